/*
 * Declares the one method that injects a NotificationCenterFragment.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

public interface NotificationCenterFragment_GeneratedInjector {
  void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment);
}
