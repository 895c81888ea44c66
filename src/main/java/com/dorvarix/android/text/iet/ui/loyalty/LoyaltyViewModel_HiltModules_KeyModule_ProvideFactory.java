/*
 * Dagger factory for KeyModule's map entry, always returning true. It is shared as one instance,
 * which the holder class creates on the first call to create.
 */
package com.dorvarix.android.text.iet.ui.loyalty;

import dagger.internal.Factory;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized only when create first reads INSTANCE, giving lazy,
   * thread-safe singleton creation.
   */
  private static final class InstanceHolder {
    private static final LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
