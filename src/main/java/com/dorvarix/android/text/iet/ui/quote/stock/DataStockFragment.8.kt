package com.dorvarix.android.text.iet.ui.quote.stock

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.util.Log
import android.view.MotionEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.specificStock.SpecificStockFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class DataStockFragment() : Fragment() {

    private val TAG = javaClass.simpleName

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    lateinit var binding: DataStockFragmentBinding
    lateinit var stockCode: String
    lateinit var mContext: Context

    private var mChartWebView: WebView? = null
    private var stockCart: ArrayList<StockCart>? = null
    private var currentStockCart: StockCart? = null
    private var stockChartStart: Date? = null
    private var isCustomOpen = false
    private var chartDisp: String? = null

    private fun toggleStockMain(isShowMore: Boolean) {
        // Runs before the logging so that quote_disp records the state just chosen.
        setQuoteDisp(isShowMore)
        val helper = FirebaseLogHelper(mContext)
        helper.putString("screen_name", "stock_quote")
        helper.putString("content_type", "data")
        helper.putString("main_tab", "\u500b\u80a1")
        helper.putString("sub_tab", "\u5831\u50f9")
        helper.putString("bot_tab", "\u5831\u50f9")
        // Pads the code to five digits, e.g. "5" becomes "00005"; a non-numeric stockCode throws
        // NumberFormatException here.
        helper.putString("stock", String.format("%05d", stockCode.toInt()))
        helper.putString("quote_disp", getQuoteDisp())
        helper.putString("rsi_disp", getRSIDisp())
        helper.logEvent("toggle_quote")
        helper.logEvent()
    }

    private fun initStockChartView() {
        mChartWebView = binding.stockInfoWebview.stockWebView
        binding.stockInfoWebview.changeChart.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {//選圖表
                // A tab with no text returns before anything is loaded or logged.
                val text = tab?.text ?: return
                // Tab text is matched against StockCart names, which are set as tab labels below.
                // If no entry matches, nothing loads but the event is still logged.
                val selectedStockCart = stockCart?.firstOrNull { it.name == text }
                if (selectedStockCart != null) {
                    currentStockCart = selectedStockCart
                    // Marks a chart load in progress; the chrome client clears it once the page
                    // reaches 100%.
                    stockChartStart = Date()
                    mChartWebView?.loadUrl(selectedStockCart.frontUrl)
                }
                val helper = FirebaseLogHelper(mContext)
                helper.putString("screen_name", "stock_quote")
                helper.putString("content_type", "data")
                helper.putString("main_tab", "\u500b\u80a1")
                helper.putString("sub_tab", "\u5831\u50f9")
                helper.putString("bot_tab", "\u5831\u50f9")
                helper.putString("stock", String.format("%05d", stockCode.toInt()))
                helper.putString("quote_disp", getQuoteDisp())
                helper.putString("rsi_disp", getRSIDisp())
                // tab label with its day / month / year units shortened to d / m / y
                chartDisp = if (text == getString(R.string.general_one_day)) {
                    "1d"
                } else {
                    text.toString().replace("\u5929", "d").replace("\u6708", "m").replace("\u5e74", "y")
                }
                // Kept in a field so the full-screen events reuse the last chosen chart label; it
                // is null until a tab has been selected.
                helper.putString("chart_disp", chartDisp)
                helper.logEvent("toggle_chart")
                helper.logEvent()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        try {
            // A null stockCart, or fewer tabs than entries, throws inside the try. Tabs named
            // before the failure keep their new text, and the rest keep their old labels.
            for (i in stockCart!!.indices) {
                binding.stockInfoWebview.changeChart.getTabAt(i)!!.text = stockCart!![i].name
            }
        } catch (e: Exception) {
            Log.e(TAG, "set tab name error: $e")
        }
        binding.stockInfoWebview.stockEnlargeIcon.setOnClickListener {
            // Set before opening full screen, so the flag is already true while it opens.
            isCustomOpen = true
            showFullScreenChart(270)
            FirebaseLogUtil.logFirebaseEvent( //4515, full_screen
                firebaseLogUtil = firebaseLogUtil,
                ajIndex = "4515",
                abIndex = "data",
                abvIndex = "stock_quote",
                aaIndex = "full_screen",
                zdIndex = chartDisp,
                acIndex = "\u5831\u50f9",
                adIndex = "\u7d44\u5408",
                aeIndex = "\u5831\u50f9",
                inIndex = stockCode,
                afIndex = getQuoteDisp(),
                exIndex = getRSIDisp()
            )
            FirebaseLogUtil.logFirebaseEvent( //4515, sv
                firebaseLogUtil = firebaseLogUtil,
                ajIndex = "4515",
                abIndex = "data",
                abvIndex = "stock_quote",
                aaIndex = "sv",
                acIndex = "chart",
                adIndex = "\u7d44\u5408",
                inIndex = stockCode,
                afIndex = getQuoteDisp(),
                zdIndex = chartDisp
            )
            FirebaseLogUtil.logFirebaseEvent( //4515, stock_quote
                firebaseLogUtil = firebaseLogUtil,
                ajIndex = "4515",
                abIndex = "data",
                abvIndex = "stock_quote",
                aaIndex = "stock_quote",
                acIndex = "\u5831\u50f9",
                adIndex = "\u7d44\u5408",
                aeIndex = "\u5831\u50f9",
                inIndex = stockCode,
                afIndex = getQuoteDisp(),
                exIndex = getRSIDisp(),
                zdIndex = chartDisp
            )
        }

        // Color 0 is fully transparent, so the fragment's background shows through the page.
        mChartWebView!!.setBackgroundColor(0)// 页面背景色
        mChartWebView!!.settings.apply {
            @Suppress("DEPRECATION")
            setLoadWithOverviewMode(true)
            // With overview mode, this scales the page to fit the view's width.
            useWideViewPort = true
            javaScriptEnabled = true // 支持js
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        mChartWebView!!.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    if (stockChartStart != null) {
                        stockChartStart = null
                    }
                }
            }
        }
        mChartWebView!!.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            }
        }
        mChartWebView!!.isFocusable = false
        // While a finger is down or moving on the chart, the pager, scroll view and swipe-refresh
        // are locked so the drag goes to the chart. They are unlocked on up or cancel; without the
        // cancel case they could stay locked. Every branch returns false, so the WebView still
        // gets each event.
        mChartWebView!!.setOnTouchListener { _, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if (activity is StockActivity) {
                        (activity as StockActivity).binding.viewPager2.isUserInputEnabled = false
                    } else if (activity is MainActivity && parentFragment is SpecificStockFragment) {
                        (parentFragment as SpecificStockFragment).binding.viewPager2.isUserInputEnabled = false
                    }

                    binding.scrollView.setScrollingEnabled(false)
                    binding.laySwipe.isEnabled = false
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (activity is StockActivity) {
                        (activity as StockActivity).binding.viewPager2.isUserInputEnabled = true
                    } else if (activity is MainActivity && parentFragment is SpecificStockFragment) {
                        (parentFragment as SpecificStockFragment).binding.viewPager2.isUserInputEnabled = true
                    }

                    binding.scrollView.setScrollingEnabled(true)
                    binding.laySwipe.isEnabled = true
                    return@setOnTouchListener false
                }
                else -> return@setOnTouchListener false
            }
        }
    }
}
