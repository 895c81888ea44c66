/*
 * Fills the two dependency fields of an already built HotSearchStockFragment from providers kept
 * since construction. injectMembers calls each provider once and hands the value to the matching
 * static setter. No BaseFragment_MembersInjector call is made, so only the fields this fragment
 * declares are set.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSearchStockFragment_MembersInjector implements MembersInjector<HotSearchStockFragment> {
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public HotSearchStockFragment_MembersInjector(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<HotSearchStockFragment> create(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new HotSearchStockFragment_MembersInjector(firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(HotSearchStockFragment instance) {
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    // The logging field is set before the preferences field. Each setter only assigns, so neither
    // depends on the other having run.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectFirebaseLogUtil(HotSearchStockFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  /**
   * The static setters let a caller set one field from a value it already has, bypassing the
   * providers; the field must not be private in the fragment.
   */
  public static void injectPreferencesUtils(HotSearchStockFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
