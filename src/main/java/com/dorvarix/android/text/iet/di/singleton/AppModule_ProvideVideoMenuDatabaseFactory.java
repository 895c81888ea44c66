/*
 * Supplies the VideoMenuDataBase that AppModule.INSTANCE.provideVideoMenuDatabase returns for a
 * Context taken from its provider.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoMenuDatabaseFactory implements Factory<VideoMenuDataBase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVideoMenuDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoMenuDataBase get() {
    // The Context is fetched at each get() and passed straight through. This class adds only the
    // null check below and keeps no database reference.
    return provideVideoMenuDatabase(contextProvider.get());
  }

  public static AppModule_ProvideVideoMenuDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoMenuDatabaseFactory(contextProvider);
  }

  public static VideoMenuDataBase provideVideoMenuDatabase(Context context) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoMenuDatabase(context));
  }
}
