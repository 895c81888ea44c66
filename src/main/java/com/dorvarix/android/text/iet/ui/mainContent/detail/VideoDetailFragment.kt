package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager.PlayerStatus
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.ReplacedWordMode
import com.dorvarix.android.text.iet.model.UrlModel
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.model.listing.CtaButton
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.service.chatroom.ChatroomAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomBoxAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomCallback
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomConfig
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.ChatRoomClickListener
import com.dorvarix.android.text.iet.widget.view.TouchTextView
import com.dorvarix.android.text.iet.widget.view.setClickSpanWithUnderLine
import com.dorvarix.android.text.iet.widget.view.setClickUrlSpanWithUnderLine
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects the two log utilities. As the app bar's offset listener, the fragment enables
 * swipe-to-refresh only while the app bar is fully expanded. The class is open, so subclasses can
 * override close().
 */
@AndroidEntryPoint
open class VideoDetailFragment : Hilt_VideoDetailFragment(), AppBarLayout.OnOffsetChangedListener{
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * All chatroom events go through this instance; the other events use firebaseLogUtil. Each
     * event chain starts with clear(), so parameters put for an earlier event are not carried into
     * the next one.
     */
    @Inject
    lateinit var chatRoomLogUtil: FirebaseLogUtil

    /**
     * Assigned only inside checkMutedCallBack. Reading it before the player has asked for the
     * muted popup throws UninitializedPropertyAccessException.
     */
    lateinit var showMuted: VideoMutedPopupUtil
    /**
     * Set from requireContext() in onCreateView. Every method that uses it must run after the view
     * has been created.
     */
    lateinit var mContext: Context
    /**
     * Serves as the log tag and as the fragment tag when show() adds this fragment to a container.
     */
    val TAG = className

    // holds reference to player video
    var playerManager: PlayerManager? = null

    /**
     * The getters below read through this model and return "" (or null for ctaButton) while it is
     * null. Analytics calls made before the content loads therefore send empty strings.
     */
    var videoContentModel: VideoContentModel? = null
    /**
     * Comes from the "videoId" argument and is replaced by clickPlayOtherVideo. initFetch loads
     * whatever id this holds when it is called, so it must be set before that call.
     */
    var videoId: String = ""
    protected var notificationPush = false
    protected var notificationCreateTimes: String = ""
    protected var deeplink = false
    /**
     * Handed back to the caller when the user leaves through the header or the back callback. A
     * null list becomes an empty ArrayList in the header path and stops the back callback
     * entirely.
     */
    protected var videoList: List<VideoSegments>? = null
    /**
     * When playback starts, the playUrl in its spareInfo is overwritten with the current video
     * URL, and the segment is stored in the read list through searchViewModel.
     */
    internal var currentVideoSegments: VideoSegments? = null

    /**
     * Stays at -1 until a playlist position is chosen.
     *
     * -1 means nothing from the current related list has played yet, so the next video is at index
     * currentPlayListPosition + 1, which is 0.
     */
    private var currentPlayListPosition = -1

    /**
     * The ad callbacks raise and lower this flag. While it is true, entering full screen does not
     * open the chat overlay, so the chat does not cover an ad.
     */
    var isPlayerADLoaded = false
    /**
     * Starts from the "isPlaying" argument and is ORed with VideoUtil.canAutoPlay in
     * initEXOPlayer, so true forces autoplay. clickPlayOtherVideo sets it to true, so a video
     * chosen from the lists starts playing by itself.
     */
    var isPlaying = false
    /**
     * Fetched from the player view when the auto-play countdown is shown. initEXOPlayer hides it
     * at the start of every setup so a stale countdown is not left on screen.
     */
    var autoPlayLayout: View? = null
    var liveIconLayout: View? = null
    var isDescriptionOpen = false
    /**
     * Created in onViewCreated and disabled in onDestroy, so the sensor stops reporting once the
     * fragment is gone.
     */
    var mOrientationListener: OrientationEventListener? = null
    /**
     * Index i holds the fragment for tab i: 0 is recommended, 1 is related. initRelatedVideoLayout
     * clears and refills it on each call, and the pager adapter returns these exact instances.
     */
    val relatedVideoFragmentList: MutableList<RelatedVideoFragment> = mutableListOf()
    /**
     * Takes only "portrait" or "landscape". It changes only when the orientation listener crosses
     * one of the angle bands, and some events log it as is.
     */
    var screenOrientation = "portrait"

    // actual view components of detail
    lateinit var binding: VideoDetailFragmentBinding

    /**
     * This starts as true and stays true until the first onResume; each onPause sets it back.
     *
     * Starts true, so clickPlayOtherVideo fetches nothing until this is set to false.
     */
    private var isDetailPageClosed = true

    private var volume = 0.5f

    private var floatVideoPlayback = 1.0f

    private var isFirstTimeFireRewardNotificationLog: Boolean = true
    /**
     * When true, the header shows the bottom-sheet back icon and closes through the dialog
     * callback, and onDestroy leaves the player unreleased. It must be set before onViewCreated,
     * because initHeader reads it only once.
     */
    var isVideoBottomSheet = false
    var isClickCloseButton = false
    /**
     * Mission progress timer built by setUpTimer. The ON_PAUSE status and onDestroyView cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Five-second auto-play countdown. It is cancelled by the cancel and play-now buttons and in
     * onDestroyView, so it cannot fire into a destroyed view.
     */
    private var playNextTimer: CountDownTimer? = null
    /**
     * Sent with the live chat info request in fetchLiveChatInfo.
     */
    internal var videoUrl = ""
    var adUrl = ""
    private var useRemoteConfig = false
    /**
     * When true, back from the header stores the id and seek position in the shared
     * SvpPlayerViewModel and calls navBack instead of finishing the activity.
     */
    protected var isSVPPlayer = false
    var isPlayerOnCompletion: Boolean = false
    private var videoBottomSheetDialogCallback: VideoBottomSheetDialogCallback? = null
    private var videoCallback: GetAsyncTask.GetAsyncCallback? = null
    private var writeError: String = ""
    private var appBarIsExpanded: Boolean = true

    /**
     * Milliseconds left on the mission timer. The NOT_STATUS status resets it to 10000. Because
     * setUpTimer starts from this remaining value, a pause at 6200 ms followed by a resume
     * continues from 6200 instead of 10000.
     */
    var countDown: Long = 10000

    /**
     * Last angle in degrees from the orientation listener. -1 is the listener's
     * unknown-orientation value and is ignored.
     */
    private var currentOrientation = 0
    /**
     * The "contentPosition" argument. Each initEXOPlayer call copies it into the player's
     * seekTime.
     */
    private var contentPosition: Long = 0
    private var playfiveSecond = true
    /**
     * Index of the tab that the playing video came from. showAutoPlayLayout compares it with the
     * visible tab; on a mismatch it restarts the next-video index at the start of the visible tab.
     */
    var currentPlayList = 0

    // control fullscreen
    var isFullScreenOpen = false

    /**
     * Created together with the first PlayerManager and reused for as long as that manager lives.
     */
    private lateinit var playerCallback: PlayerLogCallback

    // fullscreen chatroom start //
  //FullScreen ChatRoom
    private lateinit var fullscreenChatRoomLayout: ConstraintLayout

    lateinit var messageTextBox: ConstraintLayout
    lateinit var fullScreenRefreshChatRoom: LinearLayout
    lateinit var fullScreenPinnedMessage: LinearLayout
    private lateinit var articleDetailSrc: ArticleDetailSrc
    var isLive: Boolean = false
    var refresh = false
    /**
     * Read when the chat info arrives, to show or hide the comment entry, and in
     * setFullScreenChatRoomLayout, to disable the full-screen message box with the closed text.
     */
    var hasChatroom: Boolean = false
    var chatRoomBoxRecyclerView: RecyclerView? = null
    lateinit var preferencesUtils: PreferencesUtils
    lateinit var fullScreenTextMessage: TextView
    lateinit var fullScreenTextMessageIcon: TextView
    lateinit var chatRoomBoxAdapter: ChatroomBoxAdapter

    // fullscreen chatroom end //
    var isAutoPlayNextVideo = false

    private lateinit var chooseCondition: ConstraintLayout
    private lateinit var timeRange: Spinner
    private lateinit var displayResult: Button
    var defaultSelection = 0
  /**
   * Assigned only by the liveChatInfo observer. showFullScreenChatRoom reads it inside a try, so
   * before the first info arrives the read throws and the exception is swallowed.
   */
  lateinit var liveChatInfo: LiveChatInfo
    lateinit var chatroomAdapter: ChatroomAdapter
    /**
     * Stays null until chat info with a non-empty ticket arrives. The observer replaces it
     * whenever the ticket changes.
     */
    var chatroomService: ChatroomService? = null
    /**
     * Scoped to this fragment, so the chatroom message lists are dropped together with it.
     * videoDetailViewModel and svpPlayerViewModel are activity-scoped and shared with the host.
     */
    val chatroomViewModel: ChatroomViewModel by viewModels()
    private var readPermission = true
    private var writePermission = true
    /**
     * When it equals "ERR_CHATROOM_ENDED", showFullScreenChatRoom keeps the chat list invisible
     * even while the overlay is open.
     */
    var onErrorMessage = ""
    private val searchViewModel: SearchViewModel by viewModels()

    private val svpPlayerViewModel: SvpPlayerViewModel by activityViewModels()

    internal val loyaltyViewModel: LoyaltyViewModel by viewModels()
    /**
     * Tracks whether the full-screen overlay is open. Taps on the overlay and on the player's chat
     * button flip the overlay according to this flag.
     */
    private var isFullScreenChatRoomOpen = false
    private var isLaunched = false
    /**
     * Guard shared by the check, add and remove bookmark coroutines. A second tap while a request
     * is in flight returns at once instead of starting another request.
     */
    var isBookmarkLoading = false
    private var currentFilterText = ""

    private val filterText = arrayOf(
            "", "today", "7d", "1m", "1y"
    )

    /**
     * Header title used when the video has no editorial title, or when that title is empty.
     */
    private val defaultHeaderTitleString = "hket 影片"
    /**
     * Updated from every player callback and passed to setDefaultVolume in initEXOPlayer, so a
     * player set up again keeps the last mute state.
     */
    private var isVideoMute = false
    lateinit var bookmarkUtil: BookmarkUtil
    private var isChatRoomCalled = false
    /**
     * The collector started by initFetch. It is kept so the next call can cancel it before
     * starting a new one.
     */
    private var fetchJob: Job? = null
    /**
     * These three listeners are kept so each can be removed before it is added again. Their setup
     * methods run more than once (per content load, and after a login result), and without the
     * removal every event would be handled and logged once per earlier setup.
     */
    private var relatedTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var chatRoomBoxTouchListener: ChatRoomClickListener? = null
    private var chatRoomBoxScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Activity-scoped and also bound to the layout as its viewModel. The player status and mission
     * data that it holds outlive this view.
     */
    val videoDetailViewModel: VideoDetailViewModel by activityViewModels()

    private val videoSectionViewModel: VideoSectionViewModel by viewModels()
    val bookmarkViewModel: BookmarkViewModel by viewModels()

    /**
     * Default handler for the player's share button. Because initFullScreenChatRoomData attaches
     * the current value to the button, a replacement given through setShareVideoOnClickListener
     * takes effect only the next time that method runs.
     */
    private var shareVideoOnClickListener = View.OnClickListener {
        Log.d(TAG, "exo share button clicked!")
        lifecycleScope.launch {
            collectShareVideoMessage()
        }

    }

    /**
     * Opens the chat input from the full-screen message box. disableFullScreenMessageClick removes
     * it; only a new setFullScreenChatRoomLayout call attaches it again.
     */
    var messageBoxOnClickListener = View.OnClickListener {
        chatroomService?.showInputLayout(fullScreenSendMessageCallBack, videoId)
    }

    /**
     * Callback for a finished send from either input box. It does nothing; the send is logged in
     * VideoDetailChatroomCallback.onMessageSent.
     */
    private val fullScreenSendMessageCallBack: ChatroomService.SentMessageInterface =
            object : ChatroomService.SentMessageInterface {
                override fun sentMessage() {
                }
            }

