/*
 * Supplies one ArticleRepo built only from the preferences and JWT utilities. No network service
 * is injected here.
 */
package com.dorvarix.android.text.iet.di.article

import com.dorvarix.android.text.iet.repository.article.ArticleRepo
import com.dorvarix.android.text.iet.repository.article.ArticleRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ArticleModule {
    @Provides
    @Singleton
    fun provideArticleRepo(preferencesUtils: PreferencesUtils, jwtUtil: JWTUtil): ArticleRepo {
        return ArticleRepoImpl(preferencesUtils, jwtUtil)
    }
}
