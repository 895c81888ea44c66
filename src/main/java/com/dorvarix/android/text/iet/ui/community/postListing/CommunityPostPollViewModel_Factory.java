/*
 * Builds CommunityPostPollViewModel instances for dependency injection. On each get() call it
 * pulls a CommunityGraphqlRepository from the stored provider and passes it to the view model's
 * constructor through newInstance. create only wraps the provider, so nothing is fetched until
 * get() runs.
 */
package com.dorvarix.android.text.iet.ui.community.postListing;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPostPollViewModel_Factory implements Factory<CommunityPostPollViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  public CommunityPostPollViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
  }

  @Override
  public CommunityPostPollViewModel get() {
    return newInstance(communityGraphqlRepositoryProvider.get());
  }

  public static CommunityPostPollViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    return new CommunityPostPollViewModel_Factory(communityGraphqlRepositoryProvider);
  }

  /**
   * Takes a ready repository, so a view model can be built here without any provider.
   */
  public static CommunityPostPollViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository) {
    return new CommunityPostPollViewModel(communityGraphqlRepository);
  }
}
