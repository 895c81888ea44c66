/*
 * Holds one page of bookmark results parsed from JSON, where the paging counts stay strings and
 * any missing field keeps its empty default.
 */
package com.dorvarix.android.text.iet.network.apiModel.member.bookmark

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark

data class BookmarkResponse (
    var total: String = "",
    var limit: String = "",
    @SerializedName("pageInDocumnet")
    var pageInDocument: String = "",
    var code: String = "",
    var responseTime: String = "",

    var bookmarks: List<Bookmark> = emptyList()
)
