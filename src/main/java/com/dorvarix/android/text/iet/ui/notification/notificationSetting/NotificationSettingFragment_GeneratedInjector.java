/*
 * Declares the single method through which a NotificationSettingFragment receives its injected
 * dependencies.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationSetting;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
