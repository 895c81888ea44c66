/*
 * Obtains a PortfolioDao by asking the PortfolioDatabase Provider on each get and passing the
 * database to PortfolioModule.INSTANCE.providePortfolioDao.
 */
package com.dorvarix.android.text.iet.di.portfolio;

import com.dorvarix.android.text.iet.dao.PortfolioDao;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortfolioModule_ProvidePortfolioDaoFactory implements Factory<PortfolioDao> {
  private final Provider<PortfolioDatabase> portfolioDatabaseProvider;

  public PortfolioModule_ProvidePortfolioDaoFactory(
      Provider<PortfolioDatabase> portfolioDatabaseProvider) {
    this.portfolioDatabaseProvider = portfolioDatabaseProvider;
  }

  @Override
  public PortfolioDao get() {
    // No DAO is cached here: each call resolves the database Provider and invokes the module
    // method again.
    return providePortfolioDao(portfolioDatabaseProvider.get());
  }

  public static PortfolioModule_ProvidePortfolioDaoFactory create(
      Provider<PortfolioDatabase> portfolioDatabaseProvider) {
    return new PortfolioModule_ProvidePortfolioDaoFactory(portfolioDatabaseProvider);
  }

  public static PortfolioDao providePortfolioDao(PortfolioDatabase portfolioDatabase) {
    // This static form lets code that already holds a database build the DAO directly. A null from
    // the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PortfolioModule.INSTANCE.providePortfolioDao(portfolioDatabase));
  }
}
