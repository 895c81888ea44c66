/*
 * Supplies the KeyModule flag for AllStockTagViewModel as a Factory<Boolean>, with get() and the
 * static provide() both delegating to KeyModule.provide(). create() returns one shared instance
 * held in a nested holder class, which the JVM initializes only on first use.
 */
package com.dorvarix.android.text.iet.ui.quote.stock;

import dagger.internal.Factory;

public final class AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllStockTagViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
