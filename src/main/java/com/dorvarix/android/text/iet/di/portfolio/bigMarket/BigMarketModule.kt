/*
 * Binds the big-market service and repository as singletons. The service is created from the
 * "FinancialRetrofit" Retrofit and is the repository's only dependency.
 */
package com.dorvarix.android.text.iet.di.portfolio.bigMarket

import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object BigMarketModule {
    @Provides
    @Singleton
    fun BigMarketService(@Named("FinancialRetrofit") retrofit: Retrofit): BigMarketService {
        return retrofit.create(BigMarketService::class.java)
    }

    @Provides
    @Singleton
    fun provideBigMarketRepository(bigMarketService: BigMarketService):
            BigMarketRepo {
        return BigMarketRepoImpl(bigMarketService)
    }

}
