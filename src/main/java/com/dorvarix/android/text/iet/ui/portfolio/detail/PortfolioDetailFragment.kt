package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.widget.dialog.PortfolioMoreMenuDialog
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {

    internal var addStockButtonView: View? = null
    internal var binding: PortfolioDetailFragmentBinding? = null
    private var concatCount: Int = 0
    private var dialog: AlertDialog? = null
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private var headerText: TextView? = null
    private var imm: InputMethodManager? = null
    private var isFilter: Boolean = false
    private var isInit: Boolean = false
    internal var isLoadingMore: Boolean = false
    private var isLogListingScrollFirebase: Boolean = false
    private var isLoggedin: Boolean = false
    internal var isNewPortfolio: Boolean = false
    internal var isStickyHeader: Boolean = false
    internal var layoutUtil: LayoutUtil? = null
    internal var mActivity: Activity? = null
    private var mIsHide: Boolean = false
    private var mIsRecentViewPortfolio: Boolean = false
    private var mNotifyFilterAdapterCallBack: NotifyFilterAdapterCallBack? = null
    internal var mParentFragment: PortfolioFragment? = null
    private var mPortfolio: Portfolio? = null
    internal var mPortfolioOrder: Int = 0
    private var mPosition: Int = 0
    private var moreMenuButtonPositionView: View? = null
    private var noRecentStockButton: ConstraintLayout? = null
    private var noRecentStockLayout: ConstraintLayout? = null
    private var noSuchStock: TextView? = null
    private var normalPortfolioLayout: LinearLayout? = null
    private var notShowOnScroll: Boolean = false
    internal var portfolioId: Int? = null
    internal var portfolioName: String? = null
    internal var portfolioPreferences: PortfolioPreferences? = null
    private var portfolioSearchLayout: NestedScrollView? = null
    /**
     * Lateinit, so any use before it is assigned throws instead of returning null.
     */
    private lateinit var portfolioStockAdapter: PortfolioStockAdapter
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private var relatedArticleSubTabPosition: Int = 0
    internal var relatedTabPosition: Int = 0
    private var searchBox: RelativeLayout? = null
    private var searchStockView: EditTextBackEvent? = null
    private var showMoreSearchButton: FancyButton? = null
    internal var showNextTooltips: Boolean = false
    // Tooltips
    private var showStockDetail: Boolean = false
    private var sortedStockDetailList: List<StockDetail>? = null
    internal var stockInfoList: List<StockInfo>? = null
    internal var stockList: List<Stock>? = null
    private var stockRecycle: RecyclerView? = null
    internal var totalPage: Int = 0
    private var upDownColor: String? = null
    internal var groupId: String = "dl"
    /**
     * Starts as an empty list rather than null, so callers can iterate it before any data arrives.
     */
    internal var segmentList: List<ArticleSegments> = ArrayList()
    internal var prefixDataList: List<Any> = ArrayList()
    internal var sehktime: String = ""
    /**
     * Page numbering starts at 1, not 0.
     */
    private var pageNo: Int = 1
    private var mCurrentSpecificStockId: String = ""
    private var mCurrentOrderType: String = "nominal"
    private var canScrollVertically: Boolean = true
    private var mainTab: String = ""
    /**
     * Starts with the same literal as relatedTabName, but the two are separate fields and changing
     * one default leaves the other as it is.
     */
    private var subTab: String = "\u76f8\u95dc\u65b0\u805e"
    internal var stockRelateMenuTabList: List<MenuTab> = ArrayList()
    internal var stockRelatedSubMenuList: List<Menu> = ArrayList()
    private var needToRefresh: Boolean = true
    private var relatedTabName: String = "\u76f8\u95dc\u65b0\u805e"
    /**
     * The ViewModel is created lazily on first access and scoped to this fragment, so touching it
     * before the fragment is attached fails.
     */
    private val viewModel: PortfolioDetailViewModel by viewModels()
    internal var showAddStockTips: Boolean = false
    internal var showMoreMenuTips: Boolean = false
    /**
     * Declared as a val without an initializer, so every constructor path must assign it exactly
     * once before the instance is used.
     */
    internal val tooltipsType: TooltipsUtil.TooltipsType
    private var isDeepLinkFirebase: String? = null
    /**
     * Also a val with no initializer, so it is fixed for the life of the fragment once the
     * constructor assigns it.
     */
    private val tooltipsCallBack: Tooltips.TooltipsCallBack
    private val menuCallback: PortfolioMoreMenuDialog.MenuCallback

    // Interface
    interface NotifyFilterAdapterCallBack {
        fun notifyFilterReset()
    }

    companion object {
        const val ALL_SMALL = "allSmall"
        const val DATE_LIST_STYLE = "dateListStyle"
        /**
         * A compile-time constant, so it is inlined where it is read and callers only see a change
         * after they are rebuilt.
         */
        const val PORTFOLIO_REQUIRE_LOGIN = false
        const val STOCK_GROUP_STYLE = "stockGroupStyle"
        const val TAG = "PortfolioDetailFragment"
    }

}
