/*
 * Produces a PortfolioService from a Provider-supplied Retrofit instance via
 * PortfolioModule.INSTANCE.providePortfolioService, and guards against a null result.
 */
package com.dorvarix.android.text.iet.di.portfolio;

import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PortfolioModule_ProvidePortfolioServiceFactory implements Factory<PortfolioService> {
  private final Provider<Retrofit> retrofitProvider;

  public PortfolioModule_ProvidePortfolioServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PortfolioService get() {
    // Resolves Retrofit anew on each call and calls the module again, since this factory keeps no
    // service.
    return providePortfolioService(retrofitProvider.get());
  }

  public static PortfolioModule_ProvidePortfolioServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PortfolioModule_ProvidePortfolioServiceFactory(retrofitProvider);
  }

  public static PortfolioService providePortfolioService(Retrofit retrofit) {
    // A null from the module triggers NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(PortfolioModule.INSTANCE.providePortfolioService(retrofit));
  }
}
