/*
 * Screen that inflates its layout and sets up a shared header with a back button and a fixed
 * title. onCreate loads the preferences helper before building the header, since the header setup
 * reads it.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HeaderBinding

class HotSearchStockDetailActivity: BaseSlidingMenuFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_search_stock_detail)
        // Must run before initHeader, which passes this helper to HeaderUtil.
        preferencesUtils = PreferencesUtils.getInstance(this)
        initHeader()
    }
    private fun initHeader() {
        val header = this.findViewById<LinearLayout>(R.id.header_root)
        // Binds the included header view and applies the "normalBack" header style.
        HeaderUtil.headerTypeSetUp(this, HeaderBinding.bind(header), "normalBack", this.preferencesUtils)

        val backButton = this.findViewById<TextView>(R.id.header_back)
        backButton.setOnClickListener { v ->
            finish()
        }
        val headerText = this.findViewById<TextView>(R.id.headerText)
        // Title is a fixed literal, not read from resources.
        headerText.text = "熱搜榜"
    }
}
