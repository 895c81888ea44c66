/*
 * Holds one prompt's display content (button labels and links, image, title, message, banner,
 * frequency, popup data), read from JSON by Gson.
 */
package com.dorvarix.android.text.iet.model.login

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON keys that are absent keep them; the three annotated fields
 * read differently named keys.
 */
data class UserPromDetail (
    var detailBtnUrl: String? = "",
    var detailBtnUrlText: String? = "",
    @SerializedName("btn_name")
    var btnName: String = "",
    var imageUrl: String? = "",
    var title: String = "",
    var message: String = "",
    var bannerContent: String? = "",
    var url: String = "",
    var frequency: String = "",
    var popInfo: PopInfo? = null,
    var detailBtnText: String? = "",
    @SerializedName("btn_name_endOfArticlePaidAccess")
    var btnNameEndOfArticlePaidAccess: String = "",
    @SerializedName("url_endOfArticlePaidAccess")
    var urlEndOfArticlePaidAccess: String = ""
)
