/*
 * Shows a user's stock portfolio as a horizontal carousel inside the news listing, with an
 * optional header giving the total gain or loss. onBind builds a fresh MyPortfolioAdapter for the
 * Portfolio item, hides the whole row when it has no stocks, and replaces any earlier scroll
 * listener so that swipes are logged once per settled position. setTotalPerformance is a separate
 * pass over the same item: it hides the total header, then shows it with figures from
 * calculateTotalPerformance only for a logged-in user who holds shares. The right-hand button
 * opens the portfolio page and logs a tap event.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.article.MyPortfolioAdapter
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.news.R
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * firebaseLogUtil records the swipe and "more" tap events, and preferencesUtils supplies the
 * colour scheme for the gain and loss figures.
 */
class MyPortfolioViewHolder(private val view: View, private val mContext: Context, private val articleSegments: List<Any>, private val firebaseLogUtil: FirebaseLogUtil, private val preferencesUtils: PreferencesUtils) :
        BaseCarouselWidgetViewHolder(view, mContext) {

    /**
     * Passed to each MyPortfolioAdapter made in onBind, so it must be set before onBind to reach
     * that adapter.
     */
    private var portfolioOnClickCallback: NewsListAdapter.PortfolioOnClickCallback? = null
    /**
     * Holds the listener added by the last onBind, so the next bind can remove it. Without this,
     * each rebind of a recycled holder would add another listener, and one swipe would log several
     * events.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private lateinit var titleLayout: ConstraintLayout
    private lateinit var portfolioHeaderTotal: LinearLayout
    private lateinit var portfolioPerformance: TextView
    private lateinit var portfolioPerformanceValue: TextView
    private lateinit var portfolioPerformancePercent: TextView

    /**
     * The header views are looked up once here, so the lateinit fields are set before any bind or
     * click.
     */
    init {
        TAG = "MyPortfolioViewHolder"

        rightBtnLayout.visibility = View.VISIBLE
        arrowBtn.visibility = View.VISIBLE

        titleLayout = view.findViewById(R.id.stock_title_layout)
        portfolioHeaderTotal = view.findViewById(R.id.header_total)

        portfolioPerformance = view.findViewById(R.id.header_total_performance)
        portfolioPerformanceValue = view.findViewById(R.id.header_total_performance_value)
        portfolioPerformancePercent = view.findViewById(R.id.header_total_performance_percent)
    }



    fun setVideoOnClickCallbackInViewHolder(portfolioOnClickCallback: NewsListAdapter.PortfolioOnClickCallback) {
        this.portfolioOnClickCallback = portfolioOnClickCallback
    }

    override fun onBind(position: Int, obj: Any?) {

    }

    /**
     * Any failure in the steps below lands in the catch, which ends the bind quietly and leaves
     * the views as they were.
     */
    public fun onBind(position: Int, data: Any, mainContentResultModel: MainContentResultModel) {

        try {

            // items that are not a portfolio (including null) are skipped
            val item = mainContentResultModel.item
            if (item !is Portfolio) {
                return
            }

            val myPortfolio = item

            // A portfolio with a null or empty stock list hides both the title and the row.
            // Visibility is set on both branches because a recycled holder may still have the
            // opposite state from an earlier item.
            if (myPortfolio.stock == null || myPortfolio.stock.isEmpty()) {
                titleLayout.visibility = View.GONE
                itemView.visibility = View.GONE
                return
            } else {
                titleLayout.visibility = View.VISIBLE
                itemView.visibility = View.VISIBLE
            }

            val portfolioName = myPortfolio.portfolioName
            headerTitle.text = ("我的組合 ($portfolioName)")

            // The cast requires the title's parent to be a LinearLayout. Any other parent throws
            // here, and the catch then skips the adapter and listener setup.
            val params = titleLayout.layoutParams as LinearLayout.LayoutParams
            params.setMargins(10, 34, 0, 25);


            // A new adapter is created on every bind, so the carousel always shows this item's
            // stocks.
            val myPortfolioAdapter = MyPortfolioAdapter(mContext, myPortfolio.stock, firebaseLogUtil)
            portfolioOnClickCallback?.let { myPortfolioAdapter.setVideoOnClickCallbackInViewHolder(it) }

            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = myPortfolioAdapter
            // The listener captures this local and it starts at 0 on each bind. For example,
            // settling on item 2 logs a swipe because 2 differs from 0. Settling on item 2 again
            // logs nothing, and coming back to item 0 logs again.
            var currentPosition = 0
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // check user has finished scrolling
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // check which item is visible
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        val position = manager.findFirstVisibleItemPosition()
                        // Only a changed first-visible position counts as a swipe. A drag that
                        // ends on the same item sends no event.
                        if (position != currentPosition) {
                            firebaseLogUtil
                                    .clear()
                                    .putString("screen_name", "listing")
                                    .putString("content_type", "article")
                                    .putString("top_tab", NewsMainFragment.currentTabName)
                                    .putString("bot_tab", "新聞")
                                    .putString("event_id", "2013")
                                    .putString("widget_name", "我的組合")
                                    .logEvent("widget_swipe")
                        }
                        currentPosition = position
                    }
                }

            }.also { scrollListener = it })

        } catch (e: java.lang.Exception) {

        }
    }

    public override fun onRightBtnLayoutClick() {
        Log.d(TAG, "rightBtnLayout onclick")
        try {
            LiveBannerUtil.newInstance(mContext)?.closeLiveBanner()
            // If the context does not resolve to a MainActivity, the cast throws and the catch
            // skips navigation and the event log.
            val mainActivity = getActivity(mContext) as MainActivity
            mainActivity.disableScrollHideHeader()
            ContentFragmentUtil.mainPageFragmentSet(null, mainActivity, "portfolioReplace")
            firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("top_tab", NewsMainFragment.currentTabName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2012")
                    .putString("widget_name", "我的組合")
                    .logEvent("more_tap")

        } catch (e: java.lang.Exception) {

        }

    }

    /**
     * The header total appears only when the user is logged in and at least one stock has shares
     * bought. For any other portfolio item it is hidden.
     */
    fun setTotalPerformance(mainContentResultModel: MainContentResultModel) {
        try {

            val item = mainContentResultModel.item
            if (item !is Portfolio) {
                return
            }

            val myPortfolio = item
            // The header is hidden first so that a recycled holder never keeps a previous item's
            // total. It becomes visible again only in the branch below.
            portfolioHeaderTotal.setVisibility(View.GONE)
            if (myPortfolio.stock == null || myPortfolio.stock.isEmpty()) {

            } else if (isBoughtSomeStock(myPortfolio.stock)) {
                calculateTotalPerformance(myPortfolio.stock)
                portfolioHeaderTotal.setVisibility(View.VISIBLE)
                // When the header shows, the title gets top 22 and bottom 12, where onBind used
                // top 34 and bottom 25.
                LayoutUtil.setMargins(titleLayout, TITLE_LAYOUT_LEFT_MARGIN, 22, TITLE_LAYOUT_RIGHT_MARGIN, TITLE_LAYOUT_BOTTOM_MARGIN)
            }

        } catch (e: java.lang.Exception) {

        }
    }


    /**
     * Returns false whenever the user is not logged in. Otherwise it returns true at the first
     * stock with more than zero shares bought, and false for a null or empty list.
     */
    private fun isBoughtSomeStock(data: List<Stock>?): Boolean {
        if (!LoginUtil.isLogin()) {
            return false
        }
        if (data != null) {
            for (stock: Stock in data) {
                if (stock.numOfSharesBought > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only stocks that pass stockCanBeIncluded count toward the total. If a nominal price does not
     * parse as a number, the whole update is dropped in the catch and the header keeps its old
     * text.
     */
    private fun calculateTotalPerformance(stock: List<Stock>?) {
        if (stock != null && stock.isNotEmpty()) {
            try {

                var totalValue: Double = 0.0
                var totalBuyIn: Double = 0.0
                // The positive and negative patterns give the sign explicitly. The net value is
                // shown as a whole number with grouping, for example "+2,000", and the percentage
                // with two decimals, for example "+16.00".
                val netValueFormat = DecimalFormat("+#,###;-#,###")
                val performanceFormat = DecimalFormat("+#,##0.00;-#,##0.00")
                for (stockItem: Stock in stock) {
                    if (stockCanBeIncluded(stockItem)) {
                        // stockInfo is non-null here because stockCanBeIncluded needs a currency
                        // on it to return true.
                        val stockPriceCurrent = getDouble(stockItem.stockInfo!!.nominal)
                        val value = stockPriceCurrent * stockItem.numOfSharesBought
                        val buyIn = stockItem.buyingPrice * stockItem.numOfSharesBought
                        totalValue += value
                        totalBuyIn += buyIn
                        Log.d("debugMyPortfo", "currentAdd = " + value + ", buyInAdd = " + buyIn + ", new values = " + totalValue + " and " + totalBuyIn)
                    }
                }


                // Example: stock A has nominal "12.5", 1000 shares and a buying price of 10,
                // giving 12500 now against 10000 paid. Stock B has nominal "4", 500 shares and a
                // buying price of 5, giving 2000 now against 2500 paid. Totals are 14500 and
                // 12500, so the net is 2000 and the performance is 2000 / 12500 × 100 = 16.0.
                val netValue = totalValue - totalBuyIn
                // A zero buy-in total gives 0.0 instead of dividing by zero, which would produce
                // an infinite or NaN percentage.
                val performance = if (!totalBuyIn.equals(0.0)) {
                    netValue.div(totalBuyIn).times(100)
                } else {
                    0.0
                }

                Log.d("debugMyPortfo", "buy in " + totalBuyIn + ", current " + totalValue + ", net " + netValue + ", performance " + performance)

                // The net value is rounded before formatting, so -1234.6 becomes -1235 and is
                // shown as "-1,235".
                portfolioPerformanceValue.text = netValueFormat.format(netValue.roundToInt())
                portfolioPerformancePercent.text = " (" + performanceFormat.format(performance) + " %)"

                val upDownColor = preferencesUtils.upDownColor

                // The sign of the net value picks the colour. With the "Up Red Down Green"
                // preference, matched ignoring case, the up and down colour resources are swapped.
                // A net of exactly zero always uses the zero colour.
                when {
                    netValue > 0.0 -> {
                        if ("Up Red Down Green".equals(upDownColor, true)) {
                            portfolioPerformanceValue.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                            portfolioPerformancePercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                        } else {
                            portfolioPerformanceValue.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                            portfolioPerformancePercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                        }
                    }
                    netValue < 0.0 -> {
                        if ("Up Red Down Green".equals(upDownColor, true)) {
                            portfolioPerformanceValue.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                            portfolioPerformancePercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                        } else {
                            portfolioPerformanceValue.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                            portfolioPerformancePercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                        }
                    }
                    else -> {
                        portfolioPerformanceValue.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_zero_normal))
                        portfolioPerformancePercent.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_zero_normal))
                    }
                }
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * A stock counts only if its currency contains "HKD", ignoring case, and its nominal price is
     * neither null, empty, nor the text "null" in any case.
     */
    private fun stockCanBeIncluded(stockItem: Stock): Boolean {
        if (stockItem.stockInfo?.currency?.contains("HKD", true) == true
                && !"null".equals(stockItem.stockInfo?.nominal, true)
                && !stockItem.stockInfo?.nominal.isNullOrEmpty()
        ) {
            return true
        } else {
            return false
        }
    }

    private fun getDouble(input: String?): Double {
        if (input != "" && input != null) {
            return input.toDouble()
        } else {
            return 0.0
        }
    }

    companion object {
        private const val TITLE_LAYOUT_LEFT_MARGIN = 10
        private const val TITLE_LAYOUT_RIGHT_MARGIN = 0
        private const val TITLE_LAYOUT_BOTTOM_MARGIN = 12
    }
}
