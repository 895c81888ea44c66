/*
 * Shows a sub-section listing page, configured entirely by its fragment arguments. onViewCreated
 * copies those arguments into fields, then sets up the header, the LiveData observers, the click
 * and video listeners and pull-to-refresh. Only then does it start fetching. initFetch either
 * collects the menu for pageId or builds a dynamic-template list through initList, which hands a
 * CallType to initListSection. The first non-empty combineListModel from SubSectionViewModel
 * creates the NewsListAdapter; later emissions update it, and onLoadMore pages through results up
 * to the observed totalPage. Autoplay state is shared with other screens through the
 * activity-scoped VideoDetailViewModel, and the banner ad timer held on
 * AdRecyclerviewBannerViewHolder is cancelled on pause, on destroy and whenever the banner row is
 * off screen.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.SubSectionAdapter
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.ShareDisplayModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSubSectionBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected listing fragment whose superclass chain reaches BaseListingFragment, as the
 * listing property shows. It implements the mini-program holder's callback through
 * directToService.
 */
@AndroidEntryPoint
class SubSectionFragment : Hilt_SubSectionFragment(), MiniProgramViewHolder.DirectServiceFragmentCallBack {
    // the listing fields of BaseListingFragment, read through the Kotlin class (the Java Hilt base in between shows only their private fields)
    private val listing: BaseListingFragment get() = this


    /**
     * Set in onCreateView. Being lateinit, any read before that throws.
     */
    internal lateinit var binding: FragmentSubSectionBinding

    /**
     * Cached in onCreate so header, window and finish calls can reach the host activity.
     */
    internal lateinit var mActivity: Activity
    internal val TAG = "SubSectionFragment"

    /**
     * Stays null until the first non-empty combineListModel arrives; from then on it holds
     * newsMainListAdapter with this fragment's video click callback attached.
     */
    private var newsListAdapter: NewsListAdapter? = null

    /**
     * When non-empty, initHeader loads this URL straight into the editor icon and skips the
     * menu-based header update.
     */
    private var editorIcon: String? = null
    /**
     * First choice for the header title, and written into most analytics events; toString() turns
     * null into the text "null" in those events.
     */
    internal var editorTitle: String? = null
    /**
     * Passed with !! to loadMore, so onLoadMore needs it non-null; reading it from arguments with
     * a "" default guarantees that whenever arguments exist.
     */
    internal var subMenuApi: String? = null
    /**
     * An empty value falls back to a fixed signature code in onLoadMore.
     */
    internal var signatureCode: String = ""
    internal var httpMethod: String? = null
    /**
     * A non-empty value routes end-of-list loading in the general scroll listener to
     * MapListScrollLoader instead of loadMoreSubSection.
     */
    internal var requestData: String? = null
    /**
     * Second choice for the header title; a non-empty value also hides the editor icon.
     */
    internal var columnName: String = ""
    /**
     * Handed to initAdapter. A non-empty value hides the editor icon, just as columnName does.
     */
    internal var shortcutName: String = ""
    private var apiUrlType: String? = null
    /**
     * Overrides every other CallType in initList, and lets initFetch build a list even when pageId
     * is empty.
     */
    internal var isDynamicTemplate = false
    /**
     * Set when opened from the hot-column widget; it keeps the editor icon hidden and, on
     * all-columnist pages, moves the title to the middle of the header.
     */
    internal var isFromHotColumnWidget = false
    /**
     * Forwarded to the load-more request.
     */
    internal var isNewTemplate = false

    /**
     * Starts as an empty MenuNew. Its chiName is only read for paid-zone analytics tabs.
     */
    private var tabMenu: MenuNew = MenuNew()

    /**
     * When non-null, added as section_id to events sent through the four-argument
     * logFirebaseEvent.
     */
    private var fSectionId: String? = null
    private var fSectionName: String? = null
    /**
     * True only when the caller passed it. In that case the back button logs the two video
     * program-list events.
     */
    private var fIsVideoListing: Boolean? = null

    /**
     * Set to true by checkIsNeedTab when a tab menu is found. This switches initList to
     * ADD_TAB_BAR and makes the displayIconUrl observer do nothing.
     */
    private var isNeedTab = false
    internal var isOfflineMode = false

    /**
     * Parsed from the FROM_WHERE_ENUM argument; a missing key is parsed from "".
     */
    private var fromWhereEnum = FromWhereEnum.listing

    private var previousPageTopTab = ""
    private var previousPageMainTab = ""

    /** A tab page that has a share model shows this page's share button. */
    internal val shareCallback = object : ShareCallback {
        override fun setShareButton(share: ShareDisplayModel) {
            setShareButtonView()
        }
    }

    /**
     * Selects how initListSection builds the list. initList picks NEW_TEMPLATE or OLD_TEMPLATE
     * from the menu, ADD_TAB_BAR replaces either, and IS_DYNAMIC_TEMPLATE replaces all of them.
     */
    enum class CallType {
        OLD_TEMPLATE, NEW_TEMPLATE, ADD_TAB_BAR, IS_DYNAMIC_TEMPLATE;
    }

