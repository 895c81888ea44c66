/*
 * Holds Android share data: a URL, a list of promotion items and the share message text. Gson maps
 * the list and the text from the snake_case JSON keys, and every field defaults to an empty value.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ShareMsgAppAndroid(
    var url: String? = "",
    @SerializedName("promotion_list") var promotionList: ArrayList<ShareMsgPromotionItem> = arrayListOf(),
    @SerializedName("share_message_content") var shareMsgContent: String? = ""
)
