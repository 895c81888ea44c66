/*
 * Turns a Retrofit instance into a StockService by passing it to
 * StockModule.INSTANCE.provideStockService each time get() runs. Nothing is cached here, so
 * repeated get() calls repeat the module call, and the null check makes a null service fail at
 * injection time.
 */
package com.dorvarix.android.text.iet.di.stock;

import com.dorvarix.android.text.iet.network.apiService.stock.StockService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StockModule_ProvideStockServiceFactory implements Factory<StockService> {
  private final Provider<Retrofit> retrofitProvider;

  public StockModule_ProvideStockServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockService get() {
    return provideStockService(retrofitProvider.get());
  }

  public static StockModule_ProvideStockServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StockModule_ProvideStockServiceFactory(retrofitProvider);
  }

  public static StockService provideStockService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StockModule.INSTANCE.provideStockService(retrofit));
  }
}
