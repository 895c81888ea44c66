/*
 * Parcelable menu node whose fields Gson can fill from JSON; segments holds child VideoMenu items,
 * so entries can nest into a tree.
 */
package com.dorvarix.android.text.iet.model.menu

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoMenu(
    var url: String? = "",
    var chineseName: String? = "",
    var englishName: String? = "",
    var signatureCode: String? = "",
    var highlight: Boolean? = false,
    var imageUrl: String? = "",
    @SerializedName("color-code")
    var colorCode: String? = "",
    @SerializedName("page-id")
    var pageId: String? = "",
    var login: Boolean? = false,
    var segments:List<VideoMenu>? = listOf(),
    val keyId: Long = 0
):Parcelable
