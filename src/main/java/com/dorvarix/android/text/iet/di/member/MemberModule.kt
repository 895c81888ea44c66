/*
 * Dagger module that creates the member API client from an injected Retrofit instance. It passes
 * that client, together with PreferencesUtils, into the member event repository. Both are
 * singletons.
 */
package com.dorvarix.android.text.iet.di.member

import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo
import com.dorvarix.android.text.iet.repository.member.MemberEventRepoImpl
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object MemberModule {
    /**
     * Retrofit must be provided elsewhere in the graph; create builds the MemberService
     * implementation from its interface.
     */
    @Provides
    @Singleton
    fun provideMemberService(retrofit: Retrofit): MemberService =
            retrofit.create(MemberService::class.java)

    /**
     * This receives the singleton MemberService from the provider above, so the repository shares
     * that client instance.
     */
    @Provides
    @Singleton
    fun provideRecipeRepository(memberService: MemberService, preferencesUtils: PreferencesUtils): MemberEventRepo =
            MemberEventRepoImpl(memberService, preferencesUtils)
    
}
