/*
 * Hands out the constant true marker from KeyModule as a Factory<Boolean>, with create always
 * returning one shared instance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail;

import dagger.internal.Factory;

public final class MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // By the JVM's class-initialisation rules, the holder class is loaded only on first use, so
    // the single instance is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyEcouponDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
