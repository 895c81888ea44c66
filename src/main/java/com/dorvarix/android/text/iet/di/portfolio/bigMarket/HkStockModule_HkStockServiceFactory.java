/*
 * Creates an HkStockService from a Retrofit Provider through
 * HkStockModule.INSTANCE.HkStockService, rejecting a null result.
 */
package com.dorvarix.android.text.iet.di.portfolio.bigMarket;

import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HkStockModule_HkStockServiceFactory implements Factory<HkStockService> {
  private final Provider<Retrofit> retrofitProvider;

  public HkStockModule_HkStockServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HkStockService get() {
    // Resolves Retrofit on each call and delegates to the static method named after the service
    // type; nothing is cached here.
    return HkStockService(retrofitProvider.get());
  }

  public static HkStockModule_HkStockServiceFactory create(Provider<Retrofit> retrofitProvider) {
    // Has the same effect as the constructor.
    return new HkStockModule_HkStockServiceFactory(retrofitProvider);
  }

  public static HkStockService HkStockService(Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HkStockModule.INSTANCE.HkStockService(retrofit));
  }
}
