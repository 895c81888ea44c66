/*
 * Sets four fields on an existing MyEcouponListFragment, each taken from its own provider. The
 * login and ad helpers go through BaseFragment_MembersInjector's static setters, while preferences
 * and analytics are written straight into the fragment's fields by this class's own setters.
 * Dagger makes the injector through create and calls injectMembers once for each fragment.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEcouponListFragment_MembersInjector implements MembersInjector<MyEcouponListFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MyEcouponListFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MyEcouponListFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MyEcouponListFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyEcouponListFragment instance) {
    // The inherited base fields are filled first, then the two fields declared on this fragment.
    // None of the four setters reads another's result, so this order is not a dependency.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // A fresh get() is made for each injection, so the fragment receives whatever the provider
    // returns at that moment.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Public and static so other code can set this field directly. The value is stored as passed,
   * null included.
   */
  public static void injectPreferencesUtils(MyEcouponListFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Writes the analytics instance with no check; calling it again replaces the earlier value.
   */
  public static void injectFirebaseAnalytics(MyEcouponListFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
