/*
 * Exposes KeyModule's constant true as a boxed Boolean through one shared factory instance. The
 * JVM creates that instance the first time InstanceHolder is touched via create(). get() and
 * provide() both forward to KeyModule.provide().
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import dagger.internal.Factory;

public final class PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaidZoneHamburgerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
