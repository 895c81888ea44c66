/*
 * Wires the stock feature: StockService is generated from the shared Retrofit, and StockRepoImpl
 * combines it with the StockTagDao taken from AppDatabase. StockDao comes from PortfolioDatabase
 * instead. None of these providers is scoped, so each injection builds a new service proxy,
 * repository and DAO lookup, though the databases behind them are singletons.
 */
package com.dorvarix.android.text.iet.di.stock

import com.dorvarix.android.text.iet.dao.StockDao
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.database.AppDatabase
import com.dorvarix.android.text.iet.database.PortfolioDatabase
import com.dorvarix.android.text.iet.network.apiService.stock.StockService
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import com.dorvarix.android.text.iet.repository.stock.StockRepoImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object StockModule {

    @Provides
    fun provideStockService(retrofit: Retrofit): StockService {
        return retrofit.create(StockService::class.java)
    }

    @Provides
    fun provideStockRepository(
        stockService: StockService, stockTagDao: StockTagDao
    ): StockRepo {
        return StockRepoImpl(stockService, stockTagDao)
    }

    @Provides
    fun provideStockDao(portfolioDatabase: PortfolioDatabase): StockDao {
        return portfolioDatabase.stockDao()
    }

    @Provides
    fun provideStockTagDao(appDatabase: AppDatabase): StockTagDao {
        return appDatabase.stockTagDao()
    }

}
