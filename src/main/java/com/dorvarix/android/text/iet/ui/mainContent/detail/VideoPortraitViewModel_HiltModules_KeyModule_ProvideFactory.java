/*
 * Wraps KeyModule.provide as a Dagger Boolean factory. create always returns the same stateless
 * holder instance, and get returns the module's constant true.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPortraitViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily on the first create call, and only once, by JVM class-initialization rules.
  private static final class InstanceHolder {
    private static final VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
