/*
 * Supplies a TopicDao built from a NotificationSettingDatabase, not the NotificationCenterDatabase
 * that the other notification DAO factories use. get() takes the database from its provider and
 * passes it to NotificationModule.INSTANCE.provideTopicDao, and the static path checks the result
 * for null.
 */
package com.dorvarix.android.text.iet.di.notification;

import com.dorvarix.android.text.iet.dao.TopicDao;
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  private final Provider<NotificationSettingDatabase> notificationSettingDatabaseProvider;

  public NotificationModule_ProvideTopicDaoFactory(
      Provider<NotificationSettingDatabase> notificationSettingDatabaseProvider) {
    this.notificationSettingDatabaseProvider = notificationSettingDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    return provideTopicDao(notificationSettingDatabaseProvider.get());
  }

  public static NotificationModule_ProvideTopicDaoFactory create(
      Provider<NotificationSettingDatabase> notificationSettingDatabaseProvider) {
    return new NotificationModule_ProvideTopicDaoFactory(notificationSettingDatabaseProvider);
  }

  /**
   * The TopicDao returned here is the last input that the NotificationRepo factory in this package
   * requests.
   */
  public static TopicDao provideTopicDao(
      NotificationSettingDatabase notificationSettingDatabase) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideTopicDao(notificationSettingDatabase));
  }
}
