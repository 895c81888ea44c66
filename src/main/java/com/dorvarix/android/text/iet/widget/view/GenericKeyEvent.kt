package com.dorvarix.android.text.iet.widget.view

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/** *
 * handling key event for deleting input on Key.DEL  *
 **/
class GenericKeyEvent(
    private val currentView: EditText,
    private val previousView: EditText?
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down is handled, so each press acts once.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // An empty field passes focus back and consumes the delete, even with no previous
                // view; otherwise returning false lets the field delete normally.
                if (currentView.text.toString().isEmpty()) {
                    //if current view is empty then event should be handled by previous EditText
                    previousView?.let {
                        previousView.requestFocus()
                    }

                    return true
                }
            }

            return false
        }

        return false
    }
}
