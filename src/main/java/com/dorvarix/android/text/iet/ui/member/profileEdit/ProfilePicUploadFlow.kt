/*
 * Uploads the picked image file to a signed upload URL, has a recognition endpoint check the
 * stored image, then saves its URL as the profile photo. The steps must run in this order, and
 * each one can stop the flow with its own failure message. A missing URL, a non-200 upload code, a
 * failed check or an exception all end it. After the upload, the shared NetworkModule.resultCode
 * is reset to 0 on every exit, so a later attempt never sees an old 200.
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
import okhttp3.RequestBody

internal suspend fun UserProfileEditActivity.uploadAndRecognisePic(s3Response: S3SignedURL) {
    // Both URLs must be present and non-empty, or nothing is uploaded.
    if (s3Response.uploadURL == "" || s3Response.imageURL == "" || s3Response.uploadURL == null || s3Response.imageURL == null) {
        setProfilePhoto.failMsg("default")
        return
    }
    val file = File(imagePath)
    val imageUploadBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
    profilePicViewModel.uploadProfilePic(s3Response.uploadURL, imageUploadBody)
    // The upload outcome is only visible through the shared result code
    if (NetworkModule.resultCode != 200) {
        setProfilePhoto.failMsg("default")
        NetworkModule.resultCode = 0
        return
    }

    println("result code:${NetworkModule.resultCode}")
    try {
        val apiKey = preferencesUtils.memberReg.profile.image_rekogintion_URL + "/imageRekogintion"
        val body = "{\"imageURL\":\"${s3Response.imageURL}\"}"
        val imageInfoResult: SuccessResponse = profilePicViewModel.getImageInfo(apiKey, body)
        if (imageInfoResult.status == "OK" && imageInfoResult.statusCode == 200) {
            // collectLatest stops handling an earlier result when a newer one arrives.
            profilePicPlusViewModel.updateProfilePic(s3Response.imageURL)
                .collectLatest { applyUploadedProfilePic(it) }
        } else {
            setProfilePhoto.failMsg("imageRegFail")
            Log.d("testPhoto", "Not pass image recognition")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        setProfilePhoto.failMsg("default")
        Log.e("image", e.message.toString())
        Log.d("testPhoto", "403 no file")
    } finally {
        NetworkModule.resultCode = 0
    }
}