    /**
     * Fragment-scoped, so each SubSectionFragment instance has its own list state.
     */
    internal val subMenuViewModel by viewModels<SubSectionViewModel>()
    /** Set when a date is picked: the list that comes back is that date's. */
    private var datePicked = false

    /**
     * Sets the flag before requesting the list, so the adapter update triggered by the result
     * already sees datePicked as true.
     */
    override fun onDatePicked(date: String) {
        datePicked = true
        subMenuViewModel.getTemplateResultList(pageId, date = date)
    }

    private val newsMainViewModel by viewModels<NewsMainViewModel>()
    /**
     * Activity-scoped, so the autoplay flag and bottom-sheet state are shared with other fragments
     * of the same activity.
     */
    private val videoDetailViewModel by activityViewModels<VideoDetailViewModel>()
    private val videoViewModel by viewModels<VideoViewModel>()

    /**
     * Holds the model used by load-more code outside this class; nothing in this class reads it.
     */
    internal var loadMoreCombineModel: CombineListModel = CombineListModel()

    /**
     * Cleared by initList whenever a list is rebuilt from the first page.
     */
    internal val segmentList = ArrayList<ArticleSegments>()

    /**
     * Upper bound for pageNo in the general-list scroll listener; it starts at 1.
     */
    private var maxPage = 1

    /** Whether a page of the list is being loaded. */
    internal var loading = false

    interface ShareCallback {
        fun setShareButton(share: ShareDisplayModel)
    }

    /**
     * Callback for selecting a tab or opening a new page by page id.
     */
    interface SubSectionTabListSlidingCallback {
        fun slideTabOrRedirectToNewPage(pageId: String)
    }

    /**
     * Stores the activity early so that initHeader and onDestroy can use mActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is BaseListingFragment's, set to the activity by super.onCreate.
        mActivity = requireActivity()

    }

    /**
     * Inflates without attaching to the container, as onCreateView requires, and returns the
     * binding root.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All arguments must be copied into fields before the init calls at the end, because
     * initHeader reads editorTitle, columnName, shortcutName and pageId. Keys are case-sensitive
     * and mixed in style, for example "IS_DYNAMIC_TEMPLATE" and "COLUMN_NAME", and a missing
     * string key falls back to "".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            editorIcon = it.getString("editorIcon", "")
            editorTitle = it.getString("editorTitle", "")
            subMenuApi = it.getString("subMenuApi", "")
            signatureCode = it.getString("signatureCode", "")
            requestData = it.getString("requestData", "")
            apiUrlType = it.getString("apiUrlType", "")
            httpMethod = it.getString("httpMethod", "")
            pageId = it.getString("pageId", "")
            isNewTemplate = it.getBoolean("isNewTemplate", false)
            isDynamicTemplate = it.getBoolean("IS_DYNAMIC_TEMPLATE", false)
            columnName = it.getString("COLUMN_NAME", "")

            fSectionId = it.getString("fSectionId", "")
            fSectionName = it.getString("fSectionName", "")
            fIsVideoListing = it.getBoolean("fIsVideoListing",false)
            listing.fromWhere = it.getString("FROM_WHERE", "")
            listing.mWidgetName = it.getString("WIDGET_NAME", "")
            isOfflineMode = it.getBoolean("isOfflineMode", false)

            isFromHotColumnWidget = it.getBoolean("isFromHotColumnWidget", false)

            fromWhereEnum = FromWhereEnum.fromString(it.getString("FROM_WHERE_ENUM") ?: "")

            previousPageTopTab = it.getString("PREVIOUS_PAGE_TOP_TAB") ?: ""
            previousPageMainTab = it.getString("PREVIOUS_PAGE_MAIN_TAB") ?: ""

            shortcutName = it.getString("shortcutName").orEmpty()
        }

        Log.d(TAG, "check arguments editorIcon:$editorIcon")
        Log.d(TAG, "check arguments editorTitle:$editorTitle")
        Log.d(TAG, "check arguments subMenuApi:$subMenuApi")
        Log.d(TAG, "check arguments requestData:$requestData")
        Log.d(TAG, "check arguments signatureCode:$signatureCode")
        Log.d(TAG, "check arguments apiUrlType:$apiUrlType")
        Log.d(TAG, "check arguments httpMethod:$httpMethod")
        Log.d(TAG, "check arguments pageId:$pageId")
        Log.d(TAG, "check arguments isNewTemplate:$isNewTemplate")
        Log.d(TAG, "check arguments isDynamicTemplate:$isDynamicTemplate")
        Log.d(TAG, "check arguments columnName:$columnName")
        Log.d(TAG, "check arguments fSectionId:$fSectionId")
        Log.d(TAG, "check arguments fSectionName:$fSectionName")
        Log.d(TAG, "check arguments fIsVideoListing:$fIsVideoListing")
        Log.d(TAG, "check arguments fromWhereEnum:$fromWhereEnum")
        Log.d(TAG, "check arguments mWidgetName:${listing.mWidgetName}")
        Log.d(TAG, "check arguments isOfflineMode:$isOfflineMode")
        Log.d(TAG, "check arguments isFromHotColumnWidget:$isFromHotColumnWidget")
        Log.d(TAG, "check arguments previousPageTopTab:$previousPageTopTab")
        Log.d(TAG, "check arguments previousPageMainTab:$previousPageMainTab")
        Log.d(TAG, "check arguments shortcutName:$shortcutName")

        // initFetch comes last: it shows the skeleton and starts loading only after the header,
        // observers and listeners are in place.
        initHeader()
        initObserver()
        initListener()
        initSwipe()
        initFetch()
    }

    /**
     * An open bottom sheet always blocks autoplay. Otherwise VideoUtil.canAutoPlay decides.
     * postValue delivers the value later on the main thread to the canAutoPlay observer.
     */
    override fun onResume() {
        super.onResume()
        if (videoDetailViewModel.isBottomSheetOpen.value == true) {
            videoDetailViewModel.canAutoPlay.postValue(false)
        } else {
            videoDetailViewModel.canAutoPlay.postValue(VideoUtil.canAutoPlay(mContext))
        }
    }

