/*
 * Posts a history payload to the recommender endpoint and returns the response as a plain string.
 */
package com.dorvarix.android.text.iet.network.apiService.recommender

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommenderService {
    /**
     * The body is sent as a ready-made string with a JSON Content-Type by default, so callers must
     * serialize it first.
     */
    @POST("put_history_4")
    suspend fun putHistory4(@Query("token") deviceUid: String,
                            @Body body: String,
                            @Header("Content-Type") contentType: String = "application/json",
    ): String
}
