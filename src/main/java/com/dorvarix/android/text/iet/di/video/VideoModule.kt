/*
 * Dagger module that supplies VideoRepo as a VideoRepoImpl, built from PreferencesUtils and
 * JWTUtil in the graph.
 */
package com.dorvarix.android.text.iet.di.video

import com.dorvarix.android.text.iet.repository.video.VideoRepo
import com.dorvarix.android.text.iet.repository.video.VideoRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object VideoModule {
    @Singleton
    @Provides
    fun provideVideoRepo(
        preferencesUtils: PreferencesUtils,
        jwtUtil: JWTUtil
    ): VideoRepo {
        return VideoRepoImpl(preferencesUtils, jwtUtil)
    }
}
