/*
 * Shows one stock's detail inside the portfolio area as a tabbed pager: a quote page first, a
 * community page for numeric codes 1 to 9999, then one page per "stockPageBar" menu item. The code
 * comes from the last stock code saved in preferences. init records that code in a recent-view
 * list, fires the quote request, styles the host activity's header buttons, and starts the sector
 * request and the menu flow. Either of those two async sources can arrive first; whenever menus
 * are known, initViewPager2 and then initTab rebuild the pages and tabs, and refreshTab repeats
 * initTab when the quote page reports a news badge. tabList and the pager's fragment list are
 * filled in the same order, so tab position i names page i.
 */
package com.dorvarix.android.text.iet.ui.portfolio.specificStock

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.data.StockData
import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.PortfolioRelatedArticleFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityStockBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.dorvarix.android.text.iet.model.preset.Badge

@AndroidEntryPoint
class SpecificStockFragment : Hilt_SpecificStockFragment() {

    /**
     * Read from preferences in init, falling back to "00001" when nothing is stored; initTab may
     * also reset it to "00001" if it is not numeric. It must be set before any other init step,
     * since reading a lateinit property earlier throws.
     */
    private lateinit var stockCode: String
    /**
     * When true, each menu emission scrolls the tab strip and the pager to page 1 after the
     * rebuild.
     */
    var goToCommunity = false
    private var specificStockBtn: TextView? = null
    private var msgBtn: TextView? = null
    private var l1RedirectButton: MaterialCardView? = null
    private var searchBtn: TextView? = null
    private var portfolioBtn: TextView? = null
    private var bigMarketBtn: TextView? = null
    /**
     * Resolved from color resources in initActivityView; both stay 0 until then.
     */
    var selectedColor = 0
    var unSelectedColor = 0
    private val TAG = "SpecificStockFragment"
    private var stockShowMoreType: StockActivity.Companion.StockShowMoreType? = null
    private var basePagerAdapter: BasicPagerAdapter? = null
    private var sectorId = ""
    private var sectorName = ""
    private val stockViewModel: StockViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    /**
     * Latest news badge accepted by refreshTab; null hides the red dot when initTab configures the
     * news tab.
     */
    private var badge: StockBadge? = null
    /**
     * Last menu list from the flow, kept so the sector callback can rebuild pages with the same
     * menus; null until the first emission.
     */
    private var menuItems: List<Menu>? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached on each initTab
     * call.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabListener: SpecificStockTabListener? = null
    /**
     * Tab titles by position. Index 0 is the quote tab and survives every rebuild; later entries
     * are cleared and re-added in initViewPager2.
     */
    private val tabList = mutableListOf("報價")
    /**
     * signatureCode values that initViewPager2 maps to dedicated page types; any other code in the
     * stock bar becomes a generic article page.
     */
    private val MARKET_NEWS = "market_news"
    private val MARKET_INFO = "market_info"
    private val MARKET_STOCK_HOLDER = "market_stock_holder"
    private val MARKET_STOCK_DIVIDEND = "market_stock_dividend"
    private val MARKET_STOCK_SHORTSELL = "market_stock_shortsell"
    private val MARKET_STOCK_ANNOUNCE_NEWS = "market_stock_announce_news"
    /**
     * Overwritten inside the tab mediator callback with the title at each position it configures.
     */
    private var currentTabName = "報價"

    private lateinit var preferencesUtils: PreferencesUtils
    lateinit var binding: ActivityStockBinding
    lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private var bot_tab_name: String? = null
    private var fromRelatedNews = false
    /**
     * TextView.textSize takes sp, so the selected header button is drawn at 20sp and the
     * unselected ones at 17sp.
     */
    var selectedFontSize = 20f
    var unSelectedFontSize = 17f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before any view exists; every later step reads mContext and preferencesUtils
        // instead of calling requireContext again.
        mContext = requireContext()
        mActivity = requireActivity()
        preferencesUtils = PreferencesUtils.getInstance(mContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityStockBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only once the binding is inflated and viewLifecycleOwner exists, and init's steps
        // use both.
        init()
    }

