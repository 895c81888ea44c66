/*
 * Wraps a lambda as a LiveData Observer that passes each new value on to it.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so a second adapter built around the same
     * lambda matches one registered earlier, for example in removeObserver.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
