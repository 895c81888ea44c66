/*
 * Supplies a StockTagDao taken from an AppDatabase, whereas the StockDao factory reads from a
 * PortfolioDatabase. get() resolves the database provider and defers to the static
 * provideStockTagDao, which wraps StockModule.INSTANCE.provideStockTagDao in a not-null check.
 */
package com.dorvarix.android.text.iet.di.stock;

import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockModule_ProvideStockTagDaoFactory implements Factory<StockTagDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public StockModule_ProvideStockTagDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public StockTagDao get() {
    return provideStockTagDao(appDatabaseProvider.get());
  }

  public static StockModule_ProvideStockTagDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new StockModule_ProvideStockTagDaoFactory(appDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so this path never hands out a null
   * tag DAO.
   */
  public static StockTagDao provideStockTagDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(StockModule.INSTANCE.provideStockTagDao(appDatabase));
  }
}
