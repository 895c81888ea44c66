/*
 * Dagger factory that builds a FirebaseLogTimerUtil from a Context and a FirebaseLogUtil. get()
 * asks both providers on every call and passes the results to newInstance, which calls the
 * constructor directly; create only wraps the providers. Whether the same objects come back on
 * each call depends on how the providers are scoped.
 */
package com.dorvarix.android.text.iet.util.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLogTimerUtil_Factory implements Factory<FirebaseLogTimerUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public FirebaseLogTimerUtil_Factory(Provider<Context> contextProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.contextProvider = contextProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  @Override
  public FirebaseLogTimerUtil get() {
    return newInstance(contextProvider.get(), firebaseLogUtilProvider.get());
  }

  public static FirebaseLogTimerUtil_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new FirebaseLogTimerUtil_Factory(contextProvider, firebaseLogUtilProvider);
  }

  public static FirebaseLogTimerUtil newInstance(Context context,
      FirebaseLogUtil firebaseLogUtil) {
    return new FirebaseLogTimerUtil(context, firebaseLogUtil);
  }
}
