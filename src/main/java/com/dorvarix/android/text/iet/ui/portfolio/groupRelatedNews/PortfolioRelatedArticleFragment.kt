/*
 * Shows news articles linked to a comma-separated list of stock codes, fetched from an API URL
 * passed in the arguments, with an optional header for one stock. Once the view is built, page 1
 * is requested through UrlUtil.fetchApi, and the reply's showType picks one of three layouts:
 * sticky per-stock groups with ad rows, a segment list with fixed ad containers, or a timeline.
 * Scrolling to the last row fetches the next page into the same adapter while mPage is below
 * mTotalPage, and pull-to-refresh starts again from page 1. The header reads the stock from an
 * activity-scoped view model and lets a logged-in user add it to a portfolio.
 */
package com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.listing.ArticleSegmentAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.TimeLineAdapter
import com.dorvarix.android.text.iet.adapter.stock.StockRelateArticleAdapter
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.news.R
import com.shuhart.stickyheader.StickyHeaderItemDecorator

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt injects adUtil and loginUtil. mPage, mTotalPage, isLoadingMore and mRefresh are the paging
 * state shared by the first-page callback, the scroll listener and the swipe listener.
 */
@AndroidEntryPoint
class PortfolioRelatedArticleFragment : Hilt_PortfolioRelatedArticleFragment() {

    private val TAG: String = "PortflioRelatedArticle"
    private lateinit var mActivity: Activity
    private var mRecycleView: RecyclerView? = null
    private var mArticleListing: ArticleListing? = null
    private var mGetAsyncCallback: GetAsyncTask.GetAsyncCallback? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null

    private val DATE_LIST_STYLE = "dateListStyle"
    private val ALL_SMALL = "allSmall"
    private val STOCK_GROUP_STYLE = "stockGroupStyle"
    private val TAB_NAME = "tabName"

    /**
     * The request URL and the comma-separated stock codes sent with every page as "&code=...".
     * setBankReportList also splits these codes to group the articles.
     */
    private var mApiUrl: String = ""
    private var mStockIdList: String = ""
    /**
     * Timeline adapter. It is set only when a first-page reply has the date-list style, and
     * loadMoreCallback appends to it only for that style.
     */
    private lateinit var adapter: TimeLineAdapter
    private var mStockRelateArticleAdapter: StockRelateArticleAdapter? = null

    private var mPreferencesUtils: PreferencesUtils? = null
    private var mLaySwipe: SwipeRefreshLayout? = null
    private var pd: ProgressDialog? = null
    /**
     * Page count from the last reply. While it is 0 the scroll listener never loads more, because
     * mPage starts at 1.
     */
    private var mTotalPage = 0
    /**
     * True from a swipe until fetchApiCallback has handled the reply.
     */
    private var mRefresh = false
    /**
     * Blocks a second load-more request while one is pending. loadMoreCallback clears it.
     */
    private var isLoadingMore = false

    var mArticleAdapter: ArticleSegmentAdapter? = null
    /**
     * Rows of the stock-group list. Each map is a header, an article or an ad entry, and carries
     * the section index of its group.
     */
    private val resultList = ArrayList<Map<String, Any>>()

    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    private val stockViewModel: StockViewModel by activityViewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    @Inject
    lateinit var adUtil: AdUtil

    @Inject
    lateinit var loginUtil: LoginUtil

    /**
     * Examples: threeFormat shows 12.3 as 12.300. percentFormat always shows a sign, so -1.234
     * becomes -1.23 and 0.5 becomes +0.50. percent3Format does the same with three decimals, so
     * 0.05 becomes +0.050.
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")

    private var mPage: Int = 1
    /**
     * Running article counts after which the stock-group list inserts an ad row. An ad goes in
     * before the first article whose count exceeds the value, so before the articles at running
     * index 5, 11, 17 and 23.
     */
    private var adPoistionList = intArrayOf(4, 10, 16, 22)
    /**
     * Set only by the three-argument newInstance. When true, the stock header is filled in.
     */
    private var hasStockLayout: Boolean = false

