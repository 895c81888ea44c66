/*
 * Plays a vertically paged list of portrait videos, one item per page, and runs a "watch for
 * points" loyalty mission on top of it. onCreate reads the arguments and preferences, and
 * onViewCreated builds the adapter, fetches the first page and starts the share mission. The
 * adapter then reports each page that swipes in through portraitCallBack, which updates
 * currentVideo, currentVideoViewHolder and videoId and re-registers the mission observers. Player
 * status events start or pause a single CountDownTimer that shares the remaining time in
 * countDown. When that timer finishes it asks the view model for a ticket, and pointResult then
 * shows either the success layout or the failure layout.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.video.VideoPortraitDetailDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView
import com.dorvarix.android.text.iet.widget.recyclerView.VideoPortraitAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentPortraitListingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class VideoPortraitFragment : Hilt_VideoPortraitFragment() {

    /**
     * Used as the log tag for every Log call in this fragment.
     */
    val TAG = className

    /**
     * These four view models are scoped to this fragment and live only as long as it does, while
     * videoDetailViewModel below is shared with the host activity.
     */
    internal val viewModel: VideoPortraitViewModel by viewModels()
    internal val shareMessageViewModel: ShareMessageViewModel by viewModels()
    internal val loyaltyViewModel: LoyaltyViewModel by viewModels()
    internal val bookmarkViewModel: BookmarkViewModel by viewModels()
    /**
     * The scroll listener checks this flag before it launches loadMoreVideos at the end of the
     * list.
     */
    internal var canLoadMoreArticle = true
    internal var pageNo = 1
    internal var totalPage = 10
    /**
     * Starts empty and is set from the arguments in getArg, then replaced by the visible video's
     * id on each onSwipeIn; the first fetch, the mission lookup and the login intent all read it.
     */
    internal var videoId : String = ""
    private var fromWhere = ""
    /**
     * Milliseconds left on the mission countdown, with 10000 meaning a full 10 seconds. It is
     * updated on every tick, so after a pause setUpTimer resumes from the remaining time rather
     * than starting over.
     */
    private var countDown : Long = 10000
    /**
     * Keyed by video id, so the mission_popup event is logged at most once per video while this
     * fragment lives; when currentVideo is null the key is the empty string.
     */
    private var hasShownGetPointBtnMap = mutableMapOf<String, Boolean>() //to check if the getPointBtn show before, if user still on the same videoDetail.
    private lateinit var binding: FragmentPortraitListingBinding
    private var mActivity: Activity? = null
    internal lateinit var mContext: Context
    /**
     * Both stay null until the adapter's first onSwipeIn, so the mission and logging code falls
     * back to empty strings until then.
     */
    private var currentVideo: VideoPortraitDetailDisplayModel? = null
    private var currentVideoViewHolder: VideoPortraitAdapter.VideoPortraitDetailViewHolder? = null
    // analytics,
    @Inject lateinit var firebaseLogUtil: FirebaseLogUtil
    @Inject lateinit var preferencesUtils: PreferencesUtils
    /**
     * Read in onCreate and passed to BookmarkUtil; bookmarkUtil has to exist before initView,
     * because the adapter is constructed with it.
     */
    private var useRemoteConfig = false
    internal lateinit var bookmarkUtil : BookmarkUtil
    internal var isBookmarkLoading = false
    /**
     * The latest status reported by the player listener. initVideoMission reads it so that the
     * timer is started only while a video is actually playing.
     */
    private var currentPlayerStatus : PlayerManager.PlayerStatus? = null
    /**
     * Only one timer is kept; each start cancels the previous one, so two countdowns never run at
     * the same time.
     */
    private var countDownTimer : CountDownTimer? = null

    val videoDetailViewModel: VideoDetailViewModel by activityViewModels()

    private lateinit var articleDetailSrc: ArticleDetailSrc

    /**
     * Forwards the fragment's resume and pause to the recycler view, which controls the embedded
     * player.
     */
    override fun onResume() {
        super.onResume()
        binding.rvPortraitVideoPlayer.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.rvPortraitVideoPlayer.onPause()
    }

    /**
     * Must finish before onViewCreated, because initView needs bookmarkUtil and initFetch needs
     * the videoId that getArg sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        mContext = requireContext()

        useRemoteConfig = preferencesUtils.getUseRemoteConfig()
        articleDetailSrc = preferencesUtils.getArticleDetailSrc()
        bookmarkUtil = BookmarkUtil(useRemoteConfig, articleDetailSrc)

        getArg()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentPortraitListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initView has to run before initFetch, since initFetch casts the adapter that initView
     * installs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        checkShowGuideView()
        initFetch()
        initShareMission()
    }

    /**
     * Requests the share missions and shows the completion popup on success; the score comes from
     * missionItem and is an empty string if no item is loaded.
     */
    private fun initShareMission()
    {
        Log.d(TAG, "initShareMission")
        loyaltyViewModel.postShareMissions()
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner)
        {
            when (it)
            {
                is Result.Success ->
                {
                    LoyaltyMissionCreator(requireContext(), adUtil = adUtil, activity = requireActivity()).showCompletePopup(loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: "")
                }

                is Result.Error ->
                {
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on every swipe-in and after a successful login. Each LiveData's observers are removed
     * before observing again, so repeated calls do not stack duplicate observers on the view
     * lifecycle.
     */
    private fun initVideoMission()
    {
        Log.d(TAG, "initVideoMission")
        // Cancels any countdown still running for the previous video, so its remaining time does
        // not carry over.
        resetVideoMission()
        viewModel.getMissionListById(currentVideo?.channelId ?: "", currentVideo?.sectionId ?: "", videoId)
        viewModel.missionItem.removeObservers(viewLifecycleOwner)
        viewModel.missionItem.observe(viewLifecycleOwner)
        {
            Log.d(TAG, "viewModel.missionItem.observe: " + it)
            // Logged-out users see the redeem button, which leads to login; logged-in users have
            // it hidden.
            if (it != null)
            {
                if (!loginUtil.isLogin())
                {
                    setMissionGetPointBtn(true, it.itemId)
                }
                else
                {
                    setMissionGetPointBtn(false)
                }
                Log.d(TAG, "currentPlayerStatus: " + currentPlayerStatus)
                Log.d(TAG, "binding.clMissionRewardPointLayout.visibility: " + binding.clMissionRewardPointLayout.visibility)
                if (it.isAvailable == true)
                {
                    // The timer is started only when the reward layout is still hidden and the
                    // player is in ON_START or ON_RESUME; otherwise the player listener starts it
                    // later.
                    if (loginUtil.isLogin() && binding.clMissionRewardPointLayout.isInvisible && (currentPlayerStatus == PlayerManager.PlayerStatus.ON_START || currentPlayerStatus == PlayerManager.PlayerStatus.ON_RESUME))
                    {
                        showMissionAnimation()
                        setUpTimer()
                    }
                }
                else
                {
                    binding.clMissionRewardPointLayout.isInvisible = true
                }
            }
            else
            {
                binding.clMissionRewardPointLayout.isInvisible = true
            }
        }
        // Writes the score into both the mission label and the success label.
        viewModel.itemScore.removeObservers(viewLifecycleOwner)
        viewModel.itemScore.observe(viewLifecycleOwner) {
            binding.tvMissionGetPoint.text = it.toString()
            binding.tvSuccessGetPoint.text = it.toString()
        }
        viewModel.pointResult.removeObservers(viewLifecycleOwner)
        viewModel.pointResult.observe(viewLifecycleOwner)
        {
            when (it)
            {
                is Result.Success ->
                {
                    // Resetting to Loading matters because LiveData redelivers its last value to a
                    // newly registered observer. Without it, the next swipe-in would show the same
                    // success or failure again.
                    viewModel.pointResult.postValue(Result.Loading)
                    showSuccessLayout()
                }

                is Result.Error ->
                {
                    viewModel.pointResult.postValue(Result.Loading)
                    showMissionFailLayout(it.errorMsg)
                }

                else -> {}
            }
        }
    }

    /**
     * Example: countDown becomes 10000, so the label reads 10000 / 1000 = "10" and the progress
     * bar goes back to 0.
     */
    private fun resetVideoMission()
    {
        countDown = 10000
        countDownTimer?.cancel()
        binding.progressBarToday.progress = 0
        binding.tvProgressCountDown.text = (countDown / 1000).toString()
    }

    /**
     * The button state is always pushed to the current view holder, but the analytics event is
     * logged only the first time it is shown for a given video.
     */
    private fun setMissionGetPointBtn(isShow: Boolean, missionId: String = "")
    {
        Log.d(TAG, "setMissionGetPointBtn: " + isShow)
        currentVideoViewHolder?.setLoyaltyMissionRedeemButton(isShow)
        if (isShow)
        {
            val videoId = currentVideo?.videoId ?: ""
            if (hasShownGetPointBtnMap[videoId] != true)
            {
                hasShownGetPointBtnMap[videoId] = true
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_detail")
                    .putString("content_type", "video")
                    .putString("screen_orientation", "portrait")
                    .putString("program", currentVideo?.columnName ?: "")
                    .putString("bot_tab", if (fromWhere == "NEWS_MAIN") "新聞" else "TV")
                    .putString("content_id", this.videoId)
                    .putString("title", currentVideo?.headline ?: "")
                    .putString("content_import", currentVideo?.channelNameChi ?: "")
                    .putString("source_sec", currentVideo?.sectionName ?: "")
                    .putString("widget_name", missionId)
                    .putString("event_id", "9120")
                    .logEvent("mission_popup")
            }
        }
    }

    /**
     * The layout is made visible only when the fade-in ends, and clearAnimation then drops the
     * finished animation from the view.
     */
    private fun showMissionAnimation()
    {
        Log.d(TAG, "showMissionAnimation")
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_duration_1s)
        animation.setAnimationListener(object : Animation.AnimationListener
        {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionRewardPointLayout.isVisible = true
                binding.clMissionRewardPointLayout.clearAnimation()
            }
        })
        binding.clMissionRewardPointLayout.startAnimation(animation)
    }

    /**
     * Counts down from the remaining countDown in 100 ms ticks and keeps countDown in step, so
     * ON_PAUSE can cancel the timer and a later call can resume it.
     */
    private fun setUpTimer()
    {
        Log.d(TAG, "setUpTimer")
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDown, 100)
        {
            override fun onTick(millisUntilFinished: Long)
            {
                countDown = millisUntilFinished
                // Integer division maps the 10000..0 ms range onto 0..100. Example: 7350 ms gives
                // 7350 / 100 = 73, so progress is 27.
                binding.progressBarToday.progress = (100 - millisUntilFinished / 100).toInt()
                // Rounds the seconds up. Example: 7350 gives 73 / 10 + 1 = 8, 9950 gives 10, and
                // 50 gives 1; onFinish then writes "0".
                binding.tvProgressCountDown.text = ((millisUntilFinished / 100) / 10 + 1).toInt().toString()
            }

            override fun onFinish()
            {
                binding.tvProgressCountDown.text = "0"
                // Requesting the ticket leads to pointResult, which shows either the success
                // layout or the failure layout. countDown is reset afterwards so the next run is a
                // full 10 seconds.
                viewModel.getMissionTicket()
                countDownTimer?.cancel()
                countDown = 10000
            }
        }.start()
    }

    /**
     * Hides the mission layout, fades in the success layout and logs points_popup with the current
     * video's fields.
     */
    private fun showSuccessLayout()
    {
        binding.clMissionRewardPointLayout.isInvisible = true
        showMissionSuccessAnimation()
        firebaseLogUtil.clear()
            .putString("screen_name", "video_detail")
            .putString("content_type", "video")
            .putString("bot_tab", if (fromWhere == "NEWS_MAIN") "新聞" else "TV")
            .putString("screen_orientation", "portrait")
            .putString("content_id", currentVideo?.videoId ?: "")
            .putString("title", currentVideo?.headline ?: "")
            .putString("content_import", currentVideo?.channelNameChi ?: "")
            .putString("source_sec", currentVideo?.sectionName ?: "")
            .putString("program", currentVideo?.columnName ?: "")
            .putString("event_id", "9122")
            .logEvent("points_popup")
    }

    private fun showMissionFailLayout(errorMsg: String)
    {
        binding.clMissionRewardPointLayout.isInvisible = true
        // An empty message only hides the layout, without showing a popup.
        if (errorMsg.isNotEmpty())
        {
            CommunityUtil.successPopup(requireContext(), errorMsg)
        }
    }

    private fun showMissionSuccessAnimation()
    {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_duration_1s)
        animation.setAnimationListener(object : Animation.AnimationListener
        {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionSuccessLayout.isVisible = true
                // After the fade-in, the success layout stays on screen for 4 seconds before it
                // fades out.
                Handler().postDelayed({ hideMissionSuccessLayout() }, 4000L)
            }
        })
        binding.clMissionSuccessLayout.startAnimation(animation)
    }

    /**
     * The layout is set invisible only after the fade-out finishes, so it stays visible while the
     * animation runs.
     */
    private fun hideMissionSuccessLayout()
    {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out_duration_1s)
        animation.setAnimationListener(object : Animation.AnimationListener
        {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.clMissionSuccessLayout.isInvisible = true
            }
        })
        binding.clMissionSuccessLayout.startAnimation(animation)
    }

    /**
     * An empty or missing KEY_VIDEO_ID leaves videoId unchanged. fromWhere equal to "NEWS_MAIN"
     * makes every event log bot_tab "新聞"; any other value logs "TV".
     */
    private fun getArg(){

        val videoIdFromDeeplink = this.arguments?.getString(KEY_VIDEO_ID, "") ?: ""
        if (videoIdFromDeeplink.isNotEmpty()) {
            Log.d(TAG, "videoId:$videoIdFromDeeplink")
            videoId = videoIdFromDeeplink
        }
        fromWhere = this.arguments?.getString("fromWhere", "") ?: ""

    }
    /**
     * Runs in the fragment's lifecycleScope. On success it submits the list and adds
     * PlayVideoOnLayoutListener to the view tree.
     */
    private fun initFetch() {
        lifecycleScope.launch{
            val result = viewModel.firstFetchData(videoId)
            result.onSuccess {
                (binding.rvPortraitVideoPlayer.adapter as VideoPortraitAdapter).submitList(it)

                binding.rvPortraitVideoPlayer.viewTreeObserver.addOnGlobalLayoutListener(PlayVideoOnLayoutListener(this@VideoPortraitFragment, binding))
            }

            if(result.isFailure){ //TODO : show Error Text View!!
                // On failure it submits a single default model, so the list still shows one page.
                val onFailureList = ArrayList<VideoPortraitDetailDisplayModel>().apply{
                    add(VideoPortraitDetailDisplayModel())
                }
                (binding.rvPortraitVideoPlayer.adapter as VideoPortraitAdapter).submitList(onFailureList)
            }
        }
    }

    /**
     * Created together with the fragment and handed to the adapter in initView; the adapter calls
     * it for every user action and page change.
     */
    private val portraitCallBack = object : VideoPortraitAdapter.PortraitCallBack {
        override fun onBackClick() {
            Log.d(TAG, "onBackClick")
            navBack()
        }

        override fun onShareClick(videoItem: VideoPortraitDetailDisplayModel) {
            Log.d(TAG, "VideoPortraitShare clicked!")
            // The share action runs as an invocable object inside a coroutine.
            lifecycleScope.launch {
                // handle share
                PortraitShareClickAction(this@VideoPortraitFragment, videoItem)()
            }
        }

        // Opens subsection_dest with the channel's page id as the "pageId" argument.
        override fun onChannelClick(pageId: String) {
            Log.d(TAG, "onChannelClick")
            val bundle = bundleOf("pageId" to pageId)
            navToPage(R.id.subsection_dest, bundle)

        }

        override fun onPlayClick(viewHolder: AutoPlayVideoViewHolder) {
            binding.rvPortraitVideoPlayer.setVideoPlay(viewHolder)
        }

        // Logs video_swipe with tap_element "next". It uses event id 3026, the same id as the "sv"
        // event in onSwipeIn, and takes every field from the model passed in rather than from
        // currentVideo.
        override fun onSwipeAway(model : VideoPortraitDetailDisplayModel){
            // firebase log
            val botTab = (if (fromWhere == "NEWS_MAIN") "新聞" else "TV")
            firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("content_id", model.videoId ?: "")
                .putString("screen_orientation", "portrait")
                .putString("event_id", "3026")
                .putString("title", model.headline ?: "")
                .putString("content_import", model.channelNameChi ?: "")
                .putString("source_sec", model.sectionName ?: "")
                .putString("bot_tab", botTab)
                .putString("program", model.editorialTitle ?: "")
                .putString("tap_element", "next")
                .logEvent("video_swipe")
        }

        // The current video, holder and videoId must be set before initVideoMission, because it
        // reads all three for the mission lookup and the logging.
        override fun onSwipeIn(model : VideoPortraitDetailDisplayModel, holder: VideoPortraitAdapter.VideoPortraitDetailViewHolder){
            currentVideo = model
            currentVideoViewHolder = holder

            videoId = model.videoId ?: ""
            initVideoMission()
            val botTab = (if (fromWhere == "NEWS_MAIN") "新聞" else "TV")
            firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("content_id", model.videoId ?: "")
                .putString("screen_orientation", "portrait")
                .putString("event_id", "3026")
                .putString("title", model.headline ?: "")
                .putString("content_import", model.channelNameChi ?: "")
                .putString("source_sec", model.sectionName ?: "")
                .putString("bot_tab", botTab)
                .putString("program", model.editorialTitle ?: "")
                .logEvent("sv")

        }

        // Checks connectivity first and then login state: offline shows a toast, logged out shows
        // the login dialog, and only when online and logged in does the bookmark request run in a
        // coroutine.
        override fun onAddBookMark(contentId: String, bookMarkType: BookMarkType, headLine: String, contentImport: String, sectionName: String, sectionId: String, columnName: String, tvBookmark: TextView) {
            Log.d(TAG, "VideoPortraitDetail onAddBookMark " + bookMarkType + "Id: " + contentId)

            if (ConnectivityUtil.isConnected(context))
            {
                if(LoginUtil.isLogin){
                    lifecycleScope.launch {
                        addPortraitBookmark(headLine, contentImport, sectionName, sectionId, columnName, tvBookmark, contentId, bookMarkType)
                    }
                }
                else{
                    bookMarkLoginAlertDialog()
                }

            }
            else
            {
                Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        }

        // Same gating as onAddBookMark, but it runs PortraitRemoveBookMarkAction.
        override fun onRemoveBookMark(contentId: String, bookMarkType: BookMarkType, headLine: String, contentImport: String, sectionName: String, sectionId: String, columnName: String, tvBookmark: TextView) {
            Log.d(TAG, "VideoPortraitDetail onRemoveBookMark " + bookMarkType + "Id: " + contentId)
            if (ConnectivityUtil.isConnected(context))
            {
                if(LoginUtil.isLogin){
                    lifecycleScope.launch {
                        PortraitRemoveBookMarkAction(this@VideoPortraitFragment, headLine, contentImport, sectionName, sectionId, columnName, tvBookmark, contentId, bookMarkType)()
                    }
                }
                else{
                    bookMarkLoginAlertDialog()
                }

            }
            else
            {
                Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        }

        // Offline or logged-out users are only logged, so the bookmark label keeps whatever state
        // the adapter gave it.
        override fun checkIsBookmarked(contentId: String, bookMarkType: BookMarkType, tvBookmark: TextView) {
            if(ConnectivityUtil.isConnected(context)){
                if(LoginUtil.isLogin){
                    lifecycleScope.launch {
                        // The call is qualified with the fragment so it reaches the fragment's
                        // checkIsBookmarked; unqualified, it would call this callback method
                        // again.
                        this@VideoPortraitFragment.checkIsBookmarked(contentId, bookMarkType, tvBookmark)
                    }
                }else{
                    Log.d(TAG, "not login, don't check bookmark")
                }
            }else{
                Log.d(TAG, "no network, don't check bookmark")
            }
        }

        // Opens the login screen, then logs two events that both carry event id 9121: the mission
        // tap and the sign-up screen.
        override fun goToLoginPage() {
            Log.d(TAG, "goToLoginPage")
            goToLogin()

            firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("screen_orientation", "portrait")
                .putString("program", currentVideo?.columnName ?: "")
                .putString("bot_tab", (if (fromWhere == "NEWS_MAIN") "新聞" else "TV"))
                .putString("content_id", currentVideo?.videoId ?: "")
                .putString("title", currentVideo?.headline ?: "")
                .putString("content_import", currentVideo?.channelNameChi ?: "")
                .putString("source_sec", currentVideo?.sectionName ?: "")
                .putString("widget_name", viewModel.missionItem.value?.itemId ?: "")
                .putString("tap_element", viewModel.missionItem.value?.itemId ?: "")
                .putString("event_id", "9121")
                .logEvent("mission_popup_tap")
            firebaseLogUtil.clear()
                .putString("screen_name", "sign_up")
                .putString("screen_orientation", "portrait")
                .putString("main_tab", "登入/註冊")
                .putString("source", "video")
                .putString("event_id", "9121")
                .logEvent()
        }

    }


    /**
     * PagerSnapHelper makes a fling stop on exactly one video page. The adapter is set here, so it
     * exists before initFetch casts it.
     */
    private fun initView() {
        val snapHelper: SnapHelper = PagerSnapHelper()
        binding.rvPortraitVideoPlayer.adapter =  VideoPortraitAdapter(requireActivity(), portraitCallBack, firebaseLogUtil, bookmarkUtil)
        snapHelper.attachToRecyclerView(binding.rvPortraitVideoPlayer)
        binding.rvPortraitVideoPlayer.isFromWhereForLogging = requireContext().getString(R.string.tv_detail)
        binding.rvPortraitVideoPlayer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the list is idle at its end
                if(canLoadMoreArticle){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) returns false only when the list cannot move
                        // further down, so the next page loads when scrolling stops at the last
                        // item.
                        if (!recyclerView.canScrollVertically(1)) {
                            lifecycleScope.launch {
                                loadMoreVideos()
                            }
                        }
                    }
                }
            }
        })

        binding.rvPortraitVideoPlayer.setVideoPlayerListener(object: AutoVideoPlayerRecyclerView.VideoPlayerListener{
            override fun onPlayerStatusChanged(playerStatus: PlayerManager.PlayerStatus) {
                Log.d(TAG, "onPlayerStatusChanged playerStatus: " + playerStatus)
                currentPlayerStatus = playerStatus
                // ON_START and ON_RESUME resume the countdown from the remaining countDown for
                // logged-in users with an available mission. The video progress bar starts in
                // every case.
                when(playerStatus){
                    PlayerManager.PlayerStatus.ON_START,
                    PlayerManager.PlayerStatus.ON_RESUME -> {
                        if (loginUtil.isLogin())
                        {
                            val missionItem = viewModel.missionItem.value
                            missionItem?.let{
                                if (it.isAvailable == true)
                                {
                                    setUpTimer()
                                    Log.d(TAG, "binding.clMissionRewardPointLayout.visibility: " + binding.clMissionRewardPointLayout.visibility)
                                    if (binding.clMissionRewardPointLayout.isInvisible)
                                    {
                                        showMissionAnimation()
                                    }
                                }
                            }
                        }

                        currentVideoViewHolder?.startVideoProgressBar()
                    }
                    // Cancelling keeps the remaining time in countDown, so the next ON_RESUME
                    // continues from where it stopped.
                    PlayerManager.PlayerStatus.ON_PAUSE -> {
                        countDownTimer?.cancel()
                        currentVideoViewHolder?.stopVideoProgressBar()
                    }
                    else -> {}



                }
            }

            override fun onVideoPlayed(videoId: String, channelId: String, isLive: Boolean, videoUrl: String) {
                
            }

            override fun onVideoRemoved() {

            }

        })

        // Opens the loyalty mission list and logs points_popup_tap.
        binding.tvToMissionListBtn.setOnClickListener{
            startActivity(Intent(mContext, LoyaltyActivity::class.java))
            firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("bot_tab", if (fromWhere == "NEWS_MAIN") "新聞" else "TV")
                .putString("screen_orientation", "portrait")
                .putString("content_id", videoId)
                .putString("title", currentVideo?.headline ?: "")
                .putString("content_import", currentVideo?.channelNameChi ?: "")
                .putString("source_sec", currentVideo?.sectionName ?: "")
                .putString("program", currentVideo?.columnName ?: "")
                .putString("event_id", "9123")
                .logEvent("points_popup_tap")
        }
    }

    /**
     * Shows the pull hint only on the first visit. It is marked as viewed straight away, so even
     * if the user leaves early it never shows again; a tap or a 3-second timer hides it.
     */
    private fun checkShowGuideView() {

        if (!preferencesUtils.videoPortraitGuideViewed) {
            binding.clShortVideoPullHintsIcon.visibility = View.VISIBLE

            binding.clShortVideoPullHintsIcon.setOnClickListener {
                it.visibility = View.GONE
            }
            preferencesUtils.setVideoPortraitGuideViewed()
            // hides the guide hint again after a while
            val timer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(l: Long) {}

                override fun onFinish() {
                    binding.clShortVideoPullHintsIcon.visibility = View.GONE
                }
            }
            timer.start()

        } else {
            binding.clShortVideoPullHintsIcon.visibility = View.GONE
        }
    }

    override fun lazyLoad() {



    }

    /**
     * Builds a new list that holds the current items followed by the loaded ones, in that order,
     * and submits it as a fresh list instance.
     */
    internal fun appendLoadMoreList(loadMoreList : List<VideoPortraitDetailDisplayModel>) {

        val itemList = (binding.rvPortraitVideoPlayer.adapter as VideoPortraitAdapter).currentList.toMutableList().apply {
            addAll(loadMoreList)
        }
        (binding.rvPortraitVideoPlayer.adapter as VideoPortraitAdapter).submitList(itemList)

    }

    companion object {
        val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        /**
         * Writes the two argument keys that getArg reads back.
         */
        fun createBundle( videoId: String, fromWhere: String): Bundle {
            return Bundle().apply {
                putString(KEY_VIDEO_ID, videoId)
                putString("fromWhere", fromWhere)
            }
        }
    }

    /**
     * Request code 0 is the value onActivityResult matches, and STAY_ON_THE_PAGE and videoId are
     * passed to the login screen as extras.
     */
    private fun goToLogin()
    {
        Log.d(TAG, "goToLogin")
        val intent = Intent(mContext, UserLoginRegActivity::class.java)
        intent.putExtra("STAY_ON_THE_PAGE", true)
        intent.putExtra("videoId", videoId)
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        // Checks the live login state instead of resultCode. If the user is logged in, the mission
        // is reloaded for the current video before onLoginSuccess runs.
        if (requestCode == 0)
        {
            Log.d(TAG, "back from UserLoginRegActivity")
            if (loginUtil.isLogin())
            {
                initVideoMission()
                onLoginSuccess()
            }
        }
    }

    /**
     * Cancels the countdown so its ticks do not run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Collects the mission-availability flow for the current video into LoginStateCollector; empty
     * strings are passed when no video has swiped in yet.
     */
    override fun onLoginSuccess() {
        super.onLoginSuccess()
        lifecycleScope.launch {
            videoDetailViewModel.isMissionAvailable(currentVideo?.channelId ?: "", currentVideo?.sectionId ?: "", videoId).collect(LoginStateCollector(this@VideoPortraitFragment))
        }
    }

    /**
     * Searches the stored loyalty error list for the given code and shows a toast for each match,
     * so duplicate entries produce several toasts. If the list is null, nothing is shown.
     */
    internal fun showErrorMessage(errorCode : ErrorMessageCode) {
        val errorMessageList = PreferencesUtils.getInstance(context).errorMessage
        errorMessageList?.loyalty?.let {
            for(item in it){
                if(item.errorCode == errorCode.errorCode){
                    Toast.makeText(context, item.errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }



}
