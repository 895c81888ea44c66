/*
 * Supplies a single GraphqlApi per component, created with its no-argument constructor instead of
 * from the Retrofit instance that the other service modules use.
 */
package com.dorvarix.android.text.iet.di

import com.dorvarix.android.text.iet.network.apiService.GraphqlApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GraphqlRepoModule {
    @Provides
    @Singleton
    fun provideGraphqlService(): GraphqlApi {
        return GraphqlApi()
    }
}
