/*
 * Declares the one method that injects a NotificationDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);
}
