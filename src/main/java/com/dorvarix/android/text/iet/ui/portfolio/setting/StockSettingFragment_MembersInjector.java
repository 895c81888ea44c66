/*
 * Sets a StockSettingFragment's LoginUtil, AdUtil and PreferencesUtils fields. The first two go
 * through the base-fragment setters and the last through this class's setter, each value fetched
 * once from its Provider on every injectMembers call.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockSettingFragment_MembersInjector implements MembersInjector<StockSettingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public StockSettingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Stores the three Providers without calling them; they are first used when injectMembers runs.
   */
  public static MembersInjector<StockSettingFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new StockSettingFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(StockSettingFragment instance) {
    // The base-fragment fields are written first, then the fragment's own field.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Direct assignment, so preferencesUtils must not be private; it can be used alone to set that
   * one field, including to null.
   */
  public static void injectPreferencesUtils(StockSettingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
