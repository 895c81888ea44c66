/*
 * Binds one article row of a portfolio news timeline. Each row shows the publish date, hidden when
 * the row above has the same date string, plus the first related stock's code and name and the
 * partial content. It also shows connector lines above and below, hidden at the list's edges. A
 * tap logs a "content_tap" analytics event, opens the article with the full segment list, and
 * clears the fragment's needToRefresh flag. onBind reads the lateinit context, segments and
 * fragment, so the holder must be built with the secondary constructor.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.ToArticleUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R

class PortfolioTimeLineViewHolder(view: View) : BaseViewHolder(view) {
    private val TAG = "TimeLineViewHolder"

    /**
     * Filled only by setList and appendList; onBind reads segments instead.
     */
    private var mRelatedNewsList: MutableList<ArticleSegments> = mutableListOf()

    val layout: ConstraintLayout = view.findViewById(R.id.layout)
    val date: TextView = view.findViewById(R.id.date)
    val previous_timeline: View = view.findViewById(R.id.previous_timeline)
    val next_timeline: View = view.findViewById(R.id.next_timeline)
    val code: TextView = view.findViewById(R.id.code)
    val name: TextView = view.findViewById(R.id.name)
    val content: TextView = view.findViewById(R.id.content)

    private lateinit var mContext: Context
    private lateinit var segments: ArrayList<Any>
    private var stockDetailSize = 0
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment

    /**
     * Sets the lateinit fields that onBind and its click listener read, so instances made with the
     * primary constructor alone cannot be bound.
     */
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
        this.segments.forEach {
        }
    }

    override fun onBind(position: Int, segment: Any?) {

        // Rows that are not articles, such as other item types in the same segments list, are left
        // untouched.
        if (segment !is ArticleSegments) return
        var segmentAbove : ArticleSegments? = null

        if (segments[position - 1] is ArticleSegments){
            segmentAbove = segments[position - 1] as ArticleSegments
        }

        // Resets visibility first, because a recycled holder may still carry INVISIBLE from its
        // previous bind.
        date.visibility = View.VISIBLE

        // Hide the date when the previous item was published on the same date
        if (segmentAbove != null) {
            Log.d(
                TAG,
                """${position}, ${segmentAbove.publishDateStr}, ${(segment as ArticleSegments).publishDateStr}"""
            )
            Log.d(
                TAG,
                (segmentAbove.publishDateStr == segment.publishDateStr).toString()
            )

            // Compares the raw publishDateStr values, not the formatted text; INVISIBLE keeps the
            // date's space, so grouped rows stay aligned.
            if (segmentAbove.publishDateStr == segment.publishDateStr) {
                date.visibility = View.INVISIBLE
            }
        }

        date.text = StringUtils.getNewsDate((segment as ArticleSegments).publishDateStr)

        // Only the first related stock is shown; an article without one shows none.
        code.text = segment.relatedStocks?.firstOrNull()?.relatedStockId ?: ""
        name.text = segment.relatedStocks?.firstOrNull()?.relatedStockName ?: ""
        content.text = segment.partialContent

        // Both lines are reset to visible on every bind, so the checks below only ever hide them.
        previous_timeline.visibility = View.VISIBLE
        next_timeline.visibility = View.VISIBLE

        try {
            // A non-article row above (for example a header) hides the upper line, so the timeline
            // starts at this row; an exception from the lookup is printed and leaves the line
            // visible.
            if (segments[position - 1] !is ArticleSegments){
                previous_timeline.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // With 5 segments, position 4 is last and hides the lower connector.
        if (position == segments.size - 1){
            next_timeline.visibility = View.GONE
        }

        layout.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {

                    val firebaseLoginHelper = FirebaseLogHelper(mContext)
                    firebaseLoginHelper.run {
                        putString("screen_name", "portfo")
                        putString("content_type", "portfo")
                        putString("bot_tab", "組合")
                        // Logs a 1-based position: the row at position 0 is reported as 1.
                        putInt("position", position + 1)
                        logEvent("content_tap")
                    }

                    // Passes the whole segments list along with the tapped article, together with
                    // an empty string and the article's channel name and headline.
                    ToArticleUtil.objectToArticle(
                        mContext,
                        segment,
                        segments,
                        "",
                        segment.channelChiName,
                        segment.headline
                    )
                    portfolioDetailFragment.needToRefresh = false
                }
            }
        )

    }

    fun setList(data: List<ArticleSegments>) {
        // Replaces the list with a fresh copy, so later changes to the caller's list do not show
        // here.
        mRelatedNewsList = mutableListOf()
        mRelatedNewsList.addAll(data)
    }

    fun appendList(appendData: List<ArticleSegments>) {
        mRelatedNewsList.addAll(appendData)
    }

}
