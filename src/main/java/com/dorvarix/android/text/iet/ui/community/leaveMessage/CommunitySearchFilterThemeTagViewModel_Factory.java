/*
 * Builds CommunitySearchFilterThemeTagViewModel instances for Dagger from two repository
 * providers. create or the constructor stores the providers. Each get call resolves both providers
 * and passes the results to newInstance, which calls the view model's constructor, so every get
 * returns a new view model. newInstance can also be used directly when both repositories are
 * already in hand.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunitySearchFilterThemeTagViewModel_Factory implements Factory<CommunitySearchFilterThemeTagViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<CommunityPostRepository> communityPostRepositoryProvider;

  public CommunitySearchFilterThemeTagViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<CommunityPostRepository> communityPostRepositoryProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.communityPostRepositoryProvider = communityPostRepositoryProvider;
  }

  @Override
  public CommunitySearchFilterThemeTagViewModel get() {
    // Providers are resolved here rather than in the constructor, so the factory can exist before
    // the repositories are built; the graph repository is fetched before the post repository.
    return newInstance(communityGraphqlRepositoryProvider.get(), communityPostRepositoryProvider.get());
  }

  public static CommunitySearchFilterThemeTagViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<CommunityPostRepository> communityPostRepositoryProvider) {
    return new CommunitySearchFilterThemeTagViewModel_Factory(communityGraphqlRepositoryProvider, communityPostRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checking them, so nulls reach the
   * view model unchanged.
   */
  public static CommunitySearchFilterThemeTagViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository,
      CommunityPostRepository communityPostRepository) {
    return new CommunitySearchFilterThemeTagViewModel(communityGraphqlRepository, communityPostRepository);
  }
}
