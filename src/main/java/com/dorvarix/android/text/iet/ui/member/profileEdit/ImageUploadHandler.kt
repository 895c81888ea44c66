/*
 * Uploads the file at the activity's imagePath to a signed URL, asks an image-recognition endpoint
 * to check the stored image, and saves its URL as the profile picture only on an OK/200 answer.
 * Each rejection or error goes to setProfilePhoto.failMsg with a reason key.
 * NetworkModule.resultCode is read after the upload and reset to 0 on both branches.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.util.Log

import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploadHandler(
    private val activity: UserProfileEditActivity
) {
    suspend fun handleUpload(url: S3SignedURL) {
        // Needs both URLs: the bytes go to uploadURL, while imageURL is the one checked and saved.
        if (url.uploadURL == "" || url.imageURL == "" || url.uploadURL == null || url.imageURL == null) {
            activity.setProfilePhoto.failMsg("default")
        } else {
            val file = File(activity.imagePath)
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

            activity.profilePicViewModel.uploadProfilePic(url.uploadURL, requestBody)
            // Continues only when NetworkModule.resultCode holds 200 after the upload; any other
            // value shows the "default" failure and resets the code.
            if (NetworkModule.resultCode == 200) {
                System.out.println("result code:" + NetworkModule.resultCode)
                try {
                    // The check target is the member's image_rekogintion_URL plus
                    // /imageRekogintion; the body is JSON holding the imageURL.
                    val response: SuccessResponse = activity.profilePicViewModel.getImageInfo(
                        "${activity.preferencesUtils.memberReg.profile.image_rekogintion_URL}/imageRekogintion",
                        "{\"imageURL\":\"${url.imageURL}\"}"
                    )
                    if (response.status == "OK" && response.statusCode == 200) {
                        activity.profilePicPlusViewModel.updateProfilePic(url.imageURL)
                            .collectLatest { activity.applyUploadedProfilePic(it) }
                    } else activity.setProfilePhoto.failMsg("imageRegFail")
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the coroutine is not shown to the user as a
                    // failure.
                    throw e
                } catch (e: Exception) {
                    activity.setProfilePhoto.failMsg("default")
                    Log.e("image", e.message.toString())
                } finally {
                    // Clears the code on success, rejection and error alike.
                    NetworkModule.resultCode = 0
                }
            } else {
                activity.setProfilePhoto.failMsg("default")
                NetworkModule.resultCode = 0
            }
        }
    }

}
