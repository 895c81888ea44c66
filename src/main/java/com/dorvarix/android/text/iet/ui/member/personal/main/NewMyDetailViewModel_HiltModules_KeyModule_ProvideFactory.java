/*
 * Supplies the key module's constant true as a Boolean, through one shared factory object returned
 * by create.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import dagger.internal.Factory;

public final class NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewMyDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access, so every create call returns the same
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
