/*
 * Dagger members injector for BaseSlidingMenuFragmentActivity. It keeps seven providers captured
 * at construction. injectMembers pulls one instance from each provider and hands it to the
 * matching static setter. Apart from the final provider fields it holds no state, so a single
 * injector can fill any number of activities. The static setters can also be called alone to set
 * one field without touching the others.
 */
package com.dorvarix.android.text.iet.base;

import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills seven fields of BaseSlidingMenuFragmentActivity from providers by direct assignment. Those
 * fields must stay visible to this package.
 */
public final class BaseSlidingMenuFragmentActivity_MembersInjector implements MembersInjector<BaseSlidingMenuFragmentActivity> {
  /**
   * Whether each get() returns a fresh or a shared instance depends on how the provider is scoped,
   * not on this class.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  private final Provider<MatomoUtil> matomoUtilProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  /**
   * Every parameter has a distinct type argument, so passing the providers in the wrong order
   * fails to compile instead of crossing fields.
   */
  public BaseSlidingMenuFragmentActivity_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<FCMUtil> fcmUtilProvider,
      Provider<MatomoUtil> matomoUtilProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.matomoUtilProvider = matomoUtilProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
  }

  /**
   * Static factory with the same parameters as the constructor. It returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<BaseSlidingMenuFragmentActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<FCMUtil> fcmUtilProvider,
      Provider<MatomoUtil> matomoUtilProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    return new BaseSlidingMenuFragmentActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, matomoUtilProvider, matomoInLogUtilProvider);
  }

  /**
   * Fields are set in a fixed order: preferences, Firebase logging, ads, login, FCM, Matomo,
   * Matomo in-log. Each provider is queried once per call. If one throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(BaseSlidingMenuFragmentActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectAdUtil(instance, adUtilProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
    injectFcmUtil(instance, fcmUtilProvider.get());
    injectMatomoUtil(instance, matomoUtilProvider.get());
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null clears the field.
   */
  public static void injectPreferencesUtils(BaseSlidingMenuFragmentActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseLogUtil(BaseSlidingMenuFragmentActivity instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Overwrites any value already set, so calling injectMembers twice replaces every field with
   * fresh provider results.
   */
  public static void injectAdUtil(BaseSlidingMenuFragmentActivity instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }

  public static void injectLoginUtil(BaseSlidingMenuFragmentActivity instance,
      LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  /**
   * Same direct-assignment rule as the other setters; the target field must not be private.
   */
  public static void injectFcmUtil(BaseSlidingMenuFragmentActivity instance, FCMUtil fcmUtil) {
    instance.fcmUtil = fcmUtil;
  }

  public static void injectMatomoUtil(BaseSlidingMenuFragmentActivity instance,
      MatomoUtil matomoUtil) {
    instance.matomoUtil = matomoUtil;
  }

  /**
   * Last setter in the injection order, so this field stays unset whenever any earlier provider
   * throws.
   */
  public static void injectMatomoInLogUtil(BaseSlidingMenuFragmentActivity instance,
      MatomoInLogUtil matomoInLogUtil) {
    instance.matomoInLogUtil = matomoInLogUtil;
  }
}
