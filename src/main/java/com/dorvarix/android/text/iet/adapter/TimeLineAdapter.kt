/*
 * Lists related news as a vertical timeline, one row per article with its date, first related
 * stock and excerpt. Each row is compared with the row above it, so the date shows only when the
 * day changes. The connector lines are cut at the first and last rows. setList replaces the rows
 * and appendList adds to them, and neither notifies the RecyclerView. Tapping a row logs an
 * analytics event and opens the article, passing the whole list along with it.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.ToArticleUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R

class TimeLineAdapter(private val mContext : Context) : RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {
    private val TAG = "TimeLineAdapter"
    /**
     * Owned by the adapter. setList swaps in a new list, so later changes to the caller's list do
     * not reach it.
     */
    private var mRelatedNewsList : MutableList<ArticleSegments> = mutableListOf()
    enum class ITEM_TYPE {
        TIME_LINE_START,
        TIME_LINE_NORMAL,
        TIME_LINE_END
    }
    class ViewHolder(view: View, viewType : Int) : RecyclerView.ViewHolder(view){
        val layout : ConstraintLayout = view.findViewById(R.id.layout)
        val date : TextView = view.findViewById(R.id.date)
        val previous_timeline : View = view.findViewById(R.id.previous_timeline)
        val next_timeline : View = view.findViewById(R.id.next_timeline)
        val code : TextView = view.findViewById(R.id.code)
        val name : TextView = view.findViewById(R.id.name)
        val content : TextView = view.findViewById(R.id.content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.time_line_item, parent, false)
        return ViewHolder(view, viewType)
    }

    /**
     * Each row is judged against the row before it. If both have the same publishDateStr, the date
     * is hidden; for example, three articles from one day show the date only on the first.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var previousRelatedNews: ArticleSegments? = null
        if(position > 0){
            previousRelatedNews = mRelatedNewsList[position-1]
        }
        val relatedNews = mRelatedNewsList[position]
        // Holders are recycled, so the date is made visible again before the check. Otherwise a
        // reused row could keep a hidden date.
        holder.date.visibility = View.VISIBLE
        if(previousRelatedNews != null) {
            Log.d(TAG, "$position, ${previousRelatedNews.publishDateStr}, ${relatedNews.publishDateStr}")
            Log.d(TAG, (previousRelatedNews.publishDateStr == relatedNews.publishDateStr).toString())
            if(previousRelatedNews.publishDateStr == relatedNews.publishDateStr){
                // INVISIBLE keeps the date's space, so row text stays lined up whether or not the
                // date is shown.
                holder.date.visibility = View.INVISIBLE
            }
        }
        holder.date.text = StringUtils.getNewsDate(relatedNews.publishDateStr)
        // Each article must have at least one related stock; an empty relatedStocks throws here.
        // Only the first stock is shown.
        holder.code.text = relatedNews.relatedStocks[0].relatedStockId
        holder.name.text = relatedNews.relatedStocks[0].relatedStockName
        holder.content.text = relatedNews.partialContent

        // Both connectors are reset and then cut at the ends. With a single row, both are GONE.
        holder.previous_timeline.visibility = View.VISIBLE
        holder.next_timeline.visibility = View.VISIBLE
        if(position == 0){
            holder.previous_timeline.visibility = View.GONE
        }
        if(position == mRelatedNewsList.size-1){
            holder.next_timeline.visibility = View.GONE
        }

        holder.layout.setOnClickListener {
            //Log event
            val fireBaseLogHelper = FirebaseLogHelper(mContext)
            fireBaseLogHelper.putString("screen_name", "portfo")
            fireBaseLogHelper.putString("content_type", "portfo")
            fireBaseLogHelper.putString("main_tab",mContext.resources.getString(R.string.related_news_financial))
            fireBaseLogHelper.putString("bot_tab","組合")
            // The logged position counts from 1, so the top row is 1. It is the position captured
            // when the row was bound.
            fireBaseLogHelper.putInt("position",position+1)
            fireBaseLogHelper.logEvent("content_tap")

            // The full list is handed over along with the tapped article.
            ToArticleUtil.objectToArticle(mContext, relatedNews, mRelatedNewsList, "", relatedNews.channelChiName, relatedNews.headline)
        }
    }

    override fun getItemCount(): Int {
        return mRelatedNewsList.size
    }

    /**
     * Every row uses the same layout, so a single type is reported.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE.TIME_LINE_NORMAL.ordinal
    }

    /**
     * The list is copied into a fresh one, and the RecyclerView is not notified.
     */
    fun setList(data : List<ArticleSegments>){
        mRelatedNewsList = mutableListOf()
        mRelatedNewsList.addAll(data)
    }

    fun appendList(appendData:List<ArticleSegments>){
        // This adds to the current list and does not notify the RecyclerView.
        mRelatedNewsList.addAll(appendData)
    }
}
