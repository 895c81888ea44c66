/*
 * Builds SearchViewModel instances for dependency injection. get() asks each of the three
 * providers for the search, stock and big-market repositories and passes them, in that order, to
 * the constructor through newInstance. create only wraps the providers, so the repositories are
 * fetched when get() is called, once per call.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo;
import com.dorvarix.android.text.iet.repository.search.SearchRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<StockRepo> stockRepositoryProvider;

  private final Provider<BigMarketRepo> bigMarketRepoProvider;

  public SearchViewModel_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<StockRepo> stockRepositoryProvider,
      Provider<BigMarketRepo> bigMarketRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.bigMarketRepoProvider = bigMarketRepoProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepoProvider.get(), stockRepositoryProvider.get(), bigMarketRepoProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepo> searchRepoProvider,
      Provider<StockRepo> stockRepositoryProvider,
      Provider<BigMarketRepo> bigMarketRepoProvider) {
    return new SearchViewModel_Factory(searchRepoProvider, stockRepositoryProvider, bigMarketRepoProvider);
  }

  /**
   * Builds the view model directly from repositories that are already resolved, with no provider
   * lookup.
   */
  public static SearchViewModel newInstance(SearchRepo searchRepo, StockRepo stockRepository,
      BigMarketRepo bigMarketRepo) {
    return new SearchViewModel(searchRepo, stockRepository, bigMarketRepo);
  }
}
