/*
 * Fills one portfolio stock row from a StockDetail. It formats the quote and holding figures and
 * colors each gain or loss by the user's up/down color setting. It also wires taps to a
 * change/percent toggle, the alert settings screen, the quote screen, and the adapter's item
 * dialog. The color and skin settings are read once, when the holder is built. Portfolio
 * preferences and the change/percent mode are read again on every bind. The toggle writes the
 * shared mode preference and then asks the adapter to rebind every row, so all rows pick up the
 * new mode together.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.model.portfolio.StockDetail
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.PortfolioSortingUtils
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.news.R

import java.text.DecimalFormat

/**
 * The primary constructor only looks up the row's views. onBind needs the lateinit fields, which
 * only the secondary constructor sets.
 */
class PortfolioStockViewHolder (view: View) : BaseViewHolder(view) {
    private val stockId: TextView = view.findViewById(R.id.stock_id)
    private val stockName: TextView = view.findViewById(R.id.stock_name)
    private val stockValue: TextView = view.findViewById(R.id.stockValue)
    private val stockBuy: TextView = view.findViewById(R.id.stock_buy)
    private val stockHold: TextView = view.findViewById(R.id.stock_hold)
    private val stock_value: TextView = view.findViewById(R.id.stock_value)
    private val stock_percent: TextView = view.findViewById(R.id.stock_percent)
    private val stockUpDown: TextView = view.findViewById(R.id.stock_up_down)
    private val wkHigh: TextView = view.findViewById(R.id.wk_high)
    private val wkLow: TextView = view.findViewById(R.id.wk_low)
    private val mthHigh: TextView = view.findViewById(R.id.mth_high)
    private val mthLow: TextView = view.findViewById(R.id.mth_low)
    private val editAlert: TextView = view.findViewById(R.id.edit_alert)
    private val moreMenu: TextView = view.findViewById(R.id.more_menu)
    private val stockDetailLayout: ConstraintLayout = view.findViewById(R.id.stock_detail)
    private val updownLayout: LinearLayout = view.findViewById(R.id.updownLayout)
    private val stockItem: LinearLayout = view.findViewById(R.id.stock_item)

    /**
     * Binding a holder made through the primary constructor would throw
     * UninitializedPropertyAccessException at the first use of these fields.
     */
    private lateinit var mContext: Context
    private lateinit var portfolioFragment: PortfolioFragment
    private lateinit var portfolioDetailFragment: PortfolioDetailFragment
    private lateinit var portfolioStockAdapter: PortfolioStockAdapter
    private lateinit var portfolioId: String
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * upDownColor and skinChangeText are snapshots taken at construction. A later change to these
     * settings reaches only holders built after it.
     */
    private lateinit var upDownColor: String
    private lateinit var skinChangeText: String

    constructor(
        view: View,
        context: Context,
        activity: Activity,
        portfolioFragment: PortfolioFragment,
        portfolioDetailFragment: PortfolioDetailFragment,
        portfolioStockAdapter: PortfolioStockAdapter,
        portfolioId: String
    ) : this(view) {
        this.mContext = context
        this.portfolioFragment = portfolioFragment
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioStockAdapter = portfolioStockAdapter
        this.portfolioId = portfolioId
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        upDownColor = preferencesUtils.upDownColor
        skinChangeText = preferencesUtils.skinChange
    }

