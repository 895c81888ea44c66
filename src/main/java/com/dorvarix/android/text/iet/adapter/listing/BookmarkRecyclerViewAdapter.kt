/*
 * Base adapter that carries bookmark flags keyed by string, either as one flat map or as a map of
 * flag maps grouped under an outer key.
 */
package com.dorvarix.android.text.iet.adapter.listing

import androidx.recyclerview.widget.RecyclerView

abstract class BookmarkRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val bookmarkedPositions: MutableMap<String, Boolean> = mutableMapOf()
    var nestedBookmarkedPositions: MutableMap<String, MutableMap<String, Boolean>> = mutableMapOf()
}
