/*
 * A fragment that shows one portfolio's detail. It reads a Portfolio and its order from its
 * arguments, and copies the portfolio's id, group id and stock list into fields in onCreate and
 * again in onResume. When its view is created it reads the up/down colour preference, finds search
 * and list views in the host activity's layout, gets the input method manager and sets the delay
 * notice text. Its view-holder callback switches a stored preference between "change" and
 * "percent" and redraws the adapter. setTabData resets paging for any tab except the related-news
 * one.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockViewHolderCallback
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class StockRecentlyViewedFragment : Hilt_StockRecentlyViewedFragment() {

    companion object {

        const val TAG = "PortfolioDetailFragment"
        const val PORTFOLIO_REQUIRE_LOGIN = false
        const val DATE_LIST_STYLE = "dateListStyle"
        const val STOCK_GROUP_STYLE = "stockGroupStyle"
        const val ALL_SMALL = "allSmall"

        /**
         * The portfolio and order go into the arguments bundle, which is read back in onCreate;
         * the parent fragment is kept only in a field. For example, newInstance(parent, p, 2)
         * stores "portfolio" = p and "portfolioOrder" = 2.
         */
        @JvmStatic
        fun newInstance(
            fragment: PortfolioFragment,
            portfolio: Portfolio?,
            portfolioOrder: Int
        ): StockRecentlyViewedFragment {
            val args = Bundle()
            args.putParcelable("portfolio", portfolio)
            args.putInt("portfolioOrder", portfolioOrder)
            val stockFragment = StockRecentlyViewedFragment()
            stockFragment.arguments = args
            stockFragment.mParentFragment = fragment
            return stockFragment
        }
    }

    @Inject
    lateinit var adUtil: AdUtil

    @Inject
    lateinit var loginUtil: LoginUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var matomoInLogUtil: MatomoInLogUtil

    private var totalPage = 0
    private var concatCount = 0
    private var isLoadingMore = false
    private var scrollView: NestedScrollView? = null
    var mPortfolio: Portfolio? = null
    private var portfolioId: Int? = null
    private var stockList: List<Stock>? = null
    private var stockInfoList: List<StockInfo>? = null
    var isNewPortfolio = false
    var mPosition = 0
    /**
     * Reading this before onCreate assigns it throws IllegalStateException, because the notNull
     * delegate has no starting value.
     */
    private var mPortfolioOrder: Int by Delegates.notNull()
    lateinit var mainTab: String
    lateinit var subTab: String
    private var upDownColor: String? = null
    var showStockDetail = false

    private var mParentFragment: PortfolioFragment? = null

    private var dialog: AlertDialog? = null

    private var isLoggedin = false
    private lateinit var mActivity: Activity
    private lateinit var layoutUtil: LayoutUtil
    private var searchBox: RelativeLayout? = null
    private var searchStockView: EditTextBackEvent? = null
    private var foot: ConstraintLayout? = null
    private var showMoreSearchButton: FancyButton? = null
    private var noSuchStock: TextView? = null
    private var stockRecycle: RecyclerView? = null
    private var portfolioSearchLayout: NestedScrollView? = null
    private var isStickyHeader = false

    private var imm: InputMethodManager? = null
    /**
     * "dl" is used whenever the portfolio or its groupId is null, both here and in onCreate and
     * onResume.
     */
    private var groupId = "dl"

    var sortedStockDetailList: List<StockDetail>? = null
    private var segmentList: MutableList<ArticleSegments> = mutableListOf()
    private var prefixDataList: MutableList<Any> = mutableListOf()

    private var sehktime = ""
    private var pageNo = 1
    var portfoli_order = ""
    var canScrollVertically = true
    private var stockRelateMenuTabList: MutableList<MenuTab> = mutableListOf()

    private val viewModel: PortfolioViewModel by activityViewModels()

    private var needToRefresh: Boolean = true

    private var portfolioPreferences: PortfolioPreferences? = null

    private var portfolioStockAdapter: PortfolioStockAdapter? = null

    /**
     * setTabData treats this index, together with relatedTabName, as the related-news tab and
     * returns early for it.
     */
    private var relatedTabPosition = 0
    private var relatedTabName = "相關新聞"

    /**
     * Only onShowChangesTypeChanged does any work; the alert, item and more-menu callbacks are
     * empty.
     */
    val stockViewHolderCallback: PortfolioStockViewHolderCallback =
        object : PortfolioStockViewHolderCallback {

            // Toggles between showing price change and percentage change
            override fun onShowChangesTypeChanged() {
                // The comparison ignores case, so "change" or "CHANGE" becomes "percent". Any
                // other value, including "percent", becomes "change".
                preferencesUtils.portoflioShowChange =
                    if (preferencesUtils.portoflioShowChange.equals("change", true))
                        "percent"
                    else
                        "change"
                // A full notifyDataSetChanged redraws every row, so each one shows the new change
                // type.
                portfolioStockAdapter?.notifyDataSetChanged()
            }

            override fun onAlertButtonClick(position: Int) {}

            override fun onItemClick(position: Int) {}

            override fun onMoreMenuClick(position: Int) {}
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If "portfolio" is absent, mPortfolio is null, so portfolioId and stockList become null
        // and groupId falls back to "dl".
        mPortfolio = arguments?.getParcelable("portfolio")
        portfolioId = mPortfolio?.portfolioId
        groupId = mPortfolio?.groupId ?: "dl"
        stockList = mPortfolio?.stock
        // getInt already returns 0 for a missing key, so the ?: 0 only matters when arguments
        // itself is null.
        mPortfolioOrder = arguments?.getInt("portfolioOrder") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The login status is read again each time the view is created, not once per fragment.
        isLoggedin = LoginUtils.getLoginStatus(this.context)
        // requireActivity throws if the fragment is not attached; mActivity must be set here
        // because the init methods called from onViewCreated use it.
        mActivity = requireActivity()
        return inflater.inflate(R.layout.portfolio_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        upDownColor = preferencesUtils.upDownColor
        layoutUtil = LayoutUtil.getInstance(mActivity)

        // initActivityView and initView depend on mActivity, and init depends on the fragment's
        // view, which exists from this point.
        initActivityView()
        initView()
        init()
    }

    override fun onResume() {
        super.onResume()
        // mPortfolio is public, so these fields are copied from it again on resume; this picks up
        // a portfolio assigned after onCreate.
        portfolioId = mPortfolio?.portfolioId
        groupId = mPortfolio?.groupId ?: "dl"
        stockList = mPortfolio?.stock
        Log.d(TAG, "onResume ${mPortfolio?.portfolioId} ${mPortfolio?.stock?.size ?: 0} $mPortfolioOrder")
        Log.d(TAG, "$portfolioId ${stockList?.size ?: 0} $groupId")
    }

    private fun initActivityView() {
        // These views are looked up in the activity's layout, not the fragment's. Each lookup cast
        // with as throws if its id is missing, while the three lookups without a cast just hold
        // null.
        searchBox = mActivity.findViewById(R.id.searchBox) as RelativeLayout
        searchStockView = mActivity.findViewById(R.id.search_stock) as EditTextBackEvent
        foot = mActivity.findViewById(R.id.foot) as ConstraintLayout
        showMoreSearchButton = mActivity.findViewById(R.id.show_more_search)
        noSuchStock = mActivity.findViewById(R.id.noSuchStock)
        stockRecycle = mActivity.findViewById(R.id.stock_list) as RecyclerView
        portfolioSearchLayout =
            mActivity.findViewById(R.id.portfolio_search_layout) as NestedScrollView
    }

    private fun init() {
        // Set Real Time Information
        view!!.findViewById<TextView>(R.id.realTimeOrDelayText).setText("此投資組合最少延遲15分鐘報價")
    }

    private fun initView() {
        // The cast throws if the service is not an InputMethodManager.
        imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * For every tab except relatedTabPosition, paging restarts at page 1 and the tab's apiURL is
     * read. A position outside the list throws IndexOutOfBoundsException.
     */
    fun setTabData(position: Int, stockRelateMenuTab: MutableList<MenuTab>) {
        // Related News
        if (position == relatedTabPosition) {
            return
        }
        pageNo = 1
        val url = stockRelateMenuTab[position].apiURL.toString()
    }
}
