/*
 * Supplies the true from KeyModule.provide as a Dagger Factory of Boolean. create returns a single
 * instance that the nested holder class builds on first use, and get boxes the value.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import dagger.internal.Factory;

public final class LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveMessageShareViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
