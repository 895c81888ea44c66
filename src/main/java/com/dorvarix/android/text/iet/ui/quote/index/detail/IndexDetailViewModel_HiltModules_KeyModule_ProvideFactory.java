/*
 * Supplies the constant true from IndexDetailViewModel's KeyModule.provide through
 * Factory<Boolean>, using one shared factory instance.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the result of provide; because that is always true, get always returns
    // Boolean.TRUE.
    return provide();
  }

  public static IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which is built once, the first time the holder class is
    // initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IndexDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
