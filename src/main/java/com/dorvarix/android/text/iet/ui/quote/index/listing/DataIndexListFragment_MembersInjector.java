/*
 * Assigns a DataIndexListFragment's injectable fields from five providers kept since construction.
 * injectMembers asks each provider for one value per call. It passes the login and ad values to
 * BaseFragment_MembersInjector for the fields the fragment inherits, and sets the other three
 * through its own static setters, which can also be called alone to set one field.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataIndexListFragment_MembersInjector implements MembersInjector<DataIndexListFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  /**
   * Only stores the providers and fetches nothing, so building the injector never calls get on any
   * of them.
   */
  public DataIndexListFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<Context> mContextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<DataIndexListFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new DataIndexListFragment_MembersInjector(loginUtilProvider, adUtilProvider, mContextProvider, firebaseAnalyticsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(DataIndexListFragment instance) {
    // Inherited fields are set first through the base injector's setters, then the fragment's own
    // fields. Each provider's get runs once per call, so whether a value is shared or new depends
    // on that provider.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectMContext(DataIndexListFragment instance, Context mContext) {
    // These are plain field writes, so mContext, firebaseAnalytics and firebaseLogUtil must stay
    // visible from this package, and a null instance throws NullPointerException.
    instance.mContext = mContext;
  }

  public static void injectFirebaseAnalytics(DataIndexListFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseLogUtil(DataIndexListFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
