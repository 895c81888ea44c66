/*
 * Fills the dependency fields of an EBookActivity from eight Dagger providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * first passes five values to the static setters of
 * BaseSlidingMenuFragmentActivity_MembersInjector, which fill fields the activity inherits. It
 * then sets three fields declared on EBookActivity itself through this class's own static setters.
 * Each provider is queried once per injectMembers call, so whether the activity shares an instance
 * with other objects depends only on how each provider is bound.
 */
package com.dorvarix.android.text.iet.ui.eBook;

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

public final class EBookActivity_MembersInjector implements MembersInjector<EBookActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * A second PreferencesUtils provider, separate from preferencesUtilsProvider. It feeds the
   * activity's own mPreferencesUtils field, while the first feeds the inherited field. Both fields
   * get the same object only if the binding behind them returns one instance.
   */
  private final Provider<PreferencesUtils> mPreferencesUtilsProvider;

  public EBookActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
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

  /**
   * Static entry point that does the same as the constructor. The parameter order must match the
   * constructor exactly, because the two PreferencesUtils providers share a type and the compiler
   * cannot catch a swap between them.
   */
  public static MembersInjector<EBookActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> mPreferencesUtilsProvider) {
    return new EBookActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, mContextProvider, firebaseAnalyticsProvider, mPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(EBookActivity instance) {
    // Inherited fields are set before the subclass's own fields. No setter reads a field set by
    // another, so the order carries no data dependency. A provider that throws stops injection and
    // leaves the later fields null.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMPreferencesUtils(instance, mPreferencesUtilsProvider.get());
  }

  /**
   * Writes the field directly, not through a setter method. mContext must therefore stay visible
   * to this package and must not become private, or this line stops compiling.
   */
  public static void injectMContext(EBookActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectFirebaseAnalytics(EBookActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Receives the value from mPreferencesUtilsProvider, not preferencesUtilsProvider. Swapping the
   * two providers in create or in the constructor would change which binding reaches this field.
   */
  public static void injectMPreferencesUtils(EBookActivity instance,
      PreferencesUtils mPreferencesUtils) {
    instance.mPreferencesUtils = mPreferencesUtils;
  }
}
