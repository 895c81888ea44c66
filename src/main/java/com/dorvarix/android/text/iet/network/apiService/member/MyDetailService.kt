/*
 * Fetches a member feed from a fixed path, and paged lists from a caller-supplied url by GET or
 * POST, with page appended as a query parameter and each reply returned as a raw String.
 */
package com.dorvarix.android.text.iet.network.apiService.member

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MyDetailService{
    @GET("myfeed-list")
    suspend fun fetchMyDetailList(): String

    @POST
    suspend fun postListContent(
        @Url url: String,
        @Query("page") page: String
    ): String


    @GET
    suspend fun getListContent(
        @Url url: String,
        @Query("page") page: String
    ): String
}
