/*
 * Fills the injectable fields of a LoginFragment for Dagger from five providers. Each
 * injectMembers call asks every provider for a value, and LoginUtil and AdUtil are written through
 * BaseFragment_MembersInjector, so the base-class fields are set first. The fragment's
 * FirebaseAnalytics, PreferencesUtils and FCMUtil fields are then assigned in that order. Unlike
 * the bookmark injectors, this one sets a FirebaseAnalytics field rather than a FirebaseLogUtil
 * one.
 */
package com.dorvarix.android.text.iet.ui.member.login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved until injectMembers runs; create
   * only forwards the same five providers in the same order.
   */
  public LoginFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<FCMUtil> fcmUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.fcmUtilProvider = fcmUtilProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<FCMUtil> fcmUtilProvider) {
    return new LoginFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider, preferencesUtilsProvider, fcmUtilProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFcmUtil(instance, fcmUtilProvider.get());
  }

  /**
   * Each static setter here writes a field of the fragment directly, so those fields cannot be
   * private. The setters are public and static so they can be reused without an injector instance.
   */
  public static void injectFirebaseAnalytics(LoginFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPreferencesUtils(LoginFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Assigns whatever value it is given, with no check.
   */
  public static void injectFcmUtil(LoginFragment instance, FCMUtil fcmUtil) {
    instance.fcmUtil = fcmUtil;
  }
}
