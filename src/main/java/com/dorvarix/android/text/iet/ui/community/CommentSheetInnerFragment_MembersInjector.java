/*
 * Fills the injectable fields of an existing CommentSheetInnerFragment. The three providers are
 * stored at construction and are not queried then. Each injectMembers call takes one value from
 * each provider. It writes loginUtil and adUtil through BaseFragment_MembersInjector and
 * firebaseAnalytics through this class's own static setter. Whether repeated injections share
 * objects depends on how the providers are scoped.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentSheetInnerFragment_MembersInjector implements MembersInjector<CommentSheetInnerFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CommentSheetInnerFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<CommentSheetInnerFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CommentSheetInnerFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider);
  }

  /**
   * Every call invokes each provider's get once, in this order. If a provider throws, the fields
   * already written stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(CommentSheetInnerFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static, so a caller that already holds the value can assign it without any provider. It writes
   * the field directly and does not reject null.
   */
  public static void injectFirebaseAnalytics(CommentSheetInnerFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
