/*
 * Declares suspend operations for the video section: fetching the program menu, reading a cached
 * menu list and refreshing it, paged section lists, single video content, hot lists and player
 * data. saveVideoMenuList reports its outcome as a Boolean, and getVideoInnerList defaults to page
 * 1.
 */
package com.dorvarix.android.text.iet.repository.tv

import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.content.ContentVideo
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.menu.VideoProgramListMenu

interface VideoSectionRepo {
    suspend fun getVideoSectionMenu() : VideoProgramListMenu
    suspend fun getNewVideoMenuList() : List<VideoMenu>
    suspend fun saveVideoMenuList() : Boolean
    suspend fun getVideoSectionList(url : String, page : Int) : VideoListing
    suspend fun getVideoContent(url : String) : Video
    suspend fun getVideoHotList(pageId : String) : VideoAndArticleListing
    suspend fun getSVPPlayerData() : ContentVideo
    suspend fun getVideoInnerList(videoId : String, page: Int=1) : ContentVideo
}