    /**
     * This getter and the ones below it walk the nullable model. Each returns "" (ctaButton
     * returns null) when the model, its information or the nested field is missing, so analytics
     * calls and headers never receive null.
     */
    internal val channelId: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.channelId ?: "" else ""
        }

    val headline: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.headline?.main ?: "" else ""
        }

    protected val ctaButton: CtaButton?
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.ctaButton else null
        }

    internal val contentImport: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.channelNameChi ?: "" else ""
        }

    internal val sectionId: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.sectionId ?: "" else ""
        }

    val sectionName: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.sectionName ?: "" else ""
        }

    val columnName: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.column ?: "" else ""
        }

    /**
     * Runs at construction, before any lifecycle callback. The login state is read only here, so
     * the event-bus registration depends on whether the user was logged in when the instance was
     * created.
     */
    init {
        if (!LoginUtil.isLogin()) {
            initEventBusRegister()
        }
    }

    /**
     * close() forwards to this callback. When none has been set, close() does nothing.
     */
    fun setVideoBottomSheetDialogCallback(videoBottomSheetDialogCallback: VideoBottomSheetDialogCallback) {
        this.videoBottomSheetDialogCallback = videoBottomSheetDialogCallback
    }

    /**
     * Clearing the flag here lets clickPlayOtherVideo load a new video again once the page is back
     * in the foreground.
     */
    override fun onResume() {
        super.onResume()
        isDetailPageClosed = false
        playerManager?.onVideoResume()
    }

    /**
     * Raising the flag here makes clickPlayOtherVideo ignore requests while the page is not in
     * front. For example, an auto-play countdown that finishes after the user has left does not
     * load the next video.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        isDetailPageClosed = true
        playerManager?.onVideoPause()
    }

    /**
     * Cancelling both timers here stops their ticks from writing into a binding that belongs to a
     * destroyed view.
     */
    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        super.onDestroyView()
        countDownTimer?.cancel()
        playNextTimer?.cancel()
    }

    /**
     * In bottom-sheet mode the player is left unreleased here. The orientation listener is
     * disabled in every case, so the sensor stops after destruction.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        if (!isVideoBottomSheet) playerManager?.release()
        mOrientationListener?.disable()
        super.onDestroy()
    }

    /**
     * Arguments are read before the view exists, so videoId is already set when onViewCreated
     * calls initFetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgument()
    }

    /**
     * Each key has a default, so a missing bundle or key leaves the field at its declared value.
     * For example, no "videoId" key keeps the id as "".
     */
    private fun initArgument() {
        arguments?.let {
            videoId = it.getString("videoId", "")
            notificationPush = it.getBoolean("notificationPush", false)
            notificationCreateTimes = it.getString("notificationCreateTimes", "")
            deeplink = it.getBoolean("deeplink", false)
            floatVideoPlayback = it.getFloat("floatVideoPlayback", 1.0f)
            contentPosition = it.getLong("contentPosition", 0L)
            isPlaying = it.getBoolean("isPlaying", false)
            // The bundle is kept after reading, so later reads and a recreated fragment still
            // find these keys.
        }
    }

    /**
     * The binding gets the view lifecycle owner, so its LiveData bindings stop when the view is
     * destroyed, even though the fragment may live on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContext = requireContext()
        binding = VideoDetailFragmentBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@VideoDetailFragment.viewLifecycleOwner
                viewModel = videoDetailViewModel
            }
        return binding.root
    }

    /**
     * The order matters: preferencesUtils and bookmarkUtil are set before the init steps that use
     * them, and the observers are registered before initFetch so no result is missed.
     * setFullScreenChatRoomLayout must come before setFullScreenChatRoomAdapter, because the
     * adapter is attached to the recycler view that the layout step finds. In the reverse order
     * that view is still null and the adapter calls are skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        bookmarkUtil = BookmarkUtil()
        binding.appBar.addOnOffsetChangedListener(this)
        (activity as? MainActivity)?.run {
            svpPlayerCreator?.hideVideoBanner()
            mLiveBannerUtil?.closeLiveBanner()
        }
        isLaunched = true
        // Swipe-to-refresh starts off. onOffsetChanged turns it on once the app bar reports that
        // it is fully expanded.
        binding.videoDetailLaySwipe.isEnabled = false
        initObserver()
        initHeader()
        initView()
        initListener()
        initSwipe()
        initMission()
        setOrientationEventListener()
        setFullScreenChatRoomLayout()
        setFullScreenChatRoomAdapter()
        initFetch()
    }

    /**
     * Requests the share missions. On success it shows the completion popup with the current
     * mission item's score, or "" when no item or score is loaded.
     */
    private fun initMission() {
        Log.d(TAG, "initMission")
        loyaltyViewModel.postShareMissions()
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                LoyaltyMissionCreator(
                    requireContext(), true, false, adUtil, requireActivity(),
                )
                    .showCompletePopup(loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: "")
            }
        }
    }

    /**
     * Called from onViewCreated, onRefresh, clickPlayOtherVideo and live completion. Because it
     * reads videoId when called, changing the id and then calling this is how another video gets
     * loaded.
     */
    internal fun initFetch() {
        Log.d(TAG, "initFetch $videoId")
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            // This is launched in the fragment's lifecycleScope, not the view's. Each call cancels
            // the previous collector, and this one lives until the next call or until the fragment
            // is destroyed; collectLatest drops the work for an older value when a newer one
            // arrives.
            videoDetailViewModel.getVideoContentResponse(videoId).collectLatest { onVideoContentLoaded(it) }
        }
    }

    /**
     * With a CTA present, the button shows its name and is made visible; a tap decodes the URL,
     * logs, and opens it in a web view. A tap is wired only when the URL is non-empty, so a CTA
     * without a URL still shows. Without a CTA the button is hidden.
     */
    internal fun initCtaButton() {
        with(binding) {
            ctaButton?.let {
                ctaText.text = it.name.toString()
                if (it.url.isNullOrEmpty().not()) {
                    ctaButtonView.setOnClickListener { view ->
                        val url = Uri.decode(it.url)
                        FirebaseLogUtil
                            .logFirebaseEvent(
                                firebaseLogUtil,
                                "9127", "cta_tap",
                                if (isLive) "live" else "video",
                                "video_detail", videoId, headline,
                                contentImport, sectionName,
                                screenOrientation = "landscape"
                            )
                        ToPageUtil.openWebView(requireContext(), url)
                    }
                }
                ctaButtonView.visibility = View.VISIBLE
            } ?: run { ctaButtonView.visibility = View.GONE }
        }
    }

    /**
     * The back icon depends on isVideoBottomSheet when this runs during onViewCreated, so changing
     * the flag later does not change the icon.
     */
    private fun initHeader() {
        with(binding) {
            if (isVideoBottomSheet) {
                TTFUtil.setTTFView(headerBack, '\ue904', this@VideoDetailFragment.resources)
            } else {
                TTFUtil.setTTFView(headerBack, '\ue918', this@VideoDetailFragment.resources)
            }

            headerBack.setOnClickListener() {
                // Three ways out. The SVP player stores the id and seek position in the shared
                // view model and navigates back. The bottom sheet closes its dialog and logs two
                // events. Otherwise the list, id and position are posted on the event bus and the
                // activity finishes. The seek position is cut to Int and is 0 when there is no
                // player.
                if (isSVPPlayer) {
                    svpPlayerViewModel.setDetailReturnData(videoId, playerManager?.seekTime?.toInt() ?: 0)
                    navBack()
                } else if (isVideoBottomSheet) {
                    close()
                    isClickCloseButton = true
                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_listing")
                        .putString("content_type", "video")
                        .putString("bot_tab", "TV")
                        .putString("main_tab", sectionName)
                        .putString("screen_orientation", "landscape")
                        .putString("event_id", "3014")
                        .logEvent()
                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", videoId)
                        .putString("title", headline)
                        .putString("content_import", contentImport)
                        .putString("source_sec", sectionName)
                        .putString("screen_orientation", "landscape")
                        .putString("program", columnName)
                        .putString("event_id", "3014")
                        .logEvent("back_miniplayer")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val list = (videoList as ArrayList<VideoSegments>?) ?: ArrayList()
                    val returnData = svpPlayerViewModel.setDetailReturnData(list, videoId, playerManager?.seekTime?.toInt() ?: 0)
                    EventBus.getDefault().post(returnData)
                    activity?.finish()
                }
                // The "back" event is logged after the navigation step, whichever branch ran. Any
                // exception from the log helper is printed and swallowed so leaving the page is
                // not blocked.
                try {
                    FirebaseLogHelper(mContext).apply {
                        putString(
                            "screen_name",
                            "video_detail"
                        )
                        putString("content_type", "video")
                        putString("content_id", videoId)
                        putString("title", headline)
                        putString("content_import", contentImport)
                        putString("source_sec", sectionName)
                        logEvent("back")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Placeholder title until setHeader replaces it with the video's editorial title.
            headerTitle.text = defaultHeaderTitleString
        }
    }

    private fun initView() {
        with(binding) {

            // Portrait chatroom list. Messages reach it through chatroomAdapter.submitList, and
            // cleanUpMessage empties it.
            chatroomAdapter = ChatroomAdapter()
            chatroomLayout.chatroomMsgRecyclerView.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = chatroomAdapter
            }
        }
    }

    // The live chatroom and its layout animations, and the observers of the chatroom, viewer
    // count, points and mission data from the view models.
    internal fun initErrorView() {
        // Swaps the related-videos area for the error layout. Any exception, such as binding not
        // yet initialized, is printed and ignored.
        try {
            binding.relatedVideosLaySwipe.visibility = View.GONE
            binding.clErrorLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun initNormalView() {
        try {
            // Restores the related-videos area and expands the app bar with animation.
            // onOffsetChanged then turns swipe-to-refresh back on once the bar is fully open.
            binding.relatedVideosLaySwipe.visibility = View.VISIBLE
            binding.clErrorLayout.visibility = View.GONE
            binding.appBar.setExpanded(true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun showChatRoomAnimation() {
        // Runs only when the panel is GONE, so calling this again while the panel is open does not
        // replay the slide-in. The viewEmpty view is shown alongside the panel.
        if (binding.chatroomLayout.root?.visibility == View.GONE) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.chatroomLayout.root.visibility = View.VISIBLE
            val myAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
            binding.chatroomLayout.root.startAnimation(myAnim)
        }
    }

    /**
     * Closes the chatroom layout.
     */
    private fun closeChatRoomAnimation() {
        // Runs only while the panel is visible. Besides the slide-out it empties the messages, so
        // reopening starts from a blank list.
        if (binding.chatroomLayout.root.visibility == View.VISIBLE) {
            binding.chatroomLayout.root.visibility = View.GONE
            binding.viewEmpty.visibility = View.GONE
            val myAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom)
            binding.chatroomLayout.root.startAnimation(myAnim)
            cleanUpMessage()
        }
    }

    internal fun cleanUpMessage() {
        try {
            // The message lists are cleared in place and the same list object is submitted again.
            // A ListAdapter ignores a resubmitted instance, so notifyDataSetChanged forces the
            // redraw. Exceptions are swallowed.
            chatroomViewModel.chatroomMessages.clear()
            chatroomViewModel.chatroomPinedMessages.clear()
            chatroomAdapter.submitList(chatroomViewModel.chatroomMessages)
            chatroomAdapter.notifyDataSetChanged()
            binding.chatroomLayout.pinnedMessage.removeAllViews()
        } catch (e: Exception) {
        }
    }

    internal fun chatroomScrollToBottom(isBox: Boolean) {
        // isBox picks the full-screen list instead of the portrait one. An empty list is skipped,
        // because scrolling to position size - 1 would be -1.
        if (!isBox) {
            if (chatroomAdapter.currentList.size > 0) {
                binding.chatroomLayout.chatroomMsgRecyclerView
                    .smoothScrollToPosition(chatroomAdapter.currentList.size - 1)
            }
        } else {
            if (chatRoomBoxAdapter.currentList.size > 0) {
                chatRoomBoxRecyclerView
                    ?.smoothScrollToPosition(chatRoomBoxAdapter.currentList.size - 1)
            }
        }
    }

    private fun initObserver() {

        // For each info with a ticket, any existing service is closed, a new one is built only
        // when none exists or the ticket differs, and then init is called. If the same ticket
        // arrives twice, the existing service is closed and started again rather than rebuilt.
        // Info without a ticket hides every chatroom entry point.
        chatroomViewModel.liveChatInfo.observe(viewLifecycleOwner) {
            Log.d(TAG, "test LiveChatInfo:$it")
            liveChatInfo = it

            if (!it.ticket.isNullOrEmpty()) {
                if (chatroomService != null) {
                    chatroomService?.closeChatroom(true)
                }

                binding.chatroomLayout.progressLayout.visibility = View.GONE

                // Only reconnect when there is no service yet or the ticket has changed
                if (chatroomService == null || it.ticket != chatroomService?.ticket) {

                    // The service gets the connect API, the current video and channel ids, and the
                    // ticket, plus this fragment's chatroom and alert callbacks. It is built only
                    // when none exists or the ticket has changed.
                    chatroomService = ChatroomService(
                        mContext,
                        it.livechatConnectAPI,
                        videoId,
                        channelId,
                        it.ticket!!,
                        chatroomCallback = VideoDetailChatroomCallback(),
                        alertCallback = VideoDetailAlertDialogCallback(this)
                    )
                }
                chatroomService?.init("initObserver1")

                // This listener is replaced on every info update. A tap closes the chatroom and
                // restarts it only when the socket flag exists and reads false, then logs the tap
                // with chat_history set by whether the portrait list is visible.
                binding.videoDetailDescLayout.commentChatroom.setOnClickListener {
                    if (chatroomService != null) {
                        chatroomService?.closeChatroom(true)

                        if (chatroomService?.webSocketStarted != null &&
                            chatroomService?.webSocketStarted?.get() == false
                        ) {
                            chatroomService?.init("initObserver2")
                        }
                    }

                    chatRoomLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "live")
                        .putString("screen_orientation", "portrait")
                        .putString("content_id", videoId)
                        .putString("title", headline)
                        .putString("content_import", contentImport)
                        .putString("source_sec", sectionName)
                        .putString("program", columnName)
                    if (binding.chatroomLayout.chatroomMsgRecyclerView.visibility == View.VISIBLE) {
                        chatRoomLogUtil.putString("chat_history", "on")
                    } else {
                        chatRoomLogUtil.putString("chat_history", "off")
                    }
                    chatRoomLogUtil.logEvent("chatroom_tap")

                    chatRoomLogUtil
                        .clear()
                        .putString("screen_name", "video_chatroom")
                        .putString("content_type", "live")
                        .putString("screen_orientation", "portrait")
                        .putString("content_id", videoId)
                        .putString("title", headline)
                        .putString("content_import", contentImport)
                        .putString("source_sec", sectionName)
                        .putString("program", columnName)
                        .logEvent()
                }

                // The comment entry appears only when hasChatroom was true when this info arrived.
                // Changing hasChatroom later does not update it until the next info.
                binding.videoDetailDescLayout.commentChatroom.visibility =
                    if (hasChatroom) View.VISIBLE else View.GONE
            } else {
                noChatroom()
            }
        }

        // Shows the viewer count in both the description and the chatroom header. Null or 0 hides
        // both. Counts of 1000 and more become one decimal plus K, and counts of 1,000,000 and
        // more become one decimal plus M. For example, 1234 shows 1.2K, 2,500,000 shows 2.5M and
        // 999 shows 999. String.format uses the default locale, so the decimal mark follows the
        // device.
        chatroomViewModel.userCountInfo.observe(
            viewLifecycleOwner,
            {
                val viewCount = it?.viewCount

                binding.videoDetailDescLayout.apply {
                    if (viewCount != null && viewCount != 0) {
                        peopleCount.visibility = View.VISIBLE
                        binding.chatroomLayout.peopleCountInChatroom.visibility = View.VISIBLE

                        var countStr = ""
                        if (viewCount >= 1000000) {
                            val value = viewCount.toDouble() / 1000000f
                            countStr = String.format("%.1f", value) + "M"
                        } else if (viewCount >= 1000) {
                            val value = viewCount.toDouble() / 1000f
                            countStr = String.format("%.1f", value) + "K"
                        } else {
                            countStr = viewCount.toString()
                        }
                        peopleNum.text = countStr
                        binding.chatroomLayout.peopleNumInChatroom.text = countStr
                    } else {
                        peopleCount.visibility = View.GONE
                        binding.chatroomLayout.peopleCountInChatroom.visibility = View.GONE
                    }
                }
            }
        )

        videoDetailViewModel.pointResult.observe(
            viewLifecycleOwner,
            {
                // After handling Success or Error, the value is reset to Loading. The view model
                // is activity-scoped, so a new view observer would otherwise receive the old
                // result again and repeat the popup. postValue applies the reset asynchronously.
                when (it) {
                    is Result.Success -> {
                        videoDetailViewModel.pointResult.postValue(Result.Loading)
                        showSuccessLayout()
                    }
                    is Result.Error -> {
                        videoDetailViewModel.pointResult.postValue(Result.Loading)
                        showMissionFailLayout(it.errorMsg)
                    }
                    else -> {}
                }
            }
        )

        videoDetailViewModel.missionItem.observe(
            viewLifecycleOwner,
            { missionItem ->
                Log.d(TAG, "videoDetailViewModel.missionItem.observe: $missionItem")
                // A non-null item with content loaded shows the reward notification for logged-out
                // users and logs mission_popup only once per fragment instance. A null item hides
                // the reward-point layout.
                if (missionItem != null) {
                    if (videoContentModel != null && !loginUtil.isLogin()) {
                        initLoyaltyRewardNotificationLayout(missionItem)
                        if (isFirstTimeFireRewardNotificationLog) {
                            isFirstTimeFireRewardNotificationLog = false
                            firebaseLogUtil.clear()
                                .putString("screen_name", "video_detail")
                                .putString("content_type", "video")
                                .putString("content_id", videoId)
                                .putString("title", headline)
                                .putString("content_import", contentImport)
                                .putString("source_sec", sectionName)
                                .putString("program", columnName)
                                .putString("main_tab", sectionName)
                                .putString("widget_name", videoDetailViewModel.missionItem.value?.itemId ?: "")
                                .putString("event_id", "9091")
                                .logEvent("mission_popup")
                        }
                    }
                    // The status checks are grouped, so the layout must be INVISIBLE and the
                    // mission available for either ON_START or ON_RESUME to start the animation.
                    if (binding.clMissionRewardPointLayout.visibility == View.INVISIBLE &&
                        missionItem.isAvailable && (videoDetailViewModel.videoPlayStatus.value == PlayerManager.PlayerStatus.ON_START ||
                        videoDetailViewModel.videoPlayStatus.value == PlayerManager.PlayerStatus.ON_RESUME)
                    ) {
                        showMissionAnimation()
                    }
                } else {
                    binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
                }
            }
        )
    }

    /**
     * Opens the panel with a login prompt in place of the messages. The login screen is started
     * with request code 0 and the video id; onActivityResult handles the result.
     */
    fun showLoginLayout() {
        showChatRoomAnimation()
        binding.chatroomLayout.closeButton.apply {
            TTFUtil.setTTFView(this, '\ue918', mContext.resources)
            setOnClickListener {
                closeChatRoomAnimation()
                chatroomService?.closeChatroom(true)
            }
        }
        binding.chatroomLayout.apply {
            chatroomMessage.visibility = View.GONE
            chatroomFooter.visibility = View.GONE
            chatroomLoginLayout.visibility = View.VISIBLE
            chatroomLoginButton.setOnClickListener {
                startActivityForResult(Intent(mContext, UserLoginRegActivity::class.java).apply {
                    putExtra("videoId", videoId)
                }, 0)
            }
        }
    }

    /**
     * Opens the panel and shows the read error message from the chat info in the login area, with
     * the login button hidden, so the user only sees the reason.
     */
    fun showErrorLayout(liveChatInfo: LiveChatInfo) {
        showChatRoomAnimation()
        binding.chatroomLayout.apply {
            closeButton.apply {
                TTFUtil.setTTFView(this, '\ue918', mContext.resources)
                setOnClickListener {
                    closeChatRoomAnimation()
                    chatroomService?.closeChatroom(true)
                }
            }
            chatroomMessage.visibility = View.GONE
            chatroomFooter.visibility = View.GONE
            chatroomLoginLayout.visibility = View.VISIBLE
            chatroomLoginMsg.text = liveChatInfo.read_errorMsg
            chatroomLoginButton.visibility = View.GONE
        }

    }

    /**
     * Initial all listeners.
     *
     */
    private fun initListener() {
        // The portrait close button also turns swipe-to-refresh back on, unlike closing through
        // showLoginLayout or showErrorLayout.
        binding.chatroomLayout.closeButton.setOnClickListener {
            closeChatRoomAnimation()
            chatroomService?.closeChatroom(true)
            enableRefresh()
        }
        binding.clRefreshBtn.setOnClickListener {
            onRefresh()
        }
        binding.tvToMissionListBtn.setOnClickListener {
            startActivity(Intent(mContext, LoyaltyActivity::class.java))
            firebaseLogUtil.apply {
                clear()
                putString("screen_name", "video_detail")
                putString("content_type", if (isLive) "live" else "video")
                putString("content_id", videoId)
                putString("title", headline)
                putString("content_import", contentImport)
                putString("source_sec", sectionName)
                putString("section_id", sectionId)
                putString("main_tab", sectionName)
                putString("event_id", "9087")
                logEvent("points_popup_tap")
            }
        }
        // Tapping the reward description does the same as showSuccessLayout: it hides the points
        // layout and plays the success animation.
        binding.tvRewardPointDesc.setOnClickListener {
            binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
            showMissionSuccessAnimation()
        }

        // The header icon and title both open the editorial icon's app navigation; nothing happens
        // before content has loaded.
        binding.headerIcon.setOnClickListener {
            toVideoNewSectionListener()
        }
        binding.headerTitle.setOnClickListener {
            toVideoNewSectionListener()
        }
        binding.chatroomLayout.apply {
            shareButton.setOnClickListener {
                Log.d(TAG, "chatroom share button clicked!")
                lifecycleScope.launch {
                    shareChatroomAction(this@VideoDetailFragment)
                }
            }
            // A logged-out user gets the login dialog, and a logged-in user gets the input box.
            // The login state is checked on every tap, not cached.
            userComment.setOnClickListener {
                if (!LoginUtils.isLogin(it.context)) {
                    chatroomService?.showLoginDialog(videoId)
                } else {
                    chatroomService?.showInputLayout(fullScreenSendMessageCallBack, videoId)
                }
            }
            chatroomMsgRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logs only when scrolling settles (SCROLL_STATE_IDLE), with the message count
                    // as scr_count, followed by a second screen event without an event name.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        chatRoomLogUtil.clear()
                        chatRoomLogUtil.putString("screen_name", "video_chatroom")
                        chatRoomLogUtil.putString("content_type", "live")
                        chatRoomLogUtil.putString("screen_orientation", "portrait")
                        chatRoomLogUtil.putString("content_id", videoId)
                        chatRoomLogUtil.putString("title", headline)
                        chatRoomLogUtil.putString("content_import", contentImport)
                        chatRoomLogUtil.putString("source_sec", sectionName)
                        chatRoomLogUtil.putString("program", columnName)
                        chatRoomLogUtil.putInt("scr_count", chatroomViewModel.chatroomMessages.size)
                        chatRoomLogUtil.logEvent("chatroom_message_scroll")

                        chatRoomLogUtil.clear()
                        chatRoomLogUtil.putString("screen_name", "video_chatroom")
                        chatRoomLogUtil.putString("content_type", "live")
                        chatRoomLogUtil.putString("screen_orientation", "portrait")
                        chatRoomLogUtil.putString("content_id", videoId)
                        chatRoomLogUtil.putString("title", headline)
                        chatRoomLogUtil.putString("content_import", contentImport)
                        chatRoomLogUtil.putString("source_sec", sectionName)
                        chatRoomLogUtil.putString("program", columnName)
                        chatRoomLogUtil.logEvent()
                    }
                }
            })
        }

        // Registered last, after the chatroom listeners, so all click handling is in place before
        // back handling is attached.
        initOnBackPressed()
    }

    /**
     * Initial the swipe refresh variables and listener.
     *
     */
    private fun initSwipe() {
        binding.apply {
            // Both the pull gesture and the error layout's refresh button go through onRefresh.
            relatedVideosLaySwipe.setOnRefreshListener {
                onRefresh()
            }
            relatedVideosLaySwipe.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }
    }

    fun onRefresh() {
        // Shows the refresh spinner and restarts auto-play at the top of whichever tab is visible:
        // the position goes back to -1 and currentPlayList takes the pager's current item. It logs
        // one unnamed event and then "refresh" with the same parameters, since no clear() comes
        // between them, before reloading through initFetch.
        binding.relatedVideosLaySwipe.isRefreshing = true
        refresh = true

        binding.chatroomLayout.progressLayout.visibility = View.VISIBLE
        currentPlayListPosition = -1
        currentPlayList = binding.vpRelatedVideo.currentItem
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "video_detail")
        firebaseLogUtil.putString("content_type", "video")
        firebaseLogUtil.putString("content_id", videoId)
        firebaseLogUtil.putString("title", headline)
        firebaseLogUtil.putString("content_import", contentImport)
        firebaseLogUtil.putString("source_sec", sectionName)
        firebaseLogUtil.putString("program", columnName)
        firebaseLogUtil.putString("screen_orientation", "landscape")
        firebaseLogUtil.putString("event_id", "3015")
        firebaseLogUtil.logEvent()

        firebaseLogUtil.logEvent("refresh")

        initFetch()
    }

    private suspend fun shareChatroomAction(v: Fragment) {
        // The id and title are copied before the flow is collected, so the shared text belongs to
        // the video on screen at the time of the tap even if videoId changes while the link is
        // generated. Each link the flow emits opens its own share chooser.
        val videoId = videoId
        val videoTitle = headline

        Log.d(TAG, "startActivity shareLink")
        chatroomViewModel.generateChatroomShortenLink(videoId, videoTitle).collect { chatroomShareLink ->
            v.startActivity(
                Intent.createChooser(
                    Intent()
                        .setAction(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "$chatroomShareLink\n$videoTitle"),
                    null
                )
            )

        }
    }

	//region NO.2 init
	// Builds the video description text with clickable deep links, related stocks and urls,
	// then wires up the more/less, share and bookmark controls.
	fun initVideoDesc() {
		// Does nothing until the content model is set. The description is built in stages: anchor
		// tags become deep-link markup, HTML is reduced to text, related-stock blocks are
		// unwrapped, deep-link markup is decoded, and finally spans are placed on the trimmed
		// string.
		if (this.videoContentModel != null) {
			binding.videoDetailDescLayout.videoTitle.text = headline
			binding.videoDetailDescLayout.displayTime.text =
				if (videoContentModel?.videoInformation?.publishInformation?.timestamp != null) {
					StringUtils.getDate(videoContentModel!!.videoInformation.publishInformation.timestamp)
				} else {
					""
				}

			val assetsInputStream: InputStream = mContext.assets.open("video_description.html")
			val assetBufferedReader = ByteArray(assetsInputStream.available())
			assetsInputStream.read(assetBufferedReader)
			assetsInputStream.close()

			var target: String = this.videoContentModel?.videoInformation?.description ?: ""
			Log.d(TAG, "test video description: $target")
			// Only double-quoted href attributes written exactly as `<a href="...">` match. Each
			// match is rewritten to the curly-brace deep-link form with the URL and link text, so
			// the link survives fromHtml, which keeps only text. For example, `<a href="u">Go</a>`
			// becomes the deep-link opening tag with url="u", then Go, then the closing tag.
			val pattern = Pattern.compile("<a href=\\\"(.*?)\\\">(.*?)</a>")
			val matcher = pattern.matcher(target)
			val depulicateDescList: List<UrlModel> = ArrayList()
			// region handle special case <ahref=""></a>
			if (target.contains("href")){
			  while (matcher.find()){
				val oldString = matcher.group(0)
				val newString = matcher.group(1).let{
					"{{hket:deep-link url=\"$it\"}}"
				} + matcher.group(2) + "{{/hket:deep-link}}"
				target = target.replace(oldString!!, newString)
			  }
			}
			// endregion

			target = HtmlCompat.fromHtml(target, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
			var spannableStringBuilder = SpannableStringBuilder()
			val stockCodeList: MutableList<String> = ArrayList()
			var deepLinkGmpList: List<ReplacedWordMode> = emptyList()
			// region for handle related stock html
			if (target.contains("hket:related-stock")){
			  // Each related-stock block is replaced by its inner text, and its id is added to
			  // stockCodeList in order of appearance, duplicates included. Stock links are later
			  // placed by searching for the id text itself, so a link appears only where that
			  // inner text contains the id. For example, inner text "0005 quote" gets a link over
			  // "0005".
			  val p = Pattern.compile("\\{\\{hket:related-stock\\s*id=\\\"(.*?)\\\"\\s*source=\\\"(.*?)\\\"\\}\\}([\\s\\S]*?)\\{\\{\\/hket:related-stock\\}\\}")
			  val m = p.matcher(target)
			  while (m.find()){
				val targetOldString = m.group(0)
				val targetStockId = m.group(1)
				val targetStockHTML = m.group(3)

				Log.d(TAG, "test target oldString:$targetOldString")
				Log.d(TAG, "test target stockId:$targetStockId")
				Log.d(TAG, "test target stockHTML:$targetStockHTML")

				stockCodeList.add(targetStockId!!)
				target = target.replace(targetOldString!!, targetStockHTML!!)
			  }
			}
			// endregion

			// region for deeplink gmp
			if (StringUtil.isDeeplinkPattern(target)) {
			   //get a model after changing html to model then convert model to list
			  val deepLinkGmpModel = StringUtil.deCodeDeepLinkToModel(target)
			  deepLinkGmpList = StringUtil.deCodeDeepLinkToModel(target).replacedWord
			  target = deepLinkGmpModel.replacedString
			}
			// endregion

			// region trim
			val trimOffset = target.length - target.trimStart().length
			target = target.trim()
			// endregion

			//region handle url
			spannableStringBuilder = SpannableStringBuilder(target)

			if (deepLinkGmpList.isNotEmpty()) {
			  for (i in deepLinkGmpList) {
				// Each deep link is underlined at its recorded start position, less the trimmed
				// leading whitespace, for the length of its description text.
				spannableStringBuilder.setClickSpanWithUnderLine(requireContext(), i.desc, i.startPos - trimOffset, R.color.blue_1889D9) {
				  // The dynamic link is resolved when the span is tapped. close() then runs in its
				  // callback, which dismisses the bottom sheet when one is set.
				  ToPageUtil.getDynamicLinkToPage(requireContext(), i.link) { _, _, _ ->
					close()
				  }
				}
			  }
			}

			// region about the handle the related stock
			if (stockCodeList.isNotEmpty()){
			  var tmp = ""
			  var duplicateIndexList: List<Int>

			  for ((_, i) in stockCodeList.withIndex()) {
				if (i != tmp){
				  val check = checkDuplicateStockCode(i, stockCodeList)
				  if (check) {
					// duplicate case
					var indx = target.indexOf(i, startIndex = 0)
					Log.d(TAG, "test 00832 index:$indx")

					duplicateIndexList = ArrayList()
					while (indx != -1) {
					  Log.d(TAG, "test indx appstart2: $indx")
					  duplicateIndexList.add(indx)
					  indx = target.indexOf(i, startIndex = indx + 1)
					}

					//index Pos record
					for (recordIndex in duplicateIndexList) {
					  val toClickable2 = object : ClickableSpan() {
						override fun onClick(widget: View) {
						  val intent = Intent(mContext, StockActivity::class.java)
						  Log.d(TAG, "test toStockActivityId:$i")
						  intent.putExtra("stockId", i)
						  intent.putExtra("menuHeader", false)
						  startActivity(intent)
						  stockFirebaseLog(i)
						}
					  }
					  // Each occurrence gets a ClickableSpan that opens the stock page and logs,
					  // plus a blue ForegroundColorSpan over the same range.
					  spannableStringBuilder.setSpan(toClickable2, recordIndex, recordIndex + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

					  // region for change font color
					  val foregroundColorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.blue_1889D9))
					  spannableStringBuilder.setSpan(foregroundColorSpan, recordIndex, recordIndex + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
					  // endregion
					}
					tmp = i
				  } else {
					// not the duplicate case
					val toClickable = object : ClickableSpan() {
					  override fun onClick(widget: View) {
						val intent = Intent(mContext, StockActivity::class.java)
						Log.d(TAG, "test toStockActivityId:$i")
						intent.putExtra("stockId", i)
						intent.putExtra("menuHeader", false)
						startActivity(intent)
						stockFirebaseLog(i)
					  }
					}

					// A code that appears once in the list links only its first occurrence in the
					// text. When indexOf finds nothing (-1), no span is added.
					val indx = target.indexOf(i, startIndex = 0)
					if (indx != -1) {
					  spannableStringBuilder.setSpan(toClickable, indx, indx + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

					  // region for change font color
					  val foregroundColorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.blue_1889D9))
					  spannableStringBuilder.setSpan(foregroundColorSpan, indx, indx + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
					  // endregion
					}
				  }
				}
			  }
			}
			// endregion

			// region about the handle the url
			var tmp = ""
			if (depulicateDescList.isNotEmpty()){
			  for (i in depulicateDescList){
				if (i.urlDesc != tmp){
				  val check = checkDuplicateUrlDesc(i.urlDesc, depulicateDescList)

				  if (check){
					tmp = i.urlDesc
					var indx = target.indexOf(tmp, startIndex = 0)
					var duplicateIndexList: List<Int> = ArrayList()
					var hashMapConvertedList: HashMap<Int, String> = HashMap()
					while (indx != -1) {
					  Log.d(TAG, "test indx appstart2: $indx")
					  (duplicateIndexList as ArrayList<Int>).add(indx)
					  hashMapConvertedList.put(indx, i.urlLink)
					  indx = target.indexOf(tmp, startIndex = indx + 1)
					}
					// handle for the duplicate desc
					// then return a duplicate map indexList to loop each item to set the span on it
					val result = getDepulicateMap(depulicateDescList, i.urlDesc, duplicateIndexList)
					result.forEach { k, v ->
					  spannableStringBuilder.setClickUrlSpanWithUnderLine(
						requireContext(),
						target,
						i,
						k,
						R.color.blue_1889D9
					  ) {
						enterSpecificUrl(v ?: "")
					  }
					}
				  } else {
					val indx = target.indexOf(i.urlDesc, startIndex = 0)
					spannableStringBuilder.setClickUrlSpanWithUnderLine(
					  requireContext(),
					  target,
					  i,
					  indx,
					  R.color.blue_1889D9
					) {
					  enterSpecificUrl(i.urlLink)
					}
				  }
				}
			  }
			}
			// endregion

			Log.d(TAG, "test target:$target")
			// TouchTextView receives the touches so taps on the ClickableSpans are dispatched. The
			// builder is passed as a Spannable, which SpannableStringBuilder implements.
			binding.videoDetailDescLayout.videoDetailDesc.setOnTouchListener(TouchTextView(spannableStringBuilder as Spannable))
			binding.videoDetailDescLayout.videoDetailDesc.text = spannableStringBuilder

			//endregion
			if (binding.videoDetailDescLayout.videoDetailDesc.lineCount > 2) {
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.VISIBLE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.GONE
			  binding.videoDetailDescLayout.videoDetailDesc.maxLines = 2
			} else {
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.GONE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.GONE
			}

			// Expanding sets the same builder again with unlimited lines and swaps the more
			// control for less, then logs more_tap.
			binding.videoDetailDescLayout.moreContentInVideoDesc.setOnClickListener {
			  binding.videoDetailDescLayout.videoDetailDesc.maxLines = Integer.MAX_VALUE
			  binding.videoDetailDescLayout.videoDetailDesc.text = spannableStringBuilder
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.GONE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.VISIBLE

			  firebaseLogUtil.clear()
				.putString("screen_name", "video_detail")
				  .putString("content_type", "video")
				  .putString("content_id", videoId)
				  .putString("title", headline)
				  .putString("content_import", contentImport)
				  .putString("source_sec", sectionName)
				  .putString("program", columnName)
				  .putString("screen_orientation", "landscape")
				  .putString("bot_tab", "TV")
				  .putString("event_id", "3009")
				  .logEvent("more_tap")
			}
			// Collapsing first expands the app bar without animation, so the shortened text does
			// not leave the bar half scrolled, then limits the text to two lines again.
			binding.videoDetailDescLayout.lessContentInVideoDesc.setOnClickListener {
			  binding.appBar.setExpanded(true, false)
			  binding.videoDetailDescLayout.videoDetailDesc.maxLines = 2
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.VISIBLE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.GONE
			}

			binding.videoDetailDescLayout.videoShareAndComment.visibility = View.VISIBLE
			//region share
			binding.videoDetailDescLayout.videoHomeShare.setOnClickListener {
			  Log.d(TAG, "videoHomeShare clicked!")
			  lifecycleScope.launch {
				collectShareMessage()
			  }

				firebaseLogUtil.clear()
					.putString("screen_name", "video_detail")
					.putString("content_type", "video")
					.putString("bot_tab", "TV")
					.putString("content_id", videoId)
					.putString("title", headline)
					.putString("content_import", contentImport)
					.putString("source_sec", sectionName)
					.putString("screen_orientation", "landscape")
					.putString("program", columnName)
					.putString("event_id", "3010")
					.logEvent("share_tab_tap")
					firebaseLogUtil.putString("event_id", "3011")
					.logEvent("share_tab_confirmed")

			}
			//endregion
			checkBookmark()
			binding.videoDetailDescLayout.videoHomeBookmark.setOnClickListener {
			  Log.d(TAG, "videoHomeBookmark clicked!")
			  if (bookmarkUtil?.isBookmarked == true){
				removeBookmark()

			  } else {
				addBookmark()
			  }
			}

			//endregion
		}
	  }

	/**
	 * Logs two events with the same event id: one as the stock quote screen with fixed tab and
	 * display values, and one as this video screen carrying the tapped stock id.
	 */
	private fun stockFirebaseLog(stockId: String) {
		firebaseLogUtil.clear()
			.putString("screen_name", "stock_quote")
			.putString("content_type", "data")
			.putString("main_tab", "個股")
			.putString("sub_tab", "報價")
			.putString("bot_tab", "報價")
			.putString("stock", stockId)
			.putString("quote_disp", "collapse")
			.putString("rsi_disp", "rsi9")
			.putString("event_id", "3018")
			.logEvent()

		firebaseLogUtil.clear()
			.putString("screen_name", "video_detail")
				.putString("content_type", "video")
				.putString("content_id", videoId)
				.putString("title", headline)
				.putString("content_import", contentImport)
				.putString("source_sec", sectionName)
				.putString("screen_orientation", "landscape")
				.putString("program", columnName)
				.putString("stock", stockId)
				.putString("event_id", "3018")
				.logEvent()
	}

    /**
     * Requires videoContentModel to be set, since each tab fragment is built from it with !!.
     * Calling this again replaces both fragments and the adapter, re-attaches the tab mediator,
     * and swaps the tab listener.
     */
    internal fun initRelatedVideoLayout(){
        val binding: VideoDetailFragmentBinding = this.binding
        
        
        val list = listOf(getString(R.string.recommended_video),
                          getString(R.string.related_video))
        
        relatedVideoFragmentList.clear()
        for (i in list.indices){
            // The index is copied into a local so each callback remembers the tab it belongs to.
            val tabPosition = i
            val callback = object : RelatedVideoFragment.RelatedVideoCallback{

                override fun clickPlayVideo(
                    videoContentModel: VideoContentModel,
                    playListName: String,
                    position: Int
                ) {
                    // A manual pick is not auto-play: the playlist position goes back to -1 and
                    // the picked tab becomes the auto-play source, so the next auto-play starts at
                    // index 0 of that tab. The list position is logged 1-based, so position 0 is
                    // sent as "1".
                    isAutoPlayNextVideo = false
                    currentPlayListPosition = -1
                    currentPlayList = tabPosition
                    this@VideoDetailFragment.clickPlayOtherVideo(videoContentModel.videoInformation.id.toString())

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", "${videoContentModel.videoInformation.id}")
                        .putString("title", "${videoContentModel.videoInformation.headline.main ?: ""}")
                        .putString("content_import", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString("source_sec", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString("program", "${videoContentModel.videoInformation.source.column ?: "null"}")
                        .putString("screen_orientation", "landscape")
                        .putString("event_id", "3013")
                        .logEvent()

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("position", "${position + 1}")
                        .putString("content_id", "${videoContentModel.videoInformation.id}")
                        .putString("title", "${videoContentModel.videoInformation.headline.main ?: ""}")
                        .putString("content_import", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString("source_sec", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString("screen_orientation", "landscape")
                        .putString("program", "${videoContentModel.videoInformation.source.column ?: "null"}")
                        .putString("widget_name", playListName)
                        .putString("tap_element", "${videoContentModel.videoInformation.id}")
                        .putString("event_id", "3013")
                        .logEvent("related_video_tap")

                }

                // Logs a list scroll with the page value as scr_count, first as an unnamed event
                // and then as related_video_scroll.
                override fun onPlaylistLoadMore(playListName: String, page: String) {


                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("bot_tab", "TV")
                        .putString("content_id", "${videoId}")
                        .putString("title", "$headline")
                        .putString("content_import", "$contentImport")
                        .putString("source_sec", "$sectionName")
                        .putString("program", "$columnName")
                        .putString("screen_orientation", "landscape")
                        .putString("event_id", "3012")
                        .logEvent()

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("bot_tab", "TV")
                        .putString("scr_count", "$page")
                        .putString("content_id", "${videoId}")
                        .putString("title", "$headline")
                        .putString("content_import", "$contentImport")
                        .putString("source_sec", "$sectionName")
                        .putString("program", "$columnName")
                        .putString("screen_orientation", "landscape")
                        .putString("widget_name", "$playListName")
                        .putString("event_id", "3012")
                        .logEvent("related_video_scroll")
                }

            }

            relatedVideoFragmentList.add(RelatedVideoFragment.newInstance(videoContentModel!!, list[i], callback))


        }

        // One page per tab, each holding its related-video fragment
        binding.vpRelatedVideo.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int): Fragment = relatedVideoFragmentList[position]
        }

        // The pages hold the callbacks built above, so the pager keeps no saved pages for a
        // rebuilt screen to restore in their place.
        binding.vpRelatedVideo.isSaveEnabled = false

        // Returns to the tab that the playing video came from, with smooth scrolling, after the
        // pages are rebuilt.
        binding.vpRelatedVideo.setCurrentItem(currentPlayList, true)

        TabLayoutMediator(binding.tlRelatedVideo, binding.vpRelatedVideo) { tab, position ->
            tab.text = list[position]
        }.attach()

        // Removes the listener from the previous call first, so one tab selection logs
        // playlist_tap once.
        relatedTabSelectedListener?.let { binding.tlRelatedVideo.removeOnTabSelectedListener(it) }
        binding.tlRelatedVideo.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

                FirebaseLogUtil
                    .logFirebaseEvent(
                        firebaseLog = firebaseLogUtil,
                        eventId = "3027",
                        eventName = "playlist_tap",
                        contentType = "video",
                        screenName = "video_detail",
                        contentId = videoId,
                        title = headline,
                        contentImport = contentImport,
                        sourceSec = sectionName,
                        program = columnName,
                        tapElement = tab?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }.also { relatedTabSelectedListener = it })
    }

    // region ACTION FUNCTIONS
    internal fun initEXOPlayer(ad_url: String, video_url: String) {
        // The first call creates the PlayerManager; later calls reuse it, replacing the ad tag and
        // content URL. After that the volume, seek position, live-hint check and the
        // thumbnail-or-autoplay choice are applied on every call.
        Log.d(TAG, "initEXOPlayer")

        // Computed before the arguments are read below. A floatView "isPlaying" value read further
        // down affects only later calls, not this one.
        val autoPlay: Boolean = (VideoUtil.canAutoPlay(mContext) || isPlaying)
        autoPlayLayout?.visibility = View.GONE
        if (playerManager == null) {
            Log.i(TAG, "video_url : $video_url")
            Log.i(TAG, "ad_url : $ad_url")
            playerCallback = PlayerManagerCallBack(firebaseLogUtil)

            // The manager gets the activity, ad URL, app name, content URL, the logging callback
            // and the device id from SystemUtils.getUUID.
            playerManager = PlayerManager(
                    requireActivity(),
                    ad_url,
                    getString(R.string.app_name),
                    video_url,
                    playerCallback as PlayerManager.PlayerManagerCallBack,
                    SystemUtils.getUUID(mContext)
                )
                .apply {
                    setPlayerVideoTimeCountCallBack(
                        object :
                            PlayerManager.PlayerVideoCountCallback {
                            // Logs video_view once when playback passes five seconds, with
                            // content_type "live" or "video" from isLive.
                            override fun videoTimeMoreThanFiveSecondFireOnce() {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString(
                                        "content_type",
                                        if (isLive) "live" else "video"
                                    )
                                    .putString("content_id", videoId)
                                    .putString("title", headline)
                                    .putString("content_import", contentImport)
                                    .putString("source_sec", sectionName)
                                    .putString("program", columnName)
                                    .putString("bot_tab", "TV")
                                    .putString("main_tab", sectionName)
                                    .putString("event_id", "9002")
                                    .logEvent("video_view")
                            }

                            // Logs video_time_spent each time another ten percent is reached, with
                            // progress_from "0" and the reached percentage as progress_to.
                            override fun eachTenPercentVideoTimeFireOnce(
                                srcCount: Int,
                                progressTo: Int
                            ) {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString(
                                        "content_type",
                                        if (isLive) "live" else "video"
                                    )
                                    .putString("bot_tab", "TV")
                                    .putString("content_id", videoId)
                                    .putString("title", headline)
                                    .putString("content_import", contentImport)
                                    .putString("source_sec", sectionName)
                                    .putString("program", columnName)
                                    .putString("scr_count", srcCount.toString())
                                    .putString("progress_from", "0")
                                    .putString("progress_to", progressTo.toString())
                                    .putString("main_tab", sectionName)
                                    .putString("event_id", "9095")
                                    .logEvent("video_time_spent")
                            }
                        })
                }
        } else {
            Log.d("debugVideoBottom", "player manager is not null")
            playerManager!!.setAdTag(ad_url)
            Log.i(TAG, "video_url : $video_url")
            Log.i(TAG, "ad_url : $ad_url")
            playerManager!!.setContentURL(video_url)
        }

        // The ad callbacks are attached on every call, so ads on a reused player still update
        // isPlayerADLoaded and the full-screen chat.
        setChatRoomAdCallBack()
        playerManager!!.setVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, height: Int) {
                Log.i(TAG, "getVideoSize width $width $height")
            }
        })

        val args = arguments
        if (args != null) {
            var type: String? = null
            args.getString("type", null).let {
                type = it
            }

            // A "floatView" type takes isPlaying from the arguments, defaulting to true, and keeps
            // the current volume. A "fromSearch" type logs the search screen and takes the
            // player's default volume. Both remove "type", so on the next call the default-volume
            // branch runs. With no type the default volume is used; with no arguments the volume
            // is left unchanged.
            if (type != null) {
                if (type == "floatView") {
                    isPlaying = args.getBoolean("isPlaying", true)
                    args.remove("type")
                }
                if (type == "fromSearch") {
                    try {
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "search_result")
                            .putString("main_tab", "全部")
                            .logEvent()
                        args.remove("type")
                        volume = playerManager!!.defaultVolume
                    } catch (e: Exception) {
                    }
                }
            } else {
                volume = playerManager!!.defaultVolume
            }
        }
        Log.i("test", "init volume= $volume")
        playerManager!!.setDefaultVolume(volume, isVideoMute)

        // Every setup seeks to the argument position, not to where the previous video stopped.
        playerManager!!.seekTime = contentPosition

        // The live icon stays hidden until the ON_LOAD_COMPLETION status shows it for live videos.
        checkForShowLiveIcon(false)
        val currentTime = System.currentTimeMillis()
        // The publish timestamp is compared with System.currentTimeMillis, so it is treated as
        // epoch milliseconds. A missing value counts as 0 and is therefore in the past. A live
        // video whose start is 60000 ms from now shows the hint and releases the player instead of
        // playing.
        val startTime = videoContentModel?.videoInformation?.publishInformation?.timestamp
            ?: 0L
        // show the live hint while the live stream has not started yet
        if (isLive && startTime > currentTime) {
            showLiveHintLayout(true)
            playerManager?.release()

        } else {
            showLiveHintLayout(false)
            var prefix =""
            var cover = ""
            // With autoplay, the player is set up at once, the thumbnail is hidden and the video
            // is stored as read. Without autoplay, the player is released and the thumbnail is
            // shown; tapping the thumbnail sets the player up with autoplay true.
            if (autoPlay) {
                playerManager?.init(mContext,
                    binding.playerView,
                    binding.animalDetailView,
                    null,
                    autoPlay,
                    PlayerManager.PlayerAudioCallBack { value ->
                        Log.i(
                            TAG,
                            "playerAudioCallBack $value"
                        )                    },
                    VideoLogInfo(
                        videoId,
                        headline,
                        sectionName,
                        ((videoContentModel?.videoInformation?.image?.prefix ?: prefix) + (videoContentModel?.videoInformation?.image?.cover ?: cover)).toString(),
                        "video_detail",
                        if (isLive) "live" else "video",
                        columnName,
                        "landscape",
                        "",
                        sectionId,
                        sectionName,
                        "TV",
                        "detail",
                        false
                        ),
                    isLive,
                    object :
                        PlayerManager.ControlVolumeIconCallBack {
                        override fun checkMutedCallBack() {
                            showMuted =
                                VideoMutedPopupUtil(
                                    context = mContext,
                                    preferencesUtils = preferencesUtils
                                )
                            showMuted.show()
                        }

                        @Suppress("LocalVariableName")
                        override fun miniVolumeOnClick(_isMute: Boolean?) {
                            // The player must pass a non-null mute value here, or the !! throws.
                            // The value is stored as the universal mute setting that later players
                            // read back.
                            val isMute = _isMute!!
                            preferencesUtils.setUniversalVolume(isMute)
                        }
                    }, PlayerManager.PlayerType.DETAIL
                )
                playerManager!!.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())
                binding.thumbnailLayout.visibility = View.GONE
                //read video add to read list
                currentVideoSegments?.let { videoSegments ->
                    videoSegments.spareInfo?.playUrl = video_url
                    searchViewModel.insertVideoRead(videoSegments)
                    // The video is marked as viewed only when there is an id, so an empty id
                    // writes nothing to preferences.
                    if (videoId.isNotEmpty()) preferencesUtils.setViewedArticleVideo(videoId)
                }
            } else {
                videoContentModel?.let { videoContentElement ->
                    playerManager!!.release()
                    binding.thumbnailLayout.visibility = View.VISIBLE
                    val thumbnailUrl = ((videoContentElement
                        ?.videoInformation
                        ?.image
                        ?.prefix ?: prefix) + (videoContentElement?.videoInformation
                        ?.image
                        ?.cover ?: cover))
                    // Offline or in simple mode, the thumbnail is not fetched from the network.
                    // The local placeholder image in filesDir/video/image is shown and the play
                    // button is hidden.
                    if (!ConnectivityUtil.isConnected(context) || preferencesUtils.isSimpleModeEnable()){
                        binding.clSimpleModeLayout.visibility = View.VISIBLE
                        val path = mContext.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png"
                        val file = File(path)
                        Picasso.get().load(file).into(binding.ivSimpleModeImage)
                        binding.playBtnLayout.visibility = View.GONE
                    }else{
                        Picasso.get().load(thumbnailUrl).into(binding.thumbnail, object : com.squareup.picasso.Callback  {
                            override fun onSuccess() {

                            }

                            // A failed thumbnail download falls back to the same local placeholder
                            // and hides the play button, as in simple mode.
                            override fun onError(e: Exception?) {
                                binding.apply {
                                    Log.d(TAG,"onError :${e?.message}")
                                    clSimpleModeLayout.visibility = View.VISIBLE
                                    playBtnLayout.visibility = View.GONE
                                    val path = mContext.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png"
                                    val file = File(path)
                                    Picasso.get().load(file).into(binding.ivSimpleModeImage)
                                }
                            }
                        })
                    }
                    TTFUtil.setTTFView(binding.playIcon, '\uE953', resources)
                    // The tap listener is attached in both the network and placeholder cases.
                    // Tapping hides the thumbnail and sets up the player with autoplay forced on,
                    // whatever the autoplay setting.
                    binding.thumbnailLayout.setOnClickListener {
                        binding.thumbnailLayout.visibility = View.GONE
                        playerManager!!.init(mContext,
                            binding.playerView,
                            binding.animalDetailView,
                            null,
                            true,
                            PlayerManager.PlayerAudioCallBack {
                            },
                            VideoLogInfo(
                                videoId,
                                headline,
                                sectionName,
                                thumbnailUrl,
                                "video_detail",
                                if (isLive) "live" else "video",
                                columnName,
                                "landscape",
                                "",
                                sectionId,
                                sectionName,
                                "TV",
                                "detail",
                                false
                            ),
                            isLive,
                            object :
                                PlayerManager.ControlVolumeIconCallBack {
                                override fun checkMutedCallBack() {
                                    showMuted =
                                        VideoMutedPopupUtil(
                                            context = mContext,
                                            preferencesUtils = preferencesUtils
                                        )
                                    showMuted.show()
                                }

                                @Suppress("LocalVariableName")
                                override fun miniVolumeOnClick(_isMute: Boolean?) {
                                    val isMute = _isMute!!
                                    preferencesUtils.setUniversalVolume(isMute)
                                }
                            }, PlayerManager.PlayerType.DETAIL
                        )
                        // this is mute update
                        playerManager!!.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())


                        //read video add to read list
                        currentVideoSegments?.let {
                            it.spareInfo?.playUrl = video_url
                            searchViewModel.insertVideoRead(it)
                            if(videoId.isNotEmpty()) preferencesUtils.setViewedArticleVideo(videoId)
                        }
                    }
                }
            }
            Log.d("debugVideoBottom","isLive is $isLive")
            // Live videos get the live control layout; other videos get the normal controls. Both
            // run only when the live hint is not shown.
            if(isLive) {
                playerManager?.showLivePlayerLayout()
            } else {
                playerManager?.showControlLayout()
            }
        }
        // Both views are made visible on every call, the live-hint case included.
        binding.animalDetailView.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE
        // Forwards the controller's visibility changes to the manager, so its own overlays can
        // follow the player controls.
        binding.playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            playerManager?.setControllerVisibility(visibility)
        })
    }

    fun getVideoUrl(): String {
        // Returns "" when the model, its information, the URL block or the play URL is missing.
        return this.videoContentModel?.videoInformation?.url?.play ?: return ""
    }

    fun genVSATUrl(adUrl: String): String {
        // Appends a cust_params query to the ad URL. Keys and values are joined with the
        // percent-encoded "=" (%3D), "&" (%26) and "," (%2C). Because sectionValue is never empty
        // after the section key is added, every later separator is added and cust_params is always
        // appended.
        var deserializedAdUrl: String = adUrl
        var sectionValue: String = videoContentModel?.ad?.dfp?.sectionName ?: ""
        val columnNameValue = columnName
        // With a DFP section and a column both present, they are joined with an encoded comma. For
        // example, "news" and "talk" give "news%2Ctalk"; with either one empty, the other stands
        // alone.
        if (sectionValue.isNotEmpty() && columnNameValue.isNotEmpty()) {
            sectionValue += "%2C"
        }

        sectionValue += columnNameValue

        // The section key is always present, even when its value is empty
        if (!TextUtils.isEmpty(sectionValue)) {
            val oldValue = sectionValue
            sectionValue = "section%3D"
            sectionValue += oldValue
        } else {
            sectionValue = "section%3D"
        }

        // Video Id
        val videoId = videoContentModel?.videoInformation?.id
        if (!TextUtils.isEmpty(sectionValue)) {
            sectionValue += "%26"
        }
        sectionValue += "video_id%3D" + videoId

        // Section Id
        val sectionId = videoContentModel?.videoInformation?.source?.sectionId
        if (sectionId != null) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "section_id%3D$sectionId"
        }

        // isLive
        if (!TextUtils.isEmpty(sectionValue)) {
            sectionValue += "%26"
        }
        sectionValue += "live%3D$isLive"

        // Environment
        if ("prod".equals("uat", true)) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "environment%3Duat"
        }

        // audience
        val audienceSet = preferencesUtils.getDFPAudienceValue()!!
        if (audienceSet.isNotEmpty()) {
            var audienceList = mutableListOf<String>()
            for (i in audienceSet) {
                audienceList.add(i!!)
            }
            if (audienceList.isNotEmpty()) {
                if (!TextUtils.isEmpty(sectionValue)) {
                    sectionValue += "%26"
                }
                sectionValue += "audience%3D"
                for (index in 0..audienceList.size - 1) {
                    var fronWith = ""
                    if (index > 0) {
                        fronWith = "%2C"
                    }
                    sectionValue += fronWith + audienceList.get(index)
                }
            }
        }


        // visitor key
        if (preferencesUtils.getRoleName().length > 0) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "visitor_key%3D" + preferencesUtils.getRoleName()
        }


        // Stock Id
        val relatedList = videoContentModel?.relatedStocks
        // Any non-null stock list adds the key, even an empty one, which leaves "stock_id%3D" with
        // no value. The ids are joined with encoded commas.
        if (relatedList != null) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "stock_id%3D"
            var count = 0
            relatedList.forEach { item ->
                var addString = ""
                if (count != 0) {
                    addString = "%2C"
                }
                addString += item.id
                sectionValue += addString;
                count++
            }
        }


        // Worked example: section "news", column "talk", video id 12, section id 3, not live, no
        // audience, no role and no stock list give adUrl +
        // "&cust_params=section%3Dnews%2Ctalk%26video_id%3D12%26section_id%3D3%26live%3Dfalse".
        if (!TextUtils.isEmpty(sectionValue)) {
            deserializedAdUrl += "&cust_params=" + sectionValue
        }
        return deserializedAdUrl
    }

    fun setHeader(source: VideoContentModel? = null) {
        val binding = binding;
        // The icon is requested first whenever there is a URL, with the default icon as the error
        // fallback. An empty title then requests the default icon into the same view; Picasso
        // cancels an earlier request for the same ImageView, so the default icon is what stays.
        var rawValue = source?.editorialIcon?.url ?: ""
        if (rawValue.length > 0) {
            Picasso.get().load(rawValue).error(R.drawable.default_editor_icon).into(binding.headerIcon)
        }
        val title = source?.editorialIcon?.title
        if (title != null) {
            if (title.length > 0) {
                binding.headerTitle.setText(title)
            } else {
                binding.headerTitle.setText(defaultHeaderTitleString)
                Picasso.get().load(R.drawable.default_editor_icon).into(binding.headerIcon)
            }
        } else {
            // With no title object the default title is shown, and the icon comes from the URL
            // when there is one, otherwise from the default drawable.
            binding.headerTitle.setText(defaultHeaderTitleString)
            rawValue = source?.editorialIcon?.url ?: ""
            if (rawValue.length == 0) {
                Picasso.get().load(R.drawable.default_editor_icon).into(binding.headerIcon)
            } else {
                Picasso.get().load(rawValue).error(R.drawable.default_editor_icon).into(binding.headerIcon)
            }
        }
    }

    fun getUpcomingPlayList(): MutableList<VideoContentModel> {
        // Returns a copy of the visible tab's playlist. Any failure, such as the tab list not
        // being built yet so the index is out of range, logs the error and returns an empty list.
        val upcomingList = mutableListOf<VideoContentModel>()
        try {
            upcomingList.addAll(relatedVideoFragmentList[binding.vpRelatedVideo.currentItem].playList)
        } catch (e: Exception) {
            Log.e(TAG, "getUpcomingPlayList error: $e")
        }
        return upcomingList
    }

    fun setShareVideoOnClickListener(shareVideoOnClickListener: View.OnClickListener) {
        this.shareVideoOnClickListener = shareVideoOnClickListener
    }

    private fun setOrientationEventListener() {
        // The rate 3 is SensorManager.SENSOR_DELAY_NORMAL. Unknown angles (-1) are ignored.
        val listener = object : OrientationEventListener(context, 3) {
            override fun onOrientationChanged(orientation: Int) {
                currentOrientation = orientation
                if (orientation == -1) {
                    return
                }
                // Switching needs the angle to enter a band: 80–100 or 260–280 degrees for
                // landscape, 0–20 or 340–360 for portrait. Angles in between change nothing. For
                // example, turning from portrait to 85 switches to landscape and opens full screen
                // unless it is already open, while 45 leaves everything as it is.
                if (screenOrientation == "portrait" && isHorizontal(currentOrientation)) {
                    screenOrientation = "landscape"
                    if (!isFullScreenOpen) {
                        playerManager?.isOpenFullScreenVideo(true)
                    }
                    return
                }
                if (screenOrientation == "landscape" && isVertical(currentOrientation)) {
                    screenOrientation = "portrait"
                    playerManager?.isOpenFullScreenVideo(false)
                }
            }
        }
        mOrientationListener = listener
        // On a device that cannot report orientation, the listener is left disabled, and the
        // screen changes only through the player's own full-screen control.
        if (listener.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
    }

    private fun showLiveHintLayout(isShow: Boolean) {
        val binding = binding
        // The hint text shows the headline in both cases. Showing the hint hides the player
        // controls; hiding it shows them again. A missing hint view or player is skipped.
        val liveHintLayout = binding.playerView.getLiveHintLayout()
        val liveHintText = binding.playerView.getLiveHintText()
        if (liveHintText != null) {
            liveHintText.setText(headline)
        }
        if (isShow) {
            if (playerManager != null) {
                playerManager!!.hideControlLayout()
            }
            if (liveHintLayout != null) {
                liveHintLayout.visibility = View.VISIBLE
            }
        } else {
            if (playerManager != null) {
                playerManager!!.showControlLayout()
            }
            if (liveHintLayout != null) {
                liveHintLayout.visibility = View.GONE
            }
        }
    }

    private fun checkForShowLiveIcon(isShow: Boolean) {
        // Stores the player view's live icon layout and sets its visibility. A player view without
        // that layout is left alone.
        liveIconLayout = binding.playerView.getLiveIconLayout()
        Log.d(TAG, "liveIconLayout is $liveIconLayout")
        if (liveIconLayout != null) {
            liveIconLayout!!.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun showAutoPlayLayout() {
        val binding = binding
        Log.d(TAG, "showAutoPlayLayout relatedVideoFragmentList: $relatedVideoFragmentList")
        // A visible tab index beyond the built fragment list, for example before
        // initRelatedVideoLayout has run, logs the error and shows nothing.
        if (binding.vpRelatedVideo.currentItem >= relatedVideoFragmentList.size) {
            Log.e(
                TAG,
                "IndexOutOfBoundsException Index: " + binding.vpRelatedVideo.currentItem + ", Size: " + relatedVideoFragmentList.size
            )
            return
        }
        val currentFragment: RelatedVideoFragment = relatedVideoFragmentList[binding.vpRelatedVideo.currentItem]
        if (currentPlayList != binding.vpRelatedVideo.currentItem) {
            Log.d(
                TAG,
                "currentPlayList is " + currentPlayList + " and vpRelatedVideo.currentItem is " + binding.vpRelatedVideo.currentItem
            )
            currentPlayListPosition = -1
            currentPlayList = binding.vpRelatedVideo.currentItem
        }
        val nextVideo = currentFragment.playList
        // The next video is at currentPlayListPosition + 1. With three items and a position of -1,
        // it is index 0; after two auto-plays the position is 1 and the next is index 2. At
        // position 2, index 3 is past the end, so the overlay does not appear.
        if (currentPlayListPosition + 1 >= nextVideo.size) {
            Log.d(TAG, "paused: no next video")
            return
        }
        // The next id is fixed now. A playlist that changes during the countdown does not change
        // which video plays.
        val nextVideoId = nextVideo[currentPlayListPosition + 1].videoInformation.id.toString()
        Log.d(TAG, "nextVideoId: $nextVideoId")
        if (playerManager != null) {
            playerManager!!.hideControlLayout()
        }
        autoPlayLayout = binding.playerView.getAutoPlayLayout()
        val autoPlayText = if (autoPlayLayout != null) autoPlayLayout!!.findViewById<TextView>(R.id.auto_play_text) else null
        val autoPlayCancel = if (autoPlayLayout != null) autoPlayLayout!!.findViewById<TextView>(R.id.auto_play_cancel) else null
        val autoPlayPlayNow = if (autoPlayLayout != null) autoPlayLayout!!.findViewById<TextView>(R.id.auto_play_play_now) else null
        if (autoPlayLayout != null) {
            autoPlayLayout!!.visibility = View.VISIBLE
        }
        // Counts down on the auto-play text, then plays the next video
        playNextTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                autoPlayText?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                playNextVideo(nextVideoId, currentFragment)
            }
        }
        playNextTimer!!.start()
        // Cancel stops the countdown, hides the overlay and brings the controls back. The current
        // position stays as it is, so the same next video is offered at the next completion.
        autoPlayCancel?.setOnClickListener {
            if (playNextTimer != null) {
                playNextTimer!!.cancel()
            }
            if (autoPlayLayout != null) {
                autoPlayLayout!!.visibility = View.GONE
            }
            if (playerManager != null) {
                playerManager!!.showControlLayout()
            }
        }
        autoPlayPlayNow?.setOnClickListener {
            if (playNextTimer != null) {
                playNextTimer!!.cancel()
            }
            playNextVideo(nextVideoId, currentFragment)
        }
    }

    fun playNextVideo(nextVideoId: String, currentFragment: RelatedVideoFragment? = null) {
        Log.d(TAG, "playNextVideo: $nextVideoId, currentFragment: $currentFragment")
        if (autoPlayLayout != null) {
            autoPlayLayout!!.visibility = View.GONE
        }
        if (playerManager != null) {
            playerManager!!.showControlLayout()
        }
        if (playerManager != null) {
            // The current player is released before the next video is requested, so the old stream
            // stops even if clickPlayOtherVideo then returns early.
            playerManager!!.release()
        }
        try {
            // The increment is inside the log call's string. Removing or changing this log line
            // would stop the playlist position from advancing, and auto-play would offer the same
            // video again.
            Log.d(TAG, "currentPlayListPosition: " + ++currentPlayListPosition)
            // Clears the playing mark in every tab and then marks the next video only in the tab
            // it came from, so exactly one item is shown as playing.
            for (fragment in relatedVideoFragmentList) {
                fragment.setPlayingItem("")
            }
            if (currentFragment != null) {
                currentFragment.setPlayingItem(nextVideoId)
            }
            isAutoPlayNextVideo = true
            // The auto flag tells later code that this load came from auto-play; a manual pick
            // from the list sets it back to false.
            clickPlayOtherVideo(nextVideoId)
        } catch (e: Exception) {
            Log.e(TAG, "play next video error: $e")
            e.printStackTrace()
        }
    }

    fun getShareVideoOnClickListener(): View.OnClickListener? {
        return shareVideoOnClickListener
    }

    private fun clickPlayOtherVideo(videoId: String) {
        Log.d(TAG, "next videoId: $videoId")
        Log.d(TAG, "isDetailPageClosed: $isDetailPageClosed")
        if (isDetailPageClosed) {
            Log.d(TAG, "opened miniplayer; don't play next video on detail fragment")
            return
        }
        // Choosing the video that is already loaded does nothing. Otherwise the new id is stored,
        // playback is set to start by itself, and the content is fetched again.
        if (this.videoId == videoId) { //handle same videoId
            Log.d(TAG, "same videoId!")
            return
        }
        this.videoId = videoId
        isPlaying = true
        initFetch()
    }

  private fun setFullScreenChatRoomLayout() {
    try {
      with(binding.root) {
        // Looks up the overlay views, starts with the overlay hidden, and toggles it on taps,
        // logging each tap. Without a chatroom, the message box is disabled and shows the closed
        // text.
        fullscreenChatRoomLayout = findViewById(R.id.full_chat_room_layout)
        fullScreenTextMessageIcon = findViewById(R.id.message_icon)
        fullScreenTextMessage = findViewById(R.id.message_text)
        messageTextBox = findViewById(R.id.message_text_box)
        fullScreenPinnedMessage = findViewById(R.id.full_screen_pinned_message)
        fullScreenRefreshChatRoom = findViewById(R.id.full_screen_refresh_chatroom)

        fullscreenChatRoomLayout.visibility = View.GONE

        fullscreenChatRoomLayout.setOnClickListener {
          if (isFullScreenChatRoomOpen) {
            hideFullScreenChatRoom()
          } else {
            showFullScreenChatRoom()
          }
          setScreenTapFirebase(true)
        }

        messageTextBox.setOnClickListener(messageBoxOnClickListener)

        if (!hasChatroom) {
          disableFullScreenMessageClick()
          fullScreenTextMessage.text = "聊天室已關閉"
        }

        chatRoomBoxRecyclerView = binding.root.findViewById(R.id.chat_room_box_recyclerView)
        // New chat rows start fully opaque and run the fade_out_50 animation for 5000 ms; when it
        // ends, the row is left at alpha 0.5. Returning true without calling super replaces the
        // default add animation.
        chatRoomBoxRecyclerView!!.itemAnimator = object : DefaultItemAnimator() {
          override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            holder.itemView.alpha = 1f // 新加入的 chat line
            val animation =
              AnimationUtils.loadAnimation(this@VideoDetailFragment.context, R.anim.fade_out_50) //取消 chat line
            animation.duration = 5000 // chat line fade out 幾多秒

            animation.setAnimationListener(object : Animation.AnimationListener {
              override fun onAnimationStart(anim: Animation) {}

              override fun onAnimationEnd(anim: Animation) {
                holder.itemView.alpha = 0.5f
              }

              override fun onAnimationRepeat(anim: Animation) {}
            })

            holder.itemView.startAnimation(animation)
            return true
          }
        }

        // This method runs again after a successful login result, so the previous touch and scroll
        // listeners are removed before new ones are added, keeping one of each.
        chatRoomBoxTouchListener?.let { chatRoomBoxRecyclerView!!.removeOnItemTouchListener(it) }
        chatRoomBoxRecyclerView!!.addOnItemTouchListener(
          ChatRoomClickListener(mContext, object : ChatRoomClickListener.OnItemClickListener {
            // A tap that dismisses the chat from the list hides the overlay and logs it with
            // chat_history "off".
            override fun dismissChatRoom() {
              Log.d(TAG, "dismissChatRoom")
              hideFullScreenChatRoom()
              setScreenTapFirebase(false)
            }
          }).also { chatRoomBoxTouchListener = it }
        )

        chatRoomBoxScrollListener?.let { chatRoomBoxRecyclerView?.removeOnScrollListener(it) }
        chatRoomBoxRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // This logs once each time a scroll stops, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              chatRoomLogUtil.clear()
              chatRoomLogUtil.putString("screen_name", "video_chatroom")
              chatRoomLogUtil.putString("content_type", "live")
              chatRoomLogUtil.putString("screen_orientation", "landscape")
              chatRoomLogUtil.putString("content_id", videoId)
              chatRoomLogUtil.putString("title", headline)
              chatRoomLogUtil.putString("content_import", contentImport)
              chatRoomLogUtil.putString("source_sec", sectionName)
              chatRoomLogUtil.putString("program", columnName)
              chatRoomLogUtil.putInt("scr_count", chatroomViewModel.chatroomMessages.size)
              chatRoomLogUtil.logEvent("chatroom_message_scroll")

              chatRoomLogUtil.clear()
              chatRoomLogUtil.putString("screen_name", "video_chatroom")
              chatRoomLogUtil.putString("content_type", "live")
              chatRoomLogUtil.putString("screen_orientation", "landscape")
              chatRoomLogUtil.putString("content_id", videoId)
              chatRoomLogUtil.putString("title", headline)
              chatRoomLogUtil.putString("content_import", contentImport)
              chatRoomLogUtil.putString("source_sec", sectionName)
              chatRoomLogUtil.putString("program", columnName)
              chatRoomLogUtil.logEvent()
            }
          }
        }.also { chatRoomBoxScrollListener = it })
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Logs chatroom_screen_tap with chat_history taken from the argument, not from the overlay's
   * actual state: a tap on the overlay passes true whether it opened or closed the chat, and the
   * list's dismiss passes false. A second unnamed screen event follows.
   */
  private fun setScreenTapFirebase(showChatRoom: Boolean) {
    chatRoomLogUtil.clear()
    chatRoomLogUtil.putString("screen_name", "video_detail")
    chatRoomLogUtil.putString("content_type", "live")
    chatRoomLogUtil.putString("screen_orientation", "landscape")
    chatRoomLogUtil.putString("content_id", videoId)
    chatRoomLogUtil.putString("title", headline)
    chatRoomLogUtil.putString("content_import", contentImport)
    chatRoomLogUtil.putString("source_sec", sectionName)
    chatRoomLogUtil.putString("program", columnName)

    if (showChatRoom) {
      chatRoomLogUtil.putString("chat_history", "on")
    } else {
      chatRoomLogUtil.putString("chat_history", "off")
    }
    chatRoomLogUtil.logEvent("chatroom_screen_tap")

    chatRoomLogUtil.clear()
    chatRoomLogUtil.putString("screen_name", "video_chatroom")
    chatRoomLogUtil.putString("content_type", "live")
    chatRoomLogUtil.putString("screen_orientation", "landscape")
    chatRoomLogUtil.putString("content_id", videoId)
    chatRoomLogUtil.putString("title", headline)
    chatRoomLogUtil.putString("content_import", contentImport)
    chatRoomLogUtil.putString("source_sec", sectionName)
    chatRoomLogUtil.putString("program", columnName)
    chatRoomLogUtil.logEvent()
  }

  private fun showFullScreenChatRoom() {
    try {
      // The flag, overlay, pinned message, button colour and message box are set before
      // liveChatInfo is read. If that read throws because no info has arrived yet, those steps
      // remain done and the exception is ignored.
      isFullScreenChatRoomOpen = true
      fullscreenChatRoomLayout.visibility = View.VISIBLE
      fullScreenPinnedMessage?.visibility = View.VISIBLE
      setFullScreenExoChatRoomBtnBlue()
      messageTextBox.visibility = View.VISIBLE

      // The chat list is shown when login is not required, or when the user may read but not
      // write. The ended-chatroom error keeps the list invisible in every case.
      if (!liveChatInfo.showLogin || (liveChatInfo.read_permission
          && !liveChatInfo.write_permission)
      ) {
        chatRoomBoxRecyclerView?.visibility = View.VISIBLE
      }

      if (onErrorMessage == "ERR_CHATROOM_ENDED") {
        chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
      }

    } catch (e: Exception) {
    }
  }

  private fun hideFullScreenChatRoom() {
    try {
      // Hides the list and message box (INVISIBLE, so the layout keeps its space), removes the
      // pinned message and turns the chat button white. Exceptions are ignored.
      isFullScreenChatRoomOpen = false
      chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
      messageTextBox.visibility = View.INVISIBLE
      fullScreenPinnedMessage?.visibility = View.GONE
      setFullScreenExoChatRoomBtnWhite()
    } catch (e: Exception) {
    }
  }

  internal fun endedFullScreenChatRoom() {
    // Ended and closed hide the chat list as well as disabling input. The unavailable and blocked
    // states below keep the list and only disable input.
    fullScreenTextMessage.text = "抱歉，留言時段已結束"
    chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
    disableFullScreenMessageClick()
  }

  internal fun closedFullScreenChatRoom() {
    fullScreenTextMessage.text = "聊天室已關閉"
    chatRoomBoxRecyclerView?.visibility = View.INVISIBLE
    disableFullScreenMessageClick()
  }

  internal fun unavailableFullScreenChatRoom() {
    fullScreenTextMessage.text = "抱歉，聊天室已暫停，請稍後再試"
    disableFullScreenMessageClick()
  }

  internal fun blockedMemberFullScreenChatRoom() {
    fullScreenTextMessage.text = "抱歉，留言功能已被停用，請稍後再試"
    disableFullScreenMessageClick()
  }

  private fun setFullScreenChatRoomAdapter() {
    // Must run after setFullScreenChatRoomLayout has found the recycler view. With that view still
    // null, the layout manager and adapter are not attached.
    chatRoomBoxAdapter = ChatroomBoxAdapter(mContext)
    val layoutManager = LinearLayoutManager(mContext)
    chatRoomBoxRecyclerView?.layoutManager = layoutManager
    chatRoomBoxRecyclerView?.adapter = chatRoomBoxAdapter
  }

  private fun disableFullScreenMessageClick() {
    // Removing the listener is the only change, so the box stays visible but ignores taps until
    // setFullScreenChatRoomLayout attaches messageBoxOnClickListener again.
    messageTextBox.setOnClickListener(null)
  }

    // The full-screen chat room controls and their logging, the player ad callbacks, the
    // mission reward animations, and some helper checks.
    private fun initFullScreenChatRoomData() {
        // Called when the player reports full screen. Non-live videos get the share button and no
        // chat button. Live videos start the chatroom service and open the overlay unless an ad is
        // loaded, then show both buttons.
        playerManager?.apply {
            setExoChatRoomBtn()
            setExoShareBtn()
        }
        if (!isLive) {
            // default hide chat btn if not live
            playerManager?.showExoShareBtn()
            playerManager?.hideExoChatRoomBtn()
            playerManager?.apply {
                exoShareBtn?.setOnClickListener(shareVideoOnClickListener)
            }

        } else {
            // Each entry into full screen on a live video calls the service's init again. The
            // overlay opens only when no ad is playing, so it does not cover the ad.
            if (isFullScreenOpen) {
                chatroomService?.init("initFullScreen")

                try {
                    if (!isPlayerADLoaded) {
                        showFullScreenChatRoom()
                    }
                    setFullScreenExoChatRoomBtnBlue()
                    playerManager?.showExoShareBtn()
                    playerManager?.showExoChatRoomBtn()

                    playerManager?.apply {
                        exoShareBtn?.setOnClickListener(shareVideoOnClickListener)
                    }

                    // The chat button flips the overlay and its own colour. It logs chatroom_tap
                    // with chat_history taken from the list's visibility after the flip, followed
                    // by an unnamed event.
                    playerManager?.exoChatRoomBtn?.setOnClickListener {
                        if (isFullScreenChatRoomOpen) {
                            hideFullScreenChatRoom()
                            setFullScreenExoChatRoomBtnWhite()
                        } else {
                            showFullScreenChatRoom()
                            setFullScreenExoChatRoomBtnBlue()
                        }

                        chatRoomLogUtil
                            .clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "live")
                            .putString("screen_orientation", "landscape")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("program", columnName)
                            .putString("chat_history", if (chatRoomBoxRecyclerView?.visibility == View.VISIBLE) "on" else "off")
                            .logEvent("chatroom_tap")

                        chatRoomLogUtil
                            .clear()
                            .putString("screen_name", "video_chatroom")
                            .putString("content_type", "live")
                            .putString("screen_orientation", "landscape")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("program", columnName)
                            .logEvent()

                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setChatRoomAdCallBack() {
        val adCallBack = object : PlayerManager.PlayerAdsChatRoomCallBack {
            // While ads play, a live full-screen chat overlay is hidden; it reopens when all ads
            // finish. isPlayerADLoaded records the state for the next entry into full screen.
            override fun playerAdsLoaded() {
                isPlayerADLoaded = true
                if (isLive && isFullScreenOpen) {
                    hideFullScreenChatRoom()
                    setFullScreenExoChatRoomBtnWhite()
                }
            }

            override fun playerAllAdsCompleted() {
                isPlayerADLoaded = false
                if (isLive && isFullScreenOpen) {
                    showFullScreenChatRoom()
                    setFullScreenExoChatRoomBtnBlue()
                }
            }
        }

        playerManager?.setPlayerAdsCallBack(adCallBack)
    }

    private fun setFullScreenExoChatRoomBtnWhite() {
        // The white icon marks the closed overlay. The typeface is loaded from the asset again on
        // each call.
        playerManager?.exoChatRoomBtn?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        playerManager?.exoChatRoomBtn?.text = "\ue9a7"
        playerManager?.exoChatRoomBtn?.setTextColor(
            ContextCompat.getColor(
                mContext,
                com.dorvarix.news.R.color.white
            )
        )
    }

    private fun setFullScreenExoChatRoomBtnBlue() {
        // The blue icon marks the open overlay.
        playerManager?.exoChatRoomBtn?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        playerManager?.exoChatRoomBtn?.text = "\ue9a6"
        playerManager?.exoChatRoomBtn?.setTextColor(
            ContextCompat.getColor(
                mContext,
                com.dorvarix.news.R.color.ios_blue
            )
        )
    }

    internal fun isBottomOf(mRecyclerView: RecyclerView?): Boolean {
        // canScrollVertically(1) is false when the list cannot move further down, so this is true
        // at the bottom, including for a list too short to scroll. A null list gives false.
        return if (mRecyclerView != null) !mRecyclerView.canScrollVertically(1) else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            "backFromBanner",
            "trigger activity result with req code : $requestCode and resulCode $resultCode and data ${data?.getStringExtra("result")}"
        )
        // Both login launches use request code 0. Only RESULT_OK with a "result" extra equal to
        // "success" continues: the chat info is fetched again, the full-screen layout is rebuilt
        // (which also re-attaches the message box click), onLoginSuccess runs, the current
        // chatroom is closed, and chatroom_login is logged with the current orientation.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data?.getStringExtra("result") == "success") {
            fetchLiveChatInfo("activityResult")
            setFullScreenChatRoomLayout()
            onLoginSuccess()
            chatroomService?.closeChatroom(true)

            chatRoomLogUtil
                .clear()
                .putString("screen_name", "video_chatroom")
                .putString("content_type", "live")
                .putString("screen_orientation", screenOrientation)
                .putString("content_id", videoId)
                .putString("title", headline)
                .putString("content_import", contentImport)
                .putString("source_sec", sectionName)
                .putString("program", columnName)
                .logEvent("chatroom_login")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // After a configuration change, both the portrait list and the full-screen list scroll to
        // their last message.
        chatroomScrollToBottom(false)

        chatroomScrollToBottom(true)
    }

    private fun hideAndDisableVideoLeftOnClick() {
        // Hides the full-screen overlay; the player callback calls this when leaving full screen.
        fullscreenChatRoomLayout.visibility = View.GONE
    }

    internal fun disableRefresh() {
        // onOffsetChanged can turn refresh back on at the next app bar movement, so this lasts
        // only until the bar reports a new offset.
        binding.relatedVideosLaySwipe.isEnabled = false
    }

    private fun enableRefresh() {
        binding.relatedVideosLaySwipe.isEnabled = true
    }

    internal fun fetchLiveChatInfo(from: String) {
        // Does nothing before content has loaded. Live videos request the chat info with the id,
        // video URL and channel id; the result arrives through the liveChatInfo observer. Other
        // videos hide every chatroom entry. Exceptions from the request are ignored.
        if (videoContentModel != null) {
            if (isLive) {
                try {
                    Log.d("getLiveChatInfo", "calling from $from")

                    chatroomViewModel.getLiveChatInfo(
                        videoId,
                        videoUrl,
                        channelId
                    )
                } catch (e: Exception) {

                }
            } else {
                noChatroom()
            }
        }
    }

    private fun noChatroom() {
        // Hides the comment entry and both viewer counts, then closes the portrait panel, which
        // also clears its messages.
        binding.videoDetailDescLayout.commentChatroom.visibility = View.GONE
        binding.videoDetailDescLayout.peopleCount.visibility = View.GONE
        binding.chatroomLayout.peopleCountInChatroom.visibility = View.GONE
        closeChatRoomAnimation()
    }

    private fun hideHeader() {
        binding.headerLayout.visibility = View.GONE
    }

    private fun showHeader() {
        binding.headerLayout.visibility = View.VISIBLE
    }

    fun show(
        activity: FragmentActivity,
        containerId: Int
    ) {
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state; in that case the transaction may be lost on restore.
        activity.supportFragmentManager
            .beginTransaction()
            .add(containerId, this, TAG)
            .commitAllowingStateLoss()
    }

    open fun close() {
        // Open so subclasses can change what closing means; here it only notifies the bottom-sheet
        // callback.
        videoBottomSheetDialogCallback?.close()
    }

    // Check if the list holds the same stock code more than once
    fun checkDuplicateStockCode(targetCode: String, whole: List<String>): Boolean {
        // Counts entries equal to the code and reports a repeat when the count is over one. For
        // example, A in [A, B, A] counts 2, which gives true.
        var duplicateCount = 0
        for (char in whole) {
            if (char == targetCode) duplicateCount += 1
        }

        return duplicateCount > 1
    }

    // Check if the list holds the same UrlModel.urlDesc more than once
    fun checkDuplicateUrlDesc(targetDesc: String, whole: List<UrlModel>): Boolean {
        // Same rule as for stock codes, comparing each model's urlDesc.
        var duplicateCount = 0
        for (char in whole) {
            if (char.urlDesc == targetDesc) duplicateCount += 1
        }

        return duplicateCount > 1
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offset 0 means fully expanded. Any collapse, even -10, turns refresh off, so a downward
        // pull scrolls the app bar open instead of refreshing.
        appBarIsExpanded = verticalOffset == 0

        binding.relatedVideosLaySwipe.isEnabled = appBarIsExpanded
    }

    fun toVideoNewSectionListener() {
        // Nothing happens before content has loaded. Otherwise the editorial icon's app navigation
        // is opened.
        Log.d(TAG, "toVideoNewSectionListener videoList: $videoList")
        if (videoContentModel == null) return
        ToPageUtil.openAppNavigation(
            requireContext(),
            videoContentModel!!.editorialIcon.appNavigation
        )
    }

    // hide the reward point layout and play the success animation
    fun showSuccessLayout() {
        // Called when the view model reports points earned. The layout becomes INVISIBLE, not
        // GONE, so the mission observers' INVISIBLE check can show it again later.
        binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
        showMissionSuccessAnimation()
    }

    fun showMissionFailLayout(errorMsg: String) {
        // Always hides the points layout; the popup appears only when there is a message.
        binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
        if (errorMsg.isNotEmpty()) {
            CommunityUtil.successPopup(requireContext(), errorMsg)
        }
    }

    fun showMissionAnimation() {
        // The layout stays INVISIBLE during the one-second fade-in and becomes VISIBLE only when
        // the animation ends. The points_popup event is logged when the animation starts, not when
        // it ends.
        val anim = AnimationUtils.loadAnimation(mContext, com.dorvarix.news.R.anim.fade_in_duration_1s)
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionRewardPointLayout.visibility = View.VISIBLE
                binding.clMissionRewardPointLayout.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
        anim.setAnimationListener(animationListener)
        binding.clMissionRewardPointLayout.startAnimation(anim)

        firebaseLogUtil
            .clear()
            .putString("screen_name", "video_detail")
            .putString("content_type", if (isLive) "live" else "video")
            .putString("content_id", videoId)
            .putString("title", headline)
            .putString("content_import", contentImport)
            .putString("source_sec", sectionName)
            .putString("section_id", sectionId)
            .putString("main_tab", sectionName)
            .putString("event_id", "9086")
            .logEvent("points_popup")
    }

    fun showMissionSuccessAnimation() {
        val anim = AnimationUtils.loadAnimation(mContext, com.dorvarix.news.R.anim.fade_in_duration_1s)
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionSuccessLayout.visibility = View.VISIBLE
                // The success layout stays up for 4000 ms after its fade-in ends, then fades out.
                // Handler() attaches to the calling thread's looper, which is the main thread in
                // animation callbacks.
                Handler().postDelayed({ hideMissionSuccessLayout() }, 4000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
        anim.setAnimationListener(animationListener)
        binding.clMissionSuccessLayout.startAnimation(anim)
    }

    private fun hideMissionSuccessLayout() {
        // After the fade-out the layout is left INVISIBLE, so the next success animation can fade
        // it in again.
        val fadeOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.fade_out_duration_1s)
        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionSuccessLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.clMissionSuccessLayout.startAnimation(fadeOutAnim)
    }

    private fun checkBookmark() {
        // Skipped when offline or logged out, leaving the button in its current look. The loading
        // flag is cleared on each emission, and each emitted state redraws the button.
        if (ConnectivityUtil.isConnected(context)) {
            if (LoginUtil.isLogin()) {
                lifecycleScope.launch {
                    binding.videoDetailDescLayout.apply {
                        if (isBookmarkLoading) {
                            return@launch
                        }

                        isBookmarkLoading = true
                        val checkBookmarkStateFlow = bookmarkViewModel.checkBookmark(videoId, BookMarkType.Video)
                        checkBookmarkStateFlow.collectLatest { isBookmarked ->
                            isBookmarkLoading = false
                            setBookmarkBtn(isBookmarked)
                        }
                    }
                }
            } else {
                Log.d(TAG, "not login, don't check bookmark")
            }
        } else {
            Log.d(TAG, "no network, don't check bookmark")
        }
    }

    internal fun setBookmarkBtn(isBookmarked: Boolean) {
        // The icon comes from bookmarkUtil, and the label turns red when bookmarked and gray when
        // not.
        binding.videoDetailDescLayout.apply {
            bookmarkUtil?.setBookmarkBtn(mContext, isBookmarked, videoHomeBookmarkIcon)
            if (isBookmarked) {
                videoHomeBookmarkText.setTextColor(resources.getColor(R.color.red_CC0022))
            } else {
                videoHomeBookmarkText.setTextColor(resources.getColor(R.color.DM_gray_3))
            }
        }
    }

    private fun addBookmark() {
        Log.d(TAG, "onAddBookMark videoId: $videoId")
        if (ConnectivityUtil.isConnected(context)) {
            if (LoginUtil.isLogin()) {
                lifecycleScope.launch {
                    binding.videoDetailDescLayout.apply {
                        if (isBookmarkLoading) {
                            return@launch
                        }

                        // The guard is checked and set inside the coroutine, so only taps that
                        // arrive after this line are turned away. collectLatest suspends until the
                        // flow completes, so the bookmark_add event is logged only after that.
                        isBookmarkLoading = true
                        // Shows the bookmark as set before the server answers. onBookmarkResponse
                        // switches it back when the request fails.
                        setBookmarkBtn(true)

                        val addBookmarkStateFlow = bookmarkViewModel.addBookmark(videoId, BookMarkType.Video)
                        addBookmarkStateFlow.collectLatest { onBookmarkResponse(it) }

                        firebaseLogUtil.clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "video")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", columnName)
                            .putString("tap_element", "bookmark")
                            .putString("event_id", "9114")
                            .logEvent("bookmark_add")
                    }
                }
            } else {
                // A logged-out user is asked to log in; when offline, a toast is shown and the
                // button is left as it was.
                bookMarkLoginAlertDialog()
            }
        } else {
            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    private fun removeBookmark() {
        Log.d(TAG, "onRemoveBookMark videoId: $videoId")
        if (ConnectivityUtil.isConnected(context)) {
            if (LoginUtil.isLogin()) {
                lifecycleScope.launch {
                    binding.videoDetailDescLayout.apply {
                        if (isBookmarkLoading) {
                            return@launch
                        }

                        isBookmarkLoading = true
                        // Shows the bookmark as cleared before the server answers.
                        // A failed removal below restores it.
                        setBookmarkBtn(false)

                        val removeBookmarkStateFlow = bookmarkViewModel.deleteSingleBookmark(videoId, BookMarkType.Video)
                        // Success shows the removal dialog; an error toasts and marks the button
                        // bookmarked again. The event is logged after the flow completes, under
                        // the name bookmark_add with tap_element "remove", which is what sets it
                        // apart from adding.
                        removeBookmarkStateFlow.collectLatest { result ->
                            isBookmarkLoading = false
                            if (result is Result.Success) {
                                bookmarkUtil?.showBookmarkDialog(activity, BookMarkAction.Remove, BookMarkType.Video)
                            } else if (result is Result.Error) {
                                Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                                setBookmarkBtn(true)
                            }
                        }
                        firebaseLogUtil.clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "video")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", columnName)
                            .putString("tap_element", "remove")
                            .putString("event_id", "9114")
                            .logEvent("bookmark_add")

                    }
                }
            } else {
                bookMarkLoginAlertDialog()
            }
        } else {
            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    fun setUpTimer(){
        // Any running timer is cancelled, and a new one counts down from the remaining countDown
        // in 100 ms ticks.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDown, 100) {
            override fun onTick(millisUntilFinished: Long) {
                countDown = millisUntilFinished

                // progress is the remaining time in tenths of a second. For example, 7450 ms gives
                // progress 74, a bar at 100 - 74 = 26, and a label of 1 + 74 / 10 = 8, using
                // whole-number division.
                val progress = countDown / 100
                binding.progressBarToday.setProgress((100 - (progress)).toInt())
                binding.tvProgressCountDown.text = (1+progress/10).toInt().toString()
            }

            // At zero the label reads "0" and a mission ticket is requested from the view model.
            override fun onFinish() {
                binding.tvProgressCountDown.text = "0"
                videoDetailViewModel.getMissionTicket()
            }
        }
        countDownTimer?.start()
    }

    fun getDepulicateMap(list: List<UrlModel>, depulicateDesc: String, depulicateIndexList: List<Int>): HashMap<Int, String?> {

        // Pairs the repeated descriptions with positions in order: the n-th model with this
        // description goes to the n-th position. For example, two "here" models with links L1 and
        // L2 at positions [5, 20] give {5: L1, 20: L2}. More positions than models throws
        // IndexOutOfBoundsException.
        val urlModelListWithDepulicate = list.filter {
            it.urlDesc == depulicateDesc
        }

        val regetDescTagLink: HashMap<Int, String?> = HashMap()

        for ((index, tagIndex) in depulicateIndexList.withIndex()) {
            regetDescTagLink[tagIndex] = urlModelListWithDepulicate[index].urlLink
        }

        return regetDescTagLink
    }

    fun enterSpecificUrl(url: String) {
        // Only http and https URLs act; any other scheme is ignored. Video links open the video
        // page, article links open the article, and anything else opens a web view.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (UrlUtil.isHKETVideoLink(url)) {
                val video_time = if (url.contains("&t=")) {
                    // Takes the value of the "&t=" parameter, up to the next "&". If that value is
                    // not entirely digits, the start time falls back to 0.
                    val timeString = url.substringAfter("&t=").substringBefore("&")
                    // For example, "...&t=90&x=1" gives 90, "&t=abc" gives 0, and a URL without
                    // "&t=" starts at 0.
                    timeString.toLongOrNull() ?: 0L
                } else {
                    0L
                }

                var navigation = ToPageUtil.getNavigationResult(requireContext(), url)
                // A missing id becomes the text "null", because toString is called on the nullable
                // id. The article path below does the same.
                val videoId = navigation?.data?.content?.video?.videoInformation?.id.toString()

                ToPageUtil.goVideoDetailPage(
                    requireActivity(),
                    videoId,
                    false,
                    video_time,
                    false
                )
            } else if (UrlUtil.isHKETArticleLink(url)) {
                val navigation = ToPageUtil.getNavigationResult(requireContext(), url)
                Log.d(TAG, "isHKETArticleLink navigation=$navigation")
                val articleId = navigation?.data?.content?.article?.articleInformation?.id.toString()
                val sectionId = navigation?.data?.content?.article?.articleInformation?.source?.sectionId?:""
                ToArticleUtil.articleIdToArticle(
                    mContext,
                    articleId,
                    sectionId,
                    "",
                    ""
                )

            } else {
                ToPageUtil.openWebView(mContext, url)
            }
        }
    }

    override fun onLoginSuccess() {
        // Hides the reward notification and resumes playback, then asks whether a mission is
        // available for this channel, section and video; every emission of true shows the
        // notification again.
        super.onLoginSuccess()
        binding.videoDetailDescLayout.loyaltyRewardNotification.visibility = View.GONE
        playerManager?.onVideoResume()
        videoContentModel?.let {
            lifecycleScope.launch {
                videoDetailViewModel.isMissionAvailable(
                    it.videoInformation.source.channelId,
                    it.videoInformation.source.sectionId,
                    it.videoInformation.id.toString()
                ).collect { isAvailable ->
                    if (isAvailable) {
                        binding.videoDetailDescLayout.loyaltyRewardNotification.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun initOnBackPressed() {
        // Registered with enabled set to false and tied to this fragment's lifecycle, so it takes
        // over back presses only once it is enabled. When videoList is null, a handled back press
        // does nothing.
        requireActivity().onBackPressedDispatcher.addCallback( this, false ) {
            if (videoList != null) {
                EventBus.getDefault().post(svpPlayerViewModel.setDetailReturnData((videoList as ArrayList<VideoSegments>),videoId, playerManager?.seekTime?.toInt() ?: 0))
                if (isVideoBottomSheet) {
                    close()
                    isClickCloseButton = true
                } else if (isSVPPlayer) {
                    navBack()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun initLoyaltyRewardNotificationLayout(item: LoyaltyMissionItem) {
        binding.videoDetailDescLayout.loyaltyRewardNotification.let {
            // Shown only to logged-out users. The button background follows the "styleTwo" skin
            // preference, and the title, subtitle and score come from the mission item.
            if (LoginUtil.isLogin()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
            if (preferencesUtils.getSkinChange() == "styleTwo") {
                binding.videoDetailDescLayout.tvGetPoint.background = ContextCompat.getDrawable(it.context, R.drawable.round_red_radius_padding_button)
            } else {
                binding.videoDetailDescLayout.tvGetPoint.background = ContextCompat.getDrawable(it.context, R.drawable.mission_operation_button)
            }
            binding.videoDetailDescLayout.tvTitle.text = item.itemTitle
            binding.videoDetailDescLayout.tvDesc.text = item.itemSubTitle
            if (item.itemScore.toString().isNotEmpty()) {
            binding.videoDetailDescLayout.missionScore.text = item.itemScore.toString()
            }

            // When the user is not logged in, a tap logs two events and opens the login screen
            // with request code 0, whose result onActivityResult handles. When logged in, a tap
            // does nothing.
            binding.videoDetailDescLayout.tvGetPoint.setOnClickListener { _ ->
                if (!LoginUtil.isLogin()) {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", videoId)
                        .putString("title", headline)
                        .putString("source_sec", sectionName)
                        .putString("content_import", contentImport)
                        .putString("program", columnName)
                        .putString("main_tab", sectionName)
                        .putString("widget_name", item.itemId)
                        .putString("tap_element", item.itemId)
                        .putString("event_id", "9092")
                        .logEvent("mission_popup_tap")
                    firebaseLogUtil.clear()
                        .putString("screen_name", "sign_up")
                        .putString("main_tab", "登入/註冊")
                        .putString("source", "article")
                        .putString("event_id", "9092")
                        .logEvent()
                    val intent = Intent(it.context, UserLoginRegActivity::class.java)
                    intent.putExtra("videoId", videoId)
                    startActivityForResult(intent,0)
                }
            }
        }
    }

    // Saves the current video to the viewing history.
    internal fun initRecommender() {
        // Records the view only when there is an id, under type "video" with the current channel
        // id ("" before content loads).
        if (videoId.isNotEmpty()) {
            Log.d(TAG, "putHistory4: channelId=$channelId, videoId=$videoId")
            videoDetailViewModel.putHistory4(mContext, channelId, videoId, "video")
        }
    }

    // This function checks if the screen is in portrait mode based on the current orientation.
    private fun isVertical(currentOrientation: Int): Boolean {
        // Portrait means 0 up to 20 degrees or 340 up to 360. Angles in between belong to neither
        // band, which is what gives the listener its dead zone.
        return ((currentOrientation >= 0 && currentOrientation < 21) || (340 <= currentOrientation && currentOrientation < 361))
    }

    // This function checks if the screen is in landscape mode based on the current orientation.
    private fun isHorizontal(currentOrientation: Int): Boolean {
        // Landscape means 80 up to 100 degrees or 260 up to 280, the bands on either side of a
        // sideways device.
        return ((80 <= currentOrientation && currentOrientation < 101) || (260 <= currentOrientation && currentOrientation < 281))
    }

    protected override fun lazyLoad() {
    }

    // Shows the loyalty error message that matches the given code
    fun showErrorMessage(errorCode: ErrorMessageCode) {
        // Every loyalty entry whose code matches shows its own toast, so duplicates give several
        // toasts. Without stored messages nothing is shown.
        PreferencesUtils.getInstance(context).errorMessage?.loyalty?.forEach {
            if (it.errorCode == errorCode.errorCode) {
                Toast.makeText(context, it.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each player event first goes through PlayerLogCallback's logging. Then the mute and
     * full-screen flags are stored, the error text is hidden, and the status is posted to the view
     * model; postValue delivers later and may merge quick updates, so observers can miss
     * intermediate statuses.
     */
    inner class PlayerManagerCallBack(firebaseLogUtil: FirebaseLogUtil) :
        PlayerLogCallback(firebaseLogUtil) {
        override fun playerCallBack(
            playerStatus: PlayerStatus,
            isFullScreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
            videoLogInfo: VideoLogInfo
        ) {
            super.playerCallBack(
                playerStatus,
                isFullScreen,
                startPosition,
                position,
                isMute,
                videoLogInfo
            )
            this@VideoDetailFragment.isVideoMute = isMute
            this@VideoDetailFragment.isFullScreenOpen = isFullScreen
            binding.tvVideoErrorDesc.visibility = View.GONE
            videoDetailViewModel.videoPlayStatus.postValue(playerStatus)

            Log.d(TAG, "isFullScreen playerStatus,$playerStatus")
            when (playerStatus) {
                // Resets the mission timer to a full 10000 ms, with an empty bar and a label of
                // "10", and hides the points layout.
                PlayerStatus.NOT_STATUS -> {
                    countDown = 10000
                    binding.progressBarToday.progress = 0
                    binding.tvProgressCountDown.text = "10"
                    binding.clMissionRewardPointLayout.visibility = View.INVISIBLE
                }

                PlayerStatus.ON_LOAD_COMPLETION -> {
                    Log.d(TAG, "onLoadComplete isLive ${this@VideoDetailFragment.isLive}")
                    checkForShowLiveIcon(this@VideoDetailFragment.isLive)
                }

                PlayerStatus.ON_START, PlayerStatus.ON_RESUME -> {
                    // For logged-in users with an available mission, playing shows the points
                    // popup when it is hidden and restarts the timer from the remaining countDown.
                    if (loginUtil.isLogin()) {
                        videoDetailViewModel.missionItem.value?.let {
                            if (binding.clMissionRewardPointLayout.visibility == View.INVISIBLE && it.isAvailable) {
                                showMissionAnimation()
                            }
                        }

                        videoDetailViewModel.missionItem.value?.let {
                            if (it.isAvailable) {
                                setUpTimer()
                            }
                        }
                    }


                    isPlaying = true
                    this@VideoDetailFragment.isPlayerOnCompletion = false

                }

                // Cancels the mission timer while countDown keeps the remaining time, so the next
                // ON_START or ON_RESUME continues from there.
                PlayerStatus.ON_PAUSE -> {
                    isPlaying = false
                    countDownTimer?.cancel()
                }

                PlayerStatus.FULLSCREEN -> {
                    // Entering full screen sets up the full-screen chat and buttons, hides the
                    // header, and asks for sensor landscape. Leaving shows the header, closes the
                    // overlay, hides both player buttons and scrolls the portrait chat to the
                    // bottom.
                    if (isFullScreenOpen) {
                        initFullScreenChatRoomData()
                        hideHeader()
                    }
                    else showHeader()

                    if (isFullScreenOpen) requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else {
                        isChatRoomCalled = false
                        hideFullScreenChatRoom()

                        playerManager?.hideExoChatRoomBtn()
                        playerManager?.hideExoShareBtn()
                        hideAndDisableVideoLeftOnClick()
                        chatroomScrollToBottom(false)
                    }
                }

                PlayerStatus.ON_COMPLETION -> {
                    // A finished live stream fetches the content again, while other videos start
                    // the auto-play countdown. isPlaying is cleared after either one.
                    this@VideoDetailFragment.isPlayerOnCompletion = true
                    if (isLive) {
                       initFetch()
                    }
                    else showAutoPlayLayout()
                    isPlaying = false

                }

                PlayerStatus.ON_VIDEO_ERROR -> {
                    // Shows the error text and lets the manager show its error state. The next
                    // callback hides the text again.
                    binding.tvVideoErrorDesc.visibility = View.VISIBLE
                    playerManager?.videoDetailVideoError()
                    isPlaying = false

                }

                else -> {}
            }

        }

        override fun setVideoSpeedFirebase(speedType: Float?) {
            // Maps the three known speeds to labels; any other value, null included, is logged as
            // "1".
            val mSpeed: String = when (speedType) {
                PlayerManager.ONE_SPEED -> "1" // Normal
                PlayerManager.TWO_SPEED -> "2"
                PlayerManager.ONE_AND_HALF_SPEED -> "1.5"
                else -> "1" // Normal
            }

            this@VideoDetailFragment.firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("content_id", videoId)
                .putString("title", headline)
                .putString("content_import", contentImport)
                .putString("source_sec", sectionName)
                .putString("bot_tab", "新聞")
                .putString("program", columnName)
                .putString("article_id", "")
                .putString("section_id", sectionId)
                .putString("main_tab", sectionName)
                .putString("tap_element", mSpeed)
                .putString("event_id", "9072")
                .logEvent("play_speed")
        }
    }

    /**
     * The chatroom service may call these from other threads, so every view change is launched on
     * the main dispatcher in lifecycleScope. Work that arrives after the fragment is destroyed is
     * dropped.
     */
    inner class VideoDetailChatroomCallback: ChatroomCallback {
        override fun onConnect(
            chatroomConfig: ChatroomConfig,
            messages: List<ChatroomMsg>,
            pinedMessages: List<ChatroomMsg>,
        ) {
            // The binding is read before the coroutine starts, so the connect handler works with
            // the binding that existed when the event came in.
            val binding = this@VideoDetailFragment.binding
            Log.d("ChatroomService", "onConnect $messages")
            // The service takes its minimum interval between messages from the server's config.
            chatroomService?.messageMinInterval = chatroomConfig.messageMinInterval
            lifecycleScope.launch(Main) {
                onConnectChatroom(binding, messages, pinedMessages)
            }
        }

        override fun onMessage(message: ChatroomMsg) {
            lifecycleScope.launch(Main) {
                handleChatroomMessage(message)
            }
        }

        /**
         * Logs chatroom_message_send with the current orientation, then an unnamed screen event
         * with the same parameters after a clear().
         */
        override fun onMessageSent(message: String) {
            chatRoomLogUtil.clear()
            chatRoomLogUtil.putString(
                "screen_name",
                "video_chatroom"
            )
            chatRoomLogUtil.putString(
                "content_type",
                "live"
            )
            chatRoomLogUtil.putString(
                "screen_orientation",
                screenOrientation
            )
            chatRoomLogUtil.putString(
                "content_id",
                videoId
            )
            chatRoomLogUtil.putString(
                "title",
                headline
            )
            chatRoomLogUtil.putString(
                "content_import",
                contentImport
            )
            chatRoomLogUtil.putString(
                "source_sec",
                sectionName
            )
            chatRoomLogUtil.putString("program", columnName)
            chatRoomLogUtil.logEvent("chatroom_message_send")

            chatRoomLogUtil.clear()
            chatRoomLogUtil.putString(
                "screen_name",
                "video_chatroom"
            )
            chatRoomLogUtil.putString(
                "content_type",
                "live"
            )
            chatRoomLogUtil.putString(
                "screen_orientation",
                screenOrientation
            )
            chatRoomLogUtil.putString(
                "content_id",
                videoId
            )
            chatRoomLogUtil.putString(
                "title",
                headline
            )
            chatRoomLogUtil.putString(
                "content_import",
                contentImport
            )
            chatRoomLogUtil.putString(
                "source_sec",
                sectionName
            )
            chatRoomLogUtil.putString("program", columnName)
            chatRoomLogUtil.logEvent()
        }

        override fun onRealTimeCount(viewCount: Int) {
        }

        override fun onDelete(messageTimeIdList: List<String>) {
            lifecycleScope.launch(Main) {
                onDeleteUi(messageTimeIdList)
            }
        }

        override fun onPin(message: ChatroomMsg) {
            lifecycleScope.launch(Main) {
                onChatroomPin(message)
            }
        }

        override fun onUnPin(messageTimeIdList: List<String>) {
            lifecycleScope.launch(Main) {
                onUnPinUi()
            }
        }

        /**
         * The chatroom layout is captured before launching, as in onToggle and onError, so the UI
         * handler gets the binding that was current when the event arrived.
         */
        override fun onClose() {
            val chatroomLayout = binding.chatroomLayout
            lifecycleScope.launch(Main) {
                onCloseUi(chatroomLayout)
            }
        }

        override fun onToggle(isOn: Boolean) {
            val chatroomLayout = binding.chatroomLayout
            lifecycleScope.launch(Main) {
                onToggleUi(isOn, chatroomLayout)
            }
        }

        override fun onError(name: String, status: Int, message: String) {
            val chatroomLayout = binding.chatroomLayout
            lifecycleScope.launch(Main) {
                onErrorUi(name, chatroomLayout)
            }
        }

        override fun onConnectionError() {
            lifecycleScope.launch(Main) {
                handleConnectionError()
            }
        }
    }

    // endregion

    companion object {
        const val LIMIT_LINE = 2

        /**
         * Creates the fragment without arguments, so initArgument keeps every default, including
         * an empty videoId.
         */
        fun newInstance(): VideoDetailFragment {
            return VideoDetailFragment()
        }
    }
}
