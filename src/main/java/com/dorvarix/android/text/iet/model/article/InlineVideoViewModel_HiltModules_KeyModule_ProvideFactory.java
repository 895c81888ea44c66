/*
 * Dagger factory for KeyModule.provide, so its boolean always comes out true. One shared instance
 * sits in a nested holder class, which the JVM initialises lazily on the first create() call and
 * without races.
 */
package com.dorvarix.android.text.iet.model.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InlineVideoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
