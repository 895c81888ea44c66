/*
 * Fills the injectable fields of an existing LeaveMessageThemeTagFragment from four providers.
 * injectMembers sets the login and ad helpers through BaseFragment_MembersInjector, then sets the
 * Firebase logger and preferences fields through this class's static setters. It only assigns
 * fields and never constructs the fragment.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageThemeTagFragment_MembersInjector implements MembersInjector<LeaveMessageThemeTagFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   */
  public LeaveMessageThemeTagFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LeaveMessageThemeTagFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LeaveMessageThemeTagFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LeaveMessageThemeTagFragment instance) {
    // The inherited fields are set first, through the base fragment's injector, and the fragment's
    // own fields after. Each Provider.get() runs just before its field is assigned.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; changing it to private
   * breaks this line.
   */
  public static void injectFirebaseLogUtil(LeaveMessageThemeTagFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Lets callers supply a PreferencesUtils value without a provider. It does no null check and
   * assigns whatever it is given.
   */
  public static void injectPreferencesUtils(LeaveMessageThemeTagFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
