package com.dorvarix.android.text.iet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Page indicator placeholder under the news slider. It draws nothing itself.
 */
class IndicatorView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
