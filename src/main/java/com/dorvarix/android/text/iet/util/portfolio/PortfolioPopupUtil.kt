/*
 * Lets the user pick one of their portfolios and add one stock to it. The flow checks for
 * duplicates and a 20-stock cap, posts the add request and briefly shows a success popup.
 * initAddPortfolio starts two requests at once: the portfolio list, which opens the chooser dialog
 * through selectCallback, and a stock lookup, which only fills mCurrencyName. Tapping a row stores
 * mPortfolioId, mPortfolioOrder and mStockList and then calls add(), which goes on to addStockCall
 * and addStockCallback. The constructor that takes a Portfolio list instead shows a chooser whose
 * rows only report their index to OnClickCallback.
 */
package com.dorvarix.android.text.iet.util.portfolio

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
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckPostAsyncTask
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import java.text.SimpleDateFormat
import java.util.Date

class PortfolioPopupUtil {
    private val TAG = "PortfolioUtil"

    /**
     * Holds the dialog most recently built by either init*Dialog method; each build replaces it,
     * and successPopup dismisses whichever one is current.
     */
    private var mAlertDialog: AlertDialog? = null
    /**
     * Pending-add flag. portfolioListCallback sets it when a refreshed list comes back empty; the
     * next non-empty response clears it and calls add().
     */
    private var mAddPortfolio: Boolean = false

    private lateinit var mContext: Context
    /**
     * Index of the tapped row, later handed to successPopup so that the popup's link reports the
     * same index.
     */
    private var mPortfolioOrder: Int = 0

    /**
     * Sent unchanged in URLs, but add() compares it with its leading zeros removed.
     */
    private val mStockCode: String
    private val mStockUrl = Constant.URL_RELATED_STOCKS
    private val mPortfolioListUrl = Constant.URL_PORTFOLIO_LIST
    private val mAddStock2Url = Constant.URL_ADD_STOCK2
    /**
     * Stock entries of the selected portfolio; add() reads each map's "stockId" for the duplicate
     * check and counts the entries for the cap.
     */
    private var mStockList = ArrayList<Map<String, Any>>()
    private var mPortfolioId: String = ""
    private var mCurrencyName: String = ""
    private var mPortfolioList: List<Portfolio> = ArrayList()
    private val mOnClickCallback: OnClickCallback?

    constructor(
        mContext: Context,
        mStockCode: String,
        onClickCallback: OnClickCallback,
        portfolioList: List<Portfolio>
    ) : this(mContext, mStockCode, onClickCallback) {
        // Prints the whole list to standard output before storing it.
        println("test portfolioList data: $portfolioList")
        mPortfolioList = portfolioList
        // With an empty list nothing is shown, and the object is only constructed.
        if (mPortfolioList.isNotEmpty()) {
            initPorfolioListDialog(mPortfolioList)
        }
    }

    /**
     * Only stores its arguments and starts no network work; initAddPortfolio or the four-argument
     * constructor must follow.
     */
    constructor(mContext: Context, mStockCode: String, onClickCallback: OnClickCallback) {
        this.mContext = mContext
        this.mStockCode = mStockCode
        mOnClickCallback = onClickCallback
    }

