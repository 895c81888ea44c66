/*
 * Uploads a batch of picked images in parallel, one IO coroutine per URI, and reports how each one
 * ends. For each image it asks the view model for a signed upload URL, sends the file bytes to it,
 * then submits the returned imageURL to an image check. The matching item in the view model's
 * _imageUrl list is changed in place: its processStatus, plus its display and original URLs after
 * a completed check. The publish-button flag is then recomputed and the listener is called on the
 * main thread.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.content.Context
import android.net.Uri
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

internal suspend fun CoroutineScope.uploadImages(
    uris: ArrayList<Uri>,
    viewModel: LeaveMessageViewModel,
    prefs: PreferencesUtils,
    context: Context,
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
) {
    // Each index gets its own async on Dispatchers.IO. awaitAll suspends until every upload has
    // finished and rethrows the first exception that escapes one of them.
    uris.indices.map { index ->
        async(Dispatchers.IO) {
            // collectLatest runs the whole upload-and-check sequence for each signed-URL emission
            // and cancels a run that is still going if a newer value arrives.
            viewModel.genProfilePicUrl(
                prefs.memberReg.profile.S3_signed_URL + "/getS3SignedURL",
                "{\"usage\":\"post\"}",
            ).collectLatest { s3Signed ->
                if (s3Signed.uploadURL == "" || s3Signed.imageURL == "" ||
                    s3Signed.uploadURL == null || s3Signed.imageURL == null
                ) {
                    // Items are matched by localUrl equality. If no item matches, nothing is
                    // updated and the listener is not called. If the same URI appears twice, both
                    // coroutines update the first match.
                    viewModel._imageUrl.value?.find { it.localUrl == uris[index] }
                        ?.let {
                            it.processStatus = ImageProcessStatus.UPLOAD_FAIL_IMAGE
                            // postValue is used because this runs on an IO thread. The button
                            // state is re-derived after every status change so it reflects all
                            // items.
                            viewModel.enablePublicBtn.postValue(viewModel.verifiedPublicBtn())
                            // The call suspends until the main-thread listener call returns before
                            // this collection ends.
                            coroutineScope { notifyUploadFailed(listener, it) }
                        }
                    return@collectLatest
                }
                // The whole image is read into memory and the stream is closed by use. This
                // happens outside the try, so errors here are not turned into UPLOAD_FAIL_IMAGE.
                val strByte = context.contentResolver.openInputStream(uris[index])
                val reqBody =
                    RequestBody.create("image/*".toMediaTypeOrNull(), strByte!!.use { it.readBytes() })
                // the upload call reports whether this image's upload succeeded; the status shared
                // through NetworkModule is also set by the other uploads running beside it
                if (!viewModel.uploadProfilePic(s3Signed.uploadURL, reqBody)) {
                    viewModel._imageUrl.value?.find { it.localUrl == uris[index] }
                        ?.let {
                            it.processStatus = ImageProcessStatus.UPLOAD_FAIL_IMAGE
                            viewModel.enablePublicBtn.postValue(viewModel.verifiedPublicBtn())
                            coroutineScope { notifyUploadFailed(listener, it) }
                        }
                    return@collectLatest
                }
                println("result code:${NetworkModule.resultCode}")
                try {
                    val res = viewModel.getImageInfo(
                        prefs.memberReg.profile.image_rekogintion_URL + "/imageRekogintion",
                        "{\"imageURL\":\"${s3Signed.imageURL}\"}",
                    )
                    // Both checks must pass. For example, statusCode 200 with a status other than
                    // "OK" goes to the INVALID_IMAGE branch, not to a failure.
                    if (res.status == "OK" && res.statusCode == 200) {
                        // show img
                        val finalUrl = Uri.parse(
                            StringUtil.getFullLengthPicUrlDynamic(
                                s3Signed.imageURL,
                                prefs,
                                256,
                                "CR",
                            ),
                        )
                        // originalUrl keeps the raw imageURL, while displayUrl holds the URL built
                        // by StringUtil from it.
                        val originalUrl = s3Signed.imageURL
                        viewModel._imageUrl.value?.find { it.localUrl == uris[index] }
                            ?.let {
                                it.displayUrl = finalUrl
                                it.originalUrl = originalUrl
                                it.processStatus = ImageProcessStatus.UPLOAD_SUCCESS_IMAGE
                                viewModel.enablePublicBtn.postValue(viewModel.verifiedPublicBtn())
                                coroutineScope { notifyUploadSucceeded(listener, it) }
                            }
                    } else {
                        // show content warning
                        val finalUrl = Uri.parse(
                            StringUtil.getFullLengthPicUrlDynamic(
                                s3Signed.imageURL,
                                prefs,
                                256,
                                "CR",
                            ),
                        )
                        val originalUrl = s3Signed.imageURL
                        // An image the check rejects still gets both URLs, so its row can show the
                        // picture along with the INVALID_IMAGE status.
                        viewModel._imageUrl.value?.find { it.localUrl == uris[index] }
                            ?.let {
                                it.displayUrl = finalUrl
                                it.originalUrl = originalUrl
                                it.processStatus = ImageProcessStatus.INVALID_IMAGE
                                viewModel.enablePublicBtn.postValue(viewModel.verifiedPublicBtn())
                                coroutineScope { notifyInvalidImage(listener, it) }
                            }
                    }
                } catch (e: Exception) {
                    // Any exception from the check, or from the item update, marks the image
                    // UPLOAD_FAIL_IMAGE.
                    viewModel._imageUrl.value?.find { it.localUrl == uris[index] }
                        ?.let {
                            it.processStatus = ImageProcessStatus.UPLOAD_FAIL_IMAGE
                            viewModel.enablePublicBtn.postValue(viewModel.verifiedPublicBtn())
                            coroutineScope { notifyUploadFailed(listener, it) }
                        }
                } finally {
                    // This runs after every check whatever its result, including after an
                    // exception.
                    NetworkModule.resultCode = 0
                }
            }
        }
    }.awaitAll()
}

/**
 * The three outcomes of one upload reach the screen the same way: the item, whose processStatus
 * is already set, is handed to the listener on the main thread so the screen can redraw its row.
 */
private suspend fun notifyUploadFailed(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    item: ImageGalleryDisplayModel
) = notifyImageUpdated(listener, item)

private suspend fun notifyUploadSucceeded(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    item: ImageGalleryDisplayModel
) = notifyImageUpdated(listener, item)

private suspend fun notifyInvalidImage(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    item: ImageGalleryDisplayModel
) = notifyImageUpdated(listener, item)

/**
 * All three notify functions end here, so each outcome reaches the listener through onItemClick
 * with the updated item.
 */
private suspend fun notifyImageUpdated(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    item: ImageGalleryDisplayModel
) {
    withContext(Dispatchers.Main) { listener.onItemClick(item) }
}
