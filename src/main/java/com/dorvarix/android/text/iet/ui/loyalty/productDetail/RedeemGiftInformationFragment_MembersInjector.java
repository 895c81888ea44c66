/*
 * Injects a RedeemGiftInformationFragment from three Dagger providers. injectMembers reads the
 * login and ad providers into the base fragment's fields through BaseFragment_MembersInjector,
 * then the analytics provider into the fragment's own firebaseAnalytics field through the static
 * setter. This injector sets no preferences or log helper.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemGiftInformationFragment_MembersInjector implements MembersInjector<RedeemGiftInformationFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RedeemGiftInformationFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RedeemGiftInformationFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RedeemGiftInformationFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RedeemGiftInformationFragment instance) {
    // The providers are called only here, in order, so a failure in one leaves the fields after it
    // unset.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * The field is assigned directly, so firebaseAnalytics must not be private in the fragment.
   */
  public static void injectFirebaseAnalytics(RedeemGiftInformationFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
