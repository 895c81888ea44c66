/*
 * One entry of the delete list, naming a category by its app_notification_category_id number.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationDeleteBodyItem(

    @SerializedName("app_notification_category_id")
    val appNotificationCategoryId: Int
)
