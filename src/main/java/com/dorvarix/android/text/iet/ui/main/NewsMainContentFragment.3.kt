package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.listing.ShareDisplayModel
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsMainContentFragment : Hilt_NewsMainContentFragment() {

    companion object {
        /**
         * Shared by every instance of this fragment, so it holds the page id of whichever instance
         * resumed last with a menu id.
         */
        private var currentPageId = ""
    }

    private lateinit var binding: NewsMainContentFragmentBinding

    private var mRootView: ViewGroup? = null
    private var isInit: Boolean = false
    var isLoading: Boolean = false
    private var isRefreshDatePicker: Boolean = false
    internal var isNewTemplate: Boolean = false

    internal lateinit var newsCustomMainContentViewModel: NewsCustomMainContentViewModel
    /**
     * These view models are scoped to the host activity, so other fragments see the same
     * instances; each is created on first access through its getter below.
     */
    private val videoDetailViewModelLazy: Lazy<VideoDetailViewModel> = activityViewModels()
    private val shareMessageViewModelLazy: Lazy<ShareMessageViewModel> = activityViewModels()
    private val videoViewModelLazy: Lazy<VideoViewModel> = activityViewModels()
    private val vmLazy: Lazy<ListingShareViewModel> = activityViewModels()
    private val portfolioViewModelLazy: Lazy<PortfolioViewModel> = activityViewModels()
    private val articleViewModelLazy: Lazy<ArticleViewModel> = activityViewModels()
    private val loyaltyViewModelLazy: Lazy<LoyaltyViewModel> = activityViewModels()
    private val bookmarkViewModelLazy: Lazy<BookmarkViewModel> = activityViewModels()
    private val columnistViewModelLazy: Lazy<ColumnistViewModel> = activityViewModels()

    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private var newsMainListAdapter: NewsListAdapter? = null
    private var mainMenuCallback: MainMenuCallback? = null
    private var mCallback: MiniProgramViewHolder.DirectServiceFragmentCallBack? = null
    private var subSectionTabListSlidingCallback: SubSectionFragment.SubSectionTabListSlidingCallback? = null
    internal lateinit var mContext: Activity
    internal var isFromWhereForLogging: String? = null
    var totalPage = 0

    private var menu: MenuNew? = null
    var pageId: String = ""
    private var mIsFirstLoad: Boolean = false
    private var linearLayoutManager: LinearLayoutManager? = null
    internal var url: String? = null
    internal var fromWhere: String? = null
    private var pagerPosition: Int? = null
    private var shareDisplayModel: ShareDisplayModel? = null
    private var shareCallback: SubSectionFragment.ShareCallback? = null
    private var datePick: String? = null

    interface MainMenuCallback {
        suspend fun getUpdatedMenu(position: Int): MenuNew?
    }


    private val videoDetailViewModel: VideoDetailViewModel
        get() {
            return videoDetailViewModelLazy.value
        }

    internal val shareMessageViewModel: ShareMessageViewModel
        get() {
            return shareMessageViewModelLazy.value
        }
    private val videoViewModel: VideoViewModel
        get() {
            return videoViewModelLazy.value
        }

    private val vm: ListingShareViewModel
        get() {
            return vmLazy.value
        }

    internal val portfolioViewModel: PortfolioViewModel
        get() {
            return portfolioViewModelLazy.value
        }
    internal val articleViewModel: ArticleViewModel
        get() {
            return articleViewModelLazy.value
        }

    internal val loyaltyViewModel: LoyaltyViewModel
        get() {
            return loyaltyViewModelLazy.value
        }

    internal val bookmarkViewModel: BookmarkViewModel
        get() {
            return bookmarkViewModelLazy.value
        }

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    internal val columnistViewModel: ColumnistViewModel
        get() {
            return columnistViewModelLazy.value
        }

    // Null when the host activity is missing or is not a MainActivity
    private val mLiveBannerUtil: LiveBannerUtil?
        get() {
            return try {
                (activity as MainActivity).mLiveBannerUtil
            } catch (e: Exception) {
                null
            }
        }

    // Null when the host activity is missing or is not a MainActivity
    private val svpPlayerCreator: SVPPlayerCreator?
        get() {
            return try {
                (activity as MainActivity).svpPlayerCreator
            } catch (e: Exception) {
                null
            }
        }

    fun setDirectToServiceFragmentCallBack(callback: MiniProgramViewHolder.DirectServiceFragmentCallBack) {
        this.mCallback = callback
    }

    fun setSubSectionTabListSlidingCallback(callback: SubSectionFragment.SubSectionTabListSlidingCallback) {
        this.subSectionTabListSlidingCallback = callback
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // onResume reads this flag so that listing auto-play and the logging source are only
        // applied while this page is the visible one.
        isOnVisible = visible
    }

    override fun onPause() {
        super.onPause()
        // Impressions are sent and then reset, so each pause reports only the counts gathered
        // since the last pause.
        contentIdImpressionCount.sendLog()
        contentIdImpressionCount.resetCount()
        setListingAutoPlay(false)
        binding.recyclerView.resetCarouselVideoCanAutoPlay()
        // The banner timer is static and shared by every banner view holder; it is cancelled and
        // set to null so that a later bind can start a fresh one.
        if (AdRecyclerviewBannerViewHolder.timer != null) {
            AdRecyclerviewBannerViewHolder.timer?.cancel()
            AdRecyclerviewBannerViewHolder.timer = null
            AdRecyclerviewBannerViewHolder.setSwitcher = false
        }
        videoViewModel.stopGetViewCount()
    }

    override fun onStop() {
        super.onStop()
        binding.recyclerView.releasePlayer()
        // The same clearing is repeated here in case a timer was started again between onPause and
        // onStop.
        if (AdRecyclerviewBannerViewHolder.timer != null) {
            AdRecyclerviewBannerViewHolder.timer?.cancel()
            AdRecyclerviewBannerViewHolder.timer = null
            AdRecyclerviewBannerViewHolder.setSwitcher = false
        }
    }

    override fun onResume() {
        super.onResume()
        if(menu?.id != null) {
            // Converted through Long so that pageId holds the whole-number form of the id.
            pageId = menu?.id!!.toLong().toString()
            currentPageId = pageId
        }
        if(mainMenuCallback != null &&
            pagerPosition != null){
            // The menu may have changed while this page was away. A different id clears the
            // adapter and resets isInit, so initFetch runs again for the new menu.
            lifecycleScope.launch {
                val updateMenu = mainMenuCallback?.getUpdatedMenu(pagerPosition!!)
                if(updateMenu != null && menu?.id != updateMenu.id) {
                    menu = updateMenu
                    menu?.id?.let { pageId = it.toString() }
                    binding.recyclerView.adapter = null
                    isInit = false
                }
                if (!isInit) {
                    initFetch()
                    isInit = true
                }
            }
        } else {
            // Without a menu callback or pager position, only the first resume after onCreate
            // fetches.
            if (!isInit) {
                initFetch()
                isInit = true
            }
        }

        shareCallback?.setShareButton(shareDisplayModel)

        // A missing destination label becomes an empty string, so the logging source is never
        // null.
        val fromWhere = navController?.currentDestination?.label ?: ""
        isFromWhereForLogging = fromWhere.toString()

        if (isOnVisible) {
            binding.recyclerView.setFromWhereForLogging(isFromWhereForLogging)
            checkListingAutoPlay()
        }
        if(fromWhere == context?.getString(R.string.tv_detail) || fromWhere == context?.getString(
                R.string.bottom_item2)) {
            try {
                // The assignment only runs while the sheet is open, so it always sets canAutoPlay
                // to false. For example, isBottomSheetOpen true gives canAutoPlay false.
                if (videoDetailViewModel.isBottomSheetOpen.value == true)
                    videoDetailViewModel.canAutoPlay.value = !videoDetailViewModel.isBottomSheetOpen.value!!
            } catch (e: Exception) {

            }
        }

        val datePick = vm.getClickDate.value
        // The list is refreshed only for a non-empty date that differs from the one last applied,
        // and only once an adapter exists.
        if(datePick != null &&newsMainListAdapter!=null) {
            if(datePick.isNotEmpty() && this.datePick != datePick) {
                this.datePick = datePick
                isRefreshDatePicker = true
                refreshList()
            }
        }
        setMiniPlayCallBackHandle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing these makes a newly created instance fetch again on its first resume.
        newsMainListAdapter = null
        isInit = false

        // This view model is scoped to this fragment, unlike the activity-scoped ones above.
        val viewModel: NewsCustomMainContentViewModel by viewModels()
        newsCustomMainContentViewModel = viewModel

        mContext = requireActivity()

        // Any missing argument leaves the field at its default.
        arguments?.let {
            it.getString("URL")?.run {
                url = this

            }
            it.getString("PAGEID")?.run {
                pageId = this

            }
            it.getString("FROM_WHERE")?.run {
                fromWhere = this

            }
        }
        isNewTemplate = menu?.isNewTemplate ?: false

        contentIdImpressionCount.setTopTab(getCurrentTopTab())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding is inflated on every call, but it is kept only the first time. Later calls
        // discard it, and binding keeps pointing at the first view tree.
        val newBinding = NewsMainContentFragmentBinding.inflate(inflater, container, false)
        // The root view is inflated once and reused when the view is recreated
        if (mRootView == null) {
            binding = newBinding
            mRootView = binding.rlRoot as ViewGroup
            mIsFirstLoad = true
        } else {
            mIsFirstLoad = false
        }

        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(mContext)

        initObserver()
        initListener()
        initSwipe()
        initFab()
        initMission()

    }

}
