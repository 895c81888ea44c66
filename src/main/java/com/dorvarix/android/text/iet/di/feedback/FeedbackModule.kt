/*
 * Provides feedback networking. The default Retrofit yields a FeedbackService, and
 * FeedbackRepoImpl combines it with PreferencesUtils from the graph to back FeedbackRepo.
 */
package com.dorvarix.android.text.iet.di.feedback

import com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepoImpl
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object FeedbackModule {
    @Provides
    fun provideFeedbackService(retrofit: Retrofit): FeedbackService {
        return retrofit.create(FeedbackService::class.java)
    }

    /**
     * Neither binding is scoped, so each FeedbackRepo injection gets its own repository and its
     * own service.
     */
    @Provides
    fun provideFeedbackRepository(feedbackService: FeedbackService, preferencesUtils: PreferencesUtils): FeedbackRepo {
        return FeedbackRepoImpl(feedbackService, preferencesUtils)
    }
}
