/*
 * Fills the injected fields of a ListMenuFragment. injectMembers sets LoginUtil and AdUtil through
 * the BaseFragment injector's static helpers, then sets the fragment's own preferencesUtils field.
 * Each provider is asked once per injectMembers call, and fields are assigned directly, so they
 * cannot be private.
 */
package com.dorvarix.android.text.iet.ui.menu;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListMenuFragment_MembersInjector implements MembersInjector<ListMenuFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ListMenuFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ListMenuFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ListMenuFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ListMenuFragment instance) {
    // The base-class fields are set first and the subclass field last; code in the fragment that
    // reads any of the three must run after injectMembers returns.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Static, so code holding a PreferencesUtils can set the field without a provider; it assigns
   * whatever it receives, null included.
   */
  public static void injectPreferencesUtils(ListMenuFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
