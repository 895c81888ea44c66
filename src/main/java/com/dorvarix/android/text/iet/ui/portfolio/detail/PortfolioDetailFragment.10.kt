package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils
import com.dorvarix.android.text.iet.widget.dialog.PortfolioMoreMenuDialog
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {
    private var sortedStockDetailList: MutableList<StockDetail>? = null
    override lateinit var binding: PortfolioDetailFragmentBinding
    lateinit var mActivity: Activity
    internal var mParentFragment: PortfolioFragment? = null
    private lateinit var menuCallback: PortfolioMoreMenuDialog.MenuCallback
    private lateinit var tooltipsCallBack: Tooltips.TooltipsCallBack
    private var mIsRecentViewPortfolio: Boolean = false
    lateinit var tooltipsType: TooltipsUtil.TooltipsType
    lateinit var addStockButtonView: View
    private lateinit var moreMenuButtonPositionView: View
    private var notShowOnScroll: Boolean = false

    var portfolioPreferences: PortfolioPreferences? = null
    var showAddStockTips: Boolean = false
    var showMoreMenuTips: Boolean = false
    var showNextTooltips: Boolean = false
    var stockRelatedSubMenuList: MutableList<Menu> = mutableListOf()
    var portfolioId: Int? = null
    private var isDeepLinkFirebase: String? = null

    private fun showTooltips() {
        try {
            // This cast throws if the list uses another layout manager. Here the catch below
            // absorbs it, but showSecondTooltips has no such guard.
            val manager: LinearLayoutManager = binding.portfolioRecycleView.layoutManager as LinearLayoutManager

            if (TooltipsUtil.shouldShowTooltips(
                    this@PortfolioDetailFragment.context,
                    tooltipsType
                )
            ) {

                // Either visibility check passes when any part of the more-menu button is on
                // screen. The isInitialized guard avoids an exception before the button view has
                // been assigned.
                if (this::moreMenuButtonPositionView.isInitialized && (manager.isViewPartiallyVisible(
                        moreMenuButtonPositionView,
                        false,
                        true
                    ) || manager.isViewPartiallyVisible(moreMenuButtonPositionView, true, true))
                ) {


                    // Clearing both flags makes the more-menu tooltip show once, and keeps the
                    // add-stock tooltip from following it in the same pass.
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


    private fun showSecondTooltips() {
        val manager: LinearLayoutManager = binding.portfolioRecycleView.layoutManager as LinearLayoutManager


        // Once any of these three conditions fails, notShowOnScroll becomes true. After that, this
        // branch never runs again for this fragment instance.
        if (this::addStockButtonView.isInitialized && !notShowOnScroll && showNextTooltips) {
            // The add-stock tooltip waits until the more-menu tooltip is no longer pending
            // (showMoreMenuTips false).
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

    fun onAddStockButtonClick() {
        //If the portfolio is full, not allow for adding stock
        if (sortedStockDetailList != null) {
            // The cap is 20 stocks. With 20 already held, a toast is shown instead of opening the
            // search.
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
     * Maps the stored order type to a key, for example NOMINAL gives "norminal" and CUSTOM gives
     * "custom". It returns "" when the activity is not set, no preferences or order type are
     * stored, the type matches no branch, or reading fails. A null portfolioId throws inside the
     * try and also yields "".
     */
    fun getPortfolioOrder(): String {
        var portfolioOrder: String = ""
        if (this::mActivity.isInitialized) {
            try {
                portfolioPreferences =
                    PortfolioPreferencesUtils.readPortfolioPreferences(mActivity, portfolioId!!)
                // orderType is null when no preferences or no order type are stored, so no branch
                // below matches.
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


    fun getRSIDisp(): String {
        // Any exception gives "" instead of propagating.
        return try {
            // Initialize StockActivity() for calling the getRSIDisp() method.
            StockActivity().getRSIDisp()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun setHideFilter(isHide: Boolean) {
        mIsHide = isHide
    }

    /**
     * Throws UninitializedPropertyAccessException if called before menuCallback is assigned.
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

    private var mIsHide = false

    fun setChildRecyclerView(recyclerView: RecyclerView) {
    }

    companion object {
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
            // Only portfolio and portfolioOrder go into the arguments Bundle. The parent fragment
            // and isDeepLinkFirebase are plain fields set on this instance.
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
            // This variant leaves isDeepLinkFirebase null, and sets the recent-view flag as a
            // field rather than an argument.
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

    interface NotifyFilterAdapterCallBack {

        fun notifyFilterReset()

    }

}
