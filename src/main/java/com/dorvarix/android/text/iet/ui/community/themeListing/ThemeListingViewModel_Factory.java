/*
 * Builds ThemeListingViewModel instances for dependency injection. The factory keeps Providers for
 * the community GraphQL repository and the share-message repository. Each get() pulls one of each
 * and passes them to the ViewModel constructor through newInstance.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeListingViewModel_Factory implements Factory<ThemeListingViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  public ThemeListingViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
  }

  @Override
  public ThemeListingViewModel get() {
    // Both providers are queried on every get(), so each call yields a new ViewModel. The
    // repositories are shared between ViewModels only if their providers return the same objects.
    return newInstance(communityGraphqlRepositoryProvider.get(), shareMsgRepoProvider.get());
  }

  public static ThemeListingViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider) {
    return new ThemeListingViewModel_Factory(communityGraphqlRepositoryProvider, shareMsgRepoProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the ViewModel without any Provider.
   * The arguments go to the constructor in the same order.
   */
  public static ThemeListingViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository, ShareMsgRepo shareMsgRepo) {
    return new ThemeListingViewModel(communityGraphqlRepository, shareMsgRepo);
  }
}
