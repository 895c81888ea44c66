/*
 * Fills a StockManageTabFragment's three injected fields. LoginUtil and AdUtil go through the
 * base-fragment setters, then PreferencesUtils goes through this class's setter. Each value is
 * fetched once from its Provider per injectMembers call.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockManageTabFragment_MembersInjector implements MembersInjector<StockManageTabFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Keeps the Providers unchanged; this parameter order is the order create must pass them in.
   */
  public StockManageTabFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<StockManageTabFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new StockManageTabFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  /**
   * Calling this twice fetches values from each Provider again and overwrites the earlier fields;
   * whether those are new objects depends on the binding behind each Provider.
   */
  @Override
  public void injectMembers(StockManageTabFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * This is a direct field write, so the field cannot be private, and a null argument is stored as
   * is.
   */
  public static void injectPreferencesUtils(StockManageTabFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
