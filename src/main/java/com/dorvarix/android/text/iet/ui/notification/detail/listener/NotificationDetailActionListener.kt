/*
 * Declares a single callback through which implementers receive a notification detail display
 * model.
 */
package com.dorvarix.android.text.iet.ui.notification.detail.listener

import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel

interface NotificationDetailActionListener {
    fun onItemClick(model : NotificationDetailDisplayModel)
}
