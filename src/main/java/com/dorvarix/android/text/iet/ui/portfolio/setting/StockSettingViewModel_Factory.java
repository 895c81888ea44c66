/*
 * Builds StockSettingViewModel objects from a PortfolioFinanceRepo. get asks the stored Provider
 * for a repo and passes it to newInstance, which calls the constructor.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockSettingViewModel_Factory implements Factory<StockSettingViewModel> {
  private final Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider;

  public StockSettingViewModel_Factory(Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider) {
    this.portfolioFinanceRepoProvider = portfolioFinanceRepoProvider;
  }

  @Override
  public StockSettingViewModel get() {
    // Each get call makes a new view model and asks the Provider for a repo again.
    return newInstance(portfolioFinanceRepoProvider.get());
  }

  public static StockSettingViewModel_Factory create(
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider) {
    return new StockSettingViewModel_Factory(portfolioFinanceRepoProvider);
  }

  /**
   * Lets callers build a view model with a repo they already hold, without going through the
   * Provider.
   */
  public static StockSettingViewModel newInstance(PortfolioFinanceRepo portfolioFinanceRepo) {
    return new StockSettingViewModel(portfolioFinanceRepo);
  }
}
