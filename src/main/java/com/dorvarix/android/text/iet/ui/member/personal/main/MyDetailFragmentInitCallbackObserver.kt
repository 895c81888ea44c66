/*
 * Receives each value pushed to this observer and casts it to Boolean.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.Observer

class MyDetailFragmentInitCallbackObserver<T> : Observer<Any> {
    override fun onChanged(value: Any) {
        val b = value as Boolean
        // The value is not used
    }
}
