/*
 * Reads and sets the member's profile picture URL; the new URL goes out as the profileUrl query
 * parameter, and both calls return a ProfilePic.
 */
package com.dorvarix.android.text.iet.network.apiService.member.setting

import com.dorvarix.android.text.iet.model.member.ProfilePic

import retrofit2.http.POST
import retrofit2.http.Query

interface ProfilePicPlusService {

    @POST("reg/getProfileUrl")
    suspend fun getProfilePic(): ProfilePic

    @POST("reg/updateProfileUrl")
    suspend fun updateProfilePic(@Query("profileUrl") profileUrl: String): ProfilePic
}
