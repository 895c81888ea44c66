/*
 * Supplies the NotificationCenterDatabase that
 * AppModule.INSTANCE.provideNotificationCenterDatabase returns for a Context pulled from the
 * stored provider.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationCenterDatabaseFactory implements Factory<NotificationCenterDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationCenterDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCenterDatabase get() {
    // No result is kept between calls, so each get() repeats both the Context lookup and the
    // module call.
    return provideNotificationCenterDatabase(contextProvider.get());
  }

  public static AppModule_ProvideNotificationCenterDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationCenterDatabaseFactory(contextProvider);
  }

  public static NotificationCenterDatabase provideNotificationCenterDatabase(Context context) {
    // Throws a NullPointerException if the module returns null, so a consumer injected through
    // this path never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationCenterDatabase(context));
  }
}