    override fun onBind(position: Int, stock: Any?) {
        // Items of any other type return at once, so a recycled view keeps whatever the previous
        // bind left on it.
        if (stock !is StockDetail) return
        Log.d("PortfolioStock", "stockDetail = ${stock.stockInfo.code} ${stock.stockInfo.name} ${stock.stockInfo.nameChi} ${stock.stockInfo.nameEng}")
        val stockDetail: StockDetail = stock

        // DECIMAL_FORMAT gives a signed value with three decimals (1.5 → "+1.500", -0.25 →
        // "-0.250"). DECIMAL_FORMAT100 gives an unsigned value with three decimals.
        // DECIMAL_FORMAT_D is signed with two decimals. DECIMAL_FORMATR groups whole numbers
        // (12000 → "12,000").
        val DECIMAL_FORMAT: DecimalFormat = DecimalFormat("+#,##0.000;-#,##0.000")
        val DECIMAL_FORMAT100: DecimalFormat = DecimalFormat("#,##0.000")
        val DECIMAL_FORMAT_D: DecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
        val DECIMAL_FORMATR: DecimalFormat = DecimalFormat("#,###")

        // toInt() throws NumberFormatException if portfolioId is not numeric. Reading here on each
        // bind lets the detail section follow the current setting.
        val portPreferences = PortfolioPreferencesUtils.readPortfolioPreferences(mContext, this.portfolioId.toInt())

        if(portPreferences.showStockDetail){
            stockDetailLayout.visibility = View.VISIBLE
        }else{
            stockDetailLayout.visibility = View.GONE}

        // All four tags are hidden first because the holder is recycled and the checks below only
        // ever make a tag visible.
        initSpecialTag()
        if (stockDetail.stockInfo.isWkHigh_52) {
            wkHigh.visibility = View.VISIBLE
        }
        if (stockDetail.stockInfo.isWkLow_52) {
            wkLow.visibility = View.VISIBLE
        }
        if (stockDetail.stockInfo.isOneMthHigh) {
            mthHigh.visibility = View.VISIBLE
        }
        if (stockDetail.stockInfo.isOneMthLow) {
            mthLow.visibility = View.VISIBLE
        }
        if (isSafetyValue(stockDetail.stockInfo.code)) {
            // Pads the code to five digits, so "5" becomes "00005". parseInt throws on a code that
            // is not numeric. When the code is missing, the text is cleared.
            val stockID = String.format("%05d",Integer.parseInt(stockDetail.stockInfo.code))
            stockId.text = stockID
        } else {
            stockId.text = ""
        }
        // The name falls back from name to nameChi to nameEng. An empty value or the text "null"
        // counts as missing.
        if (isSafetyValue(stockDetail.stockInfo.name)) {
            stockName.text = stockDetail.stockInfo.name
        } else if (isSafetyValue(stockDetail.stockInfo.nameChi)) {
            stockName.text = stockDetail.stockInfo.nameChi
        } else if (isSafetyValue(stockDetail.stockInfo.nameEng)) {
            stockName.text = stockDetail.stockInfo.nameEng
        } else {
            stockName.text = ""
        }

        // getDouble throws on text it cannot parse. Under the "Up Red Down Green" setting (any
        // case), a negative change takes portfolio_up_normal with up_border, and a positive change
        // takes the down color and border. Any other setting pairs them the other way round. A
        // zero, null or empty change takes colorPrimarySub and no_change_border.
        if (getDouble(stockDetail.stockInfo.change) < 0.toDouble()) {

            if(upDownColor.equals("Up Red Down Green", ignoreCase = true)){
                stockValue.setTextColor(mContext.getColor(R.color.portfolio_up_normal))
                updownLayout.setBackground(mContext.getDrawable(R.drawable.up_border))
            }else{
                stockValue.setTextColor(mContext.getColor(R.color.portfolio_down_normal))
                updownLayout.setBackground(mContext.getDrawable(R.drawable.down_border))
            }


        } else if (getDouble(stockDetail.stockInfo.change) > 0) {

            if(upDownColor.equals("Up Red Down Green", ignoreCase = true)){
                stockValue.setTextColor(mContext.getColor(R.color.portfolio_down_normal))
                updownLayout.setBackground(mContext.getDrawable(R.drawable.down_border))
            }else{
                stockValue.setTextColor(mContext.getColor(R.color.portfolio_up_normal))
                updownLayout.setBackground(mContext.getDrawable(R.drawable.up_border))
            }

        } else {
            stockValue.setTextColor(mContext.getColor(R.color.colorPrimarySub))
            updownLayout.setBackground(mContext.getDrawable(R.drawable.no_change_border))
        }

        // Outside styleTwo, stockUpDown copies stockValue's color list, which the zero case above
        // set to colorPrimarySub. This happens only when change is the literal text "0" and
        // percentChange parses to zero. A change of "0.000" does not match the text comparison.
        if(!skinChangeText.equals("styleTwo", ignoreCase = true)) {
            if (stockDetail.stockInfo.change.equals("0", ignoreCase = true) && getDouble(stockDetail.stockInfo.percentChange) == 0.0) {
                val color = stockValue.textColors

                stockUpDown.setTextColor(color)
            }
        }

        // Toggles between showing the absolute change and the percent change
        stockUpDown.setOnClickListener {
            // Each tap logs two events. The first is stock_change_toggle with the new mode. The
            // second is an unnamed logEvent() carrying the sort order and display state. bot_tab
            // is put twice with the same value.
            val firebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "portfo")
            firebaseLogHelper.putString("content_type", "porto")
            firebaseLogHelper.putString("bot_tab","\u7d44\u5408")
            firebaseLogHelper.putString("main_tab",portfolioFragment.getCurrentMainTab())
            firebaseLogHelper.putString("bot_tab","\u7d44\u5408")
            // The stored mode flips between "change" and "percent". Any value other than "change",
            // including an unset one, counts as percent, so the next tap switches to "change". The
            // text is updated at once, and notifyDataSetChanged then rebinds every row so each
            // reads the new mode.
            if(preferencesUtils.portoflioShowChange.equals("change", ignoreCase = true)){
                preferencesUtils.portoflioShowChange = "percent"
                firebaseLogHelper.putString("toggle","percent")
                stockUpDown.text = DECIMAL_FORMAT_D.format(getDouble(stockDetail.stockInfo.percentChange)) + "%"
                portfolioStockAdapter.notifyDataSetChanged()
            }else{
                preferencesUtils.portoflioShowChange = "change"
                firebaseLogHelper.putString("toggle","value")
                stockUpDown.text = DECIMAL_FORMAT.format(getDouble(stockDetail.stockInfo.change))
                portfolioStockAdapter.notifyDataSetChanged()
            }
            firebaseLogHelper.logEvent("stock_change_toggle")

            val firebaseLogHelper2 = FirebaseLogHelper(mContext)
            firebaseLogHelper2.putString("screen_name", "portfo")
            firebaseLogHelper2.putString("content_type", "portfo")
            firebaseLogHelper2.putString("main_tab",portfolioFragment.getCurrentMainTab())
            firebaseLogHelper2.putString("bot_tab","\u7d44\u5408")
            // portPreferences is the copy read at bind time, so the logged order and display state
            // are the ones current when the row was bound. An order type matching none of the four
            // leaves portfo_order unset.
            val orderType = portPreferences.stockOrderType
            if (orderType == PortfolioSortingUtils.OrderType.NOMINAL.toString()) {
                firebaseLogHelper2.putString("portfo_order", "nominal")
            } else if (orderType == PortfolioSortingUtils.OrderType.PERCENT_CHANGE.toString()) {
                firebaseLogHelper2.putString("portfo_order", "percent")
            } else if (orderType == PortfolioSortingUtils.OrderType.CHANGE.toString()) {
                firebaseLogHelper2.putString("portfo_order", "value")
            } else if (orderType == PortfolioSortingUtils.OrderType.CUSTOM.toString()) {
                firebaseLogHelper2.putString("portfo_order", "custom")
            }
            if(portPreferences.showOverall){
                firebaseLogHelper2.putString("portfo_disp","extend")
            }else{
                firebaseLogHelper2.putString("portfo_disp","collapse")
            }
            firebaseLogHelper2.logEvent()
        }
        // In "change" mode, -0.25 shows as "-0.250". In any other mode, a percentChange of 1.234
        // shows as "+1.23%".
        if(preferencesUtils.portoflioShowChange.equals("change", ignoreCase = true)){
            stockUpDown.text = DECIMAL_FORMAT.format(getDouble(stockDetail.stockInfo.change))
        }else{
            stockUpDown.text = DECIMAL_FORMAT_D.format(getDouble(stockDetail.stockInfo.percentChange)) + "%"
        }
        stockValue.text = DECIMAL_FORMAT100.format(getDouble(stockDetail.stockInfo.nominal))
        // Buying price and share count stay blank unless at least one share is recorded.
        if (stockDetail.stock.numOfSharesBought > 0) {
            stockBuy.text = DECIMAL_FORMAT100.format(stockDetail.stock.buyingPrice)
            stockHold.text = DECIMAL_FORMATR.format(stockDetail.stock.numOfSharesBought)
        } else {
            stockBuy.text = ""
            stockHold.text = ""
        }
        // Take a nominal of "12.5" and 1,000 shares bought at 10.0. Then value = 12,500, cost =
        // 10,000, result = 2,500 and percent = 25.0. With a zero cost, percent stays 0.0 instead
        // of dividing by zero.
        val value: Double = getDouble(stockDetail.stockInfo.nominal) * stockDetail.stock.numOfSharesBought
        val cost: Double = stockDetail.stock.buyingPrice * stockDetail.stock.numOfSharesBought
        val result: Double = value - cost
        var percent = 0.0
        if (cost != 0.0) {
            percent = (result / cost) * 100
        }
        // The profit color follows the same pairing as the price color: under "Up Red Down Green"
        // a gain takes portfolio_down_normal. A result of exactly zero takes colorPrimarySub.
        if (result > 0) {

            if(upDownColor.equals("Up Red Down Green", ignoreCase = true)){
                stock_percent.setTextColor(mContext.getColor(R.color.portfolio_down_normal))
            }else{
                stock_percent.setTextColor(mContext.getColor(R.color.portfolio_up_normal))
            }


        } else if (result < 0) {

            if(upDownColor.equals("Up Red Down Green", ignoreCase = true)){
                stock_percent.setTextColor(mContext.getColor(R.color.portfolio_up_normal))
            }else{
                stock_percent.setTextColor(mContext.getColor(R.color.portfolio_down_normal))
            }

        } else {
            stock_percent.setTextColor(mContext.getColor(R.color.colorPrimarySub))
        }
        val CUR_FORMAT = DecimalFormat("#,###")
        val SIGNED_FORMAT = DecimalFormat("+#,###;-#,###")
        // Continuing the example, stock_percent reads "+2,500(+25.00%)" and stock_value reads
        // "12,500". Math.round rounds to the nearest whole number, with halves going up, before
        // formatting. A loss of 1,234.6 would show as "-1,235".
        if (stockDetail.stock.numOfSharesBought > 0) {
            stock_percent.text = SIGNED_FORMAT.format(Math.round(result)) + "(" + DECIMAL_FORMAT_D.format(percent) + "%)"
            stock_value.text = CUR_FORMAT.format(Math.round(value))
        } else {
            stock_percent.text = ""
            stock_value.text = ""
        }
        // Alert and menu icons are glyphs from the bundled icon font
        editAlert.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        if (stockDetail.stock.switchOnAlert) {
            editAlert.text = 59649.toChar().toString()
            editAlert.setTextColor(mContext.resources.getColor(R.color.portfolio_fancy_done))
        } else {


            editAlert.text = 0xe902.toChar().toString()
            if(skinChangeText.equals("styleTwo", ignoreCase = true)){
                editAlert.setTextColor(mContext.resources.getColorStateList(R.color.portfolio_item_selector_a))
            }else{
                editAlert.setTextColor(mContext.resources.getColorStateList(R.color.portfolio_item_selector))
            }

        }


