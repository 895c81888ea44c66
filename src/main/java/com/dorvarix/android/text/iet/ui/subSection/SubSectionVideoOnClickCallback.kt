/*
 * Handles channel and video taps from the sub-section news list. A channel tap with a data source
 * branches on its signature code: the two member codes send a logged-out user to the login screen
 * and a logged-in user to the user detail screen with the matching signature type. Any other code
 * opens a new sub-section page built from the segment's data source, unless its title matches the
 * current header. A video tap resets the list's video views, opens the video detail page and then
 * logs the tap.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.content.Intent
import android.util.Log
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSubSectionBinding

class SubSectionVideoOnClickCallback(
    private val fragment: SubSectionFragment,
    private val binding: FragmentSubSectionBinding
): NewsListAdapter.VideoOnClickCallback {

    override fun onChannelClick(channelTopic: String, segment: VideoAndArticleSegment) {
        // Segments without a data source are not clickable
        if (segment.editoralIconDetails?.dataSource != null) {
            // Only the exact codes memactivity_iet and memactivity_topick take the member path;
            // any other code, including a null signature code on a present data source, falls to
            // the else branch.
            when (segment.editoralIconDetails?.dataSource?.signatureCode) {
                "memactivity_iet" -> {
                    // LoginUtils.isLogin picks the branch: logged-out users get the login screen,
                    // while logged-in users go straight to the detail page.
                    if (!LoginUtils.isLogin(fragment.mContext)) {
                        val actIntent = Intent(fragment.mContext, UserLoginRegActivity::class.java)
                        actIntent.putExtra("source", "menu")
                        // Started from the host activity with request code 0, so any result comes
                        // back to that activity's onActivityResult.
                        fragment.mActivity.startActivityForResult (
                            actIntent,
                            0
                        )
                        // The same slide-in-from-bottom and fade-out transition follows every
                        // start call on the member paths, placed right after startActivity as
                        // overridePendingTransition requires.
                        fragment.mActivity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    } else {
                        // Logged-in users open the user detail screen with MEMBER_IET under
                        // KEY_SIGNATURE_TYPE.
                        val intent = Intent(fragment.mContext, UserDetailActivity::class.java)
                        intent.putExtra("KEY_SIGNATURE_TYPE",  SignatureType.MEMBER_IET)
                        fragment.mActivity.startActivity(intent)
                        fragment.mActivity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    }
                }
                "memactivity_topick" ->   if (!LoginUtils.isLogin(fragment.mContext)) {
                    // Same login flow as the memactivity_iet branch; only the signature type
                    // passed on the logged-in path differs, here MEMBER_TOPICK.
                    val actIntent = Intent(fragment.mContext, UserLoginRegActivity::class.java)
                    actIntent.putExtra("source", "menu")
                    fragment.mActivity.startActivityForResult (
                        actIntent,
                        0
                    )
                    fragment.mActivity.overridePendingTransition(
                        R.anim.slide_in_bottom,
                        R.anim.fade_out
                    )
                } else {
                    val intent = Intent(fragment.mContext, UserDetailActivity::class.java)
                    intent.putExtra("KEY_SIGNATURE_TYPE",  SignatureType.MEMBER_TOPICK)
                    fragment.mActivity.startActivity(intent)
                    fragment.mActivity.overridePendingTransition(
                        R.anim.slide_in_bottom,
                        R.anim.fade_out
                    )
                }
                else -> {
                    val title = segment.editoralIconDetails?.title
                    // A title equal to the header's article title is treated as the page already
                    // shown, so nothing opens; hidLeft must be bound here, since the !! throws
                    // otherwise.
                    if (title != binding.subSectionHeader.hidLeft!!.articleHeader.text) {
                        // Each missing data-source field becomes an empty string and a missing
                        // isNewTemplate becomes false; for example, a data source holding only a
                        // url passes that url with empty strings for the code, request data, type,
                        // method and pageId.
                        val intent = ToPageUtil.toSubSection(
                            fragment.mContext,
                            editorIcon = segment.editoralIconDetails?.iconUrl ?: "",
                            editorTitle = segment.editoralIconDetails?.title ?: "",
                            subMenuApi = segment.editoralIconDetails?.dataSource?.url ?: "",
                            signatureCode = segment.editoralIconDetails?.dataSource?.signatureCode ?: "",
                            requestData = segment.editoralIconDetails?.dataSource?.requestData ?: "",
                            apiUrlType = segment.editoralIconDetails?.dataSource?.apiURLType ?: "",
                            httpMethod = segment.editoralIconDetails?.dataSource?.httpMethod ?: "",
                            pageId = segment.editoralIconDetails?.dataSource?.pageId ?: "",
                            isNewTemplate = segment.editoralIconDetails?.isNewTemplate ?: false,
                            fromWhereEnum = FromWhereEnum.listing,
                            topTab = fragment.editorTitle ?: ""
                        )
                        // Uses requireContext, which throws if the fragment is no longer attached.
                        fragment.requireContext().startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onVideoClick(videoSegments: VideoSegments?, position: Int) {
        Log.d(fragment.TAG, "videoSegments $videoSegments")
        // The carousel holder's video view is reset only when a carousel holder exists.
        fragment.binding.articleListRecyclerView.resetVideoView()
        fragment.binding.articleListRecyclerView.carouselHolder?.resetVideoView()
        // A null segment still navigates, using an empty video id; only the logging below is
        // skipped.
        val toDetailVideoId = videoSegments?.videoId ?: ""
        ToPageUtil.goVideoDetailPage(fragment.requireActivity(), toDetailVideoId, false, 0L, false)
        // Both log calls receive the tapped position or segment and run only after navigation has
        // been started.
        videoSegments?.let {
            fragment.videoFirebaseLogAction(it, position)
            fragment.videoFirebaseLogSv(it)
        }
    }

}
