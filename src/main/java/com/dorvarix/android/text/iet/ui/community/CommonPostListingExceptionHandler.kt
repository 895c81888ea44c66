/*
 * Coroutine exception handler for the community post listing that prints the stack trace of any
 * uncaught exception and logs its message under the CommonPostListing tag, without rethrowing it.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CommonPostListingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Log.e("CommonPostListing", "Exception:${exception.message}")
    }
}
