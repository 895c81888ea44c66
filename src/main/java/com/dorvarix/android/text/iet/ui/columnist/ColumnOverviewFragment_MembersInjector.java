/*
 * Fills the injected fields of a ColumnOverviewFragment. It keeps four providers. injectMembers
 * takes one value from each and writes it into the fragment. The login and ad helpers go through
 * BaseFragment's injector, and the preferences and Firebase log helpers go through the static
 * setters here. Each static setter can also be called alone to set just one field.
 */
package com.dorvarix.android.text.iet.ui.columnist;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnOverviewFragment_MembersInjector implements MembersInjector<ColumnOverviewFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public ColumnOverviewFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<ColumnOverviewFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new ColumnOverviewFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(ColumnOverviewFragment instance) {
    // Base-class fields are filled first, then this fragment's own two. Each provider is queried
    // once per injectMembers call, so a second call can replace all four fields with new values.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. Any earlier value is overwritten,
   * and a null argument is stored unchanged.
   */
  public static void injectPreferencesUtils(ColumnOverviewFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Same direct write for the Firebase log helper. It runs after the preferences field when called
   * from injectMembers.
   */
  public static void injectFirebaseLogUtil(ColumnOverviewFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
