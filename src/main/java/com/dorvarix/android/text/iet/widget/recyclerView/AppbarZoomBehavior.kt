package com.dorvarix.android.text.iet.widget.recyclerView

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour that asks for a refresh when the list is pulled down while the bar is already
 * fully expanded.
 */
class AppbarZoomBehavior(private val zoomRefresh: ZoomRefresh) : AppBarLayout.Behavior() {

    private var pulledDistance = 0

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        pulledDistance = 0
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // A pull that the expanded bar can no longer take arrives here as negative unconsumed
        // scroll.
        if (dyUnconsumed < 0 && topAndBottomOffset == 0) pulledDistance -= dyUnconsumed
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
        if (pulledDistance > abl.height / 4) zoomRefresh.zoomToRefresh()
        pulledDistance = 0
    }

    interface ZoomRefresh {
        fun zoomToRefresh()
    }
}
