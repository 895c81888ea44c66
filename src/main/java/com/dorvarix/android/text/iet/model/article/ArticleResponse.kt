/*
 * Holds one page of content items plus a separate list of legacy segments.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment

/**
 * totalPage is mapped from the JSON key total_page and defaults to null, while page defaults to 0.
 */
data class ArticleResponse(var contents: MutableList<Content> = arrayListOf(), var legacy: MutableList<VideoAndArticleSegment> = arrayListOf(),
                           var page: Int? = 0, @SerializedName("total_page") var totalPage: Int? = null)
