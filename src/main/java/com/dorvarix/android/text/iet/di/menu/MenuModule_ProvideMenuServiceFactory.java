/*
 * Supplies a MenuService by taking a Retrofit instance from its provider and handing it to
 * MenuModule.INSTANCE.provideMenuService; get() and the static provideMenuService follow the same
 * path.
 */
package com.dorvarix.android.text.iet.di.menu;

import com.dorvarix.android.text.iet.network.apiService.menu.MenuService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MenuModule_ProvideMenuServiceFactory implements Factory<MenuService> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuModule_ProvideMenuServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuService get() {
    return provideMenuService(retrofitProvider.get());
  }

  public static MenuModule_ProvideMenuServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MenuModule_ProvideMenuServiceFactory(retrofitProvider);
  }

  /**
   * Throws instead of returning null if the module yields no service, so callers of get() never
   * receive null.
   */
  public static MenuService provideMenuService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideMenuService(retrofit));
  }
}
