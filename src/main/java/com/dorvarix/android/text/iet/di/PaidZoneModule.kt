/*
 * A Dagger module that builds PaidZoneService from the shared Retrofit instance and wraps it in
 * PaidZoneRepoImpl, bound as PaidZoneRepo.
 */
package com.dorvarix.android.text.iet.di

import com.dorvarix.android.text.iet.network.apiService.PaidZoneService
import com.dorvarix.android.text.iet.repository.PaidZoneRepo
import com.dorvarix.android.text.iet.repository.PaidZoneRepoImpl

import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import dagger.Module

@Module
object PaidZoneModule {
    @Singleton
    @Provides
    fun providePaidZoneService(retrofit: Retrofit): PaidZoneService {
        return retrofit.create(PaidZoneService::class.java)
    }

    @Singleton
    @Provides
    fun provideRecipeRepository(paidZoneService: PaidZoneService): PaidZoneRepo {
        return PaidZoneRepoImpl(paidZoneService)
    }
}
