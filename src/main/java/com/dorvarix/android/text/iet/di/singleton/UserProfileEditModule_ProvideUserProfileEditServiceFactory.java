/*
 * Creates the UserProfileEditService from a Retrofit taken from its provider on each get(),
 * delegating construction to UserProfileEditModule.INSTANCE. Its output is the input of the
 * repository factory for the same module, so the chain runs Retrofit to service to repository.
 */
package com.dorvarix.android.text.iet.di.singleton;

import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileEditModule_ProvideUserProfileEditServiceFactory implements Factory<UserProfileEditService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserProfileEditModule_ProvideUserProfileEditServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileEditService get() {
    // Resolving the Retrofit here rather than in the constructor defers building it until a
    // service is actually requested.
    return provideUserProfileEditService(retrofitProvider.get());
  }

  public static UserProfileEditModule_ProvideUserProfileEditServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserProfileEditModule_ProvideUserProfileEditServiceFactory(retrofitProvider);
  }

  public static UserProfileEditService provideUserProfileEditService(Retrofit retrofit) {
    // A null service triggers NullPointerException here, so injection sites never get null.
    return Preconditions.checkNotNullFromProvides(UserProfileEditModule.INSTANCE.provideUserProfileEditService(retrofit));
  }
}
