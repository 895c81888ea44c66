/*
 * Carries one media entry: its id and type, its parent, its position and source, its width and
 * height, and its counts. likeCount is a required String, while reactionCount is an Int that
 * defaults to 0.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaItem(
        val mediaId: String,
        val mediaType: String,
        val parentId: String,
        val parentType: String ="",
        val position: Int,
        val src: String,
        val width: Int,
        val height: Int,
        val uploadDate: String ="",
        val createdBy: String ="",
        val deleted: Boolean = false,
        val likeCount: String,
        val reactionCount: Int = 0
): Parcelable
