/*
 * Sets the single injectable field of an existing ReportPostFragment. The Firebase Analytics
 * provider is stored at construction. Each injectMembers call takes one value from it and assigns
 * it through the static setter. No BaseFragment_MembersInjector setter is called here.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPostFragment_MembersInjector implements MembersInjector<ReportPostFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ReportPostFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ReportPostFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ReportPostFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  /**
   * One provider call per injection, so repeated injections receive whatever the provider's scope
   * gives.
   */
  @Override
  public void injectMembers(ReportPostFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly and does not reject null.
   */
  public static void injectFirebaseAnalytics(ReportPostFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
