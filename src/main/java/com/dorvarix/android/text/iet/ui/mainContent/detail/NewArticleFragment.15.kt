package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewArticleFragment : Fragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {



    lateinit var mContext: Context
    lateinit var binding: NewArticleFragmentBinding

    private var showingFullChart: Boolean = false

    private var title: String? = null
    private var articleId: String = ""
    private var signatureCode: String? = null

    //element
    private var mChartWebView: WebView? = null
    private var isCustomOpen = false
    private var isCustomClose = false

    //Chart/quote chart
    private var currentOrientation: Int = 0
    private var currentStockCart: StockCart? = null
    private var stockEnlargeIcon: CardView? = null
    private var stockWebView: WebView? = null
    private var changeChart: TabLayout? = null
    private var realTime: TextView? = null
    private var realTimeText: TextView? = null

    // Model
    var articleContentModel: ArticleContentModel? = null
    private var stockCart: ArrayList<StockCart>? = null
    private var stockCode: String? = null
    private var chartDisp: String? = null



    @SuppressLint("SetJavaScriptEnabled")
    private fun initStockChartView() {
        // Setup failures are printed and leave the chart partly wired. Failures inside the tab
        // handler are swallowed silently.
        try {
            mChartWebView = stockWebView
            changeChart!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    try {
                        val label = tab.text.toString()
                        // Tab position indexes stockCart directly, so the tabs must match the
                        // stockCart entries in the same order. An out-of-range position or a null
                        // list throws, and the catch below swallows it.
                        currentStockCart = stockCart!![tab.position]

                        FirebaseLogHelper(mContext)
                        val helper = FirebaseLogHelper(mContext)
                        helper.putString("screen_name", "stock_quote")
                        helper.putString("content_type", "data")
                        helper.putString("content_id", getArticleId())
                        helper.putString("title", getMainHeadline())
                        helper.putString("bot_tab", "\u65b0\u805e")
                        helper.putString("stock", stockCode)
                        helper.logEvent()


                        val quoteHelper = FirebaseLogHelper(mContext)
                        quoteHelper.putString("screen_name", "article")
                        quoteHelper.putString("content_type", "detail")
                        quoteHelper.putString("stock", stockCode)
                        quoteHelper.putString("content_id", getArticleId())
                        quoteHelper.putString("title", getMainHeadline())
                        quoteHelper.putString("bot_tab", "\u65b0\u805e")
                        quoteHelper.logEvent("stock_quote")

                        // chartDisp is the tab label turned into a short code. The one-day label
                        // maps to "1d". Other labels swap their unit characters, e.g. "3月" becomes
                        // "3m" and "1年" becomes "1y".
                        chartDisp =  when (label) {
                            getString(R.string.general_one_day) -> {
                                "1d"
                            }
                            else -> {
                                label.replace("天","d").replace("月","m").replace("年","y")
                            }
                        }

                        firebaseLogUtil.putString("chart_disp", chartDisp)
                        // The inline chart loads frontUrl. The full-screen activity gets mainUrl
                        // instead.
                        mChartWebView!!.loadUrl(currentStockCart!!.frontUrl)

                        firebaseLogUtil.logEvent("toggle_chart")
                        firebaseLogUtil.logEvent()
                    }catch (e:Exception){ }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
            stockEnlargeIcon!!.setOnClickListener { showFullScreenChart() }
            // The transparent background lets the card behind the chart show through.
            mChartWebView!!.setBackgroundColor(0x00000000)
            // A tap without dragging opens the full screen chart
            mChartWebView!!.setOnTouchListener(object : View.OnTouchListener {
                var FINGER_RELEASED = 0
                var FINGER_TOUCHED = 1
                var FINGER_DRAGGING = 2
                var FINGER_UNDEFINED = 3
                var fingerState = FINGER_RELEASED
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // A second ACTION_DOWN while not released (e.g. another finger) moves
                            // to FINGER_UNDEFINED. Only DOWN from released counts as a clean
                            // touch.
                            fingerState = if (fingerState == FINGER_RELEASED) FINGER_TOUCHED else FINGER_UNDEFINED
                        }
                        MotionEvent.ACTION_UP -> {
                            // Any state except FINGER_DRAGGING opens the chart on release,
                            // including FINGER_UNDEFINED from multi-touch or other actions.
                            if (fingerState != FINGER_DRAGGING) {
                                fingerState = FINGER_RELEASED
                                // This marks the chart as opened by a tap on the inline chart. It
                                // is passed to the chart activity as IS_CUSTOM_OPEN.
                                isCustomOpen = true
                                showFullScreenChart()
                            } else if (fingerState == FINGER_DRAGGING) fingerState = FINGER_RELEASED
                        }
                        // Movement only counts as a drag after a clean DOWN. Movement from any
                        // other state becomes FINGER_UNDEFINED.
                        MotionEvent.ACTION_MOVE -> fingerState = if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING) FINGER_DRAGGING else FINGER_UNDEFINED
                        else -> fingerState = FINGER_UNDEFINED
                    }
                    return true
                }
            })
            val webSettings = mChartWebView!!.settings
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // JavaScript is needed for the chart pages loaded from the stock cart URLs.
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            mChartWebView!!.webChromeClient = object : WebChromeClient() {}
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun showFullScreenChart() {
        try {
            // This flag is set before launching, so repeated taps cannot start a second chart
            // activity while it is true.
            if (!showingFullChart) {
                showingFullChart = true
                val helper = FirebaseLogHelper(mContext)
                helper.putString("screen_name", "article")
                helper.putString("content_type", "detail")
                helper.putString("content_id", articleId)
                helper.putString("title", getMainHeadline())
                helper.putString("bot_tab", "\u65b0\u805e")
                helper.putString("stock", stockCode)
                helper.logEvent("stock_quote")


                // This reuses the same helper, so chart_tap carries every field put for
                // stock_quote plus chart_disp.
                helper.putString("chart_disp", chartDisp)
                helper.logEvent("chart_tap")

                val intent = Intent(mContext, StockChartActivity::class.java)
                intent.putExtra("CHART_URL", currentStockCart!!.mainUrl)
                intent.putExtra("ORIENTATION", currentOrientation)
                intent.putExtra("IS_CUSTOM_OPEN", isCustomOpen)
                intent.putExtra("IS_CUSTOM_CLOSE", isCustomClose)
                // The stock code is zero-padded to five digits, e.g. "5" gives "00005". A null or
                // non-numeric code throws here, is printed, and no activity starts.
                val stockId = String.format("%05d", stockCode!!.toInt())
                intent.putExtra("STOCK_ID", stockId)
                intent.putExtra("QUOTE_DISP", getQuoteDisp())
                intent.putExtra("RSI_DISP", getRSIDisp())
                intent.putExtra("CHART_DISP", chartDisp)
                intent.putExtra("CONTENT_ID", articleId)
                intent.putExtra("TITLE", getMainHeadline())
                // The result for this chart activity comes back under request code 1234.
                startActivityForResult(intent,1234)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            // The stock table is hidden before the configuration change is applied. It is shown
            // again 1000 ms later, and only when stock content is non-empty.
            setStockTableGone()
            super.onConfigurationChanged(newConfig)
            // Orientations other than portrait and landscape are recorded as an empty string.
            val orientation: String = when (newConfig.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "portrait"
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                else -> ""
            }
            val helper = FirebaseLogHelper(mContext)
            helper.putString("screen_name", "article")
            helper.putString("content_type", "detail")
            helper.putString("content_id", articleId)
            helper.putString("title", getMainHeadline())
            helper.putString("bot_tab", "\u65b0\u805e")
            helper.putString("screen_orientation", orientation)

            Handler().postDelayed({
                val stockC = stockViewModel.stockContent.value
                if (!stockC.isNullOrEmpty()){
                    setStockTableVisible()
                }
            },1000)


        }catch (e:Exception){}
    }

    @SuppressWarnings("deprecation")
    private fun setStockFooter(realTimeString: String) {
        try {
            // Logged-in users see only the time. Everyone else also gets the delay notice text and
            // the delay label made visible.
            if (LoginUtil.isLogin()) {
                binding.stockFooterInner.realTime.text = realTimeString
            } else {
                binding.stockFooterInner.realTimeText.text = mContext?.resources?.getString(R.string.delay_time_portfolio)
                binding.stockFooterInner.realTime.text = realTimeString
                binding.stockFooterInner.delayFifthteenMin.visibility = View.VISIBLE
            }
            binding.stockFooterInner.condition.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://content.example/content/tc/disclaimer.php ")
                // FLAG_ACTIVITY_NEW_TASK lets the browser open from mContext even when it is not
                // an Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /* START Article Content getter */
    fun getMainHeadline(): String {
        // These getters fall back to "" when any link in the chain is null, so logging calls
        // always receive a non-null string.
        return articleContentModel?.articleInformation?.headline?.main ?: ""
    }

    fun getMainTab(): String {
        return articleContentModel?.editorialIcon?.title ?: ""
    }

    fun getContentImportName(): String {
        return articleContentModel?.articleInformation?.source?.channelNameChi?.toString()?: ""
    }

    fun getContentId(): String {
        // Unlike the other getters, a missing id yields the text "null", not an empty string.
        return articleContentModel?.articleInformation?.id.toString()
    }

    fun getSectionName(): String {
        return articleContentModel?.articleInformation?.source?.sectionName ?: ""
    }

    fun getSectionId(): String {
        return articleContentModel?.articleInformation?.source?.sectionId ?: ""
    }

    private fun getChannelId(): String {
        return articleContentModel?.articleInformation?.source?.channelId ?: ""
    }

    private fun getChannelName(): String {
        return articleContentModel?.articleInformation?.source?.channelName ?: ""
    }

    /**
     * 評論員名稱
     */
    internal fun getColumnName(): String? {
        // The columnist getters return null rather than "" when the data is missing, so callers
        // must handle null.
        return articleContentModel?.articleInformation?.source?.column
    }

    /**
     * 評論員搜尋名稱
     */
    internal fun getSearchColumnName(): String? {
        return articleContentModel?.articleInformation?.source?.searchColumn
    }

    /**
     * 評論員照片URL
     */
    internal fun getColumnIconUrl(): String? {
        return articleContentModel?.articleInformation?.source?.columnistIconUrl
    }

    private fun getEditorialSignature(): String {
        return articleContentModel?.editorialIcon?.appNavigation?.custom?.page?.signatureCode ?: ""
    }

    private fun getIsPaidArticle(): Boolean {
        return articleContentModel?.articleInformation?.isPaid ?: false
    }

    private fun getEditorialPageId(): String {
        return articleContentModel?.editorialIcon?.appNavigation?.custom?.page?.page ?: ""
    }

    private fun getCategoryId(): String {
        return articleContentModel?.articleInformation?.source?.categoryId ?: ""
    }
    /* END Article Content getter */

}
