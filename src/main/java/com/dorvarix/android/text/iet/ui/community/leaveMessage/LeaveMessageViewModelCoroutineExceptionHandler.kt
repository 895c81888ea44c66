/*
 * Handles uncaught coroutine failures by printing the stack trace and logging the exception.
 * Because the key must be CoroutineExceptionHandler.Key, the context finds this element as its
 * exception handler.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LeaveMessageViewModelCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Log.e("CommonPostListing", "Exception:" + exception)
    }
}
