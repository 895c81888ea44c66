/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean, so both get and the static provide
 * return true by calling it.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import dagger.internal.Factory;

public final class LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyProductDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, creating one stateless factory that every
   * create call then returns.
   */
  private static final class InstanceHolder {
    private static final LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
