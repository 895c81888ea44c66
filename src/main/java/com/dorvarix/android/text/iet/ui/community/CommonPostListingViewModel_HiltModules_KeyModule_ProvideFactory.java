/*
 * Exposes KeyModule.provide as a Factory of Boolean, so get always yields a boxed true. The
 * factory holds no state, so create returns one shared instance instead of building a new one.
 */
package com.dorvarix.android.text.iet.ui.community;

import dagger.internal.Factory;

public final class CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonPostListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder. JVM class initialization makes that
   * one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
