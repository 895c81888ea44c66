/*
 * Fills the two injected fields of a ReorderMenuListFragment. injectMembers asks each provider for
 * one value and passes it to the matching static setter, which writes the field directly. Unlike
 * ListMenuFragment's injector, this one calls no base-class injector and sets only these two
 * fields.
 */
package com.dorvarix.android.text.iet.ui.menu;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderMenuListFragment_MembersInjector implements MembersInjector<ReorderMenuListFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public ReorderMenuListFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<ReorderMenuListFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new ReorderMenuListFragment_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(ReorderMenuListFragment instance) {
    // PreferencesUtils is set before FirebaseLogUtil; if the second provider throws,
    // preferencesUtils stays set and firebaseLogUtil stays unset.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(ReorderMenuListFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Like injectPreferencesUtils, it assigns without checks, so passing null leaves the fragment
   * with a null field.
   */
  public static void injectFirebaseLogUtil(ReorderMenuListFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
