/*
 * Lets the user add the stock mStockCode to one of their portfolios through network requests and a
 * bottom dialog. initAddPortfolio starts two concurrent requests: the portfolio list, which
 * selectCallback turns into a dialog with one row per portfolio, and a stock lookup, which
 * stockCallback uses to store the currency. Tapping a row stores that portfolio's id, row index
 * and stock list, then add() checks for a duplicate and for the 20-stock cap before addStockCall
 * fills the URL placeholders and posts. A success response shows a popup, closes the dialog and
 * reloads the list into portfolioListCallback. The callbacks share state only through the mutable
 * fields.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckPostAsyncTask
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import java.text.SimpleDateFormat
import java.util.Date

/**
 * mContext must be an Activity for the success popup to be anchored to its decor view; with any
 * other Context the popup is anchored to its own inflated view.
 */
class PortfolioUtil(private val mContext: Context, private val mStockCode: String, onClickCallback: OnClickCallback) {

    private val TAG = "PortfolioUtil"

//        url
    private val mStockUrl = Constant.URL_RELATED_STOCKS
    /**
     * Each request copies this template and replaces USERID, DEVICEID and TOKEN with the current
     * login and device values.
     */
    private val mPortfolioListUrl = Constant.URL_PORTFOLIO_LIST
    /**
     * Template with one placeholder for each argument of addStockCall, plus the login placeholders
     * and STATUS.
     */
    private val mAddStock2Url = Constant.URL_ADD_STOCK2
    /**
     * Set when a refreshed portfolio list comes back empty; the next non-empty refresh clears it
     * and calls add() again.
     */
    private var mAddPortfolio = false
    /**
     * Stocks of the chosen portfolio; add() reads it for the duplicate check and for the size cap.
     */
    private var mStockList: ArrayList <Map <String, Any>> = ArrayList()

    private var mAlertDialog: AlertDialog? = null

    /**
     * Set from the tapped row, or from the first portfolio after a refresh, and sent as
     * PORTFOLIOID.
     */
    private var mPortfolioId = ""
    /**
     * Index of the tapped row, counted from 0, which the success popup passes to the
     * OnClickCallback.
     */
    private var mPortfolioOrder = 0
    /**
     * Filled by the stock lookup and sent as CURRENCY; it stays empty if a row is tapped before
     * the lookup answers.
     */
    private var mCurrencyName = ""
    private val mOnClickCallback: OnClickCallback

    interface OnClickCallback {
        fun onClick(portfolioOrder: Int)
    }

    //        callback

    private var portfolioListCallback = object : StockAlertListAsyncTask.StockAlertCallback {
        override fun stockAlertResponse(response: java.util.ArrayList<Map<String, Any>>) {
            Log.d(TAG, "portfolioListCallback response = $response")
            if (!response.isEmpty ()) {

                // Only the first portfolio of the refreshed list is kept, so later additions
                // target that portfolio.
                mStockList = response [0] ["stock"] as ArrayList<Map<String, Any>>
                mPortfolioId = "${response [0]["portfolioId"]}"



                if (mAddPortfolio) {
                    mAddPortfolio = false
                    add ()
                }
            } else {
                mAddPortfolio = true
            }
        }
    }

    private val stockCallback = object : StockCheckAsyncTask.StockCheckAsyncCallback {
        override fun stockCheckResponse(response: Map<String, Any>) {
            Log.d(TAG, "stockCallback response = $response")
            if (!response.isEmpty ()) {
                try {
                    // The currency comes from the first stockInfo entry; a missing or empty list
                    // ends in the catch and leaves the previous currency unchanged.
                    val list = response ["stockInfo"] as List<Map <String, Any>>
                    val stockMap = list [0]

                    mCurrencyName = "${stockMap ["currency"]}"

                } catch (e: Exception) {
                    e.printStackTrace ()
                }
            }
        }
    }

    private val selectCallback = object : StockAlertListAsyncTask.StockAlertCallback {
        override fun stockAlertResponse(response: java.util.ArrayList<Map <String, Any>>?) {
            Log.d(TAG, "stockAlertResponse=$response")
            // The dialog is built only when at least one portfolio is returned.
            if (response != null && !response.isEmpty ()) {
                initAlertDialog(response)
            }
        }

    }

