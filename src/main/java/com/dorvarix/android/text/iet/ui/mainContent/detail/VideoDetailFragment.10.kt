package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.UrlModel
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import dagger.hilt.android.AndroidEntryPoint

// This file holds one section of the VideoDetailFragment class. It covers the full-screen
// chat room controls and their logging, the player ad callbacks, the mission reward
// animations, and some helper checks. The members below are declared in other parts of
// the class and are used here:
//   fun setPlayerADLoaded(isPlayerADLoaded: Boolean)
//   val chatroomViewModel: ChatroomViewModel
//   val chatRoomLogUtil: FirebaseLogUtil
//   val binding: VideoDetailFragmentBinding
//   val firebaseLogUtil: FirebaseLogUtil
//   fun closeChatRoomAnimation()
//   fun chatroomScrollToBottom(isBox: Boolean)
//   fun setFullScreenChatRoomLayout()
//   fun showFullScreenChatRoom()
//   fun hideFullScreenChatRoom()
//   fun hideMissionSuccessLayout()
//   val channelId: String
//   val headline: String
//   val contentImport: String
//   val sectionId: String
//   val sectionName: String
//   val columnName: String
//   fun onLoginSuccess()
@AndroidEntryPoint
open class VideoDetailFragment : Fragment(),
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var mContext: Context

    // control fullscreen
    private var isFullScreenOpen = false
    private var playerManager: PlayerManager? = null

    private val TAG = this.getClassName()

    private var videoId: String = ""
    private var videoUrl: String = ""

    private var videoBottomSheetDialogCallback: VideoBottomSheetDialogCallback? = null

    private var videoContentModel: VideoContentModel? = null
    private var videoList: List<VideoSegments>? = null

    private var screenOrientation: String? = null
    private var chatroomService: ChatroomService? = null

    private var appBarIsExpanded = false

    private var isLive = false
    private var isPlayerADLoaded = false

    private var chatRoomBoxRecyclerView: RecyclerView? = null
    private lateinit var fullscreenChatRoomLayout: ConstraintLayout
    private var isFullScreenChatRoomOpen = false
    private var shareVideoOnClickListener: View.OnClickListener? = null

    private fun initFullScreenChatRoomData() {
        playerManager?.apply {
            setExoChatRoomBtn()
            setExoShareBtn()
        }
        // For a video that is not live, only sharing is offered. The live controls are set up only
        // while in full screen.
        if (!isLive) {
            // default hide chat btn if not live
            playerManager?.showExoShareBtn()
            playerManager?.hideExoChatRoomBtn()
            playerManager?.apply {
                exoShareBtn?.setOnClickListener(shareVideoOnClickListener)
            }

        } else {
            if (isFullScreenOpen) {
                chatroomService?.init("initFullScreen")

                try {
                    // A loaded player ad takes priority. The chat room opens only when no ad is
                    // showing, and the ad callbacks reopen it when the ads finish.
                    if (!isPlayerADLoaded) {
                        showFullScreenChatRoom()
                    }
                    setFullScreenExoChatRoomBtnBlue()
                    playerManager?.showExoShareBtn()
                    playerManager?.showExoChatRoomBtn()

                    playerManager?.apply {
                        exoShareBtn?.setOnClickListener(shareVideoOnClickListener)
                    }

                    // This toggles between open and closed and keeps the button colour matched:
                    // blue means open and white means closed. Both events below are always logged
                    // as landscape because this listener is only set in full screen.
                    playerManager?.exoChatRoomBtn?.setOnClickListener {
                        if (isFullScreenChatRoomOpen) {
                            hideFullScreenChatRoom()
                            setFullScreenExoChatRoomBtnWhite()
                        } else {
                            showFullScreenChatRoom()
                            setFullScreenExoChatRoomBtnBlue()
                        }

                        chatRoomLogUtil
                            .clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "live")
                            .putString("screen_orientation", "landscape")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("program", columnName)
                            .putString("chat_history", if (chatRoomBoxRecyclerView?.visibility == View.VISIBLE) "on" else "off")
                            .logEvent("chatroom_tap")

                        chatRoomLogUtil
                            .clear()
                            .putString("screen_name", "video_chatroom")
                            .putString("content_type", "live")
                            .putString("screen_orientation", "landscape")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("program", columnName)
                            .logEvent()

                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setChatRoomAdCallBack() {
        val adCallBack = object : PlayerManager.PlayerAdsChatRoomCallBack {
            // The flag is stored even when not live or not in full screen, so a later
            // initFullScreenChatRoomData will not open the chat room over the ad.
            override fun playerAdsLoaded() {
                setPlayerADLoaded(true)
                if (isLive && isFullScreenOpen) {
                    hideFullScreenChatRoom()
                    setFullScreenExoChatRoomBtnWhite()
                }
            }

            // The flag is cleared whatever the mode, but the chat room is shown again only for a
            // live video in full screen.
            override fun playerAllAdsCompleted() {
                setPlayerADLoaded(false)
                if (isLive && isFullScreenOpen) {
                    showFullScreenChatRoom()
                    setFullScreenExoChatRoomBtnBlue()
                }
            }
        }

        playerManager?.setPlayerAdsCallBack(adCallBack)
    }

    /**
     * The white glyph marks the closed state. The typeface must be set before the text because the
     * icon code only renders in this font.
     */
    private fun setFullScreenExoChatRoomBtnWhite() {
        playerManager?.exoChatRoomBtn?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        playerManager?.exoChatRoomBtn?.text = "\ue9a7"
        playerManager?.exoChatRoomBtn?.setTextColor(
            ContextCompat.getColor(
                mContext,
                com.dorvarix.news.R.color.white
            )
        )
    }

    /**
     * The blue glyph marks the open state and pairs with showFullScreenChatRoom.
     */
    private fun setFullScreenExoChatRoomBtnBlue() {
        playerManager?.exoChatRoomBtn?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        playerManager?.exoChatRoomBtn?.text = "\ue9a6"
        playerManager?.exoChatRoomBtn?.setTextColor(
            ContextCompat.getColor(
                mContext,
                com.dorvarix.news.R.color.ios_blue
            )
        )
    }

    private fun isBottomOf(mRecyclerView: RecyclerView?): Boolean {
        // canScrollVertically(1) is false when the list cannot move further down, so a list
        // shorter than its view also counts as at the bottom. A null list returns false.
        return if (mRecyclerView != null) !mRecyclerView.canScrollVertically(1) else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            "backFromBanner",
            "trigger activity result with req code : $requestCode and resulCode $resultCode and data ${data?.getStringExtra("result")}"
        )
        // Chat state is refreshed only when request code 0 returns RESULT_OK with a "result" extra
        // of "success". A cancelled or failed login leaves the chat room unchanged and logs
        // nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data?.getStringExtra("result") == "success") {
            fetchLiveChatInfo("activityResult")
            setFullScreenChatRoomLayout()
            onLoginSuccess()
            chatroomService?.closeChatroom(true)

            chatRoomLogUtil
                .clear()
                .putString("screen_name", "video_chatroom")
                .putString("content_type", "live")
                .putString("screen_orientation", screenOrientation)
                .putString("content_id", videoId)
                .putString("title", headline)
                .putString("content_import", contentImport)
                .putString("source_sec", sectionName)
                .putString("program", columnName)
                .logEvent("chatroom_login")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rotation changes the layout, so both the normal chat list (false) and the box list
        // (true) are scrolled back to their latest message.
        chatroomScrollToBottom(false)

        chatroomScrollToBottom(true)
    }

    private fun hideAndDisableVideoLeftOnClick() {
        fullscreenChatRoomLayout.visibility = View.GONE
    }

    private fun disableRefresh() {
        binding.relatedVideosLaySwipe.isEnabled = false
    }

    private fun enableRefresh() {
        binding.relatedVideosLaySwipe.isEnabled = true
    }

    private fun fetchLiveChatInfo(from: String) {
        // Nothing happens until the content model is loaded. After that, a video that is not live
        // hides every chat entry point.
        if (videoContentModel != null) {
            if (isLive) {
                try {
                    Log.d("getLiveChatInfo", "calling from $from")

                    chatroomViewModel.getLiveChatInfo(
                        videoId,
                        videoUrl,
                        channelId
                    )
                } catch (e: Exception) {

                }
            } else {
                noChatroom()
            }
        }
    }

    private fun noChatroom() {
        binding.videoDetailDescLayout.commentChatroom.visibility = View.GONE
        binding.videoDetailDescLayout.peopleCount.visibility = View.GONE
        binding.chatroomLayout.peopleCountInChatroom.visibility = View.GONE
        closeChatRoomAnimation()
    }

    private fun hideHeader() {
        binding.headerLayout.visibility = View.GONE
    }

    private fun showHeader() {
        binding.headerLayout.visibility = View.VISIBLE
    }

    fun show(
        activity: FragmentActivity,
        containerId: Int
    ) {
        // The fragment is added under TAG so it can be found again by tag. commitAllowingStateLoss
        // lets this run after state is saved, but then the add can be lost if the activity is
        // recreated.
        activity.supportFragmentManager
            .beginTransaction()
            .add(containerId, this, TAG)
            .commitAllowingStateLoss()
    }

    open fun close() {
        videoBottomSheetDialogCallback?.close()
    }

    // Check if the list holds the same stock code more than once
    fun checkDuplicateStockCode(targetCode: String, whole: List<String>): Boolean {
        var duplicateCount = 0
        for (char in whole) {
            if (char == targetCode) duplicateCount += 1
        }

        return duplicateCount > 1
    }

    // Check if the list holds the same UrlModel.urlDesc more than once
    fun checkDuplicateUrlDesc(targetDesc: String, whole: List<UrlModel>): Boolean {
        var duplicateCount = 0
        for (char in whole) {
            if (char.urlDesc == targetDesc) duplicateCount += 1
        }

        return duplicateCount > 1
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 only when the app bar is fully expanded. Refresh is allowed only then,
        // so a pull-down while collapsed does not trigger it.
        appBarIsExpanded = verticalOffset == 0

        binding.relatedVideosLaySwipe.isEnabled = appBarIsExpanded
    }

    fun toVideoNewSectionListener() {
        Log.d(TAG, "toVideoNewSectionListener videoList: $videoList")
        // When the content model is not loaded yet, the tap is ignored.
        if (videoContentModel == null) return
        ToPageUtil.openAppNavigation(
            requireContext(),
            videoContentModel!!.editorialIcon.appNavigation
        )
    }

    // hide the reward point layout and play the success animation
    fun showSuccessLayout() {
        // INVISIBLE keeps the reward layout's space, so surrounding views do not shift.
        binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
        showMissionSuccessAnimation()
    }

    fun showMissionFailLayout(errorMsg: String) {
        binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
        // An empty message hides the layout without showing a popup.
        if (errorMsg.isNotEmpty()) {
            CommunityUtil.successPopup(requireContext(), errorMsg)
        }
    }

    fun showMissionAnimation() {
        val anim = AnimationUtils.loadAnimation(mContext, com.dorvarix.news.R.anim.fade_in_duration_1s)
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The layout becomes VISIBLE only after the fade finishes. clearAnimation stops
                // the animation from holding the view's drawn state.
                binding.clMissionRewardPointLayout.visibility = View.VISIBLE
                binding.clMissionRewardPointLayout.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
        anim.setAnimationListener(animationListener)
        binding.clMissionRewardPointLayout.startAnimation(anim)

        // The popup event is logged when the animation starts, not when it ends.
        firebaseLogUtil
            .clear()
            .putString("screen_name", "video_detail")
            .putString("content_type", if (isLive) "live" else "video")
            .putString("content_id", videoId)
            .putString("title", headline)
            .putString("content_import", contentImport)
            .putString("source_sec", sectionName)
            .putString("section_id", sectionId)
            .putString("main_tab", sectionName)
            .putString("event_id", "9086")
            .logEvent("points_popup")
    }

    fun showMissionSuccessAnimation() {
        val anim = AnimationUtils.loadAnimation(mContext, com.dorvarix.news.R.anim.fade_in_duration_1s)
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionSuccessLayout.visibility = View.VISIBLE
                // The success layout stays up for 4000 ms (4 s), counted from the end of the fade,
                // and is then hidden.
                Handler().postDelayed({ hideMissionSuccessLayout() }, 4000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
        anim.setAnimationListener(animationListener)
        binding.clMissionSuccessLayout.startAnimation(anim)
    }

}
