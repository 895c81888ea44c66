/*
 * Request body for a notification update, sent by Gson under the snake_case keys named in each
 * annotation.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, with ids at 0 and lists empty rather than null, so callers can set
 * just the ids they need.
 */
data class NotificationUpdateBodyItem(
    @SerializedName("app_notification_category_id")
    var appNotificationCategoryId: Int = 0,

    @SerializedName("app_notification_info_id")
    var appNotificationInfoId: Int = 0,

    @SerializedName("app_notification_record_id")
    var appNotificationRecordId: List<Int> = ArrayList(),

    @SerializedName("app_notification_details_ids")
    var appNotificationDetailsIds: List<Int> = ArrayList()
)
