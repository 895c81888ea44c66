/*
 * Gson model for settings JSON: missing keys keep the defaults below, while an explicit JSON null
 * sets a nullable field to null.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Setting(
    val badge: Badge? = Badge(),
    val community: Community? = Community(),
    val loyalty: LoyaltySetting? = LoyaltySetting(),
    @SerializedName("encryption_key")
    val encryptionKey: String? = "",
    @SerializedName("app_icon")
    val appIcon: AppIcon? = AppIcon()
)
