/*
 * Injects eight fields into a PaidZoneActivity. injectMembers first sets five fields inherited
 * from the sliding-menu base activity through BaseSlidingMenuFragmentActivity_MembersInjector. It
 * then sets the activity's own Context, FirebaseAnalytics and mPreferencesUtils fields through the
 * static methods here, which assign them directly. Two separate PreferencesUtils providers are
 * held: one feeds the base-class field and the other feeds the subclass's mPreferencesUtils.
 * create() and the constructor store the providers in the same order as the constructor
 * parameters.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidZoneActivity_MembersInjector implements MembersInjector<PaidZoneActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Distinct from preferencesUtilsProvider although of the same type. Each is read separately, so
   * whether the two fields refer to one object depends on how PreferencesUtils is bound.
   */
  private final Provider<PreferencesUtils> mPreferencesUtilsProvider;

  public PaidZoneActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> mPreferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mPreferencesUtilsProvider = mPreferencesUtilsProvider;
  }

  public static MembersInjector<PaidZoneActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> mPreferencesUtilsProvider) {
    return new PaidZoneActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, mContextProvider, firebaseAnalyticsProvider, mPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(PaidZoneActivity instance) {
    // The five base-class fields are set before the three subclass fields. Every provider is read
    // once per call, so a second injection replaces every reference.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // mContext receives whatever Context the provider returns; which Context that is gets decided
    // by its binding, not here.
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMPreferencesUtils(instance, mPreferencesUtilsProvider.get());
  }

  /**
   * Each static setter writes one field and may be called alone; a null instance raises
   * NullPointerException at the assignment.
   */
  public static void injectMContext(PaidZoneActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectFirebaseAnalytics(PaidZoneActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Fills the subclass's own preferences field from mPreferencesUtilsProvider, separate from the
   * inherited field set through the base injector.
   */
  public static void injectMPreferencesUtils(PaidZoneActivity instance,
      PreferencesUtils mPreferencesUtils) {
    instance.mPreferencesUtils = mPreferencesUtils;
  }
}
