/*
 * Supplies the MenuDatabase returned by AppModule.INSTANCE.provideMenuDatabase for a Context taken
 * from its provider.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.database.menu.MenuDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMenuDatabaseFactory implements Factory<MenuDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMenuDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuDatabase get() {
    // Each get() resolves the Context and calls the module again. Whether that yields one shared
    // database or a fresh one depends on the module method, not on this class.
    return provideMenuDatabase(contextProvider.get());
  }

  public static AppModule_ProvideMenuDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideMenuDatabaseFactory(contextProvider);
  }

  public static MenuDatabase provideMenuDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMenuDatabase(context));
  }
}
