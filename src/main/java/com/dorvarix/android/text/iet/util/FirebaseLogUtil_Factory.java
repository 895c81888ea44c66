/*
 * Dagger factory that builds FirebaseLogUtil from a context provider and an analytics provider.
 * get() asks both providers for values on every call and passes them to newInstance, so any
 * sharing of instances depends on the providers and not on this factory. create and newInstance
 * let callers build the factory or the object directly.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLogUtil_Factory implements Factory<FirebaseLogUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseLogUtil_Factory(
      Provider<Context> mContextProvider,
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

  public static FirebaseLogUtil newInstance(Context context, FirebaseAnalytics analytics) {
    return new FirebaseLogUtil(context, analytics);
  }
}
