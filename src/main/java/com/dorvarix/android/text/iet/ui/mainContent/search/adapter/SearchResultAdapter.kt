/*
 * Shows search results in one RecyclerView: an optional row of matching stocks, an optional row of
 * theme tags, a fixed news header, and then one row per news segment or an empty-result row.
 * getDataList rebuilds that row list from the adapter's current state on every call. getItemCount,
 * getItemViewType and onBindViewHolder each call it, so they agree on the layout as long as the
 * state does not change between their calls. Each row's SearchResultType ordinal is its view type,
 * which onCreateViewHolder maps to a holder class and onBindViewHolder fills. setData replaces
 * state without notifying, while appendData adds segments and refreshes every row.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.NewSearchStockAdapter
import com.dorvarix.android.text.iet.adapter.article.viewHolder.ArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoPortraitViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder
import com.dorvarix.android.text.iet.adapter.listing.BookmarkRecyclerViewAdapter
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment
import com.dorvarix.android.text.iet.ui.mainContent.search.displayModel.SearchResultDisplayModel
import com.dorvarix.android.text.iet.ui.mainContent.search.displayModel.SearchResultType
import com.dorvarix.android.text.iet.util.enum_.VideoOrientationType
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetVideoPortraitBinding
import com.dorvarix.news.databinding.SearchResultNewsHeaderWidgetBinding
import com.dorvarix.news.databinding.SearchResultStockWidgetBinding
import com.dorvarix.news.databinding.SearchResultThemeTagWidgetBinding

/**
 * The list parameters are stored as given and then cleared or filled in place by setData and
 * appendData, so a caller that passes its own MutableList will see it change. The defaults give
 * each adapter a fresh ArrayList. The callbacks and themeTagAdapter may be null and are handed on
 * to the holders as they are.
 */
