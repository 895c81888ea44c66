/*
 * Supplies the portfolio service, repository and DAO using the default, unqualified Retrofit
 * binding. PortfolioDao is read from PortfolioDatabase and, with StockDao, StockTagDao and
 * LoginUtil, goes into PortfolioRepoImpl alongside the service. None of the providers is scoped,
 * so Dagger calls them again for every injection.
 */
package com.dorvarix.android.text.iet.di.portfolio

import com.dorvarix.android.text.iet.dao.PortfolioDao
import com.dorvarix.android.text.iet.dao.StockDao
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.database.PortfolioDatabase
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepoImpl
import com.dorvarix.android.text.iet.util.login.LoginUtil
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object PortfolioModule {
    @Provides
    fun providePortfolioService(retrofit: Retrofit): PortfolioService {
        return retrofit.create(PortfolioService::class.java)
    }

    @Provides
    fun providePortfolioRepo(
        portfolioService: PortfolioService,
        portfolioDao: PortfolioDao,
        stockDao: StockDao,
        stockTagDao: StockTagDao,
        loginUtil: LoginUtil
    ): PortfolioRepo {
        return PortfolioRepoImpl(
            portfolioService, portfolioDao, stockDao, stockTagDao, loginUtil
        )
    }

    @Provides
    fun providePortfolioDao(portfolioDatabase: PortfolioDatabase): PortfolioDao {
        return portfolioDatabase.portfolioDao()
    }

}
