/*
 * Builds the pager and tabs from the loaded menu list, starts the Firebase listener, and then may
 * open the second page.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import com.dorvarix.android.text.iet.model.menu.Menu

class MenuSectorDataHandler(
    private val activity: StockActivity
) {
    suspend fun handle(list: List<Menu>){
        activity.initViewPager2(list)
        activity.initTab()

        activity.initFirebaseListener()
        // Index 1 is set on both the tab strip and the pager so that they stay in step.
        if (activity.goToCommunity) {
            activity.binding.tabLayout.setScrollPosition(1, 0f, true)
            activity.binding.viewPager2.currentItem = 1
        }
    }
}
