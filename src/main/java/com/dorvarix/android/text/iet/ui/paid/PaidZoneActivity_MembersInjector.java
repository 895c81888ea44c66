/*
 * Sets the injected fields of a PaidZoneActivity from six providers. create or the constructor
 * stores the providers. injectMembers then calls get() on each provider in turn. It hands the
 * first three results to the base activity's injector and the last three to this class's static
 * setters, which assign the instance's fields directly. Because get() is called at injection time,
 * whether two activities share an object depends on how each provider is bound, not on this class.
 */
package com.dorvarix.android.text.iet.ui.paid;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidZoneActivity_MembersInjector implements MembersInjector<PaidZoneActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<MatomoUtil> matomoUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * This is a different PreferencesUtils type from the one behind preferencesUtilsProvider. It
   * comes from the util package, while the other comes from util.general, so both are injected as
   * separate fields.
   */
  private final Provider<com.dorvarix.android.text.iet.util.PreferencesUtils> mPreferencesUtilsProvider;

  public PaidZoneActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<MatomoUtil> matomoUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<com.dorvarix.android.text.iet.util.PreferencesUtils> mPreferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.matomoUtilProvider = matomoUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mPreferencesUtilsProvider = mPreferencesUtilsProvider;
  }

  public static MembersInjector<PaidZoneActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<MatomoUtil> matomoUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<com.dorvarix.android.text.iet.util.PreferencesUtils> mPreferencesUtilsProvider) {
    return new PaidZoneActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, matomoUtilProvider, mContextProvider, firebaseAnalyticsProvider, mPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(PaidZoneActivity instance) {
    // Base-class fields are set before this class's own three. Each provider's get() is called
    // exactly once per injectMembers call.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMPreferencesUtils(instance, mPreferencesUtilsProvider.get());
  }

  /**
   * These setters are static so they can be called on an instance without building an injector.
   * They write package-visible fields directly and pass null through unchanged.
   */
  public static void injectMContext(PaidZoneActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectFirebaseAnalytics(PaidZoneActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectMPreferencesUtils(PaidZoneActivity instance,
      com.dorvarix.android.text.iet.util.PreferencesUtils mPreferencesUtils) {
    instance.mPreferencesUtils = mPreferencesUtils;
  }
}
