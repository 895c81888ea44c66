/*
 * Shows a paged list of search results for one content type inside SearchActivity, fed by the
 * LiveData that SearchViewModel exposes. A new search starts when the fragment becomes
 * menu-visible with a changed keyword, or when a date range is picked in the filter dialog.
 * fetchSearch resets paging and asks for page 1; that result replaces the adapter. Scrolling to
 * the final item asks for the next page and holds further requests off through canLoadMore until
 * the load-more LiveData answers. FirebaseLogUtil events are logged on resume, filter taps, paging
 * and back-to-top.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.listing.VideoAndArticleSegmentAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.SearchFilterContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFilterArticleFragment: Hilt_SearchFilterArticleFragment() {
    private val TAG = "SearchArticleFragment"

    private lateinit var binding: SearchFilterContentFragmentBinding
    private lateinit var mContext: Context
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    internal var keyword = ""
    internal var type = ""
    /**
     * Defaults to Article; onCreate overwrites it from the TYPE argument.
     */
    internal var searchContentType = SearchViewModel.SearchContentType.Article
    /**
     * Empty means no date limit. The filter dialog sets it to "today", "7d", "1m" or "1y", and
     * every later page request sends it.
     */
    internal var searchRange = ""
    internal var fromWhere = ""
    internal val searchViewModel by viewModels<SearchViewModel>()

    /**
     * Keyword of the last fetch started by setMenuVisibility, so showing the tab again with the
     * same keyword does not refetch.
     */
    private var oldKeyword = ""
    /**
     * Gates next-page requests. It is cleared when a request is sent, set again when the load-more
     * result arrives, and cleared for good on an empty page until fetchSearch resets it.
     */
    internal var canLoadMore = true
    /**
     * One-based page counter, sent to the view model as a string.
     */
    internal var pageNo = 1
    /**
     * Built in onViewCreated and attached to the RecyclerView only when a first-page result
     * arrives.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Built lazily on the first filter tap and reused for later taps.
     */
    private var popUpMenu: PopUpMenuUtil? = null

    companion object {
        const val ALL = "all"
        const val ARTICLE = "article"
        const val VIDEO = "video"
        const val STOCK = "stock"
        const val COLUMNIST = "columnist"
        private const val KEYWORD = "KEYWORD"
        private const val TYPE = "TYPE"
        /**
         * Stores keyword and type in the arguments bundle, where onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(type: String, keyword: String): SearchFilterArticleFragment {
            return SearchFilterArticleFragment().apply {
                arguments = Bundle().apply {
                    putString(KEYWORD, keyword)
                    putString(TYPE, type)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun isNotSameKeyword(): Boolean {
        return oldKeyword != keyword
    }

    /**
     * Fetches only when the fragment turns visible and the keyword has changed. For example, after
     * "a" was fetched, toggling tabs does nothing, but setSearchKeyword("b") followed by showing
     * the tab fetches "b".
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && isNotSameKeyword()) {
            oldKeyword = keyword
            fetchSearch(oldKeyword)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseLogUtil.clear()
            .putString("screen_name","search_result")
        // The first label is used only for article; every other type, columnist included, gets the
        // second.
        var mainTab = if (type==ARTICLE) "新聞" else "影片"
        firebaseLogUtil.putString("main_tab",mainTab)
        if (keyword.isNotEmpty()) {
            firebaseLogUtil.putString("query",keyword)
        }
        firebaseLogUtil.logEvent()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
        // The argument keyword is a fallback. If the host is not SearchActivity, or its keyword is
        // null, the cast or the !! throws, the catch prints it, and the argument value stays.
        keyword = arguments?.getString(KEYWORD, "")!!
        try {
            keyword = (activity as SearchActivity?)?.keyword!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        type = arguments?.getString(TYPE, "")!!

        // Columnist shares the Article content type and differs only by the extra flag passed in
        // fetchSearch. Video, stock, all or an empty type fall through to Video.
        searchContentType = when (type) {
            ARTICLE->{
                SearchViewModel.SearchContentType.Article
            }
            COLUMNIST->{
                SearchViewModel.SearchContentType.Article
            }
            else->{
                SearchViewModel.SearchContentType.Video
            }
        }

        // Passed to the adapter and to the list's video logging; empty outside SearchActivity.
        fromWhere = if (activity is SearchActivity) (activity as SearchActivity).fromWhere else ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFilterContentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManager = LinearLayoutManager(mContext)
        initObserver()
        initListener()

        // Opens the date filter dialog and logs the icon tap with event_id 1014.
        binding.searchFilterButton.setOnClickListener {
            initSearchFilterLayout()
            firebaseLogUtil.clear()
                .putString("screen_name","search_result")
            if (keyword.isNotEmpty()) {
                firebaseLogUtil.putString("query",keyword)
            }
            val mainTab = if (type == "article") "新聞" else "影片"
            firebaseLogUtil.putString("main_tab",mainTab)
            firebaseLogUtil.putString("bot_tab","新聞")
            firebaseLogUtil.putString("event_id","1014")
            firebaseLogUtil.logEvent("date_filter_icon_tap")
        }
    }

    private fun initSearchFilterLayout() {
        try {
            if (popUpMenu == null) {
                popUpMenu =
                    PopUpMenuUtil.createSearchFilterDialog(mContext, object : PopUpMenuUtil.OnClickCallback {
                        override fun onClickOption(option: Int) {
                            // Indexed by the same option number to label date_range in the second
                            // logged event.
                            val searchRangeArray = resources.getStringArray(R.array.search_filter_array)
                            // Maps the dialog position to the range the API expects, so option 2
                            // gives "7d". Option 0 and any unknown option both give no limit.
                            searchRange = when (option) {
                                0 -> ""
                                1 -> "today"
                                2 -> "7d"
                                3 -> "1m"
                                4 -> "1y"
                                else -> ""
                            }
                            // The dot marks that a date limit is active.
                            binding.searchFilterBubbleDot.visibility = if(searchRange.isNotEmpty()) View.VISIBLE else View.GONE
                            // Restarts from page 1 with the new range.
                            fetchSearch(keyword)
                            val mainTab = if (type == "article") "新聞" else "影片"
                            // Two events are logged per pick: an unnamed one and then
                            // date_filter_tap, which adds date_range. Each starts with clear() so
                            // fields from the other do not carry over.
                            firebaseLogUtil.clear()
                                .putString("screen_name","search_result")
                                .putString("main_tab",mainTab)
                            if (keyword.isNotEmpty()) {
                                firebaseLogUtil.putString("query",keyword)
                            }
                            firebaseLogUtil.putString("bot_tab","新聞")
                                .putString("event_id","1015")
                                .logEvent()

                            firebaseLogUtil.clear()
                                .putString("screen_name","search_result")
                                .putString("main_tab",mainTab)
                            if (keyword.isNotEmpty()) {
                                firebaseLogUtil.putString("query",keyword)
                            }
                            firebaseLogUtil.putString("bot_tab","新聞")
                                .putString("event_id","1015")
                                .putString("date_range",searchRangeArray[option])
                                .logEvent("date_filter_tap")

                        }

                        override fun onClickCancel() {

                        }
                    })
            }
            popUpMenu?.showDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only stores the keyword; the fetch happens later through setMenuVisibility, once the keyword
     * differs from oldKeyword.
     */
    override fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Resets paging state before requesting page 1, so an older load-more count or page number
     * cannot leak into the new search. The result text stays blank until the count observer fills
     * it.
     */
    override fun fetchSearch(keyword: String) {
        pageNo = 1
        canLoadMore = true
        searchViewModel.resetSearchResultCount()
        binding.searchResultText.text = " "
        this.keyword = keyword
        Log.i(TAG,"fetchSearch page: $pageNo")
        // The trailing true is sent only for the columnist type.
        if (type == "columnist"){
            searchViewModel.getSearchContentV2(keyword, pageNo.toString(), searchContentType, searchRange, true)
        }else {
            searchViewModel.getSearchContentV2(keyword, pageNo.toString(), searchContentType, searchRange)
        }

    }

    private fun initListener() {
        binding.rvSearchContentResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The back-to-top button appears while scrolling down and hides while scrolling
                // up; dy of 0 leaves it unchanged.
                if (dy > 0) {
                    binding.fab.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.fab.visibility = View.GONE
                }

                try {
                    val layoutManager = binding.rvSearchContentResult.layoutManager as LinearLayoutManager?

                    if (canLoadMore) {
                        // Fires when the last fully visible row is the adapter's final row. With
                        // 20 items, position 19 requests page 2. If the layout manager or adapter
                        // is null, the !! throws, the empty catch swallows it, and nothing is
                        // requested.
                        if (layoutManager!!.findLastCompletelyVisibleItemPosition() == recyclerView.adapter?.itemCount!!-1) {
                            // Cleared at once because onScrolled keeps firing while the request is
                            // pending, which would otherwise send the same page again.
                            canLoadMore = false;
                            pageNo += 1
                            if (type=="columnist") {
                                searchViewModel.getSearchContentV2LoadMore(keyword, pageNo.toString(), searchContentType, searchRange, true)
                            }else{
                                searchViewModel.getSearchContentV2LoadMore(keyword, pageNo.toString(), searchContentType, searchRange)
                            }

                            firebaseLogUtil.clear()
                                .putString("screen_name", "search_result")
                                .putString("bot_tab", "新聞")
                                .putString("event_id", "1022")
                                .logEvent()

                            // scr_count reports the page number just requested.
                            val main_tab = if (type == "article") "新聞" else "影片"
                            firebaseLogUtil.putString("content_type", "article")
                                .putString("main_tab", main_tab)
                                .putString("sub_tab", "search_result")
                                .putString("scr_count", "$pageNo")
                                .putString("query",keyword)
                                .logEvent("listing_scroll")
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })

        // Scrolls smoothly back to the first row and logs an unnamed event plus back_top, both
        // with event_id 1023.
        binding.fab.setOnClickListener { view: View? ->
            binding.rvSearchContentResult.smoothScrollToPosition(0)

            firebaseLogUtil.clear()
                .putString("screen_name", "search_result")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1023")
                .logEvent()

            val main_tab = if (type != "article") "影片" else "新聞"
            firebaseLogUtil.clear()
                .putString("screen_name", "search_result")
                .putString("content_type", "article")
                .putString("main_tab", main_tab)
                .putString("sub_tab", "search_result")
                .putString("event_id", "1023")
                .putString("query", keyword)
                .putString("source", "menu")
                .logEvent("back_top")
        }
    }

    private fun initObserver() {
        // A non-zero count shows the list and is capped for display, so 1500 shows "999+" and 42
        // shows "42". Zero only writes "0"; the empty layout is switched by the list observer.
        searchViewModel.searchResultCount.observe(viewLifecycleOwner) { searchResultCount: Int ->
            try {
                if (searchResultCount!= 0) {
                    showSearchNotEmptyLayout()
                    if (searchResultCount > 999) {
                        binding.searchResultText.text = "999+"
                    } else {
                        binding.searchResultText.text = searchResultCount.toString()
                    }
                } else {
                    binding.searchResultText.text = "0"
                }
            } catch (e: Exception) {
            }
        }
        // Each first-page result builds a new adapter, replacing any earlier list. The click
        // callbacks come from SearchActivity, or are null under another host.
        searchViewModel.searchContentListLiveData.observe(viewLifecycleOwner) { listing ->
            try {
                if (listing.segments.isNotEmpty()) {
                    val adapter = VideoAndArticleSegmentAdapter(mContext, keyword, listing.segments.toMutableList(), firebaseLogUtil,
                        if (activity is SearchActivity) (activity as SearchActivity).newsListCallback else null,
                        if (activity is SearchActivity) (activity as SearchActivity).videoOnClickCallback else null,
                        fromWhere)
                    binding.rvSearchContentResult.layoutManager = layoutManager
                    binding.rvSearchContentResult.adapter = adapter
                    // Bottom padding equal to the result bar's height lets the last rows scroll
                    // clear of the space the bar occupies.
                    binding.rvSearchContentResult.setPadding(0, 0, 0, binding.searchResultBar.height)
                    // Waits for the new adapter's first layout, then sets the logging source and
                    // calls playVideo(false). It removes itself so this runs once per result set.
                    binding.rvSearchContentResult.viewTreeObserver
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.rvSearchContentResult.isFromWhereForLogging = fromWhere;//Set the From Where for the video logging event
                                binding.rvSearchContentResult.playVideo(false)
                                binding.rvSearchContentResult.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                } else {
                    showSearchEmptyLayout()
                }
            } catch (e: Exception) {
                Log.e(TAG, "search_content_error: $e")

            }

        }
        // Re-enables paging before handling the page. An empty page steps pageNo back and stops
        // paging: if page 3 is empty, pageNo returns to 2 and nothing more loads until fetchSearch
        // runs.
        searchViewModel.searchContentListLoadMore.observe(viewLifecycleOwner) { listing ->
            canLoadMore = true
            try {
                if (listing.segments.isNotEmpty()) {
                    if (binding.rvSearchContentResult.adapter != null) {
                        val adapter = binding.rvSearchContentResult.adapter
                        // Pages are appended only to the adapter built for the first page; any
                        // other adapter type is left alone.
                        if (adapter is VideoAndArticleSegmentAdapter) {
                            adapter.appendData(listing.segments)
                        }
                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--
                    }
                    canLoadMore = false
                }
            } catch (e: Exception) {
                Log.e(TAG, "search_content_error (load more): $e")
            }
        }
    }

    /**
     * Shows the empty-result view in place of the list.
     */
    private fun showSearchEmptyLayout() {//no search result
        binding.searchResultText.text = "0"
        binding.clSearchEmptyLayout.searchEmptyLayout.visibility = View.VISIBLE
        binding.rvSearchContentResult.visibility = View.GONE
    }
    /**
     * Undoes showSearchEmptyLayout; it is called from the count observer whenever the count is
     * non-zero.
     */
    private fun showSearchNotEmptyLayout() {//search result found
        binding.clSearchEmptyLayout.searchEmptyLayout.visibility = View.GONE
        binding.rvSearchContentResult.visibility = View.VISIBLE
    }
}
