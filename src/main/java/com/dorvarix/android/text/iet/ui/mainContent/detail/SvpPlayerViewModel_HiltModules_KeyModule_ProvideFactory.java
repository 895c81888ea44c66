/*
 * Supplies KeyModule's true flag for SvpPlayerViewModel as a boxed Boolean through one shared
 * factory instance.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import dagger.internal.Factory;

public final class SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SvpPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create() first reads it. It relies on
   * Java class initialization running only once.
   */
  private static final class InstanceHolder {
    private static final SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
