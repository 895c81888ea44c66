/*
 * A Dagger factory for VideoViewModel's Boolean key binding. Both get() and the static provide()
 * return VideoViewModel_HiltModules.KeyModule.provide(), and create() always hands back one shared
 * instance.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static boolean provide() {
    return VideoViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built only when create() first touches this holder class.
  private static final class InstanceHolder {
    private static final VideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
