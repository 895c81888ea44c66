/*
 * Assembles the video section repository from three inputs: a Retrofit-generated
 * VideoSectionService, the VideoMenuDao read from the singleton VideoMenuDataBase, and a JWTUtil
 * resolved from the graph. The bindings are unscoped, so each injection constructs a new
 * repository around them.
 */
package com.dorvarix.android.text.iet.di.tv

import com.dorvarix.android.text.iet.dao.VideoMenuDao
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase
import com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object VideoSectionModule {

    @Provides
    fun provideVideoSectionService(
        retrofit: Retrofit
    ): VideoSectionService {
        return retrofit.create(VideoSectionService::class.java)
    }

    @Provides
    fun provideVideoSectionRepository(
        videoSectionService: VideoSectionService,
        videoMenuDao: VideoMenuDao,
        jwtUtil: JWTUtil
    ): VideoSectionRepo {
        return VideoSectionRepoImpl(videoSectionService, videoMenuDao, jwtUtil)
    }


    /**
     * Dagger keys this binding on its VideoMenuDao return type, so it does not clash with the
     * AppModule method of the same name that returns VideoMenuDataBase.
     */
    @Provides
    fun provideVideoMenuDatabase(menuDatabase: VideoMenuDataBase): VideoMenuDao {
        return menuDatabase.videoMenuDao()
    }


}
