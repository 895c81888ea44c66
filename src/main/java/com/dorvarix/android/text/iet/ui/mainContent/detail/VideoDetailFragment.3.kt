package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.service.chatroom.ChatroomAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomBoxAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint

// This file holds one section of the VideoDetailFragment class. This section sets up the
// live chatroom and its layout animations, and observes the chatroom, viewer count,
// points and mission data from the view models.
//
// Members of the class used here but declared in other sections:
// protected val TAG: String
// fun getVideoContentModel(): VideoContentModel?
// fun getVideoId(): String
// fun getChatroomViewModel(): ChatroomViewModel
// val chatRoomLogUtil: FirebaseLogUtil
// val binding: VideoDetailFragmentBinding
// val firebaseLogUtil: FirebaseLogUtil
// fun getVideoDetailViewModel(): VideoDetailViewModel
// private fun noChatroom()
// fun showSuccessLayout()
// fun showMissionFailLayout(errorMsg: String)
// fun showMissionAnimation()
// private fun initLoyaltyRewardNotificationLayout(missionItem: LoyaltyMissionItem)
// protected val channelId: String
// val headline: String
// protected val contentImport: String
// val sectionName: String
// val columnName: String
// inner class VideoDetailChatroomCallback : ChatroomCallback
// companion object
@AndroidEntryPoint
open class VideoDetailFragment : Hilt_VideoDetailFragment(),
    AppBarLayout.OnOffsetChangedListener {

    private var videoId = ""

    internal var liveChatInfo: LiveChatInfo? = null
    internal var hasChatroom = false
    internal var chatroomService: ChatroomService? = null

    internal lateinit var chatroomAdapter: ChatroomAdapter
    internal lateinit var chatRoomBoxAdapter: ChatroomBoxAdapter
    internal var chatRoomBoxRecyclerView: RecyclerView? = null

    internal fun initErrorView() {
        try {
            binding.relatedVideosLaySwipe.visibility = View.GONE
            binding.clErrorLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun initNormalView() {
        try {
            binding.relatedVideosLaySwipe.visibility = View.VISIBLE
            binding.clErrorLayout.visibility = View.GONE
            binding.appBar.setExpanded(true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun showChatRoomAnimation() {
        // The slide-in runs only when the layout is hidden, so repeated calls do not restart the
        // animation.
        if (binding.chatroomLayout.root?.visibility == View.GONE) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.chatroomLayout.root.visibility = View.VISIBLE
            val myAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
            binding.chatroomLayout.root.startAnimation(myAnim)
        }
    }

    /**
     * Closes the chatroom layout.
     */
    private fun closeChatRoomAnimation() {
        // Closing also clears all messages and pinned views, so a reopened chatroom starts empty.
        if (binding.chatroomLayout.root.visibility == View.VISIBLE) {
            binding.chatroomLayout.root.visibility = View.GONE
            binding.viewEmpty.visibility = View.GONE
            val myAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom)
            binding.chatroomLayout.root.startAnimation(myAnim)
            cleanUpMessage()
        }
    }

    internal lateinit var mContext: Context

    internal fun cleanUpMessage() {
        try {
            getChatroomViewModel().chatroomMessages.clear()
            getChatroomViewModel().chatroomPinedMessages.clear()
            // ListAdapter ignores submitList with the list instance it already holds, so the
            // adapter is also told outright that the data changed.
            chatroomAdapter.submitList(getChatroomViewModel().chatroomMessages)
            chatroomAdapter.notifyDataSetChanged()
            binding.chatroomLayout.pinnedMessage.removeAllViews()
        } catch (e: Exception) {
        }
    }

    internal fun chatroomScrollToBottom(isBox: Boolean) {
        if (!isBox) {
            // Guards against scrolling to position -1 on an empty list.
            if (chatroomAdapter.currentList.size > 0) {
                binding.chatroomLayout.chatroomMsgRecyclerView
                    .smoothScrollToPosition(chatroomAdapter.currentList.size - 1)
            }
        } else {
            if (chatRoomBoxAdapter.currentList.size > 0) {
                chatRoomBoxRecyclerView
                    ?.smoothScrollToPosition(chatRoomBoxAdapter.currentList.size - 1)
            }
        }
    }

    private var isFirstTimeFireRewardNotificationLog = true

    private fun initObserver() {

        getChatroomViewModel().liveChatInfo.observe(viewLifecycleOwner) {
            Log.d(TAG, "test LiveChatInfo:$it")
            liveChatInfo = it

            if (!it.ticket.isNullOrEmpty()) {
                // Any existing service is closed first, even when its ticket matches; in that case
                // the same instance is kept and reconnected by init below.
                if (chatroomService != null) {
                    chatroomService?.closeChatroom(true)
                }

                binding.chatroomLayout.progressLayout.visibility = View.GONE

                // Only reconnect when there is no service yet or the ticket has changed
                if (chatroomService == null || it.ticket != chatroomService?.ticket) {

                    chatroomService = ChatroomService(
                        mContext,
                        it.livechatConnectAPI,
                        getVideoId(),
                        channelId,
                        it.ticket!!,
                        callback = VideoDetailChatroomCallback(),
                        alertDialogCallback = VideoDetailAlertDialogCallback(this)
                    )
                }
                chatroomService?.init("initObserver1")

                binding.videoDetailDescLayout.commentChatroom.setOnClickListener {
                    if (chatroomService != null) {
                        chatroomService?.closeChatroom(true)

                        // The service is only re-initialised when its socket flag exists and reads
                        // false; a null flag skips init.
                        if (chatroomService?.webSocketStarted != null &&
                            chatroomService?.webSocketStarted?.get() == false
                        ) {
                            chatroomService?.init("initObserver2")
                        }
                    }

                    chatRoomLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "live")
                        .putString("screen_orientation", "portrait")
                        .putString("content_id", getVideoId())
                        .putString("title", headline)
                        .putString("content_import", contentImport)
                        .putString("source_sec", sectionName)
                        .putString("program", columnName)
                    // chat_history records whether the message list is currently shown.
                    if (binding.chatroomLayout.chatroomMsgRecyclerView.visibility == View.VISIBLE) {
                        chatRoomLogUtil.putString("chat_history", "on")
                    } else {
                        chatRoomLogUtil.putString("chat_history", "off")
                    }
                    chatRoomLogUtil.logEvent("chatroom_tap")

                    // After the tap event, the builder is cleared and reused to log a screen event
                    // for the chatroom under the default event name.
                    chatRoomLogUtil
                        .clear()
                        .putString("screen_name", "video_chatroom")
                        .putString("content_type", "live")
                        .putString("screen_orientation", "portrait")
                        .putString("content_id", getVideoId())
                        .putString("title", headline)
                        .putString("content_import", sectionName)
                        .putString("source_sec", sectionName)
                        .putString("program", columnName)
                        .logEvent()
                }

                binding.videoDetailDescLayout.commentChatroom.visibility =
                    if (hasChatroom) View.VISIBLE else View.GONE
            } else {
                // A null or empty ticket means no chatroom for this video.
                noChatroom()
            }
        }

        getChatroomViewModel().userCountInfo.observe(
            viewLifecycleOwner,
            {
                val viewCount = it?.viewCount

                binding.videoDetailDescLayout.apply {
                    // A null or zero count hides both the description counter and the in-chatroom
                    // counter.
                    if (viewCount != null && viewCount != 0) {
                        peopleCount.visibility = View.VISIBLE
                        binding.chatroomLayout.peopleCountInChatroom.visibility = View.VISIBLE

                        var countStr = ""
                        // Values of a million or more are scaled to one decimal place, e.g.
                        // 1234567 becomes "1.2M" and 1500 becomes "1.5K"; 999 stays "999".
                        // String.format uses the default locale, so the decimal separator can
                        // differ.
                        if (viewCount >= 1000000) {
                            val value = viewCount.toDouble() / 1000000f
                            countStr = String.format("%.1f", value) + "M"
                        } else if (viewCount >= 1000) {
                            val value = viewCount.toDouble() / 1000f
                            countStr = String.format("%.1f", value) + "K"
                        } else {
                            countStr = viewCount.toString()
                        }
                        peopleNum.text = countStr
                        binding.chatroomLayout.peopleNumInChatroom.text = countStr
                    } else {
                        peopleCount.visibility = View.GONE
                        binding.chatroomLayout.peopleCountInChatroom.visibility = View.GONE
                    }
                }
            }
        )

        getVideoDetailViewModel().pointResult.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is Result.Success -> {
                        // Resetting to Loading stops the same Success from being handled again
                        // when the observer is re-attached and LiveData redelivers its latest
                        // value; postValue applies the reset asynchronously.
                        getVideoDetailViewModel().pointResult.postValue(Result.Loading)
                        showSuccessLayout()
                    }
                    is Result.Error -> {
                        // Reset for the same reason as Success, so the failure layout shows once
                        // per result.
                        getVideoDetailViewModel().pointResult.postValue(Result.Loading)
                        showMissionFailLayout(it.errorMsg)
                    }
                }
            }
        )

        getVideoDetailViewModel().missionItem.observe(
            viewLifecycleOwner,
            { missionItem ->
                Log.d(TAG, "videoDetailViewModel.missionItem.observe: $missionItem")
                if (missionItem != null) {
                    // The reward notification is set up only when a video model is loaded and the
                    // user is not logged in.
                    if (getVideoContentModel() != null && !loginUtil.isLogin()) {
                        initLoyaltyRewardNotificationLayout(missionItem)
                        // The flag lives on the fragment instance, so mission_popup is logged once
                        // per instance even though missionItem can emit many times.
                        if (isFirstTimeFireRewardNotificationLog) {
                            isFirstTimeFireRewardNotificationLog = false
                            firebaseLogUtil.clear()
                                .putString("screen_name", "video_detail")
                                .putString("content_type", "video")
                                .putString("content_id", getVideoId())
                                .putString("title", headline)
                                .putString("content_import", contentImport)
                                .putString("source_sec", sectionName)
                                .putString("program", columnName)
                                .putString("main_tab", sectionName)
                                .putString("widget_name", getVideoDetailViewModel().missionItem.value?.itemId ?: "")
                                .putString("event_id", "9091")
                                .logEvent("mission_popup")
                        }
                    }
                    // Because && binds tighter than ||, this reads as (INVISIBLE and available and
                    // ON_START) or ON_RESUME, so an ON_RESUME status alone is enough to start the
                    // animation.
                    if (binding.clMissionRewardPointLayout.visibility == View.INVISIBLE &&
                        missionItem.isAvailable && getVideoDetailViewModel().videoPlayStatus.value == PlayerManager.PlayerStatus.ON_START ||
                        getVideoDetailViewModel().videoPlayStatus.value == PlayerManager.PlayerStatus.ON_RESUME
                    ) {
                        showMissionAnimation()
                    }
                } else {
                    // A null mission hides the reward layout.
                    binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
                }
            }
        )
    }
}
