/*
 * Assembles the notification repository from a named-Retrofit service, three DAOs and the
 * preferences, login and JWT helpers. CategoryDao and NotificationDao come from
 * NotificationCenterDatabase while TopicDao comes from NotificationSettingDatabase, so both
 * databases must be bound in the graph. None of these providers is scoped, so each injection gets
 * a new repository and the DAOs are fetched from their database again each time.
 */
package com.dorvarix.android.text.iet.di.notification

import com.dorvarix.android.text.iet.dao.CategoryDao
import com.dorvarix.android.text.iet.dao.NotificationDao
import com.dorvarix.android.text.iet.dao.TopicDao
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object NotificationModule {
    /**
     * Uses the Retrofit bound under the name "NotificationRetrofit", separate from the default
     * instance that the other feature modules use.
     */
    @Provides
    fun provideNotificationService(
        @Named("NotificationRetrofit") retrofit: Retrofit,
    ): NotificationService = retrofit.create(NotificationService::class.java)

    /**
     * The repository needs all seven dependencies; Dagger resolves each DAO through the providers
     * below.
     */
    @Provides
    fun provideNotificationRepository(
        notificationService: NotificationService,
        notificationDao: NotificationDao,
        categoryDao: CategoryDao,
        preferencesUtils: PreferencesUtils,
        loginUtil: LoginUtil,
        jwtUtil: JWTUtil,
        topicDao: TopicDao,
    ): NotificationRepo =
        NotificationRepoImpl(
            notificationService = notificationService,
            notificationDao = notificationDao,
            categoryDao = categoryDao,
            preferencesUtils = preferencesUtils,
            loginUtil = loginUtil,
            jwtUtil = jwtUtil,
            topicDao = topicDao,
        )

    @Provides
    fun provideCategoryDao(notificationCenterDatabase: NotificationCenterDatabase): CategoryDao =
        notificationCenterDatabase.categoryDao()

    @Provides
    fun provideNotificationDao(notificationCenterDatabase: NotificationCenterDatabase): NotificationDao =
        notificationCenterDatabase.notificationDao()

    /**
     * Topic data lives in the settings database, not the notification-center database that serves
     * the other two DAOs.
     */
    @Provides
    fun provideTopicDao(notificationSettingDatabase: NotificationSettingDatabase): TopicDao =
        notificationSettingDatabase.TopicDao()
}
