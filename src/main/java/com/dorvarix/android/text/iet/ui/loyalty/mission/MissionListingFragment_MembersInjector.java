/*
 * Fills four fields of an existing MissionListingFragment, each from its own provider. The login
 * and ad helpers go through BaseFragment_MembersInjector's static setters, and the Firebase log
 * helper and analytics instance are assigned by this class's own static setters. Dagger builds the
 * injector with create and calls injectMembers once for each fragment instance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionListingFragment_MembersInjector implements MembersInjector<MissionListingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MissionListingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MissionListingFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MissionListingFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MissionListingFragment instance) {
    // The base-class fields are set first, then the two fields declared on this fragment. The
    // setters are independent, so reordering them changes no result.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // Every injection calls get() again, so each fragment receives whatever the provider returns
    // at that time.
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Public and static so the field can be set directly from a value already in hand; it stores the
   * argument without any check.
   */
  public static void injectFirebaseLogUtil(MissionListingFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Overwrites the analytics field, with no check, each time it is called.
   */
  public static void injectFirebaseAnalytics(MissionListingFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
