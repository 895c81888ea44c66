/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. get boxes the true value that provide
 * returns. create hands out one shared instance held in InstanceHolder, which the JVM first
 * initializes when create touches it, so the singleton is built lazily and without locking.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileVerificationViewModel_ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
