/*
 * Reports uncaught coroutine failures by printing the stack trace and logging the exception
 * message under the view model's tag.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Using the CoroutineExceptionHandler key makes this the handler of any coroutine context it is
 * added to.
 */
class MainContentViewModelExceptionHandler (private val model: MainContentViewModel): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // A null message appears as the text null.
        Log.e(model.TAG,"Exception:${exception.message}")
    }
}
