/*
 * Passes player-reported video dimensions into a shared MatomoUtil so later Matomo tracking can
 * read them.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil

class VideoSizeMatomoListener(
    private val matomoUtil: MatomoUtil,
    private val fragment: NewArticleFragment
) : VideoSizeListener {
    /**
     * Records the reported width and height for Matomo.
     */
    override fun getVideoSize(w: Int, h: Int) {
        // Each call overwrites both values, so only the latest size is kept.
        matomoUtil.ma_w = w
        matomoUtil.ma_h = h
    }
}
