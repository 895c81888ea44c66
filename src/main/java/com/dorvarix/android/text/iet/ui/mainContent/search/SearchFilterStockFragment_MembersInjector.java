/*
 * Provides a SearchFilterStockFragment with its dependencies via Dagger member injection. Four
 * providers are kept: login, ad, preferences and Firebase logging. On each injectMembers call,
 * login and ad values are handed to BaseFragment_MembersInjector for the base fragment. Then the
 * preferences and Firebase logging values are stored directly in the fragment's preferencesUtils
 * and firebaseLogUtil fields. The providers are queried again on every call, so object sharing
 * follows their bindings.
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
public final class SearchFilterStockFragment_MembersInjector implements MembersInjector<SearchFilterStockFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public SearchFilterStockFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  // Equivalent to calling the constructor. The argument order is login, ad, preferences, then
  // Firebase logging.
  public static MembersInjector<SearchFilterStockFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new SearchFilterStockFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(SearchFilterStockFragment instance) {
    // The base class is served first, then the fragment's own two fields, preferences before
    // Firebase logging.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(SearchFilterStockFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  // Can also be used alone to replace only the Firebase logging utility on an existing fragment.
  public static void injectFirebaseLogUtil(SearchFilterStockFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
