/*
 * Shows one stock's quote header and a paged list of its related articles inside a tab, along with
 * follow and add-to-portfolio actions. The header is read from the activity-shared StockViewModel
 * and is redrawn when the view is created and on each resume. The article list is requested once,
 * the first time the fragment becomes menu-visible, by a RelatedNewAsyncTask; its callback builds
 * the adapter for the first page and appends later pages. The newInstance factories set the
 * context, stock code, optional API base, sector and tab label, and getAPIUrl builds request URLs
 * from these plus pageNo. Follow results come back through StockAlertAsyncTask callbacks into
 * setDialog.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import belka.us.androidtoggleswitch.widgets.ToggleSwitch

import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter
import com.dorvarix.android.text.iet.base.RelatedNewAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.StockRelatedNewsBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The configuration fields are plain properties set by the newInstance factories, not saved in
 * arguments. A fragment built with the no-argument constructor keeps their defaults; for example,
 * stockCode stays empty until fetch turns it into "00000".
 */
@AndroidEntryPoint
class DataStockArticleFragment : Hilt_DataStockArticleFragment() {
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    /**
     * Makes sure fetch runs only on the first visible call of setMenuVisibility during this
     * instance's life. onDestroy clears it.
     */
    private var isPageInit: Boolean = false
    val TAG = "DataStockArticle"
    lateinit var binding: StockRelatedNewsBinding
    /**
     * Assigned in onCreateView. updateStockColor reads the colour preference from it and the news
     * callback reads the ad visitor key, so both depend on onCreateView having run.
     */
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * The factories set this. onCreateView fills it only if it is still unset.
     */
    lateinit var mContext: Context

    private var plateStockArticleRecycleAdapter: PlateStockArticleRecycleAdapter? = null
    /**
     * Raw code as passed in. Wherever it is shown or sent as a formatted code it goes through
     * %05d, so "5" becomes "00005". An empty or non-numeric value makes those toInt calls throw.
     */
    var stockCode = ""
    /**
     * Empty selects the searchStockNews template in getAPIUrl. A non-empty value is used as the
     * base of a query-string URL.
     */
    private var apiUrl = ""

    // App api parameters
    var pageNo: Int = 1         //全域變數宣告

    /**
     * getAPIUrl replaces STOCKID in this template and appends the page number directly to its end.
     */
    private val searchStockNews = Constant.URL_STOCK_RELATED_ARTICLE
    var isLoading: Boolean = false
    private val decimalFormat = DecimalFormat("#,###")
    private val dotFormat = DecimalFormat("#,##0.00")
    private val threeFormat = DecimalFormat("#,##0.000")
    private val normalFormat = DecimalFormat("#,##0.000")
    /**
     * The positive subpattern also covers zero: 1.5 gives "+1.50", -1.5 gives "-1.50", and 0 gives
     * "+0.00".
     */
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    /**
     * Used for the price change: 0.25 gives "+0.250" and -0.1 gives "-0.100".
     */
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")

    // 關聯板塊
    private var mSectorId  = ""
    /**
     * The factories store sectorName.toString(), so a null name becomes the text "null", not an
     * empty string.
     */
    private var mSectorName = ""

    // 引入tab flow
    private var type = ""

    // dialog view
    private lateinit var dialogLayout: RelativeLayout
    /**
     * These views belong to the hosting activity's layout, not to this fragment's binding. They
     * are looked up in onViewCreated.
     */
    private lateinit var followPlate: LinearLayout
    private lateinit var followStock: LinearLayout
    private lateinit var followCancel: LinearLayout

    /**
     * Templates with SECTORID or STOCKID, USERID, DEVICEID and TOKEN placeholders.
     * initConcernDialog fills these in order.
     */
    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION
    private val addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION

