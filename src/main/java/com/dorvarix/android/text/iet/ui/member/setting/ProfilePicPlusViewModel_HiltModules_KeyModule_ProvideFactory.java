/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() and the static provide() both forward
 * to it, so every call yields true.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import dagger.internal.Factory;

public final class ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilePicPlusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first call to create(), so INSTANCE is built once at
   * that point and returned to every later caller.
   */
  private static final class InstanceHolder {
    private static final ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
