/*
 * Supplies the Boolean key entry for ListingShareViewModel by delegating to KeyModule.provide, and
 * hands out one shared factory instance.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus;

import dagger.internal.Factory;

public final class ListingShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListingShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE on first use of create, and JVM class initialisation
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final ListingShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
