package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.PortfolioAddStockButton
import com.dorvarix.android.text.iet.adapter.PortfolioRelatedFilter
import com.dorvarix.android.text.iet.adapter.PortfolioRelatedTab
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.adapter.PortfolioStockFooter
import com.dorvarix.android.text.iet.adapter.PortfolioStockHeader
import com.dorvarix.android.text.iet.adapter.PortfolioStockReportHeader
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockAdapterCallBack
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockViewHolderCallback
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.preset.MemberReg
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils.Order
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils.OrderType
import com.dorvarix.android.text.iet.widget.dialog.PortfolioMoreMenuDialog
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import mehdi.sakout.fancybuttons.FancyButton
import org.json.JSONObject

/**
 * Shows the stocks of one portfolio and routes row taps, row buttons and the more-menu dialog to
 * settings, quote and management screens. Each route also sends analytics events.
 *
 * Shows one portfolio's stocks in the order saved in its preferences, with a login banner above
 * them for members who are not logged in.
 */
@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {
    /**
     * Set by the adapter callback addStockButtonPosition; showSecondTooltips checks isInitialized
     * before using it, because the add-stock row may not have been bound yet when a tooltip is
     * dismissed.
     */
    lateinit var addStockButtonView: View
    /**
     * Inflated in onCreateView; any method that touches it must run after that, which is why the
     * init methods are started from onViewCreated.
     */
    lateinit var binding: PortfolioDetailFragmentBinding
    /**
     * Counts calls to concatCallback for a normal portfolio. initFetch sets it to 0, the first
     * call only raises it to 1, the second builds or updates the list, and later calls return at
     * once until the next initFetch.
     */
    private var concatCount: Int = 0
    /**
     * Only assigned by initAlertDialog; openSearchStock reads it when the user was logged out at
     * view creation.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * A view owned by the host activity, not by this fragment's layout; onCreateView clears and
     * hides it each time this fragment's view is created.
     */
    private lateinit var headerText: TextView
    private lateinit var imm: InputMethodManager
    /**
     * Set by setSpecificFilterStockId and consumed by the next setTabData, which uses
     * mCurrentSpecificStockId once and sets this back to false.
     */
    private var isFilter: Boolean = false
    var isInit: Boolean = false
    /**
     * Set right after the scroll listener calls loadMore so that more scroll events do not request
     * the same next page again; the listener itself never sets it back to false.
     */
    var isLoadingMore: Boolean = false
    /**
     * Once the three listing-scroll events have been logged for a related-article tab, this stays
     * true for the rest of this fragment instance, so those events are sent at most once.
     */
    private var isLogListingScrollFirebase: Boolean = false
    /**
     * Captured once in onCreateView. Most other checks call loginUtil.isLogin() instead, which
     * also reflects a login made after the view was created.
     */
    private var isLoggedin: Boolean = false
    internal var isNewPortfolio: Boolean = false
    /**
     * When true, initConcatAdapter scrolls to the first ArticleSegments row after setting the
     * adapter; updateAdapter copies the adapter's current value into it before replacing the data.
     */
    internal var isStickyHeader: Boolean = false
    lateinit var layoutUtil: LayoutUtil

    /* Other */
    lateinit var mActivity: Activity

    /**
     * When true, getFullList leaves out the PortfolioRelatedFilter row; set through setHideFilter
     * and applied only the next time the list is built.
     */
    private var mIsHide: Boolean = false
    /**
     * Set only by the newInstance overload that takes isRecentViewPortfolio. It switches the data
     * source to the saved recent-view stock list, drops the add-stock, tab and article rows, keeps
     * the login banner hidden and pairs every quote with one placeholder Stock.
     */
    private var mIsRecentViewPortfolio: Boolean = false
    /**
     * Registered through resetFilter; sortStockList calls it after every sort, and setTabData
     * calls it when no single-stock filter is pending.
     */
    private var mNotifyFilterAdapterCallBack: NotifyFilterAdapterCallBack? = null
    /**
     * Set directly by newInstance and not stored in the arguments bundle, so a fragment created
     * any other way starts with it null; initConcatAdapter returns without building an adapter in
     * that case.
     */
    var mParentFragment: PortfolioFragment? = null
    /**
     * Read from the "portfolio" argument in onCreate; onResume copies its id, name, group and
     * stock list into the other fields on every resume.
     */
    var mPortfolio: Portfolio? = null
    /**
     * The portfolio's index from the "portfolioOrder" argument, 0 when absent. setPortfolioLoading
     * shows the skeleton only when it is not 0, and it is passed on to the adapter.
     */
    var mPortfolioOrder: Int = 0
    private var mPosition: Int = 0
    /**
     * Set by the adapter callback moreMenuButtonPosition; showTooltips checks isInitialized and
     * on-screen visibility before anchoring the more-menu tooltip to it.
     */
    private lateinit var moreMenuButtonPositionView: View
    private lateinit var noRecentStockButton: ConstraintLayout
    private lateinit var noRecentStockLayout: ConstraintLayout
    private var noSuchStock: TextView? = null
    private lateinit var normalPortfolioLayout: LinearLayout
    /**
     * Becomes true when showSecondTooltips runs while the add-stock view is not bound yet or
     * showNextTooltips is false; from then on that method never shows the add-stock tooltip for
     * this instance.
     */
    private var notShowOnScroll: Boolean = false
    /**
     * Copied from mPortfolio in onCreate and again in every onResume; it keys the stored sort
     * preferences and is sent as the portfolioId extra to the setting screens.
     */
    var portfolioId: Int? = null
    var portfolioName: String? = null

    /* Preferences */
    var portfolioPreferences: PortfolioPreferences? = null

    private var portfolioSearchLayout: NestedScrollView? = null
    /**
     * Null until initConcatAdapter runs. onResume returns early when data is loaded but this is
     * still null, and every later build either replaces it (initConcatAdapter) or feeds new data
     * to it (updateAdapter).
     */
    internal var portfolioStockAdapter: PortfolioStockAdapter? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Index into the first tab's subMenu list; loadMore uses it to pick the API URL when
     * relatedTabPosition is 0, and the filter setters update it.
     */
    private var relatedArticleSubTabPosition: Int = 0

    /* ********************************************
  *                  Firebase                  *
  * ****************************************** */
    internal var relatedTabPosition: Int = 0

    private var searchBox: RelativeLayout? = null
    private var searchStockView: EditTextBackEvent? = null
    private var showMoreSearchButton: FancyButton? = null
    /**
     * Set to true by tooltipsCallBack when a tooltip closes and cleared whenever a tooltip is
     * shown, so showSecondTooltips acts only right after the previous tooltip was dismissed.
     */
    var showNextTooltips: Boolean = false

    // Tooltips
    var showStockDetail: Boolean = false

    /**
     * The stock rows in display order, rebuilt from scratch by initSortedStockDetailList on every
     * sort. openSearchStock checks it for duplicates, onAddStockButtonClick for the 20-stock
     * limit, and isBoughtSomeStock for held shares.
     */
    var sortedStockDetailList: MutableList<StockDetail>? = null
    /**
     * Paired with stockList by index in initSortedStockDetailList, so both lists are expected to
     * have the same length and order.
     */
    var stockInfoList: List<StockInfo>? = null
    var stockList: List<Stock>? = null
    private var stockRecycle: RecyclerView? = null
    /**
     * loadMore is triggered only while pageNo is below this value; with totalPage 3 the scroll
     * listener can request pages 2 and 3 but never 4.
     */
    var totalPage: Int = 0
    private var upDownColor: String? = null

    // Article
    var groupId: String = "dl"

    /**
     * The current page of article segments; getSegmentList interleaves listing ads into it before
     * it is placed after the stock rows.
     */
    internal var segmentList: List<ArticleSegments> = ArrayList()

    /**
     * Everything already shown below the tabs: segments and ads from earlier pages. getSegmentList
     * uses it to work out ad offsets and appends each new page to it; initConcatAdapter starts it
     * empty.
     */
    var prefixDataList: MutableList<Any> = ArrayList()
    internal var sehktime: String = ""

    /**
     * One-based page number for related articles: setTabData, setRelatedArticleTabData and
     * initFetch reset it to 1, and loadMore raises it before requesting the next page.
     */
    private var pageNo: Int = 1

    private var mCurrentSpecificStockId: String = ""
    private var mCurrentOrderType: String = "nominal"
    var canScrollVertically: Boolean = true
    var mainTab: String = ""

    /**
     * Starts with the same literal as relatedTabName, but the two are separate fields and changing
     * one default leaves the other as it is.
     *
     * The initial value is the same label that position 0 and the fallback branch assign.
     */
    var subTab: String = "\u76f8\u95dc\u65b0\u805e"

    /**
     * Tabs of the related-article section. While it is empty, initFetch only calls initTabsList
     * and stops; otherwise the first sub-menu of element 0 supplies the first article page.
     */
    var stockRelateMenuTabList: List<MenuTab> = ArrayList()
    var stockRelatedSubMenuList: List<Menu> = ArrayList()
    /**
     * Consumed by onResume: when false, one resume skips the reload and sets it back to true.
     * initThreeStock and setNeedToRefresh can change it.
     */
    internal var needToRefresh: Boolean = true
    /**
     * Updated by loadMore from relatedTabPosition and sent as the sub_tab field of scroll, filter
     * and deep-link events.
     */
    var relatedTabName: String = "\u76f8\u95dc\u65b0\u805e"

    /**
     * Scoped to the host activity, so the same PortfolioViewModel instance is shared with other
     * fragments of that activity; onResume writes its portfolioFirebase value.
     */
    val viewModel: PortfolioViewModel by activityViewModels()

    var showAddStockTips: Boolean = false
    var showMoreMenuTips: Boolean = false
    val tooltipsType = TooltipsUtil.TooltipsType.PORTFOLIO
    /**
     * Set only by the first newInstance overload and not kept in the arguments bundle, so a
     * recreated fragment has it null.
     */
    private var isDeepLinkFirebase: String? = null

    /**
     * Chains tooltips: dismissing any tooltip built with this callback sets showNextTooltips and
     * tries the add-stock tooltip through showSecondTooltips.
     */
    val tooltipsCallBack =
        object : Tooltips.TooltipsCallBack {
            override fun onDismissTooltips() {
                showNextTooltips = true

                showSecondTooltips()
            }
        }

    /**
     * Menu Callback
     */
    private val menuCallback =
        object : PortfolioMoreMenuDialog.MenuCallback {
            // Like every handler of this callback, it looks the row up again by position in the
            // adapter's dataList and acts only when that entry is a StockDetail, since the list
            // also holds headers, ads, tabs and segments; the stockDetail argument is not read.
            override fun onTop(
                position: Int,
                stockDetail: StockDetail?,
            ) {
                // The takeIf guard turns a position at or past the end of the list into a no-op
                // instead of an IndexOutOfBoundsException.
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        // The stock field pads the code to five digits, so code "5" is logged as
                        // "00005"; a code that is not a whole number makes toInt throw
                        // NumberFormatException before anything is logged.
                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString("top_tab", "組合")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .logEvent("stock_topping")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "data")
                            .putString("sub_tab", "報價")
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("rsi_disp", getRSIDisp())
                            .putString("portfo_order", getPortfolioOrder())
                            .putString(
                                "portfo_disp",
                                if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                            )
                            .logEvent()

                        // The record id is read from the row first; moveStockToTop then runs
                        // inside lifecycleScope.launch, so it is cancelled if the fragment's
                        // lifecycle ends before it completes.
                        val recordId = it.stock.recordId
                        lifecycleScope.launch {
                            moveStockToTop(recordId, position)
                        }
                    }
                }
            }

            // Opens the manage screen with the row's own order value and the current related tab;
            // it is started with request code 0, so a RESULT_OK return reloads the list through
            // onActivityResult.
            override fun onOrdering(
                position: Int,
                stockDetail: StockDetail?,
            ) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        val order = it.stock.order

                        Intent(context, PortfolioManageActivity::class.java).also { intent ->
                            intent.putExtra("portfolioOrder", order)
                            intent.putExtra(
                                "tabPosition",
                                relatedTabPostion
                            )
                            startActivityForResult(intent, 0)
                        }

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .logEvent("stock_sort")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("sub_tab", "報價")
                            .putString("top_tab", "組合")
                            .putString("main_tab", "報價")
                            .putString("bot_tab", "組合")
                            .putString("rsi_disp", getRSIDisp())
                            .putString(
                                "portfo_disp",
                                if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                            )
                            .logEvent()
                    }
                }
            }

            // Logged-in members go to the alert settings of this stock in this portfolio; others
            // get a login prompt instead, built the same way as in onTransaction.
            override fun onNotify(
                position: Int,
                stockDetail: StockDetail?,
            ) {
                if (loginUtil.isLogin()) {
                    portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                        if (it is StockDetail) {
                            val intent =
                                Intent(context, NewStockSettingActivity::class.java).apply {
                                    putExtra(
                                        "KEY_STOCK_SETTING_TYPE",
                                        StockSettingFragment.Companion.StockSettingType.ALERT,
                                    )
                                    putExtra("stockId", it.stockInfo.code)
                                    putExtra(
                                        "portfolioId",
                                        portfolioId?.toString() ?: "",
                                    )
                                }

                            startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    // The prompt is the popup title followed by each message, joined with commas:
                    // title "A" with messages "B" and "C" gives "A,B,C". An empty title with
                    // messages gives ",B,C"; only a completely empty result falls back to the
                    // fixed text.
                    var scMsg =
                        preferencesUtils.memberReg.loginBanner.popup.title

                    val msgList = preferencesUtils.memberReg.loginBanner.popup.message
                    for (i in msgList.indices) {
                        scMsg += "," + msgList[i]
                    }

                    if (scMsg.isEmpty()) {
                        scMsg = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送"
                    }

                    // The login, register and understood buttons come from the AlertDialogUtil
                    // instance itself and are shown in that order.
                    AlertDialogUtil(
                        requireContext(),
                        scMsg,
                        true,
                    ).apply {
                        val buttons = ArrayList<AlertDialogUtil.AlertButton>()
                        buttons.add(loginButton)
                        buttons.add(registerButton)
                        buttons.add(understoodButton)
                        setButton(buttons)
                    }.showDialog()
                }
            }

            // Same login gate and prompt as onNotify, but it opens the trading settings and logs
            // stock_set before starting the screen.
            override fun onTransaction(
                position: Int,
                stockDetail: StockDetail?,
            ) {
                if (loginUtil.isLogin()) {
                    portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                        if (it is StockDetail) {
                            FirebaseLogHelper(context).apply {
                                putString(
                                    "screen_name",
                                    "portfo",
                                )
                                putString(
                                    "content_type",
                                    "portfo",
                                )
                                putString(
                                    "stock",
                                    String.format("%05d", it.stockInfo.code.toInt()),
                                )
                                putString(
                                    "main_tab",
                                    mParentFragment?.getCurrentMainTab(),
                                )
                                putString("bot_tab", "組合")
                                putString("top_tab", "組合")
                            }.logEvent("stock_set")

                            val intent =
                                Intent(context, NewStockSettingActivity::class.java).apply {
                                    putExtra(
                                        "KEY_STOCK_SETTING_TYPE",
                                        StockSettingFragment.Companion.StockSettingType.TRADING,
                                    )
                                    putExtra("stockId", it.stockInfo.code)
                                    putExtra(
                                        "portfolioId",
                                        portfolioId?.toString() ?: "",
                                    )
                                }
                            startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    var scMsg =
                        preferencesUtils.memberReg.loginBanner.popup.title

                    val msgList = preferencesUtils.memberReg.loginBanner.popup.message
                    for (i in msgList.indices) {
                        scMsg += "," + msgList[i]
                    }

                    if (scMsg.isEmpty()) {
                        scMsg = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送"
                    }

                    AlertDialogUtil(
                        requireContext(),
                        scMsg,
                        true,
                    ).apply {
                        val buttons = ArrayList<AlertDialogUtil.AlertButton>()
                        buttons.add(loginButton)
                        buttons.add(registerButton)
                        buttons.add(understoodButton)
                        setButton(buttons)
                    }.showDialog()
                }
            }

            // Asks for confirmation first; the position is bounds-checked only when the positive
            // button is tapped, and nothing is removed when that entry is not a StockDetail.
            override fun onRemove(
                position: Int,
                stockDetail: StockDetail?,
            ) {
                val dataList = portfolioStockAdapter?.dataList

                androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle(R.string.book_marks_delete)
                    .setMessage(R.string.download_delete_confirm)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        try {
                            if (dataList != null && dataList.size > position) {
                                val delStock = dataList[position]
                                if (delStock is StockDetail) {
                                    // Read again from storage only to fill the portfo_order and
                                    // portfo_disp fields of the second event below.
                                    val portfolioPreferences =
                                        portfolioId?.let {
                                            PortfolioPreferencesUtils.readPortfolioPreferences(
                                                requireContext(),
                                                it,
                                            )
                                        }

                                    FirebaseLogHelper(context).apply {
                                        putString(
                                            "screen_name",
                                            "portfo",
                                        )
                                        putString(
                                            "content_type",
                                            "portfo",
                                        )
                                        putString(
                                            "stock",
                                            String.format("%05d", delStock.stockInfo.code.toInt()),
                                        )
                                        putString(
                                            "main_tab",
                                            mParentFragment?.getCurrentMainTab(),
                                        )
                                        putString("bot_tab", "組合")
                                        putString("top_tab", "組合")
                                    }.logEvent("stock_del")

                                    FirebaseLogHelper(context).apply {
                                        putString(
                                            "screen_name",
                                            "portfo",
                                        )
                                        putString(
                                            "content_type",
                                            "portfo",
                                        )
                                        putString(
                                            "main_tab",
                                            mParentFragment?.getCurrentMainTab(),
                                        )
                                        putString("bot_tab", "組合")
                                        putString("sub_tab", "報價")
                                        putString("top_tab", "組合")
                                        putString(
                                            "stock",
                                            String.format("%05d", delStock.stockInfo.code.toInt()),
                                        )

                                        when {
                                            // This mapping belongs to this event and differs from
                                            // getPortfolioOrder: DROP_RISE_PERCENT_CHANGE logs
                                            // "norminal", PERCENT_CHANGE "percent", CHANGE
                                            // "value", CUSTOM "custom", and any other type adds no
                                            // portfo_order field.
                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.DROP_RISE_PERCENT_CHANGE.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "norminal",
                                                )

                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.PERCENT_CHANGE.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "percent",
                                                )

                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.CHANGE.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "value",
                                                )

                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.CUSTOM.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "custom",
                                                )
                                        }

                                        if (portfolioPreferences?.showOverall == true) {
                                            putString("portfo_disp", "extend")
                                        } else {
                                            putString("portfo_disp", "collapse")
                                        }
                                    }.logEvent()

                                    // The removal runs only after both events were sent, inside
                                    // lifecycleScope, with the confirmed row and its position.
                                    lifecycleScope.launch {
                                        removeStock(delStock, position)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while preparing the removal, including a non-numeric
                            // stock code, is only logged under the tag "Offline"; the stock is
                            // then not removed.
                            Log.e("Offline", e.toString())
                            e.printStackTrace()
                        }
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                    }
                    .show()
            }

            override fun onRelatedNews(
                position: Int,
                stockDetail: StockDetail?,
            ) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        FirebaseLogHelper(context).apply {
                            putString("screen_name", "portfo")
                            putString("content_type", "portfo")
                            putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            putString(
                                "main_tab",
                                mParentFragment?.getCurrentMainTab(),
                            )
                            putString("bot_tab", "組合")
                        }.logEvent("stock_related")

                        val intent = Intent(context, StockActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra(
                            "stockIdFromOther",
                            it.stockInfo.code,
                        )
                        intent.putExtra("fromRelatedNews", true)

                        startActivity(intent)

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString("stock", String.format("%05d", it.stockInfo.code.toInt()))
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .putString("rsi_disp", getRSIDisp())
                            .putString(
                                "portfo_disp",
                                if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                            )
                            .logEvent()
                    }
                }
            }
        }

    /**
     * Handlers for taps inside a stock row; each looks the row up by position in the adapter's
     * dataList and ignores positions past its end.
     */
    private val stockViewHolderCallback =
        object : PortfolioStockViewHolderCallback {
            // The comparison ignores case, and any stored value other than "change", including
            // none, switches to "change". Every row is redrawn because each one shows the same
            // setting.
            override fun onShowChangesTypeChanged() {
                // Toggle between absolute and percentage change display
                if (preferencesUtils.portoflioShowChange.equals("change", true)) {
                    preferencesUtils.portoflioShowChange = "percent"
                } else {
                    preferencesUtils.portoflioShowChange = "change"
                }

                portfolioStockAdapter?.notifyDataSetChanged()

                firebaseLogUtil.clear()
                    .putString("screen_name", "portfo")
                    .putString("content_type", "porto")
                    .putString("bot_tab", "組合")
                    .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                    .putString("bot_tab", "組合")
                    .putString("toggle", preferencesUtils.portoflioShowChange)
                    .logEvent("stock_change_toggle")

                firebaseLogUtil.clear()
                    .putString("screen_name", "portfo")
                    .putString("content_type", "portfo")
                    .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                    .putString("bot_tab", "組合")
                    .putString("portfo_order", getPortfolioOrder())
                    .putString(
                        "portfo_disp",
                        if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                    )
                    .logEvent()
            }

            // Logged-in members open the stock setting screen with the portfolio flag, the stock
            // code, the record id as text and the portfolio id; others see a login prompt signed
            // with the portfolio page code.
            override fun onAlertButtonClick(position: Int) {
                if (loginUtil.isLogin()) {
                    portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                        if (it is StockDetail) {
                            // Reject stocks without any display name
                            if (it.stockInfo.name.isNullOrEmpty() &&
                                it.stockInfo.nameChi.isNullOrEmpty() &&
                                it.stockInfo.nameEng.isNullOrEmpty()
                            ) {
                                Toast.makeText(
                                    context,
                                    "股票號碼不正確",
                                    Toast.LENGTH_LONG,
                                ).show()
                                // Because let is inline, this return leaves onAlertButtonClick
                                // itself, so no event is logged and no screen is opened for a row
                                // without any name.
                                return
                            }

                            firebaseLogUtil.clear()
                                .putString("screen_name", "portfo")
                                .putString("content_type", "portfo")
                                .putString(
                                    "stock",
                                    String.format(
                                        "%05d",
                                        it.stockInfo.code.toInt(),
                                    ),
                                )
                                .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                                .putString("bot_tab", "組合")
                                .logEvent("stock_set")

                            val intent =
                                Intent(context, StockSettingActivity::class.java).apply {
                                    putExtra("portfolio", true)
                                    putExtra("stockId", it.stockInfo.code)
                                    putExtra(
                                        "recordId",
                                        it.stock.recordId.toString(),
                                    )
                                    putExtra(
                                        "portfolioId",
                                        portfolioId?.toString() ?: "",
                                    )
                                }

                            startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    // This prompt is built on the activity and takes its text from a string
                    // resource, unlike the menu callbacks, which build their text from memberReg.
                    val button = AlertDialogUtil(
                        mActivity,
                        mActivity.resources.getString(R.string.alert_login_stock_text),
                        true,
                    )
                        .apply {
                            setSignCode(SignatureCode.PortfolioMainPage.signCode)
                        }
                    val buttons = ArrayList<AlertDialogUtil.AlertButton>()
                    buttons.add(button.loginButton)
                    buttons.add(button.registerButton)
                    buttons.add(button.understoodButton)
                    button.setButton(buttons)
                    button.showDialog()
                }
            }

            // The dialog reports the chosen action back to menuCallback with the same position,
            // where the handlers look the row up again.
            override fun onMoreMenuClick(position: Int) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        PortfolioMoreMenuDialog(
                            mActivity,
                            menuCallback,
                            position,
                            it,
                            PortfolioMoreMenuDialog.PortfolioMoreMenuDialogType.ALL,
                        )
                            .create().show()
                    }
                }
            }

            // Opens the quote screen for the tapped stock after the same display-name check as
            // onAlertButtonClick.
            override fun onItemClick(position: Int) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        // Reject stocks without any display name
                        if (it.stockInfo.name.isNullOrEmpty() &&
                            it.stockInfo.nameChi.isNullOrEmpty() &&
                            it.stockInfo.nameEng.isNullOrEmpty()
                        ) {
                            Toast.makeText(
                                context,
                                "股票號碼不正確",
                                Toast.LENGTH_LONG,
                            ).show()
                            return
                        }

                        // component2 is the second component of the stockInfo data class; its
                        // value is sent as the stockId extra and padded to five digits for the
                        // event.
                        val stockCode = it.stockInfo.component2()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString("stock", String.format("%05d", stockCode.toInt()))
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .logEvent("stock_quote")

                        val intent =
                            Intent(mActivity, StockActivity::class.java).apply {
                                putExtra("stockId", stockCode)
                                putExtra("menuHeader", false)

                                // A missing badge sends an empty string as news_count; otherwise
                                // the badge's newsCount is sent as it is, which may itself be
                                // null.
                                if (it.stockInfo.badge == null) {
                                    putExtra("news_count", "")
                                } else {
                                    putExtra(
                                        "news_count",
                                        it.stockInfo.badge?.newsCount,
                                    )
                                }
                            }

                        // Started from the activity without a request code, so coming back from
                        // the quote screen does not reach onActivityResult.
                        this@PortfolioDetailFragment.mActivity.startActivity(intent)
                    }
                }
            }
        }

    private val portfolioStockAdapterCallBack =
        object : PortfolioStockAdapterCallBack {
            // Keeps the most recently bound more-menu view so showTooltips can test whether it is
            // on screen.
            override fun moreMenuButtonPosition(view: View) {
                try {
                    moreMenuButtonPositionView = view
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Stores the add-stock view and attaches an AddStockButtonScrollListener that watches
            // it; each call adds one more listener. The cast assumes a LinearLayoutManager, and
            // any failure is only printed.
            override fun addStockButtonPosition(view: View) {
                addStockButtonView = view

                try {
                    (binding.portfolioRecycleView.layoutManager as LinearLayoutManager).also { linearLayoutManager ->
                        binding.portfolioRecycleView.addOnScrollListener(
                            AddStockButtonScrollListener(
                                this@PortfolioDetailFragment,
                                linearLayoutManager,
                                view,
                            ),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Delegates to PortfolioSortingUtils and passes this fragment so the sorting view can
            // reach it; mParentFragment must be set, or the !! throws.
            override fun openSortingMenu(
                portfolioId: Int,
                portfolioOrder: Int,
                anchor: View,
            ) {
                PortfolioSortingUtils.showSortingView(
                    requireContext(),
                    mParentFragment!!,
                    this@PortfolioDetailFragment,
                    portfolioId,
                    portfolioOrder,
                    anchor,
                )
            }
        }

    /**
     * A read-only alias of relatedTabPosition, used for the tabPosition extra in onOrdering.
     */
    val relatedTabPostion: Int
        get() = relatedTabPosition

    fun getPortfolioStockAdapter(): PortfolioStockAdapter? {
        return portfolioStockAdapter
    }

    /**
     * Only registers the callback; the reset itself happens later in sortStockList and setTabData.
     */
    fun resetFilter(notifyFilterAdapterCallBack: NotifyFilterAdapterCallBack) {
        mNotifyFilterAdapterCallBack = notifyFilterAdapterCallBack
    }

    /**
     * Any exception while reading arguments is ignored and leaves the defaults; getInt returns 0
     * when "portfolioOrder" is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mPortfolio = arguments?.getParcelable<Portfolio>("portfolio")
            portfolioId = mPortfolio?.portfolioId
            portfolioName = mPortfolio?.portfolioName
            groupId = mPortfolio?.groupId ?: "dl"
            stockList = mPortfolio?.stock
            mPortfolioOrder = arguments?.getInt("portfolioOrder") ?: 0
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once here; this is the value openSearchStock checks, not the live login state.
        isLoggedin = LoginUtils.getLoginStatus(context)
        mActivity = requireActivity()
        headerText = mActivity.findViewById(R.id.headerText)
        headerText.text = ""
        headerText.visibility = View.GONE
        binding = PortfolioDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the activity views are looked up before initView and initListener use them,
     * and the preferences are read first so the order type is known. A null portfolioId throws at
     * the !! inside the try, leaving portfolioPreferences null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noRecentStockLayout = view.findViewById(R.id.no_recent_stock_layout) as ConstraintLayout
        noRecentStockButton = view.findViewById(R.id.recent_no_stock_button) as ConstraintLayout
        normalPortfolioLayout = view.findViewById(R.id.normal_portfolio_layout) as LinearLayout
        upDownColor = preferencesUtils.upDownColor
        layoutUtil = LayoutUtil.getInstance(mActivity)
        try {
            portfolioPreferences = PortfolioPreferencesUtils.readPortfolioPreferences(mActivity, portfolioId!!)
            // Maps the saved type to a short name: DROP_RISE_PERCENT_CHANGE to "nominal",
            // PERCENT_CHANGE to "percent", CHANGE to "value" and CUSTOM to "custom"; any other
            // type keeps the default "nominal".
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

        initActivityView()
        initView()
        initListener()
        initObserver()
    }

    /**
     * The identity fields are copied from mPortfolio again on each resume. Then, with data loaded
     * and an adapter present, the list is reloaded unless needToRefresh was false; with data
     * loaded but no adapter nothing more happens; with nothing loaded yet, initRecentViewStockData
     * or initFetch starts.
     */
    override fun onResume() {
        super.onResume()
        this.portfolioId = mPortfolio?.portfolioId
        this.portfolioName = mPortfolio?.portfolioName
        this.groupId = mPortfolio?.groupId ?: "dl"
        this.stockList = mPortfolio?.stock
        // The screen event with id 2012 is sent only when preferences were loaded, either in
        // onViewCreated or by a later read.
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
        // Checked on every resume, so each return to this fragment logs the deep-link event 1031
        // again while the flag is "true".
        if (isDeepLinkFirebase == "true"){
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
            // Reads the preferences again, using portfolio id 0 when none is set, and logs "ON" or
            // "OFF" from their third component.
            firebaseLogUtil.putString("toggle_hold", PortfolioPreferencesUtils.readPortfolioPreferences(requireContext(),portfolioId?:0).component3().run { if (!this){"OFF"}else{"ON"} })
            firebaseLogUtil.putString("event_id", "1031")
            firebaseLogUtil.logEvent()
        }
        if (stockInfoList != null) {
            // Published only after stock info has been loaded. stockPosition is the saved recent
            // list in recent-view mode, otherwise the five-digit ids such as "00005,00700"; the !!
            // throws if that value is null.
            viewModel.portfolioFirebase.value = PortfolioViewModel.PortfolioFirebase(
                subTab = this.subTab,
                portfoOrder = getPortfolioOrder(),
                performanceDisp = if(this.portfolioPreferences?.showOverall == true){"extend"}else{"collapse"},
                toggleHold = if (getPortfolioOrder() == "normal") "OFF" else "ON",
                stockPosition =  (if (mIsRecentViewPortfolio) preferencesUtils.recentViewStockList else getAllStockIdToFiveNum())!!,
                eventId  = "4001"
            )
        }
        // stockInfoList being set means a previous fetch finished; mPortfolio being set means this
        // is a real portfolio rather than an empty slot.
        if (stockInfoList != null && mPortfolio != null) {
            if (portfolioStockAdapter == null) {
                return
            }
            if (needToRefresh) {
                if (mIsRecentViewPortfolio) {
                    initRecentViewStockData()
                } else {
                    refresh()
                }
            } else {
                needToRefresh = true
            }
        } else if (mIsRecentViewPortfolio) {
            initRecentViewStockData()
        } else {
            initFetch()
        }
    }

    /**
     * These views belong to the host activity's layout, so they are nullable and stay null if the
     * activity has no view with that id.
     */
    private fun initActivityView() {
        searchBox = mActivity.findViewById(R.id.search_stock_box)
        searchStockView = mActivity.findViewById(R.id.searchStockView)
        showMoreSearchButton = mActivity.findViewById(R.id.show_more_search)
        noSuchStock = mActivity.findViewById(R.id.no_such_stock)
        stockRecycle = mActivity.findViewById(R.id.search_stock_recycle)
        portfolioSearchLayout = mActivity.findViewById(R.id.portfolio_search_layout)
    }

    /**
     * Decides the login banner: hidden for members and in recent-view mode, shown when no show
     * date is stored, and otherwise shown only once the stored date has been reached.
     */
    private fun initView() {
        imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        checkStockListEmpty()
        if (!loginUtil.isLogin() && !mIsRecentViewPortfolio) {
            if (preferencesUtils.showBannerDate == null) {
                initLoginBanner()
            } else {
                // The login banner stays hidden until the saved show date is reached
                val currentDate = Calendar.getInstance().time
                // The stored date must use this pattern; parse throws ParseException for any other
                // text, and nothing here catches it.
                val decorateDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(preferencesUtils.showBannerDate!!)
                when {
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

    /**
     * Loads page 1 of the chosen tab. A pending single-stock filter is used once; otherwise the
     * filter adapter is told to reset and all stock ids are sent. With no stock ids the request is
     * skipped.
     */
    fun setTabData(position: Int, stockRelateMenuTab: List<MenuTab>) {
        pageNo = 1
        val apiURL = stockRelateMenuTab[position].apiURL.toString()
        subTab = stockRelateMenuTab[position].chiName ?: "相關新聞"
        lifecycleScope.launch {
            val filterStockID = if (isFilter) {
                isFilter = false
                mCurrentSpecificStockId
            } else {
                mNotifyFilterAdapterCallBack?.notifyFilterReset()
                getAllStockId()
            }
            if (filterStockID.isEmpty()) return@launch

            viewModel.fetchStockRelatedArticle(apiURL, filterStockID, pageNo).collect(
                    TabDataCollector(this@PortfolioDetailFragment)
                )
        }
    }

    /**
     * The sub_tab label comes from the selected top-level tab, not from the passed sub-menu list,
     * and the request always carries an empty stock filter.
     */
    fun setRelatedArticleTabData(position: Int, stockRelateMenuTab: List<Menu>) {
        pageNo = 1
        val apiURL = stockRelateMenuTab[position].apiURL.toString()
        subTab = stockRelateMenuTabList[relatedTabPosition].chiName ?: "相關新聞"
        lifecycleScope.launch {
            viewModel.fetchStockRelatedArticle(apiURL, "", pageNo)
                .collect(
                    RelatedArticleTabCollector(this@PortfolioDetailFragment)
                )
        }
    }

    /**
     * Stock ids are sent separated by semicolons, so "5,700" becomes "5;700"; the result arrives
     * through TabsListCollector.
     */
    fun initTabsList() {
        lifecycleScope.launch {
            viewModel.fetchStockRelatedMenu(
                getAllStockId().replace(",", ";")
            ).collect(
                TabsListCollector(this@PortfolioDetailFragment)
            )
        }
    }

    private fun initListener() {
        // The scroll and refresh listeners are installed only when a portfolio was passed; the two
        // add buttons below are wired in every case.
        mPortfolio?.let { portfolio ->
            binding.portfolioRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = (binding.portfolioRecycleView.layoutManager as LinearLayoutManager)
                    // Example: with 30 items lastPosition is 29, and the next page is requested
                    // once item 29 is completely visible, pageNo is below totalPage and no load is
                    // pending.
                    val lastPosition = portfolioStockAdapter!!.itemCount - 1

                    // Load the next page once the last item is fully visible
                    if (!isLoadingMore && pageNo < totalPage && layoutManager.findLastCompletelyVisibleItemPosition() == lastPosition) {
                        loadMore()
                        isLoadingMore = true
                    }

                    try {
                        // Logged the first time the list scrolls while the adapter shows a related
                        // tab; the flag set at the end keeps the three events from repeating, and
                        // any exception skips them silently.
                        if (!isLogListingScrollFirebase && portfolioStockAdapter?.getIsRelatedTab() == true) {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "portfo")
                                .putString("content_type", "portfo")
                                .putString("top_tab", "組合")
                                .putString("sub_tab", relatedTabName)
                                .putString("main_tab", portfolio.portfolioName)
                                .putString("bot_tab", "組合")
                                .putString("scr_count", pageNo.toString())
                                .putString("stock_filter", "全部")
                                .logEvent("listing_scroll")

                            val showOverall = if (portfolioPreferences!!.showOverall) "extend" else "collapse"
                            println("test portfolioPreferences?.stockOrderType:"+portfolioPreferences?.stockOrderType)
                            firebaseLogUtil.clear()
                                .putString("screen_name", "portfo")
                                .putString("content_type", "portfo")
                                .putString("top_tab", "組合")
                                .putString("sub_tab", relatedTabName)
                                .putString("main_tab", portfolio.portfolioName)
                                .putString("bot_tab", "組合")
                                .putString("stock_order", getPortfolioOrder())
                                .putString("stock_disp", showOverall)
                                .putString("stock_filter", getAllStockId())
                                .logEvent()

                            firebaseLogUtil.clear()
                                .putString("content_type", "portfo")
                                .putString("bot_tab", "組合")
                                .putString("screen_name", "portfo")
                                .putString("top_tab", "組合")
                                .putString("sub_tab", relatedTabName)
                                .putString("main_tab", portfolio.portfolioName)
                                .putString("stock", "全部")
                                .logEvent()
                            isLogListingScrollFirebase = true
                        }
                    } catch (ex: Exception) {
                    }
                }
            })

            // Logs the refresh twice, named and unnamed, shows the spinner, then reloads the
            // recent list or the whole portfolio list; the spinner is turned off elsewhere, such
            // as in updateAdapter or when the recent list is empty.
            binding.laySwipe.setOnRefreshListener {
                FirebaseLogHelper(context).apply {
                    putString("screen_name", "portfo")
                    putString("content_type", "portfo")
                    putString("main_tab", portfolio.portfolioName)
                    putString("bot_tab", "組合")
                    logEvent("refresh")
                }

                FirebaseLogHelper(context).apply {
                    putString("screen_name", "portfo")
                    putString("content_type", "portfo")
                    putString("main_tab", portfolio.portfolioName)
                    putString("bot_tab", "組合")
                    logEvent()
                }

                // concatCallback checks this flag to choose updateAdapter over initConcatAdapter.
                binding.laySwipe.isRefreshing = true
                if (mIsRecentViewPortfolio) initRecentViewStockData() else refresh()
            }
            binding.laySwipe.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }
        // Wires the activity's search field through openSearchStock; the stock is added only when
        // the keyboard's send action fires.
        binding.noStockAdd.setOnClickListener {
            openSearchStock()
        }
        // The recent-view empty state opens the full search screen instead, sliding it in from the
        // bottom.
        noRecentStockButton.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    /**
     * Anchored to the add_stock button found in this fragment's view, shown above it and centred
     * horizontally.
     */
    fun addStockTooltips(tooltipsCallBack: Tooltips.TooltipsCallBack) {
        TooltipsUtil.initTooltips(tooltipsType).run {
            val popupView = this@PortfolioDetailFragment.view?.findViewById<FancyButton>(R.id.add_stock)
            Tooltips(popupView?.context, tooltipsType, this, preferencesUtils, tooltipsCallBack)
                .apply {
                    setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                    showPopupWindow(popupView)
                }
        }
    }

    /**
     * Anchored to the first more_menu view in this fragment's view tree, shown at its start side
     * and centred vertically.
     */
    private fun moreMenuTooltips(tooltipsCallBack: Tooltips.TooltipsCallBack) {
        TooltipsUtil.initTooltips(tooltipsType).run {
            val popupView = this@PortfolioDetailFragment.view?.findViewById<TextView>(R.id.more_menu)
            Tooltips(popupView?.context, tooltipsType, this, preferencesUtils, tooltipsCallBack)
                .apply {
                    setPopupGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    showPopupWindow(popupView)
                }
        }
    }

    /**
     * Showing the banner clears the stored show date, so later checks call this method directly
     * until a date is stored again. Any exception, such as a null memberReg at the !!, is ignored
     * and leaves the banner as it was.
     */
    private fun initLoginBanner() {
        try {
            val builder = StringBuilder()
            // Joins the popup title and messages with commas, the same text the menu callbacks
            // build; both dialog listeners below capture this builder.
            builder.append(preferencesUtils.memberReg!!.loginBanner.popup.title)
            for (i in 0 until preferencesUtils.memberReg!!.loginBanner.popup.message.size) {
                builder.append("," + preferencesUtils.memberReg!!.loginBanner.popup.message[i])
            }
            this.binding.loginBanner.visibility = View.VISIBLE
            preferencesUtils.showBannerDate = null
            val memberReg: MemberReg? = preferencesUtils.memberReg
            // The banner line uses the configured banner title, or a fixed text when none is set.
            if (memberReg?.loginBanner?.title != null) {
                this.binding.loginBannerText.text =
                    memberReg?.loginBanner?.title
            } else this.binding.loginBannerText.setText("按此註冊免費使用即時報價")
            this.binding.loginBannerButton.setOnClickListener {
                val intent = Intent(this.context, UserLoginRegActivity::class.java)
                startActivity(intent)
                firebaseLogUtil.clear().putString("screen_name", "portfo").putString("content_type", "portfo")
                    .putString("main_tab", mPortfolio?.portfolioName ?: "").putString("bot_tab", "組合").logEvent("login_banner_login_tap")
            }
            // An empty listener makes the banner clickable, so taps on its background are consumed
            // instead of reaching the views behind it.
            this.binding.loginBanner.setOnClickListener {}
            this.binding.loginBannerHalf.setOnClickListener {
                // The half-banner and the cancel button show the same message but use different
                // button callbacks, and the cancel dialog's third button has its own label.
                val dialogUtil: AlertDialogUtil = if (builder.toString() != "") AlertDialogUtil(
                    requireContext(),
                    builder.toString(),
                    true
                ) else AlertDialogUtil(
                    requireContext(),
                    "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                    true
                )
                val b: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                b.add(
                    AlertDialogUtil.AlertButton(
                        "登入",
                        LoginBanner3TopButtonCallback(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "註冊",
                        LoginBanner3CenterButtonCallback(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "已了解",
                        LoginBanner3BottomButtonCallback(dialogUtil, this)
                    )
                )
                dialogUtil.setButton(b)
                dialogUtil.showDialog()

                firebaseLogUtil.clear().putString("screen_name", "portfo").putString("content_type", "portfo")
                    .putString("main_tab", mPortfolio?.portfolioName ?: "").putString("bot_tab", "組合").logEvent("login_banner_tap")
            }
            this.binding.loginBannerCancel.setOnClickListener {
                val dialogUtil: AlertDialogUtil = if (builder.toString() != "") AlertDialogUtil(
                    requireContext(),
                    builder.toString(),
                    true
                ) else AlertDialogUtil(
                    requireContext(),
                    "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                    true
                )
                val b: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                b.add(
                    AlertDialogUtil.AlertButton(
                        "登入",
                        LoginBanner4TopButtonCallback(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "註冊",
                        LoginBanner4CenterButtonCallback(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "關閉提示",
                        LoginBanner4BottomButtonCallback(dialogUtil, this)
                    )
                )
                dialogUtil.setButton(b)
                dialogUtil.showDialog()

                firebaseLogUtil.clear().putString("screen_name", "portfo").putString("content_type", "portfo")
                    .putString("main_tab", mPortfolio?.portfolioName ?: "").putString("bot_tab", "組合").logEvent("login_banner_close")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds the list from scratch. In recent-view mode every quote is paired with one shared
     * Stock holding one share; otherwise stockList and stockInfoList are paired by index, and if
     * stockInfoList is shorter the caught exception leaves only the pairs made so far.
     */
    internal fun initSortedStockDetailList() {
        sortedStockDetailList = ArrayList()
        try {
            if (mIsRecentViewPortfolio) {
                val stock = Stock()
                stock.numOfSharesBought = 1
                stockInfoList?.let {
                    for (i in it.indices) {
                        sortedStockDetailList!!.add(StockDetail(stock, it[i]))
                    }
                }
            }
            else if (stockList != null && stockInfoList != null) {
                for (i in stockList!!.indices) {
                    sortedStockDetailList!!.add(StockDetail(stockList!![i], stockInfoList!![i]))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the preferences again, rebuilds the rows and sorts them: CUSTOM uses
     * StockOrderComparator when there are at least two rows, ASC and DESC use the comparators
     * below, and any other order leaves the rows in stockList order. The filter callback is told
     * to reset afterwards.
     */
    private fun sortStockList() {
        val portfolioPreferences: PortfolioPreferences? = PortfolioPreferencesUtils.readPortfolioPreferences(
            mActivity,
            portfolioId!!
        )
        this.portfolioPreferences = portfolioPreferences

        val sortingOrder = portfolioPreferences!!.stockOrder
        val sortingType = this.portfolioPreferences!!.stockOrderType
        initSortedStockDetailList()

        if (this.portfolioPreferences!!.stockOrderType == OrderType.CUSTOM.toString()) {
            if (sortedStockDetailList != null && sortedStockDetailList!!.size > 1) {
                sortedStockDetailList!!.sortWith(StockOrderComparator())
            }
        } else if (sortingOrder == Order.ASC.toString()) {
            // Stocks without shares bought get a sentinel value that places them last
            sortedStockDetailList!!.sortWith(java.util.Comparator { o1, o2 ->
                when (sortingType) {
                    // NOMINAL and the two drop/rise types compare quote fields directly after
                    // getFloat turns an empty or null value into 0.
                    OrderType.NOMINAL.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o1.stockInfo.nominal),
                            getFloat(o2.stockInfo.nominal)
                        )
                    }
                    OrderType.DROP_RISE_PERCENT_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o1.stockInfo.percentChange),
                            getFloat(o2.stockInfo.percentChange)
                        )
                    }
                    OrderType.DROP_RISE_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o1.stockInfo.change),
                            getFloat(o2.stockInfo.change)
                        )
                    }
                    OrderType.PERCENT_CHANGE.toString() -> {
                        // Percentage gain on cost: nominal "12" with buying price 10 gives (12 -
                        // 10) / 10 * 100 = 20.0. A buying price of 0 with shares held gives an
                        // infinite or NaN value, which Double.compare orders after all finite
                        // values.
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            ((getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) / o1.stock.buyingPrice) * 100
                        } else {
                            9.99999999999999E13
                        }
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            ((getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) / o2.stock.buyingPrice) * 100
                        } else {
                            9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice, currentStockPrice2)
                    }
                    OrderType.CHANGE.toString() -> {
                        // Absolute gain: nominal "12", buying price 10 and 100 shares give (12 -
                        // 10) * 100 = 200.
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            (getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) * o1.stock.numOfSharesBought
                        } else {
                            9.99999999999999E13
                        }
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            (getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) * o2.stock.numOfSharesBought
                        } else {
                            9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice, currentStockPrice2)
                    }
                    else -> throw Exception()
                }
            })
        } else if (sortingOrder == Order.DESC.toString()) {
            // Stocks without shares bought get a sentinel value that places them last
            sortedStockDetailList!!.sortWith(java.util.Comparator { o1, o2 ->
                when (sortingType) {
                    OrderType.NOMINAL.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o2.stockInfo.nominal),
                            getFloat(o1.stockInfo.nominal)
                        )
                    }
                    OrderType.DROP_RISE_PERCENT_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o2.stockInfo.percentChange),
                            getFloat(o1.stockInfo.percentChange)
                        )
                    }
                    OrderType.DROP_RISE_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o2.stockInfo.change),
                            getFloat(o1.stockInfo.change)
                        )
                    }
                    OrderType.PERCENT_CHANGE.toString() -> {
                        // Same formulas as the ascending branch, with o2 compared against o1 so
                        // larger gains come first.
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            ((getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) / o2.stock.buyingPrice) * 100
                        } else {
                            -9.99999999999999E13
                        }
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            ((getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) / o1.stock.buyingPrice) * 100
                        } else {
                            -9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice2, currentStockPrice)
                    }
                    OrderType.CHANGE.toString() -> {
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            (getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) * o2.stock.numOfSharesBought
                        } else {
                            -9.99999999999999E13
                        }
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            (getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) * o1.stock.numOfSharesBought
                        } else {
                            -9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice2, currentStockPrice)
                    }
                    else -> throw Exception()
                }
            })
        }

        if (mNotifyFilterAdapterCallBack != null) {
            mNotifyFilterAdapterCallBack?.notifyFilterReset()
        }
    }

    /**
     * "12.5" becomes 12.5f, "" and null become 0f, and any other non-numeric text throws
     * NumberFormatException, which the sort comparators do not catch.
     */
    fun getFloat(f: String?): Float {
        return if (f == "" || f == null) {
            0.0f
        } else java.lang.Float.parseFloat(f)
    }

    /**
     * Re-sorts and redisplays the stocks, reusing prefixDataList as the article part so loaded
     * segments and their ads keep their places; the second setData argument is the number of stock
     * rows.
     */
    fun refreshStockOrdering(){
        sortStockList()
        if (portfolioStockAdapter != null){
            portfolioStockAdapter!!.setData(getFullList(sortedStockDetailList!!, prefixDataList), sortedStockDetailList!!.size)
        }
        if (portfolioStockAdapter != null){
            portfolioStockAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows the loading state, then either switches to the recent-view empty layout and stops the
     * refresh spinner, or fetches quotes for the saved recent list.
     */
    fun initRecentViewStockData() {
        setPortfolioLoading(true)

        val recentStockList = preferencesUtils.recentViewStockList
        if (recentStockList.isEmpty()) {
            binding.laySwipe.isRefreshing = false
            binding.noStockLayout.visibility = View.GONE
            noRecentStockLayout.visibility = View.VISIBLE
            normalPortfolioLayout.visibility = View.GONE

        } else {
            binding.noStockLayout.visibility = View.GONE
            noRecentStockLayout.visibility = View.GONE
            normalPortfolioLayout.visibility = View.VISIBLE

            lifecycleScope.launch {
                viewModel.fetchStockInfo(
                    preferencesUtils.recentViewStockList!!,
                    groupId
                ).collect(PortfolioDetailFragmentRecentViewStockDataCollector(this@PortfolioDetailFragment))
            }
        }

    }

    /**
     * Fetches stock info and related articles for the current portfolio.
     * Rebuilds the tab list first when it is empty, and reloads the portfolio
     * list when no portfolio is set.
     */
    internal fun initFetch() {
        if (getAllStockId().isEmpty()) {
            return
        }

        if (stockRelateMenuTabList.isEmpty()) {
            initTabsList()
            return
        }

        // Resetting concatCount lets concatCallback count this fetch's completions from zero.
        // collect suspends until the stock-info flow completes, so the first article page is
        // requested only afterwards.
        if (mPortfolio != null) {
            concatCount = 0
            pageNo = 1
            setPortfolioLoading(true)
            lifecycleScope.launch {

                val allPorfolioIds = getAllStockId()
                viewModel.fetchStockInfo(
                    allPorfolioIds,
                    groupId
                ).collect(PortfolioDetailFragmentInitFetchCollector(this@PortfolioDetailFragment))

                if (stockRelateMenuTabList.isNotEmpty()) {
                    // The first article page always uses the first sub-menu of tab 0 with no stock
                    // filter, whichever tab is selected.
                    val apiUrl = stockRelateMenuTabList[0].subMenu?.get(0)?.apiURL

                    viewModel.fetchStockRelatedArticle(
                        apiUrl.toString(),
                        "",
                        1
                    ).collect(PortfolioDetailFragmentInitFetchArticleCollector(this@PortfolioDetailFragment))
                }
            }


        } else {
            refresh()
        }
    }

    /**
     * Reloads the whole portfolio list rather than this portfolio alone; it is used after a swipe
     * refresh, after a RESULT_OK return, and when initFetch has no portfolio.
     */
    fun refresh() {
        lifecycleScope.launch {
            viewModel.fetchPortfolioList().collect(
                RefreshCollector(this@PortfolioDetailFragment)
            )
        }
    }

    /**
     * Posting defers the notification to the RecyclerView's message queue, so it does not run
     * inside a layout or scroll pass that may be in progress.
     */
    fun notifyList() {
        binding.portfolioRecycleView.post {
            portfolioStockAdapter?.notifyDataSetChanged()
        }
    }

    fun notifyListPosition(position: Int) {
        binding.portfolioRecycleView.post {
            portfolioStockAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Order matters: the rows must be sorted before concatCallback builds the list from
     * sortedStockDetailList.
     */
    fun setRecyclerView() {
        sortStockList()
        concatCallback()
    }

    /**
     * Trace for a normal portfolio: after initFetch, the first call raises the count from 0 to 1
     * and does nothing else; the second raises it to 2, hides the loading state and builds the
     * list, updating the existing adapter while a swipe refresh runs. In recent-view mode every
     * call builds a new adapter.
     */
    internal fun concatCallback() {
        if (!mIsRecentViewPortfolio) {
            if (concatCount == 2) return
            concatCount++

            if (concatCount == 2) {
                setPortfolioLoading(false)

                if (binding.laySwipe.isRefreshing) {
                    updateAdapter()
                } else {
                    initConcatAdapter()
                }
            }

        } else {
            setPortfolioLoading(false)
            initConcatAdapter()
        }
    }

    /**
     * Creates a new adapter each time and starts prefixDataList empty, so getSegmentList places
     * the first page's ads from scratch and records that page as the prefix for loadMore.
     */
    private fun initConcatAdapter() {
        if (mParentFragment == null) return

        portfolioStockAdapter = PortfolioStockAdapter(
            mActivity, mActivity,
            loginUtil,
            mParentFragment!!,
            this@PortfolioDetailFragment,
            portfolioId.toString(),
            mPortfolioOrder,
            groupId,
            sehktime,
            adUtil,
            stockViewHolderCallback,
            portfolioStockAdapterCallBack,
            getAllStockId(),
        )

        prefixDataList = ArrayList()

        val finalList = getFullList(
            sortedStockDetailList ?: ArrayList(),
            getSegmentList(prefixDataList, segmentList)
        )
        portfolioStockAdapter!!.setData(finalList, sortedStockDetailList?.size ?: 0)
        portfolioStockAdapter!!.setShowRelatedStocks(true)
        portfolioStockAdapter!!.setFirebaseLogUtil(firebaseLogUtil)

        binding.portfolioRecycleView.adapter = portfolioStockAdapter

        if (!isStickyHeader) return

        // Scroll to the first article segment, or to the top if there is none
        binding.portfolioRecycleView.post {
            var currentPosition = 0
            loop@ for (i in 0 until finalList.size) {
                when (finalList[i]) {
                    is ArticleSegments -> {
                        currentPosition = i
                        break@loop
                    }
                    else -> {
                        continue
                    }
                }
            }

            (binding.portfolioRecycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                currentPosition,
                0
            )
        }
    }

    /**
     * Keeps the current adapter and its scroll state; the sticky-header flag is read from the
     * adapter before its data is replaced. The parent's index bar is then reset and the refresh
     * spinner stopped.
     */
    private fun updateAdapter() {
        isStickyHeader = portfolioStockAdapter!!.getIsStickyHeader()

        val finalList = getFullList(
            sortedStockDetailList!!,
            getSegmentList(prefixDataList, segmentList)
        )
        portfolioStockAdapter!!.setData(finalList, sortedStockDetailList!!.size)

        sehktime?.let { portfolioStockAdapter!!.setSehktime(it) }
        portfolioStockAdapter!!.setShowRelatedStocks(true)
        portfolioStockAdapter!!.notifyDataSetChanged()
        mParentFragment!!.getIndexBarUtil()?.initIndexbar(false)

        binding.laySwipe.isRefreshing = false
    }

    /**
     * The skeleton, with five placeholder tabs, is shown only while loading before any adapter
     * exists and when mPortfolioOrder is not 0. Any other call, including a loading call that
     * fails this test, hides the skeleton, shows the normal layout and decides the login banner
     * again.
     */
    private fun setPortfolioLoading(
        isLoading: Boolean
    ) {
        if (isLoading && portfolioStockAdapter == null && mPortfolioOrder != 0) {
            try {
                mParentFragment!!.getIndexBarUtil()?.initIndexbar(true)
                binding.skeletonView.skeletonViewTabLayout.apply {
                    this.addTab(this.newTab().setText("相關新聞"))
                    this.addTab(this.newTab().setText("業績公告"))
                    this.addTab(this.newTab().setText("政府政策"))
                    this.addTab(this.newTab().setText("大行報告"))
                    val tabView = LayoutInflater.from(this@PortfolioDetailFragment.context).inflate(R.layout.skeleton_view_specifc_tab, null)
                    val tabTextView = tabView.findViewById<TextView>(R.id.tab_title)
                    val tabIconTextView = tabView.findViewById<TextView>(R.id.tab_left_icon)
                    tabTextView.text = "推介分析"
                    tabIconTextView.visibility = View.VISIBLE
                    TTFUtil.setTTFView(
                        tabIconTextView,
                        '\ue939',
                        requireContext().resources
                    )
                    this.addTab(this.newTab().setCustomView(tabView))
                }
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.normalPortfolioLayout.visibility = View.GONE
                binding.loginBanner.visibility = View.GONE
            } catch (e: Exception) {
                //do nothing
            }
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.normalPortfolioLayout.visibility = View.VISIBLE
            if (loginUtil.isLogin() || mIsRecentViewPortfolio) {
                binding.loginBanner.visibility = View.GONE
            } else {
                if (preferencesUtils.getShowBannerDate() == null) {
                    initLoginBanner()
                } else {
                    val currentDate = Calendar.getInstance().time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val showBannerDate = dateFormat.parse(preferencesUtils.getShowBannerDate())
                    // The test is the same as difference < 0: the banner stays hidden only while
                    // now is strictly before the stored date, and is shown from that moment on.
                    val difference = currentDate.compareTo(showBannerDate)
                    //if 更新的日期是未來
                    if (difference <= 0 && difference != 0) {
                        binding.loginBanner.visibility = View.GONE
                    } else {
                        initLoginBanner()
                    }
                }
            }
            mParentFragment?.getIndexBarUtil()?.initIndexbar(false)
        }
    }

    /**
     * Shows the empty layout when the sorted list has no rows; the two other branches both hide
     * it, and a null list throws at the !!.
     */
    private fun updateEmptyLayout() {
        if (sortedStockDetailList!!.isEmpty()) {
            binding.noStockLayout.visibility = View.VISIBLE
        } else {
            if (mIsRecentViewPortfolio) {
                binding.noStockLayout.visibility = View.GONE
            } else {
                binding.noStockLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Always false for logged-out users, even when rows hold shares; otherwise true as soon as one
     * row has more than zero shares.
     */
    fun isBoughtSomeStock(): Boolean {
        if (loginUtil.isLogin().not()){
            return false
        }
        sortedStockDetailList?.forEach {
                val stockInfo = it.stock
                if (stockInfo.numOfSharesBought > 0) {
                    return true
                }
            }
        return false
    }

    /**
     * Checks the portfolio's own stockList rather than the sorted rows, and never shows the empty
     * layout in recent-view mode.
     */
    fun checkStockListEmpty() {
        if (!stockList.isNullOrEmpty()) {
            binding.noStockLayout.visibility = View.GONE
        } else {
            if (mIsRecentViewPortfolio) {
                binding.noStockLayout.visibility = View.GONE
            } else {
                binding.noStockLayout.visibility = View.VISIBLE
            }
        }
    }

    fun updateRecycleView() {
        updateEmptyLayout()
    }

    /**
     * pageNo is raised before the request, so the events report the page being requested. Tab
     * positions 0 to 4 set relatedTabName and any other keeps the previous name. Tab 0 loads from
     * its selected sub-menu with no stock filter, other tabs from their own URL filtered by all
     * stock ids, and positions past the tab list request nothing.
     */
    private fun loadMore() {
        pageNo++

        FirebaseLogHelper(mActivity).apply {
            putString("screen_name", "portfo")
            putString("content_type", "portfo")
            putString("sub_tab", subTab)
            putString("main_tab", mParentFragment?.getCurrentMainTab())
            putString("bot_tab", "組合")
            putString("scr_count", pageNo.toString())
            logEvent("listing_scroll")
        }

        FirebaseLogHelper(mActivity).apply {
            putString("screen_name", "portfo")
            putString("content_type", "portfo")
            putString("main_tab", mParentFragment?.getCurrentMainTab())
            putString("bot_tab", "組合")
            putString("portfo_order", getPortfolioOrder())
            if (portfolioPreferences!!.showOverall) {
                putString("portfo_disp", "extend")
            } else {
                putString("portfo_disp", "collapse")
            }
            logEvent()
        }

        when (relatedTabPosition) {
            0 -> {
                relatedTabName = "相關新聞"
            }
            1 -> {
                relatedTabName = "業績報告"
            }
            2 -> {
                relatedTabName = "政府政策"
            }
            3 -> {
                relatedTabName = "大行報告"
            }
            4 -> {
                relatedTabName = "推介分析"
            }
        }

        if (relatedTabPosition < stockRelateMenuTabList.size) {
            lifecycleScope.launch {
                val stockIdList = getAllStockId()
                // With no stocks the request is dropped and the refresh spinner stopped.
                if(stockIdList.isEmpty()) {
                    binding.laySwipe.isRefreshing = false
                    return@launch
                }
                if (relatedTabPosition == 0) {
                    viewModel.fetchStockRelatedArticle(
                        stockRelateMenuTabList[relatedTabPosition].subMenu?.get(relatedArticleSubTabPosition)?.apiURL.toString(),
                        "",
                        pageNo
                    ).collect(LoadMoreCollector(this@PortfolioDetailFragment))
                } else {
                    viewModel.fetchStockRelatedArticle(
                        stockRelateMenuTabList[relatedTabPosition].apiURL.toString(),
                        stockIdList,
                        pageNo
                    ).collect(LoadMoreCollector(this@PortfolioDetailFragment))
                }
            }
        }
    }

    /**
     * Example: stock ids 5 and 700 give "5,700"; an empty or null stockList gives "".
     */
    fun getAllStockId(): String {
        var stockFiveNumStr = ""
        stockList?.forEach {
            stockFiveNumStr += "${it.stockId}" + ","
        }
        if (stockFiveNumStr == "") {
            return ""
        }
        return stockFiveNumStr.substring(0, stockFiveNumStr.length - 1)
    }

    /**
     * Stores the filter for the next setTabData call and reloads the sub-menu page, then logs a
     * screen event and a stock_filter_tap event for that stock.
     */
    fun setSpecificFilterStockId(pos: Int, stockId: String) {
        mCurrentSpecificStockId = stockId
        isFilter = true
        relatedArticleSubTabPosition = pos
        setRelatedArticleTabData(pos, stockRelatedSubMenuList)

        firebaseLogUtil
            .clear()
            // screen related
            .putString("content_type", "portfo")
            .putString("bot_tab", "組合")
            .putString("screen_name", "portfo")
            .putString("top_tab", "組合")
            .putString("sub_tab", relatedTabName)
            .putString("main_tab", mPortfolio?.portfolioName ?: "")
            // specific
            .putString("stock", stockId)
            .logEvent()

        firebaseLogUtil
            .clear()
            .putString("screen_name", "portfo")
            .putString("content_type", "portfo")
            .putString("stock", stockId)
            .putString("main_tab", mPortfolio?.portfolioName ?: "")
            .putString("bot_tab", "組合")
            .putString("top_tab", "組合")
            .logEvent("stock_filter_tap")
    }

    /**
     * Clears any pending single-stock filter, reloads the sub-menu page and logs the all-stocks
     * label as the stock.
     */
    fun setAllStockFilter(pos: Int) {
        isFilter = false
        relatedArticleSubTabPosition = pos
        setRelatedArticleTabData(pos, stockRelatedSubMenuList)

        firebaseLogUtil
            .clear()
            // screen related
            .putString("content_type", "portfo")
            .putString("bot_tab", "組合")
            .putString("screen_name", "portfo")
            .putString("top_tab", "組合")
            .putString("sub_tab", relatedTabName)
            .putString("main_tab", mPortfolio?.portfolioName ?: "")
            // specific
            .putString("stock", "全部")
            .logEvent()
    }

    /**
     * Example: ids 5 and 700 give "00005,00700". With no stocks the substring end is -1, the
     * exception is caught and "" is returned.
     */
    fun getAllStockIdToFiveNum(): String {
        try {
            var stockFiveNumStr = ""
            stockList?.forEach {
                val stringStockId = "%05d".format(it.stockId)
                stockFiveNumStr += stringStockId.toString() + ","
            }
            return stockFiveNumStr.substring(0, stockFiveNumStr.length - 1)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The login and register buttons start the member screen through mParentFragment, so their
     * results reach the parent's onActivityResult, not this one; a touch outside does not close
     * the dialog.
     */
    private fun initAlertDialog() {
        dialog = AlertDialog.Builder(activity).apply {
            setTitle("")
            setMessage("請先成為免費會員，方可加入/減持/調整投資組合的股票。")
            setPositiveButton(R.string.setting_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setNegativeButton(R.string.login) { dialog, _ ->
                val intent = Intent(mActivity, UserLoginRegActivity::class.java)
                intent.putExtra("portfolioLogin",true)
                mParentFragment?.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
            setNeutralButton(R.string.register) { dialog, _ ->
                val intent = Intent(mActivity, UserLoginRegActivity::class.java)
                intent.putExtra("portfolioLogin",true)
                intent.putExtra("register",true)
                mParentFragment?.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
        }.create()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Shows the keyboard through the parent and sets the editor action listener of the activity's
     * search field, replacing any earlier one. Only the send action is handled: the text is
     * matched case-insensitively against the row codes, then it must parse as a number before
     * addStock runs.
     */
    private fun openSearchStock() {
        if (!isLoggedin) {
            if (dialog != null) {
                dialog?.isShowing!!
            }
        }
        mParentFragment?.showKeyboard()
        searchStockView?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                var isAdded = false
                sortedStockDetailList?.let {
                    for (stockDetail in it) {
                        if (stockDetail?.stockInfo?.code.equals(v.text.toString(), true)) {
                            isAdded = true
                            break
                        }
                    }
                }
                if (isAdded) {
                    Toast.makeText(context, "此股號已在組合內", Toast.LENGTH_LONG).show()
                } else if (v.text.toString().isNotEmpty()) {
                    try {
                        FirebaseLogHelper(context).apply {
                            putString("screen_name", "portfo")
                            putString("content_type", "portfo")
                            // Input "12" is logged as "00012"; text such as "abc" makes toInt
                            // throw, and the catch below shows the no-number toast without adding
                            // anything.
                            putString("stock", String.format("%05d", v.text.toString().toInt()))
                            putString("main_tab", mPortfolio?.portfolioName)
                            putString("bot_tab", "組合")
                            logEvent("stock_add")
                        }
                        // The parent's isEmptyStock flag rejects the input as an invalid number; a
                        // null portfolioId shows a portfolio error toast instead.
                        if(mParentFragment?.isEmptyStock == true){
                            Toast.makeText(context, "股票號碼不正確", Toast.LENGTH_LONG).show()
                        }else{
                            portfolioId?.apply {
                                addStock(this, null, v.text.toString())
                            } ?: Toast.makeText(context, "組合出錯", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                }
                // The keyboard is hidden in every send case, and returning true marks the action
                // as handled.
                mParentFragment?.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Every activity this fragment starts for a result uses request code 0, so any of them
     * returning RESULT_OK reloads the portfolio list; all other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                when(resultCode) {
                    Activity.RESULT_OK ->
                        refresh()
                }
            }
        }
    }

    /**
     * Removes the stock from the sorted rows by code, from stockList by stockId and from
     * stockInfoList by code; a list that is not a MutableList is left as it is. The tab list is
     * then rebuilt for the remaining stocks.
     */
    fun onStockRemove(removeItem: StockDetail) {
        try {
            sortedStockDetailList?.apply {
                removeIf { it.stockInfo.code == removeItem.stockInfo.code }
            }
            stockList?.apply {
                (this as? MutableList<Stock>)?.removeIf { it.stockId == removeItem.stock.stockId }
            }

            stockInfoList?.apply {
                (this as? MutableList<StockInfo>)?.removeIf { it.code == removeItem.stockInfo.code }
            }

            viewModel.updateFeaturedCombinationEditedFlag(loginUtil.isLogin(), portfolioName ?: "")

            initTabsList()


        } catch (e: Exception) {
            Log.e("Offline2", "error $e")
        }
    }

    /**
     * Inserts each available quote ad after the stock at its one-based position, counting ads
     * already inserted. Example with positions 2 and 4 and five stocks: the first ad goes to index
     * 2 after s2, the second to index 4 + 1 = 5 after s4, and each ad targets the stock before it.
     * Positions greater than the stock count are skipped.
     */
    private fun getStockDetailListWithAD(stockDetailList: List<StockDetail>): List<Any> {
        val ad_position = AdConstant.FIXED_QUOTE_FIX_POSITION

        val tempHead: MutableList<Any> = ArrayList()
        tempHead.addAll(stockDetailList)
        // number of ads already inserted, shifts the following positions
        var size = 0
        for (i in ad_position.indices) {
            val pathCode = AdConstant.getQuoteSmallFixed(i + 1)
            val ad = adUtil.findAd(pathCode)
            if (ad != null) {
                if (ad_position[i] + size <= tempHead.size) {
                    val target = HashMap<String, Any>()
                    target["section"] = mParentFragment?.getCurrentMainTab().toString()
                    target["stock_id"] = String.format("%05d", stockDetailList[ad_position[i] - 1].stockInfo.code.toInt())
                    val roleName = preferencesUtils.getRoleName()
                    target["visitor_key"] = roleName
                    ad.target = target
                    tempHead.add(ad_position[i] + size, ad)
                    size += 1
                }
            }
        }
        return tempHead
    }

    /**
     * Ad positions count article segments across all pages. prefix holds earlier items, adAdded of
     * them ads; the insert index is position + adAdded + offset - prefix size, where offset counts
     * ads added in this call. Example: a prefix of 11 items (10 segments, 1 ad) and an ad at 12
     * gives 12 + 1 + 0 - 11 = 2, after the 12th segment overall. Positions before the prefix end
     * are skipped.
     */
    internal fun getSegmentList(prefix: List<Any>, currentData: List<ArticleSegments>): List<Any> {
        val fullList: MutableList<Any> = ArrayList()
        fullList.addAll(prefix)
        val tempList: MutableList<Any> = ArrayList()
        tempList.addAll(currentData)
        var offset = 0
        val ad_position = AdConstant.FIXED_AD_POSITION
        for (i in ad_position.indices) {
            val pathCode = AdConstant.getListingFixed(i + 1)
            val ad = adUtil.findAd(pathCode)
            if (ad == null) continue
            if (ad_position[i] < fullList.size) {
                continue
            }
            val adAdded = getAdAdded(fullList)
            if (ad_position[i] + adAdded + offset - fullList.size < tempList.size) {
                val target = HashMap<String, Any>()
                target["section"] = mParentFragment?.getCurrentMainTab().toString()
                val roleName = preferencesUtils.getRoleName()
                target["visitor_key"] = roleName
                ad.target = target
                tempList.add(ad_position[i] + adAdded + offset - fullList.size, ad)
                offset++
            }
        }
        // Appending makes this page part of the prefix for the next page; the copy in fullList
        // above is not affected even when prefix is prefixDataList itself.
        prefixDataList.addAll(tempList)
        return tempList
    }

    private fun getAdAdded(dataList: List<Any?>): Int {
        var adAdded = 0
        for (item in dataList) {
            if (item is Ad) {
                adAdded++
            }
        }
        return adAdded
    }

    /**
     * Groups bank reports by stock: five-digit ids are sorted as strings, and each gets up to
     * three segments whose "id name" text contains it, under a header row. A segment can appear
     * under several stocks. Any exception stops the grouping and returns what was built.
     */
    internal fun setBankReportList(response: ArticleListing): List<Any> {
        val bankReportList: MutableList<Any> = ArrayList()
        try {
            var dexPosition = 0
            var adPosition = 0
            val allStockList = getAllStockIdToFiveNum().split(",").toTypedArray()
            Arrays.sort(allStockList)
            for (allStock in allStockList) {
                // up to three reports per stock
                val segmentList: MutableList<Any> = ArrayList()
                val data = response.segments
                var stockName = ""
                for (segment in data) {
                    if (segmentList.size == 3) break
                    for (related in segment.relatedStocks!!) {
                        val relatedStock: String = if (related != null) "${related.relatedStockId} ${related.relatedStockName}" else ""
                        if (relatedStock.contains(allStock)) {
                            segmentList.add(segment)
                            stockName = related!!.relatedStockName ?: ""
                            break
                        }
                    }
                }
                if (segmentList.isNotEmpty()) {
                    val header = HashMap<String, Any>()
                    header["header"] = "$allStock $stockName"
                    header["type"] = PortfolioStockReportHeader()
                    bankReportList.add(header)
                }
                for (segment in segmentList) {
                    try {
                        val adLocation = intArrayOf(4, 10, 16, 22)
                        // dexPosition counts segments added across all stocks, headers excluded.
                        // Segments 0 to 4 go in directly; the sixth (dexPosition 5) first gets the
                        // ad for listing slot 2, and the next thresholds are 10, 16 and 22. After
                        // the fourth ad later segments are added without ads. If an ad is missing
                        // the segment is added alone and that ad slot is still used up.
                        if (dexPosition <= adLocation[adPosition] || adPosition >= 4) {
                            bankReportList.add(segment)
                            dexPosition++
                            continue
                        } else {
                            adPosition++
                            try {
                                val ad = HashMap<String, Any>()
                                ad["ad"] = adPosition
                                ad["section"] = 0
                                val pathCode = AdConstant.getListingFixed(adPosition + 1)
                                val adObj = adUtil.findAd(pathCode)!!
                                bankReportList.add(adObj)
                                bankReportList.add(segment)
                                dexPosition++
                            } catch (e: Exception) {
                                bankReportList.add(segment)
                                dexPosition++
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        bankReportList.add(segment)
                        dexPosition++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bankReportList
    }

    /**
     * Same shape as the normal getFullList, but without the filter row and regardless of
     * recent-view mode.
     */
    internal fun getBankReportFullList(stockDetailList: List<StockDetail>, segmentList: List<Any>): List<Any> {
        val fullList: MutableList<Any> = ArrayList()
        fullList.add(PortfolioStockHeader())
        fullList.addAll(getStockDetailListWithAD(stockDetailList))
        fullList.add(PortfolioStockFooter())
        fullList.add(PortfolioAddStockButton())
        fullList.add(PortfolioRelatedTab())
        fullList.addAll(segmentList)
        return fullList
    }

    /**
     * Recent view: header, stocks, footer. Otherwise: header, stocks with quote ads, footer,
     * add-stock row, tab row, the filter row unless hidden, then the given article items.
     */
    internal fun getFullList(stockDetailList: List<StockDetail>, segmentList: List<Any>): List<Any> {
        val fullList: MutableList<Any> = ArrayList()
        if (mIsRecentViewPortfolio) {
            fullList.add(PortfolioStockHeader())
            fullList.addAll(stockDetailList)
            fullList.add(PortfolioStockFooter())
        } else {
            fullList.add(PortfolioStockHeader())
            fullList.addAll(getStockDetailListWithAD(stockDetailList))
            fullList.add(PortfolioStockFooter())
            fullList.add(PortfolioAddStockButton())
            fullList.add(PortfolioRelatedTab())
            if (!mIsHide) {
                fullList.add(PortfolioRelatedFilter())
            }
            fullList.addAll(segmentList)
        }
        return fullList
    }

    /**
     * Re-reads the preferences, then logs a toggle_disp event and an unnamed event from the same
     * helper with the order and display fields.
     */
    fun logToggleHold() {
        portfolioPreferences =
            PortfolioPreferencesUtils.readPortfolioPreferences(mActivity, portfolioId!!)
        if (portfolioPreferences != null) {
            FirebaseLogHelper(mActivity).apply {
                putString("screen_name", "portfo")
                putString("content_type", "portfo")
                putString("main_tab", mPortfolio?.portfolioName)
                putString("top_tab", "組合")
                putString("bot_tab", "組合")
                putString("portfo_order", getPortfolioOrder())
                if (portfolioPreferences?.showOverall!!) {
                    putString("portfo_disp", "extend")
                } else {
                    putString("portfo_disp", "collapse")
                }
                logEvent("toggle_disp")
                logEvent()
            }
        }
    }

    /**
     * The fixed portfolio name is URL-encoded as UTF-8 before it is sent; the result arrives
     * through the add-portfolio collector.
     */
    private fun addPortfolio(groupId: String) {
        val portfolioName = URLEncoder.encode("\u6295\u8CC7\u7D44\u5408", "UTF-8")
        lifecycleScope.launch {
            viewModel.addPortfolio(portfolioName, groupId)
                .collect(PortfolioDetailFragmentAddPortfolioCollector(this@PortfolioDetailFragment))
        }
    }

    fun addStock(portfolioId: Int, portfolioName: String? = null, stockNum: String) {
        lifecycleScope.launch {
            // isAdded is checked once, when the coroutine starts. If the fragment is not attached
            // then, no request is made.
            if (isAdded) viewModel.addStock(portfolioId, stockNum, portfolioName)
                .collect(PortfolioDetailFragmentAddStockCollector(this@PortfolioDetailFragment, stockNum))
        }
    }

    /**
     * Fetches a ranked list and sends one add request for each of its first entries, at most
     * three, with today's date as yyyyMMdd. needToRefresh becomes true once three requests have
     * answered, so with fewer than three entries it is never set here. Invalid JSON makes
     * JSONObject throw inside the callback.
     */
    fun initThreeStock() {
        val currentDate = SimpleDateFormat("yyyyMMdd").format(Date())
        var finishedCount = 0
        val stockCount = 3
        val addStockUrl = "https://app.example/iet-app/text-api-iet-v5/pofolio/addPortfolioStock2"
        // Counts the finished add requests and asks for a refresh once all of them are done
        val initStockCallback = object : UrlUtil.FetchApiCallback { override fun responseString(response: String) {
            finishedCount += 1
            if (finishedCount >= stockCount) needToRefresh = true
        } }
        UrlUtil.fetchApi(
            mActivity,
            "https://app.example/iet-app/text-api-iet-v5/stock/top20list",
            "GET",
            object : UrlUtil.FetchApiCallback { override fun responseString(response: String) {
                val stockList = JSONObject(response).optJSONArray("data") ?: return
                for (i in 0 until minOf(stockCount, stockList.length())) {
                    // optJSONObject returns null for a missing or non-object entry, which is
                    // skipped; optString gives "" for a missing key, so such an entry is still
                    // sent.
                    val stockNum = stockList.optJSONObject(i)?.optString("stockNum") ?: continue
                    UrlUtil.fetchApi(
                        mActivity,
                        "$addStockUrl?stockNum=${URLEncoder.encode(stockNum, "UTF-8")}&date=$currentDate",
                        "GET",
                        initStockCallback
                    )
                }
            } }
        )
    }

    fun setNeedToRefresh(needToRefresh: Boolean) {
        this.needToRefresh = needToRefresh
    }

    /**
     * Stores the tab and logs the tap; clickFirebaseLog also updates subTab and mainTab, but only
     * when preferences are loaded.
     */
    fun setRelatedTabPosition(position: Int) {
        relatedTabPosition = position
        clickFirebaseLog(position)
    }

    /**
     * Each branch logs a screen event with the order and display state, records the tab label as
     * subTab and the portfolio name as mainTab, then logs sub_tab_tap with the one-based position.
     * Positions outside 0 to 4 are handled like 0, and nothing happens while portfolioPreferences
     * is null.
     */
    private fun clickFirebaseLog(position: Int) {
        when (position) {
            0 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u76f8\u95dc\u65b0\u805e", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u76f8\u95dc\u65b0\u805e")
                        .logEvent("sub_tab_tap")
                }
            }
            1 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u696d\u7e3e\u5831\u544a", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u696d\u7e3e\u5831\u544a")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u696d\u7e3e\u5831\u544a")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u696d\u7e3e\u5831\u544a")
                        .logEvent("sub_tab_tap")
                }
            }
            2 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u653f\u5e9c\u5831\u544a", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u653f\u5e9c\u5831\u544a")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u653f\u5e9c\u5831\u544a")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u653f\u5e9c\u5831\u544a")
                        .logEvent("sub_tab_tap")
                }
            }
            3 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u5927\u884c\u5831\u544a", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u5927\u884c\u5831\u544a")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u5927\u884c\u5831\u544a")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u5927\u884c\u5831\u544a")
                        .logEvent("sub_tab_tap")
                }
            }
            4 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u63a8\u4ecb\u5206\u6790", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u63a8\u4ecb\u5206\u6790")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u63a8\u4ecb\u5206\u6790")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u63a8\u4ecb\u5206\u6790")
                        .logEvent("sub_tab_tap")
                }
            }
            else -> {
                portfolioPreferences?.let {
                    val main = Pair("\u76f8\u95dc\u65b0\u805e", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u76f8\u95dc\u65b0\u805e")
                        .logEvent("sub_tab_tap")
                }
            }
        }
    }

    /**
     * Shows the more-menu tooltip only when tooltips of this type are due, the more-menu view has
     * been bound and is at least partly on screen, and showMoreMenuTips is set; showing it clears
     * both flags, so it appears once per flag.
     */
    private fun showTooltips() {
        try {
            val manager: LinearLayoutManager = binding.portfolioRecycleView.layoutManager as LinearLayoutManager

            if (TooltipsUtil.shouldShowTooltips(
                    this@PortfolioDetailFragment.requireContext(),
                    tooltipsType
                )
            ) {

                if (this::moreMenuButtonPositionView.isInitialized && (manager.isViewPartiallyVisible(
                        moreMenuButtonPositionView,
                        false,
                        true
                    ) || manager.isViewPartiallyVisible(moreMenuButtonPositionView, true, true))
                ) {


                    if (showMoreMenuTips) {
                        moreMenuTooltips(tooltipsCallBack)
                        showMoreMenuTips = false
                        showNextTooltips = false
                    }
                }


            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the add-stock tooltip only right after another tooltip closed, while the add-stock
     * view is fully visible, showAddStockTips is set and the more-menu tooltip is no longer
     * pending.
     */
    private fun showSecondTooltips() {
        val manager: LinearLayoutManager = binding.portfolioRecycleView.layoutManager as LinearLayoutManager


        if (this::addStockButtonView.isInitialized && !notShowOnScroll && showNextTooltips) {
            if (manager.isViewPartiallyVisible(
                    addStockButtonView,
                    true,
                    true
                ) && showAddStockTips && !showMoreMenuTips
            ) {

                addStockTooltips(tooltipsCallBack)
                showAddStockTips = false
                showNextTooltips = false


            }
        } else {
            notShowOnScroll = true
        }


    }

    /**
     * Limits a portfolio to 20 rows: with 20 or more rows the search is not opened, and with no
     * row list yet it always opens.
     */
    fun onAddStockButtonClick() {
        //If the portfolio is full, not allow for adding stock
        if (sortedStockDetailList != null) {
            if (sortedStockDetailList!!.size < 20) {
                openSearchStock()
            } else {
                Toast.makeText(
                    context,
                    "最多只可加入20隻股票",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            openSearchStock()
        }

    }

    override fun lazyLoad() {


    }

    /**
     * Re-reads the preferences on each call and replaces the portfolioPreferences field. Returns
     * "" before the activity is set, when reading fails, or for an unknown type; NOMINAL gives
     * "norminal", the drop/rise types "change_percent" and "change", PERCENT_CHANGE
     * "value_percent", CHANGE "value" and CUSTOM "custom".
     */
    fun getPortfolioOrder(): String {
        var portfolioOrder: String = ""
        if (this::mActivity.isInitialized) {
            try {
                portfolioPreferences =
                    PortfolioPreferencesUtils.readPortfolioPreferences(mActivity, portfolioId!!)
                val orderType = if (portfolioPreferences != null && portfolioPreferences!!.stockOrderType != null) {
                    portfolioPreferences!!.stockOrderType
                } else {
                    null
                }

                if (orderType == PortfolioSortingUtils.OrderType.NOMINAL.toString()) {
                    portfolioOrder = "norminal"
                } else if (orderType == PortfolioSortingUtils.OrderType.DROP_RISE_PERCENT_CHANGE.toString()) {
                    portfolioOrder = "change_percent"
                } else if (orderType == PortfolioSortingUtils.OrderType.DROP_RISE_CHANGE.toString()) {
                    portfolioOrder = "change"
                } else if (orderType == PortfolioSortingUtils.OrderType.PERCENT_CHANGE.toString()) {
                    portfolioOrder = "value_percent"
                } else if (orderType == PortfolioSortingUtils.OrderType.CHANGE.toString()) {
                    portfolioOrder = "value"
                } else if (orderType == PortfolioSortingUtils.OrderType.CUSTOM.toString()) {
                    portfolioOrder = "custom"
                }

            } catch (e: Exception) {

            }

        }
        return portfolioOrder
    }

    /**
     * Any exception from the call is printed and "" is returned.
     */
    fun getRSIDisp(): String {
        return try {
            // Initialize StockActivity() for calling the getRSIDisp() method.
            StockActivity().getRSIDisp()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Takes effect only the next time getFullList builds the list.
     */
    fun setHideFilter(isHide: Boolean) {
        mIsHide = isHide
    }

    /**
     * Exposes the same handlers so other code can open PortfolioMoreMenuDialog with them.
     */
    fun getMenuCallback(): PortfolioMoreMenuDialog.MenuCallback {
        return menuCallback
    }

    fun getSortingStockList(): List<StockDetail>? {
        return sortedStockDetailList
    }

    fun getIsRecentViewPortfolio(): Boolean {
        return mIsRecentViewPortfolio
    }

    private fun initObserver() {
    }

    fun setChildRecyclerView(recyclerView: RecyclerView) {
    }

    // Interface
    /**
     * This is called when a tab loads without a pending filter, so the filter list can go back to
     * its default.
     *
     * Called at the end of every sort so a filter adapter can reset itself against the new order.
     */
    interface NotifyFilterAdapterCallBack {
        fun notifyFilterReset()
    }

    companion object {
        const val ALL_SMALL = "allSmall"
        const val DATE_LIST_STYLE = "dateListStyle"

        const val PORTFOLIO_REQUIRE_LOGIN = false

        const val STOCK_GROUP_STYLE = "stockGroupStyle"
        const val TAG = "PortfolioDetailFragment"

        /**
         * Use this factory method to create a new instance of
         * PortfolioDetailFragment.
         */
        @JvmStatic
        fun newInstance(
            fragment: PortfolioFragment,
            portfolio: Portfolio?,
            portfolioOrder: Int,
            isDeepLinkFirebase: String
        ): PortfolioDetailFragment {
            // The portfolio and its order go into the arguments and survive recreation; the parent
            // and the deep-link flag are plain fields and do not.
            val detailFragment = PortfolioDetailFragment()
            detailFragment.arguments = Bundle().apply {
                this.putParcelable("portfolio", portfolio)
                this.putInt("portfolioOrder", portfolioOrder)
            }
            detailFragment.mParentFragment = fragment
            detailFragment.isDeepLinkFirebase = isDeepLinkFirebase
            return detailFragment
        }

        /**
         * Use this factory method to create a new instance of
         * PortfolioDetailFragment, which is used for the recent-view portfolio.
         */
        @JvmStatic
        fun newInstance(
            fragment: PortfolioFragment,
            portfolio: Portfolio?,
            portfolioOrder: Int,
            isRecentViewPortfolio: Boolean
        ): PortfolioDetailFragment {
            // Same as the overload above, but marks the fragment as the recent-view list; that
            // flag is also a plain field.
            val detailFragment = PortfolioDetailFragment()
            detailFragment.arguments = Bundle().apply {
                this.putParcelable("portfolio", portfolio)
                this.putInt("portfolioOrder", portfolioOrder)
            }
            detailFragment.mParentFragment = fragment
            detailFragment.mIsRecentViewPortfolio = isRecentViewPortfolio
            return detailFragment
        }
    }
}
