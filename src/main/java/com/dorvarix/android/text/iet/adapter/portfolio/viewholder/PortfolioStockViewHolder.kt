/*
 * Fills one row of a portfolio stock list from a StockDetail: price, change, percentage, gain or
 * loss, day range, turnover, volume, news badge, alert icon and special high/low tags. The
 * constructor finds every child view once, and reads the colour and skin preferences once. It also
 * sends clicks, long clicks and alert taps to PortfolioStockViewHolderCallback, passing the
 * holder's adapter position at click time. onBind must be called for each item before the row is
 * shown. Holders are recycled, so each bind resets the tags and text it may have set for an
 * earlier stock before it applies the new values.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockViewHolderCallback
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.news.R

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Row holder whose layout must contain every view id looked up in init; findViewById results are
 * cast directly, so a missing or differently typed view throws ClassCastException or
 * NullPointerException at construction. portfolioFragment and portfolioStockAdapter are stored but
 * not read in this class; portfolioDetailFragment decides between the recently viewed layout and
 * the normal detail layout.
 */
class PortfolioStockViewHolder constructor(
    view: View,
    private var portfolioFragment: PortfolioFragment,
    private var portfolioDetailFragment: PortfolioDetailFragment,
    private var portfolioStockAdapter: PortfolioStockAdapter,
    private var portfolioId: String,
    private var portfolioOrder: Int,
    private var portfolioStockViewHolderCallback: PortfolioStockViewHolderCallback
) :
    RecyclerView.ViewHolder(view) {
    /**
     * Context of the item view, used for preferences, string and colour resources and the font
     * asset.
     */
    private var mContext: Context
    private var preferencesUtils: PreferencesUtils
    /**
     * Colour scheme preference, read only once in init, so a holder built earlier keeps the old
     * value until new holders are created. The value "Up Red Down Green", compared ignoring case,
     * swaps which of the portfolio_up_normal and portfolio_down_normal colours is used for rises
     * and falls.
     */
    private var upDownColor: String
    /**
     * Skin preference, also read only in init; "styleTwo", compared ignoring case, selects the
     * alternate selector colour for the inactive alert icon.
     */
    private var skinChangeText: String
    private val stockId: TextView
    private val stockName: TextView
    private val stockArrow: TextView
    private val stockValue: TextView
    private val stockBuy: TextView
    private val stockHold: TextView
    private val presentValue: TextView
    private val stockPercent: TextView
    private val prevCloseValue: TextView
    private val dayHighValue: TextView
    private val openPriceValue: TextView
    private val stockCodeIcon: TextView
    private val stockCodeNumber: TextView
    private val stockAlertIcon: TextView
    private val stockUpDown: TextView
    private val tvChange: TextView
    private val dayLowToDayHigh: TextView
    private val stockFullDayVolatility: TextView
    private val dayLowValue: TextView
    private val stockTurnover: TextView
    private val stockVolume: TextView
    private val stockTurnoverRec: TextView
    private val stockVolumeRec: TextView
    private val wkHigh: TextView
    private val wkLow: TextView
    private val mthHigh: TextView
    private val mthLow: TextView
    private val historicHigh: TextView
    private val historicLow: TextView
    private val tvStockSuspended: TextView
    private val editAlert: TextView
    private val moreMenu: TextView
    private val stock_hit_icon: TextView
    private val stockDetailLayout: ConstraintLayout
    private val stockRecentlyViewedLayout: ConstraintLayout
    private val updownLayout: LinearLayout
    private val stockItem: LinearLayout
    /**
     * Shared two-decimal grouping format for scaled turnover and volume, e.g. 1.23 becomes "1.23"
     * and 1234.5 becomes "1,234.50".
     */
    private val dotFormat = DecimalFormat("#,##0.00")

    /**
     * Looks up every child view once, so onBind never searches the hierarchy, and attaches the
     * click listeners.
     */
    init {
        mContext = view.context
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        upDownColor = preferencesUtils.upDownColor
        skinChangeText = preferencesUtils.skinChange
        stockId = view.findViewById(R.id.stock_id) as TextView
        stockName = view.findViewById(R.id.stock_name) as TextView
        stockArrow = view.findViewById(R.id.stock_arrow) as TextView
        stockValue = view.findViewById(R.id.stockValue) as TextView
        stockBuy = view.findViewById(R.id.stock_buy) as TextView
        stockHold = view.findViewById(R.id.stock_hold) as TextView
        presentValue = view.findViewById(R.id.present_value) as TextView
        stockPercent = view.findViewById(R.id.stock_percent) as TextView
        prevCloseValue = view.findViewById(R.id.prev_close_value) as TextView
        dayHighValue = view.findViewById(R.id.day_high_value) as TextView
        openPriceValue = view.findViewById(R.id.open_price_value) as TextView
        stockCodeIcon = view.findViewById(R.id.stock_code_icon) as TextView
        stockCodeNumber = view.findViewById(R.id.stock_code_number) as TextView
        stockAlertIcon = view.findViewById(R.id.stock_alert_icon) as TextView
        stockUpDown = view.findViewById(R.id.stock_up_down) as TextView
        tvChange = view.findViewById(R.id.tvChange) as TextView
        dayLowToDayHigh = view.findViewById(R.id.dayLowToDayHigh) as TextView
        stockFullDayVolatility = view.findViewById(R.id.stock_full_day_volatility) as TextView
        dayLowValue = view.findViewById(R.id.day_low_value) as TextView
        stockTurnover = view.findViewById(R.id.stock_turnover) as TextView
        stockVolume = view.findViewById(R.id.stock_volume) as TextView
        stockTurnoverRec = view.findViewById(R.id.stock_turnover_rec) as TextView
        stockVolumeRec = view.findViewById(R.id.stock_volume_rec) as TextView
        wkHigh = view.findViewById(R.id.wk_high) as TextView
        wkLow = view.findViewById(R.id.wk_low) as TextView
        mthHigh = view.findViewById(R.id.mth_high) as TextView
        mthLow = view.findViewById(R.id.mth_low) as TextView
        historicHigh = view.findViewById(R.id.historic_high) as TextView
        historicLow = view.findViewById(R.id.historic_low) as TextView
        tvStockSuspended = view.findViewById(R.id.tvStockSuspended) as TextView
        editAlert = view.findViewById(R.id.edit_alert) as TextView
        moreMenu = view.findViewById(R.id.more_menu) as TextView
        stock_hit_icon = view.findViewById(R.id.stock_hit_icon) as TextView
        stockDetailLayout = view.findViewById(R.id.stock_detail) as ConstraintLayout
        stockRecentlyViewedLayout =
            view.findViewById(R.id.stock_recently_viewed) as ConstraintLayout
        updownLayout = view.findViewById(R.id.updownLayout) as LinearLayout
        stockItem = view.findViewById(R.id.stock_item) as LinearLayout

        // absoluteAdapterPosition is read when the click happens, not at bind time, so it follows
        // moves in the list; for a holder that has just been removed it can be
        // RecyclerView.NO_POSITION.
        moreMenu.setOnClickListener { portfolioStockViewHolderCallback.onMoreMenuClick(absoluteAdapterPosition) }
        // A long press on the row opens the same menu as the more button, and returning true
        // consumes the event so the plain click listener does not also fire.
        stockItem.setOnLongClickListener {
            portfolioStockViewHolderCallback.onMoreMenuClick(
                absoluteAdapterPosition
            )
            return@setOnLongClickListener true
        }
        // Tapping the percentage area passes no position, because the callback switches how
        // changes are shown for the whole list, not one row.
        stockUpDown.setOnClickListener { portfolioStockViewHolderCallback.onShowChangesTypeChanged() }
        editAlert.setOnClickListener { portfolioStockViewHolderCallback.onAlertButtonClick(absoluteAdapterPosition) }
        stockItem.setOnClickListener { portfolioStockViewHolderCallback.onItemClick(absoluteAdapterPosition) }


    }

    /**
     * Binds one item; position is not used, and anything that is not a StockDetail is ignored,
     * leaving the row as it was. The DecimalFormat instances are made again on each call. Text and
     * colour are always written for the price, change and percentage fields, so a recycled row
     * cannot keep stale values there. getDouble throws on any non-numeric text outside the
     * turnover and volume try block, so change, percentChange and nominal must be empty, null or
     * numeric.
     */
    fun onBind(position: Int, stockDetail: Any?) {
        if (stockDetail is StockDetail) {
            // The pattern with a ";" section prints an explicit sign, e.g. 1.5 becomes "+1.500"
            // and -0.25 becomes "-0.250"; the plain pattern is used for zero so it prints "0.000"
            // without a sign.
            val df_change_plus = DecimalFormat("+#,##0.000;-#,##0.000")
            val df_change_positive = DecimalFormat("#,##0.000")
            val df_percentage = DecimalFormat("+#,##0.00;-#,##0.00")
            val df_percentage_zero = DecimalFormat("#,##0.00")
            val df_digits_only = DecimalFormat("#,###")

            // The show-detail flag is stored per portfolio; portfolioId must parse as an Int,
            // otherwise toInt throws NumberFormatException.
            if (PortfolioPreferencesUtils.readPortfolioPreferences(
                    mContext,
                    portfolioId!!.toInt()
                ).showStockDetail
            ) {
                showDetailLayout()
            } else {
                hideDetailLayout()
            }

            // In the recently viewed portfolio the more menu is hidden; this branch only sets
            // GONE, never VISIBLE.
            if (portfolioDetailFragment.getIsRecentViewPortfolio()) {
                moreMenu.visibility = View.GONE
            }

            // Resets the special tags first because a recycled holder may still show them
            // from the previous stock; each flag below can only turn its tag on.
            initSpecialTag()
            // The all-time tags and the suspended label are reset here; the week and month tags
            // are reset by initSpecialTag just above.
            historicHigh.visibility = View.GONE
            historicLow.visibility = View.GONE
            tvStockSuspended.visibility = View.GONE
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
            // An all-time high replaces the 52-week and one-month high tags, so a stock flagged as
            // all three shows only the historic tag; the low side below works the same way.
            if (stockDetail.stockInfo.isAllTimeHigh) {
                historicHigh.visibility = View.VISIBLE
                wkHigh.visibility = View.GONE
                mthHigh.visibility = View.GONE
            }
            if (stockDetail.stockInfo.isAllTimeLow) {
                historicLow.visibility = View.VISIBLE
                wkLow.visibility = View.GONE
                mthLow.visibility = View.GONE
            }
            // isSuspension is compared with true, so null counts as not suspended.
            if (stockDetail.stockInfo.isSuspension == true) {
                tvStockSuspended.visibility = View.VISIBLE
            }

            // Pads the numeric code to five digits, e.g. "5" gives "00005" and "700" gives
            // "00700"; when the code is null, empty or "null", stockId keeps its previous text,
            // and a non-numeric code throws.
            if (isSafetyValue(stockDetail.stockInfo.code)) {
                stockId.text = String.format("%05d", stockDetail.stockInfo.code.toInt())
            }

            // News badge: with no badge or a count of "0" both views are hidden; counts above 99
            // show "99", e.g. "150" gives "99". An empty count string leaves both views as they
            // were, and a non-numeric count throws.
            if (stockDetail.stockInfo.badge == null) {
                stockCodeIcon.visibility = View.GONE
                stockCodeNumber.visibility = View.GONE
            } else {
                if (stockDetail.stockInfo.badge!!.newsCount.length > 0) {
                    if (stockDetail.stockInfo.badge!!.newsCount.toInt() == 0) {
                        stockCodeIcon.visibility = View.GONE
                        stockCodeNumber.visibility = View.GONE
                    } else {
                        stockCodeIcon.visibility = View.VISIBLE
                        stockCodeNumber.visibility = View.VISIBLE
                        if (stockDetail.stockInfo.badge!!.newsCount.toInt() > 99) {
                            stockCodeNumber.text = "99"
                        } else {
                            stockCodeNumber.text = stockDetail.stockInfo.badge!!.newsCount
                        }
                    }
                }
            }


            // The bell icon shows when either the price-reach or the change alert is set on the
            // stock.
            if (stockDetail.stock.priceReachAlert || stockDetail.stock.stockChangeAlert) {
                stockAlertIcon.visibility = View.VISIBLE
            } else {
                stockAlertIcon.visibility = View.GONE
            }

            // Name fallback order is name, then nameChi, then nameEng; the literal text "null" is
            // skipped like a missing value, and an empty string is the last resort.
            if (isSafetyValue(stockDetail.stockInfo.name)) {
                stockName.text = stockDetail.stockInfo.name
            } else if (isSafetyValue(stockDetail.stockInfo.nameChi)) {
                stockName.text = stockDetail.stockInfo.nameChi
            } else if (isSafetyValue(stockDetail.stockInfo.nameEng)) {
                stockName.text = stockDetail.stockInfo.nameEng
            } else {
                stockName.text = ""
            }

            // The sign of change decides one colour for three views: the percentage, the price and
            // the change. Negative and positive each pick the up or down colour by upDownColor,
            // and exactly zero uses the neutral grey.
            if (getDouble(stockDetail.stockInfo.change) < 0) {
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    stockUpDown.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                    stockValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                    tvChange.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                } else {
                    stockUpDown.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                    stockValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                    tvChange.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                }
            } else if (getDouble(stockDetail.stockInfo.change) > 0) {
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    stockUpDown.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                    stockValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                    tvChange.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                } else {
                    stockUpDown.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                    stockValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                    tvChange.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                }
            } else {
                stockUpDown.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
                stockValue.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
                tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
            }

            // Zero uses the unsigned format so it prints "0.000" rather than a signed zero.
            if (getDouble(stockDetail.stockInfo.change) == 0.0) {
                tvChange.text = df_change_positive.format(getDouble(stockDetail.stockInfo.change))
            } else {
                tvChange.text = df_change_plus.format(getDouble(stockDetail.stockInfo.change))
            }

            // The day range string has {R1} and {R2} placeholders. If either day low or day high
            // is null or empty, both are filled with the nominal price, so a stock with no trades
            // yet shows nominal to nominal; a null nominal becomes an empty string.
            if (stockDetail.stockInfo.dayLow.isNullOrEmpty() || stockDetail.stockInfo.dayHigh.isNullOrEmpty())
                dayLowToDayHigh.text =
                    mContext.getString(R.string.portfolio_day_low_to_day_high)
                        .replace("{R1}", stockDetail.stockInfo.nominal ?: "")
                        .replace("{R2}", stockDetail.stockInfo.nominal ?: "")
            else
                dayLowToDayHigh.text =
                    mContext.getString(R.string.portfolio_day_low_to_day_high)
                        .replace("{R1}", stockDetail.stockInfo.dayLow)
                        .replace("{R2}", stockDetail.stockInfo.dayHigh ?: "")

            // The hit icon shows only when a badge exists and its is_top_quote flag is set; it is
            // hidden in every other case.
            if (stockDetail.stockInfo.badge != null) {
                if (stockDetail.stockInfo.badge!!.is_top_quote) {
                    stock_hit_icon.visibility = View.VISIBLE
                } else {
                    stock_hit_icon.visibility = View.GONE
                }
            } else {
                stock_hit_icon.visibility = View.GONE
            }

            // e.g. 1.2 gives "+1.20%", -0.5 gives "-0.50%" and 0 gives "0.00%".
            if (getDouble(stockDetail.stockInfo.percentChange) == 0.0)
                stockUpDown.text =
                    df_percentage_zero.format(getDouble(stockDetail.stockInfo.percentChange)) + "%"
            else
                stockUpDown.text =
                    df_percentage.format(getDouble(stockDetail.stockInfo.percentChange)) + "%"

            // Price always uses three decimals with grouping; a null or empty nominal shows
            // "0.000".
            stockValue.text = df_change_positive.format(getDouble(stockDetail.stockInfo.nominal))

            // Holding fields are filled only for positions with shares; otherwise they are blanked
            // so a recycled row does not show another stock's holding.
            if (stockDetail.stock.numOfSharesBought > 0) {
                stockBuy.text = df_change_positive.format(stockDetail.stock.buyingPrice)
                stockHold.text = df_digits_only.format(stockDetail.stock.numOfSharesBought)
                prevCloseValue.text = stockDetail.stockInfo.prevClose
                dayHighValue.text = stockDetail.stockInfo.dayHigh
                dayLowValue.text = stockDetail.stockInfo.dayLow
            } else {
                stockBuy.text = ""
                stockHold.text = ""
                prevCloseValue.text = ""
                dayHighValue.text = ""
                dayLowValue.text = ""
            }

            // Same day range text as dayLowToDayHigh, written to the view in the other detail
            // layout.
            if (stockDetail.stockInfo.dayLow.isNullOrEmpty() || stockDetail.stockInfo.dayHigh.isNullOrEmpty())
                stockFullDayVolatility.text =
                    mContext.getString(R.string.portfolio_day_low_to_day_high)
                        .replace("{R1}", stockDetail.stockInfo.nominal ?: "")
                        .replace("{R2}", stockDetail.stockInfo.nominal ?: "")
            else
                stockFullDayVolatility.text =
                    mContext.getString(R.string.portfolio_day_low_to_day_high)
                        .replace("{R1}", stockDetail.stockInfo.dayLow)
                        .replace("{R2}", stockDetail.stockInfo.dayHigh ?: "")

            // Turnover and volume are scaled the same way. "-" is shown as is. Values of at least
            // 100,000,000 are divided by 100,000,000 with the 億 suffix, and smaller values are
            // divided by 10,000 with the 萬 suffix, each rounded half-up to two decimals. Example:
            // "123456789" gives 1.23456789, which rounds to "1.23億", and "56780" gives 5.678,
            // which rounds to "5.68萬". A parse failure is caught here, so the rest of onBind still
            // runs, and the failing view and any later one in this block keep their earlier text.
            try {
                var turnOverStr: String? = stockDetail.stockInfo.turnover
                if (turnOverStr == null) {
                    turnOverStr = ""
                }
                val volumeStr = stockDetail.stockInfo.volume
                // A null turnover was replaced with "" above, so it takes the empty branch and
                // both views are cleared.
                if (StringUtil.isNotEmpty(turnOverStr)) {
                    if (turnOverStr.equals("-", ignoreCase = true)) {
                        stockTurnover.text = turnOverStr.toString()
                        stockTurnoverRec.text = turnOverStr.toString()
                    } else if (turnOverStr.toDouble() >= 100000000) {
                        val turnOverDouble1 = turnOverStr.toDouble() / 100000000
                        // BigDecimal is used for half-up rounding before formatting, so dotFormat
                        // receives a value that already has two decimals.
                        val turnOverBigDecimal1 = BigDecimal(turnOverDouble1).setScale(2, BigDecimal.ROUND_HALF_UP)
                        stockTurnover.text =
                            dotFormat.format(turnOverBigDecimal1.toDouble()) + "億"
                        stockTurnoverRec.text =
                            dotFormat.format(turnOverBigDecimal1.toDouble()) + "億"
                    } else if (turnOverStr.toDouble() < 100000000) {
                        val turnOverDouble2 = turnOverStr.toDouble() / 10000
                        val turnOverBigDecimal2 = BigDecimal(turnOverDouble2).setScale(2, BigDecimal.ROUND_HALF_UP)
                        stockTurnover.text =
                            dotFormat.format(turnOverBigDecimal2.toDouble()) + "萬"
                        stockTurnoverRec.text =
                            dotFormat.format(turnOverBigDecimal2.toDouble()) + "萬"
                    } else {
                        val turnOverBigDecimal3 = BigDecimal(turnOverStr.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        stockTurnover.text =
                            dotFormat.format(turnOverBigDecimal3.toDouble())
                        stockTurnoverRec.text =
                            dotFormat.format(turnOverBigDecimal3.toDouble())
                    }
                } else {
                    stockTurnover.text = ""
                    stockTurnoverRec.text = ""
                }

                if (StringUtil.isNotEmpty(volumeStr)) {
                    if (volumeStr.equals("-", ignoreCase = true)) {
                        stockVolume.text = volumeStr.toString()
                        stockVolumeRec.text = volumeStr.toString()
                    } else if (volumeStr.toDouble() >= 100000000) {
                        val volumeDouble1 = volumeStr.toDouble() / 100000000
                        val volumeBigDecimal1 = BigDecimal(volumeDouble1).setScale(2, BigDecimal.ROUND_HALF_UP)
                        stockVolume.text =
                            dotFormat.format(volumeBigDecimal1.toDouble()) + "億"
                        stockVolumeRec.text =
                            dotFormat.format(volumeBigDecimal1.toDouble()) + "億"
                    } else if (volumeStr.toDouble() < 100000000) {
                        val volumeDouble2 = volumeStr.toDouble() / 10000
                        val volumeBigDecimal2 = BigDecimal(volumeDouble2).setScale(2, BigDecimal.ROUND_HALF_UP)
                        stockVolume.text =
                            dotFormat.format(volumeBigDecimal2.toDouble()) + "萬"
                        stockVolumeRec.text =
                            dotFormat.format(volumeBigDecimal2.toDouble()) + "萬"
                    } else {
                        val volumeBigDecimal3 = BigDecimal(volumeStr.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        stockVolume.text =
                            dotFormat.format(volumeBigDecimal3.toDouble())
                        stockVolumeRec.text =
                            dotFormat.format(volumeBigDecimal3.toDouble())
                    }
                } else {
                    stockVolume.text = ""
                    stockVolumeRec.text = ""
                }
            } catch (e: Exception) {
                // Malformed turnover or volume values are ignored
            }
            // Gain or loss is worked out from the nominal price and the buying price. Example:
            // nominal "12.5", 1,000 shares and buying price 10.0 give a present value of 12,500, a
            // book cost of 10,000, a gain of 2,500 and 25.0 percent. The percentage stays 0.0 when
            // book cost is zero, which avoids dividing by zero when there are no shares or the
            // buying price is 0.
            val presentValueCal = getDouble(stockDetail.stockInfo.nominal) * stockDetail.stock.numOfSharesBought
            val bookCost = stockDetail.stock.buyingPrice * stockDetail.stock.numOfSharesBought
            val glVal = presentValueCal - bookCost
            var percentageChanges = 0.0
            if (bookCost != 0.0)
                percentageChanges = (glVal / bookCost) * 100

            // The gain/loss colour follows the sign of glVal with the same up/down swap as the
            // change colour; a zero result is grey.
            if (glVal > 0) {
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    stockPercent.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                } else {
                    stockPercent.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                }
            } else if (glVal < 0) {
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    stockPercent.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_up_normal
                        )
                    )
                } else {
                    stockPercent.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.portfolio_down_normal
                        )
                    )
                }
            } else {
                stockPercent.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
            }
            val dfDigitsOnlyForCurrent = DecimalFormat("#,###")
            val df_change_positive_for_Current = DecimalFormat("+#,###;-#,###")

            // Math.round rounds the whole-currency figures, so the example above shows
            // "+2,500(+25.00%)" and "12,500"; rows without shares have these fields blanked.
            if (stockDetail.stock.numOfSharesBought > 0) {
                stockPercent.text = df_change_positive_for_Current.format(Math.round(glVal)) + "(" +
                        df_percentage.format(percentageChanges) + "%)"

                presentValue.text = dfDigitsOnlyForCurrent.format(Math.round(presentValueCal))
                openPriceValue.text = stockDetail.stockInfo.openPrice
            } else {
                stockPercent.text = ""
                presentValue.text = ""
                openPriceValue.text = ""
            }

            // The alert button draws a glyph from the font asset, loaded again on each bind; the
            // two text values choose the icon for the active and the inactive alert state.
            editAlert.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            // An active alert uses a fixed colour. An inactive alert uses a ColorStateList
            // selector, so its colour follows the view's state, and the selector chosen depends on
            // the skin.
            if (stockDetail.stock.switchOnAlert) {
                editAlert.text = "\ue901"
                editAlert.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.portfolio_fancy_done
                    )
                )
            } else {
                editAlert.text = "\ue902"
                if (skinChangeText.equals("styleTwo", ignoreCase = true))
                    editAlert.setTextColor(
                        ContextCompat.getColorStateList(
                            mContext,
                            R.color.portfolio_item_selector_a
                        )
                    )
                else
                    editAlert.setTextColor(
                        ContextCompat.getColorStateList(
                            mContext,
                            R.color.portfolio_item_selector
                        )
                    )
            }
        }
    }

    /**
     * Hides the 52-week and one-month tags. onBind calls it before applying the new flags, because
     * each flag can only turn a tag on.
     */
    fun initSpecialTag() {
        wkHigh.visibility = View.GONE
        wkLow.visibility = View.GONE
        mthHigh.visibility = View.GONE
        mthLow.visibility = View.GONE
    }

    private fun getDouble(value: String?): Double {
        return if (value == null || value == "")
            0.0
        else
            value.toDouble()
    }

    /**
     * True only for non-empty text other than "null" in any letter case. A blank string such as "
     * " still counts as usable.
     */
    private fun isSafetyValue(value: String?): Boolean {
        return if (value == null || value == "" || value.equals("null", ignoreCase = true))
            false
        else
            true
    }

    fun String.addCharAtIndex(ch: Char, index: Int): java.lang.StringBuilder? {
        return StringBuilder(this).apply {
            insert(index, ch)
        }
    }

    /**
     * With the detail flag on, exactly one of the two detail layouts is visible: the recently
     * viewed layout in the recently viewed portfolio, and the normal detail layout everywhere
     * else.
     */
    private fun showDetailLayout() {
        if (portfolioDetailFragment.getIsRecentViewPortfolio()) {
            stockRecentlyViewedLayout.visibility = View.VISIBLE
            stockDetailLayout.visibility = View.GONE
        } else {
            stockDetailLayout.visibility = View.VISIBLE
            stockRecentlyViewedLayout.visibility = View.GONE
        }
    }

    /**
     * Hides both detail layouts, so the row shows only its summary line.
     */
    private fun hideDetailLayout() {
        stockDetailLayout.visibility = View.GONE
        stockRecentlyViewedLayout.visibility = View.GONE
    }

    enum class ItemType {
        RECENTLY_VIEWED
    }
}
