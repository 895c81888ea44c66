/*
 * Holds a share URL, message text and an optional promo list, all mutable so callers can edit them
 * after Gson parsing.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TemplateShareAndroid(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("promotion_list")
    var promotionList: MutableList<Promo>? = mutableListOf(),
    @SerializedName("share_message_content")
    var shareMessageContent: String = ""
) : Serializable