    override fun lazyLoad() {
        // Don't do anything
    }

    private fun init() {
        // Hides the fragment's own bottom tab and header; initMainPageSetUp configures the host
        // activity's header and footer instead.
        binding.stockQuoteBottomTab.visibility = View.GONE
        binding.header.visibility = View.GONE
        stockCode = preferencesUtils.getLastStockCode() ?: "00001"
        Log.d(TAG, "lastStockCode: $stockCode")
        Log.d(TAG, "preferencesUtils_stockMainShowMore: ${preferencesUtils.getStockMainShowMore()}")

        // stock page chart & news display control
        stockShowMoreType = if(preferencesUtils.getStockMainShowMore()){
            StockActivity.Companion.StockShowMoreType.EXTEND
        } else {
            StockActivity.Companion.StockShowMoreType.COLLAPSE
        }

        Log.d(TAG, "stockShowMoreType: $stockShowMoreType")

        // recent viewed list
        if(preferencesUtils.getRecentViewStockList().isEmpty()){
            // The recent list is one comma-joined string with the newest code first; an empty list
            // simply becomes the current code. Nothing changes when the stored string equals the
            // current code.
            preferencesUtils.setRecentViewStockList(stockCode)
        } else if(preferencesUtils.getRecentViewStockList() != stockCode){
            // Commas plus one gives the number of entries, so 19 commas means the list already
            // holds 20 codes.
            var count = 0
            for(char in preferencesUtils.getRecentViewStockList()){
                if(char == ','){
                    count++
                }
            }

            // contains is a substring test on the whole string. Example: stored "00005,00700" with
            // current "00001" has one comma, so it becomes "00001,00005,00700".
            if (!preferencesUtils.getRecentViewStockList().contains(stockCode)) {
                if (count < 19) {
                    preferencesUtils.setRecentViewStockList(stockCode + "," + preferencesUtils.getRecentViewStockList())
                } else if (count == 19) {
                    // At 20 entries the string is cut at the index
                    // StringUtil.getSpecificCharIndexOf returns for comma 19, and the new code is
                    // prepended, dropping the tail. With more than 19 commas nothing is written.
                    val index =
                        StringUtil.getSpecificCharIndexOf(preferencesUtils.getRecentViewStockList(), ",", 19)
                    val oldList = preferencesUtils.getRecentViewStockList().substring(0, index)
                    preferencesUtils.setRecentViewStockList("$stockCode,$oldList")
                }
            }
        }

        // Order matters: every call below reads stockCode, and initMenuAndSectorData and
        // initObserver need viewLifecycleOwner.
        fetchData()
        initMainPageSetUp()
        initActivityView()
        initMenuAndSectorData()
        initObserver()
        getLoginData()

    }

    /**
     * Both requests use the code padded to five digits, so "700" becomes "00700". A non-numeric
     * code makes toInt throw, and the catch skips that request.
     */
    private fun fetchData() {
        // get stock tag
        try {
            stockViewModel.searchStockTag(
                String.format("%05d", stockCode.toInt()))
        } catch (e: Exception) { }

        // get stock data
        try {
            // Logged-in users get groupId "rt" and everyone else "dl"; the value goes straight
            // into the query string.
            val groupId = if (loginUtil.isLogin()) "rt" else "dl"
            val stockCode_ = String.format("%05d", stockCode.toInt())
            val realPriceUrl =
                "https://textapp.dorvarix.com/iet-app/text-api-iet-v5/stock/stockdata?code=STOCKCODE&groupId=GROUPID&includeChart=INCLUDECHART"
                    .replace("STOCKCODE", stockCode_)
                    .replace("GROUPID", groupId)
                    .replace("INCLUDECHART", "true")

            // Parses the body as StockData and uses only the first entry of stockInfoMap.full. An
            // empty list leaves the view model untouched.
            val fetchApiCallback: UrlUtil.FetchApiCallback = object : UrlUtil.FetchApiCallback {
                override fun responseString(response: String) {
                    val stockInfoMap = Gson().fromJson<StockData>(
                        response,
                        object : TypeToken<StockData>() {}.type
                    ).stockInfoMap

                    try {
                        if(stockInfoMap.full.isNotEmpty()) {
                            // get stock name, quote data and chart data
                            stockViewModel.setStockInfo(stockInfoMap.full[0])
                            // The same entry is stored through setStockInfo and also posted to
                            // stockInfoLiveData so observers are notified. postValue may be called
                            // from whatever thread runs the callback.
                            stockViewModel.stockInfoLiveData.postValue(stockInfoMap.full[0])

                            // The name falls back to an empty string; initViewPager2 later passes
                            // stockName to the community page.
                            stockViewModel.stockName = stockViewModel.getStockInfo()?.name ?: ""
                            stockViewModel.setStockSearchDisplayModel(
                                stockViewModel.stockName,
                                String.format("%05d", stockCode.toInt())
                            )
                        }
                    } catch (e: Exception) { }
                    Log.d(TAG, "fetchData stockInfo: ${stockViewModel.getStockInfo()}")
                }
            }
            UrlUtil.fetchApi(mContext, realPriceUrl, "POST", fetchApiCallback)
        } catch (e: Exception) { }
    }

