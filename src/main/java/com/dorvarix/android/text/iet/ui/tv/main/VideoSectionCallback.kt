/*
 * Handles taps and share actions from video section rows, reading and writing
 * NewVideoSectionDetailFragment's state. A channel tap resolves the tapped icon to a menu through
 * wholeMenuList and stores it in intentChannel. It then logs analytics, navigates to the TV detail
 * page and resets intentChannel. Video taps pass fullList and the position to the fragment's
 * detail navigation, and shares open the share flow before logging two analytics events.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.core.os.bundleOf
import com.dorvarix.android.text.iet.adapter.viewHolder.VideoSectionViewHolder
import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class VideoSectionCallback(
    private val fragment: NewVideoSectionDetailFragment,
) : VideoSectionViewHolder.VideoSectionViewHolderCallBack {

    override fun channelOnClick(currentPosition: Int, editoralIconDetails: EditoralIconDetails, sectionName: String) {
        // Find the menu (or one of its segments) whose signature code matches the tapped icon
        for (index in 0 until fragment.wholeMenuList.size) {
            // Segments are checked only when the menu has some and the icon carries a non-empty
            // signatureCode.
            if (fragment.wholeMenuList[index].segments?.isNotEmpty() == true) {
                if (editoralIconDetails.dataSource?.signatureCode?.isNotEmpty() == true) {
                    for (segmentIndex in 0 until fragment.wholeMenuList[index].segments!!.size) {
                        if (fragment.wholeMenuList[index].segments?.get(segmentIndex)?.signatureCode ==
                            editoralIconDetails.dataSource?.signatureCode
                        ) {
                            fragment.intentChannel = fragment.wholeMenuList[index].segments!![segmentIndex]
                            // This break only leaves the segment loop, so the outer scan goes on
                            // and a later menu's segment or menu-level match can replace
                            // intentChannel.
                            break
                        }
                    }
                }
            }
            // A match on the menu's own signatureCode wins outright and stops the whole scan.
            if (fragment.wholeMenuList[index].signatureCode == editoralIconDetails.dataSource?.signatureCode) {
                fragment.intentChannel = fragment.wholeMenuList[index]
                break
            }
        }
        // With no match, LISTING_URL comes from whatever intentChannel held before this call,
        // normally the empty VideoMenu set at the end of the previous tap.
        val bundle = bundleOf(
            "LIST_TYPE" to "detail_listing",
            "ICON_URL" to editoralIconDetails.iconUrl,
            "LISTING_URL" to fragment.intentChannel.url,
            "CHANNEL_NAME" to editoralIconDetails.title
        )
        // Analytics failures are ignored so navigation always happens; the second event logs the
        // position one-based, so row 0 is sent as "1".
        try {
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_program_list")
                .putString("content_type", "listing")
                .putString("program", editoralIconDetails.title)
                .putString("event_id", "3022")
                .logEvent()
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_listing")
                .putString("content_type", "video")
                .putString("top_tab", editoralIconDetails.title)
                .putString("main_tab", fragment.currentTabName)
                .putString("position", "${currentPosition + 1}")
                .putString("content_import", "$sectionName")
                .putString("source_sec", "$sectionName")
                .putString("event_id", "3022")
                .putString("tap_element", editoralIconDetails.title)
                .logEvent("program_name_tap")

        } catch (e: Exception) {

        }

        fragment.navToPage(R.id.tv_detail_dest, bundle)
        // Resetting after navigating keeps one tap's channel from being sent by a later tap that
        // finds no match.
        fragment.intentChannel = VideoMenu()
    }

    override fun videoClick(currentPosition: Int) {
        // If no fullList is loaded, the tap does nothing.
        fragment.fullList?.let {
            fragment.navigateToVideoDetail(it, currentPosition)
        }
    }

    override fun onShareClick(videoSegment: VideoSegments) {
        // A missing id, headline or desktop URL is passed as an empty string.
        BookmarkUtil().articleShare(
            fragment.mContext,
            (videoSegment.videoId ?: ""),
            (videoSegment.headline ?: ""),
            (videoSegment.shareDesktopUrl ?: ""),
            videoSegment.share)

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "video_listing")
            .putString("content_type", "video")
            .putString("main_tab",  fragment.menuList.chineseName ?: "")
            .putString("bot_tab", "TV")
            .putString("content_id", videoSegment.videoId ?: "")
            .putString("title", videoSegment.headline ?: "")
            .putString("content_import", videoSegment.sectionName ?: "")
            .putString("source_sec", videoSegment.sectionName ?: "")
            .putString("program", videoSegment.columnName ?: "")
            .putString("event_id", "3006")
            .logEvent("share_tab_tap")


        // No clear() comes before this event, so it builds on the parameters the utility still
        // holds from the share_tab_tap event, with event_id set to 3007.
        fragment.firebaseLogUtil
            .putString("event_id", "3007")
            .logEvent("share_confirmed")
    }
}
