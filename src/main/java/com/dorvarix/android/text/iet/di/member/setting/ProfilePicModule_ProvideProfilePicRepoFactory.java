/*
 * Supplies a ProfilePicRepo: get takes the ProfilePicService from its provider and passes it to
 * ProfilePicModule's provideProfilePicRepo, returning the result only if it is non-null.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePicModule_ProvideProfilePicRepoFactory implements Factory<ProfilePicRepo> {
  private final Provider<ProfilePicService> profilePicServiceProvider;

  public ProfilePicModule_ProvideProfilePicRepoFactory(
      Provider<ProfilePicService> profilePicServiceProvider) {
    this.profilePicServiceProvider = profilePicServiceProvider;
  }

  @Override
  public ProfilePicRepo get() {
    // The service is resolved per call, so this factory holds no repo of its own and each get asks
    // the module again.
    return provideProfilePicRepo(profilePicServiceProvider.get());
  }

  public static ProfilePicModule_ProvideProfilePicRepoFactory create(
      Provider<ProfilePicService> profilePicServiceProvider) {
    return new ProfilePicModule_ProvideProfilePicRepoFactory(profilePicServiceProvider);
  }

  public static ProfilePicRepo provideProfilePicRepo(ProfilePicService profilePicService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ProfilePicModule.INSTANCE.provideProfilePicRepo(profilePicService));
  }
}