            // The settings screen is started through portfolioDetailFragment with request code 0,
            // so its result is delivered to that fragment. The stockId extra is the raw code,
            // unpadded. recordId is passed as a string.
            editAlert.setOnClickListener {

                    val firebaseLogHelper2 = FirebaseLogHelper(mContext)
                    firebaseLogHelper2.putString("screen_name", "portfo")
                    firebaseLogHelper2.putString("content_type", "portfo")
                    // As in the display above, a missing code is skipped; a code that is not
                    // numeric throws when the icon is tapped.
                    val stockID = if (isSafetyValue(stockDetail.stockInfo.code)) String.format("%05d",Integer.parseInt(stockDetail.stockInfo.code)) else ""
                    firebaseLogHelper2.putString("stock",stockID)
                    firebaseLogHelper2.putString("main_tab",portfolioFragment.getCurrentMainTab())
                    firebaseLogHelper2.putString("bot_tab","\u7d44\u5408")
                    firebaseLogHelper2.logEvent("stock_set")

                    val intent = Intent(mContext, StockSettingActivity::class.java)
                    intent.putExtra("portfolio", true)
                    intent.putExtra("stockId", stockDetail.stockInfo.code)
                    intent.putExtra("recordId", stockDetail.stock.recordId.toString())
                    intent.putExtra("portfolioId", portfolioId)
                    portfolioDetailFragment.startActivityForResult(intent, 0)
            }

