/*
 * Shows a portfolio's combined value, gain or loss and percentage, and a pie chart of per-stock
 * gains and losses, next to switches for stock detail, expand or collapse, sorting and settings.
 * The secondary constructor stores the fragments, adapter, portfolio id and time string, applies
 * the saved per-portfolio preferences and attaches the listeners. Each onBind rereads those
 * preferences and redraws the totals and the chart from the detail fragment's stockInfoList and
 * stockList, which are read index by index as parallel lists. User actions write the new state to
 * PortfolioPreferencesUtils and then ask the detail fragment to refresh its list.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity
import com.dorvarix.android.text.iet.ui.portfolio.pieChart.PieChartDialogFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.PortfolioSortingUtils
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.news.R
import com.kyleduo.switchbutton.SwitchButton
import java.text.DecimalFormat
import kotlin.math.roundToLong

/**
 * Only the secondary constructor fills the lateinit fields, so a holder built from the view alone
 * throws UninitializedPropertyAccessException on the first onBind.
 */
class PortfolioHeaderViewHolder(view: View) : BaseViewHolder(view) {
    private val moreLayout = view.findViewById<ConstraintLayout>(R.id.stock_overall_more_layout)
    private val lessLayout = view.findViewById<ConstraintLayout>(R.id.stock_overall_less_layout)
    private val lessArrow = view.findViewById<TextView>(R.id.stock_overall_arrow_less)
    private val lessArrowBtn = view.findViewById<LinearLayout>(R.id.stock_overall_less_btn)
    private val moreArrow = view.findViewById<TextView>(R.id.stock_overall_arrow_more)
    private val moreArrowBtn = view.findViewById<LinearLayout>(R.id.stock_overall_more_btn)
    private val moreTotalValue = view.findViewById<TextView>(R.id.moreTotalValue)
    private val moreTotalPerformance = view.findViewById<TextView>(R.id.moreTotalPerformance)
    private val moreTotalPercent = view.findViewById<TextView>(R.id.moreTotalPercent)
    private val lessTotalPerformance = view.findViewById<TextView>(R.id.lessTotalPerformance)
    private val lessTotalPercent = view.findViewById<TextView>(R.id.lessTotalPercent)
    private val showMoreBtn = view.findViewById<SwitchButton>(R.id.show_more_switch)
    private val sortingBtn = view.findViewById<LinearLayout>(R.id.sorting_btn)
    private val sortingIcon = view.findViewById<TextView>(R.id.sorting_icon)
    private val settingBtn = view.findViewById<TextView>(R.id.setting_btn)
    private val pieChart = view.findViewById<PieChart>(R.id.pieChart)

    /**
     * These are assigned once, in the secondary constructor, and are read by every listener and by
     * every bind.
     */
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var mContext: Context
    private lateinit var portfolioFragment: PortfolioFragment
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment
    private lateinit var portfolioStockAdapter: PortfolioStockAdapter
    private lateinit var portfolioId: String
    /**
     * This is read from preferences only at construction, so a later change to the colour setting
     * reaches only holders that are created after it.
     */
    private lateinit var upDownColor: String
    private lateinit var sehktime: String

    /**
     * This stays -1 until the secondary constructor runs. It is then passed unchanged to the
     * sorting view and to the pie chart dialog.
     */
    private var portfolioOrder = -1

    /**
     * This is sent as the "tabPosition" extra when PortfolioManageActivity is opened.
     */
    private val STOCK_MANAGEMENT = 0
    /**
     * A stock counts toward the totals and the chart only when its currency equals this string,
     * ignoring case.
     */
    private val price = "HKD()"


