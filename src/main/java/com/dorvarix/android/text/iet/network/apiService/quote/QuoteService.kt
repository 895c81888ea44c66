/*
 * Declares the Retrofit endpoint for the local index list, and callers pass every query parameter
 * through the options map.
 */
package com.dorvarix.android.text.iet.network.apiService.quote

import com.dorvarix.android.text.iet.network.apiModel.Index
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface QuoteService {
    @GET("text-api-iet-v5/stock/local-index")
    suspend fun indexList(
        @QueryMap options: MutableMap<String, String>
    ): Index
}
