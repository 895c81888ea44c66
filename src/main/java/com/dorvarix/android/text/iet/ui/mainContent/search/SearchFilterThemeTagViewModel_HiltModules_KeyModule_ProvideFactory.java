/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, where get boxes the true that provide
 * returns.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance. The holder class creates it on first access, which is enough
  // because the factory has no state.
  public static SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchFilterThemeTagViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
