/*
 * Creates NewsMainViewModel instances for Dagger. get resolves the menu repository, main content
 * repository and preferences from their providers in that order, then passes them to the
 * constructor through newInstance. create only stores the providers, so nothing is resolved until
 * get is called, and each get call builds a new view model.
 */
package com.dorvarix.android.text.iet.ui.main;

import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsMainViewModel_Factory implements Factory<NewsMainViewModel> {
  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public NewsMainViewModel_Factory(Provider<MenuRepo> menuRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.menuRepoProvider = menuRepoProvider;
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public NewsMainViewModel get() {
    return newInstance(menuRepoProvider.get(), mainContentRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static NewsMainViewModel_Factory create(Provider<MenuRepo> menuRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new NewsMainViewModel_Factory(menuRepoProvider, mainContentRepoProvider, preferencesUtilsProvider);
  }

  /**
   * Skips the providers entirely, so it serves callers that already hold the three dependencies.
   */
  public static NewsMainViewModel newInstance(MenuRepo menuRepo,
      MainContentRepo mainContentRepo, PreferencesUtils preferencesUtils) {
    return new NewsMainViewModel(menuRepo, mainContentRepo, preferencesUtils);
  }
}
