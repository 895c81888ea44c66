package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager.PlayerStatus
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.service.chatroom.ChatroomCallback
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomConfig
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailFragment : BaseDetailFragment(), AppBarLayout.OnOffsetChangedListener {

    lateinit var binding: VideoDetailFragmentBinding

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var isLive = false

    var playerManager: PlayerManager? = null
    private var isFullScreenOpen = false

    private var isVideoMute = false

    private var chatroomService: ChatroomService? = null
    private var isChatRoomCalled = false
    var countDownTimer: CountDownTimer? = null

    /**
     * Mirrors player state into the fragment and drives the header, orientation, chat room,
     * mission timer and error text for each player status.
     */
    inner class PlayerManagerCallBack(firebaseLogUtil: FirebaseLogUtil) :
        PlayerLogCallback(firebaseLogUtil) {
        override fun playerCallBack(
            playerStatus: PlayerStatus,
            isFullScreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
            videoLogInfo: VideoLogInfo
        ) {
            // Let the base class log the event first, so logging still happens for every status,
            // including those this fragment ignores.
            super.playerCallBack(
                playerStatus,
                isFullScreen,
                startPosition,
                position,
                isMute,
                videoLogInfo
            )
            // These two fields must be updated before the `when` below, because the FULLSCREEN
            // branch reads isFullScreenOpen to choose its direction.
            this@VideoDetailFragment.isVideoMute = isMute
            this@VideoDetailFragment.isFullScreenOpen = isFullScreen
            // Hide the error text on every callback; only ON_VIDEO_ERROR below shows it again.
            binding.tvVideoErrorDesc.visibility = View.GONE
            // postValue can be called from any thread, but observers see only the latest value if
            // several posts arrive before the main thread runs.
            videoDetailViewModel.videoPlayStatus.postValue(playerStatus)

            Log.d(TAG, "isFullScreen playerStatus,$playerStatus")
            when (playerStatus) {
                PlayerStatus.NOT_STATUS -> {
                    // Reset the countdown, progress bar and label together so they start from the
                    // same full state.
                    countDown = 10000
                    binding.progressBarToday.progress = 0
                    binding.tvProgressCountDown.text = "10"
                    binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
                }

                PlayerStatus.ON_LOAD_COMPLETION -> {
                    Log.d(TAG, "onLoadComplete isLive ${this@VideoDetailFragment.isLive}")
                    checkForShowLiveIcon(this@VideoDetailFragment.isLive)
                }

                PlayerStatus.ON_START, PlayerStatus.ON_RESUME -> {
                    if (loginUtil.isLogin()) {
                        videoDetailViewModel.missionItem.value?.let {
                            // Animate only while the reward layout is still INVISIBLE, so a resume
                            // does not replay it. NOT_STATUS sets it back to INVISIBLE, which
                            // allows it again.
                            if (binding.clMissionRewardPointLayout.visibility == View.INVISIBLE && it.isAvailable()) {
                                showMissionAnimation()
                            }
                        }

                        // A timer is set up on every start or resume. ON_PAUSE cancels it.
                        videoDetailViewModel.missionItem.value?.let {
                            if (it.isAvailable()) {
                                setUpTimer()
                            }
                        }
                    }


                    isPlaying = true
                    this@VideoDetailFragment.isPlayerOnCompletion = false

                }

                PlayerStatus.ON_PAUSE -> {
                    isPlaying = false
                    countDownTimer?.cancel()
                }

                PlayerStatus.FULLSCREEN -> {
                    if (isFullScreenOpen) {
                        initFullScreenChatRoomData()
                        hideHeader()
                    }
                    else showHeader()

                    // Only entering fullscreen changes the orientation; leaving it does not set it
                    // back here.
                    if (isFullScreenOpen) requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else {
                        isChatRoomCalled = false
                        hideFullScreenChatRoom()

                        playerManager?.hideExoChatRoomBtn()
                        playerManager?.hideExoShareBtn()
                        hideAndDisableVideoLeftOnClick()
                        chatroomScrollToBottom(false)
                    }
                }

                PlayerStatus.ON_COMPLETION -> {
                    this@VideoDetailFragment.isPlayerOnCompletion = true
                    // A finished live stream is fetched again instead of showing the autoplay
                    // layout.
                    if (isLive) {
                       initFetch()
                    }
                    else showAutoPlayLayout()
                    isPlaying = false

                }

                PlayerStatus.ON_VIDEO_ERROR -> {
                    binding.tvVideoErrorDesc.visibility = View.VISIBLE
                    playerManager?.videoDetailVideoError()
                    isPlaying = false

                }

                else -> {}
            }

        }

        override fun setVideoSpeedFirebase(speedType: Float?) {
            // Any speed not listed, including null, is logged as "1".
            val mSpeed: String = when (speedType) {
                PlayerManager.ONE_SPEED -> "1" // Normal
                PlayerManager.TWO_SPEED -> "2"
                PlayerManager.ONE_AND_HALF_SPEED -> "1.5"
                else -> "1" // Normal
            }

            // Clear first so parameters from an earlier event do not carry into this one.
            this@VideoDetailFragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("content_id", videoId)
                .putString("title", headline)
                .putString("content_import", contentImport)
                .putString("source_sec", sectionName)
                .putString("bot_tab", "新聞")
                .putString("program", columnName)
                .putString("article_id", "")
                .putString("section_id", sectionId)
                .putString("main_tab", sectionName)
                .putString("tap_element", mSpeed)
                .putString("event_id", "9072")
                .logEvent("play_speed")
        }
    }

    /**
     * Receives chatroom events and forwards every UI change to the main thread.
     */
    inner class VideoDetailChatroomCallback: ChatroomCallback {
        override fun onConnect(
            chatroomConfig: ChatroomConfig,
            messages: List<ChatroomMsg>,
            pinedMessages: List<ChatroomMsg>,
        ) {
            // Read binding before launching, so the coroutine uses the binding current when the
            // callback fired.
            val binding = this@VideoDetailFragment.binding
            Log.d("ChatroomService", "onConnect $messages")
            // Apply the server's message interval before the UI shows the connection.
            chatroomService?.setMessageMinInterval(chatroomConfig.messageMinInterval)
            // Chatroom callbacks hand UI work to the main thread through lifecycleScope, which
            // cancels pending work when the fragment's lifecycle ends.
            lifecycleScope.launch(Main) {
                onConnectUi(binding, messages, pinedMessages)
            }
        }

        override fun onMessage(message: ChatroomMsg) {
            lifecycleScope.launch(Main) {
                onMessageUi(message)
            }
        }

        override fun onMessageSent(message: String) {
            // The same parameters are logged twice: first as "chatroom_message_send", then through
            // the unnamed logEvent() below. Each block starts with clear().
            chatRoomLogUtil.clear()
            chatRoomLogUtil.putString(
                "screen_name",
                "video_chatroom"
            )
            chatRoomLogUtil.putString(
                "content_type",
                "live"
            )
            chatRoomLogUtil.putString(
                "screen_orientation",
                screenOrientation
            )
            chatRoomLogUtil.putString(
                "content_id",
                videoId
            )
            chatRoomLogUtil.putString(
                "title",
                headline
            )
            chatRoomLogUtil.putString(
                "content_import",
                contentImport
            )
            chatRoomLogUtil.putString(
                "source_sec",
                sectionName
            )
            chatRoomLogUtil.putString("program", columnName)
            chatRoomLogUtil.logEvent("chatroom_message_send")

            chatRoomLogUtil.clear()
            chatRoomLogUtil.putString(
                "screen_name",
                "video_chatroom"
            )
            chatRoomLogUtil.putString(
                "content_type",
                "live"
            )
            chatRoomLogUtil.putString(
                "screen_orientation",
                screenOrientation
            )
            chatRoomLogUtil.putString(
                "content_id",
                videoId
            )
            chatRoomLogUtil.putString(
                "title",
                headline
            )
            chatRoomLogUtil.putString(
                "content_import",
                contentImport
            )
            chatRoomLogUtil.putString(
                "source_sec",
                sectionName
            )
            chatRoomLogUtil.putString("program", columnName)
            chatRoomLogUtil.logEvent()
        }

        override fun onRealTimeCount(viewCount: Int) {
        }

        override fun onDelete(messageTimeIdList: List<String>) {
            lifecycleScope.launch(Main) {
                onDeleteUi(messageTimeIdList)
            }
        }

        override fun onPin(message: ChatroomMsg) {
            lifecycleScope.launch(Main) {
                onPinUi(message)
            }
        }

        /**
         * The removed ids are not passed on; onUnPinUi takes no arguments.
         */
        override fun onUnPin(messageTimeIdList: List<String>) {
            lifecycleScope.launch(Main) {
                onUnPinUi()
            }
        }

        override fun onClose() {
            // Take the layout before launching, for the same reason as in onConnect.
            val chatroomLayout = binding.chatroomLayout
            lifecycleScope.launch(Main) {
                onCloseUi(chatroomLayout)
            }
        }

        override fun onToggle(isOn: Boolean) {
            val chatroomLayout = binding.chatroomLayout
            lifecycleScope.launch(Main) {
                onToggleUi(isOn, chatroomLayout)
            }
        }

        override fun onError(name: String, status: Int, message: String) {
            val chatroomLayout = binding.chatroomLayout
            lifecycleScope.launch(Main) {
                onErrorUi(name, chatroomLayout)
            }
        }

        override fun onConnectionError() {
            lifecycleScope.launch(Main) {
                onConnectionErrorUi()
            }
        }
    }

}
