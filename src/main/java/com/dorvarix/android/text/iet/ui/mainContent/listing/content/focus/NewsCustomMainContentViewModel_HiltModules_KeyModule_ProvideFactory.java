/*
 * Supplies the Boolean key entry for NewsCustomMainContentViewModel by delegating to
 * KeyModule.provide, and shares one factory instance.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus;

import dagger.internal.Factory;

public final class NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsCustomMainContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder, and JVM class initialisation makes
   * that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
