/*
 * Builds PortfolioViewModel instances from six providers of repositories and utilities. get()
 * resolves every provider when it is called and passes the results to newInstance, which calls the
 * view model's constructor. create only wraps the providers, so no dependency is fetched until get
 * runs, and each get yields a new view model.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  // Providers are held rather than values, so each get() obtains its dependencies according to how
  // each provider is scoped.
  private final Provider<PortfolioRepo> portfolioRepoProvider;

  private final Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public PortfolioViewModel_Factory(Provider<PortfolioRepo> portfolioRepoProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.portfolioRepoProvider = portfolioRepoProvider;
    this.portfolioFinanceRepoProvider = portfolioFinanceRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // Arguments follow the constructor order: portfolio, portfolio finance, loyalty, menu,
    // preferences, then login. Each call constructs a new PortfolioViewModel.
    return newInstance(portfolioRepoProvider.get(), portfolioFinanceRepoProvider.get(), loyaltyRepoProvider.get(), menuRepoProvider.get(), preferencesUtilsProvider.get(), loginUtilProvider.get());
  }

  // Returns a new factory on every call; unlike the key factory, there is no shared instance
  // because each one holds its own providers.
  public static PortfolioViewModel_Factory create(
      Provider<PortfolioRepo> portfolioRepoProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new PortfolioViewModel_Factory(portfolioRepoProvider, portfolioFinanceRepoProvider, loyaltyRepoProvider, menuRepoProvider, preferencesUtilsProvider, loginUtilProvider);
  }

  // Static path that needs no providers, for a caller that already holds all six dependencies.
  public static PortfolioViewModel newInstance(PortfolioRepo portfolioRepo,
      PortfolioFinanceRepo portfolioFinanceRepo, LoyaltyRepo loyaltyRepo, MenuRepo menuRepo,
      PreferencesUtils preferencesUtils, LoginUtil loginUtil) {
    return new PortfolioViewModel(portfolioRepo, portfolioFinanceRepo, loyaltyRepo, menuRepo, preferencesUtils, loginUtil);
  }
}
