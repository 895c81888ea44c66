/*
 * Fills the injected fields of a ProfileDescEditFragment for Dagger. It keeps one Provider per
 * dependency, and injectMembers asks each one for a value when it runs. The login and ad utilities
 * go through BaseFragment_MembersInjector, so the inherited fields are set before the fragment's
 * own preferencesUtils field.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit;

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
public final class ProfileDescEditFragment_MembersInjector implements MembersInjector<ProfileDescEditFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ProfileDescEditFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ProfileDescEditFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ProfileDescEditFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileDescEditFragment instance) {
    // Each get() runs at injection time, so the fragment receives whatever instance the binding's
    // scope gives at that moment.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Static so that one field can be set without building the whole injector.
  public static void injectPreferencesUtils(ProfileDescEditFragment instance,
      PreferencesUtils preferencesUtils) {
    // Writes the field directly, so preferencesUtils must stay non-private and reachable from this
    // package.
    instance.preferencesUtils = preferencesUtils;
  }
}
