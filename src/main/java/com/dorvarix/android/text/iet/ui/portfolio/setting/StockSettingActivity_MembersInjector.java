/*
 * Fills the injected fields of a StockSettingActivity from seven Providers. injectMembers first
 * passes PreferencesUtils, FirebaseLogUtil, AdUtil, LoginUtil and FCMUtil to the sliding-menu base
 * activity's setters. It then sets the activity's own firebaseLogUtil and loginUtil from a second
 * FirebaseLogUtil Provider and a second LoginUtil Provider. Each Provider's get is called exactly
 * once per injection, so base-class and own fields of the same type come from separate calls.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockSettingActivity_MembersInjector implements MembersInjector<StockSettingActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  /**
   * Feeds only the activity's own firebaseLogUtil field, while firebaseLogUtilProvider feeds the
   * base-class setter.
   */
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider2;

  private final Provider<LoginUtil> loginUtilProvider2;

  /**
   * Two pairs of parameters share a type. Swapping firebaseLogUtilProvider with
   * firebaseLogUtilProvider2, or loginUtilProvider with loginUtilProvider2, still compiles but
   * sends each value to the other field.
   */
  public StockSettingActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider2, Provider<LoginUtil> loginUtilProvider2) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.firebaseLogUtilProvider2 = firebaseLogUtilProvider2;
    this.loginUtilProvider2 = loginUtilProvider2;
  }

  public static MembersInjector<StockSettingActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider2, Provider<LoginUtil> loginUtilProvider2) {
    return new StockSettingActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, firebaseLogUtilProvider2, loginUtilProvider2);
  }

  @Override
  public void injectMembers(StockSettingActivity instance) {
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // The activity's own fields are set after all five base-class ones. Each value comes from its
    // own get call, so it may or may not be the same object the base setter received.
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider2.get());
    injectLoginUtil(instance, loginUtilProvider2.get());
  }

  public static void injectFirebaseLogUtil(StockSettingActivity instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Writes the activity's loginUtil field directly, so that field must stay visible within this
   * package.
   */
  public static void injectLoginUtil(StockSettingActivity instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }
}
