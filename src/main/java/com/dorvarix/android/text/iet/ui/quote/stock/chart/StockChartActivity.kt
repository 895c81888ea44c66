/*
 * Loads a chart URL from the launching intent into a full-screen WebView and returns to the caller
 * when the chart is closed. The chart closes on back, on a page call to the JavaScript bridge, or
 * when the device is held near portrait. The flags isCustomOpen, isCustomClose and
 * currentOrientation arrive as extras, are changed by the orientation listener and are sent back
 * by onFinish. The listener is created in onCreate, enabled in onResume and disabled in onPause;
 * delayed checks it posts on the handler are cleared in onDestroy.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.chart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.dorvarix.news.databinding.StockWebviewChartFullscreenBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the stock chart in full screen mode
 */
@AndroidEntryPoint
class StockChartActivity : Hilt_StockChartActivity() {
    lateinit var binding: StockWebviewChartFullscreenBinding

    private lateinit var mOrientationListener: OrientationEventListener
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last reading from the orientation listener in degrees, seeded from the ORIENTATION extra and
     * returned to the caller in onFinish.
     */
    var currentOrientation: Int = 0
    /**
     * While true, readings only serve to clear this flag once the device tilts into 50..170 or
     * 190..310, and holding portrait does not close the screen.
     */
    var isCustomOpen: Boolean = false
    /**
     * While true, settling into landscape leaves isCustomOpen alone; it is cleared once the device
     * is held near portrait.
     */
    var isCustomClose: Boolean = false
    private var stockId: String? =null
    private var rsiDisp: String? = null

    private var quoteDisp: String? = null
    private var chartDisp: String? = null

    private var contentId: String? = null
    private var title: String? = null
    /**
     * Set from the CHART_URL extra, with an empty string when the bundle lacks that key.
     */
    private lateinit var chartUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StockWebviewChartFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            chartUrl = it.getString(CHART_URL, "")
            currentOrientation = it.getInt(ORIENTATION, 0)
            isCustomOpen = it.getBoolean(IS_CUSTOM_OPEN)
            isCustomClose = it.getBoolean(IS_CUSTOM_CLOSE)
            stockId = it.getString(STOCK_ID)
            rsiDisp = it.getString(RSI_DISP)
            quoteDisp = it.getString(QUOTE_DISP)
            chartDisp = it.getString(CHART_DISP)
            contentId = it.getString(CONTENT_ID)
            title = it.getString(TITLE)
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        Log.d(TAG, "chartUrl: $chartUrl")
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        binding.mFullWebView.webViewClient = object : WebViewClient() {}
        binding.mFullWebView.loadUrl(chartUrl)

