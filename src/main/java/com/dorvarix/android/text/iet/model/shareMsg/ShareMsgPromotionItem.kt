/*
 * Promotion entry; Gson fills shareUrl from the JSON key share_url, and title by its name.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ShareMsgPromotionItem (
    var title: String? = "",

    @SerializedName("share_url")
    var shareUrl: String? = ""
)
