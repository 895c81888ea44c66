/*
 * Supplies the true value from IndexListViewModel_HiltModules.KeyModule through Dagger's Factory
 * interface, using one shared stateless instance.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

import dagger.internal.Factory;

public final class IndexListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IndexListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IndexListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the JVM creates INSTANCE once on the first create call without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final IndexListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndexListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
