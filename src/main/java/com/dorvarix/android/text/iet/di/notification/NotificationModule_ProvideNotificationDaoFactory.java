/*
 * Supplies a NotificationDao: get() fetches a NotificationCenterDatabase from its provider and
 * passes it to NotificationModule.INSTANCE.provideNotificationDao, then returns the null-checked
 * result. It mirrors the CategoryDao factory, which reads the same database type. The
 * NotificationRepo factory in this package takes this DAO as one of its inputs.
 */
package com.dorvarix.android.text.iet.di.notification;

import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider;

  public NotificationModule_ProvideNotificationDaoFactory(
      Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider) {
    this.notificationCenterDatabaseProvider = notificationCenterDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database is requested again on every call, and whether an instance is reused depends on
    // the provider's scope.
    return provideNotificationDao(notificationCenterDatabaseProvider.get());
  }

  public static NotificationModule_ProvideNotificationDaoFactory create(
      Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider) {
    return new NotificationModule_ProvideNotificationDaoFactory(notificationCenterDatabaseProvider);
  }

  public static NotificationDao provideNotificationDao(
      NotificationCenterDatabase notificationCenterDatabase) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationDao(notificationCenterDatabase));
  }
}
