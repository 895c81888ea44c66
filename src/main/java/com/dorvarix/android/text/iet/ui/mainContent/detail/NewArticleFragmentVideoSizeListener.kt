package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.VideoSizeListener

/** VideoSizeListener implementation that ignores size changes. */
class NewArticleFragmentVideoSizeListener : VideoSizeListener {
    /**
     * Left empty because size changes need no action on this screen.
     */
    override fun getVideoSize(width: Int, height: Int) {
    }
}
