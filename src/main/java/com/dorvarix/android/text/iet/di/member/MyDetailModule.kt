/*
 * Dagger module that uses Retrofit to build the detail API client and wraps it in the detail
 * repository, both singleton-scoped.
 */
package com.dorvarix.android.text.iet.di.member

import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepo
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepoImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object MyDetailModule {
    @Provides
    @Singleton
    fun provideMyDetailService(retrofit: Retrofit): MyDetailService =
            retrofit.create(MyDetailService::class.java)

    /**
     * This takes the MyDetailService from the provider above, so the repository depends only on
     * the shared Retrofit setup.
     */
    @Provides
    @Singleton
    fun provideRecipeRepository(service: MyDetailService): MyDetailRepo =
            MyDetailRepoImpl(service)
}
