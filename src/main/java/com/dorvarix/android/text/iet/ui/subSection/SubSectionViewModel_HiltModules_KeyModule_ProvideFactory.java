/*
 * Dagger factory for the KeyModule entry; get and provide both return KeyModule.provide(), which
 * is true.
 */
package com.dorvarix.android.text.iet.ui.subSection;

import dagger.internal.Factory;

public final class SubSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared factory the first time create is called.
   */
  private static final class InstanceHolder {
    private static final SubSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
