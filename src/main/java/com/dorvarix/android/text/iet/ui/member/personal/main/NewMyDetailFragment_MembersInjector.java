/*
 * Fills a NewMyDetailFragment's injectable fields from six providers that are captured once,
 * through the constructor or the static create method. Each injectMembers call reads every
 * provider and hands the value to a setter: the login and ad utilities go through the base
 * fragment's injector, and the context, Firebase logging utility, preferences and Firebase
 * analytics go into the fragment's own fields. Each static inject method writes exactly one field
 * and can be called alone.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyDetailFragment_MembersInjector implements MembersInjector<NewMyDetailFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public NewMyDetailFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<Context> mContextProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<NewMyDetailFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<Context> mContextProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new NewMyDetailFragment_MembersInjector(loginUtilProvider, adUtilProvider, mContextProvider, firebaseLogUtilProvider, preferencesUtilsProvider, firebaseAnalyticsProvider);
  }

  /**
   * Base-class fields are set before the fragment's own four fields. Each provider is read once
   * per call, so injecting the same fragment twice overwrites all six fields with new values from
   * the providers.
   */
  @Override
  public void injectMembers(NewMyDetailFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // The Context comes from the injection graph rather than from the fragment's host, so it is
    // available as soon as injection has run, even before the fragment reads its own context.
    injectMContext(instance, mContextProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Sets the mContext field directly; the method name keeps the field's m prefix.
   */
  public static void injectMContext(NewMyDetailFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectFirebaseLogUtil(NewMyDetailFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectPreferencesUtils(NewMyDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(NewMyDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