    private var stock_layout: LinearLayout? = null
    private var stock_code: TextView? = null
    private var stock_name: TextView? = null
    private var stock_change_icon: TextView? = null
    private var stock_price: TextView? = null
    private var stock_price_change: TextView? = null
    private var stock_percent_change: TextView? = null
    private var follow_btn: ConstraintLayout? = null

    private var announceCallback: UrlUtil.FetchApiCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Reads the URL and the codes that newInstance stored.
            mApiUrl = bundle.getString(ARG_PARAM1).toString()
            mStockIdList = bundle.getString(ARG_PARAM2).toString()
        }
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setPolicyList and updateStockColor read this with !!, so it has to be set before any
        // reply is handled.
        mPreferencesUtils = PreferencesUtils.getInstance(activity)
        return inflater.inflate(R.layout.stock_relate_article_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging is reset here because the fragment instance can outlive its view, and a rebuilt
        // view reloads from page 1.
        mPage = 1
        mTotalPage = 0
        // Order matters. initView fills the view fields the others use. initCallback must assign
        // the lateinit callbacks before init passes fetchApiCallback, or reading that field
        // throws.
        initView()
        initCallback()
        init()
        initListener()
        initSwipe()
        if (hasStockLayout) {
            initStockLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen event on every resume. The main tab is added only when the host is
        // RelatedNewsActivity.
        val firebaseLogHelper = FirebaseLogHelper(mActivity)
        firebaseLogHelper.putString("screen_name", "portfo_related")
        firebaseLogHelper.putString("content_type", "portfo")
        if (mActivity is RelatedNewsActivity) {
            firebaseLogHelper.putString("main_tab", (mActivity as RelatedNewsActivity).getCurrentMainTab())
        }
        firebaseLogHelper.putString("bot_tab", "\u7d44\u5408")
        firebaseLogHelper.logEvent()
        // When the fragment was built by the newInstance that takes a PortfolioDetailFragment,
        // this hands that fragment the list on every resume.
        mRecycleView?.let { portfolioDetailFragment?.setChildRecyclerView(it) }
    }

    private fun init() {
        Log.d(TAG, "mApiUrl==" + mApiUrl + ",code=" + mStockIdList)
        // Always fetches page 1. The reply goes to fetchApiCallback, which builds the adapter.
        UrlUtil.fetchApi(mActivity, mApiUrl, "GET", "&code=" + mStockIdList, 1, fetchApiCallback)
    }

    /**
     * Handles every first-page reply, whether from the first load or from a swipe, and replaces
     * the list's adapter.
     */
    private lateinit var fetchApiCallback: UrlUtil.FetchApiCallback
    private fun initCallback() {
        fetchApiCallback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                try {
                    Log.d(TAG, "GetAsyncTask getResponse= " + response)

                    // An empty reply keeps the current list. Because this return is inside try,
                    // the finally block still stops the refresh spinner.
                    if (response.isEmpty()) return

                    mArticleListing = GsonUtil.jsonToArticleListing(response)
                    val showType = mArticleListing?.showType.toString()

                    // With no segments, the old list and page count stay, so a refresh that
                    // returns nothing does not clear the screen.
                    if (mArticleListing!!.segments.isEmpty()) {
                        return
                    }
                    // A null totalPage throws here, and the catch leaves the list unchanged.
                    mTotalPage = mArticleListing?.totalPage!!
                    Log.d(TAG, "showType==" + showType)
                    // Only the stock-group style parses the reply a second time, inside
                    // setBankReportList. Any other unknown style changes nothing.
                    if (showType == STOCK_GROUP_STYLE) {
                        setBankReportList(response)
                    } else if (showType == ALL_SMALL) {
                        val segList: MutableList<Any> = ArrayList()
                        val segments = ArrayList<ArticleSegments>()
                        mArticleListing?.segments?.let { segments.addAll(it) }
                        // setPolicyList mixes ad containers into the segments before the adapter
                        // receives them.
                        mArticleAdapter = ArticleSegmentAdapter(
                            mActivity,
                            setPolicyList(segments),
                            mArticleListing!!.showStockList,
                            false
                        )
                        mLinearLayoutManager = LinearLayoutManager(activity)
                        mRecycleView?.layoutManager = mLinearLayoutManager
                        mRecycleView?.adapter = mArticleAdapter
                    } else if (showType == DATE_LIST_STYLE) {
                        // Parses the reply again with Gson directly. The timeline adapter takes
                        // these segments, and loadMoreCallback later appends further pages to this
                        // same adapter.
                        val type1 = object : TypeToken<ArticleListing?>() {
                        }.type
                        val mArticleListing1 = Gson().fromJson<ArticleListing>(response, type1)
                        val segments3 = mArticleListing1.segments

                        mLinearLayoutManager = LinearLayoutManager(mActivity)
                        mRecycleView?.layoutManager = mLinearLayoutManager
                        adapter = TimeLineAdapter(mActivity)
                        adapter.setList(segments3.toMutableList())
                        mRecycleView?.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }

                    // Only a swipe sets mRefresh, so the toast shows only for pull-to-refresh and
                    // not for the first load.
                    if (mRefresh) {
                        Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        mRefresh = false
                        mLaySwipe?.isRefreshing = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // An empty or unreadable answer ends a pull too, without the toast.
                    mRefresh = false
                    mLaySwipe?.isRefreshing = false
                }
            }
        }

        // Handles loadMore replies by appending to the adapter built from page 1. Only the
        // date-list and small-segment styles append anything. A stock-group reply adds no rows.
        loadMoreCallback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                try {
                    val type2 = object : TypeToken<ArticleListing?>() {
                    }.type
                    val mArticleListing = Gson().fromJson<ArticleListing>(response, type2)
                    Log.d(TAG, "loadMoreCallback=" + response)
                    val showType = mArticleListing.showType

                    if (showType == DATE_LIST_STYLE) {
                        val segments = mArticleListing.segments
                        // Only this style refreshes the page count from later pages.
                        mTotalPage = mArticleListing.totalPage
                        if (segments.isNotEmpty()) {
                            adapter.appendList(segments.toMutableList())
                            adapter.notifyDataSetChanged()
                        }
                    } else if (showType == ALL_SMALL) {
                        val segments = mArticleListing.segments
                        // Later pages get no ad containers, because setPolicyList runs only for
                        // page 1.
                        mArticleAdapter?.appendData(segments)
                        mArticleAdapter?.notifyDataSetChanged()
                    }
                } catch (_: Exception) {
                    // Undoes loadMore's increment, so the next scroll to the end asks for the same
                    // page again.
                    mPage -= 1
                }
                // Cleared after both success and a caught failure, so scrolling can trigger the
                // next page.
                isLoadingMore = false
            }
        }
    }

    /**
     * Starts over from page 1. fetchApiCallback replaces the adapter and shows the update toast,
     * because mRefresh is set.
     */
    private val onSwipeToRefresh = SwipeRefreshLayout.OnRefreshListener {
        mLaySwipe?.isRefreshing = true
        mRefresh = true
        mPage = 1
        mTotalPage = 0
        UrlUtil.fetchApi(mActivity, mApiUrl, "GET", "&code=" + mStockIdList, 1, fetchApiCallback)

        // Two events are sent: first a screen event like onResume's but without the main tab, then
        // one named refresh.
        val firebaseLogHelper = FirebaseLogHelper(mActivity)
        firebaseLogHelper.putString("screen_name", "portfo_related")
        firebaseLogHelper.putString("content_type", "portfo")
        firebaseLogHelper.putString("bot_tab", "\u7d44\u5408")
        firebaseLogHelper.logEvent()

        val refreshLogHelper = FirebaseLogHelper(mActivity)
        refreshLogHelper.putString("screen_name", "portfo_related")
        refreshLogHelper.putString("content_type", "portfo")
        refreshLogHelper.putString("bot_tab", "\u7d44\u5408")
        refreshLogHelper.logEvent("refresh")
    }

    private fun initSwipe() {
        mLaySwipe?.setOnRefreshListener(onSwipeToRefresh)
        // The spinner cycles through these four colours while a refresh runs.
        mLaySwipe?.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    private lateinit var loadMoreCallback: UrlUtil.FetchApiCallback

    private fun initView() {
        // view is non-null here because this runs from onViewCreated. The stock_* views are filled
        // in only when hasStockLayout is true.
        mRecycleView = view?.findViewById(R.id.inapp_recycle_view)
        mLaySwipe = view?.findViewById(R.id.laySwipe)
        stock_layout = view?.findViewById(R.id.stock_layout)
        stock_code = view?.findViewById(R.id.stock_code)
        stock_name = view?.findViewById(R.id.stock_name)
        stock_change_icon = view?.findViewById(R.id.stock_change_icon)
        stock_price = view?.findViewById(R.id.stock_price)
        stock_price_change = view?.findViewById(R.id.stock_price_change)
        stock_percent_change = view?.findViewById(R.id.stock_percent_change)
        follow_btn = view?.findViewById(R.id.follow_btn)
    }

    /**
     * Builds resultList as sticky groups, one per stock code in sorted string order. Each group
     * has a header and at most three articles whose related stocks mention that code, and ad rows
     * are spread over the running article count. For example, codes "700,5" sort to "5", "700",
     * and an article linked to "00005 X" matches "5" because matching is by substring. One article
     * can appear under several codes, since each group scans every segment.
     */
    private fun setBankReportList(response: String?) {
        try {
            // Cleared first so that a refresh does not stack new rows on top of the old ones.
            this.resultList.clear()
            mArticleListing = GsonUtil.jsonToArticleListing(response!!)
            Log.d(TAG, "request setNewList=" + mArticleListing)
            val groupCode = mStockIdList.split(",").toTypedArray()
            groupCode.sort()
            var innerPosition = 0
            var adPositionSize = 0
            for (i in groupCode.indices) {
                var size: Int
                size = mArticleListing!!.segments.size

                val segList: MutableList<Any> = ArrayList()
                var stockCode: String? = null
                // k is the index this group's header will have. It is also the section of every
                // row in the group.
                val k = this.resultList.size
                for (j in 0 until size) {
                    // Stops scanning once three articles have been taken for this code.
                    if (segList.size != 3) { // show only 3 item
                        val segment = mArticleListing!!.segments[j]
                        // A segment whose relatedStocks is null throws here, and the outer catch
                        // then skips building the list view.
                        for (relatedStock in segment.relatedStocks!!) {
                            val relateStockId = if (relatedStock != null) {
                                relatedStock.relatedStockId.toString() + " " + relatedStock.relatedStockName.toString()
                            } else {
                                ""
                            }
                            if (relateStockId.contains(groupCode[i].toString())) {
                                segList.add(segment)
                                // The header name comes from the related stock that matched in the
                                // last article taken.
                                stockCode = relatedStock?.relatedStockName ?: ""
                                break
                            }
                        }
                    } else {
                        break
                    }
                }
                // A code with no matching article gets no header and no rows.
                if (segList.isNotEmpty()) {
                    val hashmapArray = HashMap<String, Any>()
                    hashmapArray[HEADER] = groupCode[i].toString() + " " + stockCode
                    hashmapArray[SECTION] = k
                    resultList.add(hashmapArray)
                }

                for (l in segList.indices) {
                    val hashmapArray = HashMap<String, Any>()
                    hashmapArray[SECTION] = k

                    segList[l]?.let {
                        hashmapArray[RECORD_LIST] = it
                        // LISTING_POSITION is the running article count across all groups, not the
                        // index within this group.
                        hashmapArray[LISTING_POSITION] = innerPosition
                    }

                    var currentPosition = 0

                    try {
                        // After the fourth ad, adPositionSize is 4 and this index throws. The
                        // empty catch then just skips further ads, and the article row is still
                        // added below.
                        currentPosition = adPoistionList[adPositionSize]
                        // With 4, 10, 16 and 22, the first ad row goes in just before the article
                        // at running count 5 with AD=1, and the next goes in before count 11 with
                        // AD=2.
                        if (adPoistionList.isNotEmpty() && innerPosition > currentPosition) {
                            if( adPositionSize < adPoistionList.size) {
                                adPositionSize += 1
                                val hashmapAd = HashMap<String, Any>()
                                hashmapAd[AD] = adPositionSize
                                hashmapAd[SECTION] = k
                                resultList.add(hashmapAd)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    innerPosition += 1
                    // Any ad row for this step was added before this article, so it sits above it
                    // in the list.
                    resultList.add(hashmapArray)
                }
            }
            setBankReportRecyclerView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "resultList=$resultList")
    }

    /**
     * When no code matched any article, nothing new is shown and the previous adapter stays.
     */
    private fun setBankReportRecyclerView() {
        if (resultList.isNotEmpty()) {
            mStockRelateArticleAdapter = StockRelateArticleAdapter(context, resultList, adUtil)
            mLinearLayoutManager = LinearLayoutManager(activity)
            mRecycleView?.layoutManager = mLinearLayoutManager
            mRecycleView?.adapter = mStockRelateArticleAdapter

            // The decorator keeps the header row of the current section pinned at the top while
            // scrolling.
            val headersDecoration = StickyHeaderItemDecorator(mStockRelateArticleAdapter!!)
            headersDecoration.attachToRecyclerView(mRecycleView)
        }
    }

    private fun initListener() {
        mRecycleView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = mRecycleView?.layoutManager as LinearLayoutManager?
                if (!isLoadingMore && mPage < mTotalPage && layoutManager != null) {
                    // Compares against the adapter's full count, so ad and header rows count
                    // toward reaching the end.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == mRecycleView?.adapter?.itemCount!! - 1) {
                        loadMore()
                        isLoadingMore = true
                    }
                }
            }
        })
    }

    private fun initTimeLine() {
        mPage = 1
        mTotalPage = 0
        UrlUtil.fetchApi(mActivity, mApiUrl, "GET", "&code=" + mStockIdList, mPage, fetchApiCallback)
    }

    private fun loadMore() {
        Log.d(TAG, "loadMore")
        // mPage moves forward before the request. loadMoreCallback moves it back on failure.
        mPage += 1
        UrlUtil.fetchApi(mActivity, mApiUrl, "GET", "&code=" + mStockIdList, mPage, loadMoreCallback)
    }

    private val STOCK_LIST = "stockList"
    /**
     * Returns the segments with an ad container inserted at each fixed slot that has an ad config
     * and fits the list. The index is slot + adCount because each earlier insert shifts later
     * items down by one. With slots 3 and 8, for example, the second container lands at index 9.
     * When the device is offline or the ad is disabled, an empty container is still inserted at
     * the slot.
     */
    private fun setPolicyList(segments: List<ArticleSegments>): List<Any> {
        val segList: MutableList<Any> = ArrayList()
        segList.addAll(segments)
        var adCount = 0
        for (i in AdConstant.FIXED_AD_POSITION.indices) {
            val listing = AdConstant.getListingFixed(i + 1)
            val ad = adUtil.findAd(listing)
            // The size check runs on the list that already holds the earlier containers.
            if (ad != null && segList.size > AdConstant.FIXED_AD_POSITION[i]) {
                val relativeLayout = RelativeLayout(mActivity)

                if (ConnectivityUtil.isConnected(mActivity)) {
                    val adUnitPath = ad.adUnitPath
                    val adIsEnabled = adUtil.adIsEnabled(ad)
                    val adSizeList = adUtil.getAdSizeList(ad)

                    if (adIsEnabled) {
                        val bundle = HashMap<String, Any>()
                        // Targeting value sent with the ad request, read from the preferences set
                        // up in onCreateView.
                        bundle["visitor_key"] = mPreferencesUtils!!.roleName

                        val googleAd = adUtil.initPublisherAdView(mActivity, adUnitPath, adSizeList, bundle)
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        relativeLayout.setPadding(0, 15, 0, 15)
                        relativeLayout.addView(googleAd, params)
                        // A failed ad load hides its container, so no blank gap remains in the
                        // list.
                        googleAd.adListener = object : AdListener() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                relativeLayout.visibility = View.GONE
                            }
                        }
                    }
                }
                Log.d(TAG, "data add to = " + AdConstant.FIXED_AD_POSITION[i])
                segList.add(AdConstant.FIXED_AD_POSITION[i] + adCount, relativeLayout)
                adCount++
            }
        }
        return segList
    }

    private fun initStockLayout() {
        // Reads the stock held by the activity-scoped StockViewModel, so the value is shared
        // across the host activity. With no stock, the header is hidden.
        val stockInfo = stockViewModel.getStockInfo()

        if (stockInfo != null) {
            stock_layout!!.visibility = View.VISIBLE
            try {
                // Pads the code to five digits, so "5" shows as "00005". A non-numeric code
                // throws, and the catch then leaves both code and name unset.
                val code = String.format("%05d", stockInfo.code.toInt())
                stock_code!!.text = code

                var stockName = ""
                // The name falls back from name to nameChi to nameEng. If all three are null, it
                // stays blank.
                if (stockInfo.name != null) stockName = stockInfo.name!! else if (stockInfo.nameChi != null) stockName = stockInfo.nameChi!! else if (stockInfo.nameEng != null) stockName = stockInfo.nameEng!!
                stock_name!!.text = stockName
            } catch (e: Exception) { }

            try {
                // An empty value or "-" shows "--", and so does any value that does not parse as a
                // number. The change and percent blocks below follow the same rule.
                if (StringUtil.isNotEmpty(stockInfo.nominal) && stockInfo.nominal != "-") {
                    stock_price!!.text = threeFormat.format(stockInfo.nominal.toString().toDouble())
                } else {
                    stock_price!!.setText("--")
                }
            } catch (e: Exception) {
                stock_price!!.setText("--")
            }

            try {
                if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {
                    stock_price_change!!.text = percent3Format.format(stockInfo.change.toString().toDouble())
                } else {
                    stock_price_change!!.setText("--")
                }
            } catch (e: Exception) {
                stock_price_change!!.setText("--")
            }

            try {
                if (StringUtil.isNotEmpty(stockInfo.percentChange) && stockInfo.percentChange != "-") {
                    val percentChange = stockInfo.percentChange.toString().toDouble()
                    stock_percent_change!!.text = "(" + percentFormat.format(percentChange) + "%)"
                } else {
                    stock_percent_change!!.setText("--")
                }
            } catch (e: Exception) {
                stock_percent_change!!.setText("--")
            }


            // Logged-in users go to the portfolio picker. Everyone else gets a dialog with login,
            // register and understood buttons.
            follow_btn!!.setOnClickListener(View.OnClickListener {
                if (loginUtil.isLogin()) {
                    addStock(stockInfo.code)
                } else {
                    val alertMessage = requireContext().resources.getString(R.string.alert_login_stock_text)
                    val alertDialogUtil = AlertDialogUtil(requireContext(), alertMessage, true)
                    alertDialogUtil.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                    val arrayList = java.util.ArrayList<AlertDialogUtil.AlertButton>()
                    arrayList.add(alertDialogUtil.loginButton)
                    arrayList.add(alertDialogUtil.registerButton)
                    arrayList.add(alertDialogUtil.understoodButton)
                    alertDialogUtil.setButton(arrayList)
                    alertDialogUtil.showDialog()
                }
            });

            updateStockColor(stockInfo)
        } else {
            stock_layout!!.visibility = View.GONE
        }
    }

    /**
     * Adds the stock to the portfolio picked in the popup: a stock added shows the popup's success
     * note and asks for the stock's missions, a stock refused shows the reason.
     */
    private suspend fun addStockToPortfolio(fragment: PortfolioRelatedArticleFragment, portfolioOrder: Int, stockCode: String?) {
        // portfolioOrder indexes the portfolio list the view model fetched for the popup. Results
        // other than Success are ignored.
        fragment.portfolioViewModel.addStock(
            fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
            stockCode.orEmpty()
        ).collect { result ->
            if (result is Result.Success) {
                if (result.data.sucess) {
                    fragment.portfolioPopupUtil.successPopup(portfolioOrder)
                    fragment.portfolioViewModel.getMissionListById(stockCode.orEmpty())
                } else {
                    Toast.makeText(fragment.requireContext(), result.data.error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Fetches the user's portfolios and, on success, builds the PortfolioPopupUtil with the
     * callback below. Only that popup's callbacks reach addStockToPortfolio, which relies on
     * portfolioPopupUtil already being assigned here.
     */
    private fun addStock(stockCode: String?) {
        val onClickCallback = object : PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                lifecycleScope.launch {
                    addStockToPortfolio(this@PortfolioRelatedArticleFragment, portfolioOrder, stockCode)
                }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                // Opens MainActivity and passes the picked portfolio order as tabsPosition.
                val mainIntent = Intent(getContext(), MainActivity::class.java)
                mainIntent.putExtra("mainReplaceType", "portfolioReplace")
                mainIntent.putExtra("tabsPosition", portfolioOrder)
                mainIntent.putExtra("needToRefresh", true)
                startActivity(mainIntent)
            }
        }

        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList().collect {
                when (it) {
                    is Result.Success -> {
                        portfolioPopupUtil = PortfolioPopupUtil(requireContext(), stockCode.orEmpty(), onClickCallback, it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Picks a colour from the sign of change; the up and down colour resources swap when the
     * user's setting is "Up Red Down Green". A missing or "-" change counts as 0, which gives the
     * unchanged colour and no icon. A value that does not parse leaves the colours as they were.
     */
    private fun updateStockColor(stockInfo: StockFull) {
        try {
            var change = 0f
            if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {
                change = stockInfo.change.toString().toFloat()
            }

            if (change > 0f) {
                if (mPreferencesUtils!!.getUpDownColor().equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_up))
                }
                stock_change_icon!!.text = getString(R.string.general_stock_icon_up)
            } else if (change < 0f) {
                if (mPreferencesUtils!!.getUpDownColor().equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_down))
                }
                stock_change_icon!!.text = getString(R.string.general_stock_icon_down)
            } else if (change == 0f) {
                setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_unchange))
                stock_change_icon!!.text = ""
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Applies one colour to the icon and all three price texts.
     */
    private fun setStockColor(color: Int) {
        stock_change_icon!!.setTextColor(color)
        stock_price!!.setTextColor(color)
        stock_price_change!!.setTextColor(color)
        stock_percent_change!!.setTextColor(color)
    }

    /**
     * Set only by the newInstance overload that takes it. onResume passes this fragment's list to
     * it.
     */
    var portfolioDetailFragment: PortfolioDetailFragment? = null

    companion object {
        /**
         * Argument keys for the API URL and the stock code list.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Keys of the row maps that setBankReportList builds for StockRelateArticleAdapter.
         */
        private const val HEADER = "header"
        private const val SECTION = "section"
        private const val RECORD_LIST = "recordList"
        private const val LISTING_POSITION = "listPosition"
        private const val AD = "ad"

        /**
         * Plain list, with no stock header and no detail fragment.
         */
        @JvmStatic
        fun newInstance(apiUrl: String, stockIdList: String): PortfolioRelatedArticleFragment {
            val fragment = PortfolioRelatedArticleFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, apiUrl)
            args.putString(ARG_PARAM2, stockIdList)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            portfolioDetailFragment: PortfolioDetailFragment,
            apiUrl: String,
            stockIdList: String
        ): PortfolioRelatedArticleFragment {
            val fragment = PortfolioRelatedArticleFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, apiUrl)
            args.putString(ARG_PARAM2, stockIdList)
            fragment.arguments = args
            fragment.portfolioDetailFragment = portfolioDetailFragment
            return fragment
        }

        /**
         * hasStockLayout is kept in a field rather than in the arguments bundle.
         */
        @JvmStatic
        fun newInstance(apiUrl: String, stockIdList: String, hasStockLayout: Boolean): PortfolioRelatedArticleFragment {
            val fragment = PortfolioRelatedArticleFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, apiUrl)
            args.putString(ARG_PARAM2, stockIdList)
            fragment.arguments = args
            fragment.hasStockLayout = hasStockLayout
            return fragment
        }
    }
}
