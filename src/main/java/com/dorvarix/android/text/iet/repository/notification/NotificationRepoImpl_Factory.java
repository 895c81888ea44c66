/*
 * Dagger factory for NotificationRepoImpl. It combines a notification network service, three DAOs
 * for notifications, categories and topics, a preferences helper, a login helper and a JWT helper.
 * It keeps seven providers from construction and resolves them only inside get(), in the
 * repository constructor's parameter order, then delegates to newInstance. The topic DAO comes
 * last, after the helpers, rather than alongside the other DAOs.
 */
package com.dorvarix.android.text.iet.repository.notification;

import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.dao.TopicDao;
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepoImpl_Factory implements Factory<NotificationRepoImpl> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<TopicDao> topicDaoProvider;

  /**
   * Stores the seven providers without calling them. The parameter order here matches create, get
   * and newInstance, so reordering one of them means reordering all four.
   */
  public NotificationRepoImpl_Factory(Provider<NotificationService> notificationServiceProvider,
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

  /**
   * Every call resolves all seven providers anew. Two get() results share a DAO or helper only if
   * the matching provider returns the same instance.
   */
  @Override
  public NotificationRepoImpl get() {
    return newInstance(notificationServiceProvider.get(), notificationDaoProvider.get(), categoryDaoProvider.get(), preferencesUtilsProvider.get(), loginUtilProvider.get(), jwtUtilProvider.get(), topicDaoProvider.get());
  }

  /**
   * Static factory with the same parameter list and order as the constructor.
   */
  public static NotificationRepoImpl_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<TopicDao> topicDaoProvider) {
    return new NotificationRepoImpl_Factory(notificationServiceProvider, notificationDaoProvider, categoryDaoProvider, preferencesUtilsProvider, loginUtilProvider, jwtUtilProvider, topicDaoProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, bypassing the providers.
   */
  public static NotificationRepoImpl newInstance(NotificationService notificationService,
      NotificationDao notificationDao, CategoryDao categoryDao,
      PreferencesUtils preferencesUtils, LoginUtil loginUtil, JWTUtil jwtUtil,
      TopicDao topicDao) {
    return new NotificationRepoImpl(notificationService, notificationDao, categoryDao, preferencesUtils, loginUtil, jwtUtil, topicDao);
  }
}
