/*
 * Provides the version name String for Dagger from AppModule, getting a Context from the stored
 * provider on each get(). create() makes a new factory on every call because each factory wraps
 * its own provider. A null name is rejected by checkNotNullFromProvides.
 */
package com.dorvarix.android.text.iet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVersionName(context));
  }
}
