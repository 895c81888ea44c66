/*
 * Supplies a CommunitySearchFilterThemeTagFragment with its dependencies through Dagger member
 * injection. Three providers are held. injectMembers takes one value from each: the login and ad
 * utilities are passed to BaseFragment_MembersInjector, and the preferences utility is assigned
 * directly to the fragment's preferencesUtils field. Each injectMembers call asks the providers
 * again, so whether a fragment gets a shared or a fresh object depends on how each provider is
 * bound.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunitySearchFilterThemeTagFragment_MembersInjector implements MembersInjector<CommunitySearchFilterThemeTagFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CommunitySearchFilterThemeTagFragment_MembersInjector(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CommunitySearchFilterThemeTagFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CommunitySearchFilterThemeTagFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CommunitySearchFilterThemeTagFragment instance) {
    // The base-class members are handed over before this fragment's own field is set.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Static, so the field can be set without an injector instance. The fragment's field must be
  // non-private for this assignment from another class to compile.
  public static void injectPreferencesUtils(CommunitySearchFilterThemeTagFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
