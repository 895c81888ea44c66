package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so two adapters around the same lambda count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
