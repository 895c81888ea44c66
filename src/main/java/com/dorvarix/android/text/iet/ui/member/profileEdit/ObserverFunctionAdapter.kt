/*
 * Wraps a Kotlin function as a lifecycle Observer; equality and hash follow the wrapped function,
 * so two adapters around the same function compare equal.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
