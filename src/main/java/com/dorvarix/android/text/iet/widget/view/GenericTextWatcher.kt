/*
 * Keeps each single-character box to one character and moves input along a chain of boxes. Longer
 * text is cut to its last character, and that setText re-enters this watcher. One character moves
 * focus to nextView; otherwise, whether there is no next view or the box is empty, the callback
 * runs.
 */
package com.dorvarix.android.text.iet.widget.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * handling text change for edittext holding a single character
 */
class GenericTextWatcher(
    private val currentView: EditText,
    private val nextView: EditText? = null,
    private val isLastItemCallback: (() -> Unit)? = null
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()

        if (text.length > 1) {
            currentView.setText(text[text.lastIndex].toString())
            currentView.setSelection(1)
            return
        }

        if (nextView != null && text.length == 1) {
            //focus the next editText in Layout while putting the Text
            nextView.requestFocus()
        } else {
            isLastItemCallback?.invoke()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
