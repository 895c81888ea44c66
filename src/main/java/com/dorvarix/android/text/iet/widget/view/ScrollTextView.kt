package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of index quotes that scrolls sideways like a ticker once startScroll is called.
 */
class ScrollTextView : AppCompatTextView {

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private fun init() {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    fun startScroll() {
        isSelected = true
    }

    /**
     * The marquee runs only in a selected view, so the view stays selected whatever has focus.
     */
    override fun isFocused(): Boolean = true
}
