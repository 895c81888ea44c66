/*
 * Exposes the KeyModule flag as a Dagger Factory by delegating to KeyModule.provide, which returns
 * true.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import dagger.internal.Factory;

public final class BigMarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BigMarketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BigMarketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single shared factory is
   * built lazily and once, under Java's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final BigMarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BigMarketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
