/*
 * Creates the topic service from the unqualified Retrofit and supplies MyTopicRepoImpl as the
 * single MyTopicRepo built on that service.
 */
package com.dorvarix.android.text.iet.di

import com.dorvarix.android.text.iet.network.apiService.MyTopicService
import com.dorvarix.android.text.iet.repository.MyTopicRepo
import com.dorvarix.android.text.iet.repository.MyTopicRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object MyTopicModule {
    @Provides
    @Singleton
    fun MyTopicService(retrofit: Retrofit): MyTopicService {
        return retrofit.create(MyTopicService::class.java)
    }

    @Provides
    @Singleton
    fun provideMyTopicRepository(myTopicService: MyTopicService): MyTopicRepo {
        return MyTopicRepoImpl(myTopicService)
    }
}
