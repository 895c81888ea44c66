package com.dorvarix.android.text.iet.ui.quote.stock

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.net.Uri
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.adapter.stock.StockHoldingAdapter
import com.dorvarix.android.text.iet.base.RelatedNewAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask.StockAlertAsyncTaskCallback
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.data.StockRSI
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.model.data.buySellRatio.BuySellRatio
import com.dorvarix.android.text.iet.model.data.buySellRatio.StockBuySellRatio
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.portfolio.specificStock.SpecificStockFragment
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListActionListener
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListAdapter
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.GuideUtil
import com.dorvarix.android.text.iet.util.layout.HorizontalBarChartUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import com.dorvarix.news.databinding.NativeCustomAdDataStockFragmentBinding
import com.dorvarix.news.databinding.PopupIndexListBinding
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import mehdi.sakout.fancybuttons.FancyButton
import org.json.JSONObject

private const val STOCK_CODE = "stockCode"
private const val FROM_SEARCH = "fromSearch"
private const val FROM_URL = "fromUrl"
private const val FULL_CHART = 1234
private const val FIREBASE_EVENT_ID = "firebaseEventId"

/**
 * Hilt injects firebaseLogUtil when the fragment attaches, so it is only usable from then on; the
 * index list adapter's listener reaches it only on a tap. adUtil, loginUtil, isOnVisible,
 * replaceFragmentWithoutBackStack and lazyLoad are not declared in this class, so they come from
 * the superclass.
 */
