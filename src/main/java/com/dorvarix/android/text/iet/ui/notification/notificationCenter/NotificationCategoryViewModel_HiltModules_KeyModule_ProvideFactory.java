/*
 * Supplies KeyModule's constant true as a boxed Boolean through a single shared factory. create()
 * returns the holder's instance, which the JVM builds once, on first use of InstanceHolder. get()
 * delegates to KeyModule.provide().
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import dagger.internal.Factory;

public final class NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