    /**
     * portfolioId must parse as an Int, because every preference read and write calls toInt() on
     * it and a non-numeric id throws NumberFormatException.
     */
    constructor(
            view: View,
            context: Context,
            portfolioFragment: PortfolioFragment,
            portfolioDetailFragment: PortfolioDetailFragment,
            portfolioStockAdapter: PortfolioStockAdapter,
            portfolioId: String,
            portfolioOrder: Int,
            sehktime: String
    ) : this(view) {
        this.mContext = context
        this.portfolioFragment = portfolioFragment
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioStockAdapter = portfolioStockAdapter
        this.portfolioId = portfolioId
        this.portfolioOrder = portfolioOrder
        this.sehktime = sehktime
        preferencesUtils = PreferencesUtils.getInstance(context)
        upDownColor = preferencesUtils.upDownColor

        val portfolio = PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId.toInt())
        val showOverall = portfolio.showOverall
        val showStockDetail = portfolio.showStockDetail
        // The switch is set here before initListener attaches its listener, so this first
        // assignment cannot run the toggle logic or write preferences.
        showMoreBtn.isChecked = showStockDetail

        // The same visibility rule runs again on each bind, because the saved state or the bought
        // stocks can change between binds.
        checkBoughtStock(showOverall)
        initView()
        initListener()
    }

    /**
     * Reapplies the saved showOverall and showStockDetail flags on every bind and copies
     * showStockDetail into the detail fragment. It then recomputes the totals and rebuilds the
     * chart from the fragment's current lists. The position and the bound object are not used.
     */
    override fun onBind(position: Int, `object`: Any?) {
        val portfolio = PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId.toInt())
        val showOverall = portfolio.showOverall
        val showStockDetail = portfolio.showStockDetail
        showMoreBtn.isChecked = showStockDetail
        portfolioDetailFragment.showStockDetail = showStockDetail
        checkBoughtStock(showOverall)
        setOverAllLayout()
        initOverallPieChart()
    }

    /**
     * Sets icon-font glyphs on the two arrows, the sorting icon and the settings button, using the
     * given resources.
     */
    private fun initView() {
        this.apply {
            TTFUtil.setTTFView(lessArrow, '\uE907', mContext.resources)
            TTFUtil.setTTFView(moreArrow, '\uE904', mContext.resources)
            TTFUtil.setTTFView(sortingIcon, '\uE993', mContext.resources)
            TTFUtil.setTTFView(settingBtn, '\uE977', mContext.resources)
        }
    }

    /**
     * Attaches listeners once per holder. All of them read the fields stored by the constructor,
     * so the constructor must finish first.
     */
    private fun initListener() {
        this.apply {
            // If any stock has been bought, the new switch state is copied to the fragment,
            // logged, saved and the list is refreshed. If none has been bought, the switch is
            // forced off, and any detail mode that is still on is turned off and saved.
            showMoreBtn.setOnCheckedChangeListener { _, isChecked ->
                if (portfolioDetailFragment.isBoughtSomeStock()) {
                    portfolioDetailFragment.showStockDetail = isChecked
                    portfolioDetailFragment.logToggleHold()
                    PortfolioPreferencesUtils.updateShowStockDetail(mContext, portfolioId.toInt(), isChecked)
                    portfolioDetailFragment.notifyList()
                } else {
                    showMoreBtn.isChecked = false
                    // Detail mode can still be on with nothing bought, so it is turned off here
                    // instead of showing the message.
                    if (portfolioDetailFragment.showStockDetail) {

                        portfolioDetailFragment.showStockDetail = false
                        portfolioDetailFragment.logToggleHold()
                        PortfolioPreferencesUtils.updateShowStockDetail(mContext, portfolioId.toInt(), false)
                        portfolioDetailFragment.notifyList()
                    } else {
                        // Nothing was bought and detail mode was already off, so a short message
                        // asking to add stock is shown instead.
                        val inflater = LayoutInflater.from(mContext)
                        val contentView = inflater.inflate(R.layout.dialog_msg, null, false)
                        val dialogMsg = contentView.findViewById(R.id.dialog_msg) as TextView
                        dialogMsg.text = mContext.getString(R.string.add_stock_to_show_more_msg)
                        val popupWindow = PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // The popup takes no touches, closes on no outside tap and has a
                        // transparent background. It goes away only through the delayed dismiss
                        // below.
                        popupWindow.isTouchable = false
                        popupWindow.setBackgroundDrawable(ColorDrawable(0))
                        popupWindow.isOutsideTouchable = false
                        popupWindow.update()
                        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0)
                        // Dismisses the popup after 1500 ms through a Handler on the current
                        // thread's looper.
                        Handler().postDelayed({ popupWindow.dismiss() }, 1500)
                    }
                }
            }

            // Collapses to the compact layout and saves showOverall as false. It then asks the
            // fragment to refresh list position 0.
            lessArrowBtn.setOnClickListener {
                PortfolioPreferencesUtils.updateShowOverall(mContext, portfolioId.toInt(), false)
                lessLayout.visibility = View.VISIBLE
                moreLayout.visibility = View.GONE
                portfolioDetailFragment.notifyListPosition(0)
            }

            // Does the reverse of the collapse button: it shows the full layout, saves showOverall
            // as true and refreshes position 0.
            moreArrowBtn.setOnClickListener {
                PortfolioPreferencesUtils.updateShowOverall(mContext, portfolioId.toInt(), true)
                lessLayout.visibility = View.GONE
                moreLayout.visibility = View.VISIBLE
                portfolioDetailFragment.notifyListPosition(0)
            }

            // Both layouts open the same pie chart dialog. setOverAllLayout later replaces the
            // full layout's click action on each bind.
            moreLayout.setOnClickListener {
                openPieChart()
            }

            lessLayout.setOnClickListener {
                openPieChart()
            }

            // Sorting gets the current portfolio id and order, and the button is passed as the
            // view it is shown from.
            sortingBtn.setOnClickListener {
                PortfolioSortingUtils.showSortingView(mContext, portfolioFragment, portfolioDetailFragment, portfolioId.toInt(), portfolioOrder, sortingBtn)
            }

            settingBtn.setOnClickListener {
                Log.d("SegmentViewHolder", "onclick setting")
                // Nothing happens when the user is not logged in. mContext must be an Activity, or
                // the cast below throws ClassCastException.
                if (LoginUtils.isLogin(mContext)) {
                    FirebaseLogHelper(mContext).apply {
                        putString("screen_name", "portfo")
                        putString("content_type", "portfo")
                        putString("main_tab", portfolioFragment.currentMainTab)
                        putString("bot_tab", "組合")
                        logEvent("portfo_tab_edit")
                    }

                    // The extras carry the fragment's current tab position, not the stored
                    // portfolioOrder, together with the fixed tab index. The request code is 0.
                    val intent = Intent(mContext, PortfolioManageActivity::class.java)
                    intent.putExtra("portfolioOrder", portfolioFragment.currentTabPosition)
                    intent.putExtra("tabPosition", STOCK_MANAGEMENT)
                    (mContext as Activity).startActivityForResult(intent, 0)
                }
            }
        }
    }

    /**
     * Runs only when both the stock info list and the added-stock list are non-null. Otherwise the
     * tap does nothing, not even the event log.
     */
    private fun openPieChart() {
        portfolioDetailFragment.stockInfoList?.let { stockInfoList ->
            portfolioDetailFragment.stockList?.let { stockAddedList ->
                FirebaseLogHelper(mContext).apply {
                    putString("screen_name", "portfo")
                    putString("content_type", "portfo")
                    putString("stock", portfolioDetailFragment.allStockId)
                    putString("main_tab", portfolioFragment.currentMainTab)
                    putString("bot_tab", "組合")
                    logEvent("ov_tap")
                }

                // Any dialog already tagged "PieChart" in the child fragment manager is dismissed
                // first, so repeated taps leave only one such dialog.
                val ft = portfolioDetailFragment.childFragmentManager.beginTransaction()
                val prev = portfolioDetailFragment.childFragmentManager.findFragmentByTag("PieChart")
                prev?.let {
                    val df = it as DialogFragment
                    df.dismiss()
                }
                // Adding the transaction to the back stack lets Back pop the dialog like other
                // back stack entries.
                ft.addToBackStack(null)
                // The stored time string gets " HKT" appended before it is handed to the dialog.
                val tempSehktime = "$sehktime HKT"
                // Create and show the dialog.
                val newFragment = PieChartDialogFragment.newInstance(stockInfoList, stockAddedList, tempSehktime, portfolioOrder, portfolioFragment)
                newFragment.show(ft, "PieChart")
            }
        }
    }

    /**
     * Both layouts are hidden when nothing is bought. Otherwise exactly one is shown: the full
     * layout when showOverall is true, the compact one when it is false.
     */
    private fun checkBoughtStock(showOverall: Boolean) {
        if (!portfolioDetailFragment.isBoughtSomeStock()) {
            lessLayout.visibility = View.GONE
            moreLayout.visibility = View.GONE
            Log.d("checkBoughtStock", "no thing bought")
        } else {
            if (showOverall) {
                Log.d("checkBoughtStock", "show more")
                lessLayout.visibility = View.GONE
                moreLayout.visibility = View.VISIBLE
            } else {
                Log.d("checkBoughtStock", "show less")
                lessLayout.visibility = View.VISIBLE
                moreLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Fills both the full and the compact totals from the same sums, or blanks all five text views
     * when stockInfoList is null.
     */
    private fun setOverAllLayout() {
        portfolioDetailFragment.stockInfoList?.let { stockInfoList ->
            moreLayout.setOnClickListener { openPieChart() }
            // The first pattern puts an explicit sign on the whole-number gain or loss. The value
            // has no sign, and the percentage keeps two decimals with a sign.
            val performanceSignFormat = DecimalFormat("+#,###;-#,###")
            val valueSignFormat = DecimalFormat("#,###")
            val moreTotalPercentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
            var totalValue = 0.0
            var totalCost = 0.0
            // Index i reads both lists, so stockList must hold at least as many items as
            // stockInfoList in the same order, or the lookup throws IndexOutOfBoundsException.
            for (i in stockInfoList.indices) {
                val stockInfo = stockInfoList[i]
                portfolioDetailFragment.stockList?.let { stockAddedList ->
                    val stock = stockAddedList[i]
                    if (stock != null) {
                        // A stock is skipped unless its currency matches price and its nominal is
                        // neither empty nor the text "null".
                        if (stockInfo.currency.equals(price, ignoreCase = true) && !stockInfo.nominal.equals("", ignoreCase = true) && !stockInfo.nominal.equals("null", ignoreCase = true)) {
                            // Worked example: a nominal of 12.5, 200 shares and a buying price of
                            // 10 add 2500 to the value and 2000 to the cost.
                            totalValue += getFloat(stockInfo.nominal ?: "") * stockAddedList[i].numOfSharesBought
                            totalCost += stockAddedList[i].buyingPrice * stockAddedList[i].numOfSharesBought
                        }
                    }
                }
            }
            // Continuing the example gives a performance of 500 and a percentage of 500 / 2000 ×
            // 100 = 25, which are shown as "+500" and "(+25.00%)".
            val totalPerformance = totalValue - totalCost
            var totalPercentage = 0.0
            // When the cost is zero, for example when no stock qualified, the percentage stays 0
            // so the division never runs.
            if (totalCost != 0.0) {
                totalPercentage = totalPerformance / totalCost * 100
            }
            moreTotalValue.text = valueSignFormat.format(totalValue.roundToLong())
            moreTotalPerformance.text = performanceSignFormat.format(totalPerformance.roundToLong())
            lessTotalPerformance.text = performanceSignFormat.format(totalPerformance.roundToLong())
            moreTotalPercent.text = "(" + moreTotalPercentFormat.format(totalPercentage) + "%)"
            lessTotalPercent.text = "(" + moreTotalPercentFormat.format(totalPercentage) + "%)"
            // When the performance is exactly zero, neither colour branch runs and the four text
            // views keep the colour they already had.
            if (totalPerformance > 0) {
                // With the "Up Red Down Green" setting, a gain uses portfolio_down_normal and a
                // loss uses portfolio_up_normal. With any other setting the mapping is reversed.
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    moreTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    moreTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    lessTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    lessTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                } else {
                    moreTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    moreTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    lessTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    lessTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                }
            } else if (totalPerformance < 0) {
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    moreTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    moreTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    lessTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    lessTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                } else {
                    moreTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    moreTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    lessTotalPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    lessTotalPercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                }
            }
        } ?: run {
            // The compact layout keeps its pie chart listener, and only the full layout's click is
            // made a no-op below.
            moreTotalValue.text = ""
            moreTotalPerformance.text = ""
            lessTotalPerformance.text = ""
            moreTotalPercent.text = ""
            lessTotalPercent.text = ""
            moreLayout.setOnClickListener { }
        }
    }

    /**
     * Reconfigures the chart on every bind. Its data is set only when stockInfoList is non-null,
     * so a null list leaves whatever data the chart already had.
     */
    private fun initOverallPieChart() {

        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.isDrawHoleEnabled = false
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        pieChart.transparentCircleRadius = 61f
        pieChart.setDrawCenterText(false)
        pieChart.rotationAngle = 0f
        // enable rotation of the chart by touch
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = false

        // Each label map holds name, code, upDown, worth and percent for one stock. worth is the
        // same signed gain or loss as upDown.
        val pieEntries = java.util.ArrayList<PieEntry>()
        val labelsUp = java.util.ArrayList<HashMap<String, Any>>()
        val labelsUnchange = java.util.ArrayList<HashMap<String, Any>>()
        val labelsDown = java.util.ArrayList<HashMap<String, Any>>()

        portfolioDetailFragment.stockInfoList?.let { stockInfoList ->
            for (i in stockInfoList.indices) {
                // The chart also requires a non-empty nominal that is not "null" and a share count
                // that is not zero.
                if (stockInfoList[i].currency.equals(price, ignoreCase = true)) {
                    portfolioDetailFragment.stockList?.let { stockAddedList ->
                        val stockNominal = stockInfoList[i].nominal
                        if (stockNominal != null && !TextUtils.isEmpty(stockNominal) && stockNominal != "null" && stockAddedList[i].numOfSharesBought != 0) {
                            val stockNominalFloat = stockNominal.toDouble()
                            val totalValue = stockNominalFloat * stockAddedList[i].numOfSharesBought
                            val totalPrice = stockAddedList[i].buyingPrice * stockAddedList[i].numOfSharesBought
                            val totalUpDown = totalValue - totalPrice
                            val upDownPercentage = if (totalPrice != 0.0) {
                                totalUpDown / totalPrice * 100.0
                            } else {
                                0.0
                            }

                            val label = HashMap<String, Any>()
                            // The name is the first of name, nameChi and nameEng that is neither
                            // empty nor "null", or an empty string when none qualifies.
                            label["name"] = if (!stockInfoList[i].name.equals("", ignoreCase = true) && !stockInfoList[i].name.equals("null", ignoreCase = true)) {
                                stockInfoList[i].name.toString()
                            } else if (!stockInfoList[i].nameChi.equals("", ignoreCase = true) && !stockInfoList[i].nameChi.equals("null", ignoreCase = true)) {
                                stockInfoList[i].nameChi.toString()
                            } else if (!stockInfoList[i].nameEng.equals("", ignoreCase = true) && !stockInfoList[i].nameEng.equals("null", ignoreCase = true)) {
                                stockInfoList[i].nameEng.toString()
                            } else {
                                ""
                            }
                            // The code must parse as an Int and is left-padded with zeros to five
                            // digits, so "5" becomes "00005".
                            label["code"] = String.format("%05d", stockInfoList[i].code.toInt())
                            label["upDown"] = totalUpDown
                            label["worth"] = totalUpDown
                            label["percent"] = upDownPercentage
                            // Stocks are grouped by the sign of their gain: positive, exactly zero
                            // or negative.
                            if (totalUpDown > 0) {
                                labelsUp.add(label)
                            } else if (totalUpDown == 0.0) {
                                labelsUnchange.add(label)
                            } else {
                                labelsDown.add(label)
                            }
                        }
                    }
                }
            }
            // One colour is added for each entry in the same order, so colour n belongs to entry
            // n.
            val pieColor = ArrayList<Int>()
            val upDownFormat = DecimalFormat("+#,###;-#,###")

            if (labelsUp.size != 0) {
                // A group's share of the pie is its count divided by the size of the whole
                // stockInfoList, which includes stocks that were skipped above.
                val totalUpPercent = labelsUp.size / stockInfoList.size.toDouble() * 100
                Log.d("pieChart", "totalUpPercent = $totalUpPercent")
                var totalUpWorth = 0.0
                for (label in labelsUp) {
                    totalUpWorth += label["worth"] as Double
                }
                Log.d("pieChart", "totalUpWorth = $totalUpWorth")
                for (label in labelsUp) {
                    // Worked example: with 5 stocks, 2 of them up with gains of 300 and 100, the
                    // group share is 40. The slices are then 300 / 400 × 40 = 30 and 100 / 400 ×
                    // 40 = 10.
                    val percent = (label["worth"] as Double) / totalUpWorth * totalUpPercent
                    Log.d("pieChart", "percent = $percent")
                    pieColor.add(mContext.getColor(getColorCode(upDownColor, 0)))
                    // The value is rounded to a whole number. Each entry's data is the whole
                    // group's label list, not just its own label.
                    pieEntries.add(PieEntry(percent.roundToLong().toFloat(), "", labelsUp))
                }
            }

            if (labelsUnchange.size != 0) {
                val totalUnchangePercent = labelsUnchange.size / stockInfoList.size.toDouble() * 100
                Log.d("pieChart", "totalUnchangePercent = $totalUnchangePercent")

                for (label in labelsUnchange) {
                    // Unchanged stocks split their group share equally, because their worth is
                    // zero and cannot weight them.
                    val percent = (1.0 / labelsUnchange.size) * totalUnchangePercent
                    Log.d("pieChart", "percent = $percent")
                    pieColor.add(mContext.getColor(R.color.portfolio_fancy_notdone))
                    pieEntries.add(PieEntry(percent.roundToLong().toFloat(), "", labelsUnchange))
                }
            }

            if (labelsDown.size != 0) {
                val totalDownPercent = labelsDown.size / stockInfoList.size.toDouble() * 100
                Log.d("pieChart", "totalDownPercent = $totalDownPercent")
                var totalDownWorth = 0.0
                for (label in labelsDown) {
                    totalDownWorth += label["worth"] as Double
                }
                Log.d("pieChart", "totalDownWorth = $totalDownWorth")
                for (label in labelsDown) {
                    // Each worth and the group total are both negative, so the ratio is positive.
                    // For example, losses of -150 and -50 take 3/4 and 1/4 of the group share.
                    val percent = (label["worth"] as Double) / totalDownWorth * totalDownPercent
                    Log.d("pieChart", "percent = $percent")
                    pieColor.add(mContext.getColor(getColorCode(upDownColor, 1)))
                    pieEntries.add(PieEntry(percent.roundToLong().toFloat(), "", labelsDown))
                }
            }

            // Values are not drawn on the slices, and a 1-unit gap separates neighbouring slices.
            val dataSet = PieDataSet(pieEntries, "組合總表現")

            // Value
            dataSet.setDrawIcons(false)
            dataSet.setDrawValues(false)
            dataSet.sliceSpace = 1f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f

            // These colours come from the group loops: getColorCode for rising and falling stocks,
            // and portfolio_fancy_notdone for unchanged ones.
            dataSet.colors = pieColor

            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.WHITE)
            pieChart.data = data

            // undo all highlights
            pieChart.highlightValues(null)

            pieChart.setEntryLabelColor(Color.WHITE)
            pieChart.setEntryLabelTextSize(11f)

            val l = pieChart.legend

            l.isEnabled = false

            pieChart.invalidate()
        }
    }

    /**
     * Parses through the detail fragment's getFloat, so the totals follow that method's parsing
     * rules.
     */
    private fun getFloat(price: String) = portfolioDetailFragment.getFloat(price)

    /**
     * upDown 0 stands for a gain, 1 for a loss and -1 for pie_chart_gray. With "Up Red Down
     * Green", a gain is red and a loss is green, and any other setting, including null, swaps the
     * two.
     */
    private fun getColorCode(upDownColor: String?, upDown: Int): Int {
        if (upDown == -1) return R.color.pie_chart_gray
        return if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) if (upDown == 0) R.color.pie_chart_red else R.color.pie_chart_green else if (upDown == 0) R.color.pie_chart_green else R.color.pie_chart_red
    }
}
