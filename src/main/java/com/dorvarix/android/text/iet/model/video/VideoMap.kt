/*
 * Wraps one VideoContentModel, which defaults to a newly constructed instance.
 */
package com.dorvarix.android.text.iet.model.video

import com.dorvarix.android.text.iet.model.listing.VideoContentModel

data class VideoMap(
    var video: VideoContentModel = VideoContentModel(),
)
