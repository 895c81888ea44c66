/*
 * Equality and hashing follow the wrapped function, so two adapters built around the same function
 * count as one observer.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be used as a LiveData Observer
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
