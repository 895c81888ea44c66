/*
 * Builds a scroll listener that shows the add-stock tooltip once, when the list comes to rest with
 * the given view on screen. It reads and clears flags held on the fragment, so the tip is offered
 * a single time and gives way while the more-menu tips are showing.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil

fun AddStockButtonScrollListener(
  fragment: PortfolioDetailFragment,
  layoutManager: LinearLayoutManager,
  view: View
): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (!TooltipsUtil.shouldShowTooltips(fragment.requireContext(), fragment.tooltipsType)) return

    if (fragment.addStockButtonView != null) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        if (fragment.showMoreMenuTips) return;
        // With both flags true, the layout manager requires the view to lie wholly inside the
        // list, edges included, rather than merely overlap it.
        if (fragment.showNextTooltips && layoutManager.isViewPartiallyVisible(view, true, true)) {
          if (fragment.showAddStockTips) {
            fragment.addStockTooltips(fragment.tooltipsCallBack)
            fragment.showAddStockTips = false
            fragment.showNextTooltips = false
          }
        }
      }
    }
  }
}
