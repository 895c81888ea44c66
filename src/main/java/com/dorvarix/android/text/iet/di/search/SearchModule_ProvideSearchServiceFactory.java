/*
 * Builds a SearchService from a Retrofit through SearchModule.INSTANCE.provideSearchService,
 * resolving the Retrofit only when get() is called.
 */
package com.dorvarix.android.text.iet.di.search;

import com.dorvarix.android.text.iet.network.apiService.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static SearchService provideSearchService(Retrofit retrofit) {
    // Shared by get() and by callers that already have a Retrofit. In both paths a null service
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchService(retrofit));
  }
}
