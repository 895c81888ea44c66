/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package com.dorvarix.android.text.iet.ui.download

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DownloadActivityObserver(private val function : Function1<kotlin.Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when their wrapped functions are equal, so an observer can be matched
     * by a fresh adapter around the same function; hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
