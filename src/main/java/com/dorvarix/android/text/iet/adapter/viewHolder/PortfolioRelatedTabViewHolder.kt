/*
 * Builds and keeps the row of related-news tabs on a portfolio detail screen, shown as one item of
 * the stock adapter's list. The tab entries come from the detail fragment. When the fragment's
 * list is empty, they come from a GET request whose JSON is parsed, and the tabs are built once it
 * arrives. A tab whose menu entry has a non-empty authentication value gets a custom view with an
 * icon glyph, and when selected it is colored blue. Other tabs use the layout's text colors. The
 * selected index is stored in the adapter's tabPosition, so a rebuilt holder reselects the same
 * tab, and index changes are passed on to the fragment.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.util.GsonUtil
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.android.text.iet.util.UrlUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioRelatedViewPagerBinding

/**
 * The tab methods read lateinit fields that only the four-argument constructor sets, so on a
 * holder made with just a View they would throw.
 */
class PortfolioRelatedTabViewHolder : BaseViewHolder {
    private val TAG: String = "PortfolioRelated"
    private val DATE_LIST_STYLE: String = "dateListStyle"
    private val ALL_SMALL: String = "allSmall"
    private val STOCK_GROUP_STYLE: String = "stockGroupStyle"
    private lateinit var mContext: Context
    private lateinit var binding: PortfolioRelatedViewPagerBinding
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment
    /**
     * Starts empty. The constructor replaces it with the fragment's list, or a successful fetch
     * replaces it with the parsed list.
     */
    private var stockRelateMenuTab: List<MenuTab> = ArrayList<MenuTab>()
    private lateinit var portfolioStockAdapter: PortfolioStockAdapter
    private lateinit var preferencesUtils: PreferencesUtils
    private var fragmentList = ArrayList<Fragment>()
    private var mArticleListing: ArticleListing? = null
    private var isSwipe = false
    /**
     * Last index handled by onTabSelected. Because it starts at 0, a first selection of tab 0
     * updates only the adapter and does not notify the fragment.
     */
    private var beforePosition = 0

    private var fetchApiCallback: UrlUtil.FetchApiCallback? = null

    public constructor(itemView: View) : super(itemView)

    /**
     * Tabs are built here rather than in onBind. The TabLayout stays empty until the fetch returns
     * when the fragment has no entries.
     */
    constructor(
        binding: PortfolioRelatedViewPagerBinding, context: Context, portfolioDetailFragment: PortfolioDetailFragment,
        portfolioStockAdapter: PortfolioStockAdapter
    ) : this(binding.root) {
        this.mContext = context
        this.binding = binding
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioStockAdapter = portfolioStockAdapter
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        stockRelateMenuTab = portfolioDetailFragment.stockRelateMenuTabList
        if (!stockRelateMenuTab.isEmpty()) {
            initTabs()
        } else {
            initTabsList()
        }
    }

    override fun onBind(position: Int, `object`: Any?) {

    }

    private var swipe: Int = 1
    private var lastSwipePosition: Int = -1



