/*
 * Wires the finance-side portfolio objects into Dagger. The service interface becomes a Retrofit
 * proxy built from the Retrofit bound under the name "FinancialRetrofit". That service then goes
 * to PortfolioFinanceRepoImpl together with three DAOs, LoginUtil and PreferencesUtils. Neither
 * provider is scoped, so each injection builds a fresh object.
 */
package com.dorvarix.android.text.iet.di.portfolio

import com.dorvarix.android.text.iet.dao.PortfolioDao
import com.dorvarix.android.text.iet.dao.StockDao
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepoImpl
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object PortfolioFinanceModule {
    @Provides
    fun providePortfolioService(@Named("FinancialRetrofit") retrofit: Retrofit): PortfolioFinanceService {
        return retrofit.create(PortfolioFinanceService::class.java)
    }

    @Provides
    fun providePortfolioRepo(
        portfolioFinanceService: PortfolioFinanceService,
        portfolioDao: PortfolioDao,
        stockDao: StockDao,
        stockTagDao: StockTagDao,
        loginUtil: LoginUtil,
        preferencesUtils: PreferencesUtils
    ): PortfolioFinanceRepo {
        return PortfolioFinanceRepoImpl(
            portfolioFinanceService, portfolioDao, stockDao, stockTagDao, loginUtil, preferencesUtils
        )
    }
}
