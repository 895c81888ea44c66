/*
 * Supplies the FirebaseAnalytics instance from AppModule.INSTANCE.provideFirebaseAnalytics. That
 * method needs no inputs, so one shared factory object is enough.
 */
package com.dorvarix.android.text.iet.di.singleton;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics());
  }

  /**
   * The nested holder class is initialised on the first call to create(). The JVM initialises a
   * class only once, even under concurrent access, so every caller gets the same factory object
   * without any locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AppModule_ProvideFirebaseAnalyticsFactory();
  }
}
