/*
 * Binds one article row in a vertical news timeline. onBind checks the neighbouring entries in the
 * shared segments list to decide whether to show the date label and the connector lines above and
 * below. It fills in the stock code, name and excerpt from the article. A tap logs an analytics
 * event, opens the article along with the whole list, and tells the detail fragment not to
 * refresh. Use the secondary constructor so the context, list and fragment are set before onBind,
 * and pass positions that index that same list. setList and appendList keep a separate article
 * list that onBind never reads.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.util.StringUtils

class PortfolioTimeLineViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val TAG = "TimeLineViewHolder"
    val layout: ConstraintLayout = view.findViewById(R.id.layout)
    val date: TextView = view.findViewById(com.dorvarix.news.R.id.date)
    val previous_timeline: View = view.findViewById(com.dorvarix.news.R.id.previous_timeline)
    val next_timeline: View = view.findViewById(com.dorvarix.news.R.id.next_timeline)
    val code: TextView = view.findViewById(com.dorvarix.news.R.id.code)
    val name: TextView = view.findViewById(com.dorvarix.news.R.id.name)
    val content: TextView = view.findViewById(R.id.content)
    private lateinit var mContext: Context
    private lateinit var segments: ArrayList<Any>
    private var stockDetailSize: Int = 0
    private var mRelatedNewsList: MutableList<ArticleSegments> = mutableListOf()

    private lateinit var portfolioDetailFragment: PortfolioDetailFragment

    constructor(
        view: View,
        context: Context,
        portfolioDetailFragment: PortfolioDetailFragment,
        stockDetailSize: Int,
        segments: ArrayList<Any>
    ) : this(view) {
        mContext = context
        this.segments = segments
        this.stockDetailSize = stockDetailSize
        this.portfolioDetailFragment = portfolioDetailFragment
        for (i in segments) {
        }

    }


    fun onBind(position: Int, segment: Any?) {

        // Any entry that is not an ArticleSegments returns here and leaves the row as it was last
        // bound.
        if (segment !is ArticleSegments) {
            return
        }
        // Position must be at least 1, because segments[position - 1] is read with no guard. If
        // the entry before is not an article, this gives null and the date stays shown.
        val previousSegment: ArticleSegments? =
            if (segments[position - 1] is ArticleSegments) segments[position - 1] as ArticleSegments else null

        // Reset to visible first, since a recycled row may have been hidden by an earlier bind.
        date.visibility = View.VISIBLE

        // Only the first article of each publish date shows the date label
        if (previousSegment != null) {
            Log.d(
                TAG,
                position.toString() + ", " + previousSegment.publishDateStr + ", " + segment.publishDateStr
            )
            Log.d(TAG, (previousSegment.publishDateStr == segment.publishDateStr).toString())
            // Example: if the articles at positions 3 and 4 share a publishDateStr, row 4 hides
            // its date. INVISIBLE keeps the label's space in the layout, unlike GONE.
            if (previousSegment.publishDateStr == segment.publishDateStr) {
                date.visibility = View.INVISIBLE
            }
        }

        // The text is set even when the label is hidden, so the row stays correct if it becomes
        // visible again.
        date.text = StringUtils.getNewsDate(segment.publishDateStr)

        val relatedStocks = segment.relatedStocks
        // Only the first related stock is shown, and a null id or name becomes empty text.
        if ((relatedStocks != null) && (!relatedStocks.isEmpty())) {
            code.text = relatedStocks[0].relatedStockId ?: ""
            name.text = relatedStocks[0].relatedStockName ?: ""
        } else {
            code.text = ""
            name.text = ""
        }

        content.text = segment.partialContent

        // Both lines are reset to visible before the neighbour checks, so recycled rows start
        // clean.
        previous_timeline.visibility = View.VISIBLE
        next_timeline.visibility = View.VISIBLE

        try {
            // The top line is hidden when the entry before this one is not an article.
            if (!(segments[position - 1] is ArticleSegments)) {
                previous_timeline.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The bottom line hides only on the last list entry. A following non-article entry does
        // not hide it.
        if (position == segments.size - 1) {
            next_timeline.visibility = View.GONE
        }
        // Each bind sets a new listener that captures this bind's position and segment. The logged
        // position is 1-based, so position 4 logs "5".
        layout.setOnClickListener {
            val firebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "portfo")
            firebaseLogHelper.putString("content_type", "portfo")
            firebaseLogHelper.putString("bot_tab", "組合")
            firebaseLogHelper.putString("position", (position + 1).toString())
            firebaseLogHelper.logEvent("content_tap")

            ToArticleUtil.objectToArticle(
                mContext,
                segment,
                segments,
                "",
                segment.channelChiName,
                segment.headline
            )
            // Called after the article screen has been requested.
            portfolioDetailFragment.setNeedToRefresh(false)
        }

    }



    /**
     * Replaces the list with a fresh copy of data, while appendList adds to the end of the current
     * one.
     */
    fun setList(data: List<ArticleSegments>) {
        mRelatedNewsList = mutableListOf()
        mRelatedNewsList.addAll(data)
    }

    fun appendList(appendData: List<ArticleSegments>) {
        mRelatedNewsList.addAll(appendData)
    }
}