@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {
    /**
     * Inflated in onCreateView; every view access in the fragment goes through it, so any method
     * that touches binding before onCreateView throws because the property is lateinit.
     */
    lateinit var binding: DataStockFragmentBinding
    val TAG = "DataStockFragment"
    /**
     * Null means the next createWebView call may build the inline chart; fetch clears it on every
     * load and initStockChartView assigns it again, which makes later createWebView calls do
     * nothing until the next fetch.
     */
    private var mChartWebView: WebView? = null
    /**
     * Holds the hosting activity, set first in onCreateView, so it outlives a detach; every
     * Intent, Toast and dialog here is built from it.
     */
    lateinit var mContext: Context
    /**
     * Taken from the arguments in onCreateView, or from the last stock code when the argument is
     * absent; onResume may replace it. Most log and request code pads it with toInt or toLong and
     * %05d, so a non-numeric value makes those calls throw.
     */
    lateinit var stockCode: String
    /**
     * Stays empty until setStockData sees a positive code, then holds the five-digit code, for
     * example 5 becomes 00005; the track_add and eq_tap events send this value.
     */
    private var ga_stockCode = ""
    lateinit var preferencesUtils: PreferencesUtils
    /**
     * The chart tab now selected; showFullScreenChart passes its mainUrl to the chart activity,
     * and an empty URL when no chart has been chosen yet.
     */
    private var currentStockCart: StockCart? = null
    /**
     * Templates whose STOCKID or SECTORID, USERID, DEVICEID and TOKEN tokens are replaced with
     * real values in the more-action dialog before the follow request runs.
     */
    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION
    private val addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION
    /**
     * Scoped to the activity, so fromWhere, stockName and the LiveData observed in initObserver
     * are shared with the host and its other fragments.
     */
    internal val stockViewModel: StockViewModel by activityViewModels()
    /**
     * Scoped to this fragment; addStock collects its portfolio list flow.
     */
    internal val portfolioViewModel: PortfolioViewModel by viewModels()
    lateinit var stockHoldingAdapter: StockHoldingAdapter
    /**
     * Chart list parsed in setStockChart; the chart tabs are labelled from its names and a
     * selected tab is matched back to an entry by that name.
     */
    private var stockCart: ArrayList<StockCart>? = null
    private var stockRSI: StockRSI? = null
    /**
     * Replaced wholesale on every fetch response, so it always mirrors the latest list from the
     * server.
     */
    private var homeList = ArrayList<HomeListDetail>()
    /**
     * Counts only the list items that make their own request; detailCallback compares fetchedCount
     * with it. Example: six items of which two are ad widgets give 4, and the fourth
     * detailCallback stops the refresh spinner.
     */
    private var totalHomeDetail = 0
    private var fetchedCount = 0
    private var realTimeString: String = ""
    private var currentOrientation: Int = 0
    /**
     * Holdings page window sent as startNum/endNum: 1 to 5 on load, then 6 to 10, 11 to 15 and so
     * on for each tap on the more button; fetch resets both.
     */
    private var start = 1
    private var end = 5
    private lateinit var stockHoldingUrl: String
    /**
     * One-shot guard so quote_scroll is logged once per initScrollLog call; logQuoteScroll clears
     * it.
     */
    private var canLogQuoteScroll: Boolean = true
    /**
     * True until loadAllDataStockData has run once; lazyLoad does nothing while it is true so the
     * first ad load happens only in that method.
     */
    private var isFirstInit = true
    /**
     * Set by initStockHeaderLayout; until then the scroll listener leaves the sticky header alone,
     * since its fields are not filled.
     */
    private var canDisplayStockLayout = false
    var mOrientationListener: OrientationEventListener? = null
    /**
     * Chart period sent in analytics and to the chart activity; starts as 1d and is rewritten
     * whenever a chart tab is selected.
     */
    private var chartDisp = "1d"
    /**
     * Id of the last sector in the stock's sector list, set by the stockContent observer; when
     * null or empty the follow-sector button shows a toast instead of sending a request.
     */
    private var sectorId: String? = null
    private var sectorName: String? = null
    /**
     * Loaded native ad for the third slot; destroyed in onDestroy and before a new one is
     * requested, and its impression is recorded from the scroll listener.
     */
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null
    /**
     * Stays false until the native ad has both loaded and been scrolled past, so the impression
     * and its event are sent once.
     */
    private var isFirstNativeStockAd: Boolean = false
    /**
     * isCustomOpen is set when the user taps the enlarge icon; isCustomClose, returned from the
     * chart activity, stops a landscape reading from reopening the chart until a portrait reading
     * clears it.
     */
    private var isCustomOpen: Boolean = false
    private var isCustomClose: Boolean = false
    /**
     * Set when the chart activity is launched so repeated sensor readings start it only once; it
     * is reset only in onActivityResult for the full-chart request code with RESULT_OK.
     */
    private var showingFullChart: Boolean = false
    private var contentStockInfo: ContentStockInfoNested? = null
    private lateinit var stockQuoteViewCreator: StockQuoteViewCreator
    /**
     * Article maps from the financial report request, stored by relativeNewsCallback; taps on the
     * report headline or lead look up the article here by articleId and do nothing while it is
     * null or has no match.
     */
    private var relatedNewList: ArrayList<Map<String, Any>>? = null
    private lateinit var relativeNewsCallback: RelatedNewAsyncTask.RelatedNewAsyncCallback
    private lateinit var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    private lateinit var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    /**
     * Time a chart URL started loading; the chrome client clears it once progress reaches 100.
     */
    private var stockChartStart: Date? = null
    /**
     * One-shot guard so the financial report block's view event is logged the first time it is
     * scrolled past.
     */
    private var isFirstRecordFinReport: Boolean = false
    /**
     * Article id of the latest financial report, set in setLatestStockFinReport; the scroll event
     * and both tap handlers send it.
     */
    private var articleId: Long? = null
    /**
     * Only the newInstance overload that takes a callback sets this; setStockData calls
     * refreshTabs on it first, inside its outer try.
     */
    private lateinit var dataStockCallBack: DataStockCallBack

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * When true, setStockData also writes the stock as the last one viewed through
     * LastStockWriteAsyncTask.
     */
    private var fromSearch = false

    /**
     * Child index of the buy/sell ratio block inside stockInfoLayout; once scrollY passes that
     * child's y the scroll listener calls logQuoteScroll.
     */
    var buySellRatioPosition: Int? = null

    /**
     * Non-empty selects the onResume branch that logs one event carrying this id; empty selects
     * the branch that logs the plain screen view events.
     */
    private var firebaseEventId: String = ""
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    /**
     * Built at construction, so its listener runs only on a tap; by then setPopupView has created
     * indexListPopupWindow, which the listener dismisses first.
     */
    val indexListAdapter = IndexListAdapter(this, object : IndexListActionListener {
        override fun onItemClick(model: IndexListDisplayModel) {
            indexListPopupWindow.dismiss()

            var eventId = ""
            var tapElement = ""
            // Only the HSI and TECH codes get an event id and tap element; any other index code is
            // logged with both left empty.
            when (model.code) {
                StockQuoteViewCreator.IndexIconType.HSI.indexCode -> {
                    eventId = "4769"
                    tapElement = "\u6052\u751f\u6307\u6578"
                }
                StockQuoteViewCreator.IndexIconType.TECH.indexCode -> {
                    eventId = "4770"
                    tapElement = "\u79d1\u6280\u6307\u6578"
                }
            }

            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "index_detail")
            firebaseLogUtil.putString("content_type", "data")
            firebaseLogUtil.putString("main_tab", model.indexName)
            firebaseLogUtil.putString("bot_tab", "組合")
            firebaseLogUtil.putString("event_id", eventId)

            firebaseLogUtil.logEvent()

            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "portfo")
            firebaseLogUtil.putString("content_type", "data")
            firebaseLogUtil.putString("tap_element", tapElement)
            firebaseLogUtil.putString("top_tab", "組合")
            firebaseLogUtil.putString("main_tab", "報價")
            firebaseLogUtil.putString("stock", FormatUtil.formatStockCode(stockCode))
            firebaseLogUtil.putString("event_id", eventId)

            firebaseLogUtil.logEvent("index_tap")

            // Opens the index detail screen with the tapped code under INDEX_CODE.
            val intent = Intent(activity, IndexDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("INDEX_CODE", model.code)
            }
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }
    })

    /**
     * Recreated by setPopupView on every index icon tap, so its height follows where the quote
     * line is at that moment.
     */
    lateinit var indexListPopupWindow: PopupWindow
    /**
     * Inflated without a parent in onCreateView; setPopupView attaches the adapter and the
     * dismiss-on-background-tap listener.
     */
    lateinit var indexListPopupview: PopupIndexListBinding

    private val decimalFormat: DecimalFormat = DecimalFormat("#,###")

    private val dotFormat: DecimalFormat = DecimalFormat("#,##0.00")

    /**
     * Three decimals with grouping for the header price, for example 12.5 shows as 12.500.
     */
    private val threeFormat: DecimalFormat = DecimalFormat("#,##0.000")
    private val normalFormat: DecimalFormat = DecimalFormat("#,##0.000")

    /**
     * Always signed, two decimals: 1.234 shows as +1.23 and -0.5 as -0.50; used for the header
     * percent change.
     */
    private val percentFormat: DecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")

    /**
     * Always signed, three decimals: 0.05 shows as +0.050; used for the header price change.
     */
    private val percent3Format: DecimalFormat = DecimalFormat("+#,##0.000;-#,##0.000")

    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")

    /**
     * Anonymous TypeToken subclasses keep the generic type at run time so Gson can build, for
     * example, an ArrayList of StockCart rather than raw maps.
     */
    private val setProfitLossViewType = object : TypeToken<Stock>() {}

    private val setStockChartType = object : TypeToken<ArrayList<StockCart>>() {}
    private val setTwoRelatedArticleArticleListingType = object : TypeToken<ArticleListing>() {}
    private val setRSIType = object : TypeToken<StockRSI>() {}

    /**
     * Request code 0 is also used when opening the plate list, the alert settings and the
     * add-transaction screen, so a RESULT_OK from any of them takes the same branch in
     * onActivityResult: the banner is hidden when logged in and fetch runs.
     */
    private val LOGIN_REQUEST_ID = 0

    /**
     * Matches the literal 1234 passed by showFullScreenChart, which is how onActivityResult
     * recognises the chart's return.
     */
    private val FULL_CHART_REQUEST_ID = 1234

    /**
     * Loads the small fixed ad when the page is shown again after the first load; the
     * empty-container check stops a second ad from being added to adViewFirst.
     */
    override fun lazyLoad() {
        if (!isFirstInit) {
            // Skipped while offline, and while the container already holds an ad view.
            if (ConnectivityUtil.isConnected(mContext) && binding.adViewFirst.childCount == 0) {
                val bundle = HashMap<String, Any>()
                bundle["section"] = "報價"

                val stockCodeArr = ArrayList<String>().apply {
                    add(stockCode)
                }
                bundle["stock_id"] = stockCodeArr
                bundle["visitor_key"] = preferencesUtils.getRoleName()

                adUtil.loadSimpleAd(
                    mContext,
                    AdConstant.getQuoteSmallFixed(1),
                    bundle,
                    binding.adViewFirst
                )
            }
        }
    }

    /**
     * The orientation listener is stopped while paused so a rotation in another screen cannot open
     * the chart; onResume enables it again.
     */
    override fun onPause() {
        super.onPause()
        mOrientationListener?.disable()
    }

    /**
     * Reads the show-more state from StockActivity; when hosted by any other activity the cast
     * throws and an empty string is returned, so analytics simply send an empty value.
     */
    fun getQuoteDisp(): String {
        return try {
            (requireActivity() as StockActivity).getQuoteDisp()
        } catch (e: Exception) {
            ""
        }
    }

    fun getRSIDisp(): String {
        return try {
            (requireActivity() as StockActivity).getRSIDisp()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Forwards the state to StockActivity; under another host the cast fails and only the stack
     * trace is printed.
     */
    fun setQuoteDisp(showMore: Boolean) {
        try {
            (requireActivity() as StockActivity).setQuoteDisp(showMore)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only when StockActivity reports the EXTEND value; an empty state from getQuoteDisp
     * counts as not showing more.
     */
    fun isShowMore(): Boolean {
        return getQuoteDisp() == StockActivity.Companion.StockShowMoreType.EXTEND.quote_disp
    }

    fun setRSIDisp(position: Int) {
        try {
            (requireActivity() as StockActivity).setRSIDisp(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isRSI9(): Boolean = getRSIDisp() == StockActivity.Companion.RSITab.RSI9.rsi_disp

    /**
     * Both halves run inside their own try so a failure in logging, such as a non-numeric
     * stockCode, cannot stop the stock switch check in the second half.
     */
    override fun onResume() {
        try {
            super.onResume()

            // An event id from the arguments means the screen was opened for a tracked action, so
            // one event with that id replaces the plain screen view logs.
            if(firebaseEventId.isNotEmpty()) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "\u5831\u50f9")
                    .putString("bot_tab", "\u7d44\u5408")
                    .putString("stock", FormatUtil.formatStockCode(stockCode))
                    .putString("quote_disp", getQuoteDisp())
                    .putString("rsi_disp", getRSIDisp())
                    .putString("chart_disp", chartDisp)
                    .putString("event_id", firebaseEventId).logEvent()
            } else {
                // Logs the screen view twice, once through a FirebaseLogHelper and once through
                // the injected firebaseLogUtil, with slightly different keys.
                FirebaseLogHelper(context).apply {
                    putString("screen_name", "stock_quote")
                    putString("content_type", "data")
                    putString("main_tab", "\u5831\u50f9")
                    putString("bot_tab", "\u7d44\u5408")
                    putString("stock", FormatUtil.formatStockCode(stockCode))
                    putString("quote_disp", getQuoteDisp())
                    putString("rsi_disp", getRSIDisp())
                    logEvent()
                }
                // Pads stockCode to five digits with toInt; a non-numeric code throws here and
                // skips the deep link logging below.
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("bot_tab", "\u7d44\u5408")
                    .putString("main_tab", "\u5831\u50f9")
                    .putString("top_tab", "\u7d44\u5408")
                    .putString("stock", String.format("%05d", stockCode.toInt())).logEvent()

                // log the visit that came from a stock deep link
                if (stockViewModel.fromWhere == "stock_link") {
                    try {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString("main_tab", "\u5831\u50f9")
                            .putString("sub_tab", "\u5831\u50f9")
                            .putString("bot_tab", "\u7d44\u5408")
                            .putString("rsi_disp", getRSIDisp())
                            .putString("chart_disp", "1d")
                            .putString("stock", String.format("%05d", stockCode.toInt()))
                            .putString("event_id", "4765")
                            .logEvent()

                    } catch (e: java.lang.Exception) {
                    }

                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", "1")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("main_tab", "\u5831\u50f9")
                        .putString("rsi_disp", getRSIDisp())
                        .putString("event_id", "4765")
                        .logEvent("deep_link_click")

                    // Cleared after logging so returning to this screen does not count the deep
                    // link visit again.
                    stockViewModel.fromWhere = ""
                }
            }
        } catch (e: Exception) { }

        // Another screen may change the last viewed stock while this one is paused; unless this
        // page was opened from a URL, it adopts that code and reloads. Example: stockCode 700
        // while lastStockCode is 5 makes the page switch to 5.
        try {
            if (stockCode != preferencesUtils.lastStockCode && !requireArguments().getBoolean("fromUrl")) {
                stockCode = preferencesUtils.lastStockCode
                // Returns the sub tab toggle to its first position so the reloaded quote is what
                // the user sees.
                binding.changeInfo.setCheckedTogglePosition(0)
                fetch()
            }

            // Runs whether or not the stock changed, pairing with the disable in onPause.
            mOrientationListener?.enable()

        } catch (e: Exception) { }
    }

    /**
     * Sets mContext, preferencesUtils and stockCode first because StockQuoteViewCreator and
     * everything after depend on them; the view itself is only inflated at the end.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = requireActivity()
        preferencesUtils = PreferencesUtils.getInstance(activity)
        // Bundle.getString returns the default when the key is missing or holds null, so a missing
        // code falls back to the last viewed stock.
        stockCode = requireArguments().getString(
            "stockCode",
            preferencesUtils.lastStockCode
        )
        fromSearch = requireArguments().getBoolean(
            "fromSearch", false
        )

        // newInstance may store a null id; the default turns that into an empty string so the
        // non-null field stays valid.
        firebaseEventId = requireArguments().getString("firebaseEventId", "")
        stockQuoteViewCreator = StockQuoteViewCreator(mContext, false, this)

        // Inflated here with no parent so it can later be used as a PopupWindow content view.
        indexListPopupview = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.popup_index_list, null, false
        )

        binding = DataStockFragmentBinding.inflate(inflater, container , false)
        return binding.root
    }

    /**
     * setupGuide starts the data load, either now or after the guide is dismissed; observers and
     * the report callback are registered right after it, and LiveData hands a new observer the
     * latest value, so view model results arriving before registration are not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGuide()
        if (loginUtil.isLogin()) {
            try {
                // Walks into the toggle switch's first child and its first text view to relabel
                // the first tab for logged-in users; any layout mismatch is swallowed and the
                // label stays as it was.
                val ll = binding.changeInfo.getChildAt(0)
                (ll as LinearLayout).getChildAt(0)
                    .findViewById<TextView>(R.id.text_view)
                    .text = getString(R.string.data_stock_realtime)
            } catch (e: java.lang.Exception) {
            }
        }
        // Adds the quote view created in onCreateView; setStockData fills it later.
        binding.stockQuoteLayout.addView(stockQuoteViewCreator.getView())

        setSearchIcon()
        // initRelativeNewsCallBack must have run before fetchFinReport is called, because
        // relativeNewsCallback is lateinit.
        initObserver()
        initRelativeNewsCallBack()
    }

    /**
     * Releases the native ad held for the third slot.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeCustomFormatAd?.destroy()
    }

    /**
     * Picks the search button's icon URLs and colours from the remote UI config: dark values for
     * styleTwo, light values otherwise, and only when all four values for that skin are non-empty.
     * Any exception while reading the config leaves the button with a plain click listener that
     * opens search.
     */
    fun setSearchIcon(){
        var normalUrl: String? = ""
        var normalColor: String? = ""
        var pressDownUrl: String? = ""
        var pressDownColor: String? = ""
        try {
            // skinChange equal to styleTwo selects the dark set; every other skin uses the light
            // set.
            if (preferencesUtils.skinChange == "styleTwo") {
                if (!preferencesUtils.market.ui.quote.searchIcon.normal.dark.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.normal.dark.url.isNullOrEmpty()
                    && !preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.url.isNullOrEmpty()
                ) {
                    normalUrl = preferencesUtils.market.ui.quote.searchIcon.normal.dark.url
                    normalColor = preferencesUtils.market.ui.quote.searchIcon.normal.dark.backgroundColor
                    pressDownUrl = preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.url
                    pressDownColor = preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.backgroundColor
                }
            } else {
                if (!preferencesUtils.market.ui.quote.searchIcon.normal.light.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.normal.light.url.isNullOrEmpty()
                    && !preferencesUtils.market.ui.quote.searchIcon.pressDown.light.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.pressDown.light.url.isNullOrEmpty()
                ) {
                    normalUrl = preferencesUtils.market.ui.quote.searchIcon.normal.light.url
                    normalColor = preferencesUtils.market.ui.quote.searchIcon.normal.light.backgroundColor
                    pressDownUrl = preferencesUtils.market.ui.quote.searchIcon.pressDown.light.url
                    pressDownColor = preferencesUtils.market.ui.quote.searchIcon.pressDown.light.backgroundColor
                }
            }

            // Picasso shows the bundled search icon whenever the URL cannot be loaded.
            Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)

            // A touch listener instead of a click listener so the pressed look can be applied on
            // ACTION_DOWN; search opens only on ACTION_UP, and every other action restores the
            // normal look.
            binding.fabSearch.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (!pressDownColor.isNullOrEmpty()) binding.fabSearch.setBackgroundColor(Color.parseColor(pressDownColor))
                    Picasso.get().load(Uri.parse(pressDownUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    if (!normalColor.isNullOrEmpty()) binding.fabSearch.setBackgroundColor(Color.parseColor(normalColor))
                    Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)

                    val intent = Intent(activity, SearchActivity::class.java)
                    intent.putExtra("searchType", "stock")
                    startActivity(intent)
                    // Slides search in from the bottom while this screen fades out.
                    requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }else if (event.action == MotionEvent.ACTION_MOVE){
                    if (!normalColor.isNullOrEmpty()) binding.fabSearch.setBackgroundColor(Color.parseColor(normalColor))
                    Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)
                } else {
                    if (!normalColor.isNullOrEmpty()) binding.fabSearch.setBackgroundColor(Color.parseColor(normalColor))
                    Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)
                }

                // Consuming every event means no click listener on fabSearch ever runs while this
                // touch listener is set.
                true
            }

        }catch (e: Exception){
            // Fallback used only when the config lookup above throws: opens the same stock search
            // without the pressed-state styling.
            binding.fabSearch.setOnClickListener {
                val intent = Intent(activity, SearchActivity::class.java)
                intent.putExtra("searchType", "stock")
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
    }

    /**
     * 點開圖表時建立圖表
     *
     * @param orientationType is mean PORTRAIT OR LANDSCAPE
     */

    private fun showFullScreenChart(orientationType: Int) {
        // Sends currentOrientation rather than the parameter, along with the open/close flags,
        // chart URL, padded stock id and display states, so the chart activity can hand them back
        // in onActivityResult.
        try {
            // Guard against double launch, since the orientation listener can call this many times
            // while the chart is opening.
            if (!showingFullChart) {
                showingFullChart = true
                // 創建新 activity
                val intent = Intent(mContext, StockChartActivity::class.java)
                // 將 URL 傳遞給新的活動
                val chartUrl = currentStockCart?.mainUrl ?: ""
                intent.putExtra("CHART_URL", chartUrl)
                // 將所需的其他元素也傳遞給新的活動
                intent.putExtra("ORIENTATION", currentOrientation)
                intent.putExtra("IS_CUSTOM_OPEN", isCustomOpen)
                intent.putExtra("IS_CUSTOM_CLOSE", isCustomClose)
                // Pads the code to five digits with toInt; a non-numeric code throws, which the
                // catch records to Crashlytics, leaving showingFullChart already true.
                intent.putExtra("STOCK_ID", String.format("%05d", stockCode.toInt()))
                intent.putExtra("QUOTE_DISP", getQuoteDisp())
                intent.putExtra("RSI_DISP", getRSIDisp())
                intent.putExtra("CHART_DISP", chartDisp)

                if(activity != null){
                    // Request code 1234 equals FULL_CHART_REQUEST_ID, which onActivityResult
                    // checks to restore the chart state.
                    startActivityForResult(intent, 1234)
                }
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * When GuideUtil says the guide should show, loading waits for onGuideFinish; otherwise it
     * runs at once, so the page loads exactly once either way.
     */
    private fun setupGuide() {
        val guideType = GuideUtil.GuideType.DATA
        if (GuideUtil.shouldShowGuild(requireActivity(), guideType)) {
            GuideUtil.initGuide(requireActivity(),guideType, object : GuideUtil.GuideCallBack {
                override fun onGuideFinish() {
                    // Loading is deferred until the guide is finished.
                    loadAllDataStockData()
                }
            })

            try {
                FirebaseLogHelper(activity).apply{
                    putString("screen_name", "tooltips")
                    // Casts the parent to DataFragment for its current main tab; under any other
                    // parent the cast throws and only the stack trace is printed.
                    putString("main_tab", (parentFragment as DataFragment).currentMainTab)
                    putString("bot_tab", "報價")
                    logEvent()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        } else {
            loadAllDataStockData()
        }
    }

    /**
     * Wires the follow callbacks and listeners before fetch so responses and taps have handlers,
     * then loads the first small ad if the page is visible and online, and finally installs the
     * orientation listener.
     */
    private fun loadAllDataStockData() {

        initCallback()
        initListener()
        fetch()

        // From now on lazyLoad may load the small ad on later visits.
        isFirstInit = false

        // isOnVisible prevents an ad request while the page is off screen; lazyLoad covers the
        // later visit.
        if (ConnectivityUtil.isConnected(mContext) && isOnVisible) {
            val sectionKeyword: MutableMap<String, Any> = HashMap()
            sectionKeyword["section"] = "報價"
            val stockCodeList: MutableList<String> = java.util.ArrayList<String>()
            stockCodeList.add(stockCode)
            sectionKeyword["stock_id"] = stockCodeList
            sectionKeyword["visitor_key"] = preferencesUtils.getRoleName()
            adUtil.loadSimpleAd(
                mContext,
                AdConstant.getQuoteSmallFixed(1), sectionKeyword, binding.adViewFirst
            )
        }


        // handle USER Rotate the Screen
        mOrientationListener = object : OrientationEventListener(requireContext(), SensorManager.SENSOR_DELAY_NORMAL) {
            // Readings are in degrees, or ORIENTATION_UNKNOWN (-1) when the phone lies flat, which
            // falls in none of the ranges below.
            override fun onOrientationChanged(orientation: Int) {
                Log.i("test", "Orientation changed to $orientation")

                // After a tap on the enlarge icon the chart is already opening, and
                // showingFullChart makes these further calls no-ops; a reading tilted away from
                // upright (50 to 170 or 190 to 310) ends the manual-open mode.
                if (isCustomOpen) {


                    // Example: a reading of 120 or 250 clears isCustomOpen, while 10 or 355 keeps
                    // it set.
                    if (orientation in 50..170 || orientation in 190..310) {
                        isCustomOpen = false
                    }
                    showFullScreenChart(orientation)

                } else {

                    // Example: previous 85 and new 92 give a difference of 7, so a delayed check
                    // is posted; previous 10 and new 80 give 70, so nothing is posted, but 80 is
                    // stored and the next reading near 80 will post one.
                    val diff = orientation - currentOrientation
                    currentOrientation = orientation
                    if (diff <= 20 && diff >= -20) {


                        val handler = Handler(Looper.getMainLooper())
                        // Every reading within 20 degrees of the last posts its own task for
                        // 1500 ms later. By then currentOrientation holds whatever arrived last, so
                        // a brief tilt that swings back does not open the chart.
                        handler.postDelayed({

                            // Landscape opens the full screen chart, portrait clears the manual close
                            if (currentOrientation in 80..100 || currentOrientation in 260..280) {
                                // isCustomClose, returned by the chart activity, keeps landscape
                                // from reopening the chart until a portrait reading clears it.
                                if (!isCustomClose) {

                                    isCustomOpen = false

                                    showFullScreenChart(currentOrientation)
                                }
                            } else if (currentOrientation in 0..20 || currentOrientation in 340..360) {
                                // A portrait reading re-arms automatic opening.
                                isCustomClose = false
                            }
                        }, 1500)


                    }

                }
            }

        }

        // Devices without a usable sensor keep the listener off.
        if ((mOrientationListener as OrientationEventListener).canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }

    }

    /**
     * Both callbacks handle the follow requests sent from the more-action dialog; a non-empty
     * response logs track_add on success and then always shows the result through setDialog.
     */
    private fun initCallback() {
        stockAsyncTaskCallback = object : StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (response != null && response.isNotEmpty()) {
                    // A response without the sucess key turns into the string null, which
                    // toBoolean reads as false, so it is handled as a failure.
                    val statuse = response["sucess"].toString().toBoolean()
                    if (statuse) {
                        val firebaseLogHelper = FirebaseLogHelper(context)
                        firebaseLogHelper.putString("screen_name", "stock_quote")
                        firebaseLogHelper.putString("content_type", "data")

                        firebaseLogHelper.putString("stock", ga_stockCode)
                        firebaseLogHelper.putString("stock_track", "stock")
                        firebaseLogHelper.logEvent("track_add")
                    }

                    // The true flag makes the failure dialog's edit button open the stock
                    // subscription settings.
                    setDialog(response, true)
                }
            }

            override fun sockAlertAsyncTaskResponse(response: MutableMap<String, Any>?, stockCode: String?) {

            }

        }
        // Same flow for a sector follow; setDialog gets false so its edit button opens the plate
        // subscription settings.
        sectorAsyncTaskCallback = object : StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (response != null && response.isNotEmpty()) {
                    val statuse = response["sucess"].toString().toBoolean()
                    if (statuse && !sectorName.equals(
                            "",
                            ignoreCase = true
                        )
                    ) {
                        val firebaseLogHelper = FirebaseLogHelper(context)
                        firebaseLogHelper.putString("screen_name", "stock_quote")
                        firebaseLogHelper.putString("content_type", "data")

                        firebaseLogHelper.putString("stock", ga_stockCode)
                        firebaseLogHelper.putString("stock_track", "plate")
                        firebaseLogHelper.logEvent("track_add")
                    }
                    setDialog(response, false)
                }
            }

            override fun sockAlertAsyncTaskResponse(response: MutableMap<String, Any>?, stockCode: String?) {

            }

        }
    }

    /**
     * The toggle listener logs two events per switch: first one named after the chosen sub tab,
     * which also tells a DataFragment parent the sub tab label, then a generic event logged after
     * the content has been swapped.
     */
    private fun initListener() {
        binding.changeInfo.setOnToggleSwitchChangeListener { position: Int, isChecked: Boolean ->
            var firebaseLogHelper = FirebaseLogHelper(context)
            firebaseLogHelper.putString("screen_name", "stock_quote")
            firebaseLogHelper.putString("content_type", "data")
            firebaseLogHelper.putString("main_tab", "個股")
            firebaseLogHelper.putString("bot_tab", "報價")
            firebaseLogHelper.putString(
                "stock",
                String.format("%05d", stockCode.toInt())
            )
            firebaseLogHelper.putString("quote_disp", getQuoteDisp())
            firebaseLogHelper.putString("rsi_disp", getRSIDisp())
            // Positions 0, 1 and 2 are quote, related articles and company data; any other
            // position only logs the generic event.
            when (position) {
                0 -> {
                    if (parentFragment is DataFragment) {
                        (parentFragment as DataFragment).setCurrentStockQuoteSubTab("報價")
                    }
                    firebaseLogHelper.putString("sub_tab", "報價")
                    firebaseLogHelper.logEvent("stock_quote")
                }
                1 -> {
                    if (parentFragment is DataFragment) {
                        (parentFragment as DataFragment).setCurrentStockQuoteSubTab("相關文章")
                    }
                    firebaseLogHelper.putString("sub_tab", "相關文章")
                    firebaseLogHelper.logEvent("stock_related")
                }
                2 -> {
                    if (parentFragment is DataFragment) {
                        (parentFragment as DataFragment).setCurrentStockQuoteSubTab("公司資料")
                    }
                    firebaseLogHelper.putString("sub_tab", "公司資料")
                    firebaseLogHelper.logEvent("stock_info")
                }
            }
            firebaseLogHelper = FirebaseLogHelper(context)
            firebaseLogHelper.putString("screen_name", "stock_quote")
            firebaseLogHelper.putString("content_type", "data")
            firebaseLogHelper.putString("main_tab", "個股")
            firebaseLogHelper.putString("bot_tab", "報價")
            firebaseLogHelper.putString(
                "stock",
                String.format("%05d", stockCode.toInt())
            )
            firebaseLogHelper.putString("quote_disp", getQuoteDisp())
            firebaseLogHelper.putString("rsi_disp", getRSIDisp())

            // Overrides the padded stock code put just above with ga_stockCode.
            firebaseLogHelper.putString("stock", ga_stockCode)
            when (position) {
                0 -> {
                    // The quote tab shows the scroll view content and re-arms the one-shot
                    // quote_scroll event.
                    binding.stockInfoLayout.visibility = View.VISIBLE
                    binding.stockDetailFragment.visibility = View.GONE
                    firebaseLogHelper.putString("sub_tab", "報價")
                    initScrollLog()
                }
                1 -> {
                    binding.stockInfoLayout.visibility = View.GONE
                    binding.stockDetailFragment.visibility = View.VISIBLE
                    firebaseLogHelper.putString("sub_tab", "相關文章")
                    // A new article fragment replaces the container on every selection, so the
                    // list reloads each time.
                    replaceFragmentWithoutBackStack(
                        R.id.stock_detail_fragment,
                        DataStockArticleFragment.newInstance(mContext, stockCode)
                    )
                }
                2 -> {
                    binding.stockInfoLayout.visibility = View.GONE
                    binding.stockDetailFragment.visibility = View.VISIBLE
                    firebaseLogHelper.putString("sub_tab", "公司資料")
                    replaceFragmentWithoutBackStack(
                        R.id.stock_detail_fragment,
                        DataStockCompanyFragment.newInstance(context!!, stockCode)
                    )
                }
            }
            firebaseLogHelper.logEvent()
        }
        // On the quote tab the spinner stays on until detailCallback has counted every data item;
        // the other tabs only rebuild their fragment and stop the spinner at once.
        binding.laySwipe.setOnRefreshListener {
            binding.laySwipe.isRefreshing = true
            // Only the quote tab refetches the whole page; toggleInnerTab afterwards makes
            // visibility match the checked tab.
            if (binding.changeInfo.checkedTogglePosition == 0) {
                fetch()
            } else if (binding.changeInfo.checkedTogglePosition == 1) {
                replaceFragmentWithoutBackStack(
                    R.id.stock_detail_fragment,
                    DataStockArticleFragment.newInstance(mContext, stockCode)
                )
                binding.laySwipe.isRefreshing = false
            } else if (binding.changeInfo.checkedTogglePosition == 2) {
                replaceFragmentWithoutBackStack(
                    R.id.stock_detail_fragment,
                    DataStockCompanyFragment.newInstance(mContext, stockCode)
                )
                binding.laySwipe.isRefreshing = false
            }
            // Syncs visibility of the quote and detail containers with whichever tab is checked.
            toggleInnerTab()
        }
        initScrollLog()

        // Logged-out users see the banner when no hide-until time is stored or when that time has
        // been reached; a stored time still in the future keeps it hidden.
        if (!loginUtil.isLogin()) {
            if (preferencesUtils.getShowBannerDate() == null) {
                initLoginBanner()
            } else {
                val currentDate = Calendar.getInstance().time
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val strDate = sdf.parse(preferencesUtils.getShowBannerDate()!!)
                val compared = currentDate.compareTo(strDate)
                // compareTo returns zero or more when the current time is the stored time or
                // later.
                if (compared > 0 || compared == 0) {
                    initLoginBanner()
                } else {
                    binding.loginBanner.visibility = View.GONE
                }
            }
        } else {
            binding.loginBanner.visibility = View.GONE
        }
    }

    /**
     * Builds the dialog text as the popup title followed by each message, each joined with a
     * comma, so title A and messages B and C give A,B,C. Any exception while reading the config
     * leaves the banner as it was.
     */
    private fun initLoginBanner() {
        try {
            val popUpTitle = StringBuilder()
            // The string template writes a null title as the text null.
            popUpTitle.append("${preferencesUtils.memberReg.loginBanner.popup.title}")
            for (i in 0 until preferencesUtils.memberReg.loginBanner.popup.message.size) {
                popUpTitle.append(",${preferencesUtils.memberReg.loginBanner.popup.message[i]}")
            }

            binding.loginBanner.visibility = View.VISIBLE
            // Clears any stored hide-until time, so a later check shows the banner again right
            // away.
            preferencesUtils.showBannerDate = null

            val memberReg = preferencesUtils.memberReg
            if (memberReg?.loginBanner?.title == null) {
                binding.loginBannerText.text = "按此註冊免費使用即時報價"
            } else {
                binding.loginBannerText.text = memberReg.loginBanner.title.toString()
            }

            binding.loginBannerButton.setOnClickListener {
                val intent = Intent(context, UserLoginRegActivity::class.java)
                startActivity(intent)

                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "個股")
                    .putString("bot_tab", "報價")
                    .logEvent("login_banner_login_tap")
            }

            // An empty listener makes the banner clickable, so taps on it are not passed to views
            // beneath.
            binding.loginBanner.setOnClickListener {
            }

            // The info area opens a dialog with login, register and an acknowledge button; the
            // first two both start UserLoginRegActivity.
            binding.loginBannerHalf.setOnClickListener {
                val mAlertDialog = if (popUpTitle.toString() != "") {
                    AlertDialogUtil(
                        requireContext(),
                        popUpTitle.toString(),
                        true
                    )
                } else {
                    AlertDialogUtil(
                        requireContext(),
                        "登入後可免費使用,即時報價,股票賺贖監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                        true
                    )
                }

                val alBtn = mutableListOf<AlertDialogUtil.AlertButton>()
                val topButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        mAlertDialog.dismiss()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn1 = AlertDialogUtil.AlertButton("登入", topButton)
                val centerButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        mAlertDialog.dismiss()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn2 =
                    AlertDialogUtil.AlertButton("註冊", centerButton)
                val bottomButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        mAlertDialog.dismiss()
                    }
                }
                val btn3 =
                    AlertDialogUtil.AlertButton("已了解", bottomButton)

                alBtn.add(btn1)
                alBtn.add(btn2)
                alBtn.add(btn3)
                mAlertDialog.setButton(alBtn)
                mAlertDialog.showDialog()

                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "個股")
                    .putString("bot_tab", "報價")
                    .logEvent("login_banner_tap")
            }

            // The close icon opens a dialog like the info one, but its third button hides the
            // banner for this view only; nothing stores a hide-until time here.
            binding.loginBannerCancel.setOnClickListener {
                val mAlertDialog = if (popUpTitle.toString() != "") {
                    AlertDialogUtil(
                        requireContext(),
                        popUpTitle.toString(),
                        true
                    )
                } else {
                    AlertDialogUtil(
                        requireContext(),
                        "登入後可免費使用,即時報價,股票賺贖監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                        true
                    )
                }

                val alBtn = mutableListOf<AlertDialogUtil.AlertButton>()
                val topButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        mAlertDialog.dismiss()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn1 =
                    AlertDialogUtil.AlertButton("登入", topButton)
                val centerButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        mAlertDialog.dismiss()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn2 =
                    AlertDialogUtil.AlertButton("註冊", centerButton)
                val bottomButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        mAlertDialog.dismiss()
                        // Hides the banner only until the view is built again, since
                        // showBannerDate was cleared when the banner was shown.
                        binding.loginBanner.visibility = View.GONE
                    }
                }
                val btn3 =
                    AlertDialogUtil.AlertButton("關閉提示", bottomButton)

                alBtn.add(btn1)
                alBtn.add(btn2)
                alBtn.add(btn3)
                mAlertDialog.setButton(alBtn)
                mAlertDialog.showDialog()

                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "個股")
                    .putString("bot_tab", "報價")
                    .logEvent("login_banner_close")
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Each call replaces the scroll listener and re-arms quote_scroll logging; the fin report and
     * native ad flags are not reset here, so those events stay one-shot for the fragment.
     */
    private fun initScrollLog() {
        canLogQuoteScroll = true
        // Logs scroll depth, toggles the sticky quote header and records the fin report / native ad views once
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            buySellRatioPosition?.takeIf { binding.stockInfoLayout.getChildAt(it) != null && scrollY > binding.stockInfoLayout.getChildAt(it).y }
                ?.let { logQuoteScroll() }

            // The sticky header appears once the quote view's line has scrolled to or above the
            // top of the screen: line at screen y 120 keeps it hidden, at -30 shows it.
            if (canDisplayStockLayout) {
                if (getLocationOnScreen(stockQuoteViewCreator.getLineView()).y > 0) {
                    binding.detailStockLayout.visibility = View.GONE
                } else {
                    binding.detailStockLayout.visibility = View.VISIBLE
                }
            }
            // Compares the scroll offset with the block's current on-screen y. Example: block at
            // screen y 900 and scrollY 950 log the view event, and the flag stops any repeat.
            if (scrollY > getLocationOnScreen(binding.stockInfoLatestStockFinReport.root).y && !isFirstRecordFinReport
            ) {
                isFirstRecordFinReport = true
                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("content_id", articleId.toString())
                    .putString("stock", stockCode)
                    .putString("event_id", "4523")
                    .logEvent()
            }

            // The flag is set only when an ad has loaded, so scrolling past an empty slot keeps
            // retrying until the native ad exists.
            if (scrollY > getLocationOnScreen(binding.stockAdViewThird).y && !isFirstNativeStockAd
            ) {
                if (nativeCustomFormatAd != null) {
                    isFirstNativeStockAd = true
                    nativeCustomFormatAd?.recordImpression()
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        eventId = "4554",
                        eventName = "quotation_native_ad_impression",
                        screenName = "stock_quote",
                        contentType = "native_ad",
                        mainTab = "報價",
                        subTab = "組合",
                        botTab = "組合",
                        stock = stockCode
                    )
                }
            }
        })

        // For logged-out users the content gets 80dp of extra bottom padding, and clipToPadding
        // false lets it scroll through that area; at density 2.0 that is 160 pixels.
        if (!loginUtil.isLogin()) {
            val bottomPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80f,
                    requireContext().resources.displayMetrics
                )
            binding.scrollView.setPadding(0, 0, 0, bottomPadding.toInt())
            binding.scrollView.clipToPadding = false
        }
    }

    /**
     * On failure shows the server's error text with an edit button that opens the stock or plate
     * subscription settings, depending on stock; on success only a short toast.
     */
    private fun setDialog(result: Map<String, Any>, stock: Boolean) {
        // A missing error key becomes the text null in the dialog message.
        val error = result["error"].toString()
        val isSuccess = result["sucess"].toString().toBoolean()
        if (!isSuccess) {
            AlertDialog.Builder(mContext)
                .setTitle(R.string.concern_fail)
                .setMessage(error)
                .setPositiveButton(R.string.edit) { _, _ ->
                    if (stock) {
                        val intent = Intent(mContext, SubscribeStockSettingActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(mContext, SubscribePlateSettingActivity::class.java)
                        startActivity(intent)
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .show()
        } else {
            Toast.makeText(mContext, R.string.success_msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Position 0 shows the quote content; positions 1 and 2 both show the fragment container that
     * holds articles or company data.
     */
    private fun toggleInnerTab() {
        if (binding.changeInfo.checkedTogglePosition == 0) {
            binding.stockInfoLayout.visibility = View.VISIBLE
            binding.stockDetailFragment.visibility = View.GONE
        } else if (binding.changeInfo.checkedTogglePosition == 1) {
            binding.stockInfoLayout.visibility = View.GONE
            binding.stockDetailFragment.visibility = View.VISIBLE
        } else if (binding.changeInfo.checkedTogglePosition == 2) {
            binding.stockInfoLayout.visibility = View.GONE
            binding.stockDetailFragment.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the refresh listener from initListener with one that refetches whatever tab is
     * checked and never rebuilds the article or company fragment.
     */
    fun initSwipeLayoutListener() {
        binding.laySwipe.setOnRefreshListener {
            fetch()
        }
    }

    /**
     * Resets the chart web view, the fetched counter and the holdings page before asking the view
     * model for name and quote and posting for the page's item list; every item that makes a
     * request later reports back through detailCallback.
     */
    private fun fetch() {
        mChartWebView?.clearHistory()
        mChartWebView = null

        // The count restarts so detailCallback compares only responses of this load with
        // totalHomeDetail.
        fetchedCount = 0
        start = 1
        end = 5

        // Only styleOne maps to the light theme; every other skin asks for dark.
        val skin = if (preferencesUtils.getSkinChange() == "styleOne") {
            "light"
        } else {
            "dark"
        }

        var code = ""

        // Pads through toLong, so 5 becomes 00005; a non-numeric code leaves code empty and the
        // requests below go out with an empty code.
        try {
            code = String.format("%05d", stockCode.toLong())
        } catch (e: java.lang.Exception) {
        }

        Log.i(TAG, "fetch stock code :: $code")

        // The skeleton hides again when stockContent delivers data in initObserver.
        lifecycleScope.launch {
            showSkeletonView()
            stockViewModel.getStockNameById(stockCode)
            stockViewModel.getStockQuoteDetail(code)
        }

        // Sent as form parameters with the stock-home-list POST.
        val params = "&code=$code&theme=$skin"

        UrlUtil.fetchApi(
            mContext,
            "https://textapp.news.example/app/text-api-v5/stock/stock-home-list",
            "POST",
            params,
            object : UrlUtil.FetchApiCallback {
                override fun responseString(response: String) {
                    val details: String = JSONObject(response).getJSONArray("details").toString()

                    val modelListType: Type = object : TypeToken<ArrayList<HomeListDetail>>() {}.type
                    val list = Gson().fromJson<ArrayList<HomeListDetail>>(details, modelListType)
                    // Only items that fetch data count toward the total; ad items are left out.
                    totalHomeDetail = list.count { it.type != "native_ad_widget" && it.type != "ad_widget" }

                    homeList.clear()
                    homeList.addAll(list)

                    // The chart block and the orientation listener stay off until setStockChart
                    // receives a chart list and turns both on.
                    binding.stockInfoWebview.root.visibility = View.GONE
                    mOrientationListener?.disable()

                    for (h in list.indices) {
                        val homeListDetail = list[h]

                        // Each item gets its own callback, which fills the block of the item's type.
                        val callback = FetchResponseCallback(homeListDetail, this@DataStockFragment)

                        when (homeListDetail.type) {
                            "native_ad_widget", "ad_widget" -> {
                                setUpAd(homeListDetail)
                            }
                            "stockHolding" -> {
                                // Stored for the more button, which requests later pages from the
                                // same URL; the first page uses start 1 and end 5.
                                stockHoldingUrl = homeListDetail.url
                                UrlUtil.fetchApi(
                                    mContext,
                                    homeListDetail.url,
                                    homeListDetail.httpMethod,
                                    "&startNum=$start&endNum=$end",
                                    callback
                                )
                            }
                            else -> {
                                // Every other item is requested with its own URL and HTTP method
                                // and no extra parameters.
                                UrlUtil.fetchApi(
                                    mContext,
                                    homeListDetail.url,
                                    homeListDetail.httpMethod,
                                    callback
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Matches the item's ad name to one of three slots; unknown names do nothing, and any
     * exception is only logged with the item.
     */
    private fun setUpAd(homeListDetail: HomeListDetail) {
        try {
            when (homeListDetail.name) {
                "iET_AppTX4_Quote_Fixed01" -> {
                    // A slot that already holds an ad view is left as is, so a refetch does not
                    // stack ads; a failed load hides the slot and its divider.
                    if (binding.stockAdViewFirst.childCount == 0) {
                        binding.stockAdViewFirst.visibility = View.VISIBLE
                        binding.stockAdViewFirstDivider.visibility = View.VISIBLE

                        val customTargetingMap = HashMap<String, Any>()
                        customTargetingMap["section"] = "報價"
                        customTargetingMap["stock_id"] = arrayListOf(stockCode)
                        customTargetingMap["visitor_key"] = preferencesUtils.getRoleName()
                        adUtil.loadSimpleAd(
                            context = mContext,
                            adName = "iET_AppTX4_Quote_Fixed01",
                            ad_target = customTargetingMap,
                            addView = binding.stockAdViewFirst,
                            failCallback = {
                            binding.stockAdViewFirst.visibility = View.GONE
                            binding.stockAdViewFirstDivider.visibility = View.GONE
                        }
                        )
                    }
                }
                "iET_AppTX4_Quote_Fixed02" -> {
                    if (binding.stockAdViewSecond.childCount == 0) {
                        binding.stockAdViewSecond.visibility = View.VISIBLE
                        binding.stockAdViewSecondDivider.visibility = View.VISIBLE

                        val customTargetingMap = HashMap<String, Any>()
                        customTargetingMap["section"] = "報價"
                        customTargetingMap["stock_id"] = arrayListOf(stockCode)
                        customTargetingMap["visitor_key"] = preferencesUtils.getRoleName()
                        adUtil.loadSimpleAd(
                            context = mContext,
                            adName = "iET_AppTX4_Quote_Fixed02",
                            ad_target = customTargetingMap,
                            addView = binding.stockAdViewSecond,
                            failCallback = {
                            binding.stockAdViewSecond.visibility = View.GONE
                            binding.stockAdViewSecondDivider.visibility = View.GONE
                        }
                        )
                    }
                }
                "iET_AppTX4_Quote_Native01" -> {
                    // The earlier native ad is destroyed before a new one is requested, keeping
                    // one live ad per fragment.
                    if (binding.stockAdViewThird.childCount == 0) {
                        nativeCustomFormatAd?.destroy()
                        binding.stockAdViewThird.visibility = View.VISIBLE

                        // Fills a custom layout from the ad's title, buttontext, link and
                        // SimpleMessage assets; a missing asset shows as the text null where
                        // toString is used.
                        adUtil.loadNativeCustomAd(requireContext(), "iET_AppTX4_Quote_Native01") {
                            nativeCustomFormatAd = it

                            val title = (nativeCustomFormatAd?.getText("title"))
                            val buttonText = nativeCustomFormatAd?.getText("buttontext")
                            val link = nativeCustomFormatAd?.getText("link")
                            val simpleMessage = nativeCustomFormatAd?.getText("SimpleMessage")

                            // Clears the slot before adding so a repeated callback does not stack
                            // layouts.
                            binding.stockAdViewThird.removeAllViews()
                            val ad: NativeCustomAdDataStockFragmentBinding =
                                NativeCustomAdDataStockFragmentBinding.inflate(layoutInflater)

                            ad.title.text = title
                            // The message is rendered as HTML in compact mode.
                            ad.simpleMessage.text =
                                HtmlCompat.fromHtml(simpleMessage.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                            ad.buttonText.text = buttonText.toString()
                            ad.buttonText.setOnClickListener {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil, "4555", "sub_tab_tap", "native_ad", "stock_quote",
                                    mainTab = "報價",
                                    botTab = "組合",
                                    stock = stockCode,
                                    widgetName = "native_ad",
                                    subTab = "報價",
                                )
                                // Logs the tap, then passes the click to the ad under the
                                // buttontext asset name.
                                nativeCustomFormatAd?.performClick("buttontext")
                            }
                            binding.stockAdViewThird.addView(ad.root)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "set up ad error $homeListDetail, $e")
        }
    }

    /**
     * Called once per finished block request; only exact equality with totalHomeDetail stops the
     * spinner, so a load with no data items never stops it here.
     */
    internal fun detailCallback() {
        this.fetchedCount++

        if (fetchedCount == totalHomeDetail) {
            binding.laySwipe.isRefreshing = false
        }
    }

    /**
     * Builds the inline chart from HTML data only when no chart web view is set; after
     * initStockChartView has assigned it, further calls do nothing until the next fetch clears it.
     */
    fun createWebView(baseUrl: String, data: String) {
        if (mChartWebView == null) {
            binding.stockInfoWebview.root.visibility = View.VISIBLE
            mChartWebView = binding.stockInfoWebview.stockWebView
            mChartWebView!!.settings.javaScriptEnabled = true
            mChartWebView!!.settings.domStorageEnabled = true
            // A load error hides the whole chart block instead of showing the WebView error page.
            mChartWebView!!.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    // On a load error the chart is hidden and its loading stopped.
                    binding.stockInfoWebview.root.visibility = View.GONE
                    binding.stockInfoWebview.stockWebView.webChromeClient = null
                    binding.stockInfoWebview.stockWebView.stopLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                }
            }

            // Relative links in the HTML resolve against baseUrl, and the empty last argument is
            // the history URL.
            mChartWebView!!.loadDataWithBaseURL(baseUrl, data, "text/html; charset=UTF-8;", "UTF-8", "")
        }
    }

    /**
     * Runs for every stockContent update: refreshes the host tabs, sets the name and header, wires
     * the quote view callbacks, fills the quote view and index list, then records the stock as
     * last and viewed. The outer catch ends the whole method silently at the first failure.
     */
    private fun setStockData(data1: ContentStockInfoNested) {
        try {
            dataStockCallBack.refreshTabs(data1.badge)

            try {
                // Takes the first non-null of name, traditional Chinese, simplified Chinese and
                // English name: name null and traditionalChiName set gives the traditional name,
                // all null gives an empty string.
                stockViewModel.stockName =
                    when {
                        data1.name != null -> {
                            data1.name!!
                        }
                        data1.traditionalChiName != null -> {
                            data1.traditionalChiName!!
                        }
                        data1.simplifiedChiName != null -> {
                            data1.simplifiedChiName!!
                        }
                        data1.engName != null -> {
                            data1.engName!!
                        }
                        else -> ""
                    }
                // Feeds the shared view model the name and padded code for the search display.
                stockViewModel.setStockSearchDisplayModel(
                    stockViewModel.stockName,
                    String.format("%05d", stockCode.toInt())
                )

                initStockHeaderLayout(data1)
            } catch (e: Exception) {
            }

            // A new callback object is set on every update, so all handlers below see the latest
            // stockCode and sectorId.
            stockQuoteViewCreator.setStockQuoteViewCallback(object : StockQuoteViewCreator.StockQuoteViewCallback {
                override fun onToggleStockMain(isShowMore: Boolean, stockCode: String) {
                    toggleStockMain(isShowMore)
                }

                override fun onStockCodeClick(stockCode: String) {
                    val intent = Intent(activity, SearchActivity::class.java)
                    intent.putExtra("searchType", "stock")
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }

                override fun onStockPlateClick(sectorId: String, sectorName: String, stockCode: String) {
                    // Firebase
                    val log = FirebaseLogHelper(mContext)
                    log.putString("screen_name", "stock_quote")
                    log.putString("content_type", "data")
                    log.putString("main_tab", "\u500b\u80a1")
                    log.putString("sub_tab", "\u5831\u50f9")
                    log.putString("bot_tab", "\u5831\u50f9")
                    log.putString("stock", String.format("%05d", stockCode.toInt()))
                    log.putString("quote_disp", getQuoteDisp())
                    log.putString("rsi_disp", getRSIDisp())
                    log.logEvent("quote_plate")

                    val intent = Intent(mContext, DataPlateStockActivity::class.java)
                    intent.putExtra("sectorId", sectorId)
                    intent.putExtra("plateName", sectorName)

                    // Request code 0 brings a RESULT_OK back through the login branch of
                    // onActivityResult, which refetches the page.
                    startActivityForResult(intent, 0)
                }

                // A fresh popup sized to the current layout is built and dropped below the price
                // row; the index type only chooses the logged tap element and event id.
                override fun onIndexIconClick(priceLayout: ConstraintLayout, type: StockQuoteViewCreator.IndexIconType) {
                    setPopupView()
                    indexListPopupWindow.showAsDropDown(priceLayout)

                    // Firebase log
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "portfo")
                    firebaseLogUtil.putString("content_type", "data")
                    firebaseLogUtil.putString("top_tab", "\u7d44\u5408")
                    firebaseLogUtil.putString("main_tab", "\u5831\u50f9")
                    firebaseLogUtil.putString("sub_tab", "\u5831\u50f9")
                    firebaseLogUtil.putString("stock", FormatUtil.formatStockCode(stockCode))

                    when (type) {
                        StockQuoteViewCreator.IndexIconType.HSI -> {
                            firebaseLogUtil.putString("tap_element", "\u6052\u751f\u6307\u6578")
                            firebaseLogUtil.putString("event_id", "4767")
                        }
                        StockQuoteViewCreator.IndexIconType.TECH -> {
                            firebaseLogUtil.putString("tap_element", "\u79d1\u6280\u6307\u6578")
                            firebaseLogUtil.putString("event_id", "4768")
                        }
                        else -> {
                        }
                    }
                    firebaseLogUtil.logEvent("index_icon_tap")
                }

                override fun onShorSellClick() {
                    toShortSellTab()
                }

                override fun onShareBtnClick() {
                    lifecycleScope.launch {
                        shareStockQuote()
                    }
                }

                override fun onAddToStockBtnClick() {
                    addStock()
                }

                // The more-action sheet lives in the activity layout and is looked up on every
                // tap; its buttons get fresh listeners each time it opens.
                override fun onMoreActionBtnClick() {
                    val moreActionDialog: RelativeLayout = requireActivity()
                        .findViewById(R.id.more_action_dialog_layout)
                    moreActionDialog.visibility = View.VISIBLE

                    val cancelBtn: LinearLayout = requireActivity()
                        .findViewById(R.id.dialog_cancel_btn)
                    cancelBtn.setOnClickListener {
                        moreActionDialog.visibility = View.GONE
                    }

                    // Opens the alert settings for this stock when logged in; otherwise shows a
                    // login prompt with login, register and acknowledge buttons.
                    val addAlertBtn: LinearLayout = requireActivity().findViewById(R.id.ll_stock_alert)
                    addAlertBtn.setOnClickListener {
                        val isLogin: Boolean = loginUtil.isLogin()
                        if (isLogin) {
                            val intent = Intent(mContext, NewStockSettingActivity::class.java)
                            intent.putExtra(
                                "KEY_STOCK_SETTING_TYPE",
                                StockSettingFragment.Companion.StockSettingType.ALERT as Serializable
                            )
                            intent.putExtra("stockId", stockCode)
                            startActivityForResult(intent, 0)
                        } else {
                            val alert = AlertDialogUtil(
                                mContext,
                                mContext.getString(R.string.alert_login_stock_text),
                                true
                            )
                            alert.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                            val list = ArrayList<AlertDialogUtil.AlertButton>()
                            list.add(alert.loginButton)
                            list.add(alert.registerButton)
                            list.add(alert.understoodButton)
                            alert.setButton(list)
                            alert.showDialog()
                        }
                    }

                    val addStockBtn: LinearLayout = requireActivity().findViewById(R.id.ll_follow_stock)
                    addStockBtn.setOnClickListener {
                        moreActionDialog.visibility = View.GONE
                        val task = StockAlertAsyncTask(stockAsyncTaskCallback, mContext)
                        // Runs the follow-stock request on the thread pool with the template
                        // filled in; stockCode 700 puts 00700 in place of STOCKID.
                        task.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            addStockRelationUrl
                                .replace("STOCKID", String.format("%05d", stockCode.toInt()))
                                .replace("USERID", LoginUtils.getUserId())
                                .replace("DEVICEID", SystemUtils.getUUID(mContext))
                                .replace("TOKEN", LoginUtils.getToken())
                        )
                    }

                    val addSectorBtn: LinearLayout = requireActivity().findViewById(R.id.ll_follow_sector)

                    addSectorBtn.setOnClickListener {
                        moreActionDialog.visibility = View.GONE

                        // With no sector id there is nothing to follow, so only the no-sector
                        // toast appears.
                        if (sectorId.isNullOrEmpty()) {
                            Toast.makeText(mContext, R.string.no_sector, Toast.LENGTH_SHORT).show()
                        } else {
                            val task = StockAlertAsyncTask(sectorAsyncTaskCallback, mContext)
                            task.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR,
                                addSectorRelationUrl
                                    .replace("SECTORID", sectorId!!)
                                    .replace("USERID", LoginUtils.getUserId())
                                    .replace("DEVICEID", SystemUtils.getUUID(mContext))
                                    .replace("TOKEN", LoginUtils.getToken())
                            )
                        }
                    }
                }
            })
            stockQuoteViewCreator.setStockData(data1)
            stockQuoteViewCreator.setIndexList()
            stockViewModel.getIndexListData(data1, requireContext())
            // Only positive codes set ga_stockCode; a null or zero code leaves the earlier value.
            if (data1.code != null && data1.code!! > 0) {
                ga_stockCode = String.format("%05d", data1.code)
            }

            // Write last stock function
            if (fromSearch) {
                // Runs only when the page was opened from search, saving the first non-null name
                // with the code.
                val lastStockWriteAsyncTask = SetStockDataWriteCallback()
                LastStockWriteAsyncTask(
                    lastStockWriteAsyncTask,
                    mContext,
                    data1.name
                        ?: data1.traditionalChiName ?: data1.simplifiedChiName ?: data1.engName ?: "",
                    data1.code.toString()
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }


            // A null sehkTime gives the text null HKT.
            realTimeString = data1.sehkTime + " HKT"
            // Save viewed history
            try {
                // Unlike the last-stock write above, only data1.name is passed, so a stock whose
                // name field is null is stopped by the empty check and not saved.
                saveViewedStock(
                    requireContext(),
                    data1.name ?: "",
                    data1.code.toString(),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Returns without saving when the name or code is empty; otherwise writes on the thread pool
     * with its own callback.
     */
    private fun saveViewedStock(context: Context, stockName: String, stockCodeStr: String) {
        if (stockName.isEmpty() || stockCodeStr.isEmpty())
            return
        val lastStockWriteAsynctaskCallback = SaveViewedStockWriteCallback()
        LastStockWriteAsyncTask(
            lastStockWriteAsynctaskCallback,
            context,
            stockName,
            stockCodeStr
        )
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Stores the new state before logging, so quote_disp in the event already reflects it.
     */
    private fun toggleStockMain(isShowMore: Boolean) {
        setQuoteDisp(isShowMore)
        val helper = FirebaseLogHelper(mContext)
        helper.putString("screen_name", "stock_quote")
        helper.putString("content_type", "data")
        helper.putString("main_tab", "\u500b\u80a1")
        helper.putString("sub_tab", "\u5831\u50f9")
        helper.putString("bot_tab", "\u5831\u50f9")
        helper.putString("stock", String.format("%05d", stockCode.toInt()))
        helper.putString("quote_disp", getQuoteDisp())
        helper.putString("rsi_disp", getRSIDisp())
        helper.logEvent("toggle_quote")
        helper.logEvent()
    }

    /**
     * Takes over the layout's web view, labels the chart tabs from stockCart, wires the enlarge
     * icon, and stops parent paging and scrolling while a finger drags on the chart.
     */
    private fun initStockChartView() {
        mChartWebView = binding.stockInfoWebview.stockWebView
        binding.stockInfoWebview.changeChart.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {//選圖表
                val text = tab?.text ?: return
                // A tab without a chart of the same name only logs; the web view keeps the chart
                // it has.
                val selectedStockCart = stockCart?.firstOrNull { it.name == text }
                if (selectedStockCart != null) {
                    currentStockCart = selectedStockCart
                    stockChartStart = Date()
                    mChartWebView?.loadUrl(selectedStockCart.frontUrl)
                }
                val helper = FirebaseLogHelper(mContext)
                helper.putString("screen_name", "stock_quote")
                helper.putString("content_type", "data")
                helper.putString("main_tab", "\u500b\u80a1")
                helper.putString("sub_tab", "\u5831\u50f9")
                helper.putString("bot_tab", "\u5831\u50f9")
                helper.putString("stock", String.format("%05d", stockCode.toInt()))
                helper.putString("quote_disp", getQuoteDisp())
                helper.putString("rsi_disp", getRSIDisp())
                // tab label with its day / month / year units shortened to d / m / y
                chartDisp = if (text == getString(R.string.general_one_day)) {
                    "1d"
                } else {
                    text.toString().replace("\u5929", "d").replace("\u6708", "m").replace("\u5e74", "y")
                }
                helper.putString("chart_disp", chartDisp)
                helper.logEvent("toggle_chart")
                helper.logEvent()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        try {
            // Labels tab i with chart i; if there are fewer tabs than charts getTabAt returns
            // null, the non-null assertion throws, and the remaining tabs keep their text.
            for (i in stockCart!!.indices) {
                binding.stockInfoWebview.changeChart.getTabAt(i)!!.text = stockCart!![i].name
            }
        } catch (e: Exception) {
            Log.e(TAG, "set tab name error: $e")
        }
        // Marks the open as manual so the orientation listener does not treat it as automatic,
        // then launches with 270; three events with the same event id follow.
        binding.stockInfoWebview.stockEnlargeIcon.setOnClickListener {
            isCustomOpen = true
            showFullScreenChart(270)
            FirebaseLogUtil.logFirebaseEvent( //4515, full_screen
                firebaseLog = firebaseLogUtil,
                eventId = "4515",
                contentType = "data",
                screenName = "stock_quote",
                eventName = "full_screen",
                chartDisp = chartDisp,
                mainTab = "\u5831\u50f9",
                botTab = "\u7d44\u5408",
                subTab = "\u5831\u50f9",
                stock = stockCode,
                quoteDisp = getQuoteDisp(),
                rsiDisp = getRSIDisp()
            )
            FirebaseLogUtil.logFirebaseEvent( //4515, sv
                firebaseLog = firebaseLogUtil,
                eventId = "4515",
                contentType = "data",
                screenName = "stock_quote",
                eventName = "sv",
                mainTab = "chart",
                botTab = "\u7d44\u5408",
                stock = stockCode,
                quoteDisp = getQuoteDisp(),
                chartDisp = chartDisp
            )
            FirebaseLogUtil.logFirebaseEvent( //4515, stock_quote
                firebaseLog = firebaseLogUtil,
                eventId = "4515",
                contentType = "data",
                screenName = "stock_quote",
                eventName = "stock_quote",
                mainTab = "\u5831\u50f9",
                botTab = "\u7d44\u5408",
                subTab = "\u5831\u50f9",
                stock = stockCode,
                quoteDisp = getQuoteDisp(),
                rsiDisp = getRSIDisp(),
                chartDisp = chartDisp
            )
        }

        // A transparent page background lets the fragment's background show through the page.
        mChartWebView!!.setBackgroundColor(Color.TRANSPARENT)// 页面背景色
        // Overview mode with a wide viewport lays the page out at its own width and zooms it to
        // fit the view.
        mChartWebView!!.settings.apply {
            @Suppress("DEPRECATION")
            setLoadWithOverviewMode(true)
            useWideViewPort = true
            javaScriptEnabled = true // 支持js
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        // Only clears the load start time when the page finishes.
        mChartWebView!!.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    if (stockChartStart != null) {
                        stockChartStart = null
                    }
                }
            }
        }
        mChartWebView!!.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            }
        }
        // Not focusable, so the chart does not take focus and move the scroll view.
        mChartWebView!!.isFocusable = false
        // Down and move lock the parent ViewPager2, the scroll view and pull-to-refresh so a drag
        // pans the chart instead of the page; returning false lets the web view still handle the
        // event.
        mChartWebView!!.setOnTouchListener { _, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if (activity is StockActivity) {
                        (activity as StockActivity).binding.viewPager2.isUserInputEnabled = false
                    } else if (activity is MainActivity && parentFragment is SpecificStockFragment) {
                        (parentFragment as SpecificStockFragment).binding.viewPager2.isUserInputEnabled = false
                    }

                    binding.scrollView.setScrollingEnabled(false)
                    binding.laySwipe.isEnabled = false
                    return@setOnTouchListener false
                }
                // Lift or cancel gives paging, scrolling and refresh back.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (activity is StockActivity) {
                        (activity as StockActivity).binding.viewPager2.isUserInputEnabled = true
                    } else if (activity is MainActivity && parentFragment is SpecificStockFragment) {
                        (parentFragment as SpecificStockFragment).binding.viewPager2.isUserInputEnabled = true
                    }

                    binding.scrollView.setScrollingEnabled(true)
                    binding.laySwipe.isEnabled = true
                    return@setOnTouchListener false
                }
                else -> return@setOnTouchListener false
            }
        }
    }

    /**
     * Parses the user's holding; a null result hides the profit and loss block, while a parsed one
     * wires the add-transaction and portfolio buttons and shows the not-bought or profit layout.
     */
    internal fun setProfitLossView(response: String) {
        val stock: Stock? = Gson().fromJson(response, setProfitLossViewType.type)
        if (stock != null) {
            binding.stockInfoProfitLoss.addBought.setOnClickListener {
                val intent = Intent(this@DataStockFragment.context, NewStockSettingActivity::class.java)
                intent.putExtra("KEY_STOCK_SETTING_TYPE", StockSettingFragment.Companion.StockSettingType.ALL_TO_TRANSACTION)
                intent.putExtra("stockId", stockCode)
                intent.putExtra("KEY_RECORD_ID", stock.recordId.toString())
                intent.putExtra("portfolioId", stock.portfolioId.toString())
                startActivityForResult(intent, 0)
            }
            binding.stockInfoProfitLoss.profitLoss.setOnClickListener{
                val intent = Intent(mContext, MainActivity::class.java)
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("needToRefresh", true)
                mContext.startActivity(intent)
            }
            // Zero shares bought shows the not-bought layout and skips the calculation.
            if(stock.numOfSharesBought == 0){
                binding.stockInfoProfitLoss.profitLoss.visibility = View.GONE
                binding.stockInfoProfitLoss.profitLossNoBought.visibility = View.VISIBLE
            }
            else{
                binding.stockInfoProfitLoss.profitLossNoBought.visibility = View.GONE
                binding.stockInfoProfitLoss.profitLoss.visibility = View.VISIBLE
                val twoDecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
                val noDecimalFormat = DecimalFormat("+#,##0;-#,##0")

                // Total equals (nominal minus buying price) times shares: nominal 12.5, buying
                // price 10 and 1000 shares give 2500, shown as +2,500.
                val profitLossTotal =
                    ((stock.stockInfo!!.nominal!!.toFloat() - stock.buyingPrice) * (stock.numOfSharesBought)).toString()
                // Rate equals the same difference over buying price times 100, so the example
                // gives 25, shown as +25.00; a zero buying price keeps 100 to avoid dividing by
                // zero.
                var profitLossRate = "100"
                if (stock.buyingPrice != 0.0) {
                    profitLossRate =
                        ((stock.stockInfo!!.nominal!!.toFloat() - stock.buyingPrice) / (stock.buyingPrice) * 100).toString()
                }

                val formatedTotal = noDecimalFormat.format(profitLossTotal.toDouble())
                val formatedRate = twoDecimalFormat.format(profitLossRate.toDouble())
                val tempProfitLossDisplay = "$formatedTotal ($formatedRate%)"

                // When the total rounds to zero the sign of the rate decides the colour: nominal
                // 10.004, price 10 and 100 shares give +0 (+0.04%), shown green; both zero are
                // grey.
                if ((formatedTotal == "+0")||(formatedTotal == "-0")) {
                    if ((formatedRate == "+0.00")||(formatedRate == "-0.00")) {
                        binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.gray_AEAEAE
                            )
                        )
                    }
                    else if (tempProfitLossDisplay.contains("-")) {
                        binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red_CC0022
                            )
                        )
                    } else if (tempProfitLossDisplay.contains("+")) {
                        binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.green_27b758
                            )
                        )
                    }
                }
                else if (tempProfitLossDisplay.contains("-")) {
                    binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red_CC0022
                        )
                    )
                } else if (tempProfitLossDisplay.contains("+")) {
                    binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.green_27b758
                        )
                    )
                }

                // Shown as total followed by the rate in brackets, e.g. +2,500 (+25.00%); red and
                // green here do not follow the up/down colour preference used in updateStockColor.
                binding.stockInfoProfitLoss.profitLossValue.text = tempProfitLossDisplay
                binding.stockInfoProfitLoss.profitLossHoldingsValue.text = stock.numOfSharesBought.toString()
                binding.stockInfoProfitLoss.profitLossPriceValue.text = stock.buyingPrice.toString()
            }
        } else {
            // No holding record hides the profit block.
            binding.stockInfoProfitLoss.profitLoss.visibility = View.GONE
        }
    }

    /**
     * Turns orientation handling back on, shows the chart block, sets up the tabs and loads the
     * first chart; errors are swallowed.
     */
    internal fun setStockChart(response: String) {
        try {
            Log.i(TAG, "setStockChart run  ")
            mOrientationListener?.enable()
            stockCart = Gson().fromJson(response, setStockChartType.type)

            binding.stockInfoWebview.root.visibility = View.VISIBLE
            initStockChartView()

            // first() throws on an empty list, so an empty chart list leaves the block visible
            // with no chart loaded.
            val cart = stockCart?.first()
            if (cart != null) {
                currentStockCart = cart
                Log.i(TAG, "setStockChart run load url :: ${cart.frontUrl}")
                stockChartStart = Date()
                mChartWebView?.loadUrl(cart.frontUrl)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the two-headline related news block; the first headline opens at position 1 and the
     * second at position 2, both with the whole segment list passed along.
     */
    internal fun setTwoRelatedArticle(response: String) {
        try {
            val articleListing: ArticleListing =
                Gson().fromJson(response, setTwoRelatedArticleArticleListingType.type)

            val stockInfoRelatedNewsBinding = binding.stockInfoRelatedNews
            // The section is made visible before the segments are read. With fewer than two
            // segments, or one that is not ArticleSegments, reading them throws after the first
            // headline may already be set, and the catch leaves it partly filled.
            stockInfoRelatedNewsBinding.root.visibility = View.VISIBLE
            val articleSegments = articleListing.segments

            stockInfoRelatedNewsBinding.articleHeadline.text =
                articleSegments[0].headline
            stockInfoRelatedNewsBinding.articleHeadline2.text =
                articleSegments[1].headline

            TTFUtil.setTTFView(
                stockInfoRelatedNewsBinding.articleIcon,
                '\ue924',
                requireActivity().resources
            )
            TTFUtil.setTTFView(
                stockInfoRelatedNewsBinding.articleIcon2,
                '\ue924',
                requireActivity().resources
            )
            // Opens the first article with the full segment list, then logs content_tap with
            // position 1.
            stockInfoRelatedNewsBinding.articleLayout.setOnClickListener {
                ToArticleUtil.objectToArticle(
                    mContext,
                    articleSegments[0],
                    articleSegments,
                    "",
                    articleSegments[0].channelChiName,
                    articleSegments[0].headline
                )

                FirebaseLogHelper(mContext).apply{
                    putString("screen_name", "stock_quote")
                    putString("content_type", "data")
                    putString("position", "1")
                    putString("main_tab", "個股")
                    putString("bot_tab", "報價")
                    putString("stock", String.format("%05d", Integer.valueOf(stockCode)))
                    putString("quote_disp", getQuoteDisp())
                    putString("rsi_disp", getRSIDisp())
                }.logEvent("content_tap")
            }

            stockInfoRelatedNewsBinding.articleLayout2.setOnClickListener {
                ToArticleUtil.objectToArticle(
                    mContext,
                    articleSegments[1],
                    articleSegments,
                    "",
                    articleSegments[1].channelChiName,
                    articleSegments[1].headline
                )

                FirebaseLogHelper(mContext).apply{
                    putString("screen_name", "stock_quote")
                    putString("content_type", "data")
                    putString("position", "2")
                    putString("main_tab", "個股")
                    putString("bot_tab", "報價")
                    putString("stock", String.format("%05d", Integer.valueOf(stockCode)))
                    putString("quote_disp", getQuoteDisp())
                    putString("rsi_disp", getRSIDisp())
                }.logEvent("content_tap")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The block shows only when both RSI values are present; the field is updated even when it is
     * not shown.
     */
    internal fun setRSI(response: String) {
        try {
            stockRSI = Gson().fromJson(response, setRSIType.type)
            val stockRSI = stockRSI
            // Both values are required because the toggle can switch to either one.
            if(stockRSI != null && stockRSI.rsi9 != null && stockRSI.rsi14 != null)
            {
                val rsiBiding = binding.stockInfoRsi
                rsiBiding.root.visibility = View.VISIBLE
                updateRSIView()
                rsiBiding.rsiType.setOnToggleSwitchChangeListener(object : BaseToggleSwitch.OnToggleSwitchChangeListener {
                    override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
                        // Stores the chosen tab in StockActivity before redrawing, so the logged
                        // rsi_disp matches the new choice.
                        setRSIDisp(position)
                        updateRSIView()

                        val helper = FirebaseLogHelper(mContext).apply{
                            putString("screen_name", "stock_quote")
                            putString("content_type", "data")
                            putString("main_tab", "個股")
                            putString("sub_tab", "報價")
                            putString("bot_tab", "報價")
                            putString("stock", String.format("%05d", Integer.valueOf(stockCode)))
                            putString("quote_disp", getQuoteDisp())
                            putString("rsi_disp", getRSIDisp())
                        }
                        helper.logEvent("toggle_rsi")
                        helper.logEvent()
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Toggle position 0 shows RSI 9 and position 1 shows RSI 14; a missing value leaves the
     * previous name and bar.
     */
    private fun updateRSIView(){
        val stockRSI = stockRSI
        if (stockRSI != null)
        {
            val rsiBiding = binding.stockInfoRsi
            if ((rsiBiding.rsiType.checkedTogglePosition == 0) && (stockRSI.rsi9 != null)) {
                rsiBiding.rsiName.text = mContext.getString(R.string.rsi_9_name)
                updateRSIImage(stockRSI.rsi9!!)
            } else if ((rsiBiding.rsiType.checkedTogglePosition == 1) && (stockRSI.rsi14 != null)) {
                rsiBiding.rsiName.text = mContext.getString(R.string.rsi_14_name)
                updateRSIImage(stockRSI.rsi14!!)
            }
        }
    }

    /**
     * Bands: 80 and up seriously overbought, 70 to under 80 overbought, above 30 to under 70
     * neutral, above 20 to 30 oversold, 20 and below seriously oversold. 75.3 shows overbought,
     * exactly 70 overbought, exactly 30 oversold; NaN matches no band and keeps the old image.
     */
    private fun updateRSIImage(rsiValue: Double){
        val rsiBiding = binding.stockInfoRsi
        rsiBiding.rsiValue.text = rsiValue.toString()
        if (rsiValue >= 80) {
            rsiBiding.rsiImage.setImageResource(R.drawable.seriously_overbought_bar)
        }
        if ((rsiValue < 80) && (rsiValue >= 70)) {
            rsiBiding.rsiImage.setImageResource(R.drawable.overbought_bar)
        }
        if ((rsiValue < 70) && (rsiValue > 30)) {
            rsiBiding.rsiImage.setImageResource(R.drawable.neutral_bar)
        }
        if ((rsiValue <= 30) && (rsiValue > 20)) {
            rsiBiding.rsiImage.setImageResource(R.drawable.oversold_bar)
        }
        if (rsiValue <= 20) {
            rsiBiding.rsiImage.setImageResource(R.drawable.seriously_oversold_bar)
        }
    }

    /**
     * The index is recorded before parsing, so the scroll log works even if this response fails to
     * parse.
     */
    fun setBuySellRatio(response: String) {
        // Records the index of the buy/sell ratio block in the container, before any parsing.
        buySellRatioPosition = binding.stockInfoLayout.indexOfChild(binding.stockInfoBuySellRatio.root)

        try {
            // The block is shown before parsing, so a parse failure leaves it visible without its
            // bars.
            binding.stockInfoBuySellRatio.root.visibility = View.VISIBLE

            val gson = Gson()
            val buySellRatio: StockBuySellRatio = gson.fromJson(response, object : TypeToken<StockBuySellRatio>() {}.type)

            initBuySellRatioBar(buySellRatio)

        } catch (e: Exception) {
        }
    }

    /**
     * Draws the total and block bars, and an empty VWAP shows 0.000.
     */
    private fun initBuySellRatioBar(buySellRatio: StockBuySellRatio) {

        val totalBuySellRatio = buySellRatio.content.total
        val blockBuySellRatio = buySellRatio.content.block

        binding.apply {
            stockInfoBuySellRatio.apply {
                val totalBar = totalBar
                setBuySellRatioBar(totalBar, totalBuySellRatio)

                val blockBar = blockBar
                setBuySellRatioBar(blockBar, blockBuySellRatio)

                // Each VWAP value is used as sent by the server, with no formatting.
                if (totalBuySellRatio.vwap.isNotEmpty()) {
                    val total = totalVwap
                    total.text = totalBuySellRatio.vwap
                } else {
                    totalVwap.text = "0.000"
                }

                if (blockBuySellRatio.vwap.isNotEmpty()) {
                    blockVwap.text = blockBuySellRatio.vwap
                } else {
                    blockVwap.text = "0.000"
                }
            }
        }

    }

    /**
     * Rebuilds one bar from four weighted segments in order am_bid, pm_bid, pm_ask, am_ask;
     * weights are relative, so they need not add up to 100.
     */
    private fun setBuySellRatioBar(
        view: LinearLayout,
        buySellRatio: BuySellRatio
    ) {
        view.removeAllViews()

        // All four zero draws one grey segment of weight 100 in place of an empty bar.
        if (buySellRatio.am_bid.toInt() == 0 && buySellRatio.pm_bid.toInt() == 0 && buySellRatio.pm_ask.toInt() == 0 && buySellRatio.am_ask.toInt() == 0) {
            val totalDefaultColorBar = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 100f)
                setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_f1_3D3c3c
                    )
                )

            }
            view.addView(totalDefaultColorBar)
        } else {

            // Example: 30, 20, 5 and 45 split the bar 30:20:5:45; labels show 30%, 20%, nothing
            // for 5 and 45%, because segments under 10 have no label.
            val green1 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.am_bid.toFloat()
                )
                setBackgroundColor(getColors()[0])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.am_bid.toInt() >= 10) {
                    text = "${buySellRatio.am_bid.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(green1)

            val green2 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.pm_bid.toFloat()
                )
                setBackgroundColor(getColors()[1])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.pm_bid.toInt() >= 10) {
                    text = "${buySellRatio.pm_bid.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(green2)

            // pm_ask takes colour index 3 and am_ask index 2.
            val red1 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.pm_ask.toFloat()
                )
                setBackgroundColor(getColors()[3])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.pm_ask.toInt() >= 10) {
                    text = "${buySellRatio.pm_ask.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(red1)

            val red2 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.am_ask.toFloat()
                )
                setBackgroundColor(getColors()[2])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.am_ask.toInt() >= 10) {
                    text = "${buySellRatio.am_ask.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(red2)

        }

    }

    /**
     * Resolves a fresh list on every call in the order green dark, green, red dark, red, matching
     * the indexes used by setBuySellRatioBar.
     */
    private fun getColors(): MutableList<Int> {
        val greenDark = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_green_dark
        )
        val greenLight = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_green
        )
        val redDark = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_red_dark
        )
        val redLight = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_red
        )
        val list: MutableList<Int> = mutableListOf<Int>()
        list.add(greenDark)
        list.add(greenLight)
        list.add(redDark)
        list.add(redLight)
        return list
    }

    /**
     * Shows the holdings list with a new adapter on each response; the more button requests the
     * next five rows from the stored URL.
     */
    fun setStockHolding(response: String) {
        try {
            val gson = Gson()
            val stockHoldingList: ArrayList<StockHolding> = gson.fromJson(response, object : TypeToken<ArrayList<StockHolding>>() {}.type)
            // An empty first page leaves the block hidden.
            if (stockHoldingList.isEmpty()) {
                return
            }
            binding.apply {
                stockInfoHoldingChange.apply {
                    root.visibility = View.VISIBLE
                    stockHolding.apply {
                        this.layoutManager = LinearLayoutManager(mContext)
                        // A new adapter replaces any earlier one, so a refetch starts the list
                        // over.
                        stockHoldingAdapter = StockHoldingAdapter(mContext, stockHoldingList)
                        this.adapter = stockHoldingAdapter
                    }

                    moreBtn.apply {
                        setOnClickListener {
                            // Increment start and end value by 5
                            start += 5
                            end += 5
                            // Later pages are always requested with GET;
                            // LoadMoreStockHoldingCallback gets the fragment and the tapped
                            // button.
                            UrlUtil.fetchApi(
                                mContext,
                                stockHoldingUrl,
                                "GET",
                                "&startNum=$start&endNum=$end",
                                LoadMoreStockHoldingCallback(this@DataStockFragment, it)
                            )

                            FirebaseLogHelper(this@DataStockFragment.context).apply {
                                this.putString("screen_name","stock_quote")
                                this.putString("content_type","data")
                                this.putString("stock",ga_stockCode)
                                this.logEvent("eq_tap")
                            }


                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Shows the newest report's headline and lead when there is at least one segment; the more
     * button forwards to the host, and taps on headline or lead open the matching article from
     * relatedNewList.
     */
    fun setLatestStockFinReport(objListString: String) {
        try {
            var binding_fin_report = binding.stockInfoLatestStockFinReport.root.findViewById<TextView>(R.id.tv_title)
            var binding_detail_of_fin_report = binding.stockInfoLatestStockFinReport.root.findViewById<TextView>(R.id.tv_content)
            var binding_more_of_fin_report = binding.stockInfoLatestStockFinReport.root.findViewById<FancyButton>(R.id.tv_more_fin_report)

            // An empty string leaves the block hidden.
            if(objListString.isNotEmpty()){
                var listObj = GsonUtil.jsonToStockFinReportList(objListString)
                val size = listObj.segments.size
                if(size > 0) {
                    binding.stockInfoLatestStockFinReport.root.visibility = View.VISIBLE
                    binding_more_of_fin_report.visibility = View.VISIBLE
                    val latestReport = listObj.segments.firstOrNull()
                    binding_fin_report.text = latestReport?.headline
                    binding_detail_of_fin_report.text = String.format("%s%s", latestReport?.share?.lead, "...")


                    // Forwards to the host through DataStockCallBack.
                    binding_more_of_fin_report.setOnClickListener {
                        (dataStockCallBack as? DataStockCallBack)?.stockFinReportOnMoreClick()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("bot_tab", "組合")
                            .putString("sub_tab", "大行報告")
                            .putString("main_tab", "報價")
                            .putString("event_id", "4525")
                            .putString("stock", stockCode)
                            .logEvent()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString("main_tab", "報價")
                            .putString("sub_tab", "報價")
                            .putString("bot_tab", "組合")
                            .putString("stock", stockCode)
                            .putString("tap_element", "大行報告")
                            .putString("event_id", "4525")
                            .logEvent("sub_tab_tap")
                    }

                    // Stored on the fragment so the scroll listener's view event sends the same
                    // id.
                    articleId = latestReport?.articleId
                    // Ids are compared as strings, so the map's articleId must print the same as
                    // this id; with no match or no list yet the tap does nothing.
                    binding_fin_report.setOnClickListener {
                        val data = this.relatedNewList
                            ?.filter {articleId.toString() == "${it["articleId"]}"}

                        if (data != null) {
                            var targetMap = data.firstOrNull()
                            if (targetMap != null) {
                                ToArticleUtil.mapToArticle(
                                    this.mContext,
                                    targetMap,
                                    this.relatedNewList as ArrayList<Map<String, Any>?>,
                                    "",
                                    "搜尋",
                                    "搜尋"
                                )

                                //article
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("content_id", articleId.toString())
                                    .putString("bot_tab", "新聞")
                                    .putString("top_tab", "組合")
                                    .putString("title", latestReport?.headline ?: "")
                                    .putString("content_import", latestReport?.contentimport ?: "")
                                    .putString("source_sec", latestReport?.sectionName ?: "")
                                    .putString("event_id", "4524")
                                    .logEvent()


                                //data
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "stock_quote")
                                    .putString("content_type", "data")
                                    .putString("top_tab", "組合")
                                    .putString("main_tab", "報價")
                                    .putString("sub_tab", "報價")
                                    .putString("bot_tab", "組合")
                                    .putString("stock_filter", stockCode)
                                    .putString("tap_element", articleId.toString())
                                    .putString("image_dis", "none")
                                    .putString("event_id", "4524")
                                    .logEvent("content_tap")
                            }
                        }
                    }

                    binding_detail_of_fin_report.setOnClickListener {
                        val data = this.relatedNewList
                            ?.filter {articleId.toString() == "${it["articleId"]}"}

                        if (data != null) {
                            var targetMap = data.firstOrNull()
                            if (targetMap != null) {
                                ToArticleUtil.mapToArticle(
                                    this.mContext,
                                    targetMap,
                                    this.relatedNewList as ArrayList<Map<String, Any>?>,
                                    "",
                                    "搜尋",
                                    "搜尋"
                                )

                                //article
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("content_id", articleId.toString())
                                    .putString("bot_tab", "新聞")
                                    .putString("top_tab", "組合")
                                    .putString("title", "")
                                    .putString("content_import", latestReport?.contentimport ?: "")
                                    .putString("source_sec", latestReport?.sectionName ?: "")
                                    .putString("event_id", "4524")
                                    .logEvent()


                                //data
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "stock_quote")
                                    .putString("content_type", "data")
                                    .putString("top_tab", "組合")
                                    .putString("main_tab", "報價")
                                    .putString("sub_tab", "報價")
                                    .putString("bot_tab", "組合")
                                    .putString("stock_filter", stockCode)
                                    .putString("tap_element", articleId.toString())
                                    .putString("image_dis", "none")
                                    .putString("event_id", "4524")
                                    .logEvent("content_tap")
                            }
                        }
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the top-five block, wires the disclaimer and top-20 links, and draws the bar chart
     * when the server sent entries; exceptions are only printed.
     */
    fun setTop5BarChart(objListString: String) {
      try {
        binding.stockInfoTop5.root.visibility= View.VISIBLE
          // Logged-out users see the last-update label and the delay notice.
          if (!loginUtil.isLogin()) {

             view?.findViewById<TextView>(R.id.realTimeText)?.text = "最後更新:"
             view?.findViewById<TextView>(R.id.delay_fifthteen_min)?.visibility =  View.VISIBLE
          }

         // The icon is drawn from the bundled font asset.
         var direction_icon = binding.stockInfoTop5.root.findViewById<TextView>(R.id.direction_icon)
          direction_icon.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf");
          direction_icon.text = "\ue906"

          (view?.findViewById<TextView>(R.id.condition) as TextView).setOnClickListener {

                  // Opens the disclaimer page in whatever app handles ACTION_VIEW for it.
                  val goHket = Intent(Intent.ACTION_VIEW)
                  goHket.data = Uri.parse("http://content.quote-data.example/content/tc/disclaimer.php ")
                  startActivity(goHket)

          }


          (view?.findViewById<LinearLayout>(R.id.top20_layout) as LinearLayout).setOnClickListener {

              // The top-20 screen gets the stock id under stockId.
              startActivity(
                  Intent(
                      mContext,
                      DataTop20BarChartActivity::class.java
                  ).also {
                      it.putExtra("stockId", stockCode)
                  }
              )

              FirebaseLogHelper(mContext).run {
                  putString("screen_name", "stock_quote")
                  putString("content_type", "data")
                  putString("main_tab", "個股")
                  putString("sub_tab", "報價")
                  putString("bot_tab", "報價")
                  putString("stock", String.format("%05d", stockCode.toInt()))
                  putString("quote_disp", getQuoteDisp())
                  putString("rsi_disp", getRSIDisp())
                  logEvent("stock_20_tap")
              }
          }

          // Only a non-empty list gets a timestamp and a bar chart; otherwise the block keeps its
          // empty layout.
          if (objListString.isNotEmpty()) {

                val listObj = GsonUtil.jsonToTopTransactionList(objListString)
                if (listObj.content.isNotEmpty()) {
                    view?.findViewById<TextView>(R.id.realTime)?.text = listObj.timestamp + " HKT"

                    view?.findViewById<TextView>(R.id.condition)?.setOnClickListener {

                        val goHket = Intent(Intent.ACTION_VIEW)
                        goHket.data = Uri.parse("http://content.quote-data.example/content/tc/disclaimer.php ")
                        startActivity(goHket)

                    }


                    // Draws the horizontal bar chart from the parsed list.
                    HorizontalBarChartUtil(mContext).initBarChart(listObj)
                }
          }
      }catch (e:java.lang.Exception){
          e.printStackTrace()
      }
    }

    /**
     * Returns absolute screen coordinates, which include the status bar.
     */
    private fun getLocationOnScreen(v : View) : Point {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * Runs at most once per initScrollLog call, and only while the quote tab is checked.
     */
    private fun logQuoteScroll(){
        if(canLogQuoteScroll) {
                if (binding.changeInfo.getCheckedTogglePosition() == 0) {
                    FirebaseLogHelper(context).run {
                        putString("screen_name", "stock_quote")
                        putString("content_type", "data")
                        putString("main_tab", "個股")
                        putString("sub_tab", "報價")
                        putString("bot_tab", "報價")
                        putString("stock", String.format("%05d", stockCode.toInt()))
                        putString("quote_disp", getQuoteDisp())
                        putString("rsi_disp", getRSIDisp())
                        logEvent("quote_scroll")
                        logEvent()
                    }

                    canLogQuoteScroll = false
                }
        }
    }

    /**
     * Full chart with RESULT_OK restores the orientation and flags it sent back; request code 0
     * with RESULT_OK hides the banner when logged in and refetches; everything else goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FULL_CHART_REQUEST_ID && resultCode == Activity.RESULT_OK) {
                showingFullChart = false

                // Missing extras leave the earlier values unchanged.
                data?.extras?.let {
                    currentOrientation = it.getInt("ORIENTATION")
                    isCustomOpen = it.getBoolean("IS_CUSTOM_OPEN")
                    isCustomClose = it.getBoolean("IS_CUSTOM_CLOSE")
                }

        } else if (requestCode == LOGIN_REQUEST_ID && resultCode == Activity.RESULT_OK) {
                if(loginUtil.isLogin()){ // hide login banner once logged in
                    binding.loginBanner.visibility = View.GONE
                }
                // Refetches whether or not the user actually logged in.
                fetch()

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fills the sticky header; each field sits in its own try so one bad value only turns that
     * field into --. Example: nominal 12.5 shows 12.500, change -0.12 shows -0.120, percent 1.5
     * shows (+1.50%).
     */
    private fun initStockHeaderLayout(stockInfo: ContentStockInfoNested) {
        canDisplayStockLayout = true

        try { //detail_stock_code
            // A null code is shown as 00000.
            binding.detailStockCode.text = String.format("%05d", stockInfo.code ?: 0)
            //detail_stock_name
            binding.detailStockName.setText(
                stockInfo.name ?: stockInfo.traditionalChiName ?: stockInfo.simplifiedChiName ?: stockInfo.engName ?: ""
            )

        } catch (e: Exception) {
            //do nothing
        }

        try { //detail_stock_price
            // A dash or an empty value is shown as --.
            binding.detailStockPrice.text = if (StringUtil.isNotEmpty(stockInfo.nominal) && stockInfo.nominal != "-") {

                threeFormat.format(stockInfo.nominal.toString().toDouble())
            } else {
                "--"
            }
        } catch (e: Exception) {
            binding.detailStockPrice.text = "--"
        }

        try { //detail_stock_price_change
            binding.detailStockPriceChange.text = if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {

                percent3Format.format(stockInfo.change.toString().toDouble())
            } else {
                "--"
            }
        } catch (e: Exception) {
            binding.detailStockPriceChange.text = "--"
        }
        try { //detail_stock_percent_change
            binding.detailStockPercentChange.text = if (!stockInfo.percentageChange.isNullOrEmpty() && stockInfo.percentageChange != "-") {
                "(" + percentFormat.format(stockInfo.percentageChange.toString().toDouble()) + "%)"
            } else {
                "--"
            }
        } catch (e: Exception) {
            binding.detailStockPercentChange.text = "--"
        }


        // Logged-out users get a login prompt; logged-in users go through addStock.
        binding.detailFollowBtn.setOnClickListener {
            if(!loginUtil.isLogin()){
                AlertDialogUtil(
                    requireContext(),
                    requireContext().resources.getString(R.string.alert_login_stock_text),
                    true
                ).apply {
                    setSignCode(SignatureCode.MarketStockMainPage.signCode)
                    setButton(arrayListOf(loginButton, registerButton, understoodButton))
                    showDialog()
                }
            }else{
                addStock()
            }
        }
        // Colours are applied after the texts are set.
        updateStockColor(stockInfo)
    }

    /**
     * Paired with showSkeletonView at the start of fetch.
     */
    private fun hideSkeletonView() {
        binding.loadingSkeletonShimmerView.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Builds a new popup each time; its height runs from the quote line down to the screen bottom,
     * measured with the status bar offset.
     */
    private fun setPopupView() {
        indexListPopupview.rvIndexList.adapter = indexListAdapter
        indexListPopupview.backgroundView.setOnClickListener {
            indexListPopupWindow.dismiss()
        }

        val screenHeight: Int
        if(activity is StockActivity){
            screenHeight = (activity as StockActivity).getScreenHeight()
        }else{
            screenHeight = 0
        }
        val viewLocationHeight =getLocationOnScreen(stockQuoteViewCreator.getLineView()).y

        val rect = Rect()
        val window = requireActivity().window

        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example: screen height 2000, line at y 600 and frame top 80 give 1480; outside
        // StockActivity the screen height term is 0.
        val popupHeight = (screenHeight-viewLocationHeight + rect.top)

        // Focusable and outside-touchable with a background, so a tap outside or back closes it.
        indexListPopupWindow = PopupWindow(indexListPopupview.root, LinearLayout.LayoutParams.MATCH_PARENT,popupHeight).apply{
            setFocusable(true)
            setTouchable(true)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOutsideTouchable(true)
            update()
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and start
     * again with the newest values.
     */
    fun initObserver() {
        viewLifecycleOwner.apply {
            // Index list entries go straight to the popup adapter.
            stockViewModel.indexList.observe(this) { it ->
                indexListAdapter.submitList(it)
            }

            // Only the first element is used; its stockInfo fills the page and its last sector
            // becomes sectorId and the plate link.
            stockViewModel.stockContent.observe(this) { it ->
                if (!it.isNullOrEmpty()) {
                    hideSkeletonView()
                    contentStockInfo = it[0].stock?.stockInfo
                    setStockData(contentStockInfo!!)
                    val sectorList = it[0].stock?.stockInfo?.sectors ?: arrayListOf()
                    if (sectorList.isNotEmpty()) {
                        // The last sector in the list is the one used.
                        sectorId = sectorList.last()?.sectorInformation?.id?.toString()
                        stockQuoteViewCreator.initGoToPlate(sectorList.last()!!.sectorInformation, stockCode)
                    }

                }
            }

            // The name from the database shows only while the skeleton is visible; once real data
            // arrives it is ignored.
            stockViewModel.dbStockName.observe(this) {
                if (binding.loadingSkeletonShimmerView.visibility == View.VISIBLE) {
                    binding.DataStockSkeletonView.name.setText(it)
                }
            }





        }
    }

    /**
     * Collects the portfolio list with AddStockCollector and this callback; picking a portfolio
     * runs AddStockToPortfolioAction, and go-to-portfolio opens that portfolio tab in MainActivity
     * with a refresh.
     */
    fun addStock(){
        val callback = object: PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                lifecycleScope.launch { AddStockToPortfolioAction(this@DataStockFragment, portfolioOrder).run() }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                val intent = Intent(mContext, MainActivity::class.java)
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
            }
        }
        // Launched on the fragment's lifecycleScope, so collection is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { portfolioViewModel.fetchPortfolioList().collect(AddStockCollector(this@DataStockFragment, callback)) }
    }

    /**
     * A positive change uses the up colour and icon, a negative one the down colour and icon, and
     * zero, a dash or an empty value the unchanged colour with no icon; a parse error leaves
     * colours as they were.
     */
    private fun updateStockColor(stockChange: ContentStockInfoNested) {

        try {
            var stockChangeFloat = 0.0f

            if (StringUtil.isNotEmpty(stockChange.change) && stockChange.change != "-") {
                stockChangeFloat = stockChange.change.toString().toFloat()
            }

            if (stockChangeFloat > 0) {

                // With the Up Red Down Green setting a rise takes plate_down and a fall plate_up;
                // any other setting uses the reverse.
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                }

                binding.detailStockChangeIcon.text = getString(R.string.general_stock_icon_up)
            } else if (stockChangeFloat < 0) {

                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                }

                binding.detailStockChangeIcon.text = getString(R.string.general_stock_icon_down)
            } else if (stockChangeFloat == 0f) {
                // Also the result when the change is missing or a dash, since the value starts at
                // 0.
                setStockColor(ContextCompat.getColor(mContext, R.color.plate_unchange))

                binding.detailStockChangeIcon.text = ""
            }
        } catch (e: Exception) {
            // Do nothing...
        }
    }

    /**
     * Price, change, percent and icon always share one colour.
     */
    private fun setStockColor(color: Int) {
        with(binding) {
            detailStockChangeIcon.setTextColor(color)
            detailStockPrice.setTextColor(color)
            detailStockPriceChange.setTextColor(color)
            detailStockPercentChange.setTextColor(color)
        }
    }

    /**
     * Requests the report list for this stock on the thread pool; the result reaches
     * relativeNewsCallback, which keeps its segments in relatedNewList.
     */
    internal fun fetchFinReport() {

        // An empty code is replaced in the field itself, so every later use of stockCode sees the
        // new value.
        if (stockCode.isEmpty()) {
            stockCode = "00000"
        }

        if (StringUtil.isNotEmpty("https://textapp.stocknews.example/iet-app/text-api-iet-v5/stock/getStockFinReport")) {
            val url = "https://textapp.stocknews.example/iet-app/text-api-iet-v5/stock/getStockFinReport" +
                    "?code=" + stockCode + "&" + Constant.getEncryptContent() + "&page=1" +
                    "&&os=android&appVersion=6.11.3"

            // relativeNewsCallback is lateinit and set in onViewCreated, so this must run after
            // that.
            RelatedNewAsyncTask(relativeNewsCallback, requireContext()).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                url, "new"
            )
        }
    }

    /**
     * Keeps only the segments list from the result; the segment argument is unused.
     */
    private fun initRelativeNewsCallBack() {
        relativeNewsCallback =
            RelatedNewAsyncTask.RelatedNewAsyncCallback { resultOfHTTPMap, segment ->

                relatedNewList = resultOfHTTPMap["segments"] as kotlin.collections.ArrayList<Map<String, Any>>
            }
    }

    /**
     * Switches the activity's ViewPager2 to the short selling page when the adapter holds one; a
     * missing pager or a different adapter is silently ignored.
     */
    private fun toShortSellTab() {
        try {
            val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager2)
            val pageAdapter = viewPager.adapter as BasicPagerAdapter
            var found = false
            for (fragment in pageAdapter.list!!) {
                if (fragment is ShortSellingFragment) {
                    found = true
                    break
                }
            }
            // Scrolls to the first ShortSellingFragment in the list with animation.
            if (found) {
                val shortSellInd =
                    pageAdapter.list!!.indexOf(pageAdapter.list?.find { it is ShortSellingFragment })
                viewPager.setCurrentItem(shortSellInd, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the real content and shows the shimmer with the stock code until stockContent arrives.
     */
    private fun showSkeletonView() {
        binding.loadingSkeletonShimmerView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE
        // padStart only pads: 5 becomes 00005, a code of six digits stays as is.
        binding.DataStockSkeletonView.code.setText(stockCode.padStart(5, '0'))
    }

    /**
     * refreshTabs is called first in setStockData, with a badge that may be null.
     *
     * The more button forwards its tap through stockFinReportOnMoreClick.
     */
    interface DataStockCallBack {
        fun stockFinReportOnMoreClick()

        fun refreshTabs(badge: StockBadge?)
    }

    /**
     * Both overloads store the code and flags in arguments, which survive the fragment being
     * recreated; fromUrl has no default and must always be passed.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            stockCode: String,
            fromSearch: Boolean = false,
            fromUrl: Boolean,
            firebaseEventId: String? = ""
        ) = DataStockFragment().apply {
            arguments = Bundle().apply {
                putString("stockCode", stockCode)
                putBoolean("fromSearch", fromSearch)
                putBoolean("fromUrl", fromUrl)
                putString("firebaseEventId", firebaseEventId)
            }
        }

        /**
         * Same arguments plus the host callback that setStockData and the report more button need.
         */
        @JvmStatic
        fun newInstance(
            stockCode: String,
            fromSearch: Boolean = false,
            fromUrl: Boolean,
            firebaseEventId: String? = "", dataStockCallBack: DataStockCallBack
        ) = DataStockFragment().apply {
            // The callback is set on the instance rather than in arguments, so a fragment
            // recreated by the framework does not have it.
            this.dataStockCallBack = dataStockCallBack
            arguments = Bundle().apply {
                putString("stockCode", stockCode)
                putBoolean("fromSearch", fromSearch)
                putBoolean("fromUrl", fromUrl)
                putString("firebaseEventId", firebaseEventId)
            }
        }
    }
}