class SearchResultAdapter(
    private val context: Context,
    private var keyword: String,
    private val firebaseLogUtil: FirebaseLogUtil,

    private val stockList: MutableList<StockTag> = ArrayList(),
    private val themeTagList: MutableList<ThemeTagDisplayModel> = ArrayList(),
    private val newsList: MutableList<VideoAndArticleSegment> = ArrayList(),
    private var isShowEmptyLayout : Boolean = false,

    private val newsListCallback: NewsListAdapter.NewsListAdapterCallback? = null,
    private val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback? = null,
    private val searchStockCallback : NewSearchStockAdapter.OnClickCallBack? = null,
    private val themeTagAdapter : LeaveMessageThemeTagAdapter? = null,
    private val showMoreCallback: SearchFilterAllPagerFragment.CallBack? = null,
    private val filterCallback : SearchResultNewsHeaderViewHolder.FilterCallback? = null,

    private var stockShowMore : Boolean = false,
    private var themeTagShowMore: Boolean = false,
    private val fromWhere : String = "",
) : BookmarkRecyclerViewAdapter() {
    var popUpMenu: PopUpMenuUtil? = null
    var searchRange : String = ""

    private val TAG = "SearchResultAdapter"

    /**
     * Builds the rows in a fixed order: Stock, ThemeTag, NewsHeader, then news. For example, 3
     * stocks, no theme tags and 2 segments give [Stock, NewsHeader, news, news], which is 4 rows.
     * All lists empty with isShowEmptyLayout true give [NewsHeader, EmptyResult]. The Stock and
     * ThemeTag rows each carry their whole list as one row, not one row per item.
     */
    private fun getDataList() = mutableListOf<SearchResultDisplayModel>().apply {
        /**
         * Add Stock
         */
        if (stockList.isNotEmpty()) {
            add(
                SearchResultDisplayModel(
                    type = SearchResultType.Stock,
                    data = stockList
                )
            )
        }

        /**
         * Add Theme tag
         */
        if (themeTagList.isNotEmpty()) {
            add(
                SearchResultDisplayModel(
                    type = SearchResultType.ThemeTag,
                    data = themeTagList
                )
            )
        }

        /**
         * Add News header
         */
        add(
            SearchResultDisplayModel(
                type = SearchResultType.NewsHeader,
                data = ""
            )
        )

        /**
         * Add NewsList
         */
        if (newsList.isNotEmpty()) {
            // Each segment becomes one row. A segment counts as a video when its type equals
            // "Video" in any case. Among videos, only an orientation matching
            // VideoOrientationType.PORTRAIT's type, ignoring case, picks the portrait layout.
            // Every other type becomes an Article row.
            newsList.forEach { segment ->
                if(segment.type.equals("Video", ignoreCase = true)){
                    Log.d(TAG,"Video.orientation: ${segment.orientation}")
                    if(segment.orientation.equals(VideoOrientationType.PORTRAIT.type, ignoreCase = true) ){
                        add(SearchResultDisplayModel(type = SearchResultType.VideoPortrait, data = segment))
                    }else {
                        add(SearchResultDisplayModel(type = SearchResultType.Video, data = segment))
                    }
                }else{
                    add(SearchResultDisplayModel(type = SearchResultType.Article, data = segment))
                }
            }

        }else{
            // The empty row appears only when there is no news and the flag is set. With no news
            // and the flag false, the header is the last row.
            if(isShowEmptyLayout){
                add(SearchResultDisplayModel(type = SearchResultType.EmptyResult, data = ""))
            }
        }

    }


    /**
     * on Create View
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches compare viewType with the same SearchResultType ordinals that getItemViewType
        // returns. Any type not matched here falls to the last branch and gets an Article holder.
        return if (viewType == SearchResultType.Stock.ordinal) {
            // Feed Show Stock
            val binding = SearchResultStockWidgetBinding.inflate(LayoutInflater.from(context),parent,false)
            // stockShowMore and keyword are passed in when the holder is created, and again on
            // each bind, so a reused holder follows setData.
            SearchResultStockViewHolder(context,binding,searchStockCallback,showMoreCallback,stockShowMore,keyword)
        } else if (viewType == SearchResultType.ThemeTag.ordinal) {
            //Theme Tag
            val binding = SearchResultThemeTagWidgetBinding.inflate(LayoutInflater.from(context),parent,false)
            // themeTagShowMore and keyword are also passed again on each bind, as for the stock
            // holder.
            SearchResultThemeTagViewHolder(context,binding,themeTagAdapter,showMoreCallback,themeTagShowMore,keyword)
        } else if ( viewType == SearchResultType.NewsHeader.ordinal ) {
            // News Header
            val binding = SearchResultNewsHeaderWidgetBinding.inflate(LayoutInflater.from(context),parent,false)
            // The header holder gets only filterCallback, with no keyword or show-more flag.
            SearchResultNewsHeaderViewHolder(context,binding,filterCallback)
        } else if (viewType == SearchResultType.Article.ordinal) {
            // News List
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_list_widget_small, parent, false)
            ArticleViewHolder(
                view,
                context,
                firebaseLogUtil,
                "",
                newsListCallback,
                fromWhere= fromWhere,
                searchText=keyword
            )
        } else if (viewType == SearchResultType.EmptyResult.ordinal) {
            // The empty row has no holder class of its own: an anonymous ViewHolder wraps the
            // inflated layout, and onBindViewHolder's else branch leaves it untouched. The inner
            // layout is made visible once, on creation, and the safe call skips this when the id
            // is not found.
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_empty_layout, parent, false)
            view.findViewById<ConstraintLayout>(R.id.search_empty_layout)?.visibility = View.VISIBLE
            object : RecyclerView.ViewHolder(view) {}
        } else if (viewType == SearchResultType.Video.ordinal) {
            // News List
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_list_widget_large, parent, false)

            // Video and portrait holders receive the adapter's newsList object itself, which
            // setData and appendData change in place. The click callback is attached only when one
            // was given.
            val holder = VideoViewHolder(view, context, newsList, firebaseLogUtil, fromWhere, newsListCallback, keyword)
            if(videoOnClickCallback!=null)
                holder.setVideoOnClickCallbackInViewHolder(videoOnClickCallback)
            holder
        } else if (viewType == SearchResultType.VideoPortrait.ordinal) {
            // News List
            val binding = NewsListWidgetVideoPortraitBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

            VideoPortraitViewHolder(context,
                binding,
                fromWhere,
                newsList,
                newsListCallback,
                keyword,
                firebaseLogUtil)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_list_widget_small, parent, false)
            ArticleViewHolder(
                view,
                context,
                firebaseLogUtil,
                "",
                newsListCallback,
                fromWhere= fromWhere,
                keyword
            )
        }
    }

    /**
     * Rebuilds the row list to find this position's model, then dispatches on the holder's class.
     * For the stock and theme tag holders, the show-more flag and keyword are set before onBind so
     * that it uses setData's latest values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = getDataList()[position]

        when (holder) {
            is SearchResultStockViewHolder -> {
                Log.d(TAG, "SearchResultStockViewHolder onBind($position)")
                // The cast to a typed list is unchecked. Any exception from the cast or from
                // onBind is caught and logged, and binding of that row stops there.
                try {
                    if (model.data is List<*>){
                        holder.showMoreBtn = stockShowMore
                        holder.keyword = keyword
                        holder.onBind(model.data as List<StockTag>)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "SearchResultStockViewHolder onBind error: $e")
                }
            }
            is SearchResultThemeTagViewHolder -> {
                Log.d(TAG, "SearchResultThemeTagViewHolder onBind($position)")
                try {
                    if (model.data is List<*>){
                        holder.showMoreBtn = themeTagShowMore
                        holder.keyword = keyword
                        holder.onBind(model.data as List<ThemeTagDisplayModel>)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "SearchResultThemeTagViewHolder onBind error: $e")
                }
            }

            is SearchResultNewsHeaderViewHolder -> {
                Log.d(TAG, "SearchResultNewsHeaderViewHolder onBind($position)")
                holder.onBind()
            }
            is VideoViewHolder -> {
                Log.d(TAG, "VideoViewHolder onBind($position)")
                // The position given to news holders is the adapter position, which counts the
                // rows above the news. With both Stock and ThemeTag rows present, the first
                // segment is at position 3, not 0.
                if (model.data is VideoAndArticleSegment) {
                    holder.searchText = keyword
                    holder.onBind(position = position, videoSegments = model.data)
                }
            }
            is VideoPortraitViewHolder->{
                Log.d(TAG, "VideoPortraitViewHolder onBind($position)")
                if (model.data is VideoAndArticleSegment){
                    // The channel topic is the segment's editorial icon title, or an empty string
                    // when either the details or the title is null.
                    holder.channelTopic = model.data.editoralIconDetails?.title?:""
                    holder.searchText = keyword
                    holder.onBind(position,model.data)
                }
            }
            is ArticleViewHolder -> {
                Log.d(TAG, "ArticleViewHolder onBind($position)")
                if (model.data is VideoAndArticleSegment) {
                    holder.searchText = keyword
                    // Article holders also get the whole newsList alongside the adapter position.
                    holder.onBind(position = position, mainContentResultModel = model.data, articleListOnBind = newsList)
                }
            }
            else -> {
                // Reached by the EmptyResult holder, which needs no binding.
                Log.d(TAG, "EmptyLayout position($position)")
            }
        }
    }

    /**
     * Builds the full row list just to count it, so the count follows the latest state at each
     * call.
     */
    override fun getItemCount() = getDataList().size

    /**
     * A row's view type is its enum ordinal; onCreateViewHolder checks the same ordinals, so the
     * two stay consistent however the enum is ordered.
     */
    override fun getItemViewType(position: Int): Int =
        getDataList()[position].type.ordinal

    /**
     * Adds segments to the end of the news rows. notifyDataSetChanged then rebinds every row,
     * including the stock, theme tag and header rows, not only the new ones.
     */
    fun appendData(newSegments: List<VideoAndArticleSegment>) {
        newsList.addAll(newSegments)
        this.notifyDataSetChanged()
    }

    /**
     * Each argument left null keeps its current value. A non-null list replaces the stored
     * contents, and an empty list clears them, which hides that section in getDataList. No notify
     * is raised here, so RecyclerView shows the new state only after a notify call on this
     * adapter.
     */
    fun setData(
        keyword: String? = null,
        stockList : List<StockTag>? = null ,
        themeTagList : List<ThemeTagDisplayModel>? = null ,
        newsList : List<VideoAndArticleSegment>? = null ,
        isShowEmptyLayout : Boolean? = null ,
        stockShowMore : Boolean? = null ,
        themeTagShowMore: Boolean? = null ,
    ) {
        keyword?.let {
            this.keyword = it
        }
        stockList?.let {
            this.stockList.clear()
            this.stockList.addAll(it)
        }
        themeTagList?.let {
            this.themeTagList.clear()
            this.themeTagList.addAll(it)
        }
        // Clearing and refilling the same newsList object, rather than assigning a new one, keeps
        // the reference already given to video holders pointing at the current segments.
        newsList?.let {
            this.newsList.clear()
            this.newsList.addAll(it)
        }
        isShowEmptyLayout?.let {
            this.isShowEmptyLayout = it
        }
        stockShowMore?.let {
            this.stockShowMore = it
        }
        themeTagShowMore?.let {
            this.themeTagShowMore = it
        }
    }
}
