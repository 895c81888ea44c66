/*
 * Supplies the KeyModule flag for StockViewModel as a Factory<Boolean>, with get() and provide()
 * both delegating to KeyModule.provide(). create() returns one shared instance held in a lazily
 * initialized holder class.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail;

import dagger.internal.Factory;

public final class StockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
