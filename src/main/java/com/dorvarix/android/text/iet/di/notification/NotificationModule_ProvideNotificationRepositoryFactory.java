/*
 * Assembles a NotificationRepo from seven dependencies: the NotificationService, NotificationDao,
 * CategoryDao and TopicDao, plus PreferencesUtils, LoginUtil and JWTUtil. Each dependency arrives
 * as a separate provider stored at construction. get() resolves them all and routes them through
 * the static provideNotificationRepository to NotificationModule.INSTANCE, whose result is
 * null-checked. The three DAOs are the types that the other factories in this package produce from
 * NotificationCenterDatabase and NotificationSettingDatabase.
 */
package com.dorvarix.android.text.iet.di.notification;

import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.dao.TopicDao;
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepo> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<TopicDao> topicDaoProvider;

  /**
   * The constructor only stores providers and resolves nothing until get() runs, so the factory
   * can be built before its dependencies can be.
   */
  public NotificationModule_ProvideNotificationRepositoryFactory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<TopicDao> topicDaoProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public NotificationRepo get() {
    // Dependencies are resolved in parameter-list order, with TopicDao last. If any provider
    // throws, the build stops and no repository is returned.
    return provideNotificationRepository(notificationServiceProvider.get(), notificationDaoProvider.get(), categoryDaoProvider.get(), preferencesUtilsProvider.get(), loginUtilProvider.get(), jwtUtilProvider.get(), topicDaoProvider.get());
  }

  public static NotificationModule_ProvideNotificationRepositoryFactory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<TopicDao> topicDaoProvider) {
    return new NotificationModule_ProvideNotificationRepositoryFactory(notificationServiceProvider, notificationDaoProvider, categoryDaoProvider, preferencesUtilsProvider, loginUtilProvider, jwtUtilProvider, topicDaoProvider);
  }

  /**
   * Parameter order must match the module method exactly, but all seven types differ, so a swap
   * fails to compile. A null from the module raises an exception.
   */
  public static NotificationRepo provideNotificationRepository(
      NotificationService notificationService, NotificationDao notificationDao,
      CategoryDao categoryDao, PreferencesUtils preferencesUtil, LoginUtil loginUtil,
      JWTUtil jwtUtil, TopicDao topicDao) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationRepository(notificationService, notificationDao, categoryDao, preferencesUtil, loginUtil, jwtUtil, topicDao));
  }
}
