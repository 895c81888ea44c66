/*
 * Supplies the PaidZoneViewModel key string. create returns one shared factory instance held by
 * InstanceHolder. get and provide both delegate to KeyModule.provide and reject a null result.
 */
package com.dorvarix.android.text.iet.ui.paid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaidZoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class, and so builds INSTANCE, only on the first create() call, and
   * it does so once across threads.
   */
  private static final class InstanceHolder {
    private static final PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
