/*
 * Creates LeaveMessageStockSearchViewModel instances for Dagger from three providers: the
 * community graph repository, BigMarketRepo and StockRepo. create or the constructor stores the
 * providers. get resolves all three in that order and forwards them to newInstance, which calls
 * the view model's constructor, so each get call yields a separate view model. newInstance takes
 * ready-made repositories for callers that already have them.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveMessageStockSearchViewModel_Factory implements Factory<LeaveMessageStockSearchViewModel> {
  private final Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider;

  private final Provider<BigMarketRepo> bigMarketRepoProvider;

  private final Provider<StockRepo> stockRepositoryProvider;

  /**
   * Only the providers are kept, so building the factory does not build any repository.
   */
  public LeaveMessageStockSearchViewModel_Factory(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<BigMarketRepo> bigMarketRepoProvider,
      Provider<StockRepo> stockRepositoryProvider) {
    this.communityGraphqlRepositoryProvider = communityGraphqlRepositoryProvider;
    this.bigMarketRepoProvider = bigMarketRepoProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
  }

  @Override
  public LeaveMessageStockSearchViewModel get() {
    // Arguments follow the constructor's order of graph repository, market repository, stock
    // repository, and each provider is asked once per get.
    return newInstance(communityGraphqlRepositoryProvider.get(), bigMarketRepoProvider.get(), stockRepositoryProvider.get());
  }

  public static LeaveMessageStockSearchViewModel_Factory create(
      Provider<CommunityGraphqlRepository> communityGraphqlRepositoryProvider,
      Provider<BigMarketRepo> bigMarketRepoProvider,
      Provider<StockRepo> stockRepositoryProvider) {
    return new LeaveMessageStockSearchViewModel_Factory(communityGraphqlRepositoryProvider, bigMarketRepoProvider, stockRepositoryProvider);
  }

  /**
   * Forwards the arguments unchanged to the constructor; nulls are not rejected here.
   */
  public static LeaveMessageStockSearchViewModel newInstance(
      CommunityGraphqlRepository communityGraphqlRepository, BigMarketRepo bigMarketRepo,
      StockRepo stockRepository) {
    return new LeaveMessageStockSearchViewModel(communityGraphqlRepository, bigMarketRepo, stockRepository);
  }
}
