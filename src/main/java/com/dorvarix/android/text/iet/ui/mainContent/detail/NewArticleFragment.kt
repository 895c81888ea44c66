package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bumptech.glide.Glide
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager.PlayerStatus
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.adapter.article.ArticleRelatedKnowledgeAdapter
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.adapter.common.FormalTagAdapter
import com.dorvarix.android.text.iet.base.ArticleAsyncTask
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.base.GeneralActionListener
import com.dorvarix.android.text.iet.base.NotificationAsyncTask
import com.dorvarix.android.text.iet.base.ReadNewArticleWriteAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask
import com.dorvarix.android.text.iet.base.WriteInlogAsyncTask
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.FirebaseData
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.ArticleDetailBtn
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.Font
import com.dorvarix.android.text.iet.model.article.HeaderTitle
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.AuthorOfArticle
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.model.listing.Promo
import com.dorvarix.android.text.iet.model.listing.PublishInformation
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.VideoInformation
import com.dorvarix.android.text.iet.model.login.UserPromptsType
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity
import com.dorvarix.android.text.iet.ui.mainContent.photoGallery.ImageZoomActivity
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.enum_.ProvideBreakingFromWhereEnum
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil.Companion.logFirebaseEvent
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.ArticleUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.util.widget.article.AiSuggestedArticleCreator
import com.dorvarix.android.text.iet.util.widget.article.ArticlePaidQuotaCreator
import com.dorvarix.android.text.iet.util.widget.article.FeedbackCreator
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager
import com.dorvarix.android.text.iet.widget.view.IconType
import com.dorvarix.android.text.iet.widget.view.setRemoteTTF
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.BuildConfig
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import com.dorvarix.news.databinding.PopEllipsisMenuBinding
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type
import java.net.URL
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mehdi.sakout.fancybuttons.FancyButton
import org.json.JSONException
import org.json.JSONObject

/**
 * Article detail screen. It renders content in WebViews inside an ObservableScrollView and acts as
 * the callback target for bookmarks, inline players and the stock filter adapter.
 *
 * Article detail page. The bottom bar, reward float buttons, WebView lifecycle and analytics
 * events for one article are wired here.
 *
 * Scroll-driven fragment: each widget's impression event is logged once when the widget's top edge
 * first enters the viewport.
 *
 * Hilt generates Hilt_NewArticleFragment from this annotation. Extending it directly gives the
 * fragment its injection and its default ViewModel factory.
 */
