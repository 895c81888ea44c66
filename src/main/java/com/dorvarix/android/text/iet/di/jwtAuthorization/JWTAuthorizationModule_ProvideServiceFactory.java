/*
 * Produces a JWTAuthorizationService from a Retrofit through JWTAuthorizationModule's
 * provideService. get() resolves the Retrofit provider every time it runs and then calls the
 * static provideService. Neither path keeps the service it returns.
 */
package com.dorvarix.android.text.iet.di.jwtAuthorization;

import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JWTAuthorizationModule_ProvideServiceFactory implements Factory<JWTAuthorizationService> {
  private final Provider<Retrofit> retrofitProvider;

  public JWTAuthorizationModule_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JWTAuthorizationService get() {
    return provideService(retrofitProvider.get());
  }

  public static JWTAuthorizationModule_ProvideServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new JWTAuthorizationModule_ProvideServiceFactory(retrofitProvider);
  }

  public static JWTAuthorizationService provideService(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides stops provision with a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(JWTAuthorizationModule.INSTANCE.provideService(retrofit));
  }
}
