/*
 * Retrofit declaration of a suspending GET that sends caller-supplied query parameters and decodes
 * the response into Index.
 */
package com.dorvarix.android.text.iet.util.retrofit

import com.dorvarix.android.text.iet.network.apiModel.Index
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface QuoteService {
    @GET("text-api-iet-v5/stock/local-index")
    suspend fun indexList(@QueryMap apiMap: Map<String, String>): Index
}
