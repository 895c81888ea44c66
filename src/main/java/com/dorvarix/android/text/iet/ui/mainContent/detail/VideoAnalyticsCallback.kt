/*
 * Turns PlayerManager video-progress callbacks into Firebase analytics events built from the
 * hosting NewArticleFragment's article data. Both callbacks write into the fragment's shared
 * firebaseLogUtil builder. isLiveVideo is a Ref that is read each time an event fires, so any
 * change its owner makes after construction is reflected in content_type.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.PlayerManager

import kotlin.jvm.internal.Ref

class VideoAnalyticsCallback(
    private val fragment: NewArticleFragment,
    private val isLiveVideo: Ref.BooleanRef
) : PlayerManager.PlayerVideoCountCallback {


    /**
     * Sends video_view with a fixed event id. content_id and article_id both carry articleId, or
     * an empty string when it is null.
     */
    override fun videoTimeMoreThanFiveSecondFireOnce() {
        fragment.apply {
            // clear() runs before any put so that keys left in the shared builder from another
            // event are not sent with this one.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", if (isLiveVideo.element) "live" else "video")
                .putString("content_id", articleId ?: "")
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
     * Sends video_time_spent with srcCount and progressTo passed through as strings. progress_from
     * is always "0", so each event reports the span from the start, e.g. progressTo 30 gives
     * progress_from "0" and progress_to "30".
     */
    override fun eachTenPercentVideoTimeFireOnce(srcCount: Int, progressTo: Int) {
        fragment.apply {
            // program is the column of the first inline video, or an empty string when there is no
            // inline video.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", if (isLiveVideo.element) "live" else "video")
                .putString("bot_tab", "新聞")
                .putString("content_id", articleId ?: "")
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
