/*
 * Shows a mixed list of article and video segments. Each segment's type and orientation pick one
 * of three holder kinds: small article rows, large landscape video rows or portrait video rows.
 * getItemViewType turns a segment into an enum ordinal, onCreateViewHolder builds the matching
 * holder from that ordinal, and onBindViewHolder fills it. The adapter passes its own dataList to
 * every holder kind, and appendData grows that same list in place.
 */
package com.dorvarix.android.text.iet.adapter.listing

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.viewHolder.ArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoPortraitViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.enum_.VideoOrientationType
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetVideoPortraitBinding

class VideoAndArticleSegmentAdapter(private val context: Context,
                                    private val keyword: String,
                                    private val dataList: MutableList<VideoAndArticleSegment>,
                                    private val firebaseLogUtil: FirebaseLogUtil,
                                    private val newsListCallback: NewsListAdapter.NewsListAdapterCallback? = null,
                                    private val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback? = null,
                                    private val fromWhere: String = "",
) : BookmarkRecyclerViewAdapter() {
    private val TAG = "VideoAndArticleAdapter"

    /**
     * The string is matched against a segment's type in getItemViewType, and the ordinal (ARTICLE
     * 0, VIDEO 1, VIDEO_PORTRAIT 2) is the view type RecyclerView passes back to
     * onCreateViewHolder.
     */
    enum class ViewHolderType(val string: String) {
        ARTICLE("article"),
        VIDEO("video"),
        VIDEO_PORTRAIT("portrait")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than VIDEO or VIDEO_PORTRAIT falls through to the article holder.
        if (viewType == ViewHolderType.VIDEO.ordinal) {
            val viewHolder = VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_list_widget_large, parent, false),
                context, dataList, firebaseLogUtil, fromWhere, newsListCallback, keyword)
            // Only landscape video holders get the click callback, and only when one was supplied.
            videoOnClickCallback?.also { viewHolder.setVideoOnClickCallbackInViewHolder(it) }
            return viewHolder
        }
        else if (viewType == ViewHolderType.VIDEO_PORTRAIT.ordinal) {
            val binding: NewsListWidgetVideoPortraitBinding =
                NewsListWidgetVideoPortraitBinding.inflate(LayoutInflater.from(context),parent,false)
            return VideoPortraitViewHolder(context, binding, fromWhere, dataList, newsListCallback, keyword, firebaseLogUtil)
        }
        else {
            return ArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_list_widget_small, parent, false),
                context, firebaseLogUtil, "", newsListCallback, fromWhere, keyword)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = dataList[position]
        if (holder is VideoViewHolder) {
            Log.d(TAG, "VideoViewHolder onBind $position, Video.orientation: ${entity.orientation}")
            // The holder's list is reassigned on every bind, so a recycled holder points at this
            // adapter's current list.
            holder.totalDataList = dataList
            holder.onBind(position, entity)
        }
        else if (holder is ArticleViewHolder) {
            Log.d(TAG, "ArticleViewHolder onBind $position")
            holder.onBind(position, entity, articleListOnBind = dataList)
        }
        else if (holder is VideoPortraitViewHolder) {
            Log.d(TAG, "VideoPortraitViewHolder onBind $position")
            // The topic is reset to empty on every bind, so a recycled holder cannot keep the
            // previous item's topic when editoralIconDetails or its title is null.
            var topic = ""
            entity.editoralIconDetails?.also { topic = it.title ?: "" }
            holder.channelTopic = topic
            holder.onBind(position, entity)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * For example, type "video" with an orientation equal to the portrait type (ignoring case)
     * gives 2, which builds a VideoPortraitViewHolder. Type "video" with any other orientation
     * gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].type) {
            ViewHolderType.ARTICLE.string -> {
                ViewHolderType.ARTICLE.ordinal
            }
            ViewHolderType.VIDEO.string -> {
                // video type
                if (dataList[position].orientation.equals(VideoOrientationType.PORTRAIT.type, true)) {
                    ViewHolderType.VIDEO_PORTRAIT.ordinal
                }
                else {
                    ViewHolderType.VIDEO.ordinal
                }
            }
            else -> {
                ViewHolderType.ARTICLE.ordinal
            }
        }
    }

    /**
     * The new segments are added to the end of the shared list, and notifyDataSetChanged makes
     * every visible row bind again.
     */
    fun appendData(newSegments: List<VideoAndArticleSegment>) {
        dataList.addAll(newSegments)
        notifyDataSetChanged()
    }
}
