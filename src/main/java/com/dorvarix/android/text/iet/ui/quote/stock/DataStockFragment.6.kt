package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.news.databinding.DataStockFragmentBinding
import com.dorvarix.news.databinding.NativeCustomAdDataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class DataStockFragment : HomeStockFragment() {

    private val TAG = "DataStockFragment"

    private lateinit var binding: DataStockFragmentBinding
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private var fetchedCount = 0

    private lateinit var mContext: Context
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var stockCode: String

    private var mChartWebView: WebView? = null

    private var homeList: ArrayList<HomeListDetail> = ArrayList()
    private var totalHomeDetail = 0

    private var start = 0
    private var end = 0

    private var stockHoldingUrl: String? = ""

    var mOrientationListener: OrientationEventListener? = null

    override fun initSwipeLayoutListener() {
        binding.laySwipe.setOnRefreshListener {
            fetch()
        }
    }

    private fun fetch() {
        // Dropping the reference lets createWebView bind and load the chart again after a refresh.
        mChartWebView?.clearHistory()
        mChartWebView = null

        // The counter is reset before any request starts, so callbacks from this refresh count
        // from zero.
        fetchedCount = 0
        // The stock holding request asks for rows 1 to 5.
        start = 1
        end = 5

        // Only "styleOne" maps to the light theme; every other value, null included, gives dark.
        val skin = if (preferencesUtils.getSkinChange() == "styleOne") {
            "light"
        } else {
            "dark"
        }

        var code = ""

        try {
            // Pads the code to five digits, e.g. "5" becomes "00005". A code that isn't a whole
            // number throws here, so code stays empty and is sent as is.
            code = String.format("%05d", stockCode.toLong())
        } catch (e: java.lang.Exception) {
        }

        Log.i(TAG, "fetch stock code :: $code")

        lifecycleScope.launch {
            showSkeletonView()
            // The name lookup takes the raw stockCode, while the quote detail and the API take the
            // padded code.
            stockViewModel.getStockNameById(stockCode)
            stockViewModel.getStockQuoteDetail(code)
        }

        // The params start with "&" and are passed to UrlUtil as a query fragment.
        val params = "&code=$code&theme=$skin"

        UrlUtil.fetchApi(
            mContext,
            "https://textapp.news.example/app/text-api-v5/stock/stock-home-list",
            "POST",
            params,
            object : UrlUtil.FetchApiCallback {
                override fun responseString(response: String) {
                    // A response without a "details" array throws here, and nothing below runs.
                    val details: String = JSONObject(response).getJSONArray("details").toString()

                    val modelListType: Type = object : TypeToken<ArrayList<HomeListDetail>>() {}.type
                    val list = Gson().fromJson<ArrayList<HomeListDetail>>(details, modelListType)
                    // Every item counts toward the total, ad items included.
                    totalHomeDetail = list.size

                    homeList.clear()
                    homeList.addAll(list)

                    // The chart stays hidden until createWebView shows it again.
                    binding.stockInfoWebview.root.visibility = View.GONE
                    mOrientationListener?.disable()

                    for (h in list.indices) {
                        val homeListDetail = list[h]

                        // Each item gets its own callback, so the log names the type of the item
                        // that answered.
                        val callback = object : UrlUtil.FetchApiCallback {
                            override fun responseString(response: String) {
                                Log.i(TAG, "fetched ${homeListDetail.type}")
                                detailCallback()
                            }
                        }

                        when (homeListDetail.type) {
                            "native_ad_widget", "ad_widget" -> {
                                setUpAd(homeListDetail)
                            }
                            "stockHolding" -> {
                                stockHoldingUrl = homeListDetail.url
                                UrlUtil.fetchApi(
                                    mContext,
                                    homeListDetail.url,
                                    homeListDetail.httpMethod,
                                    "&startNum=$start&endNum=$end",
                                    callback
                                )
                            }
                            else -> {
                                UrlUtil.fetchApi(
                                    mContext,
                                    homeListDetail.url,
                                    homeListDetail.httpMethod,
                                    callback
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    private var nativeCustomFormatAd: NativeCustomFormatAd? = null

    private fun setUpAd(homeListDetail: HomeListDetail) {
        try {
            when (homeListDetail.name) {
                "iET_AppTX4_Quote_Fixed01" -> {
                    // An ad is loaded only into an empty container, so a refresh keeps the ad
                    // already shown.
                    if (binding.stockAdViewFirst.childCount == 0) {
                        binding.stockAdViewFirst.visibility = View.VISIBLE
                        binding.stockAdViewFirstDivider.visibility = View.VISIBLE

                        val customTargetingMap = HashMap<String, Any>()
                        customTargetingMap["section"] = "報價"
                        customTargetingMap["stock_id"] = arrayListOf(stockCode)
                        customTargetingMap["visitor_key"] = preferencesUtils.getRoleName()
                        adUtil.loadSimpleAd(
                            context = mContext,
                            adUnitName = "iET_AppTX4_Quote_Fixed01",
                            customTargetingMap = customTargetingMap,
                            bannerPlaceHolderView = binding.stockAdViewFirst,
                            onAdFail = {
                            binding.stockAdViewFirst.visibility = View.GONE
                            binding.stockAdViewFirstDivider.visibility = View.GONE
                        }
                        )
                    }
                }
                "iET_AppTX4_Quote_Fixed02" -> {
                    if (binding.stockAdViewSecond.childCount == 0) {
                        binding.stockAdViewSecond.visibility = View.VISIBLE
                        binding.stockAdViewSecondDivider.visibility = View.VISIBLE

                        val customTargetingMap = HashMap<String, Any>()
                        customTargetingMap["section"] = "報價"
                        customTargetingMap["stock_id"] = arrayListOf(stockCode)
                        customTargetingMap["visitor_key"] = preferencesUtils.getRoleName()
                        adUtil.loadSimpleAd(
                            context = mContext,
                            adUnitName = "iET_AppTX4_Quote_Fixed02",
                            customTargetingMap = customTargetingMap,
                            bannerPlaceHolderView = binding.stockAdViewSecond,
                            onAdFail = {
                            binding.stockAdViewSecond.visibility = View.GONE
                            binding.stockAdViewSecondDivider.visibility = View.GONE
                        }
                        )
                    }
                }
                "iET_AppTX4_Quote_Native01" -> {
                    if (binding.stockAdViewThird.childCount == 0) {
                        // The previous native ad is released before a new one replaces it.
                        nativeCustomFormatAd?.destroy()
                        binding.stockAdViewThird.visibility = View.VISIBLE

                        adUtil.loadNativeCustomAd(requireContext(), "iET_AppTX4_Quote_Native01") {
                            nativeCustomFormatAd = it

                            val title = (nativeCustomFormatAd?.getText("title"))
                            val buttonText = nativeCustomFormatAd?.getText("buttontext")
                            val link = nativeCustomFormatAd?.getText("link")
                            val simpleMessage = nativeCustomFormatAd?.getText("SimpleMessage")

                            // Old views are cleared first so the container holds one ad at most.
                            binding.stockAdViewThird.removeAllViews()
                            val ad: NativeCustomAdDataStockFragmentBinding =
                                NativeCustomAdDataStockFragmentBinding.inflate(layoutInflater)

                            ad.title.text = title
                            ad.simpleMessage.text =
                                HtmlCompat.fromHtml(simpleMessage.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                            ad.buttonText.text = buttonText.toString()
                            ad.buttonText.setOnClickListener {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil, "4555", "sub_tab_tap", "native_ad", "stock_quote",
                                    section_name = "報價",
                                    section_type = "組合",
                                    stock_code = stockCode,
                                    widget_name = "native_ad",
                                    screen_name = "報價",
                                )
                                // The click is reported to the ad under the "buttontext" asset
                                // name.
                                nativeCustomFormatAd?.performClick("buttontext")
                            }
                            binding.stockAdViewThird.addView(ad.root)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "set up ad error $homeListDetail, $e")
        }
    }

    internal fun detailCallback() {
        this.fetchedCount++

        if (fetchedCount == totalHomeDetail) {
            binding.laySwipe.isRefreshing = false
        }
    }

    fun createWebView(baseUrl: String, data: String) {
        // Only the first call after each fetch builds and loads the chart; later calls do nothing.
        if (mChartWebView == null) {
            binding.stockInfoWebview.root.visibility = View.VISIBLE
            mChartWebView = binding.stockInfoWebview.stockInfoContent
            mChartWebView!!.settings.javaScriptEnabled = true
            mChartWebView!!.settings.domStorageEnabled = true
            mChartWebView!!.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    // On a load error the chart is hidden and its WebView destroyed.
                    binding.stockInfoWebview.root.visibility = View.GONE
                    binding.stockInfoWebview.stockInfoContent.webChromeClient = null
                    binding.stockInfoWebview.stockInfoContent.destroy()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                }
            }

            // The data is loaded against baseUrl so relative links and scripts resolve there; the
            // history URL is empty.
            mChartWebView!!.loadDataWithBaseURL(baseUrl, data, "text/html; charset=UTF-8;", "UTF-8", "")
        }
    }
}
