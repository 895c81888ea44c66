/*
 * Wraps a plain function as a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SubSectionObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
