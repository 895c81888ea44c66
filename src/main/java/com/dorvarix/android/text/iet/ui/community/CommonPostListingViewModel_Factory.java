/*
 * Builds CommonPostListingViewModel instances for Dagger. The three repository providers are
 * stored by the constructor or by create. get pulls one value from each and hands them to
 * newInstance, which calls the view model constructor. newInstance is static, so callers that
 * already hold the repositories can skip the providers.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityRepo;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPostListingViewModel_Factory implements Factory<CommonPostListingViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public CommonPostListingViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  /**
   * Nothing is cached here, so each call produces a new view model. Whether the repositories
   * inside it are shared depends on the scope of the providers.
   */
  @Override
  public CommonPostListingViewModel get() {
    return newInstance(communityGraphqlRepositoryProvider.get(), communityRepoProvider.get(), loyaltyRepoProvider.get());
  }

  /**
   * Equivalent to the constructor and kept as a static entry point. It calls no provider, so no
   * repository is built until get runs.
   */
  public static CommonPostListingViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<CommunityRepo> communityRepoProvider, Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new CommonPostListingViewModel_Factory(communityGraphqlRepositoryProvider, communityRepoProvider, loyaltyRepoProvider);
  }

  /**
   * Arguments pass straight through in constructor order: graphql repository, community
   * repository, loyalty repository.
   */
  public static CommonPostListingViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository, CommunityRepo communityRepo,
      LoyaltyRepo loyaltyRepo) {
    return new CommonPostListingViewModel(communityGraphqlRepository, communityRepo, loyaltyRepo);
  }
}
