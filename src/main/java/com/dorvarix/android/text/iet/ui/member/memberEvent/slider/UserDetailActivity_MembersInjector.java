/*
 * Fills the injectable fields of a UserDetailActivity from seven providers. Five of them go to
 * fields of the sliding-menu base activity and are set through
 * BaseSlidingMenuFragmentActivity_MembersInjector's static setters. The Context and analytics
 * fields are set by this class's own static methods. The constructor and create only store the
 * providers, and none is called until injectMembers runs.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.slider;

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

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  /**
   * Which Context this yields is decided by the graph's binding, not here.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public UserDetailActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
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
   * Passes its arguments positionally to the constructor, so both parameter lists must keep the
   * same order.
   */
  public static MembersInjector<UserDetailActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<Context> mContextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new UserDetailActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, mContextProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // The five base-class fields are filled first, in the order the providers were passed in, then
    // the activity's own mContext and firebaseAnalytics. Each provider is asked once per
    // injection, so repeated injection fetches new values from every provider.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so calling it again after injection replaces the injected Context.
   * No null check is made.
   */
  public static void injectMContext(UserDetailActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Same direct assignment as injectMContext. A later call overwrites the analytics field that
   * injectMembers set.
   */
  public static void injectFirebaseAnalytics(UserDetailActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
