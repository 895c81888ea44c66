/*
 * Builds a row of stock-related tabs inside a list item and keeps the tab choice in step with the
 * owning fragment and adapter. The tab list comes from the fragment's cached list, or from a flow
 * collected from the fragment's view model. A tab tap or a page swipe pushes the new position into
 * the fragment's data loaders and into the adapter's `tabPosition`. The adapter's `tabPosition`
 * outlives this holder, so `initTabs` uses it to restore the selection on rebind. Tabs whose menu
 * entry has a non-empty `authentication` get a custom view with an icon, which `setTabColor` and
 * `resetAuthTabColor` recolour by hand.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioRelatedViewPagerBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The primary constructor only takes the root view. Only the secondary constructor fills the
 * `lateinit` fields, so a holder built any other way throws when `initTabs` or the colour methods
 * run.
 */
class PortfolioRelatedTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val TAG = "PortfolioRelated"

    private lateinit var mContext : Context
    private lateinit var binding: PortfolioRelatedViewPagerBinding
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var portfolioStockAdapter: PortfolioStockAdapter

    private val DATE_LIST_STYLE = "dateListStyle"
    private val ALL_SMALL = "allSmall"
    private val STOCK_GROUP_STYLE = "stockGroupStyle"
    /**
     * Last position handled by either listener, shared by both. It starts at 0, so selecting tab 0
     * for the first time does not reload the fragment's data.
     */
    private var beforePosition: Int = 0
    var stockRelateMenuTab: List<MenuTab> = ArrayList()
    private var fetchApiCallback: UrlUtil.FetchApiCallback? = null
    private var mArticleListing: ArticleListing? = null
    private var fragmentList: ArrayList<Fragment> = arrayListOf()

    private var swipe = 1
    private var isSwipe = false
    private var lastSwipePosition = -1

    private var mIsLogin = true

    private var stockCode = ""


    /**
     * The fragment's cached menu list decides the path. If the list is non-empty, tabs are built
     * at once. If it is empty, they are built later, after the asynchronous fetch in
     * `initTabsList` returns.
     */
    constructor(binding: PortfolioRelatedViewPagerBinding, context: Context, portfolioDetailFragment: PortfolioDetailFragment, portfolioStockAdapter: PortfolioStockAdapter, isLogin: Boolean, stockCode: String): this(binding.root){
        this.mContext = context
        this.binding = binding
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioStockAdapter = portfolioStockAdapter
        this.mIsLogin = isLogin
        this.stockCode = stockCode
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        stockRelateMenuTab = this.portfolioDetailFragment.stockRelateMenuTabList
        if (stockRelateMenuTab.isNotEmpty()){
            initTabs()
        }else{
            initTabsList()
        }
    }

    private fun initTabsList() {
        // Launched in the fragment's view lifecycle scope, so collection stops when the fragment's
        // view is destroyed, even if this holder is still alive.
        portfolioDetailFragment.viewLifecycleOwner.lifecycleScope.launch {
            // Commas in the stock code become semicolons before the request, for example
            // "00001,00002" becomes "00001;00002".
            portfolioDetailFragment.viewModel.fetchStockRelatedMenu(stockCode.replace(",", ";"))
                .collectLatest { result ->
                    when (result) {
                        is Result.Success -> {
                            Log.d("debugRelateTabMenu", "stock ${result.data}")
                            // Success replaces this holder's list only; the fragment's
                            // `stockRelateMenuTabList` is left unchanged. Error and Loading leave
                            // the tab bar empty.
                            stockRelateMenuTab = result.data
                            initTabs()
                        }
                        is Result.Error -> {
                            /** do nothing */
                        }
                        Result.Loading -> {
                            /** do nothing */
                        }
                    }
                }
        }
    }

    /**
     * Selecting tab 0 runs `onTabSelected`, which reloads the fragment only when `beforePosition`
     * is not already 0. If tab 0 is already selected, TabLayout reports a reselect, and that path
     * only logs.
     */
    fun updateTabs() {

        Log.d("debugRelatedStockBtn","pos is ${binding.portfolioRelatedTab.selectedTabPosition} and ${stockRelateMenuTab}")

        val tab = binding.portfolioRelatedTab.getTabAt(0)
        tab?.select()

    }

    fun initTabs() {

        for (i in stockRelateMenuTab.indices) {
            // A null Chinese name falls back to an index label, for example "OBJECT3" for the
            // fourth entry.
            val text = stockRelateMenuTab[i].chiName ?: "OBJECT$i"
            val tab = binding.portfolioRelatedTab.newTab()
            var tabItem = tab.setText(text)
            var needAuth = false
            // `authentication` must not be null here, or `!!` throws. Any non-empty value marks
            // the tab for the custom icon view.
            if (stockRelateMenuTab[i].authentication!!.isNotEmpty()){
                needAuth = true
            }
            if (needAuth) {
                if (tabItem.customView != null) {
                    tabItem.customView = null
                }
                // The custom view is inflated without a parent and replaces the default tab text,
                // so its title must be set separately on the next lines.
                val tabView = LayoutInflater.from(mContext).inflate(R.layout.tab_portfolio, null)

                val titleView = tabView.findViewById<TextView>(R.id.tab_title)
                val leftIconView = tabView.findViewById<TextView>(R.id.tab_left_icon)

                titleView.text = text
                leftIconView.visibility = View.VISIBLE
                TTFUtil.setTTFView(
                    leftIconView,
                    '\uE939',
                    mContext.resources
                )
                tabItem.customView = tabView
            }else{
                tabItem.setText(text)
            }

            binding.portfolioRelatedTab.addTab(tabItem)
        }

        binding.portfolioRelatedViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Page swipes and tab taps run the same steps, and `beforePosition` keeps either
                // one from reloading a position that was just handled.
                override fun onPageSelected(
                    position: Int
                ) {
                    super.onPageSelected(position)
                    // This guard reloads fragment
                    // data only when the position actually changes.
                    if (beforePosition != position) {
                        Log.d(TAG, "onPageChanged: onPageSelected=$position")
                        Log.d(
                            TAG,
                            "test page name:" + stockRelateMenuTab[position].chiName,
                        )

                        // The tab whose name equals this literal shows the filter and loads the
                        // fragment's related-article sub-menu. Every other tab hides the filter
                        // and loads from the full menu list.
                        if (stockRelateMenuTab[position].chiName != "相關新聞"){
                            portfolioDetailFragment.setHideFilter(true)
                            portfolioDetailFragment.setTabData(
                                position,
                                stockRelateMenuTab
                            )
                        }else{
                            portfolioDetailFragment.setHideFilter(false)
                            portfolioDetailFragment.setRelatedArticleTabData(
                                position,
                                portfolioDetailFragment.stockRelatedSubMenuList
                            )
                        }

                        portfolioDetailFragment.relatedTabPosition = position
                    }

                    // The adapter is updated even when the position is unchanged, so its stored
                    // position always matches the last event.
                    portfolioStockAdapter.updateRelatedTabPosition(position)
                    portfolioStockAdapter.tabPosition = position
                    Log.d("Sticky", "tab position ${position}")
                    beforePosition = position
                }
            }
        )

        binding.portfolioRelatedTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val toPosition = tab.position

                if (beforePosition != toPosition) {
                    Log.d(TAG, "onTabChanged: onTabSelected=$toPosition")

                    Log.d(
                        TAG,
                        "test tab name:" + stockRelateMenuTab[toPosition].chiName
                    )

                    if (stockRelateMenuTab[toPosition].chiName != "相關新聞"){
                        portfolioDetailFragment.setHideFilter(true)
                        portfolioDetailFragment.setTabData(
                            toPosition,
                            stockRelateMenuTab
                        )
                    }else{
                        portfolioDetailFragment.setHideFilter(false)
                        portfolioDetailFragment.setRelatedArticleTabData(
                            toPosition,
                            portfolioDetailFragment.stockRelatedSubMenuList
                        )
                    }

                    portfolioDetailFragment.relatedTabPosition = toPosition
                }

                portfolioStockAdapter.updateRelatedTabPosition(toPosition)
                portfolioStockAdapter.tabPosition = toPosition
                Log.d("Sticky", "tab position ${toPosition}")
                beforePosition = toPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabChanged: onTabUnselected=${tab.position}")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabChanged: onTabReselected=${tab.position}")
            }
        })


        // On first bind the adapter has no stored position, so tab 0 is coloured and recorded. On
        // a rebind the stored tab is reselected instead. For example, with a stored 2 and
        // `beforePosition` 0, `selectTab(2)` fires `onTabSelected` and loads data for position 2.
        if (stockRelateMenuTab.isNotEmpty() && portfolioStockAdapter.tabPosition == null){
            setTabColor(0)
            portfolioStockAdapter.tabPosition = 0
            portfolioDetailFragment.relatedTabPosition = portfolioStockAdapter.tabPosition!!
        }else{
            if (portfolioStockAdapter.tabPosition != null){
                selectTab(portfolioStockAdapter.tabPosition!!)
                portfolioDetailFragment.relatedTabPosition = portfolioStockAdapter.tabPosition!!
            }
        }
    }

    /**
     * Records the position in the adapter before selecting the tab. `getTabAt` returns null when
     * the position is not below `tabCount`, for example before the tabs are built. In that case
     * only the log runs, but the colour is still applied.
     */
    fun selectTab(position: Int){
        portfolioStockAdapter.tabPosition = position
        val tab = binding.portfolioRelatedTab.getTabAt(position)
        if (tab != null) {
            tab.select()
        } else {
            // Handle case where the tab was not found
            Log.d("Sticky", "went wrong")
        }
        setTabColor(position)
    }
    /**
     * Runs only once the adapter holds a position. It indexes `stockRelateMenuTab` by tab index,
     * so it relies on the tab count not exceeding the list size.
     */
    private fun resetAuthTabColor(){
        if (portfolioStockAdapter.tabPosition != null){
            for (i in 0 until binding.portfolioRelatedTab.tabCount){
                if (!stockRelateMenuTab.isNullOrEmpty()){
                    if (stockRelateMenuTab[i].authentication!!.isNotEmpty()){
                        val tab = binding.portfolioRelatedTab.getTabAt(i)
                        val customView = tab?.customView
                        val titleView = customView?.findViewById<TextView>(R.id.tab_title)
                        val leftIconView = customView?.findViewById<TextView>(R.id.tab_left_icon)

                        // These tabs use their own TextViews, so they are reset to the default tab
                        // colour here rather than by `setTabTextColors`.
                        titleView?.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text))
                        leftIconView?.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text))
                    }
                }

            }
        }
    }

    /**
     * Reads the fragment's list, not `stockRelateMenuTab`. If the tabs came from the fetch in
     * `initTabsList`, that list can be empty, which leads to the default branch. A `pos` past the
     * end of a non-empty list throws.
     */
    private fun setTabColor(pos: Int){

        var tabData = portfolioDetailFragment.stockRelateMenuTabList

        if (tabData.isNotEmpty()){
            // For an auth tab, the position is stored again and both the indicator and the custom
            // title and icon turn blue. The standard tab text colours are not changed in this
            // branch.
            if (tabData[pos].authentication!!.isNotEmpty()) {
                portfolioStockAdapter.tabPosition = pos

                binding.portfolioRelatedTab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext,
                    R.color.blue_1889D9))

                val tab = binding.portfolioRelatedTab.getTabAt(pos)
                val customView = tab?.customView
                val titleView = customView?.findViewById<TextView>(R.id.tab_title)
                val leftIconView = customView?.findViewById<TextView>(R.id.tab_left_icon)

                titleView?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_1889D9))
                leftIconView?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_1889D9))

            } else {
                // For a plain tab, auth tabs' custom views are reset to the default colour first,
                // then the indicator and the standard text colours are set for ordinary tabs.
                resetAuthTabColor()
                binding.portfolioRelatedTab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext,
                    R.color.black_white))

                binding.portfolioRelatedTab.setTabTextColors(
                    ContextCompat.getColor(mContext, R.color.tab_text), // Default text color
                    ContextCompat.getColor(mContext,R.color.black_white) // Selected text color
                )
            }
        }else{
            // With no menu data, the same default styling is applied as for a plain tab.
            resetAuthTabColor()
            binding.portfolioRelatedTab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext,
                R.color.black_white))

            binding.portfolioRelatedTab.setTabTextColors(
                ContextCompat.getColor(mContext, R.color.tab_text), // Default text color
                ContextCompat.getColor(mContext,R.color.black_white) // Selected text color
            )
        }

    }


}
