/*
 * Supplies the KeyModule's Boolean entry for ShortSellingViewModel as a Dagger Factory. Both get
 * and provide return ShortSellingViewModel_HiltModules.KeyModule.provide(), which is true. create
 * hands out one shared instance held in a nested holder class.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling;

import dagger.internal.Factory;

public final class ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortSellingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs the holder's static initializer on first access, so INSTANCE is created once, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
