/*
 * Provides a String produced by AppModule.INSTANCE.provideVersionName from a Context. The two
 * Retrofit factories each take a Provider<String> as their first input.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVersionNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVersionNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideVersionName(contextProvider.get());
  }

  public static AppModule_ProvideVersionNameFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideVersionNameFactory(contextProvider);
  }

  public static String provideVersionName(Context context) {
    // Only null is rejected here, with a NullPointerException, and the content of the string is
    // not checked.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVersionName(context));
  }
}
