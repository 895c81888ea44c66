/*
 * Exposes KeyModule.provide()'s constant true to Dagger as a Factory<Boolean>. create() always
 * returns one shared instance, built lazily by the nested holder class on first use, since the
 * holder's static field is initialised only when the holder is first touched.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.internal.Factory;

public final class VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoSectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
