/*
 * Shows the paid zone as a row of top tabs over a ViewPager2, with one news content page for each
 * sub-menu entry. On the first view creation it asks NewsCustomMainContentViewModel for the menu.
 * The observer then picks the entry whose displayArea is paid_zone_main and builds the pager and
 * tabs from its sub-menu. menuList and tabName are set there and kept current by the page
 * callback, and they are shared by the analytics events, the hamburger navigation and the
 * BackEvent handler that jumps to a tab by name. The inflated view is kept in mRootView, so coming
 * back to the fragment reuses the same hierarchy and skips all setup.
 */
package com.dorvarix.android.text.iet.ui.paidzone

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentPaidZoneBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PaidZoneFragment : Hilt_PaidZoneFragment(), MiniProgramViewHolder.DirectServiceFragmentCallBack {

    private lateinit var binding: FragmentPaidZoneBinding

    /**
     * Set when a drag starts and cleared when the pager returns to idle, so an idle state reached
     * by a finger swipe can be told apart from one reached by a tab tap or a selection made in
     * code.
     */
    private var isSwipe = false

    @Inject
    lateinit var mContext: Context

    /**
     * True only when onCreateView inflated the root for the first time; it gates the one-time
     * setup in onViewCreated.
     */
    private var mIsFirstLoad: Boolean = false
    /**
     * Cached root view, kept for the fragment's lifetime so later onCreateView calls return the
     * same hierarchy.
     */
    private var mRootView: ViewGroup? = null
    /**
     * displayArea value that identifies the menu entry whose subMenu supplies the paid zone tabs.
     */
    val PAID_ZONE_MAIN = "paid_zone_main"
    private val newsCustomMainContentViewModel: NewsCustomMainContentViewModel by viewModels()

    // 0 when moving to a lower tab position, 1 otherwise
    private var swipe: Int = 1

    /**
     * Last page reported by onPageSelected. It stays -1 until the first selection, so the first
     * page counts as swipe 1.
     */
    private var lastSwipePosition = -1

    /**
     * Name of the current top tab, sent with the analytics events and passed to the hamburger
     * menu. It is empty until the menu arrives, or when a tab has no chiName.
     */
    private var tabName = ""

    //for hamburger menu
    private var menuList: List<MenuNew> = listOf()

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    override fun lazyLoad() {
    }

    init {
        // Called from init, so it runs once per fragment instance rather than once per created
        // view.
        initEventBusRegister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackEvent(event: BackEvent) {
        // Only TURN_TO_TAB is handled, and its message is a tab chiName. Selecting the tab lets
        // TabLayoutMediator move the pager. An empty message matches nothing; if several tabs
        // share the name, each is selected in turn and the last one wins.
        when (event.eventType) {
            BackEventType.TURN_TO_TAB -> {
                menuList.forEachIndexed { i, it ->
                    if (event.message.isNotEmpty() && event.message == it.chiName) {
                        binding.paidZoneLayout.getTabAt(i)?.select()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh binding is inflated every time, but when a root already exists the new one is
        // discarded and the cached root and binding stay in use.
        FragmentPaidZoneBinding.inflate(inflater, container, false).let {
            if (mRootView == null) {
                mRootView = it.root
                binding = it
                mIsFirstLoad = true
            } else {
                mIsFirstLoad = false
            }
        }
        return mRootView as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only for the first inflated view, because a reused root already has its
        // adapter and click listeners attached.
        if (mIsFirstLoad) {
            getMenuList()
            initObserver()
            initMainPageSetUp()
            initListener()
            initAdapterListener()
        }
    }


    private fun initMainPageSetUp() {
        // Any failure, including the cast when the host is not MainActivity, is swallowed so the
        // page still opens without the header change.
        try {
            HeaderUtil.mainPageHeaderSet(
                activity as MainActivity,
                true,
                "paidZoneReplace"
            )
            (activity as MainActivity).foot?.visibility = View.GONE
        } catch (_: Exception) {

        }
    }

    private fun initObserver() {
        newsCustomMainContentViewModel.menuList.observe(viewLifecycleOwner) {
            // Takes the first menu entry whose displayArea is paid_zone_main. If there is none, or
            // its subMenu is null or empty, nothing is built and the pager stays without an
            // adapter.
            it.find { it.displayArea == PAID_ZONE_MAIN }?.subMenu?.let { pageZoneTabList ->
                if (pageZoneTabList.isNotEmpty()) {
                    // The first tab is the pager's initial page, so its name is used until the
                    // user moves.
                    tabName = pageZoneTabList.first().chiName ?: ""
                    menuList = pageZoneTabList
                    initAllTabAndPage(pageZoneTabList)
                }
            }
        }
    }

    private fun getMenuList() {
        newsCustomMainContentViewModel.getMenu()
    }

    private fun initAllTabAndPage(pageZoneTabList: List<MenuNew>) {

        // Skipped entirely when the fragment has no activity.
        activity?.let { act ->
            binding.viewPager.run {
                adapter = object : FragmentStateAdapter(this@PaidZoneFragment) {
                    override fun getItemCount(): Int {
                        return pageZoneTabList.size
                    }

                    // Returns the content fragment for the tab at position, built from that
                    // MenuNew and its id, with isNewTemplate defaulting to true when the flag is
                    // null. If no index matches or building throws, a blank Fragment is returned
                    // instead.
                    override fun createFragment(position: Int): Fragment {
                        var fragment = Fragment()
                        try {
                            pageZoneTabList.forEachIndexed { i, _ ->
                                if (position == i) {
                                    fragment = NewsMainContentFragment.newInstance(
                                        this@PaidZoneFragment,
                                        pageZoneTabList[i],
                                        pageZoneTabList[position]?.id.toString(),
                                        isNewTemplate = pageZoneTabList[i]?.isNewTemplate ?: true,
                                        fromWhere = "PAID_ZONE"
                                    )
                                }
                            }
                        } catch (_: Exception) {

                        }
                        return fragment
                    }
                }
            }
            binding.viewPager.let {
                // With more than one tab, every page is kept alive off screen; for example, five
                // tabs give a limit of 5. A single tab keeps the pager's default.
                if (pageZoneTabList.size > 1) {
                    it.offscreenPageLimit = pageZoneTabList.size
                }
            }

            // Labels each tab with its chiName and links tab selection to the pager; a null entry
            // leaves the label unset.
            TabLayoutMediator(binding.paidZoneLayout, binding.viewPager) { tab, position ->
                try {
                    pageZoneTabList[position]?.let {
                        tab.text = it.chiName
                    }
                } catch (_: Exception) {

                }

            }.attach()

            // Stops the pager from saving and restoring its own instance state.
            binding.viewPager.isSaveEnabled = false

        }
    }

    private fun initAdapterListener() {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 0 means the new page is to the left of the last one: going from 3 to 1 gives 0,
                // while going from 1 to 3, or the first selection from -1, gives 1.
                swipe = if (lastSwipePosition > position) 0 else 1
                lastSwipePosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                try {
                    // Refreshes tabName on every state change. Before any page is selected the
                    // index is -1, so the lookup throws and the previous name is kept.
                    tabName = menuList[lastSwipePosition].chiName ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // ViewPager2 scroll states: 1 is dragging and 0 is idle, while 2 (settling) only
                // refreshes tabName above. A tab tap settles without dragging, so reaching idle
                // with isSwipe false is logged as a tap.
                when (state) {
                    1 -> {
                        isSwipe = true
                    }
                    0 -> {
                        if (isSwipe) {
                            isSwipe = false
                            // A finished drag logs a top_tab_swipe event carrying the position and
                            // direction, then a second event through the no-name logEvent, both
                            // with id 7000.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("position", lastSwipePosition.toString())
                                .putString("swipe", swipe.toString())
                                .putString("top_tab", tabName)
                                .putString("bot_tab", "付費區")
                                .putString("event_id", "7000")
                                .putString(
                                    "tap_element",
                                    tabName
                                )
                                .logEvent("top_tab_swipe")
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", tabName)
                                .putString("bot_tab", "付費區")
                                .putString("event_id", "7000")
                                .logEvent()
                        } else {
                            // Reaching idle without a drag logs top_tab_tap and a second no-name
                            // event, both with id 7001; selections made in code also land here.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", tabName)
                                .putString("bot_tab", "付費區")
                                .putString("event_id", "7001")
                                .putString(
                                    "tap_element",
                                    tabName
                                )
                                .logEvent("top_tab_tap")
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", tabName)
                                .putString("bot_tab", "付費區")
                                .putString("event_id", "7001")
                                .logEvent()
                        }
                    }
                }
            }
        })
    }

    private fun initListener() {
        // Navigates back first, then logs two events with id 7019, one of them named back.
        binding.toolbarLeft.setOnClickListener {
            navBack()
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("top_tab", tabName)
                .putString("bot_tab", "新聞")
                .putString("event_id", "7019")
                .logEvent()
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("main_tab", "付費專區")
                .putString("event_id", "7019")
                .putString("tap_element", "back")
                .logEvent("back")
        }

        binding.hamburgerMenu.setOnClickListener {
            // Tab names in pager order; a null chiName becomes an empty string so the indices stay
            // aligned with the tabs.
            val tabNameList = ArrayList<String>()
            menuList.forEach {
                tabNameList.add(it.chiName?.toString() ?: "")
            }
            val args = bundleOf(
                PaidZoneHamburgerFragment.TAB_NAME_LIST to tabNameList,
                PaidZoneHamburgerFragment.CURRENT_TAB_BEFORE_ENTER to tabName
            )
            Log.d("tabNameList", tabNameList.toString())
            // The hamburger screen receives every tab name and the tab shown before entering it.
            this.navToPage(R.id.paid_zone_hamburger, args)
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", tabName)
                .putString("bot_tab", "付費區")
                .putString("event_id", "7002")
                .putString(
                    "tap_element",
                    "hamburger_menu"
                )
                .logEvent("menu_tap")
            firebaseLogUtil.clear()
                .putString("screen_name", "hamburger_menu")
                .putString("main_tab", "付費專區")
                .putString("bot_tab", "付費區")
                .putString("event_id", "7002")
                .logEvent()

        }
    }

    override fun directToService() {
        // Swaps the main page to the service page. If the host is not MainActivity or the call
        // throws, nothing happens.
        try {
            (activity as MainActivity).let {
                ContentFragmentUtil.mainPageFragmentSet(
                    null,
                    it,
                    "serviceReplace"
                )
            }
        } catch (_: Exception) {

        }
    }
}
