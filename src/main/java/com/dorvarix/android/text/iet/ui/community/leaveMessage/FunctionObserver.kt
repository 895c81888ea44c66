/*
 * Wraps a plain function as a LiveData Observer, with equality and hash taken from the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
