package com.dorvarix.android.text.iet.ui.member.setting;

import com.dorvarix.android.text.iet.repository.member.setting.SettingRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingViewModel_Factory implements Factory<UserSettingViewModel> {
  private final Provider<SettingRepo> settingRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public UserSettingViewModel_Factory(Provider<SettingRepo> settingRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.settingRepoProvider = settingRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public UserSettingViewModel get() {
    // Providers are read left to right in constructor-argument order, and each call asks all three
    // again; if one throws, the view model is never built.
    return newInstance(settingRepoProvider.get(), notificationRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static UserSettingViewModel_Factory create(Provider<SettingRepo> settingRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new UserSettingViewModel_Factory(settingRepoProvider, notificationRepoProvider, preferencesUtilsProvider);
  }

  /**
   * Parameters follow the view model constructor's order, so callers holding the three instances
   * can skip the providers.
   */
  public static UserSettingViewModel newInstance(SettingRepo settingRepo,
      NotificationRepo notificationRepo, PreferencesUtils preferencesUtils) {
    return new UserSettingViewModel(settingRepo, notificationRepo, preferencesUtils);
  }
}
