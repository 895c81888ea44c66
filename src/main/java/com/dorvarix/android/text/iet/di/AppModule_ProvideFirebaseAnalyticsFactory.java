/*
 * Supplies the app's FirebaseAnalytics object to Dagger from AppModule, with no inputs. get() and
 * the static provideFirebaseAnalytics() both ask AppModule.INSTANCE and keep nothing between
 * calls. A null result fails at once in checkNotNullFromProvides.
 */
package com.dorvarix.android.text.iet.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  // The factory holds no state, so it returns one shared instance. InstanceHolder creates that
  // instance the first time it is touched.
  public static AppModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AppModule_ProvideFirebaseAnalyticsFactory();
  }
}
