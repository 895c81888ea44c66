/*
 * Wraps a one-argument lambda as a LiveData Observer that forwards each new value to it.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(newValue: Any?) {
        function(newValue)
    }

    override val functionDelegate: Function<*> = function

    /**
     * Equality and hashCode use only the wrapped function, so a fresh adapter around the same
     * lambda matches one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
