/*
 * Supplies the Boolean true from KeyModule.provide through Dagger's Factory interface, using one
 * shared factory object.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import dagger.internal.Factory;

public final class StockSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first use of INSTANCE, so the single factory is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final StockSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
