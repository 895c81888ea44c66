/*
 * Injects a LeaveMessageStockSearchFragment with login and ad utilities and a FirebaseAnalytics
 * instance, each taken from a provider that was stored at construction. injectMembers routes the
 * two base-fragment fields through BaseFragment_MembersInjector and sets the analytics field
 * through its own static setter. That setter can also be used alone to assign the field.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageStockSearchFragment_MembersInjector implements MembersInjector<LeaveMessageStockSearchFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public LeaveMessageStockSearchFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<LeaveMessageStockSearchFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LeaveMessageStockSearchFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(LeaveMessageStockSearchFragment instance) {
    // The order is login, ad, then analytics; no provider is queried until this method runs.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Plain field write with no null check; repeated calls keep the last value.
   */
  public static void injectFirebaseAnalytics(LeaveMessageStockSearchFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