    private fun initTabsList() {
        var fetchApiCallback: UrlUtil.FetchApiCallback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                try {
                    // An empty body leaves the list and the TabLayout untouched. A parse failure
                    // is caught and printed and has the same result.
                    if (response.length > 0) {
                        stockRelateMenuTab = GsonUtil.jsonToMenuTabList(response)
                        initTabs()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        UrlUtil.fetchApi(
            mContext,
            "https://textapp.news.example/news-app/text-api-v5/stock/stockNewslist",
            "GET",
            fetchApiCallback
        )
    }

    private fun initTabs() {
        for (i in stockRelateMenuTab.indices) {
            // A missing chiName falls back to a label built from the index, e.g. index 2 becomes
            // OBJECT2.
            var resMenuId: String? = if (stockRelateMenuTab.get(i).chiName != null) {
                stockRelateMenuTab.get(i).chiName
            } else {
                "OBJECT" + i
            }
            val tab = binding.portfolioRelatedTab.newTab().setText(resMenuId)
            // A non-empty authentication string marks a tab that gets the custom layout with an
            // icon. Other tabs keep the default text view.
            val enableFlag = stockRelateMenuTab[i].authentication?.length!! > 0
            if (enableFlag) {
                if (tab.customView != null) {
                    tab.customView = null
                }
                // Inflated without a parent, because the tab attaches it. Its tab_title and
                // tab_left_icon views are found again by id when colors change.
                val customTabSelect = LayoutInflater.from(mContext).inflate(R.layout.tab_portfolio, null)
                val tvMessageNum = customTabSelect!!.findViewById<TextView>(R.id.tab_title)
                val tvMessageIcon = customTabSelect!!.findViewById<TextView>(R.id.tab_left_icon)
                tvMessageNum.text = resMenuId
                tvMessageIcon.visibility = View.VISIBLE
                // glyph code point in the icon font
                TTFUtil.setTTFView(
                    tvMessageIcon, 59705.toChar(), mContext.resources
                )
                tab.customView = customTabSelect
            } else {
                tab.text = resMenuId
            }
            binding.portfolioRelatedTab.addTab(tab)
        }
        binding.portfolioRelatedTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position: Int = tab.position

                // Selecting the index already held in beforePosition skips the fragment and
                // reaches only the adapter updates below.
                if (beforePosition != position) { //prevent same tab onclick
                    Log.d(TAG, "onTabChanged: onTabSelected=$position")
                    portfolioDetailFragment.setTabData(position, stockRelateMenuTab)
                    portfolioDetailFragment.setRelatedTabPosition(position)

                }

                // Runs on every selection, including repeats, so the adapter's stored position
                // follows the last tab selected.
                portfolioStockAdapter.updateRelatedTabPosition(position)
                portfolioStockAdapter.tabPosition = position
                Log.d("Sticky", "tab position " + position)
                beforePosition = position


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabChanged: onTabUnselected=" + tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabChanged: onTabReselected=" + tab.position)
            }
        })

        // On a first build with no stored position, tab 0 is colored and recorded without calling
        // selectTab, so the fragment gets no call. When the adapter already holds a position, e.g.
        // 3 after the holder is recreated, selectTab(3) restores it. An empty list with no stored
        // position does nothing.
        if (!stockRelateMenuTab.isEmpty() && portfolioStockAdapter.tabPosition == null) {

            val pos = 0
            setTabColor(pos)
            portfolioStockAdapter.tabPosition = 0

        } else {
            val tabPosition = portfolioStockAdapter.tabPosition
            if (tabPosition != null) {
                selectTab(tabPosition)
            }
        }
    }

    /**
     * Records the index before selecting, so the adapter holds it even when getTabAt returns null
     * for an index out of range. tab.select() fires onTabSelected when the tab changes, and the
     * color pass runs afterwards either way.
     */
    fun selectTab(position: Int) {
        val portfolioRelatedTab = binding.portfolioRelatedTab
        portfolioStockAdapter.tabPosition = position
        val tab = portfolioRelatedTab.getTabAt(position)
        if (tab != null) tab.select() else {
            Log.d("Sticky", "went wrong")
        }
        setTabColor(position)
    }

    /**
     * Returns the title and icon of each authenticated tab to tab_text, undoing the blue from
     * setTabColor. It is skipped while the adapter has no position. It counts by the TabLayout's
     * tabs but indexes the field's list, so both must have the same length.
     */
    private fun resetAuthTabColor() {
        if (portfolioStockAdapter.tabPosition != null) {
            val portfolioRelatedTab = binding.portfolioRelatedTab

            for (i in 0 until portfolioRelatedTab.tabCount) {
                if (!stockRelateMenuTab.isEmpty()) {

                    val enableFlag = stockRelateMenuTab[i].authentication?.length!! > 0
                    if (enableFlag) {
                        val statusTab: TabLayout.Tab? = binding.portfolioRelatedTab.getTabAt(i)

                        val customView: View? = statusTab?.customView
                        var textview: TextView? = customView?.findViewById(R.id.tab_title) as TextView?
                        var textview_icon: TextView? = null
                        if (customView != null) {
                            textview_icon = customView.findViewById<TextView>(R.id.tab_left_icon)
                        }
                        textview?.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text))
                        textview_icon?.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text))
                    }

                }
            }
        }
    }

    private fun setTabColor(position: Int) {
        var portfolioRelatedTab = binding.portfolioRelatedTab
        // Reads the fragment's list, not the field. When the fragment's list is empty, every
        // position takes the plain-tab branch.
        var stockRelateMenuTab = portfolioDetailFragment.stockRelateMenuTabList
        val enableFlag =
            if (!stockRelateMenuTab.isEmpty()) {
                stockRelateMenuTab[position].authentication?.length!! > 0
            } else {
                false
            }
        // For an authenticated tab, sets a blue indicator and a blue title and icon on that tab's
        // custom view, and records the index in the adapter.
        if (enableFlag) {

            portfolioStockAdapter.tabPosition = position
            portfolioRelatedTab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.blue_1889D9))
            var statusTab = binding.portfolioRelatedTab.getTabAt(position)
            var customView: View? = statusTab?.customView
            var textview: TextView? = customView?.findViewById(R.id.tab_title) as TextView?
            var textview_icon: TextView? = null
            if (customView != null) {
                textview_icon = customView?.findViewById(R.id.tab_left_icon) as TextView?
            }
            textview?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_1889D9))
            textview_icon?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_1889D9))

        } else {

            // For a plain tab, authenticated tabs are reset first. Then the indicator color and
            // the default unselected and selected text colors are set for the whole TabLayout.
            resetAuthTabColor()
            portfolioRelatedTab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.black_white))
            portfolioRelatedTab.setTabTextColors(
                ContextCompat.getColor(mContext, R.color.tab_text),
                ContextCompat.getColor(mContext, R.color.black_white)
            )
        }
    }

}
