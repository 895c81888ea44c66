/*
 * Sets the three injected fields of a StockManageFragment. injectMembers calls each of its three
 * Providers once, passes LoginUtil and AdUtil to the base-fragment setters, and then passes
 * PreferencesUtils to this class's own setter. Unlike the PortfolioManageFragment injector, it
 * supplies no FirebaseLogUtil.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockManageFragment_MembersInjector implements MembersInjector<StockManageFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public StockManageFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * The three Providers are stored as given, and none is called until injectMembers.
   */
  public static MembersInjector<StockManageFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new StockManageFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(StockManageFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Assigns the package-visible preferencesUtils field directly with no null check, and can be
   * used on its own to set only that field.
   */
  public static void injectPreferencesUtils(StockManageFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
