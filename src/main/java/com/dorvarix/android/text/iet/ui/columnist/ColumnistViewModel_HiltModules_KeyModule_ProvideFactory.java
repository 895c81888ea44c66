/*
 * Serves KeyModule's true flag as a Factory of Boolean. The holder class creates a single shared
 * instance on the first create() call and returns it from then on.
 */
package com.dorvarix.android.text.iet.ui.columnist;

import dagger.internal.Factory;

public final class ColumnistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColumnistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module method, whose result is always true.
   */
  public static boolean provide() {
    return ColumnistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ColumnistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColumnistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
