package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.base.NotificationAsyncTask
import com.dorvarix.android.text.iet.base.ReadNewArticleWriteAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask
import com.dorvarix.android.text.iet.base.WriteInlogAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.model.listing.Promo
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.util.widget.article.AiSuggestedArticleCreator
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import com.dorvarix.news.databinding.PopEllipsisMenuBinding
import com.warkiz.widget.IndicatorSeekBar

import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

/**
 * Hilt generates Hilt_NewArticleFragment from this annotation. Extending it directly gives the
 * fragment its injection and its default ViewModel factory.
 */
@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    @kotlin.jvm.JvmField
    var binding: NewArticleFragmentBinding? = null
    /**
     * These are compile-time constants, so their values are inlined at each use in this class.
     */
    companion object {
        private const val CONTINUE_AUTO_PLAY = false
        private const val ENABLE_AUTO_PLAY = true
        private const val FULL_CHART = 1234
        private const val TAG = "NewArticleFragment"
    }

    private var articleId = ""
    private var title: String? = null
    private var headerText: TextView? = null
    private var headerName: String? = null
    private var type: String? = null
    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION
    private var isRelatedStockViewAdded = false
    private var relativeStockList: MutableList<CustomInformationStock?>? = null
    private var relativeStockAdd = false
    /**
     * The list reference never changes; only its contents are added to or cleared.
     */
    private val adViewLayoutList: MutableList<Map<String, Any?>?> = ArrayList()
    private val FILENAME = ""
    private var signatureCode: String? = null
    private var header: RelativeLayout? = null
    var ellipsisMenuPopupWindow: PopupWindow? = null
    var ellipsisMenuPopupview: PopEllipsisMenuBinding? = null
    private var headerMiddleText: TextView? = null
    private var indicatorSeekBar: IndicatorSeekBar? = null
    private var textSizeConfirm: TextView? = null
    private var dialog: AlertDialog? = null
    /**
     * Inside this class, this property takes precedence over the Fragment's own activity accessor.
     * Reading it returns whatever was last assigned here, and it stays null until something sets
     * it.
     */
    internal var activity: Activity? = null
    /**
     * Kept separately from the Fragment's context. Like activity above, it is null until assigned.
     */
    internal var mContext: Context? = null
    private var application: IetApp? = null
    private var mIsFinish = false
    private var stockEnlargeIcon: CardView? = null
    private var speechTime: TextView? = null
    private var speechTitle: TextView? = null
    private var publisherAdviewFixed: RelativeLayout? = null
    private var playBtn: TextView? = null
    private var playerFlag = false
    private var callLoginBox = false
    private var canRunProvideBreaking = false
    private var stockQuoteLayout: LinearLayout? = null
    private var stockQuoteViewCreator: StockQuoteViewCreator? = null
    private var realTimeText: TextView? = null
    private var realTimeString: String? = null
    private var memberSubscribeBtn: FancyButton? = null
    private var stockWebView: WebView? = null
    private var changeChart: TabLayout? = null
    private var bookmarkToast: Toast? = null
    private var bookmarkIcon: TextView? = null
    internal var isBookmarkLoading = false

    private var formalTagLayout: LinearLayout? = null

    private var addAlertLayout: LinearLayout? = null
    private var addPlateLayout: LinearLayout? = null
    private var addPortfolioLayout: LinearLayout? = null
    private var addStockLayout: LinearLayout? = null

    private var sectorName: String? = null
    private var stockCode: String? = null
    private var textToSpeech: TextToSpeech? = null
    private var loadingHint: TextView? = null
    private var subscribeBtn: FancyButton? = null
    private var closePlayerBtn: TextView? = null

    private var delayMsg: TextView? = null
    private var haveUserAction = false

    private var missRelativeLayout: RelativeLayout? = null
    private var relativeDialog: RelativeLayout? = null
    private var cancelRelativeLayout: LinearLayout? = null

    private var adViewFirst: RelativeLayout? = null
    private var adViewSecond: RelativeLayout? = null
    private var adClose: ImageView? = null
    private var adCount = 0

    private var backToTopicText: TextView? = null
    private var linkName: String? = null

    internal var shareMessageContent: String? = null
    /**
     * A nullable Boolean gives three states. Null is distinct from false, so checks must not treat
     * a missing value as false.
     */
    private var loginCache: Boolean? = null
    /**
     * The reference is fixed, but the contents are mutable. Callers that need a fresh filter must
     * clear it rather than reassign it.
     */
    private val filterList: ArrayList<String> = ArrayList()

    /**
     * Three states as with loginCache. A plain if on this needs an explicit == true or a null
     * check.
     */
    private var video: Boolean? = null

    @kotlin.jvm.JvmField
    @Inject
    var preferencesUtils: PreferencesUtils? = null

    private var aiSuggestArticle: ConstraintLayout? = null
    private var aiSuggestedArticleCreator: AiSuggestedArticleCreator? = null

    internal var allQouteBtn: LinearLayout? = null

    private var preId: String? = null

    internal var hotSearchStockLayout: LinearLayout? = null
    internal var hotSearchRecyclerview: RecyclerView? = null

    private var mCustomView: View? = null
    private var mChartWebView: WebView? = null
    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mWebChromeClient: myWebChromeClient? = null
    private var mWebViewClient: WebViewClient? = null

    private var stockChartStart: Date? = null
    private var isCustomClose = false
    private var isCustomOpen = false

    private var articleEditorIcon: ImageView? = null
    private var selectedPosition = 1
    private var onTop = false

    private var customInfomationStocks: MutableList<CustomInformationStock?>? = null
    private var chartDisp: String? = null

    private var promoBoxImage: ImageView? = null

    private var bannerSubNow: FancyButton? = null
    private var bannerSubTry: FancyButton? = null
    private var bannerSubMsgTopic: TextView? = null
    private var bannerSubMsgContent: TextView? = null
    private var bannerSubInfo: TextView? = null
    private var bannerSubLogin: TextView? = null

    private var backToTopicHome: ConstraintLayout? = null
    private var backToListIcon: TextView? = null
    private var backToHomeIcon: TextView? = null
    private var backToMainHome: ConstraintLayout? = null

    private var subAlertBanner: ConstraintLayout? = null
    private var loginBox: ConstraintLayout? = null

    private var regMemberBtn: FancyButton? = null

    private var partialArticleOverlay: ConstraintLayout? = null

    private var articleStockFilterAdapter: ArticleStockFilterAdapter? = null
    private var filterRecyclerView: RecyclerView? = null
    private var layoutUtil: LayoutUtil? = null
    private var preset: Preset? = null
    private var bookmarkUtil: BookmarkUtil? = null
    private var stockBarLayout: View? = null
    private var stockBarStockNumber: String? = null

    /**
     * Three states. Null means no value has been set, which is not the same as false.
     */
    private var checkSimpleMode: Boolean? = null
    /**
     * Fixed list reference; contents are refilled in place.
     */
    private val homeList: ArrayList<HomeListDetail> = ArrayList()

    private var subscriptionCountdownAlertBanner: LinearLayout? = null
    private var realTime: TextView? = null
    private var playerLayout: LinearLayout? = null
    private var sv: ObservableScrollView? = null
    private var height = 0
    private var footer: LinearLayout? = null
    private var relatedStockHeader: LinearLayout? = null
    internal var relatedStockFooter: LinearLayout? = null
    private var relatedStockInfoWebview: LinearLayout? = null
    private var stockActivity: StockActivity? = null
    private var fetchApiCallback: UrlUtil.FetchApiCallback? = null
    /**
     * Fixed list reference. The WebViews it holds are added and removed in place.
     */
    private val webViewList: MutableList<WebView> = ArrayList()
    private var webViewGenerated = false
    private var webViewLoadCount = 0

    private var inLogAsyncCallback: NotificationAsyncTask.NotificationAsyncCallback? = null

    private var writeInlogAsynctaskCallback: WriteInlogAsyncTask.WriteInlogAsynctaskCallback? = null

    private var readArticleWriteAsynctaskCallback: ReadNewArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback? = null

    private var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null

    private var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null

    private var sectorCallback: StockCheckAsyncTask.StockCheckAsyncCallback? = null

    private var sectorNameCallback: StockCheckAsyncTask.StockCheckAsyncCallback? = null

    private var popUpMenuCallback: ArticleActivity.PopUpMenuCallback? = null

    private var bookmarkAsyncCallback: BookmarkAsyncTask.BookmarkAsyncCallback? = null

    private var videoViewList: List<View>? = null

    private var videoPlayerList: List<PlayerManager>? = null
    /**
     * Starts at -1 because Configuration.ORIENTATION_* values are 0 to 2. The first comparison
     * with a real orientation therefore always counts as a change.
     */
    private var currentOrientation = -1

    private var playingIndex = 0

    private var missionAnimationStart = false

    private var footHome: TextView? = null
    private var footBookmark: TextView? = null
    private var footSearch: TextView? = null
    private var footShare: TextView? = null
    private var fab: TextView? = null
    private var moreButton: TextView? = null

    private var backHomeBtnSectionName: String? = null

    private var haveRun = false
    private var haveRun2 = false
    private var haveRun3 = false
    private var haveRun4 = false
    private var firebase9013IsRun = false
    private var is9109Logged = false
    private var isQuestionSectionClicked = false
    private var isQuestionSectionViewed = false
    private var haveRunInitFeedback = false
    private var feedbackManager: FeedbackManager? = null
    private var mediaPlayer: MediaPlayer? = null

    private var articlePaidQuotasManager: ArticlePaidQuotasManager? = null

    private val allStockTagViewModel: AllStockTagViewModel by viewModels()
    private val bigMarketViewModel: BigMarketViewModel by viewModels()
    private val inlineVideoViewModel: InlineMaterialViewModel by viewModels()
    private val viewModel: ArticleViewModel by viewModels()
    private val stockViewModel: StockViewModel by viewModels()
    private val loyaltyViewModel: LoyaltyViewModel by viewModels()
    private val bookmarkViewModel: BookmarkViewModel by viewModels()
    private val columnistViewModel: ColumnistViewModel by viewModels()

    private var isFirstTimeFilter = true
    private var isFirstTimeFireRewardNotificationLog = true

    /**
     * Injected by Hilt on attach, just like preferencesUtils. It is null until then and must stay
     * non-private for the generated injector.
     */
    @kotlin.jvm.JvmField
    @Inject
    var firebaseLogUtil: FirebaseLogUtil? = null

    private var showingFullChart = false

    private var fromWhere: String? = null

    private var videoIdOrderList: List<String>? = null

    private val relatedStockAdapter: ArticleRelatedStockAdapter? = null

    private var relatedStockIsFirstImpl = false

    private val updateTime: Runnable? = null

    private var floatViewManagerList: MutableList<FloatRewardButtonManager?>? = null

    private var eventId: String? = null

    private var defaultArticleDetailSrc: ArticleDetailSrc? = null
    private val SHOW_TOP_5_QOUTE_FINANCIAL = ""
    private val SHOW_TOP_5_QOUTE_FINANCIAL_MANAGEMENT = ""

    internal var linkDescription: String? = null
    private var firstTargetVideo: View? = null
    private var secondTargetVideo: View? = null
    private var thirdTargetVideo: View? = null

    private var webContainer: LinearLayout? = null

    private var top5Qoutes: MutableList<TopQuoteDetail>? = null

    private var useRemoteConfig = false

    private var channelCodeFromListing: String? = null
    private var loginInfo: TextView? = null
    private var memberType: TextView? = null

    private var isLastItem = false
    private var backToChannelTopicHomeOnClickListener: View.OnClickListener? = null
    private var isEndOfScrollView = false
    private var canLoadEndOfArticleAd = false

    private var relateArticle: ConstraintLayout? = null

    private var currentStockCart: StockCart? = null
    /**
     * Nullable list reference. Null is distinct from an empty list.
     */
    private var stockCart: ArrayList<StockCart>? = null

    private var currentShowRating = false

    internal var linkShareDesktopUrl: String? = null

    private var promoList: MutableList<Promo?>? = null
    internal var articleContentModel: ArticleContentModel? = null
    private var relativeArticleList: MutableList<ArticleInformation?>? = null
    private var knowledgeArticleList: MutableList<ArticleInformation?>? = null

    private var articleDetailSrc: ArticleDetailSrc? = null

    private var ttsProcessed = false

    private var footNextArticle: View? = null
    private var rvRelatedStock: RecyclerView? = null
    private var footNextArticleText: TextView? = null

    // Boxed overload required by AsyncResponse; forwards to the primitive version.
    override fun DownloadFinish(success: Boolean?) {
        // The !! turns the argument into a non-null Boolean, so this call resolves to the other
        // overload rather than back to this one. Without it, this method would call itself until
        // the stack overflows. A null argument throws NullPointerException here and never reaches
        // the forwarded call.
        DownloadFinish(success!!)
    }
}
