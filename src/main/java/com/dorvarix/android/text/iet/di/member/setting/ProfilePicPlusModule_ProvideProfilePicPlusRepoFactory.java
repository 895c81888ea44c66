/*
 * Supplies a ProfilePicPlusRepo by taking the ProfilePicPlusService from its provider and passing
 * it to ProfilePicPlusModule's provideProfilePicPlusRepo, null-checking the result before
 * returning it.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePicPlusModule_ProvideProfilePicPlusRepoFactory implements Factory<ProfilePicPlusRepo> {
  /**
   * Resolved only inside get, so the service is fetched each time a repo is requested, not when
   * the factory is built.
   */
  private final Provider<ProfilePicPlusService> profilePicPlusServiceProvider;

  public ProfilePicPlusModule_ProvideProfilePicPlusRepoFactory(
      Provider<ProfilePicPlusService> profilePicPlusServiceProvider) {
    this.profilePicPlusServiceProvider = profilePicPlusServiceProvider;
  }

  @Override
  public ProfilePicPlusRepo get() {
    return provideProfilePicPlusRepo(profilePicPlusServiceProvider.get());
  }

  public static ProfilePicPlusModule_ProvideProfilePicPlusRepoFactory create(
      Provider<ProfilePicPlusService> profilePicPlusServiceProvider) {
    return new ProfilePicPlusModule_ProvideProfilePicPlusRepoFactory(profilePicPlusServiceProvider);
  }

  public static ProfilePicPlusRepo provideProfilePicPlusRepo(
      ProfilePicPlusService profilePicPlusService) {
    // If the module returns null, Dagger's check throws NullPointerException, so a null repo never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(ProfilePicPlusModule.INSTANCE.provideProfilePicPlusRepo(profilePicPlusService));
  }
}
