/*
 * Recolours a single tab text view whenever a tab is selected and clears the badge on the second
 * tab; reselecting or unselecting a tab does nothing.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.dorvarix.news.R

class StockTabSelectedListener(
    private val tabText: TextView,
    private val activity: StockActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Resetting the colour first means that any tab other than position 2 leaves tabText in
        // the normal colour; for example, selecting position 1 after position 2 undoes the red.
        tabText.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.tab_text
            )
        )

        when {
            // A null tab falls through to the else branch.
            tab != null && tab.position == 2 -> {
                tabText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.red_CC0022
                    )
                )
            }

            tab != null && tab.position == 1 -> {
                tab.removeBadge()
            }

            else -> {
                tabText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tab_text
                    )
                )
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

}