    /**
     * Stops inline video in the list and the carousel. It also cancels the shared banner timer and
     * clears setSwitcher, so the scroll handler can start a new timer when the banner is next
     * visible. Finally it stops view-count polling.
     */
    override fun onPause() {
        super.onPause()

        binding.articleListRecyclerView.resetVideoView()
        binding.articleListRecyclerView.carouselHolder?.resetVideoView()
        binding.articleListRecyclerView.resetCarouselVideoCanAutoPlay()
        AdRecyclerviewBannerViewHolder.run {
            if (timer != null) {
                timer?.cancel()
                timer = null
                setSwitcher = false
            }
        }
        videoViewModel.stopGetViewCount()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")

        // Releases the list's player before the view hierarchy goes away.
        binding.articleListRecyclerView.releasePlayer()

        AdRecyclerviewBannerViewHolder.run {
            if (timer != null) {
                timer?.cancel()
                timer = null
                setSwitcher = false
            }
        }

        // Restores the header background colour on the window, since initHeader(true) may have
        // made the status bar transparent.
        HeaderUtil.headerColorSetUp(resources.getColor(R.color.header_background),mActivity.window)
        super.onDestroy()

    }

    /**
     * Called on first view creation and on every pull-to-refresh. With a pageId, collectLatest
     * cancels handling of an older menu emission when a newer one arrives. With neither a pageId
     * nor a dynamic template, nothing is loaded and the skeleton stays visible.
     */
    private fun initFetch() {
        showSkeletonView()

        lifecycleScope.launch {
            when {
                pageId.isNotEmpty() -> subMenuViewModel.getMenuByPageId(pageId).collectLatest { handleFetchedMenu(it) }
                isDynamicTemplate -> initList()
            }
        }
    }

    /**
     * Does nothing for an empty pageId. A non-null menu map that differs from a default MenuNew()
     * by equals is used instead of the given menu and marks the page as tabbed; otherwise the
     * given menu is used. This method only ever sets isNeedTab to true.
     */
    internal fun checkIsNeedTab(menu: MenuNew, pageId: String) {
        if (pageId.isEmpty()) {
            return
        }
        lifecycleScope.launch {
            newsMainViewModel.getMenuMapByPageId(pageId).also {
                if (it != null && it != MenuNew()) {
                    isNeedTab = true
                    Log.d(TAG, "checkIsNeedTab1:$it")
                    initList(it, pageId)
                } else {
                    initList(menu, pageId)
                }
            }
        }
    }

