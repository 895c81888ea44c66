/*
 * Builds ReportPostViewModel instances for Dagger from one stored CommunityGraphqlRepository
 * provider. get pulls a repository and passes it to newInstance, which calls the constructor.
 * create and the constructor only store the provider.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPostViewModel_Factory implements Factory<ReportPostViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  public ReportPostViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
  }

  /**
   * Each call constructs a new view model with no caching. Whether the repository inside it is
   * shared is up to the provider's scope.
   */
  @Override
  public ReportPostViewModel get() {
    return newInstance(communityGraphqlRepositoryProvider.get());
  }

  public static ReportPostViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    return new ReportPostViewModel_Factory(communityGraphqlRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a provider.
   */
  public static ReportPostViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository) {
    return new ReportPostViewModel(communityGraphqlRepository);
  }
}
