/*
 * Receives video content from a flow and opens the matching video page in MainActivity. Portrait
 * videos go straight to the portrait destination. Other videos start a GetAsyncTask fetch of url,
 * and its listing output is parsed, made to contain the current video, and used to open the detail
 * page and log an analytics event. The activity's videoId and sectionId are reset each time emit
 * exits, whether or not it throws.
 */
package com.dorvarix.android.text.iet.ui.main

import android.os.AsyncTask
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment
import com.dorvarix.android.text.iet.util.enum_.VideoOrientationType
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the activity whose navigation and logging it drives, the listing url fetched for
 * non-portrait videos, and the push type that picks the event id.
 */
private class VideoContentCollector(
    private val activity: MainActivity,
    private val url: String,
    private val pnType: String
) : FlowCollector<VideoContentModel> {

    override suspend fun emit(contentModel: VideoContentModel) {
        try {
            val videoId: String = contentModel.videoInformation.id.toString()
            // Only an orientation equal to the PORTRAIT type counts as portrait; any other value,
            // including an unknown one, takes the listing path.
            if (contentModel.videoInformation.orientation == VideoOrientationType.PORTRAIT.type) {
                val bundle = VideoPortraitFragment.createBundle(videoId, activity.getcurrentDestinationLabel().toString())
                activity.navToPage(R.id.videoPortraitDest, bundle)
            } else {
                // executeOnExecutor returns without waiting for the fetch, so the finally block
                // below may run before this callback does.
                GetAsyncTask({ output ->
                    if (output!!.isNotEmpty()) {
                        val videoListing: VideoListing = GsonUtil.jsonToVideoListing(output)
                        try {
                            // An empty segment list also stops here, so the current video is not
                            // inserted and nothing opens.
                            if (videoListing.segments.isNotEmpty()) {
                                val videoMenu = VideoMenu()
                                val videoItem: VideoSegments? =
                                    videoListing.segments.find { it.videoId == videoId }
                                // Put the current video at the top when the listing doesn't contain it
                                if (videoItem == null) {
                                    // Copying with toMutableList lets the converted model be added
                                    // at index 0, so for example segments [a, b] without the
                                    // current id become [current, a, b].
                                    videoListing.segments = videoListing.segments.toMutableList().apply {
                                        add(0, VideoUtil.
                                        convertToVideoListing(contentModel))
                                    }
                                }

                                // This search also requires a non-null videoId, so entries with a
                                // null id never match; if the inserted model still lacks the id,
                                // item stays null and nothing opens.
                                val item = videoListing.segments.find { it.videoId != null && it.videoId == videoId }

                                if (item != null) {
                                    val sectionName = if (item.videoId != null) {
                                        item.sectionName
                                    } else {
                                        ""
                                    }

                                    ToPageUtil.goVideoDetailPage(
                                        activity.mContext,
                                        item.videoId ?: "",
                                        false,
                                        0,
                                        false
                                    )

                                    // Clearing first means only the fields put below go into this
                                    // event.
                                    activity.firebaseLogUtil.clear()
                                    var eventID = ""
                                    // Event id precedence: a live push gives 1009, then a dynamic
                                    // link gives 1011 with screen and program, then a deeplink
                                    // gives 1010; otherwise event_id is logged empty.
                                    if (pnType.equals("live", ignoreCase = true)) {
                                        eventID = "1009"
                                    } else if (activity.isFromDynamicLink) {
                                        eventID = "1011"

                                        activity.firebaseLogUtil.putString("screen_name", "video_detail")
                                        activity.firebaseLogUtil.putString("program", item.columnName ?: "")
                                    } else if (activity.deeplink) {
                                        eventID = "1010"

                                        activity.firebaseLogUtil.putString("screen_name", "detail")
                                    }
                                    activity.firebaseLogUtil.putString("content_type", "video")
                                    activity.firebaseLogUtil.putString("content_id", item.videoId ?: "")
                                    activity.firebaseLogUtil.putString("title", item.headline ?: "")
                                    activity.firebaseLogUtil.putString("content_import", "")
                                    activity.firebaseLogUtil.putString("source_sec", item.sectionName ?: "")

                                    activity.firebaseLogUtil.putString("event_id", eventID)
                                    activity.firebaseLogUtil.putString("main_tab", activity.currentTabName)

                                    activity.firebaseLogUtil.putString("section_id", item.sectionId ?: "")
                                    activity.firebaseLogUtil.logEvent()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This reset runs on every exit from emit, including after a portrait navigation or a
            // caught exception.
            activity.videoId = null
            activity.sectionId = ""
        }
    }
}
