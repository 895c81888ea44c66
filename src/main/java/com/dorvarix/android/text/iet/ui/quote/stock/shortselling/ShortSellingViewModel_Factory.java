/*
 * Builds ShortSellingViewModel instances for Dagger. The factory keeps one StockRepo provider, and
 * each get call pulls a repository from it and passes that to newInstance. create and the
 * constructor only store the provider, so no repository is requested until get runs.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling;

import com.dorvarix.android.text.iet.repository.stock.StockRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortSellingViewModel_Factory implements Factory<ShortSellingViewModel> {
  private final Provider<StockRepo> stockRepoProvider;

  public ShortSellingViewModel_Factory(Provider<StockRepo> stockRepoProvider) {
    this.stockRepoProvider = stockRepoProvider;
  }

  @Override
  public ShortSellingViewModel get() {
    return newInstance(stockRepoProvider.get());
  }

  public static ShortSellingViewModel_Factory create(Provider<StockRepo> stockRepoProvider) {
    return new ShortSellingViewModel_Factory(stockRepoProvider);
  }

  /**
   * This is the single place the ViewModel constructor is called, so a change to that
   * constructor's parameters must be mirrored here and in get.
   */
  public static ShortSellingViewModel newInstance(StockRepo stockRepo) {
    return new ShortSellingViewModel(stockRepo);
  }
}
