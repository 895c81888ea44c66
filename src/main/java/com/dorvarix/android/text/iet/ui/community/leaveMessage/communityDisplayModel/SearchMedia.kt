/*
 * Parcelable search result that pairs a nullable total with its media items, defaulting to 0 and
 * an empty list; total is not computed from the list's size.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMedia(
    val total : Int? = 0,
    val mediaItem : List<MediaItem> = ArrayList()
): Parcelable
