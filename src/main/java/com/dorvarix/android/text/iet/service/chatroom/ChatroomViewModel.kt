/*
 * Drives a chat room screen. It loads live chat info for a video and then polls the user count on
 * a main-thread Handler, publishing both through LiveData. getLiveChatInfo and startGetViewCount
 * store the video id, channel id and video URL before posting the runnable. The runnable reads
 * these on each tick and unwraps them with !!, so it must not run before they are set. The request
 * URL, poll interval and auth code come from stored preferences through init. stopGetViewCount and
 * onCleared cancel any pending tick.
 */
package com.dorvarix.android.text.iet.service.chatroom

import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.model.chatroom.LiveUserInfo
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ChatroomViewModel @Inject constructor (private val chatRoomRepo: ChatRoomRepo, private val preferencesUtils: PreferencesUtils) : ViewModel(){

    private val TAG = "ChatroomViewModel"

    private val _liveChatInfo = MutableLiveData<LiveChatInfo>()
    val liveChatInfo: MutableLiveData<LiveChatInfo> = _liveChatInfo

    private val _userCountInfo = MutableLiveData<LiveUserInfo>()
    val userCountInfo: MutableLiveData<LiveUserInfo> = _userCountInfo

    /**
     * These are plain lists rather than LiveData, so changes to them are not observed; callers
     * read and modify them directly.
     */
    var chatroomMessages: MutableList<ChatroomMsg> = mutableListOf()
    var chatroomPinedMessages: MutableList<ChatroomMsg> = mutableListOf()

    private var requestUrl:String = ""
    /**
     * This is the number of seconds between polls. It stays at 10 until init reads a stored
     * interval, and the runnable multiplies it by 1000, so 10 gives a 10000 ms delay.
     */
    private var timeInterval = 10 //unit sec
    private var urlAuthCode:String = ""

    private var currentVideoId = MutableLiveData<String>()
    private var currentChannelId = MutableLiveData<String>()
    private var currentVideoUrl = MutableLiveData<String>()


    /**
     * This block runs before handler and runnable are initialized, because they are declared
     * further down. So init may touch only the fields declared above this block.
     */
    init {
        init()
    }

    fun getTAG() : String {
        return TAG
    }

    fun getLiveChatInfo(videoId:String, videoUrl : String, channelId: String) {
        viewModelScope.launch {
            try {
                val user = preferencesUtils.getEmail()
                _liveChatInfo.value = chatRoomRepo.getLiveChatInfo(videoId, channelId, user)
                Log.d(TAG, "_liveChatInfo.value.toString(): " + _liveChatInfo.value.toString())
                // store videoId and channelId for the user count requests
                currentVideoId.value = videoId
                currentChannelId.value = channelId
                currentVideoUrl.value = videoUrl

                // Any pending tick is removed first so that only one polling loop exists. A
                // repeated call for another video then restarts polling instead of starting a
                // second, parallel chain.
                handler.removeCallbacks(runnable)
                //if response ticket is null, will not request user count
                if (_liveChatInfo.value!!.ticket != null){
                    handler.post(runnable)
                }
            } catch(e:Exception) {
                Log.e(TAG, "getLiveChatInfo failed: " + e.message.toString(), e)
            }
        }
    }

    /**
     * The link the chat room's share button sends: the video's share page. No link shortener is
     * called, so the full link is emitted once.
     */
    fun generateChatroomShortenLink(videoId: String, videoTitle: String): Flow<String> = flow {
        emit(Constant.URL_SHARE_VIDEO + videoId)
    }

    fun getUserCount(requestUrl:String, authCode:String, videoId: String, channelId: String, videoUrl: String) {

        viewModelScope.launch {
            try {
                // If this request throws, the failure is only logged and the previous user count
                // stays published. Polling goes on, because the runnable schedules its next tick
                // on its own.
                _userCountInfo.postValue(chatRoomRepo.getUserCount(requestUrl, authCode, videoId, channelId, videoUrl))
                Log.d(TAG, _userCountInfo.value.toString())
            } catch(e:Exception) {
                Log.e("Chatroom", e.message.toString())
            }
        }
    }

    fun startGetViewCount(videoId: String, channelId: String, videoUrl: String){
        currentVideoId.value = videoId
        currentChannelId.value = channelId
        currentVideoUrl.value = videoUrl

        // Unlike getLiveChatInfo, this starts polling without checking for a ticket.
        handler.removeCallbacks(runnable)
        Log.d(TAG, "startGetViewCount")
        handler.post(runnable)

    }

    fun stopGetViewCount(){
        handler.removeCallbacks(runnable)
    }

    override fun onCleared() {
        handler.removeCallbacks(runnable)
        super.onCleared()
    }


    private val handler = Handler()
    // polls the user count every timeInterval seconds
    private val runnable = object: Runnable {
        override fun run() {
            // Preferences are read again on each tick while the URL or auth code is empty, so
            // settings stored after construction are picked up.
            if (requestUrl.isEmpty() || urlAuthCode.isEmpty()) init()

            Log.d(TAG, "test all data: " +
                    "currentVideoId-${currentVideoId.value!!} requestUrl-${requestUrl} currentChannelId-${currentChannelId.value} currentVideoUrl-${currentVideoUrl.value}")
            getUserCount(requestUrl, urlAuthCode, currentVideoId.value!!, currentChannelId.value!!, currentVideoUrl.value!!)
            // The next tick is scheduled right after the request is launched, not after it
            // completes. Ticks therefore stay timeInterval seconds apart even when requests are
            // slow.
            handler.postDelayed(this, timeInterval.toLong() * 1000)
        }
    }


    private fun init(){
        //get from SharedPreferences store
        val viewCountStr = preferencesUtils.getViewCount()!!
        if (viewCountStr.isNotEmpty()){
            val viewCount = GsonUtil.jsonToViewCount(viewCountStr)
            Log.d(TAG, "viewCount:" + viewCount)
            requestUrl = viewCount.url
            timeInterval = viewCount.interval
            urlAuthCode = viewCount.getDecryptedAuthCode()

            // fall back to a default auth code when none is stored
            if(urlAuthCode.isEmpty()){
                urlAuthCode = "aWV0LWFwcC10ZWFt"
                Log.d(TAG, "run to empty flow")
            }
        }
    }
}