    /**
     * With hideHeader true, only the header is hidden and the window is switched to full-screen
     * with a transparent status bar. The final editor-icon check still runs in both cases.
     */
    private fun initHeader(hideHeader: Boolean = false) {
        binding.header.visibility = View.GONE
        if (hideHeader) {
            mActivity.getWindow().apply {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
        } else {
            binding.header.visibility = View.VISIBLE

            binding.subSectionHeader.hidLeft!!.headerBack.apply {
                // The back button draws its glyph from a bundled icon font.
                typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
                text = "\uE905"
                visibility = View.VISIBLE
            }
            binding.subSectionHeader.hidLeft!!.editorIcon.visibility =
                    if (columnName.isEmpty() && shortcutName.isEmpty()) View.VISIBLE else View.GONE

            // The title falls back from editorTitle to columnName to "hket". For example, a null
            // editorTitle with an empty columnName shows "hket", which the combineListModel
            // observer later replaces with the list's display name.
            binding.subSectionHeader.hidLeft!!.articleHeader.apply {
                text = editorTitle ?: ""
                if (text.isEmpty()) text = columnName
                if (text.isEmpty()) text = "hket"
                visibility = View.VISIBLE
            }

            // Coil loads the cached form of the URL into the icon, and shows the default editor
            // icon if the load fails.
            if (!editorIcon.isNullOrEmpty()) {
                val urlCache = MainActivity.urlCacheHandle(editorIcon.orEmpty())
                binding.subSectionHeader.hidLeft!!.editorIcon.apply {
                    val imageLoader = context.imageLoader
                    val request = ImageRequest.Builder(context)
                            .data(urlCache)
                            .target(this)
                            .apply {
                                error(R.drawable.default_editor_icon)
                            }
                            .build()
                    imageLoader.enqueue(request)
                }
            } else {
                // Without an icon URL, the header is refreshed from each menu emitted for this
                // page.
                if (pageId.isNotEmpty()) {
                    lifecycleScope.launch {
                        subMenuViewModel.getMenuByPageId(pageId).collectLatest { updateSubSectionHeader(it, binding) }
                    }
                }
                // On either all-columnist page reached from the hot-column widget, the right-hand
                // part and the left title are hidden and the title moves to the middle, with a
                // fixed fallback text.
                if (pageId == PageIdType.ALL_COLUMNIST.pageId || pageId == PageIdType.ALL_COLUMNIST_V2.pageId) {
                    if (isFromHotColumnWidget) {
                        binding.subSectionHeader.hidRight!!.root.visibility = View.GONE
                        binding.subSectionHeader.hidLeft!!.articleHeader.visibility = View.GONE
                        binding.subSectionHeader.hidMid?.apply {
                            headerText.apply {
                                text = editorTitle ?: ""
                                if (text.isEmpty()) {
                                    text = "專欄一覽"
                                }
                            }
                            root.visibility = View.VISIBLE
                            headerText.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Runs after both branches, so a hot-column entry always ends with the editor icon hidden.
        if (isFromHotColumnWidget)
            binding.subSectionHeader.hidLeft!!.editorIcon.visibility = View.GONE
    }

    /**
     * Called with defaults for dynamic templates and with a menu from checkIsNeedTab. It always
     * restarts at page 1 with an empty segmentList. An empty pageId falls back to the menu's id as
     * text.
     */
    internal fun initList(menu: MenuNew = MenuNew(), pageId: String = "") {

        pageNo = 1
        segmentList.clear()
        val defaultPageId = pageId.ifEmpty { menu.id.toString() }
        var callType = if (menu.isNewTemplate) CallType.NEW_TEMPLATE else CallType.OLD_TEMPLATE
        if (isNeedTab) {
            callType = CallType.ADD_TAB_BAR
        }
        if (isDynamicTemplate) {
            callType = CallType.IS_DYNAMIC_TEMPLATE
        }

        Log.d(TAG, "check menu:$menu")
        Log.d(TAG, "check pageId:$defaultPageId")
        Log.d(TAG, "check apiURL:${menu.apiURL}")
        Log.d(TAG, "check isNewTemplate:${menu.isNewTemplate}")
        Log.d(TAG, "check isNeedTab:$isNeedTab")

        Log.d(TAG, "check isDynamicTemplate:$isDynamicTemplate")
        Log.d(TAG, "check signatureCode:$signatureCode")
        Log.d(TAG, "check columnName:$columnName")
        Log.d(TAG, "check displayType:$callType")

        // The list is built inside lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            initListSection(callType, menu, defaultPageId)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and resume for a new view.
     */
    private fun initObserver() {
        subMenuViewModel.combineListModel.observe(viewLifecycleOwner) {
            Log.d(TAG, "combineListModel - ${it.fullList.size}")

            // An empty list is ignored entirely, so the skeleton and any refresh spinner stay as
            // they are.
            if (it.fullList.isEmpty()) return@observe

            hideSkeletonView()

            // Ends a pull-to-refresh and confirms the update with a toast.
            if (binding.swipeLayout.isRefreshing) {
                binding.swipeLayout.isRefreshing = false
                Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show()
            }

            Log.d(TAG, "combineListModel:${it.fullList.size}")
            // A leading page_banner_widget switches the window to a full-screen layout with a
            // transparent status bar.
            if (it.fullList[0].type == "page_banner_widget") {
                initHeader(true)
            }

            // Only the "hket" placeholder title is replaced; a title taken from arguments is kept.
            if (binding.subSectionHeader.hidLeft!!.articleHeader.text == "hket") {
                if (it.fullListDisplayName.isNullOrEmpty().not())
                    binding.subSectionHeader.hidLeft!!.articleHeader.text = it.fullListDisplayName
            }

            // A missing adapter means this is the first non-empty result: the layout manager and
            // adapter are created once here, and later results go to the else branch.
            if (binding.articleListRecyclerView.adapter == null) {

                binding.articleListRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                initAdapter(binding.articleListRecyclerView, it, shortcutName)
                newsListAdapter = newsMainListAdapter
                newsListAdapter?.setVideoOnClickCallback(
                        SubSectionVideoOnClickCallback(this, binding)
                )
                binding.subSectionTabFragment.visibility = View.GONE
                binding.articleListRecyclerView.visibility = View.VISIBLE
                binding.articleListRecyclerView.adapter = newsListAdapter
                // A video first row is assumed to carry a VideoAndArticleSegment, which the list
                // uses for its video handling. The logging source depends on whether the page was
                // opened from article detail.
                if (it.fullList[0].type == "video" || it.fullList[0].type.equals("VIDEO_PORTRAIT", true)) {
                    binding.articleListRecyclerView.subSectionData = it.fullList[0].item as VideoAndArticleSegment
                    if (listing.fromWhere == "articleDetail") {
                        binding.articleListRecyclerView.isFromArticleDetailPage = true
                        binding.articleListRecyclerView.isFromWhereForLogging = requireContext().getString(R.string.bottom_item2)
                    } else {
                        binding.articleListRecyclerView.isFromSubSectionTV = true
                        binding.articleListRecyclerView.isFromWhereForLogging = requireContext().getString(R.string.news)
                    }
                }

                // Runs after the video branch, so a matching current bottom tab overrides the
                // logging source set above. Any exception here is ignored.
                try {
                    Log.d("debugFromWhere", "fromWhere ${MainActivity.currentBottomTab}")
                    if (MainActivity.currentBottomTab == requireContext().getString(R.string.news)) binding.articleListRecyclerView.isFromWhereForLogging = requireContext().getString(
                                    R.string.home
                            )
                    else if (MainActivity.currentBottomTab == requireContext().getString(R.string.video_page)) binding.articleListRecyclerView.isFromWhereForLogging = requireContext().getString(
                                    R.string.bottom_item2
                            )

                } catch (e: Exception) {
                }
                // Enables onLoadMore paging once the first page is shown.
                canLoadMoreArticle = true

            } else {
                // Later results update the existing adapter, and datePicked tells it whether the
                // data is for a picked date.
                newsListAdapter?.notifyDataSetChangedData(it, datePicked)
            }
        }

        // Ignored on tabbed pages. Otherwise a non-empty URL is loaded into the editor icon, which
        // is made visible unless the page came from the hot-column widget.
        subMenuViewModel.displayIconUrl.observe(viewLifecycleOwner) {
            if (!isNeedTab) {
                if (!it.isNullOrEmpty()) {
                    if (!isFromHotColumnWidget)
                        binding.subSectionHeader.hidLeft!!.editorIcon.visibility = View.VISIBLE
                    binding.subSectionHeader.hidLeft!!.editorIcon.apply {
                        val imageLoader = context.imageLoader
                        val request = ImageRequest.Builder(context)
                                .data(it)
                                .target(this)
                                .apply {
                                    error(R.drawable.default_editor_icon)
                                }
                                .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
        }

        subMenuViewModel.shareDisplayModel.observe(viewLifecycleOwner) {
            if (it != null) {
                setShareButtonView()
            }
        }

        // totalPage is the bound that onLoadMore checks before requesting another page.
        subMenuViewModel.totalPage.observe(viewLifecycleOwner) {
            totalPage = it
        }

        // Applied both to the main list and to the carousel's inner list, so both follow the same
        // autoplay rule.
        videoDetailViewModel.canAutoPlay.observe(viewLifecycleOwner) {
            Log.d(TAG, "videoDetailViewModel.canAutoPlay: $it")
            binding.articleListRecyclerView.canScrollToPlay = it
            binding.articleListRecyclerView.carouselHolder?.recyclerView?.canScrollToPlay = it
        }

        // An opening bottom sheet stops inline playback in both lists; closing it does nothing
        // here.
        videoDetailViewModel.isBottomSheetOpen.observe(viewLifecycleOwner) {
            if (it) {
                binding.articleListRecyclerView.resetVideoView()
                binding.articleListRecyclerView.carouselHolder?.recyclerView?.resetVideoView()
            }
        }

        videoViewModel.viewCount.observe(viewLifecycleOwner) {
            binding.articleListRecyclerView.setViewCountView(it)
        }
    }

    /**
     * End-of-list check: with 5 child views on screen, first visible position 15 and 20 items, 5 +
     * 15 == 20, so the next page is requested. pageNo is increased before it is compared with
     * maxPage.
     */
    private fun initGeneralListRecyclerListener() {
        binding.articleListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                super.onScrollStateChanged(recyclerView, newState)

                if (canLoadMoreArticle) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val visibleItemCount = recyclerView.childCount
                        val totalItemCount = recyclerView.layoutManager?.itemCount
                        val pastVisibleItems =
                                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (visibleItemCount + pastVisibleItems == totalItemCount) {
                            pageNo++
                            if (pageNo <= maxPage) {
                                logFirebaseScroll()
                                (this@SubSectionFragment as BaseListingFragment).logFirebaseScroll("listing_scroll")
                                lifecycleScope.launch {
                                    if (requestData.isNullOrEmpty()) loadMoreSubSection() else MapListScrollLoader(this@SubSectionFragment).load()
                                }
                            }
                        }
                    }
                }

                // The banner auto-switch runs only while the banner row is laid out. When that row
                // is gone, the shared timer is cancelled; when it is present and no timer exists,
                // setSwitcher(5) starts one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (binding.articleListRecyclerView.findViewHolderForLayoutPosition(AdRecyclerviewBannerViewHolder.listPosition) == null) {
                        Log.d("bannerTimer", "listPosition is null, AdRecyclerviewBannerViewHolder.timer - ${AdRecyclerviewBannerViewHolder.timer}")
                        AdRecyclerviewBannerViewHolder.run {
                            if (timer != null) {
                                timer?.cancel()
                                timer = null
                                setSwitcher = false
                                Log.d("bannerTimer", "dismiss")
                            }
                        }
                    } else {
                        Log.d("bannerTimer", "listPosition not null, AdRecyclerviewBannerViewHolder.timer - ${AdRecyclerviewBannerViewHolder.timer}")
                        if (AdRecyclerviewBannerViewHolder.timer == null) {
                            binding.articleListRecyclerView.findViewHolderForLayoutPosition(AdRecyclerviewBannerViewHolder.listPosition).run {
                                if (this is AdRecyclerviewBannerViewHolder) {
                                    this.setSwitcher(5)
                                }
                            }
                        }
                    }
                }


            }
        })
    }

    /** Shows the rows of the older general list (segments with their ads) in its adapter. */
    internal fun updateGeneralListAdapter(list: List<Any>) {
        (binding.articleListRecyclerView.adapter as? SubSectionAdapter)?.let {
            // Does nothing unless the adapter is a SubSectionAdapter. The NewsListAdapter set by
            // the combineListModel observer is not one.
            it.resetData(list)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Appends the loaded rows and their click data to the existing list rather than replacing it,
     * then redraws the whole adapter.
     */
    internal fun updateHomeListAdapter(loadMoreCombineModel: CombineListModel) {
        val fullList = loadMoreCombineModel.fullList
        val onClickList = loadMoreCombineModel.onClickList
        Log.d(TAG, "loadMoreFullList item type is ${fullList.map { it.type }}")
        newsListAdapter?.appendData(fullList, onClickList)
        newsListAdapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        // Logs the video or paid-zone back events if they apply, then navigates. It pops the
        // fragment back stack if it has entries, finishes a hosting SubSectionActivity, or
        // otherwise calls navBack.
        binding.subSectionHeader.hidLeft!!.headerBack.setOnClickListener {

            if (fIsVideoListing == true) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_program_list")
                    .putString("content_type", "listing")
                    .putString("main_tab", "節目列表")
                    .putString("sub_tab", "財經台")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3306")
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString("screen_name", "program_list")
                    .putString("content_type", "video")
                    .putString("top_tab", editorTitle?:"")
                    .putString("program", editorTitle?:"")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3306")
                    .logEvent("back")
            }


            if (listing.fromWhere == "PAID_ZONE") {
                logFirebaseEvent("paid_listing", topTab = "", eventId = "7021", botTab = "付費區")
                logFirebaseEvent("menu", topTab = tabMenu?.chiName?:"", subTab = "", mainTab = "付費專區", eventId = "7021", tapElement = "back", eventName = "back")
            } else {
                Log.d(TAG, "else fromWhere ${listing.fromWhere}")
            }

            if (activity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                activity?.supportFragmentManager?.popBackStack()
            }
            else if (activity is SubSectionActivity) {
                mActivity.finish()
            }
            else {
                navBack()
            }
        }

        // The floating button scrolls the list back to its first row.
        binding.fab.setOnClickListener {
            binding.articleListRecyclerView.smoothScrollToPosition(0)
        }

        // One-shot listener: after the first layout it tries to start playback, then removes
        // itself so later layouts do not trigger playback again.
        binding.articleListRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.articleListRecyclerView.playVideo(false)
                    binding.articleListRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        binding.articleListRecyclerView.setVideoPlayerListener(object : AutoVideoPlayerRecyclerView.VideoPlayerListener {
            // View counts are polled only for live videos. Playing an on-demand video or removing
            // the player stops polling.
            override fun onVideoPlayed(videoId: String, channelId: String, isLive: Boolean, videoUrl: String) {
                if (isLive) {
                    videoViewModel.startGetViewCount(videoId, channelId, videoUrl)
                } else {
                    videoViewModel.stopGetViewCount()
                }
            }

            override fun onVideoRemoved() {
                videoViewModel.stopGetViewCount()
            }

            override fun onPlayerStatusChanged(playerStatus: PlayerManager.PlayerStatus) {

            }
        })
    }

    /**
     * Returns the segments with ads slotted in at the indexes listed in
     * AdConstant.getSubSectionPosition(). Slot x looks up the ad for AdConstant.getListingFixed(x + 1),
     * so ad numbering starts at 1. A slot whose ad is not found is skipped and does not shift
     * later slots.
     */
    internal fun initAd(segments: List<ArticleSegments>): List<Any> {
        val dataList = mutableListOf<Any>().apply {
            addAll(segments)
        }

        // Worked example: with ad indexes [3, 8], 10 segments and both ads found, the first ad
        // goes to index 3. The second goes to 8 + 1 = 9, so each ad still follows the same number
        // of segments as its raw index says.
        var addedAd = 0
        AdConstant.getSubSectionPosition().forEachIndexed { x, _ ->
            adUtil.findAd(AdConstant.getListingFixed(x + 1))?.let { ad ->
                if (dataList.size > AdConstant.getSubSectionPosition()[x]) {
                    Log.d(
                            TAG,
                            "data add to = dataList.size - ${dataList.size}, adPositions[x] - ${AdConstant.getSubSectionPosition()[x]}, addedAd - $addedAd, adPositions[x]+addedAd - ${AdConstant.getSubSectionPosition()[x] + addedAd}"
                    )
                    // When an index lies past the original segments, but the ads already added
                    // make the list longer than that index, the method returns at once. For
                    // indexes [2, 3, 5] and 4 segments, ads go to 2 and 4, and the check 6 >= 7
                    // fails for the third.
                    if (dataList.size >= (AdConstant.getSubSectionPosition()[x] + addedAd)) {
                        dataList.add(
                                (AdConstant.getSubSectionPosition()[x] + addedAd),
                                ad
                        )
                        Log.d(TAG, "adPositions[x] - ${AdConstant.getSubSectionPosition()[x]}, addedAd - $addedAd, adName - ${ad.adUnitPath}")
                        addedAd++
                    } else return dataList
                }
            }
        }
        return dataList
    }

    private fun initSwipe() {
        // Logs the refresh twice, once under the event name "refresh" and once as the default
        // event. It then resets paging state and reruns initFetch, which shows the skeleton again.
        binding.swipeLayout.setOnRefreshListener {
            binding.swipeLayout.setRefreshing(true)
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("main_tab", editorTitle.toString())
            firebaseLogUtil.putString("event_id", "2906")
            firebaseLogUtil.logEvent("refresh")
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("main_tab", editorTitle.toString())
            firebaseLogUtil.putString("event_id", "2906")
            firebaseLogUtil.logEvent()

            pageNo = 1
            loading = false
            canLoadMoreArticle = true
            initFetch()
        }

        // Configure the refreshing colors
        binding.swipeLayout.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
        )
    }

    /**
     * Each call replaces the click listener. Paid-zone pages log with their own event ids; every
     * other origin logs a generic listing share. The share message is then gathered in
     * lifecycleScope.
     */
    internal fun setShareButtonView() {
        binding.subSectionHeader.hidRight!!.llShareLayout.visibility = View.VISIBLE
        binding.subSectionHeader.hidRight!!.llShareLayout.setOnClickListener {
            when (listing.fromWhere) {
                "PAID_ZONE_SUBSECTION" -> logFirebaseEvent("paid_listing", topTab = tabMenu?.chiName?:"", botTab = "付費區", eventName = "listing_share", eventId = "7031", contentType = "article")
                "PAID_ZONE" -> logFirebaseEvent("paid_listing", topTab = tabMenu?.chiName?:"", botTab = "付費區", eventName = "listing_share", eventId = "7022", contentType = "article")
                else -> {
                    logFirebaseEvent("listing", "share", "2956", "article")
                }
            }
            lifecycleScope.launch {
                collectShareMessages()
            }
        }
    }

    /**
     * Opens the service page from the mini-program row and finishes the host activity.
     */
    override fun directToService() {
        val intent = ToPageUtil.toService(mContext)
        mContext.startActivity(intent)
        mActivity.finish()
    }

    /**
     * Without an event name, the default event is logged without a scroll count. With a name,
     * scr_count carries the current pageNo.
     */
    fun logFirebaseScroll(eventName: String? = null) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "listing")
        firebaseLogUtil.putString("content_type", "article")
        firebaseLogUtil.putString("main_tab", editorTitle.toString())
        firebaseLogUtil.putString("event_id", "2905")
        if (eventName.isNullOrEmpty()) {
            firebaseLogUtil.logEvent()
        } else {
            firebaseLogUtil.putString("scr_count", pageNo.toString())
            firebaseLogUtil.logEvent(eventName)
        }
    }

    /**
     * Positional overload: main_tab, source_sec and tap_element all carry editorTitle, and a null
     * eventName logs the default event.
     */
    fun logFirebaseEvent(screenName: String, eventName: String? = null, eventId: String, contentType: String) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", screenName)
        firebaseLogUtil.putString("content_type", contentType)
        firebaseLogUtil.putString("main_tab", editorTitle.toString())
        firebaseLogUtil.putString("source_sec", editorTitle.toString())
        fSectionId?.let { firebaseLogUtil.putString("section_id", it) }
        firebaseLogUtil.putString("tap_element", editorTitle.toString())
        firebaseLogUtil.putString("event_id", eventId)
        if (eventName != null) firebaseLogUtil.logEvent(eventName) else firebaseLogUtil.logEvent()
    }

