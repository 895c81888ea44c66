package com.dorvarix.android.text.iet.repository.member.setting

import com.dorvarix.android.text.iet.model.member.ProfilePic

/**
 * The member's profile picture address as the member service keeps it.
 */
interface ProfilePicPlusRepo {
    suspend fun getProfilePic(): ProfilePic
    suspend fun updateProfilePic(profileUrl: String): ProfilePic
}
