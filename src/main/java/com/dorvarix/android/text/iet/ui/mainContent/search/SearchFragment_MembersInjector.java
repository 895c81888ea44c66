/*
 * Fills a SearchFragment's injected fields. injectMembers first sets the inherited login and ad
 * helpers through BaseFragment_MembersInjector, then sets the fragment's own adUtil field. There
 * are two AdUtil providers because the base class and this class each declare an AdUtil injection
 * point. Each call asks every provider for a value through get().
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<AdUtil> fieldAdUtilProvider;

  public SearchFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<AdUtil> fieldAdUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.fieldAdUtilProvider = fieldAdUtilProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<AdUtil> fieldAdUtilProvider) {
    return new SearchFragment_MembersInjector(loginUtilProvider, adUtilProvider, fieldAdUtilProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectAdUtil(instance, fieldAdUtilProvider.get());
  }

  /**
   * Writes the public adUtil field directly, so that field in SearchFragment cannot be made
   * private.
   */
  public static void injectAdUtil(SearchFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
