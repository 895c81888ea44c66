/*
 * Factory for the constant true that KeyModule contributes for the CountdownBannerViewModel key.
 * get() boxes the value from the static provide(), which delegates to KeyModule.provide().
 */
package com.dorvarix.android.text.iet.ui.countdownBanner;

import dagger.internal.Factory;

public final class CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountdownBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The single stateless instance is built when InstanceHolder is first loaded, which is the
     * first create() call, and every later call reuses it.
     */
    private static final CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
