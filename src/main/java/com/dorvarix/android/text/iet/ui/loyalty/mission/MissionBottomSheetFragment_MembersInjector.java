/*
 * Sets the single analytics field of a MissionBottomSheetFragment from one provider. injectMembers
 * reads the provider once and stores the result through the static setter.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionBottomSheetFragment_MembersInjector implements MembersInjector<MissionBottomSheetFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MissionBottomSheetFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MissionBottomSheetFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MissionBottomSheetFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MissionBottomSheetFragment instance) {
    // No BaseFragment setters are called here, so only the analytics field is filled.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Callable without the injector instance. It assigns the given value directly, with no null
   * check.
   */
  public static void injectFirebaseAnalytics(MissionBottomSheetFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
