/*
 * Turns a Retrofit taken from its provider into a RecommenderService through
 * RecommenderModule.INSTANCE.provideRecommenderService.
 */
package com.dorvarix.android.text.iet.di.recommender;

import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecommenderModule_ProvideRecommenderServiceFactory implements Factory<RecommenderService> {
  private final Provider<Retrofit> retrofitProvider;

  public RecommenderModule_ProvideRecommenderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommenderService get() {
    // Nothing is cached here: each get() asks for a Retrofit again and calls the module method
    // again. Repeated calls therefore see whatever the Retrofit provider and the module return at
    // that moment.
    return provideRecommenderService(retrofitProvider.get());
  }

  public static RecommenderModule_ProvideRecommenderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RecommenderModule_ProvideRecommenderServiceFactory(retrofitProvider);
  }

  public static RecommenderService provideRecommenderService(Retrofit retrofit) {
    // A null service makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecommenderModule.INSTANCE.provideRecommenderService(retrofit));
  }
}
