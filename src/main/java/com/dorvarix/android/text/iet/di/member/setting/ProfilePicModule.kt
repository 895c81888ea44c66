/*
 * Supplies the profile-picture service and repository, with the service generated from a Retrofit
 * instance qualified by name rather than the default one.
 */
package com.dorvarix.android.text.iet.di.member.setting

import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object ProfilePicModule {
    @Provides
    fun provideProfilePicService(
        @Named("ProfilePicRetrofit") retrofit: Retrofit,
    ): ProfilePicService = retrofit.create(ProfilePicService::class.java)

    @Provides
    fun provideProfilePicRepo(
        profilePicService: ProfilePicService,
    ): ProfilePicRepo =
        ProfilePicRepoImpl(
            profilePicService = profilePicService,
        )
}
