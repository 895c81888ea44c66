package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row of guide pictures on the start-up menu screen. It lays them out side by side.
 */
class GuidelineGallery : LinearLayout {

    constructor(context: Context) : super(context) { orientation = HORIZONTAL }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { orientation = HORIZONTAL }
}
