/*
 * Exposes KeyModule's constant true through one shared factory. Both get and provide return
 * KeyModule.provide().
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow;

import dagger.internal.Factory;

public final class MyFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the holder's single instance, which JVM class initialization builds once, on first
   * access.
   */
  public static MyFollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyFollowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
