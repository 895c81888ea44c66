/*
 * Serves search data from three sources: a remote search service for hot words and keyword
 * searches, a local DAO holding recently watched video segments, and an encrypted-response helper
 * for hot-new props. The four search-service methods hand their arguments straight to the service.
 * insertVideoRecord keeps the history free of a repeated video id and caps its size with a limit
 * read from preferences. The endpoint domain is read once at construction, so later changes to
 * that preference do not reach getHotNewProps.
 */
package com.dorvarix.android.text.iet.repository.search

import android.util.Log
import com.dorvarix.android.text.iet.dao.SearchDao
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.search.HotNewProps
import com.dorvarix.android.text.iet.network.apiService.SearchService
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

class SearchRepoImpl(
    private val searchService: SearchService,
    private val searchDao: SearchDao,
    private val preferencesUtils: PreferencesUtils,
    private val jwtUtil: JWTUtil,
) : SearchRepo {
    private val TAG = "SearchRepoImpl"
    private var domain = preferencesUtils.apiEndpoint.endpoints.template.url

    override suspend fun getHotWords(): ArrayList<String>? {
        return searchService.getHotWords()
    }

    /**
     * Returns the DAO list unchanged after logging each entry.
     */
    override suspend fun getLastVideoRead(): List<VideoSegments> {
        val videoListing = searchDao.getLastVideoRead()
        videoListing.forEach {
            Log.d(TAG, "lastVideoRead:" + it.headline + ", key: " + it.keyId + ",id:" + it.id + " , " + it.channelName)
        }
        return videoListing
    }

    override suspend fun deleteAllVideoRecord() {
        searchDao.deleteAllVideoRecord()
    }

    override suspend fun deleteVideoRecord(videoSegments: VideoSegments) {
        searchDao.deleteVideoRecord(videoSegments)
    }

    override suspend fun insertVideoRecord(videoSegments: VideoSegments) {
        // Segments with a non-empty live status are never stored in the history.
        if (videoSegments.liveData != null && ((videoSegments.liveData?.status?.length ?: 0) > 0))
            return

        val recordList = searchDao.getLastVideoRead()
        // If the history holds only this video, the method returns at once, so nothing is inserted
        // and keyId is left as it was.
        if (recordList.size == 1 && recordList[0].videoId.equals(videoSegments.videoId)) {
            return
        } else {
            // Removes only the first stored entry with the same videoId, so the new insert takes
            // its place; the break leaves any later match in place.
            for (record in recordList) {
                if (record.videoId.equals(videoSegments.videoId)) {
                    searchDao.deleteVideoRecord(record)
                    Log.d(TAG, "delete the existing")
                    break
                }
            }
        }
        // This changes the caller's object as well, not a copy.
        videoSegments.keyId = null

        searchDao.insertVideo(videoSegments)
        // The list is read again after the insert, and at most one entry is removed per call. With
        // a limit of 10 and 11 rows, the row the DAO query returns last is deleted, leaving 10.
        searchDao.getLastVideoRead().also { updatedList ->
            if (updatedList.size > getMaxCount()) {
                val last = updatedList.last()
                searchDao.deleteVideoRecord(last)
            }
        }

    }

    override suspend fun getSearchContentV2(
        keyword: String,
        page: String,
        contentType: String,
        range: String,
        columns: String?,
    ): VideoAndArticleListing {
        return searchService.getSearchContentV2(keyword, page, contentType, range, columns)
    }

    override suspend fun getSearchArticleList(
        keyword: String,
        range: String,
        searchType: String?,
        page: String
    ): ArticleListing {
        return searchService.getSearchArticle(keyword, range, searchType, page)
    }

    override suspend fun getSearchVideoList(
        url: String,
        keyword: String,
        range: String,
        page: String
    ): VideoListing {
        return searchService.getSearchVideo(url, keyword, range, page)
    }


    /**
     * A stored limit of 0, or any exception while reading the nested preference, gives 10; a
     * stored 25 gives 25.
     */
    private fun getMaxCount(): Int {
        return try {
            preferencesUtils.search.displayResultQuantity.recent.video.takeIf { it != 0 } ?: 10
        } catch (e: Exception) {
            10
        }
    }
    /**
     * Starts from an empty HotNewProps, so this returns an empty object rather than null when the
     * request fails or the parsed data is null.
     */
    override suspend fun getHotNewProps(): HotNewProps? {
        var result = HotNewProps()
        val hotNewPropsResultResponseResult = jwtUtil.getEncryptResponseString("$domain/epc/hotNewProps", "get")
        hotNewPropsResultResponseResult
            .onSuccess { hotNewPropsString ->
                GsonUtil.jsonToHotNewPropsResponse(hotNewPropsString).data?.let {
                    result = it
                }
            }
            .onFailure { exception ->
                Log.d(TAG, "getHotNewProps failed: " + exception.message + ", " + exception.stackTrace)
            }
        return result
    }
}
