/*
 * Builds NewMyDetailViewModel objects from seven providers: repositories for loyalty, main
 * content, community GraphQL and menus, a mapper from LoyaltyMissionsList to LoyaltyMission, a JWT
 * utility and a login utility. The providers are held from construction, and get reads each of
 * them once per call and passes the values in a fixed order to the static newInstance, which is
 * the single place where the constructor is called. Code that already holds the seven dependencies
 * can call newInstance directly and skip the providers.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMyDetailViewModel_Factory implements Factory<NewMyDetailViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MainContentRepo> mainContentRepoProvider;

  /**
   * The provider's generic type fixes which Mapper binding is used: only one bound as
   * Mapper<LoyaltyMissionsList, LoyaltyMission> matches, so a mapper bound under other type
   * arguments would not be injected here.
   */
  private final Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> mapToLoyaltyMissionProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public NewMyDetailViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> mapToLoyaltyMissionProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.mapToLoyaltyMissionProvider = mapToLoyaltyMissionProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  /**
   * Each call returns a new view model and reads all seven providers again; nothing is kept
   * between calls.
   */
  @Override
  public NewMyDetailViewModel get() {
    return newInstance(loyaltyRepoProvider.get(), mainContentRepoProvider.get(), mapToLoyaltyMissionProvider.get(), communityGraphqlRepoProvider.get(), jwtUtilProvider.get(), menuRepoProvider.get(), loginUtilProvider.get());
  }

  /**
   * The parameter order matches the constructor, so callers must pass the providers in this same
   * order.
   */
  public static NewMyDetailViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MainContentRepo> mainContentRepoProvider,
      Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> mapToLoyaltyMissionProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new NewMyDetailViewModel_Factory(loyaltyRepoProvider, mainContentRepoProvider, mapToLoyaltyMissionProvider, communityGraphqlRepoProvider, jwtUtilProvider, menuRepoProvider, loginUtilProvider);
  }

  /**
   * Passes the arguments through unchanged in the constructor's order: loyalty repo, main content
   * repo, mapper, community repo, JWT utility, menu repo, then login utility.
   */
  public static NewMyDetailViewModel newInstance(LoyaltyRepo loyaltyRepo,
      MainContentRepo mainContentRepo, Mapper<LoyaltyMissionsList, LoyaltyMission> mapToLoyaltyMission,
      CommunityGraphqlRepository communityGraphqlRepo, JWTUtil jwtUtil, MenuRepo menuRepo,
      LoginUtil loginUtil) {
    return new NewMyDetailViewModel(loyaltyRepo, mainContentRepo, mapToLoyaltyMission, communityGraphqlRepo, jwtUtil, menuRepo, loginUtil);
  }
}
