/*
 * Exposes KeyModule's constant true as a Dagger Factory. create hands out one shared instance, and
 * get delegates to provide on every call.
 */
package com.dorvarix.android.text.iet.ui.main;

import dagger.internal.Factory;

public final class NewsMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, the first time create touches this holder, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final NewsMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
