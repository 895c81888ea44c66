/*
 * Describes one gallery image: its display, original and local addresses, media id, size and
 * processing status.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.net.Uri

data class ImageGalleryDisplayModel(
    var displayUrl: Uri?,
    var originalUrl: String?,
    val type: LeaveMessageImageType,
    var processStatus: ImageProcessStatus,
    val localUrl: Uri?,
    val mediaId: String?,
    var width: Int?,
    var height: Int?
)
