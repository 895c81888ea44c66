/*
 * Builds ProfilePicViewModel objects: the factory holds one ProfilePicRepo provider, and each
 * get() pulls a repo from it and hands it to newInstance, which calls the view model constructor.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePicViewModel_Factory implements Factory<ProfilePicViewModel> {
  private final Provider<ProfilePicRepo> profilePicRepoProvider;

  public ProfilePicViewModel_Factory(Provider<ProfilePicRepo> profilePicRepoProvider) {
    this.profilePicRepoProvider = profilePicRepoProvider;
  }

  @Override
  public ProfilePicViewModel get() {
    return newInstance(profilePicRepoProvider.get());
  }

  public static ProfilePicViewModel_Factory create(
      Provider<ProfilePicRepo> profilePicRepoProvider) {
    return new ProfilePicViewModel_Factory(profilePicRepoProvider);
  }

  /**
   * Static, so code that already holds a repo can build the view model without going through a
   * provider.
   */
  public static ProfilePicViewModel newInstance(ProfilePicRepo profilePicRepo) {
    return new ProfilePicViewModel(profilePicRepo);
  }
}
