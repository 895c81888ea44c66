/*
 * Builds the QuoteService from a Retrofit by calling NetworkModule.INSTANCE.provideQuoteService.
 * The Retrofit is drawn from the stored provider on each get(), and the factory keeps no service
 * between calls. A null service is turned into an immediate failure by checkNotNullFromProvides.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.QuoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideQuoteServiceFactory implements Factory<QuoteService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQuoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteService get() {
    return provideQuoteService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideQuoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQuoteServiceFactory(retrofitProvider);
  }

  // Callers holding a Retrofit can use this directly; the instance path adds only the provider
  // lookup.
  public static QuoteService provideQuoteService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQuoteService(retrofit));
  }
}
