/*
 * Handles a tap on a channel's mini icon. It packs the icon, listing URL and channel name into a
 * bundle and logs two analytics events through the fragment's firebaseLogUtil. It then opens the
 * TV detail destination with that bundle.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.core.os.bundleOf
import com.dorvarix.news.R

class OnClickMiniIconAction(
    private val iconUrl: String,
    private val url: String,
    private val channelName: String,
    private val fragment: NewVideoSectionDetailFragment,
) {
    operator fun invoke() {
        val bundle = bundleOf(
            "LIST_TYPE" to "detail_listing",
            "ICON_URL" to iconUrl,
            "LISTING_URL" to url,
            "CHANNEL_NAME" to channelName
        )

        // Logging failures are swallowed so the navigation below still runs; each event starts
        // from clear() so earlier parameters do not carry over.
        try {
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_listing")
                .putString("content_type", "video")
                .putString("top_tap", "$channelName")
                .putString("bot_tab", "TV")
                .putString("event_id", "3004")
                .logEvent()

            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_listing")
                .putString("content_type", "video")
                .putString("tap_element", "$channelName")
                .putString("main_tab", "最新")
                .putString("bot_tab", "TV")
                .putString("event_id", "3004")
                .logEvent("program_tap")
        } catch (e: Exception) {

        }
        fragment.navToPage(R.id.tv_detail_dest, bundle)
    }
}
