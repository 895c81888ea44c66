/*
 * Header row for a portfolio's related news. Tapping its arrow button logs a "portfo_related"
 * analytics event and then opens RelatedNewsActivity with the detail fragment's stock id list. The
 * context, fragments, arrow glyph and click listener are all set in the secondary constructor. A
 * holder built with only a view therefore has no click handler, and its lateinit fields stay
 * unset. onBind does nothing, so the row looks the same for every item.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.news.R

class PortfolioRelatedNewsHeaderViewHolder(view: View): BaseViewHolder(view) {

    /**
     * The !! makes construction throw if the inflated layout lacks either view.
     */
    private val arrowBtn = view.findViewById<LinearLayout>(R.id.arrow_btn)!!
    private val arrow = view.findViewById<TextView>(R.id.arrow)!!
    private lateinit var mContext: Context
    private lateinit var portfolioFragment: PortfolioFragment
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment

    constructor(view: View, context: Context, portfolioFragment: PortfolioFragment, portfolioDetailFragment: PortfolioDetailFragment) : this(view) {
        this.mContext=context
        this.portfolioFragment=portfolioFragment
        this.portfolioDetailFragment=portfolioDetailFragment
        TTFUtil.setTTFView(arrow, '\ue906', mContext.resources)
        arrowBtn.setOnClickListener {
            val firebaseLogHelper: FirebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "portfo")
            firebaseLogHelper.putString("content_type", "portfo")
            // Read when the button is tapped, so the logged tab is the one current at that moment.
            firebaseLogHelper.putString("main_tab", portfolioFragment.currentMainTab)
            firebaseLogHelper.putString("bot_tab", "組合")
            firebaseLogHelper.logEvent("portfo_related")
            Log.d("getAllStockIdToFiveNum", "getAllStockIdToFiveNum = "+portfolioDetailFragment.getAllStockIdToFiveNum())
            val relatedNewsActivity = Intent(mContext, RelatedNewsActivity::class.java)
            // getAllStockIdToFiveNum is called again here, separately from the value logged above.
            relatedNewsActivity.putExtra("stockIdList", portfolioDetailFragment.getAllStockIdToFiveNum())
            mContext.startActivity(relatedNewsActivity)
        }
    }
    override fun onBind(position: Int, item: Any?) {

    }
}