    private fun initMainPageSetUp() {
        try {
            // Runs only when hosted by MainActivity, and hands the "portfolioReplace" tag to both
            // the header and footer helpers. If the layout-params cast fails, the catch swallows
            // it.
            if (activity is MainActivity) {
                // head view
                HeaderUtil.mainPageHeaderSet(activity as MainActivity, true, "portfolioReplace")

                // foot view
                FooterUtil.footerSet(activity as MainActivity, "portfolioReplace")

                // header height wraps its content
                val params =
                    requireActivity().findViewById<LinearLayout>(R.id.header_root).layoutParams as AppBarLayout.LayoutParams
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        } catch (e: Exception) { }
    }

    private fun initActivityView() {
        try {
            // These buttons are looked up in the activity's layout, not the binding. A missing id
            // yields null, and the ?. calls below skip it. The specific-stock button is styled as
            // selected, the portfolio and big-market buttons as unselected, and the message and
            // search buttons are hidden.
            selectedColor = ContextCompat.getColor(mContext, R.color.top_tab_select)
            unSelectedColor = ContextCompat.getColor(mContext, R.color.top_tab)

            msgBtn = requireActivity().findViewById<TextView>(R.id.msg_btn)

            searchBtn = requireActivity().findViewById<TextView>(R.id.search_btn)

            portfolioBtn = requireActivity().findViewById<TextView>(R.id.portfolio_btn)

            bigMarketBtn = requireActivity().findViewById<TextView>(R.id.big_market_btn)

            l1RedirectButton =
                requireActivity().findViewById<MaterialCardView>(R.id.investment_community_header_btn)

            specificStockBtn =
                requireActivity().findViewById<TextView>(R.id.specific_stock_btn)

            msgBtn?.visibility = View.GONE

            searchBtn?.visibility = View.GONE

            portfolioBtn?.visibility = View.VISIBLE

            bigMarketBtn?.visibility = View.VISIBLE

            l1RedirectButton?.visibility = View.VISIBLE

            specificStockBtn?.visibility = View.VISIBLE
            specificStockBtn?.textSize = selectedFontSize
            specificStockBtn?.setTextColor(selectedColor)

            bigMarketBtn?.textSize = unSelectedFontSize
            bigMarketBtn?.setTextColor(unSelectedColor)

            portfolioBtn?.textSize = unSelectedFontSize
            portfolioBtn?.setTextColor(unSelectedColor)
        } catch (e: Exception) {
            // Do nothing
        }

    }

    /**
     * Starts two async sources, the sector request, which sends the stock code unpadded as a query
     * suffix, and the menu flow, and each one rebuilds pages when it completes.
     */
    private fun initMenuAndSectorData() {

        // get sector data
        UrlUtil.fetchApi(mContext, "https://textapp.dorvarix.com/iet-app/text-api-iet-v5/sector/getSectorName", "GET", "&stockId=${stockCode}", object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                try {
                    val sectorIEL = Gson().fromJson<Sector>(response, object : TypeToken<Sector>() {}.type)
                    // sectorId and sectorName stay "" until this response arrives. Article tabs
                    // built before then are rebuilt with the sector values.
                    sectorId = sectorIEL.sectorId.toString()
                    sectorName = sectorIEL.sectorName.toString()
                    // Rebuilds only if menus have already arrived. If the sector comes first, the
                    // later menu emission reads the stored sector values instead. The rebuild runs
                    // in the view lifecycle scope, on the main thread, and is cancelled when the
                    // view is destroyed.
                    menuItems?.let { menus ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            initViewPager2(menus)
                            initTab()
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer menu list arrives. Each list
            // rebuilds the pager first and then the tabs, because initTab's mediator reads the new
            // adapter.
            stockViewModel.getMenuList().collectLatest { menuList ->
                menuItems = menuList
                initViewPager2(menuList)
                initTab()

                if (goToCommunity) {
                    // Page 1 is the community tab only for codes 1 to 9999; otherwise it is the
                    // first menu page.
                    binding.tabLayout.setScrollPosition(1, 0f, true)
                    binding.viewPager2.currentItem = 1
                }
            }
        }
    }

    /**
     * Rebuilds every page from scratch. Worked case: code "00700" gives tabs [quote, community,
     * menus…], while "10000" or a non-numeric code gives [quote, menus…].
     */
    fun initViewPager2(menuList: List<Menu>) {
        Log.d(TAG, "test sector2:" + "$sectorId,$sectorName")
        // Keeps the quote title at index 0 and drops the rest, so repeated rebuilds don't append
        // duplicate titles.
        tabList.subList(1, tabList.size).clear()

        val fragmentArr = ArrayList<Fragment>()
        // The quote page is always page 0. Its callbacks can select the tab titled "大行報告" and push
        // news badges back through refreshTab.
        val dataStockFragment = DataStockFragment.newInstance(
            stockCode,
            false, false, "",
            object : DataStockFragment.DataStockCallBack {
                override fun stockFinReportOnMoreClick() {
                    val index = tabList.indexOf("大行報告")
                    // indexOf returns -1 when no tab has that title, and the click then does
                    // nothing.
                    if (index > -1) {
                        binding.tabLayout.getTabAt(index)?.select()
                    }
                }

                override fun refreshTabs(newsBadge: StockBadge?) {
                    refreshTab(newsBadge)
                }
            }
        )
        fragmentArr.add(dataStockFragment)

        // toLong throws on a non-numeric code; the catch then leaves out the community page, and
        // the title and fragment lists stay aligned.
        try {
            // community tab for HK stock codes
            if (stockCode.toLong() in 1..9999) {
                tabList.add(mContext.getString(R.string.community))
                val postListingFragment = CommunityPostListingFragment.newInstance(
                    mContext,
                    stockCode,
                    stockViewModel.stockName,
                    false,
                    ""
                )
                fragmentArr.add(postListingFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only items whose displayArea is "stockPageBar" make pages, in menu order, and each
        // branch appends its title and its page together.
        menuList.forEach { menu ->
            Log.d(TAG, "menu :${menu.chiName} ${menu.signatureCode} ${menu.apiURL}")
            if(menu.displayArea == "stockPageBar") {
                if(menu.signatureCode == MARKET_NEWS){
                    tabList.add(menu.chiName)
                    // market_news pages get the sector values and the fixed "新聞" label but no
                    // apiURL, unlike the generic branch below.
                    val dataStockArticleFragment = DataStockArticleFragment.newInstance(
                        mContext,
                        stockCode,
                        sectorId,
                        sectorName,
                        "新聞"
                    )
                    fragmentArr.add(dataStockArticleFragment)
                } else if(menu.signatureCode == MARKET_INFO){
                    tabList.add(menu.chiName)
                    val dataStockCompanyFragment = DataStockCompanyFragment.newInstance(
                        mContext,
                        stockCode
                    )
                    fragmentArr.add(dataStockCompanyFragment)
                } else if(menu.signatureCode == MARKET_STOCK_HOLDER) {
                    tabList.add(menu.chiName)
                    val dataStockHolderFragment = DataStockHolderFragment.newInstance(
                        mContext,
                        stockCode
                    )
                    fragmentArr.add(dataStockHolderFragment)
                } else if (menu.signatureCode == MARKET_STOCK_DIVIDEND) {
                    tabList.add(menu.chiName)
                    val dataStockDividendFragment = DataStockDividendFragment.newInstance(
                        mContext,
                        stockCode,
                        menu.apiURL
                    )
                    fragmentArr.add(dataStockDividendFragment)
                } else if (menu.signatureCode == MARKET_STOCK_SHORTSELL) {
                    tabList.add(menu.chiName)
                    val shortSelling = ShortSellingFragment()
                    shortSelling.arguments =
                        ShortSellingFragment.createBundle(menu.apiURL, stockCode)
                    fragmentArr.add(shortSelling)
                } else if (menu.signatureCode == MARKET_STOCK_ANNOUNCE_NEWS) {
                    tabList.add(menu.chiName)
                    val fragment = PortfolioRelatedArticleFragment.newInstance(menu.apiURL, stockCode, true)
                    fragmentArr.add(fragment)
                } else {
                    // Any other signatureCode in the bar becomes an article page fed by the menu's
                    // own apiURL and titled with its chiName.
                    tabList.add(menu.chiName)
                    val dataStockArticleFragment = DataStockArticleFragment.newInstance(
                        mContext,
                        stockCode,
                        menu.apiURL,
                        sectorId,
                        sectorName,
                        menu.chiName
                    )
                    fragmentArr.add(dataStockArticleFragment)
                }
            }
        }

        // A new adapter replaces the old one on every rebuild, so all pages are recreated.
        basePagerAdapter = BasicPagerAdapter(this, fragmentArr)
        binding.viewPager2.adapter = basePagerAdapter
        // as in StockActivity: the quote page, rebuilt as a tap scrolls back to it, is not dropped again before its data comes
        binding.viewPager2.offscreenPageLimit = 1
    }

    /**
     * Binds tab titles to pager pages through a fresh TabLayoutMediator. One custom view is
     * inflated per call and used for the news tab, and its title TextView also goes to the tab
     * listener, so selection recolors that same view.
     */
    fun initTab() {
        val stockTabView = LayoutInflater.from(mContext).inflate(R.layout.stock_specific_tab, null)
        val stockTabTitle = stockTabView.findViewById<TextView>(R.id.stock_specific_text)

        // The old mediator is detached first, so only the new one keeps the tabs in step with the
        // pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val isStockCodeIntNumber = PreferencesUtils.isNumeric(stockCode)
            // Runs once per position during attach. A non-numeric stockCode is reset to "00001"
            // here as a side effect and is treated as outside 1 to 9999.
            val isHKGAStockCode =
                if (isStockCodeIntNumber) stockCode.toLong() in 1..9999 else let {
                    stockCode = "00001"
                    false
                }

            // The size check skips the title update for a position past the end of tabList.
            if (tabList.size > position) {
                currentTabName = tabList[position]
            }

            when {
                (position == 1 && !isHKGAStockCode) || (isHKGAStockCode && position == 2) -> {
                    // custom red dot
                    val iconView = stockTabView.findViewById<TextView>(R.id.stock_specific_icon)
                    val iconBackView =
                        stockTabView.findViewById<TextView>(R.id.stock_specific_icon_background)

                    // The news tab is at position 2 when the community tab exists and at 1
                    // otherwise; only in the first case is its custom title set to the literal
                    // below.
                    if (isHKGAStockCode) {
                        stockTabTitle.text = "新聞"
                    }
                    // Dot rules: no badge hides it, a count of "0" hides it, a count over 99 shows
                    // "99", and any other count shows as is. An empty count leaves visibility
                    // unchanged. Example: "150" shows "99" and "7" shows "7".
                    if (badge == null) {
                        iconView.visibility = View.GONE
                        iconBackView.visibility = View.GONE
                    } else if (badge?.newsCount?.isNotEmpty() == true) {
                        if (badge?.newsCount?.toInt() == 0) {
                            iconView.visibility = View.GONE
                            iconBackView.visibility = View.GONE
                        } else {
                            iconView.visibility = View.VISIBLE
                            iconBackView.visibility = View.VISIBLE
                            if (badge?.newsCount?.toInt()!! > 99) {
                                iconView.text = "99"
                            } else {
                                iconView.text = badge?.newsCount
                            }
                        }
                    }

                    tab.customView = stockTabView
                }
                (position == 1 && isHKGAStockCode) -> {
                    // badge display control "社群"
                    val badgeJson = preferencesUtils.getDisplayTabBadge()
                    // Parses the badge JSON from preferences as Badge. The community tab gets a
                    // dot when any target has signatureCode "market_stock_community" with display
                    // rule "app_start_display".
                    val badgeType = object : TypeToken<Badge>() {}.type
                    val badges: Badge? = Gson().fromJson(badgeJson, badgeType)

                    badges?.targets?.let {
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                if (it[i].signatureCode == "market_stock_community" && it[i].display_rules == "app_start_display") {
                                    // initialize the BadgeDrawable that has automatic anchoring behavior
                                    tab.orCreateBadge
                                }
                            }
                        }
                    }

                    tab.text = tabList[position]
                }
                else -> {
                    tab.text = tabList[position]
                }
            }
        }
        tabLayoutMediator?.attach()

        // The previous listener is removed before the new one is added, so each selection fires
        // one listener rather than one per earlier initTab call.
        tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabListener = SpecificStockTabListener(
            stockTabTitle,
            this
        )
        binding.tabLayout.addOnTabSelectedListener(tabListener!!)
    }

    private fun initObserver() {
        // When a mission is reported available, a ticket request follows, and its outcome arrives
        // through pointResult.
        portfolioViewModel.missionItem.observe(viewLifecycleOwner) {
            if (it?.isAvailable == true) {
                portfolioViewModel.getMissionTicket()
            }
        }
        portfolioViewModel.pointResult.observe(viewLifecycleOwner) {
            // Each Success adds another mission view to loyaltyMissionLayout and then shows the
            // current itemScore as text.
            if (it is Result.Success) {
                val loyaltyMissionCreator =
                    LoyaltyMissionCreator(mContext, false, false, adUtil, requireActivity())
                val params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                binding.loyaltyMissionLayout.addView(loyaltyMissionCreator.getView(), params)
                loyaltyMissionCreator.showMission(portfolioViewModel.itemScore.value.toString())
            }
        }
    }

    /**
     * Debug logging of login state only. Tokens are logged as present or absent, not their values.
     */
    private fun getLoginData() {
        Log.d("SpecificStockFragment", "loginUtil data isLogin:" + loginUtil.isLogin())
        Log.d("SpecificStockFragment", "loginUtil data isTempUser:" + loginUtil.isTempUser())
        Log.d(
            "SpecificStockFragment",
            "loginUtil data has plusCommunityToken:" + (loginUtil.plusCommunityToken() != null)
        )
        Log.d("SpecificStockFragment", "loginUtil data userId:" + loginUtil.userId())
        Log.d("SpecificStockFragment", "loginUtil data has token:" + (loginUtil.token() != null))
        Log.d("SpecificStockFragment", "loginUtil data isCommunity:" + loginUtil.isCommunityUser())
    }

    /**
     * Keeps the badge only when its count is non-blank and not "0", then rebuilds the tabs so the
     * mediator redraws the dot. If fromRelatedNews is set, the pager then moves to page 2.
     */
    fun refreshTab(newsBadge: StockBadge?) {
        try {
            if (newsBadge?.newsCount?.isNotBlank() == true && newsBadge?.newsCount != "0") {
                badge = newsBadge
            } else {
                badge = null
            }
        } catch (e: Exception) { }
        initTab()
        if (fromRelatedNews) {
            binding.viewPager2.currentItem = 2
        }
    }

}
