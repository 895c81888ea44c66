/*
 * Password field that starts masked. A touch lifted in a square at its end edge, as wide as the
 * view is tall, switches between masked and plain text. The hidden flag tracks the current mode,
 * and init sets the starting mask.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Password field of the login form. It starts with the text hidden; a tap on the field's end
 * area shows or hides it.
 */
class ShowHidePasswordEditText : TextInputEditText {

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private var hidden = true

    private fun init() {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        // Example: in a field 600 wide and 100 tall, a lift at x 500 or more toggles the mode and
        // consumes the event, so super never sees it.
        if (event.action == android.view.MotionEvent.ACTION_UP && event.x >= width - height) {
            hidden = !hidden
            // The cursor end is saved before the method changes and put back afterwards. A
            // negative end means there is no selection, and it is not restored.
            val selection = selectionEnd
            transformationMethod = if (hidden) PasswordTransformationMethod.getInstance() else null
            if (selection >= 0) setSelection(selection)
            return true
        }
        return super.onTouchEvent(event)
    }
}