    /**
     * Shows the popup centred over the activity's decor view, or over its own view when no
     * activity window is found. Tapping the content passes portfolioOrder to goToPortfolioClick.
     * Any exception is printed and swallowed.
     */
    fun successPopup(portfolioOrder: Int) {
        try {
            val inflater = LayoutInflater.from(mContext)
            val toastView = inflater.inflate(R.layout.portfolio_toast, null, false)

            val popupWindow = PopupWindow(
                toastView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // 设置PopupWindow是否能响应点击事件
            popupWindow.isTouchable = true
            // 设置PopupWindow的背景
            popupWindow.setBackgroundDrawable(ColorDrawable(0))

            // 设置PopupWindow是否能点击主界面之外的事件
            popupWindow.isOutsideTouchable = true
            popupWindow.update()
            popupWindow.showAtLocation(ToPageUtil.getActivity(mContext)?.window?.decorView ?: toastView, Gravity.CENTER, 0, 0)
            // 获取控件
            val text_title = toastView.findViewById<TextView>(R.id.text_title)
            text_title.text = "成功加入組合!"
            val textContent = toastView.findViewById<TextView>(R.id.text_content)
            textContent.text = "前往組合"
            textContent.setOnClickListener {
                mOnClickCallback?.goToPortfolioClick(portfolioOrder)
            }
            // A Handler built with no argument uses the calling thread's Looper, so this needs a
            // thread that has one; the popup closes 1500 ms later.
            Handler().postDelayed({
                popupWindow.dismiss()
            }, 1500)
            // Closes the chooser so that only the popup stays on screen.
            mAlertDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The two requests run in parallel on the thread pool, so their callbacks may arrive in either
     * order.
     */
    fun initAddPortfolio() {
        Log.d(TAG, "initAddPortfolio =" + mContext)

        // Uses selectCallback rather than portfolioListCallback, so this response opens the
        // chooser instead of refreshing state.
        var portfolioListCall = StockAlertListAsyncTask(selectCallback, mContext);
        // String.replace swaps every literal occurrence of the placeholder words USERID, DEVICEID
        // and TOKEN in the template.
        var portfolioListUrl =
            mPortfolioListUrl.replace(
                "USERID",
                LoginUtils.getUserId()
            )
        portfolioListUrl = portfolioListUrl.replace(
            "DEVICEID",
            SystemUtils.getUUID(mContext)
        )
        portfolioListUrl = portfolioListUrl.replace(
            "TOKEN",
            com.dorvarix.android.text.iet.util.login.LoginUtils.getToken()
        )

        Log.d(TAG, "url = " + portfolioListUrl)
        portfolioListCall.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            portfolioListUrl
        )

        // Fills the parenthesised placeholders, fixing groupId to "rt" and includeChart to "true".
        val url: String = mStockUrl.replace(
            "(stockCode)",
            mStockCode
        ).replace(
            "(groupId)",
            "rt"
        ).replace(
            "(includeChart)",
            "true"
        )
        Log.d(TAG, "stockCallback url = " + url)

        // Here the response is used only to fill mCurrencyName, which later goes into the add URL.
        val stockCheckCall = StockCheckAsyncTask(stockCallback, mContext)
        stockCheckCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url)
    }

    /**
     * Used only after a successful add, to refresh state. It reads only the first portfolio in the
     * response: for [{portfolioId: 7, stock: [...]}, ...], mPortfolioId becomes "7" and mStockList
     * that portfolio's stocks.
     */
    private var portfolioListCallback: StockAlertListAsyncTask.StockAlertCallback =
        StockAlertListAsyncTask.StockAlertCallback { response ->
            Log.d(TAG, "portfolioListCallback response = " + response)
            if (response.isNotEmpty()) {
                mStockList = response[0]["stock"] as ArrayList<Map<String, Any>>
                mPortfolioId = response[0]["portfolioId"].toString()
                // Completes an add that was deferred while the list was empty.
                if (mAddPortfolio) {
                    mAddPortfolio = false
                    add()
                }

            } else {
                this.mAddPortfolio = true
            }
        }

    /**
     * Takes the currency of the first "stockInfo" entry. A missing key, an empty list or a wrong
     * type is caught and printed, and mCurrencyName keeps its previous value.
     */
    private val stockCallback =
        StockCheckAsyncTask.StockCheckAsyncCallback { response ->
            Log.d(TAG, "stockCallback response = " + response)
            if (!response.isEmpty()) {
                try {
                    val stockInfo = response["stockInfo"] as List<*>
                    val firstStockInfo = stockInfo[0] as Map<*, *>

                    // Kotlin's toString on a null value gives the text "null", so a missing
                    // "currency" key stores "null" rather than throwing.
                    mCurrencyName = firstStockInfo["currency"].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * A null or empty list response shows no dialog at all.
     */
    private val selectCallback: StockAlertListAsyncTask.StockAlertCallback =
        StockAlertListAsyncTask.StockAlertCallback { stockAlertResponse ->
            Log.d(TAG, "stockAlertResponse=" + stockAlertResponse)
            if (stockAlertResponse != null && !stockAlertResponse.isEmpty()) {
                initAlertDialog(stockAlertResponse)
            }
        }

    /**
     * Builds rows from Portfolio objects. A tap stores the id and index and reports the index to
     * the callback, but unlike initAlertDialog it does not call add().
     */
    private fun initPorfolioListDialog(portfolioList: List<Portfolio>) {
        try {
            val builder = AlertDialog.Builder(mContext)
            val inflater = LayoutInflater.from(mContext)
            val customView: View = inflater.inflate(
                R.layout.portfolio_list_dialog_menu_new,
                null
            )
            val menuLayout =
                customView.findViewById<View>(R.id.portfolio_list_layout) as LinearLayout
            val cancelListLayout =
                customView.findViewById<View>(R.id.cancelListLayout) as LinearLayout
            builder.setView(customView)
            mAlertDialog = builder.create()
            // Both calls use !!, so a dialog without a window throws here and the catch below ends
            // the build.
            val window = mAlertDialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            var menuItem: View
            for (i in portfolioList.indices) {
                val entry = portfolioList[i]
                menuItem = LayoutInflater.from(mContext).inflate(
                    R.layout.menu_item,
                    null
                )
                menuItem.setOnClickListener {
                    mPortfolioId = entry.portfolioId.toString()
                    mPortfolioOrder = i
                    mOnClickCallback?.onClick(i)
                }
                val nameTagView: View = menuItem.findViewById(R.id.nameTag)
                var nameTag = nameTagView as TextView

                val check = entry.groupId.toString()
                // Case-insensitive, so "RT" also matches and is shown as written before
                // TTFUtil.setTTFView restyles the tag with a fixed glyph character.
                if (check.equals(("rt"), true)) {
                    nameTag.text = check
                    nameTag.setTextColor(Color.parseColor("#1889d9"))
                    TTFUtil.setTTFView(
                        nameTag,
                        '\ue95a',
                        mContext.getResources()
                    )
                } else {
                    // Clears the tag for every other group so that the row shows no marker.
                    nameTag.text = ""
                }

                val nameView: TextView? = menuItem.findViewById(R.id.nameView)
                nameView!!.text = entry.portfolioName.toString()
                nameView.setTextColor(Color.parseColor("#1889d9"))

                menuLayout.addView(menuItem)
                // Separator between items, none after the last one
                if (i != portfolioList.size - 1) {
                    // With three portfolios, separators follow rows 0 and 1 only, which gives five
                    // child views.
                    val lineView = LayoutInflater.from(mContext).inflate(
                        R.layout.line_view,
                        null
                    ) as LinearLayout
                    menuLayout.addView(lineView)
                }
            }
            // Cancel only dismisses the dialog, and no callback is told.
            cancelListLayout.setOnClickListener {
                mAlertDialog?.dismiss()
            }


            // The outside-touch setting and the transparent window background are applied only
            // after show().
            mAlertDialog?.show()
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }
    }

    /**
     * Same layout as initPorfolioListDialog, built from raw response maps. A tap here also takes
     * that portfolio's stock list and calls add() directly.
     */
    private fun initAlertDialog(response: java.util.ArrayList<Map<String, Any>>) {
        try {
            val builder = AlertDialog.Builder(mContext)
            val inflater = LayoutInflater.from(mContext)
            val customView: View = inflater.inflate(
                R.layout.portfolio_list_dialog_menu_new,
                null
            )
            val menuLayout =
                customView.findViewById<View>(R.id.portfolio_list_layout) as LinearLayout
            val cancelListLayout =
                customView.findViewById<View>(R.id.cancelListLayout) as LinearLayout


            builder.setView(customView)
            mAlertDialog = builder.create()
            val window = mAlertDialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            var menuItem: View
            for (i in response.indices) {
                val entry = response[i] as Map<*, *>
                menuItem = LayoutInflater.from(mContext).inflate(
                    R.layout.menu_item,
                    null
                )
                menuItem.setOnClickListener {
                    mPortfolioId = entry["portfolioId"].toString()
                    mPortfolioOrder = i
                    // The duplicate and cap checks in add() therefore use the stock list as it was
                    // when this list was fetched.
                    mStockList = entry["stock"] as ArrayList<Map<String, Any>>
                    add()
                }
                val nameTagView: View = menuItem.findViewById(R.id.nameTag)
                var nameTag = nameTagView as TextView

                // The safe call turns a missing groupId into null and so a blank tag. At the
                // Portfolio version's toString, a null groupId would instead give the text "null".
                val check = entry["groupId"]?.toString()
                if (check != null && check.equals(("rt"), true)) {
                    nameTag.text = check
                    nameTag.setTextColor(Color.parseColor("#1889d9"))
                    TTFUtil.setTTFView(
                        nameTag,
                        '\ue95a',
                        mContext.getResources()
                    )
                } else {
                    nameTag.text = ""
                }

                val nameView: TextView? = menuItem.findViewById(R.id.nameView)
                // A missing portfolioName shows as the text "null".
                nameView!!.text = entry["portfolioName"].toString()
                nameView.setTextColor(Color.parseColor("#1889d9"))

                menuLayout.addView(menuItem)
                // Separator between items, none after the last one
                if (i != response.size - 1) {
                    val lineView = LayoutInflater.from(mContext).inflate(
                        R.layout.line_view,
                        null
                    ) as LinearLayout
                    menuLayout.addView(lineView)
                }
            }
            cancelListLayout.setOnClickListener {
                mAlertDialog?.dismiss()
            }


            mAlertDialog?.show()
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }
    }

    /**
     * Refuses a duplicate or a 21st stock with a toast; otherwise it sends the add request for
     * mPortfolioId.
     */
    private fun add() {
        Log.d(TAG, "add")

        // Stock ids in the portfolio have no leading zeros
        if (!mStockList.isEmpty()) {
            for (i in mStockList) {
                val value = i
                if (value != null) {
                    val check = value["stockId"].toString()
                    // Only the request side is stripped, with replaceFirst on ^0*. For example
                    // "00700" becomes "700", which matches a stockId of "700" (case-insensitive),
                    // so the toast shows and add() returns without sending.
                    if (check.equals(mStockCode.replaceFirst("^0*".toRegex(), ""), true)) {
                        Toast.makeText(
                            mContext,
                            "此股號已在組合內",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                }
            }
        }
        if (!mStockList.isEmpty()) {
            // Counts entries that are not null. With 19 the request is sent, and with 20 or more
            // the limit toast shows instead.
            var counter = 0
            for (item in mStockList) {
                val value = item
                if (value != null) {
                    counter++
                }
            }
            if (counter < 20) {
                // Sends a buying price of "0", today's date, shares of "0", the looked-up currency
                // and a status of "0".
                addStockCall(
                    mPortfolioId,
                    "0",
                    todayFormat(Date()),
                    mStockCode,
                    "0",
                    mCurrencyName,
                    "0"
                )
            } else if (counter >= 20) {
                Toast.makeText(
                    mContext,
                    "最多只可加入20隻股票",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // An empty portfolio skips both checks and goes straight to the request.
            addStockCall(
                mPortfolioId,
                "0",
                todayFormat(Date()),
                mStockCode,
                "0",
                mCurrencyName,
                "0"
            )
        }
    }

    /**
     * Replaces placeholders in the template in a fixed order. A value that itself contains a later
     * placeholder word, such as "DATE" inside portfolioId, would also be replaced by a later step.
     */
    private fun addStockCall(
        portfolioId: String,
        buyingPrice: String,
        date: String,
        stockId: String,
        shares: String,
        currency: String,
        tags: String
    ) {
        val stockCallback = StockCheckPostAsyncTask(addStockCallback, mContext)
        var addStockUrl: String = mAddStock2Url.replace(
            "PORTFOLIOID",
            portfolioId
        ).replace(
            "BUYINGPRICE",
            buyingPrice
        ).replace(
            "DATE",
            date
        ).replace(
            "STOCKID",
            stockId
        ).replace(
            "SHARES",
            shares
        ).replace(
            "CURRENCY",
            currency
        ).replace(
            "USERID",
            LoginUtils.getUserId()
        )
        addStockUrl =
            addStockUrl.replace("DEVICEID", SystemUtils.getUUID(mContext))
        addStockUrl =
            addStockUrl.replace("TOKEN", com.dorvarix.android.text.iet.util.login.LoginUtils.getToken())
        // The tags argument fills the STATUS placeholder.
        addStockUrl = addStockUrl.replace(
            "STATUS",
            tags
        )

        Log.d(TAG, "url = " + addStockUrl)
        stockCallback.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addStockUrl)
    }

    /**
     * Success means a "sucess" key (spelled as the response is read) whose text equals "true",
     * ignoring case. Any other result does nothing, and exceptions are silently dropped.
     */
    private val addStockCallback =
        StockCheckPostAsyncTask.StockCheckAsyncCallback { response ->
            try {
                Log.d(TAG, "addStockCallback response = " + response)
                val result = response["sucess"]
                if (result != null) {
                    if (result.toString().equals("true", true)) {
                        successPopup(mPortfolioOrder)

                        // Refetches the list through portfolioListCallback so that mStockList and
                        // mPortfolioId reflect the state after the add.
                        var portfolioListCall = StockAlertListAsyncTask(portfolioListCallback, mContext);
                        var portfolioListUrl =
                            mPortfolioListUrl.replace(
                                "USERID",
                                LoginUtils.getUserId()
                            )
                        portfolioListUrl = portfolioListUrl.replace(
                            "DEVICEID",
                            SystemUtils.getUUID(mContext)
                        )
                        portfolioListUrl = portfolioListUrl.replace(
                            "TOKEN",
                            com.dorvarix.android.text.iet.util.login.LoginUtils.getToken()
                        )

                        Log.d(TAG, "url = " + portfolioListUrl)
                        portfolioListCall.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            portfolioListUrl
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: at density 2.0,
     * 10.3 dp gives 20.6 + 0.5 = 21.1, which becomes 21.
     */
    fun dp2px(context: Context, dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * onClick fires from rows of the Portfolio-list chooser, and goToPortfolioClick fires from the
     * success popup's link. Both receive the row index.
     */
    interface OnClickCallback {
        fun onClick(portfolioOrder: Int)

        fun goToPortfolioClick(portfolioOrder: Int)
    }

    /**
     * Gives eight digits, year then month then day, using the device's default locale and time
     * zone.
     */
    private fun todayFormat(dateText: Date): String {
        val myFormat = "yyyyMMdd"
        val sdf = SimpleDateFormat(myFormat)
        return sdf.format(dateText)
    }
}
