/*
 * Renders the header row of a portfolio stock list. It shows an overall card in an expanded or a
 * collapsed form, a switch for per-stock detail, a summary pie chart, and buttons for sorting,
 * managing, label help and, in recently-viewed mode, clearing the list. The secondary constructor
 * wires in the shared PortfolioDetailFragment, applies the saved per-portfolio preferences and
 * installs the listeners once, while onBind re-reads those preferences, recomputes the HKD totals
 * and redraws the chart on each bind. Totals and slices pair the fragment's stockInfoList and
 * stockList by index, and each user toggle is written back through PortfolioPreferencesUtils
 * before the fragment is told to refresh.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockAdapterCallBack
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity
import com.dorvarix.android.text.iet.ui.portfolio.pieChart.PieChartDialogFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil.AlertButton
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil.DialogCallBack
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.news.R
import com.kyleduo.switchbutton.SwitchButton

import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Only the secondary constructor assigns the lateinit fields and attaches listeners, so a holder
 * built with just a view throws UninitializedPropertyAccessException as soon as onBind reads
 * mContext or portfolioDetailFragment.
 */
class PortfolioHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val TAG = "PortfolioHeaderHolder"
    /**
     * Stays -1 until the secondary constructor copies the caller's order; it is passed to the
     * sorting menu callback and to the pie chart dialog.
     */
    private var portfolioOrder = -1
    /**
     * Sent as the "tabPosition" extra when the manage screen is opened, so that screen always
     * receives 0 from here.
     */
    private var STOCK_MANAGEMENT = 0
    private val moreLayout: CardView
    private val lessLayout: CardView

    private val lessArrow: TextView
    private val lessArrowBtn: LinearLayout
    private val moreArrow: TextView
    private val moreArrowBtn: LinearLayout
    private val moreTotalValue: TextView
    private val moreTotalPerformance: TextView
    private val moreTotalPercent: TextView
    private val lessTotalPerformance: TextView
    private val lessTotalPercent: TextView
    private val showMoreBtn: SwitchButton
    private val labelDescription: TextView
    private val sortingBtn: LinearLayout
    private val settingBtn: LinearLayout
    private val pieChart: PieChart
    private val clearStockBtn: TextView

    private val title: TextView
    /**
     * Currency filter: only stock info whose currency equals this value, ignoring case, counts
     * toward the totals and the pie slices, and any other currency is skipped.
     */
    private val price = "HKD"

    private lateinit var mContext: Context
    private lateinit var portfolioFragment: PortfolioFragment
    lateinit var portfolioDetailFragment: PortfolioDetailFragment
    private var portfolioStockAdapter: PortfolioStockAdapter? = null
    private lateinit var portfolioId: String
    /**
     * Nullable; it is shown in the pie chart dialog through the template "$sehktime HKT", where a
     * null value appears as the text null.
     */
    private var sehktime: String? = null
    var firebaseLogUtil: FirebaseLogUtil? = null
    private var callback: PortfolioStockAdapterCallBack? = null
    lateinit var preferencesUtils: PreferencesUtils
    /**
     * Read once in the constructor, so a later change to the up/down color preference shows only
     * in holders created afterwards; it is compared against "Up Red Down Green" to choose colors.
     */
    private lateinit var upDownColor: String
    lateinit var loginUtil: LoginUtil

    /**
     * Runs before the secondary constructor body, because that constructor delegates to
     * this(view), so every view reference exists before the saved preferences are applied to it.
     */
    init {
        moreLayout = view.findViewById(R.id.stock_overall_more_layout)
        lessLayout = view.findViewById(R.id.stock_overall_less_layout)
        lessArrow =
            view.findViewById(R.id.stock_overall_arrow_less)
        lessArrowBtn = view.findViewById(R.id.stock_overall_less_btn)
        moreArrow =
            view.findViewById(R.id.stock_overall_arrow_more)
        moreArrowBtn = view.findViewById(R.id.stock_overall_more_btn)
        moreTotalValue = view.findViewById(R.id.moreTotalValue)
        moreTotalPerformance = view.findViewById(R.id.moreTotalPerformance)
        moreTotalPercent = view.findViewById(R.id.moreTotalPercent)
        lessTotalPerformance = view.findViewById(R.id.lessTotalPerformance)
        lessTotalPercent = view.findViewById(R.id.lessTotalPercent)
        showMoreBtn = view.findViewById(R.id.show_more_switch)
        labelDescription = view.findViewById(R.id.label_description)
        sortingBtn = view.findViewById(R.id.sorting_btn)
        settingBtn = view.findViewById(R.id.setting_btn)
        pieChart = view.findViewById(R.id.pieChart)
        clearStockBtn = view.findViewById(R.id.label_clear_stock)
        title = view.findViewById(R.id.title)
    }

    /**
     * Stores the collaborators and then applies the saved state in a fixed order: switch state,
     * card visibility, title and glyphs, and only then the listeners.
     */
    constructor(
        view: View,
        context: Context,
        loginUtil: LoginUtil,
        portfolioFragment: PortfolioFragment,
        portfolioDetailFragment: PortfolioDetailFragment,
        portfolioStockAdapter: PortfolioStockAdapter,
        portfolioId: String,
        portfolioOrder: Int,
        sehktime: String?,
        firebaseLogUtil: FirebaseLogUtil?,
        callback: PortfolioStockAdapterCallBack?
    ) : this(view) {
        mContext = context
        this.loginUtil = loginUtil
        this.portfolioFragment = portfolioFragment
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioStockAdapter = portfolioStockAdapter
        this.portfolioId = portfolioId
        this.portfolioOrder = portfolioOrder
        this.sehktime = sehktime
        this.firebaseLogUtil = firebaseLogUtil
        this.callback = callback
        // Also supplies the recently viewed stock list, which the clear button reads and rewrites.
        preferencesUtils = PreferencesUtils.getInstance(context)
        upDownColor = preferencesUtils.getUpDownColor()

        // load preferences to check show or hide stock detail
        val (_, showOverall, showStockDetail) =
            PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId.toInt())
        // Set before initListener runs, so no checked-change listener is attached yet and
        // restoring the saved state neither writes preferences nor logs a toggle;
        // portfolioId.toInt() above throws NumberFormatException when the id is not numeric.
        showMoreBtn.isChecked = showStockDetail
        // Hides both overall cards when the fragment reports no bought stock; otherwise it shows
        // the expanded card when showOverall is true and the collapsed card when it is false.
        checkBoughtStock(showOverall)
        // initView reads portfolioDetailFragment, so it must stay after the field assignments
        // above.
        initView()
        initListener()
    }

    /**
     * Re-reads the stored flags on every bind, because the collapse/expand buttons and the switch
     * may have changed them since the holder was created.
     */
    fun onBind(position: Int, item: Any?) {
        // load preferences to check show or hide stock detail
        val (_, showOverall, showStockDetail) =
            PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId.toInt())
        showMoreBtn.isChecked = showStockDetail
        // Copies the stored flag into the fragment so its showStockDetail matches the switch after
        // a rebind.
        portfolioDetailFragment.showStockDetail = showStockDetail
        checkBoughtStock(showOverall)
        // Totals are recomputed even in recently-viewed mode, where both cards are hidden right
        // after.
        setOverAllLayout()

        // recent view
        if (portfolioDetailFragment.getIsRecentViewPortfolio()) {
            // Recently-viewed mode overrides the visibility chosen by checkBoughtStock: the cards,
            // the settings button and the label help are hidden, only the clear button is shown,
            // and the pie chart is not built.
            moreLayout.visibility = View.GONE
            lessLayout.visibility = View.GONE
            settingBtn.visibility = View.GONE
            labelDescription.visibility = View.GONE

            clearStockBtn.visibility = View.VISIBLE
        } else {
            initOverallPieChart()
        }
    }

    /**
     * Chooses the header title by mode and draws the two arrow glyphs through TTFUtil; both are
     * set once, at construction.
     */
    private fun initView() {
        TTFUtil.setTTFView(lessArrow, '\ue907', mContext.resources)
        TTFUtil.setTTFView(moreArrow, '\ue904', mContext.resources)

        // recent view
        if (portfolioDetailFragment.getIsRecentViewPortfolio()) {
            title.text = mContext.getString(R.string.recently_viewed_stock_header)
        } else {
            title.text = mContext.getString(R.string.portfolio_stock_header_title)
        }
    }

    /**
     * Attaches every click and toggle handler once; each handler reads the fragment's state at
     * click time, so it reflects the lists and flags of later binds.
     */
    private fun initListener() {

        // show or hide stock detail btn
        showMoreBtn.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                // With bought stock the toggle applies directly, in this order: fragment flag,
                // log, stored preference, list refresh, so the refreshed list already sees the new
                // flag.
                portfolioDetailFragment.showStockDetail = isChecked
                portfolioDetailFragment.logToggleHold()
                PortfolioPreferencesUtils.updateShowStockDetail(
                    mContext,
                    portfolioId.toInt(),
                    isChecked
                )
                portfolioDetailFragment.notifyList()
            } else {
                // Without bought stock the switch is forced back off, whatever the user did.
                showMoreBtn.isChecked = false
                // If detail was still on, turning it off is persisted and the list refreshed, with
                // no message shown.
                if (portfolioDetailFragment.showStockDetail) {
                    portfolioDetailFragment.showStockDetail = false
                    portfolioDetailFragment.logToggleHold()
                    PortfolioPreferencesUtils.updateShowStockDetail(
                        mContext,
                        portfolioId.toInt(),
                        false
                    )
                    portfolioDetailFragment.notifyList()
                } else {
                    // Otherwise the user gets a hint: a login prompt when not logged in, or a
                    // short popup asking to add stocks first.
                    if (!loginUtil.isLogin()) {
                        val content: String =
                            mContext.resources.getString(R.string.alert_login_stock_text)
                        // The prompt gets three buttons, in the order they are added: login,
                        // register, understood.
                        val alertDialogUtil = AlertDialogUtil(mContext, content, true)
                        alertDialogUtil.setSignCode(SignatureCode.PortfolioMainPage.signCode)
                        val list: MutableList<AlertButton> =
                            ArrayList()
                        list.add(alertDialogUtil.loginButton)
                        list.add(alertDialogUtil.registerButton)
                        list.add(alertDialogUtil.understoodButton)
                        alertDialogUtil.setButton(list)
                        alertDialogUtil.showDialog()

                    } else {
                        // hint to add stocks first
                        val popupView =
                            LayoutInflater.from(mContext).inflate(
                                R.layout.dialog_msg, null, false
                            )
                        val msgView = popupView.findViewById<TextView>(R.id.dialog_msg)
                        msgView.text = mContext.getString(R.string.add_stock_to_show_more_msg)

                        val popupWindow = PopupWindow(
                            popupView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Neither touchable nor outside-touchable, so the popup only displays
                        // text; ColorDrawable(0) gives it a transparent background.
                        popupWindow.isTouchable = false
                        popupWindow.setBackgroundDrawable(ColorDrawable(0))
                        popupWindow.isOutsideTouchable = false
                        popupWindow.update()
                        // Shown with Gravity.CENTER and zero offsets, so it appears centered.
                        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
                        // Handler() posts to the current thread's Looper; the popup is dismissed
                        // after 1500 ms.
                        Handler().postDelayed({ popupWindow.dismiss() }, 1500)
                    }
                }

            }
        }

        // Collapses the overall card: stores showOverall = false for this portfolio, swaps the two
        // cards and asks the fragment to refresh adapter position 0.
        lessArrowBtn.setOnClickListener {
            PortfolioPreferencesUtils.updateShowOverall(mContext, portfolioId.toInt(), false)
            lessLayout.visibility = View.VISIBLE
            moreLayout.visibility = View.GONE
            portfolioDetailFragment.notifyListPosition(0)
        }

        // Mirror of the collapse handler: stores showOverall = true and shows the expanded card
        // instead.
        moreArrowBtn.setOnClickListener {
            PortfolioPreferencesUtils.updateShowOverall(mContext, portfolioId.toInt(), true)
            lessLayout.visibility = View.GONE
            moreLayout.visibility = View.VISIBLE
            portfolioDetailFragment.notifyListPosition(0)
        }

        // Both cards open the pie chart, but setOverAllLayout replaces the expanded card's
        // listener on each bind, with an empty one when stock info is missing.
        moreLayout.setOnClickListener {
            openPieChart()
        }

        lessLayout.setOnClickListener {
            openPieChart()
        }


        // Does nothing when callback is null; otherwise it passes the portfolio id, the order and
        // the button view.
        sortingBtn.setOnClickListener {
            callback?.openSortingMenu(
                portfolioId.toInt(),
                portfolioOrder,
                sortingBtn
            )
        }

        // One listener object, attached through setOnClickListener below; it logs a "portfo_edit"
        // event and then opens PortfolioManageActivity.
        val listener = View.OnClickListener {
            val firebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "portfo")
            firebaseLogHelper.putString("content_type", "portfo")
            firebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab())
            firebaseLogHelper.putString("top_tab", "組合")
            firebaseLogHelper.putString("bot_tab", "組合")
            firebaseLogHelper.logEvent("portfo_edit")
            // The "portfolioOrder" extra is the fragment's current tab position, not this holder's
            // portfolioOrder field.
            val intent = Intent(mContext, PortfolioManageActivity::class.java)
            intent.putExtra("portfolioOrder", portfolioFragment.getCurrentTabPosition())
            // mContext must be an Activity for the cast on the next line, or a ClassCastException
            // is thrown; the request code is 0.
            intent.putExtra("tabPosition", STOCK_MANAGEMENT)
            (mContext as Activity).startActivityForResult(intent, 0)
                                                         }
        settingBtn.setOnClickListener(listener)

        // The help dialog is centered, can be cancelled by a touch outside, and its window
        // background is made transparent.
        labelDescription.setOnClickListener {
            val inflater = LayoutInflater.from(mContext)
            val builder =
                AlertDialog.Builder(mContext)
            builder.setView(
                inflater.inflate(
                    R.layout.portfolio_label_description,
                    null
                )
            ) // Pass null as the parent view because its going in the dialog layout
            val dialog = builder.create()
            val window = dialog?.window!!
            window.setGravity(Gravity.CENTER)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.show()
            // The transparent background is set after show(), on the window reference taken before
            // the dialog was shown.
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        // The tap is logged with event_id 4025 whether or not the list is empty; the confirm
        // dialog appears only when the stored recent list has items.
        clearStockBtn.setOnClickListener {
            firebaseLogUtil?.clear()
                ?.putString("screen_name", "portfo")
                ?.putString("content_type", "portfo")
                ?.putString("top_tab", "組合")
                ?.putString("main_tab", "最近瀏覽")
                ?.putString("bot_tab", "組合")
                ?.putString("event_id", "4025")
                ?.logEvent("record_del_tap")
            val recentViewedStockList = preferencesUtils.getRecentViewStockList()
            if (recentViewedStockList.isNotEmpty()) {
                val dialog = AlertDialogUtil(
                    mContext, "此列表的所有項目將會被刪除", false
                )
                val btnList = ArrayList<AlertButton>()
                // Confirm: clear the recently viewed list
                val btn1CallBack: DialogCallBack = object : DialogCallBack {
                    override fun onButtonClick() {
                        // Resets the stored last stock code and the stored recent list, then
                        // clears the fragment's sorted list before initRecentViewStockData
                        // reloads, so the reload starts from empty data; the confirmation is
                        // logged with event_id 4026.
                        preferencesUtils.setLastStockCode("00001")
                        preferencesUtils.setRecentViewStockList("")
                        portfolioDetailFragment.sortedStockDetailList?.clear()
                        portfolioDetailFragment.initRecentViewStockData()
                        dialog.dismiss()
                        firebaseLogUtil?.clear()
                            ?.putString("screen_name", "portfo")
                            ?.putString("content_type", "portfo")
                            ?.putString("top_tab", "組合")
                            ?.putString("main_tab", "最近瀏覽")
                            ?.putString("bot_tab", "組合")
                            ?.putString("event_id", "4026")
                            ?.logEvent("record_del")
                    }
                }
                // The first button added confirms and clears the list, and the second only
                // dismisses the dialog.
                val btn1 = AlertButton("確定", btn1CallBack)
                val btn2CallBack: DialogCallBack = object : DialogCallBack {
                    override fun onButtonClick() {
                        dialog.dismiss()
                    }
                }
                val btn2 = AlertButton("取消", btn2CallBack)
                btnList.add(btn1)
                btnList.add(btn2)
                dialog.setButton(btnList)
                dialog.showDialog()
            }
        }
    }

    /**
     * Opens PieChartDialogFragment only when both stockInfoList and stockList are non-null;
     * otherwise a tap does nothing, not even the log.
     */
    private fun openPieChart() {
        val stockInfoList = portfolioDetailFragment.stockInfoList
        if (stockInfoList != null) {
            val stockList = portfolioDetailFragment.stockList
            if (stockList != null) {
                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "portfo")
                firebaseLogHelper.putString("content_type", "portfo")
                firebaseLogHelper.putString("stock", portfolioDetailFragment.getAllStockId())
                firebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab())
                firebaseLogHelper.putString("bot_tab", "組合")
                firebaseLogHelper.logEvent("ov_tap")
                val fragmentTransaction =
                    portfolioDetailFragment.childFragmentManager.beginTransaction()
                val previous =
                    portfolioDetailFragment.childFragmentManager.findFragmentByTag("PieChart")
                // Any dialog already tagged "PieChart" in the child fragment manager is dismissed
                // first, so repeated taps leave a single chart dialog.
                if (previous != null) {
                    val dialogFragment = previous as DialogFragment
                    dialogFragment.dismiss()
                }
                // The transaction joins the back stack before show() commits it under the
                // "PieChart" tag, which is the tag the lookup above finds on the next tap.
                fragmentTransaction.addToBackStack(null)
                // The dialog receives both lists, the session time with an "HKT" suffix, the
                // portfolio order and the PortfolioFragment.
                val dialogFragment = PieChartDialogFragment.newInstance(
                    stockInfoList, stockList, "$sehktime HKT", portfolioOrder,
                    portfolioFragment
                )
                dialogFragment.show(fragmentTransaction, "PieChart")
            }
        }
    }

    /**
     * Visibility rule for the two cards: neither without bought stock, otherwise exactly one,
     * chosen by showOverall.
     */
    private fun checkBoughtStock(showOverall: Boolean) {
        if (!portfolioDetailFragment.isBoughtSomeStock()) {
            lessLayout.visibility = View.GONE
            moreLayout.visibility = View.GONE
        } else {
            if (showOverall) {
                lessLayout.visibility = View.GONE
                moreLayout.visibility = View.VISIBLE
            } else {
                lessLayout.visibility = View.VISIBLE
                moreLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Sums market value and cost over HKD holdings and writes the total, the gain and the percent
     * into both cards, colored by the gain's sign; without stockInfoList it blanks every text and
     * disables the expanded card's tap.
     */
    private fun setOverAllLayout() {
        val stockInfoList = portfolioDetailFragment.stockInfoList
        if (stockInfoList != null) {
            // Re-set on every bind that has stock info, which restores the tap that the empty
            // branch below removes.
            moreLayout.setOnClickListener { openPieChart() }
            // Signed whole numbers for the gain, plain grouping for the total value, signed two
            // decimals for the percent; for example 1234.5 rounds to 1235 and prints "+1,235".
            val format = DecimalFormat("+#,###;-#,###")
            val format2 = DecimalFormat("#,###")
            val format3 = DecimalFormat("+#,##0.00;-#,##0.00")
            val size = stockInfoList.size
            var totalCurrency = 0.0
            var boughtTotalCurrency = 0.0
            // Pairs stockInfoList[i] with stockList[i] by index; an index past the end of
            // stockList throws IndexOutOfBoundsException, which is caught below.
            for (i in 0 until size) {
                val stockInfo = stockInfoList[i]
                try {
                    val stockList = portfolioDetailFragment.stockList
                    if (stockList != null) {
                        val stock: Stock = stockList[i]
                        if (stock != null) {
                            // The currency comparison ignores case, so "hkd" counts too.
                            if (stockInfo.currency.equals(
                                    price,
                                    ignoreCase = true
                                )
                            ) {
                                // Skips a nominal that is null, empty or the text "null" (ignoring
                                // case), so only priced holdings add to either total.
                                if (stockInfo.nominal != null && !stockInfo.nominal.equals(
                                        "",
                                        ignoreCase = true
                                    ) && !stockInfo.nominal.equals("null", true)
                                ) {
                                    // Example: nominal "12.5" with 100 shares bought at 10 adds
                                    // 1250 to totalCurrency and 1000 to boughtTotalCurrency.
                                    totalCurrency += getFloat(stockInfo.nominal!!) * stock.numOfSharesBought
                                    boughtTotalCurrency += stock.buyingPrice * stock.numOfSharesBought
                                }
                            }
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // Adding 0.0 leaves both totals unchanged, so a stock with no matching
                    // stockList entry is simply dropped.
                    totalCurrency += 0.0
                    boughtTotalCurrency += 0.0
                }
            }
            // Continuing the example: performance is 250 and percent is 250 / 1000 * 100 = 25,
            // shown as "+250" and "(+25.00%)".
            val performance = totalCurrency - boughtTotalCurrency
            var percent = performance / boughtTotalCurrency * 100f

            // With no cost, the division above gives NaN or infinity, so the percent is forced to
            // 0 and shown as "(+0.00%)".
            if (boughtTotalCurrency == 0.0) percent = 0.0

            // Math.round of a Double returns a Long, so the total value and the gain print without
            // decimals.
            moreTotalValue.text = format2.format(Math.round(totalCurrency))
            moreTotalPerformance.text = format.format(Math.round(performance))
            lessTotalPerformance.text = format.format(Math.round(performance))
            // Both cards receive the same percent text, so switching between them shows identical
            // numbers.
            moreTotalPercent.text = "(" + format3.format(percent) + "%)"
            lessTotalPercent.text = "(" + format3.format(percent) + "%)"

            // up
            if (performance > 0) {
                // Positive gain: all four gain texts share one color chosen by the preference; "Up
                // Red Down Green" selects portfolio_down_normal here, and any other value selects
                // portfolio_up_normal.
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    moreTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                    moreTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                    lessTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                    lessTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                } else {
                    moreTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                    moreTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                    lessTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                    lessTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                }
            } else if (performance < 0) {
                // Negative gain uses the opposite pair: portfolio_up_normal for "Up Red Down
                // Green", portfolio_down_normal otherwise.
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    moreTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                    moreTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                    lessTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                    lessTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_up_normal)
                    )
                } else {
                    moreTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                    moreTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                    lessTotalPerformance.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                    lessTotalPercent.setTextColor(
                        ContextCompat.getColor(mContext, R.color.portfolio_down_normal)
                    )
                }
            } else if (performance == 0.0) {
                // A gain of exactly zero, including a portfolio with no priced holdings, uses the
                // neutral color whatever the preference.
                moreTotalPerformance.setTextColor(
                    ContextCompat.getColor(mContext, R.color.portfolio_zero_normal)
                )
                moreTotalPercent.setTextColor(
                    ContextCompat.getColor(mContext, R.color.portfolio_zero_normal)
                )
                lessTotalPerformance.setTextColor(
                    ContextCompat.getColor(mContext, R.color.portfolio_zero_normal)
                )
                lessTotalPercent.setTextColor(
                    ContextCompat.getColor(mContext, R.color.portfolio_zero_normal)
                )
            }
        } else {
            // Without stock info every number is cleared, so nothing from an earlier bind stays on
            // screen.
            moreTotalValue.text = ""
            moreTotalPerformance.text = ""
            lessTotalPerformance.text = ""
            moreTotalPercent.text = ""
            lessTotalPercent.text = ""

            // Without stock info, tapping the expanded card does nothing until a later bind with
            // stock info restores it, while lessLayout still opens the pie chart.
            moreLayout.setOnClickListener { }
        }
    }

    /**
     * Builds the overview pie. Each HKD holding with bought shares becomes one slice in a gain,
     * unchanged or loss group, and slice sizes come from each group's share of the whole stock
     * list, weighted by the size of each gain or loss.
     */
    private fun initOverallPieChart() {
        // Display setup: no description, no hole and no center text, rotation by touch, and taps
        // do not highlight slices.
        pieChart.setUsePercentValues(true)
        pieChart.getDescription().setEnabled(false)
        pieChart.setDrawHoleEnabled(false)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        pieChart.setTransparentCircleRadius(61f)
        pieChart.setDrawCenterText(false)
        pieChart.setRotationAngle(0f)

        // enable rotation of the pieChart by touch
        pieChart.setRotationEnabled(true)
        pieChart.setHighlightPerTapEnabled(false)

        // yValues and percentColorList are filled in step, one color per entry, so the nth color
        // paints the nth slice.
        val yValues = java.util.ArrayList<PieEntry>()
        val percentColorList = java.util.ArrayList<Int>()
        // stocks grouped by gain, no change and loss
        val up = java.util.ArrayList<HashMap<String, Any>>()
        // Holds the holdings whose gain is exactly zero.
        val notDone = java.util.ArrayList<HashMap<String, Any>>()
        val down = java.util.ArrayList<HashMap<String, Any>>()
        val stockInfoList = portfolioDetailFragment.stockInfoList
        // When stockInfoList is null, the chart keeps whatever data it had before.
        if (stockInfoList != null) {
            var colorCode: Int
            val size = stockInfoList.size
            for (i in 0 until size) {
                // only count stocks traded in HKD
                if (stockInfoList[i].currency.equals(price, ignoreCase = true)) {
                    // This bounds check skips stock info that has no matching stockList entry,
                    // where setOverAllLayout instead catches the exception.
                    val stockList = portfolioDetailFragment.stockList
                    if (stockList != null && i < stockList.size) {
                        // check have bought stock
                        if (stockInfoList[i].nominal != null && !TextUtils.isEmpty(
                                stockInfoList[i].nominal.toString()
                            )
                            && stockInfoList[i].nominal.toString() != "null"
                            && stockList[i].numOfSharesBought != 0
                        ) {
                            val totalCurrency =
                                stockInfoList[i].nominal.toString().toDouble() * stockList[i].numOfSharesBought
                            val boughtTotalCurrency =
                                stockList[i].buyingPrice * stockList[i].numOfSharesBought
                            val performance = totalCurrency - boughtTotalCurrency
                            // The gain amount is stored under both "upDown" and "worth" and
                            // decides the group.
                            val upDownValue = performance
                            // percent is 0 when buy price is 0
                            val percent =
                                if (boughtTotalCurrency == 0.0) 0.0 else performance / boughtTotalCurrency * 100

                            val name: String
                            val hashMap = HashMap<String, Any>()
                            // Takes the first usable name among name, nameChi and nameEng, where
                            // empty or "null" (ignoring case) counts as unusable; if all three are
                            // unusable the name is empty.
                            name =
                                if (!stockInfoList[i].name.equals("", ignoreCase = true) &&
                                    !stockInfoList[i].name.equals("null", ignoreCase = true)
                                ) {
                                    stockInfoList[i].name.toString()
                                } else if (!stockInfoList[i].nameChi.equals(
                                        "",
                                        ignoreCase = true
                                    ) &&
                                    !stockInfoList[i].nameChi.equals("null", ignoreCase = true)
                                ) {
                                    stockInfoList[i].nameChi.toString()
                                } else if (!stockInfoList[i].nameEng.equals(
                                        "",
                                        ignoreCase = true
                                    ) &&
                                    !stockInfoList[i].nameEng.equals("null", ignoreCase = true)
                                ) {
                                    stockInfoList[i].nameEng.toString()
                                } else {
                                    ""
                                }
                            hashMap["name"] = name
                            // The code is parsed to Int and zero-padded to five digits, so "5"
                            // becomes "00005"; a non-numeric code throws NumberFormatException.
                            val code = String.format("%05d", stockInfoList[i].code.toInt())
                            hashMap["code"] = code
                            hashMap["upDown"] = upDownValue
                            hashMap["worth"] = upDownValue
                            hashMap["percent"] = percent
                            // Grouping uses the unrounded gain, and only an exact 0.0 counts as
                            // unchanged.
                            if (upDownValue > 0) {
                                up.add(hashMap)
                            } else if (upDownValue == 0.0) {
                                notDone.add(hashMap)
                            } else {
                                down.add(hashMap)
                            }
                        }
                    }
                }
            }

            // draw pie chart
            val format = DecimalFormat("+#,###;-#,###")

            // The gain group's share is up.size over stockInfoList.size, which also counts non-HKD
            // and unbought stocks, and each slice takes a part of that share in proportion to its
            // gain.
            if (up.size != 0) {
                val itemCount = stockInfoList.size
                val totalCount = up.size
                var perWorth = 0.0
                var total = 0.0

                for (hashMap in up) {
                    val worth = hashMap["worth"] as Double
                    total += worth
                }

                // Example: with 4 stocks, two of them gaining 300 and 100, totalPercent is 50 and
                // total is 400, so the slices are 37.5 and 12.5, rounded to 38 and 13.
                var totalPercent = totalCount.toDouble() / itemCount.toDouble() * 100
                for (hashMap in up) {
                    val worth = hashMap["worth"] as Double
                    perWorth = worth / total * totalPercent
                    // Rounding happens per slice, so a group's slices can add up to slightly more
                    // or less than totalPercent.
                    perWorth = Math.round(perWorth).toDouble()

                    // up bg
                    colorCode = getColorCode(upDownColor, 0)
                    // getColorCode with 0 picks the gain color; each entry's data object is the
                    // whole up list, not its own map.
                    percentColorList.add(mContext.getColor(colorCode))
                    yValues.add(
                        PieEntry(
                            perWorth.toFloat(), "",
                            up
                        )
                    )
                }
            }

            // Unchanged slices split their group share evenly: with 4 stocks of which 1 is
            // unchanged, that one slice is 1 / 1 * 25 = 25.
            if (notDone.size != 0) {
                val itemCount = stockInfoList.size
                val totalCount = notDone.size
                var perWorth: Double
                val totalPercent = totalCount.toDouble() / itemCount.toDouble() * 100
                for (hashMap in notDone) {
                    perWorth = 1.0 / notDone.size.toDouble() * totalPercent
                    perWorth = Math.round(perWorth).toDouble()

                    // zero bg
                    colorCode = R.color.portfolio_fancy_notdone
                    percentColorList.add(mContext.getColor(colorCode))
                    yValues.add(
                        PieEntry(
                            perWorth.toFloat(), "",
                            notDone
                        )
                    )
                }
            }

            // Loss slices use the same formula as gains; worth and total are both negative, so
            // each ratio is positive. Losses of -30 and -10 among 4 stocks give 37.5 and 12.5,
            // rounded to 38 and 13.
            if (down.size != 0) {
                val itemCount: Int = stockInfoList.size
                val totalCount = down.size
                var perWorth: Double
                var total = 0.0

                for (hashMap in down) {
                    val worth = hashMap["worth"] as Double
                    total += worth
                }

                var totalPercent = totalCount.toDouble() / itemCount.toDouble() * 100
                for (hashMap in down) {
                    val worth = hashMap["worth"] as Double
                    perWorth = worth / total * totalPercent
                    perWorth = Math.round(perWorth).toDouble()

                    // down bg
                    colorCode = getColorCode(upDownColor, 1)
                    percentColorList.add(mContext.getColor(colorCode))
                    yValues.add(
                        PieEntry(
                            perWorth.toFloat(), "",
                            down
                        )
                    )
                }
            }

            // create pie data set
            val dataSet = PieDataSet(yValues, "組合總表現")
            // The label is not displayed, because the legend is disabled below.
            dataSet.setDrawIcons(false)

            // No values are drawn on the slices, and each entry label is empty.
            dataSet.setDrawValues(false)
            // A 1-unit gap separates the slices, and a selected slice would shift out by 5.
            dataSet.sliceSpace = 1f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f

            // one color per slice
            dataSet.setColors(percentColorList)

            // The chart sizes each slice's angle by its value over the sum of all entries, so
            // rounded shares that do not total 100 still fill the whole circle.
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.WHITE)
            // setData replaces the previous data, so each bind redraws from the current lists.
            pieChart.setData(data)

            // Clears any highlighted slice before the redraw that invalidate below triggers.
            pieChart.highlightValues(null)
            pieChart.setEntryLabelColor(Color.WHITE)
            pieChart.setEntryLabelTextSize(11f)

            val legend = pieChart.legend
            legend.isEnabled = false
            pieChart.invalidate()
        }
    }

    /**
     * Maps a direction to a color resource: 0 means gain, -1 gives pie_chart_gray, and any other
     * value means loss. Under "Up Red Down Green" gains are red and losses green; any other
     * preference reverses this.
     */
    @ColorRes
    private fun getColorCode(upDownColor: String, upDown: Int): Int {
        var colorCode = R.color.pie_chart_gray
        if (upDown != -1) {
            colorCode = if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                if (upDown == 0) {
                    R.color.pie_chart_red
                } else {
                    R.color.pie_chart_green
                }
            } else {
                if (upDown == 0) {
                    R.color.pie_chart_green
                } else {
                    R.color.pie_chart_red
                }
            }

        }
        return colorCode
    }

    /** Parses a nominal value through the detail fragment. */
    private fun getFloat(value: String): Float {
        return portfolioDetailFragment.getFloat(value)
    }
}
