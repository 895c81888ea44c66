/*
 * Builds a StockRepo from a StockService and a StockTagDao by resolving both providers and passing
 * the results to StockModule.INSTANCE.provideStockRepository. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException, so the caller never receives a null
 * repository.
 */
package com.dorvarix.android.text.iet.di.stock;

import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.network.apiService.stock.StockService;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockModule_ProvideStockRepositoryFactory implements Factory<StockRepo> {
  private final Provider<StockService> stockServiceProvider;

  private final Provider<StockTagDao> stockTagDaoProvider;

  public StockModule_ProvideStockRepositoryFactory(
      Provider<StockService> stockServiceProvider, Provider<StockTagDao> stockTagDaoProvider) {
    this.stockServiceProvider = stockServiceProvider;
    this.stockTagDaoProvider = stockTagDaoProvider;
  }

  @Override
  public StockRepo get() {
    // Java evaluates arguments left to right, so the service provider runs before the tag DAO
    // provider, and a failure in the service provider stops the DAO from being resolved.
    return provideStockRepository(stockServiceProvider.get(), stockTagDaoProvider.get());
  }

  public static StockModule_ProvideStockRepositoryFactory create(
      Provider<StockService> stockServiceProvider, Provider<StockTagDao> stockTagDaoProvider) {
    return new StockModule_ProvideStockRepositoryFactory(stockServiceProvider, stockTagDaoProvider);
  }

  /**
   * Static path for callers that already hold both instances; the argument order, service then tag
   * DAO, matches the module method.
   */
  public static StockRepo provideStockRepository(StockService stockService,
      StockTagDao stockTagDao) {
    return Preconditions.checkNotNullFromProvides(StockModule.INSTANCE.provideStockRepository(
        stockService, stockTagDao));
  }
}
