/*
 * Binds the HkStock service and repository as singletons. The service comes from the unqualified
 * Retrofit binding rather than the financial one. The repository also receives JWTUtil and
 * PreferencesUtils.
 */
package com.dorvarix.android.text.iet.di.portfolio.bigMarket

import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object HkStockModule {
    @Provides
    @Singleton
    fun HkStockService(retrofit: Retrofit): HkStockService {
        return retrofit.create(HkStockService::class.java)
    }

    @Provides
    @Singleton
    fun provideHkStockRepository(hkStockService: HkStockService, jwtUtil: JWTUtil, preferencesUtils: PreferencesUtils):
            HkStockRepo {
        return HkStockRepoImpl(hkStockService, jwtUtil, preferencesUtils)
    }

}
