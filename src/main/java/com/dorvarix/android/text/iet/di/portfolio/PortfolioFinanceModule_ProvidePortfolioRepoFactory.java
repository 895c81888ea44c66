/*
 * Supplies a PortfolioFinanceRepo to the Dagger object graph from six dependencies: a
 * PortfolioFinanceService, three DAOs, a LoginUtil and PreferencesUtils. The constructor or create
 * stores the six Providers without asking any of them for a value. get then resolves them and
 * hands the values to the static providePortfolioRepo. That method calls
 * PortfolioFinanceModule.INSTANCE and rejects a null result. The factory keeps no built
 * repository, so every get call asks the module again.
 */
package com.dorvarix.android.text.iet.di.portfolio;

import com.dorvarix.android.text.iet.dao.PortfolioDao;
import com.dorvarix.android.text.iet.dao.StockDao;
import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortfolioFinanceModule_ProvidePortfolioRepoFactory implements Factory<PortfolioFinanceRepo> {
  /**
   * Kept unresolved: each of these Providers is asked for its value only when get runs, not when
   * the factory is constructed.
   */
  private final Provider<PortfolioFinanceService> portfolioFinanceServiceProvider;

  private final Provider<PortfolioDao> portfolioDaoProvider;

  private final Provider<StockDao> stockDaoProvider;

  private final Provider<StockTagDao> stockTagDaoProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public PortfolioFinanceModule_ProvidePortfolioRepoFactory(
      Provider<PortfolioFinanceService> portfolioFinanceServiceProvider,
      Provider<PortfolioDao> portfolioDaoProvider, Provider<StockDao> stockDaoProvider,
      Provider<StockTagDao> stockTagDaoProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.portfolioFinanceServiceProvider = portfolioFinanceServiceProvider;
    this.portfolioDaoProvider = portfolioDaoProvider;
    this.stockDaoProvider = stockDaoProvider;
    this.stockTagDaoProvider = stockTagDaoProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public PortfolioFinanceRepo get() {
    // Java evaluates arguments left to right, so the service is obtained first and
    // PreferencesUtils last. If any Provider throws, the later ones are never asked and no
    // repository is built.
    return providePortfolioRepo(portfolioFinanceServiceProvider.get(), portfolioDaoProvider.get(), stockDaoProvider.get(), stockTagDaoProvider.get(), loginUtilProvider.get(), preferencesUtilsProvider.get());
  }

  /**
   * Has the same effect as the constructor, and stores the six Providers exactly as given without
   * checking them.
   */
  public static PortfolioFinanceModule_ProvidePortfolioRepoFactory create(
      Provider<PortfolioFinanceService> portfolioFinanceServiceProvider,
      Provider<PortfolioDao> portfolioDaoProvider, Provider<StockDao> stockDaoProvider,
      Provider<StockTagDao> stockTagDaoProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new PortfolioFinanceModule_ProvidePortfolioRepoFactory(portfolioFinanceServiceProvider, portfolioDaoProvider, stockDaoProvider, stockTagDaoProvider, loginUtilProvider, preferencesUtilsProvider);
  }

  public static PortfolioFinanceRepo providePortfolioRepo(
      PortfolioFinanceService portfolioFinanceService, PortfolioDao portfolioDao,
      StockDao stockDao, StockTagDao stockTagDao, LoginUtil loginUtil,
      PreferencesUtils preferencesUtils) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of this static method never receives a null repository.
    return Preconditions.checkNotNullFromProvides(PortfolioFinanceModule.INSTANCE.providePortfolioRepo(portfolioFinanceService, portfolioDao, stockDao, stockTagDao, loginUtil, preferencesUtils));
  }
}
