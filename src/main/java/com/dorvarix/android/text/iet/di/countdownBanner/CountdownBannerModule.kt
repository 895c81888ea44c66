/*
 * Wires the countdown banner feature. The default, unqualified Retrofit becomes a
 * CountdownBannerService, and that service is handed to CountdownBannerRepoImpl whenever
 * CountdownBannerRepo is injected.
 */
package com.dorvarix.android.text.iet.di.countdownBanner

import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepoImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object CountdownBannerModule {
    /**
     * This binding has no scope, so every request calls retrofit.create again and builds a new
     * service instance.
     */
    @Provides
    fun provideCountdownBannerService(retrofit: Retrofit): CountdownBannerService {
        return retrofit.create(CountdownBannerService::class.java)
    }

    @Provides
    fun provideCountdownBannerRepository(countdownBannerService: CountdownBannerService): CountdownBannerRepo {
        return CountdownBannerRepoImpl(countdownBannerService)
    }
}
