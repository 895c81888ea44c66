/*
 * Builds MiniProgramViewModel instances for Dagger from six providers: several repositories and a
 * JWT helper. On each call, get resolves every provider once and hands the results to newInstance,
 * which calls the view model constructor, so each call yields a new view model. create only wraps
 * this class's constructor. The factory keeps no view model state, only its providers.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniProgramViewModel_Factory implements Factory<MiniProgramViewModel> {
  /**
   * Each provider is queried when get runs, not when the factory is built.
   */
  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  public MiniProgramViewModel_Factory(Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<MenuRepo> menuRepoProvider) {
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.menuRepoProvider = menuRepoProvider;
  }

  @Override
  public MiniProgramViewModel get() {
    // Arguments are resolved left to right in the order of the view model constructor's
    // parameters. Adding a constructor parameter needs a new provider field, a constructor
    // argument and a matching get() call here.
    return newInstance(mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), notificationRepoProvider.get(), jwtUtilProvider.get(), menuRepoProvider.get());
  }

  public static MiniProgramViewModel_Factory create(
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<MenuRepo> menuRepoProvider) {
    return new MiniProgramViewModel_Factory(mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, notificationRepoProvider, jwtUtilProvider, menuRepoProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. No
   * checks are made, so null arguments pass straight into the constructor.
   */
  public static MiniProgramViewModel newInstance(MainContentRepo mainContentRepo,
      CommunityGraphqlRepository communityGraphqlRepo, LoyaltyRepo loyaltyRepo,
      NotificationRepo notificationRepo, JWTUtil jwtUtil, MenuRepo menuRepo) {
    return new MiniProgramViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, notificationRepo, jwtUtil, menuRepo);
  }
}
