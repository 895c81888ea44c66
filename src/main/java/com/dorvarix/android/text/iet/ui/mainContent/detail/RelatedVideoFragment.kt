/*
 * Shows a scrolling list of either related or recommended videos for one current video, with ad
 * rows mixed in at fixed positions, and reports taps and page loads to a parent callback. After
 * the view is created, the view model is observed and the first request for the chosen list type
 * is started. Each result is appended to videoPlayList, and the adapter rows are rebuilt from it.
 * The first non-empty result creates the adapter and listeners; later results only refresh them.
 * When a scroll reaches the bottom, the next page is requested, and isLoading blocks repeat
 * requests until the observer sees a result.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.tv.RecommenderVideoAdapter
import com.dorvarix.android.text.iet.base.RecyclerItemClickListener
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.video.RelatedVideoAdapterItem
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RelatedVideoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RelatedVideoFragment() : Hilt_RelatedVideoFragment() {
    // The video and the list's type are kept in the arguments, so a page that the system restores
    // shows its list again.
    constructor(currentVideo : VideoContentModel, type: String, callback : RelatedVideoCallback) : this() {
        arguments = bundleOf("currentVideo" to currentVideo, "type" to type)
        this.callback = callback
    }
    /**
     * Read from the arguments on every access; it throws if the arguments or the video are
     * missing.
     */
    private val currentVideo: VideoContentModel get() = requireArguments().getParcelable<VideoContentModel>("currentVideo")!!
    /**
     * When no type was stored this is empty, which matches neither list type and leads to the
     * no-result layout.
     */
    val type: String get() = requireArguments().getString("type", "")
    /**
     * Set only by the three-argument constructor, so an instance made with the no-argument
     * constructor has none and removes itself in onCreate.
     */
    private var callback: RelatedVideoCallback? = null

    /**
     * Includes the type so that the logs of a related list and a recommended list can be told
     * apart.
     */
    val TAG get() = "RelatedVideoFragment($type)"

    @Inject
    lateinit var adUtil: AdUtil

    private lateinit var binding: RelatedVideoFragmentBinding
    private lateinit var mContext: Context
    /**
     * Keys are adapter row positions, counting ad rows, so the adapter can find the ad for a row.
     */
    private var adListMap: LinkedHashMap<Int,Ad> = LinkedHashMap()
    internal var videoId = ""
    private var programName = ""
    private var channelId = ""
    /**
     * Holds every video received so far, across pages; playList exposes the same list read-only.
     */
    internal val videoPlayList: MutableList<VideoContentModel>  = mutableListOf()
    val playList: List<VideoContentModel> get() = videoPlayList
    /**
     * Rebuilt in place from videoPlayList on every result; the adapter keeps a reference to this
     * same list.
     */
    private val relatedVideoAdapterItemList: MutableList<RelatedVideoAdapterItem> = mutableListOf()
    private val videoDetailViewModel: VideoDetailViewModel by viewModels()
    var relatedVideoAdapter: RecommenderVideoAdapter? = null
    /**
     * One-based page number for related-video requests; loadMoreList advances it, and initFetch
     * does not reset it.
     */
    internal var page = 1
    internal var canLoadMore = true
    private var isLoading = false

    interface RelatedVideoCallback {
        fun clickPlayVideo(videoContentModel: VideoContentModel, playListName: String, position : Int)
        fun onPlaylistLoadMore(playListName: String, page: String)
    }

    companion object {
        fun newInstance(currentVideo : VideoContentModel, type: String, callback: RelatedVideoCallback) : RelatedVideoFragment{
            return RelatedVideoFragment(currentVideo, type, callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept, so a page that the system restores closes; the video page
        // builds its pages again.
        if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = requireContext()
        binding = RelatedVideoFragmentBinding.inflate(layoutInflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        videoId =  currentVideo.videoInformation.id.toString()
        programName  = currentVideo.videoInformation.source.column ?: ""
        channelId = currentVideo.videoInformation.source.channelId

        initObserver()
        initFetch()
    }

    private fun initObserver() {
        // Bound to the view's lifecycle, so a recreated view registers a fresh observer and the
        // old one stops receiving results.
        videoDetailViewModel.relatedList.observe(viewLifecycleOwner, { list ->
            Log.d(TAG, "get video playlist (videoDetailViewModel) SUCCESS")
            isLoading = false
            if (list.isNullOrEmpty()) {
                // no more videos to load
                canLoadMore = false
            } else {
                // Results are appended, so each later page extends the list instead of replacing
                // it.
                videoPlayList.addAll(list)
            }
            initRelatedVideoList()
            // The adapter and the listeners are created on the first emission for each view of
            // the list, so the scroll and touch listeners are not added twice. Later emissions
            // just refresh the shared list.
            if (binding.relatedVideoListRecyclerView.adapter == null) {
                initView()
                initListener()
            } else {
                relatedVideoAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun initFetch(){
        // Clearing here stops a recreated view from showing the earlier videos twice.
        videoPlayList.clear()
        canLoadMore = true
        isLoading = false
        showSkeletonView()
        if (type == getString(R.string.recommended_video)) {
            // Recommended videos come from one request only, so paging is switched off before it
            // starts.
            canLoadMore = false
            videoDetailViewModel.getRecommendedVideoList(videoId, channelId)
        }else if (type == getString(R.string.related_video)) {
            videoDetailViewModel.getRelatedVideoList(videoId, programName,page)
        } else {
            Log.e(TAG, "type($type) does not match any pre-defined string")
            showNoResultLayout()
        }
    }

    internal fun initRelatedVideoList() {
        relatedVideoAdapterItemList.clear()
        val adFixPosition = AdConstant.getFixedVideoAdRelatedPosition()

        // Worked example: fixed positions [3, 8] give ad keys 3 and 9, because each later ad moves
        // down by the rows of the ads before it; these keys match where the loop below places the
        // placeholder rows.
        adFixPosition.forEachIndexed{index,pos->
            val listingVideoFixed = AdConstant.getListingVideoFixed(index + 1)
            val ad = adUtil.findAd(listingVideoFixed)
            if(ad!=null) {
                //有广告
                adListMap[pos + index] = ad
            }
        }

        // The ad map is not cleared between rebuilds, so a key found earlier keeps its ad.
        val relatedVideoFixedPositionList = AdConstant.getFixedVideoAdRelatedPosition()

        try {
            videoPlayList.forEachIndexed { index, videoPlayListItem ->
                //Insert Ads
                val test = relatedVideoFixedPositionList.find { it == index }
                // A placeholder row is added for every fixed position the videos reach, whether or
                // not an ad was found for it; positions past the last video index get none.
                if (test != null){
                    val insertedElement = RelatedVideoAdapterItem()
                    insertedElement.viewType = 1 // ad
                    insertedElement.itemData = null
                    relatedVideoAdapterItemList.add(insertedElement)
                }

                val relatedVideoAdapterItemElement = RelatedVideoAdapterItem()
                relatedVideoAdapterItemElement.viewType = 0
                relatedVideoAdapterItemElement.itemData = videoPlayListItem
                relatedVideoAdapterItemList.add(relatedVideoAdapterItemElement)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }


    }

    internal fun initListener() {
        binding.relatedVideoListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The button shows only after the first row has scrolled out of view.
                binding.fab.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.INVISIBLE
                // reached the bottom of the list
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    // dy > 0 limits this to downward scrolls, so reaching the end while scrolling
                    // up does not request a page.
                    loadMoreList()
                }
            }
        })
        binding.fab.setOnClickListener {
            try {
                // The smooth scroll is followed at once by a direct jump, so the list always ends
                // at the top.
                if (binding.relatedVideoListRecyclerView.layoutManager != null) {
                    (binding.relatedVideoListRecyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(
                        binding.relatedVideoListRecyclerView, null, 0
                    )
                    binding.fab.visibility = View.INVISIBLE
                    scrollToTop()
                }
            } catch (e: Exception) {
                Log.e(TAG, "onclick fab scrollToTop error: $e")
            }
        }
    }

    internal fun initView() {
        hideSkeletonView()

        // With no videos the adapter is left unset, so a later non-empty result would still go
        // through initView and initListener.
        if (videoPlayList.isEmpty()) {
            showNoResultLayout()
            return
        }

        binding.relatedVideoListRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter receives the same map and item list that initRelatedVideoList refills, which
        // is why notifyDataSetChanged is enough for later pages.
        relatedVideoAdapter = RecommenderVideoAdapter(mContext, currentVideo,adListMap,relatedVideoAdapterItemList,adUtil)
        binding.relatedVideoListRecyclerView.adapter = relatedVideoAdapter

        val onClick = object : RecyclerItemClickListener.OnItemClickListener {

            override fun onItemClick(view: View, position: Int) {
                try {

                    // The position counts ad rows, so it indexes the combined item list, not
                    // videoPlayList.
                    when (relatedVideoAdapterItemList[position].viewType) {
                        0 -> {
                            val model = relatedVideoAdapterItemList[position].itemData as VideoContentModel
                            // The position passed on is the adapter row, which includes any ad
                            // rows above it.
                            callback?.clickPlayVideo(model, type, position)
                        }
                        1 -> {
                            Log.d(TAG, "on click AD")
                        }
                        else -> {
                            Log.d(TAG, "no video available")
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "on click next video error: $e")
                }
            }

            override fun onItemLongClick(view: View, position: Int) {}
        }
        binding.relatedVideoListRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(mContext, binding.relatedVideoListRecyclerView, onClick))
    }

    internal fun loadMoreList() {
        Log.d(TAG, "loadMoreList (canLoadMore:$canLoadMore, current page:$page)")
        // isLoading stays true from the request until the observer receives the result, so scroll
        // events in between start no second request.
        if (canLoadMore && !isLoading) {
            lifecycleScope.launch {
                // The page advances before the type is checked, so a recommended list also
                // increments it once before paging stops.
                page += 1
                if (type == getString(R.string.recommended_video)) {
                    canLoadMore = false
                }else if (type == getString(R.string.related_video)){
                    isLoading = true
                    videoDetailViewModel.getRelatedVideoList(videoId, programName, page)
                    // The parent is told the new page number as a string once the request has been
                    // made.
                    callback?.onPlaylistLoadMore(type, page.toString())
                }else {
                    Log.e(TAG, "type($type) does not match any pre-defined string")
                    canLoadMore = false
                }
            }
        }
    }

    private fun scrollToTop() {
        try {
            binding.relatedVideoListRecyclerView.scrollToPosition(0)
        } catch (e: Exception) {
            Log.e(TAG, "scrollToTop error: $e")
        }
    }

    private fun showSkeletonView() {
        binding.loadingSkeletonShimmerView.visibility = View.VISIBLE
        binding.llRelatedVideos.visibility = View.GONE
    }

    private fun hideSkeletonView() {
        binding.loadingSkeletonShimmerView.visibility = View.GONE
        binding.llRelatedVideos.visibility = View.VISIBLE
    }

    internal fun showNoResultLayout() {
        hideSkeletonView()
        // Paging is switched off along with the list, so no scroll can request more pages while
        // the message is shown.
        canLoadMore = false
        binding.relatedVideoListRecyclerView.visibility = View.GONE
        binding.tvRelatedVideoNoResult.visibility = View.VISIBLE
    }

    private fun hideNoResultLayout() {
        binding.relatedVideoListRecyclerView.visibility = View.VISIBLE
        binding.tvRelatedVideoNoResult.visibility = View.GONE
    }

    fun setPlayingItem(videoId: String) {
        try {
            // mark the playing video in the adapter
            if (binding.relatedVideoListRecyclerView.adapter is RecommenderVideoAdapter) {
                (binding.relatedVideoListRecyclerView.adapter as RecommenderVideoAdapter).setCurrentVideoId(videoId)
            }

            // An empty id still clears or updates the adapter's marker above but skips scrolling.
            if (videoId.isEmpty()) return
            // Every matching row triggers a scroll, so when the same video appears twice, the last
            // match decides the final position.
            relatedVideoAdapterItemList.forEachIndexed { index, item ->
                val vci = item.itemData

                if (vci is VideoContentModel) {
                    if (vci.videoInformation.id.toString() == videoId) {
                        binding.relatedVideoListRecyclerView.scrollToPosition(index)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "update playlist failed: $e")
            e.printStackTrace()
        }
    }

}
