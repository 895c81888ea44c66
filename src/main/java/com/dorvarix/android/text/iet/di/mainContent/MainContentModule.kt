/*
 * Wires main content access. A singleton MainContentService built from the FinancialRetrofit
 * client feeds MainContentRepoImpl, which also receives MemberService, PreferencesUtils and
 * JWTUtil from the graph. Both bindings are singletons, so one repository and one service are
 * shared per component.
 */
package com.dorvarix.android.text.iet.di.mainContent

import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object MainContentModule {
    @Provides
    @Singleton
    fun provideMainContentService(@Named("FinancialRetrofit")retrofit: Retrofit): MainContentService {
        return retrofit.create(MainContentService::class.java)
    }

    /**
     * The arguments are passed by position, so their order must match the MainContentRepoImpl
     * constructor: content service, member service, preferences, then the JWT helper.
     */
    @Provides
    @Singleton
    fun provideMainContentRepository(
            mainContentService: MainContentService,
            memberService: MemberService,
            preferencesUtils: PreferencesUtils,
            jwtUtil: JWTUtil
    ): MainContentRepo {
        return MainContentRepoImpl(mainContentService, memberService, preferencesUtils, jwtUtil)
    }
}
