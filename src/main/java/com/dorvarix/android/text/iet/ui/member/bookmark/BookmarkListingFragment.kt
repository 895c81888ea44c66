/*
 * Shows one tab of the member's bookmarks, either articles or videos, as a paged vertical list
 * with pull-to-refresh, a back-to-top button, an edit mode for multi-selection and a per-row
 * delete from a hidden menu. On view creation it wires observers, adapter, scroll listeners and
 * refresh, then asks BookmarkViewModel for page 1. Each list emitted by bookmarkList is handed to
 * the adapter, and stopping the scroll at the last row requests the next page. The job field,
 * cleared when a list arrives, keeps at most one next-page request pending, while the view model's
 * canLoadMore decides whether paging may continue. Row taps open the article reader or a portrait
 * or landscape video screen, share taps open the system chooser with a message from
 * ShareMessageViewModel, and the parent BookmarkFragment owns the progress bar this page shows and
 * hides.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.BookmarkViewpagerItemBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects preferencesUtils and firebaseLogUtil through the generated base class, so neither
 * may be read before the fragment is attached.
 */
@AndroidEntryPoint
class BookmarkListingFragment() :
    Hilt_BookmarkListingFragment() {
    // The type is kept in the arguments and the parent is the bookmark page whose pager holds this page, so a page
    // that the system restores has both again.
    constructor(bookMarkType: BookMarkType, parentFragment: BookmarkFragment) : this() { arguments = bundleOf("bookMarkType" to bookMarkType) }
    /**
     * Read from the arguments on every access; requireArguments throws if the page was created
     * without the two-argument constructor or newInstance.
     */
    val bookMarkType: BookMarkType get() = requireArguments().getSerializable("bookMarkType") as BookMarkType
    /**
     * Throws if this page is not hosted as a child of a BookmarkFragment.
     */
    private val parentFragment: BookmarkFragment get() = requireParentFragment() as BookmarkFragment

    /**
     * Inflated once per fragment instance, so a recreated view reuses the same binding and its
     * listeners.
     */
    private val binding by lazy {
        BookmarkViewpagerItemBinding.inflate(layoutInflater)
    }

    // for infinite scroll
    private var pageNo = 1
    /**
     * Sum of every dy since the last reset, used as the distance from the top for the back-to-top
     * button.
     */
    private var scrolled = 0

    /**
     * Non-null from the moment loadMore starts a request until the observer receives the next
     * list.
     */
    var job: Job? = null

    // for adapter
    var bookmarkAdapter : BookmarkAdapter? = null

    val bookmarkViewModel: BookmarkViewModel by viewModels()
    val shareMsgViewModel: ShareMessageViewModel by viewModels()
    val videoDetailViewModel : VideoDetailViewModel by viewModels()

    @Inject lateinit var preferencesUtils: PreferencesUtils
    @Inject lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Set after a successful single delete so the next non-empty list skips the full redraw and
     * keeps the notifyItemRemoved animation; that list then clears it.
     */
    var hiddenMenuSingleRemove = false

    companion object {
        fun newInstance(bookMarkType: BookMarkType, parentFragment: BookmarkFragment) = BookmarkListingFragment(bookMarkType, parentFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Always the view of the lazily built binding, whatever inflater or container is passed.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initObserver()
        initAdapter()
        initListener()
        initSwipe()
        // The fetch comes last so the adapter and observers already exist when a page is
        // requested.
        initFetch()
    }

    private fun initAdapter() {
        binding.bookmarkRecyclerView.apply {
            // The adapter reports row taps, share taps and hidden-menu deletes back through the
            // callback object defined below.
            bookmarkAdapter = BookmarkAdapter(preferencesUtils, requireContext(), bookmarkViewModel, callback, bookMarkType)
            adapter = bookmarkAdapter
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }

    private fun initSwipe() {
        binding.apply {
            // Resets paging the same way initFetch does but asks the view model to reset its list;
            // the spinner is stopped by the bookmarkList observer once a non-empty list arrives.
            swipeLayout.setOnRefreshListener {
                // Logs a default event and then a "refresh" event, setting the screen and content
                // type before each.
                firebaseLogUtil.putString("screen_name", "bookmark")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.logEvent()
                firebaseLogUtil.putString("screen_name", "bookmark")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.logEvent("refresh")
                pageNo = 1
                // postValue applies the value later on the main thread, not at once.
                bookmarkViewModel.canLoadMore.postValue(true)
                scrolled = 0
                bookmarkViewModel.resetBookmarkForSwipeToRefresh(bookMarkType.string, pageNo)
            }
            swipeLayout.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }
    }

    private fun initListener() {
        binding.apply {
            bookmarkRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: scrolling down by 30 then 20 gives 50, which shows the button;
                    // scrolling back by 10 gives 40, which hides it again.
                    scrolled += dy
                    if (scrolled > 45 && fab.visibility == View.GONE) {
                        fab.visibility = View.VISIBLE
                    } else if (scrolled <= 45 && fab.visibility == View.VISIBLE) {
                        fab.visibility = View.GONE
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Example: with 20 items, the first visible at position 14 and 6 rows
                    // attached, 6 + 14 equals 20, so the next page is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // load the next page once the last item is visible
                        val visibleItemCount: Int = recyclerView.childCount
                        val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
                        val pastVisiblesItems: Int =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (totalItemCount != null && visibleItemCount + pastVisiblesItems == totalItemCount) {
                            loadMore()
                        }
                    }
                }
            })

            fab.setOnClickListener {
                firebaseLogUtil.putString("screen_name", "bookmark")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.logEvent("back_top")
                firebaseLogUtil.logEvent()
                // While the list scrolls back, onScrolled keeps lowering scrolled, so the button
                // hides itself below the threshold.
                bookmarkRecyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun initFetch() {
        // Touching binding forces the lazy inflation if it has not happened yet.
        binding
        pageNo = 1
        bookmarkViewModel.canLoadMore.postValue(true)
        scrolled = 0
        bookmarkViewModel.fetchBookmarks(bookMarkType.string, pageNo)
    }

    private fun loadMore() {
        Log.d("debugBookmark", "loadMoreList (canLoadMore:${bookmarkViewModel.canLoadMore.value}, current page:$pageNo)")
        // A null canLoadMore counts as no more pages; a pending job also stops a second request.
        if (bookmarkViewModel.canLoadMore.value != true || job != null) return
        job = lifecycleScope.launch {
            // The page number is raised before the request, so the first load after page 1 asks
            // for page 2, and job stays set until the observer sees the result.
            bookmarkViewModel.fetchBookmarks(bookMarkType.string, ++pageNo)
        }
    }

    private fun initObserver() {
        // Entering or leaving edit mode redraws every row so each can show or hide its selection
        // state.
        bookmarkViewModel.isEdit.observe(viewLifecycleOwner) {
            bookmarkAdapter?.isEditing = it
            bookmarkAdapter?.notifyDataSetChanged()
        }
        bookmarkViewModel.bookmarkList.observe(viewLifecycleOwner) { list ->
            job = null
            // An empty or null list swaps the list and back-to-top button for the empty layout.
            if (list.isNullOrEmpty()) {
                showEmptyView()
            }else {
                showRecyclerView()
                parentFragment.hideProgressBar()
                // How the new list is merged with the rows already shown is left to the adapter.
                bookmarkAdapter?.appendData(list)
                if (!hiddenMenuSingleRemove) {
                    bookmarkAdapter?.notifyDataSetChanged()
                }else{
                    hiddenMenuSingleRemove = false
                }
                // Ends the pull-to-refresh spinner started by initSwipe.
                if (binding.swipeLayout.isRefreshing) {
                    binding.swipeLayout.isRefreshing = false
                }
            }
        }
    }

    private val callback = object: BookmarkAdapter.BookmarkCallback {
        override fun onViewClick (position: Int, bookmark: Bookmark, bookMarkType: BookMarkType) {
            // In edit mode a tap toggles selection: articles are keyed by articleId, videos by
            // videoId or "" when it is null, other types by "". Only that row is redrawn, so
            // tapping twice selects and then deselects it.
            if (bookmarkAdapter?.isEditing == true) {
                val id = if (bookMarkType == BookMarkType.Article){
                    bookmark.articleId
                } else if (bookMarkType == BookMarkType.Video) {
                    bookmark.videoId ?: ""
                }else {
                    ""
                }
                if (checkSelectedArticle(bookmark, bookMarkType)) {
                    bookmarkViewModel.removeSelectedItem(id)
                } else {
                    bookmarkViewModel.addSelectedItem(id)
                }
                bookmarkAdapter?.notifyItemChanged(position)
            }
            else {
                //article
                if (bookMarkType == BookMarkType.Article) {
                    goToArticle(position)
                } else if (bookMarkType == BookMarkType.Video) {
                    goToVideo(bookmark.videoId ?: "")
                }
            }
        }

        override fun onShareClicked(bookmark: Bookmark, bookMarkType: BookMarkType) {
            // collectLatest suspends until the share flow completes, and each emitted text opens
            // one chooser; for videos the analytics event is sent only after that collection ends,
            // while for articles it is sent first.
            lifecycleScope.launch {
                when (bookMarkType) {
                    BookMarkType.Article ->  {
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            eventId = "1065",
                            eventName = "bookmark_share",
                            screenName = "bookmark",
                            contentId = bookmark.articleId,
                            contentType = bookMarkType.chiString,
                        )
                        // The third argument is passed as an empty string.
                        shareMsgViewModel.getArticleDetailShareMsg(bookmark.articleId, bookmark.headline,
                            "", bookmark.channel.channelId, bookmark.section)
                            .collectLatest { intentText ->
                                val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(intentText)

                                requireContext().startActivity(
                                    Intent.createChooser(
                                        shareIntent,
                                        "分享"
                                    )
                                )
                            }
                    }
                    BookMarkType.Video -> {
                        shareMsgViewModel.getVideoDetailShareMsg(bookmark.videoId.toString(), bookmark.headline,
                            bookmark.section, bookmark.channel.channelId)
                            .collectLatest { intentText ->
                                val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(intentText)

                                requireContext().startActivity(
                                    Intent.createChooser(
                                        shareIntent,
                                        "分享"
                                    )
                                )
                            }
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            eventId = "1065",
                            eventName = "bookmark_share",
                            screenName = "bookmark",
                            contentId = bookmark.videoId.toString(),
                            contentType = bookMarkType.chiString,
                        )
                    }
                    else -> {
                    }
                }
            }
        }

        // Shows the parent's progress bar and collects the delete result: on success the item
        // leaves the view model's list, the adapter and the selection; on error a toast is shown;
        // any other result is ignored until the next one.
        override fun onHiddenMenuDeleteClicked(id: String, position: Int, bookMarkType: BookMarkType) {
            lifecycleScope.launch {
                parentFragment.showProgressBar()
                Log.d("debugBookmark", "delete on hidden menu click, id ${id} and position ${position} and type ${bookMarkType.string}")
                bookmarkViewModel.deleteSingleBookmark(id, bookMarkType).collectLatest {
                    when (it) {
                        is Result.Success<*> -> {
                            // Set before the view model's list changes so that, if the change
                            // reaches the bookmarkList observer, that run skips
                            // notifyDataSetChanged.
                            hiddenMenuSingleRemove = true
                            bookmarkViewModel.removeBookmarkInUILevel(id, bookMarkType)
                            bookmarkAdapter?.notifyItemRemoved(position)
                            bookmarkViewModel.removeSelectedItem(id)
                            parentFragment.hideProgressBar()
                        }
                        is Result.Error -> {
                            Toast.makeText(context, R.string.error_msg_no_response, Toast.LENGTH_SHORT).show()
                            parentFragment.hideProgressBar()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun goToArticle(position: Int) {
        // Every loaded bookmark is passed to the reader, not only the tapped one, with position
        // indexing the same list.
        val articleList = arrayListOf<Map<String, Any>>()
        for (item in bookmarkViewModel.bookmarkList.value ?: emptyList()) {
            val article = hashMapOf<String, Any>(
                "id" to item.id,
                "articleId" to item.articleId,
                "articleURL" to item.articleURL,
                "shareLink" to item.shareLink,
                "redirectArticleLink" to item.redirectArticleLink,
                "channel" to item.channel,
                "pubDate" to (item.pubDate ?: ""),
                "channelCode" to item.channel.channelId
            )

            articleList.add(article)
        }

        val bookmark = bookmarkViewModel.bookmarkList.value?.get(position)

        // Carries the tapped item's article id and URL, each "" when the bookmark or field is
        // absent.
        val bundle = hashMapOf<String, String>(
            "articleId" to (bookmark?.articleId ?: ""),
            "url" to (bookmark?.articleURL ?: "")
        )
        Log.d("Bookmark", bookmark?.articleId ?: "")
        ToArticleUtil.mapToArticle(requireContext(), bundle, articleList, "",
            getString(R.string.my_choice), getString(R.string.my_choice))


        // Logs a content_tap event carrying the tapped position through a separate
        // FirebaseLogHelper.
        val firebaseLogHelper = FirebaseLogHelper(requireContext())
        firebaseLogHelper.putString("screen_name", "bookmark")
        firebaseLogHelper.putString("position", "$position")
        firebaseLogHelper.putString("content_type", "article")
        firebaseLogHelper.logEvent("content_tap")
    }

    private fun goToVideo(videoId: String) {
        lifecycleScope.launch {
            // An empty id, which callers pass when videoId is null, opens nothing.
            if (videoId.isEmpty()) return@launch
            videoDetailViewModel.getVideoContentResponse(videoId)
                .collectLatest { videoModel ->
                    if (videoModel.videoInformation.orientation.equals("PORTRAIT", true)) {
                        goToPortraitVideo(videoModel)
                    } else {
                        goToVideoDetail(videoModel)
                    }
                }
        }
    }

    fun goToVideoDetail(video: VideoContentModel) {
        val menu = VideoMenu()
        val videoListing = VideoUtil.convertToVideoListing(video)
        // Only the video id is sent to the detail page; the other arguments are fixed as false, 0
        // and false.
        ToPageUtil.goVideoDetailPage(requireActivity(), video.videoInformation.id.toString(), false, 0, false)
    }

    fun goToPortraitVideo(video: VideoContentModel,) {
        // Inside MainActivity the portrait player opens through in-app navigation; from any other
        // activity it starts VideoPortraitFragmentActivity with the same id and a "bookmark"
        // origin.
        if (requireActivity() is MainActivity) {
            val bundle =
                VideoPortraitFragment.createBundle(video.videoInformation.id.toString(), "bookmark")
            navToPage(R.id.videoPortraitDest, bundle)
        } else {
            val intent =
                Intent(requireContext(), VideoPortraitFragmentActivity::class.java).apply {
                    this.putExtra(
                        VideoPortraitFragment.KEY_VIDEO_ID,
                        video.videoInformation.id.toString()
                    )
                    this.putExtra("fromWhere", "bookmark")
                }
            requireContext().startActivity(intent)
        }
    }

    /**
     * showEmptyView and showRecyclerView set the same three views to opposite states.
     */
    private fun showEmptyView() {
        with(binding) {
            swipeLayout.visibility = View.GONE
            fab.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }
    }

    private fun showRecyclerView() {
        with(binding) {
            swipeLayout.visibility = View.VISIBLE
            // The button is shown whenever the list is shown, regardless of the scroll offset.
            fab.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }

    override fun lazyLoad() {

    }

    /**
     * Uses the same id choice as onViewClick so the check matches what was added or removed; types
     * other than article and video are never selected.
     */
    private fun checkSelectedArticle(bookmark: Bookmark, bookMarkType: BookMarkType): Boolean {
        if (bookMarkType == BookMarkType.Article){
            return bookmarkViewModel.selectedListContainsId(bookmark.articleId)
        }else if (bookMarkType == BookMarkType.Video)
        {
            return bookmarkViewModel.selectedListContainsId(bookmark.videoId ?: "")
        }
        return false
    }
}
