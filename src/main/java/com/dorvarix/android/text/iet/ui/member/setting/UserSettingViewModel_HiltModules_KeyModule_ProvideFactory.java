/*
 * Adapts KeyModule.provide() to Factory<Boolean>; both get() and the static provide() forward to
 * it, so each call returns true.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import dagger.internal.Factory;

public final class UserSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, so one INSTANCE is built then and
   * shared by all callers.
   */
  private static final class InstanceHolder {
    private static final UserSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
