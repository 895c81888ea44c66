/*
 * Passes both profile-picture calls straight to ProfilePicPlusService, returning its ProfilePic
 * and letting any network or decoding exception reach the caller.
 */
package com.dorvarix.android.text.iet.repository.member.setting

import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService

class ProfilePicPlusRepoImpl constructor(
    private val profilePicPlusService: ProfilePicPlusService,
) : ProfilePicPlusRepo {

    override suspend fun getProfilePic(): ProfilePic = profilePicPlusService.getProfilePic()

    override suspend fun updateProfilePic(profileUrl: String): ProfilePic =
        profilePicPlusService.updateProfilePic(profileUrl)
}
