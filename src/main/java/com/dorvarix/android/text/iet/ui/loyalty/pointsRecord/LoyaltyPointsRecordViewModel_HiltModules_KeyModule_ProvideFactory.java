/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so both get and the static provide
 * return true by delegating to it.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord;

import dagger.internal.Factory;

public final class LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyPointsRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is loaded on the first create call and makes one stateless instance, which every
   * later create returns.
   */
  private static final class InstanceHolder {
    private static final LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
