package com.dorvarix.android.text.iet.network.apiService.feedback

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackService {
    /**
     * Posts the feedback form (application/x-www-form-urlencoded, the fields of the older
     * FeedbackDao form) to an absolute URL; null fields are left out.
     */
    @FormUrlEncoded
    @POST
    suspend fun getFeedback(
        @Url url: String,
        @Field("email") email: String?,
        @Field("device") device: String,
        @Field("clientKey") clientKey: String,
        @Field("version") version: String?,
        @Field("category") category: String?,
        @Field("content") content: String?,
        @Field("os") os: String,
    ): String
}
