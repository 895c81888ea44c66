/*
 * Feeds a RecyclerView from a list of mixed items: ArticleSegments entries drawn in one of three
 * news layouts, RelativeLayout items shown as ads, plus an optional header row at position 0. When
 * a header is set, getItemCount, getItemViewType and onBindViewHolder all shift positions by one,
 * so adapter position p maps to list index p-1. getItemViewType must run before onCreateViewHolder
 * for an ad row, since it stores the RelativeLayout that ADHolder wraps. Every non-header, non-ad
 * row uses the one adapter-wide newsType layout.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.viewHolder.SegmentViewHolder
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

class ArticleSegmentListAdapter (
    private val mContext: Context,
    private val preferencesUtils: PreferencesUtils
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallBack) {

    private var showSubTitle = true
    private var showRelatedStocks = false
    /**
     * Assigned by onCreateViewHolder for each news layout just before it is returned.
     */
    private lateinit var segmentViewHolder: SegmentViewHolder
    /**
     * Layout resource id for the header; null means no header row and no position shift.
     */
    private var mHeader: Int? = null
    private var mHeaderCallback : HeaderCallback? = null
    private var newsType: ViewHolderType = ViewHolderType.NEWS_SMALL
    /**
     * Last ad view seen by getItemViewType, handed to ADHolder when its holder is created.
     */
    private var adLayout: RelativeLayout? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // View types are enum ordinals, so reordering ViewHolderType changes the ints RecyclerView
        // pools holders by.
        if (viewType == ViewHolderType.AD.ordinal) {
            return ADHolder(adLayout)
        } else if (viewType == ViewHolderType.HEADER.ordinal) {
            val inflater = LayoutInflater.from(parent.context)
            // Only reached when getItemViewType returned HEADER, which needs mHeader set;
            // setHeader sets the callback at the same time.
            val view: View = inflater.inflate(mHeader!!, parent, false)
            return HeaderHolder(view, mHeaderCallback!!)
        } else {
            when (newsType) {
                ViewHolderType.NEWS_SMALL -> {
                    val mView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.news_list_item_small, parent, false)
                    // The holder gets the list as it stands at creation time, along with the
                    // display flags.
                    segmentViewHolder = SegmentViewHolder(mView, mContext, showRelatedStocks, showSubTitle, currentList, preferencesUtils)
                }
                ViewHolderType.NEWS_TEXT -> {
                    val mView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_list_item_tiny, parent, false)
                    segmentViewHolder = SegmentViewHolder(mView, mContext, showRelatedStocks, showSubTitle, currentList, preferencesUtils)
                }
                ViewHolderType.NEWS_LARGE -> {
                    val mView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.news_list_item_large, parent, false)
                    segmentViewHolder = SegmentViewHolder(mView, mContext, showRelatedStocks, showSubTitle, currentList, preferencesUtils)
                }
                else -> {}
            }
            return segmentViewHolder
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with a header, adapter position 3 binds list index 2; without one it binds
        // index 3.
        val newPosition: Int = if (mHeader != null)
            position - 1
        else
            position

        when (holder) {
            is ADHolder -> {
                // Ad rows are kept out of recycling so the ad view stays with this holder.
                holder.setIsRecyclable(false)
            }
            is SegmentViewHolder -> {
                // An item that is not an ArticleSegments is left unbound.
                if (currentList[newPosition] !is ArticleSegments) {
                    return
                }
                // The unshifted adapter position is passed to onBind together with the shifted
                // item.
                holder.onBind(position, currentList[newPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        // The header takes one position ahead of the list's items.
        return if (mHeader != null) currentList.size + 1 else currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (mHeader != null && position == 0) {
            return ViewHolderType.HEADER.ordinal
        }
        val newPosition: Int = if (mHeader != null)
            position - 1
        else
            position

        val item = currentList[newPosition]
        // Any RelativeLayout in the list counts as an ad; e.g. list [segment, layout] with no
        // header gives types newsType, AD.
        if (item is RelativeLayout) {
            adLayout = item
            return ViewHolderType.AD.ordinal
        }
        return newsType.ordinal
    }

    /**
     * Runs the callback once per header inflation, not on every bind.
     */
    class HeaderHolder(view: View, headerCallback: HeaderCallback) : RecyclerView.ViewHolder(view) {
        init {
            headerCallback.init(view)
        }
    }

    interface HeaderCallback {
        fun init(header: View)
    }

    /**
     * Does not notify the adapter, so the extra row shows up on the next refresh.
     */
    fun setHeader(header: Int, headerCallback: HeaderCallback) {
        this.mHeader = header
        this.mHeaderCallback = headerCallback
    }

    /**
     * Wraps the ad view stored by getItemViewType; that view must be non-null here.
     */
    class ADHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    /**
     * Items are compared with equals for both identity and content, so an equal item changed in
     * place is not redrawn.
     */
    object DiffCallBack : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }

    enum class ViewHolderType {
        HEADER,
        NEWS_TEXT,
        NEWS_SMALL,
        NEWS_LARGE,
        AD,
    }

    fun appendData(newSegments: List<Any>) {
        // currentList is read-only: a new list with the segments added is submitted, which notifies the list
        submitList(currentList + newSegments)
    }

    fun updateNewsType(type: ViewHolderType) {
        newsType = type
        // Every row switches to the new layout, so the whole list is rebound and view types are
        // recomputed.
        notifyDataSetChanged()
    }

    fun setData(list: MutableList<ArticleSegments>) {
        // toList copies the caller's list so later edits to it don't change what was submitted.
        submitList(list.toList())
        notifyDataSetChanged()
    }
}
