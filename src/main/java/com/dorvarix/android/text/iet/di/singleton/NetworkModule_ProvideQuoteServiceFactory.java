/*
 * Produces a QuoteService by obtaining a Retrofit from its provider when get() is called and
 * handing it to NetworkModule.INSTANCE.provideQuoteService. Which Retrofit arrives depends
 * entirely on how the provider was bound, since this class only forwards it.
 */
package com.dorvarix.android.text.iet.di.singleton;

import com.dorvarix.android.text.iet.network.apiService.QuoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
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

  public static QuoteService provideQuoteService(Retrofit retrofit) {
    // A null service from the module method becomes a NullPointerException here instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQuoteService(retrofit));
  }
}
