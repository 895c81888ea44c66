/*
 * Fills the five injectable fields of an existing SearchCommunityPostFragment from stored
 * providers. injectMembers writes loginUtil and adUtil through BaseFragment_MembersInjector. It
 * then writes preferencesUtils, firebaseLogUtil and firebaseAnalytics through this class's three
 * static setters. Providers are only stored at construction and are queried on each injection, so
 * sharing across injections depends on their scope.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommunityPostFragment_MembersInjector implements MembersInjector<SearchCommunityPostFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers.
   */
  public SearchCommunityPostFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SearchCommunityPostFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SearchCommunityPostFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider, firebaseAnalyticsProvider);
  }

  /**
   * Fields are assigned in this order with one get per provider. A failure in a later provider
   * leaves the earlier fields already set.
   */
  @Override
  public void injectMembers(SearchCommunityPostFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Each static setter writes its field directly and accepts null. This lets a caller set one
   * field with a value it already holds.
   */
  public static void injectPreferencesUtils(SearchCommunityPostFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Writes the log utility field without touching the other fields.
   */
  public static void injectFirebaseLogUtil(SearchCommunityPostFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Last field assigned by injectMembers. It can also be set on its own.
   */
  public static void injectFirebaseAnalytics(SearchCommunityPostFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
