/*
 * Groups nullable, mutable strings and an optional CtaButton for one portrait video detail, each
 * defaulting to null so an instance can start empty.
 */
package com.dorvarix.android.text.iet.model.video

import com.dorvarix.android.text.iet.model.listing.CtaButton

/**
 * Equality, hashCode and copy cover all sixteen properties; editing one changes the hash.
 */
data class VideoPortraitDetailDisplayModel(
    var editorialIconUrl: String? = null,
    var editorialTitle: String? = null,
    var editorialPageId: String? = null,
    var coverImageUrl: String? = null,
    var videoUrl: String? = null,
    var videoId: String? = null,
    var videoName: String? = null,
    var headline: String? = null,
    var contentTitle: String? = null,
    var content: String? = null,
    var channelId: String? = null,
    var sectionId: String? = null,
    var columnName: String? = null,
    var sectionName: String? = null,
    var channelNameChi: String? = null,
    var ctaButton: CtaButton? = null,
)
