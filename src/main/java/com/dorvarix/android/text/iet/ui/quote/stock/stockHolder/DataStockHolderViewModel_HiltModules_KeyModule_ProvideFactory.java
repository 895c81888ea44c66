/*
 * Supplies the KeyModule's Boolean entry for DataStockHolderViewModel as a Dagger Factory. Both
 * get and provide return DataStockHolderViewModel_HiltModules.KeyModule.provide(), which is always
 * true. create returns a single shared instance kept in a nested holder.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder;

import dagger.internal.Factory;

public final class DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataStockHolderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is initialized by the JVM on first access, so exactly one instance
   * is made, on the first create call.
   */
  private static final class InstanceHolder {
    private static final DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
