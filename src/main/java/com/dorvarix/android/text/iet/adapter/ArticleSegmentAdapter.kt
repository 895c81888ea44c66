/*
 * Feeds a RecyclerView from a mixed list: RelativeLayout entries become ad rows, other entries
 * become article rows, and one header row can come first. Once setHeader has been called, adapter
 * position 0 is the header and every later position maps to dataList index position minus one, in
 * both getItemViewType and onBindViewHolder. getItemViewType stores the ad layout it finds in
 * adLayout, and onCreateViewHolder wraps that stored view. Creating an ad row therefore depends on
 * the type lookup that RecyclerView makes just before it. setData and appendData change the list
 * without notifying observers, so callers must request the refresh themselves.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.viewHolder.SegmentViewHolder
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.BookmarkUtil
import com.dorvarix.android.text.iet.util.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

private const val TAG = "ArticleSegmentAdapter"

class ArticleSegmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    constructor(){}

    constructor(context: Context){
        this.mContext = context
        localFileUtil = LocalFileUtil(mContext)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
    }

    /**
     * showSubTitle defaults to true, the same as the field's initial value, so callers only need
     * to pass it to hide subtitles.
     */
    constructor(context: Context, showRelatedStocks: Boolean, showSubTitle: Boolean = true){
        this.mContext = context
        localFileUtil = LocalFileUtil(mContext)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        this.showRelatedStocks = showRelatedStocks
        this.showSubTitle = showSubTitle
    }

    private lateinit var mContext: Context
    private var showRelatedStocks = false
    private val dataList = ArrayList<Any>()
    private var adLayout : RelativeLayout? = null
    private lateinit var preferencesUtils : PreferencesUtils
    private lateinit var localFileUtil: LocalFileUtil
    private var mBookmarkFirebase: BookmarkUtil.BookmarkFirebase? = null
    private var showSubTitle = true
    /**
     * Layout resource id of the optional header. Null means there is no header row and no index
     * offset between adapter positions and dataList.
     */
    private var mHeader: Int? = null
    private var mHeaderCallback: HeaderCallback? = null

    interface HeaderCallback{
        fun init(header: View)
    }

    enum class ItemType {HEADER, RELATED_NEWS, AD}

    /**
     * The inflated header is passed to the callback once, when the holder is created, so header
     * setup happens at creation and not in onBindViewHolder.
     */
    class HeaderHolder(view: View, headerCallback: HeaderCallback): RecyclerView.ViewHolder(view){
        init {
            headerCallback.init(view)
        }
    }

    class ADHolder(ad : View?) : RecyclerView.ViewHolder(ad!!) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ItemType.AD.ordinal){
            ADHolder(
                adLayout
            )
        }else if(viewType == ItemType.HEADER.ordinal){
            // The HEADER type is only returned when mHeader is set, and setHeader sets the
            // callback in the same call, so both non-null assertions hold here.
            val headerView = LayoutInflater.from(parent.context).inflate(mHeader!!, parent, false)
            return HeaderHolder(headerView, mHeaderCallback!!)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.news_list_item_small, parent, false)
            // The holder receives dataList itself, not a copy, so it sees later setData and
            // appendData changes.
            SegmentViewHolder(view, mContext, showRelatedStocks, showSubTitle, dataList, preferencesUtils)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, with a header, position 3 reads dataList[2].
        val dataPosition = if(mHeader != null) position-1 else position

        // Ad holders are marked non-recyclable, so RecyclerView does not put them back into its
        // pool to be reused for other rows.
        if (holder is ADHolder) {
            //ad
            holder.setIsRecyclable(false)
        }
        else if(holder is SegmentViewHolder){
            //article segment
            if(dataList[dataPosition] !is ArticleSegments) return
            // Entries that are not ArticleSegments return before this line and leave the row
            // unbound. The holder is given the adapter position, not dataPosition.
            holder.onBind(position, dataList[dataPosition])
        }
    }

    override fun getItemCount(): Int {
        // The header adds one row, so 4 entries give 5 rows.
        return if(mHeader != null) dataList.size + 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        if(mHeader != null && position == 0){
            return ItemType.HEADER.ordinal
        }

        val dataPosition = if(mHeader != null) position-1 else position

        val topic = dataList[dataPosition]

        // Any RelativeLayout in the list counts as an ad. Its reference is kept so that
        // onCreateViewHolder can wrap it.
        return if (topic is RelativeLayout){
            adLayout = topic
            ItemType.AD.ordinal
        } else {
            ItemType.RELATED_NEWS.ordinal
        }
    }

    /**
     * Takes a layout resource id, which is inflated later in onCreateViewHolder. Setting a header
     * shifts every data row down by one.
     */
    fun setHeader(header: Int, headerCallback: HeaderCallback){
        mHeader = header
        mHeaderCallback = headerCallback
    }

    /**
     * Replaces the whole list. Only appendData keeps the existing entries.
     */
    fun setData(segments: List<Any>) {
        dataList.clear()
        dataList.addAll(segments)
    }

    fun appendData(newSegments: List<Any>) {
        dataList.addAll(newSegments)
    }
}
