/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean. All callers of create() share one
 * instance.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import dagger.internal.Factory;

public final class LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so the single factory is built lazily, and the
    // JVM's class initialization keeps it to one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveMessageStockSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
