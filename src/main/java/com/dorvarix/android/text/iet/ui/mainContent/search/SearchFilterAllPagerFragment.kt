/*
 * Shows the combined search results: stock tags, theme tags and a paged news list, all in one
 * RecyclerView backed by a single SearchResultAdapter. fetchSearch resets paging and sends three
 * requests. AllStockTagViewModel gets the capped stock list plus its total, SearchViewModel gets
 * content page 1, and SearchFilterThemeTagViewModel gets theme tags. Each observer in initObserver
 * passes only its own slice to setSearchResultAdapter, in whatever order the answers arrive.
 * Reaching the bottom of the list requests further pages, guarded by the shared pageNo and
 * canLoadMore fields. The date filter callback and setMenuVisibility both re-run fetchSearch, the
 * latter only when keyword differs from oldKeyword.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.NewSearchStockAdapter
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.mainContent.search.adapter.SearchResultAdapter
import com.dorvarix.android.text.iet.ui.mainContent.search.adapter.SearchResultNewsHeaderViewHolder
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.databinding.SearchFilteAllFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class SearchFilterAllPagerFragment : Hilt_SearchFilterAllPagerFragment() {
    private val TAG = "SearchFilterAllPF"
    /**
     * Current search text, set by newInstance, setSearchKeyword or fetchSearch. It is reused by
     * every load-more request and log event.
     */
    internal var keyword = ""
    private var type = ""
    /**
     * Date range passed to every content request. It is empty until filterCallback sets it, and
     * filterCallback also copies it to the adapter.
     */
    internal var searchRange = ""
    private val pattern = Pattern.compile("[0-9]*")
    internal var fromWhere = ""
    /**
     * Last keyword recorded by resetSearchData. It starts empty, so the first time this page
     * becomes visible with a non-empty keyword, a fetch runs.
     */
    private var oldKeyword = ""

    private val portfolioViewModel: PortfolioViewModel by viewModels()
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    companion object {
        private const val TYPE = "TYPE"
        private const val KEYWORD = "KEYWORD"

        /**
         * Public type values. newInstance stores whatever type string it receives without checking
         * it against these.
         */
        const val STOCK = "stock"
        const val ARTICLE = "article"
        const val VIDEO = "video"
        const val ALL = "all"

        @JvmStatic
        fun newInstance(type: String, keyword: String, callBack: CallBack? = null): SearchFilterAllPagerFragment {
            val fragment = SearchFilterAllPagerFragment()
            fragment.keyword = keyword
            fragment.type = type
            fragment.callBack = callBack
            return fragment
        }
    }

    private val searchViewModel: SearchViewModel by viewModels()
    private val allStockTagViewModel: AllStockTagViewModel by viewModels()
    private val themeTagViewModel: SearchFilterThemeTagViewModel by viewModels()

    private lateinit var binding: SearchFilteAllFragmentBinding
    private lateinit var mContext: Context
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * One-based index of the last requested content page. It is incremented before each load-more
     * request and decremented when that page comes back empty.
     */
    internal var pageNo = 1
    /**
     * Gate for the bottom-of-list request. It is false while a request is pending and after an
     * empty page, and true only after a non-empty page arrives.
     */
    internal var canLoadMore = true
    private var callBack: CallBack? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private var searchResultAdapter: SearchResultAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        // Asks AllStockTagViewModel to cancel its keyword stock job when the fragment is
        // destroyed.
        allStockTagViewModel.cancelAllStockByKeywordJob()
    }

    private fun isNotSameKeyword(): Boolean {
        return oldKeyword != keyword
    }

    /**
     * Fragment pager adapters use menu visibility to mark the current page. Fetching only when the
     * keyword changed avoids reloading each time the user returns to this tab.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && isNotSameKeyword()) {
            fetchSearch(keyword)
        }
    }

    /**
     * Records the keyword being fetched so setMenuVisibility can tell whether a new search is
     * needed. It also restarts paging at page 1 with load-more held off until the first page
     * arrives, and scrolls the list back to the top.
     */
    private fun resetSearchData() {
        oldKeyword = keyword
        searchResultAdapter?.setData(oldKeyword)
        pageNo = 1
        canLoadMore = false
        // The count reset is skipped while the fragment is detached from its activity.
        if (!isDetached) {
            searchViewModel.resetSearchResultCount()
        }
        binding.rvSearchContentResult.scrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // clear() starts a fresh parameter set for this screen event, and query is added only when
        // a keyword exists.
        firebaseLogUtil.clear()
            .putString("screen_name", "search_result")
            .putString("main_tab", "全部")
        if (keyword.isNotEmpty()) {
            firebaseLogUtil.putString("query", keyword)
        }
        firebaseLogUtil.logEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once here and reused by onViewCreated and initSearchAdapter.
        mContext = requireContext()
        // Taken from the host when it is a SearchActivity, otherwise empty. The value is handed to
        // the adapter in initSearchAdapter.
        fromWhere = if (activity is SearchActivity) {
            (activity as SearchActivity).fromWhere
        } else {
            ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SearchFilteAllFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager must exist before initSearchAdapter attaches it. The observers
        // registered next deliver only once the view lifecycle starts, by which time the adapter
        // has been built.
        linearLayoutManager = LinearLayoutManager(mContext)
        initObserver()
        initSearchAdapter()
        initListener()
    }

    /**
     * Only stores the keyword. The fetch happens later, in setMenuVisibility or an explicit
     * fetchSearch call.
     */
    override fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Any exception, such as binding being used before the view exists or requireContext failing,
     * abandons the rest of the call silently, so some requests may already have been sent while
     * others were not.
     */
    override fun fetchSearch(keyword: String) {
        try {
            resetSearchData()
            searchViewModel.resetSearchResultCount()
            // The count label stays blank until searchResultCount reports the new total.
            binding.searchResultText.text = " "

            this.keyword = keyword
            // The stock request is capped by getMaxStock, and the content request uses pageNo,
            // which resetSearchData has just set to 1.
            createStockAdapter(this.keyword, getMaxStock())
            searchViewModel.getSearchContentV2(this.keyword, pageNo.toString(), SearchViewModel.SearchContentType.All, searchRange)
            themeTagViewModel.searchThemeTag(this.keyword, 0, requireContext(),false, getMaxThemeTag())
            // The empty state is cleared right away. The count observer switches back to the empty
            // layout if the total turns out to be 0.
            showSearchNotEmptyLayout()
        } catch (e: Exception) {}
    }

    private fun initListener() {
        (binding.rvSearchContentResult as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The floating button appears while scrolling down and hides while scrolling up. A
                // dy of 0 leaves it unchanged.
                if (dy > 0) {
                    binding.fab.visibility = VISIBLE
                } else if (dy < 0) {
                    binding.fab.visibility = GONE
                }

                val canScrollVertically = recyclerView.canScrollVertically(1)
                // canScrollVertically(1) is false once the list reaches its bottom. canLoadMore is
                // cleared before the request so further onScrolled calls at the bottom cannot
                // request the same page again. Only a non-empty result sets it back to
                // true.
                if (!canScrollVertically && canLoadMore) {
                    // For example, after page 1 has loaded, reaching the bottom sets pageNo to 2
                    // and requests page 2. If page 2 is empty, the load-more observer sets pageNo
                    // back to 1 and canLoadMore stays false.
                    pageNo++
                    canLoadMore = false
                    searchViewModel.getSearchContentV2LoadMore(
                        keyword,
                        pageNo.toString(),
                        SearchViewModel.SearchContentType.All,
                        searchRange
                    )

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "search_result")
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "1022")
                        .logEvent()

                    firebaseLogUtil
                        .putString("content_type", "article")
                        .putString("main_tab", "全部")
                        .putString("sub_tab", "search_result")
                        .putString("scr_count", pageNo.toString())
                        .putString("query", keyword)
                        .logEvent("listing_scroll")
                }
            }
        })

        binding.fab.setOnClickListener {
            // Scrolls back to the first item, then logs two events for the tap.
            binding.rvSearchContentResult.smoothScrollToPosition(0)
            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1023")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("content_type", "article")
                .putString("main_tab", "全部")
                .putString("sub_tab", "search_result")
                .putString("event_id", "1023")
                .putString("query", keyword)
                .putString("source", "menu")
                .logEvent("back_top")
        }

    }

    private fun initObserver() {
        searchViewModel.searchResultCount.observe(viewLifecycleOwner) {
            val count = it
            // A count of 1500 shows as "999+" and 42 shows as "42". A count of 0 switches to the
            // empty layout, which writes "0".
            if (count != 0) {
                showSearchNotEmptyLayout()
                if (count>999){
                    binding.searchResultText.text = "999+"
                }else{
                    binding.searchResultText.text = count.toString()
                }
            } else {
                showSearchEmptyLayout()
            }
        }

        allStockTagViewModel.stockTagCount.observe(viewLifecycleOwner) {
            val maxStock = getMaxStock()
            // Show-more appears only when the total exceeds the display cap. With a cap of 3, a
            // total of 4 shows it and a total of 3 does not.
            setSearchResultAdapter(stockShowMore = it > maxStock)
        }
        allStockTagViewModel.allLimitTags.observe(viewLifecycleOwner) {
            // Each observer fills only its own named parameter, and the remaining parameters of
            // setSearchResultAdapter stay null for that call.
            setSearchResultAdapter(stockList = it.toMutableList())
        }

        themeTagViewModel.resultTotalCount.observe(viewLifecycleOwner) {
            val maxThemeTag = getMaxThemeTag()
            // Same rule as for stocks, using the theme tag cap from getMaxThemeTag.
            setSearchResultAdapter(themeTagShowMore = it!! > maxThemeTag)
        }
        themeTagViewModel.themeTagList.observe(viewLifecycleOwner) {
            setSearchResultAdapter(themeTagList = it!!.toMutableList())
        }

        searchViewModel.searchContentListLiveData.observe(viewLifecycleOwner) {
            try {
                // A fresh first page replaces the news slice. Later pages go through
                // appendSearchResultAdapter instead.
                setSearchResultAdapter(newsList = it.segments.toMutableList())
                // An empty first page means there is nothing further to page through, so load-more
                // stays off for this search; a non-empty first page turns it on.
                canLoadMore = it.segments.isNotEmpty()
            } catch (e: Exception) {
                Log.e(TAG, "search_content_error: $e")
            }

        }

        searchViewModel.searchContentListLoadMore.observe(viewLifecycleOwner) {
            try {
                // A non-empty page re-enables load-more and is appended to the existing list.
                if (it.segments.isNotEmpty()) {
                    canLoadMore = true
                    appendSearchResultAdapter(it.segments.toMutableList())

                }else{
                    // An empty page undoes the increment made before the request, never going
                    // below 1. canLoadMore stays false, so the bottom of the list stops
                    // requesting.
                    if(pageNo>1){
                        pageNo--
                    }

                }
            } catch (e: Exception) {
                Log.e(TAG, "search_content_error (load more): $e")
            }
        }

        portfolioViewModel.missionItem.observe(viewLifecycleOwner) {
            // An available mission item triggers a ticket request, and its outcome arrives through
            // pointResult below.
            if(it != null && it.isAvailable){
                portfolioViewModel.getMissionTicket()
            }
        }
        // On Success, a new LoyaltyMissionCreator view is added to loyaltyMissionLayout and shown
        // with the current itemScore as a string. Every other Result case is ignored.
        portfolioViewModel.pointResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    val loyaltyMissionCreator = LoyaltyMissionCreator(requireContext(), adUtil = adUtil, activity = requireActivity())
                    val lp = WindowManager.LayoutParams()
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT

                    binding.loyaltyMissionLayout.addView(loyaltyMissionCreator.getView())

                    loyaltyMissionCreator.showMission(portfolioViewModel.itemScore.value.toString())
                }
                else -> {}
            }
        }
    }

    private fun showSearchEmptyLayout() {
        // The list stays visible with no results because the empty state is drawn by the adapter
        // through isShowEmptyLayout.
        binding.rvSearchContentResult.visibility = VISIBLE
        setSearchResultAdapter(isShowEmptyLayout = true)
        binding.searchResultText.text = "0"
    }

    private fun showSearchNotEmptyLayout() {
        binding.rvSearchContentResult.visibility = View.VISIBLE
        setSearchResultAdapter(isShowEmptyLayout = false)
    }

    private fun createStockAdapter(keyword: String, limit: Int) {
        // Requests both the capped stock list and the uncapped total. The stockTagCount observer
        // compares that total with the same cap to decide on show-more.
        allStockTagViewModel.getStocksByKeywordAndLimit(keyword, limit)
        allStockTagViewModel.countResultByKeyword(keyword)
    }

    private fun getMaxStock() : Int {
        return try {
            // Reads the all-tab stock cap from stored search settings. If reading fails for any
            // reason, the cap falls back to 3.
            preferencesUtils.getSearch().displayResultQuantity.fullList.all.stock
        } catch (e:Exception) {
            Log.e(TAG, "getMaxStock error $e")
            3
        }
    }

    private fun getMaxThemeTag() : Int {
        return try {
            // Reads the all-tab theme tag cap from stored search settings, falling back to 3 on
            // any exception.
            preferencesUtils.getSearch().displayResultQuantity.fullList.all.cmtyTheme
        } catch (e:Exception) {
            Log.e(TAG, "getMaxThemeTag error $e")
            3
        }
    }

    private fun initSearchAdapter() {
        // The callbacks and theme tag adapter come from the host SearchActivity. Under any other
        // host they are null and are passed to the adapter as null.
        val newsListAdapterCallback: NewsListAdapter.NewsListAdapterCallback? =
            if (activity is SearchActivity) (activity as SearchActivity).newsListCallback else null
        val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback? =
            if (activity is SearchActivity) (activity as SearchActivity).videoOnClickCallback else null
        val searchStockCallback: NewSearchStockAdapter.OnClickCallBack? =
            if (activity is SearchActivity) (activity as SearchActivity).searchStockCallback else null
        val themeTagAdapter: LeaveMessageThemeTagAdapter? =
            if (activity is SearchActivity) (activity as SearchActivity).themeTagAdapter else null
        searchResultAdapter = SearchResultAdapter(
            mContext, keyword, firebaseLogUtil,
            newsListCallback = newsListAdapterCallback,
            videoOnClickCallback = videoOnClickCallback,
            searchStockCallback = searchStockCallback,
            themeTagAdapter = themeTagAdapter,
            showMoreCallback = callBack,
            filterCallback = filterCallback,
            fromWhere = fromWhere
        )
        // Only the layout manager is attached here. The adapter is set on the RecyclerView by
        // setSearchResultAdapter.
        binding.rvSearchContentResult.layoutManager = linearLayoutManager
    }

    private fun setSearchResultAdapter(
        keyword: String? = null,
        stockList: List<StockTag>? = null,
        themeTagList:List<ThemeTagDisplayModel>? = null,
        newsList: List<VideoAndArticleSegment>? = null,
        isShowEmptyLayout: Boolean? = null,
        stockShowMore:Boolean? = null,
        themeTagShowMore:Boolean? = null
    ) {
        // Every update reassigns the adapter to the RecyclerView and recomputes bottom padding
        // from searchResultBar's current height. A height of 0 before the bar has been laid out
        // gives no padding. An autoplay check is then scheduled.
        searchResultAdapter?.setData(keyword, stockList, themeTagList, newsList, isShowEmptyLayout, stockShowMore, themeTagShowMore)
        binding.rvSearchContentResult.adapter = searchResultAdapter
        val bottomPadding = binding.searchResultBar.height
        binding.rvSearchContentResult.setPadding(0,0,0,bottomPadding)
        setAutoplay()
    }

    private fun setAutoplay() {
        // check autoplay adapter scroll
        val vto = binding.rvSearchContentResult.viewTreeObserver
        // The listener removes itself on the first layout pass, so each call leads to exactly one
        // playVideo(false) call after the list lays out the new data.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvSearchContentResult.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.rvSearchContentResult.playVideo(false)
            }
        })
    }

    private fun appendSearchResultAdapter( newsList: List<VideoAndArticleSegment>) {
        // Unlike setSearchResultAdapter, this does not reassign the adapter or touch padding or
        // autoplay.
        searchResultAdapter?.appendData(newSegments = newsList)
    }

    /**
     * Handles the date filter shown in the news header.
     */
    private val filterCallback = object : SearchResultNewsHeaderViewHolder.FilterCallback {
        override fun onClickFilter(searchRange: String, displayText: String) {
            // The new range is stored on both the fragment and the adapter. Then fetchSearch
            // restarts from page 1 with the current keyword.
            this@SearchFilterAllPagerFragment.searchRange = searchRange
            searchResultAdapter?.searchRange = searchRange
            fetchSearch(keyword)
            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("main_tab", "全部")
            if (keyword.isNotEmpty()){
                firebaseLogUtil.putString("query", keyword)
            }
            firebaseLogUtil
                .putString("bot_tab", "新聞")
                .putString("event_id", "1015")
                .logEvent()

            // A second event is logged with date_range, which carries the filter's display text.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("main_tab", "全部")
            if (keyword.isNotEmpty()) {
                firebaseLogUtil.putString("query", keyword)
            }
            firebaseLogUtil
                .putString("bot_tab", "新聞")
                .putString("event_id", "1015")
                .putString("date_range", displayText)
                .logEvent("date_filter_tap")
        }

        // Only logs the tap on the filter icon. No search state changes.
        override fun initFilter() {
            firebaseLogUtil.clear().putString("screen_name", "search_result")
            if (keyword.isNotEmpty()) {
                firebaseLogUtil.putString("query", keyword)
            }
            firebaseLogUtil
                .putString("main_tab", "全部")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1014")
                .logEvent("date_filter_icon_tap")
        }
    }


    /**
     * Implemented by the host and given to SearchResultAdapter as showMoreCallback in
     * initSearchAdapter, where the adapter receives its show-more taps.
     */
    interface CallBack {
        fun onStockMoreClick()
        fun onThemeTagMoreClick()
        fun onVideoMoreClick()
    }
}
