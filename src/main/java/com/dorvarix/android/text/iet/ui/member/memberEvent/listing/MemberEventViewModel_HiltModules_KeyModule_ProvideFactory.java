/*
 * Supplies KeyModule's boolean to the graph through one shared factory. get delegates to provide,
 * which returns KeyModule.provide()'s constant true.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing;

import dagger.internal.Factory;

public final class MemberEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized on first access, so the single instance is built once, lazily
   * and thread-safely, by JVM class initialization.
   */
  public static MemberEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MemberEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
