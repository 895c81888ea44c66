/*
 * Sets the injectable fields of a NewArticleFragment from four providers. injectMembers passes the
 * login and ad helpers to BaseFragment_MembersInjector for the inherited fields. It then writes
 * the Firebase logging helper and the preferences helper into the fragment's own fields. The
 * static inject methods can also be called one at a time by code that already holds the values.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewArticleFragment_MembersInjector implements MembersInjector<NewArticleFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public NewArticleFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<NewArticleFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new NewArticleFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(NewArticleFragment instance) {
    // Base-class fields are set before the subclass fields. Each provider is asked for a value
    // once per call, so a scoped provider hands back its shared instance and an unscoped one a new
    // object.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Direct field assignment from another class, so the field must not be private. Null is stored
   * as given.
   */
  public static void injectFirebaseLogUtil(NewArticleFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * Same pattern as injectFirebaseLogUtil: no checks, package-visible field required.
   */
  public static void injectPreferencesUtils(NewArticleFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
