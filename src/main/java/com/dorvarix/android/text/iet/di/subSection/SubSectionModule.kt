/*
 * Lets the shared Retrofit generate an implementation of SubSectionService, then hands that
 * service to SubSectionRepoImpl behind the SubSectionRepo interface. Both bindings are unscoped,
 * so each injection site gets its own new service and repository.
 */
package com.dorvarix.android.text.iet.di.subSection

import com.dorvarix.android.text.iet.network.apiService.SubSectionService
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepoImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SubSectionModule {

    @Provides
    fun provideSubSectionService(
        retrofit: Retrofit
    ): SubSectionService {
        return retrofit.create(SubSectionService::class.java)
    }

    @Provides
    fun provideSubSectionRepository(
        subSectionService: SubSectionService
    ): SubSectionRepo {
        return SubSectionRepoImpl(subSectionService)
    }


}