    private lateinit var changeInfo: ToggleSwitch
    private lateinit var stockLayout: LinearLayout
    private lateinit var stockCodeTextView: TextView
    private lateinit var stockName: TextView
    private lateinit var stockChangeIcon: TextView
    private lateinit var stockPrice: TextView
    private lateinit var stockPriceChange: TextView
    private lateinit var stockPercentChange: TextView
    private lateinit var followBtn: ConstraintLayout
    /**
     * Nullable, so initView's setup is skipped when the layout has no view with this id.
     */
    private var relativeNewsLayout: RecyclerView? = null
    internal lateinit var relativeNewsCallback: RelatedNewAsyncTask.RelatedNewAsyncCallback
    /**
     * Holds the first page's segments. A loadMore response appends into this same list object,
     * which was handed to the adapter.
     */
    private var relatedNewList: ArrayList<Map<String?, Any?>?>? = null

    /**
     * Both callbacks route their responses into setDialog. The flag passed there picks which
     * settings screen a failure dialog opens.
     */
    private lateinit var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    private lateinit var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback

    // Share viewModel
    private val stockViewModel: StockViewModel by activityViewModels()

    // Add to portfolio
    internal val portfolioViewModel: PortfolioViewModel by viewModels()

    // PortfolioPopupUtil
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    /**
     * Parsed from every news response. It keeps its previous value when the field is missing or
     * not numeric.
     */
    var totalPage = 1

