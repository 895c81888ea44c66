package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.util.widget.article.AiSuggestedArticleCreator
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import com.dorvarix.news.databinding.PopEllipsisMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment : Fragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    var articleId: String? = ""
        private set
    private var type: String? = null
    private var preId: String? = null
    private var title: String? = null
    private var headerName: String? = null
    private var signatureCode: String? = null
    private var useRemoteConfig: Boolean = false
    private var mIsFinish: Boolean = false
    lateinit var binding: NewArticleFragmentBinding
    private lateinit var activity: Activity

    private var feedbackManager: FeedbackManager? = null
    private var height = 0
    private var bookmarkUtil: BookmarkUtil? = null
    private var video: Boolean? = null
    private var callLoginBox = false
    private lateinit var application: IetApp
    private lateinit var mContext: Context
    private var layoutUtil: LayoutUtil? = null
    private var checkSimpleMode: Boolean? = null
    private var loginCache: Boolean? = null
    private var articleDetailSrc: ArticleDetailSrc? = null
    internal var articleContentModel: ArticleContentModel? = null
    var aiSuggestedArticleCreator: AiSuggestedArticleCreator? = null
    var isRelatedStockViewAdded: Boolean = false
    private var isEndOfScrollView: Boolean = false
    private var articlePaidQuotasManager: ArticlePaidQuotasManager? = null
    private var onTop = false
    private var webViewLoadCount = 0
    private var stockQuoteLayout: LinearLayout? = null
    var stockBarLayout: View? = null
    var popUpMenuCallback: ArticleActivity.PopUpMenuCallback? = null
    private var webContainer: LinearLayout? = null
    var stockBarStockNumber: String? = null
    /**
     * WebViews created for this article are kept here until clearWebViewList() destroys them.
     */
    private val webViewList: MutableList<WebView> = mutableListOf()
    private var videoViewList: MutableList<View> = mutableListOf()
    var firstTargetVideo: View? = null
    var secondTargetVideo: View? = null
    var thirdTargetVideo: View? = null
    private var videoPlayerList: MutableList<PlayerManager> = mutableListOf()
    private lateinit var eventId: String

    internal val allStockTagViewModel by lazy {
        ViewModelProvider(this)[AllStockTagViewModel::class.java]
    }

    private val bigMarketViewModel by lazy {
        ViewModelProvider(
            this
        )[BigMarketViewModel::class.java]
    }

    /**
     * This and the other requireActivity() models are shared with every fragment of the host
     * activity. The ones built with ViewModelProvider(this) belong to this fragment alone.
     */
    internal val inlineVideoViewModel by lazy {
        ViewModelProvider(requireActivity())[InlineVideoViewModel::class.java]
    }

    internal val viewModel by lazy {
        ViewModelProvider(requireActivity())[ArticleViewModel::class.java]
    }

    private val stockViewModel by lazy {
        ViewModelProvider(this)[StockViewModel::class.java]
    }

    internal val loyaltyViewModel by lazy {
        ViewModelProvider(requireActivity())[LoyaltyViewModel::class.java]
    }

    internal val bookmarkViewModel by lazy {
        ViewModelProvider(requireActivity())[BookmarkViewModel::class.java]
    }

    internal val columnistViewModel by lazy {
        ViewModelProvider(this)[ColumnistViewModel::class.java]
    }
    var fromWhere: String = ""
    var videoIdOrderList: List<String> = emptyList()
    var relatedStockIsFirstImpl = true

    lateinit var ellipsisMenuPopupWindow: PopupWindow
    lateinit var ellipsisMenuPopupview: PopEllipsisMenuBinding
    private var stockQuoteViewCreator: StockQuoteViewCreator? = null
    var top5Qoutes: List<TopQuoteDetail> = emptyList()
    var channelCodeFromListing: String = ""
    private var isLastItem: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity()
        mContext = requireContext()
        // If no arguments bundle exists, articleId becomes null. A missing key gives "".
        articleId = arguments?.getString("articleId", "")
        type = arguments?.getString("type", "")
        title = arguments?.getString("title", "")
        headerName = arguments?.getString("headerName", "")
        signatureCode = arguments?.getString("signatureCode", "")
        // eventId is lateinit, so null is turned into "" to keep it always initialized.
        eventId = arguments?.getString("event_id", "") ?: ""
        fromWhere = arguments?.getString("fromWhere", "") ?: ""
        application = activity.application as IetApp
        loginCache = loginUtil.isLogin()
        // preId is read only for the "AD" placeholder article, which never matches a real article
        // id.
        if (articleId.equals("AD", ignoreCase = true)) {
            preId = arguments?.getString("preId")
        }
        video = arguments?.getBoolean("video", false)
        // Falls back to 0 when the window manager or display is unavailable.
        height = activity.windowManager?.defaultDisplay?.height ?: 0
        articleId?.let { Log.d("NewArticleFragment", "$it - onCreate") }
        layoutUtil = LayoutUtil.getInstance(activity)
        articlePaidQuotasManager = ArticlePaidQuotasManager(mContext)
        feedbackManager = FeedbackManager(activity, preferencesUtils)
        channelCodeFromListing = arguments?.getString("channelCodeFromListing", "") ?: ""
        // With no arguments or no key, the item counts as the last one.
        isLastItem = arguments?.getBoolean("isLastItem", true) ?: true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewArticleFragmentBinding.inflate(layoutInflater)

        articleId?.let { Log.d("NewArticleFragment", "$it - onCreateView") }
        // The fragment can outlive its view, so these flags are reset whenever a new view is
        // built.
        isEndOfScrollView = false
        mIsFinish = false
        callLoginBox = false
        stockQuoteViewCreator = StockQuoteViewCreator(mContext, true, this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        articleId?.let { Log.d("NewArticleFragment", "$it - onActivityCreated") }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onTop = true
        initSubscriptionCountdownBanner(articleContentModel)
        resumeWebView()
    }


    private fun init() {
        initObserver()
        initActivityView()
        initView()
        setPlayerLayout()
        setFab()
        initCallback()
        initWeb()
        setPopup()
        initMission()
        // This runs last in init(). A null creator or null stockQuoteLayout silently skips adding
        // the quote view.
        stockQuoteViewCreator?.also {
            stockQuoteLayout?.addView(it.view)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // True only when the stored value equals this literal, ignoring case. Any other value,
        // including empty, means simple mode is off.
        checkSimpleMode = preferencesUtils.getSimpleMode().equals("開啟", true)

        articleDetailSrc = preferencesUtils.getArticleDetailSrc()
        useRemoteConfig = preferencesUtils.getUseRemoteConfig()
        bookmarkUtil =
            BookmarkUtil(useRemoteConfig, articleDetailSrc)
        // init() must run before initFetch() and the view setup, so observers and callbacks exist
        // before any data arrives.
        init()
        initFetch()
        if ("AD" == articleId) {
            setADView()
        } else {
            setArticleView()
        }
    }

    /**
     * WebViews are paused before super.onPause(). Passing null to pauseVideoPlayer comes after.
     */
    override fun onPause() {
        pauseWebView()
        super.onPause()
        pauseVideoPlayer(null)
    }

    /**
     * Each WebView is destroyed and each player released before the lists are cleared, because the
     * lists hold the only references here. If any step throws, the rest is skipped and the error
     * is only logged, so the lists may be left partly cleared.
     */
    private fun clearWebViewList() {
        try {
            for (index in webViewList) {
                index.destroy()
            }
            webViewList.clear()
            for (index in videoPlayerList)
                index.release()
            webContainer?.removeAllViews()
            videoPlayerList.clear()
            videoViewList.clear()
            // The load count restarts at 0 so a fresh setArticleView() counts its WebViews from
            // scratch.
            webViewLoadCount = 0
        } catch (e: Exception) {
            APILogger.errorLog("clearWebViewList $articleId", e.message.toString())
        }
    }

    /**
     * The article is rebuilt only when no content model is loaded yet. The old WebViews and
     * players are cleared first so they are not stacked on top of the new ones. The banner is
     * refreshed on every call.
     */
    fun onViewPagerScrollFinish() {
        if (articleContentModel == null) {
            clearWebViewList()
            setArticleView()
        }
        initSubscriptionCountdownBanner(articleContentModel)
    }

}
