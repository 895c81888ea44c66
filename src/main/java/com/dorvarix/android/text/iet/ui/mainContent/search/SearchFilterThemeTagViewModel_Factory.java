/*
 * Creates SearchFilterThemeTagViewModel objects for Dagger from a provider of
 * CommunityGraphqlRepository. get asks the provider for a repository on every call and passes it
 * to newInstance, which invokes the view model's constructor, so each get returns a new view
 * model.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterThemeTagViewModel_Factory implements Factory<SearchFilterThemeTagViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  public SearchFilterThemeTagViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
  }

  @Override
  public SearchFilterThemeTagViewModel get() {
    return newInstance(communityGraphqlRepositoryProvider.get());
  }

  public static SearchFilterThemeTagViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider) {
    return new SearchFilterThemeTagViewModel_Factory(communityGraphqlRepositoryProvider);
  }

  // Static, so a view model can also be built from an explicit repository without any provider.
  public static SearchFilterThemeTagViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository) {
    return new SearchFilterThemeTagViewModel(communityGraphqlRepository);
  }
}