        // The value from stockInfo.component2() is padded for the log event but passed unpadded as
        // the stockId extra.
        stockItem.setOnClickListener {
            Log.d("SegmentViewHolder", "relativeNews on click stockItem = $position")
            val stockId = stockDetail.stockInfo.component2()

            val firebaseLogHelper = FirebaseLogHelper(mContext)
            firebaseLogHelper.putString("screen_name", "portfo")
            firebaseLogHelper.putString("content_type", "portfo")
            val stockID = if (isSafetyValue(stockId)) String.format("%05d",Integer.parseInt(stockId)) else ""
            firebaseLogHelper.putString("stock",stockID)
            firebaseLogHelper.putString("main_tab",portfolioFragment.getCurrentMainTab())
            firebaseLogHelper.putString("bot_tab","\u7d44\u5408")
            firebaseLogHelper.logEvent("stock_quote")

            // A logged-in user goes to the quote screen. Otherwise the check screen opens, with
            // the MainActivity class passed as the sender extra.
            if(LoginUtils.isLogin(mContext)) {
                val intent = Intent(mContext, StockActivity::class.java)
                intent.putExtra("stockId", stockId)
                intent.putExtra("menuHeader", false)
                mContext.startActivity(intent)
            }
            else{
                val intent = Intent(mContext, StockCheckActivity::class.java)
                intent.putExtra("sender", MainActivity::class.java)
                mContext.startActivity(intent)
            }
        }
        // A long press and the more-menu tap both open the adapter's dialog with the position
        // captured at this bind. Returning true consumes the long press, so no click follows it.
        stockItem.setOnLongClickListener {
            portfolioStockAdapter.initPortfolioDialog(position, stockDetail)
            true
        }
        moreMenu.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        moreMenu.text = 59711.toChar().toString()
        moreMenu.setOnClickListener {
            Log.d("SegmentViewHolder", "relativeNews onClick more button= $position")
            portfolioStockAdapter.initPortfolioDialog(position, stockDetail)
        }
    }

    /**
     * Hides the 52-week and one-month high/low tags. onBind calls this before applying the current
     * flags.
     */
    fun initSpecialTag() {
        wkHigh.visibility = View.GONE
        wkLow.visibility = View.GONE
        mthHigh.visibility = View.GONE
        mthLow.visibility = View.GONE
    }

    private fun getDouble(string: String?): Double {
        return if (string != null && string != "") string.toDouble() else 0.toDouble()
    }


    /**
     * Returns true for any non-empty text except "null" in any case. Blank text such as "  "
     * passes.
     */
    private fun isSafetyValue(`object`: String?): Boolean {
        return `object` != null && `object` != "" && !`object`.equals("null", ignoreCase = true)
    }
}
