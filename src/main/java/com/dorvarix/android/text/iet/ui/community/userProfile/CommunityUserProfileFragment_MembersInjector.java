/*
 * Field-injects a CommunityUserProfileFragment. injectMembers takes one value from each of three
 * Providers, writes loginUtil and adUtil through the base fragment's injector, then writes
 * preferencesUtils through the static helper here. Unlike ThemeListingFragment_MembersInjector, it
 * has no Firebase log provider, so only these three fields are set.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityUserProfileFragment_MembersInjector implements MembersInjector<CommunityUserProfileFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CommunityUserProfileFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CommunityUserProfileFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CommunityUserProfileFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CommunityUserProfileFragment instance) {
    // The login and ad values go through the same BaseFragment_MembersInjector helpers that
    // ThemeListingFragment_MembersInjector uses, so both fragments get their inherited fields set
    // in the same way.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Static, so a caller with an existing PreferencesUtils can set the field without a Provider.
   * The direct assignment requires the field to be visible within this package.
   */
  public static void injectPreferencesUtils(CommunityUserProfileFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