    private val addStockCallback = object : StockCheckPostAsyncTask.StockCheckAsyncCallback {
        override fun stockCheckResponse(response: Map<String, Any>) {
            try {
                Log.d(TAG, "addStockCallback response = $response")

                // Success only when the value's string form equals "true" in any case, for example
                // Boolean true or "TRUE"; any other response does nothing.
                if (response ["sucess"] != null && "${response ["sucess"]}".equals("true", true)) {

                    successPopup(mPortfolioOrder)

                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }

                    // Reloads the portfolio list so that mStockList and mPortfolioId include the
                    // stock just added; this response goes to portfolioListCallback, not to the
                    // dialog.
                    val task = StockAlertListAsyncTask(portfolioListCallback, mContext)
                    var url1 = mPortfolioListUrl
                    url1 = url1.replace("USERID", LoginUtils.getUserId())
                    url1 = url1.replace("DEVICEID", SystemUtils.getUUID (mContext))
                    url1 = url1.replace("TOKEN", LoginUtils.getToken())

                    Log.d(TAG, "url = $url1")

                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url1)

                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows a centred, touchable popup for 1.5 seconds whose content text sends portfolioOrder
     * back through the OnClickCallback.
     */
    fun successPopup(portfolioOrder: Int){

        try {
            val layoutInflater = LayoutInflater.from(mContext)
            val v = layoutInflater.inflate(R.layout.portfolio_toast, null, false)

            val popupWindow = PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.isTouchable = true
            // A fully transparent background, so only the inflated layout is visible.
            popupWindow.setBackgroundDrawable(ColorDrawable (0))
            popupWindow.isOutsideTouchable = true
            popupWindow.update()

            popupWindow.showAtLocation ((mContext as? Activity)?.window?.decorView ?: v, Gravity.CENTER, 0, 0)
            val textTitle = v.findViewById<TextView>(R.id.text_title)
            textTitle.text = "成功加入組合!"
            val textContent = v.findViewById<TextView>(R.id.text_content)
            textContent.text = "前往組合"
            textContent.setOnClickListener {
                mOnClickCallback.onClick(portfolioOrder)
            }
            // Handler() uses the calling thread's Looper, so the method must run on a thread that
            // has one; the dismissal is posted there after 1500 ms.
            val handler = Handler()
            handler.postDelayed({ popupWindow.dismiss() }, 1500)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Entry point. Both requests go to the thread pool, so the order of their callbacks is not
     * fixed.
     */
    fun initAddPortfolio() {
        Log.d(TAG, "initAddPortfolio =" + mContext)

        val task = StockAlertListAsyncTask(selectCallback, mContext)
        var url1 = mPortfolioListUrl
        url1 = url1.replace("USERID", LoginUtils.getUserId())
        url1 = url1.replace("DEVICEID", SystemUtils.getUUID (mContext))

        url1 = url1.replace("TOKEN", LoginUtils.getToken())

        Log.d(TAG, "url = $url1")

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url1)



        var url2 = mStockUrl
        // The stock lookup always asks for group "rt" with chart data included.
        url2 = url2.replace("(stockCode)", mStockCode)
                .replace("(groupId)", "rt")
                .replace("(includeChart)", "true")

        Log.d(TAG, "stockCallback url = $url2")
        StockCheckAsyncTask(stockCallback, mContext).executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR, url2)

    }

    /**
     * Builds the portfolio picker. Each row stores its own portfolio into the shared fields when
     * tapped and then calls add().
     */
    private fun initAlertDialog(response: java.util.ArrayList<Map <String, Any>>) {
        try {

            val builder = AlertDialog.Builder(mContext)
            val factory = LayoutInflater.from (mContext)
            val view = factory.inflate(R.layout.portfolio_list_dialog_menu_new, null)
            val ll_popup = view.findViewById<LinearLayout>(R.id.portfolio_list_layout) as LinearLayout
            val cancelListLayout = view.findViewById<View>(R.id.cancelListLayout) as LinearLayout
            builder.setView (view)
            mAlertDialog = builder.create()
            val window: Window? = mAlertDialog!!.window
            // create() has already given the dialog a window, so the non-null assertion holds
            // here.
            window!!.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            for (i in 0 until response.size) {

                val map = response [i]

                val layout = LayoutInflater.from (mContext).inflate (R.layout.menu_item, null) as LinearLayout
                // The listener captures this row's map and index i, so each row submits its own
                // portfolio.
                layout.setOnClickListener {

                    mPortfolioId = "${map["portfolioId"]}"
                    mPortfolioOrder = i
                    mStockList = map ["stock"] as ArrayList<Map<String, Any>>
                    add ()

                }

                val nameTag = layout.findViewById<View>(R.id.nameTag) as TextView

                // Rows whose groupId is "rt" get an icon glyph in place of the text set on the
                // next line; all other rows get a blank tag.
                if ("${map["groupId"]}".equals("rt", true)) {
                    nameTag.text = "${map["groupId"]}"
                    nameTag.setTextColor(Color.parseColor("#1889d9"))
                    TTFUtil.setTTFView(nameTag, 0xe95a.toChar(), mContext.resources)
                } else {
                    nameTag.text = ""
                }

                val nameText = layout.findViewById<View>(R.id.nameView) as TextView
                nameText.text = "${map["portfolioName"]}"


                nameText.setTextColor(Color.parseColor("#1889d9"))

                ll_popup.addView (layout)
                // divider between items, none after the last one
                if (i != response.size - 1) {
                    val layout1 = LayoutInflater.from(mContext).inflate(R.layout.line_view, null) as LinearLayout
                    ll_popup.addView(layout1)
                }
            }

            cancelListLayout.setOnClickListener{
                if (mAlertDialog != null) {
                    mAlertDialog!!.dismiss()
                }
            }

            // The transparent window background is set after show().
            mAlertDialog!!.show()
            mAlertDialog!!.setCanceledOnTouchOutside(true)
            mAlertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts mStockCode to the chosen portfolio unless it is already there or the portfolio already
     * holds 20 stocks.
     */
    private fun add() {
        var position = 0
        Log.d(TAG, "add")
        var duplicate = false
        for (map in mStockList) {
            val stockCode = "${map ["stockId"]}"

            // Leading zeros are stripped only from mStockCode: "00700" becomes "700" and matches a
            // stockId of "700", but a stockId of "0700" would not match.
            if (stockCode.equals(mStockCode.replace("^0*".toRegex(), ""), true)) {//重覆

                Toast.makeText(mContext, "此股號已在組合內", Toast.LENGTH_LONG).show()
                duplicate = true
                break
            }

        }

        if (!duplicate) {
            if (mStockList.isNotEmpty()) {

                // This loop only counts, so position ends equal to mStockList.size.
                for (map in mStockList) {
                    position++
                }

                // With 19 stocks the add goes ahead; with 20 it shows the limit toast. An empty
                // list goes to the else branch and always adds.
                if (position < 20) {
                    addStockCall(
                        mPortfolioId,
                        "0",
                        todayFormat (Date ()),
                        mStockCode,
                        "0",
                        mCurrencyName,
                        "0"
                    )
                } else if (position >= 20) {
                    Toast.makeText(mContext, "最多只可加入20隻股票", Toast.LENGTH_LONG).show()
                }
            } else {
                addStockCall(
                    mPortfolioId,
                    "0",
                    todayFormat (Date ()),
                    mStockCode,
                    "0",
                    mCurrencyName,
                    "0"
                )
            }
        }
    }

    /**
     * add() passes "0" for buying price, shares and status, and today's date as eight digits in
     * year, month, day order.
     */
    private fun addStockCall(portfolioId: String, buyingPrice: String, date: String, stockId: String, shares: String, currency: String, status: String) {
        val task = StockCheckPostAsyncTask(addStockCallback, mContext)
        var url1 = mAddStock2Url
        url1 = url1.replace("PORTFOLIOID", portfolioId)
                .replace("BUYINGPRICE", buyingPrice)
                .replace("DATE", date)
                .replace("STOCKID", stockId)
                .replace("SHARES", shares)
                .replace("CURRENCY", currency)

        url1 = url1.replace("USERID", LoginUtils.getUserId())
        url1 = url1.replace("DEVICEID", SystemUtils.getUUID (mContext))

        url1 = url1.replace("TOKEN", LoginUtils.getToken())
        url1 = url1.replace("STATUS", status)

        Log.d(TAG, "url = $url1")

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url1)
    }

    init {
        mOnClickCallback = onClickCallback
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dp2px(context: Context, dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Uses the default locale and time zone, so the date is the device's local day.
     */
    private fun todayFormat(dateText: Date): String {
        return SimpleDateFormat("yyyyMMdd").format(dateText)
    }
}
