/*
 * Assembles a SearchRepo from four dependencies: a SearchService, a SearchDao, a PreferencesUtils
 * and a JWTUtil. It passes them to SearchModule.INSTANCE.provideRecipeRepository. The factory
 * holds one provider per dependency and resolves them only when get() runs, then checks the
 * module's return value for null.
 */
package com.dorvarix.android.text.iet.di.search;

import com.dorvarix.android.text.iet.dao.SearchDao;
import com.dorvarix.android.text.iet.network.apiService.SearchService;
import com.dorvarix.android.text.iet.repository.search.SearchRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideRecipeRepositoryFactory implements Factory<SearchRepo> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public SearchModule_ProvideRecipeRepositoryFactory(
      Provider<SearchService> searchServiceProvider, Provider<SearchDao> searchDaoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public SearchRepo get() {
    // Dependencies are fetched left to right as written. If any provider throws, the later
    // providers are not asked and no repository is made.
    return provideRecipeRepository(searchServiceProvider.get(), searchDaoProvider.get(), preferencesUtilsProvider.get(), jwtUtilProvider.get());
  }

  public static SearchModule_ProvideRecipeRepositoryFactory create(
      Provider<SearchService> searchServiceProvider, Provider<SearchDao> searchDaoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new SearchModule_ProvideRecipeRepositoryFactory(searchServiceProvider, searchDaoProvider, preferencesUtilsProvider, jwtUtilProvider);
  }

  /**
   * Usable without providers when all four instances are at hand. Argument order must match the
   * module method, with the service first and the JWTUtil last.
   */
  public static SearchRepo provideRecipeRepository(SearchService searchService,
      SearchDao searchDao, PreferencesUtils preferencesUtils, JWTUtil jwtUtil) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideRecipeRepository(searchService, searchDao, preferencesUtils, jwtUtil));
  }
}
