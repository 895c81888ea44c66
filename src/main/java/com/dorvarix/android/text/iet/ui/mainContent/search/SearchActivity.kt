/*
 * Runs the search screen, which has two states. Before a query it shows recent searches, recent
 * stocks, recently read articles, recent videos and hot words, or hot stocks in portfolio mode.
 * Once the search bar holds text it shows a six-page tabbed result pager instead. onCreate reads
 * the launch extras, then wires observers, callbacks and listeners before picking the normal or
 * portfolio layout. Each section's load reports back through an AsyncTask callback, a LiveData
 * observer or a collected flow. The search bar's TextWatcher is the hub: every edit toggles the
 * layouts, stores the keyword, and creates or refreshes the result fragments. The callback objects
 * near the end are handed out through getters and route taps to detail pages, sharing, bookmarks
 * and portfolios, logging analytics as they go.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorvarix.android.text.iet.adapter.NewSearchStockAdapter
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.adapter.search.SearchPageAdapter
import com.dorvarix.android.text.iet.adapter.search.SearchWidgetTypeEnum
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter
import com.dorvarix.android.text.iet.base.LastSearchDelAsyncTask
import com.dorvarix.android.text.iet.base.LastSearchDelAsyncTaskCallback
import com.dorvarix.android.text.iet.base.LastSearchReadAsyncTask
import com.dorvarix.android.text.iet.base.LastSearchWriteAsyncTask
import com.dorvarix.android.text.iet.base.LastSearchWriteAsyncTaskCallback
import com.dorvarix.android.text.iet.base.ReadArticleReadAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.database.LastReadArticleAsyncTask
import com.dorvarix.android.text.iet.database.LastStockDelAsyncTask
import com.dorvarix.android.text.iet.database.LastStockDelAsyncTaskCallback
import com.dorvarix.android.text.iet.database.LastStockReadAsyncTask
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.stock.LastStock
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ContentIdImpressionCount
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.android.text.iet.widget.listener.RecyclerViewClickListener
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivitySearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlin.math.min

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), RecyclerViewClickListener {

    /**
     * Stops playback in the recent-video list before the activity leaves the foreground. Playback
     * starts again only when initLastVideoAdapter lays the list out anew.
     */
    override fun onPause() {
        binding.lastVideoRecycleView.resetVideoView()
        super.onPause()
    }

    companion object {

        private const val LIMIT = "3"

        /**
         * This Parcelable factory ignores the parcel's contents and returns a freshly constructed
         * SearchActivity. newArray returns an array of nulls of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchActivity> =
            object : Parcelable.Creator<SearchActivity> {
                override fun createFromParcel(`in`: Parcel): SearchActivity {
                    return SearchActivity()
                }

                override fun newArray(size: Int): Array<SearchActivity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    private val TAG = "SearchActivity"
    private lateinit var binding: ActivitySearchBinding
    private lateinit var application: IetApp
    /**
     * The activity itself, kept under this name and handed to adapters, toasts and intents
     * throughout the class.
     */
    internal val context: Context = this
    /**
     * Holds the latest non-empty query. It is set from the launch extras, from each non-empty edit
     * and by setKeyword. Clearing the bar does not reset it, so analytics sent after a clear still
     * carry the previous query.
     */
    internal var keyword: String? = null
    private var pageNo = 1
    /**
     * Hint passed in the launch extras. When it is empty, initHotWords shows the first hot word as
     * the hint instead.
     */
    private var searchBarHint = ""
    private var readArticleReadCallback: ReadArticleReadAsyncTask.ReadArticleReadCallback? = null
    private var lastReadArticleAsyncTaskCallback: LastReadArticleAsyncTask.LastReadArticleAsyncTaskCallback? =
        null
    private var plateStockArticleRecycleAdapter: PlateStockArticleRecycleAdapter? = null
    private var lastStockReadCallback: LastStockReadAsyncTask.LastStockReadCallback? = null
    private var lastStockDelAsyncTaskCallback: LastStockDelAsyncTaskCallback? = null
    private var lastSearchReadCallback: LastSearchReadAsyncTask.LastSearchReadCallback? = null
    private var searchBarView: EditTextBackEvent? = null
    private var clearSearchBarButton: TextView? = null
    private var closeSearch: TextView? = null
    private var imm: InputMethodManager? = null
    private var addAsyncTask: StockAlertAsyncTask? = null
    private var lastSearchWriteAsyncTaskCallback: LastSearchWriteAsyncTaskCallback? = null
    private var lastSearchDelAsyncTaskCallback: LastSearchDelAsyncTaskCallback? = null
    /**
     * Only the value "stock", in any letter case, has an effect: initKeyboardSetting then
     * preselects the stock-number toggle and numeric input. onCreate forces this value for a
     * portfolio launch.
     */
    private var searchType = ""
    /**
     * Elapsed-realtime timestamp of the last video tap that was accepted; onVideoClick uses it to
     * drop taps that come within 2 seconds of it.
     */
    private var mLastClickTime: Long = 0

    private var enterType: String? = null
    /**
     * Index of the previously selected result page. Each page change reads it to log where the tap
     * came from, then overwrites it with the new index.
     */
    private var originatedTab = 0

    internal val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Built once, on the first non-empty query. Its order must match tabList, because the tab
     * labels and analytics look up pages by the same position.
     */
    private val searchFilterFragmentList: ArrayList<Fragment> = ArrayList()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val searchViewModel: SearchViewModel by viewModels()
    private val allStockTagViewModel: AllStockTagViewModel by viewModels()

    /**
     * Only PORTFOLIO.name is compared against the string field showType; the normal case is
     * matched by the literal "NORMAL".
     */
    enum class ShowType {
        NORMAL, PORTFOLIO
    }

    /**
     * The add-to-portfolio popup callback calls this property. Kotlin throws
     * UninitializedPropertyAccessException if it is read before being assigned, so it must be set
     * before that callback fires.
     */
    lateinit var portfolioPopupUtil: PortfolioPopupUtil


    /**
     * Labels of the six result pages, in pager order. currentTab starts at the first label, is
     * updated in onPageSelected and is reported as main_tab in analytics.
     */
    private val tabList = listOf("全部", "股票", "新聞", "專欄", "影片", "話題")
    var currentTab: String = tabList[0]
        private set
    val shareMessageViewModel: ShareMessageViewModel by viewModels()
    val loyaltyViewModel: LoyaltyViewModel by viewModels()
    var mPortfolioOrder = 0

    /**
     * Created at the end of onCreate. Click handlers call clickToSendLog on it with the tapped
     * content id.
     */
    lateinit var contentIdImpressionCount: ContentIdImpressionCount

    val bookmarkViewModel: BookmarkViewModel by viewModels()

    /**
     * "PORTFOLIO" selects the hot-stock layout with five recent stocks and numeric input. Any
     * other value gets the normal layout.
     */
    private var showType: String = "NORMAL"
    var isBookmarkLoading = false
    /**
     * Sent as the fromWhere extra when a portrait video is opened from this screen.
     */
    val fromWhere = "SEARCH_MAIN"

    /**
     * The order of steps matters. The layout is inflated first because every init step reaches its
     * views through binding. Observers and AsyncTask callbacks exist before initView starts the
     * loads that report to them. The TextWatcher from initSearchViewBar is registered before the
     * launch keyword is set, so setText(keyword) takes the same path as typing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        application = getApplication() as IetApp
        // With no extras, every field keeps its default: no keyword, an empty hint, the normal
        // layout and text input.
        val extras = intent.extras
        if (extras != null) {
            keyword = extras.getString("keyword")
            searchBarHint = extras.getString("searchHint", "")
            searchType = extras.getString("searchType", "")
            enterType = extras.getString("type", "")
            showType = extras.getString("SEARCH_SHOW_TYPE", "NORMAL")
            // A portfolio launch always searches by stock number, which selects the numeric toggle
            // and keyboard in initKeyboardSetting.
            if (showType == "PORTFOLIO") {
                searchType = "stock"
            }
        }
        initHeader()
        initObserver()
        initKeyboardSetting()
        initCallback()
        initSearchViewBar()
        initView()
        initDelLastStock()
        initFab()

        with(binding) {
            try {
                // A launch keyword is put into the bar even when it is empty, but only a non-empty
                // keyword is saved to recent searches.
                if (keyword != null) {
                    if (!keyword.equals("", true)) {
                        writeLastSearch(keyword!!)
                    }
                    // setText fires onTextChanged. For non-empty text, that opens the result pager
                    // with this keyword, the same as if the user had typed it.
                    searchBarView!!.setText(keyword)
                    encodeBase64(keyword)
                    hotWordLayout.visibility = View.GONE
                    searchLayout.visibility = View.VISIBLE
                    newSearchLayout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Any failure while applying the launch keyword is recorded in Crashlytics, and
                // the rest of onCreate still runs.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        // Focus is requested at once, but the keyboard request is posted 300 ms later, once the
        // current setup work on the main thread has finished.
        searchBarView!!.requestFocus()
        searchBarView!!.postDelayed({ showSoftKeyboard() }, 300)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        contentIdImpressionCount = ContentIdImpressionCount(firebaseLogUtil)
    }

    fun getKeyword(): String? {
        return keyword
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Called each time the recent-stock read returns. It builds a fresh adapter and maps every
     * LastStock row to a StockTag of code and name. Taps on the rows go to searchStockCallback.
     */
    private fun initLastStockSearch(response: ArrayList<LastStock>) {
        val adapter = NewSearchStockAdapter(searchStockCallback)
        binding.lastStockRecycleView.layoutManager = LinearLayoutManager(applicationContext)
        binding.lastStockRecycleView.adapter = adapter

        val stockList = response.map { lastStock ->
            StockTag(lastStock.code, lastStock.name)
        }

        adapter.submitList(stockList)
    }

    /**
     * Reads the saved search terms on the thread pool. The list arrives in lastSearchReadCallback,
     * which shows or hides the section.
     */
    private fun initLastSearch() {
        LastSearchReadAsyncTask(lastSearchReadCallback, applicationContext)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Picks how many recent stocks to read. A portfolio launch reads 5. Otherwise the preference
     * value is used when it is above 0, else 3, and 3 also if reading the preference throws. For
     * example, a stored 0 or -1 gives 3, and a stored 8 gives 8.
     */
    private fun initLastStock() {
        val LIMIT_SEARCH_LAST_STOCK = if (showType == "PORTFOLIO") {
            5
        } else {
            try {
                var LIMIT = 3
                val recentStock = preferencesUtils.search.displayResultQuantity.recent.stock
                if (recentStock > 0) {
                    LIMIT = recentStock
                }

                LIMIT
            } catch (e: Exception) {
                Log.e(TAG, "initLastStock error: $e")
                3
            }
        }

        // lastStockReadCallback is assigned in initCallback; the !! throws if this runs before
        // that.
        LastStockReadAsyncTask(lastStockReadCallback!!, applicationContext, LIMIT_SEARCH_LAST_STOCK)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    /**
     * The rows go to readArticleReadCallback, which asserts the list is non-null.
     */
    private fun initLastReadArticle() {
        ReadArticleReadAsyncTask(
            readArticleReadCallback,
            applicationContext
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun initHotWords() {
        searchViewModel.getHotWords()
    }

    private fun initHotNewProps() {
        searchViewModel.getSearchHotNewProps()
    }

    private fun initLastVideoRead() {
        searchViewModel.getLastVideoRead()
    }

    /**
     * Used only by the portfolio layout. launchWhenCreated ties the collection to the activity's
     * lifecycle. collectLatest cancels the handling of an older emission still in progress when a
     * newer one arrives.
     */
    private fun initHotStock() {
        with(binding) {
            lifecycleScope.launchWhenCreated {
                searchViewModel.getTop50SearchQuoteFlow().collectLatest { result ->
                    handleHotStockResult(this@with, result)
                }
            }
        }
    }

    /**
     * Rereads recent stocks on every resume, so a stock opened from this screen shows up in the
     * list on return. This is the only place the recent-stock list is loaded, for both layouts.
     */
    override fun onResume() {
        super.onResume()
        if (lastStockReadCallback != null && applicationContext != null) {
            initLastStock()
        }
    }

    /**
     * Back is handled in three tiers. If the stock/keyword toggles are visible (they follow the
     * keyboard), back only hides them. Otherwise it pops a fragment pushed by
     * goToTemplateListByName. With an empty back stack, it finishes with the slide-out animation.
     */
    override fun onBackPressed() {
        if (binding.stockNumBtn.visibility == View.VISIBLE) {
            binding.stockNumBtn.visibility = View.GONE
            binding.keywordBtn.visibility = View.GONE
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            finishBack()
        }
    }

    /**
     * Looks up the header views by id and stores them in nullable fields that later code
     * dereferences with !!. It must therefore run before initKeyboardSetting and
     * initSearchViewBar.
     */
    private fun initHeader() {
        with(binding) {
            closeSearch = findViewById(R.id.close_search)
            closeSearch?.visibility = View.VISIBLE
            searchHeader.headerSearchBar.root.visibility = View.VISIBLE
            searchBarView = findViewById(R.id.searchBarView)
            searchBarView?.hint = searchBarHint

            clearSearchBarButton = findViewById(R.id.clearSearchBarButton)

            // Closes search with the same fade-in and slide-out-bottom animation pair that
            // finishBack uses.
            closeSearch?.setOnClickListener {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }

            clearSearchBarButton?.run {
                typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
                setTextColor(ContextCompat.getColor(this@SearchActivity.context, R.color.footer_tab))
                text = "\ue961"
                // Emptying the bar also fires onTextChanged, whose empty branch hides the result
                // pager. The visibility changes here restore the pre-search view directly as well.
                setOnClickListener {
                    searchBarView?.setText("")
                    hotWordLayout.visibility = View.VISIBLE
                    searchLayout.visibility = View.GONE
                    newSearchLayout.visibility = View.GONE
                    showMoreStock.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Any showType other than "PORTFOLIO", including an unexpected one, falls back to the normal
     * layout.
     */
    private fun initView() {
        with(binding) {
            showMoreStock.visibility = View.VISIBLE
            when (showType) {
                "NORMAL" -> {
                    initNormalSearch()
                }

                ShowType.PORTFOLIO.name -> {
                    initPortfolioSearch()
                }

                else -> {
                    initNormalSearch()
                }
            }
        }
    }

    /**
     * Shows the five pre-search sections, hides hot stocks and wires the clear buttons for
     * searches and articles. It then starts the hot-word, hot-property and recent-video loads,
     * answered through LiveData, and the recent-search and recent-article reads, answered through
     * AsyncTask callbacks.
     */
    private fun initNormalSearch() {
        with(binding) {
            listOf(
                llHotWordLayout,
                clLastSearchLayout,
                clLastStockLayout,
                clLastVideoLayout,
                clLastReadArticleLayout
            ).forEach {
                it.visibility = View.VISIBLE
            }

            listOf(
                clHotStockLayout
            ).forEach {
                it.visibility = View.GONE
            }

            initDelLastSearch()
            initDelLastArticle()
            initHotWords()
            initHotNewProps()
            initLastVideoRead()

            initLastSearch()
            initLastReadArticle()
        }
    }

    /**
     * Portfolio mode hides every section except recent stocks and hot stocks. The recent-stock
     * section is left as it is, so the read in onResume still fills it.
     */
    private fun initPortfolioSearch() {
        with(binding) {
            listOf(
                llHotWordLayout,
                clLastSearchLayout,
                clLastVideoLayout,
                clLastReadArticleLayout
            ).forEach {
                it.visibility = View.GONE
            }

            listOf(
                clHotStockLayout
            ).forEach {
                it.visibility = View.VISIBLE
            }

            initHotStock()
        }
    }

    private fun initKeyboardSetting() {
        // Fetched first because the scroll listener and the keyboard helpers dereference imm with
        // !!.
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        with(binding) {
            // Detects the keyboard on every layout pass by comparing the window's height with the
            // content root's height. Example: at density 2.625, 200dp is 525px. A 2200px window
            // with a 1400px root gives a difference of 800, which is above 525, so the toggles
            // appear. A difference of 100px hides them.
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val heightDiff: Int =
                    root.rootView.height - root.height

                // If heightDiff > 200dp, KeyboardUp, otherwise KeyboardDown
                if (heightDiff > dpToPx(200f)) {
                    if (stockNumBtn.visibility == View.GONE) {
                        stockNumBtn.visibility = View.VISIBLE
                    }
                    if (keywordBtn.visibility == View.GONE) {
                        keywordBtn.visibility = View.VISIBLE
                    }
                } else {
                    if (stockNumBtn.visibility == View.VISIBLE) {
                        stockNumBtn.visibility = View.GONE
                    }
                    if (keywordBtn.visibility == View.VISIBLE) {
                        keywordBtn.visibility = View.GONE
                    }
                }
            }

            // Scrolling down (t grows) shows the back-to-top button, and scrolling up hides it; an
            // unchanged offset leaves it alone. Any scroll also closes the keyboard if the input
            // method is currently accepting text.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrollView, l, t, oldl, oldt ->
                if (t > oldt) {
                    // 向下滚动
                    if (fab.visibility != View.VISIBLE) {
                        fab.visibility = View.VISIBLE
                    }
                } else if (t < oldt) {
                    // 向上滚动
                    if (fab.visibility != View.GONE) {
                        fab.visibility = View.GONE
                    }
                }
                if (imm!!.isAcceptingText) {
                    Log.i(TAG, "Software Keyboard was shown")
                    hideSoftKeyboard()
                } else {
                    Log.i(TAG, "Software Keyboard was not shown")
                }
            })

            // Preselects the toggle from the launch searchType: "stock" in any case gives the
            // numeric keyboard, and anything else gives plain text.
            if (searchType.equals("stock", ignoreCase = true)) {
                stockNumBtn.setTextColor(resources.getColor(R.color.search_select_text))
                stockNumBtn.setBackgroundColor(resources.getColor(R.color.search_select))
                keywordBtn.setTextColor(resources.getColor(R.color.search_unselect_text))
                keywordBtn.setBackgroundColor(resources.getColor(R.color.search_unselect))
                searchBarView!!.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                keywordBtn.setTextColor(resources.getColor(R.color.search_select_text))
                keywordBtn.setBackgroundColor(resources.getColor(R.color.search_select))
                stockNumBtn.setTextColor(resources.getColor(R.color.search_unselect_text))
                stockNumBtn.setBackgroundColor(resources.getColor(R.color.search_unselect))
                searchBarView!!.inputType = InputType.TYPE_CLASS_TEXT
            }

            // The toggles only swap their colours and the bar's input type. The submit handler
            // later reads the input type to decide whether to check the text as a stock code.
            stockNumBtn.setOnClickListener {
                stockNumBtn.setTextColor(resources.getColor(R.color.search_select_text))
                stockNumBtn.setBackgroundColor(resources.getColor(R.color.search_select))
                keywordBtn.setTextColor(resources.getColor(R.color.search_unselect_text))
                keywordBtn.setBackgroundColor(resources.getColor(R.color.search_unselect))
                searchBarView!!.inputType = InputType.TYPE_CLASS_NUMBER
            }

            keywordBtn.setOnClickListener {
                keywordBtn.setTextColor(resources.getColor(R.color.search_select_text))
                keywordBtn.setBackgroundColor(resources.getColor(R.color.search_select))
                stockNumBtn.setTextColor(resources.getColor(R.color.search_unselect_text))
                stockNumBtn.setBackgroundColor(resources.getColor(R.color.search_unselect))
                searchBarView!!.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * Scrolls the pre-search list back to the top. It then logs a back_top event with the current
     * tab and the query (empty if none), plus a second event with the same event id sent through
     * logEvent() without a name.
     */
    private fun initFab() {
        with(binding) {
            fab.setOnClickListener {
                scrollView.smoothScrollTo(0, 0)
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "search_result")
                    .putString("content_type", "article")
                    .putString("main_tab", currentTab)
                    .putString("sub_tab", "search_result")
                    .putString("event_id", "1023")
                    .putString("query", keyword ?: "")
                    .putString("source", "menu")
                    .logEvent("back_top")

                firebaseLogUtil
                    .clear()
                    .putString("bot_tab", "新聞")
                    .putString("screen_name", "search_result")
                    .putString("event_id", "1023")
                    .logEvent()
            }
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may choose not to show
     * it.
     */
    private fun showSoftKeyboard() {
        imm!!.showSoftInput(searchBarView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Also hides the toggles directly, rather than waiting for the global layout listener to see
     * the smaller height difference.
     */
    private fun hideSoftKeyboard() {
        with(binding) {
            imm!!.hideSoftInputFromWindow(searchBarView!!.windowToken, 0)
            stockNumBtn.visibility = View.GONE
            keywordBtn.visibility = View.GONE
        }
    }

    /**
     * Converts density-independent pixels using the display density; for example, 200dp at density
     * 3.0 is 600px.
     */
    private fun dpToPx(valueInDp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            resources.displayMetrics
        )
    }

    /**
     * Creates the AsyncTask callbacks once. Each captures the binding and writes views on
     * completion, so they must exist before initView and onResume start reads.
     */
    private fun initCallback() {
        with(binding) {
            // A null or empty list of saved searches hides the whole section. Otherwise the chips
            // are rebuilt from the list.
            lastSearchReadCallback = LastSearchReadAsyncTask.LastSearchReadCallback { response ->
                if (response != null && response.isNotEmpty()) {
                    clLastSearchLayout.visibility = View.VISIBLE
                    lastSearchRecycleView.visibility = View.VISIBLE
                    initLastSearch(response)
                } else {
                    clLastSearchLayout.visibility = View.GONE
                    lastSearchRecycleView.visibility = View.GONE
                }
            }

            // Assumes the reader never returns null; the !! throws on a null list.
            readArticleReadCallback =
                ReadArticleReadAsyncTask.ReadArticleReadCallback { response ->
                    if (response!!.isNotEmpty()) {
                        clLastReadArticleLayout.visibility = View.VISIBLE
                        initReadArticle(response)
                    } else {
                        clLastReadArticleLayout.visibility = View.GONE
                    }
                }

            // Saving a search needs no follow-up, so this callback does nothing.
            lastSearchWriteAsyncTaskCallback = LastSearchWriteAsyncTaskCallback { }

            // Shows the confirmation toast only when the delete reports true. False is silent, and
            // null throws at the !!.
            lastSearchDelAsyncTaskCallback = LastSearchDelAsyncTaskCallback { isSuccess ->
                if (isSuccess!!) {
                    Toast.makeText(
                        applicationContext, "已清除", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            lastStockDelAsyncTaskCallback = object : LastStockDelAsyncTaskCallback {
                override fun lastStockDelResponse(response: Boolean?) {
                    if (response!!) {
                        Toast.makeText(
                            applicationContext, "已清除", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            lastReadArticleAsyncTaskCallback =
                object : LastReadArticleAsyncTask.LastReadArticleAsyncTaskCallback {
                    override fun lastReadArticleDelResponse(response: Boolean?) {
                        if (response!!) {
                            Toast.makeText(
                                applicationContext, "已清除", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            // An empty result hides both the section and its list. A non-empty one rebuilds the
            // list through initLastStockSearch.
            lastStockReadCallback = object : LastStockReadAsyncTask.LastStockReadCallback {
                override fun lastStockReadResponse(response: ArrayList<LastStock>) {
                    if (response.isNotEmpty()) {
                        clLastStockLayout.visibility = View.VISIBLE
                        lastStockRecycleView.visibility = View.VISIBLE
                        initLastStockSearch(response)
                    } else {
                        clLastStockLayout.visibility = View.GONE
                        lastStockRecycleView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * An empty list hides the section. A single video gets a plain horizontal list with nested
     * scrolling turned off. With several videos, the list is also given an index map matching
     * adapter positions; three videos become {0 to first, 1 to second, 2 to third}.
     */
    private fun initLastVideoAdapter(response: List<VideoSegments>) {
        val adapter = SearchVideoListAdapter(context, response, firebaseLogUtil)
        with(binding) {
            if (response.isEmpty()) {
                lastVideoRecycleView.visibility = View.GONE
                clLastVideoLayout.visibility = View.GONE
            } else {
                lastVideoRecycleView.visibility = View.VISIBLE
                clLastVideoLayout.visibility = View.VISIBLE

                // Asks the view model to delete all recent videos, and hides the section at once
                // without waiting for the result.
                deleteLastVideo.setOnClickListener {
                    searchViewModel.deleteAllVideoRead()
                    clLastVideoLayout.visibility = View.GONE
                    lastVideoRecycleView.visibility = View.GONE
                }

                if (response.size == 1) {
                    lastVideoRecycleView
                        .layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    lastVideoRecycleView.adapter = adapter
                    lastVideoRecycleView.isNestedScrollingEnabled = false

                } else {
                    val videoSegmentsMap = java.util.HashMap<Int, VideoSegments>()
                    var i = 0
                    for (videoSegments in response) {
                        videoSegmentsMap[i] = videoSegments
                        i++
                    }
                    lastVideoRecycleView.setVideoSegments(videoSegmentsMap)
                    lastVideoRecycleView
                        .layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    lastVideoRecycleView.adapter = adapter
                }

                // Once laid out, the list starts playing its first visible video.
                lastVideoRecycleView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so playback starts
                            // once per adapter setup and not on every later layout pass.
                            lastVideoRecycleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            lastVideoRecycleView.playVideo(false)
                        }
                    }
                )
            }
        }
    }

    /**
     * Fills the hot-word chips in a wrapping, left-aligned row. If no hint came with the launch,
     * the first hot word becomes the hint, and a submit with an empty bar then searches for it.
     */
    private fun initHotWords(response: List<String>) {
        val widgetTypeEnum = SearchWidgetTypeEnum.HotWord
        if (response.isNotEmpty() && searchBarView != null) {
            searchBarView!!.hint =
                if (searchBarHint.isEmpty()) response[0] else searchBarHint
        }

        val adapter = SearchPageAdapter(context, response, widgetTypeEnum)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START

        with(binding) {
            hotWordRecycleView.layoutManager = flexboxLayoutManager
            hotWordRecycleView.adapter = adapter
        }
    }

    /**
     * Shows at most the first 10 names: 14 names give entries 0 to 9, and 4 names give all 4. An
     * empty list hides the section and returns before any adapter is set.
     */
    private fun initHotNewProps(response: List<String>) {
        val widgetTypeEnum = SearchWidgetTypeEnum.HotNewProps

        with(binding) {
            if (response.isEmpty()) {
                llHotNewPropsLayout.visibility = View.GONE
                return
            } else {
                llHotNewPropsLayout.visibility = View.VISIBLE
            }

            val flexboxLayoutManager = FlexboxLayoutManager(this@SearchActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.alignItems = AlignItems.FLEX_START

            val adapter = SearchPageAdapter(
                context,
                response.subList(0, min(response.size, 10)),
                widgetTypeEnum
            )

            hotNewPropsRecycleView.layoutManager = flexboxLayoutManager
            hotNewPropsRecycleView.adapter = adapter
        }
    }

    private fun initObserver() {
        // Set by isStockValid after a numeric submit. A non-empty id opens the stock page and
        // closes search; null or empty keeps the user on this screen.
        allStockTagViewModel.validStock.observe(this) {
            if (it.isNullOrEmpty().not()) {
                val intent = Intent(this, StockActivity::class.java)
                intent.putExtra("stockId", it)
                intent.putExtra("menuHeader", false)
                startActivity(intent)
                finishBack()
            }
        }

        searchViewModel.hotWordsLiveData.observe(this) {
            initHotWords(it)
        }

        // If the response has no phases, the observer returns without touching the section, which
        // keeps its earlier state. A phase with no Chinese name becomes an empty chip.
        searchViewModel.hotNewPropsLiveData.observe(this) {
            initHotNewProps(it.phases?.map { it.phaseChineseName ?: "" }?.toList() ?: return@observe)
        }

        searchViewModel.videoListLiveData.observe(this) { videos ->
            initLastVideoAdapter(videos)
        }

        // An available mission triggers a ticket request, whose outcome arrives through
        // pointResult below.
        portfolioViewModel.missionItem.observe(this) { mission ->
            if (mission?.isAvailable == true) {
                portfolioViewModel.getMissionTicket()
            }
        }

        // Each Success adds a new mission view to loyaltyMissionLayout, then shows the score taken
        // from itemScore.
        portfolioViewModel.pointResult.observe(this) {
            if (it is Result.Success) {
                val loyaltyMissionCreator = LoyaltyMissionCreator(
                    context = this,
                    adUtil = adUtil,
                    activity = this
                )

                val layoutParams = WindowManager.LayoutParams()
                layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                binding.loyaltyMissionLayout.addView(
                    loyaltyMissionCreator.getView(),
                    layoutParams
                )
                loyaltyMissionCreator.showMission(portfolioViewModel.itemScore.value.toString())
            }
        }
    }

    /**
     * Hides the section at once. The delete runs in the background, and its callback only shows a
     * toast.
     */
    private fun initDelLastSearch() {
        binding.delLastSearch.setOnClickListener {
            delLastSearch()
            binding.clLastSearchLayout.visibility = View.GONE
            binding.lastSearchRecycleView.visibility = View.GONE
        }

    }

    private fun initDelLastStock() {
        binding.delLastStock.setOnClickListener {
            delLastStock()
            binding.clLastStockLayout.visibility = View.GONE
            binding.lastStockRecycleView.visibility = View.GONE
        }
    }

    private fun initDelLastArticle() {
        binding.delReadArticle.setOnClickListener {
            delLastArticle()
            binding.clLastReadArticleLayout.visibility = View.GONE
        }
    }

    /**
     * Overload that fills the recent-search chips from the read result, using the same wrapping
     * row layout as the hot words.
     */
    private fun initLastSearch(response: ArrayList<String>) {
        val widgetTypeEnum = SearchWidgetTypeEnum.LastSearch
        with(binding) {
            val adapter = SearchPageAdapter(context, response, widgetTypeEnum)
            val flexboxLayoutManager = FlexboxLayoutManager(this@SearchActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.alignItems = AlignItems.FLEX_START
            lastSearchRecycleView.layoutManager = flexboxLayoutManager
            lastSearchRecycleView.adapter = adapter
        }
    }

    /**
     * Rebuilt on each read result. The adapter's share button launches shareArticleMessage in the
     * activity's lifecycle scope, so the request is cancelled if the activity is destroyed.
     */
    private fun initReadArticle(response: ArrayList<Map<String, Any?>>) {
        with(binding) {
            plateStockArticleRecycleAdapter =
                PlateStockArticleRecycleAdapter(context,
                    response,
                    "searchArticle",
                    enterType,
                    adUtil,
                    object : PlateStockArticleRecycleAdapter.PlateStockShareCallback {
                        override fun onClickShare(
                            articleId: String?,
                            headline: String?,
                            lead: String?,
                            channelId: String?,
                            sectionId: String?,
                        ) {
                            lifecycleScope.launch{
                                shareArticleMessage(
                                    articleId = articleId,
                                    headLine = headline,
                                    lead = lead,
                                    channelId = channelId,
                                    sectionId = sectionId
                                )
                            }
                        }
                    })
            readArticleRecycleView.layoutManager = LinearLayoutManager(context)
            readArticleRecycleView.adapter = plateStockArticleRecycleAdapter
        }
    }

    private fun initSearchViewBar() {
        with(binding) {
            searchBarView!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // On every keystroke, cancels the stock alert task if one is held.
                    if (addAsyncTask != null) {
                        addAsyncTask!!.cancel(true)
                    }
                    // Any edit clears the hint, so a later submit with an empty bar finds an empty
                    // hint as well.
                    searchBarView!!.hint = ""
                    if (s.isNotEmpty()) clearSearchBarButton!!.visibility = View.VISIBLE else clearSearchBarButton!!.visibility =
                        View.INVISIBLE
                    pageNo = 1

                    encodeBase64(s.toString())

                    hotWordLayout.visibility = View.GONE
                    searchLayout.visibility = View.VISIBLE
                    newSearchLayout.visibility = View.VISIBLE
                    showMoreStock.visibility = View.VISIBLE

                    // Every change logs a search event with the text so far; typing "abc" logs
                    // "a", "ab" and "abc" in turn.
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "search_result")
                        .putString("query", s.toString())
                        .logEvent("search")

                    // Non-empty text becomes the keyword and opens or refreshes the six result
                    // pages. Empty text returns to the hot-word view but keeps the old keyword.
                    if (s.isNotEmpty()) {
                        keyword = s.toString()


                        initFilterSearchPage(s.toString())

                        Pattern.compile("\\d*")
                    } else {
                        hideFilterSearchPage()
                        hotWordLayout.visibility = View.VISIBLE
                        searchLayout.visibility = View.GONE
                        newSearchLayout.visibility = View.GONE
                        showMoreStock.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
            // Only the Send action is handled. Offline, a dialog is shown and nothing is searched.
            // Online, typed text is saved to recent searches and used as the query; an empty bar
            // uses its hint instead. Writing the query back into the bar reruns onTextChanged,
            // which drives the pager. In number mode the query is also checked as a stock code.
            searchBarView!!.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    pageNo = 1
                    if (!NetworkStateUtils.isInternetConnected(context)) {
                        showOfflineDialog(searchBarView)
                        searchBarView!!.clearFocus()
                    } else {
                        searchBarView!!.clearFocus()
                        hideSoftKeyboard()

                        var hint = ""
                        if (!v.text.toString().equals("", ignoreCase = true)) {
                            writeLastSearch(v.text.toString())
                            hint = v.text.toString()
                        }
                        if (v.text.toString().equals("", ignoreCase = true)) {
                            hint = v.hint.toString()
                        }

                        encodeBase64(hint)

                        searchBarView?.setText(hint)

                        hotWordLayout.visibility = View.GONE
                        searchLayout.visibility = View.VISIBLE
                        newSearchLayout.visibility = View.VISIBLE
                        showMoreStock.visibility = View.VISIBLE

                        if (searchBarView!!.inputType == InputType.TYPE_CLASS_NUMBER) {
                            allStockTagViewModel.isStockValid(hint)
                        }
                    }
                }
                // Returning false lets the system go on with its own handling of the action.
                false
            }
        }
    }

    /**
     * URL-encodes the text with URLEncoder's one-argument form, which uses the platform default
     * charset: "a b&c" becomes "a+b%26c". A null argument throws, which is why currentMainTab
     * checks for null first.
     */
    fun encodeBase64(keyword: String?): String {
        return URLEncoder.encode(keyword)
    }

    /**
     * Saves a term on the thread pool. Every caller skips empty terms before calling it.
     */
    private fun writeLastSearch(word: String) {
        LastSearchWriteAsyncTask(
            lastSearchWriteAsyncTaskCallback,
            applicationContext,
            word
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun delLastSearch() {
        LastSearchDelAsyncTask(
            lastSearchDelAsyncTaskCallback, applicationContext
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * lastStockDelAsyncTaskCallback is assigned in initCallback; the !! throws if this is called
     * before that.
     */
    private fun delLastStock() {
        LastStockDelAsyncTask(
            lastStockDelAsyncTaskCallback!!, applicationContext
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun delLastArticle() {
        LastReadArticleAsyncTask(
            lastReadArticleAsyncTaskCallback!!, applicationContext
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Takes a chip's text and the type of its section. It saves a non-empty term and puts it in
     * the bar, which opens the result pager. Then it closes the keyboard and logs twice.
     * query_type maps HotWord to "hot", LastSearch to "recent" and HotNewProps to "hot_property";
     * any other or null type gives "hot".
     */
    fun hotWordsClick(keyword: String, type: SearchWidgetTypeEnum?) {
        with(binding) {
            if (keyword.isNotEmpty()) writeLastSearch(keyword)
            searchBarView!!.setText(keyword)
            imm!!.hideSoftInputFromWindow(searchBarView!!.windowToken, 0)
            hotWordLayout.visibility = View.GONE
            searchLayout.visibility = View.VISIBLE
            newSearchLayout.visibility = View.VISIBLE
            showMoreStock.visibility = View.VISIBLE

            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("query", keyword)
                .putString("bot_tab", "新聞")
                .putString("event_id", "1018")
                .logEvent()

            var queryType = ""
            when(type){
                SearchWidgetTypeEnum.HotWord -> {
                    queryType = "hot"
                }
                SearchWidgetTypeEnum.LastSearch -> {
                    queryType = "recent"
                }
                SearchWidgetTypeEnum.HotNewProps -> {
                    queryType = "hot_property"
                }
                else -> {
                    queryType = "hot"
                }
            }

            firebaseLogUtil.clear()
                .putString("query", keyword)
                .putString("query_type", queryType)
                .putString("bot_tab", "新聞")
                .putString("event_id", "1018")
                .logEvent("search")
        }
    }

    /**
     * Attaches the tabs to the pager once, labelling each tab with the tabList entry at its
     * position.
     */
    private fun initFilterSearchPageTabs() {

        TabLayoutMediator(
            binding.clSearchFilterPage.tabLayout,
            binding.clSearchFilterPage.viewPager
        ) {
                tab, position ->
            tab.text = tabList[position]
        }.attach()

        binding.clSearchFilterPage.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Logs two events per page change: a view event for the new tab, and a
                // main_tab_tap event that names the previous tab as main_tab and the new one as
                // tap_element. Example: moving from page 0 to page 2 logs main_tab=tabList[0] and
                // tap_element=tabList[2], then stores 2 for the next change.
                override fun onPageSelected(position: Int) {
                    val tab = tabList[position]
                    val originatedTabName = tabList[originatedTab]

                    currentTab = tab
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "search_result")
                        .putString("main_tab", currentTab)
                    keyword?.let { firebaseLogUtil.putString("query", it) }

                    firebaseLogUtil
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "1013")
                        .logEvent()

                    firebaseLogUtil.clear()
                        .putString("screen_name", "search_result")
                        .putString("main_tab", originatedTabName)
                        .putString("tap_element", tab)
                        .putString("event_id", "1013")
                        .putString("bot_tab", "新聞")

                    if (!(keyword.isNullOrEmpty() || keyword?.length!! <= 0)) {
                        firebaseLogUtil.putString("query", keyword.toString())
                    }

                    firebaseLogUtil.logEvent("main_tab_tap")

                    originatedTab = position
                }
            }
        )
    }

    /**
     * On the first call, it hides the pre-search view, builds the six pages in tabList order with
     * the current keyword, and attaches the tabs. Later calls reuse the same fragments: each
     * SearchFilterPageBase gets the new keyword, and only the selected page fetches at once.
     */
    private fun initFilterSearchPage(keyword: String) {

        with(binding) {
            clSearchFilterPage.filterSearchPage.visibility = View.VISIBLE
            scrollView.visibility = View.GONE

            if (searchFilterFragmentList.isEmpty()) {
                searchFilterFragmentList.add(
                    SearchFilterAllPagerFragment.newInstance(
                        "all",
                        keyword,
                        SearchFilterCallBack(this)
                    )
                )
                searchFilterFragmentList.add(
                    SearchFilterStockFragment.newInstance(
                        "stock",
                        keyword
                    )
                )

                searchFilterFragmentList.add(
                    SearchFilterArticleFragment.newInstance(
                        "article",
                        keyword
                    )
                )
                searchFilterFragmentList.add(
                    SearchFilterArticleFragment.newInstance(
                        "columnist",
                        keyword
                    )
                )
                searchFilterFragmentList.add(
                    SearchFilterArticleFragment.newInstance(
                        "video",
                        keyword
                    )
                )

                val fragment = SearchFilterThemeTagFragment()
                fragment.arguments = SearchFilterThemeTagFragment.createBundle(keyword)

                searchFilterFragmentList.add(fragment)


                clSearchFilterPage.viewPager.adapter =
                    BasicPagerAdapter(this@SearchActivity, searchFilterFragmentList)
                // A limit equal to the page count (6) keeps every page alive off-screen, so
                // keyword updates reach existing fragments instead of recreated ones.
                clSearchFilterPage.viewPager.offscreenPageLimit = searchFilterFragmentList.size
                initFilterSearchPageTabs()
            } else {
                val currentPage = clSearchFilterPage.tabLayout.selectedTabPosition
                searchFilterFragmentList.forEach {
                    if (it is SearchFilterPageBase) {
                        it.setSearchKeyword(keyword)
                    }
                }
                // Skips the fetch when no tab is selected (INVALID_POSITION) or the position lies
                // beyond the list.
                if (currentPage != TabLayout.Tab.INVALID_POSITION && currentPage < searchFilterFragmentList.size) {
                    val currentFragment = searchFilterFragmentList.get(currentPage)
                    if(currentFragment is SearchFilterPageBase)
                        currentFragment.fetchSearch(keyword)
                }
            }
        }
    }

    /**
     * Hides only the pager. The fragments and their keyword are kept, so the next non-empty edit
     * refreshes them rather than rebuilding them.
     */
    private fun hideFilterSearchPage() {
        with(binding){
            clSearchFilterPage.filterSearchPage.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the URL-encoded keyword, or an empty string when there is no keyword or encoding
     * throws.
     */
    val currentMainTab: String
        get() {
            return try {
                var tab = ""
                if(keyword != null)
                    tab = encodeBase64(keyword)
                tab
            } catch (e: Exception) {
                Log.i(TAG, "tab error")
                ""
            }

        }

    private fun finishBack() {
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
        finish()
    }

    /**
     * Given to list adapters through getNewsListCallback. Only the article, template, share,
     * portrait-video and bookmark methods act; the other overrides are empty.
     */
    internal val newsListCallback = object : NewsListAdapter.NewsListAdapterCallback {
        override fun getMoreThemeTag() {

        }

        override fun goToThemeTagDetailPage(tagId: String) {

        }

        override fun onChannelClick(
            segment: VideoAndArticleSegment,
            position: Int,
            channelTopic: String,
            articleList: List<VideoAndArticleSegment>
        ) {

        }

        // A segment with no article id but with a URL opens in a web view. Otherwise the reader
        // gets only the segments that have an article id, and currentId is the tapped id, or "0"
        // if it is not in the list. Example: ids [11, null, 12] and a tap on 12 give two entries
        // and currentId "12".
        override fun toArticleDetail(
            articleList: List<VideoAndArticleSegment>,
            segment: VideoAndArticleSegment,
            position: Int,
            eventId: String,
            widgetName: String
        ) {

            val arrayList = ArrayList<Map<String, Any?>>()
            var currentId = "0"
            if (segment.articleId == null && segment.url != null) {
                ToPageUtil.openWebView(context, segment.url ?: "", "", true)
                return
            }
            for (articleSegment in articleList) {
                if (articleSegment.articleId != null) {
                    if (articleSegment.articleId.toString() == segment.articleId.toString()) {
                        currentId = segment.articleId.toString()
                    }
                    val map: MutableMap<String, Any?> = HashMap()
                    map["id"] = articleSegment.id
                    map["articleId"] = articleSegment.articleId ?: 0L
                    map["channelCode"] = articleSegment.channelCode ?: ""
                    arrayList.add(map)
                }
            }
            // Logs the click with the resolved currentId, which is "0" when the tapped article was
            // not in the list.
            contentIdImpressionCount.clickToSendLog(currentId)
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra("currentId", currentId)
            intent.putExtra("arraylist", arrayList)
            intent.putExtra("type", "hket")
            intent.putExtra("event_id", eventId)
            intent.putExtra("title", getString(R.string.main_tab))
            intent.putExtra("headerName", getString(R.string.main_tab))
            intent.putExtra("FROM_WHERE", "fromSearchPost")
            intent.putExtra("menuHeader", false)
            startActivity(intent)

            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", segment.articleId.toString())
                .putString("title", segment.headline ?: "")
                .putString("content_import", segment.contentimport)
                .putString("source_sec", segment.sectionName ?: "")
                .putString("section_id", segment.sectionId ?: "")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1021")
                .logEvent()

            // Positions are logged one-based, so the first item is reported as "1".
            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("position", position.plus(1).toString())
                .putString("content_type", "article")
                .putString("main_tab", currentTab)
                .putString("sub_tab", "search_result")
                .putString("bot_tab", "新聞")
                .putString("tap_element", segment.articleId.toString())
                .putString("event_id", "1021")
                .putString("query", keyword ?: "")

            firebaseLogUtil.logEvent("content_tap")
        }

        // Pushes a SubSectionFragment into the root container and adds it to the back stack.
        // onBackPressed pops it before it would leave the activity.
        override fun goToTemplateListByName(
            titleName: String, fromWidget: NewsListAdapter.ItemType?,
            widgetTitle: String?
        ) {
            val args = bundleOf(
                "pageId" to "5034",
                "isNewTemplate" to true,
                "IS_DYNAMIC_TEMPLATE" to true,
                "COLUMN_NAME" to titleName,
                "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                "PREVIOUS_PAGE_TOP_TAB" to currentTab,
                "PREVIOUS_PAGE_MAIN_TAB" to getString(R.string.search)
            )
            val fragment = SubSectionFragment().apply {
                arguments = args
            }

            supportFragmentManager.beginTransaction().run {
                add(binding.root.id, fragment)
                addToBackStack(null)
                commit()
            }
        }

        // The share id is the article id, else the video id, else empty. sectionId and channelCode
        // each fall back to the other, then to empty. An empty id, or "ad" in any letter case,
        // shows a toast instead of sharing. Offline shows a connection toast. Any exception is
        // printed and swallowed.
        override fun onShareArticle(
            videoAndArticleSegment: VideoAndArticleSegment,
            widgetName: String?
        ) {
            try {
                var id = videoAndArticleSegment.articleId?.toString()
                if (id == null) {
                    id = videoAndArticleSegment.videoId
                }
                if (id == null) {
                    id = ""
                }
                var title = videoAndArticleSegment.headline
                if (title == null) {
                    title = ""
                }
                var sectionId = videoAndArticleSegment.sectionId
                if (sectionId == null) {
                    sectionId = videoAndArticleSegment.channelCode
                    if (sectionId == null) {
                        sectionId = ""
                    }
                }
                var channelCode = videoAndArticleSegment.channelCode
                if (channelCode == null) {
                    channelCode = videoAndArticleSegment.sectionId
                    if (channelCode == null) {
                        channelCode = ""
                    }
                }
                if (ConnectivityUtil.isConnected(context)) {
                    if (id.isNotEmpty() && !id.equals("ad", ignoreCase = true)) {
                        val shareId: String = id
                        lifecycleScope.launch {
                            shareMessageViewModel.getArticleDetailShareMsg(shareId, title ?: "", "", channelCode ?: "", sectionId ?: "")
                                .collectLatest {
                                    ShareUtil.openShareDialogWithCallback(context, it, SearchActivityNewsListCallbackOnShareArticleCallback(this@SearchActivity))
                                }
                        }
                    } else {
                        Toast.makeText(context, "廣告不能分享", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Works like onShareArticle but tries the video id first. Here the "ad" check is an exact,
        // case-sensitive match.
        override fun onShareVideo(videoAndArticleSegment: VideoAndArticleSegment) {
            try {
                var id = videoAndArticleSegment.videoId
                if (id == null) {
                    id = videoAndArticleSegment.articleId?.toString()
                }
                var title = videoAndArticleSegment.headline
                if (title == null) {
                    title = ""
                }
                var sectionId = videoAndArticleSegment.sectionId
                if (sectionId == null) {
                    sectionId = videoAndArticleSegment.channelCode
                    if (sectionId == null) {
                        sectionId = ""
                    }
                }
                var channelCode = videoAndArticleSegment.channelCode
                if (channelCode == null) {
                    channelCode = videoAndArticleSegment.sectionId
                    if (channelCode == null) {
                        channelCode = ""
                    }
                }
                if (ConnectivityUtil.isConnected(context)) {
                    val shareId: String = id ?: ""
                    if (shareId.isNotEmpty() && shareId != "ad") {
                        lifecycleScope.launch {
                            shareMessageViewModel.getVideoDetailShareMsg(shareId, title ?: "", channelCode ?: "", sectionId ?: "")
                                .collectLatest {
                                    ShareUtil.openShareDialogWithCallback(context, it, SearchActivityNewsListCallbackOnShareVideoCallback(this@SearchActivity))
                                }
                        }
                    } else {
                        Toast.makeText(context, "廣告不能分享", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opens the portrait player with the video id, or an empty string if it is missing, and
        // this screen's fromWhere. It then logs a detail view and a one-based content_tap.
        override fun onPortraitVideoClick(
            videoAndArticleSegment: VideoAndArticleSegment, position: Int,
            widgetType: NewsListAdapter.ItemType, specificEventId: String
        ) {
            val intent = Intent(this@SearchActivity, VideoPortraitFragmentActivity::class.java)
            intent.putExtra(
                VideoPortraitFragment.KEY_VIDEO_ID,
                videoAndArticleSegment.videoId ?: ""
            )
            intent.putExtra("fromWhere", fromWhere)
            startActivity(intent)

            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", "video")
                .putString("content_id", videoAndArticleSegment.articleId.toString())
                .putString("title", videoAndArticleSegment.headline ?: "")
                .putString("content_import", videoAndArticleSegment.contentimport)
                .putString("source_sec", videoAndArticleSegment.sectionName ?: "")
                .putString("section_id", videoAndArticleSegment.sectionId ?: "")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1021")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("position", position.plus(1).toString())
                .putString("content_type", "video")
                .putString("main_tab", currentTab)
                .putString("sub_tab", "search_result")
                .putString("bot_tab", "新聞")
                .putString("tap_element", videoAndArticleSegment.articleId.toString())
                .putString("event_id", "1021")
                .putString("query", keyword ?: "")

            firebaseLogUtil.logEvent("content_tap")
        }

        override fun shortcutOnItemClickListener(appNavigationStore: AppNavigationStore?) {

        }

        override fun onMyFavouriteColumnistClick(
            model: ColumnistDisplayModel,
            function: (isFocus: Boolean) -> Unit
        ) {

        }

        // Ignores the tap unless both a bookmark type and a view holder are given. Offline shows a
        // toast, and logged-out users get the login prompt. Only a logged-in user who is online
        // reaches addBookmarkFromSearch, which runs in the lifecycle scope.
        override fun onAddBookMark(
            contentId: String, bookMarkType: BookMarkType?, headLine: String,
            contentImport: String, sectionName: String, sectionId: String, viewHolder: BaseArticleWidgetViewHolder?
        ) {
            if (bookMarkType == null || viewHolder == null) return
            if (ConnectivityUtil.isConnected(context)) {
                if (LoginUtil.isLogin()) {
                    lifecycleScope.launch {
                        addBookmarkFromSearch(
                            bookMarkType = bookMarkType,
                            sectionName = sectionName,
                            articleId = contentId,
                            headLine = headLine,
                            sectionId = sectionId,
                            importValue = contentImport,
                            article = viewHolder
                        )
                    }
                } else {
                    BookmarkUtil().bookMarkLoginAlertDialog(this@SearchActivity)
                }
            } else {
                Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        }

        override fun onWidgetScroll(
            eventId: String,
            scrollDirection: HotFryStockListCreator.ScrollDirection,
        ) {
        }

        override fun onRemoveBookMark(
            contentId: String, bookMarkType: BookMarkType?, headLine: String,
            contentImport: String, sectionName: String, sectionId: String, viewHolder: BaseArticleWidgetViewHolder?
        ) {
            // Applies the same checks as onAddBookMark. The removal runs through
            // SearchActivityNewsListCallbackOnRemoveBookMark's invokeSuspend inside the lifecycle
            // scope.
            if (bookMarkType == null || viewHolder == null) return

            if (ConnectivityUtil.isConnected(context)) {
                if (LoginUtil.isLogin()) {
                    lifecycleScope.launch {
                        SearchActivityNewsListCallbackOnRemoveBookMark(
                            this@SearchActivity, bookMarkType, sectionName, contentId,
                            headLine, sectionId, contentImport, viewHolder
                        ).invokeSuspend()
                    }
                } else {
                    BookmarkUtil().bookMarkLoginAlertDialog(this@SearchActivity)
                }
            } else {
                Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }

        }

        override fun onDatePickClick(isOpen: Boolean) {

        }

        override fun onCalendarSelectDate(date: String) {

        }

        override fun redirectMoreAction(
            pageId: String,
            titleName: String,
            fromWhere: String,
            eventId: String,
            needToNav: Boolean
        ) {

        }

        override fun onBack() {

        }

        override fun onShare(pageId: String, columnName: String?) {

        }

        override fun onCalendarWithIssueSelectDate(date: String) {

        }
    }

    /**
     * The getters return the same single instances, so every adapter that receives them shares
     * callbacks bound to this activity.
     */
    fun getNewsListCallback(): NewsListAdapter.NewsListAdapterCallback {
        return newsListCallback
    }

    //Video
    internal val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback =
        object : NewsListAdapter.VideoOnClickCallback {
            // Ignores null segments and any tap within 2 s of the last accepted one. If a tap is
            // accepted at 10,000 ms, a tap at 11,500 is dropped and one at 12,100 passes; dropped
            // taps do not restart the window. Playback in the result list is stopped before the
            // detail page opens.
            override fun onVideoClick(videoSegments: VideoSegments?, position: Int) {
            if (videoSegments == null) return
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) return
                mLastClickTime = SystemClock.elapsedRealtime()

                val rvSearchContentResult = findViewById<AutoVideoPlayerRecyclerView>(R.id.rvSearchContentResult)
                rvSearchContentResult.resetVideoView()

                val curId: String = videoSegments.videoId ?: ""
                // The impression id is the video id with "v" appended, so "123" becomes "123v"; a
                // missing id gives just "v".
                contentIdImpressionCount.clickToSendLog((videoSegments.videoId ?: "") + "v")
                ToPageUtil.goVideoDetailPage(this@SearchActivity, curId, false, 0, false)

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "video")
                    .putString("content_id", videoSegments.videoId.toString())
                    .putString("title", videoSegments.headline ?: "")
                    .putString("content_import", videoSegments.channelChiName ?: "")
                    .putString("source_sec", videoSegments.sectionName ?: "")
                    .putString("section_id", videoSegments.sectionId ?: "")
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "1021")
                    .logEvent()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "search_result")
                    .putString("position", position.plus(1).toString())
                    .putString("content_type", "video")
                    .putString("main_tab", currentTab)
                    .putString("sub_tab", "search_result")
                    .putString("bot_tab", "新聞")
                    .putString("tap_element", videoSegments.videoId.toString())
                    .putString("event_id", "1021")
                    .putString("query", keyword ?: "")

                firebaseLogUtil.logEvent("content_tap")
            }

            override fun onChannelClick(channelTopic: String, segment: VideoAndArticleSegment) {

            }
        }

    fun getVideoOnClickCallback(): NewsListAdapter.VideoOnClickCallback {
        return videoOnClickCallback
    }


    internal val searchStockCallback = object : NewSearchStockAdapter.OnClickCallBack {
        // With no keyword, the add is logged with screen_name "search" and query "none"; otherwise
        // it uses "search_result" and the keyword. It then fetches the portfolio list and passes
        // it, with the stock and the popup callback below, to
        // SearchActivityStockPortfolioCollector.
        override fun onAddStockToPortfolio(stockNum: String) {
            firebaseLogUtil
                .clear()
                .putString("screen_name", if (keyword.isNullOrEmpty() || keyword?.length!! <= 0) "search" else "search_result")
                .putString("content_type", "article")
                .putString("bot_tab", "新聞")
                .putString("stock", stockNum ?: "")
                .putString("query", if (keyword.isNullOrEmpty() || keyword?.length!! <= 0) "none" else keyword ?: "")
                .putString("event_id", "1024")
                .logEvent("portfo_add")

            // The chosen portfolio gets the stock; the popup then shows the result or the error
            // text the server returns.
            val onClickCallback = object : PortfolioPopupUtil.OnClickCallback {
                // portfolioOrder indexes portfolioViewModel.portfolioList, so it must lie within
                // the fetched list. Results other than Result.Success are ignored.
                override fun onClick(portfolioOrder: Int) {
                    lifecycleScope.launch {
                        portfolioViewModel.addStock(
                            portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
                            stockNum
                        ).collect { result ->
                            if (result is Result.Success) {
                                if (result.data.sucess) {
                                    portfolioPopupUtil.successPopup(portfolioOrder)
                                } else {
                                    Toast.makeText(this@SearchActivity, result.data.error, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }

                // Opens MainActivity with extras asking it to switch to the portfolio tab at this
                // order and refresh.
                override fun goToPortfolioClick(portfolioOrder: Int) {
                    val intent = Intent(this@SearchActivity, MainActivity::class.java)
                    intent.putExtra("mainReplaceType", "portfolioReplace")
                    intent.putExtra("tabsPosition", portfolioOrder)
                    intent.putExtra("needToRefresh", true)
                    startActivity(intent)
                }
            }
            lifecycleScope.launch {
                portfolioViewModel.fetchPortfolioList()
                    .collect(SearchActivityStockPortfolioCollector<Unit>(this@SearchActivity, stockNum, onClickCallback))
            }
        }

        // Opens the stock page, then logs a stock_quote view and a search-result tap. Unlike the
        // other lists, position is logged as given rather than plus one. The query field carries
        // the stock name only when a keyword exists.
        override fun onItemClick(
            stockNum: String,
            isAllFilter: Boolean,
            position: Int,
            stockName: String,
        ) {
            val stockInnerIntent = Intent(this@SearchActivity, StockActivity::class.java)
            stockInnerIntent.putExtra("stockId", stockNum)
            stockInnerIntent.putExtra("menuHeader", false)
            startActivity(stockInnerIntent)

            firebaseLogUtil.clear()
                .putString("screen_name", "stock_quote")
                .putString("content_type", "data")
                .putString("main_tab", "報價")
                .putString("bot_tab", "組合")
                .putString("stock", stockNum ?: "")
                .putString(
                    "quote_disp",
                    try {
                        // Reports the stored expand preference; if reading it throws, "collapse"
                        // is logged.
                        if (preferencesUtils.stockMainShowMore) "extend" else "collapse"
                    } catch (e: Exception) {
                        "collapse"
                    }
                )
                .putString("rsi_disp", "rsi9")
                .putString("event_id", "1019")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("position", position.toString())
                .putString("content_type", "article")
                .putString("main_tab", "search")
                .putString("sub_tab", "recent_quote")
                .putString("stock", stockNum ?: "")
            firebaseLogUtil
                .putString("bot_tab", "新聞")
                .putString("event_id", "1019")

            if (keyword.isNullOrEmpty() || keyword?.length!! <= 0) {
                // Do nothing
            } else {
                firebaseLogUtil.putString("query", stockName)
            }

            firebaseLogUtil.logEvent("stock_quote")
        }
    }

    fun getSearchStockCallback(): NewSearchStockAdapter.OnClickCallBack {
        return searchStockCallback
    }

    override fun advanceSearchClicked(v: View, keyword: String) {

    }

    override fun searchClicked(v: View, position: Int, query: String) {
    }

    /////////////////////////// PARCEL ///////////////////////////////

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Only item taps act in this adapter. A tap logs a theme-tag view and a one-based
     * search-result tap, then opens ThemeListingActivity with the tag's main tab and display name.
     */
    internal val themeTagAdapter =
        LeaveMessageThemeTagAdapter(this, object : LeaveMessageActionListener<ThemeTagDisplayModel> {
            override fun onAddImageClick() {

            }

            override fun onItemClick(model: ThemeTagDisplayModel, position: Int) {

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "community_theme_tag")
                    .putString("content_type", "post")
                    .putString("bot_tab", "組合")
                    .putString("theme_tag", model.themeTag)
                    .putString("event_id", "1025")
                    .logEvent()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "search_result")
                    .putString("position", position.plus(1).toString())
                    .putString("content_type", "article")
                    .putString("main_tab", currentTab)
                    .putString("sub_tab", "search_result")
                    .putString("bot_tab", "新聞")
                    .putString("tap_element", model.themeTag)
                    .putString("event_id", "1025")
                    .putString("query", keyword ?: "")
                    .logEvent("theme_tag_tap")

                val intent = Intent(context, ThemeListingActivity::class.java)
                with(intent) {
                    putExtra("THEME_CONTENT", model.mainTab)
                    putExtra("THEME_DISPLAYNAME", model.themeTag)
                }
                startActivity(intent)
            }

            override fun onRemoveClick(model: ThemeTagDisplayModel) {

            }
        })

    fun getThemeTagAdapter() = themeTagAdapter
}
