/*
 * Shows a market screen that pages among five zones in a ViewPager2 linked to a TabLayout, and
 * styles the host activity's shared header and footer for it. onViewCreated builds the pager and
 * tabs first, then may jump after a delay to a tab index passed in the arguments, logs an opening
 * screen event, and last adjusts the activity's header buttons. A tab change from a tap, the
 * delayed jump or directToTab reaches the tab listener. The listener logs an analytics event with
 * currentTab as the tab being left, then updates it. A widget callback handed to the first page
 * logs taps and swipes, then navigates to a detail destination or switches to the page at index 3.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.portfolio.HkFragmentAdapter
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListFragment
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the two logging utilities before onViewCreated uses them. This fragment is passed
 * to the first page as its callback, so that page can switch tabs here through directToTab.
 */
@AndroidEntryPoint
class BigMarketFragment : Hilt_BigMarketFragment(), HkFragmentAdapter.DirectToPlateSummaryCallback {

    @Inject
    lateinit var matomoInLogUtil: MatomoInLogUtil

    @Inject lateinit var firebaseLogUtil: FirebaseLogUtil
    /**
     * Tab index read from the arguments in onViewCreated. Zero means stay on the first page.
     */
    private var tabPosition = 0
    private var msgBtn: TextView? = null
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    private var viewPagerAdapter: FragmentStateAdapter? = null
    private var viewPagerPageBeforePause = 0
    /**
     * Set at the start of onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    private var portfolioBtn: TextView? = null
    private var searchBtn: TextView? = null
    private var bigMarketBtn: TextView? = null
    private var editorialBtn: TextView? = null
    private var specificStockBtn: TextView? = null
    private var l1RedirectButton: MaterialCardView? = null
    private val TAG = BigMarketFragment::class.java.simpleName
    /**
     * Page count reported by the adapter. createFragment and the tab mediator map only positions 0
     * to 4, so a larger count gives blank Fragment pages with untitled tabs.
     */
    var ZONE_COUNT = 5
    /**
     * Both hold tab labels, not indices, and start at the first tab's label. The tab listener
     * compares against the exact strings set by the mediator, so a renamed tab must be renamed in
     * both places.
     */
    private var currentTab = "港股"
    private var destinationTab = "港股"
    private var firstEnter = true

    /**
     * Header text sizes in sp, because TextView.textSize takes sp. The colors stay 0 until
     * initActivityView reads them from resources.
     */
    var selectedFontSize = 20F
    var unSelectedFontSize = 17F
    var selectedColor = 0
    var unSelectedColor = 0

