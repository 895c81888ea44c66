/*
 * Supplies the constant from KeyModule.provide as a Dagger Factory, using one shared instance that
 * holds no state.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

import dagger.internal.Factory;

public final class MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class on first access, so INSTANCE is created once, the first
    // time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MiniProgramViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
