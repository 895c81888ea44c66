/*
 * Gson model for an article's id, title and lead. The title and lead fields use their property
 * names as JSON keys.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ArticleDetailMoreDetails(
    @SerializedName("article_id")
    var articleId: String?,
    var title: String?,
    var lead: String?,
)
