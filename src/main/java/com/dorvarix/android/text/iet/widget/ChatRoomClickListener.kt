package com.dorvarix.android.text.iet.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the full-screen chat room list: a single tap on the list where no message lies asks
 * the listener to dismiss the chat room. Messages and scrolling keep their own touches.
 */
class ChatRoomClickListener(context: Context, private val mListener: OnItemClickListener) : RecyclerView.OnItemTouchListener {

    interface OnItemClickListener {
        fun dismissChatRoom()
    }

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        if (mGestureDetector.onTouchEvent(e) && view.findChildViewUnder(e.x, e.y) == null) {
            mListener.dismissChatRoom()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
