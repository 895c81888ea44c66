/*
 * Creates LeaveMessageViewModel instances for Dagger from five providers. get() resolves all of
 * them and passes the values to newInstance in constructor order: GraphQL community repository,
 * ProfilePicPlusRepo, ProfilePicRepo, preferences, then menu repository. create() wraps providers
 * for later use, and newInstance builds a ViewModel directly from ready values.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveMessageViewModel_Factory implements Factory<LeaveMessageViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<ProfilePicPlusRepo> profilePicPlusRepoProvider;

  private final Provider<ProfilePicRepo> profilePicRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  /**
   * The providers are stored unresolved, so building the factory obtains no repository or
   * preferences object.
   */
  public LeaveMessageViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<ProfilePicPlusRepo> profilePicPlusRepoProvider,
      Provider<ProfilePicRepo> profilePicRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MenuRepo> menuRepoProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.profilePicPlusRepoProvider = profilePicPlusRepoProvider;
    this.profilePicRepoProvider = profilePicRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.menuRepoProvider = menuRepoProvider;
  }

  @Override
  public LeaveMessageViewModel get() {
    // Each call asks all five providers in argument order and returns a new ViewModel. Shared
    // instances come only from provider scoping.
    return newInstance(communityGraphqlRepositoryProvider.get(), profilePicPlusRepoProvider.get(), profilePicRepoProvider.get(), preferencesUtilsProvider.get(), menuRepoProvider.get());
  }

  public static LeaveMessageViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<ProfilePicPlusRepo> profilePicPlusRepoProvider,
      Provider<ProfilePicRepo> profilePicRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MenuRepo> menuRepoProvider) {
    return new LeaveMessageViewModel_Factory(communityGraphqlRepositoryProvider, profilePicPlusRepoProvider, profilePicRepoProvider, preferencesUtilsProvider, menuRepoProvider);
  }

  /**
   * The argument order must match the LeaveMessageViewModel constructor. The two profile picture
   * repositories are separate types and are passed in that order.
   */
  public static LeaveMessageViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository, ProfilePicPlusRepo profilePicPlusRepo,
      ProfilePicRepo profilePicRepo, PreferencesUtils preferencesUtils, MenuRepo menuRepo) {
    return new LeaveMessageViewModel(communityGraphqlRepository, profilePicPlusRepo, profilePicRepo, preferencesUtils, menuRepo);
  }
}
