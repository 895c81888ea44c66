/*
 * Polls a view count for one video and exposes it as LiveData. The poll settings (URL, auth code,
 * interval) are read once from preferences JSON at construction. startGetViewCount stores the
 * video identifiers and starts a Handler loop; each tick launches an IO coroutine fetch and
 * reschedules itself. stopGetViewCount cancels in-flight fetches, resets the count to 0 and ends
 * the loop.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.preset.ViewCount
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VideoViewModel @Inject constructor(private val chatroomRepo: ChatRoomRepo, preferencesUtils: PreferencesUtils) : ViewModel() {

    private var viewCountJson: ViewCount
    private val _viewCount = MutableLiveData<Int>()
    val viewCount: LiveData<Int> = _viewCount
    private val handler = Handler()
    private lateinit var videoId:String
    private lateinit var channelId: String
    private lateinit var videoUrl: String

    init {
        viewCountJson = GsonUtil.jsonToViewCount(preferencesUtils.viewCount)
    }


    private fun setup(videoId: String, channelId: String, videoUrl:String){
        this.videoId = videoId
        this.channelId = channelId
        this.videoUrl = videoUrl
    }


    private fun fetchViewCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reads the lateinit ids set by setup; before setup runs, that read throws and is
                // caught below.
                val data = chatroomRepo.getUserCount(viewCountJson.url, viewCountJson.getDecryptedAuthCode(), videoId, channelId, videoUrl)
                Log.d(TAG, "getViewCount ${data.viewCount}")
                // postValue is used because this runs off the main thread; the isActive check
                // drops a result that arrives after cancellation.
                if (isActive) _viewCount.postValue(data.viewCount)
            }catch (e:Exception){
                Log.e("Video", e.message.toString())
            }
        }
    }


    private val runnable = object : Runnable {
        override fun run() {
            fetchViewCount()
            // The interval is in seconds: an interval of 5 reschedules the tick after 5000 ms.
            handler.postDelayed(this, viewCountJson.interval.toLong() * 1000) // Schedule the next run after the specified interval
        }
    }


    fun startGetViewCount(videoId: String, channelId:String, videoUrl:String) {
        setup(videoId, channelId, videoUrl)
        // Removing first keeps a single loop running when start is called again.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    fun stopGetViewCount() {
        viewModelScope.coroutineContext.cancelChildren()
        _viewCount.postValue(0)
        handler.removeCallbacks (runnable)
    }

    override fun onCleared() {
        handler.removeCallbacks(runnable)
        super.onCleared()
    }


    companion object{
        const val TAG = "VideoViewModel"
    }
}
