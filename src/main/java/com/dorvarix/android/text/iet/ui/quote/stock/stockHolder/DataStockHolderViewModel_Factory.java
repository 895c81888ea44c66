/*
 * Builds DataStockHolderViewModel instances for Dagger. The factory stores one StockRepo provider,
 * and each get call pulls a repository from it and hands it to newInstance. Neither create nor the
 * constructor touches the provider, so the repository is requested only when get runs.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder;

import com.dorvarix.android.text.iet.repository.stock.StockRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStockHolderViewModel_Factory implements Factory<DataStockHolderViewModel> {
  private final Provider<StockRepo> stockRepoProvider;

  public DataStockHolderViewModel_Factory(Provider<StockRepo> stockRepoProvider) {
    this.stockRepoProvider = stockRepoProvider;
  }

  @Override
  public DataStockHolderViewModel get() {
    return newInstance(stockRepoProvider.get());
  }

  public static DataStockHolderViewModel_Factory create(Provider<StockRepo> stockRepoProvider) {
    return new DataStockHolderViewModel_Factory(stockRepoProvider);
  }

  /**
   * This is the only call to the ViewModel constructor, so a change to its parameters has to be
   * matched here and in get.
   */
  public static DataStockHolderViewModel newInstance(StockRepo stockRepo) {
    return new DataStockHolderViewModel(stockRepo);
  }
}
