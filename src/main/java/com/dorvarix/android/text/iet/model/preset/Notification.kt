/*
 * Gson-mapped notification payload holding category entries, a service domain and classified popup
 * settings.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON keys that are missing keep them.
 */
data class Notification(
    @SerializedName("category_info")
    var categoryInfo: List<NotificationDetail> = listOf(),
    @SerializedName("service_domain")
    var serviceDomain: String? = "",
    @SerializedName("popup_config")
    var popupConfig: PopupConfigClassified = PopupConfigClassified()
)
