/*
 * Wraps the bookmark endpoints: paged reading filtered by content type, a check call, creation,
 * deletion of given items and deletion of every bookmark of one content type. All paths are fixed
 * and relative to the Retrofit base URL. Create and delete send the same BookmarkCreateDeleteBody
 * shape, while deleteAll takes only a contentType query.
 */
package com.dorvarix.android.text.iet.network.apiService.member.bookmark

import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBody
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCreateDeleteBody
import com.dorvarix.android.text.iet.network.apiModel.member.bookmark.BookmarkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BookmarkService {

    /**
     * Sends page and contentType as query parameters, so one endpoint serves every page and type.
     */
    @GET("bookmark/getData")
    suspend fun getBookmarks(
        @Query("page")
        page: Int,
        @Query("contentType")
        contentType: String
    ): BookmarkResponse?

    @POST("bookmark/check")
    suspend fun checkBookmark(
        @Body
        body: BookmarkCheckBody,
    ): BookmarkCheckBody

    @POST("bookmark/create")
    suspend fun createBookmark(
        @Body
        body: BookmarkCreateDeleteBody,
    ): String

    @POST("bookmark/delete")
    suspend fun deleteBookmarks(
        @Body
        body: BookmarkCreateDeleteBody,
    ): String

    @POST("bookmark/deleteAll")
    suspend fun deleteAllBookmarks(
        @Query("contentType")
        contentType: String,
    ): String
}
