/*
 * Gives two values for choosing which push interface a call uses.
 */
package com.dorvarix.android.text.iet.model.notification

/**
 * 推送的接口类型
 */
enum class NotificationType {
    USER_BASE, DEVICE_BASE
}
