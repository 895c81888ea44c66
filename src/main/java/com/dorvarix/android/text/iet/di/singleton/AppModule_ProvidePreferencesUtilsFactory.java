/*
 * Provides the PreferencesUtils that AppModule.INSTANCE.providePreferencesUtils creates from a
 * Context. The property, search and share-message repository factories each take a Provider of
 * this type.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesUtilsFactory implements Factory<PreferencesUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUtils get() {
    return providePreferencesUtils(contextProvider.get());
  }

  public static AppModule_ProvidePreferencesUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesUtilsFactory(contextProvider);
  }

  public static PreferencesUtils providePreferencesUtils(Context context) {
    // A null result from the module raises a NullPointerException; otherwise the value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferencesUtils(context));
  }
}
