/*
 * Fills four dependency fields of an already built PortfolioDetailFragment from providers stored
 * at construction. injectMembers first sets the login and ad fields through
 * BaseFragment_MembersInjector. It then sets the preferences and logging fields declared on this
 * fragment through its own static setters. Unlike BigMarketFragment's injector, no Matomo field is
 * set.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioDetailFragment_MembersInjector implements MembersInjector<PortfolioDetailFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  /**
   * The providers are only stored here, so no dependency is created until injectMembers is called.
   */
  public PortfolioDetailFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<PortfolioDetailFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    // The static factory returns the MembersInjector interface with providers passed in the
    // constructor's order: login, ad, preferences, logging.
    return new PortfolioDetailFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(PortfolioDetailFragment instance) {
    // Base class fields come first, so PortfolioDetailFragment code reached later can rely on the
    // login and ad fields too. Each provider's get is called once per injection.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(PortfolioDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    // The direct write means preferencesUtils and firebaseLogUtil cannot be private in
    // PortfolioDetailFragment. These static setters let one field be set without going through a
    // provider.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseLogUtil(PortfolioDetailFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
