/*
 * Builds a LoyaltyService from a Retrofit by calling LoyaltyModule's provideLoyaltyService. get()
 * resolves the Retrofit provider and delegates to the static method of the same name. The factory
 * keeps only the provider between calls.
 */
package com.dorvarix.android.text.iet.di.loyalty;

import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltyModule_ProvideLoyaltyServiceFactory implements Factory<LoyaltyService> {
  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyModule_ProvideLoyaltyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyService get() {
    return provideLoyaltyService(retrofitProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoyaltyModule_ProvideLoyaltyServiceFactory(retrofitProvider);
  }

  public static LoyaltyService provideLoyaltyService(Retrofit retrofit) {
    // A null service from the module causes a NullPointerException at this point rather than at a
    // later use site.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideLoyaltyService(retrofit));
  }
}
