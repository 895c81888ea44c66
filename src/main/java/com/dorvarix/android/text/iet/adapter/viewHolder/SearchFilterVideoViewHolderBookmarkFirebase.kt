/*
 * Each of the three taps logs one Firebase event through the holder's log helper. The event is
 * tagged as a video on the search screen and carries the row's video id and headline.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil

/**
 * Logs the more, bookmark and share taps on a video row of the search results.
 */
class SearchFilterVideoViewHolderBookmarkFirebase(private val holder: SearchFilterVideoViewHolder) :
    BookmarkUtil.BookmarkFirebase {

    /**
     * A list object that is not VideoSegments is still logged, with an empty id and title.
     */
    private fun log(listObject: Any, event: String) {
        val video = listObject as? VideoSegments
        holder.firebaseLogUtil.clear()
            .putString("screen_name", "search")
            .putString("content_type", "video")
            .putString("content_id", video?.videoId ?: "")
            .putString("title", video?.headline ?: "")
            .logEvent(event)
    }

    override fun moreFirebase(listObject: Any) = log(listObject, "more")

    override fun addBookmarkFirebase(listObject: Any) = log(listObject, "bookmark_add")

    override fun shareFirebase(listObject: Any) = log(listObject, "share")
}
