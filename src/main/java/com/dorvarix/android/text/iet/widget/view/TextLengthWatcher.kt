package com.dorvarix.android.text.iet.widget.view

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps an edited text at most maxLength characters long: what is typed past it is cut off.
 */
class TextLengthWatcher(private val maxLength: Int, activity: Activity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length > maxLength) {
            s.delete(maxLength, s.length)
        }
    }
}
