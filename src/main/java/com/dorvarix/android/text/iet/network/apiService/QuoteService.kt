package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.network.apiModel.Index
import retrofit2.Response
import retrofit2.http.GET

interface QuoteService {
    /**
     * The local indexes, relative to the default Retrofit's text-api-iet-v5 base. The Response
     * keeps the HTTP status for the caller.
     */
    @GET("stock/local-index")
    suspend fun getIndexList(): Response<Index>
}