@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {
    lateinit var binding: NewArticleFragmentBinding

    /**
     * Nullable, but starts as "" rather than null.
     *
     * Starts as an empty string, not null, but it can still be set to null from outside.
     *
     * This may be null as well as empty, so readers fall back with ?: "".
     *
     * A null id is logged as an empty content_id.
     */
    var articleId: String? = ""

    private var title: String? = null
    private var headerText: TextView? = null
    private var headerName: String? = null
    private var type: String? = null
    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION
    var isRelatedStockViewAdded = false
  private var relativeStockList: List<CustomInformationStock>? = null
    private var relativeStockAdd = false

    /**
     * Each entry holds "adLayout", "adName", "adTarget" and "adCalled"; "adCalled" starts false so
     * the ad can be marked as requested later.
     *
     * The list reference never changes; only its contents are added to or cleared.
     */
    private val adViewLayoutList : MutableList<Map<String, Any?>> = ArrayList()

    private val FILENAME = "tts.wav"
    private var signatureCode: String? = null
    private var header: RelativeLayout? = null
    lateinit var ellipsisMenuPopupWindow: PopupWindow
    lateinit var ellipsisMenuPopupview: PopEllipsisMenuBinding
    private var headerMiddleText: TextView? = null
    private var indicatorSeekBar: IndicatorSeekBar? = null
    private var textSizeConfirm: TextView? = null
    private var dialog: AlertDialog? = null

    /**
     * This must be assigned before any click listener fires. Reading it earlier throws, and the
     * listener's catch-all swallows that.
     *
     * Must be assigned before initActivityView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity

    /**
     * The context used to build every Intent in the listener. It must be set before use.
     *
     * Used by the async callbacks, so both must be set before any task built from initCallback
     * returns.
     */
    lateinit var mContext: Context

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

        // Bookmark data for button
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

    /**
     * These views belong to the host activity's layout, not to this fragment's own view. They are
     * filled only by initActivityView.
     */
    private var relativeDialog: RelativeLayout? = null

    private var cancelRelativeLayout: LinearLayout? = null
    private var adViewFirst: RelativeLayout? = null
    private var adViewSecond: RelativeLayout? = null
    private var adClose: ImageView? = null
    private var adCount = 0

    // region private variable
    private var backToTopicText: TextView? = null

    private var linkName: String = ""
    internal var shareMessageContent: String = ""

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

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private var aiSuggestArticle: ConstraintLayout? = null
    var aiSuggestedArticleCreator: AiSuggestedArticleCreator? = null
    var allQouteBtn: LinearLayout? = null
    private var preId: String? = null
    var hotSearchStockLayout: LinearLayout? = null
    var hotSearchRecyclerview: RecyclerView? = null
    private var mCustomView: View? = null

    //element
    private var mChartWebView: WebView? = null

    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mWebChromeClient: myWebChromeClient? = null
    private var mWebViewClient: WebViewClient? = null
    private var stockChartStart: Date? = null
    private var isCustomClose = false
    private var isCustomOpen = false
    private var articleEditorIcon: ImageView? = null
    private var selectedPosition: Int = 0
    private var onTop = false
    private var customInfomationStocks: List<CustomInformationStock>? = null
    private var chartDisp: String = "1d"
    private var promoBoxImage: ImageView? = null
    private var bannerSubNow: FancyButton? = null

    //FancyButton
    private var bannerSubTry: FancyButton? = null

    private var bannerSubMsgTopic: TextView? = null
    private var bannerSubMsgContent: TextView? = null

    //TextView
    private var bannerSubInfo: TextView? = null

    private var bannerSubLogin: TextView? = null
    private var backToTopicHome: ConstraintLayout? = null
    private var backToListIcon: TextView? = null
    private var backToHomeIcon: TextView? = null

        // Bottom toolbar
    private var backToMainHome: ConstraintLayout? = null

    //ConstraintLayout
    private var subAlertBanner: ConstraintLayout? = null

    private var loginBox: ConstraintLayout? = null
    private var regMemberBtn: FancyButton? = null
    private var partialArticleOverlay: ConstraintLayout? = null
    private var articleStockFilterAdapter: ArticleStockFilterAdapter? = null
    private var filterRecyclerView: RecyclerView? = null
    private var layoutUtil: LayoutUtil? = null
    private var preset: Preset? = null
    private var bookmarkUtil: BookmarkUtil? = null
    var stockBarLayout: View? = null
    var stockBarStockNumber: String? = null

    /**
     * Three states. Null means no value has been set, which is not the same as false.
     */
    private var checkSimpleMode: Boolean? = null

    /**
     * Fixed list reference; contents are refilled in place.
     */
    private val homeList: ArrayList<HomeListDetail> = ArrayList()

    //LinearLayout
    private var subscriptionCountdownAlertBanner: LinearLayout? = null

    private var realTime: TextView? = null
    private var playerLayout: LinearLayout? = null
    private var sv: ObservableScrollView? = null
    internal var height = 0
    private var footer: LinearLayout? = null
    private var relatedStockHeader: LinearLayout? = null
    var relatedStockFooter: LinearLayout? = null
    private var relatedStockInfoWebview: LinearLayout? = null
    private lateinit var stockActivity: StockActivity
    private var fetchApiCallback: UrlUtil.FetchApiCallback? = null

    /**
     * Fixed list reference. The WebViews it holds are added and removed in place.
     *
     * WebViews created for this article are kept here until clearWebViewList() destroys them.
     *
     * This holds every WebView created here, in the order it was added to the container.
     */
    private val webViewList: MutableList<WebView> = ArrayList()

    /**
     * Checked with webViewLoadCount to tell when every generated web view has finished loading.
     */
    private var webViewGenerated = false

    private var webViewLoadCount = 0
    private var inLogAsyncCallback: NotificationAsyncTask.NotificationAsyncCallback? = null
    private var writeInlogAsynctaskCallback: WriteInlogAsyncTask.WriteInlogAsynctaskCallback? = null
    private var readArticleWriteAsynctaskCallback: ReadNewArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback? = null
    private var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null
    private var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null
    private var sectorCallback: StockCheckAsyncTask.StockCheckAsyncCallback? = null
    private var sectorNameCallback: StockCheckAsyncTask.StockCheckAsyncCallback? = null

    /**
     * Set through setPopUpCallback and held until it is replaced.
     */
    var popUpMenuCallback: ArticleActivity.PopUpMenuCallback? = null

    private var bookmarkAsyncCallback: BookmarkAsyncTask.BookmarkAsyncCallback? = null

    /**
     * Parallel to videoPlayerList: entry i is the inflated view of the player at index i.
     */
    private var videoViewList: MutableList<View> = mutableListOf()

    private var videoPlayerList: MutableList<PlayerManager> = mutableListOf()

    /**
     * Starts at -1 because Configuration.ORIENTATION_* values are 0 to 2. The first comparison
     * with a real orientation therefore always counts as a change.
     */
    private var currentOrientation = -1

    // index of the inline player currently playing, -1 when none
    private var playingIndex: Int = -1

    private var missionAnimationStart = false
    private var footHome: TextView? = null
    private var footBookmark: TextView? = null
    private var footSearch: TextView? = null
    private var footShare: TextView? = null
    private var fab: TextView? = null
    private var moreButton: TextView? = null
    private var backHomeBtnSectionName: String? = null

    /**
     * One-shot impression flags: true means the impression is still pending, and each is cleared
     * after its event is logged.
     */
    private var haveRun = true

    private var haveRun2 = true
    private var haveRun3 = true
    private var haveRun4 = true

    /**
     * Opposite sense to the haveRun flags: false means the related property impression is still
     * pending.
     */
    private var firebase9013IsRun = false

    private var is9109Logged = false
    private var isQuestionSectionClicked = false
    private var isQuestionSectionViewed = false
    private var haveRunInitFeedback = true
  private lateinit var feedbackManager: FeedbackManager
    private var mediaPlayer: MediaPlayer? = null

    //Article Content Referencing
    /**
     * Must be initialised before initFetch, which reads it inside the launched coroutine.
     */
    private lateinit var articlePaidQuotasManager : ArticlePaidQuotasManager

    internal val allStockTagViewModel: AllStockTagViewModel by viewModels()
    private val bigMarketViewModel: BigMarketViewModel by viewModels()
    internal val inlineVideoViewModel: InlineVideoViewModel by viewModels<InlineVideoViewModel>()
    internal val viewModel: ArticleViewModel by viewModels()
    private val stockViewModel: StockViewModel by viewModels()
    internal val loyaltyViewModel: LoyaltyViewModel by viewModels()
    internal val bookmarkViewModel: BookmarkViewModel by viewModels()
    internal val columnistViewModel: ColumnistViewModel by viewModels()
    private var isFirstTimeFilter = true
    private var isFirstTimeFireRewardNotificationLog = true

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var showingFullChart = false
    var fromWhere: String = ""
    var videoIdOrderList = mutableListOf<String>()

    /**
     * Created during construction with this fragment as owner. A row tap opens the quote page for
     * that row's stockId.
     */
    val relatedStockAdapter = ArticleRelatedStockAdapter(this, object : GeneralActionListener<ArticleRelatedStockDisplayModel> {
        override fun onItemClick(model: ArticleRelatedStockDisplayModel) {
            stockBarStockNumber = model.stockNumber
            toStockQuote(model.stockId)
        }
    })

    var relatedStockIsFirstImpl = true

    /**
     * Refreshes the "current/total" speech time label once a second while the MediaPlayer is
     * playing. It stops rescheduling as soon as playback stops.
     */
    private val updateTime: Runnable = object : Runnable {
        override fun run() {
            try {
                if (mediaPlayer!!.isPlaying) {
                    val currentDuration = mediaPlayer!!.currentPosition

                    speechTime!!.text =
                        ArticleUtil.milliSecondsToTimer(
                            currentDuration.toLong()
                        ) + "/" + ArticleUtil.milliSecondsToTimer(
                            mediaPlayer!!.duration.toLong()
                        )

                    // Reposts itself through the label's handler. Removing the callbacks from the
                    // same view is what ends the loop.
                    speechTime!!.postDelayed(this, 1000)
                } else {
                    speechTime!!.removeCallbacks(this)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                speechTime!!.removeCallbacks(this)
            }
        }
    }

    private var floatViewManagerList: MutableList<FloatRewardButtonManager> = mutableListOf()
    internal var eventId: String = ""

    // Fallback title fonts, used when the article detail source has no line height
    /**
     * Built-in styling for the article detail screen, parsed by Gson when the fragment is
     * constructed. The TypeToken gives Gson the full ArticleDetailSrc type.
     *
     * This is the fallback source for values missing from articleDetailSrc.
     *
     * Read without null checks by the style methods, so it must be initialised before they run.
     */
    private var defaultArticleDetailSrc: ArticleDetailSrc = Gson().fromJson(
        """{
    "articleDetail": {
        "directoryPath": "article/",
        "backBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 26,
                    "iconCode": "e905"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 26,
                    "iconCode": "e905"
                }
            }
        },
        "speechPlayingBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 32,
                    "iconCode": "e97d"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 32,
                    "iconCode": "e97d"
                }
            }
        },
        "speechPauseBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#000000",
                    "font": 32,
                    "iconCode": "e97d"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#aeaeae",
                    "font": 32,
                    "iconCode": "e97d"
                }
            }
        },
        "homeBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e932"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e932"
                }
            }
        },
        "searchBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e960"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e960"
                }
            }
        },
        "bookmarkBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e90b"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e90b"
                }
            }
        },
        "shareBtn": {
            "light": {
                "imageName": "shareBtnWithText.png",
                "font": null
            },
            "dark": {
                "imageName": "shareBtnWithText.png",
                "font": null
            }
        },
        "moreBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#000000",
                    "font": 32,
                    "iconCode": "e93f"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#ffffff",
                    "font": 32,
                    "iconCode": "e93f"
                }
            }
        },
        "confirmBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": null,
                    "iconCode": null
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": null,
                    "iconCode": null
                }
            }
        },
        "headerTitle": {
            "colorCode": {
                "light": "#000000",
                "dark": "#ffffff"
            },
            "fonts_an": [
                {                 ${"\t\t"}"fontSize": 19,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 15
                },                 {                 ${"\t\t"}"fontSize": 22,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 18
                },                 {                 ${"\t\t"}"fontSize": 25,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 21
                },                 {                 ${"\t\t"}"fontSize": 32,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 28
                },                 {                 ${"\t\t"}"fontSize": 36,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 32
                }             ],
            "margin": {
            ${"\t\t"}"left": 20, 
            ${"\t\t"}"top": 8, 
            ${"\t\t"}"right": 20, 
            ${"\t\t"}"bottom": 5
            } 
        },
        "headerDate": {
            "margin": {
            ${"\t\t"}"left": 20, 
            ${"\t\t"}"top": 0, 
            ${"\t\t"}"right": 20, 
            ${"\t\t"}"bottom": 5
            } 
        }
    }
}""", object : TypeToken<ArticleDetailSrc>() {}.type
    )

    /**
     * Section names kept as literal Chinese text. Any comparison against them must match these
     * strings exactly.
     */
    private val SHOW_TOP_5_QOUTE_FINANCIAL = "即市財經"

    private val SHOW_TOP_5_QOUTE_FINANCIAL_MANAGEMENT = "理財"
    internal var linkDescription: String? = null
    var firstTargetVideo: View? = null
    var secondTargetVideo: View? = null
    var thirdTargetVideo: View? = null
    private var webContainer: LinearLayout? = null
    var top5Qoutes = mutableListOf<TopQuoteDetail>()

    /**
     * When false, initView uses the bundled icon font instead of remote font settings.
     */
    private var useRemoteConfig = false

    var channelCodeFromListing: String = ""
    private var loginInfo: TextView? = null
    private var memberType: TextView? = null
    private var isLastItem = true

    /**
     * Every step runs inside a catch-all. Any exception, such as a null articleContentModel or an
     * unassigned activity, ends the tap without navigation.
     */
    var backToChannelTopicHomeOnClickListener = View.OnClickListener {
        try {
            var channelName = articleContentModel!!.editorialIcon.title
            val url = articleContentModel!!.editorialIcon.url

            // Routing depends on the editorial icon. A non-empty url opens that channel's
            // sub-section. An empty url falls back to the news home page.
            if (articleContentModel!!.editorialIcon.url.isNotEmpty()) {

                if (url.isNotEmpty()) {
                    try {
                        // Two analytics events are sent: a back_widget_tap on the detail screen,
                        // then an unnamed listing-screen event. clear() runs before each, so
                        // parameters from the first never leak into the second.
                        firebaseLogUtil.clear()
                        firebaseLogUtil.putString("screen_name", "detail")
                        firebaseLogUtil.putString("content_type", "article")
                        // A null articleId is logged as the literal string "null". An empty id is
                        // sent unchanged.
                        firebaseLogUtil.putString("content_id", articleId ?: "null")
                        firebaseLogUtil.putString("title", getMainHeadline())
                        firebaseLogUtil.putString("content_import", getContentImportName())
                        firebaseLogUtil.putString("source_sec", getSectionName())
                        firebaseLogUtil.putString("section_id", getSectionId())
                        firebaseLogUtil.putString("main_tab", getSectionName())
                        firebaseLogUtil.putString("tap_element", channelName)
                        firebaseLogUtil.putString("event_id", "9067")
                        firebaseLogUtil.logEvent("back_widget_tap")

                        firebaseLogUtil.clear()
                        firebaseLogUtil.putString("screen_name", "listing")
                        firebaseLogUtil.putString("content_type", "article")
                        firebaseLogUtil.putString("section_id", getSectionId())
                        firebaseLogUtil.putString("main_tab", channelName)
                        firebaseLogUtil.putString("event_id", "9067")
                        // Logging failures are swallowed so that navigation below still happens.
                        firebaseLogUtil.logEvent()
                    } catch (e: Exception) {

                    }

                    // Only the editorial url, title, signature and page id are passed. Every other
                    // option is null or false.
                    startActivity(
                        ToPageUtil.toSubSection(
                            mContext,
                            articleContentModel?.editorialIcon?.url ?: "",
                            articleContentModel?.editorialIcon?.title ?: "",
                            signatureCode = getEditorialSignature(),
                            pageId = getEditorialPageId()
                        )
                    )
                    // Finishing the activity after the new page starts means Back does not return
                    // to this article.
                    activity.finish()

                } else if (getEditorialSignature().isNotEmpty()) {

                    // Logged-out users are sent to login and registration instead of the member
                    // page.
                    if (!loginUtil.isLogin()) {
                        val intent = Intent(mContext, UserLoginRegActivity::class.java)
                        intent.putExtra("source", "menu")

                        // This is started from the host activity with request code 0, so the
                        // result is delivered to the activity, not to this fragment.
                        activity.startActivityForResult(
                            intent,
                            0
                        )
                        // overrideActivityTransition exists from API 34 (UPSIDE_DOWN_CAKE), where
                        // overridePendingTransition is deprecated. Older versions keep the legacy
                        // call. Both apply the same slide-in and fade-out pair.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            activity.overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_OPEN,
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out,
                                resources.getColor(com.dorvarix.news.R.color.backgroundMain)
                            )
                        } else {
                            activity.overridePendingTransition(
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out
                            )
                        }
                    } else {
                        try {
                            // "memactivity_iet" maps to the HKET label. Any other signature, not
                            // just "memactivity_topick", gets the TOPick label.
                            var tabName = when (getEditorialSignature()) {
                                "memactivity_iet" -> {
                                    "HKET 會員活動"
                                }

                                else -> {
                                    "TOPick 會員活動"
                                }
                            }

                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "detail")
                            firebaseLogUtil.putString("content_type", "article")
                            firebaseLogUtil.putString("content_id", articleId ?: "null")
                            firebaseLogUtil.putString("title", getMainHeadline())
                            firebaseLogUtil.putString("content_import", getContentImportName())
                            firebaseLogUtil.putString("source_sec", getSectionName())
                            firebaseLogUtil.putString("section_id", getSectionId())
                            firebaseLogUtil.putString("main_tab", getSectionName())
                            firebaseLogUtil.putString("tap_element", tabName)
                            firebaseLogUtil.putString("event_id", "9067")
                            firebaseLogUtil.logEvent("back_widget_tap")

                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "listing")
                            firebaseLogUtil.putString("content_type", "article")
                            firebaseLogUtil.putString("section_id", getSectionId())
                            firebaseLogUtil.putString("main_tab", tabName)
                            firebaseLogUtil.putString("event_id", "9067")
                            firebaseLogUtil.logEvent()
                        } catch (e: Exception) {

                        }

                        val intent =
                            Intent(mContext, UserDetailActivity::class.java)

                        // Only the two known signatures set KEY_SIGNATURE_TYPE. Any other value
                        // starts UserDetailActivity without that extra.
                        if (getEditorialSignature() == "memactivity_iet") {
                            intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                        } else if (getEditorialSignature() == "memactivity_topick") {
                            intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                        }

                        // Unlike the sub-section path, this activity is not finished, so Back
                        // returns to the article.
                        activity.startActivity(intent)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            activity.overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_OPEN,
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out,
                                resources.getColor(com.dorvarix.news.R.color.backgroundMain)
                            )
                        } else {
                            activity.overridePendingTransition(
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out
                            )
                        }
                    }

                }
            } else {
                // No channel link: fall back to the news home page
                startActivity(ToPageUtil.goMainPageNews(mContext, 0, false))
                // This activity is finished here as well, so the home page replaces the article
                // rather than stacking on it.
                activity.finish()
            }
        } catch (e: Exception) {

        }

    }

    private var isEndOfScrollView = false
    private var canLoadEndOfArticleAd = true

        // Related Article
    private var relateArticle: ConstraintLayout? = null

    private var currentStockCart: StockCart? = null

    /**
     * Nullable list reference. Null is distinct from an empty list.
     */
    private var stockCart: ArrayList<StockCart>? = null

    private var currentShowRating = true
    internal var linkShareDesktopUrl: String? = null
    private var promoList: MutableList<Promo>? = null

    // Model
    var articleContentModel: ArticleContentModel? = null

    private var relativeArticleList : MutableList<ArticleInformation>? = null
    private var knowledgeArticleList: List<ArticleInformation>? = null
    private var articleDetailSrc: ArticleDetailSrc? = null
    private var ttsProcessed = false
    private var footNextArticle: View? = null
    private var rvRelatedStock: RecyclerView? = null
    private var footNextArticleText: TextView? = null

    private val contentType: String
        get() {
            // Throws if video has not been set yet.
            return if (video!!) {
                "video"
            } else {
                "article"
            }
        }

    /**
     * Runs on every construction, including the no-arg re-instantiation Android performs when
     * restoring a fragment. Only logged-out users get the event bus registration here.
     */
    init {
        if (!LoginUtil.isLogin())
            initEventBusRegister()
    }

    // Required by AsyncResponse; this fragment starts no download task.
    override fun DownloadFinish(success: Boolean?) {
    }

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
        // Back from the full-screen chart, so a later tap can open it again.
        showingFullChart = false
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
            stockQuoteLayout?.addView(it.getView())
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
            // The stock list went with the container, so the next build adds it again.
            isRelatedStockViewAdded = false
            videoPlayerList.clear()
            videoViewList.clear()
            adViewLayoutList.clear()
            adCount = 0
            videoIdOrderList.clear()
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

    // endregion
    // Binds the host ArticleActivity's shared header, footer and dialog views.
    private fun initActivityView(){
        // With any other host activity, every view field stays null, so each use of them must
        // handle null.
        if(activity is ArticleActivity) {
            relativeDialog = (activity as ArticleActivity).binding.relativeDialog
            missRelativeLayout = (activity as ArticleActivity).binding.relativeStockDialogMenuLayout.relatedStockDialogMiss
            addPortfolioLayout = (activity as ArticleActivity).findViewById(R.id.addPortfolioLayout)
            addAlertLayout = (activity as ArticleActivity).findViewById(R.id.addAlertLayout)
            addPlateLayout = (activity as ArticleActivity).findViewById(R.id.addPlateLayout)
            addStockLayout = (activity as ArticleActivity).findViewById(R.id.addStockLayout)
            cancelRelativeLayout = (activity as ArticleActivity).findViewById(R.id.cancelRelativeLayout)

            footer = (activity as ArticleActivity).findViewById(R.id.footer)
            footBookmark = (activity as ArticleActivity).findViewById(R.id.foot_bookmark)
            footSearch = (activity as ArticleActivity).findViewById(R.id.foot_search)
            footHome = (activity as ArticleActivity).findViewById(R.id.foot_home)
            footShare = (activity as ArticleActivity).findViewById(R.id.foot_share)
            footNextArticle = (activity as ArticleActivity).findViewById(R.id.foot_next_article)
            footNextArticleText = (activity as ArticleActivity).findViewById(R.id.tvNextArticleBtn)
            textSizeConfirm = (activity as ArticleActivity).findViewById(R.id.text_size_confirm)
            indicatorSeekBar = (activity as ArticleActivity).findViewById(R.id.textSizeSeek)

            header = (activity as ArticleActivity).findViewById(R.id.header)
            moreButton = (activity as ArticleActivity).findViewById(R.id.community_menu)
            headerMiddleText = (activity as ArticleActivity).binding.articleHeader.hidMid!!.headerText
            headerText = (activity as ArticleActivity).binding.articleHeader.hidLeft!!.articleHeader
            backToMainHome = (activity as ArticleActivity).findViewById(R.id.back_to_main_home)
            backToTopicHome = (activity as ArticleActivity).findViewById(R.id.back_to_topic_home)
            backToTopicText = (activity as ArticleActivity).findViewById(R.id.back_to_topic_text)
            articleEditorIcon = (activity as ArticleActivity).findViewById(R.id.editor_icon)

            backToListIcon = (activity as ArticleActivity).findViewById(R.id.backToListIcon)
            backToHomeIcon = (activity as ArticleActivity).findViewById(R.id.backToHomeIcon)
        }
    }

    private fun initFetch(){
        // The skeleton is shown before the coroutine starts, so a placeholder is visible while the
        // quota check and content request run. lifecycleScope cancels both when the fragment's
        // lifecycle is destroyed.
        showSkeletonView()
        lifecycleScope.launch {
            // The quota lookup runs before the try, so only a failure of the content request below
            // is logged here. The lookup's result decides how that request is made.
            val quotaArticle = articlePaidQuotasManager.isQuotaArticle(articleId!!, channelCodeFromListing)
            try{
                viewModel.getArticleContentResponse(articleId ?: "", quotaArticle)
            }catch (e : Exception){
                // e.message can be null; toString() then logs the text "null" rather than
                // throwing.
                APILogger.errorLog("articleInitFetchError $articleId", e.message.toString())
            }

        }
    }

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
                .putString("title", getMainHeadline())
                .putString("content_import", getContentImportName())
                .putString("source_sec", getSectionName())
                .putString("section_id", getSectionId())
                .putString("main_tab", getSectionName())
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

    private fun setTitleStyleAccordingToStaticResource() {
        val thumbPosition = preferencesUtils.getArticleSeekBarThumbPosition()
        // getOrNull returns null when the stored thumb position is outside the font list, so an
        // out-of-range position falls back to the default source instead of throwing.
        val titleDetail = articleDetailSrc?.articleDetail?.headerTitle?.fonts?.getOrNull(thumbPosition)
        val titleDefaultDetail = defaultArticleDetailSrc.articleDetail.headerTitle.fonts.getOrNull(thumbPosition)
        val mode = preferencesUtils.getSkinChange()

        // Each theme colour falls back from the article to the default source, then to black for
        // light or white for dark. An empty string counts as missing.
        var lightThemeColor = articleDetailSrc?.articleDetail?.headerTitle?.colorCode?.light
        if (lightThemeColor.isNullOrEmpty()) lightThemeColor = defaultArticleDetailSrc.articleDetail.headerTitle.colorCode.light
        if (lightThemeColor.isNullOrEmpty()) lightThemeColor = "#000000"

        var darkThemeColor = articleDetailSrc?.articleDetail?.headerTitle?.colorCode?.dark
        if (darkThemeColor.isNullOrEmpty()) darkThemeColor = defaultArticleDetailSrc.articleDetail.headerTitle.colorCode.dark
        if (darkThemeColor.isNullOrEmpty()) darkThemeColor = "#FFFFFF"

        try {
            // Size and line height fall back from the article to the default source. If neither
            // has a value, the stored text size preference is reset to 100 and 22 (size) or 30
            // (line height) is used.
            val titleSize = titleDetail?.fontSize?.toFloat() ?: titleDefaultDetail?.fontSize?.toFloat() ?: run {
                preferencesUtils.setArticleTextSize(100)
                22f
            }
            // Letter spacing does not consult the default source; a missing value is treated as 1.
            val titleSpace = titleDetail?.letterSpacing?.toFloat() ?: 1f
            val titleHeight = titleDetail?.lineHeight ?: titleDefaultDetail?.lineHeight ?: run {
                preferencesUtils.setArticleTextSize(100)
                30
            }

            binding.tvTitle.textSize = titleSize
            // TextView letter spacing is in ems, so the configured spacing is divided by the text
            // size; for example, a spacing of 1 at size 22 gives 1/22, about 0.045 em.
            binding.tvTitle.letterSpacing = titleSpace / titleSize
            //Apply line height to tvTitle through LayoutUtil
            val applyTitleHeight = titleHeight
            val applyTitleSize = titleSize
            // The captured values are applied 500 ms later. Line height is applied only when it
            // exceeds the text size.
            binding.tvTitle.postDelayed({
                if (applyTitleHeight > applyTitleSize) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // Below Android P only extra spacing can be passed, so the gap is sent,
                        // for example 30 - 22 = 8.
                        layoutUtil?.setLineSpacing(binding.tvTitle, (applyTitleHeight - applyTitleSize).toInt(), 1f)
                    } else {
                        layoutUtil?.setLineHeight(binding.tvTitle, applyTitleHeight)
                    }
                }
            }, 500)
        } catch (ex: Exception) {
            // Any failure while reading or applying the style resets the preference to 100 and
            // posts the fixed size 22 with spacing 1/22.
            preferencesUtils.setArticleTextSize(100)
            binding.tvTitle.post {
                binding.tvTitle.textSize = 22f
                binding.tvTitle.letterSpacing = 1f / 22f
            }
        }

        //Apply color
        if (mode == "styleTwo") binding.tvTitle.setTextColor(Color.parseColor(darkThemeColor))
        else binding.tvTitle.setTextColor(Color.parseColor(lightThemeColor))
    }

    private fun setTimeAccordingToStaticResource() {
        // set layout padding
        val authorPadding = articleDetailSrc?.articleDetail?.headerDate?.margin
        val defaultAuthorPadding = defaultArticleDetailSrc.articleDetail.headerDate.margin

        val authorParams = binding.authorAndPublishTime.layoutParams as LinearLayout.LayoutParams
        // Each side falls back from the article margin to the default margin, then to the view's
        // current margin. The result is applied as padding, not margin, once the view is laid out.
        val authorLeft = authorPadding?.left ?: defaultAuthorPadding.left ?: authorParams.marginStart
        val authorRight = authorPadding?.right ?: defaultAuthorPadding.right ?: authorParams.marginEnd
        val authorTop = authorPadding?.top ?: defaultAuthorPadding.top ?: authorParams.topMargin
        val authorBottom = authorPadding?.bottom ?: defaultAuthorPadding.bottom ?: authorParams.bottomMargin

        binding.authorAndPublishTime.post { layoutUtil?.setPadding(binding.authorAndPublishTime, authorLeft, authorTop, authorRight, authorBottom) }
    }

    private fun initCallback() {
        inLogAsyncCallback = NotificationAsyncTask.NotificationAsyncCallback {}
        writeInlogAsynctaskCallback = WriteInlogAsyncTask.WriteInlogAsynctaskCallback {}
        readArticleWriteAsynctaskCallback = ReadNewArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback {}
        sectorNameCallback = StockCheckAsyncTask.StockCheckAsyncCallback { response ->
            if (response.isNotEmpty()) {
                // A missing key stringifies to "null", so this check skips only an empty name.
                if (!response["sectorName"].toString().equals("", true)) {
                    sectorName = response["sectorName"].toString()
                }
                val task = StockAlertAsyncTask(sectorAsyncTaskCallback, mContext)
                val registerDevice =
                    addSectorRelationUrl.replace("SECTORID", response["sectorId"].toString())
                        .replace("USERID", loginUtil.userId())
                        .replace(
                            "DEVICEID",
                            SystemUtils.getUUID(activity)
                        )
                        .replace(
                            "TOKEN",
                            loginUtil.token()
                        )
                // Runs on the thread pool so the request does not wait behind other tasks on the
                // serial default executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, registerDevice)
            } else {
                Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT).show()
            }
        }
        sectorCallback = StockCheckAsyncTask.StockCheckAsyncCallback { response ->
            if (response.isNotEmpty()) {
                // A missing or null sector name stringifies to "null" in any case. It is treated
                // like an empty response and shows the no-sector toast.
                if (!response["sectorName"].toString().equals("null", true)) {
                    val dataPlateStockActivityIntent = Intent(mContext, DataPlateStockActivity::class.java)
                    dataPlateStockActivityIntent.putExtra(
                        "sectorId",
                        response["sectorId"].toString()
                    )
                    dataPlateStockActivityIntent.putExtra(
                        "plateName",
                        response["sectorName"].toString()
                    )
                    // The activity is started with request code 0.
                    startActivityForResult(
                        dataPlateStockActivityIntent,
                        0
                    )
                } else {
                    Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT).show()
            }
        }
        // A stock alert response opens the dialog with true and a sector response with false. Null
        // or empty responses show nothing, and the overload with a stock code is ignored for both.
        stockAsyncTaskCallback = object :
            StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (!response.isNullOrEmpty()) {
                    setDialog(response, true)
                }
            }

            override fun sockAlertAsyncTaskResponse(
                response: Map<String, Any>?,
                stockCode: String?
            ) {

            }
        }
        sectorAsyncTaskCallback = object :
            StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (!response.isNullOrEmpty()) {
                    setDialog(response, false)
                }
            }

            override fun sockAlertAsyncTaskResponse(
                response: Map<String, Any>?,
                stockCode: String?
            ) {

            }
        }
        bookmarkAsyncCallback = BookmarkAsyncTask.BookmarkAsyncCallback {
            try {
                // Cancels the previous toast so repeated bookmark results replace each other
                // instead of queuing.
                bookmarkToast?.cancel()
                // A null result throws here and is swallowed by the catch, so no toast is shown.
                bookmarkToast = if (it!!.trim().equals("success", true)) {
                    Toast.makeText(
                        mContext,
                        R.string.bookmark_success,
                        Toast.LENGTH_LONG
                    )
                } else {
                    Toast.makeText(mContext, R.string.bookmark_fail, Toast.LENGTH_LONG)

                }
                bookmarkToast?.show()
            } catch (ex: Exception) {
            }
        }
    }

    private fun initLoyaltyRewardNotificationLayout(missionItem: LoyaltyMissionItem) {
        // The mission banner is shown only to users who are not logged in; logged-in users get it
        // hidden.
        if (!LoginUtil.isLogin()) {
            binding.loyaltyRewardNotification.visibility = View.VISIBLE
            //Mission button background
            val color = ContextCompat.getColor(requireContext(), R.color.skin_mode)
            val whiteMode = ContextCompat.getColor(requireContext(), R.color.white)
            // A skin colour other than white selects the red rounded button; the white skin uses
            // the mission button drawable.
            if (color != whiteMode) {
                binding.apply {
                    tvGetPoint.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.round_red_radius_padding_button
                    )
                }
            } else {
                binding.apply {
                    tvGetPoint.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.mission_operation_button
                    )
                }
            }
            //Set mission title, subtitle
            binding.apply {
                loyaltyTvTitle.text = missionItem.itemTitle
                tvDesc.text = missionItem.itemSubTitle
            }
            //Set mission score
            if (missionItem.itemScore.toString().isNotEmpty()) {
                binding.missionScore.text = missionItem.itemScore.toString()
            }
            //Mission operation button
            binding.tvGetPoint.setOnClickListener {
                // Login is checked again on tap because the user may have logged in after the
                // banner was built.
                if (!LoginUtil.isLogin()) {
                    LoginUtil.goToLogin(requireContext(), true)

                    // clear() runs before each event so parameters from the previous event are not
                    // carried over. Both events share event_id "9089".
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString(
                            "content_type",
                            "article"
                        )
                        .putString(
                            "main_tab",
                            getSectionName()
                        )
                        .putString(
                            "bot_tab",
                            "\u65b0\u805e"
                        )
                        .putString(
                            "content_id",
                            articleId ?: ""
                        )
                        .putString(
                            "section_id",

                            getSectionId()
                        )
                        .putString(
                            "title",
                            getMainHeadline()
                        )
                        .putString(
                            "content_import",
                            getContentImportName()
                        )
                        .putString(
                            "source_sec",
                            getSectionName()
                        )
                        .putString(
                            "widget_name",
                            missionItem.itemId
                        )
                        .putString(
                            "tap_element",
                            missionItem.itemId
                        )
                        .putString(
                            "event_id",
                            "9089"
                        )
                        .logEvent("mission_popup_tap")

                    firebaseLogUtil.clear()
                        .putString("screen_name", "sign_up")
                        .putString(
                            "main_tab",
                            "\u767b\u5165/\u8a3b\u518a"
                        )
                        .putString(
                            "source",
                            "article"
                        )
                        .putString(
                            "event_id",
                            "9089"
                        )
                        .logEvent()
                }
            }
        } else {
            binding.loyaltyRewardNotification.visibility = View.GONE
        }
    }

    private fun initWebView(){
        try {
            val hasSlideShowImage = ArticleUtil.hasSlideShowImage(articleContentModel!!.articleInformation.image)
            initWebHeader()
            // With a slideshow image, an ad and the related stock view are placed directly after
            // the header, before any paragraph.
            if(hasSlideShowImage){
                addAd(webContainer,false)
                addRelatedStockView()
            }




            if(articleContentModel!!.articleInformation.isPaid){
                val builder = SpannableStringBuilder()
                builder.append(getMainHeadline())
                val drawable = ResourcesCompat.getDrawable(resources,R.drawable.article_paid_label,null)
                if(drawable!=null){
                    drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                    val span = ImageSpan(drawable,ImageSpan.ALIGN_CENTER)
                    builder.append("  ")
                    // The span covers only the last character, the second of the two appended
                    // spaces, so the label image replaces it and the first space separates it from
                    // the headline.
                    builder.setSpan(span,builder.lastIndex,builder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.tvTitle.text = builder
            }else{
                binding.tvTitle.text = getMainHeadline()
            }
            initAuthorAndTime()
            setTitleStyleAccordingToStaticResource()
            // This coroutine runs after initWebView returns, so the surrounding try/catch does not
            // cover its body. initDetailArticle logs its own errors.
            lifecycleScope.launch {

                val webContentSkip3Line = articleContentModel!!.articleInformation.articleContent
                val originalContentArray = webContentSkip3Line?.splitContentArray
                // With more than three paragraphs, the related stock view and an ad go after the
                // third paragraph. Otherwise all content is shown first, followed by the stock
                // view and no mid-article ad.
                if(webContentSkip3Line != null && originalContentArray!=null && originalContentArray.size > 3){
                    val firstThreeContentList : MutableList<String> = mutableListOf()
                    val moreContentList : MutableList<String> = mutableListOf()

                    webContentSkip3Line.splitContentArray.forEachIndexed { index, content ->
                        var newContent = content
                        // Only list tags written exactly as "<UL>" and "</UL>" are lowercased.
                        // Other casings pass through unchanged.
                        if(newContent.contains("<UL>")){
                            newContent = newContent.replace("<UL>","<ul>")
                            newContent = newContent.replace("</UL>","</ul>")
                            Log.d("bigFix",newContent)
                        }
                        // For example, five paragraphs give a first list of indices 0 to 2 and a
                        // second list of indices 3 and 4.
                        if(index < 3){
                            firstThreeContentList.add(newContent)
                        }else{
                            moreContentList.add(newContent)
                        }
                    }


                    initDetailArticle(firstThreeContentList)
                    addRelatedStockView()
                    addAd(webContainer, false)
                    initDetailArticle(moreContentList)
                    initWebFooter()

                }else{
                    if(webContentSkip3Line?.splitContentArray != null && webContentSkip3Line.splitContentArray.isNotEmpty() ) {
                        initDetailArticle(articleContentModel!!.articleInformation.articleContent?.splitContentArray
                            ?: listOf())
                        addRelatedStockView()
                    }
                    initWebFooter()
                }
            }
        }catch (e: Exception){
            // The article id is included so the failing article can be identified.
            APILogger.errorLog("initWebError $articleId",e.message.toString())
        }
    }

    private fun addAd(container: LinearLayout? = null, isEndOfArticleAd: Boolean = false){
        try {
            val context: Context = activity
            val adLayout = RelativeLayout(context)
            adLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            adLayout.isNestedScrollingEnabled = true
            adLayout.setPadding(0,40,0,0)
            // Tags run rela_0, rela_1 and so on. adCount advances only when the whole method
            // succeeds.
            adLayout.tag = "rela_$adCount"
            container?.addView(adLayout)
            val adTarget = initAdTarget(articleContentModel!!)
            // the first ad is the main ad, later ones are in-article ads
            val adName = if(isEndOfArticleAd) AdConstant.getDetailEndArticle()
                else if(adCount == 0) AdConstant.getDetailMain() else AdConstant.getDetailInArticle()
            val adMap : MutableMap<String, Any> = HashMap()
            adMap["adLayout"] = adLayout
            adMap["adName"] = adName
            adMap["adTarget"] = adTarget
            // A new ad starts as not yet requested. The list keeps the order in which ads were
            // added to the page.
            adMap["adCalled"] = false
            adViewLayoutList.add(adMap)
            adCount++
        }catch (e: Exception){
            APILogger.errorLog("addAdError $articleId",e.message.toString())
        }
    }

    /**
     * Consecutive non-video tags are grouped into numbered web segments split at inline videos.
     * For example, [p1, p2, video, p3] gives segment 0 = [p1, p2], then the video player, then
     * segment 1 = [p3].
     */
    private suspend fun initDetailArticle(htmlTags: List<String>){
        try {
            var htmlTagsBeforeVideo : MutableList<String> = mutableListOf()
            var index = 0
            for (i in htmlTags.indices) {
                if (StringUtil.isDeeplinkPattern(htmlTags[i])){
                    htmlTagsBeforeVideo.add(StringUtil.deCodeDeepLinkToATag(htmlTags[i]))
                }
                else if (htmlTags[i].contains("hket:inline-video id=")){
                    //to get videoID, we need to split the string to get the videoID

                    val splitTag = htmlTags[i].split("\\{\\{hket:inline-video id=\"".toRegex()).toTypedArray()
                    // This keeps the text after the last opening video marker.
                    val videoAndRest = splitTag[splitTag.size - 1]
                    // The first piece is the id, which is the text before the closing marker.
                    val videoId = videoAndRest.split("\"\\}\\}\\{\\{/hket:inline-video\\}\\}".toRegex()).toTypedArray()
                    val videoData = VideoUtil.getInlineVideoPlayUrlAndCoverImageUrl(articleContentModel!!.articleInformation.inlineVideos,videoId[0])
                    // A video without a play URL is skipped and is not recorded in the play order.
                    if(videoData.first.isNotEmpty()){
                        videoIdOrderList.add(videoId[0])
                        createVideoPlayer(videoId[0], videoData.first)
                    }
                }else{
                    htmlTagsBeforeVideo.add(htmlTags[i])

                    //if the next tag is an inline video, add the content collected so far to a web page
                    if(i+1<htmlTags.size && htmlTags[i+1].contains("hket:inline-video id=")){
                        initWebContent(htmlTagsBeforeVideo,index)
                        index++
                        htmlTagsBeforeVideo= mutableListOf()
                    }
                }
            }
            //add the remaining content
            if(htmlTagsBeforeVideo.isNotEmpty()){
                initWebContent(htmlTagsBeforeVideo,index)
            }

            webViewGenerated = true
            initScrollListener()
        }catch (e: Exception){
            APILogger.errorLog("initArticleDetailError $articleId",e.message.toString())


        }
    }

    /**
     * Builds one inline video block (cover, section row, title and player), sets its ad tag, and
     * appends it to webContainer. It must run after mContext, activity and firebaseLogUtil are
     * set.
     */
    private suspend fun createVideoPlayer(
        videoID: String,
        url: String,
    ) {
        try {
            val videoLayout = LinearLayout(mContext)
            videoLayout.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            videoLayout.layoutParams = params

            // Converts 10 dp to pixels, with the 0.5 rounding to the nearest pixel. At density 3.0
            // this gives 30.5, so 30 px of padding top and bottom.
            val padding = (10 * resources.displayMetrics.density + 0.5f).toInt()
            videoLayout.setPadding(0, padding, 0, padding) // 0,10,0,10
            val inlineVideoView: View =
                LayoutInflater.from(mContext).inflate(R.layout.article_inline_video, null, false)

            val frameView =
                inlineVideoView.findViewById<View>(R.id.video_frame_layout) as FrameLayout

            val playerView =
                inlineVideoView.findViewById<View>(R.id.player_view) as CustomEXOPlayerView

            val thumbnailLayout =
                inlineVideoView.findViewById<View>(R.id.thumbnail_layout) as ConstraintLayout
            val thumbnailImage = inlineVideoView.findViewById<View>(R.id.thumbnail) as ImageView
            val defaultImageView =
                inlineVideoView.findViewById<View>(R.id.ivDefaultThumbnail) as ImageView

            val videoSectionLayout =
                inlineVideoView.findViewById<View>(R.id.video_section) as LinearLayout
            val videoSectionIconImageView =
                inlineVideoView.findViewById<View>(R.id.video_section_icon) as ImageView
            val videoTitle_section = inlineVideoView.findViewById<View>(R.id.video_section_title) as TextView
            val videoTitleTextView =
                inlineVideoView.findViewById<View>(R.id.video_title_text) as TextView

            val logCallback: PlayerManager.PlayerManagerCallBack = PlayerLogCallback(firebaseLogUtil)

            val videoInformation = getVideoByVideoId(videoID)

            val playerManager = PlayerManager(
                activity,
                "",
                "",
                url,
                logCallback,
                SystemUtils.getUUID(activity)
            )

            playerManager.setVideoSizeListener(object : VideoSizeListener {
                override fun getVideoSize(width: Int, height: Int) {}
            })

            var thumbnailUrl: String? = null
            var title = ""
            var sectionName = ""
            var column = ""

            if (videoInformation != null) {
                thumbnailUrl = videoInformation.image.prefix + videoInformation.image.cover

                //events log
                title = videoInformation.headline.main
                sectionName = videoInformation.source.sectionName

                column = videoInformation.source.column ?: ""

                val videoIconUrl: String = videoInformation.editorialIcon.url

                if (videoIconUrl.isNotEmpty()) {
                    // The listener runs only when the icon fails to load. It then hides the whole
                    // section row, not just the icon.
                    val mPicasso = Picasso.Builder(mContext).listener { picasso, uri, exception ->
                        // 隱藏view
                        videoSectionIconImageView.visibility = GONE
                        videoTitle_section.visibility = GONE
                        videoSectionLayout.visibility = GONE
                    }.build()
                    mPicasso.load(videoIconUrl).into(videoSectionIconImageView)

                    // An empty column clears the label but leaves it visible next to the icon.
                    if (column.isNotEmpty()) {
                        videoTitle_section.text = column
                    } else {
                        videoTitle_section.text = ""
                    }
                } else {
                    videoSectionIconImageView.visibility = GONE
                    videoTitle_section.visibility = GONE
                    videoSectionLayout.visibility = GONE
                }

                // The headline view is only made visible when there is a title. Otherwise it keeps
                // the visibility set in the layout.
                if (title.isNotEmpty()) {
                    videoTitleTextView.text = title
                    videoTitleTextView.visibility = VISIBLE
                }
            }

            // The tag reads the list size before this player is added at the end, so the first
            // player is "inline_player_0" and each tag matches that player's index in
            // videoPlayerList.
            playerManager.setInlineVideoTag("inline_player_" + videoPlayerList.size)
            playerManager.setUserActionCallBack(this)
            playerManager.setInlinePlayerManagerCallBack(this)
            // Every inline player starts muted. The stored universal mute setting is applied only
            // to the mini volume icon.
            playerManager.setIsMute(true)

            playerManager.setSeekTime(0L)
            val isLive = videoInformation?.isLive ?: false
            if (inlineVideoViewModel.adUrl.value?.isNotEmpty() == true) {
                // A null videoInformation throws here, and the outer catch logs it. Because the
                // view is only attached further down, a video with no information is never added
                // to the page or to either list.
                val oldVideoModel = ModelConverter.newVideoToOldVideo(videoInformation!!)
                playerManager.setAdTag(
                    genVSATUrl(
                        inlineVideoViewModel.adUrl.value!!,
                        oldVideoModel,
                        isLive
                    )
                )
            } else {
                // This is only used when the view model holds no shared ad URL. A missing adURL in
                // the response becomes an empty string.
                val singleVideoAdUrlResponse =
                    inlineVideoViewModel.getSingleVideoAdUrl(
                        SystemUtils.getUUID(requireContext()),
                        videoInformation?.id.toString(),
                        requireContext().resources.displayMetrics
                    )
                // This has the same non-null requirement as the ad branch above. Either branch
                // guarantees videoInformation, and therefore thumbnailUrl, is non-null by the time
                // the player is initialised.
                val oldVideoModel = ModelConverter.newVideoToOldVideo(videoInformation!!)
                val adURL = singleVideoAdUrlResponse.adURL ?: ""
                playerManager.setAdTag(genVSATUrl(adURL, oldVideoModel, isLive))
            }

            val svpPlayerCreator = (activity as ArticleActivity).svpPlayerCreator

            val mLiveBannerUtil = (activity as ArticleActivity).mLiveBannerUtil
            // With autoplay allowed, the player is initialised immediately and the cover is
            // hidden. Otherwise initialisation waits for a tap on the cover.
            if (VideoUtil.canAutoPlay(mContext)) {
                val playerType = if (isLive) {
                    "live"
                } else {
                    "video"
                }
                val playerIcon: String =
                    videoInformation!!.editorialIcon?.title ?: ""

                playerManager.init(
                    mContext,
                    playerView,
                    frameView,
                    null,
                    false,
                    null,
                    VideoLogInfo(
                        videoID,
                        title,
                        sectionName,
                        thumbnailUrl!!,
                        "detail",
                        playerType,
                        playerIcon,
                        "landscape",
                        articleId ?: "",
                        getSectionId(),
                        getSectionName(),
                        "新聞",
                        "detail",
                        false
                    ),
                    isLive,
                    object : PlayerManager.ControlVolumeIconCallBack {
                        override fun miniVolumeOnClick(isMute: Boolean?) {
                            preferencesUtils.setUniversalVolume(isMute ?: false)
                        }

                        override fun checkMutedCallBack() {
                        }
                    },
                    PlayerManager.PlayerType.DETAIL
                )
                // The icon reflects the shared preference, which each player's volume callback
                // updates.
                playerManager.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())

                thumbnailLayout.visibility = GONE
                defaultImageView.visibility = GONE
            } else {
                // The cover load is skipped only when the activity is both destroyed and
                // finishing.
                if (!(activity.isDestroyed && activity.isFinishing)) {
                    try {
                        Glide.with(activity)
                            .load(thumbnailUrl)
                            .into(thumbnailImage)
                    } catch (e: Exception) {
                        setVideoDefaultImage(thumbnailLayout, defaultImageView)
                    }
                    // Simple mode replaces the cover with the default image even after Glide has
                    // been asked to load it.
                    if (preferencesUtils.isSimpleModeEnable()) {
                        setVideoDefaultImage(thumbnailLayout, defaultImageView)
                    } else {
                        thumbnailLayout.visibility = VISIBLE
                    }
                }
            }
            videoTitleTextView.setOnClickListener {
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("main_tab", getSectionName())
                    .putString("bot_tab", "新聞")
                    .putString("content_id", articleId ?: "")
                    .putString("section_id", getSectionId())
                    .putString("title", getMainHeadline())
                    .putString("content_import", getContentImportName())
                    .putString("source_sec", getSectionName())
                    .putString("tap_element", videoID)
                    .putString("event_id", "9097")
                    .logEvent("video_title_tap")

                inlineVideoViewModel.toVideoDetailPage(
                    videoInformation,
                    articleContentModel!!,
                    videoIdOrderList
                )
            }

            videoSectionLayout.setOnClickListener {
                inlineVideoViewModel.toVideoDetailPage(
                    videoInformation,
                    articleContentModel!!,
                    videoIdOrderList
                )
            }

            // Tapping the cover starts the inline player in its place
            val onThumbnailClick = View.OnClickListener {
                // This listener is only registered after the ad setup has already required
                // videoInformation, so it is non-null here.
                val information = videoInformation!!
                thumbnailLayout.visibility = GONE
                defaultImageView.visibility = GONE
                // This takes the same arguments as the autoplay path, but reads the values
                // straight from the video information at tap time.
                playerManager.init(
                    mContext,
                    playerView,
                    frameView,
                    null,
                    false,
                    null,
                    VideoLogInfo(
                        videoID,
                        information.headline.main,
                        information.source.sectionName,
                        information.image.prefix + information.image.cover,
                        "detail",
                        if (information.isLive) "live" else "video",
                        information.editorialIcon?.title ?: "",
                        "landscape",
                        articleId ?: "",
                        getSectionId(),
                        getSectionName(),
                        "新聞",
                        "detail",
                        false
                    ),
                    information.isLive,
                    object : PlayerManager.ControlVolumeIconCallBack {
                        override fun miniVolumeOnClick(isMute: Boolean?) {
                            preferencesUtils.setUniversalVolume(isMute ?: false)
                        }

                        override fun checkMutedCallBack() {
                        }
                    },
                    PlayerManager.PlayerType.DETAIL
                )
            }
            thumbnailLayout.setOnClickListener(onThumbnailClick)
            defaultImageView.setOnClickListener(onThumbnailClick)

            // The block is attached hidden, so it takes its place in the page order without being
            // shown yet.
            inlineVideoView.visibility = INVISIBLE

            videoLayout.addView(inlineVideoView)
            // The block is appended to the end of webContainer, so videos appear in the order this
            // method is called. If webContainer is null, the view is still tracked in the lists
            // but shown nowhere.
            webContainer?.addView(videoLayout)

            // videoViewList and videoPlayerList are filled together, so the same index refers to
            // one video's view and its player.
            videoViewList.add(inlineVideoView)
            videoPlayerList.add(playerManager)

            playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                playerManager.setControllerVisibility(visibility)
            })

            playerManager.setPlayerVideoTimeCountCallBack(
                VideoAnalyticsCallback(this@NewArticleFragment, Ref.BooleanRef().apply { element = isLive })
            )
        } catch (e: Exception) {
            // Any failure before the view is attached abandons this video only. It is logged with
            // the article and video IDs, and the page and lists are left unchanged.
            APILogger.errorLog("createVideoPlayerError $articleId, $videoID", e.message.toString())
        }
    }

    private fun setVideoDefaultImage(mConstraintLayout: ConstraintLayout, mIVThumnail: ImageView) {
        // This uses the placeholder from the files directory and falls back to the bundled
        // drawable if that file can't be loaded.
        Picasso.get().load(File(mContext.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png")).error(R.drawable.video_placeholder_16_9).into(mIVThumnail)
        mIVThumnail.visibility = View.VISIBLE
        mConstraintLayout.visibility = View.GONE
    }

    private fun getVideoByVideoId(videoId: String): VideoInformation? {
        // Ids are compared as strings, ignoring case, and the first match wins. This returns null
        // when the model, inline video list or a match is missing.
        return articleContentModel?.articleInformation?.inlineVideos?.find { it.id.toString().equals(videoId, true) }
    }

    private fun initWebContent(videoIdList: List<String>, position: Int) {
        val webView = WebView(activity)

        // Failures in this optional tuning are ignored, so the view is still added with default
        // settings.
        try {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // From API 26 focusability is an int constant. Older versions take the boolean form,
            // and both keep the view out of focus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.focusable = View.NOT_FOCUSABLE
            } else {
                webView.isFocusable = false
            }
            // Page resources are fetched without using the WebView cache.
            webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } catch (e: Exception) {}

        try {
            val layoutParamsWebLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            webView.layoutParams = layoutParamsWebLayout
            // The tag carries the block's position, which keeps each content view distinct from
            // "rec_header" and "rec_footer".
            webView.tag = "rec_$position"
            // Returning true consumes the long press, so the WebView's own text selection and
            // context menu never start.
            webView.setOnLongClickListener { true }
            // The view joins the list and the container before settings and content are applied.
            // If any later step throws, including an unset mWebViewClient, the failure is only
            // logged and an empty WebView stays in place.
            webViewList!!.add(webView)
            webContainer!!.addView(webView)

            ArticleUtil.setWebSetting(webView.settings, preferencesUtils)
            webView.webViewClient = mWebViewClient!!

            val content = ArticleUtil.readDefaultHtml(activity, articleContentModel, type, videoIdList)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The base URL points at the app's files directory so relative paths in the generated
            // HTML resolve to local files. Loading is asynchronous, so the hardware layer set just
            // above covers only this call, and the view ends up with no layer once the next line
            // runs.
            webView.loadDataWithBaseURL("file://" + activity.filesDir?.absolutePath, content, "text/html", "UTF-8", null)
            webView.setLayerType(View.LAYER_TYPE_NONE, null)
        } catch (e: Exception) {
            APILogger.errorLog("initWebContent ${articleId}", e.message.toString())
        }
    }

    private fun initWebHeader() {
        try {
            val webView = WebView(activity)
            val layoutParamsWebLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            webView.layoutParams = layoutParamsWebLayout

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.focusable = View.NOT_FOCUSABLE
            } else {
                webView.isFocusable = false
            }
            webView.tag = "rec_header"
            webView.setOnLongClickListener { true }
            webViewList!!.add(webView)
            webContainer!!.addView(webView)

            ArticleUtil.setWebSetting(webView.settings, preferencesUtils)
            webView.webViewClient = mWebViewClient!!

            val content = ArticleUtil.readDefaultHtmlHeader(activity, articleContentModel, type)
            webView.loadDataWithBaseURL("file://" + activity.filesDir?.absolutePath, content, "text/html", "utf-8", null)
        } catch (e: Exception) {
            APILogger.errorLog("initWebHeaderError ${articleId}", e.message.toString())
        }
    }

    private fun initWebFooter() {
        try {
            val webView = WebView(activity)
            val layoutParamsWebLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            webView.layoutParams = layoutParamsWebLayout

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.focusable = View.NOT_FOCUSABLE
            } else {
                webView.isFocusable = false
            }
            webView.tag = "rec_footer"
            webView.setOnLongClickListener { true }
            webViewList!!.add(webView)
            webContainer!!.addView(webView)

            ArticleUtil.setWebSetting(webView.settings, preferencesUtils)
            // Only the footer gets the chrome client. The header and content views use the
            // default.
            webView.webChromeClient = mWebChromeClient
            webView.webViewClient = mWebViewClient!!

            val content = ArticleUtil.readDefaultHtmlFooter(activity, articleContentModel, type)
            webView.loadDataWithBaseURL("file://" + activity.filesDir?.absolutePath, content, "text/html", "utf-8", null)
        } catch (e: Exception) {
            APILogger.errorLog("initWebFootorError ${articleId}", e.message.toString())
        }
    }

    /**
     * Shows or hides the subscription countdown banner for a paid article. It returns without
     * touching any view when the model is null, when this article is already in the paid-quota
     * list, or when the user already pays for the channel's subscription.
     */
    fun initSubscriptionCountdownBanner(articleContentModel: ArticleContentModel?) {
        articleContentModel ?: return
        // This article has already used a quota slot, so the reader can see it and needs no
        // promotion.
        if (articlePaidQuotasManager.getArticlePaidQuotasModel().articleIdList.contains(articleId)) return
        try {
            // The channel decides which subscription the banner promotes
            var userType = ""
            // Channels other than these leave userType empty, so the banner views are not filled
            // in further down. The impression event is still logged if the article is paid.
            when (getChannelId()) {
                "001", "010", "040", "041" -> {
                    if (LoginUtil.isIetPaidUser()) return
                    else userType = "iet"
                }
                "002" -> {
                    if (LoginUtil.isImPaidUser()) return
                    else userType = "im"
                }
                else -> {}
            }

            if (articleContentModel.articleInformation?.isPaid == true) {

                // The listener runs when an image fails to load, so a broken promo image is hidden
                // rather than left blank.
                val picasso = Picasso.Builder(requireContext())
                    .listener { _, _, _ -> promoBoxImage?.visibility = View.GONE }
                    .build()

                // A null prompts object throws here. The catch below only prints it, and the
                // banners keep whatever visibility they had before.
                val userPrompts = if (LoginUtil.isLogin()) preferencesUtils.userPrompts!! else preferencesUtils.noLoginPrompts!!
                var promoBoxTitle: String? = ""
                var promoBoxMsg: String? = ""
                var promoBoxBtn: String? = ""
                var promoBoxLink: String? = ""
                var bannerInfoUrl = ""
                var promoBoxTrial = requireContext().getString(R.string.countdown_btn_text_subscription_before) +
                        " " + articlePaidQuotasManager.getCurrentQuota() +
                        " " + requireContext().getString(R.string.countdown_btn_text_subscription_after)
                val size = articlePaidQuotasManager.getArticlePaidQuotasModel().articleIdList.size
                // A quota of 0 becomes null, so the impression event's last argument is the text
                // "null" rather than "0".
                val quota = articlePaidQuotasManager.getCurrentQuota().let { if (it == 0) null else it }
                // The impression is logged at most once per fragment instance, however often this
                // method runs.
                if (!is9109Logged) {
                    FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9109", "promotionBox_impression", "article", "detail", getContentId(), getMainHeadline(), getContentImportName(), getSectionName(), getSectionId(), getSectionName(), "新聞", null, "promotion_box", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, quota.toString())
                    is9109Logged = true
                }

                if (userType.isNotEmpty()) {
                    when (userType) {
                        "iet" -> {
                            val article = userPrompts.iet.article
                            // All five fields are required. If any is null or empty, both banners
                            // are hidden and the prompt is not partly shown.
                            if (article.title.isNullOrEmpty() || article.message.isNullOrEmpty() || article.btnName.isNullOrEmpty() || article.url.isNullOrEmpty() || article.detailBtnUrl.isNullOrEmpty()) {
                                subAlertBanner!!.visibility = View.GONE
                                subscriptionCountdownAlertBanner!!.visibility = View.GONE
                            } else {
                                promoBoxTitle = article.title
                                promoBoxMsg = article.message
                                promoBoxBtn = article.btnName
                                promoBoxLink = article.url
                                // Used as the underlined label when the server sends no
                                // detail-link text.
                                val detailBtnUrlText: String = if (article.detailBtnUrlText.isNullOrEmpty()) "計劃詳情" else article.detailBtnUrlText!!
                                val spanText = SpannableString(detailBtnUrlText)
                                spanText.setSpan(UnderlineSpan(), 0, spanText.length, 0)
                                bannerInfoUrl = article.detailBtnUrl.orEmpty()
                                bannerSubMsgTopic!!.text = promoBoxTitle
                                bannerSubMsgContent!!.text = promoBoxMsg

                                partialArticleOverlay?.visibility = View.VISIBLE
                                subAlertBanner!!.visibility = View.VISIBLE
                                bannerSubInfo!!.text = spanText
                                subscriptionCountdownAlertBanner!!.visibility = View.VISIBLE

                                // When the quota is used up, the try button is greyed out and gets
                                // no click listener in this branch.
                                if (articlePaidQuotasManager.getCurrentQuota() <= 0) {
                                    bannerSubTry!!.setText(requireContext().getString(R.string.countdown_btn_today_free_trial_limit_has_been_exhausted))
                                    context?.resources?.let { bannerSubTry!!.setTextColor(it.getColor(R.color.gray_AEAEAE)) }
                                    context?.resources?.let { bannerSubTry!!.setBorderColor(it.getColor(R.color.gray_AEAEAE)) }
                                    bannerSubNow!!.setText(userPrompts.iet.article.btnNameEndOfArticlePaidAccess)
                                } else {
                                    bannerSubTry!!.setText(promoBoxTrial.toString())
                                    bannerSubTry!!.setOnClickListener {
                                        // This event reports how many articles have been unlocked,
                                        // not the remaining quota.
                                        FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9110", "promotionBox_tap", "article", "detail", getContentId(), getMainHeadline(), getContentImportName(), getSectionName(), getSectionId(), getSectionName(), "新聞", null, "promotion_box", null, promoBoxTrial, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, size.toString())
                                        onFreeAccessTap(size, Ref.ObjectRef<String>().apply { element = promoBoxTrial }, it)
                                    }
                                    bannerSubNow!!.setText(promoBoxBtn)
                                }
                                if (LoginUtil.isLogin()) {
                                    bannerSubLogin?.visibility = View.GONE
                                } else {
                                    bannerSubLogin?.visibility = View.VISIBLE
                                }
                                bannerSubLogin?.setOnClickListener {
                                    FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9108", "login_tap", "article", "detail", getContentId(), getMainHeadline(), getContentImportName(), getSectionName(), getSectionId(), getSectionName(), "新聞", null, "promotion_box", null, "已是訂戶？按此登入", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, size.toString())
                                    context?.let { LoginUtil.goToLogin(it, true) }
                                }
                                if (article.imageUrl.isNullOrEmpty()) {
                                    promoBoxImage?.visibility = View.GONE
                                } else {
                                    picasso.load(article.imageUrl).into(promoBoxImage)
                                }
                            }
                        }
                        "im" -> {
                            val article = userPrompts.im.article
                            if (article.title.isNullOrEmpty() || article.message.isNullOrEmpty() || article.btnName.isNullOrEmpty() || article.url.isNullOrEmpty() || article.detailBtnUrl.isNullOrEmpty()) {
                                subAlertBanner!!.visibility = View.GONE
                                subscriptionCountdownAlertBanner!!.visibility = View.GONE
                            } else {
                                promoBoxTitle = article.title
                                promoBoxMsg = article.message
                                promoBoxBtn = article.btnName
                                promoBoxLink = article.url
                                val detailBtnUrlText: String = if (article.detailBtnUrlText.isNullOrEmpty()) "計劃詳情" else article.detailBtnUrlText!!
                                val spanText = SpannableString(detailBtnUrlText)
                                spanText.setSpan(UnderlineSpan(), 0, spanText.length, 0)
                                bannerInfoUrl = article.detailBtnUrl.orEmpty()
                                // Unlike the iet branch, this path does not show the
                                // partial-article overlay or set up the try button and login link.
                                if (article.imageUrl.isNullOrEmpty()) promoBoxImage?.visibility = View.GONE else picasso.load(article.imageUrl).into(this.promoBoxImage)
                                bannerSubMsgTopic!!.text = promoBoxTitle
                                bannerSubMsgContent!!.text = promoBoxMsg
                                bannerSubNow!!.setText(promoBoxBtn)
                                bannerSubInfo!!.text = spanText
                                subAlertBanner!!.visibility = View.VISIBLE
                                subscriptionCountdownAlertBanner!!.visibility = View.VISIBLE
                            }
                        }
                        else -> {}
                    }
                    // These listeners are attached whenever userType is set, even if the fields
                    // were incomplete and the banners were hidden. promoBoxLink is read when the
                    // user taps, not when the listener is created.
                    bannerSubNow!!.setOnClickListener {
                        FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9110", "promotionBox_tap", "article", "detail", getContentId(), getMainHeadline(), getContentImportName(), getSectionName(), getSectionId(), getSectionName(), "新聞", null, "promotion_box", null, promoBoxBtn, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, size.toString())
                        onSubscribeTap(Ref.ObjectRef<String>().apply { element = promoBoxLink.orEmpty() }, Ref.ObjectRef<String>().apply { element = promoBoxTitle.orEmpty() },
                            Ref.ObjectRef<String>().apply { element = promoBoxMsg.orEmpty() }, Ref.ObjectRef<String>().apply { element = promoBoxBtn.orEmpty() }, size, userPrompts, it)
                    }
                    // An empty bannerInfoUrl makes the tap do nothing.
                    bannerSubInfo!!.setOnClickListener {
                        if (bannerInfoUrl.isNotEmpty()) {
                            ToPageUtil.openWebView(mContext, bannerInfoUrl)
                        }
                    }
                }
            } else {
                subAlertBanner!!.visibility = View.GONE
                subscriptionCountdownAlertBanner!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs after the try block, so it hides the banner for any paying user even if an
        // exception was caught. The early returns above skip it.
        if (LoginUtil.isPayUser()) subscriptionCountdownAlertBanner!!.visibility = View.GONE

    }

    // Spends a free quota on this article, reloads its content and hides the paywall UI.
    private fun onFreeAccessTap(pos: Int, quota: Ref.ObjectRef<String>, view: View?) {
        FirebaseLogUtil.logFirebaseEvent(
            firebaseLog,
            "9107",
            "free_access_tap",
            "article",
            "detail",
            getContentId(),
            getMainHeadline(),
            getContentImportName(),
            getSectionName(),
            getSectionId(),
            getSectionName(),
            "新聞",
            messageTitle = "promotion_box",
            outBoundUrl = quota.element,
            position = pos.toString(),
        )

        articleId?.let {
            // Records the article as unlocked before reloading, so the reload with true sees it as
            // accessible.
            articlePaidQuotasManager.saveArticleId(it)
            viewModel.getArticleContentResponse(articleId!!, true)
            subscriptionCountdownAlertBanner?.visibility = View.GONE
        }

        // Runs even when articleId is null, so the overlay is hidden without a reload.
        partialArticleOverlay?.visibility = View.GONE

    }

    private fun onSubscribeTap(bannerUrl: Ref.ObjectRef<String>, bannerTitle: Ref.ObjectRef<String>, bannerMessage: Ref.ObjectRef<String>,
                       bannerBtnName: Ref.ObjectRef<String>, pos: Int, userPrompts: UserPromptsType,
                       view: View?) {
        // The banner link is used only when it is non-empty and at least one free quota remains.
        // Otherwise the end-of-article paid access URL is opened.
        if(bannerUrl.element.isNotEmpty() && articlePaidQuotasManager.getCurrentQuota() > 0){
            // Caps the logged URL at 90 characters, so a 120-character banner URL is logged as its
            // first 90. The page that opens still gets the full URL.
            val outboundUrl = if(bannerUrl.element.length > 90){ bannerUrl.element.substring(0,90) } else bannerUrl.element
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "detail")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("event_id", "2950")
            firebaseLogUtil.putString("message_title", bannerTitle.element)
            firebaseLogUtil.putString("message_content", bannerMessage.element)
            firebaseLogUtil.putString("outbound_url", outboundUrl)
            firebaseLogUtil.putString("tap_element", bannerBtnName.element)
            // The null assertion throws if articleId is null on this path.
            firebaseLogUtil.putString("content_id", articleId!!)
            // The null assertion throws if title was never set before a tap with a usable banner.
            firebaseLogUtil.putString("title", title!!)
            firebaseLogUtil.putString("content_import", getContentImportName())
            firebaseLogUtil.putString("source_sec", getSectionName())
            firebaseLogUtil.putString("event_id", "9066")
            firebaseLogUtil.putString("section_id", getSectionId())
            firebaseLogUtil.logEvent("subscribe_button_tap")

            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "subscription")
            firebaseLogUtil.putString("outbound_url", outboundUrl )
            firebaseLogUtil.putString("event_id", "9066")
            firebaseLogUtil.logEvent()

            // append the articleId to the banner URL as utm_content
            var url = bannerUrl.element
            articleId?.let {
                if(it.isNotEmpty()){
                    // Appends with "&", so this relies on the banner URL already carrying a query
                    // string.
                    url += "&utm_content=$articleId"
                }
            }

            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog,
                "9113",
                "subscription_tap",
                "article",
                "detail",
                getContentId(),
                getMainHeadline(),
                getContentImportName(),
                getSectionName(),
                getSectionId(),
                getSectionName(),
                "新聞",
                messageTitle = "promotion_box",
                outBoundUrl = getOutboundUrl(outboundUrl),
                position = pos.toString(),
            )

            ToPageUtil.openWebView(mContext, url)

        }else{
            // no banner URL or no quota left: open the end of article paid access URL
            val outboundUrl = userPrompts.iet.article.urlEndOfArticlePaidAccess?:""
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog,
                "9113",
                "subscription_tap",
                "article",
                "detail",
                getContentId(),
                getMainHeadline(),
                getContentImportName(),
                getSectionName(),
                getSectionId(),
                getSectionName(),
                "新聞",
                messageTitle = "promotion_box",
                outBoundUrl = getOutboundUrl(outboundUrl),
                position = pos.toString(),
            )

            ToPageUtil.openWebView(mContext, outboundUrl)
        }
    }

    fun getOutboundUrl(urlString: String?): String? {
        var path: String? = urlString
        if (path != null) {
            try {
                val url = URL(path)
                path = url.path.toString()
            } catch (e: Exception) {
                // keep the original string if it is not a valid URL
            }
        }
        return path
    }

    private fun initPropertyWidget() {
        articleContentModel?.let {
            // The property widget loads only for articles with formal tags.
            if(it.articleInformation.tag.formalTags.isNotEmpty()) {
                try {
                    lifecycleScope.launch {
                        // A null articleId is sent as an empty string.
                        val searchDisplayModel = viewModel.getPropertyDisplayModel(articleId?: "")
                        searchDisplayModel.collectLatest(
                            { PropertyWidgetLoader(this@NewArticleFragment)(it) })
                    }
                }catch (e: Exception){
                    APILogger.errorLog("initPropertyWidgetError $articleId", e.message.toString())
                }
            }
        }
    }

    private fun initAuthorAndTime() {
        // A local copy lets the compiler smart-cast the nullable property in the branches below.
        val writers = getWriters()
        binding.apply {
            if(getIsColumnType()) {
                // Only leading empty names are dropped before joining with 、, so ["", "A", "B"]
                // gives "A、B". An empty name after a non-empty one is kept.
                val authorName = getAuthors()?.map { author -> author.name }?.dropWhile { s -> s.isEmpty() }?.joinToString("、")
                columnLayout.visibility = View.VISIBLE
                columnAuthorName.text = authorName
                columnistName.text = getColumnName()
                val columnIconUrl = getColumnIconUrl()
                if (!columnIconUrl.isNullOrEmpty()){
                    columnImageView.load(columnIconUrl)
                }

                columnImageView.setOnClickListener {
                    FirebaseLogUtil.logFirebaseEvent(firebaseLog = firebaseLogUtil, eventId = "9128", eventName = "column_icon_tap", contentType = "article", screenName = "detail", contentId = articleId, title = getMainHeadline(), contentImport = getContentImportName(), sourceSec = getSectionName(), sectionId = getSectionId(), mainTab = getMainTab(), botTab = "新聞")
                    // An empty columnId is passed when searchColumnName is null.
                    startActivity(ToPageUtil.toSubSection(context = mContext, signatureCode = getEditorialSignature(), isDynamicTemplate = true, columnName = getSearchColumnName() ?: ""))
                    // This second event uses the same id as the tap event but logs a "sv" event
                    // for the paid_listing screen being opened.
                    FirebaseLogUtil.logFirebaseEvent(firebaseLog = firebaseLogUtil,
                        eventId = "9128", eventName = "sv",
                        contentType = "article",
                        screenName = "paid_listing",
                        mainTab = getColumnName(),
                        subTab = "專欄"
                    )
                }

                //----------初始化專欄訂閱按鈕❤️----------
                var isSub: Boolean
                var subscribedColumnsRecord  = preferencesUtils.myFavouriteSubscriptions
                var allColumnsRecord = subscribedColumnsRecord.data.contents
                // A column counts as subscribed when any stored record's display name equals
                // getColumnName() exactly.
                isSub = allColumnsRecord.any { it.column.displayName == getColumnName() }

                if(isSub){
                    columnSubscription.setImageDrawable(requireContext().getDrawable(R.drawable.column_subed))
                    columnSubscription.tag = "sub"
                }
                else{
                    columnSubscription.setImageDrawable(requireContext().getDrawable(R.drawable.column_notsub))
                    columnSubscription.tag = "notsub"
                }
                columnSubscription.setOnClickListener {
                    // A tap while logged out only opens login. No subscription change and no event
                    // is logged.
                    if (loginUtil.isLogin().not()) {
                        LoginUtil.goToLogin(requireContext(), stayOnThePage = true)
                        return@setOnClickListener
                    }
                    // The tag set above is the only record of subscription state here. The click
                    // handler reads it to choose between subscribing and unsubscribing.
                    if(columnSubscription.tag == "notsub") {
                        // lifecycleScope cancels this work when the fragment's lifecycle is
                        // destroyed.
                        lifecycleScope.launch {
                            addColumnistFavourite(
                                binding = binding,
                                columnistName = authorName,
                                subscribedColumnistCollection = Ref.ObjectRef<MutableList<Column>>().apply { element = allColumnsRecord ?: mutableListOf() },
                                myFavSubscription = Ref.ObjectRef<MyFavouriteColumnistResponse>().apply { element = subscribedColumnsRecord }
                            )
                        }

                        // This is logged right after the coroutine starts, before
                        // subscribeColumnist finishes, so it records the tap rather than the
                        // result.
                        FirebaseLogUtil.logFirebaseEvent(firebaseLog = firebaseLogUtil, eventId = "9129", eventName = "column_modify", contentType = "article", screenName = "detail", contentId = articleId, title = getMainHeadline(), contentImport = getContentImportName(), sourceSec = getSectionName(), sectionId = getSectionId(), mainTab = getMainTab(), botTab = "新聞")

                    } else if(columnSubscription.tag == "sub"){
                        lifecycleScope.launch {
                            SubscriptionSync(
                                this@NewArticleFragment,
                                binding,
                                Ref.ObjectRef<MutableList<Column>>().apply { element = allColumnsRecord ?: mutableListOf() },
                                Ref.ObjectRef<MyFavouriteColumnistResponse>().apply { element = subscribedColumnsRecord }
                            ).run()
                        }
                        FirebaseLogUtil.logFirebaseEvent(firebaseLog = firebaseLogUtil, eventId = "9129", eventName = "column_modify", contentType = "article", screenName = "detail", contentId = articleId, title = getMainHeadline(), contentImport = getContentImportName(), sourceSec = getSectionName(), sectionId = getSectionId(), mainTab = getMainTab(), botTab = "新聞")
                    }
                }
            } else if(!writers.isNullOrEmpty()) {
                author.visibility = View.VISIBLE
                val authorStr = writers.joinToString (separator = "、")
                // The authors string replaces the {R1} placeholder in the resource text.
                author.text = requireContext().getString(R.string.article_authors).replace("{R1}", authorStr)
            } else {
                author.visibility = View.GONE
            }
        }
        // Copied into locals so the null checks below smart-cast for the timestamp and string
        // reads.
        val publishInformation = getPublishInformation()
        val updateCMSInformation = getUpdateCMSInformation()
        // Any failure while formatting dates hides both time views instead of showing partial
        // text.
        try{
            if(publishInformation != null ){
                // Timestamps are shown as "yyyy/MM/dd HH:mm", for example 2020/01/02 09:05.
                val publishTime = DateUtil.getDate(publishInformation.timestamp,"yyyy/MM/dd HH:mm")
                binding.publishTime.text = requireContext().getString(R.string.article_publish_time).replace("{R1}", publishTime)
            }
            if(updateCMSInformation != null && publishInformation != null){
                // An update stamp older than the publish stamp is never shown.
                if (updateCMSInformation.timestamp < publishInformation.timestamp){
                    binding.updateTime.visibility = View.GONE
                }else{
                    // The update time shows only when its date or time string differs from the
                    // publish one. An edit within the same displayed minute stays hidden.
                    if (updateCMSInformation.timeStr != publishInformation.timeStr || publishInformation.dateStr != updateCMSInformation.dateStr){
                        val date = DateUtil.getDate(updateCMSInformation.timestamp,"yyyy/MM/dd HH:mm")
                        binding.updateTime.visibility = View.VISIBLE
                        // Text is set only for a non-empty date. Otherwise the view is visible but
                        // keeps its existing text.
                        if (date.isNotEmpty()) {
                            binding.updateTime.text = requireContext().getString(R.string.article_update_time).replace("{R1}", date)
                        }
                    }else{
                        binding.updateTime.visibility = View.GONE
                    }
                }
            }else if(updateCMSInformation == null && publishInformation == null && writers.isNullOrEmpty()) {
                binding.authorAndPublishTime.visibility = View.GONE
            }
        }catch (e: Exception){
            binding.updateTime.visibility = View.GONE
            binding.publishTime.visibility = View.GONE
        }
    }

    /**
     * isFirstInit gates the impression event, so later calls with the default false do not log it
     * again.
     */
    private fun initRelatedKnowledgeWidget(isFirstInit: Boolean = false) {
        try {
            binding.run{
                if (!knowledgeArticleList.isNullOrEmpty()) {
                    icRelatedKnowledgeWidget.relatedKnowledgeWidget.visibility = View.VISIBLE
                    val recyclerView = icRelatedKnowledgeWidget.recyclerView
                    recyclerView.apply {
                        // With nested scrolling off, the list does not scroll on its own and moves
                        // with the enclosing scroll container.
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = ArticleRelatedKnowledgeAdapter(
                            context = mContext,
                            list = knowledgeArticleList ?: emptyList(),
                            callback = object : ArticleRelatedKnowledgeAdapter.ArticleRelatedKnowledgeCallback {
                                override fun onClickRelatedArticle(position: Int) {
                                    // Open related knowledge article page
                                    knowledgeArticleList?.let { knowledgeArticleList ->
                                        val articles = ArrayList<Map<String, Any?>>()
                                        // If position matches no index, an empty map is passed as
                                        // the selected article.
                                        var selectedArticle: Map<String, Any?> = LinkedHashMap()
                                        knowledgeArticleList.forEachIndexed { index, article ->
                                            val articleId = article.id.toString()
                                            val channelCode = article.source.channelId
                                            val articleMap = HashMap<String, Any?>()
                                            // "id" holds the list index, not the article id, which
                                            // goes under "articleId".
                                            articleMap["id"] = index
                                            articleMap["articleId"] = articleId
                                            articleMap["channelCode"] = channelCode
                                            articles.add(articleMap)
                                            if (index == position) {
                                                selectedArticle = articleMap
                                            }
                                        }
                                        // The whole related list is passed along with the selected
                                        // entry and the widget title as a label.
                                        ToArticleUtil.mapToArticle(
                                            mContext,
                                            selectedArticle,
                                            articles,
                                            "",
                                            getString(R.string.article_related_knowledge_title),
                                            headerName!!
                                        )

                                        // Logging of clicked widget item
                                            firebaseLogUtil.clear()
                                                .putString("content_type", "article")
                                                .putString("screen_name", "detail")
                                                .putString("content_id", knowledgeArticleList[position].id.toString())
                                                .putString("title", knowledgeArticleList[position].headline.main)
                                                .putString("content_import", knowledgeArticleList[position].source.channelNameChi)
                                                .putString("source_sec", knowledgeArticleList[position].source.sectionName)
                                                .putString("section_id", knowledgeArticleList[position].source.sectionId)
                                                .putString("main_tab", knowledgeArticleList[position].source.column ?: "")
                                                .putString("bot_tab", "新聞")
                                                .putString("event_id", "9125")
                                                .logEvent()

                                        // Logging of tap on the widget
                                        firebaseLogUtil.clear()
                                            .putString("content_type", "article")
                                            .putString("screen_name", "detail")
                                            .putString("content_id", articleId ?: "")
                                            .putString("title", getMainHeadline())
                                            .putString("content_import", getContentImportName())
                                            .putString("source_sec", getSectionName())
                                            .putString("section_id", getSectionId())
                                            .putString("main_tab", getMainTab())
                                            .putString("bot_tab", "新聞")
                                            .putString("widget_name", getString(R.string.article_related_knowledge_title))
                                            .putString("tap_element", knowledgeArticleList[position].id.toString())
                                            .putString("event_id", "9125")
                                            .logEvent("content_tap")
                                    }
                                }
                            }
                        )
                    }

                    // Initialize refresh button
                    icRelatedKnowledgeWidget.ivRefresh.apply {
                        setImageResource(
                            if (preferencesUtils.skinChange.equals("styleTwo", true)) {
                                R.drawable.icon_refresh_loop_dark
                            } else {
                                R.drawable.icon_refresh_loop
                            }
                        )
                        setOnClickListener {
                            // The shown items are removed before new ones are requested, so the
                            // old list does not stay on screen during the refresh.
                            recyclerView.adapter = null
                            viewModel.refreshRelatedKnowledgeArticles()

                            // Logging of refresh button tap
                            firebaseLogUtil.clear()
                                .putString("content_type", "article")
                                .putString("screen_name", "detail")
                                .putString("content_id", articleId ?: "")
                                .putString("title", getMainHeadline())
                                .putString("content_import", getContentImportName())
                                .putString("source_sec", getSectionName())
                                .putString("section_id", getSectionId())
                                .putString("main_tab", getMainTab())
                                .putString("bot_tab", "新聞")
                                .putString("widget_name", getString(R.string.article_related_knowledge_title))
                                .putString("event_id", "9126")
                                .logEvent("refresh_tap")
                        }
                    }

                    // Logging of widget impression
                    if (isFirstInit) {
                        // The impression event omits widget_name, unlike the tap and refresh
                        // events.
                        firebaseLogUtil.clear()
                            .putString("content_type", "article")
                            .putString("screen_name", "detail")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("content_import", getContentImportName())
                            .putString("source_sec", getSectionName())
                            .putString("section_id", getSectionId())
                            .putString("main_tab", getMainTab())
                            .putString("bot_tab", "新聞")
                            .putString("event_id", "9124")
                            .logEvent("widget_impression")
                    }
                } else {
                    // A null or empty list hides the whole widget.
                    icRelatedKnowledgeWidget.relatedKnowledgeWidget.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // failures while setting up the widget are ignored
        }
    }

  private fun initFormalTag() {
    try {
      // A null tag chain makes this check throw rather than return false, and the catch below
      // swallows it, so the tag section is just skipped.
      if (articleContentModel != null && articleContentModel?.articleInformation?.tag?.formalTags?.isNotEmpty()!!) {
        val formalTagBinding = binding.icArticleFormalTapLayout
        val formalTagRecyclerView = formalTagBinding.rvFormalTag
        // Lets the tag list scroll with the enclosing page instead of on its own.
        formalTagRecyclerView.isNestedScrollingEnabled = false

        formalTagLayout?.addView(formalTagRecyclerView)

        val formalTags =
            articleContentModel!!.articleInformation.tag.formalTags.map { formalTag -> formalTag.name }
                .toMutableList()
        // Tags are sorted by name so the first three shown are stable across loads.
        if (formalTags.size > 1) {
          formalTags.sort()
        }

        // Lays tags out left to right in rows, aligned to the start.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        formalTagRecyclerView.layoutManager = layoutManager

        // Only the first three tags are shown until the list is expanded
        val formalTagsMin = formalTags.take(3).toMutableList()

        // The expand button appears only when there are more than three tags. With three or fewer,
        // the first three already hold every tag.
        if (formalTags.size > 3) {
          binding.icArticleFormalTapLayout.btnExpand.visibility = View.VISIBLE
          val lp = binding.icArticleFormalTapLayout.btnExpand.layoutParams as ViewGroup.MarginLayoutParams
          // These margins are raw pixels, not dp.
          lp.setMargins(0, 16, 16, 0)
          binding.icArticleFormalTapLayout.btnExpand.layoutParams = lp

          // This expand state lives in the click listener's closure, so each call of initFormalTag
          // starts collapsed with its own flag.
          var isExpanded = false

          // Each toggle swaps in a new adapter holding either the full list or the first three,
          // and flips the arrow icon to match.
          binding.icArticleFormalTapLayout.btnExpand.setOnClickListener {
            if (isExpanded) {
              isExpanded = false
              binding.icArticleFormalTapLayout.tvArrow.text =
                  resources.getString(R.string.general_icon_arrow_down)
              formalTagRecyclerView.adapter = FormalTagAdapter(requireActivity(), formalTagsMin,
                  firebaseLogUtil, articleId!!, title!!, getContentImportName(), getSectionName(),
                  getSectionId(), getSectionName())
            } else {
              isExpanded = true
              binding.icArticleFormalTapLayout.tvArrow.text =
                  resources.getString(R.string.general_icon_arrow_up)
              formalTagRecyclerView.adapter = FormalTagAdapter(requireActivity(), formalTags,
                  firebaseLogUtil, articleId!!, title!!, getContentImportName(), getSectionName(),
                  getSectionId(), getSectionName())
            }
          }
        } else {
          binding.icArticleFormalTapLayout.btnExpand.visibility = View.GONE
        }

        // The initial adapter always gets the collapsed list, which keeps it in step with
        // isExpanded starting as false.
        formalTagRecyclerView.adapter = FormalTagAdapter(requireActivity(), formalTagsMin,
            firebaseLogUtil, articleId!!, title!!, getContentImportName(), getSectionName(),
            getSectionId(), getSectionName())
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun initStockFilterList(list: List<CustomInformationStock>) {
    // Clears entries from an earlier call so a repeated call does not append a second copy of the
    // stocks.
    filterList.removeAll(filterList)
    try {
      // Only the first component (the stock number) of each entry is used.
      for ((no) in list) {
        // Stock numbers are zero-padded to five digits, so "700" becomes "00700". A non-numeric
        // number throws here and is logged below, leaving the adapter unset.
        filterList.add(String.format("%05d", no.toInt()))
      }
      val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
      articleStockFilterAdapter = ArticleStockFilterAdapter(mContext, filterList, this)
      filterRecyclerView!!.layoutManager = linearLayoutManager
      filterRecyclerView!!.adapter = articleStockFilterAdapter
    } catch (e: Exception) {
      Log.e("NewArticleFragment", "" + e)
    }
  }

  private fun initFeedbackRating() {
      // The rating prompt needs both this fragment's flag and the feedback manager to agree.
      if(currentShowRating && feedbackManager.needShowRating()){
          feedbackManager.showRating()
      }
  }

  private fun initFeedbackWidget() {
      if(feedbackManager.isShowFeedback().not()){
          return
      }
      // The widget is built only when the hosting activity supplies a bottom sheet container.
      // Otherwise nothing is shown.
      getArticleActivity()?.fyBottomSheetBehaviorContainer()?.let {
          FeedbackCreator(
              requireActivity(),
              binding.llFeedbackLayout,
              it,
              object : FeedbackCreator.FeedbackListener {
                  override fun onLookGoodClick(tapElement: String) {
                      // Any answer in the feedback widget sets the flag to false, so no rating
                      // prompt is shown afterwards.
                      currentShowRating = false
                      feedbackFirebaseLog(tapElement)
                  }

                  override fun onNoCommentClick(tapElement: String) {
                      currentShowRating = false
                      feedbackFirebaseLog(tapElement)
                  }

                  override fun onSuggestionClick(tapElement: String) {
                      currentShowRating = false
                      feedbackFirebaseLog(tapElement)
                  }

                  override fun onSubmitSuggestClick(category: String, content: String) {
                      currentShowRating = false
                      firebaseLogUtil.apply {
                          // Clearing first keeps parameters from a previous event out of this one.
                          clear()
                          putString("content_type", "article")
                          putString("screen_name", "detail")
                          putString("content_id", articleId ?: "")
                          putString("title", getMainHeadline())
                          putString("content_import", getContentImportName())
                          putString("source_sec", getSectionName())
                          putString("section_id", getSectionId())
                          putString("main_tab", getSectionName())
                          putString("bot_tab", "新聞")
                          // The submit event sends the chosen category as tap_element and has no
                          // widget_name, unlike widget_tap.
                          putString("tap_element", category)
                          putString("event_id", "9112")
                      }
                      firebaseLogUtil.logEvent("feedback_submit_tap")
                      viewModel.sendFeedback(category, content, SystemUtils.getVersionName(mContext))
                  }

                  // Pauses and hides the banner and player while the suggestion sheet is open.
                  // onCloseSuggestionSheet resumes them.
                  override fun onOpenSuggestionSheet() {
                      val liveBannerUtil = (getActivity() as ArticleActivity?)?.mLiveBannerUtil
                      val svpPlayerCreator = (getActivity() as ArticleActivity?)?.svpPlayerCreator
                      liveBannerUtil?.hideAndPauseBanner()
                      svpPlayerCreator?.hideAndPauseBanner()
                  }

                  override fun onCloseSuggestionSheet() {
                      val liveBannerUtil = (getActivity() as ArticleActivity?)?.mLiveBannerUtil
                      val svpPlayerCreator = (getActivity() as ArticleActivity?)?.svpPlayerCreator
                      liveBannerUtil?.showAndResumeBanner()
                      svpPlayerCreator?.showAndResumeBanner()
                  }
              }
          )
      }
  }

  fun feedbackFirebaseLog(tapElement: String) {
      firebaseLogUtil.apply {
          clear()
          putString("content_type", "article")
          putString("screen_name", "detail")
          putString("content_id", articleId ?: "")
          putString("title", getMainHeadline())
          putString("content_import", getContentImportName())
          putString("source_sec", getSectionName())
          putString("section_id", getSectionId())
          putString("main_tab", getSectionName())
          putString("bot_tab", "新聞")
          putString("tap_element", tapElement)
          putString("widget_name", "feedback")
          putString("event_id", "9111")
      }
      firebaseLogUtil.logEvent("widget_tap")
  }

  /**
   * Supplies the stock filter adapter with the selected index, which starts at 0.
   */
  override fun getselectedPosition(): Int {
    return selectedPosition
  }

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
                stockViewModel.getStockQuoteDetail(stockCode!!)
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
                object : UrlUtil.FetchApiCallback {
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
                                fetchApiCallback = object : UrlUtil.FetchApiCallback {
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
                        putString("title", getMainHeadline() ?: "")
                        putString("bot_tab", "新聞")
                        putString("event_id", "9049")

                        logEvent()

                        clear()
                        putString("screen_name", "article")
                        putString("content_type", "data")
                        // "0" stands in when no code is set, so the parameter is never null.
                        putString("stock", (stockCode ?: "0"))
                        putString("content_id", articleId ?: "")
                        putString("title", getMainHeadline() ?: "")
                        putString("bot_tab", "新聞")
                        putString("tap_element", stockCode ?: "0")
                        putString("event_id", "9049")
                        logEvent("stock_filter_tap")

                        clear()
                        putString("screen_name", "article")
                        putString("content_type", "detail")
                        putString("stock", stockCode ?: "0")
                        putString("content_id", articleId ?: "")
                        putString("title", getMainHeadline() ?: "")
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
        stockQuoteViewCreator!!.getView().findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
    }

    fun setStockTableGone() {
        relatedStockHeader!!.visibility = View.GONE
        relatedStockFooter!!.visibility = View.GONE
        stockQuoteViewCreator!!.getView().findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.GONE
    }

    fun setStockData(stockInfo: ContentStockInfoNested) {
        try {
            setStockTableVisible()
            // The callback is set before setStockData so clicks on the new quote view are handled.
            stockQuoteViewCreator?.setStockQuoteViewCallback(object : StockQuoteViewCreator.StockQuoteViewCallback{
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

            })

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
                putString("title", getMainHeadline())
                putString("bot_tab", "新聞")
                putString("event_id", "9076")
                logEvent("stock_quote")

                clear()
                putString("screen_name", "article")
                putString("content_type", "detail")
                putString("stock", stockId ?: "0")
                putString("content_id", articleId ?: "")
                putString("title", getMainHeadline())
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
        // stockActivity is lateinit; while it is not assigned, no RSI display is passed.
        return if (::stockActivity.isInitialized) stockActivity.getRSIDisp() else null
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

    @SuppressLint("SetJavaScriptEnabled")
    private fun initStockChartView() {
        // Setup failures are printed and leave the chart partly wired. Failures inside the tab
        // handler are swallowed silently.
        try {
            mChartWebView = stockWebView
            changeChart!!.clearOnTabSelectedListeners()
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
                        helper.putString("content_id", articleId)
                        helper.putString("title", getMainHeadline())
                        helper.putString("bot_tab", "\u65b0\u805e")
                        helper.putString("stock", stockCode)
                        helper.logEvent()


                        val quoteHelper = FirebaseLogHelper(mContext)
                        quoteHelper.putString("screen_name", "article")
                        quoteHelper.putString("content_type", "detail")
                        quoteHelper.putString("stock", stockCode)
                        quoteHelper.putString("content_id", articleId)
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
            showingFullChart = false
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
            helper.logEvent()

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
                        Toast.makeText(mContext,"未安裝 WhatsApp",Toast.LENGTH_LONG).show()
                    }
                    // articleId!! throws if articleId was set to null. The http, image and
                    // related-document branches fall back to "" instead.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId!!)
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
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
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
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
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
                        .putString("display_text", "email")
                        .logEvent("inline_click_to_call_link")
                } else if (url.startsWith("http://") || url.startsWith("https://")){
                    // Two events are logged for one http/https tap: an iab_inline_link screen
                    // event and an inline_link event carrying the full URL.
                    ToPageUtil.openUrlLink(mContext, url, firebaseLogCallBack = DeepLinkLogCallback(this@NewArticleFragment))
                    firebaseLogUtil.clear()
                        .putString("screen_name", "iab_inline_link")
                        .putString("content_type", "article")
                        .putString("section_id", getSectionId())
                        .putString("main_tab", getMainTab())
                        .putString("event_id", "9019")
                        .logEvent()
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId?:"")
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
                        .putString("display_text", url)
                        .putString("section_id", getSectionId())
                        .putString("main_tab", getMainTab())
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
                            .putString("title", getMainHeadline())
                            .putString("content_import", getContentImportName())
                            .putString("source_sec", getSectionName())
                            .putString("img_name", urlName)
                            .putString("section_id", getSectionId())
                            .putString("main_tab", getMainTab())
                            .putString("event_id", "9020")
                            .logEvent("sv")
                        firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("source_sec", getSectionName())
                            .putString("section_id", getSectionId())
                            .putString("main_tab", getMainTab())
                            .putString("event_id", "9020")
                            .logEvent("image_tap")
                        onTop = false

                        val intent = Intent(view.context, ImageZoomActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putString("url", cleanUrl)
                            putString("title", getMainHeadline())
                            putString("content_import", getContentImportName())
                            putString("section_name", getSectionName())
                            putString("content_type", "article")
                            putString("section_id", getSectionId())
                            putString("main_tab", getMainTab())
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
                        intent.putExtra("title", getMainHeadline())
                        intent.putExtra("source_sec", getSectionName())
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
                            checkStockAndOpenQuote(stockCode)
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
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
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
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
                        .putString("section_id", getSectionId())
                        .putString("main_tab", getMainTab())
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

    /**
     * A null model returns at once. Any exception is logged together with the article id and is
     * not rethrown.
     */
    private fun initArticlePaidQuotaView(articleContentModel: ArticleContentModel?) {
        if (articleContentModel == null) return
        try {
            if (getIsPaidArticle()) {
                if (articlePaidQuotasManager.isNeedToShow(getChannelId())) {
                    with(binding) {
                        // The box of today's free articles left, above the text
                        val articlePaidQuotaCreator = ArticlePaidQuotaCreator(requireContext())
                        articlePaidQuotasManager.updateData(articlePaidQuotaCreator, this@NewArticleFragment)
                        articlePaidQuotaCreator.setView(llArticlePaidQuotaView)
                        articlePaidQuotasManager.isSticky = false
                    }
                }
            }
        } catch (e: Exception) {
            APILogger.errorLog(
                "initArticlePaidQuotaViewError $articleId",
                e.message.toString()
            )
        }
    }

    fun noStockPopUp() {
        try {
            val portfolioView =
                LayoutInflater.from(context).inflate(R.layout.portfolio_toast, null, false)
            val window = PopupWindow(
                portfolioView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.isTouchable = true
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Together with the transparent background, this lets a touch outside the popup
            // dismiss it.
            window.isOutsideTouchable = true
            window.update()
            window.showAtLocation(
                portfolioView,
                Gravity.CENTER, 0, 0
            )
            portfolioView.findViewById<TextView>(R.id.text_title).text = "股票號碼不正確"
            portfolioView.findViewById<TextView>(R.id.text_content).visibility = View.GONE
            // The popup closes itself 1500 ms after it is shown. The Handler is bound to the
            // looper of the thread that calls this method.
            Handler().postDelayed({ window.dismiss() }, 1500)
        } catch (e: Exception) {
        }
    }

    /**
     * The login-box views, mContext and activity must all be set before this is called, because
     * each is dereferenced with !! or is lateinit.
     */
    protected fun initLoginBox(article: Article) {
        if (!loginUtil.isLogin()) {
            loginBox!!.visibility = View.VISIBLE
            memberSubscribeBtn!!.visibility = View.GONE
            subscribeBtn!!.visibility = View.VISIBLE
            regMemberBtn!!.visibility = View.VISIBLE
            memberType!!.visibility = View.GONE
            val text =
                mContext.resources.getString(R.string.login_box_msg)
            val ss = SpannableStringBuilder(text)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val firebaseLogHelper =
                        FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "detail")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("content_id", article.sectionId)
                    firebaseLogHelper.putString("title", getMainHeadline())
                    firebaseLogHelper.putString("content_import", getContentImportName())
                    firebaseLogHelper.putString("source_sec", getSectionName())
                    firebaseLogHelper.logEvent("detail_login_tap")
                    val i = Intent(
                        activity,
                        UserLoginRegActivity::class.java
                    )
                    i.putExtra(
                        "sender",
                        MainActivity::class.java as Serializable
                    )
                    i.putExtra("source", "detail")
                    startActivity(i)
                }
            }
            // Characters 23..27 of the message act as the login link
            ss.setSpan(clickableSpan, 23, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val color = ForegroundColorSpan(
                mContext.resources
                    .getColor(R.color.login_box_subscribe)
            )
            // The end index is exclusive, so both spans cover characters 23 to 26. They must keep
            // the same range as the clickable span above so that the coloured text is exactly the
            // tappable text.
            ss.setSpan(color, 23, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            loginInfo!!.visibility = View.VISIBLE
            loginInfo!!.text = ss
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the login link would do nothing.
            loginInfo!!.movementMethod = LinkMovementMethod.getInstance()
            loginInfo!!.setAutoLinkMask(Linkify.EMAIL_ADDRESSES)
            subscribeBtn!!.setOnClickListener { v: View? ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://plus.news.example/account/subscribe/plan?ref=app")
                )
                mContext.startActivity(intent)
            }
            regMemberBtn!!.setOnClickListener { v: View? ->
                val i = Intent(
                    activity,
                    UserLoginRegActivity::class.java
                )
                i.putExtra("register", true)
                // The hosting activity starts this with request code 0, so the result goes to the
                // activity rather than to this fragment.
                requireActivity().startActivityForResult(i, 0)
            }
        }
        // This runs after the login branch. A free article hides the box even for a logged-out
        // user. For a logged-in user on a paid article, the box visibility is left as it was.
        if (!article.isPaid) {
            loginBox!!.visibility = View.GONE
        }
    }

    private fun setPlayerLayout() {
        playBtn?.typeface =
            Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        playBtn?.text = "\uE971"
        playBtn?.setOnClickListener { v: View? ->
            if (ttsProcessed) {
                if (mediaPlayer!!.isPlaying) {
                    playMediaPlayer(1)
                    playBtn?.text = "\uE971"
                } else {
                    val firebaseLogHelper =
                        FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "detail")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("content_id", articleId)
                    firebaseLogHelper.putString("title", getMainHeadline())
                    firebaseLogHelper.putString("source_sec", getSectionName())
                    firebaseLogHelper.logEvent("detail_speech")
                    firebaseLogHelper.logEvent()
                    playMediaPlayer(0)
                    playBtn?.text = "\uE970"
                }
            }
        }
        closePlayerBtn?.typeface =
            Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        closePlayerBtn?.text = "\uE918"
        // Closing pauses any running playback before the layout is hidden, and it clears
        // playerFlag.
        closePlayerBtn?.setOnClickListener { v: View? ->
            if (ttsProcessed) {
                if (mediaPlayer!!.isPlaying) {
                    playMediaPlayer(1)
                    playBtn?.text = "\uE971"
                }
            }
            playerFlag = false
            playerLayout!!.visibility = View.GONE
            playerLayout!!.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.slide_out_bottom
                )
            )
        }
    }

    private fun initMediaPlayer() {
        // The file is named from the article id and FILENAME. For example, id "A1" and FILENAME
        // "f.mp3" give <filesDir>/iet_text/A1_f.mp3. FILENAME must be set before this runs.
        val path = activity.filesDir.absolutePath + "/iet_text/" + articleId + "_" + FILENAME
        val uri = Uri.parse("file://$path")
        // The stream type is set before the data source and prepare(). prepare() is synchronous
        // and blocks the calling thread.
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer!!.setDataSource(activity, uri)
            mediaPlayer!!.prepare()
            // When playback completes, the label goes back to zero elapsed over the total
            // duration, and the play icon is restored.
            mediaPlayer!!.setOnCompletionListener {
                speechTime!!.text = "00:00/" + ArticleUtil.milliSecondsToTimer(
                    mediaPlayer!!.duration.toLong()
                )
                playBtn?.text = "\uE971"
            }
            speechTime!!.text =
                "00:00/" + ArticleUtil.milliSecondsToTimer(mediaPlayer!!.duration.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A status of 0 starts playback, first sliding the player in if it is hidden. Any other value
     * pauses.
     */
    private fun playMediaPlayer(status: Int) {
        if (status == 0) {
            if (playerLayout!!.visibility == View.GONE) {
                playerFlag = true
                playerLayout!!.visibility = View.VISIBLE
                playerLayout!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_in_bottom
                    )
                )
            }
            mediaPlayer!!.start()
            // The update runnable is posted only when playback starts, through the elapsed-time
            // view's message queue.
            speechTime!!.post(updateTime)
        } else {
            mediaPlayer!!.pause()
        }
    }

    /**
     * Each footer button is styled on its own. With remote config the style comes from
     * articleDetailSrc, or from setBookmarkBtn for the bookmark. Without it, a glyph from the
     * bundled icon font is used.
     */
    private fun setFooter() {
        if (useRemoteConfig) {
            val homeBtnStyle = articleDetailSrc?.articleDetail?.homeBtn
            footHome?.let {
                it.setRemoteTTF(
                    it,
                    homeBtnStyle,
                    preferencesUtils,
                    mContext
                )
            }
        } else {
            footHome?.typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            footHome?.text = "\uE99E"
        }

        if (useRemoteConfig) {
            setBookmarkBtn()
        } else {
            footBookmark?.typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            footBookmark?.text = "\uE90B"
        }

        if (useRemoteConfig) {
            val searchBtnStyle = articleDetailSrc?.articleDetail?.searchBtn
            footSearch?.let {
                it.setRemoteTTF(
                    it,
                    searchBtnStyle,
                    preferencesUtils,
                    mContext
                )
            }
        } else {
            footSearch!!.typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            footSearch?.text = "\uE960"
        }
    }

    // Refresh, sharing, bookmark and footer-reload logic.
    private fun initMission() {
        Log.d("NewArticleFragment", "initMission")
        loyaltyViewModel.postShareMissions()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Only
        // a Success result shows the popup.
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) { status ->
            if (status is Result.Success) {
                // The live banner counts as hidden when the host is not an ArticleActivity or has
                // no banner util. The score text is empty when no mission item is set.
                LoyaltyMissionCreator(
                    requireContext(), true,
                    (getActivity() as ArticleActivity?)?.mLiveBannerUtil?.isLiveBannerVisible()
                        ?: false,
                    adUtil, requireActivity()
                ).showCompletePopup(loyaltyViewModel.missionItem.value?.let { it.itemScore.toString() } ?: "")
            }
        }
    }

    fun initRefresh() {
        // Per-article state is reset first so the reloaded content starts counting and adding
        // views from zero.
        webViewLoadCount = 0
        try {
            relativeStockAdd = false
            isRelatedStockViewAdded = false
            // The media player is stopped and released only when a text-to-speech engine exists.
            // Without one, any player is left as it is.
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            // The cached text file is named from the article id and FILENAME, e.g. id "123" gives
            // "<filesDir>/iet_text/123_<FILENAME>". A null id becomes "null" in the path.
            val file = File(
                activity.filesDir.absolutePath + "/iet_text/" + articleId + "_" +
                        FILENAME
            )
            if (file.exists()) file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initFetch()
    }

    fun shareMessage() {
        firebaseLogUtil?.clear()
            ?.putString("screen_name", "detail")
            ?.putString("content_type", "article")
            ?.putString("content_id", articleId ?: "null")
            ?.putString("title", getMainHeadline())
            ?.putString("content_import", getContentImportName())
            ?.putString("source_sec", getSectionName())
            ?.putString("section_id", getSectionId())
            ?.putString("main_tab", getSectionName())
            ?.putString("event_id", "9016")
            ?.logEvent("share_button_tap")

        try {
            lifecycleScope.launch {
                viewModel.getArticleDetailShareMsg(
                    articleId ?: "",
                    getMainHeadline(),
                    articleContentModel?.articleInformation?.articleContent?.readContent?.take(100)?:"",
                    getChannelId(),
                    getSectionId().ifEmpty { getChannelId() }
                ).collectLatest { openShareMessage(it) }
            }
        } catch (e: Exception) {
            APILogger.errorLog("shareMessageError $articleId", e.message.toString())
        }
    }

    internal fun setBookmarkBtn(isBookmarked: Boolean = false) {
        bookmarkUtil?.setBookmarkBtn(mContext, isBookmarked, footBookmark)
    }

    private fun checkBookmark() {
        try {
            // Unlike add and remove, this check does nothing when offline or logged out: no toast
            // and no dialog.
            if (ConnectivityUtil.isConnected(mContext)) {
                if (loginUtil.isLogin()) {
                    articleContentModel?.let {model ->
                        lifecycleScope.launch {
                            checkBookmarkState(model)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "checkBookmark error: $e")
        }
    }

    private fun onClickBookmark() {
        // When bookmarkUtil is null or not bookmarked, the tap is treated as an add.
        if (bookmarkUtil?.isBookmarked == true) {
            removeBookmark()
        } else {
            addBookmark()
        }
    }

    private fun addBookmark() {
        try {
            if (ConnectivityUtil.isConnected(mContext)) {
                if (loginUtil.isLogin()) {
                    articleContentModel?.let { model ->
                        lifecycleScope.launch {
                            // The guard runs inside the coroutine, so a second tap while a request
                            // is pending is dropped. The flag is set here and not cleared in this
                            // method.
                            if(isBookmarkLoading) return@launch
                            isBookmarkLoading = true
                            firebaseLogUtil.clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("content_id", articleId ?: "")
                                .putString("title", getMainHeadline())
                                .putString("content_import", getContentImportName())
                                .putString("source_sec", getSectionName())
                                .putString("section_id", getSectionId())
                                .putString("main_tab", getSectionName())
                                .putString("tap_element", "bookmark")
                                .putString("event_id", "9015")
                                .logEvent("bookmark_add")
                            // The button shows the new state before the server answers.
                            setBookmarkBtn(true)
                            bookmarkViewModel.addBookmark(model.articleInformation.id.toString(), BookMarkType.Article)
                                .collectLatest { onAddBookmarkResult(it) }
                        }
                    }
                } else {
                    // A logged-out user gets the alert dialog instead of a request, and offline
                    // users get a toast.
                    initAlertDialog()
                }
            } else {
                Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "addBookmark error: $e")
        }
    }

    private fun removeBookmark() {
        try {
            if (ConnectivityUtil.isConnected(mContext)) {
                if (loginUtil.isLogin()) {
                    articleContentModel?.let { model ->
                        lifecycleScope.launch {
                            if (isBookmarkLoading) return@launch
                            isBookmarkLoading = true
                            firebaseLogUtil.clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("content_id", articleId ?: "")
                                .putString("title", getMainHeadline())
                                .putString("content_import", getContentImportName())
                                .putString("source_sec", getSectionName())
                                .putString("section_id", getSectionId())
                                .putString("main_tab", getSectionName())
                                .putString("tap_element", "remove")
                                .putString("event_id", "9015")
                                .logEvent("bookmark_add")
                            // With the default argument, the button is shown as not bookmarked
                            // before the delete request finishes.
                            setBookmarkBtn()
                            bookmarkViewModel.deleteSingleBookmark(
                                model.articleInformation.id.toString(),
                                BookMarkType.Article
                            ).collectLatest { handleRemoveBookmarkResult(it) }
                        }
                    }
                } else {
                    initAlertDialog()
                }
            } else {
                Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "removeBookmark error: $e")
        }
    }

    // Reloads every fragment by detaching and re-attaching it
    private fun initFootRefresh() {
        try {
            val frags =
                requireFragmentManager().fragments
            val manager = requireFragmentManager().beginTransaction()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Turn off ordering optimization
                manager.setReorderingAllowed(false)
            }
            // Every fragment in the manager, this one included, is detached and re-attached inside
            // one transaction, so their views are rebuilt.
            for (frag in frags) manager.detach(frag).attach(frag)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.detach(this).commitNow()
                manager.attach(this).commitNow()
            } else {
                manager.detach(this).attach(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while rebuilding the fragments is only printed and answered with a short
            // toast. The fragments are left as they were.
            Toast.makeText(activity, "請刷新本頁。", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initAlertDialog() {
        // Request code 0 is used for both login and register launches.
        val builder = AlertDialog.Builder(getActivity())
        builder.setTitle("")
        builder.setMessage("請先成為免費會員，方可使用我的書籤功能。")
        builder.setPositiveButton(R.string.setting_cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(R.string.login) { dialogInterface, _ ->
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            activity.startActivityForResult(intent, 0)
            dialogInterface.dismiss()
        }
        builder.setNeutralButton(R.string.register) { dialogInterface, _ ->
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            // The register button differs from login only by this extra.
            intent.putExtra("register", true)
            activity.startActivityForResult(intent, 0)
            dialogInterface.dismiss()
        }
        dialog = builder.create()
        // Taps outside do not dismiss, so the user must pick a button or press back.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun setFab() {
        fab?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        fab?.text = "\ue905"
        fab?.setOnClickListener {
            // Return to the main page when the skin was changed while reading
            if ((activity as ArticleActivity).skinChangeBack) {
                preferencesUtils.getPortfolioGuideline()
                val homepageChange = preferencesUtils.getHomepageChange()
                // Throws if no homepage change value is stored.
                startActivity(
                    ToPageUtil.goMainPageWithHomePageChange(activity, homepageChange!!, 0, true)
                )
                (activity as ArticleActivity).skinChangeBack = false
            }
            // The activity finishes whether or not the skin changed.
            activity.finish()
        }
        // Throws if the scroll view has not been bound yet.
        sv!!.setScrollViewCallbacks(this)
    }

    private fun getWebView(): MutableList<WebView>? {
        return webViewList
    }

    private fun setTextSizeLayout() {
        // The stored thumb position maps to progress as 85 + position × 16.25, e.g. position 0
        // gives 85 and position 2 gives 117.5.
        ellipsisMenuPopupview.textSizeControl.textSizeSeek?.setProgress(
            85f + (preferencesUtils.getArticleSeekBarThumbPosition() * 16.25).toFloat()
        )
        ellipsisMenuPopupview.textSizeControl.textSizeSeek?.setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    preferencesUtils.setArticleTextSize(seekParams.progress)
                    preferencesUtils.setArticleSeekBarThumbPosition(seekParams.thumbPosition)
                    // Apply the new size to every article page currently held by the fragment manager
                    for (fragment in fragmentManager!!.fragments) {
                        try {
                            // Fragments that are not NewArticleFragment throw a ClassCastException
                            // here and are skipped by the catch.
                            for (webview in (fragment as NewArticleFragment).getWebView()!!) {
                                val settings = webview.settings
                                settings.setTextZoom(seekParams.progress)
                            }
                            val headerTitle = articleDetailSrc?.articleDetail?.headerTitle
                            val defaultHeaderTitle =
                                defaultArticleDetailSrc.articleDetail.headerTitle

                            // Without a configured font, size comes from progress, e.g. progress
                            // 117 gives 117 / 3.9 = 30.
                            val size =
                                headerTitle?.fonts?.get(seekParams.thumbPosition)?.fontSize?.toFloat()
                                    ?: (seekParams.progress / 3.9).toFloat()

                            // The default list holds only two fonts, so just thumb positions 0 and
                            // 1 resolve here; a higher position throws, and the catch below skips
                            // the rest of that fragment's title update.
                            val lineHeight =
                                headerTitle?.fonts?.get(seekParams.thumbPosition)?.lineHeight
                                    ?: defaultHeaderTitle.fonts[seekParams.thumbPosition].lineHeight


                            fragment.binding.tvTitle.textSize = size


                            fragment.binding.tvTitle.letterSpacing =
                                (headerTitle?.fonts?.get(seekParams.thumbPosition)?.letterSpacing?.toFloat()
                                    ?: 1f) / size

                            fragment.binding.tvTitle.post {
                                // Runs after layout so lineCount is measured; single-line titles
                                // keep their current spacing.
                                if (fragment.binding.tvTitle.lineCount >= 2 && lineHeight != null) {
                                    // TextView.setLineHeight exists only from API 28; below that
                                    // the gap is given as extra spacing of lineHeight minus size,
                                    // e.g. 36 - 28 = 8.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                        layoutUtil?.setLineSpacing(
                                                fragment.binding.tvTitle,
                                                (lineHeight - size).toInt(),
                                                1f
                                        )
                                    } else {
                                        layoutUtil?.setLineHeight(
                                                fragment.binding.tvTitle,
                                                lineHeight
                                        )
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }


                    }
                    // Logged on every onSeeking callback, so one event per progress change rather
                    // than per drag.
                    firebaseLogUtil?.clear()
                        ?.putString("screen_name", "detail")
                        ?.putString("content_type", "article")
                        ?.putString("content_id", articleId ?: "")
                        ?.putString("title", getMainHeadline())
                        ?.putString("content_import", getContentImportName())
                        ?.putString("source_sec", this@NewArticleFragment.getSectionName())
                        ?.putString("section_id", getSectionId())
                        ?.putString("main_tab", this@NewArticleFragment.getSectionName())
                        ?.putString("tap_element", seekParams.tickText)
                        ?.putString("event_id", "9082")
                        ?.logEvent("text_size_tap")
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }

            }
        )
    }

    private fun setDialog(response: Map<String, Any?>, stock: Boolean) {
        val error = response["error"].toString()
        // A missing or non-"true" value under this key reads as false and shows the failure
        // dialog.
        val result = response["sucess"].toString().toBoolean()

        if (!result) {
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.concern_fail)
                .setMessage(error)
                .setPositiveButton(R.string.edit) { _, _ ->
                    if (stock)
                        startActivity(Intent(activity, SubscribeStockSettingActivity::class.java))
                    else
                        startActivity(Intent(activity, SubscribePlateSettingActivity::class.java))
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
        } else
            Toast.makeText(activity, R.string.success_msg, Toast.LENGTH_SHORT).show()
    }

    private fun setADView() {
        loadingHint?.text = "廣告客戶內容載入"
        loadingHint?.visibility = View.VISIBLE
        try {
            val asyncTask = ArticleAsyncTask(getActivity())
            asyncTask.delegate = this
            // The task runs in the background and reports through the delegate; any failure to
            // start it is only printed.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preId, type,
                if ((getActivity() as ArticleActivity?)?.notificationPush == null) "" else (getActivity() as ArticleActivity?)!!.notificationPush
                    .toString(),
                (getActivity() as ArticleActivity?)?.notificationCreateTimes,
                if ((getActivity() as ArticleActivity?)!!.deeplink != null) (getActivity() as ArticleActivity?)!!.deeplink.toString() else ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Bookmark and fixed ad are hidden on the ad page.
        bookmarkIcon?.visibility = View.GONE
        publisherAdviewFixed?.visibility = View.GONE
    }

    private fun setArticleView() {
        // activity is lateinit; returning here avoids reading it before it is assigned.
        if (!::activity.isInitialized)
            return
        try {
            val file = File(
                activity.filesDir.absolutePath + "/iet_text/text/$type/${
                    ArticleUtil.pathName(
                        type,
                        activity
                    )
                }/article/",
                "$articleId.json.txt"
            )
            // The ".json.txt" file holds the older article format and is converted; lines are
            // joined with ", ", not newlines.
            if (file.exists()) {
                viewModel.articleContent.postValue(
                    ModelConverter.oldArticleToNewArticle(
                        GsonUtil.jsonToArticle(
                            file.readLines().joinToString()
                        )
                    )
                )
            } else {
                val file = File(
                    activity.filesDir.absolutePath + "/iet_text/text/$type/${
                        ArticleUtil.pathName(
                            type,
                            activity
                        )
                    }/article/",
                    "$articleId.txt"
                )

                // The ".txt" file holds a full response, and only the first content's article is
                // used; an empty list posts null.
                if (file.exists()) {
                    viewModel.articleContent.postValue(
                        GsonUtil.jsonToArticleResponse(
                            file.readLines().joinToString()
                        ).contents.firstOrNull()?.article
                    )
                } else {
                    // When neither file exists and the device is online, nothing is loaded here.
                    if (!NetworkStateUtils.isInternetConnected(mContext)) {
                        setNoNetwork()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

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

                linkName = getMainHeadline()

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
        androidx.appcompat.app.AlertDialog.Builder(mContext).setMessage(R.string.no_network_title).setPositiveButton(R.string.retry) { _, _ -> if (ConnectivityUtil.isConnected(mContext)) initFetch() else setNoNetwork() }.setNegativeButton(R.string.offline_read) { _, _ ->

            val menuList = LocalFileUtil(requireContext()).getDBMenuSectionBarList()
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
            if (!(getActivity() as ArticleActivity?)!!.headerVisible) {
                (getActivity() as ArticleActivity?)!!.headerVisible = true
            }
        } else if (scrollY <= 45) {
            if ((getActivity() as ArticleActivity?)!!.headerVisible) {
                (getActivity() as ArticleActivity?)!!.headerVisible = false
            } //else do nothing
        }

        if (haveRun) {
            // This fires once the view's top passes the bottom of the viewport. Example: top 2000
            // and viewport height 800 fire when scrollY > 1200.
            if ((binding.clRelatedArticle.relatedArticle.top - sv!!.height) < scrollY) {
                try {
                    firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("content_id", articleId!!).putString("title", getMainHeadline()).putString("content_import", getContentImportName()).putString("source_sec", getSectionName()).putString("section_id", getSectionId()).putString("main_tab", getSectionName()).putString("event_id", "9038").logEvent("related_articles_impression")
                } catch (e : Exception) {
                }
                // The flag is cleared even if logging threw, so the event is never retried.
                haveRun = false
            }
        }

        if (haveRun2) {
            if ((aiSuggestArticle!!.top - sv!!.height) < scrollY) {
                try {
                    firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("content_id", articleId!!).putString("title", getMainHeadline()).putString("content_import", getContentImportName()).putString("source_sec", getSectionName()).putString("section_id", getSectionId()).putString("main_tab", getSectionName()).putString("event_id", "9101").logEvent("ai_related_impression")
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
            if (haveRun3 && stockQuoteLayout != null && stockQuoteViewCreator?.isQuoteViewShow == true) {
                if (stockQuoteLayout!!.childCount != 0) {
                    // The check runs only when quote views exist and are shown. Two 9050 events
                    // are logged, one for the stock screen and one for the article. A missing
                    // stockCode is sent as "0".
                    if ((stockQuoteLayout!!.top - sv!!.height) < scrollY) {
                        // stock impression
                        val util = firebaseLogUtil.clear().putString("screen_name", "stock_quote").putString("content_type", "data").putString("stock", stockCode ?: "0")
                        util.putString("bot_tab", "組合").putString("event_id", "9050").logEvent()

                        // article impression
                        firebaseLogUtil.clear().putString("screen_name", "article").putString("content_type", "detail").putString("stock", stockCode ?: "0").putString("content_id", articleId ?: "").putString("title", getMainHeadline() ?: "").putString("bot_tab", "新聞").putString("event_id", "9050").logEvent("stock_quote")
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
                    firebaseLogUtil.clear().putString("content_type", "article").putString("screen_name", "detail").putString("content_id", articleId ?: "").putString("title", getMainHeadline()).putString("content_import", getContentImportName()).putString("source_sec", getSectionName()).putString("section_id", getSectionId()).putString("main_tab", getSectionName()).putString("bot_tab", "新聞").putString("widget_name", "feedback").putString("event_id", "9110").logEvent("widget_impression")
                    haveRun4 = false
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        try {
            if (haveRunInitFeedback) {
                if ((binding.llFeedbackLayout.top - sv!!.height) < scrollY) {
                    firebaseLogUtil.clear().putString("content_type", "article").putString("screen_name", "detail").putString("content_id", articleId ?: "").putString("title", getMainHeadline()).putString("content_import", getContentImportName()).putString("source_sec", getSectionName()).putString("section_id", getSectionId()).putString("main_tab", getSectionName()).putString("bot_tab", "新聞").putString("widget_name", "feedback").putString("event_id", "9110").logEvent("widget_impression")
                    haveRunInitFeedback = false
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // loyalty mission view on article page end notify, reward notification
        try {
            if (isFirstTimeFireRewardNotificationLog && !loginUtil.isLogin()) {
                // Unlike the other checks, this one uses >=. The flag is cleared before logging,
                // so a failing log still never repeats.
                if (scrollY >= (binding.loyaltyRewardNotification.top - sv!!.height)) {
                    isFirstTimeFireRewardNotificationLog = false
                    firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("main_tab", getSectionName()).putString("bot_tab", "新聞").putString("content_id", articleId ?: "").putString("section_id", getSectionId()).putString("title", getMainHeadline()).putString("content_import", getContentImportName()).putString("source_sec", getSectionName()).putString("widget_name", viewModel.missionItem.value?.itemId ?: "").putString("event_id", "9088").logEvent("mission_popup")
                }
            }

            // related property listing widget impression
            try {
                // An empty property layout postpones the impression until rows are added.
                if (!firebase9013IsRun && binding.llPropertyLayout.childCount != 0) {
                    if ((binding.llPropertyLayout.top - sv!!.height) < scrollY) {
                        firebaseLogUtil.clear().putString("screen_name", "detail").putString("content_type", "article").putString("main_tab", getSectionName()).putString("bot_tab", "新聞").putString("content_id", articleId ?: "").putString("section_id", getSectionId()).putString("title", getMainHeadline()).putString("content_import", getContentImportName()).putString("source_sec", getSectionName()).putString("widget_name", "相關筍盤").putString("event_id", "9103").logEvent("widget_impression")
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

    private fun loadRelatedStock() {
        binding.run {
            // While the paid-quota bar is sticky, the related-stock flipper always stays hidden,
            // so the two never show together.
            if (articlePaidQuotasManager.isSticky) {
                relatedStockViewFlipper.visibility = View.GONE
            } else {
                val scrollBounds = Rect()
                rvRelatedStock?.let { recycleRelatedStock ->
                    val isVisible = recycleRelatedStock.getLocalVisibleRect(scrollBounds)
                    // The flipper shows only when the in-article stock list is scrolled off screen
                    // with its top at y 200 or less, and there is stock data to show. If the list
                    // is still on screen or lies further down, the flipper is hidden.
                    if (isVisible || getLocationOnScreen(recycleRelatedStock).y > 200) {
                        relatedStockViewFlipper.visibility = View.GONE
                    } else if (!allStockTagViewModel.articleRelatedStock.value.isNullOrEmpty()) {
                        relatedStockViewFlipper.visibility = View.VISIBLE
                    } else {
                        relatedStockViewFlipper.visibility = View.GONE
                    }
                } ?: run {
                    // No stock list has been added yet, so there is nothing for the flipper to
                    // stand in for.
                    relatedStockViewFlipper.visibility = View.GONE
                }
            }
        }
    }

    private fun stickyArticlePaidQuoteLayout() {
        // Only paid articles whose channel still needs the quota notice take part. Otherwise the
        // sticky state is left as it is.
        if (getIsPaidArticle() && articlePaidQuotasManager.isNeedToShow(getChannelId())) {
            val scrollBounds = Rect()
            if (!binding.llArticlePaidQuotaView.getLocalVisibleRect(scrollBounds) &&
                getLocationOnScreen(binding.llArticlePaidQuotaView).y <= 200
            ) {
                // setIsSticky runs only on the change from not sticky to sticky, not on every
                // scroll event.
                if (!articlePaidQuotasManager.isSticky) {
                    articlePaidQuotasManager.setIsSticky()
                }
            } else {
                // Whenever the quota layout is visible again, or sits below y 200, sticky is
                // cleared.
                articlePaidQuotasManager.isSticky = false
            }
        }
    }

    private fun addRelatedStockView() {
        // The stock list is built and added to the web container at most once per build of its
        // content (clearWebViewList and initRefresh reset the flag).
        // webContainer must be set before the first call or the !! throws.
        if (!isRelatedStockViewAdded) {
            rvRelatedStock = RecyclerView(activity)
            val recycleParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            recycleParams.setMargins(sizeToDP(15), sizeToDP(10), sizeToDP(15), sizeToDP(0))
            rvRelatedStock?.layoutParams = recycleParams
            rvRelatedStock?.visibility = View.VISIBLE
            rvRelatedStock?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            rvRelatedStock?.apply {
                adapter = relatedStockAdapter
            }

            webContainer!!.apply {
                addView(rvRelatedStock)
            }

            isRelatedStockViewAdded = true
        } else {
            isRelatedStockViewAdded = true
        }
    }

    private fun sizeToDP(sizeDP: Int): Int {
        if (sizeDP == 0) {
            return 0
        }
        // Converts dp to pixels. For example, 15 dp at density 2.0 gives 30.5, which rounds to 31.
        // This needs the fragment attached to an activity.
        return (sizeDP * requireActivity().resources.displayMetrics.density + 0.5f).roundToInt()
    }

    private fun isRewardListNotEmpty(): Boolean {
        var isNotEmpty = false
        mContext.let {
            // True only when a preset is loaded and its service has at least one reward event.
            preset?.let {
                if (!it.service?.reward_events.isNullOrEmpty()) {
                    isNotEmpty = true
                }
            }
        }
        return isNotEmpty
    }

    @Throws(ParseException::class)
    private fun setRewardButtonVisibility(floatViewManager: FloatRewardButtonManager?) {
        floatViewManager?.let { manager ->
            val showAt = (binding.articleListEndIndicator.bottom * manager.scrollingPercent).toInt()

            if (currentScreenBottom() > showAt && !manager.isShowingFloatView() && manager.availableShowRewardView()) {
                manager.showFloatView()
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId!!)
                    .putString("title", getMainHeadline())
                    .putString("content_import", getContentImportName())
                    .putString("source_sec", getSectionName())
                    .logEvent("reward_popup")
                manager.setData(articleId!!, getMainHeadline(), getContentImportName(), getSectionName())
            }
        }
    }

    private fun setLoyaltyMissionPointLayout() {
        // With an end indicator bottom of 5000 px, the mission popup triggers once the bottom of
        // the visible area passes 3500.
        val showAt = (binding.articleListEndIndicator.bottom * 0.70).toInt()

        if (currentScreenBottom() > showAt) {
            // The flag makes the ticket request and the points_popup event happen once per
            // fragment instance, however often scrolling passes the threshold.
            if (missionAnimationStart) {
                return
            }
            missionAnimationStart = true
            viewModel.getMissionTicket()

            firebaseLogUtil.clear()
                ?.putString("screen_name", "detail")
                ?.putString("content_type", "article")
                ?.putString("content_id", articleId ?: "")
                ?.putString("title", getMainHeadline())
                ?.putString("content_import", getContentImportName())
                ?.putString("source_sec", getSectionName())
                ?.putString("section_id", getSectionId())
                ?.putString("main_tab", getSectionName())
                ?.putString("event_id", "9084")
                ?.logEvent("points_popup")
        }
    }

    private fun currentScreenBottom(): Int {
        // This returns the bottom edge of the visible area in pixels: the scroll offset plus the
        // view height. It is 0 while no scroll view is set, so no scroll-based threshold can be met.
        return (sv?.currentScrollY ?: 0) + (sv?.height ?: 0)
    }

    private fun loadAdInVisible() {
        try {
            // Each entry must hold adLayout, adTarget, adCalled and adName with these types. A
            // missing or wrong entry throws, and the catch skips all remaining ads for this pass.
            adViewLayoutList.forEachIndexed { index, map ->
                val adLayout = map["adLayout"] as RelativeLayout?
                val adTarget = map["adTarget"] as Map<String, Any>
                val adCalled = map["adCalled"] as Boolean
                val adName = map["adName"] as String

                val showAt = currentScreenBottom()

                // An ad loads once the bottom of the visible area passes its layout's bottom.
                // After that, adCalled is true, so it never loads twice.
                if (showAt > adLayout!!.bottom && !adCalled) {
                    adUtil?.loadSimpleAd(activity, adName, adTarget, adLayout)
                    val adMap = mapOf(
                        "adLayout" to adLayout,
                        "adTarget" to adTarget,
                        "adCalled" to true,
                        "adName" to adName,
                    )
                    // This replaces the element at the same index without changing the list size,
                    // so the ongoing iteration is not disturbed.
                    adViewLayoutList[index] = adMap
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun loadProvideBreakingInVisible() {
        try {
            if (canRunProvideBreaking) {
                if (currentScreenBottom() > binding.ivProvideBreakingWidget.bottom) {
                    // The flag is cleared before loading, so the widget is requested at most once
                    // even if the image load fails.
                    canRunProvideBreaking = false
                    setProvideBreakingWidget()
                }
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "loadProvideBreakingInVisible error: $e")
        }
    }

    private fun setProvideBreakingWidget() {
        try {
            // The dark banner is used for the "styleTwo" skin, matched case-insensitively.
            val bannerLink = if (preferencesUtils.getSkinChange().equals("styleTwo", true)) {
                "https://cdn.example/app/breaking_news/breaking_news_banner_1035x252-dark.png"
            } else {
                "https://cdn.example/app/breaking_news/breaking_news_banner_1035x252.png"
            }
            Picasso.get().load(bannerLink.toUri())
                .into(binding.ivProvideBreakingWidget, object : Callback {
                    // The tap handler and the impression event are set up only after the banner
                    // image has loaded. On error, the widget gets no click action and nothing is
                    // logged.
                    override fun onSuccess() {
                        binding.ivProvideBreakingWidget.setOnClickListener {
                            firebaseLogUtil.clear()
                                .putString("content_type", "article")
                                .putString("screen_name", "detail")
                                .putString("content_id", articleId ?: "")
                                .putString("title", getMainHeadline())
                                .putString("content_import", getContentImportName())
                                .putString("source_sec", getSectionName())
                                .putString("section_id", getSectionId())
                                .putString("main_tab", getSectionName())
                                .putString("bot_tab", "新聞")
                                .putString("widget_name", "provide_breaking")
                                .putString("event_id", "9116")
                                .logEvent("widget_tap")
                            PopUpMenuUtil.createProvideBreakingDialog(
                                mContext,
                                firebaseLogUtil,
                                ProvideBreakingFromWhereEnum.ARTICLE_DETAIL
                            ).showDialog()
                        }
                        firebaseLogUtil.clear()
                            .putString("content_type", "article")
                            .putString("screen_name", "detail")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("content_import", getContentImportName())
                            .putString("source_sec", getSectionName())
                            .putString("section_id", getSectionId())
                            .putString("main_tab", getSectionName())
                            .putString("bot_tab", "新聞")
                            .putString("widget_name", "provide_breaking")
                            .putString("event_id", "9115")
                            .logEvent("widget_impression")
                    }

                    override fun onError(e: Exception?) {
                    }

                })
        } catch (e: Exception) {
        }
    }

    private fun initRelateArticleList(article: List<ArticleInformation>?) {
        // A null or empty list leaves the related-article section untouched.
        if (article.isNullOrEmpty()) return
        try {
            // Views are filled only while the fragment's view exists.
            if (view != null) {
                binding.clRelatedArticle.relatedArticle.visibility = View.VISIBLE

                // Only ten slots exist. An eleventh item throws index-out-of-range, and the catch
                // ends the loop with the first ten slots filled.
                val articleLayoutList = listOf(
                    binding.clRelatedArticle.clArticleLayout1,
                    binding.clRelatedArticle.clArticleLayout2,
                    binding.clRelatedArticle.clArticleLayout3,
                    binding.clRelatedArticle.clArticleLayout4,
                    binding.clRelatedArticle.clArticleLayout5,
                    binding.clRelatedArticle.clArticleLayout6,
                    binding.clRelatedArticle.clArticleLayout7,
                    binding.clRelatedArticle.clArticleLayout8,
                    binding.clRelatedArticle.clArticleLayout9,
                    binding.clRelatedArticle.clArticleLayout10
                )
                val tvTitleList = listOf(
                    binding.clRelatedArticle.tvTitle1,
                    binding.clRelatedArticle.tvTitle2,
                    binding.clRelatedArticle.tvTitle3,
                    binding.clRelatedArticle.tvTitle4,
                    binding.clRelatedArticle.tvTitle5,
                    binding.clRelatedArticle.tvTitle6,
                    binding.clRelatedArticle.tvTitle7,
                    binding.clRelatedArticle.tvTitle8,
                    binding.clRelatedArticle.tvTitle9,
                    binding.clRelatedArticle.tvTitle10
                )
                val ivImageList = listOf(
                    binding.clRelatedArticle.ivImage1,
                    binding.clRelatedArticle.ivImage2,
                    binding.clRelatedArticle.ivImage3,
                    binding.clRelatedArticle.ivImage4,
                    binding.clRelatedArticle.ivImage5,
                    binding.clRelatedArticle.ivImage6,
                    binding.clRelatedArticle.ivImage7,
                    binding.clRelatedArticle.ivImage8,
                    binding.clRelatedArticle.ivImage9,
                    binding.clRelatedArticle.ivImage10
                )
                val clImageList = listOf(
                    binding.clRelatedArticle.clImageLayout1,
                    binding.clRelatedArticle.clImageLayout2,
                    binding.clRelatedArticle.clImageLayout3,
                    binding.clRelatedArticle.clImageLayout4,
                    binding.clRelatedArticle.clImageLayout5,
                    binding.clRelatedArticle.clImageLayout6,
                    binding.clRelatedArticle.clImageLayout7,
                    binding.clRelatedArticle.clImageLayout8,
                    binding.clRelatedArticle.clImageLayout9,
                    binding.clRelatedArticle.clImageLayout10
                )

                (0 until article.size).forEach { i ->
                    val relateArticle = article[i]

                    val imagePath =
                        ImagePathUtil.getImagePath(mContext, relateArticle.image.prefix, relateArticle.image.cover, false)
                    val articleTitle = relateArticle.headline.main
                    // These locals hold the related item's id and channel, not the fragment's own
                    // fields of the same names.
                    val articleId = relateArticle.id.toString()
                    val channelId = relateArticle.source.channelId

                    if (i < article.size) {
                        articleLayoutList[i].visibility = View.VISIBLE
                        tvTitleList[i].text = articleTitle

                        // With no image path, the image container is hidden. Otherwise it becomes
                        // visible only when Picasso reports success.
                        if (imagePath.isNotEmpty()) {
                            Picasso.get()
                                .load(imagePath)
                                .into(
                                    ivImageList[i],
                                    RelatedArticleImageCallback(clImageList, i)
                                )
                        } else {
                            clImageList[i].visibility = View.GONE
                        }
                        articleLayoutList[i].setOnClickListener { v ->
                            initRelateArticleListClick(article, this, articleId, i, channelId, v)
                        }
                    } else {
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRelateArticleListClick(
        aList: List<ArticleInformation>,
        fragment: NewArticleFragment,
        sGetArticleId: String,
        sGetPosition: Int,
        sGetChannelId: String,
        view: View?
    ) {
        //for related article only
        try {
            val articleList: ArrayList<Map<String, Any>> = ArrayList()

            aList.forEachIndexed { i, _ ->
                val articleId = aList[i].id
                val headline = aList[i].headline.main
                val channelCode = aList[i].source.channelId

                val article = hashMapOf<String, Any>()

                // Entries with an empty headline are left out, but "id" keeps the index from
                // aList, so ids can skip numbers: headlines ["a", "", "b"] give ids 0 and 2.
                if (headline != "") {
                    // Append Article to all article list
                    article["id"] = i
                    article["articleId"] = articleId
                    article["channelCode"] = channelCode
                    articleList.add(article)
                }
            }

            // A fresh FirebaseLogUtil is built here, not the injected one, so these events never
            // touch the parameters held by firebaseLogUtil.
            FirebaseLogUtil(fragment.mContext, FirebaseAnalytics.getInstance(fragment.mContext)).apply {
                clear()
                putString("screen_name", "detail")
                putString("content_type", "article")
                // Throws if articleContentModel is null; the catch below then skips both logging
                // and navigation.
                putString("content_id", fragment.articleContentModel!!.articleInformation.id.toString())
                putString("title", fragment.getMainHeadline())
                putString("content_import", fragment.getContentImportName())
                putString("source_sec", fragment.getSectionName())
                putString("section_id", fragment.getSectionId())
                putString("main_tab", fragment.getSectionName())
                putString("event_id", "9039")
                putString("tap_element", sGetArticleId)
                logEvent("content_tap")

                // No clear() before this, so related_articles_tap carries every content_tap
                // parameter plus a 1-based position: index 0 logs "1".
                putString("position", sGetPosition.plus(1).toString())
                logEvent("related_articles_tap")

                // Cleared so the third event reports the tapped article as content_id rather than
                // the current one.
                clear()
                putString("screen_name", "detail")
                putString("content_type", "article")
                putString("content_id", sGetArticleId)
                putString("title", fragment.getMainHeadline())
                putString("content_import", fragment.getContentImportName())
                putString("source_sec", fragment.getSectionName())
                putString("section_id", fragment.getSectionId())
                putString("main_tab", fragment.getSectionName())
                putString("event_id", "9039")
                logEvent()
            }

            val relateArticleItem: MutableMap<String, Any> = hashMapOf()
            // The tapped item goes in as a String "0", while ids in articleList are Int indices.
            relateArticleItem["id"] = "0"
            relateArticleItem["articleId"] = sGetArticleId
            relateArticleItem["channelCode"] = sGetChannelId
            ToArticleUtil.mapToArticle(fragment.mContext, relateArticleItem, articleList, "", "報章", "報章")

        } catch (e: Exception) {
            // Any failure, including in mapToArticle, is only logged, so the tap silently does
            // nothing.
            Log.e("NewArticleFragment", "onclick error $e")
        }
    }

    private fun showMissionAnimation() {
        val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_duration_1s)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Assumes the host is ArticleActivity; the live banner is hidden while the mission
                // banner shows so the two do not overlap.
                if ((activity as ArticleActivity).mLiveBannerUtil?.isLiveBannerVisible() == true) {
                    binding.fakeLiveBanner.liveBanner.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.loyaltyMissionBanner.tvSuccessGetPoint.text = viewModel.missionItem.value?.itemScore.toString()
                binding.loyaltyMissionBanner.clMissionPointLayout.visibility = View.VISIBLE

                // The mission banner stays up 5000 ms after its fade-in ends, then fades out.
                Handler().postDelayed({
                    hideMissionLayout()
                }, 5000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        binding.loyaltyMissionBanner.clMissionPointLayout.startAnimation(animation)
    }

    private fun hideMissionLayout() {
        val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out_duration_1s)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The live banner is left GONE here; nothing in this method brings it back.
                binding.fakeLiveBanner.liveBanner.visibility = View.GONE
                binding.loyaltyMissionBanner.clMissionPointLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        binding.loyaltyMissionBanner.clMissionPointLayout.startAnimation(animation)
    }

    /**
     * Lazy Load.
     */
    override fun lazyLoad() {
        // Runs only once the page is visible and the article model has loaded; otherwise every
        // step below is skipped.
        if (isOnVisible && articleContentModel != null) {
            initArticleButton()
            setFooter()

            // Update back button on toolbar and header
            if (getSectionName().isNotEmpty()) {
                updateHeaderName()
                setBackToHomeButton()
            }

            feedbackManager.setCountArticle()

            // Feedback widget setup waits 500 ms after the page becomes visible.
            Handler().postDelayed({
                initFeedbackWidget()
            }, 500)

            if (viewModel.missionItem.value != null) {
                initLoyaltyRewardNotificationLayout(viewModel.missionItem.value!!)
            }
            // Record read article
            ReadNewArticleWriteAsyncTask(readArticleWriteAsynctaskCallback, getActivity(), ModelConverter.newArticleToOldArticle(articleContentModel!!)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            // ... and for the in-log, which SyncInlogAsyncTask uploads when the app comes back
            val screen = resources.displayMetrics
            WriteInlogAsyncTask(writeInlogAsynctaskCallback, getActivity(), articleId, loginUtil.userId(), SystemUtils.getUUID(activity),
                "${screen.widthPixels}x${screen.heightPixels}", loginUtil.token(), SystemUtils.getVersionName(activity), "Native App", "",
                java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            // The 2010 page view is built in three steps; the parameters set here stay until
            // logEvent below.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", contentType)
                .putString("main_tab", getSectionName())
                .putString("bot_tab", "新聞")
                .putString("content_id", articleId ?: "")
                .putString("section_id", getSectionId())
                .putString("source_sec", getSectionName())
                .putString("title", linkName)
                .putString("content_import", getContentImportName())

            try {
                // Takes the first component of each related stock; if this throws, related_stock
                // is left out and the 2010 event still logs.
                val stockArray = articleContentModel!!.relatedStocks.map { (stockId) -> stockId }.toMutableList()
                firebaseLogUtil
                    .putString("related_stock", stockArray.toString())
            } catch (e: Exception) {
            }

            firebaseLogUtil
                .putString("event_id", "2010")
                .logEvent()


            // Some entry points log a second, event-specific page view after 2010; other eventId
            // values log nothing extra.
            when (eventId) {
                "4537" -> {
                    var stockIdsToLog = ""
                    if (articleContentModel?.relatedStocks?.isNotEmpty() == true) {
                        // Logs the whole relatedStocks list as text, not just ids; an empty or
                        // missing list logs "".
                        stockIdsToLog = articleContentModel?.relatedStocks.toString()
                    }
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("main_tab",getSectionName())
                        .putString("content_id", articleId ?: "")
                        .putString("section_id", getSectionId())
                        .putString("source_sec", getSectionName())
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("related_stock", stockIdsToLog.toString())
                        .putString("event_id", eventId)
                        .logEvent()
                }
                "6009" -> {
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", contentType)
                        .putString("main_tab", getSectionName())
                        .putString("bot_tab", "新聞")
                        .putString("content_id", articleId ?: "")
                        .putString("section_id", getSectionId())
                        .putString("source_sec", getSectionName())
                        .putString("title", linkName)
                        .putString("content_import", getContentImportName())
                        .putString("event_id", eventId)
                        .logEvent()
                }

                "7009", "7014", "7029" -> {
                    val relatedStocks = articleContentModel?.relatedStocks ?: emptyList()

                    var stockIds = ""

                    for (stock in relatedStocks) {
                        // Leaves a trailing comma: stocks 1 and 2 give "1,2,".
                        stockIds += "${stock.id},"
                    }

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", contentType)
                        .putString("main_tab", getSectionName())
                        .putString("bot_tab", "付費區")
                        .putString("content_id", articleId ?: "")
                        .putString("section_id", getSectionId())
                        .putString("source_sec", getSectionName())
                        .putString("title", linkName)
                        .putString("content_import", getContentImportName())
                        .putString("section_id", stockIds)
                        .putString("event_id", eventId)
                        .logEvent()
                }

            }

            firebaseLog()
            notificationPushFirebaseLog()
            liveBannerFirebaseLog(articleContentModel)

            // An id of 0 is treated as no article, so nothing is recorded as viewed.
            if (articleContentModel!!.articleInformation.id != 0){
                preferencesUtils.setViewedArticleVideo(articleContentModel!!.articleInformation.id.toString())
            }

            initRecommender()
            if (useRemoteConfig) {
                checkBookmark()
            }
        }
    }

    private fun initRecommender() {
        // Same id-0 rule as above: no history entry without a real article id.
        if (articleContentModel!!.articleInformation.id != 0) {
            viewModel.putHistory4(mContext, getChannelId(), articleContentModel!!.articleInformation.id.toString(), "article", getCategoryId(), getSubCategoryId())
        }
    }

    private fun firebaseLog() {
        try {
            // A host that is not ArticleActivity throws here, and the catch below drops the whole
            // event.
            val activity = getActivity() as ArticleActivity?
            firebaseLogUtil.apply {
                clear()
                putString("screen_name", "detail")
                putString("content_type", "article")
                putString("content_id", articleId ?: "")
                putString("title", linkName ?: "") // 標題
                putString("source_sec", getSectionName()) // 欄名
                if (articleContentModel != null) {
                    putString("main_tab", getSectionName())
                }
                putString("section_id", getSectionId())
                putString("content_import", getContentImportName())

                // Only deep-link and dynamic-link launches log here; other values log nothing.
                when (activity?.fromWhere) {
                    "deep_link" -> {
                        putString("event_id", "1010")
                        logEvent()
                        // Reset so the launch event is logged once, even if lazyLoad runs again
                        // for this activity.
                        activity?.fromWhere = ""
                    }
                    "dynamic_links" -> {
                        putString("event_id", "1011")
                        logEvent()
                        activity?.fromWhere = ""
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

        override fun onVisible() {
            super.onVisible()
            resumeWebView()
        }

        override fun onInvisible() {
            super.onInvisible()
            dismissRewardButton()
            // The scroll-end flag is reset only when a related-article block exists, so the
            // end-of-scroll state can be reached again on the next visit.
            if (relateArticle != null )
                isEndOfScrollView = false
            pauseWebView()
        }

        private fun dismissRewardButton() {
            if (floatViewManagerList.isNotEmpty()) {
                floatViewManagerList.forEach {
                    if (it!=null) it.dismissFloatView()
                }
            }
        }

        private fun pauseWebView(){
            try {
                // Failures while pausing are swallowed so a broken WebView cannot stop the
                // fragment from going invisible.
                if (webViewList != null) for (webView in webViewList) webView.onPause()
            }catch (e:Exception){}
        }

        private fun resumeWebView(){
            try {
                if (webViewList != null) for (webView in webViewList) {
                    // resumeTimers acts on every WebView in the process, not only this one, so it
                    // is called along with each view's onResume.
                    webView.resumeTimers()
                    webView.onResume()
                }
            }catch (e:Exception){}
        }

        @SuppressLint("SetTextI18n")
        private fun initArticleButton() {

            bookmarkIcon?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            bookmarkIcon?.text = "\ue90a"
            bookmarkIcon?.setOnClickListener {
                try {
                    val firebaseLogHelper = FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "detail")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("content_id", articleId)
                    firebaseLogHelper.putString("title", getMainHeadline())
                    firebaseLogHelper.putString("content_import", getContentImportName())
                    firebaseLogHelper.putString("source_sec", getSectionName())
                    firebaseLogHelper.logEvent("bookmark_add")
                }catch (e:Exception){}
                onClickBookmark()
            }

            footBookmark?.setOnClickListener {
                // Goes through the activity's current article fragment instead of this instance,
                // so the shared bottom bar acts on whichever article is on screen.
                if (getActivity() is ArticleActivity){
                    (getActivity() as ArticleActivity?)!!.getCurrentArticleFragment().let {articleFragment->
                        if (articleFragment is NewArticleFragment){
                            articleFragment.onClickBookmark()
                        }
                    }
                }
            }

            footShare?.setOnClickListener {
                try {
                    if (getActivity() is ArticleActivity){
                        (getActivity() as ArticleActivity?)!!.getCurrentArticleFragment().let {articleFragment->
                            if (articleFragment is NewArticleFragment){
                                articleFragment.shareMessage()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            footSearch!!.setOnClickListener {
                val searchIntent = Intent(activity, SearchActivity::class.java)
                startActivity(searchIntent)
                // From API 34, overrideActivityTransition replaces overridePendingTransition and
                // also takes a background colour for the transition.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out,
                        resources.getColor(R.color.backgroundMain)
                    )
                } else {
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }

                // Logs the tap on this screen, then clears and logs a second event for the search
                // result screen. clear() keeps the detail fields out of the second event.
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId ?: "null")
                    .putString("title", getMainHeadline())
                    .putString("content_import", getContentImportName())
                    .putString("source_sec", getSectionName())
                    .putString("section_id", getSectionId())
                    .putString("main_tab", getSectionName())
                    .putString("event_id", "9017")
                    .logEvent("search_button_tap")

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "search_result")
                    .putString("event_id", "9017")
                    .logEvent()
            }

            val onClickBackToMainHome = View.OnClickListener {
                val contentType = "article"
                val homepageChange = preferencesUtils.homepageChange
                // Decides both the event id (9024 for portfolio, 9023 otherwise) and the target
                // screen fields in the second event below.
                val isPortfolio = homepageChange == PreferencesUtils.HomePagePreference.PORTFOLIO.string
                try{
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "detail")
                    firebaseLogUtil.putString("content_type", contentType)
                    firebaseLogUtil.putString("content_id", articleId ?: "null")
                    firebaseLogUtil.putString("title", getMainHeadline())
                    firebaseLogUtil.putString("content_import", getContentImportName())
                    firebaseLogUtil.putString("source_sec", getSectionName())
                    firebaseLogUtil.putString("section_id", getSectionId())
                    firebaseLogUtil.putString("main_tab", getSectionName())
                    firebaseLogUtil.putString("event_id", if(isPortfolio) "9024" else "9023")
                    firebaseLogUtil.logEvent("homepage_button_tap")


                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", if(isPortfolio) "portfo" else "listing")
                    firebaseLogUtil.putString("content_type", if(isPortfolio) "portfo" else contentType)
                    // Tab labels are picked by the same portfolio flag as screen_name and
                    // content_type.
                    firebaseLogUtil.putString("top_tab", if(isPortfolio) "\u7d44\u5408" else "\u7126\u9ede")
                    firebaseLogUtil.putString("bot_tab", if(isPortfolio) "\u5831\u50f9" else "\u65b0\u805e")
                    if (isPortfolio) firebaseLogUtil.putString("main_tab", "portfo1")
                    firebaseLogUtil.putString("event_id", if(!isPortfolio) "9023" else "9024")
                    firebaseLogUtil.logEvent()

                }catch(e:Exception){}

                try {
                    val intent = ToPageUtil.goMainPageWithHomePageChange(
                        mContext,
                        homepageChange!!,
                        0,
                        true
                    )
                    startActivity(intent)
                    // Finishes the article activity after starting the main page, so Back does not
                    // return to this article.
                    activity.finish()
                } catch (ignored: java.lang.Exception) {
                }
            }

            backToMainHome!!.setOnClickListener(onClickBackToMainHome)
            footHome?.setOnClickListener(onClickBackToMainHome)


            // isLastItem is read only when the buttons are set up. The label and the listener
            // below do not follow later changes unless this method runs again.
            footNextArticleText?.setText(getString(if (isLastItem) R.string.return_to_main_page else R.string.article_btn_next_article))

            footNextArticle?.setOnClickListener(
                if(!isLastItem) View.OnClickListener {
                    if (activity is ArticleActivity) {
                        (activity as ArticleActivity).swipeNextArticle()
                    }
                } else onClickBackToMainHome
            )



            /*moreClick*/
            moreButton?.setOnClickListener {
                // The same fields are logged twice: first as an unnamed event, then as
                // "option_tap", before the menu opens.
                firebaseLogUtil.clear()
                    .putString(
                        "screen_name",
                        "detail"
                    )
                    .putString(
                        "content_type",
                        "article"
                    )
                    .putString(
                        "content_id",
                        articleId ?: "null"
                    )
                    .putString("title", getMainHeadline())
                    .putString(
                        "content_import",
                        getContentImportName()
                    )
                    .putString("source_sec", getSectionName())
                    .putString("section_id", getSectionId())
                    .putString("main_tab", getSectionName())
                    .putString(
                        "event_id",
                        "9080"
                    )
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString(
                        "screen_name",
                        "detail"
                    )
                    .putString(
                        "content_type",
                        "article"
                    )
                    .putString(
                        "content_id",
                        articleId ?: "null"
                    )
                    .putString("title", getMainHeadline())
                    .putString(
                        "content_import",
                        getContentImportName()
                    )
                    .putString("source_sec", getSectionName())
                    .putString("section_id", getSectionId())
                    .putString("main_tab", getSectionName())
                    .putString(
                        "event_id",
                        "9080"
                    )
                    .logEvent("option_tap")

                // The menu is anchored to the fragment's root view.
                ellipsisMenuPopupWindow.showAsDropDown(binding.root)
            }
        }

        private fun notificationPushFirebaseLog(){
            try{
                val articleActivity = getActivity() as ArticleActivity?
                if(articleActivity?.notificationPush == true) {
                    firebaseLogUtil?.clear()
                    firebaseLogUtil?.putString("screen_name", "detail")
                    firebaseLogUtil?.putString("content_type", "article")
                    firebaseLogUtil?.putString("content_id", articleId?:"")
                    firebaseLogUtil?.putString("title", linkName?:"")
                    firebaseLogUtil?.putString("source_sec",getSectionName())
                    // Followed-stock pushes log event 1005 and reset fromWhere. Other pushes log
                    // 1004 with a section id, plus main_tab when article content has loaded.
                    if (articleActivity?.fromWhere == "followed-stock-news") {
                        firebaseLogUtil?.putString("event_id", "1005")
                        articleActivity?.fromWhere = ""
                    }else {
                        if(articleContentModel!=null) {
                            firebaseLogUtil?.putString("main_tab",getSectionName())
                        }
                        firebaseLogUtil?.putString("section_id",getSectionId())
                        firebaseLogUtil?.putString("event_id", "1004")
                    }
                    firebaseLogUtil?.putString("content_import",getContentImportName())
                    firebaseLogUtil?.logEvent()
                    articleActivity?.notificationPush = false
                }
            }catch (e:Exception){}
        }

        private fun liveBannerFirebaseLog(articleContentModel: ArticleContentModel?)  {
            // Nothing is logged until article content exists.
            if (articleContentModel == null) return
            getArticleActivity()?.let {
                val firebaseData = FirebaseData(
                    articleContentModel.articleInformation.id.toString(),
                    getSectionId(),
                    getSectionName()
                )
                // The same data is stored on the live banner helper and used at once for its
                // autoplay log.
                it.mLiveBannerUtil?.firebaseData = firebaseData
                it.mLiveBannerUtil?.autoPlayFirebaseLog(firebaseData)
            }
        }

        private fun getArticleActivity(): ArticleActivity? {
            var articleActivity: ArticleActivity? = null
            try {
                // A host of another type makes the cast throw, which yields null. A detached
                // fragment has no activity, and the nullable cast also gives null.
                articleActivity = getActivity() as ArticleActivity?
            } catch (ignored: Exception) {
            }
            return articleActivity
        }

        private fun setRewardButton(it: Article) {
            preset = preferencesUtils.preset

            // The non-empty check guards the !! on reward_events below.
            if(isRewardListNotEmpty()) {
                (preset?.service?.reward_events)!!.forEachIndexed { index, _ ->
                    val mFloatRewardButtonManager = FloatRewardButtonManager(activity, it, index)
                    // The list is only appended to here. dismissRewardButton hides every manager
                    // in it when the page goes invisible.
                    floatViewManagerList.add(mFloatRewardButtonManager)
                }
            }
        }

    /**
     * Runs only while isOnVisible is set. articleContentModel, headerText and headerMiddleText
     * must be non-null by then, or the !! calls throw. An empty editorial title falls back to
     * "hket".
     */
    private fun updateHeaderName() {
        if (isOnVisible) {
            if (articleContentModel!!.editorialIcon.title.isNotEmpty()) {
                headerText!!.text = articleContentModel!!.editorialIcon.title
            } else {
                headerText!!.text = "hket"
            }
            headerText!!.visibility = View.VISIBLE
            headerMiddleText!!.visibility = View.GONE
            // Without the icon view the header text is still set, but no image is loaded and no
            // tap handler is wired.
            if (articleEditorIcon == null) {
                return
            }
            // If loading the editorial URL fails, default_editor_icon is shown instead.
            Picasso.get()
                .load(Uri.parse(articleContentModel!!.editorialIcon.url))
                .error(R.drawable.default_editor_icon)
                .fit()
                .into(articleEditorIcon)
            articleEditorIcon!!.visibility = View.VISIBLE
            // The tap handler is installed only when the editorial URL is non-empty, so an icon
            // without a URL stays inert.
            if (articleContentModel!!.editorialIcon.url.isNotEmpty()) {
                // Logs the tap, then opens the member page or the editorial sub-section
                articleEditorIcon!!.setOnClickListener {
                    // Two events go out per tap. clear() runs before each, so fields from the
                    // "detail" event do not carry into the "listing" one. Any exception here is
                    // swallowed so that navigation below still runs.
                    try {
                        this.firebaseLogUtil.clear()
                        this.firebaseLogUtil.putString("screen_name", "detail")
                        this.firebaseLogUtil.putString("content_type", "article")
                        this.firebaseLogUtil.putString("content_id", articleId ?: "")
                        this.firebaseLogUtil.putString("title", getMainHeadline())
                        this.firebaseLogUtil.putString("content_import", getContentImportName())
                        this.firebaseLogUtil.putString("source_sec", getSectionName())
                        this.firebaseLogUtil.putString("section_id", getSectionId())
                        this.firebaseLogUtil.putString("main_tab", getSectionName())
                        this.firebaseLogUtil.putString(
                            "tap_element",
                            articleContentModel!!.editorialIcon.title
                        )
                        this.firebaseLogUtil.putString("event_id", "9028")
                        this.firebaseLogUtil.logEvent("main_tab_tap")
                        this.firebaseLogUtil.clear()
                        this.firebaseLogUtil.putString("screen_name", "listing")
                        this.firebaseLogUtil.putString("content_type", "article")
                        this.firebaseLogUtil.putString("section_id", getSectionId())
                        this.firebaseLogUtil.putString("main_tab", getSectionName())
                        this.firebaseLogUtil.putString("event_id", "9028")
                        this.firebaseLogUtil.logEvent()
                    } catch (e: Exception) {
                    }
                    // The destination depends on editorialSignature. The two member signatures
                    // need a login, and a guest gets the login screen first. Any other signature
                    // with a page id opens a sub-section.
                    try {
                        if (getEditorialSignature() == "memactivity_iet") {
                            // Guests get the login screen through startActivityForResult with
                            // request code 0, on the host activity rather than this fragment.
                            if (!loginUtil.isLogin()) {
                                val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                intent.putExtra("source", "menu")
                                activity.startActivityForResult(intent, 0)
                                // On API 34 and later the slide-in open transition goes through
                                // overrideActivityTransition. Older versions use the deprecated
                                // overridePendingTransition with the same two animations.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            } else {
                                val intent = Intent(mContext, UserDetailActivity::class.java)
                                // The signature type tells UserDetailActivity which member page to
                                // show: MEMBER_IET here, MEMBER_TOPICK in the branch below.
                                intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                                activity.startActivity(intent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            }
                        } else if (getEditorialSignature() == "memactivity_topick") {
                            if (!loginUtil.isLogin()) {
                                val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                intent.putExtra("source", "menu")
                                activity.startActivityForResult(intent, 0)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            } else {
                                val intent = Intent(mContext, UserDetailActivity::class.java)
                                intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                                activity.startActivity(intent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            }
                        } else if (getEditorialPageId().isNotEmpty()) {
                            val intent = ToPageUtil.toSubSection(
                                mContext,
                                articleContentModel?.editorialIcon?.url ?: "",
                                articleContentModel?.editorialIcon?.title ?: "",
                                signatureCode = getEditorialSignature(),
                                pageId = getEditorialPageId()
                            )
                            intent.putExtra("FSectionId", getSectionId())
                            intent.putExtra("FSectionName", getSectionName())
                            startActivity(intent)
                        } else {
                            // With no destination the listener removes itself. The first tap still
                            // logs its events; later taps do nothing.
                            articleEditorIcon!!.setOnClickListener(null)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun setBackToHomeButton() {
        // Remote fonts and styling apply only when useRemoteConfig is set. Missing icon views are
        // skipped without error.
        if (useRemoteConfig) {
            val backToListBtn = articleDetailSrc?.articleDetail?.backToListBtn
            val backToHomeBtn = articleDetailSrc?.articleDetail?.backToHomeBtn
            backToListIcon?.let { textView ->
                textView.setRemoteTTF(
                    textView,
                    backToListBtn,
                    preferencesUtils,
                    mContext
                )
            }
            backToHomeIcon?.let { textView ->
                textView.setRemoteTTF(
                    textView,
                    backToHomeBtn,
                    preferencesUtils,
                    mContext
                )
            }
        }
        // With the editorial title "財經", the button reads "更多財經". backHomeBtnSectionName is set
        // only in this case and otherwise keeps its earlier value.
        if (articleContentModel!!.editorialIcon.title.isNotEmpty()) {
            backToTopicText!!.text = "更多" + articleContentModel!!.editorialIcon.title
            backHomeBtnSectionName = getSectionName()
        }
        // If backToChannelTopicHomeOnClickListener is null, this clears any earlier click handler.
        backToTopicHome!!.setOnClickListener(backToChannelTopicHomeOnClickListener)
    }

    private fun initBarHeader(dateStr: String) {
        // updateHeaderName runs first. If it throws, for example on a null model, the exception is
        // swallowed and channel and line stay visible.
        try {
            updateHeaderName()
            val channel = view?.findViewById<TextView>(R.id.channel)
            val line = view?.findViewById<TextView>(R.id.line)
            channel?.visibility = View.GONE
            line?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * True while mCustomView is non-null.
     */
    fun inCustomView(): Boolean {
        return (mCustomView != null)
    }

    fun hideCustomView() {
        // Requires mWebChromeClient to be set; otherwise this throws.
        mWebChromeClient!!.onHideCustomView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearWebViewList is also called from onDestroy, so a fragment destroyed together with
        // its view runs it twice.
        clearWebViewList()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearWebViewList()
        // stop() comes before shutdown(). Only when speech was created is the cached text file
        // removed. For articleId "123" the path is filesDir + "/iet_text/123_" + FILENAME.
        textToSpeech?.let { textToSpeech ->
            textToSpeech.stop()
            textToSpeech.shutdown()
            val fullPath = this.activity.filesDir.absolutePath + "/iet_text/" + articleId + "_" + FILENAME
            File(fullPath).let { if (it.exists()) it.delete() }
        }
        mediaPlayer?.let { mediaPlayer ->
            mediaPlayer.stop()
            mediaPlayer.release()
        }
    }

    // Ad target setup, scroll-driven visibility checks for inline videos, play and pause
    // handling, and the player callbacks.
    private fun initAdTarget(articleContentModel: ArticleContentModel?): MutableMap<String, Any?> {
        val target: MutableMap<String, Any?> = HashMap()

        // A null model gives an empty map. An exception partway keeps the keys already set.
        if (articleContentModel != null) {
            try {
                target["article_id"] = articleContentModel.articleInformation.id
                target["section_id"] = getSectionId()

                val sectionNamesList: MutableList<String> = ArrayList()
                // article channel information
                if (articleContentModel.ad.dfp.sectionName.isNotEmpty()) {
                    sectionNamesList.add(articleContentModel.ad.dfp.sectionName)
                }
                target["section"] = sectionNamesList

                val visitor_key: String = preferencesUtils.roleName
                target["visitor_key"] = visitor_key

                // article tag information
                if (articleContentModel.articleInformation.tag.adHocTags.isNotEmpty()) {
                    target["adhoc_tag"] =
                        articleContentModel.articleInformation.tag.adHocTags.map { it.name }
                            .toList()
                }

                // article tag information
                if (articleContentModel.articleInformation.tag.formalTags.isNotEmpty()) {
                    target["formal_tag"] =
                        articleContentModel.articleInformation.tag.formalTags.map { it.name }
                            .toList()
                }

                val adHocTags =
                    articleContentModel.articleInformation.tag.adHocTags.map { it.name }.toList()
                // An article from one of these channel ids, or one carrying the keyword ad-hoc
                // tag, also shows the question section as a side effect of building targets.
                val vipSection = listOf("041", "010", "040")
                val isVIP = vipSection.contains(articleContentModel.articleInformation.source.channelId)

                if ((adHocTags.contains(getString(R.string.article_ad_hoc_tag_keyword)) || isVIP) && !isQuestionSectionViewed && !isQuestionSectionClicked) {
                    showArticleQuestionSection()
                }

                // related stock information
                if (articleContentModel.relatedStocks.isNotEmpty()) {
                    target["stock_id"] =
                        articleContentModel.relatedStocks.map { it.id }.toList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return target
    }

	override fun objectFinish(output: Map<String, Any>, type: String) {
        // Simple mode is on when the stored value equals this literal, ignoring case.
        checkSimpleMode = "開啟".equals(preferencesUtils.simpleMode, true)
        // show news story content
        try {
            type.equals("stock", true)
            hideSkeletonView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLinkName(): String {
        return linkName ?: ""
    }

    fun getLink_description(): String {
        return linkDescription ?: ""
    }

    fun getLinkShareDesktopUrl(): String {
        return linkShareDesktopUrl ?: ""
    }

    fun getShareMessageContent(): String {
        return if (shareMessageContent.isEmpty()) "" else shareMessageContent
    }

    fun getPromoList(): MutableList<Promo>? {
        return promoList
    }

    fun getScreenHeight(): Int {
        // Uses system resources, so this works without an attached context.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun checkVisibleVideoPlayer() {
        // Targets are assigned only for one to three views. With four or more, the target fields
        // keep their old values and later views are never checked.
        when (videoViewList.size) {
            1 -> {
                firstTargetVideo = videoViewList[0]
            }
            2 -> {
                firstTargetVideo = videoViewList[0]
                secondTargetVideo = videoViewList[1]
            }
            3 -> {
                firstTargetVideo = videoViewList[0]
                secondTargetVideo = videoViewList[1]
                thirdTargetVideo = videoViewList[2]
            }
        }
        try {
            // Null when the view or center_line is absent; a visible video then triggers neither
            // play nor pause.
            val centerY = view?.findViewById<View>(R.id.center_line)?.let { getLocationOnScreen(it) }?.y

            val scrollBounds = Rect()
            // Throws if sv is unset; the empty catch swallows it, so the check does nothing before
            // sv exists.
            sv!!.getHitRect(scrollBounds)
            // One target partly inside the scroll view's hit rect is enough to run the center-line
            // check. Otherwise, playback stops only when every target is off screen.
            if (firstTargetVideo != null &&
                firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                || secondTargetVideo != null &&
                secondTargetVideo!!.getLocalVisibleRect(scrollBounds)
                || thirdTargetVideo != null &&
                thirdTargetVideo!!.getLocalVisibleRect(scrollBounds)
            ) {
                centerY?.let {
                    setVideoPlayAndPause(
                        it
                    )
                }
            } else {
                pasueAllVideoOutView(videoViewList.size)
            }
        } catch (e: Exception) {

        }

    }

    private fun setVideoPlayAndPause(centerY:Int){
        val svpPlayerCreator = (activity as ArticleActivity).svpPlayerCreator
        val mLiveBannerUtil = (activity as ArticleActivity).mLiveBannerUtil

        // Inline playback is considered only when both the live banner and the svp player exist
        // and neither is playing; if either is null, nothing happens.
        if(mLiveBannerUtil != null && !mLiveBannerUtil.isPlaying && svpPlayerCreator != null && !svpPlayerCreator.isPlaying){

            var index = -1
            // Requires centerY to lie strictly between the view's top and bottom on screen. Each
            // earlier match first pauses any other playing player.
            if(firstTargetVideo!=null && centerY < getLocationOnScreen(firstTargetVideo!!).y + firstTargetVideo!!.height && centerY > getLocationOnScreen(firstTargetVideo!!).y) {
                index = 0
                pauseVideoPlayer(index)
            }
            if(secondTargetVideo!=null && centerY < getLocationOnScreen(secondTargetVideo!!).y + secondTargetVideo!!.height && centerY > getLocationOnScreen(secondTargetVideo!!).y) {
                index = 1
                pauseVideoPlayer(index)
            }
            if(thirdTargetVideo!=null && centerY < getLocationOnScreen(thirdTargetVideo!!).y + thirdTargetVideo!!.height && centerY > getLocationOnScreen(thirdTargetVideo!!).y) {
                index = 2
                pauseVideoPlayer(index)
            }
            // Gets the last target whose bounds contain the center line, or -1 when none does;
            // playVideoPlayer ignores -1, so the current player keeps its state.
            playVideoPlayer(index)
        }
    }

    private fun pasueAllVideoOutView(videoCount:Int){
        val scrollBounds = Rect()
        sv!!.getHitRect(scrollBounds)
        // Counts other than 1, 2 or 3 leave playback untouched.
        when(videoCount){
            3->{
                if (firstTargetVideo != null &&
                    !firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                    && secondTargetVideo != null &&
                    !secondTargetVideo!!.getLocalVisibleRect(scrollBounds)
                    && thirdTargetVideo != null &&
                    !thirdTargetVideo!!.getLocalVisibleRect(scrollBounds)
                ) {
                    if(playingIndex!=-1){
                        videoPlayerList[playingIndex].setAutoPlay(false)
                    }
                }
            }
            2->{
                if (firstTargetVideo != null &&
                    !firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                    && secondTargetVideo != null &&
                    !secondTargetVideo!!.getLocalVisibleRect(scrollBounds)
                ) {
                    if(playingIndex!=-1){
                        videoPlayerList[playingIndex].setAutoPlay(false)
                    }
                }
            }
            1->{
                if (firstTargetVideo != null &&
                    !firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                ) {
                    if(playingIndex!=-1){
                        videoPlayerList[playingIndex].setAutoPlay(false)
                    }
                }
            }
        }
    }

    private fun playVideoPlayer(playPosition: Int){
        try{
            // The mute icon is synced only when switching to a different player, and before the
            // autoplay check, so it updates even when autoplay is refused.
            if (playingIndex != playPosition && playPosition >= 0 && playPosition < videoPlayerList.size) {
                videoPlayerList[playPosition].setMiniVolumeIcon(preferencesUtils.universalVolumeIsMute)
            }
            // When autoplay is not allowed, playingIndex stays as it was.
            if (!VideoUtil.canAutoPlay(mContext)) {
                return
            }

            if (playPosition >= 0 && playPosition < videoPlayerList.size) {
                videoPlayerList[playPosition].setAutoPlay(true)
                playingIndex = playPosition
            }
        }catch (e:Exception){}
    }

    fun pauseVideoPlayer(playPosition: Int?) {
        // Null pauses whatever is playing. A position pauses the playing player only if it is a
        // different one. playingIndex is not reset here.
        if (playPosition == null || playingIndex != playPosition) {
            if (playingIndex != -1) {
                if (playingIndex >= 0 && playingIndex < videoPlayerList.size) {
                    videoPlayerList[playingIndex].setAutoPlay(false)
                }
                return
            }
        }
    }

    // User start or resume makes that player current and pauses a different one first. User pause
    // clears playingIndex. Both set haveUserAction.
    override fun userAction(playerStatus: PlayerStatus, inlineVideoTag: String) {
        // The player index is the last character of the tag, so only tags ending in a digit 0-9
        // work; any other last character throws NumberFormatException here.
        val playPosition = inlineVideoTag.substring(inlineVideoTag.length-1).toInt()
        if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME) {
            if (playingIndex != playPosition) {
                pauseVideoPlayer(null)
            }
            playingIndex = playPosition
            haveUserAction = true
        }
        if (playerStatus == PlayerStatus.ON_PAUSE) {
            playingIndex = -1
            haveUserAction = true
        }
    }

    override fun inlineCallBack(playerStatus: PlayerStatus, inlineVideoTag: String) {
        val playPosition = inlineVideoTag.substring(inlineVideoTag.length-1).toInt()
        // Clearing the index on completion lets a later scroll autoplay a player again.
        if (playerStatus == PlayerStatus.ON_COMPLETION) {
            playingIndex = -1
        }
        // An inline player starting or resuming pauses the activity's svp player and live banner,
        // so only one source plays.
        if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME) {
            (activity as ArticleActivity).svpPlayerCreator?.videoPause()
            (activity as ArticleActivity).mLiveBannerUtil?.liveVideoPause()
        }
    }

    // Builds the ellipsis menu popup: dark mode toggle, text size controls and their analytics events.
    fun setPopup() {

        // No parent is given because the PopupWindow owns the inflated root.
        ellipsisMenuPopupview = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.pop_ellipsis_menu,
            null,
            false
        )

        // The checked state is set before the listener is attached, so restoring the stored skin
        // logs no dark_mode_tap event and never calls onDarkModeChecked.
        ellipsisMenuPopupview.darkMode.isChecked =
            preferencesUtils.skinChange.equals("styleTwo", true)
        ellipsisMenuPopupview.darkMode.setOnCheckedChangeListener { _, isChecked ->
            firebaseLogUtil?.clear()?.putString("screen_name", "detail")
                ?.putString("content_type", "article")?.putString("content_id", articleId ?: "")
                ?.putString("title", getMainHeadline())
                ?.putString("content_import", getContentImportName())
                ?.putString("source_sec", getSectionName())
                ?.putString("toggle_mode", if (isChecked) "夜間模式" else "日間模式")
                ?.putString("tap_element", if (isChecked) "on" else "off")
                ?.putString("section_id", getSectionId())
                ?.putString("main_tab", getSectionName())
                ?.putString("event_id", "9081")
                ?.logEvent("dark_mode_tap")

            popUpMenuCallback?.onDarkModeChecked(isChecked)
        }
        // Without remote config, the confirm button keeps its layout text.
        if (useRemoteConfig) {
            ellipsisMenuPopupview.textSizeControl.textSizeConfirm.setRemoteTTF(
                articleBtn = articleDetailSrc?.articleDetail?.confirmBtn,
                preferencesUtils = preferencesUtils,
                mContext = mContext,
                textView = ellipsisMenuPopupview.textSizeControl.textSizeConfirm,
                type = IconType.CONFIRM

            )
        }

        ellipsisMenuPopupview.textSizeControl.textSizeConfirm.setOnClickListener {
            // The popup window is assigned only after these listeners are built; this works
            // because the property is read at click time, once the popup is showing.
            ellipsisMenuPopupWindow.dismiss()
            firebaseLogUtil?.clear()?.putString("screen_name", "detail")
                ?.putString("content_type", "article")?.putString("content_id", articleId ?: "")
                ?.putString("title", getMainHeadline())
                ?.putString("content_import", getContentImportName())
                ?.putString("source_sec", getSectionName())
                ?.putString("section_id", getSectionId())?.putString(
                    "main_tab",
                    getSectionName()
                )?.putString("event_id", "9083")
                ?.logEvent("confirm_tap")
        }

        ellipsisMenuPopupview.alphaView.setOnClickListener { ellipsisMenuPopupWindow.dismiss() }

        setTextSizeLayout()

        // -1 is MATCH_PARENT for width and height, so the popup covers the whole screen and
        // alphaView serves as the backdrop that dismisses it on tap.
        ellipsisMenuPopupWindow = PopupWindow(ellipsisMenuPopupview.root, -1, -1)
        ellipsisMenuPopupWindow.apply {
            isFocusable = true
            isTouchable = true
            // A transparent non-null background lets outside touches and Back dismiss the popup on
            // older Android releases.
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
            update()
        }
    }

    fun initObserver() {

        viewModel.pointResult.observe(viewLifecycleOwner, Observer {
            // Only a success result triggers the animation.
            if (it is Result.Success) {
                showMissionAnimation()
            }
        })

        allStockTagViewModel.articleRelatedStock.observe(viewLifecycleOwner, Observer { model ->
            val upDownColor: String = preferencesUtils.upDownColor
            // The colour preference is read on every emission, so a changed setting applies on the
            // next update.
            relatedStockAdapter.setUpDownColor(upDownColor)

            // A copy of the model is submitted, so the adapter never holds the observed list
            // itself.
            relatedStockAdapter.submitList(ArrayList(model))

            initVerticalFlipIndexBar(model)
        })

        // Collection pauses while the fragment is below STARTED and resumes when it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.isAvailable.collect(AvailableCollector())
        }

        viewModel.missionItem.observe(viewLifecycleOwner, Observer {
            // Mission items that arrive while the fragment is not visible are dropped and only
            // shown on a later emission.
            if (isOnVisible) {
                initLoyaltyRewardNotificationLayout(it)
            }
        })

        inlineVideoViewModel.toPageVideo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null value is ignored. The missing section name and column are logged as empty
                // strings.
                ToPageUtil.goVideoDetailPage(requireActivity(), it.id.toString(), false, 0, false)
                firebaseLogUtil.clear().putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", it.id.toString())
                        .putString("title", it.headline.main)
                        .putString("content_import", it.source.channelNameChi)
                        .putString("source_sec", it.source.sectionName ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "9097")
                        .putString("program", it.source.column ?: "")
                        .logEvent("sv")
            }
        })

        viewModel.articleContent.observe(viewLifecycleOwner, Observer {
            // Null content is ignored. articleContentModel is lateinit, so it must be assigned
            // before localSetArticleView runs.
            it?.let {
                articleContentModel = it
                localSetArticleView()
                initArticlePaidQuotaView(it)

                // This runs on every content emission, keyed by channel id, section id and the
                // article id as a string.
                viewModel.getMissionListById(it.articleInformation.source.channelId, it.articleInformation.source.sectionId, it.articleInformation.id.toString())
            }
        })

        stockViewModel.stockContent.observe(viewLifecycleOwner, Observer {

            // An empty result hides the stock table. Otherwise only the first entry is used.
            if (!it.isNullOrEmpty()) {
                setStockData(it[0].stock?.stockInfo!!)
                val sectors = it[0].stock?.stockInfo?.sectors ?: ArrayList()
                if (sectors.isNotEmpty()) {
                    // The plate link uses the last sector and is skipped when the stock has no
                    // sectors.
                    stockQuoteViewCreator!!.initGoToPlate(sectors.last()!!.sectorInformation, it[0].stock?.stockInfo?.code.toString())
                }
            } else {
                setStockTableGone()
            }
        })

        viewModel.aiSuggestedArticle.observe(viewLifecycleOwner, Observer {
            // A new creator is built on each non-empty result. Empty contents leave any existing
            // creator as it is.
            if (it.data.contents.isNotEmpty()) {
                aiSuggestedArticleCreator = AiSuggestedArticleCreator(mContext)
                aiSuggestedArticleCreator?.setView(binding.aiSuggestArticle)
                aiSuggestedArticleCreator?.setArticleList(it.data.contents)
                aiSuggestedArticleCreator?.setCallback(RelatedArticleClickCallback(this@NewArticleFragment))
                aiSuggestedArticleCreator?.setData()
            }
        })

        // Keep at most three related knowledge articles, excluding the current one, in random order
        viewModel.relatedKnowledgeArticles.observe(viewLifecycleOwner, Observer {
            // Shuffling before cutting to three lets each emission show a different subset. For
            // example, five candidates minus the current article leaves four, and the first three
            // after shuffling are kept. Three or fewer are all kept.
            knowledgeArticleList = it.filter { it.id.toString() != articleId }.shuffled()
            if (knowledgeArticleList!!.size > 3) {
                knowledgeArticleList = knowledgeArticleList!!.subList(0, 3)
            }
            initRelatedKnowledgeWidget()
        })
    }

    fun initVerticalFlipIndexBar(model: List<ArticleRelatedStockDisplayModel>) {
        // An empty list returns without touching the flipper, so the stocks shown last stay
        // visible.
        if (model.isNotEmpty()) {
            // Earlier rows are cleared first so each emission rebuilds the flipper instead of
            // appending to it.
            binding.relatedStockViewFlipper.removeAllViews()
            // A single stock has nothing to rotate through. With two or more, the flipper turns
            // as its layout's autoStart started it.
            if (model.size == 1) {
                binding.relatedStockViewFlipper.stopFlipping()
            }

            model.forEach {
                stockBarStockNumber = it.stockNumber
                val view = View.inflate(mContext, R.layout.item_article_releated_stock, null)
                stockBarLayout = view
                val tvRelatedStockNumber = view.findViewById<AppCompatTextView>(R.id.tvRelatedStockNumber)
                val tvRelatedStockTitle = view.findViewById<AppCompatTextView>(R.id.tvRelatedStockTitle)
                val tvRelatedStockNominal = view.findViewById<AppCompatTextView>(R.id.tvRelatedStockNominal)
                val tvRelatedStockPercentage = view.findViewById<AppCompatTextView>(R.id.relatedStockPercentage)
                val vLine1 = view.findViewById<View>(R.id.vLine1)
                val vLine2 = view.findViewById<View>(R.id.vLine2)

                vLine1.visibility = View.INVISIBLE
                vLine2.visibility = View.INVISIBLE

                // Empty fields leave the layout's default text. The title colour changes only when
                // a name is present.
                if (it.stockNumber.isNotEmpty()) {
                    tvRelatedStockNumber.text = it.stockNumber
                }

                if (!TextUtils.isEmpty(it.stockName)) {
                    tvRelatedStockTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_D8D8D8))
                    tvRelatedStockTitle.text = it.stockName
                }

                if (!TextUtils.isEmpty(it.nominal)) {
                    tvRelatedStockNominal.text = it.nominal
                }

                if (!TextUtils.isEmpty(it.percentage)) {
                    tvRelatedStockPercentage.text = it.percentage
                }

                // The sign of change picks the colour. The "Up Red Down Green" preference,
                // compared case-insensitively, swaps which portfolio colour a rise or a fall gets,
                // and a change of zero uses the neutral colour.
                if (it.change > 0) {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", true)) {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                    } else {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                    }
                } else if (it.change < 0) {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", true)) {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                    } else {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                    }
                } else {
                    tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.stocksettingactivity_save))
                    tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.stocksettingactivity_save))
                }

                // Each click listener captures its own row's stockId.
                view.setOnClickListener { _ ->
                    stockBarStockNumber = it.stockNumber
                    toStockQuote(it.stockId)
                }
                binding.relatedStockViewFlipper.addView(view)
            }
        }
    }

    fun toStockQuote(code: String) {

        val intentStock = Intent(requireContext(), StockActivity::class.java)
        intentStock.putExtra("stockId", code)
        intentStock.putExtra("menuHeader", false)
        // Logging is wrapped so that an analytics failure cannot stop the navigation below.
        try {
            firebaseLogUtil.apply {
                // clear() before each event so the second event does not carry the first event's
                // fields.
                clear()
                putString("screen_name", "stock_quote")
                putString("content_type", "data")
                // Falls back to "0" when no stock bar number has been set.
                putString("stock", stockBarStockNumber ?: "0")
                putString("bot_tab", "組合")
                putString("event_id", "9075")
                logEvent()
                clear()
                putString("screen_name", "article")
                putString("content_type", "detail")
                putString("stock", stockBarStockNumber ?: "0")
                putString("content_id", articleId ?: "")
                putString("title", getMainHeadline())
                putString("bot_tab", "新聞")
                putString("tap_element", stockBarStockNumber ?: "0")
                putString("event_id", "9075")
                logEvent("stock_quote_bar_tap")
            }
        } catch (_: Exception) {
        }
        // Navigate to stock activity
        requireActivity().startActivity(intentStock)
    }

    private fun setHotSearchStockLayout() {
        // Collection runs only while the lifecycle is at least CREATED, and collectLatest drops
        // the previous handler when a newer top-50 list arrives.
        lifecycleScope.launchWhenCreated {
            bigMarketViewModel.getTop50SearchQuoteFlow().collectLatest {
                showHotSearchStocks(it)
            }
        }
    }

    private fun showSkeletonView() {
        binding.articleNormalView.visibility = View.GONE
        binding.loadingSkeletonShimmerView.visibility = View.VISIBLE
    }

    private fun hideSkeletonView() {
        binding.articleNormalView.visibility = View.VISIBLE
        binding.loadingSkeletonShimmerView.visibility = View.GONE
        // Breaking content may run only after the article body is visible.
        canRunProvideBreaking = true
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // Only the fragment on screen reacts to login, so background pages do not repeat the
        // mission check or the paid reload.
        if (!this.isOnVisible) {
            return
        }
        binding.loyaltyRewardNotification.visibility = View.GONE
        articleContentModel?.let {
            lifecycleScope.launch {
                viewModel.isMissionAvailable(
                    it.articleInformation.source.channelId,
                    it.articleInformation.source.sectionId,
                    it.articleInformation.id.toString()
                )
            }
        }
        if (articleContentModel != null) {
            // The double-bang cannot throw here because the model was checked as non-null just
            // above. A reload happens only for a paying user on a paid article.
            if (LoginUtil.isPayUser() && articleContentModel?.articleInformation!!.isPaid) {
                (activity as ArticleActivity).reloadPaidArticleOnLoginSuccess(articleId)
            }
        }
        this.initAuthorAndTime()
    }

    /**
     * Builds cust_params with percent-encoded separators: %26 is '&', %3D is '=', %2C is ','. For
     * example, section "a,b" and live=false give
     * "section%3Da%2Cb%26video_id%3D...%26live%3Dfalse".
     */
    private fun genVSATUrl(
        originalURL: String,
        video: Video?,
        isLiveFlow: Boolean
    ): String {
        var res = ""
        // section
        val sectionDFPName = video?.sectionDFPName ?: ""
        val columnName = video?.columnName ?: ""
        // The comma joins the two parts only when both are non-empty. For example, "x" and "y"
        // give "x%2Cy", while "x" and "" give "x".
        val section = sectionDFPName +
                (if (sectionDFPName.isNotEmpty() && columnName.isNotEmpty()) "%2C" else "") +
                columnName
        if (!TextUtils.isEmpty(section)) {
            var prefix = ""
            // Each key after the first is preceded by an encoded '&'. This check is repeated
            // before every key for that reason.
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "section" + "%3D" + section
        }
        // video id
        val videoId = video?.id
        run {
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "video_id" + "%3D" + videoId
        }
        // section id
        if (video != null && video.sectionId != null) {
            val sectionId = video.sectionId
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "section_id" + "%3D" + sectionId
        }
        // live
        run {
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "live" + "%3D" + isLiveFlow
        }
        // Environment
        if ("prod".equals("uat", ignoreCase = true)) {
            val environment = "uat"
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "environment" + "%3D" + environment
        }
        // Audience
        val dfpAudienceValue = preferencesUtils.dfpAudienceValue
        if (dfpAudienceValue!!.isNotEmpty()) {
            val interestList = ArrayList<String>()
            for (interest in dfpAudienceValue) {
                interestList.add(interest!!)
            }
            if (interestList.isNotEmpty()) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "audience" + "%3D"
                // The values are comma-joined. For example, ["a","b"] gives "audience%3Da%2Cb".
                for (i in interestList.indices) {
                    var interestsPrefix = ""
                    if (i != 0) {
                        interestsPrefix = "%2C"
                    }
                    res += interestsPrefix + interestList[i]
                }
            }
        }
        // visitor key
        val visitorKey: String = preferencesUtils.roleName
        if (visitorKey.isNotEmpty()) {
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "visitor_key" + "%3D" + preferencesUtils.roleName
        }

        // contenttag id
        if (video != null && video.contenttagId != null) {
            val contenttagIds = video.contenttagId
            if (contenttagIds != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "contenttag_id" + "%3D"
                for (i in contenttagIds.indices) {
                    var tagIdPrefix = ""
                    if (i != 0) {
                        tagIdPrefix = "%2C"
                    }
                    res += tagIdPrefix + contenttagIds[i]
                }
            }
        }
        // adhocTag
        if (video != null && video.adhocTag != null) {
            val adhoc = video.adhocTag
            if (adhoc != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "adhoc_tag" + "%3D"
                for (i in adhoc.indices) {
                    var adhocPrefix = ""
                    if (i != 0) {
                        adhocPrefix = "%2C"
                    }
                    res += adhocPrefix + adhoc[i]
                }
            }
        }
        // district
        if (video != null && video.district != null) {
            val districts = video.district
            if (districts != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "district" + "%3D"
                for (i in districts.indices) {
                    var districtsPrefix = ""
                    if (i != 0) {
                        districtsPrefix = "%2C"
                    }
                    res += districtsPrefix + districts[i]
                }
            }
        }
        // content tag
        if (video != null && video.contenttagId != null) {
            val contenttagIds = video.contenttagId
            if (contenttagIds != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "contenttag_id" + "%3D"
                for (i in contenttagIds.indices) {
                    var tagPrefix = ""
                    if (i != 0) {
                        tagPrefix = "%2C"
                    }
                    res += tagPrefix + contenttagIds[i]
                }
            }
        }
        // formal tag
        if (video != null && video.formalTag != null) {
            val formalTags = video.formalTag
            if (formalTags != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "formal_tag" + "%3D"
                for (i in formalTags.indices) {
                    var tagPrefix = ""
                    if (i != 0) {
                        tagPrefix = "%2C"
                    }
                    res += tagPrefix + formalTags[i]
                }
            }
        }

        // related stock
        if (video != null && video.relatedStocks != null) {
            val relatedStocks = video.relatedStocks
            if (relatedStocks != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "stock_id" + "%3D"
                var cnt = 0
                // A counter replaces an index because this loop walks elements, and the first
                // stock gets no comma.
                for (r in relatedStocks) {
                    var stockPrefix = ""
                    if (cnt != 0) {
                        stockPrefix = "%2C"
                    }
                    res += stockPrefix + r.relatedStockId
                    cnt++
                }
            }
        }
        val url: String
        if (!TextUtils.isEmpty(res)) {
            // The whole cust_params value stays percent-encoded, so its inner '&' and '=' do not
            // split the outer query.
            url = originalURL + "&cust_params=" + res
        } else {
            url = originalURL
        }
        return url
    }

    private fun initScrollListener() {
        // Overscroll effects are disabled on the article scroll view.
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.scrollView.animation = null

        binding.scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            val ourRect = Rect()
            binding.scrollView.getDrawingRect(ourRect)
            val childRect = Rect()
            binding.stockFooter.getDrawingRect(childRect)
            val stockBarLocations = IntArray(2)
            binding.stockFooter.getLocationInWindow(stockBarLocations)
            val parentLocations = IntArray(2)
            binding.linearLayout.getLocationInWindow(parentLocations)
            // Shifts the footer rect from its own coordinates into the linearLayout's coordinates,
            // so it can be compared with the scroll view's drawing rect.
            childRect.offset(
                stockBarLocations[0] - parentLocations[0],
                stockBarLocations[1] - parentLocations[1]
            )
            // the stock footer lies fully inside the visible area, so the hot stock widget is seen
            if (childRect.top >= ourRect.top &&
                childRect.bottom <= ourRect.bottom &&
                relatedStockIsFirstImpl == true &&
                binding.hotSearchStockLayout?.visibility == View.VISIBLE &&
                relatedStockFooter?.visibility == View.VISIBLE
            ) {
                // The "stock" field is the list's toString. For example, codes 00700 and 00005
                // give "[00700, 00005]".
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId ?: "")
                    .putString("title", getMainHeadline())
                    .putString("content_import", getContentImportName())
                    .putString("source_sec", getSectionName())
                    .putString("section_id", getSectionId())
                    .putString("widget_name", "即日熱門股票")
                    .putString("main_tab", getSectionName())
                    .putString("bot_tab", "新聞")
                    .putString("stock", top5Qoutes.map { it.stockCode }.toMutableList().toString())
                    .putString("event_id", "9098")
                    .logEvent("hot_stock_widget_imp")

                // Lowering the flag keeps further scroll events from logging the impression again
                // until the flag is set true elsewhere.
                relatedStockIsFirstImpl = false
            }

            //Question Section
            val top = binding.articleQuestionSection.top
            val bottom = binding.articleQuestionSection.bottom
            // Both values are in scroll content coordinates, so this means the section is fully on
            // screen. For example, with y=400 and height=1000, a section spanning 500..1300
            // qualifies.
            if (top >= y && bottom <= y + binding.scrollView.height) {
                // Logs only while the viewed flag is still false.
                if (!isQuestionSectionViewed) {
                    logFirebaseQuestionSectionViewUtil()
                }
            }
        }
    }

    private fun shouldShowHketProButton(): Boolean {
        // && binds tighter than ||. Channels 001, 010, 040 and 041 therefore always show the
        // button. Any other channel needs both a paid article and a showing live banner.
        return (listOf("001", "010", "040", "041").contains(getChannelId()) ||
                articleContentModel?.articleInformation?.isPaid == true &&
                (activity as ArticleActivity).isLiveBannerShowing())
    }

    private fun initHketProListener() {
        binding.hketProFloatingButton.floatingButton.setOnClickListener {
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog,
                "9108",
                "probtn_tap",
                "article",
                "detail",
                getContentId(),
                getMainHeadline(),
                getContentImportName(),
                getSectionName(),
                getSectionId(),
                getSectionName(),
                "新聞",
                null
            )
            // hketProAction is launched without waiting, so MainActivity starts before it
            // completes.
            lifecycleScope.launch {
                logPaidZoneEvent()
            }
            // Opens MainActivity on the paid zone through the "mainReplaceType" extra.
            activity.startActivity(
                Intent(activity, MainActivity::class.java).putExtra(
                    "mainReplaceType",
                    "paidZoneReplace"
                )
            )
        }
    }

    @Deprecated("hket pro btn is remove from 6.7.0")
    private fun checkInitShouldShowHketProButton() {
        try {
            binding.apply {
                // Delayed 700 ms so the views have been laid out. A height of 0 means no layout
                // yet, and the button stays hidden.
                Handler(Looper.getMainLooper()).postDelayed({
                    val webViewHeight = webContainer.height
                    val svHeight = scrollView.height
                    // If the web content is at least as tall as the scroll view, the button is
                    // hidden.
                    if (webViewHeight == 0 || webViewHeight >= svHeight) {
                        hketProFloatingButton.floatingButton.visibility = View.GONE
                    } else {
                        if (shouldShowHketProButton())
                            hketProFloatingButton.floatingButton.visibility =
                                View.VISIBLE
                        else hketProFloatingButton.floatingButton.visibility = View.GONE
                    }
                }, 700)
            }
        } catch (e: Exception) {
            APILogger.errorLog("checkInitShouldShowHketProButtonError $articleId", "${e.message}")
        }
    }

    @Deprecated("hket pro btn is remove from 6.7.0")
    fun closeLiveBannerCheckHKetProButtonCanShow() {
        try {
            try {
                val wvHeight = binding.webContainer.height
                val svHeight = binding.scrollView.height
                val webViewRemain = wvHeight.minus(svHeight)
                // Short-circuit order matters: the division runs only when webViewRemain is
                // non-zero, so it cannot divide by zero.
                if ((wvHeight < svHeight || webViewRemain == 0 || (binding.scrollView.scrollY / webViewRemain * 100) > 90) && shouldShowHketProButton()) {
                    binding.hketProFloatingButton.floatingButton.visibility = View.GONE
                    return
                }
                binding.hketProFloatingButton.floatingButton.visibility = View.GONE
            } catch (e: Exception) {
                binding.hketProFloatingButton.floatingButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            APILogger.errorLog(
                "closeLiveBannerCheckHKetProButtonCanShowError $articleId",
                "${e.message}"
            )
        }
    }

    fun setPopUpCallback(popUpCallback: ArticleActivity.PopUpMenuCallback) {
        popUpMenuCallback = popUpCallback
    }

    /**
     * The question section is shown only when the feedback manager is not showing its own
     * feedback.
     */
    private fun showArticleQuestionSection() {
        if (!feedbackManager.isShowFeedback()) {
            binding.articleQuestionSection.visibility = View.VISIBLE
        } else {
            binding.articleQuestionSection.visibility = View.GONE
        }

        // The flags and views are reset each time, so the section always starts in the question
        // state.
        isQuestionSectionViewed = false
        isQuestionSectionClicked = false

        initArticleQuestionSection()

        // Both answers log the tap with their label ("Yes" or "No") and then swap to the thank-you
        // message.
        binding.positiveArticleHelp.setOnClickListener {
            logFirebaseQuestionSectionClickUtil("Yes")
            showArticleQuestionSectionThankYouMessage()
        }
        binding.negativeArticleHelp.setOnClickListener {
            logFirebaseQuestionSectionClickUtil("No")
            showArticleQuestionSectionThankYouMessage()
        }
    }

    private fun initArticleQuestionSection() {
        binding.tvHelpQuestion.visibility = View.VISIBLE
        binding.positiveArticleHelp.visibility = View.VISIBLE
        binding.negativeArticleHelp.visibility = View.VISIBLE
        binding.tvHelpThankYouMessage.visibility = View.GONE
    }

    private fun showArticleQuestionSectionThankYouMessage() {
        binding.tvHelpQuestion.visibility = View.GONE
        binding.positiveArticleHelp.visibility = View.GONE
        binding.negativeArticleHelp.visibility = View.GONE
        binding.tvHelpThankYouMessage.visibility = View.VISIBLE
    }

    private fun logFirebaseQuestionSectionViewUtil() {
        // The impression is logged only for the two listed editorial icon titles. The viewed flag
        // below is set whatever the title is.
        if (articleContentModel?.editorialIcon?.title == "即市財經" || articleContentModel?.editorialIcon?.title == "知識") {
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog = firebaseLog,
                eventId = "9118",
                eventName = "widget_impression",
                contentType = "article",
                screenName = "detail",
                contentId = getContentId(),
                title = getMainHeadline(),
                contentImport = getContentImportName(),
                sourceSec = getSectionName(),
                sectionId = getSectionId(),
                mainTab = getSectionName(),
                botTab = "新聞",
                widgetName = "article_review_question",
            )
        }
        isQuestionSectionViewed = true
    }

    private fun logFirebaseQuestionSectionClickUtil(isPositiveSelected: String?) {
        FirebaseLogUtil.logFirebaseEvent(
            firebaseLog = firebaseLog,
            eventId = "9119",
            eventName = "widget_tap",
            contentType = "article",
            screenName = "detail",
            contentId = getContentId(),
            title = getMainHeadline(),
            contentImport = getContentImportName(),
            sourceSec = getSectionName(),
            sectionId = getSectionId(),
            mainTab = getSectionName(),
            botTab = "新聞",
            widgetName = "article_review_question",
            tapElement = isPositiveSelected
        )
        // Marks the section as answered after either button.
        isQuestionSectionClicked = true
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {}

    override fun onDownMotionEvent() {

    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun BookmarkResponse(response: String) {}

    override fun processFinish(output: Map<String, Any>) {}

    override fun listFinish(output: java.util.ArrayList<MutableMap<String, Any>>) {}

    override fun getImageList(output: List<Any>) {}

    private class RelatedArticleImageCallback(
        private val clImageList: List<ConstraintLayout>,
        private val position: Int
    ) :
        Callback {
        /**
         * The image container stays hidden until its image has loaded.
         */
        override fun onSuccess() {
            clImageList[position].visibility = View.VISIBLE
        }

        override fun onError(e: Exception?) {
            // Load errors are printed only in debug builds.
            if (BuildConfig.isDebug) e?.printStackTrace()
        }
    }

    /**
     * The ad views are looked up on the host activity when this client is constructed. So
     * `activity` must already be assigned and the activity layout must contain both ids, or
     * construction throws.
     */
    open inner class myWebChromeClient : WebChromeClient() {
        private var mDefaultVideoPoster: Bitmap? = null
        private var mVideoProgressView: View? = null
        var floatingAD_Layout: ConstraintLayout = activity.findViewById(R.id.FloatingAD_Layout)
        var adClose = activity.findViewById<ImageView>(R.id.article_ad_close)

        /**
         * The requested orientation is ignored; this overload is handled exactly like the
         * two-argument one.
         */
        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            onShowCustomView(view, callback)
        }

        /**
         * Only one full-screen custom view is kept at a time. A second request is declined at once
         * through its own callback, so the WebView does not wait on a view that was never
         * attached.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            mCustomView = view
            sv!!.visibility = View.GONE
            header!!.visibility = View.GONE
            floatingAD_Layout.visibility = View.GONE
            adClose.visibility = View.GONE
            customViewContainer!!.visibility = View.VISIBLE
            customViewContainer!!.setBackgroundResource(android.R.color.black)
            customViewContainer!!.addView(view)
            customViewCallback = callback
        }

        /**
         * Inflated on first request and then reused for every later request.
         */
        override fun getVideoLoadingProgressView(): View? {
            if (mVideoProgressView == null) {
                val inflater = LayoutInflater.from(getActivity())
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null)
            }
            return mVideoProgressView
        }

        /**
         * Returns early when nothing is shown, so the !! on customViewCallback below is only
         * reached after onShowCustomView stored a callback.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            if (mCustomView == null) return
            sv!!.visibility = View.VISIBLE
            header!!.visibility = View.VISIBLE
            floatingAD_Layout.visibility = View.VISIBLE
            adClose.visibility = View.VISIBLE
            customViewContainer!!.visibility = View.GONE
            mCustomView!!.visibility = View.GONE
            customViewContainer!!.removeView(mCustomView)
            // The WebView is told the view is hidden only after the container has dropped it.
            // Clearing mCustomView last lets the next onShowCustomView be accepted.
            customViewCallback!!.onCustomViewHidden()
            mCustomView = null
        }
    }

    /* END Article Content getter */

    /**
     * These are compile-time constants, so their values are inlined at each use in this class.
     */
    companion object {
        private const val CONTINUE_AUTO_PLAY = false
        private const val ENABLE_AUTO_PLAY = true
        private const val FULL_CHART = 1234
        private const val TAG = "NewArticleFragment"

        private fun playerControlVolumeIconCallBack(preferencesUtils: PreferencesUtils) = object : PlayerManager.ControlVolumeIconCallBack {
            override fun miniVolumeOnClick(isMute: Boolean?) {
                // Without a state from the player, the shared mute preference flips.
                preferencesUtils.setUniversalVolume(isMute ?: !preferencesUtils.universalVolumeIsMute)
            }

            override fun checkMutedCallBack() {
            }
        }

        // Hides the thumbnail, pauses other players and starts the inline video player
        private fun onVideoThumbnailClick(thumbnailLayout: ConstraintLayout, thumbnail: ImageView, videoInformation: VideoInformation?, svpPlayerCreator: SVPPlayerCreator?, liveBannerUtil: LiveBannerUtil?, playerManager: PlayerManager, fragment: NewArticleFragment, videoPlayer: CustomEXOPlayerView, channelImage: FrameLayout, videoUrl: String, volumeControl: View) {
            thumbnailLayout.visibility = View.GONE
            thumbnail.visibility = View.GONE
            // With no video information, the log fields stay empty and the video is treated as not
            // live.
            var cover = ""
            var headline = ""
            var segment = ""
            var isLive = false
            if (videoInformation != null) {
                // The cover URL is built as prefix followed by cover.
                cover = videoInformation.image.prefix + videoInformation.image.cover
                headline = videoInformation.headline.main
                segment = videoInformation.source.sectionName
                isLive = videoInformation.isLive
            }

            // Other players are paused first so the inline one does not play alongside them.
            svpPlayerCreator?.videoPause()
            liveBannerUtil?.liveVideoPause()
            playerManager.init(fragment.mContext, videoPlayer, channelImage, null, true, null, VideoLogInfo(videoUrl, headline, segment, cover, "detail",
                if (videoInformation?.isLive == true) "live" else "video",
                videoInformation?.editorialIcon?.title ?: "", "landscape",
                fragment.articleId ?: "",
                fragment.getSectionId(),
                fragment.getSectionName(),
                "新聞",
                "detail", false), isLive, playerControlVolumeIconCallBack(fragment.preferencesUtils), PlayerManager.PlayerType.DETAIL)
            // The icon starts from the stored mute state rather than the player's own default.
            playerManager.setMiniVolumeIcon(fragment.preferencesUtils.universalVolumeIsMute)
        }

        // Logs the program name tap and opens the program page when it has a page id
        private fun onProgramNameClick(videoInformation: VideoInformation, fragment: NewArticleFragment, programNameContainer: View) {
            val video = ModelConverter.newVideoToOldVideo(videoInformation)
            val editoralIconDetail = video?.editoralIconDetails
            fragment.firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("main_tab", fragment.getSectionName())
                    .putString("bot_tab", "新聞")
                    .putString("content_id", fragment.articleId ?: "")
                    .putString("section_id", fragment.getSectionId())
                    .putString("title", fragment.getMainHeadline())
                    .putString("content_import", fragment.getContentImportName())
                    .putString("source_sec", fragment.getSectionName())
                    .putString("tap_element", editoralIconDetail?.title ?: "")
                    .putString("event_id", "9096")
                    .logEvent("program_name_tap")
            // The tap is always logged, but navigation happens only when the page id is non-empty.
            if (!editoralIconDetail?.dataSource?.pageId.isNullOrEmpty()) {
                val intent = ToPageUtil.toSubSection(
                        fragment.mContext,
                    videoInformation.editorialIcon.url ?: "",
                        editoralIconDetail?.title ?: "",
                        signatureCode = videoInformation.editorialIcon.appNavigation.custom?.page?.signatureCode ?: "",
                        pageId = videoInformation.editorialIcon.appNavigation.custom?.page?.page ?: ""
                )
                // The current section is passed along as the origin of the program page.
                intent.putExtra("FSectionId", fragment.getSectionId())
                intent.putExtra("FSectionName", fragment.getSectionName())
                fragment.startActivity(intent)
                // The program page view is logged only after navigation has started.
                fragment.firebaseLogUtil.clear().putString("screen_name", "video_program_list")
                        .putString("content_type", "video")
                        .putString("main_tab", editoralIconDetail?.title ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "9096")
                        .logEvent("sv")
            }
        }

        @JvmStatic
        fun newInstence(
            articleId: String?,
            type: String?,
            title: String?,
            headerName: String?,
            signatureCode: String?,
            preId: String?,
            eventId: String?,
            fromWhere: String,
            channelCode: String,
            isLastItem: Boolean
        ): NewArticleFragment {
            // The argument keys must match the keys the fragment reads back. Note that eventId is
            // stored under "event_id". Bundle(1) is only an initial capacity, and the bundle grows
            // to hold all ten entries.
            val fragment = NewArticleFragment()
            val bd = Bundle(1)
            bd.putString("articleId", articleId)
            bd.putString("type", type)
            bd.putString("title", title)
            bd.putString("signatureCode", signatureCode)
            bd.putString("headerName", headerName)
            bd.putString("preId", preId)
            bd.putString("event_id", eventId)
            bd.putString("fromWhere", fromWhere)
            bd.putString("channelCodeFromListing", channelCode)
            bd.putBoolean("isLastItem", isLastItem)
            fragment.arguments = bd
            return fragment
        }
    }
}
