/*
 * Assigns an IndexListActivity's injectable fields from seven providers held since construction.
 * injectMembers takes one value from each provider per call. Five go to
 * BaseSlidingMenuFragmentActivity_MembersInjector, which sets the fields the activity inherits.
 * The context and analytics values go into the activity's own fields through the two static
 * setters below, which also work alone without any provider.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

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

public final class IndexListActivity_MembersInjector implements MembersInjector<IndexListActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Keeps the seven providers unresolved, and no get is called here, so construction fetches
   * nothing.
   */
  public IndexListActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<IndexListActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new IndexListActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, mContextProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(IndexListActivity instance) {
    // The five inherited fields come first through the base activity's injector. This class
    // reaches those fields only through that injector's static setters and never names them.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // The activity's own fields are set last, and each provider's get runs once per injectMembers
    // call.
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectMContext(IndexListActivity instance, Context mContext) {
    // Direct writes, so mContext and firebaseAnalytics must stay non-private in IndexListActivity,
    // and a null instance throws NullPointerException.
    instance.mContext = mContext;
  }

  public static void injectFirebaseAnalytics(IndexListActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
