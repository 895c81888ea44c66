/*
 * Fills five utility fields of a StockRecentlyViewedFragment from Providers handed in at
 * construction. injectMembers takes one value from each Provider and passes it to the matching
 * static setter, which assigns the fragment's field directly. The setters are public, so other
 * code can set a single field without building the injector. Each assignment reaches the field
 * without an accessor, so the fields must be accessible from this package.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail;

import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRecentlyViewedFragment_MembersInjector implements MembersInjector<StockRecentlyViewedFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public StockRecentlyViewedFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<MatomoInLogUtil> matomoInLogUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    // Only stores the Providers and calls none of them, so nothing is resolved until injectMembers
    // runs.
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<StockRecentlyViewedFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<MatomoInLogUtil> matomoInLogUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    // Static factory equivalent to the constructor, returning the injector as the MembersInjector
    // interface type.
    return new StockRecentlyViewedFragment_MembersInjector(preferencesUtilsProvider, loginUtilProvider, adUtilProvider, matomoInLogUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(StockRecentlyViewedFragment instance) {
    // get() is called on every injection, so one injector can serve many fragments, and whether
    // they share instances depends on each Provider. Fields are set strictly in this order: if a
    // get() throws, the earlier fields stay assigned and the later ones are left unchanged.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
    injectAdUtil(instance, adUtilProvider.get());
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(StockRecentlyViewedFragment instance,
      PreferencesUtils preferencesUtils) {
    // No null check here, so a null argument is stored as given and overwrites any earlier value.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectLoginUtil(StockRecentlyViewedFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  public static void injectAdUtil(StockRecentlyViewedFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }

  public static void injectMatomoInLogUtil(StockRecentlyViewedFragment instance,
      MatomoInLogUtil matomoInLogUtil) {
    instance.matomoInLogUtil = matomoInLogUtil;
  }

  public static void injectFirebaseLogUtil(StockRecentlyViewedFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
