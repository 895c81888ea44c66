/*
 * Shows the stock results of a search keyword and keeps the result count, the empty state and a
 * back-to-top button in step with them. The keyword comes from the fragment arguments or from
 * SearchActivity. fetchSearch screens the keyword and then asks AllStockTagViewModel for matching
 * tags and a count. The observers set up in initObserver receive those results and choose between
 * the list and the empty layout, feeding the list to NewSearchStockAdapter. setMenuVisibility
 * starts a fetch only when the keyword differs from the last one fetched, and screen events are
 * logged on resume and on back-to-top taps.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.NewSearchStockAdapter
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.databinding.SearchFilterContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class SearchFilterStockFragment : Hilt_SearchFilterStockFragment() {

    private val TAG = "SearchFilterStock"

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Holds the list last delivered by the allFilerTags observer; each delivery replaces it whole.
     */
    var filterStockTagList: List<StockTag> = ArrayList()

    private val LIMIT = 3
    private var keyword = ""
    private var type = ""
    private lateinit var binding: SearchFilterContentFragmentBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mContext: Context
    private var searchResultCount = 0
    private var stockAdapter: NewSearchStockAdapter? = null

    /**
     * matches() needs the whole keyword to be digits, so "2330" matches while "23A0" does not.
     */
    private val pattern = Pattern.compile("[0-9]*")
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * The last keyword fetched through setMenuVisibility, compared with keyword so a page shown
     * again with the same keyword does not reload.
     */
    private var oldKeyword = ""
    private val portfolioViewModel by viewModels<PortfolioViewModel>()
    private val allStockTagViewModel by viewModels<AllStockTagViewModel>()

    private var mPortfolioOrder = 0
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    companion object {
        private const val KEYWORD = "KEYWORD"
        private const val TYPE = "TYPE"
        const val STOCK = "stock"
        /**
         * Keyword and type are stored as arguments so onCreate can read them back when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(type: String, keyword: String): SearchFilterStockFragment {
            val fragment = SearchFilterStockFragment()
            val args = Bundle()
            args.putString(KEYWORD, keyword)
            args.putString(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the keyword lookup that createStockAdapter may have started.
        allStockTagViewModel?.cancelAllStockByKeywordJob()
    }

    private val isNotSameKeyword: Boolean
        get() = oldKeyword != keyword

    /**
     * Visibility is the signal to load. With oldKeyword "" and keyword "tsmc" a fetch runs and
     * oldKeyword becomes "tsmc", and showing the page again does nothing. fetchSearch writes to
     * binding, so this path needs onCreateView to have run first.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible && isNotSameKeyword) {
            oldKeyword = keyword
            fetchSearch(oldKeyword)
        }
    }

    override fun onResume() {
        super.onResume()
        //log
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "search_result")
        firebaseLogUtil.putString("main_tab", "股票")
        if (keyword.length > 0) {
            firebaseLogUtil.putString("query", keyword)
        }
        firebaseLogUtil.logEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
        // The argument value is the default. The next step overwrites it with the activity's
        // current keyword.
        keyword = arguments?.getString(KEYWORD, "")!!
        try {
            // If the activity is not a SearchActivity or gives back null, the exception is caught
            // before assignment, so the argument keyword stays.
            keyword = (activity as SearchActivity?)?.getKeyword()!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        type = arguments?.getString(TYPE, "")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchFilterContentFragmentBinding.inflate(inflater, container, false)
        // The filter button is hidden on this stock-only page.
        binding.searchFilterButton.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(mContext)
        initListener()
        initObserver()
        initStockAdapter()
    }

    override fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Resets the shared count and shows "0" until stockTagCount delivers a new value. An all-digit
     * keyword of six or more characters such as "123456" goes straight to the empty layout with no
     * request, while "2330" or "abc" starts a lookup. Keyword is stored first so the adapter and
     * the log events use it.
     */
    override fun fetchSearch(keyword: String) {
        searchViewModel.resetSearchResultCount()
        binding.searchResultText.text = "0"
        this.keyword = keyword
        if (pattern.matcher(keyword).matches()) { // 全是數字
            try {
                if (keyword.length >= 6) {
                    showSearchEmptyLayout()
                } else {
                    createStockAdapter(keyword)
                }
            } catch (e: Exception) {
            }
        } else {
            createStockAdapter(keyword)
        }
    }

    private fun initListener() {
        // The button appears once the first visible row is past position 0 and hides again at the
        // top.
        binding.rvSearchContentResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the back-to-top button only once the list has been scrolled away from the top
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                binding.fab.visibility =
                    if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
            }
        })
        // One tap sends two events: a plain screen event, then "back_top" with the tab details and
        // the query.
        binding.fab.setOnClickListener {
            binding.rvSearchContentResult.smoothScrollToPosition(0)

            //log
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "search_result")
            firebaseLogUtil.logEvent()

            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "search_result")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("main_tab", "股票")
            firebaseLogUtil.putString("sub_tab", "search_result")
            if (keyword.length > 0) firebaseLogUtil.putString("query", keyword)
            firebaseLogUtil.logEvent("back_top")
        }
    }

    private fun initObserver() {

        // A non-empty list shows the RecyclerView and submits the rows, and an empty one shows
        // noSuchStock instead.
        allStockTagViewModel.allFilerTags.observe(viewLifecycleOwner) { filterTag ->
            if (filterTag.isNotEmpty()) {
                showSearchNotEmptyLayout()
                setStockData(filterTag)
            } else {
                showSearchEmptyLayout()
            }
        }

        // Replaces the "0" that fetchSearch wrote when the search began.
        allStockTagViewModel.stockTagCount.observe(viewLifecycleOwner) { count ->
            binding.searchResultText.text = count.toString()
        }

        // An available mission item leads to a ticket request, whose outcome arrives through
        // pointResult.
        portfolioViewModel.missionItem.observe(viewLifecycleOwner) {
            if (it != null && it.isAvailable) {
                portfolioViewModel.getMissionTicket()
            }
        }

        // On Success a mission view is added to loyaltyMissionLayout at full width and wrapped
        // height, then shown with the current itemScore. Each Success delivered adds another view.
        portfolioViewModel.pointResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                val mLoyaltyMissionCreator = LoyaltyMissionCreator(
                    requireContext(),
                    adUtil = adUtil,
                    activity = requireActivity()
                )
                val params = WindowManager.LayoutParams()
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                binding.loyaltyMissionLayout.addView(
                    mLoyaltyMissionCreator.getView(),
                    params
                )
                mLoyaltyMissionCreator.showMission("${portfolioViewModel.itemScore.value}")
            }
        }
    }

    private fun showSearchEmptyLayout() {
        binding.noSuchStock.visibility = View.VISIBLE
        binding.rvSearchContentResult.visibility = View.GONE
    }

    private fun showSearchNotEmptyLayout() {
        binding.noSuchStock.visibility = View.GONE
        binding.rvSearchContentResult.visibility = View.VISIBLE
    }

    private fun initStockAdapter() {
        // The callback is null when the host activity is not a SearchActivity.
        val callback = (activity as? SearchActivity)?.let {
            it.searchStockCallback
        }
        stockAdapter = NewSearchStockAdapter(callback)

        // The RecyclerView gets its own LinearLayoutManager here, separate from the
        // linearLayoutManager field.
        binding.rvSearchContentResult.layoutManager = LinearLayoutManager(mContext)
        stockAdapter?.setIsInAllFilter(false)
        binding.rvSearchContentResult.adapter = stockAdapter
    }

    private fun setStockData(stockList: List<StockTag>) {
        filterStockTagList = stockList
        // The keyword is set before submitList so the adapter has the current keyword when the new
        // rows bind.
        stockAdapter?.setKeyword(keyword)
        stockAdapter?.submitList(filterStockTagList)
        // Jumps to the first row so a new result set starts at its top.
        binding.rvSearchContentResult.scrollToPosition(0)
    }

    private fun createStockAdapter(keyword: String) {
        // Both calls run in the order written within the fragment's lifecycleScope, and results
        // come back only through the allFilerTags and stockTagCount observers, not as return
        // values.
        lifecycleScope.launch {
            allStockTagViewModel.getAllStockByKeyword(keyword)
            allStockTagViewModel.countResultByKeyword(keyword)
        }
    }
}
