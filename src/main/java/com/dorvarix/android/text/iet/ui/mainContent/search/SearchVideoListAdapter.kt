/*
 * Feeds a RecyclerView with video segments from search results and hands the binding of each row
 * to SearchFilterVideoViewHolder. The secondary constructors copy the initial videos into the
 * adapter's own list and set the logging helper, keyword and orientation flag that every view
 * holder receives. onCreateViewHolder picks one of three item layouts, and appendData grows the
 * same list that the holders were given.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.viewHolder.SearchFilterVideoViewHolder
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.databinding.VideoListHorizontalItemBinding
import com.dorvarix.news.databinding.VideoListItemBinding
import com.dorvarix.news.databinding.VideoListVerticalItemBinding

class SearchVideoListAdapter(
    private val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "SearchVideoListAdapter"

    /**
     * The adapter owns this list and hands the same instance to every view holder, so holders
     * created earlier also see appended items.
     */
    private val dataList = ArrayList<VideoSegments>()
    /**
     * Each secondary constructor sets this before any view holder is created.
     */
    private lateinit var firebaseLogUtil: FirebaseLogUtil
    private var keyword = ""
    private var isVertical = false

    constructor(context: Context,
                videoList: List<VideoSegments>,
                firebaseLogUtil: FirebaseLogUtil) : this(context) {
        this.firebaseLogUtil = firebaseLogUtil
        dataList.addAll(videoList)
    }

    constructor(context: Context,
                videoList: List<VideoSegments>,
                firebaseLogUtil: FirebaseLogUtil,
                keyword: String) : this(context) {
        this.firebaseLogUtil = firebaseLogUtil
        this.keyword = keyword
        dataList.addAll(videoList)
    }

    constructor(context: Context,
                videoList: List<VideoSegments>,
                isVertical: Boolean,
                firebaseLogUtil: FirebaseLogUtil,
                keyword: String) : this(context) {
        dataList.addAll(videoList)
        this.firebaseLogUtil = firebaseLogUtil
        this.keyword = keyword
        this.isVertical = isVertical
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // isVertical takes priority. Otherwise, a list holding exactly one video at creation time
        // uses the vertical item layout, and larger lists use the horizontal one. viewType is
        // never read, so all rows created at one time share a layout.
        if (isVertical){
            val binding = VideoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchFilterVideoViewHolder(binding, context, dataList, firebaseLogUtil, keyword)
        } else if (dataList.size == 1) {
            val binding = VideoListVerticalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchFilterVideoViewHolder(binding, context, dataList, firebaseLogUtil, keyword)
        } else {
            val binding = VideoListHorizontalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchFilterVideoViewHolder(binding, context, dataList, firebaseLogUtil, keyword)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoSegments = dataList[position]
        if (holder is SearchFilterVideoViewHolder){
            // Holders of any other type are left unbound.
            holder.onBind(position, videoSegments, isVertical, keyword)
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * Adds to the backing list without calling any notify method, so the RecyclerView sees the new
     * rows only after a notify method is invoked.
     */
    fun appendData(newSegments: List<VideoSegments>) {
        dataList.addAll(newSegments)
    }




}
