package com.dorvarix.android.text.iet.widget.listener;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * For a list laid out in full inside a scroll view: calls onLoadMore once the scroll view reaches
 * the bottom of its content. It then waits for the list's item count to grow before it can fire
 * again.
 */
public abstract class EndlessParentScrollerListener implements NestedScrollView.OnScrollChangeListener {
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    private final LinearLayoutManager mLayoutManager;

    public EndlessParentScrollerListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int totalItemCount = mLayoutManager.getItemCount();
        // A smaller count means the data was replaced, so paging restarts.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (v.getChildCount() == 0) {
            return;
        }
        boolean atBottom = scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (!loading && scrollY > oldScrollY && atBottom) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount);
}
