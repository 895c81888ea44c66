/*
 * Sets the dependency fields of a LoyaltyProductDetailFragment from five Dagger providers,
 * captured by the constructor or by the static create. injectMembers is the only path here that
 * reads the providers: it asks each one for a value and assigns it. The login and ad helpers go to
 * BaseFragment_MembersInjector, which fills the base fragment's fields. The preferences, analytics
 * and log helpers are written by the three static setters, which can also be called alone to set
 * one field.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyProductDetailFragment_MembersInjector implements MembersInjector<LoyaltyProductDetailFragment> {
  /**
   * Each dependency is held as a provider, so it is resolved at injection time rather than at
   * construction. The binding's scope decides whether separate injections share one object.
   */
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public LoyaltyProductDetailFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<LoyaltyProductDetailFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new LoyaltyProductDetailFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseAnalyticsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(LoyaltyProductDetailFragment instance) {
    // Each get runs here, in the order shown. If one provider throws, the fields after it stay
    // unset on the fragment.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Each setter assigns the field directly, so these fields must stay visible to this package. A
   * null argument is stored as it is, since nothing here checks it.
   */
  public static void injectPreferencesUtils(LoyaltyProductDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(LoyaltyProductDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseLogUtil(LoyaltyProductDetailFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
