package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.widget.view.setRemoteTTF
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class NewArticleFragment : Fragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    private lateinit var activity: Activity
    private var adClose: ImageView? = null
    private var adViewFirst: RelativeLayout? = null
    private var adViewSecond: RelativeLayout? = null
    private var aiSuggestArticle: ConstraintLayout? = null
    var allQouteBtn: LinearLayout? = null
    private var articleDetailSrc: ArticleDetailSrc? = null
    private var bannerSubInfo: TextView? = null
    private var bannerSubLogin: TextView? = null
    private var bannerSubMsgContent: TextView? = null
    private var bannerSubMsgTopic: TextView? = null
    private var bannerSubNow: FancyButton? = null
    private var bannerSubTry: FancyButton? = null

    lateinit var binding: NewArticleFragmentBinding

    private var bookmarkIcon: TextView? = null
    private var changeChart: TabLayout? = null
    private var closePlayerBtn: TextView? = null
    private var customViewContainer: FrameLayout? = null
    private var delayMsg: TextView? = null
    private var fab: TextView? = null
    private var filterRecyclerView: RecyclerView? = null
    var hotSearchRecyclerview: RecyclerView? = null
    var hotSearchStockLayout: LinearLayout? = null
    private var layoutUtil: LayoutUtil? = null
    private var loadingHint: TextView? = null
    private var loginBox: ConstraintLayout? = null
    private var loginInfo: TextView? = null
    lateinit var mContext: Context
    private var memberSubscribeBtn: FancyButton? = null
    private var memberType: TextView? = null
    private var moreButton: TextView? = null
    private var partialArticleOverlay: ConstraintLayout? = null
    private var playBtn: TextView? = null
    private var playerLayout: LinearLayout? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private var promoBoxImage: ImageView? = null
    private var realTime: TextView? = null
    private var realTimeText: TextView? = null
    private var regMemberBtn: FancyButton? = null
    private var relateArticle: ConstraintLayout? = null
    var relatedStockFooter: LinearLayout? = null
    private var relatedStockHeader: LinearLayout? = null
    private var relatedStockInfoWebview: LinearLayout? = null
    private var speechTime: TextView? = null
    private var speechTitle: TextView? = null
    private var stockEnlargeIcon: CardView? = null
    private var stockQuoteLayout: LinearLayout? = null
    private var stockWebView: WebView? = null
    private var subAlertBanner: ConstraintLayout? = null
    private var subscribeBtn: FancyButton? = null
    private var subscriptionCountdownAlertBanner: LinearLayout? = null
    private var sv: ObservableScrollView? = null

    /**
     * When false, initView uses the bundled icon font instead of remote font settings.
     */
    private var useRemoteConfig: Boolean = false

    private var webContainer: LinearLayout? = null
    /**
     * This may be null as well as empty, so readers fall back with ?: "".
     */
    private var articleId: String? = ""

    /**
     * This is the fallback source for values missing from articleDetailSrc.
     */
    private var defaultArticleDetailSrc = ArticleDetailSrc()

    private var isLastItem = false

    /**
     * Binds views and sets up listeners and indicators. Call it only after the fragment's view
     * exists, since every lookup goes through view?, and a null view leaves all these fields null.
     */
    private fun initView() {
        playBtn = view?.findViewById(R.id.play_btn)
        closePlayerBtn = view?.findViewById(R.id.close_player_btn)
        speechTitle = view?.findViewById(R.id.speech_title)
        speechTime = view?.findViewById(R.id.speech_time)
        playerLayout = view?.findViewById(R.id.player_layout)
        adViewFirst = view?.findViewById(R.id.ad_view_first)
        adViewSecond = view?.findViewById(R.id.ad_view_second)
        sv = view?.findViewById(com.appsflyer.R.id.scrollView)
        adClose = view?.findViewById(R.id.btnCloseAd)
        customViewContainer = view?.findViewById(R.id.customViewContainer)
        bookmarkIcon = view?.findViewById(R.id.bookmark_icon)
        loadingHint = view?.findViewById(R.id.loading_hint)
        loginBox = view?.findViewById(R.id.login_box)
        loginInfo = view?.findViewById(R.id.login_info)
        subscribeBtn = view?.findViewById(R.id.subscribe_btn)
        memberSubscribeBtn = view?.findViewById(R.id.member_subscribe_btn)
        regMemberBtn = view?.findViewById(R.id.reg_member_btn)
        memberType = view?.findViewById(R.id.member_type)
        relateArticle = view?.findViewById(R.id.related_article)
        aiSuggestArticle = view?.findViewById(R.id.ai_suggest_article)
        fab = view?.findViewById(R.id.fab)
        webContainer = view?.findViewById(R.id.web_container)
        filterRecyclerView = view?.findViewById(R.id.filterRecyclerView)
        relatedStockHeader = view?.findViewById(R.id.article_related_stock_filter)
        relatedStockInfoWebview = view?.findViewById(R.id.stock_webview_chart)
        relatedStockFooter = view?.findViewById(R.id.stock_footer)
        stockWebView = view?.findViewById(R.id.stockWebView)
        changeChart = view?.findViewById(R.id.changeChart)

        // Unlike the other views, this one comes from the binding, which is lateinit, so initView
        // must run after binding is assigned.
        stockEnlargeIcon = binding.stockWebviewChartLayout.stockEnlargeIcon
        realTimeText = view?.findViewById(R.id.realTimeText)
        realTime = view?.findViewById(R.id.realTime)
        delayMsg = view?.findViewById(R.id.delay_fifthteen_min)
        stockQuoteLayout = view?.findViewById(R.id.stock_quote_layout)
        hotSearchStockLayout = view?.findViewById(R.id.hot_search_stock_layout)
        allQouteBtn = view?.findViewById(R.id.all_qoute_btn)
        hotSearchRecyclerview = view?.findViewById(R.id.hot_search_recyclerview)
        partialArticleOverlay = view?.findViewById(R.id.article_overlay)

        subscriptionCountdownAlertBanner = view?.findViewById(R.id.countdown_banner_layout)
        bannerSubMsgTopic = view?.findViewById(R.id.banner_sub_msg_topic)
        bannerSubMsgContent = view?.findViewById(R.id.banner_sub_msg_content)
        bannerSubNow = view?.findViewById(R.id.banner_sub_now)
        bannerSubInfo = view?.findViewById(R.id.banner_sub_info)
        bannerSubTry = view?.findViewById(R.id.banner_sub_now_subscription_status)
        bannerSubLogin = view?.findViewById(R.id.banner_sub_login)
        promoBoxImage = view?.findViewById(R.id.banner_sub_image)
        subAlertBanner = view?.findViewById(R.id.sub_alert_banner)

        binding.loyaltyMissionBanner.tvToMissionListBtn.setOnClickListener {
            val intent = Intent(mContext, LoyaltyActivity::class.java)
            startActivity(intent)
            // A null articleId is logged as an empty string.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", articleId ?: "")
                .putString("title", mainHeadline)
                .putString("content_import", contentImportName)
                .putString("source_sec", sectionName)
                .putString("section_id", sectionId)
                .putString("main_tab", sectionName)
                .putString("event_id", "9085")
                .logEvent("points_popup_tap")
        }

        //Load remote TTF
        if (useRemoteConfig) {
            // This may be null when there is no remote article detail, and it is passed to
            // setRemoteTTF as is.
            val linkBtn = articleDetailSrc?.articleDetail?.moreBtn
            if (moreButton != null) {
                moreButton!!.setRemoteTTF(
                    moreButton!!,
                    linkBtn,
                    preferencesUtils,
                    mContext
                )
            }
        } else {
            // The icon font is loaded from the bundled assets when remote config is off.
            moreButton?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            // This is a private-use code point, so it shows as an icon only with the typeface set
            // above.
            moreButton?.text = "\uE9BD"
        }

        // On the last item the end indicator replaces the swipe hint, and no next-article click
        // listener is attached.
        if (isLastItem) {
            binding.noMoreArticleIndicator.visibility = View.VISIBLE
            binding.swipeDownIndicator.visibility = View.GONE
        } else {
            binding.noMoreArticleIndicator.visibility = View.GONE
            binding.swipeDownIndicator.visibility = View.VISIBLE

            // With a host other than ArticleActivity, the safe cast makes this click do nothing.
            binding.btnNextArticle.setOnClickListener {
                (activity as? ArticleActivity)?.swipeNextArticle()
            }
        }

        // These run last, after all views and the binding are in place.
        setTitleMarginAccordingToStaticResource()
        setTimeAccordingToStaticResource()
    }

    /**
     * Each side is resolved on its own, so remote data can override just some sides. For example,
     * remote left null, default left 16 and remote top 8 give left 16 and top 8. Any failure is
     * logged and leaves the title spacing as it was.
     */
    private fun setTitleMarginAccordingToStaticResource() {
        try {
            val remoteTitle = articleDetailSrc?.articleDetail?.headerTitle
            val remoteMargin = remoteTitle?.margin

            val defaultTitle = defaultArticleDetailSrc.articleDetail.headerTitle
            val defaultMargin = defaultTitle.margin

            // This cast throws if tvTitle's params are not LinearLayout.LayoutParams, which the
            // catch below turns into a log entry.
            val layoutParams = binding.tvTitle.layoutParams as LinearLayout.LayoutParams

            //Remote margin first, then the default resource, then the current layout params
            val marginLeft =
                remoteMargin?.left ?: defaultMargin.left ?: layoutParams.marginStart
            val marginRight =
                remoteMargin?.right ?: defaultMargin.right ?: layoutParams.marginEnd
            val marginTop = remoteMargin?.top ?: defaultMargin.top ?: layoutParams.topMargin
            val marginBottom =
                remoteMargin?.bottom ?: defaultMargin.bottom ?: layoutParams.bottomMargin
            // Margin values are applied as padding through layoutUtil, and only after the post
            // runs. If layoutUtil is null, nothing is applied.
            binding.tvTitle.post {
                layoutUtil?.setPadding(
                    binding.tvTitle,
                    marginLeft,
                    marginTop,
                    marginRight,
                    marginBottom
                )
            }
        } catch (e: Exception) {
            // The article id goes into the log key so failures can be traced per article. A null
            // message is logged as the text "null".
            APILogger.errorLog(
                "setTitleMarginAccordingToStaticResourceError $articleId",
                e.message.toString()
            )
        }
    }


}
