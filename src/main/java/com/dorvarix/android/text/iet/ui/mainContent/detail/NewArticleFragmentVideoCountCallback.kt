/*
 * Reports video playback milestones from the player manager as analytics events. It reads the
 * article and section details from the fragment at the moment each callback fires. One event is
 * logged once five seconds of play have passed, and another for each ten-percent step. Both share
 * the same base parameters and differ only in the progress fields and the event name.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.PlayerManager

/**
 * Video view/time-spent tracking callback for the player manager.
 */
class NewArticleFragmentVideoCountCallback(
    private val fragment: NewArticleFragment,
    private val isLiveVideo: Boolean,
    private val videoId: String?
) : PlayerManager.PlayerVideoCountCallback {

    override fun videoTimeMoreThanFiveSecondFireOnce() {
        with(fragment) {
            // Clearing first drops any parameters left on the fragment's logger by an earlier
            // event, so none carry over into this one.
            firebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", if (isLiveVideo) "live" else "video")
                .putString("content_id", videoId.orEmpty())
                .putString("title", getMainHeadline())
                .putString("content_import", getContentImportName())
                .putString("source_sec", getSectionName())
                .putString(
                    "program",
                    articleContentModel?.articleInformation?.inlineVideos?.firstOrNull()?.source?.column ?: ""
                )
                .putString("bot_tab", "新聞")
                .putString("article_id", articleId ?: "")
                .putString("section_id", getSectionId())
                .putString("main_tab", getSectionName())
                .putString("event_id", "9001")
                .logEvent("video_view")
        }
    }

    /**
     * progress_from is always "0", so each event spans from the start to progressTo; for example,
     * progressTo 30 reports a 0 to 30 span along with the given srcCount.
     */
    override fun eachTenPercentVideoTimeFireOnce(srcCount: Int, progressTo: Int) {
        with(fragment) {
            firebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", if (isLiveVideo) "live" else "video")
                .putString("bot_tab", "新聞")
                .putString("content_id", videoId.orEmpty())
                .putString("title", getMainHeadline())
                .putString("content_import", getContentImportName())
                .putString("source_sec", getSectionName())
                .putString(
                    "program",
                    articleContentModel?.articleInformation?.inlineVideos?.firstOrNull()?.source?.column ?: ""
                )
                .putString("scr_count", srcCount.toString())
                .putString("progress_from", "0")
                .putString("progress_to", progressTo.toString())
                .putString("article_id", articleId ?: "")
                .putString("section_id", getSectionId())
                .putString("main_tab", getSectionName())
                .putString("event_id", "9094")
                .logEvent("video_time_spent")
        }
    }
}
