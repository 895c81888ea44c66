/*
 * Supplies a ProfilePicService by passing the Retrofit from its provider to ProfilePicModule's
 * provideProfilePicService, with a non-null check on what comes back.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfilePicModule_ProvideProfilePicServiceFactory implements Factory<ProfilePicService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfilePicModule_ProvideProfilePicServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfilePicService get() {
    return provideProfilePicService(retrofitProvider.get());
  }

  /**
   * Works the same as the constructor: only the provider is stored, so Retrofit is not touched
   * until get.
   */
  public static ProfilePicModule_ProvideProfilePicServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfilePicModule_ProvideProfilePicServiceFactory(retrofitProvider);
  }

  public static ProfilePicService provideProfilePicService(Retrofit retrofit) {
    // A null service from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfilePicModule.INSTANCE.provideProfilePicService(retrofit));
  }
}
