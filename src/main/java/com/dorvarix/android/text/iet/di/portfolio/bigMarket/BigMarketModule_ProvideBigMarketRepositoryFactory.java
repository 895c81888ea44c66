/*
 * Supplies a BigMarketRepo built only from a BigMarketService. The service is fetched from its
 * Provider when get runs and handed to BigMarketModule.INSTANCE.provideBigMarketRepository.
 */
package com.dorvarix.android.text.iet.di.portfolio.bigMarket;

import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BigMarketModule_ProvideBigMarketRepositoryFactory implements Factory<BigMarketRepo> {
  private final Provider<BigMarketService> bigMarketServiceProvider;

  public BigMarketModule_ProvideBigMarketRepositoryFactory(
      Provider<BigMarketService> bigMarketServiceProvider) {
    this.bigMarketServiceProvider = bigMarketServiceProvider;
  }

  @Override
  public BigMarketRepo get() {
    // The service Provider is asked on every call and the module method runs each time, because
    // this factory holds no repository.
    return provideBigMarketRepository(bigMarketServiceProvider.get());
  }

  public static BigMarketModule_ProvideBigMarketRepositoryFactory create(
      Provider<BigMarketService> bigMarketServiceProvider) {
    return new BigMarketModule_ProvideBigMarketRepositoryFactory(bigMarketServiceProvider);
  }

  public static BigMarketRepo provideBigMarketRepository(BigMarketService bigMarketService) {
    // A null module result raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(BigMarketModule.INSTANCE.provideBigMarketRepository(bigMarketService));
  }
}
