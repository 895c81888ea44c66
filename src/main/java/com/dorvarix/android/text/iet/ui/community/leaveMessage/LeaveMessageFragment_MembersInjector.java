/*
 * Injects five fields into a LeaveMessageFragment: login and ad utilities, FirebaseAnalytics,
 * FirebaseLogUtil and PreferencesUtils. The constructor and create only store one Dagger provider
 * per field. injectMembers asks each provider for a value and assigns it. The two base-fragment
 * fields go through BaseFragment_MembersInjector, and the other three go through this class's
 * static setters. Each setter is a single field assignment, so it can also be called directly, for
 * example to place a chosen instance into a fragment without going through the providers.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageFragment_MembersInjector implements MembersInjector<LeaveMessageFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * The parameter order, login, ad, analytics, log and then preferences, has to match every caller
   * of this constructor and of create, because the types differ and a mismatch does not compile.
   */
  public LeaveMessageFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LeaveMessageFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LeaveMessageFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider, firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LeaveMessageFragment instance) {
    // Base-class fields come first, followed by analytics, log and preferences; each provider is
    // called once per injection.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Stores the argument in the fragment's field with no null check.
   */
  public static void injectFirebaseAnalytics(LeaveMessageFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Same plain assignment for the log utility; a later call overwrites an earlier value.
   */
  public static void injectFirebaseLogUtil(LeaveMessageFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Sets the preferences field; it stays unset until injectMembers or this method runs.
   */
  public static void injectPreferencesUtils(LeaveMessageFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
