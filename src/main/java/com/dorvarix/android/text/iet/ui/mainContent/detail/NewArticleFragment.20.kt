package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Scroll-driven fragment: each widget's impression event is logged once when the widget's top edge
 * first enters the viewport.
 */
@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
    private var articleId : String? = ""
    var articleContentModel : ArticleContentModel? = null
    private var relativeArticleList : MutableList<ArticleInformation>? = null
    private var relativeStockList : List<CustomInformationStock>? = null
    private var customInfomationStocks : List<CustomInformationStock>? = null
    private var adViewFirst : RelativeLayout? = null
    private var aiSuggestArticle : ConstraintLayout? = null
    /**
     * Each entry holds "adLayout", "adName", "adTarget" and "adCalled"; "adCalled" starts false so
     * the ad can be marked as requested later.
     */
    private val adViewLayoutList : MutableList<Map<String, Any?>> = ArrayList()
    lateinit var activity: Activity
    private var haveUserAction = false
    private var stockCode : String? = null
    private var linkName : String? = null

    private lateinit var videoViewList : List<View>
    /**
     * One-shot impression flags: true means the impression is still pending, and each is cleared
     * after its event is logged.
     */
    private var haveRun = false
    private var haveRun2 = false
    private var haveRun3 = false
    private var haveRun4 = false
    private var haveRunInitFeedback = false
    private var canLoadEndOfArticleAd : Boolean = false
    private var floatViewManagerList : List<FloatRewardButtonManager> = listOf()
    lateinit var mContext : Context
    private var sv : ObservableScrollView? = null
    private var stockBarLayout : View? = null
    private var stockQuoteLayout : LinearLayout? = null
    private var stockQuoteViewCreator : StockQuoteViewCreator? = null
    /**
     * Opposite sense to the haveRun flags: false means the related property impression is still
     * pending.
     */
    private var firebase9013IsRun = false
    private var isFirstTimeFireRewardNotificationLog = false

    @Inject
    lateinit var firebaseLogUtil : FirebaseLogUtil

    private fun localSetArticleView() {
        try {
            if (articleContentModel != null) {
                // Old web views are cleared before new ones are built, so a second call does not
                // stack duplicate content.
                clearWebViewList()
                initWebView()
                if (ConnectivityUtil.isConnected(activity)) {
                    // Runs only when online. A null adViewFirst throws here, and the catch below
                    // then skips every later step, including lazyLoad.
                    val adTarget = initAdTarget(articleContentModel!!)
                    val adItemMap = HashMap<String, Any?>().apply {
                        put("adLayout", adViewFirst!!)
                        put("adName", AdConstant.getDetailTop())
                        put("adTarget", adTarget)
                        put("adCalled", false)
                    }
                    adViewLayoutList.add(adItemMap)

                    val hostActivity = getActivity()
                    // The floating ad is set up only when the host is ArticleActivity. Any other
                    // host simply gets no floating ad.
                    if (hostActivity is ArticleActivity) {
                        hostActivity.initFloatingAd(adTarget)
                    }
                }

                // An empty or null list leaves the previous relativeStockList in place instead of
                // clearing it.
                if (!articleContentModel?.relatedStocks.isNullOrEmpty()) {
                    relativeStockList = articleContentModel?.relatedStocks
                }

                if (!articleContentModel?.articleInformation?.customInformationStocks.isNullOrEmpty()) {
                    customInfomationStocks = articleContentModel?.articleInformation?.customInformationStocks
                }

                if (articleContentModel?.relatedArticles != null) {
                    // This is a new mutable list with the same elements, so later additions do not
                    // touch the model's list.
                    relativeArticleList = ArrayList()
                    for (articleInformation in articleContentModel?.relatedArticles!!) {
                        relativeArticleList?.add(articleInformation)
                    }
                }

                linkName = mainHeadline

                // A timestamp of 0 counts as "no publish time", and the bar header is then not
                // set.
                if (articleContentModel!!.articleInformation.publishInformation.timestamp != 0L) {
                    initBarHeader(StringUtils.getDateWithTime(articleContentModel!!.articleInformation.publishInformation.timestamp))
                }

                lazyLoad()
            }
        } catch (e : Exception) {
            APILogger.errorLog("localSetArticleViewError " + articleId, e.message.toString())
        }
    }

    private fun setNoNetwork() {
        AlertDialog.Builder(mContext).setMessage(R.string.no_network_title).setPositiveButton(R.string.retry) { _, _ -> ConnectivityUtil.isConnected(mContext) }.setNegativeButton(R.string.offline_read) { _, _ ->

            val menuList = LocalFileUtil(requireContext()).dbMenuSectionBarList
            var tabsSubMenu = mutableListOf<Any>()

            // take the sub menus of the reader weekly section
            for (menu in menuList) {
                // Only the first menu whose chiName matches, ignoring case, is used. If none
                // matches, an empty sub-menu list is passed on. A null subMenu on the match
                // throws.
                if (menu.chiName.equals("報章‧周刊", true)) {
                    tabsSubMenu.addAll(menu.subMenu!!)
                    val parentFolder : Long = menu.id
                    break
                }
            }

            var readerWeeklyIntent = ToPageUtil.goMainPageNews(mContext, 0, false).apply {
                putExtra("menuHeader", false)
                putExtra("headerName", "報章‧周刊")
                // The list is passed as a Serializable extra, so its elements must be serializable
                // too.
                putExtra("tabsSubMenu", tabsSubMenu as Serializable)
            }
            mContext.startActivity(readerWeeklyIntent)


        }.create().show()
    }

    /**
     * Returns absolute screen coordinates (x, y) rather than coordinates relative to the parent.
     */
    private fun getLocationOnScreen(v : View) : Point {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    override fun onScrollChanged(scrollY : Int, firstScroll : Boolean, dragging : Boolean) {
        // Auto-play visibility checks stop once the user has interacted with a player.
        if (videoViewList.isNotEmpty() && !haveUserAction) {
            checkVisibleVideoPlayer()
        }

        // The header is shown past 45 px of scroll and hidden at 45 or less. setHeaderVisible is
        // called only when the state actually changes. The host must be ArticleActivity, or the
        // cast throws.
        if (scrollY > 45) {
            if (!(getActivity() as ArticleActivity?)!!.getHeaderVisible()) {
                (getActivity() as ArticleActivity?)!!.setHeaderVisible(true)
            }
        } else if (scrollY <= 45) {
            if ((getActivity() as ArticleActivity?)!!.getHeaderVisible()) {
                (getActivity() as ArticleActivity?)!!.setHeaderVisible(false)
            } //else do nothing
        }

        if (haveRun) {
            // This fires once the view's top passes the bottom of the viewport. Example: top 2000
            // and viewport height 800 fire when scrollY > 1200.
            if ((binding.clRelatedArticle.relatedArticle.top - sv!!.height) < scrollY) {
                try {
                    firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("content_id", articleId!!).putString("title", mainHeadline).putString("content_import", contentImportName).putString("source_sec", sectionName).putString("section_id", sectionId).putString("main_tab", sectionName).putString("event_id", "9038").logEvent("related_articles_impression")
                } catch (e : Exception) {
                }
                // The flag is cleared even if logging threw, so the event is never retried.
                haveRun = false
            }
        }

        if (haveRun2) {
            if ((aiSuggestArticle!!.top - sv!!.height) < scrollY) {
                try {
                    firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("content_id", articleId!!).putString("title", mainHeadline).putString("content_import", contentImportName).putString("source_sec", sectionName).putString("section_id", sectionId).putString("main_tab", sectionName).putString("event_id", "9101").logEvent("ai_related_impression")
                } catch (e : Exception) {
                }
                haveRun2 = false
            }
        }

        if (canLoadEndOfArticleAd) {
            if ((binding.llEndOfArticleAd.top - sv!!.height) < scrollY) {
                addAd(binding.llEndOfArticleAd, true)
                canLoadEndOfArticleAd = false
            }
        }

        try {
            if (haveRun3 && stockQuoteLayout != null && stockQuoteViewCreator?.isQuoteViewShow() == true) {
                if (stockQuoteLayout!!.childCount != 0) {
                    // The check runs only when quote views exist and are shown. Two 9050 events
                    // are logged, one for the stock screen and one for the article. A missing
                    // stockCode is sent as "0".
                    if ((stockQuoteLayout!!.top - sv!!.height) < scrollY) {
                        // stock impression
                        val util = firebaseLogUtil.clear().putString("screen_name", "stock_quote").putString("content_type", "data").putString("stock", stockCode ?: "0")
                        util.putString("bot_tab", "組合").putString("event_id", "9050").logEvent()

                        // article impression
                        firebaseLogUtil.clear().putString("screen_name", "article").putString("content_type", "detail").putString("stock", stockCode ?: "0").putString("content_id", articleId ?: "").putString("title", mainHeadline ?: "").putString("bot_tab", "新聞").putString("event_id", "9050").logEvent("stock_quote")
                        haveRun3 = false
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        try {
            if (stockBarLayout != null && haveRun4) {
                if ((stockBarLayout!!.top - sv!!.height) < scrollY) {
                    // The stock bar and the feedback layout both log the 9110 feedback impression,
                    // each under its own flag.
                    firebaseLogUtil.clear().putString("content_type", "article").putString("screen_name", "detail").putString("content_id", articleId ?: "").putString("title", mainHeadline).putString("content_import", contentImportName).putString("source_sec", sectionName).putString("section_id", sectionId).putString("main_tab", sectionName).putString("bot_tab", "新聞").putString("widget_name", "feedback").putString("event_id", "9110").logEvent("widget_impression")
                    haveRun4 = false
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        try {
            if (haveRunInitFeedback) {
                if ((binding.llFeedbackLayout.top - sv!!.height) < scrollY) {
                    firebaseLogUtil.clear().putString("content_type", "article").putString("screen_name", "detail").putString("content_id", articleId ?: "").putString("title", mainHeadline).putString("content_import", contentImportName).putString("source_sec", sectionName).putString("section_id", sectionId).putString("main_tab", sectionName).putString("bot_tab", "新聞").putString("widget_name", "feedback").putString("event_id", "9110").logEvent("widget_impression")
                    haveRunInitFeedback = false
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // loyalty mission view on article page end notify, reward notification
        try {
            if (isFirstTimeFireRewardNotificationLog && !loginUtil.isLogin) {
                // Unlike the other checks, this one uses >=. The flag is cleared before logging,
                // so a failing log still never repeats.
                if (scrollY >= (binding.loyaltyRewardNotification.top - sv!!.height)) {
                    isFirstTimeFireRewardNotificationLog = false
                    firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("main_tab", sectionName).putString("bot_tab", "新聞").putString("content_id", articleId ?: "").putString("section_id", sectionId).putString("title", mainHeadline).putString("content_import", contentImportName).putString("source_sec", sectionName).putString("widget_name", viewModel.missionItem.value?.itemId ?: "").putString("event_id", "9088").logEvent("mission_popup")
                }
            }

            // related property listing widget impression
            try {
                // An empty property layout postpones the impression until rows are added.
                if (!firebase9013IsRun && binding.llPropertyLayout.childCount != 0) {
                    if ((binding.llPropertyLayout.top - sv!!.height) < scrollY) {
                        firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("main_tab", sectionName).putString("bot_tab", "新聞").putString("content_id", articleId ?: "").putString("section_id", sectionId).putString("title", mainHeadline).putString("content_import", contentImportName).putString("source_sec", sectionName).putString("widget_name", "相關筍盤").putString("event_id", "9103").logEvent("widget_impression")
                        firebase9013IsRun = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // These calls share the outer try. An exception in the mission log above skips them
            // for this scroll event.
            setLoyaltyMissionPointLayout()
            loadRelatedStock()
            if (isRewardListNotEmpty()) {
                if (floatViewManagerList.isNotEmpty()) {
                    for (floatViewManager in floatViewManagerList.indices) {
                        setRewardButtonVisibility(floatViewManagerList[floatViewManager])
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        // No flag guards this call, so initFeedbackRating runs on every scroll event once the
        // feedback layout is in view.
        if ((binding.llFeedbackLayout.top - sv!!.height) < scrollY) {
            initFeedbackRating()
        }
        loadAdInVisible()
        loadProvideBreakingInVisible()
    }

}
