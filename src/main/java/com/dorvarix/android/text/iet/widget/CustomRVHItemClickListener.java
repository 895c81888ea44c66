package com.dorvarix.android.text.iet.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A touch listener that the list screens add to and remove from their lists; it lets every touch
 * through to the list's items.
 */
public class CustomRVHItemClickListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
