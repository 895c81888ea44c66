/*
 * Supplies the constant true from KeyModule.provide through the Factory<Boolean> interface, using
 * one shared factory instance.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean; since provide always returns true, get always yields Boolean.TRUE.
    return provide();
  }

  public static PortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily and
    // once, and every call returns that object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
