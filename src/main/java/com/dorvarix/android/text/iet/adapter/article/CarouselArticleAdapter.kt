/*
 * Feeds a horizontal carousel of mixed video and article cards from dataList, choosing a view type
 * per item from its type string. Video cards use VideoViewHolder with the full totalList and an
 * optional click callback. Article cards use ArticleViewHolder with the list callback and the
 * parent NewsListAdapter. On each article bind, the adapter also passes the subset of totalList
 * whose items have an articleId. Any exception during a bind is logged with its position, so a bad
 * item does not stop the rest of the list from binding.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.viewHolder.ArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.R

/**
 * dataList drives what is shown and counted; totalList is only handed to the holders as context.
 * imagePathUtil and itemId are held but not read here.
 */
class CarouselArticleAdapter(
        private val mContext: Context,
        private val dataList: List<VideoAndArticleSegment>,
        private val itemId: Int,
        private val totalList: List<VideoAndArticleSegment>,
        private val imagePathUtil: ImagePathUtil,
        private val firebaseLogUtil: FirebaseLogUtil,
        private val widgetTitle: String?,
        private val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback?,
        private val listCallBack: NewsListAdapter.NewsListAdapterCallback?,
        private val newListAdapter: NewsListAdapter? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "CarouselArticleAdapter"
    private val ARTICLE = "article"
    private val VIDEO = "video"
    private var channelTopic: String = ""

    enum class ItemType {
        ARTICLE,
        VIDEO
    }

    /**
     * The view type is the enum ordinal: 1 when the type equals "video", otherwise 0. Any other
     * string, including null, falls back to an article card.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataList[position].type == VIDEO) {
            return ItemType.VIDEO.ordinal
        }
        return ItemType.ARTICLE.ordinal
    }

    inner class ItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var title: TextView
        var time: TextView

        init {
            imageView = itemView.findViewById(R.id.imageView)
            title = itemView.findViewById(R.id.title)
            time = itemView.findViewById(R.id.time)
        }
    }

    /**
     * Keeps the input order and drops segments whose articleId is null. For example, four segments
     * with one null articleId give a list of three. An empty input returns a new empty list.
     */
    private fun convertArticleSegmentList(segmentList: List<VideoAndArticleSegment>): List<VideoAndArticleSegment>{
        val newDataList = mutableListOf<VideoAndArticleSegment>()
        if( segmentList.isNotEmpty() ) {
            for(segment in segmentList){
                if(segment is VideoAndArticleSegment){
                    val articleId = segment.articleId
                    if(articleId!=null) newDataList.add(segment)
                }
            }
        }
        return newDataList
    }

    /**
     * Both branches must match getItemViewType, because onBindViewHolder picks its path by holder
     * class rather than by view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == ItemType.VIDEO.ordinal) {
            val videoView = LayoutInflater.from(parent.context).inflate(R.layout.video_card_item, parent, false)
            val videoViewHolder = VideoViewHolder(videoView, mContext, totalList, firebaseLogUtil)
            // The click callback is attached once, at creation, so a reused holder keeps it.
            if(videoOnClickCallback != null) videoViewHolder.setVideoOnClickCallbackInViewHolder(videoOnClickCallback)
            return videoViewHolder
        }
        else{
            val articleView = LayoutInflater.from(parent.context).inflate(R.layout.article_card_item, parent, false)
            // channelTopic is passed in when the holder is created, so a later change to the field
            // would not reach holders that already exist.
            return ArticleViewHolder(articleView, mContext,  firebaseLogUtil, channelTopic, listCallBack,  newListAdapter = newListAdapter)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val segment = dataList[position]
        try {
            if(holder is VideoViewHolder){
                Log.d(TAG, "VideoViewHolder onBind position: " + position)
                val mModel = MainContentResultModel()
                mModel.item = segment
                holder.onBind( position, segment)
            }else if(holder is ArticleViewHolder){
                Log.d(TAG, "ArticleViewHolder onBind position: " + position)
                // Flags the holder as sitting in a carousel card before onBind runs.
                holder.isArticleCardView = true
                // The filtered list is rebuilt from totalList on every article bind.
                holder.onBind(position, segment, articleListOnBind = convertArticleSegmentList(totalList))
            }
        }catch (e: Exception){
            // Logging instead of rethrowing leaves this item's views as they were last bound.
            Log.e(TAG, "onBindViewHolder failed at position: " + position, e)
        }
    }
    
    override fun getItemCount(): Int {
        return dataList.size
    }

}
