/*
 * Calls the registration profile endpoints to read and update member attributes, check a
 * description and read the interest tag map. updateMember posts a prebuilt JSON string and returns
 * the reply as a String, while the other calls convert to models.
 */
package com.dorvarix.android.text.iet.network.apiService.member.profileEdit

import com.dorvarix.android.text.iet.model.member.MemberDescCheckingResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserProfileEditService {

    @POST("reg/getMemberAttribute")
    suspend fun getMemberAttribute(): MemberAttribute?

    @POST("reg/updateMemberAttribute")
    suspend fun updateMember(@Body jsonObjectString: String): String

    /**
     * Sends email as a query parameter and body as the payload. Callers that omit contentType send
     * the default value, and Retrofit applies a Content-Type header value as the body's media
     * type.
     */
    @POST("reg/checkDescription")
    suspend fun checkDescription(
        @Query("email") email: String,
        @Body body: RequestBody,
        @Header("Content-Type") contentType: String = "application/json; ",
    ): MemberDescCheckingResponse

    @GET("reg/getInterestTagMap")
    suspend fun getInterestTap(): List<InterestModel>?
}
