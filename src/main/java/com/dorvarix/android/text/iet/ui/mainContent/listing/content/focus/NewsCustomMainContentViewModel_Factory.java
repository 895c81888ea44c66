/*
 * Builds NewsCustomMainContentViewModel instances from six dependency providers for main content,
 * community GraphQL, loyalty, menu, JWT handling and share messages. The constructor or create
 * stores the providers. Then get resolves each provider and passes the results to newInstance,
 * which calls the view model constructor. Because providers rather than values are kept, each get
 * call fetches its dependencies again and returns a new view model.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCustomMainContentViewModel_Factory implements Factory<NewsCustomMainContentViewModel> {
  /**
   * Each provider stays unresolved until get runs, so building the factory creates no repository.
   */
  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  public NewsCustomMainContentViewModel_Factory(
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<ShareMsgRepo> shareMsgRepoProvider) {
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
  }

  @Override
  public NewsCustomMainContentViewModel get() {
    // Providers are resolved left to right in constructor order, so if one throws, no view model
    // is built.
    return newInstance(mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), menuRepoProvider.get(), jwtUtilProvider.get(), shareMsgRepoProvider.get());
  }

  /**
   * Works the same as calling the constructor, and takes the providers in the view model's
   * constructor order.
   */
  public static NewsCustomMainContentViewModel_Factory create(
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<ShareMsgRepo> shareMsgRepoProvider) {
    return new NewsCustomMainContentViewModel_Factory(mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, menuRepoProvider, jwtUtilProvider, shareMsgRepoProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already has, without any providers.
   */
  public static NewsCustomMainContentViewModel newInstance(MainContentRepo mainContentRepo,
      CommunityGraphqlRepository communityGraphqlRepo, LoyaltyRepo loyaltyRepo, MenuRepo menuRepo,
      JWTUtil jwtUtil, ShareMsgRepo shareMsgRepo) {
    return new NewsCustomMainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, menuRepo, jwtUtil, shareMsgRepo);
  }
}