        // initListener must run here because mOrientationListener is lateinit and onResume and
        // onPause use it.
        initFullscreenCharts()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks while the screen is not in front; onResume enables them again.
        mOrientationListener.disable()
    }

    override fun onDestroy() {
        // Drops pending delayed orientation checks so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from enabling the listener or logging is swallowed, so resume always
        // completes.
        try {
            mOrientationListener.enable()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "stock_quote")
                .putString("content_type", "data")

            contentId?.let {
                firebaseLogUtil.putString("content_id", it)
            }

            title?.let {
                firebaseLogUtil.putString("title", it)
            }

            firebaseLogUtil.putString("bot_tab", "新聞")

            stockId?.let {
                firebaseLogUtil.putString("stock", it)
            }

            chartDisp?.let {
                firebaseLogUtil.putString("chart_disp", it)
            }
            firebaseLogUtil.logEvent()
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // Back counts as an explicit close, so the caller gets isCustomClose true and isCustomOpen
        // false.
        isCustomOpen = false
        isCustomClose = true
        onFinish()
        super.onBackPressed()
    }

    /**
     * Sets RESULT_OK with the orientation and both flags, then logs a chart_close event and an sv
     * event, then finishes. The two events are built on the same cleared logger with different tab
     * fields, and only the first carries chart_disp. It is reached from back, the page bridge and
     * the delayed portrait check.
     */
    internal fun onFinish() {
        val returnIntent = Intent()
        returnIntent.putExtra(ORIENTATION, currentOrientation)
        returnIntent.putExtra(IS_CUSTOM_OPEN, isCustomOpen)
        returnIntent.putExtra(IS_CUSTOM_CLOSE, isCustomClose)
        setResult(Activity.RESULT_OK, returnIntent)

        firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "chart")
            .putString("bot_tab", "報價")

        stockId?.let {
            firebaseLogUtil.putString("stock", it)
        }
        quoteDisp?.let {
            firebaseLogUtil.putString("quote_disp", it)
        }
        rsiDisp?.let {
            firebaseLogUtil.putString("rsi_disp", it)
        }
        chartDisp?.let {
            firebaseLogUtil.putString("chart_disp", it)
        }

        firebaseLogUtil.putString("event_id", "4516")
        firebaseLogUtil.logEvent("chart_close")

        firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("sub_tab", "報價")
            .putString("bot_tab", "報價")
        stockId?.let {
            firebaseLogUtil.putString("stock", it)
        }
        quoteDisp?.let {
            firebaseLogUtil.putString("quote_disp", it)
        }
        rsiDisp?.let {
            firebaseLogUtil.putString("rsi_disp", it)
        }
        firebaseLogUtil.putString("event_id", "4516")
        firebaseLogUtil.logEvent("sv")

        finish()
    }

    private fun initListener() {
        mOrientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                if (isCustomOpen) {
                    when (orientation) {
                        in 50..170, in 190..310 -> {
                            // Stop to IsCustomOpen state
                            isCustomOpen = false
                        }
                    }
                } else {
                    // Difference from the previous reading, e.g. 92 after 85 gives 7, which is
                    // within ±20 and schedules a check.
                    val countRange = orientation - currentOrientation
                    Log.i(TAG, "countRange = $countRange currentOrientation = $currentOrientation")
                    // Stored before the delayed check runs, so the check uses the newest reading
                    // rather than the one that posted it.
                    currentOrientation = orientation

                    // Each small step posts its own 1.5 s callback, so a steady device queues
                    // several checks.
                    if (countRange <= 20 && countRange >= -20) {
                        handler.postDelayed({
                            // Skips checks once finish has begun, so onFinish does not run a
                            // second time.
                            if (isFinishing) return@postDelayed
                            when (currentOrientation) {
                                in 80..100, in 260..280 -> {
                                    if (!isCustomClose) {
                                        isCustomOpen = false
                                    }
                                }
                                in 340..360, in 0..20 -> {
                                    isCustomClose = false
                                    if (!isCustomOpen) {
                                        onFinish()
                                    }
                                }
                            }
                        }, 1500L)
                    }
                }
            }
        }
    }

    /**
     * Enables JavaScript and wide-viewport layout, and exposes a bridge named "android" to the
     * page; its onClose ignores the message and closes the chart like back does.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initFullscreenCharts() {
        binding.mFullWebView.run {
            isHorizontalScrollBarEnabled = false

            settings.run {
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
            }

            addJavascriptInterface(object {
                @JavascriptInterface
                @Suppress("UNUSED_PARAMETER")
                fun onClose(message: String) {
                    isCustomOpen = false
                    isCustomClose = true
                    onFinish()
                }
            }, "android")

        }
    }

    /**
     * The ORIENTATION and both flag keys are used in the launch intent and in the result intent.
     */
    companion object {
        const val TAG = "StockChartActivity"

        const val CHART_URL = "CHART_URL"
        const val ORIENTATION = "ORIENTATION"
        const val IS_CUSTOM_OPEN = "IS_CUSTOM_OPEN"
        const val IS_CUSTOM_CLOSE = "IS_CUSTOM_CLOSE"

        const val STOCK_ID = "STOCK_ID"
        const val RSI_DISP = "RSI_DISP"
        const val QUOTE_DISP = "QUOTE_DISP"
        const val CHART_DISP = "CHART_DISP"
        const val CONTENT_ID = "CONTENT_ID"
        const val TITLE = "TITLE"
    }
}
