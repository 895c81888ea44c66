package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.preset.MemberReg
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils.Order
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils.OrderType
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one portfolio's stocks in the order saved in its preferences, with a login banner above
 * them for members who are not logged in.
 */
@AndroidEntryPoint
class PortfolioDetailFragment() : SwipeFragment() {

    private lateinit var binding: PortfolioDetailFragmentBinding
    private lateinit var mActivity: Activity

    private var mPortfolio: Portfolio? = null
    var portfolioId: Int? = null
    var portfolioName: String? = null
    var stockList: List<Stock>? = null
    var stockInfoList: List<StockInfo>? = null
    private var sortedStockDetailList: MutableList<StockDetail>? = null
    private var portfolioPreferences: PortfolioPreferences? = null
    var prefixDataList: MutableList<Any> = ArrayList()

    private var mIsRecentViewPortfolio = false

    private var portfolioStockAdapter: PortfolioStockAdapter? = null

    private var mNotifyFilterAdapterCallBack: NotifyFilterAdapterCallBack? = null

    /**
     * Called at the end of every sort so a filter adapter can reset itself against the new order.
     */
    interface NotifyFilterAdapterCallBack{
        fun notifyFilterReset()
    }

    /**
     * Any exception here, such as a null memberReg, is swallowed, and the banner then keeps
     * whatever visibility it already had.
     */
    private fun initLoginBanner() {
        try {
            // The popup title and messages are joined with commas, for example "T,m1,m2". The text
            // is used as the dialog body, and the fixed default text is used only when the result
            // is empty.
            val builder = StringBuilder()
            builder.append(preferencesUtils.memberReg!!.loginBanner.popup.title)
            for (i in 0 until preferencesUtils.memberReg!!.loginBanner.popup.message.size) {
                builder.append("," + preferencesUtils.memberReg!!.loginBanner.popup.message[i])
            }
            this.binding.loginBanner.visibility = View.VISIBLE
            preferencesUtils.showBannerDate = null
            val memberReg: MemberReg? = preferencesUtils.memberReg
            if (memberReg?.loginBanner?.title != null) {
                this.binding.loginBannerText.text =
                    memberReg?.loginBanner?.title
            } else this.binding.loginBannerText.setText("按此註冊免費使用即時報價")
            this.binding.loginBannerButton.setOnClickListener {
                val intent = Intent(this.context, UserLoginRegActivity::class.java)
                startActivity(intent)
                firebaseLogUtil.clear().putString("screen_name", "portfo").putString("content_type", "portfo")
                    .putString("main_tab", mPortfolio?.portfolioName ?: "").putString("bot_tab", "組合").logEvent("login_banner_login_tap")
            }
            // An empty listener makes the banner consume taps so they do not reach the views
            // underneath it.
            this.binding.loginBanner.setOnClickListener {}
            this.binding.loginBannerHalf.setOnClickListener {
                val dialogUtil: AlertDialogUtil = if (builder.toString() != "") AlertDialogUtil(
                    requireContext(),
                    builder.toString(),
                    true
                ) else AlertDialogUtil(
                    requireContext(),
                    "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                    true
                )
                val b: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                b.add(
                    AlertDialogUtil.AlertButton(
                        "登入",
                        LoginBanner3TopButton(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "註冊",
                        LoginBanner3CenterButton(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "已了解",
                        LoginBanner3BottomButton(dialogUtil, this)
                    )
                )
                dialogUtil.setButton(b)
                dialogUtil.showDialog()

                firebaseLogUtil.clear().putString("screen_name", "portfo").putString("content_type", "portfo")
                    .putString("main_tab", mPortfolio?.portfolioName ?: "").putString("bot_tab", "組合").logEvent("login_banner_tap")
            }
            // This opens the same dialog text as the half banner, but with different button
            // handlers, a different last button and a different logged event.
            this.binding.loginBannerCancel.setOnClickListener {
                val dialogUtil: AlertDialogUtil = if (builder.toString() != "") AlertDialogUtil(
                    requireContext(),
                    builder.toString(),
                    true
                ) else AlertDialogUtil(
                    requireContext(),
                    "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                    true
                )
                val b: MutableList<AlertDialogUtil.AlertButton> = ArrayList()
                b.add(
                    AlertDialogUtil.AlertButton(
                        "登入",
                        LoginBanner4TopButton(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "註冊",
                        LoginBanner4CenterButton(this, dialogUtil)
                    )
                )
                b.add(
                    AlertDialogUtil.AlertButton(
                        "關閉提示",
                        LoginBanner4BottomButton(dialogUtil, this)
                    )
                )
                dialogUtil.setButton(b)
                dialogUtil.showDialog()

                firebaseLogUtil.clear().putString("screen_name", "portfo").putString("content_type", "portfo")
                    .putString("main_tab", mPortfolio?.portfolioName ?: "").putString("bot_tab", "組合").logEvent("login_banner_close")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilt from scratch on every sort, so each sort starts from the stored order and not from a
     * previous result.
     */
    internal fun initSortedStockDetailList() {
        sortedStockDetailList = ArrayList()
        try {
            if (mIsRecentViewPortfolio) {
                // Recent-view entries all share this one Stock with one share, which makes the
                // share-based sorts compute a real value instead of using the sentinel.
                val stock = Stock()
                stock.numOfSharesBought = 1
                stockInfoList?.let {
                    for (i in it.indices) {
                        sortedStockDetailList!!.add(StockDetail(stock, it[i]))
                    }
                }
            }
            else if (stockList != null && stockInfoList != null) {
                // Pairs stocks and infos by index, so both lists must be aligned. An index failure
                // is caught and leaves only the entries built before it.
                for (i in stockList!!.indices) {
                    sortedStockDetailList!!.add(StockDetail(stockList!![i], stockInfoList!![i]))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * portfolioId must be set before this runs, and preferences must exist for it. Otherwise the
     * non-null assertions throw.
     */
    private fun sortStockList() {
        val portfolioPreferences: PortfolioPreferences? = PortfolioPreferencesUtils.readPortfolioPreferences(
            mActivity,
            portfolioId!!
        )
        this.portfolioPreferences = portfolioPreferences

        val sortingOrder = portfolioPreferences!!.stockOrder
        val sortingType = this.portfolioPreferences!!.stockOrderType
        initSortedStockDetailList()

        // Order and type are compared as enum names stored as strings. An order that is neither
        // ASC nor DESC leaves the list in stored order.
        if (this.portfolioPreferences!!.stockOrderType == OrderType.CUSTOM.toString()) {
            if (sortedStockDetailList != null && sortedStockDetailList!!.size > 1) {
                sortedStockDetailList!!.sortWith(SortStockListComparator())
            }
        } else if (sortingOrder == Order.ASC.toString()) {
            // Stocks without shares bought get a sentinel value that places them last
            sortedStockDetailList!!.sortWith(java.util.Comparator { o1, o2 ->
                when (sortingType) {
                    OrderType.NOMINAL.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o1.stockInfo.nominal),
                            getFloat(o2.stockInfo.nominal)
                        )
                    }
                    OrderType.DROP_RISE_PERCENT_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o1.stockInfo.percentChange),
                            getFloat(o2.stockInfo.percentChange)
                        )
                    }
                    OrderType.DROP_RISE_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o1.stockInfo.change),
                            getFloat(o2.stockInfo.change)
                        )
                    }
                    OrderType.PERCENT_CHANGE.toString() -> {
                        // Gain percentage. For example, nominal 12 and buying price 10 give (12 -
                        // 10) / 10 * 100 = 20.
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            ((getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) / o1.stock.buyingPrice) * 100
                        } else {
                            9.99999999999999E13
                        }
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            ((getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) / o2.stock.buyingPrice) * 100
                        } else {
                            9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice, currentStockPrice2)
                    }
                    OrderType.CHANGE.toString() -> {
                        // Total gain. For example, nominal 12, buying price 10 and 500 shares give
                        // (12 - 10) * 500 = 1000.
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            (getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) * o1.stock.numOfSharesBought
                        } else {
                            9.99999999999999E13
                        }
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            (getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) * o2.stock.numOfSharesBought
                        } else {
                            9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice, currentStockPrice2)
                    }
                    else -> throw Exception()
                }
            })
        } else if (sortingOrder == Order.DESC.toString()) {
            // Stocks without shares bought get a sentinel value that places them last
            sortedStockDetailList!!.sortWith(java.util.Comparator { o1, o2 ->
                when (sortingType) {
                    OrderType.NOMINAL.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o2.stockInfo.nominal),
                            getFloat(o1.stockInfo.nominal)
                        )
                    }
                    OrderType.DROP_RISE_PERCENT_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o2.stockInfo.percentChange),
                            getFloat(o1.stockInfo.percentChange)
                        )
                    }
                    OrderType.DROP_RISE_CHANGE.toString() -> {
                        java.lang.Float.compare(
                            getFloat(o2.stockInfo.change),
                            getFloat(o1.stockInfo.change)
                        )
                    }
                    OrderType.PERCENT_CHANGE.toString() -> {
                        // The sentinel is negative here because the comparison below is reversed,
                        // so rows without shares still sort last.
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            ((getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) / o2.stock.buyingPrice) * 100
                        } else {
                            -9.99999999999999E13
                        }
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            ((getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) / o1.stock.buyingPrice) * 100
                        } else {
                            -9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice2, currentStockPrice)
                    }
                    OrderType.CHANGE.toString() -> {
                        val currentStockPrice2 = if (o2.stock.numOfSharesBought > 0) {
                            (getFloat(o2.stockInfo.nominal) - o2.stock.buyingPrice) * o2.stock.numOfSharesBought
                        } else {
                            -9.99999999999999E13
                        }
                        val currentStockPrice = if (o1.stock.numOfSharesBought > 0) {
                            (getFloat(o1.stockInfo.nominal) - o1.stock.buyingPrice) * o1.stock.numOfSharesBought
                        } else {
                            -9.99999999999999E13
                        }
                        java.lang.Double.compare(currentStockPrice2, currentStockPrice)
                    }
                    else -> throw Exception()
                }
            })
        }

        if (mNotifyFilterAdapterCallBack != null) {
            mNotifyFilterAdapterCallBack?.notifyFilterReset()
        }
    }

    /**
     * Null or empty text counts as 0. Any other text that cannot be parsed makes parseFloat throw
     * NumberFormatException.
     */
    fun getFloat(f: String?): Float {
        return if (f == "" || f == null) {
            0.0f
        } else java.lang.Float.parseFloat(f)
    }

    /**
     * The list is sorted even when no adapter exists yet. The adapter receives prefixDataList
     * followed by the sorted stocks, plus the stock count.
     */
    fun refreshStockOrdering(){
        sortStockList()
        if (portfolioStockAdapter != null){
            portfolioStockAdapter!!.setData(getFullList(sortedStockDetailList!!, prefixDataList), sortedStockDetailList!!.size)
        }
        if (portfolioStockAdapter != null){
            portfolioStockAdapter!!.notifyDataSetChanged()
        }
    }

}
