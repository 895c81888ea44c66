/*
 * Adds the listing's segments to the end of segmentList, then passes the whole enlarged list to
 * initAd.
 */
package com.dorvarix.android.text.iet.ui.subSection

import com.dorvarix.android.text.iet.model.listing.ArticleListing

fun SubSectionFragment.appendSegmentsAndInitAd2(listing: ArticleListing) {
    segmentList.addAll(listing.segments)

    initAd(segmentList)
}
