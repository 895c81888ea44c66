/*
 * Supplies the true marker from KeyModule as a Dagger Factory of Boolean. create always returns
 * one shared instance held in a nested holder class, which the JVM initialises on first access.
 * get and provide both delegate to KeyModule.provide.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static boolean provide() {
    return LoyaltyProductListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the singleton until create is first called, without any
  // locking code.
  private static final class InstanceHolder {
    private static final LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
