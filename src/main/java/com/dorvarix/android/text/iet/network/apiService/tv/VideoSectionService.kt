/*
 * Declares the video section endpoints. They cover a carousel hot list by page id, where article
 * type and page number travel as request headers rather than query parameters, and a section menu
 * fetched by POST with no body. They also cover paged section and program lists from a URL
 * supplied by the caller, and single video details from a caller-supplied URL. Every call suspends
 * and returns a parsed model.
 */
package com.dorvarix.android.text.iet.network.apiService.tv

import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.menu.VideoProgramListMenu
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoSectionService {

    val preferencesUtils: PreferencesUtils

    /* API for section page */
    @GET("tv/{pageId}/carousel-article")
    suspend fun getVideoHotList(
        @Path("pageId") pageId: String,
        @Header("articleType") articleType: String,
        @Header("page") page: Int
    ): VideoAndArticleListing

    /* API for section page */
    @POST("videolist/getMenu")
    suspend fun getVideoSectionMenu(
    ): VideoProgramListMenu

    /**
     * API for section page and programe list page
     */
    @GET
    suspend fun getVideoSectionList(
        @Url url: String,
        @Query("page") page: Int
    ): VideoListing

    /**
     * API for video details
     */
    @GET
    suspend fun getVideoContent(@Url url: String): Video
}
