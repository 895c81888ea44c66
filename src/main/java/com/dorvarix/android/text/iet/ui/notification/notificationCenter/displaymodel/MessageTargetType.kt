/*
 * Marks whether a message is aimed at an app user or a device.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

enum class MessageTargetType {
    APP_USER, DEVICE
}
