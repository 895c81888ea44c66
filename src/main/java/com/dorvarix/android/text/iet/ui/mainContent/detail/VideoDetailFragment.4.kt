package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment(),
    AppBarLayout.OnOffsetChangedListener {

    lateinit var mContext: Context

    private val TAG = getClassName()

    private var videoId: String = ""
    private val fullScreenSendMessageCallBack: ChatroomService.SentMessageInterface

    private var currentPlayList = 0

    var refresh = false

    var chatroomService: ChatroomService? = null

    var isLive = false

    private var currentPlayListPosition = -1

    fun showLoginLayout() {
        showChatRoomAnimation()
        binding.chatroomLayout.closeButton.apply {
            TTFUtil.setTTFView(this, '\ue918', mContext.resources)
            setOnClickListener {
                closeChatRoomAnimation()
                chatroomService?.closeChatroom(true)
            }
        }
        binding.chatroomLayout.apply {
            chatroomMessage.visibility = View.GONE
            chatroomFooter.visibility = View.GONE
            chatroomLoginLayout.visibility = View.VISIBLE
            chatroomLoginButton.setOnClickListener {
                // The login screen is started with request code 0 and receives the current
                // videoId.
                startActivityForResult(Intent(mContext, UserLoginRegActivity::class.java).apply {
                    putExtra("videoId", videoId)
                }, 0)
            }
        }
    }

    fun showErrorLayout(liveChatInfo: LiveChatInfo) {
        showChatRoomAnimation()
        binding.chatroomLayout.apply {
            closeButton.apply {
                TTFUtil.setTTFView(this, '\ue918', mContext.resources)
                setOnClickListener {
                    closeChatRoomAnimation()
                    chatroomService?.closeChatroom(true)
                }
            }
            chatroomMessage.visibility = View.GONE
            chatroomFooter.visibility = View.GONE
            chatroomLoginLayout.visibility = View.VISIBLE
            chatroomLoginMsg.text = liveChatInfo.read_errorMsg
            // In the error state the login layout shows only the error message, with no login
            // button.
            chatroomLoginButton.visibility = View.GONE
        }

    }

    /**
     * Initial all listeners.
     *
     */
    private fun initListener() {
        // Only this close handler calls enableRefresh. showLoginLayout and showErrorLayout replace
        // it with handlers that do not.
        binding.chatroomLayout.closeButton.setOnClickListener {
            closeChatRoomAnimation()
            chatroomService?.closeChatroom(true)
            enableRefresh()
        }
        binding.clRefreshBtn.setOnClickListener {
            onRefresh()
        }
        binding.tvToMissionListBtn.setOnClickListener {
            startActivity(Intent(mContext, LoyaltyActivity::class.java))
            firebaseLogUtil.apply {
                clear()
                putString("screen_name", "video_detail")
                // The content type follows isLive, unlike the refresh event, which always sends
                // "video".
                putString("content_type", if (isLive) "live" else "video")
                putString("content_id", videoId)
                putString("title", headline)
                putString("content_import", contentImport)
                putString("source_sec", sectionName)
                putString("section_id", sectionId)
                putString("main_tab", sectionName)
                putString("event_id", "9087")
                logEvent("points_popup_tap")
            }
        }
        binding.tvRewardPointDesc.setOnClickListener {
            // INVISIBLE hides the reward layout but keeps its space, so the layout does not shift
            // before the success animation.
            binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
            showMissionSuccessAnimation()
        }

        binding.headerIcon.setOnClickListener {
            toVideoNewSectionListener()
        }
        binding.headerTitle.setOnClickListener {
            toVideoNewSectionListener()
        }
        binding.chatroomLayout.apply {
            shareButton.setOnClickListener {
                Log.d(TAG, "chatroom share button clicked!")
                // Sharing suspends while the short link is generated, so it runs in lifecycleScope
                // and is cancelled when the fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    shareChatroomAction(this@VideoDetailFragment)
                }
            }
            userComment.setOnClickListener {
                // Logged-out users get the login dialog, and the input layout opens only after
                // login.
                if (!LoginUtils.isLogin(it.context)) {
                    chatroomService?.showLoginDialog(videoId)
                } else {
                    chatroomService?.showInputLayout(fullScreenSendMessageCallBack, videoId)
                }
            }
            chatroomMsgRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logging runs once when a scroll settles rather than on every scroll step.
                    // Each settle sends two events.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        chatRoomLogUtil.clear()
                        chatRoomLogUtil.putString("screen_name", "video_chatroom")
                        chatRoomLogUtil.putString("content_type", "live")
                        chatRoomLogUtil.putString("screen_orientation", "portrait")
                        chatRoomLogUtil.putString("content_id", videoId)
                        chatRoomLogUtil.putString("title", headline)
                        chatRoomLogUtil.putString("content_import", contentImport)
                        chatRoomLogUtil.putString("source_sec", sectionName)
                        chatRoomLogUtil.putString("program", columnName)
                        // scr_count is the number of chat messages held by the view model when the
                        // scroll stops.
                        chatRoomLogUtil.putInt("scr_count", chatroomViewModel.getChatroomMessages().size)
                        chatRoomLogUtil.logEvent("chatroom_message_scroll")

                        // Clearing first leaves scr_count out of the second, unnamed event. The
                        // other fields are put again.
                        chatRoomLogUtil.clear()
                        chatRoomLogUtil.putString("screen_name", "video_chatroom")
                        chatRoomLogUtil.putString("content_type", "live")
                        chatRoomLogUtil.putString("screen_orientation", "portrait")
                        chatRoomLogUtil.putString("content_id", videoId)
                        chatRoomLogUtil.putString("title", headline)
                        chatRoomLogUtil.putString("content_import", contentImport)
                        chatRoomLogUtil.putString("source_sec", sectionName)
                        chatRoomLogUtil.putString("program", columnName)
                        chatRoomLogUtil.logEvent()
                    }
                }
            })
        }

        initOnBackPressed()
    }

    /**
     * Initial the swipe refresh variables and listener.
     *
     */
    private fun initSwipe() {
        binding.apply {
            relatedVideosLaySwipe.setOnRefreshListener {
                onRefresh()
            }
            relatedVideosLaySwipe.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }
    }

    fun onRefresh() {
        binding.relatedVideosLaySwipe.isRefreshing = true
        refresh = true

        binding.chatroomLayout.progressLayout.visibility = View.VISIBLE
        // The -1 position and the pager page saved on the next line are recorded before initFetch
        // reloads the content.
        currentPlayListPosition = -1
        currentPlayList = binding.vpRelatedVideo.currentItem
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "video_detail")
        firebaseLogUtil.putString("content_type", "video")
        firebaseLogUtil.putString("content_id", videoId)
        firebaseLogUtil.putString("title", headline)
        firebaseLogUtil.putString("content_import", contentImport)
        firebaseLogUtil.putString("source_sec", sectionName)
        firebaseLogUtil.putString("program", columnName)
        firebaseLogUtil.putString("screen_orientation", "landscape")
        firebaseLogUtil.putString("event_id", "3015")
        firebaseLogUtil.logEvent()

        // The bundle is not cleared after the event above, so "refresh" is sent with the same
        // fields.
        firebaseLogUtil.logEvent("refresh")

        initFetch()
    }


    private suspend fun shareChatroomAction(v: Fragment) {
        // The id and title are copied before collecting, so the shared text uses the values read
        // when sharing started.
        val videoId = videoId
        val videoTitle = headline

        Log.d(TAG, "startActivity shareLink")
        // Every link the flow emits opens its own share chooser, with the link on the first line
        // and the title on the second.
        chatroomViewModel.generateChatroomShortenLink(videoId, videoTitle).collect { chatroomShareLink ->
            v.startActivity(
                Intent.createChooser(
                    Intent()
                        .setAction(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "$chatroomShareLink\n$videoTitle"),
                    null
                )
            )

        }
    }



}
