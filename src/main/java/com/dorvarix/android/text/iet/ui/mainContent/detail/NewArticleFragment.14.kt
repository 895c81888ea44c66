package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class NewArticleFragment : Fragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil


    internal lateinit var mContext: Context

    internal var relatedStockFooter: LinearLayout? = null


    private var realTimeString: String? = null
    private var articleId: String? = ""

    private var    relatedStockHeader: LinearLayout? = null
    private var relatedStockInfoWebview: LinearLayout? = null
    private var mChartWebView: WebView? = null
    private var changeChart: TabLayout? = null
    private var stockChartStart: Date? = null
    private var currentStockCart: StockCart? = null
    private var stockCart: ArrayList<StockCart>? = null
    private var stockQuoteViewCreator: StockQuoteViewCreator? = null
    private var stockQuoteLayout: LinearLayout? = null
    private lateinit var stockActivity: StockActivity

    private var stockCode: String? = null
    private var sectorName: String? = null

    private var fetchApiCallback: UrlUtil.FetchApiCallback? = null
    private var isFirstTimeFilter = false


    private val filterList = ArrayList<String>()
    private val homeList = ArrayList<HomeListDetail>()
    private var selectedPosition: Int = 0


    // filter (stock call back)
    override fun setSelectedPosition(pos: Int) {
        // Any exception here, including a pos outside filterList, is caught by the outer catch and
        // only printed.
        try {
            selectedPosition = pos
            // With no filter entries there is no code to show, so nothing is fetched or logged.
            if (filterList.size <= 0) {
                return
            }

            stockCode = filterList[pos]

            lifecycleScope.launch {
                // The assertion holds because stockCode was just set from filterList.
                getStockViewModel().getStockQuoteDetail(stockCode!!)
            }
            // POST body for the selected code, e.g. "00700" gives
            // "&code=00700&theme=&forArticleDetails=true".
            val text =
                "&code=${filterList[pos]}&theme=&forArticleDetails=true"


            UrlUtil.fetchApi(
                mContext,
                "https://textapp.news.example/app/text-api-v5/stock/stock-home-list",
                "POST",
                text,
                object : UrlUtil.FetchApiCallback() {
                    override fun responseString(response: String) {
                        try {
                            val gson = Gson()
                            val responseObject = JSONObject(response)
                            // The "details" array maps to HomeListDetail entries; a missing key
                            // throws JSONException, which the catch below swallows.
                            val list = responseObject.getJSONArray("details")
                            val definiteType: Type =
                                object : TypeToken<ArrayList<HomeListDetail>>() {}.type
                            val stockList: ArrayList<HomeListDetail> =
                                gson.fromJson(list.toString(), definiteType)
                            // Replaces rather than appends, so homeList only holds the latest
                            // selection's entries.
                            homeList.clear()
                            homeList.addAll(stockList)

                            // The chart stays hidden until a sector response arrives and
                            // setStockChart shows it again.
                            relatedStockInfoWebview!!.visibility = View.GONE

                            // The loop variable shadows the homeList field, and the destructured
                            // sectorName shadows the field of that name.
                            for (homeList in stockList) {
                                // Takes components 3, 5 and 9 of HomeListDetail by position, so
                                // reordering its properties changes these values.
                                val (_, _, sectorId, _, sectorName, _, _, _, jsonUrl) = homeList

                                // Reassigned on every pass, so the field keeps only the last
                                // entry's callback; each request still holds its own.
                                fetchApiCallback = object : UrlUtil.FetchApiCallback() {
                                    override fun responseString(response: String) {
                                        // Chart data of the plate the stock belongs to
                                        if (!sectorId.isNullOrEmpty()) {
                                            setStockChart(response)
                                        }
                                    }
                                }
                                // One request per entry, so several entries can each call
                                // setStockChart and the last response to arrive wins.
                                UrlUtil.fetchApi(
                                    mContext,
                                    jsonUrl,
                                    sectorName,
                                    fetchApiCallback!!
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })

            // The flag is reset to false at the end of every call, so these events are sent on
            // each selection.
            if (!isFirstTimeFilter) {
                try {
                    // clear() runs before each event so parameters from the previous event don't
                    // carry over.
                    firebaseLogUtil.apply {
                        clear()
                        putString("screen_name", "detail")
                        putString("content_type", "article")
                        putString("content_id", articleId ?: "")
                        putString("title", mainHeadline ?: "")
                        putString("bot_tab", "新聞")
                        putString("event_id", "9049")

                        logEvent()

                        clear()
                        putString("screen_name", "article")
                        putString("content_type", "data")
                        // "0" stands in when no code is set, so the parameter is never null.
                        putString("stock", (stockCode ?: "0"))
                        putString("content_id", articleId ?: "")
                        putString("title", mainHeadline ?: "")
                        putString("bot_tab", "新聞")
                        putString("tap_element", stockCode ?: "0")
                        putString("event_id", "9049")
                        logEvent("stock_filter_tap")

                        clear()
                        putString("screen_name", "article")
                        putString("content_type", "detail")
                        putString("stock", stockCode ?: "0")
                        putString("content_id", articleId ?: "")
                        putString("title", mainHeadline ?: "")
                        putString("bot_tab", "新聞")
                        putString("event_id", "9049")
                        logEvent("stock_quote")
                    }
                } catch (e: Exception) {
                    // logging failures are ignored
                }
            }
            isFirstTimeFilter = false
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * All four views must be bound before this runs, or the assertions throw.
     */
    fun setStockTableVisible() {
        relatedStockHeader!!.visibility = View.VISIBLE
        relatedStockFooter!!.visibility = View.VISIBLE
        stockQuoteLayout!!.visibility = View.VISIBLE
        stockQuoteViewCreator!!.view.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
    }

    fun setStockTableGone() {
        relatedStockHeader!!.visibility = View.GONE
        relatedStockFooter!!.visibility = View.GONE
        stockQuoteViewCreator!!.view.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.GONE
    }

    fun setStockData(stockInfo: ContentStockInfoNested) {
        try {
            setStockTableVisible()
            // The callback is set before setStockData so clicks on the new quote view are handled.
            stockQuoteViewCreator?.stockQuoteViewCallback = object : StockQuoteViewCreator.StockQuoteViewCallback{
                override fun onAddToStockBtnClick() {
                }

                override fun onIndexIconClick(priceLayout: ConstraintLayout, type: StockQuoteViewCreator.IndexIconType) {

                }

                override fun onMoreActionBtnClick() {
                }

                override fun onShareBtnClick() {
                }

                // Toggle, code and sector taps all open the stock page and send the same three
                // events.
                override fun onToggleStockMain(isShowMore: Boolean, stockCode: String) {
                    stockQuoteViewCreator?.initStockActivity(stockCode)
                    onClickStockQuoteFirebaseLog(stockCode)
                }

                override fun onStockCodeClick(stockCode: String) {
                    stockQuoteViewCreator?.initStockActivity(stockCode)
                    onClickStockQuoteFirebaseLog(stockCode)
                }

                override fun onStockPlateClick(
                    sectorId: String,
                    sectorName: String,
                    stockCode: String
                ) {
                    stockQuoteViewCreator?.initStockActivity(stockCode)
                    onClickStockQuoteFirebaseLog(stockCode)
                }

                override fun onShorSellClick() {

                }

            }

            stockQuoteViewCreator!!.setStockData(stockInfo)
            stockQuoteViewCreator!!.setToStockActivity(stockInfo.code.toString())



            // The exchange time gets an " HKT" suffix for the footer, e.g. "16:08" becomes "16:08
            // HKT".
            realTimeString = stockInfo.sehkTime + " HKT"
            realTimeString?.let {
                setStockFooter(it)
            }
        }catch (err: Exception){
            err.printStackTrace()
        }
    }

    /**
     * Sends three events under event_id 9076; any failure is ignored so a tap never fails on
     * logging.
     */
    private fun onClickStockQuoteFirebaseLog(stockId: String?){
        try {
            firebaseLogUtil?.apply {
                clear()
                putString("screen_name", "stock_quote")
                putString("content_type", "data")
                putString("stock", stockId ?: "0")
                putString("bot_tab", "組合")
                putString("event_id", "9076")
                logEvent()

                clear()
                putString("screen_name", "article")
                putString("content_type", "detail")
                putString("stock", stockId ?: "0")
                putString("content_id", articleId ?: "")
                putString("title", mainHeadline)
                putString("bot_tab", "新聞")
                putString("event_id", "9076")
                logEvent("stock_quote")

                clear()
                putString("screen_name", "article")
                putString("content_type", "detail")
                putString("stock", stockId ?: "0")
                putString("content_id", articleId ?: "")
                putString("title", mainHeadline)
                putString("bot_tab", "新聞")
                putString("tap_element", stockId ?: "0")
                putString("event_id", "9076")
                logEvent("stock_quote_widget_tap")

            }
        }catch (err: Exception){
        }
    }

    private fun getQuoteDisp(): String {
        return "extend"
    }

    private fun getRSIDisp(): String? {
        // stockActivity is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        return stockActivity.getRSIDisp()
    }

    private fun setStockChartVisible() {
        stockQuoteLayout!!.visibility = View.VISIBLE
        relatedStockInfoWebview!!.visibility = View.VISIBLE
    }

    internal fun setStockChartGone() {
        relatedStockInfoWebview!!.visibility = View.GONE
    }

    internal fun setStockChart(response: String) {
        try {
            setStockChartVisible()

            val gson = Gson()
            val type: Type = object : TypeToken<java.util.ArrayList<StockCart>>() {}.type
            // The response must be a JSON array of StockCart objects.
            stockCart = gson.fromJson(response, type)

            relatedStockInfoWebview!!.visibility = View.VISIBLE

            initStockChartView()

            // Tab 0 is paired with stockCart[0]; an empty list makes get(0) throw, and the catch
            // leaves the chart shown but unloaded.
            changeChart!!.getTabAt(0)!!.select()
            currentStockCart = stockCart?.get(0)
            // Records when this chart load began.
            stockChartStart = Date()
            mChartWebView!!.loadUrl(currentStockCart?.frontUrl ?: "")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
