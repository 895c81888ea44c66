package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PortfolioDetailFragment :
    Fragment() {

    private var mPortfolio : Portfolio? = null
    var mParentFragment: PortfolioFragment? = null
    private var mIsRecentViewPortfolio = false
    var mPortfolioOrder = 0
    lateinit var binding : PortfolioDetailFragmentBinding
    lateinit var mActivity: Activity
    var portfolioPreferences: PortfolioPreferences? = null

    private var isFilter: Boolean = false
    private var pageNo = 1
    var stockList: List<Stock>? = null
    var stockInfoList: List<StockInfo>? = null
    private var portfolioStockAdapter: PortfolioStockAdapter? = null
    private var sortedStockDetailList: List<StockDetail>? = null
    private var mCurrentSpecificStockId = ""

    var stockRelateMenuTabList: List<MenuTab> = ArrayList()
    private var subTab = "相關新聞"
    var relatedTabPosition: Int = 0
    private var relatedTabName = "相關新聞"
    private var relatedArticleSubTabPosition = 0

    private fun setPortfolioLoading(
        isLoading: Boolean
    ) {
        // The skeleton appears only on the first load, before the adapter exists, and never for
        // the portfolio at order 0. An exception here is swallowed, so the layouts keep whatever
        // visibility they had.
        if (isLoading && portfolioStockAdapter == null && mPortfolioOrder != 0) {
            try {
                mParentFragment!!.indexBarUtil?.initIndexbar(true)
                binding.skeletonView.skeletonViewTabLayout.apply {
                    this.addTab(this.newTab().setText("相關新聞"))
                    this.addTab(this.newTab().setText("業績公告"))
                    this.addTab(this.newTab().setText("政府政策"))
                    this.addTab(this.newTab().setText("大行報告"))
                    // Inflated without a parent because the view is only used as the custom view
                    // of a tab.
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
            // The login banner never appears for a logged-in user or in the recent-view portfolio.
            if (loginUtil.isLogin() || mIsRecentViewPortfolio) {
                binding.loginBanner.visibility = View.GONE
            } else {
                // With no stored date, the banner is shown straight away.
                if (preferencesUtils.getShowBannerDate() == null) {
                    initLoginBanner()
                } else {
                    val currentDate = Calendar.getInstance().time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                    val showBannerDate = dateFormat.parse(preferencesUtils.getShowBannerDate())
                    val difference = currentDate.compareTo(showBannerDate)
                    //if 更新的日期是未來
                    if (difference <= 0 && difference != 0) {
                        binding.loginBanner.visibility = View.GONE
                    } else {
                        initLoginBanner()
                    }
                }
            }
            // Called with false once loading ends, as opposed to true while the skeleton is up.
            mParentFragment?.indexBarUtil?.initIndexbar(false)
        }
    }

    private fun updateEmptyLayout() {
        // Requires sortedStockDetailList to be set first, or this throws.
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

    fun isBoughtSomeStock(): Boolean {
        // A logged-out user always counts as having bought nothing.
        if (loginUtil.isLogin().not()){
            return false
        }
        // The return inside forEach leaves the whole function at the first stock with bought
        // shares.
        sortedStockDetailList?.forEach {
                val stockInfo = it.stock
                if (stockInfo.numOfSharesBought > 0) {
                    return true
                }
            }
        return false
    }

    fun checkStockListEmpty() {
        if (!stockList.isNullOrEmpty()) {
            binding.noStockLayout.visibility = View.GONE
        } else {
            // A recent-view portfolio never shows the no-stock layout, even when empty.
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

    private fun loadMore() {
        // Raised before logging, so scr_count reports the page about to be requested.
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
            putString("portfo_order", portfolioOrder)
            if (portfolioPreferences!!.getShowOverall()) {
                putString("portfo_disp", "extend")
            } else {
                putString("portfo_disp", "collapse")
            }
            logEvent()
        }

        // Sets the name used as sub_tab in the filter events; a position outside 0 to 4 keeps the
        // previous name.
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

        // Bounds check on the tab list; a position past its end loads nothing, although the page
        // count has already been raised.
        if (relatedTabPosition < stockRelateMenuTabList.size) {
            lifecycleScope.launch {
                val stockIdList = getAllStockId()
                // With no ids, stops the swipe-refresh spinner and skips the fetch.
                if(stockIdList.isEmpty()) {
                    binding.laySwipe.isRefreshing = false
                    return@launch
                }
                // Tab 0 takes its URL from the chosen sub-menu entry and sends no ids; every other
                // tab sends the joined id list.
                if (relatedTabPosition == 0) {
                    viewModel.fetchStockRelatedArticle(
                        stockRelateMenuTabList[relatedTabPosition].subMenu?.get(relatedArticleSubTabPosition)?.apiURL.toString(),
                        "",
                        pageNo
                    ).collect(loadMoreCollector(this@PortfolioDetailFragment))
                } else {
                    viewModel.fetchStockRelatedArticle(
                        stockRelateMenuTabList[relatedTabPosition].apiURL.toString(),
                        stockIdList,
                        pageNo
                    ).collect(loadMoreCollector(this@PortfolioDetailFragment))
                }
            }
        }
    }

    fun getAllStockId(): String {
        var stockFiveNumStr = ""
        stockList?.forEach {
            stockFiveNumStr += "${it.stockId}" + ","
        }
        if (stockFiveNumStr == "") {
            return ""
        }
        // Drops the trailing comma: ids 5 and 700 build "5,700," and return "5,700".
        return stockFiveNumStr.substring(0, stockFiveNumStr.length - 1)
    }

    fun setSpecificFilterStockId(pos: Int, stockId: String) {
        // Filter state is stored before the tab data is rebuilt, and then two events are logged: a
        // screen event with the sub tab and a stock_filter_tap.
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

    fun setAllStockFilter(pos: Int) {
        // Clears the single-stock filter; the event logs "全部" as the stock.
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

    fun getAllStockIdToFiveNum(): String {
        try {
            var stockFiveNumStr = ""
            stockList?.forEach {
                // Zero-pads each id to five digits, so ids 5 and 700 become "00005,00700". With an
                // empty or null list, substring(0, -1) throws and the catch returns "".
                val stringStockId = "%05d".format(it.stockId)
                stockFiveNumStr += stringStockId.toString() + ","
            }
            return stockFiveNumStr.substring(0, stockFiveNumStr.length - 1)
        } catch (e: Exception) {
            return ""
        }
    }
}
