/*
 * Uploads the fragment's chosen image file to a signed upload URL, checks it with an image
 * recognition endpoint, then records the new picture and shows it in the fragment's view. The
 * steps run strictly in order and each one is gated on the previous one: upload status,
 * recognition status, then each emission from the update flow. The upload status is not returned
 * by the view model call but read from the shared NetworkModule.resultCode, which is reset to 0 on
 * every path that reads it. Every failure stage ends with its own toast.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.util.regex.Pattern

/**
 * Everything it touches comes from the fragment: the imagePath file, the two view models, the
 * saved member preferences, its context and its view.
 */
class ProfilePicUploader(private val fragment: NewMyDetailFragment) {
    suspend fun upload(url: S3SignedURL) {
        // Both URLs must be non-null and non-empty; otherwise nothing is uploaded and only the
        // generic error toast is shown.
        if (url.uploadURL == "" || url.imageURL == "" || url.uploadURL == null || url.imageURL == null) {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
        } else {
            val file = File(fragment.imagePath)
            val reqFile: RequestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            // The check below reads NetworkModule.resultCode as soon as this call returns, so the
            // status it sees is whatever that call left there.
            fragment.profilePicViewModel.uploadProfilePic(
                url.uploadURL,
                reqFile
            )
            // The upload's outcome is read from the shared NetworkModule.resultCode. Any value
            // other than 200 shows the upload error toast and resets the code.
            if (NetworkModule.resultCode == 200) {
                println("result code:" + NetworkModule.resultCode)
                // The finally block resets resultCode to 0 whether recognition and the update
                // succeed, fail or throw.
                try {
                    val imageRecognitionURL =
                        fragment.preferencesUtils.memberReg.profile.image_rekogintion_URL + "/imageRekogintion"
                    // Request body is a one-field JSON object, e.g. {"imageURL":"<imageURL>"},
                    // built by string concatenation.
                    val imageURL = "{\"imageURL\":\"" + url.imageURL + "\"}"
                    val imageInfo =
                        fragment.profilePicViewModel.getImageInfo(
                            imageRecognitionURL,
                            imageURL
                        )
                    // Both the text status and the numeric code must agree on success; either one
                    // failing shows the validation toast and skips the update.
                    if (imageInfo.status == "OK" && imageInfo.statusCode == 200) {
                        // collectLatest cancels the handling of an earlier emission when a newer
                        // one arrives, so only the latest result finishes updating the view.
                        fragment.profilePicPlusViewModel.updateProfilePic(url.imageURL)
                            .collectLatest {
                                if (it.profile_url != "" && it.sucess && it.profile_url != null) {
                                    val scaleRatio =
                                        fragment.preferencesUtils.memberReg.profile.icon.ratio
                                    val resizeMethod =
                                        fragment.preferencesUtils.memberReg.profile.icon.resize_method
                                    val outputWidth =
                                        fragment.preferencesUtils.memberReg.profile.icon.width
                                    // The pattern is greedy: it matches from the first "/p" to the
                                    // last slash, e.g. "x/img/p/42/a.jpg" gives "/p/42/". With no
                                    // match, match stays empty and the replace below leaves the
                                    // URL unchanged.
                                    val p = Pattern.compile("\\/p.*\\/")
                                    val m = p.matcher(it.profile_url)
                                    var match = ""
                                    if (m.find()) {
                                        match = m.group(0)
                                    }
                                    // Keep the matched path and append the icon size settings to it
                                    val newSuffix =
                                        "$match$outputWidth-$scaleRatio-$resizeMethod/"
                                    val newURL = it.profile_url.replace(
                                        "\\/p.*\\/".toRegex(),
                                        newSuffix.toRegex().toString()
                                    )
                                    Picasso.get()
                                        .load(newURL)
                                        .into(
                                            fragment.view!!
                                                .findViewById<ImageView>(
                                                    R.id.user_icon_with_photo
                                                )
                                        )
                                    // Swaps the placeholder for the photo icon so only one of the
                                    // two is visible.
                                    fragment.view!!
                                        .findViewById<ImageView>(R.id.user_icon_with_photo).visibility =
                                        View.VISIBLE
                                    fragment.view!!
                                        .findViewById<TextView>(R.id.user_icon_no_photo).visibility =
                                        View.GONE
                                    Toast.makeText(
                                        fragment.context,
                                        "上載圖片成功",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                } else {
                                    Toast.makeText(
                                        fragment.context,
                                        "未能上傳圖片",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                    } else {
                        Toast.makeText(
                            fragment.context,
                            "未能通過圖片驗證",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.d("testPhoto", "Not pass image recognition")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT)
                        .show()
                    Log.e("image", e.message.toString())
                } finally {
                    NetworkModule.resultCode = 0
                }
            } else {
                // Any upload status other than 200, including the reset value 0, lands here.
                Toast.makeText(fragment.context, "未能上傳圖片", Toast.LENGTH_SHORT).show()
                Log.e("image", "upload result code: " + NetworkModule.resultCode)
                NetworkModule.resultCode = 0
            }
        }
    }
}
