/*
 * Holds one notification entry parsed from JSON, with Gson binding each property to the snake_case
 * key named in its SerializedName.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, and all are nullable, so an explicit JSON null is kept rather than
 * replaced. Only unreadCount is read-only, and iconUrl alone defaults to null instead of an empty
 * or zero value.
 */
data class NotificationListingItem (
    @SerializedName("app_notification_category_id")
    var appNotificationCategoryId: Int? = 0,
    @SerializedName("app_notification_info_id")
    var appNotificationInfoId: Int? = 0,
    @SerializedName("app_notification_record_id")
    var appNotificationRecordId: Int? = 0,
    @SerializedName("app_notification_details_id")
    var appNotificationDetailsId: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("display_date")
    var displayDate: Long? = 0,
    @SerializedName("display_date_str")
    var displayDateStr: String? = "",
    @SerializedName("read")
    var read: Boolean? = false,
    @SerializedName("unread_count")
    val unreadCount: Int? = 0,
    @SerializedName("custom_data")
    var customData: NotificationListCustomData? = NotificationListCustomData(),
    @SerializedName("icon_url")
    var iconUrl: String? = null,
)
