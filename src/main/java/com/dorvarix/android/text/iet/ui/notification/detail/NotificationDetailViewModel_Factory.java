/*
 * Creates NotificationDetailViewModel instances from providers of a notification repository, a
 * main content repository and a preferences helper. On every call, get asks each provider for a
 * value and forwards the three values to newInstance, so each call constructs a new view model.
 * create only wraps the constructor.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  /**
   * Holding providers defers resolving the repositories until get runs.
   */
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public NotificationDetailViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    return newInstance(notificationRepoProvider.get(), mainContentRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static NotificationDetailViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new NotificationDetailViewModel_Factory(notificationRepoProvider, mainContentRepoProvider, preferencesUtilsProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, bypassing the providers.
   */
  public static NotificationDetailViewModel newInstance(NotificationRepo notificationRepo,
      MainContentRepo mainContentRepo, PreferencesUtils preferencesUtils) {
    // Argument order follows the view model constructor's parameter list; keep the two in step
    // when either changes.
    return new NotificationDetailViewModel(notificationRepo, mainContentRepo, preferencesUtils);
  }
}
