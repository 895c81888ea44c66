/*
 * Supplies a StockDao by taking a PortfolioDatabase from its provider and passing it to
 * StockModule.INSTANCE.provideStockDao. get() and the static provideStockDao share this one step,
 * so a caller that already holds a database can skip the provider.
 */
package com.dorvarix.android.text.iet.di.stock;

import com.dorvarix.android.text.iet.dao.StockDao;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockModule_ProvideStockDaoFactory implements Factory<StockDao> {
  /**
   * Resolved only inside get(), so the database is fetched when a DAO is requested, not when this
   * factory is built.
   */
  private final Provider<PortfolioDatabase> portfolioDatabaseProvider;

  public StockModule_ProvideStockDaoFactory(Provider<PortfolioDatabase> portfolioDatabaseProvider) {
    this.portfolioDatabaseProvider = portfolioDatabaseProvider;
  }

  @Override
  public StockDao get() {
    return provideStockDao(portfolioDatabaseProvider.get());
  }

  public static StockModule_ProvideStockDaoFactory create(
      Provider<PortfolioDatabase> portfolioDatabaseProvider) {
    return new StockModule_ProvideStockDaoFactory(portfolioDatabaseProvider);
  }

  public static StockDao provideStockDao(PortfolioDatabase portfolioDatabase) {
    return Preconditions.checkNotNullFromProvides(StockModule.INSTANCE.provideStockDao(portfolioDatabase));
  }
}
