/*
 * Fills the injectable fields of a MemberEventFragment from four providers. The login and ad
 * helpers go through BaseFragment_MembersInjector's static setters, while the analytics and
 * preferences fields are set by this class's own static methods. The constructor and create only
 * store the providers, and none is asked for a value until injectMembers runs, so one injector can
 * serve many fragments.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberEventFragment_MembersInjector implements MembersInjector<MemberEventFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public MemberEventFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<MemberEventFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MemberEventFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(MemberEventFragment instance) {
    // Inherited fields are set first and the fragment's own two fields after. Each provider is
    // queried once per call, so whether fragments share an instance depends on how the provider is
    // scoped.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Static so other injectors can call it the same way this class calls
   * BaseFragment_MembersInjector. It writes the field directly, so the field must stay visible
   * within this package.
   */
  public static void injectFirebaseAnalytics(MemberEventFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Assigns whatever is passed, null included, with no check here.
   */
  public static void injectPreferencesUtils(MemberEventFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
