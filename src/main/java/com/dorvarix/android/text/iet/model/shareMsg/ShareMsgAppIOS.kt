/*
 * Mirrors ShareMsgAppAndroid field for field, holding the iOS URL, promotion items and share
 * message text. It uses the same JSON keys, and every field defaults to an empty value.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ShareMsgAppIOS(
    var url: String? = "",
    @SerializedName("promotion_list") var promotionList: ArrayList<ShareMsgPromotionItem> = arrayListOf(),
    @SerializedName("share_message_content") var shareMsgContent: String? = ""
)
