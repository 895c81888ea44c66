/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get and the static provide both
 * return true by delegating to it.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import dagger.internal.Factory;

public final class RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemGiftInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded on the first create call, so the single stateless instance is made once
   * and reused by every later caller.
   */
  private static final class InstanceHolder {
    private static final RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
