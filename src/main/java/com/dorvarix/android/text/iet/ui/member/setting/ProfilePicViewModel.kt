/*
 * Forwards profile picture requests to ProfilePicRepo. The signed URL request is returned as a
 * cold flow that emits once. The upload swallows its failures. The two image-info methods return
 * the repository result directly, and their exceptions reach the caller.
 */
package com.dorvarix.android.text.iet.ui.member.setting

import androidx.lifecycle.ViewModel
import com.dorvarix.android.text.iet.model.preset.ErrorResponse
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class ProfilePicViewModel @Inject constructor(
    private val profilePicRepo: ProfilePicRepo,
): ViewModel() {

    /**
     * The repository request runs only on collection and repeats on every collection; a failure
     * leaves the flow empty.
     */
    fun genProfilePicUrl(
        url: String,
        json: String,
    ): Flow<S3SignedURL> = flow {
        try {
            emit(
                profilePicRepo
                    .getS3SignedURL(url, json)
            )
        } catch (exception: Exception) {
            /**
             * Errors are ignored; the flow completes without emitting.
             */
        }
    }

    /**
     * Returns Unit whether or not the repository call throws, so callers get no signal that the
     * upload failed.
     */
    suspend fun uploadProfilePic(
        url: String,
        filePart: RequestBody,
    ) {
        try {
            profilePicRepo
                .uploadProfilePic(url, filePart)
        } catch (exception: Exception) {
            /**
             * Errors are ignored.
             */
        }
    }

    /**
     * Unlike the methods above, this has no try/catch, so any repository exception reaches the
     * caller.
     */
    suspend fun getImageInfo(
        url: String,
        json: String,
    ): SuccessResponse = profilePicRepo.getImageInfo(url, json)

    /**
     * Takes the same arguments as getImageInfo but returns the result as ErrorResponse; exceptions
     * also propagate.
     */
    suspend fun getImageErrorInfo(
        url: String,
        json: String,
    ): ErrorResponse = profilePicRepo.getImageErrorInfo(url, json)
}
