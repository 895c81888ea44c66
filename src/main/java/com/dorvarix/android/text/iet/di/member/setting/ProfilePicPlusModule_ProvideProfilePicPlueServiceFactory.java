/*
 * Supplies a ProfilePicPlusService: get requests Retrofit from the provider and passes it to
 * ProfilePicPlusModule's provideProfilePicPlueService, and the result must be non-null.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfilePicPlusModule_ProvideProfilePicPlueServiceFactory implements Factory<ProfilePicPlusService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfilePicPlusModule_ProvideProfilePicPlueServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfilePicPlusService get() {
    // Retrofit is looked up on every call rather than held, so this factory caches nothing.
    return provideProfilePicPlueService(retrofitProvider.get());
  }

  public static ProfilePicPlusModule_ProvideProfilePicPlueServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfilePicPlusModule_ProvideProfilePicPlueServiceFactory(retrofitProvider);
  }

  public static ProfilePicPlusService provideProfilePicPlueService(Retrofit retrofit) {
    // Can be used directly with a ready Retrofit. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfilePicPlusModule.INSTANCE.provideProfilePicPlueService(retrofit));
  }
}
