package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.ShareDisplayModel
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsMainContentFragment : Hilt_NewsMainContentFragment() {

    interface MainMenuCallback {
        /**
         * Suspends, so it must be called from a coroutine. A null result means no menu is
         * available for that position.
         */
        suspend fun getUpdatedMenu(position: Int): MenuNew?
    }

    companion object {
        const val ALL = "all"
        private const val KEY_OPEN_METHOD_PAGE_ID = "page_id"
        private const val MENU = "MENU"
        private const val PAGE_ID = "PAGEID"
        private const val TYPE = "TYPE"
        private const val URL = "URL"
        /**
         * Lives in the companion object, so every instance of this fragment shares one value, and
         * it outlasts any single fragment instance.
         */
        private var currentPageId = ""
    }

    /**
     * Must be assigned before first read, or the read throws.
     */
    lateinit var mContext: Activity

    private lateinit var binding: NewsMainContentFragmentBinding
    private var mRootView: ViewGroup? = null

    // Kept so the picked date can be added back to the params when the listing is refreshed
    private var datePick: String? = null
    private val loyaltyViewModel by viewModels<LoyaltyDetailViewModel>()
    /**
     * The lambda reads menu, isAIListing and isNewTemplate, so create receives whatever values
     * those hold when the lambda runs.
     */
    private val bookmarkViewModel by viewModelIPCMulti<BookmarkViewModel, BookmarkViewModel.IFactory> {
        it.create(
            menu?.newsDatabase,
            isAIListing,
            isNewTemplate
        )
    }
    private val videoDetailViewModel by
        viewModelByActivity<VideoDetailViewModel, VideoDetailViewModelFactory> { create(PageConstants.VIDEO) }

    /**
     * Scoped to the host activity, so other fragments in the same activity that ask for this type
     * get the same instance.
     */
    private val shareMessageViewModel by
        activityViewModels<ShareMessageViewModel>()

    private val columnistViewModel by
        viewModels<ColumnistViewModel>()

    private val TAG: String = NewsMainContentFragment::class.java.simpleName

    /**
     * Scoped to this fragment, so it is a different instance from one obtained with
     * activityViewModels in the same activity.
     */
    private val vm: NewsCustomMainContentViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()
    lateinit var portfolioPopupUtil: PortfolioPopupUtil
    private val articleViewModel: ArticleViewModel by viewModels()

    /**
     * This is a separate property from vm. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsCustomMainContentViewModel: NewsCustomMainContentViewModel

    private var mLastClickTime: Long = 0
    private var newsMainListAdapter: NewsListAdapter? = null
    private var newsListCallback: NewsListAdapter.NewsListAdapterCallback? = null
    var isNewTemplate = false
    var isAIListing = false
    private var isTvPage = false
    var pageNo = 0
    private var totalPage = 0
    var url: String? = null
    private var pageId: String? = null
    private var canLoadMoreArticle: Boolean = false
    var loadMoreCombineModel: CombineListModel? = null
    var fromWhere: String? = null
    var isFromWhereForLogging: String? = null
    var topTab: String? = null
    var headSignatureCode: String? = null
    private var menu: MenuNew? = null
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Null until a pager position is set.
     */
    private var pagerPosition: Int? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var mIsFirstLoad: Boolean = false
    private var isRefresh: Boolean = false
    private var isInit = false
    private var isLoading: Boolean = false

    private var isRefreshDatePicker: Boolean = false

    private var mCallback: MiniProgramViewHolder.DirectServiceFragmentCallBack? = null
    private var myFavouriteColumnistCallback: ColumnistAllDetailFragment.NavCallback? = null

    private var subSectionTabListSlidingCallback: SubSectionFragment.SubSectionTabListSlidingCallback? = null
    private var mainMenuCallback: MainMenuCallback? = null

    private var shareCallback: SubSectionFragment.ShareCallback? = null
    private var shareDisplayModel: ShareDisplayModel? = null

    private val bannerCallBack = object {
    }
}
