/*
 * A header row whose arrow button opens the related-news screen. Use the secondary constructor: it
 * stores both fragments, sets the arrow's character and attaches the click listener. The primary
 * constructor alone leaves the lateinit fields unset and adds no listener. A tap logs an analytics
 * event that includes the portfolio fragment's current main tab. It then starts
 * RelatedNewsActivity, passing the detail fragment's stock id list under "stockIdList".
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R

class PortfolioRelatedNewsHeaderViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val arrowBtn: LinearLayout = view.findViewById(R.id.arrow_btn)
    private val arrow: TextView = view.findViewById(R.id.arrow)
    private lateinit var mContext: Context
    private lateinit var portfolioFragment: PortfolioFragment
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment

    constructor(
        view: View,
        context: Context,
        portfolioFragment: PortfolioFragment,
        portfolioDetailFragment: PortfolioDetailFragment
    ) : this(view) {
        mContext = context
        this.portfolioFragment = portfolioFragment
        this.portfolioDetailFragment = portfolioDetailFragment
        // The character is set once here through TTFUtil with the context's resources, since this
        // holder has no bind method to set it again.
        TTFUtil.setTTFView(arrow, 0xe906.toChar(), context.resources)

        arrowBtn.setOnClickListener{

            // A new logger is built on every tap, and all parameters are put before logEvent is
            // called.
            var firebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "portfo")
            firebaseLogHelper.putString("content_type", "portfo")
            firebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab())
            firebaseLogHelper.putString("bot_tab", "組合")
            firebaseLogHelper.logEvent("portfo_related")

            // getAllStockIdToFiveNum is called twice, once for this log and once for the extra.
            // The intent carries the second result.
            Log.d("getAllStockIdToFiveNum", "getAllStockIdToFiveNum = ${portfolioDetailFragment.getAllStockIdToFiveNum()}")
            val intent = Intent(mContext, RelatedNewsActivity::class.java)
            intent.putExtra("stockIdList", portfolioDetailFragment.getAllStockIdToFiveNum())
            mContext.startActivity(intent)
        }
    }
}
