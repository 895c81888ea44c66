/*
 * Recolors the news-tab title view that SpecificStockFragment's initTab shares with it whenever a
 * tab is selected; reselecting or unselecting a tab does nothing. The positions it checks are
 * fixed numbers and don't consult the fragment's tab list.
 */
package com.dorvarix.android.text.iet.ui.portfolio.specificStock

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.dorvarix.news.R

class SpecificStockTabListener(private val stockTabTitle: TextView, private val fragment: SpecificStockFragment): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    /**
     * Resets the title to the normal color first. Position 2 then turns it red, and position 1
     * instead removes that tab's badge dot.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // tab click color change
        stockTabTitle.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.tab_text))
        if (tab?.position == 2) {
            stockTabTitle.setTextColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.red_CC0022
                )
            )
        } else if (tab?.position == 1) {
            // remove the red dot of this tab
            tab?.removeBadge()
        } else {
            stockTabTitle.setTextColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.tab_text
                )
            )
        }
    }
}
