/*
 * Declares the one method that injects a NotificationDetailFollowFragment.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

public interface NotificationDetailFollowFragment_GeneratedInjector {
  void injectNotificationDetailFollowFragment(
      NotificationDetailFollowFragment notificationDetailFollowFragment);
}
