/*
 * Builds the profile-edit network service from the shared Retrofit instance and wraps it in
 * UserProfileEditRepoImpl, exposed as UserProfileEditRepo. Both are singletons, so every consumer
 * shares one repository and one service.
 */
package com.dorvarix.android.text.iet.di.singleton

import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService
import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepo
import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepoImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object UserProfileEditModule {

    @Provides
    @Singleton
    fun provideUserProfileEditService(retrofit: Retrofit): UserProfileEditService {
        return retrofit.create(UserProfileEditService::class.java)
    }

    /**
     * Dagger resolves this binding by its return type UserProfileEditRepo, so the method name
     * plays no part in injection.
     */
    @Provides
    @Singleton
    fun provideRecipeRepository(userProfileEditService: UserProfileEditService): UserProfileEditRepo {
        return UserProfileEditRepoImpl(userProfileEditService)
    }

}
