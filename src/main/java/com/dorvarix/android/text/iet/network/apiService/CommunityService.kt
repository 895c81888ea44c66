/*
 * Retrofit calls that create a share for a post and update community rights.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.listing.Share
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CommunityService {

    /**
     * Every input goes out as an HTTP header, not as a query or body, and a null postId leaves out
     * the id header.
     */
    @GET("share/make2share")
    suspend fun sharePost(
        @Header("id") postId: String?,
        @Header("title") title: String,
        @Header("lead") lead: String,
        @Header("type") type: String
    ): Share


    @POST("community/updateCommunityRight")
    suspend fun updateCommunityRight(): Boolean

}
