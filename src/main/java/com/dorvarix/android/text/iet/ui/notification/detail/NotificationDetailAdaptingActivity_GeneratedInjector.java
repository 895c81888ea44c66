/*
 * Declares the one method that injects a NotificationDetailAdaptingActivity.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

public interface NotificationDetailAdaptingActivity_GeneratedInjector {
  void injectNotificationDetailAdaptingActivity(
      NotificationDetailAdaptingActivity notificationDetailAdaptingActivity);
}
