package com.dorvarix.android.text.iet.ui.notification.notificationCenter.listener

import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList

/**
 * A tap on a category row of the notification centre.
 */
interface NotificationCategoryListener {
    fun onItemClick(model: NotificationCatCombinedList)
}
