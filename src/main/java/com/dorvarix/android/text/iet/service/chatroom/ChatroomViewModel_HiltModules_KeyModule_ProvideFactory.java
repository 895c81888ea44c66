/*
 * Serves KeyModule's true flag as a Factory of Boolean. All callers share one instance, which the
 * holder class creates the first time create() reads it.
 */
package com.dorvarix.android.text.iet.service.chatroom;

import dagger.internal.Factory;

public final class ChatroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatroomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so the value it returns is always true.
   */
  public static boolean provide() {
    return ChatroomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChatroomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatroomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
