/*
 * Handles taps from the video section's view holders on behalf of the detail fragment, reading and
 * writing the fragment's state directly. A channel tap finds a menu entry by signature code, logs
 * two analytics events and navigates to the channel listing. A video tap opens video detail from
 * the full list. A share tap opens sharing and logs two share events. intentChannel acts as a
 * scratch slot that is reset after each navigation.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.core.os.bundleOf

import com.dorvarix.android.text.iet.adapter.viewHolder.VideoSectionViewHolder
import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class VideoSectionCallbackImpl(private val fragment: NewVideoSectionDetailFragment): VideoSectionViewHolder.VideoSectionViewHolderCallBack {
    override fun channelOnClick(currentPosition: Int, editoralIconDetails: EditoralIconDetails, sectionName: String) {
        for (i in fragment.wholeMenuList.indices) {
            // The search walks the top-level menus and their segments. The inner break leaves only
            // the segment loop, so the outer loop keeps scanning and a later match overwrites
            // intentChannel, while a top-level match ends the search.
            if (!fragment.wholeMenuList[i].segments.isNullOrEmpty() && !editoralIconDetails.dataSource?.signatureCode.isNullOrEmpty())
                for (j in fragment.wholeMenuList[i].segments!!.indices)
                    if (fragment.wholeMenuList[i].segments?.get(j)?.signatureCode == editoralIconDetails.dataSource?.signatureCode) {
                        fragment.intentChannel = fragment.wholeMenuList[i].segments?.get(j)!!
                        break
                    }
            if (fragment.wholeMenuList[i].signatureCode == editoralIconDetails.dataSource?.signatureCode) {
                fragment.intentChannel = fragment.wholeMenuList[i]
                break
            }
        }

        // If nothing matched, intentChannel still holds the VideoMenu() set at the end of the
        // previous tap, and its url is what gets passed here.
        val bundle = bundleOf(
            "LIST_TYPE" to "detail_listing",
            "ICON_URL" to editoralIconDetails.iconUrl,
            "LISTING_URL" to fragment.intentChannel.url,
            "CHANNEL_NAME" to editoralIconDetails.title
        )

        // Any exception during logging is caught and dropped, so navigation still happens.
        try {
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_program_list")
                .putString("content_type", "listing")
                .putString("program", editoralIconDetails.title)
                .putString("event_id","3022")
                .logEvent()

            // The position is logged one-based, so a tap on index 0 is reported as "1".
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_listing")
                .putString("content_type", "video")
                .putString("top_tab", editoralIconDetails.title)
                .putString("main_tab", fragment.currentTabName)
                .putString("position", (currentPosition + 1).toString())
                .putString("content_import", sectionName)
                .putString("source_sec", sectionName)
                .putString("event_id","3022")
                .putString("tap_element", editoralIconDetails.title)
                .logEvent("program_name_tap")
        } catch (error: Exception) {
        }

        fragment.navToPage(R.id.tv_detail_dest, bundle)
        // The reset keeps this tap's channel from carrying over into a later tap that finds no
        // match.
        fragment.intentChannel = VideoMenu()
    }

    override fun videoClick(currentPosition: Int) {
        // Nothing happens when fullList is null.
        fragment.fullList?.let { fragment.navigateToVideoDetail(it, currentPosition) }
    }

    override fun onShareClick(videoSegment: VideoSegments) {
        // A null id, headline or URL is passed as an empty string, and the share field is passed
        // unchanged.
        BookmarkUtil().articleShare(fragment.mContext,videoSegment.videoId ?: "",
            videoSegment.headline ?: "", videoSegment.shareDesktopUrl ?: "", videoSegment.share)

        // Missing names, ids and titles are logged as empty strings.
        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "video_listing")
            .putString("content_type", "video")
            .putString("main_tab", fragment.menuList.chineseName ?: "")
            .putString("bot_tab", "TV")
            .putString("content_id", videoSegment.videoId ?: "")
            .putString("title", videoSegment.headline ?: "")
            .putString("content_import", videoSegment.sectionName ?: "")
            .putString("source_sec", videoSegment.sectionName ?: "")
            .putString("program", videoSegment.columnName ?: "")
            .putString("event_id","3006")
            .logEvent("share_tab_tap")

        fragment.firebaseLogUtil.putString("event_id","3007").logEvent("share_confirmed")
    }
}
