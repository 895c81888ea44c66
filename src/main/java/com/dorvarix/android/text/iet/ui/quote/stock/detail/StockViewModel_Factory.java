/*
 * Creates StockViewModel instances from five providers: the menu, community GraphQL, stock,
 * share-message and HK stock repositories. Each get() call resolves every provider once and passes
 * the results to newInstance in the exact order of StockViewModel's constructor. create builds a
 * factory around the providers, and newInstance builds the view model from values already in hand.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockViewModel_Factory implements Factory<StockViewModel> {
  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<StockRepo> stockRepoProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  private final Provider<HkStockRepo> hkStockRepoProvider;

  public StockViewModel_Factory(Provider<MenuRepo> menuRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<StockRepo> stockRepoProvider, Provider<ShareMsgRepo> shareMsgRepoProvider,
      Provider<HkStockRepo> hkStockRepoProvider) {
    this.menuRepoProvider = menuRepoProvider;
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.stockRepoProvider = stockRepoProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
    this.hkStockRepoProvider = hkStockRepoProvider;
  }

  @Override
  public StockViewModel get() {
    // Argument order must match the constructor parameters one for one. Adding a dependency means
    // changing the field, the constructor, create, newInstance and this call together.
    return newInstance(menuRepoProvider.get(), communityGraphqlRepositoryProvider.get(), stockRepoProvider.get(), shareMsgRepoProvider.get(), hkStockRepoProvider.get());
  }

  public static StockViewModel_Factory create(Provider<MenuRepo> menuRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<StockRepo> stockRepoProvider, Provider<ShareMsgRepo> shareMsgRepoProvider,
      Provider<HkStockRepo> hkStockRepoProvider) {
    return new StockViewModel_Factory(menuRepoProvider, communityGraphqlRepositoryProvider, stockRepoProvider, shareMsgRepoProvider, hkStockRepoProvider);
  }

  /**
   * No providers are involved here, so a caller can pass repositories it already holds.
   */
  public static StockViewModel newInstance(MenuRepo menuRepo,
      CommunityGraphqlRepository communityGraphqlRepository, StockRepo stockRepo,
      ShareMsgRepo shareMsgRepo, HkStockRepo hkStockRepo) {
    return new StockViewModel(menuRepo, communityGraphqlRepository, stockRepo, shareMsgRepo, hkStockRepo);
  }
}
