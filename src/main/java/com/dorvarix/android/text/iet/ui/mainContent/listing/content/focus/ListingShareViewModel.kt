/*
 * Keeps one observable string that starts empty, plus a handler that logs coroutine exceptions.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler

class ListingShareViewModel @Inject constructor() : ViewModel() {

    val TAG: String = this::class.java.simpleName

    private var _getClickDate = MutableLiveData("")
    /**
     * Typed as mutable, so callers outside the class can also set the value; it is the same object
     * as the private field.
     */
    val getClickDate: MutableLiveData<String> = _getClickDate


    /**
     * Logs under TAG; a null message is written as "null".
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        Log.e(TAG, "Exception:${exception.message}")
    }



}
