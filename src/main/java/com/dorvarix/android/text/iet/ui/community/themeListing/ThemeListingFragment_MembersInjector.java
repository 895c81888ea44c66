/*
 * Field-injects a ThemeListingFragment with four dependencies taken from Providers. injectMembers
 * first fills the two inherited fields, loginUtil and adUtil, through
 * BaseFragment_MembersInjector. It then fills the fragment's own preferencesUtils and
 * firebaseLogUtil through the static helpers here. Each injectMembers call asks every provider for
 * a value exactly once.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeListingFragment_MembersInjector implements MembersInjector<ThemeListingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public ThemeListingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<ThemeListingFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new ThemeListingFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(ThemeListingFragment instance) {
    // The inherited login and ad fields are written through BaseFragment_MembersInjector's static
    // helpers rather than assigned here. CommunityUserProfileFragment_MembersInjector does the
    // same, so every subclass injector sets those fields in one shared way.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Static, so a caller that already holds a PreferencesUtils can set the field without building
   * an injector or a Provider.
   */
  public static void injectPreferencesUtils(ThemeListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Writes the field directly, which works because this class shares the fragment's package and
   * the field is not private.
   */
  public static void injectFirebaseLogUtil(ThemeListingFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
