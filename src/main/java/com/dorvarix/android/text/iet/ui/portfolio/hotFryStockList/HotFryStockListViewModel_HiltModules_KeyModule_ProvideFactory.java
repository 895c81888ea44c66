/*
 * Supplies the KeyModule flag to Dagger as a boxed Boolean. create() always returns one shared
 * instance, held in a nested class that is initialised the first time create() runs.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList;

import dagger.internal.Factory;

public final class HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HotFryStockListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
