/*
 * Builds AllStockTagViewModel instances for dependency injection from three providers. Each get()
 * call pulls one value from every provider and passes them, in constructor order, to newInstance.
 * create wraps the providers in a new factory, and newInstance builds the view model directly from
 * dependencies already resolved.
 */
package com.dorvarix.android.text.iet.ui.quote.stock;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllStockTagViewModel_Factory implements Factory<AllStockTagViewModel> {
  private final Provider<StockRepo> stockRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public AllStockTagViewModel_Factory(Provider<StockRepo> stockRepositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public AllStockTagViewModel get() {
    // The providers are asked on every call, so whether the repositories are shared or created
    // anew depends on how their providers are scoped, not on this factory.
    return newInstance(stockRepositoryProvider.get(), preferencesUtilsProvider.get(), loyaltyRepoProvider.get());
  }

  public static AllStockTagViewModel_Factory create(
      Provider<StockRepo> stockRepositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new AllStockTagViewModel_Factory(stockRepositoryProvider, preferencesUtilsProvider, loyaltyRepoProvider);
  }

  public static AllStockTagViewModel newInstance(StockRepo stockRepository,
      PreferencesUtils preferencesUtils, LoyaltyRepo loyaltyRepo) {
    return new AllStockTagViewModel(stockRepository, preferencesUtils, loyaltyRepo);
  }
}
