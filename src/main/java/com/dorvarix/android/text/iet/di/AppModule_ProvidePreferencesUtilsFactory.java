/*
 * Builds PreferencesUtils for Dagger. It takes a Context from the stored provider and passes it to
 * AppModule.INSTANCE.providePreferencesUtils. The Context is fetched again on every get(), and the
 * provider is the only thing the factory keeps. A null result from the module throws in
 * checkNotNullFromProvides instead of reaching the caller.
 */
package com.dorvarix.android.text.iet.di;

import android.content.Context;

import com.dorvarix.android.text.iet.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidePreferencesUtilsFactory implements Factory<PreferencesUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUtils get() {
    return providePreferencesUtils(contextProvider.get());
  }

  public static AppModule_ProvidePreferencesUtilsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesUtilsFactory(contextProvider);
  }

  // Static form for callers that already hold a Context; get() is this call fed by
  // contextProvider.
  public static PreferencesUtils providePreferencesUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferencesUtils(context));
  }
}
