package com.dorvarix.android.text.iet.ui.member.personal.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance from InstanceHolder serves every caller.
 */
public final class MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTopicNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
