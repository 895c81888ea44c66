/*
 * Fills the injectable fields of a BookmarkListingFragment for Dagger in the same way as the
 * bookmark fragment injector, with one more dependency, PreferencesUtils. Each injectMembers call
 * asks all four providers for a value. It sets the two base-class fields through
 * BaseFragment_MembersInjector, then the fragment's FirebaseLogUtil and PreferencesUtils fields.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkListingFragment_MembersInjector implements MembersInjector<BookmarkListingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so one injector can
   * fill many fragments.
   */
  public BookmarkListingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<BookmarkListingFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new BookmarkListingFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BookmarkListingFragment instance) {
    // Base-class fields are set before subclass ones, so by the time the fragment's own fields are
    // filled, loginUtil and adUtil already hold their values.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectFirebaseLogUtil(BookmarkListingFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Like injectFirebaseLogUtil, this assigns the field directly, so preferencesUtils must stay
   * visible within this package; renaming it or making it private breaks this line.
   */
  public static void injectPreferencesUtils(BookmarkListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
