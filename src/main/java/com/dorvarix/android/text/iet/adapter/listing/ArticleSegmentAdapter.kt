/*
 * Lists article segments in a RecyclerView, with an optional header row first and ad rows mixed in
 * among the articles. dataList holds values of any type. ArticleSegments entries are drawn with
 * SegmentViewHolder in the layout chosen by newsType. RelativeLayout entries are shown as ad rows
 * that use that view object directly. When setHeader has given a layout, adapter position 0 is the
 * header, and every other position maps to dataList index position minus one.
 */
package com.dorvarix.android.text.iet.adapter.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.viewHolder.SegmentViewHolder
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.news.R

class ArticleSegmentAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently created segment holder; onCreateViewHolder returns it for every
     * non-ad, non-header row.
     */
    private lateinit var segmentViewHolder: SegmentViewHolder

    /**
     * Set by getItemViewType to the last RelativeLayout entry it looked at. Because a position's
     * view type is read just before its holder is created, the AD branch wraps that same view.
     */
    private var adLayout: RelativeLayout? = null

    /**
     * A layout resource id. A non-null value means the list has a header row and all data indexes
     * are shifted by one.
     */
    private var mHeader: Int? = null

    private var mHeaderCallback: HeaderCallback? = null

    private var showSubTitle = true

    private val dataList = arrayListOf<Any>()

    private var newsType: ViewHolderType = ViewHolderType.NEWS_SMALL

    /**
     * Copied into each SegmentViewHolder when it is bound.
     */
    private var mIsInAllFilter: Boolean = true

    private var keyword: String = ""

    private var showRelatedStocks: Boolean = false

    constructor(context: Context, segments: List<Any>, isInAllFilter: Boolean, keyword: String = "")
            : this(context) {
        mIsInAllFilter = isInAllFilter
        dataList.addAll(segments)
        this.keyword = keyword
    }

    constructor(context: Context, segments: List<Any>, isInAllFilter: Boolean)
            : this(context) {
        mIsInAllFilter = isInAllFilter
        dataList.addAll(segments)
    }

    constructor(context: Context, segments: List<Any>) : this(context) {
        dataList.addAll(segments)
    }

    constructor(context: Context, segments: List<Any>, showRelatedStocks: Boolean, showSubTitle: Boolean = true)
            : this(context, segments) {
        this.showRelatedStocks = showRelatedStocks
        this.showSubTitle = showSubTitle
    }

    /**
     * AD and HEADER are checked first. Any other view type equals newsType.ordinal, and newsType
     * picks one of three layouts; all three use the same holder class, which shares dataList and
     * keyword.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            viewType == ViewHolderType.AD.ordinal -> return ADHolder(adLayout)
            viewType == ViewHolderType.HEADER.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(mHeader!!, parent, false)
                return HeaderHolder(view, mHeaderCallback!!)
            }
            newsType == ViewHolderType.NEWS_SMALL -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.news_list_item_small, parent, false)
                segmentViewHolder = SegmentViewHolder(view, mContext, showRelatedStocks, showSubTitle,dataList, keyword)
            }

            newsType == ViewHolderType.NEWS_TEXT -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_list_item_tiny, parent, false)
                segmentViewHolder = SegmentViewHolder(view, mContext, showRelatedStocks, showSubTitle, dataList, keyword)
            }

            newsType == ViewHolderType.NEWS_LARGE -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.news_list_item_large, parent, false)
                segmentViewHolder = SegmentViewHolder(view, mContext, showRelatedStocks, showSubTitle, dataList, keyword)
            }
        }

        return segmentViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position

        // With a header, position 3 reads dataList[2].
        if (mHeader != null) {
            pos--
        }

        if (holder is ADHolder) {
            // An ad row shows the RelativeLayout object from dataList itself, so its holder is
            // kept out of recycling.
            holder.setIsRecyclable(false)
        } else if (holder is SegmentViewHolder) {
            // Only ArticleSegments entries are bound, and the holder receives the adapter position
            // rather than the shifted index.
            if (dataList[pos] is ArticleSegments) {
                holder.onBind(position, dataList[pos])
                holder.isInALlFilter = mIsInAllFilter
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 entries plus a header give 11 rows.
        return if (mHeader != null) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        var index = position

        // With a header, position 0 is the header and position 1 reads dataList[0].
        if (mHeader != null && index == 0) {
            return ViewHolderType.HEADER.ordinal
        }

        if (mHeader != null) {
            index--
        }
        val segment = dataList[index]

        if (segment is RelativeLayout) {
            adLayout = segment
            return ViewHolderType.AD.ordinal
        }
        return newsType.ordinal
    }

    /**
     * Does not call notify, so the header appears only after the list is next refreshed.
     */
    fun setHeader(header: Int, headerCallback: HeaderCallback) {
        this.mHeader = header
        this.mHeaderCallback = headerCallback
    }

    /**
     * Adds the entries without a notify call, so the caller must refresh the list before the new
     * rows show.
     */
    fun appendData(newSegments: List<Any>) {
        dataList.addAll(newSegments)
    }

    /**
     * Changing the type redraws every row so that all rows are inflated again with the new layout.
     */
    fun updateNewsType(type: ViewHolderType) {
        newsType = type
        notifyDataSetChanged()
    }

    /**
     * Replaces all entries, ads included, with article segments only.
     */
    fun setData(list: List<ArticleSegments>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The view must not be null; the !! throws if no ad layout has been stored yet.
     */
    class ADHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    /**
     * init runs once each time a header holder is created, not on each bind.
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
     * Ordinals serve as the int view types, so AD and HEADER must stay distinct from whatever
     * newsType is set.
     */
    enum class ViewHolderType {
        HEADER,
        NEWS_TEXT,
        NEWS_SMALL,
        NEWS_LARGE,
        AD
    }
}
