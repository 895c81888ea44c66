/*
 * Resolves a NotificationSettingDatabase by passing a Context from its provider to
 * AppModule.INSTANCE.provideNotificationSettingDatabase.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.database.NotificationSettingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationSettingDatabaseFactory implements Factory<NotificationSettingDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationSettingDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingDatabase get() {
    // The Context is requested here at call time, not at construction. The factory can therefore
    // be built before any Context has been resolved.
    return provideNotificationSettingDatabase(contextProvider.get());
  }

  public static AppModule_ProvideNotificationSettingDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationSettingDatabaseFactory(contextProvider);
  }

  public static NotificationSettingDatabase provideNotificationSettingDatabase(Context context) {
    // Direct static route for callers that already have a Context. A null database from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationSettingDatabase(context));
  }
}
