/*
 * Supplies the profile-picture-plus service, generated from the unqualified Retrofit rather than
 * the named one used by ProfilePicModule, and wraps it in its repository implementation.
 */
package com.dorvarix.android.text.iet.di.member.setting

import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepoImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ProfilePicPlusModule {
    /**
     * Dagger binds by return type, so this method's name has no effect on what gets injected.
     */
    @Provides
    fun provideProfilePicPlueService(
        retrofit: Retrofit,
    ): ProfilePicPlusService = retrofit.create(ProfilePicPlusService::class.java)

    @Provides
    fun provideProfilePicPlusRepo(
        profilePicPlusService: ProfilePicPlusService,
    ): ProfilePicPlusRepo =
        ProfilePicPlusRepoImpl(
            profilePicPlusService = profilePicPlusService,
        )
}
