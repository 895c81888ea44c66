/*
 * ViewModel that connects notification read states, menu lookups and video content to the UI. Read
 * states come from LiveData taken from the notification repository once, at construction. Refresh
 * and update calls launch coroutines on the IO dispatcher in viewModelScope and return nothing to
 * the caller. Menu lookups suspend and switch to IO, while video content comes back as a cold
 * Flow.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.repository.video.VideoRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MainViewModel @Inject constructor(
    private val notificationRepo: NotificationRepo,
    private val menuRepo: MenuRepo,
    private val videoRepo: VideoRepo
) : ViewModel() {
    val TAG = javaClass.simpleName
    var notificationRead = MutableLiveData(false)
    private val _notificationLiveData: LiveData<List<NotificationReadStatus>> =
        notificationRepo.getReadStatusListLiveData()

    val notificationLiveData: LiveData<List<NotificationReadStatus>>
        get() = _notificationLiveData

    val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        run {
            throwable.printStackTrace()
        }
    }

    fun getNotificationReadStatus() {
        // The repository's return value is discarded, and the job is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(context = Dispatchers.IO) {
            notificationRepo.getReadStatusList()
        }
    }

    fun updateReadStatus(read: Boolean, id: Int, unReadNumber: Int) {
        viewModelScope.launch(context = Dispatchers.IO) {
            notificationRepo.updateReadStatusList(read, id, unReadNumber)
        }

    }

    suspend fun getMenuList(): List<MenuNew>{
        return withContext(Dispatchers.IO){
            menuRepo.getNewMenuList()
        }
    }

    /**
     * Null is passed straight through to the caller, as the repository returns it.
     */
    suspend fun getMenuByPageId(pageId: String): MenuNew? {
        return withContext(Dispatchers.IO){
            menuRepo.getMenuMapByPageId(pageId)
        }
    }
    /**
     * The Flow is cold, so each collection calls the repository again. It emits at most one value,
     * the first content's video, and completes empty when contents is empty.
     */
    fun getVideoContentResponse(videoId: String): Flow<VideoContentModel> = flow {
        val response = videoRepo.getVideoContent(videoId)
        if(response.contents.isNotEmpty()){
            emit(response.contents.first().video)
        }
    }.catch {
        Log.e(TAG, "error:" + it.message)
        it.printStackTrace()
    }
}
