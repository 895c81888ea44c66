/*
 * Wraps the two profile picture repository calls in cold flows. A call starts only when the flow
 * is collected. On success the flow emits the returned ProfilePic once; on any exception it
 * completes with nothing.
 */
package com.dorvarix.android.text.iet.ui.member.setting

import androidx.lifecycle.ViewModel
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfilePicPlusViewModel @Inject constructor(
    private val profilePicPlusRepo: ProfilePicPlusRepo,
): ViewModel() {

    /**
     * Each collection sends profileUrl to the repository again, so collecting twice performs two
     * updates.
     */
    fun updateProfilePic(profileUrl: String): Flow<ProfilePic> = flow {
        try {
            emit(
                profilePicPlusRepo
                    .updateProfilePic(profileUrl)
            )
        } catch (exception: Exception) {
            /**
             * Errors are ignored; the flow completes without emitting.
             */
        }
    }

    /**
     * A collector cannot tell a failed fetch from an empty flow, because both end with no value.
     */
    fun getProfilePic(): Flow<ProfilePic> = flow {
        try {
            emit(
                profilePicPlusRepo
                    .getProfilePic()
            )
        } catch ( exception: Exception) {
            /**
             * Errors are ignored; the flow completes without emitting.
             */
        }
    }
}
