/*
 * Builds NotificationCategoryViewModel instances for Dagger from three providers: a notification
 * repository, a preferences helper and FCMUtil. The instance method get() pulls one value from
 * each provider at call time and hands them to the static newInstance. newInstance can also be
 * called directly when the dependencies are already in hand. create() only wraps the providers.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCategoryViewModel_Factory implements Factory<NotificationCategoryViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  public NotificationCategoryViewModel_Factory(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<FCMUtil> fcmUtilProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.fcmUtilProvider = fcmUtilProvider;
  }

  @Override
  public NotificationCategoryViewModel get() {
    // Providers are read on every call, in argument order, so each get() builds a new view model.
    // Whether the three dependencies are shared across calls depends on how their providers are
    // bound.
    return newInstance(notificationRepoProvider.get(), preferencesUtilsProvider.get(), fcmUtilProvider.get());
  }

  public static NotificationCategoryViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<FCMUtil> fcmUtilProvider) {
    return new NotificationCategoryViewModel_Factory(notificationRepoProvider, preferencesUtilsProvider, fcmUtilProvider);
  }

  public static NotificationCategoryViewModel newInstance(NotificationRepo notificationRepo,
      PreferencesUtils preferencesUtils, FCMUtil fcmUtil) {
    return new NotificationCategoryViewModel(notificationRepo, preferencesUtils, fcmUtil);
  }
}
