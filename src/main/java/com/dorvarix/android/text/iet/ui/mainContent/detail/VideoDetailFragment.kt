package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.service.chatroom.ChatroomAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomBoxAdapter
import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
open class VideoDetailFragment : Hilt_VideoDetailFragment(), AppBarLayout.OnOffsetChangedListener{

    /**
     * Both fields have the same type and no qualifier, so Hilt fills them from the same
     * FirebaseLogUtil binding.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var chatRoomLogUtil: FirebaseLogUtil

    lateinit var showMuted: VideoMutedPopupUtil

    var mContext: Context? = null
    protected val TAG = getClassName()
    var playerManager: PlayerManager? = null

    var videoContentModel: VideoContentModel? = null
    var videoId: String = ""
    protected var notificationPush = false
    protected var notificationCreateTimes: String = ""
    protected var deeplink = false
    protected var videoList: List<VideoSegments>? = null
    protected var currentVideoSegments: VideoSegments? = null
    /**
     * Stays at -1 until a playlist position is chosen.
     */
    private var currentPlayListPosition = -1
    var isPlayerADLoaded = false
    var isPlaying = false
    var autoPlayLayout: View? = null
    var liveIconLayout: View? = null
    var isDescriptionOpen = false
    var mOrientationListener: OrientationEventListener? = null
    val relatedVideoFragmentList: MutableList<RelatedVideoFragment> = mutableListOf()
    var screenOrientation = "portrait"
    lateinit var binding: VideoDetailFragmentBinding
    private var isDetailPageClosed = true
    private var volume = 0.5f
    private var floatVideoPlayback = 1.0f
    private var isFirstTimeFireRewardNotificationLog: Boolean = true
    var isVideoBottomSheet = false
    var isClickCloseButton = false
    var countDownTimer: CountDownTimer? = null
    private var playNextTimer: CountDownTimer? = null
    var videoUrl = ""
    var adUrl = ""
    private var useRemoteConfig = false
    protected var isSVPPlayer = false
    var isPlayerOnCompletion: Boolean = false
    private var videoBottomSheetDialogCallback: VideoBottomSheetDialogCallback? = null
    private var videoCallback: GetAsyncTask.GetAsyncCallback? = null
    private var writeError: String = ""
    private var appBarIsExpanded: Boolean = true
    /**
     * 10000 ms is 10 seconds when used as a CountDownTimer duration.
     */
    var countDown: Long = 10000
    private var currentOrientation = 0
    private var contentPosition: Long = 0
    private var playfiveSecond = true

    companion object {
        /**
         * No arguments bundle is set, so fields such as videoId must be assigned after creation.
         */
        fun newInstance(): VideoDetailFragment {
            val videoDetailFragment = VideoDetailFragment()
            return videoDetailFragment
        }
        const val LIMIT_LINE = 2
    }

    var currentPlayList = 0
    var isFullScreenOpen = false

    private lateinit var playerCallback: PlayerLogCallback
    // fullscreen chatroom start //
    private lateinit var fullscreenChatRoomLayout: ConstraintLayout
    lateinit var messageTextBox: ConstraintLayout
    lateinit var fullScreenRefreshChatRoom: LinearLayout
    lateinit var fullScreenPinnedMessage: LinearLayout
    private lateinit var articleDetailSrc: ArticleDetailSrc

    var isLive: Boolean = false
    var refresh = false
    var hasChatroom: Boolean = false
    var chatRoomBoxRecyclerView: RecyclerView? = null
    var preferencesUtils: PreferencesUtils? = null
    lateinit var fullScreenTextMessage: TextView
    lateinit var fullScreenTextMessageIcon: TextView
    var chatRoomBoxAdapter: ChatroomBoxAdapter? = null
    // fullscreen chatroom end //

    private var isAutoPlayNextVideo = false
    private lateinit var chooseCondition: ConstraintLayout
    private lateinit var timeRange: Spinner
    private lateinit var displayResult: Button
    private var defaultSelection = 0
    var liveChatInfo: LiveChatInfo? = null
    var chatroomAdapter: ChatroomAdapter? = null
    var chatroomService: ChatroomService? = null
    val chatroomViewModel: ChatroomViewModel by viewModels()

    private var readPermission = true
    private var writePermission = true

    var onErrorMessage = ""

    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Activity-scoped like videoDetailViewModel. The view models declared with viewModels() are
     * cleared with this fragment.
     */
    private val svpPlayerViewModel: SvpPlayerViewModel by activityViewModels()
    internal val loyaltyViewModel: LoyaltyViewModel by viewModels()

    private var isFullScreenChatRoomOpen = false
    private var isLaunched = false
    var isBookmarkLoading = false
    private var currentFilterText = ""
    /**
     * Index 0 is the entry that matches defaultSelection = 0.
     */
    private val filterText = arrayOf(
            "", "today", "7d", "1m", "1y"
    )
    private val defaultHeaderTitleString = "hket 影片"
    private var isVideoMute = false

    lateinit var bookmarkUtil: BookmarkUtil
    private var isChatRoomCalled = false

    /**
     * Activity-scoped, so it is shared with other fragments in the same activity and outlives this
     * fragment's recreation.
     */
    val videoDetailViewModel: VideoDetailViewModel by activityViewModels()
    private val videoSectionViewModel: VideoSectionViewModel by viewModels()
    val bookmarkViewModel: BookmarkViewModel by viewModels()

    /**
     * Launched in the fragment's lifecycleScope, so an unfinished share is cancelled when the
     * fragment is destroyed.
     */
    private var shareVideoOnClickListener = View.OnClickListener {
        Log.d(TAG, "exo share button clicked!")
        lifecycleScope.launch {
            shareVideo(this@VideoDetailFragment)
        }

    }

    /**
     * The callback is declared below this listener, but the lambda only reads it on click, after
     * construction has initialised every property.
     */
    private var messageBoxOnClickListener = View.OnClickListener {
        chatroomService?.showInputLayout(fullScreenSendMessageCallBack, videoId)
    }

    private val fullScreenSendMessageCallBack: ChatroomService.SentMessageInterface =
            object : ChatroomService.SentMessageInterface {
                override fun onMessageSend(message: String, postId: String) {
                }
            }

    /**
     * Runs at construction, before the fragment is attached, so the login state is read once per
     * instance, at that moment.
     */
    init {
        if (!LoginUtil.isLogin()) {
            initEventBusRegister()
        }
    }
}
