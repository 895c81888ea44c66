/*
 * Shows the news home screen as a row of tabs over a ViewPager2 of NewsMainContentFragment pages,
 * built from the menu that is stored locally. onCreate sets up the live banner and reads the
 * starting tab name. onActivityCreated sets up the header, footer, app bar and hamburger button.
 * Each onResume then watches AppStartActivity's menu-ready signal to run initFetch, which builds
 * the page list before the tabs are attached to it. The companion's currentTabName,
 * previousTabName and mainMenuTabsWithPageId are static, so every instance shares them. Page and
 * tab callbacks record the current tab, log swipe or tap events to Firebase and request an
 * app-open ad.
 */
package com.dorvarix.android.text.iet.ui.main

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.util.ad.OnShowAdCompleteListener
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.android.text.iet.util.widget.SvpPlayerDataSource
import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HomeTabLayoutSpecificTabBinding
import com.dorvarix.news.databinding.NewsMainFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import razerdp.basepopup.BasePopupWindow

/**
 * Hilt injects firebaseLogUtil and preferencesUtils through the generated Hilt_NewsMainFragment
 * base. Each content page receives this fragment in newInstance, so the page can reach
 * directToService through it.
 */
@AndroidEntryPoint
class NewsMainFragment : Hilt_NewsMainFragment(),
    MiniProgramViewHolder.DirectServiceFragmentCallBack {
    private val TAG = "NewsMainFragment"

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; it
     * supplies canShowLiveBanner and the locally stored menu tabs.
     */
    private val newsMainViewModel: NewsMainViewModel by activityViewModels()

    private val mainActivityViewModel: MainViewModel by activityViewModels()

    private val videoDetailViewModel: VideoDetailViewModel by activityViewModels()

    private var tabPosition = 0

    private lateinit var binding: NewsMainFragmentBinding

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Holds one NewsMainContentFragment per menu tab, in menu order. initTabFragmentList rebuilds
     * it and hands it to the pager adapter, and onPause walks it.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Holds the tab labels, with the same indexes as fragmentList and the menu list; a menu item
     * with a null chiName gets an empty label.
     */
    val tabList = ArrayList<String>()

    /**
     * Guards initFetch. It stays true until a fetch succeeds, and it is set back to true when the
     * view is created and when the hamburger menu is opened, so a later menu-ready signal rebuilds
     * the tabs.
     */
    private var isFirstInit = true

    private var linearLayoutManager: LinearLayoutManager? = null

    private var mLiveBannerUtil: LiveBannerUtil? = null

    /**
     * This is the fallback tab name; onCreate replaces it with the TAB_POSITION argument when that
     * argument is present.
     */
    private var tabName: String? = "焦點"
    /**
     * Set when the pager starts a drag and cleared when the pager goes idle, so the idle handler
     * can tell a swipe from a tab tap.
     */
    var isSwipe = false

    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private lateinit var mContext: Context

    /**
     * Only newInstance assigns this.
     */
    private var mActivity: MainActivity? = null
    private var tabSelected = false

    /**
     * Returns null instead of throwing when the host is missing or is not a MainActivity, because
     * the failed cast is caught.
     */
    private fun getSvpPlayerCreator(): SVPPlayerCreator? {
        return try {
            (activity as MainActivity).svpPlayerCreator
        } catch (e: Exception) {
            null
        }
    }

    override fun onPause() {
        super.onPause()
        // The list menu tooltip points at this page's menu button: it goes with the page.
        listMenuTooltips?.dismiss(false)
        // When this screen pauses, each content page in fragmentList is asked to release its video
        // player.
        fragmentList.forEach {
            if (it is NewsMainContentFragment) {
                it.releaseVideoPlayer()
            }
        }
    }


    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
    }

    override fun onResume() {
        super.onResume()

        with(mainActivityViewModel) {
            getNotificationReadStatus()
        }

        // The banner starts only when the flag is true, the player's data source is not MULTITASK
        // and the video-detail bottom sheet is not open. Every other branch sets the flag back to
        // true, so the check runs again on the next resume.
        if (newsMainViewModel.canShowLiveBanner.value == true) {
            val svpPlayerCreator = getSvpPlayerCreator()
            if (svpPlayerCreator?.currentDataSource != SvpPlayerDataSource.MULTITASK
                && videoDetailViewModel?.isBottomSheetOpen?.value != true)
                mLiveBannerUtil?.initBanner()
            else newsMainViewModel.canShowLiveBanner.value = true
        } else {
            newsMainViewModel.canShowLiveBanner.value = true
        }

        // The current tab name is passed in. Any exception, including a failed cast of the
        // application to IetApp, is caught so that onResume can go on.
        try {
            (activity?.application as IetApp).tryToShowIetReSubPopUp(
                mContext,
                preferencesUtils,
                loginUtil,
                firebaseLogUtil,
                currentTabName
            )
        } catch (e: Exception) {
        }

        // initFetch runs only while isFirstInit is true. After a successful fetch, later
        // menu-ready emissions do nothing until the flag is reset.
        AppStartActivity.isMenuReady().observe(viewLifecycleOwner) {
            if (it && isFirstInit) {
                initFetch()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is kept as the context for the later layout inflation, Glide loads, string
        // lookups and dp conversion.
        this.mContext = requireActivity()
        newsMainViewModel.canShowLiveBanner.value = true
        tabName = arguments?.getString(TAB_POSITION) ?: tabName
        // This must come after mContext is assigned, because the banner helper is created with it.
        initLiveBanner()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewsMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager is created fresh for each new view.
        linearLayoutManager = LinearLayoutManager(mContext)
        isFirstInit = true
    }

    /**
     * These steps reach into the binding and the activity's views, so they run once both exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMainPageSetUp()
        initAppBar()
        initHamburgerMenu()
    }

    private fun initHamburgerMenu() {
        binding.llHamburgerMenu.setOnClickListener {
            (activity as MainActivity).intentToHamburgerMenu(binding.llHamburgerMenu)
            isFirstInit = true
        }
        binding.hamburgerMenu.homeTabText.text = mContext.getString(R.string.ham_menu_title)
        binding.hamburgerMenu.homeTabIcon.visibility = View.GONE
        binding.hamburgerMenu.hamburgerMenuIcon.visibility = View.VISIBLE
        // The listener stays registered, so the tooltip check runs on every layout pass of the
        // menu button. TooltipsUtil.shouldShowTooltips decides whether the tooltip actually
        // appears.
        binding.hamburgerMenu.root.viewTreeObserver.addOnGlobalLayoutListener {
            showListMenuTooltips()
        }
    }

    /**
     * Kept so that onPause can dismiss the tooltip. It is set only when the popup is really shown.
     */
    private var listMenuTooltips: Tooltips? = null

    private fun showListMenuTooltips() {
        // The whole step is skipped unless AlertMessageCreator reports the app version as at or
        // above "6.8.0".
        if (AlertMessageCreator.isCurrentVersionLargerThanOrEqualTo(mContext, "6.8.0")) {
            // Posting to the main looper defers the work until after the layout pass that
            // triggered it.
            Handler(Looper.getMainLooper()).post {
                if (TooltipsUtil.shouldShowTooltips(requireContext(), TooltipsUtil.TooltipsType.LIST_MENU)) {
                    val view = binding.hamburgerMenu.root
                    val tooltipsDataList =
                        TooltipsUtil.initTooltips(TooltipsUtil.TooltipsType.LIST_MENU)

                    val tooltipsCallBack: Tooltips.TooltipsCallBack =
                        object : Tooltips.TooltipsCallBack {
                            override fun onDismissTooltips() {
                            }
                        }
                    val tooltips = Tooltips(
                        requireContext(),
                        TooltipsUtil.TooltipsType.LIST_MENU,
                        tooltipsDataList,
                        preferencesUtils,
                        tooltipsCallBack
                    )
                    tooltips.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    // The popup is shown only if some part of the menu button is visible on
                    // screen. Otherwise the Tooltips object is built and then dropped.
                    if (view.getGlobalVisibleRect(Rect())) {
                        listMenuTooltips = tooltips
                        tooltips.showPopupWindow(view)
                        tooltips.setTooltipsDismiss(6000)
                    }
                }
            }
        }
    }

    /**
     * Holds the page index from the last idle state, used to find the swipe direction and the
     * previous tab's name. It is -1 until the tabs are built.
     */
    var lastSwipePosition = -1
    /**
     * Holds 1 for a move to the same or a higher page index and 0 for a lower one. For example, a
     * move from page 2 back to page 1 gives 0.
     */
    var swipe = 1

    /**
     * Runs when the fragment is constructed, before onCreate.
     */
    init {
        initEventBusRegister()
    }

    /**
     * Runs in lifecycleScope so that the suspend loadLocalMainMenuTabs can be called. Pages are
     * built before tabs because TabLayoutMediator needs the adapter in place. isFirstInit becomes
     * false only on success, so a failure lets the next menu-ready emission try again.
     */
    private fun initFetch() {
        /* fetch main content from cache */
        this.lifecycleScope.launch {
            try {
                mainMenuTabsWithPageId = newsMainViewModel.loadLocalMainMenuTabs()

                initTabFragmentList(mainMenuTabsWithPageId)
                initPageTabs(mainMenuTabsWithPageId)
                tabSelected = true
                isFirstInit = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initTabFragmentList(mainMenuTabs: List<MenuNew>) {
        fragmentList.clear()
        tabList.clear()
        // Each call reloads the menu, so a page gets the latest MenuNew at its index. A load
        // failure or an index out of range returns null.
        val callback = object : NewsMainContentFragment.MainMenuCallback {
            override suspend fun getUpdatedMenu(position: Int): MenuNew? {
                return try {
                    newsMainViewModel.loadLocalMainMenuTabs()[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        // The index i matches the tab position. The boolean argument is true only for the menu
        // item whose id is 1200.
        mainMenuTabs.forEachIndexed { i, mt ->
            tabList.add(mt.chiName ?: "")
            fragmentList.add(
                NewsMainContentFragment.newInstance(
                    mt,
                    mt.apiURL,
                    this,
                    mt.id == 1200L,
                    callback,
                    i
                )
            )
        }

        binding.viewPager.adapter = BasicPagerAdapter(this, fragmentList)
        if (fragmentList.size > 1)
            // With two or more pages every page is kept alive off screen; for example, 5 tabs give
            // a limit of 5. With one page the pager's default stays.
            binding.viewPager.offscreenPageLimit = fragmentList.size
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun initPageTabs(mainMenuTabs: List<MenuNew>) {
        // initPageTabs can run again after a later fetch. Removing the old mediator and listeners
        // first stops them from stacking and logging each event more than once.
        tabLayoutMediator?.detach()
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        // Builds a custom view for each tab, with its label from tabList. The icon comes from
        // loadSvg when the URL ends in ".svg" in any case, and from Glide otherwise; both fall
        // back to the default hamburger icon.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabSpecificItemViewBinding =
                HomeTabLayoutSpecificTabBinding.inflate(LayoutInflater.from(mContext), null, false)
            val tabText = tabSpecificItemViewBinding.homeTabText
            val tabRedDot = tabSpecificItemViewBinding.homeTabRedDot
            val tabIcon = tabSpecificItemViewBinding.homeTabIcon
            tab.customView = tabSpecificItemViewBinding.root
            tabText.text = tabList[position]

            if (mainMenuTabs[position].iconUrl?.endsWith(".svg", true) == true) {
                tabIcon.loadSvg(
                    mainMenuTabs[position].iconUrl ?: "",
                    R.drawable.hamburger_menu_v2_default_icon
                )
            } else {
                Glide
                    .with(mContext)
                    .load(mainMenuTabs[position].iconUrl)
                    .error(R.drawable.hamburger_menu_v2_default_icon)
                    .into(tabIcon)
            }
        }.also { it.attach() }

        try {
            // With no HOME_LIST_TAB_ID argument, the tab whose name matches currentTabName is
            // picked. The "推薦" item also matches "推薦(Paid)", because the companion setter stores
            // that name for paying users.
            if (arguments?.getString("HOME_LIST_TAB_ID").isNullOrEmpty()) {
                val tabIndex: Int = (mainMenuTabs.indexOfFirst {
                    it.chiName == currentTabName || (it.chiName == "推薦" && currentTabName == "推薦(Paid)")
                })
                if (tabIndex != -1) {
                    binding.tabLayout.setScrollPosition(tabIndex, 0f, true)
                    binding.viewPager.setCurrentItem(tabIndex)
                }
                // The indicator is shown on whichever tab is selected at this point, which is the
                // mediator's default when no name matched.
                binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.customView?.findViewById<View>(
                    R.id.selectedIndicator
                )?.visibility = View.VISIBLE
            } else {
                // The argument is parsed as a Long and compared with the menu ids. A non-numeric
                // value throws, and the surrounding catch then leaves the default selection in
                // place.
                val tabIndex: Int =
                    mainMenuTabs.indexOfFirst { it.id == arguments?.getString("HOME_LIST_TAB_ID")?.toLong() }
                if (tabIndex != -1) {
                    binding.tabLayout.getTabAt(tabIndex).also {
                        binding.tabLayout.selectTab(it, true)
                        it?.customView?.findViewById<View>(R.id.selectedIndicator)?.visibility =
                            View.VISIBLE
                    }
                    binding.viewPager.setCurrentItem(tabIndex)
                } else {
                    // No menu item has the requested id, so the first tab and the first page are
                    // selected.
                    binding.tabLayout.getTabAt(0).also {
                        binding.tabLayout.selectTab(it, true)
                        it?.customView?.findViewById<View>(R.id.selectedIndicator)?.visibility =
                            View.VISIBLE
                    }
                    binding.viewPager.setCurrentItem(0)
                }
            }
        } catch (e: Exception) {
        }
        // Starts from the page that was just selected, so the first idle event compares against
        // it.
        lastSwipePosition = binding.viewPager.currentItem
        // tabList holds one label per page, so its indexes match the pages.
        currentTabName = tabList[binding.viewPager.currentItem]
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabName = mainMenuTabs.getOrNull(position)?.chiName.toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // In ViewPager2, state 1 is SCROLL_STATE_DRAGGING and state 0 is
                // SCROLL_STATE_IDLE; the settling state is ignored.
                if (state == 1) {
                    isSwipe = true
                }

                if (state == 0) {
                    // Falls back to the current name when lastSwipePosition has no label.
                    previousTabName = tabList.getOrNull(lastSwipePosition) ?: currentTabName
                    if (isSwipe) {
                        isSwipe = false
                        // The direction is worked out by comparing the page the drag started from
                        // with the page it settled on.
                        swipe =
                            if (lastSwipePosition <= binding.viewPager.currentItem) 1
                            else 0
                        // A swipe logs two events with event_id 2005. The first is sent through
                        // logEvent() with no name. The second is "top_tab_swipe", with the 1-based
                        // selected tab position, the direction, and the previous and current tab
                        // names.
                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("top_tab", currentTabName)
                            .putString("bot_tab", "新聞")
                            .putString("event_id", "2005")
                            .logEvent()
                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("position", (binding.tabLayout.selectedTabPosition + 1).toString())
                            .putString("swipe", swipe.toString())
                            .putString("top_tab", previousTabName)
                            .putString("bot_tab", "新聞")
                            .putString("tap_element", currentTabName)
                            .putString("event_id", "2005")
                            .logEvent("top_tab_swipe")
                    } else {
                        // A change with no drag, such as a tab tap, logs the same pair with
                        // event_id 2006, and the named event is "top_tab_tap".
                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("top_tab", currentTabName)
                            .putString("bot_tab", "新聞")
                            .putString("event_id", "2006")
                            .logEvent()
                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("top_tab", previousTabName)
                            .putString("bot_tab", "新聞")
                            .putString("tap_element", currentTabName)
                            .putString("event_id", "2006")
                            .logEvent("top_tab_tap")
                    }
                    // Updated after logging, so the next idle state compares against the page that
                    // is now shown.
                    lastSwipePosition = binding.viewPager.currentItem
                }
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The name is read from tabList by position, which keeps it in line with the
                // labels shown on the tabs.
                currentTabName = tabList[tab?.position!!]
                this@NewsMainFragment.lifecycleScope.launch {
                    // An app-open ad is requested on every selection. The selected menu item's id
                    // is passed as text, and the completion callback does nothing.
                    adUtil.showAppOpenAd(
                        requireActivity(),
                        "iET_AppTX4_App_Open_01",
                        mainMenuTabs.getOrNull(binding.tabLayout.selectedTabPosition)?.id.toString(),
                        newsMainViewModel,
                        object : OnShowAdCompleteListener {
                            override fun onShowAdComplete() {
                            }
                        })
                }

                // The selected-indicator view is turned on here and off in onTabUnselected, so
                // only one tab shows it at a time.
                tab?.customView?.findViewById<View>(R.id.selectedIndicator)?.visibility =
                    View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<View>(R.id.selectedIndicator)?.visibility =
                    View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { binding.tabLayout.addOnTabSelectedListener(it) }

    }

    /**
     * Creates the banner helper for a page that is not a TV page. Choosing a live video closes the
     * banner and opens that video's detail page by its id.
     */
    private fun initLiveBanner() {
        mLiveBannerUtil = LiveBannerUtil.newInstance(mContext)

        mLiveBannerUtil?.setIsTvPage(false)

        val callBack: LiveBannerUtil.CallBack = object : LiveBannerUtil.CallBack {
            override fun initDetailPageCallBack(
                videoListing: VideoListing,
                video: Video,
                liveStatus: String?
            ) {
                mLiveBannerUtil?.closeLiveBanner()
                ToPageUtil.goVideoDetailPage(
                    mContext,
                    video.id.toString(),
                    true,
                    0L,
                    true
                )
            }
        }

        mLiveBannerUtil?.setCallBack(callBack)
    }


    /**
     * The header and footer are set only when the host is a MainActivity. Any exception here is
     * caught so that setup goes on.
     */
    private fun initMainPageSetUp() {
        try {
            if (activity is MainActivity) {
                HeaderUtil.mainPageHeaderSet(activity as MainActivity, true, "tabsReplace")
                FooterUtil.footerSet(activity as MainActivity, "tabsReplace")
            }
            HeaderUtil.hideHeaderLeftText(requireActivity())
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the mini-program destination, then closes the live banner. Any exception is caught.
     */
    override fun directToService() {
        try {
            navToPage(R.id.miniProgramDest)
            mLiveBannerUtil?.closeLiveBanner()
        } catch (e: Exception) {
        }
    }

    override fun lazyLoad() {
    }

    /**
     * Pins the activity's header in place. Setting scrollFlags to 0 stops it scrolling with the
     * content, it gets a height of 40dp and a top margin of 8dp, and the app bar is expanded.
     */
    private fun initAppBar() {
        try {
            val headerLayout = requireActivity().findViewById<LinearLayout>(R.id.header_root)
            val params = headerLayout!!.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            params.height = 40.dpToPx()
            params.topMargin = 8.dpToPx()

            val appbar = (requireActivity().findViewById<View>(R.id.appbar)) as AppBarLayout
            appbar.setExpanded(true, true)
        } catch (e: Exception) {
        }

    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel; for example, 40 at density
     * 2.75 gives 110 px.
     */
    private fun Int.dpToPx() =
        (this * mContext.resources.displayMetrics.density).roundToInt()

    companion object {
        private const val KEYWORD = "KEYWORD"
        private const val TAB_POSITION = "tabPosition"

        // the "推薦" tab is tracked as "推薦(Paid)" for paying users
        var currentTabName : String = ""
            set(value) { field = when {
                // Paid status is read at the moment the value is assigned, so a name stored
                // earlier does not change when that status changes.
                value == "推薦" && LoginUtil.isPayUser() -> "推薦(Paid)"
                else -> value } }

        // Follows the same rule as currentTabName and is written by the page-idle handler before
        // events are logged.
        var previousTabName : String = ""
            set(value) { field = when {
                value == "推薦" && LoginUtil.isPayUser() -> "推薦(Paid)"
                else -> value } }

        // Holds the menu most recently loaded by initFetch. It lives in the companion, so it
        // outlives any single fragment.
        var mainMenuTabsWithPageId = listOf<MenuNew>()

        const val STOCK = "stock"

        // The tab name goes into the arguments under TAB_POSITION, where onCreate reads it, while
        // the activity is kept in a plain field.
        @JvmStatic
        fun newInstance(
            tabPosition: String,
            activity: MainActivity
        ): NewsMainFragment {
            val newsMainFragment = NewsMainFragment()
            val args = Bundle()
            args.putString(TAB_POSITION, tabPosition)
            newsMainFragment.arguments = args
            newsMainFragment.mActivity = activity
            return newsMainFragment
        }

    }

}
