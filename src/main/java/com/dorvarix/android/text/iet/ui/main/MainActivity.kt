package com.dorvarix.android.text.iet.ui.main

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.dorvarix.android.text.iet.adapter.banner.BannerWidgetViewHolder
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.HotWordsAsyncTask
import com.dorvarix.android.text.iet.model.appStart.APIEndpoint
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogModel
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogStatus
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.android.text.iet.widget.dialog.NewForceUpdateDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NavigationActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The main screen. Its navigation host (nav_host_fragment, navigation_graph) starts on the news
 * home page; the footer switches between the bottom tabs, and an intent with "mainReplaceType"
 * switches the page in place. AppStartActivity starts it with the link and notification extras it
 * collected.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val TAG = "MainActivity"

    lateinit var binding: NavigationActivityBinding

    internal val appStartViewModel: AppStartViewModel by viewModels()
    val newsMainViewModel: NewsMainViewModel by viewModels()

    var localFileUtil: LocalFileUtil? = null
    var svpPlayerCreator: SVPPlayerCreator? = null
    var mLiveBannerUtil: LiveBannerUtil? = null

    val mContext: Context
        get() = this

    /**
     * Main tab logged with analytics events; the news home page keeps the name of its top tab in
     * NewsMainFragment.currentTabName.
     */
    var currentMainTab: String = ""
    var currentTabName: String = ""

    /**
     * The replace key of the page on show ("" for the pages opened from the footer); PortfolioFragment
     * sets it through setCurrentTabType.
     */
    @set:JvmName("putCurrentTabType")
    var currentTabType: String = ""

    var skinChangeUpdate: Boolean = false
    var templateCommunityPageId: String = ""

    // Extras from AppStartActivity or a notification.
    var deeplink: Boolean = false
    var isFromDynamicLink: Boolean = false
    var videoId: String? = null
    var sectionId: String = ""

    // Where the page on show was opened from (e.g. "portfolio_link"); the page clears it once read.
    var fromWhere: String = ""

    /**
     * Paper date picked in the daily paper listing, "" for today.
     */
    @JvmField
    var url_paper_date: String = ""

    // The hot words shown in turn in the search bar.
    var hotWordsAllowStart: Boolean = false
    var loopHotWord: Runnable? = null
    var searchBarView: TextView? = null
    private var hotWords: ArrayList<String>? = null

    private var missionBottomSheetFragment: MissionBottomSheetFragment? = null
    private var appPushWidget: BannerWidgetViewHolder? = null
    private var liveBannerClick = false

    val foot: View?
        get() = if (this::binding.isInitialized) binding.homepageFooter.foot else null

    val bottomBarHeight: Int
        get() = Companion.bottomBarHeight

    val liveBannerHeight: Int
        get() = Companion.liveBannerHeight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.navigation_activity)
        // The base class looked for the header before the layout was set.
        setHeader(true)

        localFileUtil = LocalFileUtil(this)
        svpPlayerCreator = SVPPlayerCreator(this, binding.llSvpVideoBanner)
        mLiveBannerUtil = LiveBannerUtil.newInstance(this).apply {
            setLiveBanner(binding.liveBanner)
            init()
            setCallBack(object : LiveBannerUtil.CallBack {
                override fun initDetailPageCallBack(
                    videoListing: com.dorvarix.android.text.iet.model.listing.VideoListing,
                    video: com.dorvarix.android.text.iet.model.article.Video,
                    liveStatus: String?
                ) {
                    liveBannerClick = true
                    closeLiveBanner()
                    ToPageUtil.goVideoDetailPage(this@MainActivity, video.id.toString(), true, 0L, true)
                }
            })
        }

        initFooter()
        initSearchBar()
        // A page restored with this screen (the skin switch rebuilds it) was made by the layout's fragment tag
        // before the binding was set, so its header and footer set-up failed: it is opened again in its place.
        if (savedInstanceState != null) navController()?.run {
            currentBackStackEntry?.let { navigate(it.destination.id, it.arguments, NavOptions.Builder().setPopUpTo(it.destination.id, true).build()) }
        }
        readExtras(intent)
        if (savedInstanceState == null) {
            routeIntent(intent)
        }

        appStartViewModel.staticResource.observe(this) {
            if (it.isNotEmpty()) {
                lifecycleScope.launch { syncStaticResources() }
            }
        }
        // A push launch refetches init, menu and preset first; then the per-user data loads.
        val pnType = intent.getStringExtra("PNType")
        lifecycleScope.launch {
            try {
                setPresetData(false, pnType)
            } catch (e: Exception) {
                Log.e(TAG, "setPresetData error:${e.message}")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readExtras(intent)
        routeIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Back from the notification settings: the push banner hides once notifications are on.
        appPushWidget?.creator?.checkIfNeedHideOnBack()
        hotWordsAllowStart = true
        startHotWords()
    }

    override fun onPause() {
        super.onPause()
        // The hot words stop turning while another screen is on top.
        hotWordsAllowStart = false
    }

    override fun onPostResume() {
        super.onPostResume()
        // The fragments have read the flag while resuming.
        liveBannerClick = false
    }

    override fun onBackPressed() {
        val navController = navController()
        if (navController?.previousBackStackEntry != null) {
            navController.popBackStack()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.app_confirm_exist)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                lifecycleScope.launch { exitApp() }
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun readExtras(intent: Intent) {
        deeplink = intent.getBooleanExtra("deeplink", false)
        isFromDynamicLink = intent.getBooleanExtra("isFromDynamicLink", false)
        intent.getStringExtra("videoId")?.let { videoId = it }
        intent.getStringExtra("sectionId")?.let { sectionId = it }
    }

    /**
     * Opens what the intent asks for: a bottom tab or page by "mainReplaceType", the page of a
     * link or notification by "OPEN_PAGE_DISPLAYMODEL", and the update dialog of the app-init call.
     */
    private fun routeIntent(intent: Intent) {
        val replace = intent.getStringExtra("mainReplaceType")
        if (!replace.isNullOrEmpty()) {
            val tabSignatureCode = intent.getStringExtra("mainTabPosition")
                ?: intent.getStringExtra("HOME_LIST_TAB_ID") ?: ""
            ContentFragmentUtil.mainPageFragmentSet(
                null,
                this,
                replace,
                tabSignatureCode = tabSignatureCode,
                bigMarketTabType = intent.getStringExtra("HOT_SEARCH"),
                bundle = intent.extras
            )
            FooterUtil.footerSet(this, replace)
            intent.removeExtra("mainReplaceType")
        }

        intent.getStringExtra("OPEN_PAGE_DISPLAYMODEL")?.let { json ->
            intent.removeExtra("OPEN_PAGE_DISPLAYMODEL")
            try {
                openPage(Gson().fromJson(json, OpenPageDisplayModel::class.java))
            } catch (e: Exception) {
                Log.e(TAG, "OPEN_PAGE_DISPLAYMODEL error:${e.message}")
            }
        }

        val forceUpdate: ForceUpdateDialogModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("forceUpdateDialogModel", ForceUpdateDialogModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("forceUpdateDialogModel")
            }
        forceUpdate?.let {
            intent.removeExtra("forceUpdateDialogModel")
            // a forced update offers only its update button: Back does not close it
            NewForceUpdateDialogFragment.newInstance(it).apply { isCancelable = it.status != ForceUpdateDialogStatus.FORCE_UPDATE }
                .show(supportFragmentManager, "forceUpdateDialog")
        }
    }

    private fun openPage(model: OpenPageDisplayModel) {
        when (model.openType) {
            OpenType.NONE -> {}
            OpenType.PAGE_ID, OpenType.PORTFOLIO -> ToPageUtil.openPageId(this, model)
            OpenType.WEBVIEW_URL -> ToPageUtil.openWebView(this, model.webUrl, model.webViewTitle, model.authenticationPlus)
            OpenType.ARTICLE -> ToArticleUtil.articleIdToArticle(this, model.articleId, model.sectionId, "", "")
            OpenType.VIDEO -> ToPageUtil.goVideoDetailPage(this, model.videoId, false, 0L, false)
            OpenType.STOCK_PAGE -> startActivity(Intent(this, StockActivity::class.java)
                .putExtra("stockId", model.stockCode).putExtra("menuHeader", false))
            else -> if (model.deepLink.isNotEmpty()) {
                ToPageUtil.openUrlLink(this, model.deepLink, postId = model.postId, fromDeepLink = true)
            }
        }
    }

    /**
     * Each footer tab opens its page in place; the selected tab is coloured by FooterUtil.
     */
    private fun initFooter() {
        val footer = binding.homepageFooter
        val tabs = listOf(
            footer.footerHomePage to ContentFragmentUtil.tabsReplace,
            footer.foot2 to ContentFragmentUtil.videoReplace,
            footer.footerPortfolio to ContentFragmentUtil.portfolioReplace,
            footer.footLogin to ContentFragmentUtil.myDetailReplace,
        )
        tabs.forEach { (tab, replace) ->
            tab.setOnClickListener {
                ContentFragmentUtil.mainPageFragmentSet(null, this, replace)
                FooterUtil.footerSet(this, replace)
            }
        }
        footer.root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            Companion.bottomBarHeight = if (v.visibility == View.VISIBLE) v.height else 0
        }
        // the data pages' header tabs open their pages in place, as the portfolio header's logo does
        val header = binding.mainActivityHeader.headerPortfolioLayout
        listOf(
            header.portfolioBtn to ContentFragmentUtil.portfolioReplace,
            header.bigMarketBtn to ContentFragmentUtil.bigMarketReplace,
            header.specificStockBtn to ContentFragmentUtil.specificStockReplace,
        ).forEach { (tab, replace) ->
            tab.setOnClickListener {
                setCurrentTabType(replace)
                ContentFragmentUtil.mainPageFragmentSet(null, this, replace)
            }
        }
        binding.llVideoBanner.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            Companion.liveBannerHeight = v.height
        }
    }

    /**
     * The header's search bar (shown on the news home) opens SearchActivity; the hot words are
     * its hint and turn in it while this screen is resumed.
     */
    private fun initSearchBar() {
        searchBarView = binding.mainActivityHeader.headerSearchBar.searchBarView
        searchBarView?.isClickable = true
        // A tap opens SearchActivity rather than a keyboard here.
        searchBarView?.isFocusable = false
        searchBarView?.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideMainActivityTransition(this, OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out, resources.getColor(R.color.backgroundMain))
            } else {
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
        HotWordsAsyncTask({ result ->
            hotWords = result
            if (result.isNotEmpty()) searchBarView?.hint = result[0]
            startHotWords()
        }, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Constant.URL_HOT_WORDS)
    }

    /** Starts turning the hot words, unless they have not come yet or they already turn. */
    private fun startHotWords() {
        if (hotWords == null || loopHotWord != null) return
        loopHotWord = HotWordsRunnable(hotWords, this).also { searchBarView?.post(it) }
    }

    private fun navController(): NavController? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController

    fun navToPage(destinationId: Int, bundle: Bundle? = null) {
        navController()?.navigate(destinationId, bundle)
    }

    fun navBack() {
        navController()?.popBackStack()
    }

    fun getcurrentDestinationLabel(): CharSequence? = navController()?.currentDestination?.label

    fun setCurrentTabType(tabType: String) {
        currentTabType = tabType
    }

    fun showHeader() {
        binding.appbar.visibility = View.VISIBLE
        (binding.mainContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
    }

    /** The page then takes the header's room too: it no longer lies below where the header was. */
    fun hideHeader() {
        binding.appbar.visibility = View.GONE
        (binding.mainContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
    }

    fun showBottomNavigation() {
        binding.homepageFooter.root.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        binding.homepageFooter.root.visibility = View.GONE
    }

    /**
     * Keeps the header in place while the page scrolls.
     */
    fun disableScrollHideHeader() {
        (binding.mainActivityHeader.root.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = 0
        binding.appbar.setExpanded(true, false)
    }

    fun checkFastLoginBtn(isShow: Boolean) {
        binding.fastLoginBtn.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Whether the header shows its custom tab; the tab pages set it, then call initCustomTab. */
    var isShowCustomTab = false

    fun initCustomTab() {
        binding.mainActivityHeader.hidRight.customTabLayout.visibility = if (isShowCustomTab) View.VISIBLE else View.GONE
    }

    fun intentToHamburgerMenu(view: LinearLayout) {
        navToPage(R.id.homeListMenuDest, ListMenuFragment.createBundle(0))
    }

    fun toCommunityPage(pageId: String, fromWhere: FromWhereEnum, tabName: String) {
        ContentFragmentUtil.mainPageFragmentSet(
            null,
            this,
            ContentFragmentUtil.serviceReplace,
            bundle = TemplateCommunityMainFragment.createBundle(pageId, fromWhere, tabName, currentMainTab)
        )
    }

    fun initMissionBottomSheet(missionItem: LoyaltyMissionItem) {
        try {
            if (missionBottomSheetFragment?.isVisible == true) {
                missionBottomSheetFragment!!.close()
            } else {
                missionBottomSheetFragment = MissionBottomSheetFragment(missionItem)
                missionBottomSheetFragment!!.show(this, binding.bottomSheetBehaviorContainer.id)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initMissionBottomSheet error:${e.message}")
        }
    }

    fun isVideoBottomSheetOpened(): Boolean =
        supportFragmentManager.findFragmentByTag("videoBottomSheetDialog")?.isVisible == true

    /**
     * True from a tap on the live banner until the pages have resumed after it.
     */
    fun isLiveBannerClick(): Boolean = liveBannerClick

    /**
     * The push banner checked again on resume, after the user went to the notification settings.
     */
    fun setAppPushWidget(holder: BannerWidgetViewHolder) {
        appPushWidget = holder
    }

    companion object {
        @JvmStatic
        var apiEndpoint: APIEndpoint? = null

        private var jwtAuthorizationToken: String = ""

        @JvmStatic
        fun getJWTAuthorizationToken(): String = jwtAuthorizationToken

        @JvmStatic
        fun setJWTAuthorizationToken(token: String) {
            jwtAuthorizationToken = token
        }

        @JvmStatic
        val hasNewNotificationBadge = MutableLiveData<Boolean>(false)

        @JvmStatic
        val localList = MutableLiveData<List<NotificationCatCombinedList>>()

        /**
         * Set once the badge bubbles of the footer were dismissed.
         */
        @JvmStatic
        var badgeGone: Boolean = false

        /**
         * Name of the bottom tab on show, logged as "bot_tab".
         */
        @JvmStatic
        @set:JvmName("putCurrentBottomTab")
        var currentBottomTab: String = ""

        @JvmStatic
        fun setCurrentBottomTab(tab: String) {
            currentBottomTab = tab
        }

        var bottomBarHeight: Int = 0
        var liveBannerHeight: Int = 0

        @JvmStatic
        fun hideNotificationBadge() {
            hasNewNotificationBadge.postValue(false)
        }

        /**
         * Adds the day to an image url, so a cached copy is used for one day at most.
         */
        @JvmStatic
        fun urlCacheHandle(url: String): String {
            if (url.isEmpty()) return url
            val day = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())
            return url + (if (url.contains("?")) "&" else "?") + "t=" + day
        }
    }
}
