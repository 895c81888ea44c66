package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.data.StockRSI
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Date

@AndroidEntryPoint
class DataStockFragment : Fragment() {
    private lateinit var binding: DataStockFragmentBinding
    private lateinit var stockCode: String
    private var currentStockCart: StockCart? = null

    private var mChartWebView: WebView? = null
    private var stockChartStart: Date? = null
    private var stockCart: ArrayList<StockCart>? = null
    private var stockRSI: StockRSI? = null
    private var mOrientationListener: OrientationEventListener? = null
    private val TAG: String = DataStockFragment::class.java.simpleName

    private lateinit var mContext: Context


    /**
     * Kept in a field so the generic type is captured once and reused on every parse.
     */
    private val setProfitLossViewStockPriorityDetail1 = object : TypeToken<Stock>() {}


    internal fun setProfitLossView(response: String) {
        val stock: Stock? = Gson().fromJson(response, setProfitLossViewStockPriorityDetail1.type)
        // Gson yields null for an empty response, and that hides the profit/loss panel.
        if (stock != null) {
            binding.stockInfoProfitLoss.addBought.setOnClickListener {
                val intent = Intent(this@DataStockFragment.context, NewStockSettingActivity::class.java)
                intent.putExtra("KEY_STOCK_SETTING_TYPE", StockSettingFragment.Companion.StockSettingType.ALL_TO_TRANSACTION)
                intent.putExtra("stockId", stockCode)
                // The ids go out as strings, so the receiving activity must read them as strings.
                intent.putExtra("KEY_RECORD_ID", stock.recordId.toString())
                intent.putExtra("portfolioId", stock.portfolioId.toString())
                startActivityForResult(intent, 0)
            }
            binding.stockInfoProfitLoss.profitLoss.setOnClickListener{
                val intent = Intent(mContext, MainActivity::class.java)
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("needToRefresh", true)
                mContext.startActivity(intent)
            }
            // Zero shares shows the "not bought" view in place of the figures. The click handlers
            // above are already attached either way.
            if(stock.numOfSharesBought == 0){
                binding.stockInfoProfitLoss.profitLoss.visibility = View.GONE
                binding.stockInfoProfitLoss.profitLossNoBought.visibility = View.VISIBLE
            }
            else{
                binding.stockInfoProfitLoss.profitLossNoBought.visibility = View.GONE
                binding.stockInfoProfitLoss.profitLoss.visibility = View.VISIBLE
                // The positive subpattern carries an explicit "+", so every figure shows a sign. A
                // small negative that rounds to zero formats as "-0", which is why the checks
                // below test both "+0" and "-0".
                val twoDecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
                val noDecimalFormat = DecimalFormat("+#,##0;-#,##0")

                // Example: nominal 12.5, buying price 10.0 and 1000 shares give a total of 2500
                // and a rate of 25, displayed as "+2,500 (+25.00%)". The stockInfo and nominal
                // values must be non-null. This method has no try/catch, so a null reaches the
                // caller.
                val profitLossTotal =
                    ((stock.stockInfo!!.nominal!!.toFloat() - stock.buyingPrice) * (stock.numOfSharesBought)).toString()
                // With a zero buying price the rate is not computed and shows as "+100.00%".
                var profitLossRate = "100"
                if (stock.buyingPrice != 0.0f) {
                    profitLossRate =
                        ((stock.stockInfo!!.nominal!!.toFloat() - stock.buyingPrice) / (stock.buyingPrice) * 100).toString()
                }

                val formatedTotal = noDecimalFormat.format(profitLossTotal.toDouble())
                val formatedRate = twoDecimalFormat.format(profitLossRate.toDouble())
                val tempProfitLossDisplay = "$formatedTotal ($formatedRate%)"

                // A total that rounds to zero ("+0" or "-0") says nothing about direction, so the
                // rate decides the colour; gray only when both round to zero. Example: nominal
                // 10.00, buying price 10.004, 100 shares gives a total of -0.4, shown as "-0", and
                // a rate of -0.04, shown as "-0.04", so the text is red.
                if ((formatedTotal == "+0")||(formatedTotal == "-0")) {
                    if ((formatedRate == "+0.00")||(formatedRate == "-0.00")) {
                        binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.gray_AEAEAE
                            )
                        )
                    }
                    else if (tempProfitLossDisplay.contains("-")) {
                        binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red_CC0022
                            )
                        )
                    } else if (tempProfitLossDisplay.contains("+")) {
                        binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.green_27b758
                            )
                        )
                    }
                }
                else if (tempProfitLossDisplay.contains("-")) {
                    binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red_CC0022
                        )
                    )
                } else if (tempProfitLossDisplay.contains("+")) {
                    binding.stockInfoProfitLoss.profitLossValue.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.green_27b758
                        )
                    )
                }

                binding.stockInfoProfitLoss.profitLossValue.text = tempProfitLossDisplay
                binding.stockInfoProfitLoss.profitLossHoldingsValue.text = stock.numOfSharesBought.toString()
                // Shows the raw Float text, with no grouping or fixed decimals.
                binding.stockInfoProfitLoss.profitLossPriceValue.text = stock.buyingPrice.toString()
            }
        } else {
            binding.stockInfoProfitLoss.profitLoss.visibility = View.GONE
        }
    }


    private val setStockChartType = object : TypeToken<ArrayList<StockCart>>() {}

    internal fun setStockChart(response: String) {
        try {
            Log.i(TAG, "setStockChart run  ")
            // The orientation listener only starts once chart data has arrived.
            mOrientationListener?.enable()
            stockCart = Gson().fromJson(response, setStockChartType.type)

            binding.stockInfoWebview.root.visibility = View.VISIBLE
            initStockChartView()

            // first() throws on an empty list. The catch below absorbs it, leaving the chart area
            // visible with no page loaded.
            val cart = stockCart?.first()
            if (cart != null) {
                currentStockCart = cart
                Log.i(TAG, "setStockChart run load url :: ${cart.frontUrl}")
                // Taken right before loadUrl so it marks when this chart load began.
                stockChartStart = Date()
                mChartWebView?.loadUrl(cart.frontUrl)
            }
        } catch (e: Exception) {
        }
    }

    private val setTwoRelatedArticleArticleListingType = object : TypeToken<ArticleListing>() {}
    internal fun setTwoRelatedArticle(response: String) {
        try {
            val articleListing: ArticleListing =
                Gson().fromJson(response, setTwoRelatedArticleArticleListingType.type)

            val stockInfoRelatedNewsBinding = binding.stockInfoRelatedNews
            // The section is made visible before the segments are read. With fewer than two
            // segments, or one that is not ArticleSegments, the indexing or cast throws after the
            // first headline may already be set, and the catch leaves it partly filled.
            stockInfoRelatedNewsBinding.root.visibility = View.VISIBLE
            val articleSegments = articleListing.segments

            stockInfoRelatedNewsBinding.articleHeadline.text =
                (articleSegments[0] as ArticleSegments).headline
            stockInfoRelatedNewsBinding.articleHeadline2.text =
                (articleSegments[1] as ArticleSegments).headline

            TTFUtil.setTTFView(
                stockInfoRelatedNewsBinding.articleIcon,
                '\ue924',
                requireActivity().resources
            )
            TTFUtil.setTTFView(
                stockInfoRelatedNewsBinding.articleIcon2,
                '\ue924',
                requireActivity().resources
            )
            stockInfoRelatedNewsBinding.articleLayout.setOnClickListener {
                ToArticleUtil.objectToArticle(
                    mContext,
                    articleSegments[0],
                    articleSegments,
                    "",
                    (articleSegments[0] as ArticleSegments).channelChiName,
                    (articleSegments[0] as ArticleSegments).headline
                )

                FirebaseLogHelper(mContext).apply{
                    putString("screen_name", "stock_quote")
                    putString("content_type", "data")
                    putString("position", "1")
                    putString("main_tab", "個股")
                    putString("bot_tab", "報價")
                    // Zero-pads the code to five digits, so "5" becomes "00005". This runs at
                    // click time, outside the surrounding try, so a non-numeric stockCode throws
                    // there.
                    putString("stock", String.format("%05d", Integer.valueOf(stockCode)))
                    putString("quote_disp", getQuoteDisp())
                    putString("rsi_disp", getRSIDisp())
                }.logEvent("content_tap")
            }

            stockInfoRelatedNewsBinding.articleLayout2.setOnClickListener {
                ToArticleUtil.objectToArticle(
                    mContext,
                    articleSegments[1],
                    articleSegments,
                    "",
                    (articleSegments[1] as ArticleSegments).channelChiName,
                    (articleSegments[1] as ArticleSegments).headline
                )

                FirebaseLogHelper(mContext).apply{
                    putString("screen_name", "stock_quote")
                    putString("content_type", "data")
                    putString("position", "2")
                    putString("main_tab", "個股")
                    putString("bot_tab", "報價")
                    putString("stock", String.format("%05d", Integer.valueOf(stockCode)))
                    putString("quote_disp", getQuoteDisp())
                    putString("rsi_disp", getRSIDisp())
                }.logEvent("content_tap")
            }
        } catch (e: Exception) {
        }
    }

    private val setRSIType = object : TypeToken<StockRSI>() {}
    internal fun setRSI(response: String) {
        try {
            stockRSI = Gson().fromJson(response, setRSIType.type)
            val stockRSI = stockRSI
            // The card appears only when both periods exist, so either toggle position has data to
            // show.
            if(stockRSI != null && stockRSI.rsi9 != null && stockRSI.rsi14 != null)
            {
                val rsiBiding = binding.stockInfoRsi
                rsiBiding.root.visibility = View.VISIBLE
                updateRSIView()
                rsiBiding.rsiType.setOnToggleSwitchChangeListener(object : BaseToggleSwitch.OnToggleSwitchChangeListener {
                    override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
                        // The display state is updated before the view is redrawn and before
                        // logging, so the event reports the newly chosen position.
                        setRSIDisp(position)
                        updateRSIView()

                        val helper = FirebaseLogHelper(mContext).apply{
                            putString("screen_name", "stock_quote")
                            putString("content_type", "data")
                            putString("main_tab", "個股")
                            putString("sub_tab", "報價")
                            putString("bot_tab", "報價")
                            putString("stock", String.format("%05d", Integer.valueOf(stockCode)))
                            putString("quote_disp", getQuoteDisp())
                            putString("rsi_disp", getRSIDisp())
                        }
                        helper.logEvent("toggle_rsi")
                        // Each toggle logs twice: once as "toggle_rsi" and once through the
                        // no-argument logEvent.
                        helper.logEvent()
                    }
                })
            }
        } catch (e: Exception) {
        }
    }


    private fun updateRSIView(){
        val stockRSI = stockRSI
        if (stockRSI != null)
        {
            val rsiBiding = binding.stockInfoRsi
            // Toggle position 0 shows RSI 9 and position 1 shows RSI 14. Any other position, or a
            // missing value, leaves the card unchanged.
            if ((rsiBiding.rsiType.checkedTogglePosition == 0) && (stockRSI.rsi9 != null)) {
                rsiBiding.rsiName.text = mContext.getString(R.string.rsi_9_name)
                updateRSIImage(stockRSI.rsi9!!)
            } else if ((rsiBiding.rsiType.checkedTogglePosition == 1) && (stockRSI.rsi14 != null)) {
                rsiBiding.rsiName.text = mContext.getString(R.string.rsi_14_name)
                updateRSIImage(stockRSI.rsi14!!)
            }
        }
    }

    private fun updateRSIImage(rsiValue: Double){
        val rsiBiding = binding.stockInfoRsi
        rsiBiding.rsiValue.text = rsiValue.toString()
        // The bands are: 80 and above seriously overbought, 70 up to 80 overbought, above 30 and
        // below 70 neutral, above 20 up to 30 oversold, and 20 or less seriously oversold. Exactly
        // 70 counts as overbought and exactly 30 as oversold. NaN matches no band and keeps the
        // previous image.
        if (rsiValue >= 80) {
            rsiBiding.rsiImage.setImageResource(R.drawable.seriously_overbought_bar)
        }
        if ((rsiValue < 80) && (rsiValue >= 70)) {
            rsiBiding.rsiImage.setImageResource(R.drawable.overbought_bar)
        }
        if ((rsiValue < 70) && (rsiValue > 30)) {
            rsiBiding.rsiImage.setImageResource(R.drawable.neutral_bar)
        }
        if ((rsiValue <= 30) && (rsiValue > 20)) {
            rsiBiding.rsiImage.setImageResource(R.drawable.oversold_bar)
        }
        if (rsiValue <= 20) {
            rsiBiding.rsiImage.setImageResource(R.drawable.seriously_oversold_bar)
        }
    }


}
