/*
 * Provides the paid-zone service and repository as singletons, so the component holding this
 * module must be @Singleton-scoped, and every consumer in it shares one instance of each.
 */
package com.dorvarix.android.text.iet.di.paidzone

import com.dorvarix.android.text.iet.network.apiService.PaidZoneService
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PaidZoneModule {
    @Provides
    @Singleton
    fun providePaidZoneService(
        retrofit: Retrofit,
    ): PaidZoneService = retrofit.create(PaidZoneService::class.java)

    /**
     * Returns PaidZoneRepo; the method name does not affect which type Dagger binds.
     */
    @Provides
    @Singleton
    fun provideRecipeRepository(paidZoneService: PaidZoneService): PaidZoneRepo =
        PaidZoneRepoImpl(paidZoneService = paidZoneService)
}
