/*
 * Obtains a SearchDao from a SearchDatabase by handing the database from its provider to
 * SearchModule.INSTANCE.provideSearchDao.
 */
package com.dorvarix.android.text.iet.di.search;

import com.dorvarix.android.text.iet.dao.SearchDao;
import com.dorvarix.android.text.iet.database.SearchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final Provider<SearchDatabase> searchDatabaseProvider;

  public SearchModule_ProvideSearchDaoFactory(
      Provider<SearchDatabase> searchDatabaseProvider) {
    this.searchDatabaseProvider = searchDatabaseProvider;
  }

  @Override
  public SearchDao get() {
    // The database is requested on every get(), and this class caches neither the database nor the
    // DAO.
    return provideSearchDao(searchDatabaseProvider.get());
  }

  public static SearchModule_ProvideSearchDaoFactory create(
      Provider<SearchDatabase> searchDatabaseProvider) {
    return new SearchModule_ProvideSearchDaoFactory(searchDatabaseProvider);
  }

  public static SearchDao provideSearchDao(SearchDatabase searchDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than pass null to whatever injects it.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchDao(searchDatabase));
  }
}
