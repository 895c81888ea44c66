/*
 * Retrofit suspend calls that GET or POST to a full URL supplied per call and return the response
 * as a String.
 */
package com.dorvarix.android.text.iet.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface EditorialService {
    @GET
    suspend fun getListContent(@Url url: String): String

    @POST
    suspend fun postListContent(@Url url: String): String
}
