/*
 * Fills the dependency fields of a NewsMainContentFragment from four providers. Each injectMembers
 * call resolves every provider once and assigns the values. The login and ad helpers go through
 * the base fragment's static injectors. Preferences and Firebase logging go into the fragment's
 * own fields. create is a static alias for the constructor.
 */
package com.dorvarix.android.text.iet.ui.main;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsMainContentFragment_MembersInjector implements MembersInjector<NewsMainContentFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  // Only stores the providers; nothing is resolved until injection.
  public NewsMainContentFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<NewsMainContentFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new NewsMainContentFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(NewsMainContentFragment instance) {
    // Reuses the base fragment's injectors, as the other fragment injectors here do, so base-class
    // fields are set the same way; base fields are written before this class's fields.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  // Static, so a single field can be set without a provider; plain assignment means a null
  // argument is stored unchanged.
  public static void injectPreferencesUtils(NewsMainContentFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  // Overwrites any value already in the field; calling injectMembers again replaces all four
  // fields.
  public static void injectFirebaseLogUtil(NewsMainContentFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
