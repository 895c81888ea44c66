/*
 * Supplies a MenuDao by taking a MenuDatabase from an injected provider and passing it to
 * MenuModule.INSTANCE.provideMenuDatabase. The instance method get() and the static create() and
 * provideMenuDatabase share one path, so the null check applies either way.
 */
package com.dorvarix.android.text.iet.di.menu;

import com.dorvarix.android.text.iet.dao.MenuDao;
import com.dorvarix.android.text.iet.database.menu.MenuDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMenuDatabaseFactory implements Factory<MenuDao> {
  private final Provider<MenuDatabase> menuDatabaseProvider;

  public MenuModule_ProvideMenuDatabaseFactory(Provider<MenuDatabase> menuDatabaseProvider) {
    this.menuDatabaseProvider = menuDatabaseProvider;
  }

  @Override
  public MenuDao get() {
    return provideMenuDatabase(menuDatabaseProvider.get());
  }

  public static MenuModule_ProvideMenuDatabaseFactory create(
      Provider<MenuDatabase> menuDatabaseProvider) {
    return new MenuModule_ProvideMenuDatabaseFactory(menuDatabaseProvider);
  }

  /**
   * Can be called without a factory instance, and throws if the module returns null.
   */
  public static MenuDao provideMenuDatabase(MenuDatabase menuDatabase) {
    return Preconditions.checkNotNullFromProvides(
        MenuModule.INSTANCE.provideMenuDatabase(menuDatabase));
  }
}
