package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Convenience implementation of a LiveData observer lambda. Simply calls
 * function() for changed events
 */
class SearchActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped lambda, so equality and hashing depend on the lambda and not on this
     * wrapper.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Must stay consistent with equals, so two wrappers around one lambda hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
