/*
 * Builds SubSectionViewModel instances from seven Providers: six repositories and a JWTUtil.
 * create wraps the providers and get resolves them, while newInstance takes ready objects.
 */
package com.dorvarix.android.text.iet.ui.subSection;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubSectionViewModel_Factory implements Factory<SubSectionViewModel> {
  private final Provider<SubSectionRepo> subSectionRepoProvider;

  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  public SubSectionViewModel_Factory(Provider<SubSectionRepo> subSectionRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<ShareMsgRepo> shareMsgRepoProvider) {
    this.subSectionRepoProvider = subSectionRepoProvider;
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
  }

  /**
   * Each call asks every provider again and constructs a new view model. The factory keeps no
   * cached instance, so repeated calls give separate objects unless the providers return shared
   * dependencies.
   */
  @Override
  public SubSectionViewModel get() {
    return newInstance(subSectionRepoProvider.get(), mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), menuRepoProvider.get(), jwtUtilProvider.get(), shareMsgRepoProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static SubSectionViewModel_Factory create(
      Provider<SubSectionRepo> subSectionRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<ShareMsgRepo> shareMsgRepoProvider) {
    return new SubSectionViewModel_Factory(subSectionRepoProvider, mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, menuRepoProvider, jwtUtilProvider, shareMsgRepoProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order as its parameters, without going
   * through any provider.
   */
  public static SubSectionViewModel newInstance(SubSectionRepo subSectionRepo,
      MainContentRepo mainContentRepo, CommunityGraphqlRepository communityGraphqlRepo,
      LoyaltyRepo loyaltyRepo, MenuRepo menuRepo, JWTUtil jwtUtil, ShareMsgRepo shareMsgRepo) {
    return new SubSectionViewModel(subSectionRepo, mainContentRepo, communityGraphqlRepo, loyaltyRepo, menuRepo, jwtUtil, shareMsgRepo);
  }
}
