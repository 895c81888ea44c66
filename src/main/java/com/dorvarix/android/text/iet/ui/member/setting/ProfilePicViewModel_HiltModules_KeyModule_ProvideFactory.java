/*
 * Wraps KeyModule.provide() as a Factory<Boolean>; get() and the static provide() both forward to
 * it, so each call returns true.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import dagger.internal.Factory;

public final class ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilePicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE when create() first touches this class, and every later
   * call gets that same object.
   */
  private static final class InstanceHolder {
    private static final ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
