package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.PortfolioAddStockButton
import com.dorvarix.android.text.iet.adapter.PortfolioRelatedFilter
import com.dorvarix.android.text.iet.adapter.PortfolioRelatedTab
import com.dorvarix.android.text.iet.adapter.PortfolioStockFooter
import com.dorvarix.android.text.iet.adapter.PortfolioStockHeader
import com.dorvarix.android.text.iet.adapter.PortfolioStockReportHeader
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays

@AndroidEntryPoint
class PortfolioDetailFragment : Hilt_PortfolioDetailFragment() {
    lateinit var mActivity: Activity
    var mParentFragment: PortfolioFragment? = null
    var portfolioId: Int? = null
    private var mPortfolio: Portfolio? = null
    private var isLoggedin = false
    var portfolioName: String? = null
    private var mIsRecentViewPortfolio = false
    private var mIsHide = false

    private var dialog: AlertDialog? = null

    var portfolioPreferences: PortfolioPreferences? = null
    private var searchStockView: EditTextBackEvent? = null

    var stockList: MutableList<Stock>? = null
    var stockInfoList: MutableList<StockInfo>? = null
    private var sortedStockDetailList: MutableList<StockDetail>? = null

    private fun initAlertDialog() {
        dialog = AlertDialog.Builder(activity).apply {
            setTitle("")
            setMessage("請先成為免費會員，方可加入/減持/調整投資組合的股票。")
            setPositiveButton(R.string.setting_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setNegativeButton(R.string.login) { dialog, _ ->
                val intent = Intent(mActivity, UserLoginRegActivity::class.java)
                intent.putExtra("portfolioLogin",true)
                // Launched from the parent fragment with request code 0, which onActivityResult
                // treats as the login/register result.
                mParentFragment?.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
            setNeutralButton(R.string.register) { dialog, _ ->
                val intent = Intent(mActivity, UserLoginRegActivity::class.java)
                intent.putExtra("portfolioLogin",true)
                intent.putExtra("register",true)
                mParentFragment?.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
        }.create()
        dialog?.apply {
            // The user has to pick a button; tapping outside does not dismiss.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun openSearchStock() {
        if (!isLoggedin) {
            if (dialog != null) {
                dialog?.isShowing!!
            }
        }
        mParentFragment?.showKeyboard()
        searchStockView?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                var isAdded = false
                sortedStockDetailList?.let {
                    for (stockDetail in it) {
                        // The duplicate check ignores case and runs before any parsing.
                        if (stockDetail?.stockInfo?.code.equals(v.text.toString(), true)) {
                            isAdded = true
                            break
                        }
                    }
                }
                if (isAdded) {
                    Toast.makeText(context, "此股號已在組合內", Toast.LENGTH_LONG).show()
                } else if (v.text.toString().isNotEmpty()) {
                    try {
                        FirebaseLogHelper(context).apply {
                            putString("screen_name", "portfo")
                            putString("content_type", "portfo")
                            // toInt both pads the code for logging and validates the input.
                            // Non-numeric text throws here, so addStock is never reached and the
                            // "no stock number" toast is shown.
                            putString("stock", String.format("%05d", v.text.toString().toInt()))
                            putString("main_tab", mPortfolio?.portfolioName)
                            putString("bot_tab", "組合")
                            logEvent("stock_add")
                        }
                        // While isEmptyStock reports true, the code is treated as invalid and
                        // nothing is added.
                        if(mParentFragment?.isEmptyStock() == true){
                            Toast.makeText(context, "股票號碼不正確", Toast.LENGTH_LONG).show()
                        }else{
                            // Without a portfolio id the stock cannot be added, so an error toast
                            // is shown instead.
                            portfolioId?.apply {
                                addStock(this, null, v.text.toString())
                            } ?: Toast.makeText(context, "組合出錯", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                }
                mParentFragment?.hideKeyboard()
                // Only the send action is consumed; other IME actions fall through.
                true
            } else {
                false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                when(resultCode) {
                    // Only a successful login or register reloads the portfolio; other results
                    // leave it as is.
                    Activity.RESULT_OK ->
                        refresh()
                }
            }
        }
    }

    fun onStockRemove(removeItem: StockDetail) {
        try {
            sortedStockDetailList?.apply {
                // Removal goes by stock code across all three lists so they stay consistent before
                // the tabs are rebuilt.
                removeIf { it.stockInfo.code == removeItem.stockInfo.code }
            }
            stockList?.apply {
                removeIf { it.code == removeItem.stockInfo.code }
            }

            stockInfoList?.apply {
                removeIf { it.code == removeItem.stockInfo.code }
            }

            // Marks the featured combination as edited, keyed by name, with an empty name when
            // none is set.
            viewModel.updateFeaturedCombinationEditedFlag(loginUtil.isLogin(), portfolioName ?: "")

            initTabsList()


        } catch (e: Exception) {
            // Any failure is only logged, so the lists may be partly updated.
            Log.e("Offline2", "error $e")
        }
    }

    /**
     * Ads are placed after a given count of stocks. Each earlier insert shifts later ones by one,
     * so positions 3 and 6 land at indexes 3 and 7.
     */
    private fun getStockDetailListWithAD(stockDetailList: List<StockDetail>): List<Any> {
        val ad_position = AdConstant.FIXED_QUOTE_FIX_POSITION

        val tempHead: MutableList<Any> = ArrayList()
        tempHead.addAll(stockDetailList)
        // number of ads already inserted, shifts the following positions
        var size = 0
        for (i in ad_position.indices) {
            val pathCode = AdConstant.getQuoteSmallFixed(i + 1)
            val ad = adUtil.findAd(pathCode)
            if (ad != null) {
                // Uses <= so an ad may still go right after the last stock. Shorter lists skip
                // that slot.
                if (ad_position[i] + size <= tempHead.size) {
                    val target = HashMap<String, Any>()
                    target["section"] = mParentFragment?.getCurrentMainTab().toString()
                    // Tags the ad with the stock just before it, as a zero-padded code ("5"
                    // becomes "00005").
                    target["stock_id"] = String.format("%05d", stockDetailList[ad_position[i] - 1].stockInfo.code.toInt())
                    val roleName = preferencesUtils.getRoleName()
                    target["visitor_key"] = roleName
                    ad.target = target
                    tempHead.add(ad_position[i] + size, ad)
                    size += 1
                }
            }
        }
        return tempHead
    }

    internal var segmentList: List<ArticleSegments> = ArrayList()
    internal var prefixDataList: MutableList<Any> = ArrayList()
    /**
     * Ad positions count across every page loaded so far. Those that fall inside the earlier pages
     * are skipped.
     */
    internal fun getSegmentList(prefix: List<Any>, currentData: List<ArticleSegments>): List<Any> {
        val fullList: MutableList<Any> = ArrayList()
        fullList.addAll(prefix)
        val tempList: MutableList<Any> = ArrayList()
        tempList.addAll(currentData)
        var offset = 0
        val ad_position = AdConstant.FIXED_AD_POSITION
        for (i in ad_position.indices) {
            val pathCode = AdConstant.getListingFixed(i + 1)
            val ad = adUtil.findAd(pathCode)
            if (ad == null) continue
            if (ad_position[i] < fullList.size) {
                continue
            }
            // Ads already in the earlier pages shift this page's indexes. For example, 20 prefix
            // items with one ad and position 25 give index 25 + 1 + 0 - 20 = 6 here.
            val adAdded = getAdAdded(fullList)
            // Uses < so an ad is never appended after this page's last item.
            if (ad_position[i] + adAdded + offset - fullList.size < tempList.size) {
                val target = HashMap<String, Any>()
                target["section"] = mParentFragment?.getCurrentMainTab().toString()
                val roleName = preferencesUtils.getRoleName()
                target["visitor_key"] = roleName
                ad.target = target
                tempList.add(ad_position[i] + adAdded + offset - fullList.size, ad)
                offset++
            }
        }
        // Keeps this page so the next call can pass the grown list as its prefix.
        prefixDataList.addAll(tempList)
        return tempList
    }

    private fun getAdAdded(dataList: List<Any?>): Int {
        var adAdded = 0
        for (obj in dataList) {
            if (obj is Ad) {
                adAdded++
            }
        }
        return adAdded
    }

    internal fun setBankReportList(response: ArticleListing): List<Any> {
        val bankReportList: MutableList<Any> = ArrayList()
        try {
            var dexPosition = 0
            var adPosition = 0
            // Stock codes are compared as strings, so the sort is textual.
            val allStockList = getAllStockIdToFiveNum().split(",").toTypedArray()
            Arrays.sort(allStockList)
            for (allStock in allStockList) {
                // up to three reports per stock
                val segmentList: MutableList<Any> = ArrayList()
                val data = response.segments
                var stockName = ""
                for (segment in data) {
                    // Caps each stock at three reports. A report may also appear under several
                    // stocks, since each stock scans all segments again.
                    if (segmentList.size == 3) break
                    for (related in (segment as ArticleSegments).relatedStocks!!) {
                        val relatedStock: String = if (related != null) "${related.relatedStockId} ${related.relatedStockName}" else ""
                        // Matches on the "id name" text containing the code, so partial matches
                        // count too.
                        if (relatedStock.contains(allStock)) {
                            segmentList.add(segment)
                            stockName = related!!.relatedStockName ?: ""
                            break
                        }
                    }
                }
                if (segmentList.isNotEmpty()) {
                    val header = HashMap<String, Any>()
                    header["header"] = "$allStock $stockName"
                    header["type"] = PortfolioStockReportHeader()
                    bankReportList.add(header)
                }
                for (segment in segmentList) {
                    try {
                        // dexPosition counts reports across all stocks. An ad goes before the 6th,
                        // 12th, 18th and 24th report (index 5 > 4, 11 > 10, ...).
                        val adLocation = intArrayOf(4, 10, 16, 22)
                        if (dexPosition <= adLocation[adPosition] || adPosition >= 4) {
                            bankReportList.add(segment)
                            dexPosition++
                            continue
                        } else {
                            // The slot moves on before lookup, so the first ad uses listing slot
                            // 2. When no ad is found, the slot is used up and only the report is
                            // added.
                            adPosition++
                            try {
                                val ad = HashMap<String, Any>()
                                ad["ad"] = adPosition
                                ad["section"] = 0
                                val pathCode = AdConstant.getListingFixed(adPosition + 1)
                                val adObj = adUtil.findAd(pathCode)!!
                                bankReportList.add(adObj)
                                bankReportList.add(segment)
                                dexPosition++
                            } catch (e: Exception) {
                                bankReportList.add(segment)
                                dexPosition++
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure still adds the report, so ads are dropped but reports are
                        // not.
                        e.printStackTrace()
                        bankReportList.add(segment)
                        dexPosition++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bankReportList
    }

    internal fun getBankReportFullList(stockDetailList: List<StockDetail>, segmentList: List<Any>): List<Any> {
        val fullList: MutableList<Any> = ArrayList()
        // Same layout as the normal portfolio view but without the filter row.
        fullList.add(PortfolioStockHeader())
        fullList.addAll(getStockDetailListWithAD(stockDetailList))
        fullList.add(PortfolioStockFooter())
        fullList.add(PortfolioAddStockButton())
        fullList.add(PortfolioRelatedTab())
        fullList.addAll(segmentList)
        return fullList
    }

    internal fun getFullList(stockDetailList: List<StockDetail>, segmentList: List<Any>): List<Any> {
        val fullList: MutableList<Any> = ArrayList()
        // A recent-view portfolio shows only the stock block, with no ads, add button or related
        // reports.
        if (mIsRecentViewPortfolio) {
            fullList.add(PortfolioStockHeader())
            fullList.addAll(stockDetailList)
            fullList.add(PortfolioStockFooter())
        } else {
            fullList.add(PortfolioStockHeader())
            fullList.addAll(getStockDetailListWithAD(stockDetailList))
            fullList.add(PortfolioStockFooter())
            fullList.add(PortfolioAddStockButton())
            fullList.add(PortfolioRelatedTab())
            if (!mIsHide) {
                fullList.add(PortfolioRelatedFilter())
            }
            fullList.addAll(segmentList)
        }
        return fullList
    }

    fun logToggleHold() {
        // Throws if portfolioId is unset. Nothing is logged when no preferences are stored for it.
        portfolioPreferences =
            PortfolioPreferencesUtils.readPortfolioPreferences(mActivity, portfolioId!!)
        if (portfolioPreferences != null) {
            FirebaseLogHelper(mActivity).apply {
                putString("screen_name", "portfo")
                putString("content_type", "portfo")
                putString("main_tab", mPortfolio?.portfolioName)
                putString("top_tab", "組合")
                putString("bot_tab", "組合")
                putString("portfo_order", getPortfolioOrder())
                // Throws if showOverall is null.
                if (portfolioPreferences?.showOverall!!) {
                    putString("portfo_disp", "extend")
                } else {
                    putString("portfo_disp", "collapse")
                }
                logEvent("toggle_disp")
                logEvent()
            }
        }
    }
}
