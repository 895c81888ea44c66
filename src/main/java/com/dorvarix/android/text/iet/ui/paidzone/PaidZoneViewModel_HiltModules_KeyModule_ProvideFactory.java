/*
 * Supplies KeyModule's true flag as a Dagger Factory: create always returns the one shared
 * instance held in InstanceHolder, which the JVM builds on first use, and get and provide both
 * delegate to KeyModule.provide.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import dagger.internal.Factory;

public final class PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaidZoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
