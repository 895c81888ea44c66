/*
 * Creates the follow-list service from Retrofit and wraps it in MyFollowRepoImpl. Because both are
 * @Singleton, every consumer of MyFollowRepo shares one repository backed by one service.
 */
package com.dorvarix.android.text.iet.di

import com.dorvarix.android.text.iet.network.apiService.MyFollowService
import com.dorvarix.android.text.iet.repository.MyFollowRepo
import com.dorvarix.android.text.iet.repository.MyFollowRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object MyFollowModule {
    @Provides
    @Singleton
    fun provideMyFollowService(retrofit: Retrofit): MyFollowService {
        return retrofit.create(MyFollowService::class.java)
    }

    @Provides
    @Singleton
    fun provideMyFollowRepository(myFollowService: MyFollowService): MyFollowRepo {
        return MyFollowRepoImpl(myFollowService)
    }
}
