package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseListingFragment : Hilt_BaseListingFragment() {
    companion object {
        private const val PAGE_ID = "PAGEID"
        private const val URL = "URL"
        private const val MENU = "MENU"

        const val ALL = "all"
    }

    private val TAG = getClassName()
    protected val newsCustomMainContentViewModel by viewModels<NewsCustomMainContentViewModel>()
    val commonPostListingViewModel by viewModels<CommonPostListingViewModel>()
    /**
     * This view model is scoped to the activity and shared with its other fragments. The rest are
     * scoped to this fragment.
     */
    private val videoDetailViewModel by activityViewModels<VideoDetailViewModel>()
    protected val articleViewModel by viewModels<ArticleViewModel>()
    protected val bookmarkViewModel by viewModels<BookmarkViewModel>()
    val loyaltyViewModel by viewModels<LoyaltyViewModel>()
    protected val columnistViewModel by viewModels<ColumnistViewModel>()

    private var mLiveBannerUtil: LiveBannerUtil? = null

    var pageNo = 1
        get() = field
        set(value) {
            field = value
        }

    var isRefresh = false
        get() = field
        set(value) {
            field = value
        }
    lateinit var mContext: Activity

    var newsMainListAdapter: NewsListAdapter? = null
        get() = field
        protected set(value) {
            field = value
        }

    var menu: MenuNew? = null
    private var url = ""
    var canLoadMoreArticle = false
    private var currentMiniProgramSectionList = listOf<TemplateMiniProgramSection>()
    var totalPage = 1
    var pageId: String = "";

    protected var fromWhere = ""

    protected var mWidgetName = "";

    var isBookmarkLoading = false;

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var shareMsgRepo: ShareMsgRepo

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    var isLoading = false;
    private var isTvPage: Boolean = false
    var subTab = ""
    /**
     * Load-more fires only once scrolling has stopped and the list cannot scroll further down, not
     * on every scroll step.
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    // isLoading is set before onLoadMore so that further idle events at the bottom
                    // do not request again until something clears the flag.
                    isLoading = true
                    onLoadMore(recyclerView, newState)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mContext is only assigned here, so reading it before onCreate throws.
        mContext = requireActivity();

        // Each argument is optional, and a missing key keeps the default: a null menu, and an
        // empty url or pageId.
        arguments?.getParcelable<MenuNew>(MENU)?.let {
            menu = it
        }

        arguments?.getString(URL)?.let {
            url = it
        }

        arguments?.getString(PAGE_ID)?.let {
            pageId = it
        }

        columnistViewModel.message.observe(this) {
            var msg = it
            // The two removal messages are shown unchanged. "add", null and the literal "null"
            // become the added-to-favourites text, and any other message passes through as sent.
            if (msg != "已在我的心水專欄中移除" && msg != "移除失敗") {
                msg = if (msg == "add" || msg == null || msg == "null") "已加入心水專欄" else it
            }

            val dialog = GeneralResponseDialogFragment.newInstance(msg);
            // The check is on the original value, so an empty message builds a dialog but never
            // shows it. A null message is still shown, with the added text.
            if (it != "") {
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "CommunityBlockUserResponseDialog"
                )
            }
        }
    }


    override fun onStart() {
        super.onStart()
        initMission();
    }

    private fun initMission() {
        loyaltyViewModel.postShareMissions();
        // Show loyalty contribution popup
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // With no live banner helper, the popup is told no live banner is showing.
                    LoyaltyMissionCreator(
                        requireContext(),
                        true,
                        mLiveBannerUtil?.isLiveBannerVisible() ?: false,
                        adUtil,
                        requireActivity(),
                    ).apply {
                        // If there is no mission item or score, an empty string is passed rather
                        // than a number.
                        showCompletePopup(
                            loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: ""
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
