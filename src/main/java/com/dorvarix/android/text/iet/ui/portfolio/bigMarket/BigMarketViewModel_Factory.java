/*
 * Builds BigMarketViewModel instances for Dagger by pulling one BigMarketRepo and one HkStockRepo
 * from the held providers and passing them to the view model's constructor.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigMarketViewModel_Factory implements Factory<BigMarketViewModel> {
  private final Provider<BigMarketRepo> bigMarketRepoProvider;

  private final Provider<HkStockRepo> hkStockRepoProvider;

  public BigMarketViewModel_Factory(Provider<BigMarketRepo> bigMarketRepoProvider,
      Provider<HkStockRepo> hkStockRepoProvider) {
    this.bigMarketRepoProvider = bigMarketRepoProvider;
    this.hkStockRepoProvider = hkStockRepoProvider;
  }

  @Override
  public BigMarketViewModel get() {
    // Every get call asks both providers again and constructs a new view model. Whether the
    // repositories are shared between view models depends on how those providers are bound.
    return newInstance(bigMarketRepoProvider.get(), hkStockRepoProvider.get());
  }

  public static BigMarketViewModel_Factory create(Provider<BigMarketRepo> bigMarketRepoProvider,
      Provider<HkStockRepo> hkStockRepoProvider) {
    return new BigMarketViewModel_Factory(bigMarketRepoProvider, hkStockRepoProvider);
  }

  /**
   * newInstance skips the providers, so a caller with ready repositories gets the same
   * construction path.
   */
  public static BigMarketViewModel newInstance(BigMarketRepo bigMarketRepo,
      HkStockRepo hkStockRepo) {
    return new BigMarketViewModel(bigMarketRepo, hkStockRepo);
  }
}