    internal val bookmarkViewModel: BookmarkViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        preferencesUtils = PreferencesUtils(requireContext())
        if (!::mContext.isInitialized) mContext = requireContext()
        // Returns the binding root. The callback later reads noRelativeNews and relativeNewsLayout
        // through this binding.
        binding = StockRelatedNewsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Everything sits in one try block. When stockCode is empty or non-numeric, toInt throws
        // before logEvent, so both the event and this resume's initStockLayout are skipped.
        try {
            // Google Analytics - Screen Views
            val util = firebaseLogUtil.clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("bot_tab", "組合")
                    .putString("main_tab", type)
                    .putString("top_tab", "組合")
            // Pads the code to five digits, so "700" is logged as "00700".
            util.putString("stock", String.format("%05d", stockCode.toInt()))
            firebaseLogUtil.logEvent()
            initStockLayout()
        } catch (e: Exception){ }
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // The first call with visible true starts fetch. Later visible calls only set the flag
        // again, so switching tabs back does not reload the list.
        if(visible) {
            if(!isPageInit) {
                Log.d(TAG, "isVisible page:" + visible)
                fetch()
            }
            isPageInit = true
        }
    }

    override fun onDestroy() {
        // Cleared so that a new instance life starts by fetching on its first visible call.
        isPageInit = false
        super.onDestroy()
    }

    override fun lazyLoad() {

    }

    /**
     * Views are resolved before initStockLayout writes into them. initCallback must also run
     * before fetch, because fetch reads the lateinit relativeNewsCallback that initCallback
     * assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog
        dialogLayout = requireActivity().findViewById(R.id.stock_activity_concernDialog)
        followPlate = requireActivity().findViewById(R.id.stock_activity_plateNewLayout)
        followStock = requireActivity().findViewById(R.id.stock_activity_stockNewLayout)
        followCancel = requireActivity().findViewById(R.id.stock_activity_cancelLayout)

        initView(view)
        initCallback()
        initStockLayout()
    }

    private fun initView(view: View) {
        // If any lookup throws, the remaining lookups and the list setup are skipped without
        // notice.
        try {
            stockLayout = view.findViewById(R.id.stock_layout)
            stockCodeTextView = view.findViewById<TextView>(R.id.stock_code)
            stockName = view.findViewById<TextView>(R.id.stock_name)
            stockChangeIcon = view.findViewById(R.id.stock_change_icon)
            stockPrice = view.findViewById<TextView>(R.id.stock_price)
            stockPriceChange = view.findViewById<TextView>(R.id.stock_price_change)
            stockPercentChange = view.findViewById<TextView>(R.id.stock_percent_change)
            followBtn = view.findViewById(R.id.follow_btn)
            relativeNewsLayout = view.findViewById(R.id.relative_news_layout)
            // 加入列表view
            relativeNewsLayout?.let {
                // mContext is set by the newInstance factories, or in onCreateView when the
                // system recreates the fragment.
                val layoutManager = LinearLayoutManager(mContext)

                it.layoutManager = layoutManager
                // The listener receives both the layout manager and this fragment.
                it.addOnScrollListener(DataStockArticleScrollListener(layoutManager, this))
            }
        } catch (e: java.lang.Exception) { }
    }

    private fun initStockLayout() {
        // A null stock info hides the whole header, and no follow listener or colour is set.
        val stockInfo = stockViewModel.getStockInfo()

        if (stockInfo != null) {
            stockLayout.visibility = View.VISIBLE

            try {
                // Any failure in this block leaves the code and name texts as they were, but the
                // price fields below are still filled.
                this.stockCodeTextView.text = String.format("%05d", stockInfo.code.toInt())

                // 中英文港股名稱
                val showTetxt = when {
                    stockInfo.name != null -> stockInfo.name!!
                    stockInfo.nameChi != null -> stockInfo.nameChi
                    stockInfo.nameEng != null -> stockInfo.nameEng
                    else -> ""
                }
                this.stockName.text = showTetxt
            } catch (e: Exception) { }

            try {
                // An empty value or "-" shows "--". Otherwise the price uses three decimals, so
                // "12.5" becomes "12.500". Text that cannot be parsed also falls back to "--".
                if (StringUtil.isNotEmpty(stockInfo.nominal) && stockInfo.nominal != "-") {
                    this.stockPrice.text = this.threeFormat.format(stockInfo.nominal.toString().toDouble())
                } else {
                    this.stockPrice.text = "--"
                }
            } catch (e: Exception) {
                this.stockPrice.text = "--"
            }
            try {
                if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {
                    this.stockPriceChange.text =
                        this.percent3Format.format(stockInfo.change.toString().toDouble())
                } else {
                    this.stockPriceChange.text = "--"
                }
            } catch (e: Exception) {
                this.stockPriceChange.text = "--"
            }
            try {
                // A value of "1.234" is shown as "(+1.23%)". Empty, "-" or unparsable text shows
                // "--" without brackets.
                if (StringUtil.isNotEmpty(stockInfo.percentChange) && stockInfo.percentChange != "-") {
                    this.stockPercentChange.text =
                        "(" + this.percentFormat.format(stockInfo.percentChange!!.toDouble()) + "%)"
                } else {
                    this.stockPercentChange.text = "--"
                }
            } catch (e: Exception) {
                this.stockPercentChange.text = "--"
            }

            this.followBtn.setOnClickListener {
                // A logged-in user goes straight to the portfolio picker. Otherwise a dialog with
                // login, register and dismiss buttons is shown.
                if (loginUtil.isLogin()) {
                    addStock()
                } else {
                    val util = AlertDialogUtil(
                            requireContext(),
                            requireContext().resources.getString(R.string.alert_login_stock_text),
                            true
                    )

                    util.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                    with(util) {
                        setButton(
                                arrayListOf(
                                        loginButton,
                                        registerButton,
                                        understoodButton
                                )
                        )
                        showDialog()
                    }
                }
            }

            // Runs after the texts are set, and recolours the icon and all three number fields to
            // match the change's sign.
            this.updateStockColor(stockInfo)
        } else {
            stockLayout.visibility = View.GONE
        }
    }

    private fun initCallback() {
        // The type argument is the second execute parameter: fetch passes "new", and any value
        // equal to "loadMore" ignoring case takes the append branch.
        this.relativeNewsCallback = RelatedNewAsyncTask.RelatedNewAsyncCallback { map, type ->
            try {
                // A missing field gives the text "null", which fails toInt and is caught.
                totalPage = map?.get("totalPage").toString().toInt()
                Log.d(TAG, "totalPage:"+totalPage)
            } catch (e: Exception) { }

            if (!type.equals("loadMore", ignoreCase = true)) {
                // A null map or an absent segments key shows the empty-state view instead of the
                // list.
                if (map == null || map["segments"] == null) {
                    binding.noRelativeNews.visibility = View.VISIBLE
                    binding.relativeNewsLayout.visibility = View.GONE
                } else {
                    binding.relativeNewsLayout.visibility = View.VISIBLE
                    relatedNewList = map["segments"] as ArrayList<Map<String?, Any?>?>?

                    relatedNewList?.let {
                        // showType must be a String in the response. It is passed to both the log
                        // line and the adapter.
                        Log.d(TAG, "test showType:" + map["showType"] as String)
                        val formattedStockCode = String.format("%05d", stockCode.toInt())
                        // A new adapter replaces any earlier one each time a non-loadMore response
                        // arrives.
                        plateStockArticleRecycleAdapter = PlateStockArticleRecycleAdapter(
                            activity,
                            null,
                            relatedNewList,
                            "stockArticle",
                            formattedStockCode,
                            adUtil)

                        plateStockArticleRecycleAdapter?.setShowType(map["showType"] as String)
                        plateStockArticleRecycleAdapter?.setCallback(DataStockArticleFragmentBookMarkCallback(this))

                        // variables for ad
                        val target = mutableMapOf<String, Any>()
                        target["section"] = "報價"
                        target["visitor_key"] = preferencesUtils.roleName
                        val stockID: MutableList<String> = ArrayList()
                        try {
                            // Re-padding the already formatted code changes nothing: "00005"
                            // becomes 5 and then "00005" again. If parsing fails, stock_id is left
                            // out of the target.
                            stockID.add(String.format("%05d", formattedStockCode.toInt()))
                            target["stock_id"] = stockID
                        } catch (e: Exception){}
                        plateStockArticleRecycleAdapter!!.setAdTarget(target)

                        binding.relativeNewsLayout.adapter = plateStockArticleRecycleAdapter
                    }
                }
            } else {
                // Null entries are dropped before the new page is appended. This branch needs an
                // earlier first-page response to have set relatedNewList and the adapter.
                relatedNewList!!.removeAll(setOf(null))
                relatedNewList!!.addAll(map["segments"] as ArrayList<Map<String?, Any?>?>)
                plateStockArticleRecycleAdapter!!.notifyDataSetChanged()
            }
        }

        this.stockAsyncTaskCallback = object : StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            // The overload that also receives a stock id is left empty. Only the single-argument
            // response is handled.
            override fun sockAlertAsyncTaskResponse(map: Map<String, Any>, stockId: String) {}

            override fun sockAlertAsyncTaskResponse(map: Map<String, Any>) {
                Log.d(TAG, "stockAlertAsyncTaskCallback response = $map")
                if (map != null && !map.isEmpty()) {
                    //firebase analytics
                    val sucess = map["sucess"].toString().toBoolean()
                    if (sucess) {
                        val firebaseLog = FirebaseLogHelper(requireContext())
                        firebaseLog.putString("screen_name", "stock_quote")
                        firebaseLog.putString("content_type", "data")
                        firebaseLog.putString("stock", stockCode)
                        firebaseLog.putString("stock_track", "stock")
                        firebaseLog.logEvent("track_add")
                    }

                    // true makes a failure dialog offer the stock subscription settings.
                    setDialog(map, true)
                }
            }
        }

        this.sectorAsyncTaskCallback = object : StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(map: Map<String, Any>, stockId: String) {}

            override fun sockAlertAsyncTaskResponse(map: Map<String, Any>) {
                Log.d(TAG, "stockAlertAsyncTaskCallback response = $map")
                if (map != null && !map.isEmpty()) {
                    //firebase analytics
                    val sucess = map["sucess"].toString().toBoolean()
                    // Logs the plate follow only on success with a non-empty sector name. A name
                    // passed as null is stored as "null" and still passes this check.
                    if (sucess && !mSectorName.equals(""))
                    {
                        val firebaseLog = FirebaseLogHelper(requireContext())
                        firebaseLog.putString("screen_name", "stock_quote")
                        firebaseLog.putString("content_type", "data")
                        firebaseLog.putString("stock", stockCode)
                        firebaseLog.putString("stock_track", "plate")
                        firebaseLog.logEvent("track_add")

                    }
                    // false makes a failure dialog offer the sector subscription settings.
                    setDialog(map, false)
                }
            }
        }
    }

    private fun fetch() {

        // An empty code is replaced with "00000" before the URL is built. This value is also what
        // later padding sees.
        if (this.stockCode.length == 0) this.stockCode = "00000"

        // Resetting the page here makes every fetch request the first page.
        this.pageNo = 1

        val relativeNewsUrl = getAPIUrl()

        // 接入新聞
        val task = RelatedNewAsyncTask(relativeNewsCallback, requireContext())

        Log.d(TAG, "test relativeNewsUrl:$relativeNewsUrl")
        // "new" tells relativeNewsCallback to build a fresh adapter rather than append.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, relativeNewsUrl, "new")
    }
    /**
     * Internal so other classes in the module can request further pages with the current pageNo.
     */
    internal fun getAPIUrl(): String {
        return if (this.apiUrl.length > 0) {
            // With apiUrl "X", stockCode "5" and pageNo 2, the URL is "X?code=5&" followed by the
            // encrypted content, then "&page=2&&os=android&appVersion=…". The code is not padded
            // in this branch.
            this.apiUrl + "?code=" + this.stockCode + '&'+Constant.getEncryptContent()  + "&page=" + this.pageNo + "&&os=android&appVersion=6.11.3"
        } else {
            // Only the first STOCKID occurrence and later ones are all replaced by String.replace,
            // and the page number is then concatenated onto the end.
            this.searchStockNews.replace("STOCKID", this.stockCode, false) + this.pageNo
        }
    }

    private fun updateStockColor(stockInfo: StockFull) {
        try {
            // An empty or "-" change counts as 0. Text that cannot be parsed throws, the exception
            // is caught, and the colours stay unchanged.
            val change = if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {
                stockInfo.change.toString().toFloat()
            } else {
                0.0f
            }
            if (change > 0.0f) {
                // With the "Up Red Down Green" preference a rise uses plate_down, and any other
                // preference uses plate_up. A fall swaps the two.
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                }
                stockChangeIcon.text = getString(R.string.general_stock_icon_up)
            } else if (change < 0.0f) {
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                }
                stockChangeIcon.text = getString(R.string.general_stock_icon_down)
            } else if (change == 0.0f) {
                setStockColor(ContextCompat.getColor(mContext, R.color.plate_unchange))
                // 不變顯示無
                stockChangeIcon.text = ""
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Applies one colour to the icon and all three numeric text views, so they always match.
     */
    private fun setStockColor(color: Int) {
        stockChangeIcon.setTextColor(color)
        stockPrice.setTextColor(color)
        stockPriceChange.setTextColor(color)
        stockPercentChange.setTextColor(color)
    }

    /**
     * Attaches listeners to the activity's follow dialog. Every option hides dialogLayout first.
     */
    private fun initConcernDialog() {
        Log.d(TAG, "test sectorId:$mSectorId, sectorName:$mSectorName")
        Log.d(TAG, "test stockCode:$stockCode")
        followPlate.setOnClickListener {
            dialogLayout.visibility = View.GONE

            // With an empty sector id, which is also what a null factory argument produces, a
            // toast is shown and no request is sent.
            if (mSectorId.length > 0) {
                val stockAlertAsyncTask = StockAlertAsyncTask(sectorAsyncTaskCallback, mContext)
                var apiUrl =
                    addSectorRelationUrl.replace("SECTORID", mSectorId, false)
                apiUrl = apiUrl.replace("USERID", LoginUtils.getUserId(), false)
                apiUrl = apiUrl.replace("DEVICEID", SystemUtils.getUUID(context), false)
                // the token stays out of the log
                val loggedUrl = apiUrl
                apiUrl = apiUrl.replace("TOKEN", LoginUtils.getToken(), false)

                Log.d(TAG, "addSectorRelationUrl = $loggedUrl")

                stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiUrl)
            } else {
                Toast.makeText(context, R.string.no_sector, Toast.LENGTH_SHORT).show()
            }
        }

        followStock.setOnClickListener {
            dialogLayout.visibility = View.GONE

            val stockAlertAsyncTask = StockAlertAsyncTask(stockAsyncTaskCallback, mContext)
            // The stock id is padded, so "5" is sent as "00005". A non-numeric code throws here,
            // before any request is made.
            var apiUrl = addStockRelationUrl.replace("STOCKID", String.format("%05d", stockCode.toInt()), false)
            apiUrl = apiUrl.replace("USERID", LoginUtils.getUserId(), false)
            apiUrl = apiUrl.replace("DEVICEID", SystemUtils.getUUID(activity), false)
            // the token stays out of the log
            val loggedUrl = apiUrl
            apiUrl = apiUrl.replace("TOKEN", LoginUtils.getToken(), false)
            Log.d(TAG, "addStockRelationUrl = $loggedUrl")
            stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiUrl)
        }

        followCancel.setOnClickListener { dialogLayout.visibility = View.GONE }
    }

    private fun setDialog(map: Map<String, Any>, isFollowStock: Boolean) {
        Log.d(TAG, "setDialog = $map")
        // An absent error key gives the text "null" as the dialog message.
        val msg: String = map["error"].toString()
        val success = map["sucess"].toString().toBoolean()
        // A failure shows a dialog whose edit button opens stock or sector subscription settings,
        // chosen by isFollowStock. Success only shows a toast.
        if (!success) {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.concern_fail)
                    .setMessage(msg)
                    .setPositiveButton(R.string.edit) { dialogInterface, i ->
                        if (isFollowStock) {
                            startActivity(
                                Intent(
                                    activity,
                                    SubscribeStockSettingActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    activity,
                                    SubscribePlateSettingActivity::class.java
                                )
                            )
                        }
                    }.setNegativeButton(R.string.cancel) { dialogInterface, i -> }.show()
        } else {
            Toast.makeText(requireContext(), R.string.success_msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads the user's portfolios through PortfolioViewModel and hands them to a collector. The
     * callback reacts to the portfolio the user chooses.
     */
    fun addStock() {

        val portfolioOnClickCallback = object : PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                // The add runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
                lifecycleScope.launch {
                    AddStockClickAction(this@DataStockArticleFragment, portfolioOrder).run()
                }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                // Opens MainActivity on the portfolio tab at the chosen order and asks it to
                // refresh.
                val intent = Intent(mContext, MainActivity::class.java)
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
            }
        }

        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList().collect(
                AddStockPortfolioCollector(this@DataStockArticleFragment, portfolioOnClickCallback)
            )

        }
    }

    /**
     * Each factory assigns its properties on the new instance before it is attached. Only the last
     * one sets apiUrl, so the other two always use the default URL template.
     */
    companion object {
        @JvmStatic
        fun newInstance(mContext: Context, stockCode: String)
                = DataStockArticleFragment().apply {
                    this.mContext = mContext
                    this.stockCode = stockCode
                }

        @JvmStatic
        fun newInstance(mContext: Context, stockCode: String, sectorId: String?, sectorName: String?, type: String)
                = DataStockArticleFragment().apply {
                this.mContext = mContext
                this.stockCode = stockCode
                // A null sectorId becomes an empty string, so the length check in
                // initConcernDialog fails and no sector follow is sent.
                this.mSectorId = sectorId ?: ""
                this.mSectorName = sectorName.toString()
                this.type = type
            }

        @JvmStatic
        fun newInstance(mContext: Context, stockCode: String, apiUrl: String, sectorId: String?, sectorName: String?, type: String)
                = DataStockArticleFragment().apply {
            this.apiUrl = apiUrl
            this.mContext = mContext
            this.stockCode = stockCode
            this.mSectorId = sectorId ?: ""
            this.mSectorName = sectorName.toString()
            this.type = type
        }
    }
}
