/*
 * Injects a SearchFilterThemeTagFragment's dependencies through Dagger member injection. Four
 * providers are held. injectMembers reads each once per call and passes the login and ad values to
 * BaseFragment_MembersInjector. It then assigns the preferences value to the fragment's
 * mPreferencesUtils field and the Firebase logging value to firebaseLogUtil. The field name
 * carries the m prefix, which is why the method and provider are named injectMPreferencesUtils and
 * mPreferencesUtilsProvider rather than following the sibling injectors.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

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
public final class SearchFilterThemeTagFragment_MembersInjector implements MembersInjector<SearchFilterThemeTagFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> mPreferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public SearchFilterThemeTagFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> mPreferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.mPreferencesUtilsProvider = mPreferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  // Static counterpart of the constructor. The providers must be given as login, ad, preferences,
  // then Firebase logging.
  public static MembersInjector<SearchFilterThemeTagFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> mPreferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new SearchFilterThemeTagFragment_MembersInjector(loginUtilProvider, adUtilProvider, mPreferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(SearchFilterThemeTagFragment instance) {
    // Base-class members are set first, then mPreferencesUtils, then firebaseLogUtil.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectMPreferencesUtils(instance, mPreferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  // Assigns to mPreferencesUtils, so renaming that field means changing this method and its
  // callers together.
  public static void injectMPreferencesUtils(SearchFilterThemeTagFragment instance,
      PreferencesUtils mPreferencesUtils) {
    instance.mPreferencesUtils = mPreferencesUtils;
  }

  public static void injectFirebaseLogUtil(SearchFilterThemeTagFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
