/*
 * Builds a stock quote card and fills it from a ContentStockInfoNested. The constructor inflates
 * the StockQuoteBinding layout once and reads the saved expand/collapse preference. setStockData
 * then writes prices, statistics, badges and listeners into that same binding. Model strings are
 * shown verbatim when they are "-", formatted with the DecimalFormat fields when numeric, and
 * their rows hidden when empty. The expanded state lives in isShowMore, is saved through
 * PreferencesUtils on each toggle and applied by updateStockMainShowMore. User actions go to an
 * optional StockQuoteViewCallback, but the jumps to StockActivity are started here directly.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.model.stock.newStockModel.SectorInfoNested
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.StockQuoteBinding
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * One instance owns one inflated card; isArticle switches it to the embedded variant, which hides
 * the action buttons, opens StockActivity on a card tap and starts expanded whatever the saved
 * preference says.
 */
class StockQuoteViewCreator(
    val mContext: Context,
    private val isArticle: Boolean,
    private val owner: LifecycleOwner
) {

    /**
     * Assigned once in init and never replaced, so each setter below mutates the same view tree
     * that getView() handed out.
     */
    private var binding: StockQuoteBinding
    /**
     * Groups thousands with no decimals, e.g. 1234567.0 becomes "1,234,567"; fractions are rounded
     * with DecimalFormat's default half-even mode.
     */
    private val decimalFormat = DecimalFormat("#,###")
    /**
     * Two fixed decimals, used after the unit scaling below, e.g. 2.5 becomes "2.50".
     */
    private val dotFormat = DecimalFormat("#,##0.00")
    /**
     * Three fixed decimals, e.g. 12.5 becomes "12.500"; it has the same pattern as normalFormat
     * and is used for day high, day low, open and previous close.
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    private val normalFormat = DecimalFormat("#,##0.000")
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")
    /**
     * Set at the start of setStockData and read only later in that same call by the nbv row;
     * reading it before the first call would throw UninitializedPropertyAccessException.
     */
    private lateinit var currencyName: String
    private val preferencesUtils: PreferencesUtils
    /**
     * True means the detail panel is expanded. Kotlin runs property initializers and init blocks
     * in declaration order, so this false is written before init, and the preference value and
     * article override set there are kept.
     */
    private var isShowMore = false

    /**
     * Optional; each forward below uses a safe call, so clicks that happen before a callback is
     * registered are dropped.
     */
    private var stockQuoteViewCallback: StockQuoteViewCallback? = null

    /**
     * Can be called before or after setStockData, because the click lambdas read this field when
     * the click happens, not when they are attached.
     */
    fun setStockQuoteViewCallback(stockQuoteViewCallback: StockQuoteViewCallback) {
        this.stockQuoteViewCallback = stockQuoteViewCallback
    }

    init {

        // Inflated with no parent and attachToRoot false, so the root is not in any hierarchy
        // until the caller adds getView() to its own container.
        val binding = DataBindingUtil.inflate<StockQuoteBinding>(
            LayoutInflater.from(mContext),
            R.layout.stock_quote,
            null,
            false
        )
        this.binding = binding
        preferencesUtils =
            PreferencesUtils.getInstance(mContext)
        // Loads the saved state first; the article branch below then overrides it to true, so the
        // order of these two steps decides which one wins.
        isShowMore = preferencesUtils.getStockMainShowMore()
        if (isArticle) {
            setArticleFragment()
        }
    }

    /**
     * Becomes true the first time setStockData gets past its first step and is never reset;
     * outside code can read it but only this class writes it.
     */
    var isQuoteViewShow = false
        private set

    fun getView(): View {
        return binding.root
    }

    fun setStockData(stockInfo: ContentStockInfoNested) {
        try {
            // Applies the layout for the current isShowMore before the data is written, so the
            // panel height matches the saved or article state.
            updateStockMainShowMore()
            isQuoteViewShow = true
            currencyName = stockInfo.currency ?: ""
            // In article mode the action buttons are hidden and a tap anywhere on the root opens
            // the stock page. Otherwise the buttons show and a tap on the main panel toggles
            // expansion.
            if (isArticle) {
                binding.llActionBtns.visibility = View.GONE
                binding.stockInfoLayout.arrowLayout.setOnClickListener(null)
                binding.rootLayout.setOnClickListener {
                    initStockActivity(stockInfo.code.toString())
                }
            } else {
                binding.llActionBtns.visibility = View.VISIBLE
                binding.stockInfoLayout.stockMainLayout.setOnClickListener {
                    toggleStockMain(stockInfo.code.toString())
                }
                binding.stockInfoLayout.stockMainLayout.setOnClickListener {
                    toggleStockMain(stockInfo.code.toString())
                }
            }

            // Attached in both modes, so this replaces the null listener that the article branch
            // set just above.
            binding.stockInfoLayout.arrowLayout.setOnClickListener {
                toggleStockMain(stockInfo.code.toString())
            }
            // Zero-pads the code to at least five digits, e.g. 5 becomes "00005". The !! throws on
            // a null code, and the catch then skips the rest of the fill.
            binding.code.setText(String.format("%05d", stockInfo.code!!))

            binding.code.setOnClickListener {
                stockQuoteViewCallback?.onStockCodeClick(stockInfo.code.toString())
            }

            // Each code in the list that matches one of the two index codes makes that icon
            // visible. The icons are hidden only when the list is null or empty.
            if (!stockInfo.constituentIndex.isNullOrEmpty()) {
                for (code in stockInfo.constituentIndex!!) {
                    if (code == "HSIS.HSI")
                        binding.ivHsiIndexIcon.visibility = View.VISIBLE
                    else if (code == "HSIS.TEH")
                        binding.ivTechIndexIcon.visibility = View.VISIBLE
                }

            } else {
                binding.ivHsiIndexIcon.visibility = View.GONE
                binding.ivTechIndexIcon.visibility = View.GONE
            }

            // Uses the first non-null of name, traditional, simplified and English name, and falls
            // back to an empty string.
            binding.name.text =
                stockInfo.name ?: stockInfo.traditionalChiName ?: stockInfo.simplifiedChiName ?: stockInfo.engName.orEmpty()

            // A missing, empty or "-" change counts as 0; any other text must parse as a float,
            // e.g. "-0.35" gives -0.35 and takes the negative branch below.
            val change: Float = if (StringUtil.isNotEmpty(stockInfo.change)) {
                if (stockInfo.change == null || stockInfo.change!!.isEmpty()
                    || stockInfo.change == "-"
                ) {
                    0f
                } else {
                    stockInfo.change!!.toFloat()
                }
            } else {
                0f
            }

            // Positive and negative changes pick opposite colour resources, and the pair is
            // swapped when the saved upDownColor matches "Up Red Down Green", ignoring case. Each
            // branch also loads the icon font and sets the arrow glyph; a zero change clears the
            // glyph and uses the unchanged colour.
            if (change > 0) {
                if ("Up Red Down Green".equals(preferencesUtils.upDownColor, true))
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                else
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                binding.upDownArrow.typeface =
                    Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
                binding.upDownArrow.text = "\uE982"
            } else if (change < 0) {
                if ("Up Red Down Green".equals(preferencesUtils.upDownColor, true))
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                else
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                binding.upDownArrow.typeface =
                    Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
                binding.upDownArrow.text = "\uE91C"
            } else if (change == 0f){
                setStockColor(mContext.resources.getColor(R.color.plate_unchange))
                binding.upDownArrow.typeface =
                    Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
                binding.upDownArrow.text = ""
            }
            // "-" is shown as is, numeric text gets three decimals (e.g. "12.5" becomes "12.500"),
            // and null or empty text shows "--".
            if (stockInfo.nominal != null && stockInfo.nominal!!.isNotEmpty()) {
                if (stockInfo.nominal == "-") {
                    binding.nominal.text = stockInfo.nominal.toString()
                } else {
                    binding.nominal.text =
                        normalFormat.format(stockInfo.nominal.toString().toDouble())
                }

            } else {
                binding.nominal.text = "--"
            }

            // Needs both values; when neither is "-" they are combined, e.g. change "0.35" and
            // percentage "2.10" give "0.35 (2.10)". Otherwise only the percentage text is shown,
            // and if either value is missing the text is "--".
            if (StringUtil.isNotEmpty(stockInfo.change) &&
                StringUtil.isNotEmpty(stockInfo.percentageChange)
            ) {
                if (stockInfo.percentageChange != "-" && stockInfo.change != "-") {
                    binding.percentChange.text =
                        "${stockInfo.change} (${stockInfo.percentageChange})"
                } else {
                    binding.percentChange.text = stockInfo.percentageChange
                }
            } else {
                binding.percentChange.text = "--"
            }

            when {
                // Branches are checked top to bottom and only the first true flag is shown. So a
                // stock that is both at an all-time high and a 52-week high shows only the
                // all-time badge; highs use the up border and colour, lows the down ones.
                stockInfo.isAllTimeHigh == true -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.text = mContext.resources.getString(R.string.history_high)
                    binding.firstIcon.setBackgroundResource(R.drawable.plate_number_up_border)
                    binding.firstIcon.setTextColor(mContext.resources.getColor(R.color.plate_up))
                }
                stockInfo.isAllTimeLow == true -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.text = mContext.resources.getString(R.string.history_low)
                    binding.firstIcon.setBackgroundResource(R.drawable.plate_number_down_border)
                    binding.firstIcon.setTextColor(mContext.resources.getColor(R.color.plate_down))
                }
                stockInfo.is52WeekHigh == true -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.text = mContext.resources.getString(R.string.wk_high)
                    binding.firstIcon.setBackgroundResource(R.drawable.plate_number_up_border)
                    binding.firstIcon.setTextColor(mContext.resources.getColor(R.color.plate_up))
                }
                stockInfo.is52WeekLow == true -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.text = mContext.resources.getString(R.string.wk_low)
                    binding.firstIcon.setBackgroundResource(R.drawable.plate_number_down_border)
                    binding.firstIcon.setTextColor(mContext.resources.getColor(R.color.plate_down))
                }
                stockInfo.is1MonthHigh == true -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.text = mContext.resources.getString(R.string.one_mth_high)
                    binding.firstIcon.setBackgroundResource(R.drawable.plate_number_up_border)
                    binding.firstIcon.setTextColor(mContext.resources.getColor(R.color.plate_up))
                }
                stockInfo.is1MonthLow == true -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.text = mContext.resources.getString(R.string.one_mth_low)
                    binding.firstIcon.setBackgroundResource(R.drawable.plate_number_down_border)
                    binding.firstIcon.setTextColor(mContext.resources.getColor(R.color.plate_down))
                }
                else -> {
                    binding.firstIcon.visibility = View.GONE
                }
            }

            // The ex-date label text comes straight from the model, and the badge is hidden when
            // the label is null or empty.
            if (stockInfo.exDateLabel != null && stockInfo.exDateLabel!!.isNotEmpty()) {
                binding.secondIcon.text = stockInfo.exDateLabel
                binding.secondIcon.visibility = View.VISIBLE
            } else {
                binding.secondIcon.visibility = View.GONE
            }

            // Only the exact string "1" shows the suspension label; null or any other value hides
            // it.
            if (stockInfo.suspension == "1") {
                binding.stockSuspensionLabel.visibility = View.VISIBLE
            } else {
                binding.stockSuspensionLabel.visibility = View.GONE
            }

            // Stock Details
            if (StringUtil.isNotEmpty(stockInfo.high)) {
                // Same pattern for each price row: empty hides the row, "-" is shown verbatim, and
                // anything else must parse as a double and gets three decimals.
                binding.stockInfoLayout.dayHigh.text = if (stockInfo.high.equals("-", true)) stockInfo.high else
                    threeFormat.format(stockInfo.high.toString().toDouble())
                binding.stockInfoLayout.dayHighLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.dayHighLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.low)) {
                binding.stockInfoLayout.dayLow.text = if (stockInfo.low.equals("-", true)) stockInfo.low else
                    threeFormat.format(stockInfo.low.toString().toDouble())
                binding.stockInfoLayout.dayLowLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.dayLowLayout.visibility = View.GONE
            }
            // Stock Details
            if (StringUtil.isNotEmpty(stockInfo.turnover)) {
                // Large amounts are scaled into Chinese units. Above 100,000,000 the value is
                // divided by that amount and gets the 億 suffix, above 10,000 it is divided by
                // 10,000 and gets 萬, otherwise it is shown unscaled with two decimals.
                if (stockInfo.turnover.equals("-", true)) {
                    binding.stockInfoLayout.turnover.text = stockInfo.turnover
                } else if (stockInfo.turnover.toString().toDouble() > 100000000) {
                    // Example: "250000000" gives 2.5, which rounds to 2.50 and shows "2.50億". The
                    // comparison is strict, so exactly 100000000 falls to the next branch and
                    // shows "10,000.00萬".
                    var turnover: Double =
                        stockInfo.turnover.toString().toDouble() / 100000000
                    // The rounding mode constant 4 is BigDecimal's ROUND_HALF_UP, applied to the
                    // exact binary value of the double before dotFormat formats it again with two
                    // decimals.
                    turnover = BigDecimal(turnover).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.turnover.text = dotFormat.format(turnover) + "億"
                } else if (stockInfo.turnover.toString().toDouble() > 10000) {
                    // Example: "12345" gives 1.2345, which rounds to 1.23 and shows "1.23萬";
                    // exactly "10000" is not greater than 10,000 and shows "10,000.00".
                    var turnover: Double =
                        stockInfo.turnover.toString().toDouble() / 10000
                    turnover = BigDecimal(turnover).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.turnover.text = dotFormat.format(turnover) + "萬"
                } else {
                    var turnover: Double = stockInfo.turnover.toString().toDouble()
                    turnover = BigDecimal(turnover).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.turnover.text = dotFormat.format(turnover)
                }
                binding.stockInfoLayout.turnoverLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.turnoverLayout.visibility = View.GONE
            }
            // Volume uses the same 億 and 萬 thresholds and rounding as turnover above.
            if (StringUtil.isNotEmpty(stockInfo.volume)) {
                if (stockInfo.volume.equals("-", true)) {
                    binding.stockInfoLayout.volume.text = stockInfo.volume
                } else if (stockInfo.volume.toString().toDouble() > 100000000) {
                    var volume: Double =
                        stockInfo.volume.toString().toDouble() / 100000000
                    volume = BigDecimal(volume).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.volume.text = dotFormat.format(volume) + "億"
                } else if (stockInfo.volume.toString().toDouble() > 10000) {
                    var volume: Double =
                        stockInfo.volume.toString().toDouble() / 10000
                    volume = BigDecimal(volume).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.volume.text = dotFormat.format(volume) + "萬"
                } else {
                    var volume: Double = stockInfo.volume.toString().toDouble()
                    volume = BigDecimal(volume).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.volume.text = dotFormat.format(volume)

                }
                binding.stockInfoLayout.volumeLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.volumeLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.open)) {
                binding.stockInfoLayout.openPrice.text = if (stockInfo.open.equals("-", true)) stockInfo.open else
                    threeFormat.format(stockInfo.open.toString().toDouble())
                binding.stockInfoLayout.openPriceLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.openPriceLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.previousClose)) {
                binding.stockInfoLayout.prevClose.text = if (stockInfo.previousClose.equals("-", true)) stockInfo.previousClose else
                    threeFormat.format(stockInfo.previousClose.toString().toDouble())
                binding.stockInfoLayout.prevCloseLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.prevCloseLayout.visibility = View.GONE
            }

            // The 52-week, one-month and moving-average rows follow the price row pattern, using
            // normalFormat for three decimals.
            if (StringUtil.isNotEmpty(stockInfo.fiftyTwoWeekHigh)) {
                binding.stockInfoLayout.wkHighFivetwo.text = if (stockInfo.fiftyTwoWeekHigh.equals("-", true)) stockInfo.fiftyTwoWeekHigh else
                    normalFormat.format(stockInfo.fiftyTwoWeekHigh.toString().toDouble())
                binding.stockInfoLayout.wkHighFivetwoLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.wkHighFivetwoLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.fiftyTwoWeekLow)) {
                binding.stockInfoLayout.wkLowFivetwo.text = if (stockInfo.fiftyTwoWeekLow.equals("-", true)) stockInfo.fiftyTwoWeekLow else
                    normalFormat.format(stockInfo.fiftyTwoWeekLow.toString().toDouble())
                binding.stockInfoLayout.wkLowFivetwoLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.wkLowFivetwoLayout.visibility = View.GONE
            }

            // Stats
            if (StringUtil.isNotEmpty(stockInfo.numOfTransaction)) {
                // Transaction count is shown as a grouped whole number, e.g. "1234567" becomes
                // "1,234,567".
                binding.stockInfoLayout.transactions.text = if (stockInfo.numOfTransaction.equals("-", true)) stockInfo.numOfTransaction else
                    decimalFormat.format(stockInfo.numOfTransaction.toString().toDouble())
                binding.stockInfoLayout.transactionsLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.transactionsLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.oneMonthHigh)) {
                binding.stockInfoLayout.oneMonthHigh.text = if (stockInfo.oneMonthHigh.equals("-", true)) stockInfo.oneMonthHigh else
                    normalFormat.format(stockInfo.oneMonthHigh.toString().toDouble())
                binding.stockInfoLayout.oneMonthHighLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.oneMonthHighLayout.visibility = View.GONE
            }

            if (StringUtil.isNotEmpty(stockInfo.oneMonthLow)) {
                binding.stockInfoLayout.oneMonthLow.text = if (stockInfo.oneMonthLow.equals("-", true)) stockInfo.oneMonthLow else
                    normalFormat.format(stockInfo.oneMonthLow.toString().toDouble())
                binding.stockInfoLayout.oneMonthLowLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.oneMonthLowLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.sma10)) {
                binding.stockInfoLayout.tenDayAverage.text = if (stockInfo.sma10.equals("-", true)) stockInfo.sma10 else
                    normalFormat.format(stockInfo.sma10.toString().toDouble())
                binding.stockInfoLayout.tenDayAverageLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.tenDayAverageLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.sma20)) {
                binding.stockInfoLayout.twoDaysAveage.text = if (stockInfo.sma20.equals("-", true)) stockInfo.sma20 else
                    normalFormat.format(stockInfo.sma20.toString().toDouble())
                binding.stockInfoLayout.twoDaysAveageLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.twoDaysAveageLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.sma50)) {
                binding.stockInfoLayout.fiveDaysAverage.text = if (stockInfo.sma50.equals("-", true)) stockInfo.sma50 else
                    normalFormat.format(stockInfo.sma50.toString().toDouble())
                binding.stockInfoLayout.fiveDaysAverageLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.fiveDaysAverageLayout.visibility = View.GONE
            }
            // Market cap is scaled with the same 億 and 萬 thresholds as turnover.
            if (StringUtil.isNotEmpty(stockInfo.marketCap)) {
                if (stockInfo.marketCap.equals("-", true)) {
                    binding.stockInfoLayout.totalValue.text = stockInfo.marketCap
                } else if (stockInfo.marketCap.toString().toDouble() > 100000000) {
                    var marketCap: Double =
                        stockInfo.marketCap.toString().toDouble() / 100000000
                    marketCap = BigDecimal(marketCap).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.totalValue.text = dotFormat.format(marketCap) + "億"
                } else if (stockInfo.marketCap.toString().toDouble() > 10000) {
                    var marketCap: Double =
                        stockInfo.marketCap.toString().toDouble() / 10000
                    marketCap = BigDecimal(marketCap).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.totalValue.text = dotFormat.format(marketCap) + "萬"
                } else {
                    var marketCap: Double = stockInfo.marketCap.toString().toDouble()
                    marketCap = BigDecimal(marketCap).setScale(2, 4).toDouble()
                    binding.stockInfoLayout.totalValue.text = dotFormat.format(marketCap)
                }
                binding.stockInfoLayout.totalValueLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.totalValueLayout.visibility = View.GONE
            }
            if (StringUtil.isNotEmpty(stockInfo.spread)) {
                // The "|" separator in the spread text becomes "/", e.g. "0.01|0.02" shows
                // "0.01/0.02".
                binding.stockInfoLayout.diffValue.text = if (stockInfo.spread.equals("-", true)) stockInfo.spread else
                    stockInfo.spread!!.replace("|", "/")
                binding.stockInfoLayout.diffValueLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.diffValueLayout.visibility = View.GONE
            }

            // Needs both short sell and turnover. If either is "-" the text is "-"; otherwise
            // percentageShortSell is shown unformatted. When either value is missing the text is
            // "0.00%", and this row's visibility is not changed here.
            if (StringUtil.isNotEmpty(stockInfo.shortSell) &&
                StringUtil.isNotEmpty(stockInfo.turnover)
            ) {
                binding.stockInfoLayout.salesValue.text =
                    if (stockInfo.shortSell.equals("-", true) ||
                        stockInfo.turnover.equals("-", true)
                    )
                        "-"
                    else
                        stockInfo.percentageShortSell
            } else {
                binding.stockInfoLayout.salesValue.text = "0.00%"
            }
            if (StringUtil.isNotEmpty(stockInfo.boardLot)) {
                // Board lot is parsed with toInt, so text such as "100.0" throws and the catch
                // ends the fill.
                binding.stockInfoLayout.currency.text = if (stockInfo.boardLot.equals("-", true)) stockInfo.boardLot else
                    decimalFormat.format(stockInfo.boardLot.toString().toInt())
                binding.stockInfoLayout.currencyLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.currencyLayout.visibility = View.GONE
            }
            // Lot cost is board lot times nominal price with no decimals, e.g. 2000 × 0.355 = 710
            // shows "710". Either value being "-" gives "-".
            if (StringUtil.isNotEmpty(stockInfo.boardLot) &&
                StringUtil.isNotEmpty(stockInfo.nominal)
            ) {
                binding.stockInfoLayout.boardLotPrice.text =
                    if (stockInfo.boardLot.equals("-", true) || stockInfo.nominal.equals("-", true))
                        "-"
                    else decimalFormat.format(
                        (stockInfo.boardLot.toString().toDouble()) * stockInfo.nominal.toString().toDouble()
                    )
                binding.stockInfoLayout.boardLotPriceLayout.visibility = View.VISIBLE
            } else {
                binding.stockInfoLayout.boardLotPriceLayout.visibility = View.GONE
            }

            // 市盈率 預測市盈率
            val peRatio = if (StringUtil.isNotEmpty(stockInfo.peRatio))
                stockInfo.peRatio.toString()
            else
                "--"
            // A missing value becomes the "--" marker, which the when blocks below use to hide the
            // row.
            val epE = if (StringUtil.isNotEmpty(stockInfo.epE))
                stockInfo.epE.toString()
            else
                "--"

            // "-" shows the row with the dash, a real value shows it with three decimals (e.g.
            // "8.5" becomes "8.500"), and the "--" marker hides it. Data that is literally "--" is
            // therefore hidden too.
            when {
                peRatio.equals("-", true) -> {
                    binding.stockInfoLayout.peRatioLayout.visibility = View.VISIBLE
                    binding.stockInfoLayout.peRatio.text = peRatio
                }
                !peRatio.equals("--", true) -> {
                    binding.stockInfoLayout.peRatioLayout.visibility = View.VISIBLE
                    binding.stockInfoLayout.peRatio.text = normalFormat.format(peRatio.toDouble())
                }
                else -> {
                    binding.stockInfoLayout.peRatioLayout.visibility = View.GONE
                    // The hidden row still gets the combined text, e.g. "--/7.5" when only the
                    // forward ratio is present.
                    binding.stockInfoLayout.peRatio.text = "$peRatio/$epE"
                }
            }

            when {
                epE.equals("-", true) -> {
                    binding.stockInfoLayout.expectPeRatioLayout.visibility = View.VISIBLE
                    binding.stockInfoLayout.expectPeRatio.text = epE
                }
                !epE.equals("--", true) -> {
                    binding.stockInfoLayout.expectPeRatioLayout.visibility = View.VISIBLE
                    binding.stockInfoLayout.expectPeRatio.text = normalFormat.format(epE.toDouble())
                }
                else -> {
                    binding.stockInfoLayout.expectPeRatioLayout.visibility = View.GONE
                }
            }
            // Net book value is prefixed with the currency and a space, e.g. currency "X" and
            // "1.5" give "X 1.500". An empty currency leaves a leading space, and the row is only
            // hidden here, never made visible.
            if (StringUtil.isNotEmpty(stockInfo.nbv)) {
                binding.stockInfoLayout.totalWinValue.text = if (stockInfo.nbv.equals("-", true)) stockInfo.nbv else
                    "$currencyName ${normalFormat.format(stockInfo.nbv.toString().toDouble())}"
            } else {
                binding.stockInfoLayout.totalWinValueLayout.visibility = View.GONE
            }

            //股息率 預測股息率
            val yieldPercentage = if (StringUtil.isNotEmpty(stockInfo.yieldPercentage))
                stockInfo.yieldPercentage.toString()
            else
                "--"
            val eYieldPercentage = if (StringUtil.isNotEmpty(stockInfo.eYieldPercentage))
                stockInfo.eYieldPercentage.toString()
            else
                "--"

            // Current and forecast yield use the same "-", value and "--" marker rules as the two
            // ratios above.
            when {
                yieldPercentage.equals("-", true) -> {
                    binding.stockInfoLayout.weekValue.text = yieldPercentage
                    binding.stockInfoLayout.weekValueLayout.visibility = View.VISIBLE
                }
                !yieldPercentage.equals("--", true) -> {
                    binding.stockInfoLayout.weekValue.text =
                        normalFormat.format(yieldPercentage.toDouble())
                    binding.stockInfoLayout.weekValueLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.stockInfoLayout.weekValueLayout.visibility = View.GONE
                }
            }
            when {
                eYieldPercentage.equals("-", true) -> {
                    binding.stockInfoLayout.expectWeekValue.text = eYieldPercentage
                    binding.stockInfoLayout.expectWeekValueLayout.visibility = View.VISIBLE
                }
                !eYieldPercentage.equals("--", true) -> {
                    binding.stockInfoLayout.expectWeekValue.text =
                        normalFormat.format(eYieldPercentage.toDouble())
                    binding.stockInfoLayout.expectWeekValueLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.stockInfoLayout.expectWeekValueLayout.visibility = View.GONE
                }
            }

            // Earnings per share shows the row and prefixes the currency the same way as net book
            // value; "-" is shown without a prefix.
            if (StringUtil.isNotEmpty(stockInfo.eps)) {
                binding.stockInfoLayout.eachWinValueLayout.visibility = View.VISIBLE
                binding.stockInfoLayout.eachWinValue.text =
                    if (stockInfo.eps.equals("-", true))
                        stockInfo.eps
                    else
                        (stockInfo.currency ?: "") + " " + normalFormat.format(stockInfo.eps.toString().toDouble())
            } else {
                binding.stockInfoLayout.eachWinValueLayout.visibility = View.GONE
            }

            // The action listeners are replaced on each call. They only forward to the callback
            // and pass no stock data.
            binding.stockInfoLayout.llShortSellLayout.setOnClickListener {
                stockQuoteViewCallback?.onShorSellClick()

            }

            binding.icShareBtn.setOnClickListener {
                stockQuoteViewCallback?.onShareBtnClick()
            }
            binding.icAddToStockBtn.setOnClickListener {
                stockQuoteViewCallback?.onAddToStockBtnClick()
            }
            binding.icMoreBtn.setOnClickListener {
                stockQuoteViewCallback?.onMoreActionBtnClick()
            }

        } catch (e: Exception) {
            // Swallows every exception from the fill so a bad field cannot crash the host screen;
            // the card is then left partly updated as described above.
            Log.e(TAG, "error = $e")
            e.printStackTrace()
        }
    }

    /**
     * Shows the go-to-stock link and binds it to this code, independently of setStockData.
     */
    fun setToStockActivity(stockCode: String) {
        binding.tvToStock.visibility = View.VISIBLE
        binding.tvToStock.setOnClickListener {
            initStockActivity(stockCode)
        }
    }

    /**
     * Must be called separately to make the index icons clickable. The price layout is passed so
     * the callback can position content against it, and the icons only respond while setStockData
     * has made them visible.
     */
    fun setIndexList() {
        binding.ivHsiIndexIcon.setOnClickListener {
            stockQuoteViewCallback?.onIndexIconClick(binding.priceLayout, IndexIconType.HSI)
        }

        binding.ivTechIndexIcon.setOnClickListener {
                stockQuoteViewCallback?.onIndexIconClick(binding.priceLayout, IndexIconType.TECH)

        }
    }

    /**
     * The codes here are the same strings that setStockData matches to show each icon.
     */
    enum class IndexIconType(val indexName: String, val indexCode: String) {
        HSI(indexName = "恒生指數", indexCode = "HSIS.HSI"),
        TECH(indexName = "科技指數", indexCode = "HSIS.TEH")
    }

    companion object {
        const val TAG = "StockQuoteViewCreator"
    }

    /**
     * Shows the plate link with the sector name appended to the localized prefix. When the id text
     * or name is empty it shows the default text and does not set a new click listener.
     */
    fun initGoToPlate(sector: SectorInfoNested, stockCode: String) {
        val sectorId = sector.id.toString()
        val sectorName = sector.name ?: ""
        if (StringUtil.isNotEmpty(sectorId) && StringUtil.isNotEmpty(sectorName)) {
            binding.goToPlate.text =
                mContext.resources.getString(R.string.go_to_plate) + sectorName
            binding.goToPlate.setOnClickListener {
                stockQuoteViewCallback?.onStockPlateClick(sectorId, sectorName, stockCode)

            }
        } else {
            binding.goToPlate.text =
                mContext.resources.getString(R.string.go_to_plate_default)
        }
    }

    /**
     * Collapsed mode edits the existing LinearLayout params to a fixed height from resources, so
     * it needs the panel's parent to be a LinearLayout. Expanded mode replaces the params with
     * full-width wrap-content ones and sets the side margins again, because freshly built params
     * carry no margins.
     */
    fun updateStockMainShowMore() {
        if (!isShowMore) {
            TTFUtil.setTTFView(
                binding.stockInfoLayout.arrow, '\ue904',
                mContext.resources
            )

            val params = binding.stockInfoLayout.stockMainLayout.layoutParams
                    as LinearLayout.LayoutParams
            params.height =
                mContext.resources.getDimension(R.dimen.stock_main_height).toInt()
            binding.stockInfoLayout.stockMainLayout.layoutParams = params

        } else {
            TTFUtil.setTTFView(
                binding.stockInfoLayout.arrow, '\ue907',
                mContext.resources
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin =
                mContext.resources.getDimension(R.dimen.stock_main_margin).toInt()
            params.rightMargin =
                mContext.resources.getDimension(R.dimen.stock_main_margin).toInt()
            binding.stockInfoLayout.stockMainLayout.layoutParams = params
        }
    }

    /**
     * Flips the state, saves it, re-lays the panel and then notifies the callback. Saving comes
     * before notifying, so a callback that rebuilds other cards reads the new preference.
     */
    private fun toggleStockMain(stockCode: String) {
        isShowMore = !isShowMore
        preferencesUtils.setStockMainShowMore(isShowMore)
        updateStockMainShowMore()
        stockQuoteViewCallback?.onToggleStockMain(isShowMore, stockCode)
    }

    /**
     * Paints the arrow, price and change text with one colour; the ex-date badge gets its fixed
     * border on each call.
     */
    private fun setStockColor(color: Int) {
        binding.upDownArrow.setTextColor(color)
        binding.nominal.setTextColor(color)
        binding.percentChange.setTextColor(color)
        binding.secondIcon.setBackgroundResource(R.drawable.exdate_countdown_border)
    }

    /**
     * Runs only from init. It shows the buffer, hides the arrow and forces expanded, so article
     * cards open expanded whatever the saved preference says.
     */
    private fun setArticleFragment() {
        binding.stockInfoLayout.layoutBuffer.visibility = View.VISIBLE
        binding.stockInfoLayout.arrowLayout.visibility = View.GONE
        isShowMore = true
    }

    /**
     * Passes the code under the "stockId" extra with "menuHeader" false, and starts the activity
     * from mContext.
     */
    fun initStockActivity(stockCode: String) {
        val intent = Intent(mContext, StockActivity::class.java)
        intent.putExtra("stockId", stockCode)
        intent.putExtra("menuHeader", false)
        mContext.startActivity(intent)
    }

    fun getLineView(): View {
        return binding.line
    }

    /**
     * Returns the stock code text view.
     */
    fun getLineView1(): View {
        return binding.code
    }

    /**
     * Implemented by the host. Each method is called from a click listener set in this class, and
     * none of them has a return value.
     */
    interface StockQuoteViewCallback {

        fun onStockPlateClick(sectorId: String, sectorName: String, stockCode: String)
        /**
         * By the time this is called, the new state has already been saved and applied to the
         * layout.
         */
        fun onToggleStockMain(isShowMore: Boolean, stockCode: String)
        fun onStockCodeClick(stockCode: String)
        fun onIndexIconClick(priceLayout: ConstraintLayout, type: IndexIconType )
        fun onShorSellClick()
        fun onShareBtnClick()
        fun onAddToStockBtnClick()
        fun onMoreActionBtnClick()

    }
}
