/*
 * Fills three fields of a ShortSellingFragment from providers held since construction.
 * injectMembers takes one LoginUtil and one AdUtil and routes them through
 * BaseFragment_MembersInjector's static setters. It then takes a PreferencesUtils and stores it
 * with injectPreferencesUtils. The providers are stored unchanged, so whether each get returns a
 * fresh or shared object depends on how they were bound.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortSellingFragment_MembersInjector implements MembersInjector<ShortSellingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ShortSellingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ShortSellingFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ShortSellingFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ShortSellingFragment instance) {
    // The base-class fields are written first and preferencesUtils last, matching the order of the
    // provider calls.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Being static, this setter can write the field without building an injector. It overwrites any
   * earlier value, and a null argument is stored as is.
   */
  public static void injectPreferencesUtils(ShortSellingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
