/*
 * Builds ProfilePicPlusViewModel objects for the dependency graph: the factory keeps one
 * ProfilePicPlusRepo provider, and each get() call pulls a repo from it and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePicPlusViewModel_Factory implements Factory<ProfilePicPlusViewModel> {
  /**
   * Asked once per get() call, so whether view models share one repo depends on how this provider
   * was bound.
   */
  private final Provider<ProfilePicPlusRepo> profilePicPlusRepoProvider;

  public ProfilePicPlusViewModel_Factory(Provider<ProfilePicPlusRepo> profilePicPlusRepoProvider) {
    this.profilePicPlusRepoProvider = profilePicPlusRepoProvider;
  }

  @Override
  public ProfilePicPlusViewModel get() {
    return newInstance(profilePicPlusRepoProvider.get());
  }

  public static ProfilePicPlusViewModel_Factory create(
      Provider<ProfilePicPlusRepo> profilePicPlusRepoProvider) {
    return new ProfilePicPlusViewModel_Factory(profilePicPlusRepoProvider);
  }

  public static ProfilePicPlusViewModel newInstance(ProfilePicPlusRepo profilePicPlusRepo) {
    return new ProfilePicPlusViewModel(profilePicPlusRepo);
  }
}
