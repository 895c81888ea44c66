/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get() delegates each call to the
 * static provide, which returns true. create hands out one shared instance kept in InstanceHolder.
 */
package com.dorvarix.android.text.iet.ui.eBook;

import dagger.internal.Factory;

public final class EBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EBookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this nested class on the first access to INSTANCE. As a
   * result, the single factory object is built lazily, at most once, and under the
   * class-initialization lock without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final EBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
