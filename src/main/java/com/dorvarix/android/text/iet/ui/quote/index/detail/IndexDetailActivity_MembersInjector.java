/*
 * Fills the injected fields of an IndexDetailActivity from seven providers. injectMembers gets one
 * value from each provider. It hands the five inherited values (preferences, logging, ads, login
 * and FCM utilities) to BaseSlidingMenuFragmentActivity_MembersInjector, then sets the activity's
 * own mContext and firebaseAnalytics through the static helpers. Nothing is fetched until
 * injectMembers runs.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexDetailActivity_MembersInjector implements MembersInjector<IndexDetailActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  // Supplies the Context assigned to mContext; which Context it is depends on the binding that
  // constructs this injector.
  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public IndexDetailActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  // Takes the seven providers in constructor order and returns a new injector each time, with
  // nothing cached.
  public static MembersInjector<IndexDetailActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new IndexDetailActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, mContextProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(IndexDetailActivity instance) {
    // Base class fields are set before the activity's own two, in the same order as the providers
    // were given; each get() is called once per injection.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // Only the Context and FirebaseAnalytics values go to fields declared on IndexDetailActivity
    // itself.
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Writes the field directly, so mContext must be visible to this package; being static, it needs
  // no injector instance.
  public static void injectMContext(IndexDetailActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  // Same direct write for firebaseAnalytics, callable on its own after a caller obtains the value
  // elsewhere.
  public static void injectFirebaseAnalytics(IndexDetailActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
