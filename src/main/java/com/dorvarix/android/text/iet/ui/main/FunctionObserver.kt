package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Comparing the wrapped functions lets a new wrapper match one that is already registered.
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
