/*
 * Loads member events and a win list for one type on an IO coroutine, merges them into one list of
 * UI models and publishes it through LiveData. fetch asks the repository for activities first,
 * then for the win list. Each call is caught on its own, so a failure in one keeps the other's
 * items. The combined list is posted once at the end, then isRefreshing is posted false.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MemberEventViewModel @Inject constructor(private val repository: MemberEventRepo) :
    ViewModel() {
    internal val TAG: String = "MemberEventViewModel"

    /**
     * Logs any exception that escapes the coroutine launched in fetch, where it is combined with
     * Dispatchers.IO.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object:AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "Exception:$exception", exception)
        }
    }
    private val mutableEvents: MutableLiveData<List<MemberEventUiModel>> = MutableLiveData()

    val events: LiveData<List<MemberEventUiModel>>
        get() = mutableEvents

    var isRefreshing : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * fetch member event
     *
     * @param type the type for member event
     */
    fun fetch(type: String) {
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val items: MutableList<MemberEventUiModel> = mutableListOf()
            var memberEvents: List<MemberEvent> = listOf()
            try {
                memberEvents = repository.activities(type)
                // Set to true only after activities returns; if that call throws, true is never
                // posted.
                isRefreshing.postValue(true)
                items.addAll(memberEvents.map { MemberEventUiModel.MemberEventItem(it) })
            }   catch (e: Exception) {
                // a failed event list still lets the win list load
            }
            try {
                val winList = repository.winList(type)
                // The header is added only when winList succeeds, so a failed call leaves neither
                // header nor win items.
                items.add(MemberEventUiModel.WinListHeader("得獎名單"))
                items.addAll(winList.map {
                    // Flags each object returned by the repository in place before it is wrapped.
                    it.isWinList = true
                    MemberEventUiModel.MemberEventItem(it)
                })

            } catch (e: Exception) {
                // post whatever has been loaded so far
            }
            // postValue is needed because this runs on an IO thread. If both calls fail, an empty
            // list is posted.
            mutableEvents.postValue(items)
            isRefreshing.postValue(false)
        }
    }
}
