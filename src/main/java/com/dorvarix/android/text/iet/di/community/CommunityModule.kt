/*
 * Turns a Retrofit client into a CommunityService, which then feeds CommunityRepoImpl, so
 * requesting CommunityRepo pulls in the whole chain.
 */
package com.dorvarix.android.text.iet.di.community

import com.dorvarix.android.text.iet.network.apiService.CommunityService
import com.dorvarix.android.text.iet.repository.community.CommunityRepo
import com.dorvarix.android.text.iet.repository.community.CommunityRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object CommunityModule {
    /**
     * Singleton scope keeps one generated service per component, and the repository binding below
     * shares it.
     */
    @Provides
    @Singleton
    fun provideCommunityService(retrofit: Retrofit): CommunityService {
        return retrofit.create(CommunityService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecipeRepository(communityService: CommunityService): CommunityRepo {
        return CommunityRepoImpl(communityService)
    }
}
