/*
 * Injects the dependencies of a SearchFilterArticleFragment using Dagger's MembersInjector
 * contract. The constructor and create store four providers, and every injectMembers call pulls
 * one value from each. Login and ad utilities are delegated to BaseFragment_MembersInjector. The
 * Firebase logging and preferences utilities are assigned directly to the fragment's
 * firebaseLogUtil and preferencesUtils fields, in that order. Because values are fetched on each
 * call, the binding behind each provider decides whether they are shared.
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
public final class SearchFilterArticleFragment_MembersInjector implements MembersInjector<SearchFilterArticleFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public SearchFilterArticleFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  // The parameters run login, ad, Firebase logging, then preferences. Each provider has a distinct
  // type, so passing them in the wrong order fails to compile.
  public static MembersInjector<SearchFilterArticleFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new SearchFilterArticleFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(SearchFilterArticleFragment instance) {
    // The Firebase logging utility is set before preferences here, the reverse of the order used
    // for the pager and stock fragments.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Writes the field directly, so the fragment must declare it with non-private access.
  public static void injectFirebaseLogUtil(SearchFilterArticleFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectPreferencesUtils(SearchFilterArticleFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
