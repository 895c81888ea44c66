/*
 * Supplies an AdService by fetching a Retrofit instance from its provider on each get() call and
 * handing it to AdModule.INSTANCE.provideAdService.
 */
package com.dorvarix.android.text.iet.di.ad;

import com.dorvarix.android.text.iet.network.apiService.ad.AdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdModule_ProvideAdServiceFactory implements Factory<AdService> {
  private final Provider<Retrofit> retrofitProvider;

  public AdModule_ProvideAdServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdService get() {
    return provideAdService(retrofitProvider.get());
  }

  public static AdModule_ProvideAdServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdModule_ProvideAdServiceFactory(retrofitProvider);
  }

  public static AdService provideAdService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // dependency graph never receives a null AdService.
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdService(retrofit));
  }
}
