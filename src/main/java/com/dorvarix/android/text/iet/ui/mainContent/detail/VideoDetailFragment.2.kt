package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.service.chatroom.ChatroomAdapter
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil.Companion.logFirebaseEvent
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil.openWebView
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment(), AppBarLayout.OnOffsetChangedListener {
    private val TAG: String = getClassName()
    private var deeplink: Boolean = false
    var defaultSelection: Int = 0
    private var videoBottomSheetDialogCallback: VideoBottomSheetDialogCallback? = null
    private var notificationPush: Boolean = false
    /**
     * This starts as true and stays true until the first onResume; each onPause sets it back.
     */
    private var isDetailPageClosed: Boolean = true
    private val defaultHeaderTitleString: String = ""
    private var contentPosition: Long = 0

    private var videoList: List<VideoSegments>? = null
    private var mOrientationListener: OrientationEventListener? = null
    private var countDownTimer: CountDownTimer? = null
    private var playNextTimer: CountDownTimer? = null
    /**
     * This is the playback speed, and it defaults to normal speed (1.0) when no argument is given.
     */
    private var floatVideoPlayback = 1.0f

    internal lateinit var bookmarkUtil: BookmarkUtil
    internal lateinit var chatroomAdapter: ChatroomAdapter
    private var isClickCloseButton: Boolean = false
    private var isLaunched: Boolean = false
    internal var isLive: Boolean = false
    private var isPlaying: Boolean = false
    private var isSVPPlayer: Boolean = false
    private var isVideoBottomSheet: Boolean = false
    internal lateinit var mContext: Context
    private var playerManager: PlayerManager? = null
    internal lateinit var preferencesUtils: PreferencesUtils
    var videoId: String = ""
        private set
    private var notificationCreateTimes: String = ""

    private val bookmarkViewModel: BookmarkViewModel by viewModels()

    companion object {
        fun newInstance(): VideoDetailFragment {
            return VideoDetailFragment()
        }
    }

    fun setVideoBottomSheetDialogCallback(videoBottomSheetDialogCallback: VideoBottomSheetDialogCallback) {
        this.videoBottomSheetDialogCallback = videoBottomSheetDialogCallback
    }

    override fun onResume() {
        super.onResume()
        isDetailPageClosed = false
        playerManager?.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        isDetailPageClosed = true
        playerManager?.onVideoPause()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        super.onDestroyView()
        // Both timers are cancelled together with the view, so neither keeps running after the
        // binding's view is gone.
        countDownTimer?.cancel()
        playNextTimer?.cancel()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        // In bottom-sheet mode the player is left unreleased when this fragment is destroyed.
        if (!isVideoBottomSheet) playerManager?.release()
        mOrientationListener?.disable()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgument()
    }

    private fun initArgument() {
        arguments?.let {
            videoId = it.getString("videoId", "")
            notificationPush = it.getBoolean("notificationPush", false)
            notificationCreateTimes = it.getString("notificationCreateTimes", "")
            deeplink = it.getBoolean("deeplink", false)
            floatVideoPlayback = it.getFloat("floatVideoPlayback", 1.0f)
            contentPosition = it.getLong("contentPosition", 0L)
            isPlaying = it.getBoolean("isPlaying", false)
            // The bundle is emptied once read, so any later read of these arguments finds no keys
            // and every field falls back to its default, with videoId becoming empty.
            it.clear()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // mContext is assigned here because onViewCreated and the init steps read it, and it is
        // lateinit.
        mContext = requireContext()
        binding = VideoDetailFragmentBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@VideoDetailFragment
                viewModel = videoDetailViewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        bookmarkUtil = BookmarkUtil()
        binding.appBar.addOnOffsetChangedListener(this)
        (activity as? MainActivity)?.run {
            svpPlayerCreator?.hideVideoBanner()
            mLiveBannerUtil?.closeLiveBanner()
        }
        // These run in order, with the fetch last, so the observers, header, views and listeners
        // are in place before any content arrives.
        isLaunched = true
        // Swipe starts disabled, before initSwipe runs.
        binding.videoDetailLaySwipe.isEnabled = false
        initObserver()
        initHeader()
        // initView creates the lateinit chatroomAdapter, so it must run before anything that reads
        // it.
        initView()
        initListener()
        initSwipe()
        initMission()
        setOrientationEventListener()
        setFullScreenChatRoomLayout()
        setFullScreenChatRoomAdapter()
        initFetch()
    }

    private fun initMission() {
        Log.d(TAG, "initMission")
        loyaltyViewModel.postShareMissions()
        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and added
        // again on each onViewCreated.
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                LoyaltyMissionCreator(
                    requireContext(), true, false, adUtil, requireActivity(),
                )
                    .showCompletePopup(loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: "")
            }
        }
    }

    internal fun initFetch() {
        Log.d(TAG, "initFetch $videoId")
        lifecycleScope.launch {
            // This is launched in the fragment's lifecycleScope, not the view's. Each call adds a
            // collector that lives until the fragment is destroyed, and collectLatest drops the
            // work for an older value when a newer one arrives.
            videoDetailViewModel.getVideoContentResponse(videoId).collectLatest(videoContentCollector(this@VideoDetailFragment))
        }
    }

    internal fun initCtaButton() {
        with(binding) {
            // A null ctaButton hides the view. A non-null one is always shown, but it only gets a
            // click listener when its url is non-empty.
            ctaButton?.let {
                ctaText.text = it.name.toString()
                if (it.url.isNullOrEmpty().not()) {
                    ctaButtonView.setOnClickListener { view ->
                        val url = Uri.decode(it.url)
                        firebaseLogUtil
                            .logFirebaseEvent(
                                "9127", "cta_tap",
                                if (isLive) "live" else "video",
                                "video_detail", videoId, headline,
                                contentImport, sectionName,
                                contentHKKind = "TV",
                                contentHKDetail = it.url,
                                contentHKDetailParent = columnName,
                                screenOrientation = "landscape"
                            )
                        requireContext().openWebView(url)
                    }
                }
                ctaButtonView.visibility = View.VISIBLE
            } ?: run { ctaButtonView.visibility = View.GONE }
        }
    }

    private fun initHeader() {
        with(binding) {
            if (isVideoBottomSheet) {
                TTFUtil.setTTFView(headerBack, '\ue904', this@VideoDetailFragment.resources)
            } else {
                TTFUtil.setTTFView(headerBack, '\ue918', this@VideoDetailFragment.resources)
            }

            headerBack.setOnClickListener() {
                if (isSVPPlayer) {
                    // The seek time is passed as an Int, and it is 0 when there is no player.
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
                    // Both events share event_id 3014. The first uses the default event name and
                    // the second uses back_miniplayer.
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
                    // The return data is posted before the activity finishes, so a subscriber
                    // receives it first.
                    EventBus.getDefault().post(returnData)
                    activity?.finish()
                }
                // The "back" event is logged after every branch. Any exception from logging is
                // printed and swallowed, so it never stops the back action.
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
            headerTitle.text = defaultHeaderTitleString
        }
    }

    private fun initView() {
        with(binding) {

            chatroomAdapter = ChatroomAdapter()
            chatroomLayout.chatroomMsgRecyclerView.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = chatroomAdapter
            }
        }
    }

}
