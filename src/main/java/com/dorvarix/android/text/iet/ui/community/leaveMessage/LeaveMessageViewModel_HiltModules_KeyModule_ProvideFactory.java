/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean. All callers of create() share one
 * instance.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import dagger.internal.Factory;

public final class LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in InstanceHolder, created on first access by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveMessageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
