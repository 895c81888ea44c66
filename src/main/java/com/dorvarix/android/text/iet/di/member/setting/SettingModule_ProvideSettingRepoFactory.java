/*
 * Supplies a SettingRepo: get fetches a SettingService from its provider and passes it to
 * SettingModule's provideSettingRepo, returning the result once it is confirmed non-null.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService;
import com.dorvarix.android.text.iet.repository.member.setting.SettingRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingRepoFactory implements Factory<SettingRepo> {
  private final Provider<SettingService> settingServiceProvider;

  public SettingModule_ProvideSettingRepoFactory(
      Provider<SettingService> settingServiceProvider) {
    this.settingServiceProvider = settingServiceProvider;
  }

  @Override
  public SettingRepo get() {
    // Each call resolves the service again and asks the module for a repo. Any reuse comes from
    // the provider or module, not from here.
    return provideSettingRepo(settingServiceProvider.get());
  }

  public static SettingModule_ProvideSettingRepoFactory create(
      Provider<SettingService> settingServiceProvider) {
    return new SettingModule_ProvideSettingRepoFactory(settingServiceProvider);
  }

  public static SettingRepo provideSettingRepo(SettingService settingService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideSettingRepo(settingService));
  }
}
