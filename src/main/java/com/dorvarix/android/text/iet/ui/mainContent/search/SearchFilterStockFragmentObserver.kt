/*
 * Wraps a plain Kotlin function as an androidx Observer, forwarding each changed value to that
 * function.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SearchFilterStockFragmentObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) = function(value)
    /**
     * Two wrappers compare equal when their delegates are equal, regardless of wrapper identity;
     * hashCode uses the same delegate, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
