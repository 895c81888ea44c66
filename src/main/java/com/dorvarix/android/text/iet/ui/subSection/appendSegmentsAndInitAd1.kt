package com.dorvarix.android.text.iet.ui.subSection

import com.dorvarix.android.text.iet.model.listing.ArticleListing

/** 
 *  add more Article
 */
fun SubSectionFragment.appendSegmentsAndInitAd(listing: ArticleListing) {
    // add more Article
    segmentList.addAll(listing.segments)

    // initAd receives the whole accumulated list, not only the newly appended segments.
    initAd(segmentList)
}
