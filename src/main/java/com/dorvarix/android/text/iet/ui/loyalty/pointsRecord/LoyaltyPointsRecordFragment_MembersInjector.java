/*
 * Fills the dependency fields of a LoyaltyPointsRecordFragment from five Dagger providers. The
 * providers are stored once, through the constructor or create. Each call to injectMembers then
 * asks every provider for a value and writes it into the fragment. The login and ad helpers go
 * through BaseFragment_MembersInjector, because they are fields of the base fragment. The
 * preferences, log and analytics fields are set by the three static setters here.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyPointsRecordFragment_MembersInjector implements MembersInjector<LoyaltyPointsRecordFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches again. Whether two
   * calls get the same object depends on how each binding is scoped, not on this class.
   */
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public LoyaltyPointsRecordFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<LoyaltyPointsRecordFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LoyaltyPointsRecordFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoyaltyPointsRecordFragment instance) {
    // Base-class fields are filled before the fragment's own. No provider is called until this
    // method runs, so a provider that throws here leaves the later fields unset.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Each setter writes its field directly, so preferencesUtils, firebaseLogUtil and
   * firebaseAnalytics must stay non-private in the fragment. Any of them can also be set alone
   * without running injectMembers.
   */
  public static void injectPreferencesUtils(LoyaltyPointsRecordFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseLogUtil(LoyaltyPointsRecordFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectFirebaseAnalytics(LoyaltyPointsRecordFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
