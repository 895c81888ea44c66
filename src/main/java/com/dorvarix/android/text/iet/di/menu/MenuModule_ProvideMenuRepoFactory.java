/*
 * Builds a MenuRepo from four dependencies: a MenuService, a MenuDao, PreferencesUtils and a
 * JWTUtil, each drawn from its own provider. get() resolves all four in that order and hands them
 * to MenuModule.INSTANCE.provideMenuRepo through the static provideMenuRepo, which rejects a null
 * result. The factory holds only the providers and never keeps a built repository.
 */
package com.dorvarix.android.text.iet.di.menu;

import com.dorvarix.android.text.iet.dao.MenuDao;
import com.dorvarix.android.text.iet.network.apiService.menu.MenuService;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMenuRepoFactory implements Factory<MenuRepo> {
  private final Provider<MenuService> menuServiceProvider;

  private final Provider<MenuDao> menuDaoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public MenuModule_ProvideMenuRepoFactory(Provider<MenuService> menuServiceProvider,
      Provider<MenuDao> menuDaoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<JWTUtil> jwtUtilProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.menuDaoProvider = menuDaoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public MenuRepo get() {
    // Each call asks every provider again, so whether the repository shares its dependencies with
    // other users depends on how those providers are scoped.
    return provideMenuRepo(menuServiceProvider.get(), menuDaoProvider.get(), preferencesUtilsProvider.get(), jwtUtilProvider.get());
  }

  public static MenuModule_ProvideMenuRepoFactory create(Provider<MenuService> menuServiceProvider,
      Provider<MenuDao> menuDaoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<JWTUtil> jwtUtilProvider) {
    return new MenuModule_ProvideMenuRepoFactory(menuServiceProvider, menuDaoProvider, preferencesUtilsProvider, jwtUtilProvider);
  }

  /**
   * Argument order must match the module method's parameters, but the four types differ, so a
   * mix-up fails to compile.
   */
  public static MenuRepo provideMenuRepo(MenuService menuService, MenuDao menuDao,
      PreferencesUtils preferencesUtil, JWTUtil jwtUtil) {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideMenuRepo(menuService, menuDao, preferencesUtil,jwtUtil));
  }
}
