/*
 * A Dagger module that builds MemberService from the shared Retrofit instance and wraps it in
 * MemberEventRepoImpl, bound as MemberEventRepo.
 */
package com.dorvarix.android.text.iet.di

import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.repository.MemberEventRepo
import com.dorvarix.android.text.iet.repository.MemberEventRepoImpl

import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import dagger.Module

@Module
object MemberModule {

    @Singleton
    @Provides
    fun provideMemberService(retrofit: Retrofit): MemberService {
        return retrofit.create(MemberService::class.java)
    }

    @Singleton
    @Provides
    fun provideRecipeRepository(memberService: MemberService): MemberEventRepo {
        return MemberEventRepoImpl(memberService)
    }

}
