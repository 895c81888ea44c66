/*
 * A NestedScrollView whose scrolling can be switched off through setScrollingEnabled. While the
 * flag is false, it neither intercepts touches from its children nor accepts the down event that
 * starts a gesture.
 */
package com.dorvarix.android.text.iet.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

@SuppressLint("ClickableViewAccessibility")
class LockedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var mScrollable = true

    fun setScrollingEnabled(enabled: Boolean) {
        this.mScrollable = enabled
    }


    val isScrollable: Boolean
        get() = mScrollable

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Returning false for ACTION_DOWN when locked declines the gesture, so no scroll
            // starts.
            return mScrollable && super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When locked, touches always pass through to child views.
        return mScrollable && super.onInterceptTouchEvent(ev)
    }
}
