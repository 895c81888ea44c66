package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockAdapterCallBack
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockViewHolderCallback
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.widget.LinearLayout

// Members of this class used below and declared elsewhere in it:
//   val preferencesUtils: PreferencesUtils
//   var firebaseLogUtil: FirebaseLogUtil
//   val viewModel: PortfolioViewModel
//   fun initTabsList()
//   private fun sortStockList()
//   private fun setPortfolioLoading(value: Boolean)
//   val allStockId: String
//   fun getSegmentList(prefix: List<*>, currentData: List<ArticleSegments>): List<Any>
//   fun getFullList(stockDetailList: List<StockDetail>, segmentList: List<*>): List<Any>
@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {

    private lateinit var binding: PortfolioDetailFragmentBinding

    var mParentFragment: PortfolioFragment? = null
    lateinit var mActivity: Activity
    private var mPortfolio: Portfolio? = null

    private var portfolioId: Int? = null
    private var portfolioStockAdapter: PortfolioStockAdapter? = null

    private var mIsRecentViewPortfolio = false
    private var mPortfolioOrder = 0

    private var sortedStockDetailList: List<StockDetail>? = null

    private var concatCount = 0

    // Article
    private var groupId = "dl"

    private var segmentList: List<ArticleSegments> = ArrayList()
    private var prefixDataList: List<Any> = ArrayList()

    private var sehktime: String? = ""

    private var isStickyHeader = false
    private var pageNo = 1

    private var stockRelateMenuTabList: MutableList<MenuTab> = mutableListOf()

    private val stockViewHolderCallback: PortfolioStockViewHolderCallback
    private val portfolioStockAdapterCallBack: PortfolioStockAdapterCallBack

    private lateinit var noRecentStockLayout: ConstraintLayout
    private lateinit var normalPortfolioLayout: LinearLayout

    fun initRecentViewStockData() {
        setPortfolioLoading(true)

        val recentStockList = preferencesUtils.recentViewStockList
        // With no recent stocks no request is made. The swipe spinner is stopped here and the
        // empty-state layout is shown instead.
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
                ).collect(RecentStockInfoCollector(this@PortfolioDetailFragment))
            }
        }

    }

    /**
     * Fetches stock info and related articles for the current portfolio.
     * Rebuilds the tab list first when it is empty, and reloads the portfolio
     * list when no portfolio is set.
     */
    private fun initFetch() {
        if (allStockId.isEmpty()) {
            return
        }

        // The related-article request takes its URL from the first tab's first sub-menu. So the
        // tabs are loaded first and this fetch stops here.
        if (stockRelateMenuTabList.isEmpty()) {
            initTabsList()
            return
        }

        if (mPortfolio != null) {
            // Starts a new pair of loads for concatCallback, and restarts articles from the first
            // page.
            concatCount = 0
            pageNo = 1
            setPortfolioLoading(true)
            lifecycleScope.launch {

                // Copied once so both requests in this coroutine use the same ids.
                val allPorfolioIds = allStockId
                viewModel.fetchStockInfo(
                    allPorfolioIds,
                    groupId
                ).collect(AllStockInfoCollector(this@PortfolioDetailFragment))

                // collect suspends until the stock flow completes, so the article request starts
                // only after it. The tab list is checked again because it may have changed
                // meanwhile.
                if (stockRelateMenuTabList.isNotEmpty()) {
                    val apiUrl = stockRelateMenuTabList[0].subMenu?.get(0)?.apiURL

                    viewModel.fetchStockRelatedArticle(
                        apiUrl.toString(),
                        "",
                        1
                    ).collect(StockRelatedArticleCollector(this@PortfolioDetailFragment))
                }
            }


        } else {
            refresh()
        }
    }

    fun refresh() {
        lifecycleScope.launch {
            viewModel.fetchPortfolioList().collect(
                PortfolioListCollector(this@PortfolioDetailFragment)
            )
        }
    }

    fun notifyList() {
        // Notifying is posted to run after the current layout pass. RecyclerView throws if it is
        // notified while computing a layout or scrolling.
        binding.portfolioRecycleView.post {
            portfolioStockAdapter?.notifyDataSetChanged()
        }
    }

    fun notifyListPosition(position: Int) {
        binding.portfolioRecycleView.post {
            portfolioStockAdapter?.notifyItemChanged(position)
        }
    }

    fun setRecyclerView() {
        sortStockList()
        concatCallback()
    }

    /**
     * Each call counts one finished load; concatCount is reset to 0 by initFetch. For a normal
     * portfolio the list is built only on the second call, and later calls do nothing until the
     * next reset. The recent-view portfolio builds on every call.
     */
    private fun concatCallback() {
        if (!mIsRecentViewPortfolio) {
            if (concatCount == 2) return
            concatCount++

            if (concatCount == 2) {
                setPortfolioLoading(false)

                // A swipe refresh reuses the existing adapter so its state is kept; otherwise a
                // new adapter is created.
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

    private fun initConcatAdapter() {
        // The adapter needs the parent fragment, so nothing is built until it is set.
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
            allStockId,
        )

        prefixDataList = ArrayList()

        val finalList = getFullList(
            sortedStockDetailList ?: ArrayList(),
            getSegmentList(prefixDataList, segmentList)
        )
        // The second argument is the number of stock rows at the head of finalList; it is 0 when
        // there is no sorted list yet.
        portfolioStockAdapter!!.setData(finalList, sortedStockDetailList?.size ?: 0)
        portfolioStockAdapter!!.setShowRelatedStocks(true)
        portfolioStockAdapter!!.setFirebaseLogUtil(firebaseLogUtil)

        binding.portfolioRecycleView.adapter = portfolioStockAdapter

        // isStickyHeader is copied from the old adapter in updateAdapter. Only then does a rebuild
        // jump to the articles.
        if (!isStickyHeader) return

        // Scroll to the first article segment, or to the top if there is none
        binding.portfolioRecycleView.post {
            // Example: for [stock, stock, ArticleSegments, …] the scroll goes to 2. With no
            // segment it stays at 0.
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

    private fun updateAdapter() {
        // Read the sticky state before the data is replaced, so a later initConcatAdapter can
        // restore the scroll.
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

}
