package com.dorvarix.android.text.iet.LayoutManager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a bookmark list row. It lays its children out like a FrameLayout.
 */
class SwipeMenuLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
