/*
 * Runs the profile-photo upload once a signed URL arrives. It sends the picked image file to the
 * upload URL, checks the shared NetworkModule.resultCode, and asks an image-recognition endpoint
 * to approve the stored image. It then updates the profile picture and shows the resized icon.
 * Each failing step ends in a toast, and the shared result code is reset once the recognition step
 * has run.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyDetailFragmentUploadLambda(
    private val fragment: MyDetailFragment
) : suspend (S3SignedURL) -> Unit {
    override suspend fun invoke(url: S3SignedURL) {
        // Both URLs must be present and non-empty; otherwise nothing is uploaded.
        if (url.uploadURL == "" || url.imageURL == "" || url.uploadURL == null || url.imageURL == null) {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
        } else {
            val file = File(fragment.imagePath!!)
            val reqfile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            fragment.profilePicViewModel.uploadProfilePic(url.uploadURL!!, reqfile)
            // The upload's outcome is read from shared NetworkModule state rather than from a
            // return value; anything but 200 returns without a message.
            if (NetworkModule.resultCode == 200) {
                println("result code:" + NetworkModule.resultCode)
                try {
                    val image_rekognition_URL: String =
                        fragment.preferencesUtils.memberReg.profile.image_rekogintion_URL + "/imageRekogintion"
                    // Builds the JSON body by string concatenation, so an imageURL of a/b.jpg
                    // yields {"imageURL":"a/b.jpg"}.
                    val imageURI = "{\"imageURL\":\"" + url.imageURL + "\"}"
                    val response: SuccessResponse = fragment.profilePicViewModel.getImageInfo(
                        image_rekognition_URL, imageURI
                    )
                    // Both the text status and the numeric code must match for the image to count
                    // as approved.
                    if (response.status == "OK" && response.statusCode == 200) {
                        // collectLatest runs the block for each emission of the update flow,
                        // cancelling work for an older emission when a newer one arrives; each
                        // emission needs a non-empty URL and the success flag.
                        fragment.profilePicPlusViewModel.updateProfilePic(url.imageURL).collectLatest { flow ->
                            if (flow.profile_url != "" && flow.sucess && flow.profile_url != null) {
                                val pass = flow.sucess

                                val ratio = fragment.preferencesUtils.memberReg.profile.icon.ratio
                                val resize = fragment.preferencesUtils.memberReg.profile.icon.resize_method
                                val w = fragment.preferencesUtils.memberReg.profile.icon.width

                                // Swap the path segment for the sized variant of the icon
                                val p = Pattern.compile("\\/p.*\\/")
                                val m = p.matcher(flow.profile_url!!)
                                var sub = ""
                                if (m.find()) {
                                    sub = m.group(0)
                                }
                                // This is the same rewrite as the initial icon load:
                                // "width-ratio-resize/" is appended after the segment from the
                                // first /p to the last slash.
                                val result = flow.profile_url!!.replace(
                                    Regex("\\/p.*\\/"), Regex(
                                        sub + w + "-" + ratio + "-" + resize + "/"
                                    ).toString()
                                )
                                Picasso.get().load(result)
                                    .into(fragment.view!!.findViewById<View>(R.id.user_icon_with_photo) as ImageView)
                                fragment.view!!.findViewById<ImageView>(R.id.user_icon_with_photo).visibility =
                                    View.VISIBLE
                                fragment.view!!.findViewById<TextView>(R.id.user_icon_no_photo).visibility =
                                    View.GONE
                                Toast.makeText(fragment.context, "上載圖片成功", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(fragment.context, "未能上傳圖片", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(fragment.context, "未能通過圖片驗證", Toast.LENGTH_SHORT).show()
                        Log.d("testPhoto", "Not pass image recognition")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
                    Log.e("image", e.message.toString())
                } finally {
                    // Cleared so a later upload cannot pass the check on a stale 200; this runs
                    // only on the path that passed that check.
                    NetworkModule.resultCode = 0
                }
            } else {
                return
            }
        }
    }
}
