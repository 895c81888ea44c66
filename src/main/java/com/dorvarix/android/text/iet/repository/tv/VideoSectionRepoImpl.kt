/*
 * Implements VideoSectionRepo over VideoSectionService, a VideoMenuDao cache and JWTUtil. Menu,
 * list, content and hot-list calls go straight to the service. The menu list is read from the DAO
 * and refilled from the service only when empty, while saveVideoMenuList always fetches but
 * overwrites the cache only with a non-empty menu. Player and inner-list data come from
 * JWTUtil.getEncryptResponse against URLs built on a fixed domain, and their data strings are
 * parsed into ContentVideo by GsonUtil, with an empty ContentVideo as fallback.
 */
package com.dorvarix.android.text.iet.repository.tv

import com.dorvarix.android.text.iet.dao.VideoMenuDao
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.content.ContentVideo
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.menu.VideoProgramListMenu
import com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil

class VideoSectionRepoImpl(
        private val videoSectionService: VideoSectionService,
        private val menuDao : VideoMenuDao,
        private val jwtUtil: JWTUtil
    ) : VideoSectionRepo {

    private val domain = "https://mobile-api.example"
    /**
     * Built once from domain, then sent through JWTUtil by getSVPPlayerData.
     */
    private var svpPlayerUrl = domain + "/videoService/svp"


    override suspend fun getVideoSectionMenu(): VideoProgramListMenu {
        return videoSectionService.getVideoSectionMenu()
    }

    override suspend fun getVideoSectionList(url : String, page : Int): VideoListing {
        return videoSectionService.getVideoSectionList(url, page)
    }

    override suspend fun getVideoContent(url: String): Video {
        return videoSectionService.getVideoContent(url)
    }

    override suspend fun getNewVideoMenuList(): List<VideoMenu> {
        // The cache is checked first, so the service is only called when no menu rows are stored.
        val videoMenuList = menuDao.getMenuList()
        return if (videoMenuList.isNotEmpty())  {
                videoMenuList
        } else {
            // A non-null fetched menu replaces the cache and is returned, even if it is empty. A
            // null menu returns an empty list and leaves the cache untouched.
            videoSectionService.getVideoSectionMenu().let { data ->
                data.menu?.let {
                    menuDao.deleteAll()
                    menuDao.insertAll(it)
                    return it
                }
                return data.menu ?: listOf()
            }
        }

    }

    /**
     * The cache is cleared only when the fetched menu is non-empty. A null or empty menu returns
     * false with the cache unchanged, and any exception is caught and also reported as false.
     */
    override suspend fun saveVideoMenuList(): Boolean {
        return try {
            videoSectionService.getVideoSectionMenu().menu?.let {
                if (it.isNotEmpty()) {
                    menuDao.deleteAll()
                    menuDao.insertAll(it)
                    return true
                }
               return false
            }
            return false
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun getVideoHotList(pageId: String): VideoAndArticleListing {
        // The section type "hot" and page 1 are fixed, so only the first page of hot items is
        // requested.
        return videoSectionService.getVideoHotList(pageId, "hot", 1)
    }

    override suspend fun getSVPPlayerData(): ContentVideo {
        // The response data is parsed only when it is non-null and non-empty; otherwise a default
        // ContentVideo is returned.
        jwtUtil.getEncryptResponse(svpPlayerUrl).let { encryptionResponse ->
            return encryptionResponse.data?.takeIf { it.isNotEmpty() }?.let { GsonUtil.jsonToSVPPlayer(it) }
                    ?: ContentVideo()
        }
    }

    override suspend fun getVideoInnerList(videoId: String, page: Int): ContentVideo {
        // The query carries the caller's page and a fixed size of 10, so page 2 sends page=2 and
        // size=10.
        val urlParams = mutableMapOf<String, String>()
        urlParams["page"] = page.toString()
        urlParams["size"] = "10"
        val url = domain + "/video/get/innerList/" + videoId
        // The same SVP player parser and empty-data fallback as getSVPPlayerData are used here.
        jwtUtil.getEncryptResponse(url, queryParams = urlParams).let { encryptionResponse ->
            return encryptionResponse.data?.takeIf { it.isNotEmpty() }?.let { GsonUtil.jsonToSVPPlayer(it) }
                ?: ContentVideo()
        }
    }


}
