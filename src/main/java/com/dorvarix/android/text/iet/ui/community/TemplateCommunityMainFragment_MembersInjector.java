/*
 * Fills the injectable fields of a TemplateCommunityMainFragment from four Dagger providers. The
 * constructor, or the static create method that wraps it, stores the providers. injectMembers then
 * asks each provider for a value and assigns it. The login and ad fields go through the shared
 * BaseFragment_MembersInjector setters, and the preferences and Firebase-log fields go through
 * this class's own static setters. Those static setters can also be called on their own to assign
 * one field when a value is already at hand.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateCommunityMainFragment_MembersInjector implements MembersInjector<TemplateCommunityMainFragment> {
  /**
   * Provider fields are read only inside injectMembers, so no value is fetched until injection
   * actually runs.
   */
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public TemplateCommunityMainFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<TemplateCommunityMainFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new TemplateCommunityMainFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(TemplateCommunityMainFragment instance) {
    // The fields declared on the base fragment are set first, then the ones on this fragment, in
    // the order login, ad, preferences and Firebase log; each provider is asked once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Plain field assignment, so the field has to be visible from this package, and a null argument
   * is stored as it is.
   */
  public static void injectPreferencesUtils(TemplateCommunityMainFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseLogUtil(TemplateCommunityMainFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
