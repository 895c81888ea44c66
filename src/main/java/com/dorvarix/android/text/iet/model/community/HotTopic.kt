/*
 * Holds a topic title with its tag id.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * Title and tag id are required; isHot is false unless it is set.
 */
data class HotTopic (
        var title: String,
        var tagId: String,
        var isHot: Boolean = false
)
