/*
 * Fetches the prompt data for a guest user's countdown banner, filtered by the product query
 * value.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.login.UserPromptsType
import retrofit2.http.GET
import retrofit2.http.Query

interface CountdownBannerService {

    @GET("getUserPrompts4guestUser")
    suspend fun getGuestCountdownBanner(
        @Query("product") product: String
    ): UserPromptsType

}
