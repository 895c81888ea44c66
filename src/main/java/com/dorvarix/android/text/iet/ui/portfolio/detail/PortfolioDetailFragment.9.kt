package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {
    private var mPortfolio: Portfolio? = null
    private var mPosition: Int = 0
    private var mainTab = ""
    val tooltipsCallBack: Tooltips.TooltipsCallBack
    lateinit var portfolioName: String
    private var needToRefresh = true

    /* Preferences */
    var portfolioPreferences: PortfolioPreferences? = null

    /* Other */
    lateinit var mActivity: Activity

    private fun addPortfolio(groupId: String) {
        // This local value shadows the portfolioName property. The fixed default name is
        // URL-encoded before it is passed on.
        val portfolioName = URLEncoder.encode("\u6295\u8CC7\u7D44\u5408", "UTF-8")
        lifecycleScope.launch {
            // Every emission from the flow sets the refresh flag, and nothing in this method
            // clears it.
            viewModel.addPortfolio(portfolioName, groupId).collect {
                needToRefresh = true
            }
        }
    }

    fun addStock(portfolioId: Int, portfolioName: String? = null, stockNum: String) {
        lifecycleScope.launch {
            // isAdded is checked once, when the coroutine starts. If the fragment is not attached
            // then, no request is made and the flag stays as it was.
            if (isAdded) viewModel.addStock(portfolioId, stockNum, portfolioName)
                .collect {
                    needToRefresh = true
                }
        }
    }

    fun initThreeStock() {
        // Eight digits, year then month then day, taken from the device clock in the default time
        // zone when this method starts.
        val currentDate = SimpleDateFormat("yyyyMMdd").format(Date())
        var finishedCount = 0
        val stockCount = 3
        val addStockUrl = "https://app.example/iet-app/text-api-iet-v5/pofolio/addPortfolioStock2"
        // Counts the finished add requests and asks for a refresh once all of them are done
        val initStockCallback = UrlUtil.FetchApiCallback { _ ->
            finishedCount += 1
            // This fires only after three callbacks have run, so when fewer than three add
            // requests are sent, this callback alone never sets the refresh flag.
            if (finishedCount >= stockCount) needToRefresh = true
        }
        // The add requests are sent only from inside the top-list callback, so they always follow
        // that response. If the response has no "data" array, the callback returns and nothing is
        // added.
        UrlUtil.fetchApi(
            mActivity,
            "https://app.example/iet-app/text-api-iet-v5/stock/top20list",
            "GET",
            UrlUtil.FetchApiCallback { response ->
                val stockList = JSONObject(response).optJSONArray("data") ?: return@FetchApiCallback
                // Caps the adds at stockCount: a shorter list sends one request per entry, and an
                // empty list sends none.
                for (i in 0 until minOf(stockCount, stockList.length())) {
                    // Entries that are not JSON objects are skipped, and they do not count towards
                    // finishedCount.
                    val stockNum = stockList.optJSONObject(i)?.optString("stockNum") ?: continue
                    UrlUtil.fetchApi(
                        mActivity,
                        "$addStockUrl?stockNum=${URLEncoder.encode(stockNum, "UTF-8")}&date=$currentDate",
                        "GET",
                        initStockCallback
                    )
                }
            }
        )
    }

    /**
     * Lets callers clear or force the refresh flag that the add methods set.
     */
    fun setNeedToRefresh(needToRefresh: Boolean) {
        this.needToRefresh = needToRefresh
    }

    /* ********************************************
  *                  Firebase                  *
  * ****************************************** */
    private var relatedTabPosition: Int = 0
    /**
     * The position is stored before logging, and the logging call also updates subTab, mainTab and
     * mPosition.
     */
    fun setRelatedTabPosition(position: Int) {
        relatedTabPosition = position
        clickFirebaseLog(position)
    }

    /**
     * Read-only view of relatedTabPosition. Callers use this spelling.
     */
    val relatedTabPostion: Int
        get() = relatedTabPosition

    /**
     * The initial value is the same label that position 0 and the fallback branch assign.
     */
    private var subTab = "\u76f8\u95dc\u65b0\u805e"

    var stockRelateMenuTabList: List<MenuTab> = ArrayList()

    /**
     * Each branch logs two events: an unnamed screen event carrying order and display mode, then
     * "sub_tab_tap". In the tap event, position is one-based, so position 0 is sent as "1". Both
     * events are skipped when portfolioPreferences is null, and subTab, mainTab and mPosition are
     * then left unchanged too.
     */
    private fun clickFirebaseLog(position: Int) {
        when (position) {
            0 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u76f8\u95dc\u65b0\u805e", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    // subTab is always replaced, but mainTab keeps its previous value when the
                    // portfolio has no name.
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u76f8\u95dc\u65b0\u805e")
                        .logEvent("sub_tab_tap")
                }
            }
            1 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u696d\u7e3e\u5831\u544a", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u696d\u7e3e\u5831\u544a")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u696d\u7e3e\u5831\u544a")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u696d\u7e3e\u5831\u544a")
                        .logEvent("sub_tab_tap")
                }
            }
            2 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u653f\u5e9c\u5831\u544a", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u653f\u5e9c\u5831\u544a")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u653f\u5e9c\u5831\u544a")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u653f\u5e9c\u5831\u544a")
                        .logEvent("sub_tab_tap")
                }
            }
            3 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u5927\u884c\u5831\u544a", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u5927\u884c\u5831\u544a")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u5927\u884c\u5831\u544a")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u5927\u884c\u5831\u544a")
                        .logEvent("sub_tab_tap")
                }
            }
            4 -> {
                portfolioPreferences?.let {
                    val main = Pair("\u63a8\u4ecb\u5206\u6790", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u63a8\u4ecb\u5206\u6790")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u63a8\u4ecb\u5206\u6790")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u63a8\u4ecb\u5206\u6790")
                        .logEvent("sub_tab_tap")
                }
            }
            else -> {
                // Out-of-range positions reuse the labels of position 0, but "position" still
                // reports the real value plus one.
                portfolioPreferences?.let {
                    val main = Pair("\u76f8\u95dc\u65b0\u805e", mPortfolio?.portfolioName)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("portfo_order", getPortfolioOrder())
                        .putString("portfo_disp", if (it.showOverall) "extend" else "collapse")
                        .logEvent()
                    val (subT, mainT) = main
                    subTab = subT
                    if (mainT != null) mainTab = mainT
                    mPosition = position
                }
                portfolioPreferences?.let {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", (position + 1).toString())
                        .putString("sub_tab", "\u76f8\u95dc\u65b0\u805e")
                        .putString("main_tab", mPortfolio?.portfolioName ?: "")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("tap_element", "\u76f8\u95dc\u65b0\u805e")
                        .logEvent("sub_tab_tap")
                }
            }
        }
    }
}
