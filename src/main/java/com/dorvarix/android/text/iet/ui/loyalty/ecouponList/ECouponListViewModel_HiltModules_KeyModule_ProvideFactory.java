/*
 * Exposes the KeyModule marker for ECouponListViewModel as a Factory<Boolean>, and create hands
 * out one lazily built shared instance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList;

import dagger.internal.Factory;

public final class ECouponListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ECouponListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialised only on first access, so the singleton is created once and
    // only when needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ECouponListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ECouponListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ECouponListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
