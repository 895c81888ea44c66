/*
 * Describes one content item: a type string plus nullable payload fields, each null unless the
 * data supplies it.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfo

@Keep
data class Content(
    val type: String = "",

    val video: VideoContentModel? = null,
    val article: ArticleContentModel? = null,
    val page: AppNavigationMain? = null,
    val stock: ContentStockInfo? = null,
    val portfolio: ContentMiniProgram? = null,
    val sector: ContentMiniProgram? = null,
    val index: ContentMiniProgram? = null,
    @SerializedName("mini_program")
    val miniProgram: ContentMiniProgram? = null,
    val community: ContentMiniProgram? = null,
    val loyalty: ContentMiniProgram? = null,
    val topic: ContentMiniProgram? = null,

    val column: AppNavigationMain? = null,
)
