/*
 * Sets the injected fields of a RegistrationFragment for Dagger. Four Providers are kept.
 * injectMembers takes a value from each and hands the login and ad utilities to
 * BaseFragment_MembersInjector for the inherited fields, then sets the fragment's own
 * preferencesUtils and fcmUtil. The static inject methods can also be called on their own to set a
 * single field.
 */
package com.dorvarix.android.text.iet.ui.member.register;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  public RegistrationFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FCMUtil> fcmUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.fcmUtilProvider = fcmUtilProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<FCMUtil> fcmUtilProvider) {
    return new RegistrationFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, fcmUtilProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Inherited fields are set first and the subclass fields after. Each get() runs now, so the
    // fragment receives whatever instance the binding's scope yields.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFcmUtil(instance, fcmUtilProvider.get());
  }

  public static void injectPreferencesUtils(RegistrationFragment instance,
      PreferencesUtils preferencesUtils) {
    // Assigns the field directly, so preferencesUtils must not be private in RegistrationFragment.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFcmUtil(RegistrationFragment instance, FCMUtil fcmUtil) {
    // Same direct write, so fcmUtil must also stay visible to this package.
    instance.fcmUtil = fcmUtil;
  }
}
