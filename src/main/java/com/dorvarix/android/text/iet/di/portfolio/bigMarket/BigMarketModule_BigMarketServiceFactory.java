/*
 * Creates a BigMarketService from a Retrofit Provider by delegating to
 * BigMarketModule.INSTANCE.BigMarketService and rejecting a null result.
 */
package com.dorvarix.android.text.iet.di.portfolio.bigMarket;

import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BigMarketModule_BigMarketServiceFactory implements Factory<BigMarketService> {
  private final Provider<Retrofit> retrofitProvider;

  public BigMarketModule_BigMarketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BigMarketService get() {
    // Calls the static method that shares the service type's name. Each call resolves Retrofit and
    // asks the module again.
    return BigMarketService(retrofitProvider.get());
  }

  public static BigMarketModule_BigMarketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BigMarketModule_BigMarketServiceFactory(retrofitProvider);
  }

  public static BigMarketService BigMarketService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BigMarketModule.INSTANCE.BigMarketService(retrofit));
  }
}
