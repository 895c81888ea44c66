/*
 * Supplies a CategoryDao drawn from a NotificationCenterDatabase: get() pulls the database from
 * its provider and passes it to NotificationModule.INSTANCE.provideCategoryDao. The
 * NotificationDao factory in this package takes the same database type, so both DAOs are built
 * from whatever database their providers return.
 */
package com.dorvarix.android.text.iet.di.notification;

import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider;

  public NotificationModule_ProvideCategoryDaoFactory(
      Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider) {
    this.notificationCenterDatabaseProvider = notificationCenterDatabaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideCategoryDao(notificationCenterDatabaseProvider.get());
  }

  public static NotificationModule_ProvideCategoryDaoFactory create(
      Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider) {
    return new NotificationModule_ProvideCategoryDaoFactory(notificationCenterDatabaseProvider);
  }

  /**
   * Static, so a caller that already holds a database can skip the provider; a null from the
   * module raises an exception and is never returned.
   */
  public static CategoryDao provideCategoryDao(
      NotificationCenterDatabase notificationCenterDatabase) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideCategoryDao(notificationCenterDatabase));
  }
}
