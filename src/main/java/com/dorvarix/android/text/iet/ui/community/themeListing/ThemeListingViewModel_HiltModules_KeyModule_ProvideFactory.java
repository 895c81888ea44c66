/*
 * Supplies the constant true that KeyModule contributes for the ThemeListingViewModel key. Both
 * get() and the static provide() delegate to KeyModule.provide(), and get() boxes the result as a
 * Boolean.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

import dagger.internal.Factory;

public final class ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance when it is first loaded, which is the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThemeListingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
