package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class PortfolioDetailFragment : VisibleFragment() {
    private var portfolioSearchLayout: NestedScrollView? = null
    var stockList: MutableList<Stock>? = null
    var portfolioId: Int? = null
    var portfolioStockAdapter: PortfolioStockAdapter? = null
    var groupId: String = "dl"
    var stockInfoList: List<StockInfo>? = null
    var sortedStockDetailList: List<StockDetail>? = null
    private var isLoggedin: Boolean = false
    private var mNotifyFilterAdapterCallBack: NotifyFilterAdapterCallBack? = null
    var isInit: Boolean = false
    var portfolioName: String? = null
    var portfolioPreferences: PortfolioPreferences? = null
    private lateinit var headerText: TextView
    private var upDownColor: String? = null
    var mPortfolio: Portfolio? = null
    var mPortfolioOrder = 0
    private var mCurrentOrderType = "nominal" // value: nominal, percent, value, custom
    lateinit var mActivity: Activity
    private var noRecentStockLayout: ConstraintLayout? = null
    private var noRecentStockButton: ConstraintLayout? = null
    private var normalPortfolioLayout: LinearLayout? = null
    private var mIsRecentViewPortfolio: Boolean = false
    var canScrollVertically: Boolean = true
    lateinit var layoutUtil: LayoutUtil

    val viewModel: PortfolioViewModel by activityViewModels()

    var mainTab: String = ""
    var subTab: String = "相關新聞"
    var relatedTabName: String = "相關新聞"
    private var isDeepLinkFirebase: String? = null

    private lateinit var binding: PortfolioDetailFragmentBinding

    private lateinit var imm: InputMethodManager
    private var searchBox: RelativeLayout? = null
    private var searchStockView: EditTextBackEvent? = null
    private var showMoreSearchButton: FancyButton? = null
    private var noSuchStock: TextView? = null
    private var stockRecycle: RecyclerView? = null

    @Inject lateinit var preferencesUtils: PreferencesUtils
    @Inject lateinit var firebaseLogUtil: FirebaseLogUtil

    var showStockDetail = false
    private var needToRefresh = true

    interface NotifyFilterAdapterCallBack {
        fun notifyFilterReset()
    }

    /**
     * This only stores the callback and replaces any earlier one. Nothing is notified here.
     */
    fun resetFilter(notifyFilterAdapterCallBack: NotifyFilterAdapterCallBack) {
        mNotifyFilterAdapterCallBack = notifyFilterAdapterCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bad or missing argument bundle is ignored, so the fields keep their defaults and
        // groupId stays "dl".
        try {
            mPortfolio = arguments?.getParcelable<Portfolio>("portfolio")
            portfolioId = mPortfolio?.portfolioId
            portfolioName = mPortfolio?.portfolioName
            groupId = mPortfolio?.groupId ?: "dl"
            stockList = mPortfolio?.stock
            // getInt returns 0 when the key is absent, so the order defaults to 0 either way.
            mPortfolioOrder = arguments?.getInt("portfolioOrder") ?: 0
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isLoggedin = LoginUtils.getLoginStatus(context)
        mActivity = requireActivity()
        // The header lives in the activity layout, so it is cleared and hidden whenever this
        // fragment builds its view.
        headerText = mActivity.findViewById(R.id.headerText)
        headerText.text = ""
        headerText.visibility = View.GONE
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = PortfolioDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noRecentStockLayout = view.findViewById(R.id.no_recent_stock_layout) as ConstraintLayout
        noRecentStockButton = view.findViewById(R.id.recent_no_stock_button) as ConstraintLayout
        normalPortfolioLayout = view.findViewById(R.id.normal_portfolio_layout) as LinearLayout
        upDownColor = preferencesUtils.upDownColor
        layoutUtil = LayoutUtil.getInstance(mActivity)
        try {
            // Any failure here, including a null portfolioId, leaves portfolioPreferences null.
            // onResume then skips the screen log, and the order type stays "nominal".
            portfolioPreferences = PortfolioPreferencesUtils.readPortfolioPreferences(mActivity, portfolioId!!)
            // Maps the stored sort type to the local label. DROP_RISE_PERCENT_CHANGE maps to
            // "nominal", and an unmatched value keeps the current label.
            when (portfolioPreferences!!.stockOrderType) {
                PortfolioSortingUtils.OrderType.DROP_RISE_PERCENT_CHANGE.toString() -> {
                    mCurrentOrderType = "nominal"
                }
                PortfolioSortingUtils.OrderType.PERCENT_CHANGE.toString() -> {
                    mCurrentOrderType = "percent"
                }
                PortfolioSortingUtils.OrderType.CHANGE.toString() -> {
                    mCurrentOrderType = "value"
                }
                PortfolioSortingUtils.OrderType.CUSTOM.toString() -> {
                    mCurrentOrderType = "custom"
                }
            }
        } catch (e: Exception) {
        }

        // The activity views are looked up first so that the later steps can use searchBox and the
        // other activity-owned widgets.
        initActivityView()
        initView()
        initListener()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // The fields are re-read from mPortfolio on every resume, so they follow the parcelled
        // portfolio rather than any earlier assignment.
        this.portfolioId = mPortfolio?.portfolioId
        this.portfolioName = mPortfolio?.portfolioName
        this.groupId = mPortfolio?.groupId ?: "dl"
        this.stockList = mPortfolio?.stock
        if (portfolioPreferences != null) {
            FirebaseLogHelper(mActivity)
                .apply {
                    putString("screen_name", "portfo")
                    putString("content_type", "portfo")
                    putString("main_tab", mPortfolio?.portfolioName)
                    putString("bot_tab", "組合")
                    putString("top_tab", "組合")
                    putString("portfo_order", getPortfolioOrder())
                    putString("event_id", "2012")
                    if (portfolioPreferences!!.showOverall){
                        putString("portfo_disp","extend")
                    }else{
                        putString("portfo_disp","collapse")
                    }
                }.logEvent()
        }
        if (isDeepLinkFirebase == "true"){
            // Clearing first keeps keys from an earlier event out of this one.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name","portfo")
            firebaseLogUtil.putString("content_type","portfo")
            firebaseLogUtil.putString("position","2")
            firebaseLogUtil.putString("top_tab", "组合")
            firebaseLogUtil.putString("main_tab",mPortfolio?.portfolioName ?: "")
            firebaseLogUtil.putString("sub_tab",relatedTabName)
            firebaseLogUtil.putString("bot_tab","組合")
            firebaseLogUtil.putString("portfo_order",getPortfolioOrder())
            if (portfolioPreferences?.showOverall == true){
                firebaseLogUtil.putString("performance_disp","extend")
            }else{
                firebaseLogUtil.putString("performance_disp","collapse")
            }
            // The preferences are read again here with portfolioId falling back to 0. Their third
            // component becomes "ON" or "OFF".
            firebaseLogUtil.putString("toggle_hold", PortfolioPreferencesUtils.readPortfolioPreferences(requireContext(),portfolioId?:0).component3().run { if (!this){"OFF"}else{"ON"} })
            firebaseLogUtil.putString("event_id", "1031")
            firebaseLogUtil.logEvent()
        }
        if (stockInfoList != null) {
            viewModel.portfolioFirebase.value = PortfolioViewModel.PortfolioFirebase(
                subTab = this.subTab,
                portfoOrder = getPortfolioOrder(),
                portfo_disp = if(this.portfolioPreferences?.showOverall == true){"extend"}else{"collapse"},
                stockCode = if (getPortfolioOrder() == "normal") "OFF" else "ON",
                stkList =  (if (mIsRecentViewPortfolio) preferencesUtils.recentViewStockList else getAllStockIdToFiveNum())!!,
                page_chi_text  = "4001"
            )
        }
        // Data was already loaded on an earlier pass, so this branch refreshes it instead of doing
        // a first fetch.
        if (stockInfoList != null && mPortfolio != null) {
            if (portfolioStockAdapter == null) {
                // Without an adapter there is nothing to refresh into, so the reload is skipped.
                return
            }
            if (needToRefresh) {
                if (mIsRecentViewPortfolio) {
                    initRecentViewStockData()
                } else {
                    refresh()
                }
            } else {
                // A false flag suppresses exactly one refresh. It is re-armed here so the next
                // resume refreshes again.
                needToRefresh = true
            }
        } else if (mIsRecentViewPortfolio) {
            initRecentViewStockData()
        } else {
            initFetch()
        }
    }

    private fun initActivityView() {
        searchBox = mActivity.findViewById(R.id.search_stock_box)
        searchStockView = mActivity.findViewById(R.id.searchStockView)
        showMoreSearchButton = mActivity.findViewById(R.id.show_more_search)
        noSuchStock = mActivity.findViewById(R.id.no_such_stock)
        stockRecycle = mActivity.findViewById(R.id.search_stock_recycle)
        portfolioSearchLayout = mActivity.findViewById(R.id.portfolio_search_layout)
    }

    private fun initView() {
        imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        checkStockListEmpty()
        // The login banner applies only to logged-out users viewing a normal portfolio, never the
        // recent-view one.
        if (!loginUtil.isLogin() && !mIsRecentViewPortfolio) {
            if (preferencesUtils.showBannerDate == null) {
                initLoginBanner()
            } else {
                // The login banner stays hidden until the saved show date is reached
                val currentDate = Calendar.getInstance().time
                val decorateDate =
                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(preferencesUtils.showBannerDate!!)
                when {
                    // The banner shows once the current time is at or after the saved date. For
                    // example, a saved "2000-01-02 10:00:00" shows it from that moment onward.
                    currentDate > decorateDate || currentDate == decorateDate -> {
                        initLoginBanner()
                    }
                    else -> binding.loginBanner.visibility = View.GONE
                }
            }
        } else {
            binding.loginBanner.visibility = View.GONE
        }
    }

}
