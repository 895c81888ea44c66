/*
 * Dagger factory for RemoteConfigManager: create stores the PreferencesUtils provider, and each
 * get() resolves it and builds a new manager through newInstance, so whether one manager is shared
 * depends only on how the provider is scoped.
 */
package com.dorvarix.android.text.iet.util.firebase;

import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RemoteConfigManager_Factory(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return newInstance(preferencesUtilsProvider.get());
  }

  public static RemoteConfigManager_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RemoteConfigManager_Factory(preferencesUtilsProvider);
  }

  public static RemoteConfigManager newInstance(PreferencesUtils preferencesUtils) {
    return new RemoteConfigManager(preferencesUtils);
  }
}
