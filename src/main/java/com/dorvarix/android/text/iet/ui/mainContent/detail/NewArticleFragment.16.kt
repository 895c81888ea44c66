package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.AuthorOfArticle
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.model.listing.PublishInformation
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity
import com.dorvarix.android.text.iet.ui.mainContent.photoGallery.ImageZoomActivity
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Article detail screen. It renders content in WebViews inside an ObservableScrollView and acts as
 * the callback target for bookmarks, inline players and the stock filter adapter.
 */
@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    internal lateinit var activity: Activity

    var articleContentModel: ArticleContentModel? = null
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var customInfomationStocks: List<CustomInformationStock>? = null

    var articleId: String? = ""
    private var title:String? = null
    private var headerName:String? = null

    private lateinit var mWebViewClient: WebViewClient
    private lateinit var mWebChromeClient: myWebChromeClient

    private var type:String? = null
    private val webViewList: List<WebView>
    private var videoViewList: List<View>
    private var sv: ObservableScrollView? = null
    lateinit var mContext: Context
    private var onTop = false
    private var relativeStockList: List<CustomInformationStock>? = null
    private var knowledgeArticleList:List<ArticleInformation>? = null
    private var relativeArticleList:List<ArticleInformation>? = null
    /**
     * Checked with webViewLoadCount to tell when every generated web view has finished loading.
     */
    private var webViewGenerated = false
    private var webViewLoadCount = 0
    private var callLoginBox = false
    private var relativeStockAdd = false
    private var missionAnimationStart = false

    private val SHOW_TOP_5_QOUTE_FINANCIAL:String
    private val SHOW_TOP_5_QOUTE_FINANCIAL_MANAGEMENT:String

    /**
     * Returns "" rather than null when the article or its source is missing.
     */
    private fun getSubCategoryId():String {
        return articleContentModel?.articleInformation?.source?.subCategoryId ?: ""
    }

    private fun getAuthors():List<AuthorOfArticle>? {
        return articleContentModel?.articleInformation?.authors
    }

    private fun getIsColumnType():Boolean {
        return articleContentModel?.isColumnType ?: false
    }

    private fun getWriters():List<String>? {
        return articleContentModel?.articleInformation?.writers
    }

    private fun getPublishInformation():PublishInformation? {
        return articleContentModel?.articleInformation?.publishInformation
    }

    private fun getUpdateCMSInformation():PublishInformation? {
        return articleContentModel?.articleInformation?.updateCMSInformation
    }

    /**
     * Builds the chrome and view clients. The chrome client drives the one-time post-load setup,
     * and the view client routes custom link schemes to native screens.
     */
    private fun initWeb() {
        val mainHandler = Handler(Looper.getMainLooper())
        var isHandlerRunning = false
        mWebChromeClient = object : myWebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress >= 100) {
                    // onProgressChanged can report 100 more than once for a single load.
                    // isHandlerRunning lets only one delayed block be queued at a time, and it is
                    // cleared at the end of that block so a later load can schedule another one.
                    if (newProgress == 100) {
                        try {
                            hideSkeletonView()
                            if (!isHandlerRunning) {
                                isHandlerRunning = true
                                // The post-load work runs 500 ms after progress first reaches 100,
                                // on the main looper.
                                mainHandler.postDelayed({
                                    // relativeStockAdd makes the stock filter list build only
                                    // once, even if the page finishes loading again.
                                    if (relativeStockList != null && relativeStockList!!.isNotEmpty() && !relativeStockAdd) {
                                        relativeStockAdd = true
                                        initStockFilterList(relativeStockList!!)
                                        setSelectedPosition(getselectedPosition())
                                    }

                                    if (customInfomationStocks != null) {
                                        allStockTagViewModel.getStockDataList(customInfomationStocks!!)
                                    }

                                    // The elvis is applied before ==, so a missing icon title
                                    // compares as "". The financial icon shows the hot-search
                                    // layout only when there are no related stocks. The
                                    // financial-management icon shows it whether or not there are.
                                    if (relativeStockList.isNullOrEmpty() && articleContentModel?.editorialIcon?.title ?: "" == SHOW_TOP_5_QOUTE_FINANCIAL) {
                                        setHotSearchStockLayout()
                                    } else if (articleContentModel?.editorialIcon?.title ?: "" == SHOW_TOP_5_QOUTE_FINANCIAL_MANAGEMENT) {
                                        setHotSearchStockLayout()
                                    }

                                    // callLoginBox makes the widgets below initialise once per
                                    // fragment instance, however many times the page completes.
                                    if (!callLoginBox) {
                                        callLoginBox = true
                                        initFormalTag()
                                        initPropertyWidget()
                                        initSubscriptionCountdownBanner(articleContentModel)

                                        initRelateArticleList(relativeArticleList)
                                        articleContentModel?.relatedKnowledge?.let {
                                            knowledgeArticleList = it
                                            initRelatedKnowledgeWidget(true)
                                        }

                                        articleContentModel?.articleInformation?.let {
                                            viewModel.getAiSuggestedArticles(
                                                it.id.toString(), articleContentModel?.articleInformation?.source?.channelId ?: "")
                                        }

                                        missionAnimationStart = false
                                        // If the content is shorter than the screen, the user
                                        // cannot scroll to the end. The mission ticket is then
                                        // requested one second later without waiting for a scroll.
                                        // This throws if sv is still null.
                                        if (sv!!.getChildAt(0).height < currentScreenBottom()) {
                                            Handler().postDelayed({
                                                viewModel.getMissionTicket()
                                            },1000)
                                        }

                                    }

                                    loadAdInVisible()
                                    isHandlerRunning = false
                                }, 500)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        mWebViewClient = object : WebViewClient() {
            // Returning true means the link was handled here. Returning false lets the WebView
            // load the URL itself. Schemes are tested in order, so the first matching prefix wins.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("whatsapp://")) {
                    if (SystemUtils.isPackageInstalled("com.whatsapp", requireContext())) {
                        val sendIntent = Intent("android.intent.action.VIEW")
                        sendIntent.data = Uri.parse(url)
                        sendIntent.setPackage("com.whatsapp")
                        startActivity(sendIntent)
                    } else {
                        Toast.makeText(mContext,"Test",Toast.LENGTH_LONG).show()
                    }
                    // articleId!! throws if articleId was set to null. The http, image and
                    // related-document branches fall back to "" instead.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId!!)
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("source_sec", sectionName)
                        .putString("display_text", "whatsapp")
                        .logEvent("inline_click_to_call_link")
                } else if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse(url)
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent)
                    } else {
                        // Request code 1 is used for the CALL_PHONE request. The call is not
                        // placed on this tap, and the link is still reported as handled.
                        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 1)
                        Toast.makeText(mContext, "未取得權限", Toast.LENGTH_LONG).show()
                    }
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId!!)
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("source_sec", sectionName)
                        .putString("display_text", "phone call")
                        .logEvent("inline_click_to_call_link")
                } else if (url.startsWith("mailto:")) {
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    // Only the literal "mailto:" prefix is removed. Anything after the address,
                    // such as a query, stays in the recipient string.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.replace("mailto:", "")))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "subject")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "message")
                    emailIntent.type = "message/rfc822"
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId!!)
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("source_sec", sectionName)
                        .putString("display_text", "email")
                        .logEvent("inline_click_to_call_link")
                } else if (url.startsWith("http://") || url.startsWith("https://")){
                    // Two events are logged for one http/https tap: an iab_inline_link screen
                    // event and an inline_link event carrying the full URL.
                    ToPageUtil.openUrlLink(mContext, url, deeplinkLogHelper = shouldOverrideUrlLoadingLogCallBack(this@NewArticleFragment))
                    firebaseLogUtil.clear()
                        .putString("screen_name", "iab_inline_link")
                        .putString("content_type", "article")
                        .putString("section_id", sectionId)
                        .putString("main_tab", mainTab)
                        .putString("event_id", "9019")
                        .logEvent()
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId?:"")
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("source_sec", sectionName)
                        .putString("display_text", url)
                        .putString("section_id", sectionId)
                        .putString("main_tab", mainTab)
                        .putString("event_id", "9019")
                        .logEvent("inline_link")
                }else if (url.startsWith("image:")) {// 圖片
                    // For "image:cdn/pics/p1.jpg", cleanUrl is "cdn/pics/p1.jpg" and urlName is
                    // "p1.jpg", the text after the last slash.
                    val cleanUrl = url.replace("image:", "")
                    val urlName = cleanUrl.split("/").last()
                    // The tap acts only while onTop is true. It is cleared before the activity
                    // starts, so a repeated callback opens nothing until onTop is set true again.
                    if (onTop) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "gallery")
                            .putString("content_type", "article")
                            .putString("content_id", articleId?:"")
                            .putString("title", mainHeadline)
                            .putString("content_import", contentImportName)
                            .putString("source_sec", sectionName)
                            .putString("img_name", urlName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", mainTab)
                            .putString("event_id", "9020")
                            .logEvent("sv")
                        firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("content_id", articleId ?: "")
                            .putString("title", mainHeadline)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", mainTab)
                            .putString("event_id", "9020")
                            .logEvent("image_tap")
                        onTop = false

                        val intent = Intent(view.context, ImageZoomActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putString("url", cleanUrl)
                            putString("title", mainHeadline)
                            putString("content_import", contentImportName)
                            putString("section_name", sectionName)
                            putString("content_type", "article")
                            putString("section_id", sectionId)
                            putString("main_tab", mainTab)
                            putString("FROM_WHERE", fromWhere)
                            // This throws if articleContentModel is null when an image is tapped.
                            putParcelable("articleImages", articleContentModel!!.articleInformation.image)
                            // The cast throws if initAdTarget returns a Map that is not a HashMap.
                            // A Bundle needs a Serializable here.
                            putSerializable("adTarget", initAdTarget(articleContentModel) as HashMap<String, Any>)
                            putString("type", type)
                        })
                        view.context.startActivity(intent)
                    }
                } else if (url.startsWith("inline-video:")) {
                    if (onTop) {
                        onTop = false
                        val intent = Intent(mContext, NewsVideoPlayerActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", mainHeadline)
                        intent.putExtra("source_sec", sectionName)
                        mContext.startActivity(intent)
                    }
                } else if (url.startsWith("related-stock:")) { //股票
                    // Kotlin's split keeps trailing empty parts. "related-stock:00005" gives
                    // "00005", while "related-stock:" gives "", which is skipped below.
                    val stockCodeStringArray = url.split("\\:".toRegex()).toTypedArray()
                    val stockCode = stockCodeStringArray[stockCodeStringArray.size-1]
                    if (stockCode != ""){
                        // The lookup runs in the fragment's lifecycleScope, so it is cancelled
                        // when the fragment is destroyed.
                        lifecycleScope.launch {
                            shouldOverrideUrlLoadingStockAction(stockCode)
                        }
                    }

                }else if (url.startsWith("iettextappaction://")) {
                    // getQueryParameter returns null when there is no url parameter. In that case
                    // CHART_URL is passed as null.
                    val uri = Uri.parse(url)
                    val webLink = uri.getQueryParameter("url")
                    val intent = Intent(activity, StockChartActivity::class.java)
                    intent.putExtra("CHART_URL",webLink)
                    intent.putExtra("IS_CUSTOM_OPEN", true)
                    startActivity(intent)
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId!!)
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("source_sec", sectionName)
                        .logEvent("inline_chart_tap")
                } else if (url.startsWith("related-document:")) { //判斷是不是相關文章
                    val stockCodeStringArray = url.split("\\:".toRegex()).toTypedArray()
                    onTop = false
                    val articles:ArrayList<Map<String, Any>> = ArrayList()
                    val relateArticle:MutableMap<String, Any> = HashMap()
                    relateArticle["id"] = 0
                    relateArticle["articleId"] = stockCodeStringArray[stockCodeStringArray.size-1]
                    // The last segment is always the article id. A channel code is read only for
                    // exactly five segments. For example, "related-document:a:CH:b:123" gives
                    // channelCode "CH" and articleId "123".
                    if (stockCodeStringArray.size == 5){
                        relateArticle["channelCode"] = stockCodeStringArray[stockCodeStringArray.size-3]
                    }
                    articles.add(relateArticle)

                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId?:"")
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("source_sec", sectionName)
                        .putString("section_id", sectionId)
                        .putString("main_tab", mainTab)
                        .putString("event_id", "9018")
                        .logEvent()
                    // No clear() comes before this call, so tap_element is added to whatever the
                    // log util still holds after the previous logEvent.
                    firebaseLogUtil.putString("tap_element", relateArticle["articleId"].toString()).logEvent("inline_related_content")
                    // headerName!! throws if no header name has been set.
                    ToArticleUtil.mapToArticle(mContext, relateArticle, articles, "", "相關文章", headerName!!)
                } else {
                    return false
                }
                return true
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {

            }

            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                // One client serves every web view, so this counts finishes across all of them.
                // Videos are revealed only when the count equals webViewList.size exactly. The
                // count is never reset here, so loads past that size do not reveal them again.
                webViewLoadCount += 1
                if (webViewGenerated && webViewLoadCount == webViewList.size) {
                    for (videoView in videoViewList){
                        videoView.visibility = View.VISIBLE
                    }

                    checkVisibleVideoPlayer()
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {

            }
        }

    }




}
