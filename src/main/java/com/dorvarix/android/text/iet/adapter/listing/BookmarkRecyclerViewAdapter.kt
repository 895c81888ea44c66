package com.dorvarix.android.text.iet.adapter.listing

import androidx.recyclerview.widget.RecyclerView

/**
 * Bookmark state keyed by string; the nested map groups keys under an outer string key.
 */
abstract class BookmarkRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val bookmarkedPositions: Map<String, Boolean> = mutableMapOf()
    var nestedBookmarkedPositions: Map<String, Map<String, Boolean>> = mutableMapOf()
}
