/*
 * Wraps the KeyModule marker for MissionListViewModel as a Factory<Boolean>, and create returns a
 * single shared instance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

import dagger.internal.Factory;

public final class MissionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is initialised on first access only, so exactly one instance is
    // created, lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MissionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
