/*
 * Wraps a list of recommended tags, which has no default and must be passed.
 */
package com.dorvarix.android.text.iet.model.community

data class RecommendTagListing(
    val list: List<RecommendTag>
)
