/*
 * Fills the injectable fields of an existing MyEcouponDetailFragment from three providers. The
 * login and ad helpers are set through BaseFragment_MembersInjector's static setters, and the
 * analytics instance is written straight into the fragment's own field. Dagger builds this
 * injector through create and then calls injectMembers once for each fragment it injects.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEcouponDetailFragment_MembersInjector implements MembersInjector<MyEcouponDetailFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MyEcouponDetailFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MyEcouponDetailFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MyEcouponDetailFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyEcouponDetailFragment instance) {
    // Each provider is asked for a value on every injectMembers call. The three assignments do not
    // depend on one another, so their order carries no rule.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Public and static so that code holding a FirebaseAnalytics value can set the field without a
   * provider. It assigns whatever it is given, with no null check.
   */
  public static void injectFirebaseAnalytics(MyEcouponDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
