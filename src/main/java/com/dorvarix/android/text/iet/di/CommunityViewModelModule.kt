/*
 * Binds the two community repository interfaces to their implementation classes, so any code that
 * injects CommunityGraphqlRepository or CommunityPostRepository receives the matching Impl. Dagger
 * has to be able to build each Impl on its own, through an injectable constructor or another
 * binding.
 */
package com.dorvarix.android.text.iet.di

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepositoryImpl
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepository
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityViewModelModule {
    @Binds
    abstract fun bindRepository(repositoryImpl: CommunityGraphqlRepositoryImpl):CommunityGraphqlRepository

    @Binds
    abstract fun bindCommunityPostRepository(repo: CommunityPostRepositoryImpl): CommunityPostRepository
}
