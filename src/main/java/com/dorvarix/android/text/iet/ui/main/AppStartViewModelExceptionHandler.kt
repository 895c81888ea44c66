/*
 * A coroutine exception handler, registered under the key passed to its constructor, that prints
 * each uncaught exception's stack trace and logs it at error level.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AppStartViewModelExceptionHandler constructor(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Log.e("DisplayRetrofit", "get Exception:"+exception)
    }
}
