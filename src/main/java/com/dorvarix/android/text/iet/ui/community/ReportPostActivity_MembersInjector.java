/*
 * Fills the injectable fields of an existing ReportPostActivity from six stored providers.
 * injectMembers routes the first five values through
 * BaseSlidingMenuFragmentActivity_MembersInjector: preferences, log utility, ads, login and FCM.
 * Only firebaseAnalytics is written by this class's own setter. The constructor and create only
 * store providers, so no dependency is built until injectMembers runs. Each injection asks every
 * provider once, so object sharing between injections follows the providers' scope.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPostActivity_MembersInjector implements MembersInjector<ReportPostActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Stores the providers without invoking them. Construction is therefore cheap and cannot fail on
   * a dependency.
   */
  public ReportPostActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static MembersInjector<ReportPostActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ReportPostActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, firebaseAnalyticsProvider);
  }

  /**
   * The five inherited fields are written before the activity's own field, one provider call each.
   * If any get throws, the fields assigned before it remain set and the rest keep their prior
   * values.
   */
  @Override
  public void injectMembers(ReportPostActivity instance) {
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static and public, so a caller can set just this one field with a value in hand. The
   * assignment is direct and accepts null.
   */
  public static void injectFirebaseAnalytics(ReportPostActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
