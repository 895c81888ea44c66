/*
 * Builds SearchCommunityPostViewModel instances for Dagger from one stored
 * CommunityGraphqlRepository provider. get pulls a repository and passes it to newInstance, which
 * calls the constructor. The constructor and create only store the provider, so no repository
 * exists before get.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommunityPostViewModel_Factory implements Factory<SearchCommunityPostViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  public SearchCommunityPostViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
  }

  /**
   * Each call yields a new view model because nothing is cached here. Repository sharing follows
   * the provider's scope.
   */
  @Override
  public SearchCommunityPostViewModel get() {
    return newInstance(communityGraphqlRepositoryProvider.get());
  }

  public static SearchCommunityPostViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    return new SearchCommunityPostViewModel_Factory(communityGraphqlRepositoryProvider);
  }

  /**
   * Static, so callers already holding a repository can construct the view model directly.
   */
  public static SearchCommunityPostViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository) {
    return new SearchCommunityPostViewModel(communityGraphqlRepository);
  }
}
