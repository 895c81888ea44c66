/*
 * Binds one recommender service and one repository per component. Both come from the Retrofit
 * instance qualified as "RecommenderRetrofit".
 */
package com.dorvarix.android.text.iet.di.recommender

import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object RecommenderModule {
    @Provides
    @Singleton
    fun provideRecommenderService(@Named("RecommenderRetrofit") retrofit: Retrofit)
            : RecommenderService {
        return retrofit.create(RecommenderService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecommenderRepo(recommenderService: RecommenderService)
            : RecommenderRepo {
        return RecommenderRepoImpl(recommenderService)
    }
}
