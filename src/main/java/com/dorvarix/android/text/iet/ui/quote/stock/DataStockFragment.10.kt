package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.stock.StockHoldingAdapter
import com.dorvarix.android.text.iet.model.data.buySellRatio.BuySellRatio
import com.dorvarix.android.text.iet.model.data.buySellRatio.StockBuySellRatio
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var binding: DataStockFragmentBinding
    lateinit var mContext: Context


    lateinit var stockHoldingAdapter: StockHoldingAdapter

    var buySellRatioPosition: Int? = null

    private lateinit var stockHoldingUrl: String
    private var start = 0
    private var end = 0
    private var ga_stockCode : String? = null

    fun setBuySellRatio(response: String) {
        // Records the container's child count at the time of the call, before any parsing.
        buySellRatioPosition = binding.stockInfoLayout.childCount

        // Any failure to parse or bind is swallowed, so a bad response never reaches the caller.
        try {
            binding.stockInfoBuySellRatio.root.visibility = View.VISIBLE

            val gson = Gson()
            val buySellRatio: StockBuySellRatio = gson.fromJson(response, object : TypeToken<StockBuySellRatio>() {}.type)

            initBuySellRatioBar(buySellRatio)

        } catch (e: Exception) {
        }
    }

    private fun initBuySellRatioBar(buySellRatio: StockBuySellRatio) {

        val totalBuySellRatio = buySellRatio.content.total
        val blockBuySellRatio = buySellRatio.content.block

        binding.apply {
            stockInfoBuySellRatio.apply {
                val totalBar = totalBar
                setBuySellRatioBar(totalBar, totalBuySellRatio)

                val blockBar = blockBar
                setBuySellRatioBar(blockBar, blockBuySellRatio)

                // An empty vwap is shown as "0.000" rather than a blank field.
                if (totalBuySellRatio.vwap.isNotEmpty()) {
                    val total = totalVwap
                    total.text = totalBuySellRatio.vwap
                } else {
                    totalVwap.text = "0.000"
                }

                if (blockBuySellRatio.vwap.isNotEmpty()) {
                    blockVwap.text = blockBuySellRatio.vwap
                } else {
                    blockVwap.text = "0.000"
                }
            }
        }

    }

    private fun setBuySellRatioBar(
        view: LinearLayout,
        buySellRatio: BuySellRatio
    ) {
        // Clears any earlier segments so repeated calls redraw the bar and do not add to it.
        view.removeAllViews()

        // Exactly zero on all four values means no data, and four zero weights would leave the bar
        // blank, so one grey segment with weight 100 fills the whole width instead. The toInt
        // checks truncate, so values below 1 also count as zero.
        if (buySellRatio.am_bid.toInt() == 0 && buySellRatio.pm_bid.toInt() == 0 && buySellRatio.pm_ask.toInt() == 0 && buySellRatio.am_ask.toInt() == 0) {
            val totalDefaultColorBar = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 100f)
                setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_f1_3D3c3c
                    )
                )

            }
            view.addView(totalDefaultColorBar)
        } else {

            // Each segment has width 0 and a weight equal to its percentage, so the LinearLayout
            // shares the width in proportion. For example, 30, 20, 25 and 25 give segments taking
            // 30%, 20%, 25% and 25% of the bar.
            val green1 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.am_bid.toFloat()
                )
                setBackgroundColor(getColors()[0])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                // Segments under 10% get no label, since a narrow segment cannot fit the text.
                if (buySellRatio.am_bid.toInt() >= 10) {
                    text = "${buySellRatio.am_bid.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(green1)

            val green2 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.pm_bid.toFloat()
                )
                setBackgroundColor(getColors()[1])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.pm_bid.toInt() >= 10) {
                    text = "${buySellRatio.pm_bid.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(green2)

            val red1 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.pm_ask.toFloat()
                )
                // Index 3 is the light red and index 2 the dark red, so the order is dark green,
                // light green, light red, dark red, with the dark shades at the two ends.
                setBackgroundColor(getColors()[3])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.pm_ask.toInt() >= 10) {
                    text = "${buySellRatio.pm_ask.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(red1)

            val red2 = TextView(mContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buySellRatio.am_ask.toFloat()
                )
                setBackgroundColor(getColors()[2])
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                if (buySellRatio.am_ask.toInt() >= 10) {
                    text = "${buySellRatio.am_ask.toInt()}%"
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            view.addView(red2)

        }

    }

    /**
     * The order of this list is relied on by index in setBuySellRatioBar: 0 dark green, 1 light
     * green, 2 dark red, 3 light red.
     */
    private fun getColors(): MutableList<Int> {
        val greenDark = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_green_dark
        )
        val greenLight = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_green
        )
        val redDark = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_red_dark
        )
        val redLight = ContextCompat.getColor(
            requireContext(),
            R.color.buy_sell_ratio_red
        )
        val list: MutableList<Int> = mutableListOf<Int>()
        list.add(greenDark)
        list.add(greenLight)
        list.add(redDark)
        list.add(redLight)
        return list
    }

    fun setStockHolding(response: String) {
        try {
            val gson = Gson()
            val stockHoldingList: ArrayList<StockHolding> = gson.fromJson(response, object : TypeToken<ArrayList<StockHolding>>() {}.type)
            // An empty list returns before the section is made visible.
            if (stockHoldingList.isEmpty()) {
                return
            }
            binding.apply {
                stockInfoHoldingChange.apply {
                    root.visibility = View.VISIBLE
                    stockHolding.apply {
                        this.layoutManager = LinearLayoutManager(mContext)
                        // Each call builds a new adapter and replaces the click listener, so state
                        // from an earlier response is not kept.
                        stockHoldingAdapter = StockHoldingAdapter(mContext, stockHoldingList)
                        this.adapter = stockHoldingAdapter
                    }

                    moreBtn.apply {
                        setOnClickListener {
                            // Increment start and end value by 5
                            start += 5
                            end += 5
                            // Both bounds move by 5 on every tap, before the request is made, so
                            // the window width end minus start stays fixed. For example, 0 to 4
                            // becomes 5 to 9.
                            UrlUtil.fetchApi(
                                mContext,
                                stockHoldingUrl,
                                "GET",
                                "&startNum=$start&endNum=$end",
                                LoadMoreStockHoldingCallback(this@DataStockFragment, it)
                            )

                            FirebaseLogHelper(this@DataStockFragment.context).apply {
                                this.putString("screen_name","stock_quote")
                                this.putString("content_type","data")
                                // The stock code may be null here and is logged as it is.
                                this.putString("stock",ga_stockCode)
                                this.logEvent("eq_tap")
                            }


                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

}
