/*
 * Shows a list of article segments as a vertical timeline in a RecyclerView, with one inflated row
 * per segment. Binding looks at the neighbouring item to decide whether the date repeats, and at
 * the row's position to decide whether it sits at either end, where the connector lines above or
 * below are dropped. A row tap logs an analytics event with the 1-based position and then opens
 * the article, passing the whole list along. setList replaces the backing list with a new copy,
 * while appendList extends it in place.
 */
package com.dorvarix.android.text.iet.adapter.portfolio

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R

class TimeLineAdapter(private val mContext: Context) :
        RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {
    private val TAG = "TimeLineAdapter"

    private var mRelatedNewsList: MutableList<ArticleSegments> = mutableListOf()

    enum class ITEM_TYPE {
        TIME_LINE_START, TIME_LINE_NORMAL, TIME_LINE_END
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.time_line_item, parent, false)
        return ViewHolder(v, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row 0 has no previous segment, so its date is always shown.
        val previousSegment: ArticleSegments? = if (position > 0) mRelatedNewsList[position - 1] else null
        val currentSegment: ArticleSegments = mRelatedNewsList[position]

        // Hide the date when it repeats the previous item's date
        holder.date.visibility = View.VISIBLE
        previousSegment?.let {
            Log.d(TAG, "${position}, ${previousSegment.publishDateStr}, ${currentSegment.publishDateStr}")
            Log.d(TAG, "${previousSegment.publishDateStr == currentSegment.publishDateStr}")
            // The dates are compared as raw strings before formatting; INVISIBLE rather than GONE
            // keeps the date's space so the rows stay aligned.
            if (previousSegment.publishDateStr == currentSegment.publishDateStr) {
                holder.date.visibility = View.INVISIBLE
            }
        }
        holder.date.text = StringUtils.getNewsDate(currentSegment.publishDateStr)

        // Only the first related stock is shown; a null or empty stock list leaves both code and
        // name blank.
        holder.code.text = currentSegment.relatedStocks?.firstOrNull()?.relatedStockId
                ?: ""
        holder.name.text = currentSegment.relatedStocks?.firstOrNull()?.relatedStockName
                ?: ""

        holder.content.text = currentSegment.partialContent

        // Both connectors are reset first because a reused holder may still carry GONE from an
        // earlier row; with a single item, both end up hidden.
        holder.previous_timeline.visibility = View.VISIBLE
        holder.next_timeline.visibility = View.VISIBLE
        when (position) {
            0 -> {
                holder.previous_timeline.visibility = View.GONE
            }
        }

        when (position) {
            mRelatedNewsList.size - 1 -> {
                holder.next_timeline.visibility = View.GONE
            }
        }


        // The position is captured at bind time and sent 1-based, so a tap on the third row logs
        // "3".
        holder.layout.setOnClickListener { view ->
            FirebaseLogHelper(mContext).apply {
                putString("screen_name", "portfo")
                putString("content_type", "portfo")
                putString("main_tab", mContext.resources.getString(R.string.related_news_financial))
                putString("bot_tab", "組合")
                putString("position", (position + 1).toString())
            }.logEvent("content_tap")
            ToArticleUtil.objectToArticle(mContext, currentSegment, mRelatedNewsList, "", currentSegment.channelChiName, currentSegment.headline)
        }
    }

    override fun getItemCount(): Int = mRelatedNewsList.size

    /**
     * Every row reports TIME_LINE_NORMAL, whose ordinal is 1, so all rows share one layout and one
     * holder pool.
     */
    override fun getItemViewType(position: Int) = ITEM_TYPE.TIME_LINE_NORMAL.ordinal


    fun setList(data: MutableList<ArticleSegments>) {
        // A fresh list means later adds or removes on the caller's list don't change what the
        // adapter holds.
        mRelatedNewsList = mutableListOf()
        mRelatedNewsList.addAll(data)
    }

    fun appendList(appendData: MutableList<ArticleSegments>) {
        // New items go after the existing ones, so earlier rows keep their positions.
        mRelatedNewsList.addAll(appendData)
    }

    class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        val layout: ConstraintLayout = view.findViewById(R.id.layout)
        val date: TextView = view.findViewById(R.id.date)
        val previous_timeline: View = view.findViewById(R.id.previous_timeline)
        val next_timeline: View = view.findViewById(R.id.next_timeline)
        val code: TextView = view.findViewById(R.id.code)
        val name: TextView = view.findViewById(R.id.name)
        val content: TextView = view.findViewById(R.id.content)
    }
}
