package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {

    /**
     * This is called when a tab loads without a pending filter, so the filter list can go back to
     * its default.
     */
    interface NotifyFilterAdapterCallBack {
        fun notifyFilterReset()
    }

    lateinit var binding: PortfolioDetailFragmentBinding

    var portfolioPreferences: PortfolioPreferences? = null
    var portfolioStockAdapter: PortfolioStockAdapter? = null
    private var mPortfolio: Portfolio? = null
    private var pageNo = 1
    var totalPage = 0
    var isLoadingMore = false
    private var isFilter = false
    var relatedTabPosition = 0
    private var mCurrentSpecificStockId = ""
    private var mIsRecentViewPortfolio = false
    private var mNotifyFilterAdapterCallBack: NotifyFilterAdapterCallBack? = null
    private var subTab = "相關新聞"
    private var relatedTabName = "相關新聞"
    private var isLogListingScrollFirebase = false
    private lateinit var noRecentStockButton: ConstraintLayout
    val tooltipsType: TooltipsUtil.TooltipsType

    fun setTabData(position: Int, stockRelateMenuTab: List<MenuTab>) {
        // A tab switch starts paging over from the first page.
        pageNo = 1
        val apiURL = stockRelateMenuTab[position].apiURL.toString()
        subTab = stockRelateMenuTab[position].chiName ?: "相關新聞"
        lifecycleScope.launch {
            // A pending stock filter is used for one tab load only. Clearing isFilter here means
            // the next tab switch goes back to all stocks and tells the filter adapter to reset.
            val filterStockID = if (isFilter) {
                isFilter = false
                mCurrentSpecificStockId
            } else {
                mNotifyFilterAdapterCallBack?.notifyFilterReset()
                allStockId
            }
            // With no stock IDs there is nothing to query, so no request is made and the list is
            // left as it was.
            if (filterStockID.isEmpty()) return@launch

            viewModel.fetchStockRelatedArticle(apiURL, filterStockID, pageNo).collect(
                    setTabDataCollector(this@PortfolioDetailFragment)
                )
        }
    }

    fun setRelatedArticleTabData(position: Int, stockRelateMenuTab: List<Menu>) {
        pageNo = 1
        val apiURL = stockRelateMenuTab[position].apiURL.toString()
        subTab = stockRelateMenuTabList[relatedTabPosition].chiName ?: "相關新聞"
        lifecycleScope.launch {
            // An empty stock ID is passed, so this request is not narrowed to any stock.
            viewModel.fetchStockRelatedArticle(apiURL, "", pageNo)
                .collect(
                    setRelatedArticleTabDataCollector(this@PortfolioDetailFragment)
                )
        }
    }

    fun initTabsList() {
        lifecycleScope.launch {
            viewModel.fetchStockRelatedMenu(
                allStockId.replace(",", ";")
            ).collect(
                initTabsListCollector(this@PortfolioDetailFragment)
            )
        }
    }

    private fun initListener() {
        // The scroll and swipe-refresh listeners are attached only when a portfolio is set. The
        // two click listeners below are always attached.
        mPortfolio?.let { portfolio ->
            binding.portfolioRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = (binding.portfolioRecycleView.layoutManager as LinearLayoutManager)
                    val lastPosition = portfolioStockAdapter!!.itemCount - 1

                    // Load the next page once the last item is fully visible
                    if (!isLoadingMore && pageNo < totalPage && layoutManager.findLastCompletelyVisibleItemPosition() == lastPosition) {
                        loadMore()
                        // This is set right after loadMore() so later scroll events skip the load
                        // until the flag is cleared. Without it, each scroll frame at the bottom
                        // would ask for the same page again.
                        isLoadingMore = true
                    }

                    try {
                        // The listing-scroll events are logged at most once per fragment instance,
                        // and only while the related tab is shown. The flag is set after all three
                        // events are sent.
                        if (!isLogListingScrollFirebase && portfolioStockAdapter?.isRelatedTab == true) {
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
                                .putString("stock_order", portfolioOrder)
                                .putString("stock_disp", showOverall)
                                .putString("stock_filter", allStockId)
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

            binding.laySwipe.setOnRefreshListener {
                // Each pull-to-refresh logs two events: one named "refresh" and one sent with no
                // event name.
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

                // The spinner is turned on here in code. A recently-viewed portfolio reloads
                // through its own path instead of refresh().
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
        binding.noStockAdd.setOnClickListener {
            openSearchStock()
        }
        // noRecentStockButton is lateinit, so it must be assigned before initListener() runs, or
        // this line throws.
        noRecentStockButton.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    fun addStockTooltips(tooltipsCallBack: Tooltips.TooltipsCallBack) {
        TooltipsUtil.initTooltips(tooltipsType).run {
            // If the fragment has no view yet, popupView is null and that null goes straight to
            // Tooltips.
            val popupView = this@PortfolioDetailFragment.view?.findViewById<FancyButton>(R.id.add_stock)
            Tooltips(popupView?.context, tooltipsType, this, preferencesUtils, tooltipsCallBack)
                .apply {
                    // The add-stock tooltip sits above its button, centred horizontally.
                    setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                    showPopupWindow(popupView)
                }
        }
    }

    private fun moreMenuTooltips(tooltipsCallBack: Tooltips.TooltipsCallBack) {
        TooltipsUtil.initTooltips(tooltipsType).run {
            val popupView = this@PortfolioDetailFragment.view?.findViewById<TextView>(R.id.more_menu)
            Tooltips(popupView?.context, tooltipsType, this, preferencesUtils, tooltipsCallBack)
                .apply {
                    // The more-menu tooltip is placed at the start side of its anchor, centred
                    // vertically.
                    setPopupGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    showPopupWindow(popupView)
                }
        }
    }

}
