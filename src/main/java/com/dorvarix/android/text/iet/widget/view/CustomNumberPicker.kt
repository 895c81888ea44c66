package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The number picker of the app's picker dialogs (a year, an index into the shown values); the
 * wheel does not wrap around from the last value to the first.
 */
class CustomNumberPicker @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {
    init {
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
