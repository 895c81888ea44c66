/*
 * Gson model for one notification category: its id, icon, name, default order, display limit,
 * endpoint, notification list and delete settings.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * The id, display limit and delete function are var, so they can be reassigned after parsing.
 */
data class NotificationDetail(
    @SerializedName("app_notification_category_id")
    var appNotificationCategoryId: Int,
    @SerializedName("default_icon_url")
    val defaultIconUrl: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("default_order")
    val defaultOrder: Int,
    @SerializedName("display_max")
    var displayMax: Int,
    @SerializedName("endpoint_target")
    val endpointTarget: String,
    @SerializedName("notification_info")
    val notificationInfo: List<NotificationInfo>,
    @SerializedName("delete_function")
    var deleteFunction: NotificationDelete
)