    companion object {
        private const val TAB_POSITION = "TAB_POSITION"

        /**
         * Puts the starting tab index in the arguments under TAB_POSITION. onViewCreated reads it
         * from there.
         */
        fun newInstance(tabPosition: Int) =
            BigMarketFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(
                            TAB_POSITION,
                            tabPosition
                        )
                    }
            }

        /**
         * Builds the same arguments without creating the fragment, for callers that navigate by
         * destination and pass a bundle.
         */
        fun createBundle(tabPosition: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(TAB_POSITION, tabPosition)
            return bundle
        }
    }

    /**
     * Inflates without attaching, because the fragment manager adds the view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_big_market, container, false)
    }

    /**
     * Repeats the header setup and also sets the footer. Any failure, including a missing
     * header or a different layout-params type, is silently ignored.
     */
    private fun initMainPageSetUp() {
        try {
            val activity = this.activity
            if (activity is MainActivity) {
                HeaderUtil.mainPageHeaderSet(activity, true, "bigMarketReplace")
                // The footer is set only here, not in initActivityView.
                FooterUtil.footerSet(activity, "portfolioReplace")
                val toolbar = (requireActivity().findViewById(R.id.mainActivityHeader) as LinearLayout).layoutParams as AppBarLayout.LayoutParams
                // WRAP_CONTENT lets the header take the height of its content, whatever height an
                // earlier screen left on it.
                toolbar.height = AppBarLayout.LayoutParams.WRAP_CONTENT
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the editorial button even when the activity is not MainActivity. All other header
     * lookups and styling are wrapped, so a missing view only prints a stack trace.
     */
    private fun initActivityView() {
        val activity = this.activity

        editorialBtn = activity?.findViewById<TextView>(R.id.editorial_btn)
        editorialBtn?.visibility = View.GONE

        // The header height is set again in initMainPageSetUp, which runs right after this method.
        if (activity is MainActivity) {
            HeaderUtil.mainPageHeaderSet(activity, true, "bigMarketReplace")
            try {
                // Get the header (the app bar's child)
                val toolbar = (requireActivity().findViewById(R.id.mainActivityHeader) as LinearLayout).layoutParams as AppBarLayout.LayoutParams
                // Set the height
                toolbar.height = AppBarLayout.LayoutParams.WRAP_CONTENT
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // These colors must be read before the styling below, which uses them.
        try {
            // Color
            selectedColor = ContextCompat.getColor(requireContext(), R.color.top_tab_select)
            unSelectedColor = ContextCompat.getColor(requireContext(), R.color.top_tab)
            // View
            msgBtn = requireActivity().findViewById(R.id.msg_btn)
            searchBtn = requireActivity().findViewById(R.id.search_btn)
            portfolioBtn = requireActivity().findViewById(R.id.portfolio_btn)
            bigMarketBtn = requireActivity().findViewById(R.id.big_market_btn)
            l1RedirectButton = requireActivity().findViewById(R.id.investment_community_header_btn)
            specificStockBtn = requireActivity().findViewById(R.id.specific_stock_btn)

            // Visibility
            msgBtn?.visibility = View.VISIBLE
            searchBtn?.visibility = View.VISIBLE
            portfolioBtn?.visibility = View.VISIBLE
            bigMarketBtn?.visibility = View.VISIBLE
            l1RedirectButton?.visibility = View.VISIBLE
            specificStockBtn?.visibility = View.VISIBLE

            // Box style
            bigMarketBtn?.textSize = selectedFontSize
            // Shows the market button as the selected header entry and the stock and portfolio
            // buttons as unselected.
            bigMarketBtn?.setTextColor(selectedColor)

            specificStockBtn?.textSize = unSelectedFontSize
            specificStockBtn?.setTextColor(unSelectedColor)

            portfolioBtn?.textSize = unSelectedFontSize
            portfolioBtn?.setTextColor(unSelectedColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sizeToDP(sizeDP: Int): Int {
        // Zero returns early without touching the activity.
        if (sizeDP == 0) {
            return sizeDP
        }
        val scale = (requireActivity().resources.displayMetrics.density)
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (sizeDP * scale + 0.5f).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity()
        // Must run first: the delayed jump, directToTab and the tab listener all use the viewPager
        // and tabLayout found here.
        initAllBigMarketZone()
        // Move to specific big market Zone
        if (arguments != null) {
            // A missing key also yields 0, so no jump is scheduled.
            tabPosition = requireArguments().getInt(TAB_POSITION, 0)
            // only when go to the other tab, it will move
            if (tabPosition != 0) {
                // Wait for the ViewPager to be fully initialized
                Handler(Looper.getMainLooper()).postDelayed({
                    // Update the TabLayout's selected tab position
                    tabLayout?.setScrollPosition(tabPosition, 0f, false)
                    // Ensure ViewPager is fully set up
                    viewPager?.post {
                        // Posting to the pager queues the move behind its pending layout. Moving
                        // the page makes the mediator select the matching tab, which fires the tab
                        // listener's logging.
                        viewPager?.setCurrentItem(tabPosition, true)
                    }
                    // Resetting the argument to 0 means that a view recreated with the same
                    // arguments, such as on returning to this screen, stays on the first tab
                    // instead of jumping again.
                    requireArguments().putInt(TAB_POSITION, 0)
                }, 1000)
            }
        }

        // Logs the opening view as the first tab. The tab listener is added after the mediator has
        // already selected the first tab, so that first selection does not reach the listener.
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "market")
        firebaseLogUtil.putString("content_type", "data")
        firebaseLogUtil.putString("top_tab", "大市")
        firebaseLogUtil.putString("bot_tab", "組合")
        firebaseLogUtil.putString("main_tab", "港股")
        firebaseLogUtil.logEvent()
        // Both methods call the header setup; only the second also sets the footer.
        initActivityView()
        initMainPageSetUp()
    }

    /**
     * Must run after the view exists: the lookups go through view?, so before onCreateView they
     * return null, and the !! below would throw.
     */
    private fun initAllBigMarketZone() {
        viewPager = view?.findViewById(R.id.all_big_market_zone_pager)
        tabLayout = view?.findViewById(R.id.all_big_market_tab_layout)
        // FragmentStateAdapter built from this fragment hosts the pages in its child fragment
        // manager. Pages may be destroyed and recreated through createFragment.
        val viewPagerAdapter =
            object : FragmentStateAdapter(this@BigMarketFragment) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        // The first page receives this fragment and hotFryStockListWidgetCallBack.
                        // That property is set at construction, so it is never null here.
                        0 -> HkStockFragment.newInstance(this@BigMarketFragment, hotFryStockListWidgetCallBack)
                        1 -> DataIndexListFragment.newInstance()
                        2 -> HotSearchStockFragment.newInstance()
                        3 -> HotFryStockListFragment.newInstance()
                        4 -> DataAllPlateFragment.newInstance()
                        else -> Fragment()
                    }
                }

                // The adapter reads its count from ZONE_COUNT.
                override fun getItemCount(): Int = ZONE_COUNT
            }
        this.viewPagerAdapter = viewPagerAdapter
        viewPager?.adapter = viewPagerAdapter
        // Keeps the pages beside the shown one laid out. Left to the default, a page that a tab
        // change laid out stayed attached off screen and was dropped in the layout its own data
        // asked for, which lost its list's layout until a finger touched it.
        viewPager?.offscreenPageLimit = 1

        /**
         * Reduce the drag sensitivity of the pager by enlarging its touch slop
         *
         * */
        viewPager?.reduceDragSensitivity(4)

        // The mediator titles each tab by position and keeps tab selection and the current page in
        // step in both directions. The labels set here are the strings the listener below matches
        // on.
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position ->
            when (position) {
                0 -> tab.text = "港股"
                1 -> tab.text = "指數"
                2 -> tab.text = "熱搜榜"
                3 -> tab.text = "熱炒股單"
                4 -> tab.text = "板塊總匯"
            }
        }.attach()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Here screen_name describes the tab being left. For example, with currentTab at
                // the index label the event has screen_name "index", main_tab the index label and
                // tap_element the first label. Leaving the hot list tab, or reselecting this one,
                // falls to "hkstock".
                if (tab?.text == "港股") {
                    destinationTab = "港股"
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString(
                        "screen_name",
                        when (currentTab) {
                            "指數" -> "index"
                            "熱搜榜" -> "market"
                            "板塊總匯" -> "plate"
                            else -> "hkstock"
                        }
                    )
                    firebaseLogUtil.putString("content_type", "data")
                    firebaseLogUtil.putString("top_tab", "大市")
                    firebaseLogUtil.putString("bot_tab", "組合")
                    firebaseLogUtil.putString("main_tab", currentTab)
                    firebaseLogUtil.putString("tap_element", destinationTab)
                    firebaseLogUtil.putString("event_id", "4526")
                    firebaseLogUtil.logEvent("main_tab_tap")
                    // currentTab is updated only after the event is sent, so main_tab always names
                    // the previous tab.
                    currentTab = "港股"
                } else if (tab?.text == "指數") {
                    destinationTab = "指數"
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "index")
                    firebaseLogUtil.putString("content_type", "data")
                    firebaseLogUtil.putString("top_tab", "大市")
                    firebaseLogUtil.putString("bot_tab", "組合")
                    firebaseLogUtil.putString("main_tab", currentTab)
                    firebaseLogUtil.putString("tap_element", destinationTab)
                    firebaseLogUtil.putString("event_id", "4526")
                    firebaseLogUtil.logEvent("main_tab_tap")
                    currentTab = "指數"
                } else if (tab?.text == "熱搜榜") {
                    destinationTab = "熱搜榜"
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "market")
                    firebaseLogUtil.putString("content_type", "market")
                    firebaseLogUtil.putString("top_tab", "大市")
                    firebaseLogUtil.putString("bot_tab", "組合")
                    firebaseLogUtil.putString("main_tab", currentTab)
                    firebaseLogUtil.putString("tap_element", destinationTab)
                    firebaseLogUtil.putString("event_id", "4526")
                    firebaseLogUtil.logEvent("main_tab_tap")
                    currentTab = "熱搜榜"
                } else if (tab?.text == "板塊總匯") {
                    destinationTab = "板塊總匯"
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "market")
                    firebaseLogUtil.putString("content_type", "market")
                    firebaseLogUtil.putString("top_tab", "大市")
                    firebaseLogUtil.putString("bot_tab", "組合")
                    firebaseLogUtil.putString("main_tab", currentTab)
                    firebaseLogUtil.putString("tap_element", destinationTab)
                    firebaseLogUtil.putString("event_id", "4526")
                    firebaseLogUtil.logEvent("main_tab_tap")
                    currentTab = "板塊總匯"
                } else if (tab?.text == "熱炒股單") {
                    destinationTab = "熱炒股單"
                    currentTab = "熱炒股單"
                }
            }

            // Unselect and reselect do nothing; reselecting the shown tab sends no event.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Hooks for the hot list widget shown on the first page. Each method logs through the shared
     * firebaseLogUtil, which clear() empties first so no keys carry over between events.
     */
    val hotFryStockListWidgetCallBack = object : HotFryStockListCreator.HotFryStockListCallback {
        // Logs the tap with a one-based position, so position 0 is logged as "1". It then opens
        // the detail destination for that entry and logs a screen view for it.
        // model.list[position] throws when position is out of range, and a null entry logs an
        // empty name.
        override fun toStockItem(position: Int, model: HotFryStockListDisplayModel) {
            Log.d("hotFryStockListWidget", "onClick $position, size ${model.list.size}")
            firebaseLogUtil.clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "大市")
                .putString("bot_tab", "組合")
                .putString("position", "${position + 1}")
                .putString("tap_element", model.list[position]?.name ?: "")
                .putString("widget_name", "熱炒股單")
                .putString("event_id", "4547")
                .logEvent("widget_tap")

            // The whole model and the tapped index go into the bundle, so the detail page gets the
            // full list plus which entry was chosen.
            val bundle = HotFryStockListDetailFragment.createBundle(model, position)
            navToPage(R.id.hot_fry_stock_detail_dest, bundle)

            // Sent after navToPage is called, as the view event of the detail screen.
            firebaseLogUtil.clear().putString("screen_name", "stock_list").putString("content_type", "portfo")
                .putString("main_tab", "熱炒股單")
                .putString("sub_tab", model.list[position]?.name ?: "")
                .putString("bot_tab", "組合")
                .putString("event_id", "4547")
                .logEvent("sv")
        }

        // Logs the tap, moves the pager to index 3, and logs a view of that list.
        override fun toMore() {
            firebaseLogUtil.clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "大市")
                .putString("bot_tab", "組合")
                .putString("tap_element", "更多")
                .putString("widget_name", "熱炒股單")
                .putString("event_id", "4549")
                .logEvent("more_tap")
            // Index 3 is the page created by HotFryStockListFragment in createFragment. Reordering
            // the pages would send this button elsewhere.
            directToTab(3)
            firebaseLogUtil.clear().putString("screen_name", "stock_list").putString("content_type", "portfo")
                .putString("top_tab", "大市")
                .putString("main_tab", "熱炒股單")
                .putString("bot_tab", "組合")
                .putString("event_id", "4549")
                .logEvent("sv")
        }

        override fun onScroll(direction: HotFryStockListCreator.ScrollDirection) {
            // The swipe value is the enum constant's ordinal, so reordering ScrollDirection
            // changes the logged numbers.
            firebaseLogUtil.clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "大市")
                .putString("bot_tab", "組合")
                .putString("swipe", direction.ordinal.toString())
                .putString("widget_name", "熱炒股單")
                .putString("event_id", "4548")
                .logEvent("widget_swipe")
        }
    }

    override fun directToTab(position: Int) {
        // setScrollPosition with false moves only the tab indicator without selecting a tab. The
        // real selection comes from the page change below, through the mediator.
        tabLayout?.setScrollPosition(position, 0f, false)
        // Posted so the page change runs after any pending layout of the pager.
        viewPager?.post {
            viewPager?.setCurrentItem(position, true)
        }
    }

    /**
     * Reaches ViewPager2's inner RecyclerView by reflection and multiplies its touch slop, so a
     * drag must travel farther before the pager starts to scroll. For example, a slop of 24 px
     * with multiplier 4 becomes 96 px.
     */
    private fun ViewPager2.reduceDragSensitivity(touchSlopeMultiplier: Int) {
        // getDeclaredField throws NoSuchFieldException when no field of that name exists, and
        // nothing here catches it.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // The multiplier applies to the current value, so calling this twice with 4 gives 16 times
        // the original slop.
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * touchSlopeMultiplier)
    }

    /**
     * Empty: this screen does nothing on lazy load.
     */
    override fun lazyLoad() {
    }
}
