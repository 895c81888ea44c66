/*
 * Takes a signed upload/image URL pair and uploads the fragment's local image file to the upload
 * URL through the profile-pic view model. It then sends the uploaded image URL to an
 * image-recognition endpoint. If the image passes, it collects the profile-picture update flow
 * into NewMyDetailProfilePicUpdateAction. Every path after the upload call resets
 * NetworkModule.resultCode to 0.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import android.widget.Toast

import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class NewMyDetailImageUploadAction(private val fragment: NewMyDetailFragment) : suspend (S3SignedURL) -> Unit {
    override suspend fun invoke(result: S3SignedURL) {
        // Either URL being null or empty ends here with a generic error, before the image file is
        // touched.
        if (result.uploadURL == "" || result.imageURL == "" || result.uploadURL == null || result.imageURL == null) {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
            return
        }

        // fragment.imagePath must already point to the chosen image when this runs.
        val file = File(fragment.imagePath)
        val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

        fragment.profilePicViewModel.uploadProfilePic(result.uploadURL, requestBody)
        // The status is read from shared state set by the upload call. A non-200 result shows the
        // upload error and resets the code before returning.
        if (NetworkModule.resultCode != 200) {
            Toast.makeText(fragment.context, "未能上傳圖片", Toast.LENGTH_SHORT).show()
            NetworkModule.resultCode = 0
            return
        }
        println("result code:" + NetworkModule.resultCode)
        try {
            val imageRekogintionUrl =
                fragment.preferencesUtils.memberReg.profile.image_rekogintion_URL + "/imageRekogintion"
            // Built by string joining, e.g. imageURL x gives {"imageURL":"x"}.
            val jsonObj = "{\"imageURL\":\"" + result.imageURL + "\"}"
            val response: SuccessResponse =
                fragment.profilePicViewModel.getImageInfo(imageRekogintionUrl, jsonObj)

            // Both the text status and the numeric code must match; either alone counts as a
            // failed check.
            if (response.status == "OK" && response.statusCode == 200) {
                val flow = fragment.profilePicPlusViewModel.updateProfilePic(
                    result.imageURL
                )

                // collectLatest cancels the previous handler call if the flow emits again before
                // it finishes.
                flow.collectLatest(NewMyDetailProfilePicUpdateAction(fragment))
            } else {
                // 圖片未通過驗證
                Toast.makeText(fragment.context, "未能通過圖片驗證", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the general catch below.
            throw ex
        } catch (ex: java.lang.Exception) {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
            Log.e("image", ex.message.toString())
        } finally {
            // Runs after a pass, a rejected check or an exception alike.
            NetworkModule.resultCode = 0
        }
    }
}
