/*
 * Creates LeaveMessageThemeTagViewModel instances for Dagger from four providers. get() resolves
 * every provider and hands the values to newInstance in constructor order: GraphQL repository,
 * post repository, menu repository, preferences. create() wraps providers without resolving them,
 * while newInstance builds a ViewModel from values already in hand.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepository;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveMessageThemeTagViewModel_Factory implements Factory<LeaveMessageThemeTagViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<CommunityPostRepository> communityPostRepositoryProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Only the providers are held here. Dependencies are fetched on each get(), not when the factory
   * is built.
   */
  public LeaveMessageThemeTagViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<CommunityPostRepository> communityPostRepositoryProvider,
      Provider<MenuRepo> menuRepoProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.communityPostRepositoryProvider = communityPostRepositoryProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public LeaveMessageThemeTagViewModel get() {
    // Each call builds a new ViewModel. Whether the repositories are shared between calls depends
    // on each provider's scope.
    return newInstance(communityGraphqlRepositoryProvider.get(), communityPostRepositoryProvider.get(), menuRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static LeaveMessageThemeTagViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<CommunityPostRepository> communityPostRepositoryProvider,
      Provider<MenuRepo> menuRepoProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LeaveMessageThemeTagViewModel_Factory(communityGraphqlRepositoryProvider, communityPostRepositoryProvider, menuRepoProvider, preferencesUtilsProvider);
  }

  /**
   * The parameter order follows the ViewModel constructor. If that constructor changes, this
   * method and get() must change with it.
   */
  public static LeaveMessageThemeTagViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository,
      CommunityPostRepository communityPostRepository, MenuRepo menuRepo,
      PreferencesUtils preferencesUtils) {
    return new LeaveMessageThemeTagViewModel(communityGraphqlRepository, communityPostRepository, menuRepo, preferencesUtils);
  }
}
