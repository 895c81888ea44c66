/*
 * Declares the suspend operations behind search: hot keywords and hot-new props, paged keyword
 * searches for articles, videos and mixed content, and a local history of watched video segments
 * that can be read, added to, and cleared one entry at a time or all at once.
 */
package com.dorvarix.android.text.iet.repository.search

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.search.HotNewProps

interface SearchRepo {

    suspend fun getHotWords(): ArrayList<String>?
    suspend fun getSearchArticleList(keyword: String, range: String, searchType: String?, page: String): ArticleListing
    suspend fun getSearchVideoList(url: String, keyword: String, range: String, page: String): VideoListing
    /**
     * columns defaults to null, so callers may leave it out; an override may not declare its own
     * default, so this one applies to every implementation.
     */
    suspend fun getSearchContentV2(keyword: String, page: String, contentType: String, range: String, columns: String? = null): VideoAndArticleListing
    suspend fun getLastVideoRead(): List<VideoSegments>
    suspend fun deleteAllVideoRecord()
    suspend fun deleteVideoRecord(videoSegments: VideoSegments)
    suspend fun insertVideoRecord(videoSegments: VideoSegments)

    suspend fun getHotNewProps(): HotNewProps?
}
