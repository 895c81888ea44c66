/*
 * Supplies KeyModule's boolean as a Dagger factory. get() boxes the result of provide(), which
 * forwards to KeyModule.provide() and so always yields true.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic;

import dagger.internal.Factory;

public final class MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static boolean provide() {
    return MyTopicNewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class loads on the first create() call, so the one shared instance is built
   * lazily. The factory keeps no state, so that instance can be shared.
   */
  private static final class InstanceHolder {
    private static final MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
