/*
 * Dagger factory that builds a FirebaseLogUtil from a Context and a FirebaseAnalytics instance.
 * create stores the providers without resolving them; each get() pulls one value from each
 * provider and hands them to newInstance in that order, which calls the constructor. Nothing is
 * built until get() runs, and reuse depends on the providers' scoping.
 */
package com.dorvarix.android.text.iet.util.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLogUtil_Factory implements Factory<FirebaseLogUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseLogUtil_Factory(Provider<Context> mContextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.mContextProvider = mContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseLogUtil get() {
    return newInstance(mContextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FirebaseLogUtil_Factory create(Provider<Context> mContextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseLogUtil_Factory(mContextProvider, firebaseAnalyticsProvider);
  }

  public static FirebaseLogUtil newInstance(Context mContext,
      FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseLogUtil(mContext, firebaseAnalytics);
  }
}
