/*
 * Fills a MyDetailFragment's dependencies through Dagger's MembersInjector contract. The
 * constructor stores one Provider per dependency. Each injectMembers call asks every provider for
 * a value and writes it into the fragment. The two fields inherited from the base fragment are set
 * first through BaseFragment_MembersInjector. The fragment's own five fields follow, through the
 * static setters in this class. Those setters can also be called on their own, without a provider.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDetailFragment_MembersInjector implements MembersInjector<MyDetailFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  public MyDetailFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
  }

  /**
   * Static factory that only forwards to the constructor. The arguments must stay in the same
   * order as the constructor's parameters, since several share a shape and a swap would still
   * compile if the types matched.
   */
  public static MembersInjector<MyDetailFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    return new MyDetailFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, mContextProvider, firebaseAnalyticsProvider, firebaseLogUtilProvider, matomoInLogUtilProvider);
  }

  @Override
  public void injectMembers(MyDetailFragment instance) {
    // Base-class fields are handled by the base injector's static methods, so any change to the
    // base fragment's injected fields stays in one place.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // The fragment's own fields are assigned only after the inherited ones.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay reachable from this
   * package and must not be final. A null argument is stored as is.
   */
  public static void injectPreferencesUtils(MyDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectMContext(MyDetailFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectFirebaseAnalytics(MyDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseLogUtil(MyDetailFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectMatomoInLogUtil(MyDetailFragment instance,
      MatomoInLogUtil matomoInLogUtil) {
    instance.matomoInLogUtil = matomoInLogUtil;
  }
}
