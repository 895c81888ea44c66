/*
 * Turns touches on RecyclerView children into click and long-press callbacks carrying the child's
 * adapter position. A GestureDetector classifies the events. A single tap is reported when
 * onInterceptTouchEvent gets a true result from the detector, and a long press is reported from
 * the detector's onLongPress. The listener never intercepts, so the RecyclerView and its children
 * keep handling every event.
 */
package com.dorvarix.android.text.iet.base

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(context: Context, recyclerView: RecyclerView,
                                                         private val mListener: OnItemClickListener
) : RecyclerView.OnItemTouchListener {

    private val mGestureDetector: GestureDetector

    interface OnItemClickListener {

        fun onItemClick(view: View, position: Int)

        fun onItemLongClick(view: View, position: Int)
    }

    init {
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true makes the detector's onTouchEvent report a completed tap, which
            // onInterceptTouchEvent turns into onItemClick.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // A press over empty space finds no child, so no callback is made.
                val child = recyclerView.findChildViewUnder(e.x, e.y)

                if (child != null && mListener != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION when the child has
                    // no adapter position.
                    mListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child))
                }
            }
        })
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child = view.findChildViewUnder(e.x, e.y)
        // Because of short-circuiting, the detector sees an event only when a child lies under it.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child))
        }

        // Returning false keeps scrolling and child clicks working.
        return false
    }

    /**
     * Never called, because onInterceptTouchEvent never returns true.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
