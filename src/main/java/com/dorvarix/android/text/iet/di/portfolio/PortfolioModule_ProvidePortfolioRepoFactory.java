/*
 * Assembles a PortfolioRepo from a PortfolioService, three DAOs and a LoginUtil, all held as
 * Providers until get runs. get resolves the five Providers and forwards the values to the static
 * providePortfolioRepo. That method delegates to PortfolioModule.INSTANCE and rejects a null
 * result. Unlike PortfolioFinanceModule_ProvidePortfolioRepoFactory, it takes no PreferencesUtils.
 */
package com.dorvarix.android.text.iet.di.portfolio;

import com.dorvarix.android.text.iet.dao.PortfolioDao;
import com.dorvarix.android.text.iet.dao.StockDao;
import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortfolioModule_ProvidePortfolioRepoFactory implements Factory<PortfolioRepo> {
  /**
   * Stored unresolved, so constructing this factory does not yet create any of the dependencies.
   */
  private final Provider<PortfolioService> portfolioServiceProvider;

  private final Provider<PortfolioDao> portfolioDaoProvider;

  private final Provider<StockDao> stockDaoProvider;

  private final Provider<StockTagDao> stockTagDaoProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public PortfolioModule_ProvidePortfolioRepoFactory(
      Provider<PortfolioService> portfolioServiceProvider,
      Provider<PortfolioDao> portfolioDaoProvider, Provider<StockDao> stockDaoProvider,
      Provider<StockTagDao> stockTagDaoProvider, Provider<LoginUtil> loginUtilProvider) {
    this.portfolioServiceProvider = portfolioServiceProvider;
    this.portfolioDaoProvider = portfolioDaoProvider;
    this.stockDaoProvider = stockDaoProvider;
    this.stockTagDaoProvider = stockTagDaoProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public PortfolioRepo get() {
    // Arguments are resolved left to right, the service first and LoginUtil last. An exception
    // from any Provider stops the rest, and no repository is built.
    return providePortfolioRepo(portfolioServiceProvider.get(), portfolioDaoProvider.get(), stockDaoProvider.get(), stockTagDaoProvider.get(), loginUtilProvider.get());
  }

  /**
   * Has the same effect as the constructor, storing the five Providers as given.
   */
  public static PortfolioModule_ProvidePortfolioRepoFactory create(
      Provider<PortfolioService> portfolioServiceProvider,
      Provider<PortfolioDao> portfolioDaoProvider, Provider<StockDao> stockDaoProvider,
      Provider<StockTagDao> stockTagDaoProvider, Provider<LoginUtil> loginUtilProvider) {
    return new PortfolioModule_ProvidePortfolioRepoFactory(portfolioServiceProvider, portfolioDaoProvider, stockDaoProvider, stockTagDaoProvider, loginUtilProvider);
  }

  public static PortfolioRepo providePortfolioRepo(PortfolioService portfolioService,
      PortfolioDao portfolioDao, StockDao stockDao, StockTagDao stockTagDao,
      LoginUtil loginUtil) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers of
    // this method never see null.
    return Preconditions.checkNotNullFromProvides(PortfolioModule.INSTANCE.providePortfolioRepo(portfolioService, portfolioDao, stockDao, stockTagDao, loginUtil));
  }
}
