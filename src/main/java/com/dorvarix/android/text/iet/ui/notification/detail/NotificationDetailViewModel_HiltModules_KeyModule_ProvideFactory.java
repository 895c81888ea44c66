/*
 * Exposes KeyModule.provide as a Dagger Factory that holds no state; get boxes the constant into a
 * Boolean.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

import dagger.internal.Factory;

public final class NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the value has a single source in KeyModule.
    return NotificationDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create through JVM class initialization, then shared by every
     * caller.
     */
    private static final NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
