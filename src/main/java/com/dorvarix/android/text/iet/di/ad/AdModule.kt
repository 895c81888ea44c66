/*
 * Supplies the ad service and its repository, both as singletons, built on the Retrofit instance
 * qualified as "TimeoutReduceRetrofit".
 */
package com.dorvarix.android.text.iet.di.ad

import com.dorvarix.android.text.iet.network.apiService.ad.AdService
import com.dorvarix.android.text.iet.repository.ad.AdRepo
import com.dorvarix.android.text.iet.repository.ad.AdRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object AdModule {
    @Provides
    @Singleton
    fun provideAdService(@Named("TimeoutReduceRetrofit") retrofit: Retrofit): AdService {
        return retrofit.create(AdService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdRepo(adService: AdService): AdRepo {
        return AdRepoImpl(adService)
    }
}
