/*
 * Holds one notification entry parsed with Gson, where each SerializedName maps a snake_case JSON
 * key to its property; only the id has no default.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class NotificationInfo(
    @SerializedName("app_notification_info_id")
    val appNotificationInfoId: Int,
    @SerializedName("type_of_push")
    val typeOfPush: String = "",
    @SerializedName("default_icon_url")
    val defaultIconUrl: String = "",
    @SerializedName("display_name")
    val displayName: String = ""
)
