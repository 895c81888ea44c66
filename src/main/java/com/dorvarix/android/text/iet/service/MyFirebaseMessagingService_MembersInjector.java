/*
 * Dagger members injector that fills the notificationCenterDatabase field of an existing
 * MyFirebaseMessagingService instance. The database provider is stored at construction and queried
 * only when injectMembers runs. injectMembers then delegates to the static field setter.
 */
package com.dorvarix.android.text.iet.service;

import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider) {
    this.notificationCenterDatabaseProvider = notificationCenterDatabaseProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<NotificationCenterDatabase> notificationCenterDatabaseProvider) {
    return new MyFirebaseMessagingService_MembersInjector(notificationCenterDatabaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectNotificationCenterDatabase(instance, notificationCenterDatabaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this package. This method
   * must also run before the service reads the field.
   */
  public static void injectNotificationCenterDatabase(MyFirebaseMessagingService instance,
      NotificationCenterDatabase notificationCenterDatabase) {
    instance.notificationCenterDatabase = notificationCenterDatabase;
  }
}
