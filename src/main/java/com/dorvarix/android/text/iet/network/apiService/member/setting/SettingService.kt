/*
 * Posts to fixed registration paths without parameters and returns each reply as a raw String.
 */
package com.dorvarix.android.text.iet.network.apiService.member.setting

import retrofit2.http.POST

interface SettingService {

    @POST("reg/subscribe")
    suspend fun getSubscribeUrl(): String

    @POST("reg/changePassword")
    suspend fun getChangePasswordUrl(): String

    /**
     * Uses the same path as UserProfileEditService.getMemberAttribute, but keeps the reply as a
     * String instead of a MemberAttribute.
     */
    @POST("reg/getMemberAttribute")
    suspend fun getMemberAttribute(): String
}
