package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.OrientationEventListener
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.dorvarix.android.text.iet.adapter.stock.StockHoldingAdapter
import com.dorvarix.android.text.iet.base.RelatedNewAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.data.StockRSI
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListActionListener
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListAdapter
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.news.databinding.DataStockFragmentBinding
import com.dorvarix.news.databinding.PopupIndexListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

private const val STOCK_CODE = "stockCode"
private const val FROM_SEARCH = "fromSearch"
private const val FROM_URL = "fromUrl"
private const val FULL_CHART = 1234
private const val FIREBASE_EVENT_ID = "firebaseEventId"

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var binding: DataStockFragmentBinding
    val TAG = "DataStockFragment"
    private var mChartWebView: WebView? = null
    lateinit var mContext: Context
    lateinit var stockCode: String
    private var ga_stockCode = ""
    lateinit var preferencesUtils: PreferencesUtils

    private var currentStockCart: StockCart? = null


    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION
    private val addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION
    private val stockViewModel: StockViewModel by activityViewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()
    lateinit var stockHoldingAdapter: StockHoldingAdapter
    private var stockCart: ArrayList<StockCart>? = null
    private var stockRSI: StockRSI? = null
    private var homeList = ArrayList<HomeListDetail>()
    private var totalHomeDetail = 0
    private var fetchedCount = 0
    private var realTimeString: String = ""
    private var currentOrientation: Int = 0
    private var start = 1
    private var end = 5
    private var stockHoldingUrl: String? = null
    private var canLogQuoteScroll: Boolean = true
    private var isFirstInit = true
    private var canDisplayStockLayout = false
    var mOrientationListener: OrientationEventListener? = null
    private var chartDisp = "1d"
    private var sectorId: String? = null
    private var sectorName: String? = null
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null
    private var isFirstNativeStockAd: Boolean = false
    private var isCustomOpen: Boolean = false
    private var isCustomClose: Boolean = false
    private var showingFullChart: Boolean = false

    private var contentStockInfo: ContentStockInfoNested? = null
    private var stockQuoteViewCreator: StockQuoteViewCreator? = null
    private var relatedNewList: ArrayList<Map<String, Any>>? = null
    private var relativeNewsCallback: RelatedNewAsyncTask.RelatedNewAsyncCallback? = null
    private var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null
    private var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null


    private var stockChartStart: Date? = null
    private var isFirstRecordFinReport: Boolean = false
    private var articleId: Long? = null
    private var dataStockCallBack: DataStockCallBack? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var fromSearch = false
    private var buySellRatioPosition: Int? = null

    private var firebaseEventId: String = ""

    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    /**
     * Clicks read stockCode and indexListPopupWindow, both lateinit, so both must be set before
     * the list can be tapped, or the click throws.
     */
    val indexListAdapter = IndexListAdapter(this, object : IndexListActionListener {
        override fun onItemClick(model: IndexListDisplayModel) {
            // The popup is closed before logging and navigation, so it is not left open behind the
            // index detail screen.
            indexListPopupWindow.dismiss()

            // Codes other than the two matched below log an empty event_id and tap_element.
            var eventId = ""
            var tapElement = ""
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

            // Clearing before each event keeps parameters from the previous event out of this one,
            // since both events share firebaseLogUtil.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "index_detail")
            firebaseLogUtil.putString("content_type", "data")
            firebaseLogUtil.putString("main_tab", model.indexName)
            firebaseLogUtil.putString("bot_tab", "組合")
            firebaseLogUtil.putString("event_id", eventId)

            firebaseLogUtil.logEvent()

            // This second event describes the same tap from the quote screen's side, with the
            // stock code added.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "portfo")
            firebaseLogUtil.putString("content_type", "data")
            firebaseLogUtil.putString("tap_element", tapElement)
            firebaseLogUtil.putString("top_tab", "組合")
            firebaseLogUtil.putString("main_tab", "報價")
            firebaseLogUtil.putString("stock", FormatUtil.formatStockCode(stockCode))
            firebaseLogUtil.putString("event_id", eventId)

            firebaseLogUtil.logEvent("index_tap")

            val intent = Intent(activity, IndexDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("INDEX_CODE", model.code)
            }
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }
    })

    lateinit var indexListPopupWindow: PopupWindow
    lateinit var indexListPopupview: PopupIndexListBinding


    override fun lazyLoad() {
        // The first initialisation is skipped, so the ad here only loads on later calls.
        if (!isFirstInit) {
            // Loading only into an empty container keeps repeated calls from adding a second ad.
            if (ConnectivityUtil.isConnected(mContext) && binding.adViewFirst.childCount == 0) {
                val bundle = HashMap<String, Any>()
                bundle["section"] = "報價"

                // stock_id is sent as a list, here holding only the current code.
                val stockCodeArr = ArrayList<String>().apply {
                    add(stockCode)
                }
                bundle["stock_id"] = stockCodeArr
                bundle["visitor_key"] = preferencesUtils.getRoleName()

                getAdUtil().loadSimpleAd(
                    mContext,
                    AdConstant.getQuoteSmallFixed(1),
                    bundle,
                    binding.adViewFirst
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops orientation callbacks while the fragment is paused.
        mOrientationListener?.disable()
    }

    /**
     * Whole numbers with grouping, e.g. 1234567.8 gives "1,234,568".
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#,###")
    /**
     * Always two decimals, e.g. 0.5 gives "0.50".
     */
    private val dotFormat: DecimalFormat = DecimalFormat("#,##0.00")
    private val threeFormat: DecimalFormat = DecimalFormat("#,##0.000")
    private val normalFormat: DecimalFormat = DecimalFormat("#,##0.000")
    /**
     * The sign is always shown, e.g. 1.5 gives "+1.50" and -0.256 gives "-0.26".
     */
    private val percentFormat: DecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percent3Format: DecimalFormat = DecimalFormat("+#,##0.000;-#,##0.000")
    /**
     * 24-hour time, in the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")


    /**
     * Returns "" when the fragment is not attached or the host is not a StockActivity, as
     * requireActivity or the cast throws.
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
     * When detached or hosted elsewhere the setting is not stored; only a stack trace is printed.
     */
    fun setQuoteDisp(showMore: Boolean) {
        try {
            (requireActivity() as StockActivity).setQuoteDisp(showMore)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowMore(): Boolean {
        // False whenever getQuoteDisp falls back to "".
        return getQuoteDisp() == StockActivity.Companion.StockShowMoreType.EXTEND.quote_disp
    }

    fun setRSIDisp(position: Int) {
        try {
            (requireActivity() as StockActivity).setRSIDisp(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * False whenever getRSIDisp falls back to "".
     */
    fun isRSI9(): Boolean = getRSIDisp() == StockActivity.Companion.RSITab.RSI9.rsi_disp

    interface DataStockCallBack {
        fun stockFinReportOnMoreClick()
        fun refreshTabs(stockBadge: StockBadge)
    }
}
