/*
 * Dagger factory for FernetEncryptionUtil, whose only dependency is PreferencesUtils. create keeps
 * the provider unresolved; each get() resolves it and calls the constructor through newInstance,
 * which can also be called directly with an existing PreferencesUtils.
 */
package com.dorvarix.android.text.iet.util.general;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FernetEncryptionUtil_Factory implements Factory<FernetEncryptionUtil> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public FernetEncryptionUtil_Factory(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public FernetEncryptionUtil get() {
    return newInstance(preferencesUtilsProvider.get());
  }

  public static FernetEncryptionUtil_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new FernetEncryptionUtil_Factory(preferencesUtilsProvider);
  }

  public static FernetEncryptionUtil newInstance(PreferencesUtils preferencesUtils) {
    return new FernetEncryptionUtil(preferencesUtils);
  }
}
