/*
 * Fills a LeaveMessageLinkFragment with the base login and ad utilities plus a FirebaseAnalytics
 * instance. The three providers are stored at construction and read only in injectMembers. The
 * base fields are set through BaseFragment_MembersInjector, and the analytics field through this
 * class's static setter.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageLinkFragment_MembersInjector implements MembersInjector<LeaveMessageLinkFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public LeaveMessageLinkFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<LeaveMessageLinkFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LeaveMessageLinkFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(LeaveMessageLinkFragment instance) {
    // The base-fragment setters run before the analytics setter, and each provider's get is called
    // once for this instance.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Direct assignment, callable on its own; null is stored unchanged.
   */
  public static void injectFirebaseAnalytics(LeaveMessageLinkFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
