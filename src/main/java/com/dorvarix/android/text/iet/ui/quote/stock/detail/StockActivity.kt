/*
 * Shows one stock's detail screen: a header with the stock name, a ViewPager2 of tabs whose first
 * page is the quote, and buttons to add the stock to a portfolio, set alerts, track the stock or
 * its sector, create a community post and share. onCreate reads the launch extras to pick the
 * stock code and launch mode and records the code in the recent-stock list. It then starts the
 * stock-data and sector requests and collects the menu list that drives the tabs. tabList and the
 * adapter's fragment list grow together, so a tab position names its page; initTab, the
 * page-change listener and the analytics helpers all index by that position. sectorId, sectorName
 * and badge are filled by responses and fragment callbacks that arrive in no fixed order, and many
 * actions and page changes also log analytics events through firebaseLogUtil.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockData
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.preset.Badge
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.AlertMsgFragment
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.PortfolioRelatedArticleFragment
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityStockBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StockActivity : Hilt_StockActivity() {
    private val TAG = "StockActivity"
    /**
     * Set to the activity itself at the start of onCreate; as a lateinit it throws if read before
     * then.
     */
    private lateinit var mContext: Context
    lateinit var binding: ActivityStockBinding
    /**
     * Default code, replaced in onCreate by the stockIdFromOther extra or by the stockId extra
     * saved to preferences. Code below pads it with %05d, so "700" and "00700" both give "00700".
     * It also treats numeric codes in 1..9999 as the ones that get a community page.
     */
    internal var stockCode: String = "00001"

    /**
     * Non-empty only when the screen was opened without stockIdFromOther and with a source extra;
     * onResume picks its logging branch from it.
     */
    private var source = ""
    lateinit var portfolioPopupUtil: PortfolioPopupUtil
    private var stockInfo: StockFull? = null
    private var basePagerAdapter: BasicPagerAdapter? = null
    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION
    private val addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION
    /**
     * Both start empty and are filled by the sector-name response in initMenuAndSectorData; the
     * follow overlay refuses sector tracking while sectorId is still empty.
     */
    private var sectorId = ""
    private var sectorName = ""
    /**
     * From the backToCommunity extra; initViewPager2 reads it only in the branch without
     * stockIdFromOther, to open on the community page.
     */
    internal var goToCommunity: Boolean = false
    /**
     * When true, every refreshTab call moves the pager to page 2.
     */
    private var fromRelatedNews = false

    // temp store markets nav
    private val tabList = mutableListOf("報價")

    /**
     * Set by the page-change callback in the settling and dragging states, and cleared once the
     * pager goes idle after a page change.
     */
    private var changePage = false
    private var scroll = false

    /**
     * Compared with Menu.signatureCode in initViewPager2 to choose the fragment for a menu entry.
     * A code not listed here falls through to a DataStockArticleFragment built from the entry's
     * apiURL.
     */
    private val MARKET_NEWS = "market_news"
    private val MARKET_INFO = "market_info"
    private val MARKET_STOCK_HOLDER = "market_stock_holder"
    private val MARKET_STOCK_DIVIDEND = "market_stock_dividend"
    private val MARKET_STOCK_SHORTSELL = "market_stock_shortsell"
    private val MARKET_STOCK_ANNOUNCE_NEWS = "market_stock_announce_news"
    /**
     * From the IS_FROM_TEMPLATE_COMMUNITY extra, passed unchanged to CommunityPostListingFragment.
     */
    private var isFromTemplateCommunity = false

    //view model
    internal val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Holds the loaded StockFull, the stock name and code used in events, the fromWhere flag
     * checked on back press, and the menu-list flow that builds the tabs.
     */
    private val stockViewModel: StockViewModel by viewModels()

    //firebase
    private var rsiTab = RSITab.RSI9
    /**
     * lastTab is the tab name recorded when the pager last went idle. currentTabName is set inside
     * the tab configuration callback and picks the screen name and content type in getScreenName
     * and getContentType.
     */
    private var lastTab = "報價"
    private var currentTabName = "報價"
    /**
     * The FROM_WHERE extra; onFinish and onResume choose which events to log from it.
     */
    private var fromWhere = ""
    private var postCategory = ""
    /**
     * The EVENT_ID extra, handed to DataStockFragment only when the screen was opened without
     * stockIdFromOther.
     */
    private var firebaseEventId = ""

    /**
     * Registers three observers tied to this activity's lifecycle. An available mission item
     * triggers a ticket request. A successful point result inflates a LoyaltyMissionCreator view
     * into loyaltyMissionLayout and shows the mission for the current item score. The stock name
     * read from the database is written into the header.
     */
    private fun initObserver() {
        val signInResult = portfolioViewModel.missionItem

        signInResult.observe(this) {
            it?.let {
                // A null item, or one that is not available, is ignored.
                if (it.isAvailable) {
                    portfolioViewModel.getMissionTicket()
                }
            }
        }

        val missionResult = portfolioViewModel.pointResult

        missionResult.observe(this) {
            if (it is Result.Success) {
                val missionCreator = LoyaltyMissionCreator(
                    this,
                    adUtil = adUtil,
                    activity = this,
                )

                // Each Success result adds the creator's view to loyaltyMissionLayout, spanning
                // the container's width and wrapping its height.
                val lparam = WindowManager.LayoutParams()
                lparam.width = WindowManager.LayoutParams.MATCH_PARENT
                lparam.height = WindowManager.LayoutParams.WRAP_CONTENT
                binding.loyaltyMissionLayout.addView(missionCreator.getView(), lparam)

                // itemScore.value is read when the point result arrives; a null value becomes the
                // text "null" through toString.
                val code = portfolioViewModel.itemScore.value.toString()

                missionCreator.showMission(code)
            }
        }
        stockViewModel.dbStockName.observe(this) {
            // The !! throws if the LiveData emits null, so the name must be non-null when it is
            // posted.
            setHeaderStockName(it!!)
        }
    }

    /**
     * Starts two requests for the stock: a tag search keyed by the zero-padded code, and a POST
     * for the full stock data whose first entry becomes the view model's stock info and the header
     * name. Both steps sit in try blocks that swallow errors. A non-numeric stockCode, whose toInt
     * throws, therefore skips a request without any message.
     */
    private fun fetchData() {
        //=========================================stock name tag=========================================
        try {
            // Pads to five digits: "5" becomes "00005", and "00700" parses to 700 and becomes
            // "00700" again.
            val param = String.format("%05d", stockCode.toInt())
            stockViewModel.searchStockTag(
                param
            )
        } catch (e: Exception) {
        }

        //=========================================stock data=========================================
        try {
            // The groupId placeholder depends on login state: "rt" when logged in, "dl" otherwise.
            val groupId = if (loginUtil.isLogin()) "rt" else "dl"


            // The STOCKCODE, GROUPID and INCLUDECHART placeholders are replaced in turn. For code
            // "700" while logged out, the query becomes code=00700&groupId=dl&includeChart=true.
            val url =
                "https://textapp.newsapp.example/iet-app/text-api-iet-v5/stock/stockdata?code=STOCKCODE&groupId=GROUPID&includeChart=INCLUDECHART"
                    .replace("STOCKCODE", String.format("%05d", stockCode.toInt()))
                    .replace("GROUPID", groupId)
                    .replace("INCLUDECHART", "true")

            val callback = object : UrlUtil.FetchApiCallback {
                // Runs when UrlUtil delivers the response body. The JSON is parsed into StockData,
                // and only its stockInfoMap.full list is used.
                override fun responseString(response: String) {
                    val stockInfoMap =
                        Gson().fromJson<StockData>(response, object : TypeToken<StockData>() {}.type).stockInfoMap
                    try {
                        // An empty full list leaves the view model and header unchanged; otherwise
                        // only the first StockFull is used.
                        if (!stockInfoMap.full.isEmpty()) {
                            stockViewModel.setStockInfo(stockInfoMap.full[0])
                            // postValue may be called from any thread, so the LiveData update
                            // works whichever thread runs this callback.
                            stockViewModel.stockInfoLiveData.postValue(stockInfoMap.full[0])
                            // The name falls back to an empty string when the stored info or its
                            // name is null. It is then written to the header and to the search
                            // display model, along with the padded code.
                            stockViewModel.stockName = stockViewModel.getStockInfo()?.name ?: ""
                            stockViewModel.setStockSearchDisplayModel(
                                stockViewModel.stockName,
                                String.format(
                                    "%05d", stockCode.toInt()
                                )
                            )
                            setHeaderStockName(stockViewModel.stockName)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            UrlUtil.fetchApi(
                this@StockActivity,
                url,
                "POST",
                callback
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Logs portfo_add with the current quote and RSI display modes, then collects the user's
     * portfolio list into AddStockCollector together with a callback for the popup.
     * stockShowMoreType is lateinit and is set in onCreate, so this must run after onCreate.
     */
    fun addStock() {
        firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("sub_tab", "報價")
            .putString("bot_tab", "報價")
            .putString("stock", String.format("%05d", stockCode.toInt()))
            .putString("quote_disp", stockShowMoreType.quote_disp)
            .putString("rsi_disp", rsiTab.rsi_disp)
            .logEvent("portfo_add")
        // Choosing a portfolio adds the stock through AddStockClickHandler in lifecycleScope.
        // Choosing to go to the portfolio opens MainActivity and closes this screen.
        val onClickCallback = object : PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                lifecycleScope.launch {
                    AddStockClickHandler(this@StockActivity, portfolioOrder).execute()
                }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                val intent = Intent(this@StockActivity, MainActivity::class.java)
                // MainActivity receives the portfolio replace type, the chosen portfolio order and
                // a refresh flag. finish() then removes this screen, so back does not return to
                // it.
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
                finish()
            }
        }

        // The collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList().collect(
                AddStockCollector(
                    this@StockActivity,
                    onClickCallback
                )
            )
        }
    }

    /**
     * Sets up the shared header for the content_portfolio type and wires its back and message
     * buttons. The message button opens AlertMsgFragment over the stock_activity container for a
     * logged-in user, or a login/register dialog otherwise.
     */
    private fun initHeader() {
        val stockHeaderLayout = binding.stockHeaderLayout
        HeaderUtil.headerTypeSetUp(
            this@StockActivity,
            stockHeaderLayout,
            "content_portfolio",
            preferencesUtils
        )
        // The ?. calls tolerate a header layout that lacks the back or message button; the
        // listener is then just not attached.
        val headerBackBtn = findViewById<TextView>(R.id.header_back)
        headerBackBtn?.setOnClickListener {
            onFinish()
        }
        val msgBtn = findViewById<TextView>(R.id.msg_btn)
        msgBtn?.setOnClickListener {
            if (loginUtil.isLogin()) {
                val alertMsgFragment = AlertMsgFragment.newInstance(this@StockActivity, true)
                // The fragment is added rather than replaced and goes on the back stack, so
                // onBackPressed pops it before it would close the activity.
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.stock_activity,
                        alertMsgFragment as Fragment
                    ).addToBackStack("").commit()
            } else {
                val alertDialogUtil = AlertDialogUtil(
                    mContext,
                    "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                    true
                )
                // Dialog buttons appear in the order added: login, register, understood.
                val list: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                list.add(alertDialogUtil.loginButton)
                list.add(alertDialogUtil.registerButton)
                list.add(alertDialogUtil.understoodButton)
                alertDialogUtil.setButton(list)
                alertDialogUtil.showDialog()
            }
        }
    }

    /**
     * Fires the sector-name lookup for the stock and, in parallel, collects the menu-list flow
     * into MenuSectorDataHandler.handle. The two are not ordered. The article fragments built in
     * initViewPager2 receive whatever sectorId and sectorName hold at that moment, which is empty
     * if the sector response has not arrived yet.
     */
    private fun initMenuAndSectorData() {
        val initSearchObjectApiURl =
            "https://textapp.newsapp.example/iet-app/text-api-iet-v5/sector/getSectorName"
        UrlUtil.fetchApi(
            this@StockActivity,
            initSearchObjectApiURl,
            "GET",
            "&stockId=" + stockCode,
            object : UrlUtil.FetchApiCallback {
                override fun responseString(response: String) {
                    try {
                        val sector = Gson().fromJson<Sector>(response, object : TypeToken<Sector>() {}.type)

                        sectorId = sector.sectorId.toString()
                        sectorName = sector.sectorName.toString()
                    } catch (e: Exception) {
                        // A parse failure is logged and leaves sectorId and sectorName at their
                        // previous values.
                        Log.e(TAG, e.toString())
                    }

                }
            })

        lifecycleScope.launch {
            // collectLatest cancels a handler still running for an earlier menu emission when a
            // newer one arrives.
            stockViewModel.getMenuList().collectLatest(
                MenuSectorDataHandler(
                    this@StockActivity
                )::handle
            )
        }
    }

    /**
     * Builds the pager pages and their tab names from the menu list. The quote page comes first,
     * then a community page when the numeric code is in 1..9999, then one page per menu entry
     * whose displayArea is stockPageBar, in menu order. The two branches are chosen by whether
     * stockIdFromOther was given. They differ in the event id passed to the quote page, the try
     * around the community check, and the jump to the community page.
     */
    internal fun initViewPager2(menuList: List<Menu>) {
        if (intent.getStringExtra("stockIdFromOther") != "" && intent.getStringExtra("stockIdFromOther") != null) {
            val fragmentList = ArrayList<Fragment>()
            fragmentList.add(
                DataStockFragment.newInstance(
                    stockCode,
                    false,
                    false,
                    null,
                    object : DataStockFragment.DataStockCallBack {
                        // Selects the tab named STOCK_FIN_REPORT_TAB_NAME if the menu produced
                        // one. indexOf gives -1 when it is absent, and then nothing happens.
                        override fun stockFinReportOnMoreClick() {
                            //index of
                            val index = tabList.indexOf(STOCK_FIN_REPORT_TAB_NAME)
                            if (index > -1) {
                                // get stock fin report tab
                                val dataTab = binding.tabLayout.getTabAt(index)
                                dataTab?.select()
                            }
                        }

                        // DataStockFragment reports its badge here; refreshTab stores it and
                        // rebuilds the tabs.
                        override fun refreshTabs(badge: StockBadge?) {
                            //refresh newsCount and tabName content
                            refreshTab(badge)
                        }
                    })
            )
            try {
                // The community page sits right after the quote page. For "00700", 700 is in
                // 1..9999, so the tabs go quote, community, then menu tabs. For "10000" the
                // community page is left out, and in this branch a non-numeric code is printed and
                // left out too.
                if (stockCode.toLong() in 1..9999) {
                    val tabName = this.mContext.getString(R.string.community)
                    tabList.add(tabName)
                    fragmentList.add(
                        CommunityPostListingFragment.newInstance(
                            this, stockCode,
                            stockViewModel.stockName, isFromTemplateCommunity, postCategory
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loop@ for (i in menuList) {
                // Entries for other display areas are ignored. Every matched entry adds one tab
                // name and one fragment together, which keeps tabList aligned with the fragment
                // list.
                if (i.displayArea == "stockPageBar") {
                    //新聞
                    if (i.signatureCode.equals(MARKET_NEWS)) {
                        // The news page ignores the entry's apiURL and gets the fixed "新聞" title,
                        // while its tab shows the entry's chiName.
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockArticleFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode,
                                sectorId,
                                sectorName,
                                "新聞"
                            )
                        )
                        //資料
                    } else if (i.signatureCode.equals(MARKET_INFO)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockCompanyFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode
                            )
                        )
                        //股東
                    } else if (i.signatureCode.equals(MARKET_STOCK_HOLDER)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockHolderFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode
                            )
                        )
                        //派息
                    } else if (i.signatureCode.equals(MARKET_STOCK_DIVIDEND)) {
                        // Dividend, short-selling and announcement pages take their endpoint from
                        // the entry's apiURL.
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockDividendFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode,
                                i.apiURL
                            )
                        )
                        //沽空紀錄
                    } else if (i.signatureCode.equals(MARKET_STOCK_SHORTSELL)) {
                        tabList.add(i.chiName)
                        val fragment = ShortSellingFragment()
                        // ShortSellingFragment gets its endpoint and code through arguments built
                        // by createBundle.
                        fragment.arguments = ShortSellingFragment.createBundle(i.apiURL, stockCode)
                        fragmentList.add(fragment)

                        //公司/政府公告
                    } else if (i.signatureCode.equals(MARKET_STOCK_ANNOUNCE_NEWS)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            PortfolioRelatedArticleFragment.newInstance(
                                i.apiURL, stockCode, true
                            )
                        )
                    } else {
                        // Any other signature code becomes an article list fed by the entry's
                        // apiURL and titled with its chiName.
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockArticleFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode,
                                i.apiURL,
                                sectorId,
                                sectorName,
                                i.chiName
                            )
                        )
                    }
                }
            }
            // The adapter keeps the fragment list; toShortSellTab and the create-post button read
            // pages back through basePagerAdapter.list.
            basePagerAdapter = BasicPagerAdapter(this@StockActivity, fragmentList)
            binding.viewPager2.adapter = basePagerAdapter
        } else {
            val fragmentList = ArrayList<Fragment>()
            // Same page order as the branch above; here the quote page receives firebaseEventId.
            fragmentList.add(
                DataStockFragment.newInstance(
                    stockCode,
                    false,
                    false,
                    firebaseEventId,
                    object : DataStockFragment.DataStockCallBack {
                        override fun stockFinReportOnMoreClick() {
                            //index of
                            val index = tabList.indexOf(STOCK_FIN_REPORT_TAB_NAME)
                            if (index > -1) {
                                // get stock fin report tab
                                val dataTab = binding.tabLayout.getTabAt(index)
                                dataTab?.select()
                            }
                        }

                        override fun refreshTabs(badge: StockBadge?) {
                            //refresh newsCount and tabName content
                            refreshTab(badge)
                        }
                    })
            )

            if (stockCode.toLong() in 1..9999) {
                val tabName = this.mContext.getString(R.string.community)
                tabList.add(tabName)
                fragmentList.add(
                    CommunityPostListingFragment.newInstance(
                        this, stockCode,
                        stockViewModel.stockName, isFromTemplateCommunity, postCategory
                    )
                )
            }
            loop@ for (i in menuList) {
                if (i.displayArea == "stockPageBar") {
                    //新聞
                    if (i.signatureCode.equals(MARKET_NEWS)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockArticleFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode,
                                sectorId,
                                sectorName,
                                "新聞"
                            )
                        )
                        //資料
                    } else if (i.signatureCode.equals(MARKET_INFO)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockCompanyFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode
                            )
                        )
                        //股東
                    } else if (i.signatureCode.equals(MARKET_STOCK_HOLDER)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockHolderFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode
                            )
                        )
                        //派息
                    } else if (i.signatureCode.equals(MARKET_STOCK_DIVIDEND)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockDividendFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode,
                                i.apiURL
                            )
                        )
                        //沽空紀錄
                    } else if (i.signatureCode.equals(MARKET_STOCK_SHORTSELL)) {
                        tabList.add(i.chiName)
                        val fragment = ShortSellingFragment()
                        fragment.arguments = ShortSellingFragment.createBundle(i.apiURL, stockCode)
                        fragmentList.add(fragment)

                        //公司/政府公告
                    } else if (i.signatureCode.equals(MARKET_STOCK_ANNOUNCE_NEWS)) {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            PortfolioRelatedArticleFragment.newInstance(
                                i.apiURL, stockCode, true
                            )
                        )
                    } else {
                        tabList.add(i.chiName)
                        fragmentList.add(
                            DataStockArticleFragment.newInstance(
                                this@StockActivity.mContext,
                                stockCode,
                                i.apiURL,
                                sectorId,
                                sectorName,
                                i.chiName
                            )
                        )
                    }

                }
            }

            basePagerAdapter = BasicPagerAdapter(this@StockActivity, fragmentList)
            binding.viewPager2.adapter = basePagerAdapter
            // page 70102 ("backToCommunity") opens on the community tab
            val communityTab = fragmentList.indexOfFirst { it is CommunityPostListingFragment }
            // indexOfFirst gives -1 when no community page was added, so the jump is skipped for
            // codes outside 1..9999; false makes the jump immediate, without animation.
            if (goToCommunity && communityTab > -1) binding.viewPager2.setCurrentItem(communityTab, false)
        }
        // The pages beside the shown one stay laid out, as in BigMarketFragment: a page rebuilt as a
        // tap scrolls back to it is then not dropped again before its data comes.
        binding.viewPager2.offscreenPageLimit = 1
    }

    /**
     * Non-null only while the last reported news count is non-blank and not "0"; initTab reads it
     * to show or hide the count bubble.
     */
    private var badge: StockBadge? = null
    /**
     * Kept so initTab can detach the previous mediator and remove the previous listener before
     * attaching new ones.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: StockTabSelectedListener? = null
    /**
     * DataStockFragment calls this to refresh the news count. Each call runs initTab again,
     * replacing the previous mediator and tab-selected listener.
     */
    fun refreshTab(badge: StockBadge?) {
        try {
            // Examples: newsCount "12" is kept; "0", "" or a null badge clear it.
            if (!badge?.newsCount.isNullOrBlank() && badge?.newsCount != "0") {
                this.badge = badge
            } else {
                this.badge = null
            }
        } catch (e: Exception) {
        }
        initTab()
        // Page 2 is the page initTab treats as the news tab for codes in 1..9999; the move repeats
        // on every refresh while fromRelatedNews is set.
        if (fromRelatedNews) {
            binding.viewPager2.setCurrentItem(2)
        }
    }

    /**
     * Rebuilds the tab strip from the pager. The old mediator is detached, a new one configures
     * each tab, and the old tab-selected listener is replaced by one bound to the newly inflated
     * news label. One custom view is inflated per call and placed on the news tab.
     */
    internal fun initTab() {
        val customView =
            LayoutInflater.from(this.baseContext).inflate(R.layout.stock_specific_tab, null)
        val tabName = customView.findViewById<TextView>(R.id.stock_specific_text)
        tabMediator?.detach()
        // The configuration callback runs once per page whenever the mediator fills the tabs, so
        // afterwards currentTabName holds the name of the last tab configured.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val isIndex = if (PreferencesUtils.isNumeric(stockCode)) {
                stockCode.toLong() in 1..9999
            } else {
                stockCode = "00001"
                false
            }

            if (tabList.size > position) {
                currentTabName = tabList[position]
            }

            // the news tab carries a custom view with the news count
            if((position == 1 && !isIndex) || ( isIndex && position == 2)) {
                val tabNewsCount = customView.findViewById<TextView>(R.id.stock_specific_icon)
                val tabNewsCountBackground =
                    customView.findViewById<TextView>(R.id.stock_specific_icon_background)

                // With a community page, the custom view's label is set to "新聞"; otherwise the
                // label is not set here.
                if (isIndex) {
                    tabName.text = "新聞"
                }
                if (badge == null) {
                    tabNewsCount.visibility = View.GONE
                    tabNewsCountBackground.visibility = View.GONE
                } else {
                    // Counts above 99 show as "99": "150" shows 99, "42" shows 42, and "0" hides
                    // the bubble.
                    if (badge?.newsCount?.length ?: 0 > 0) {
                        if (badge?.newsCount?.toInt() ?: 0 == 0) {
                            tabNewsCount.visibility = View.GONE
                            tabNewsCountBackground.visibility = View.GONE
                        } else {
                            tabNewsCount.visibility = View.VISIBLE
                            tabNewsCountBackground.visibility = View.VISIBLE
                            if (badge?.newsCount?.toInt()!! > 99) {
                                tabNewsCount.text = "99"
                            } else {
                                tabNewsCount.text = badge?.newsCount
                            }
                        }
                    }
                }
                tab.customView = customView
            } else {
                // The community tab at position 1 gets a badge when the stored displayTabBadge
                // JSON has a target with signatureCode market_stock_community and display_rules
                // app_start_display. orCreateBadge creates the badge if the tab has none.
                if (position == 1 && isIndex) {
                    // add badge reference
                    val type = object : TypeToken<Badge>() {}.type
                    val badgeResult: Badge? =
                        Gson().fromJson(preferencesUtils.displayTabBadge, type)
                    if (!badgeResult?.targets.isNullOrEmpty() && badgeResult?.targets!!.size > 0) {
                        for (i in badgeResult.targets!!.indices) {
                            if (badgeResult.targets[i].signatureCode
                                    .equals("market_stock_community") &&
                                badgeResult.targets[i].display_rules.equals("app_start_display")
                            ) {
                                tab.orCreateBadge
                            }
                        }
                    }
                }
                // Plain tabs take their text from tabList, which needs an entry for every page or
                // this index throws.
                tab.text = tabList[position]

            }
        }.also { it.attach() }
        // Removing the old listener first keeps listeners from piling up across repeated
        // refreshTab calls.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = StockTabSelectedListener(tabName, this).also {
            binding.tabLayout.addOnTabSelectedListener(it)
        }
    }

    /**
     * Wires the bottom buttons: add to portfolio, price alert, follow, create post and share.
     * Alert and follow need a login; without one they show the same login dialog, tagged with the
     * stock page sign code.
     */
    private fun initListener() {
        binding.addPortfolioBtn.setOnClickListener {
            addStock()
        }

        binding.alertBtn.setOnClickListener {
            // alert_add logs the raw stockCode, not the padded one.
            firebaseLogUtil.clear()
                .putString("screen_name", "stock_quote")
                .putString("content_type", "data")
                .putString("stock", stockCode)
                .logEvent("alert_add")
            if (loginUtil.isLogin()) {
                val intent = Intent(this, NewStockSettingActivity::class.java)
                intent.putExtra("KEY_STOCK_SETTING_TYPE", StockSettingFragment.Companion.StockSettingType.ALERT)
                intent.putExtra("stockId", stockCode)
                // Request code 0 is shared with the login screen opened from the create-post
                // button. onActivityResult reacts to it only when the result extra is
                // backToCommunity.
                startActivityForResult(intent, 0)
            } else {
                val alertDialogUtil = AlertDialogUtil(
                    this@StockActivity,
                    getString(R.string.alert_login_stock_text),
                    true
                )
                alertDialogUtil.setSignCode(
                    SignatureCode.MarketStockMainPage.signCode)
                val list: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                list.add(alertDialogUtil.loginButton)
                list.add(alertDialogUtil.registerButton)
                list.add(alertDialogUtil.understoodButton)
                alertDialogUtil.setButton(list)
                alertDialogUtil.showDialog()
            }
        }

        binding.followBtn.setOnClickListener {
            if (loginUtil.isLogin()) {
                // The follow choice is an overlay inside this layout; initConcernDialog wires its
                // three options each time it opens.
                binding.stockActivityConcernDialog.visibility = View.VISIBLE
                initConcernDialog()
            } else {
                val alertDialogUtil = AlertDialogUtil(
                    this@StockActivity,
                    getString(R.string.alert_login_stock_text),
                    true
                )
                alertDialogUtil.setSignCode(
                    SignatureCode.MarketStockMainPage.signCode)
                val list: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                list.add(alertDialogUtil.loginButton)
                list.add(alertDialogUtil.registerButton)
                list.add(alertDialogUtil.understoodButton)
                alertDialogUtil.setButton(list)
                alertDialogUtil.showDialog()
            }
        }

        try {
            // The create-post button is shown only for codes in 1..9999, the ones with a community
            // page. A non-numeric code throws, is caught and hides the button.
            if (stockCode.toLong() in 1..9999) {
                binding.llCratePost.visibility = View.VISIBLE
                binding.llCratePost.setOnClickListener {
                    // Page 1 is the community page for these codes. The fragment at the pager's
                    // current item is then checked, and only a CommunityPostListingFragment goes
                    // on to the login steps.
                    binding.viewPager2.setCurrentItem(1, true)
                    val pagerAdapter = basePagerAdapter
                    if (pagerAdapter != null) {
                        val currentFragment = pagerAdapter.list[binding.viewPager2.currentItem]
                        when (currentFragment) {
                            is CommunityPostListingFragment -> {
                                if (loginUtil.isLogin()) {
                                    // Temporary users get a toast. Full users set the create-post
                                    // action on the view model and mark fromWhere, so the next
                                    // back press logs the leave event.
                                    if (loginUtil.isTempUser()) {
                                        Toast.makeText(
                                            currentFragment.context,
                                            resources.getString(R.string.community_temp_user),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        stockViewModel.setCreatePostAction(true)
                                        stockViewModel.fromWhere = "from_stock_page"
                                    }
                                } else {
                                    // Not logged in: the login screen opens with backToCommunity,
                                    // and its result returns the user to the community tab through
                                    // onActivityResult.
                                    val intent = Intent(this, UserLoginRegActivity::class.java)
                                    intent.putExtra("backToCommunity", true)
                                    intent.putExtra("stockCode", stockViewModel.stockCode)
                                    startActivityForResult(intent, 0)
                                }
                            }
                        }
                    }

                    // create_post_tap is logged on every tap, whatever the login state.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "stock_quote")
                        .putString("content_type", "data")
                        .putString("stock", stockViewModel.stockCode)
                        .putString("bot_tab", "組合")
                        .putString("source_tag", stockViewModel.stockName)
                        .putString("source_tag_id", stockViewModel.stockMainTagId)
                        .putString("event_id", "4962")
                        .logEvent("create_post_tap")
                }
            } else {
                binding.llCratePost.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.llCratePost.visibility = View.GONE
        }

        binding.shareBtn.setOnClickListener {
            // Before the stock data loads, sharing uses an empty Share().
            val share = stockViewModel.getStockInfo()?.share ?: Share()
            BookmarkUtil().share(this@StockActivity, share)
        }
    }

    /**
     * Wires the overlay's three options. Sector and stock tracking each hide the overlay and send
     * one request through StockAlertAsyncTask on the shared thread pool; the result reaches the
     * callbacks built in initCallback. Cancel just hides the overlay.
     */
    private fun initConcernDialog() {
        binding.stockActivityPlateNewLayout.setOnClickListener {
            binding.stockActivityConcernDialog.visibility = View.GONE
            if (sectorId.isNotEmpty())
                // sectorId is "" until the sector response arrives.
                StockAlertAsyncTask(
                    sectorAsyncTaskCallback,
                    applicationContext
                ).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    addSectorRelationUrl.replace("SECTORID", sectorId)
                        .replace("USERID", LoginUtils.getUserId())
                        .replace("DEVICEID", SystemUtils.getUUID(this))
                        .replace("TOKEN", LoginUtils.getToken())
                )
            else {
                Toast.makeText(this, R.string.no_sector, Toast.LENGTH_SHORT).show()
            }
        }

        // STOCKID gets the five-digit code ("700" becomes "00700"), and the user id, device UUID
        // and token fill the other placeholders.
        binding.stockActivityStockNewLayout.setOnClickListener {
            binding.stockActivityConcernDialog.visibility = View.GONE
            StockAlertAsyncTask(stockAsyncTaskCallback, applicationContext).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                addStockRelationUrl.replace("STOCKID", String.format("%05d", stockCode.toInt()))
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(this))
                    .replace("TOKEN", LoginUtils.getToken())
            )
        }
        binding.stockActivityCancelLayout.setOnClickListener {
            binding.stockActivityConcernDialog.visibility = View.GONE
        }
    }

    /**
     * If the last create-post action came from this page, a back event is logged and the flag
     * cleared first. Then a fragment on the back stack, such as the alert-message one, is popped.
     * With none left, the screen closes through onFinish.
     */
    override fun onBackPressed() {
        if (stockViewModel.fromWhere == "from_stock_page") {
            firebaseLogUtil.clear()
                .putString("screen_name", "community_edit")
                .putString("content_type", "post_edit")
                .putString("bot_tab", "組合")
                .putString("tap_element", stockViewModel.stockCode)
                .putString("source_tag", stockViewModel.stockName)
                .putString("source_tag_id", stockViewModel.stockMainTagId)
                .putString("event_id", "4963")
                .logEvent("back")
            stockViewModel.fromWhere = ""
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            onFinish()
        }
    }

    /**
     * Closes the screen. Only when it was opened with stockIdFromOther from one of four community
     * sources does it log a source-specific event, then a stock_quote back event carrying that
     * source's event code, and set RESULT_OK with menuHeader false. All other cases just finish.
     */
    private fun onFinish() {
        if (intent.getStringExtra("stockIdFromOther") != "" && intent.getStringExtra("stockIdFromOther") != null) {
            if (fromWhere == "fromPostListing" || fromWhere == "fromViewPost" || fromWhere == "fromSearchPost" || fromWhere == "FROM_THEME_PAGE") {
                var eventCode = ""
                when (fromWhere) {
                    "fromPostListing" -> {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("stock", stockViewModel.stockCode)
                            .putString("top_tab", postCategory)
                            .putString(
                                "bot_tab", if (postCategory.length > 0) {
                                    // bot_tab is the community string when a post category was
                                    // passed in, and "組合" otherwise.
                                    firebaseLogUtil.mContext.getString(R.string.community)
                                } else {
                                    "組合"
                                }
                            )
                            .putString("main_tab", "報價")
                            .putString("sub_tab", "個股評論")
                            .putString("event_id", "4905")
                            .logEvent()
                        eventCode = "4905"
                    }
                    "fromViewPost" -> {
                        // fromViewPost logs nothing of its own; only the shared back event with
                        // this code follows.
                        eventCode = "4907"
                    }
                    "fromSearchPost" -> {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_search")
                            .putString("content_type", "post_search")
                            .putString("bot_tab", "組合")
                            .putString("main_tab", "報價")
                            .putString("sub_tab", firebaseLogUtil.mContext.getString(R.string.community))
                            .putString("stock", stockViewModel.stockCode)
                            .putString("event_id", "4818")
                            .logEvent()
                        eventCode = "4818"
                    }
                    "FROM_THEME_PAGE" -> {
                        firebaseLogUtil.clear()
                        val bundle = intent.extras
                        if (bundle != null) {
                            val themeName = bundle.getString("FROM_WHERE", null)
                            if (themeName != null) {
                                firebaseLogUtil.putString("theme_tag", themeName)
                            }
                        }
                        firebaseLogUtil.putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString(
                                "bot_tab", if (postCategory.length > 0) {
                                    firebaseLogUtil.mContext.getString(R.string.community)
                                } else {
                                    "組合"
                                }
                            )
                            .putString("main_tab", "報價")
                            .putString("sub_tab", firebaseLogUtil.mContext.getString(R.string.community))
                            .putString("event_id", "4905")
                            .logEvent()
                        eventCode = "4905"
                    }
                }
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("stock", stockCode)
                    .putString("event_id", eventCode)
                    .logEvent("back")
                // The caller receives menuHeader=false in the result intent.
                val result = Intent()
                result.putExtra("menuHeader", false)
                setResult(RESULT_OK, result)
            }
            finish()
        } else {
            finish()
        }
    }

    /**
     * Writes the name into the header title; the try absorbs a missing headerText view.
     */
    private fun setHeaderStockName(stockName: String) {
        try {
            findViewById<TextView>(R.id.headerText).text = stockName

        } catch (e: Exception) {
        }
    }

    /**
     * Registers a page-change callback that tracks gestures and logs events when the pager
     * settles. Dragging sets scroll and isSwipe, settling sets changePage, and idle records the
     * selected tab in lastTab. For codes in 1..9999, idle also logs a tab swipe or tap event. Each
     * call adds another callback, so it is meant to run once per pager.
     */
    internal suspend fun initFirebaseListener() {
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        try {
                            firebaseLogUtil.clear()

                            // The quote tab's name selects the stock_quote screen; any other tab
                            // is treated as an article listing.
                            if (lastTab == "報價") {
                                firebaseLogUtil.putString("screen_name", "stock_quote")
                                    .putString("content_type", "data")
                            } else {
                                firebaseLogUtil.putString("screen_name", "listing")
                                    .putString("content_type", "article")
                            }
                            firebaseLogUtil.putString("main_tab", lastTab)
                                .putString("bot_tab", "組合")
                                .putString("top_tab", "組合")
                                .putString("stock", String.format("%05d", stockCode.toInt()))
                                .putString("tap_element", tabList[binding.tabLayout.selectedTabPosition])
                            //先swip 再click
                            if (scroll && changePage) {
                                lastTab == tabList[binding.tabLayout.selectedTabPosition]
                                scroll = false
                                changePage = false
                            } else if (!scroll && changePage) {
                                scroll = false
                                changePage = false
                            }
                            // lastTab is updated on every idle. The values put above use the
                            // previous lastTab, the tab being left.
                            lastTab = tabList[binding.tabLayout.selectedTabPosition]
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        try {
                            scroll = true
                        } catch (e: Exception) {
                        }
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        try {
                            changePage = true
                        } catch (e: Exception) {
                        }
                    }
                }
                // A drag before the settle makes it a swipe: dragging, then settling, then idle
                // logs sub_tab_swipe with "4901". A tab tap scrolls the pager without a drag and
                // logs sub_tab_tap with "4900". Each is followed by a community_listing event with
                // the same id.
                if (stockCode.toLong() in 1..9999) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isSwipe = true
                    }
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", getScreenName())
                            .putString("content_type", getContentType())
                            .putString("bot_tab", NewsMainFragment.currentTabName)
                            .putString("main_tab", "組合")
                            .putString("sub_tab", "報價")
                            .putString("stock", stockViewModel.stockCode)
                            .putString("tap_element", mContext.getString(R.string.community))
                        //event code
                        if (isSwipe) {
                            firebaseLogUtil.putString("event_id", "4901")
                            firebaseLogUtil.logEvent("sub_tab_swipe")
                            firebaseLogUtil.clear()
                                .putString("screen_name", "community_listing")
                                .putString("content_type", "post")
                                .putString("stock", stockCode)
                                .putString("source_tag", stockViewModel.stockName)
                                .putString("source_tag_id", stockViewModel.stockMainTagId)
                                .putString("main_tab", "報價")
                                .putString("sub_tab", mContext.getString(R.string.community))
                                .putString("bot_tab", "組合")
                                .putString("event_id", "4901")
                                .logEvent()
                            isSwipe = false
                        } else {
                            firebaseLogUtil.putString("event_id", "4900")
                            firebaseLogUtil.logEvent("sub_tab_tap")
                            firebaseLogUtil.clear()
                                .putString("screen_name", "community_listing")
                                .putString("content_type", "post")
                                .putString("stock", stockCode)
                                .putString("source_tag", stockViewModel.stockName)
                                .putString("source_tag_id", stockViewModel.stockMainTagId)
                                .putString("main_tab", "報價")
                                .putString("sub_tab", mContext.getString(R.string.community))
                                .putString("bot_tab", "組合")
                                .putString("event_id", "4900")
                                .logEvent()

                        }
                    }
                }
            }
        })
    }

    /**
     * lateinit, filled by initCallback in onCreate. initConcernDialog's options read them only
     * when tapped, after onCreate has finished.
     */
    private lateinit var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    private lateinit var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    /**
     * Builds the two tracking callbacks. A null or empty response shows nothing. Otherwise
     * setDialog reports the outcome, and a success also logs track_add, marked stock or plate.
     */
    private fun initCallback() {
        stockAsyncTaskCallback = object : StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (response != null && !response.isEmpty()) {
                    // The "sucess" key is read as spelled. toBoolean is true only for the text
                    // true in any letter case, so a missing key ("null") counts as failure.
                    val isConcern = response["sucess"].toString().toBoolean()
                    if (isConcern) {
                        val log = FirebaseLogHelper(this@StockActivity).apply {
                            putString("screen_name", "stock_quote")
                            putString("content_type", "data")
                            putString("stock", stockCode)
                            putString("stock_track", "stock")
                        }
                        log.logEvent("track_add")
                    }
                    setDialog(response, true)
                }
            }

            override fun sockAlertAsyncTaskResponse(
                response: Map<String, Any>?,
                stockCode: String?
            ) {

            }
        }

        sectorAsyncTaskCallback = object : StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (response != null && !response.isEmpty()) {
                    val isConcern = response["sucess"].toString().toBoolean()
                    // Sector tracking is logged only while a sector name is known.
                    if (isConcern && !sectorName.equals("", true)) {
                        val log = FirebaseLogHelper(this@StockActivity).apply {
                            putString("screen_name", "stock_quote")
                            putString("content_type", "data")
                            putString("stock", stockCode)
                            putString("stock_track", "plate")
                        }
                        log.logEvent("track_add")
                    }
                    setDialog(response, false)
                }
            }

            override fun sockAlertAsyncTaskResponse(
                response: Map<String, Any>?,
                stockCode: String?
            ) {
            }
        }
    }

    /**
     * Failure shows a dialog with the server's error text, or the text "null" if the key is
     * absent. Its edit button opens the stock or sector subscription settings, depending on the
     * stock flag. Success shows a toast.
     */
    private fun setDialog(response: Map<String, Any>, stock: Boolean) {
        val messagee: String = response["error"].toString()
        val sucess: Boolean = response["sucess"].toString().toBoolean()

        if (!sucess) {
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle(R.string.concern_fail)
                .setMessage(messagee)
                .setPositiveButton(R.string.edit) { _, _ ->
                    if (stock) {
                        startActivity(Intent(this, SubscribeStockSettingActivity::class.java))
                    } else {
                        startActivity(Intent(this, SubscribePlateSettingActivity::class.java))
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
            builder1.show()
        } else {
            Toast.makeText(this, R.string.success_msg, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Maps currentTabName to the analytics screen name: "新聞", the financial-report tab and "政府政策"
     * give listing; "業績" and "資料" give data; the quote tab or any unknown name gives stock_quote.
     */
    private fun getScreenName(): String {
        return when (currentTabName) {
            "報價" -> "stock_quote"
            "新聞" -> "listing"
            "業績" -> "data"
            "資料" -> "data"
            STOCK_FIN_REPORT_TAB_NAME -> "listing"
            "政府政策" -> "listing"
            else -> "stock_quote"
        }
    }

    /**
     * Content type follows the same names: the three listing tabs give article, and everything
     * else gives data.
     */
    private fun getContentType(): String {
        return when (currentTabName) {
            "新聞" -> "article"
            STOCK_FIN_REPORT_TAB_NAME -> "article"
            "政府政策" -> "article"
            else -> "data"
        }
    }

    /**
     * Reads the launch extras, records the stock in the recent list, then starts loading and
     * wiring the screen. The init calls run in order: data requests, header, button listeners,
     * menu and sector loading, tracking callbacks and observers. The tracking callbacks are read
     * only after a tap, so setting them up after the listeners is enough.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = ActivityStockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.stockQuoteBottomTab.visibility = View.GONE

        // The intent must carry extras; the !! throws otherwise.
        val bundle = intent.extras!!
        // postCategory goes to the community page and chooses the bot_tab value logged in
        // onFinish.
        postCategory = bundle.getString("categoryName", "")

        // There are two launch modes. With stockIdFromOther, that extra gives the code along with
        // source flags. Otherwise, the stockId extra (default "00001") is saved as the last viewed
        // code and read back, along with the event id, backToCommunity and source.
        if ((intent.getStringExtra("stockIdFromOther")) != "" && intent.getStringExtra("stockIdFromOther") != null) {
            stockCode = intent.getStringExtra("stockIdFromOther") ?: ""
            preferencesUtils.lastStockCode = stockCode
            if (intent.getBooleanExtra("fromRelatedNews", false)) {
                fromRelatedNews = intent.getBooleanExtra("fromRelatedNews", false)
            }
            fromWhere = bundle.getString("FROM_WHERE", "").toString()
            stockViewModel.fromWhere = fromWhere
        } else {
            preferencesUtils.lastStockCode = bundle.getString("stockId", "00001")
            firebaseEventId = bundle.getString("EVENT_ID", "")
            goToCommunity = bundle.getBoolean("backToCommunity", false)
            stockCode = preferencesUtils.lastStockCode
            source = bundle.getString("source", "")
        }
        // fromWhere is read again for both modes, so its value is the same whichever branch ran.
        fromWhere = bundle.getString("FROM_WHERE", "").toString()
        isFromTemplateCommunity = bundle.getBoolean("IS_FROM_TEMPLATE_COMMUNITY", false)
        // stockShowMoreType must be set here, before onResume and addStock read its quote_disp.
        val mainChartShowMore = preferencesUtils.stockMainShowMore
        if (mainChartShowMore) {
            stockShowMoreType = StockShowMoreType.EXTEND
        } else {
            stockShowMoreType = StockShowMoreType.COLLAPSE
        }
        // recentViewStockList is comma-separated, newest first, and this block keeps it at 20
        // codes at most. Example: with "00700,00005", opening "00001" gives "00001,00700,00005". A
        // code already in the list leaves it unchanged.
        if (this.preferencesUtils.recentViewStockList.length == 0) {
            this.preferencesUtils.recentViewStockList = stockCode
        } else {
            if (this.preferencesUtils.recentViewStockList != stockCode) {
                // The comma count is the number of stored codes minus one: 19 commas means 20
                // codes.
                var commaCount = 0
                val recentCodes: String = this.preferencesUtils.recentViewStockList
                for (i in 0 until recentCodes.length) {
                    if (recentCodes[i] == ',') commaCount++
                }
                if (!this.preferencesUtils.recentViewStockList.contains(stockCode)) {
                    if (commaCount < 19) this.preferencesUtils.recentViewStockList =
                        stockCode + "," + this.preferencesUtils.recentViewStockList
                    else if (commaCount == 19) {
                        // At exactly 19 commas the list is cut at the 19th comma, dropping the
                        // oldest code, and the new code is prepended to what is kept.
                        val index19 = StringUtil.getSpecificCharIndexOf(
                            this.preferencesUtils.recentViewStockList,
                            ",",
                            19
                        )
                        val keptCodes = this.preferencesUtils.recentViewStockList
                            .substring(0, index19)
                        this.preferencesUtils.recentViewStockList = stockCode + "," + keptCodes
                    }
                }
            }
        }
        fetchData()
        initHeader()
        initListener()
        initMenuAndSectorData()
        initCallback()
        initObserver()
        getLoginData()
    }


    /**
     * Logs a screen-view event on every resume. With a source, the "熱度榜" source coming from
     * articleDetail logs sv with "9099", and other sources log a plain event. Without a source,
     * allPlate and hotFryStockList get their own event ids, and the rest use "2011".
     */
    override fun onResume() {
        super.onResume()
        if (source.length > 0) {
            if (source == "熱度榜" && fromWhere == "articleDetail") {
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("stock", String.format("%05d", stockCode.toInt()))
                    .putString("quote_disp", stockShowMoreType.quote_disp)
                    .putString("event_id", "9099")
                    .logEvent("sv")
            } else {
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("top_tab", "大市")
                    .putString("stock", String.format("%05d", stockCode.toInt()))
                    .putString("quote_disp", stockShowMoreType.quote_disp)
                    .logEvent()
            }
        } else {
            if (fromWhere == "allPlate") {
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("top_tab", "大市")
                    .putString("stock", String.format("%05d", stockCode.toInt()))
                    .putString("quote_disp", stockShowMoreType.quote_disp)
                    .putString("sub_tab", "報價")
                    .putString("rsi_disp", rsiTab.rsi_disp)
                    .putString("chart_disp", "1d")
                    .putString("event_id", "4535")
                    .logEvent()
            } else if (fromWhere == "hotFryStockList") {
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("stock", String.format("%05d", stockCode.toInt()))
                    .putString("quote_disp", stockShowMoreType.quote_disp)
                    .putString("rsi_disp", rsiTab.rsi_disp)
                    .putString("chart_disp", "1d")
                    .putString("event_id", "4546")
                    .logEvent("sv")
            } else {
                try {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "stock_quote")
                        .putString("content_type", "data")
                        .putString("main_tab", "報價")
                        .putString("sub_tab", "報價")
                        .putString("bot_tab", "組合")
                        .putString("stock", String.format("%05d", stockCode.toInt()))
                        .putString("quote_disp", stockShowMoreType.quote_disp)
                        .putString("rsi_disp", rsiTab.rsi_disp)
                        .putString("chart_disp", "1d")
                        .putString("event_id", "2011")
                        .logEvent()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * lateinit. onCreate sets it from the stockMainShowMore preference, and setQuoteDisp changes
     * it later.
     */
    private lateinit var stockShowMoreType: StockShowMoreType
    /**
     * true selects EXTEND and false COLLAPSE; getQuoteDisp returns the matching quote_disp string
     * used in events.
     */
    fun setQuoteDisp(it: Boolean) {
        stockShowMoreType = when (it) {
            true -> StockShowMoreType.EXTEND
            false -> StockShowMoreType.COLLAPSE
        }
    }

    fun getQuoteDisp(): String {
        return stockShowMoreType.quote_disp
    }

    /**
     * 0 selects RSI9 and 1 selects RSI14; any other value keeps the current choice.
     */
    fun setRSIDisp(it: Int) {
        when (it) {
            0 -> rsiTab = RSITab.RSI9
            1 -> rsiTab = RSITab.RSI14
        }
    }

    fun getRSIDisp(): String {
        return rsiTab.rsi_disp
    }

    /**
     * Set when a drag starts and cleared after the swipe event is logged; it decides between swipe
     * and tap logging at idle.
     */
    private var isSwipe = false
    /**
     * Request 0 returns from the alert settings or login screen; only a result extra of
     * backToCommunity moves to page 1 and hides the login banner. Request 6 logs
     * close_inapp_browser with "4909" when its fromWhere extra is FROM_THEME_PAGE or
     * fromPostListing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> {
                if (resultCode == RESULT_OK) {
                    val result = data?.getStringExtra("result")
                    if (result == "backToCommunity") {
                        binding.tabLayout.setScrollPosition(1, 0f, false)
                        // The page change is posted to the pager's message queue so it runs after
                        // the current work, while the tab indicator moves at once.
                        binding.viewPager2.post {
                            binding.viewPager2.setCurrentItem(1, true)
                        }
                        findViewById<ConstraintLayout>(R.id.login_banner).visibility = View.GONE
                    }
                }
            }
            6 -> {
                if (resultCode == RESULT_OK) {
                    val closeInnerBrowser =
                        data?.extras?.getString("url", "")
                    val postId = data?.extras?.getString("postId", "")
                    val postCategoryFromCreatePost =
                        data?.extras?.getString("postCategory", "")
                    // This local fromWhere comes from the result intent and shadows the activity
                    // field.
                    val fromWhere = data?.extras?.getString("fromWhere", "")

                    if (fromWhere == "FROM_THEME_PAGE") {
                        firebaseLogUtil.clear()
                        firebaseLogUtil.putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("item_id", postId ?: "")
                        // With no post category, top_tab is empty and bot_tab is "組合"; with one,
                        // top_tab carries the category and bot_tab is "社群".
                        if (postCategoryFromCreatePost.isNullOrEmpty()) {
                            firebaseLogUtil.putString("top_tab", "")
                                .putString("bot_tab", "組合")
                        } else {
                            firebaseLogUtil.putString("top_tab", postCategoryFromCreatePost)
                                .putString("bot_tab", "社群")
                        }
                        firebaseLogUtil.putString("tap_element", closeInnerBrowser.toString())
                        firebaseLogUtil.putString("event_id", "4909")
                        firebaseLogUtil.logEvent("close_inapp_browser")
                    } else if (fromWhere == "fromPostListing") {
                        firebaseLogUtil.clear()
                        firebaseLogUtil.putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("item_id", postId ?: "")
                        if (postCategoryFromCreatePost.isNullOrEmpty()) {
                            firebaseLogUtil.putString("top_tab", "")
                                .putString("bot_tab", "組合")
                        } else {
                            firebaseLogUtil.putString("top_tab", postCategoryFromCreatePost)
                                .putString("bot_tab", "社群")
                        }
                        firebaseLogUtil.putString("tap_element", closeInnerBrowser.toString())
                        firebaseLogUtil.putString("event_id", "4909")
                        firebaseLogUtil.logEvent("close_inapp_browser")
                    }

                }
            }
        }
    }

    /**
     * Jumps with a smooth scroll to the first short-selling page. It returns without moving before
     * the adapter exists or when the menu produced no such page.
     */
    fun toShortSellTab() {
        val fragmentList = basePagerAdapter?.list ?: return
        if (fragmentList.none {
                it is ShortSellingFragment
            }) return

        binding.viewPager2.setCurrentItem(
            fragmentList.indexOf(fragmentList.first {
                it is ShortSellingFragment
            }), true
        )
    }

    /**
     * Height of the root layout in pixels; 0 before the first layout pass.
     */
    fun getScreenHeight(): Int {
        return binding.stockActivity.height
    }

    companion object {

        /**
         * Used both to find the financial-report tab by name and in the analytics mapping, so it
         * must equal the chiName the menu gives that tab.
         */
        const val STOCK_FIN_REPORT_TAB_NAME = "大行報告"

        /**
         * quote_disp and rsi_disp are the exact strings written into analytics events.
         */
        enum class StockShowMoreType(val quote_disp: String) {
            EXTEND("extend"),
            COLLAPSE("collapse")
        }

        enum class RSITab(val rsi_disp: String) {
            RSI9("rsi9"),
            RSI14("rsi14")
        }
    }

    private fun getLoginData() {

    }
}
