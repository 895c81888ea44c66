package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.service.chatroom.ChatroomBoxAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.widget.ChatRoomClickListener
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class VideoDetailFragment : DailyhotAppBarTrackFragment(), AppBarLayout.OnOffsetChangedListener {
  lateinit var mContext: Context
  var videoId: String = ""
  internal var onErrorMessage: String = ""

  //FullScreen ChatRoom
  private lateinit var fullscreenChatRoomLayout: ConstraintLayout
  internal lateinit var messageTextBox: ConstraintLayout
  internal lateinit var fullScreenTextMessage: TextView
  internal lateinit var fullScreenTextMessageIcon: TextView
  var messageBoxOnClickListener: View.OnClickListener = View.OnClickListener { }
  private var isFullScreenChatRoomOpen = false
  internal var hasChatroom: Boolean = false
  internal var fullScreenPinnedMessage: LinearLayout? = null
  internal var fullScreenRefreshChatRoom: LinearLayout? = null
  internal lateinit var chatRoomBoxAdapter: ChatroomBoxAdapter
  internal var chatRoomBoxRecyclerView: RecyclerView? = null
  internal lateinit var liveChatInfo: LiveChatInfo

  /**
   * Finds the fullscreen chat views and wires their listeners. Any exception is only printed, so a
   * missing view leaves the later lateinit fields unset and the rest of the setup skipped.
   */
  private fun setFullScreenChatRoomLayout() {
    try {
      with(binding.root) {
        fullscreenChatRoomLayout = findViewById(R.id.full_chat_room_layout)
        fullScreenTextMessageIcon = findViewById(R.id.message_icon)
        fullScreenTextMessage = findViewById(R.id.message_text)
        messageTextBox = findViewById(R.id.message_text_box)
        fullScreenPinnedMessage = findViewById(R.id.full_screen_pinned_message)
        fullScreenRefreshChatRoom = findViewById(R.id.full_screen_refresh_chatroom)

        // The layout starts hidden until a click or other code makes it visible.
        fullscreenChatRoomLayout.visibility = View.GONE

        // Each tap on the layout toggles the chat room open or closed.
        fullscreenChatRoomLayout.setOnClickListener {
          if (isFullScreenChatRoomOpen) {
            hideFullScreenChatRoom()
          } else {
            showFullScreenChatRoom()
          }
          // This always passes true, whichever way the toggle went.
          setScreenTapFirebase(true)
        }

        // Takes the listener held in messageBoxOnClickListener at this moment. Assigning that
        // property later does not change the listener already set on the box.
        messageTextBox.setOnClickListener(messageBoxOnClickListener)

        // If hasChatroom is still false when this runs, the message box has no click action and
        // shows the closed text.
        if (!hasChatroom) {
          disableFullScreenMessageClick()
          fullScreenTextMessage.text = "聊天室已關閉"
        }

        chatRoomBoxRecyclerView = binding.root.findViewById(R.id.chat_room_box_recyclerView)
        // New chat rows start fully opaque and fade over 5000 ms. onAnimationEnd sets alpha to 0.5
        // so the row stays dimmed once the animation finishes.
        chatRoomBoxRecyclerView!!.itemAnimator = object : DefaultItemAnimator() {
          override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            holder.itemView.alpha = 1f // 新加入的 chat line
            val animation =
              AnimationUtils.loadAnimation(this@VideoDetailFragment.context, R.anim.fade_out_50) //取消 chat line
            animation.duration = 5000 // chat line fade out 幾多秒

            animation.setAnimationListener(object : Animation.AnimationListener {
              override fun onAnimationStart(anim: Animation) {}

              override fun onAnimationEnd(anim: Animation) {
                holder.itemView.alpha = 0.5f
              }

              override fun onAnimationRepeat(anim: Animation) {}
            })

            holder.itemView.startAnimation(animation)
            return true
          }
        }

        chatRoomBoxRecyclerView!!.addOnItemTouchListener(
          ChatRoomClickListener(mContext, object : ChatRoomClickListener.OnItemClickListener {
            override fun dismissChatRoom() {
              Log.d(TAG, "dismissChatRoom")
              hideFullScreenChatRoom()
              setScreenTapFirebase(false)
            }
          })
        )

        chatRoomBoxRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so this logs once each time a scroll stops, not
            // on every scroll frame.
            if (newState == 0) {
              chatRoomLogUtil.clear()
              chatRoomLogUtil.putString("screen_name", "video_chatroom")
              chatRoomLogUtil.putString("content_type", "live")
              chatRoomLogUtil.putString("screen_orientation", "landscape")
              chatRoomLogUtil.putString("content_id", videoId)
              chatRoomLogUtil.putString("title", getHeadline())
              chatRoomLogUtil.putString("content_import", contentImport)
              chatRoomLogUtil.putString("source_sec", getSectionName())
              chatRoomLogUtil.putString("program", getColumnName())
              // scr_count is the number of messages loaded in chatroomViewModel, not the number of
              // rows scrolled past.
              chatRoomLogUtil.putInt("scr_count", chatroomViewModel.chatroomMessages.size)
              chatRoomLogUtil.logEvent("chatroom_message_scroll")

              chatRoomLogUtil.clear()
              chatRoomLogUtil.putString("screen_name", "video_chatroom")
              chatRoomLogUtil.putString("content_type", "live")
              chatRoomLogUtil.putString("screen_orientation", "landscape")
              chatRoomLogUtil.putString("content_id", videoId)
              chatRoomLogUtil.putString("title", getHeadline())
              chatRoomLogUtil.putString("content_import", contentImport)
              chatRoomLogUtil.putString("source_sec", getSectionName())
              chatRoomLogUtil.putString("program", getColumnName())
              // The unnamed event is the screen event for video_chatroom, sent after the scroll
              // event.
              chatRoomLogUtil.logEvent()
            }
          }
        })
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  /**
   * Logs a tap on video_detail with chat_history set to "on" or "off", then a video_chatroom
   * screen event. clear() runs before each one so no keys carry over.
   */
  private fun setScreenTapFirebase(showChatRoom: Boolean) {
    chatRoomLogUtil.clear()
    chatRoomLogUtil.putString("screen_name", "video_detail")
    chatRoomLogUtil.putString("content_type", "live")
    chatRoomLogUtil.putString("screen_orientation", "landscape")
    chatRoomLogUtil.putString("content_id", videoId)
    chatRoomLogUtil.putString("title", getHeadline())
    chatRoomLogUtil.putString("content_import", contentImport)
    chatRoomLogUtil.putString("source_sec", getSectionName())
    chatRoomLogUtil.putString("program", getColumnName())

    if (showChatRoom) {
      chatRoomLogUtil.putString("chat_history", "on")
    } else {
      chatRoomLogUtil.putString("chat_history", "off")
    }
    chatRoomLogUtil.logEvent("chatroom_screen_tap")

    chatRoomLogUtil.clear()
    chatRoomLogUtil.putString("screen_name", "video_chatroom")
    chatRoomLogUtil.putString("content_type", "live")
    chatRoomLogUtil.putString("screen_orientation", "landscape")
    chatRoomLogUtil.putString("content_id", videoId)
    chatRoomLogUtil.putString("title", getHeadline())
    chatRoomLogUtil.putString("content_import", contentImport)
    chatRoomLogUtil.putString("source_sec", getSectionName())
    chatRoomLogUtil.putString("program", getColumnName())
    chatRoomLogUtil.logEvent()
  }

  private fun showFullScreenChatRoom() {
    try {
      isFullScreenChatRoomOpen = true
      fullscreenChatRoomLayout.visibility = View.VISIBLE
      fullScreenPinnedMessage?.visibility = View.VISIBLE
      setFullScreenExoChatRoomBtnBlue()
      messageTextBox.visibility = View.VISIBLE

      // The list shows only when login is not required, or when the user can read but not write.
      if (!liveChatInfo.showLogin || (liveChatInfo.read_permission
          && !liveChatInfo.write_permission)
      ) {
        chatRoomBoxRecyclerView?.visibility = View.VISIBLE
      }

      // This runs after the permission check, so an ended chatroom keeps the list hidden even when
      // the permissions would show it.
      if (onErrorMessage == "ERR_CHATROOM_ENDED") {
        chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
      }

    } catch (e: Exception) {
    }
  }

  private fun hideFullScreenChatRoom() {
    try {
      isFullScreenChatRoomOpen = false
      chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
      messageTextBox.visibility = View.INVISIBLE
      fullScreenPinnedMessage?.visibility = View.GONE
      setFullScreenExoChatRoomBtnWhite()
    } catch (e: Exception) {
    }
  }

  /**
   * The ended and closed states hide the list. The unavailable and blocked states below only
   * change the text and remove the click.
   */
  internal fun endedFullScreenChatRoom() {
    fullScreenTextMessage.text = "抱歉，留言時段已結束"
    chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
    disableFullScreenMessageClick()
  }

  internal fun closedFullScreenChatRoom() {
    fullScreenTextMessage.text = "聊天室已關閉"
    chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
    disableFullScreenMessageClick()
  }

  internal fun unavailableFullScreenChatRoom() {
    fullScreenTextMessage.text = "抱歉，聊天室已暫停，請稍後再試"
    disableFullScreenMessageClick()
  }

  internal fun blockedMemberFullScreenChatRoom() {
    fullScreenTextMessage.text = "抱歉，留言功能已被停用，請稍後再試"
    disableFullScreenMessageClick()
  }

  /**
   * Each call creates a new adapter, replacing any adapter already on the list.
   */
  private fun setFullScreenChatRoomAdapter() {
    chatRoomBoxAdapter = ChatroomBoxAdapter(mContext)
    val layoutManager = LinearLayoutManager(mContext)
    chatRoomBoxRecyclerView?.layoutManager = layoutManager
    chatRoomBoxRecyclerView?.adapter = chatRoomBoxAdapter
  }

  private fun disableFullScreenMessageClick() {
    messageTextBox.setOnClickListener(null)
  }

  val fullScreenSendMessageCallBack: ChatroomService.SentMessageInterface =
    object : ChatroomService.SentMessageInterface {
      // Only the exact string "success" counts as sent. Any other result shows the failure toast
      // and leaves the typed text in place.
      override fun sendMessageCallBack(result: String) {
        if(result == "success") {
          fullScreenTextMessage.text = ""
          Toast.makeText(context, "發表留言成功！", Toast.LENGTH_SHORT).show()
        }
        else {
          Toast.makeText(context, "留言發表失敗，請稍後再試", Toast.LENGTH_SHORT).show()
        }
      }
    }
}
