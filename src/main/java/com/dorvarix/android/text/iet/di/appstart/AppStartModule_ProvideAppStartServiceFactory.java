/*
 * Supplies an AppStartService for injection: get() reads a Retrofit from its provider and passes
 * it to AppStartModule.INSTANCE.provideAppStartService, with the result checked for null.
 */
package com.dorvarix.android.text.iet.di.appstart;

import com.dorvarix.android.text.iet.network.apiService.AppStartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppStartModule_ProvideAppStartServiceFactory implements Factory<AppStartService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppStartModule_ProvideAppStartServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppStartService get() {
    return provideAppStartService(retrofitProvider.get());
  }

  public static AppStartModule_ProvideAppStartServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppStartModule_ProvideAppStartServiceFactory(retrofitProvider);
  }

  /**
   * This static entry skips the provider, so a caller that already holds a Retrofit can build the
   * service directly; it still rejects a null module result with a NullPointerException.
   */
  public static AppStartService provideAppStartService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppStartModule.INSTANCE.provideAppStartService(retrofit));
  }
}
