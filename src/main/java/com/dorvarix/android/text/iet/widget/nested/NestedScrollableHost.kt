package com.dorvarix.android.text.iet.widget.nested

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child that sits inside a vertically scrolling parent. While the
 * child can still scroll sideways, a sideways drag is kept from the parent.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private fun childCanScroll(delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = -delta.sign()
        return child.canScrollHorizontally(direction)
    }

    private fun Float.sign(): Int = if (this > 0) 1 else if (this < 0) -1 else 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        if (!childCanScroll(-1f) && !childCanScroll(1f)) {
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                if (dy.absoluteValue > dx.absoluteValue) {
                    // A vertical drag goes to the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // A sideways drag stays with the child while it can still scroll that way.
                    parent.requestDisallowInterceptTouchEvent(childCanScroll(dx))
                }
            }
        }
    }
}
