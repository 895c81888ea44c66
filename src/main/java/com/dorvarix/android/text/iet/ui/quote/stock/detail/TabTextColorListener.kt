/*
 * Recolours one shared tab label as the selection changes: the label is reset to the normal colour
 * on each selection and turned red only when position 2 is chosen. Choosing position 1 clears that
 * tab's badge; unselect and reselect do nothing.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.dorvarix.news.R

/**
 * TabTextColorListener
 * Set the color of the tab name when click the tab
 */
internal class TabTextColorListener(private val tabText: TextView, private val activity: StockActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Reset the color first
        tabText.setTextColor(ContextCompat.getColor(activity, R.color.tab_text))

        // Positions start at zero, so this is the third tab.
        if (tab?.position == 2) {
            tabText.setTextColor(ContextCompat.getColor(activity, R.color.red_CC0022))
        } else if (tab?.position == 1) {
            tab.removeBadge()
        } else {
            tabText.setTextColor(ContextCompat.getColor(activity, R.color.tab_text))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
