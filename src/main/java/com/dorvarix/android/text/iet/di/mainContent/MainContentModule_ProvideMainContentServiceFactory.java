/*
 * Converts a Retrofit into a MainContentService through MainContentModule's
 * provideMainContentService. get() resolves the Retrofit provider on each call and delegates to
 * the static method, which other code may also call with a Retrofit it already holds.
 */
package com.dorvarix.android.text.iet.di.mainContent;

import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainContentModule_ProvideMainContentServiceFactory implements Factory<MainContentService> {
  private final Provider<Retrofit> retrofitProvider;

  public MainContentModule_ProvideMainContentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainContentService get() {
    return provideMainContentService(retrofitProvider.get());
  }

  public static MainContentModule_ProvideMainContentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainContentModule_ProvideMainContentServiceFactory(retrofitProvider);
  }

  public static MainContentService provideMainContentService(Retrofit retrofit) {
    // The module result is checked for null here, and a NullPointerException is thrown instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(MainContentModule.INSTANCE.provideMainContentService(retrofit));
  }
}
