/*
 * Shows a video listing page whose data comes from one of three view-model sources, with a header
 * when the listing type is DETAIL_LISTING. onCreate reads the arguments. onViewCreated shows a
 * skeleton, starts the load through setContent and registers the observers that swap the skeleton
 * for an adapter over the segments plus inserted ads. Reaching the end of the list raises pageNo
 * and requests the next page; a swipe resets pageNo and reloads; a hot-list result puts a carousel
 * widget at index 1. Autoplay follows the activity-scoped VideoDetailViewModel, whose bottom-sheet
 * flag stops and resets playing videos.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.adapter.tv.CarouselArticleWidget
import com.dorvarix.android.text.iet.adapter.tv.NewVideoListingAdapter
import com.dorvarix.android.text.iet.adapter.tv.VideoSectionMiniProgramAdapter
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.tv.VideoDetailsForFirebaseLog
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNewVideoDetailSectionBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewVideoSectionDetailFragment: Hilt_NewVideoSectionDetailFragment() {

    val TAG = "NVideoSDetailFragment"
    /**
     * Starts as an empty VideoMenu and is replaced by the "menuList" argument when present; its
     * chineseName fills the tab fields of every analytics event here and goes to
     * getVideoSectionListWithHotList.
     */
    var menuList: VideoMenu = VideoMenu()
    var wholeMenuList: ArrayList<VideoMenu> = arrayListOf()
    /**
     * Only DETAIL_LISTING is compared against. It picks the skeleton, whether the header shows,
     * the data source in setContent, and the fab's analytics screen name.
     */
    private var listType = ""
    internal val videoSectionViewModel: VideoSectionViewModel by viewModels()
    /**
     * Activity-scoped, so the bottom-sheet and autoplay flags observed here are the same objects
     * that other fragments of the activity see.
     */
    private val videoDetailViewModel: VideoDetailViewModel by activityViewModels()
    internal val videoViewModel: VideoViewModel by viewModels()
    /**
     * Set in onCreate, so nothing may read it before then.
     */
    lateinit var mContext: Context

    /**
     * Page of the last listing request: 1 after a load or swipe, raised by one before each
     * load-more request.
     */
    var pageNo = 1
    /**
     * These three are read only from the ICON_URL, LISTING_URL and CHANNEL_NAME arguments, which
     * newInstance does not write, so they stay empty for fragments built there.
     */
    private var iconUrl = ""
    private var listingUrl = ""
    private var channelName = ""
    /**
     * Replaced on every videoSectionList emission; load-more and hot-list results go to whichever
     * adapter is current.
     */
    private var videoListingAdapter: NewVideoListingAdapter? = null
    /**
     * Held so that loadMoreVideo can detach the previous listener before adding a new one.
     */
    private var loadMoreScrollListener: LoadMoreScrollListener? = null
    private lateinit var binding: FragmentNewVideoDetailSectionBinding
    private var isRefresh = false
    private var canLoadMoreArticle = false
    private var newsMainListAdapter: NewsListAdapter? = null
    private var mLiveBannerUtil: LiveBannerUtil? = null
    var currentTabName = ""
    private var isProgramListing = false
    var intentChannel: VideoMenu = VideoMenu()
    private var isLatest = false
    private var highlightList: ArrayList<VideoMenu> = arrayListOf()
    private var pageId = ""
    /**
     * The latest segment list with ads inserted by initAd; the hot-list observer inserts the
     * carousel widget into it in place, and navigateToVideoDetail rebuilds positions from it.
     */
    var fullList: MutableList<Any>? = null
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    companion object {
        const val LIST_TYPE = "LIST_TYPE"
        const val ICON_URL = "ICON_URL"
        const val CHANNEL_NAME = "CHANNEL_NAME"
        const val LISTING_URL = "LISTING_URL"
        const val SIGNATURE_CODE ="SIGNATURE_CODE"
        const val DETAIL_LISTING = "detail_listing"

        /**
         * These values lie in the arguments, which onCreate reads back, so a page that the system
         * restores keeps its menu, type, highlights and page id.
         */
        @JvmStatic
        fun newInstance(
            menuList: VideoMenu,
            listType: String,
            wholeMenuList: ArrayList<VideoMenu>,
            isLatest: Boolean = false,
            highlightList: ArrayList<VideoMenu> = arrayListOf(),
                        currentTabName: String = "", pageId: String): NewVideoSectionDetailFragment {
            val fragment =
                NewVideoSectionDetailFragment()
            // newInstance always writes "pageId", even when it is empty, so onCreate never marks
            // fragments built here as program listings.
            fragment.arguments = bundleOf("menuList" to menuList, LIST_TYPE to listType, "isLatest" to isLatest,
                "currentTabName" to currentTabName, "pageId" to pageId).apply {
                putParcelableArrayList("wholeMenuList", wholeMenuList)
                putParcelableArrayList("highlightList", highlightList)
            }
            return fragment
        }
    }

    /**
     * Does nothing; loading starts from onViewCreated through setContent.
     */
    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // Only for the detail-listing kind hosted in MainActivity is the activity's scroll-to-hide
        // header turned off.
        if (listType == DETAIL_LISTING && activity is MainActivity) {
            (activity as MainActivity).disableScrollHideHeader()
        }
        try {
            // An open sheet sets canAutoPlay to false; a closed or unset sheet leaves canAutoPlay
            // as it is.
            if (videoDetailViewModel.isBottomSheetOpen.value == true) {
                val value = videoDetailViewModel.isBottomSheetOpen.value!!
                videoDetailViewModel.canAutoPlay.value = !value
            }
        } catch (e: Exception) {
        }
        // Plays only when the base class reports the page visible and the current navigation label
        // equals the bottom_item2 string. A null controller gives "" and a null context gives
        // null, so neither case plays.
        if (isOnVisible && (navController?.currentDestination?.label ?: "") == context?.getString(R.string.bottom_item2)) {
            binding.recyclerView.playVideo(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the view-count updates and resets the main list, the carousel and the carousel's
        // autoplay flag, so nothing keeps playing while paused.
        videoViewModel.stopGetViewCount()
        binding.recyclerView.resetVideoView()
        binding.recyclerView.carouselHolder?.resetVideoView()
        binding.recyclerView.resetCarouselVideoCanAutoPlay()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy runs.
        binding.recyclerView.releasePlayer()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext succeeds here because onCreate runs after the fragment is attached.
        mContext = requireContext()
        mLiveBannerUtil = LiveBannerUtil.newInstance(mContext)
        // Arguments without a page id, even an empty bundle, mark this as a program listing named
        // by its channel; newInstance's carry the page id, its menu, highlights and tab name.
        arguments?.let {
            listType = it.getString(LIST_TYPE, "")
            iconUrl = it.getString(ICON_URL, "")
            listingUrl = it.getString(LISTING_URL, "")
            channelName = it.getString(CHANNEL_NAME, "")
            isProgramListing = !it.containsKey("pageId")
            currentTabName = it.getString("currentTabName", channelName)
            menuList = it.getParcelable("menuList") ?: menuList
            wholeMenuList = it.getParcelableArrayList("wholeMenuList") ?: wholeMenuList
            isLatest = it.getBoolean("isLatest")
            highlightList = it.getParcelableArrayList("highlightList") ?: highlightList
            pageId = it.getString("pageId", "")
        }
        // Arguments are kept, so a later onCreate with the same fragment reads the same values.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, since the fragment manager adds the returned root to
        // the container.
        binding = FragmentNewVideoDetailSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows one of two skeletons by listing type; the combineListModel and videoSectionList
        // observers hide both when data arrives.
        if(listType == DETAIL_LISTING) binding.skeletonListingTypeView.visibility = View.VISIBLE else binding.tvListingSkeletonView.visibility = View.VISIBLE
        if (listType == DETAIL_LISTING) initHeader()
        // The load starts before the observers exist; LiveData delivers its latest value on
        // observe, so an early result is not lost.
        setContent()
        initObserver()
        initListener()
        initSwipe()
    }

    private fun initHeader() {
        binding.headerView.visibility = View.VISIBLE
        // The title and icon come from the CHANNEL_NAME and ICON_URL arguments; Picasso shows
        // default_editor_icon when the image fails to load.
        binding.headerTitle.text = channelName
        Picasso.get().load(Uri.parse(iconUrl)).error(R.drawable.default_editor_icon).into(binding.headerIcon)
        binding.headerBack.setOnClickListener {
            // Inside MainActivity the back button pops this page through navBack; any other host
            // activity is finished instead.
            if (activity is MainActivity) {
                this.navBack()
            }else{
                activity?.finish()
            }
        }
    }

    private fun initFreezeToTopBar() {
        // With an empty highlight list the mini-program strip gets no adapter or layout manager;
        // any exception while building it is dropped.
        if (highlightList.isNotEmpty()) {
            try {
                val callback = object : VideoSectionMiniProgramAdapter.VideoListingCallBack {
                    override fun onClickMiniIcon(
                        url: String,
                        iconUrl: String,
                        channelName: String
                    ) {
                        // Each icon tap runs OnClickMiniIconAction in the fragment's lifecycle
                        // scope with the tapped item's icon, URL and channel name.
                        lifecycleScope.launch {
                            OnClickMiniIconAction(iconUrl, url, channelName, this@NewVideoSectionDetailFragment)()
                        }
                    }
                }

                val categoryAdapter = VideoSectionMiniProgramAdapter(mContext, highlightList, callback)
                val linearLayoutManager = LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.HORIZONTAL, false
                )
                binding.videoMiniProgramRecyclerView.layoutManager = linearLayoutManager
                binding.videoMiniProgramRecyclerView.adapter = categoryAdapter
            } catch (e: Exception) {
            }
        }
    }

    private fun setContent() {
        lifecycleScope.launch {
            // DETAIL_LISTING loads by listingUrl; otherwise a non-empty currentUrl loads with the
            // hot list for menuList; otherwise the page template is loaded by pageId.
            if (listType == DETAIL_LISTING) {
                videoSectionViewModel.getVideoSectionList(listingUrl)
            } else if (videoSectionViewModel.currentUrl != "") {
                videoSectionViewModel.getVideoSectionListWithHotList(videoSectionViewModel.currentUrl, menuList)
            } else {
                videoSectionViewModel.getTemplateResultList(pageId)
            }
            // Set inside the coroutine after the load call returns, so each reload, swipes
            // included, installs a fresh VideoPlayerCallback.
            binding.recyclerView.setVideoPlayerListener(VideoPlayerCallback(this@NewVideoSectionDetailFragment))
        }
    }

    private fun initListener() {
        binding.fab.setOnClickListener {
            // The button hides itself, scrolls the list back to position 0 and expands the
            // activity's app bar before logging event 3019 and "back_top".
            binding.fab.visibility = View.GONE
            binding.recyclerView.smoothScrollToPosition(0)
            expandedAppBar()
            val screenName = if (listType == DETAIL_LISTING)"video_listing" else "video_program_list"
            firebaseLogUtil.clear().putString("screen_name",screenName)
                .putString("content_type", "video")
                .putString("top_tab", menuList.chineseName ?: "")
                .putString("main_tab", menuList.chineseName ?: "")
                .putString("bot_tab", "TV")
                .putString("event_id", "3019")
                .logEvent()
            firebaseLogUtil.logEvent("back_top")
        }
    }

    private fun expandedAppBar() {
        try {
            // findViewById returns null when the activity has no appbar view; setExpanded on that
            // null throws, and the exception is logged instead of crashing.
            val appBarLayout = requireActivity().findViewById<AppBarLayout>(R.id.appbar)
            appBarLayout.setExpanded(true, true)
        } catch (e: Exception) {
            Log.e(TAG, "appBarLayout error ${e.message}")
        }
    }

    private fun initObserver() {
        videoSectionViewModel.combineListModel.observe(viewLifecycleOwner) {
            Log.d(TAG, "combineListModel:${it.fullList.size}")
            // Clears the refresh spinner and both skeletons on every emission, whatever the list
            // holds.
            binding.laySwipe.isRefreshing = false
            binding.skeletonListingTypeView.visibility = View.GONE
            binding.tvListingSkeletonView.visibility = View.GONE

            if (isRefresh) {
                initAdapter(it)
                Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
            }

            // initAdapter only logs the type of each item, so this observer adds no rows to the
            // RecyclerView itself.
            if (binding.recyclerView.adapter == null) {
                initAdapter(it)
                canLoadMoreArticle = true
            } else {
                newsMainListAdapter?.notifyDataSetChangedData(it)
            }

            isRefresh = false
        }
        // Every emission builds a new adapter and layout manager. It also adds another
        // global-layout listener and replaces the load-more scroll listener.
        videoSectionViewModel.videoSectionList.observe(viewLifecycleOwner) {
            if (binding.laySwipe.isRefreshing) {
                binding.laySwipe.isRefreshing = false
            }
            // Example: with ads found for positions [2, 4] and five segments, fullList becomes S0
            // S1 Ad S2 S3 Ad S4. The adapter gets this list and a separate plain copy of the
            // segments.
            fullList = initAd(it)
            videoListingAdapter = fullList?.let { listWithAds ->
                NewVideoListingAdapter(mContext,
                    listWithAds,
                    it.toMutableList(),
                    firebaseLogUtil,
                    preferencesUtils,
                    adUtil,
                    VideoSectionCallback(this),
                    VideoDetailsForFirebaseLog(
                        currentTabName,
                        isProgramListing = isProgramListing
                    )
                )
            }
            val adapter = videoListingAdapter
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                PlayOnFirstLayout(binding)
            )
            // Hides the same skeleton that onViewCreated showed, chosen by listing type.
            if(listType == DETAIL_LISTING) binding.skeletonListingTypeView.visibility = View.GONE else binding.tvListingSkeletonView.visibility = View.GONE
            loadMoreVideo()
        }

        videoDetailViewModel.canAutoPlay.observe(viewLifecycleOwner){
            // The flag goes to the main list and to the carousel's inner list, so both follow the
            // shared autoplay setting.
            binding.recyclerView.canScrollToPlay = it
            binding.recyclerView.carouselHolder?.recyclerView?.canScrollToPlay = it
        }

        videoDetailViewModel.isBottomSheetOpen.observe(viewLifecycleOwner){
            // Only an opening sheet resets the players; a closing sheet changes nothing here, and
            // autoplay comes back through canAutoPlay.
            if(it){
                binding.recyclerView.resetVideoView()
                binding.recyclerView.carouselHolder?.recyclerView?.resetVideoView()
            }
        }

        videoSectionViewModel.loadMoreVideoSectionList.observe(viewLifecycleOwner) { it ->
            videoListingAdapter?.loadMoreVideo(it)
            videoListingAdapter?.notifyDataSetChanged()

            firebaseLogUtil.clear().putString("screen_name","video_listing")
                .putString("content_type", "video")
                .putString("main_tab", menuList.chineseName ?: "")
                .putString("bot_tab", "TV")
                .putString("event_id","3008")
                .logEvent()

            firebaseLogUtil.clear().putString("screen_name","video_listing")
                .putString("content_type", "video")
                .putString("main_tab", menuList.chineseName ?: "")
                .putString("scr_count", pageNo.toString())
                .putString("bot_tab", "TV")
                .putString("event_id","3008")
                .logEvent("listing_scroll")
        }
        videoSectionViewModel.videoHotList.observe(viewLifecycleOwner){
            // A hot list is shown only when a non-empty fullList already exists. Each emission
            // stores the segments on the adapter and inserts one more carousel widget at index 1.
            fullList?.apply {
                if(this.isNotEmpty()){
                    videoListingAdapter?.videoHotList = it.segments
                    fullList = initCarouselWidget(this)
                }
            }

        }



        videoViewModel.viewCount.observe(viewLifecycleOwner){
            // View counts go straight to the RecyclerView, which places them on its own video
            // view.
            binding.recyclerView.setViewCountView(it)
        }

    }

    private fun initAdapter(combineListModel: CombineListModel) {

        // Walks the model's full list only to log each item's type; the list is not handed to any
        // adapter here.
        val fullList = combineListModel.fullList
        combineListModel.onClickList
        fullList.forEach {
            Log.d(TAG,"initAdapter type:${it.type}")
        }
    }

    /**
     * Asks for the next page of the listing once the list has been scrolled to its end.
     */
    internal suspend fun loadMoreVideoOnScrollStateChanged() {
        // Raised before the request, so the first load-more asks for page 2; initSwipe sets it
        // back to 1.
        pageNo++
        videoSectionViewModel.getMoreVideoSectionList(pageNo)
    }

    private fun loadMoreVideo(){
        // Removing the old listener first keeps exactly one load-more listener attached across
        // repeated list loads.
        loadMoreScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        val listener = LoadMoreScrollListener(binding, this)
        loadMoreScrollListener = listener
        binding.recyclerView.addOnScrollListener(listener)
    }

    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            // Resets paging to the first page and reloads through setContent. Events 3005 and
            // "refresh" are logged, and the observers clear the spinner when data arrives.
            binding.laySwipe.isRefreshing = true
            pageNo = 1
            setContent()

            firebaseLogUtil.clear().putString("screen_name","video_listing")
                .putString("content_type", "video")
                .putString("main_tab", menuList.chineseName ?: "")
                .putString("bot_tab", "TV")
                .putString("event_id","3005")
                .logEvent()

            firebaseLogUtil.logEvent("refresh")

        }
        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    private fun initCarouselWidget(fullList: MutableList<Any>): MutableList<Any> {

        // An empty list gets the widget as its only item; otherwise it goes at index 1, so [A, B]
        // becomes [A, widget, B]. The list is changed in place and returned.
        if(fullList.isEmpty()){
            fullList.add(CarouselArticleWidget())
            videoListingAdapter?.notifyDataSetChanged()
        }else{
            fullList.add(1, CarouselArticleWidget())
            videoListingAdapter?.notifyDataSetChanged()
        }

        return fullList
    }


    // Inserts the fixed ads at their positions, shifted by the number of ads already inserted
    private fun initAd(segments: List<VideoSegments>): MutableList<Any> {
        val dataList: MutableList<Any> = mutableListOf()
        // Positions are indexes into the plain segment list; ad names are looked up with 1-based
        // slot numbers.
        val adPosition = AdConstant.getFixedVideoAdPosition()
        var addedAd = 0
        dataList.addAll(segments)
        for (x in adPosition.indices) {
            val adName = AdConstant.getListingFixed(x + 1)
            val ad = adUtil.findAd(adName)
            // A slot with no ad is skipped without counting, so later ads are not shifted for it.
            if (ad != null) {
                // Example: three segments with positions [1, 3]. Slot 1 goes in at index 1 and
                // makes the size 4; slot 2 needs 4 > 3 and 4 >= 3 + 1, so it goes in at index 4,
                // the end.
                if (dataList.size > adPosition[x]) {
                    Log.d(TAG, "data add to = dataList.size - ${dataList.size}, adPositions[x] - ${adPosition[x]}, addedAd - $addedAd, adPositions[x]+addedAd - ${adPosition[x] + addedAd}")
                    if(dataList.size >= adPosition[x] + addedAd){
                        dataList.add(adPosition[x] + addedAd, ad)
                        Log.d(
                            TAG,
                            "adPositions[x] - ${adPosition[x]}, addedAd - $addedAd, adName - ${ad.adUnitPath}"
                        )
                        addedAd++
                    }else{
                        // Once a shifted position is past the end of the list, the remaining slots
                        // are not tried. An empty segment list passes no check and gets no ads.
                        return dataList
                    }
                }
            }
        }
        return dataList
    }

    fun navigateToVideoDetail(fullList: List<Any>, position: Int) {

        Log.d(TAG, "position $position")
        val list = mutableListOf<Any>()
        // Builds a list of video segments only, with the adapter's hot list put in just before the
        // item at index 1. This matches the carousel's place, so [S0, Ad, S1] with hot list [H0,
        // H1] becomes [S0, H0, H1, S1].
        fullList.forEachIndexed { index, it ->
            if(index == 1){
                val videoHotList = videoListingAdapter?.videoHotList?.toMutableList()
                if(!videoHotList.isNullOrEmpty()) list.addAll(VideoUtil.convertVideoAndArticleSegmentToVideoSegmentList(videoHotList))
            }

            if(it is VideoSegments) list.add(it)

        }
        try {
            // A position beyond that list throws here, and the catch below only prints the trace,
            // so no page opens and no event is logged.
            val segments = list[position] as VideoSegments
            ToPageUtil.goVideoDetailPage(requireActivity(), segments.videoId ?: "", false, 0L, false)
            // After the detail page is opened, the list and carousel players are reset. Two events
            // with id 3000 follow: a detail-screen one and a "video_tap" one with the tapped
            // position.
            binding.recyclerView.resetVideoView()
            binding.recyclerView.carouselHolder?.recyclerView?.resetVideoView()

            firebaseLogUtil.clear().putString("screen_name","video_detail")
                .putString("content_type", "video")
                .putString("content_id", segments.videoId ?: "")
                .putString("title", segments.headline ?: "")
                .putString("content_import", segments.sectionName ?: "")
                .putString("source_sec", segments.sectionName ?: "")
                .putString("program", segments.columnName ?: "")
                .putString("event_id", "3000")
                .logEvent()


            //Firebase log
            firebaseLogUtil.clear().putString("screen_name","video_listing")
                .putString("position", position.toString())
                .putString("content_id", segments.videoId ?: "")
                .putString("content_type", "article")
                .putString("main_tab", this.menuList.chineseName ?: "")
                .putString("bot_tab", "TV")
                .putString("event_id", "3000")
                .logEvent("video_tap")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the main page fragment with "serviceReplace" and closes the live banner; a host
     * that is not MainActivity throws on the cast, and the exception is dropped.
     */
    private val miniProgramMoreButtonToServicee: MiniProgramViewHolder.DirectServiceFragmentCallBack =
        object : MiniProgramViewHolder.DirectServiceFragmentCallBack {
            override fun directToService() {
                try {
                    ContentFragmentUtil.mainPageFragmentSet(null, requireActivity() as MainActivity, "serviceReplace")
                    mLiveBannerUtil?.closeLiveBanner()
                } catch (e: Exception) {
                }
            }
        }
}