    /**
     * Named-argument overload: null arguments and empty subTab or tapElement are left out of the
     * event. Calls that name topTab or tapElement resolve here.
     */
    fun logFirebaseEvent(screenName : String? = null, contentType: String? = null, topTab: String? = null, mainTab: String? = null, subTab: String = "", botTab: String? = null, eventId: String? = null, tapElement: String = "", eventName: String? = null) {
        firebaseLogUtil.clear()
        screenName?.let { firebaseLogUtil.putString("screen_name", it) }
        contentType?.let { firebaseLogUtil.putString("content_type", it) }
        topTab?.let {firebaseLogUtil.putString("top_tab", it) }
        mainTab?.let {firebaseLogUtil.putString("main_tab", it) }
        botTab?.let { firebaseLogUtil.putString("bot_tab", it) }
        eventId?.let { firebaseLogUtil.putString("event_id", it) }
        if (tapElement.isNotEmpty()) firebaseLogUtil.putString("tap_element", tapElement)
        if (subTab.isNotEmpty()) firebaseLogUtil.putString("sub_tab", subTab)
        if (eventName != null) firebaseLogUtil.logEvent(eventName) else firebaseLogUtil.logEvent()
    }

    /**
     * Null segment fields are logged as empty strings.
     */
    internal fun videoFirebaseLogSv(segment: VideoSegments) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "video_detail")
        firebaseLogUtil.putString("content_type", "video")
        firebaseLogUtil.putString("content_id", segment.videoId.orEmpty())
        firebaseLogUtil.putString("title", segment.headline.orEmpty())
        firebaseLogUtil.putString("content_import", segment.sectionName.orEmpty())
        firebaseLogUtil.putString("source_sec", segment.sectionName.orEmpty())
        firebaseLogUtil.putString("program", segment.columnName.orEmpty())
        firebaseLogUtil.putString("main_tab", segment.channelChiName.orEmpty())
        firebaseLogUtil.putString("section_id", segment.sectionId.orEmpty())
        firebaseLogUtil.putString("event_id", "2954")
        firebaseLogUtil.logEvent()

    }

    /**
     * Logged as a content_tap with the row position. tap_element holds the video id.
     */
    internal fun videoFirebaseLogAction(segment: VideoSegments, position: Int) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "listing")
        firebaseLogUtil.putString("content_type", "article")
        firebaseLogUtil.putString("position", position.toString())
        firebaseLogUtil.putString("bot_tab", "新聞")
        firebaseLogUtil.putString("tap_element", segment.videoId.orEmpty())
        firebaseLogUtil.putString("section_id", segment.sectionId.orEmpty())
        firebaseLogUtil.putString("event_id", "2954")
        firebaseLogUtil.logEvent("content_tap")

    }

    /**
     * The skeleton's back button reuses the header back handler through performClick, so logging
     * and navigation behave the same.
     */
    private fun showSkeletonView() {
        Log.d(TAG, "showSkeletonView")
        binding.shimmerViewContainerInSubsection.visibility = View.VISIBLE
        binding.normalView.visibility = View.GONE
        binding.skeletonViewInNews.backBtn.setOnClickListener {
            binding.subSectionHeader.hidLeft!!.headerBack.performClick()
        }
    }

    internal fun hideSkeletonView() {
        Log.d(TAG, "hideSkeletonView")
        binding.shimmerViewContainerInSubsection.visibility = View.GONE
        binding.normalView.visibility = View.VISIBLE
    }

    /**
     * Each call launches its own coroutine. For example, with totalPage 3, pageNo goes 1 to 2 and
     * loads, 2 to 3 and loads, then 3 to 4 and loads nothing. The banner timer check below runs at
     * once, without waiting for that coroutine.
     */
    override fun onLoadMore(recyclerView: RecyclerView, newState: Int) {
        Log.d(TAG, "onLoadMore:$recyclerView")
        lifecycleScope.launch {
            if (canLoadMoreArticle) {
                pageNo++
                Log.d(
                        TAG,
                        "onLoadMore: enter can load, pageNum is $pageNo and totalPage is $totalPage"
                )
                if (pageNo <= totalPage) {
                    Log.d(TAG, "onLoadMore: enter call load more api")
                    (subMenuViewModel as MainContentViewModel).loadMore(
                            pageNo = pageNo,
                            subMenuApi = subMenuApi!!,
                            isNewTemplate = isNewTemplate,
                            signatureCode = LocalFileUtil(requireContext()).getToDayDateStringBySignatureCode(
                                    signatureCode.ifEmpty { "paid_zone_hamburger_r007_s002" }
                            ),
                            columnName = columnName
                    ).collect(LoadMoreCollector(this@SubSectionFragment))
                }
            }
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (binding.articleListRecyclerView.findViewHolderForLayoutPosition(AdRecyclerviewBannerViewHolder.listPosition) == null) {
                Log.d("bannerTimer", "listPosition is null, AdRecyclerviewBannerViewHolder.timer - ${AdRecyclerviewBannerViewHolder.timer}")
                AdRecyclerviewBannerViewHolder.run {
                    if (timer != null) {
                        timer?.cancel()
                        timer = null
                        setSwitcher = false
                        Log.d("bannerTimer", "dismiss")
                    }
                }
            } else {
                Log.d("bannerTimer", "listPosition not null, AdRecyclerviewBannerViewHolder.timer - ${AdRecyclerviewBannerViewHolder.timer}")
                if (AdRecyclerviewBannerViewHolder.timer == null) {
                    binding.articleListRecyclerView.findViewHolderForLayoutPosition(AdRecyclerviewBannerViewHolder.listPosition).run {
                        if (this is AdRecyclerviewBannerViewHolder) {
                            this.setSwitcher(5)
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty; this fragment starts loading from onViewCreated instead.
     */
    override fun lazyLoad() {

    }


}
