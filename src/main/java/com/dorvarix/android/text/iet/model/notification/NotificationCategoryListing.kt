/*
 * Gson model of one notification entry, mapping snake_case JSON keys onto camelCase properties,
 * including a nested custom-data object.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null Kotlin types, but when Gson builds this class by reflection, a key
 * missing from the JSON can still leave a null, zero or false value here.
 */
data class NotificationCategoryListing (
    @SerializedName("app_notification_category_id")
    val appNotificationCategoryId: Int,
    @SerializedName("app_notification_info_id")
    val appNotificationInfoId: Int,
    @SerializedName("app_notification_record_id")
    val appNotificationRecordId: Int,
    @SerializedName("app_notification_details_id")
    val appNotificationDetailsId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("custom_data")
    val customData: NotificationListCustomData,
    @SerializedName("display_date")
    val displayDate: Long,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("unread_count")
    val unreadCount: Int

)
