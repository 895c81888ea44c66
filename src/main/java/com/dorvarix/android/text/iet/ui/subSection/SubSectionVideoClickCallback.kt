/*
 * Handles clicks on video list items inside a SubSectionFragment. A channel click routes by the
 * segment's editorial signature code to the member login screen, the member detail screen or
 * another sub-section page, and does nothing when no data source is set. A video click stops
 * inline playback, opens the video detail page for the clicked item and then records two analytics
 * events through the fragment. It reads the fragment's context, activity, view and binding, so it
 * needs an attached fragment with a view.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.content.Intent
import android.util.Log
import android.widget.TextView
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R

class SubSectionVideoClickCallback(private val fragment: SubSectionFragment) :
    NewsListAdapter.VideoOnClickCallback {

    override fun onChannelClick(channelTopic: String, segment: VideoAndArticleSegment) {
        if (segment.editoralIconDetails?.dataSource != null) {
            when (segment.editoralIconDetails?.dataSource?.signatureCode) {
                "memactivity_iet" -> {
                    if (!LoginUtils.isLogin(fragment.mContext)) {
                        Intent(fragment.mContext, UserLoginRegActivity::class.java).run {
                            putExtra("source", "menu")
                            fragment.mActivity.startActivityForResult(this, 0)
                            fragment.mActivity.overridePendingTransition(
                                R.anim.slide_in_bottom,
                                R.anim.fade_out
                            )
                        }
                    } else {
                        Intent(fragment.mContext, UserDetailActivity::class.java).run {
                            putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                            fragment.mActivity.startActivity(this)
                            fragment.mActivity.overridePendingTransition(
                                R.anim.slide_in_bottom,
                                R.anim.fade_out
                            )
                        }
                    }
                }
                "memactivity_topick" -> {
                    if (!LoginUtils.isLogin(fragment.mContext)) {
                        Intent(fragment.mContext, UserLoginRegActivity::class.java).run {
                            putExtra("source", "menu")
                            fragment.mActivity.startActivityForResult(this, 0)
                            fragment.mActivity.overridePendingTransition(
                                R.anim.slide_in_bottom,
                                R.anim.fade_out
                            )
                        }
                    } else {
                        Intent(fragment.mContext, UserDetailActivity::class.java).run {
                            putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                            fragment.mActivity.startActivity(this)
                            fragment.mActivity.overridePendingTransition(
                                R.anim.slide_in_bottom,
                                R.anim.fade_out
                            )
                        }
                    }
                }
                else -> {
                    // Skips navigation when the target title equals the current article_header
                    // text, so clicking the channel of the section already shown opens nothing.
                    // view!! throws if the fragment has no view.
                    if (segment.editoralIconDetails?.title != fragment.view!!.findViewById<TextView>(R.id.article_header).text) {
                        // Each missing field falls back to an empty string or false, and the false
                        // between httpMethod and pageId is always passed as a fixed value.
                        val intent = ToPageUtil.toSubSection(
                            fragment.mContext, segment.editoralIconDetails?.iconUrl ?: "",
                            segment.editoralIconDetails?.title ?: "", segment.editoralIconDetails?.dataSource?.url ?: "",
                            segment.editoralIconDetails?.dataSource?.signatureCode
                                ?: "", segment.editoralIconDetails?.dataSource?.requestData
                                ?: "", segment.editoralIconDetails?.dataSource?.apiURLType
                                ?: "", segment.editoralIconDetails?.dataSource?.httpMethod
                                ?: "", false,
                            segment.editoralIconDetails?.dataSource?.pageId ?: "",
                            segment.editoralIconDetails?.isNewTemplate ?: false
                        )
                        fragment.requireContext().startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onVideoClick(
        videoSegmentList: List<VideoSegments>,
        videoSegments: VideoSegments,
        position: Int
    ) {
        Log.d(fragment.TAG, "videoSegments $videoSegments")

        // Stops inline playback in the list and, if present, in the carousel before the app leaves
        // for the detail page.
        fragment.binding.articleListRecyclerView.resetVideoView()
        fragment.binding.articleListRecyclerView.carouselHolder?.resetVideoView()

        var videoId = ""
        var sectionCode = ""
        var segments: VideoSegments? = null

        // Copies values from the clicked item, not from the list element, and only when its
        // videoId occurs in the list. Otherwise the id and section stay empty and segments stays
        // null. Any exception during the search is dropped.
        try {
            for (segment in videoSegmentList) {
                if (segment.videoId == videoSegments.videoId) {
                    videoId = videoSegments.videoId ?: ""
                    sectionCode = videoSegments.sectionName ?: ""
                    segments = videoSegments
                }
            }
        } catch (e: Exception) {
        }

        // A failure to open the detail page is swallowed, so the logging below still runs.
        try {
            val videoMenu = VideoMenu()
            ToPageUtil.goVideoDetailPage(
                fragment.requireActivity(),
                false,
                null,
                null,
                null,
                sectionCode,
                videoId,
                segments,
                videoMenu,
                videoSegmentList,
                true,
                null,
                0,
                0,
                null
            )
        } catch (e: java.lang.Exception) {
        }

        // Uses the position of the first list item with the same videoId, or 0 when none matches.
        // For example, a match at position 4 logs 4.
        val videoLogPosition = videoSegmentList.find {
            it.videoId == videoSegments.videoId
        }?.position ?: 0

        fragment.videoFirebaseLogAction(videoSegments, videoLogPosition)
        fragment.videoFirebaseLogSv(videoSegments)
    }
}
