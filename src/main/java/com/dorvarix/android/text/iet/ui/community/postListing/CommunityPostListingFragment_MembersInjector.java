/*
 * Fills the injectable fields of a CommunityPostListingFragment from five providers it holds from
 * construction. injectMembers sets the login and ad utilities through
 * BaseFragment_MembersInjector, then sets the analytics, log and preferences fields through this
 * class's own static setters. Each provider's get() is called once per injectMembers call, so the
 * fragment receives whatever each provider returns at that moment. Injection has to run before the
 * fragment reads any of these fields.
 */
package com.dorvarix.android.text.iet.ui.community.postListing;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPostListingFragment_MembersInjector implements MembersInjector<CommunityPostListingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CommunityPostListingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Only passes the five providers, in the same order, to the constructor; nothing is fetched from
   * them until injectMembers runs.
   */
  public static MembersInjector<CommunityPostListingFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CommunityPostListingFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider, firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CommunityPostListingFragment instance) {
    // The two base-class fields are set first through the base injector's setters, then the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Each static setter assigns its argument straight to the fragment's field, so it can set a
   * value with no provider involved.
   */
  public static void injectFirebaseAnalytics(CommunityPostListingFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseLogUtil(CommunityPostListingFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectPreferencesUtils(CommunityPostListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
