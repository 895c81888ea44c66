/*
 * Builds a PortfolioFinanceService from the Retrofit instance supplied through a Provider. It
 * delegates to PortfolioFinanceModule.INSTANCE.providePortfolioService and refuses a null result.
 */
package com.dorvarix.android.text.iet.di.portfolio;

import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PortfolioFinanceModule_ProvidePortfolioServiceFactory implements Factory<PortfolioFinanceService> {
  private final Provider<Retrofit> retrofitProvider;

  public PortfolioFinanceModule_ProvidePortfolioServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PortfolioFinanceService get() {
    // The Retrofit Provider is asked again on each call, and the module method runs each time,
    // because the factory stores no built service.
    return providePortfolioService(retrofitProvider.get());
  }

  public static PortfolioFinanceModule_ProvidePortfolioServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PortfolioFinanceModule_ProvidePortfolioServiceFactory(retrofitProvider);
  }

  public static PortfolioFinanceService providePortfolioService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PortfolioFinanceModule.INSTANCE.providePortfolioService(retrofit));
  }
}
