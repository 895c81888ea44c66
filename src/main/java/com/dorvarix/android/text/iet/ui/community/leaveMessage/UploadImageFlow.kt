/*
 * Measures each picked image's width and height without loading its pixels. It then stores one
 * UPLOADING_IMAGE gallery model per URI in the view model and passes the same URIs to the
 * CoroutineScope overload of uploadImages.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import kotlinx.coroutines.coroutineScope

internal suspend fun uploadImages(
    uriList: ArrayList<Uri>,
    model: LeaveMessageViewModel,
    context: Context,
    preferencesUtils: PreferencesUtils,
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>
) {
    val galleryDisplayModels = arrayListOf<ImageGalleryDisplayModel>()
    uriList.forEach {
        // Only the image bounds are decoded, not the bitmap itself
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Here decodeFile returns no bitmap and only fills outWidth and outHeight. If the file
        // cannot be decoded, both are -1 and are stored that way.
        BitmapFactory.decodeFile(model.getPathFromURI(it, context), options)
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        galleryDisplayModels.add(
            ImageGalleryDisplayModel(
                null,
                null,
                LeaveMessageImageType.UPLOAD_IMAGE,
                ImageProcessStatus.UPLOADING_IMAGE,
                it,
                null,
                imageWidth,
                imageHeight
            )
        )
    }
    model.storeImagesUri(galleryDisplayModels)
    // The call suspends until every coroutine started inside it finishes. A failure cancels the
    // others and is rethrown to the caller.
    coroutineScope {
        this.uploadImages(uriList, model, preferencesUtils, context, listener)
    }
}
