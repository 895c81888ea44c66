/*
 * Shows one theme tag's community page: a header with the tag's banner and name, and below it a
 * paged list of the tag's posts with a post-count row on top. onCreate asks the view models for
 * the tag header info and the first page of posts. The observers set up in onViewCreated then draw
 * the header, build the adapter, append later pages, and apply deletes, new posts and edits.
 * postListing is the adapter's backing list and every change goes through it; index 0 always holds
 * the count row, so list indexes and adapter positions line up. Taps on rows, the post menu and
 * the header buttons open other screens or fragments in R.id.theme_post_fragment and send
 * analytics through the shared firebaseLogUtil, which most events clear before building.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.adapter.community.PostRecycleAdapter
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.PostDetailType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeUserInfo
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.widget.recyclerView.AppbarZoomBehavior
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentThemeListingBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * setMoreAction passes this fragment to CommunityPostMenuUtil as its HandlePostFunctionCallBack,
 * and the overrides of that interface are onEdit through onSort further down.
 */
@AndroidEntryPoint
class ThemeListingFragment : Hilt_ThemeListingFragment(), CommunityPostMenuUtil.HandlePostFunctionCallBack {
    internal lateinit var binding: FragmentThemeListingBinding
    val TAG = "ThemeListingFragment"
    /**
     * Total post count for the tag. It starts from the first page's total and is then kept in step
     * by hand: one less per successful delete and one more per new post. Each change is copied
     * into the header row's totalPostNum.
     */
    var postTotalNum = 0
    /**
     * The latest load-more page delivered by the view model; it is read only inside the loadMore
     * observer.
     */
    private var loadMorePostList:CommunityPostDisplayModel? = null
    /**
     * Zero-based index of the last page asked for. The scroll listener raises it before each
     * load-more request and an empty reply lowers it again. Zoom-to-refresh and a new post on an
     * empty list reset it to 0.
     */
    var pageNo = 0
    /**
     * Backing list handed to the adapter. initRecyclerView rebuilds it as one NUM_OF_POST header
     * row at index 0 followed by the posts, so a list index equals an adapter position. The
     * delete, insert, edit and post_view code all rely on that offset of one.
     */
    private val postListing = mutableListOf<CommunityPostDetail>()
    private val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()

    internal lateinit var mContext: Context
    internal val communityPostListingViewModel: ThemeListingViewModel by viewModels()
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    internal val commonPostListingViewModel: CommonPostListingViewModel by viewModels()
    internal val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()
    internal val stockViewModel: StockViewModel by activityViewModels()
    private var postRecycleAdapter: PostRecycleAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    var refresh = false
    /**
     * Adapter position of the row picked for deletion, or -1 when there is none. setMoreAction
     * sets it for the user's own post, and onResume sets it after a delete on the detail screen.
     * The deletePostInfo observer uses it and then resets it.
     */
    private var removePosition = -1
    /**
     * Makes the recent-tag store run for the first listing reply only, and not again after a
     * refresh or a login.
     */
    var haveStoreRecentTag = false
    /**
     * First-page model last delivered by firstPagePostListing.
     */
    private var postList: CommunityPostDisplayModel? = null
    /**
     * Id of the theme tag this page shows. It is sent with every listing, share and header
     * request, so it must be set before onCreate runs.
     */
    internal var sourceTagId: String = ""
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private var stockId: String = ""
    private var from: String = ""
    /**
     * Entry flags set by newInstance. isUniversalLink and isDynamicLink choose which deep-link
     * analytics the header observer sends. deepLinkFromArticleAndVideo causes a single event in
     * onResume and is then cleared.
     */
    private var isUniversalLink: Boolean = false
    private var isDynamicLink: Boolean = false
    private var deepLinkFromArticleAndVideo: Boolean = false
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    /**
     * Share text for the toolbar share button: the header's share title followed directly by its
     * URL, built in the userInfo observer. It stays empty until header info arrives.
     */
    var themeTagMsg: String = ""

    /**
     * Tag name used in analytics and navigation. It is replaced only when the header info carries
     * a non-empty tag name.
     */
    internal var themeTagName: String = ""
    /**
     * Chooses the bot_tab value in most analytics events and is passed on to the adapter and to
     * the screens opened from here.
     */
    internal var isFromTemplateCommunityFragment = false
    /**
     * Tag name exactly as the header info gives it, even when empty; row-level events send it as
     * theme_tag.
     */
    var firebaseLogThemeTag = ""
    private var categoryName: String? = null
    /**
     * First visible adapter position seen by the last post_view check. A new post_view event is
     * sent only when this value changes.
     */
    private var currentPosition = -1
    companion object {
        const val STOCK = "stock"
        /**
         * Every value is written into an instance field, and onCreate reads sourceTagId, so pages
         * should be built through this factory. Example: newInstance("t1", "", "fromSearchPost",
         * false, false, false, true, null) gives a page for tag t1 whose back button also sends
         * the two search-return events.
         */
        @JvmStatic
        fun newInstance(
            tagId: String,
            stockId: String,
            from: String,
            isUniversalLink: Boolean,
            isDynamicLink: Boolean,
            deepLinkFromArticleAndVideo: Boolean,
            isFromTemplateCommunityFragment: Boolean,
            categoryName: String?
        ): ThemeListingFragment {
            val themeListingFragment = ThemeListingFragment()
            themeListingFragment.sourceTagId = tagId
            themeListingFragment.stockId = stockId
            themeListingFragment.from = from
            themeListingFragment.isUniversalLink = isUniversalLink
            themeListingFragment.isDynamicLink = isDynamicLink
            themeListingFragment.deepLinkFromArticleAndVideo = deepLinkFromArticleAndVideo
            themeListingFragment.isFromTemplateCommunityFragment = isFromTemplateCommunityFragment
            themeListingFragment.categoryName = categoryName
            return themeListingFragment

        }
    }

    override fun lazyLoad() {

    }
    /**
     * Picks up a delete made on the post detail screen, which leaves the deleted id in
     * ViewPostDetailActivity.deletedPostId. The loop keeps the last index whose postId matches.
     * The static is cleared once deletePost is sent, so the same delete is not sent again on the
     * next resume.
     */
    override fun onResume() {
        super.onResume()
        if (ViewPostDetailActivity.deletedPostId.isNotEmpty()) {
            val postId = ViewPostDetailActivity.deletedPostId
            removePosition = -1
            for (i in 0 until postListing.size) {
                if (postListing[i].postId == postId)
                    removePosition = i
            }
            // The row itself is removed later, in the deletePostInfo observer, at the
            // removePosition found above. If no row matched, removePosition stays -1 and only the
            // count changes.
            commonPostListingViewModel.deletePost(postId)
            ViewPostDetailActivity.deletedPostId = ""
        }

        // Sends one event for an entry from an article or video link, then clears the flag so
        // later resumes stay silent. The seven positional arguments match the public
        // logFirebaseEvent in order: screen, content type, bot tab, a null post id (logged as the
        // string "null"), tag name, event id and no event name. themeTagName can still be empty
        // here if the header info has not arrived yet.
        if (deepLinkFromArticleAndVideo){
            logFirebaseEvent("community_theme_tag",
                "post",
                "組合",null,
                themeTagName,
                "1033",
                null)
            deepLinkFromArticleAndVideo = false
        }
    }
    /**
     * Starts both requests as soon as the fragment is created, before any view exists: the tag
     * header info, then page pageNo (0 at this point) of the tag's posts. Their results come back
     * through LiveData that initObserver observes, so nothing here touches the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for getString calls made later from the row callbacks and the header observer.
        mContext = requireContext()
        lifecycleScope.launch {
            communityPostListingViewModel.getUserInfo(sourceTagId)

            commonPostListingViewModel.getAllPostListing(sourceTagId, pageNo, CommonPostListingViewModel.PostListingType.THEME_TAG_LISTING)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is first set here; every listener and observer below reads it.
        binding = FragmentThemeListingBinding.inflate(inflater,container,false)

        return binding.root
    }
    /**
     * Colours the status bar with the header colour, then wires the listeners, the profile icon
     * and the observers, and finally installs the app bar's zoom behaviour.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        // Clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // These window flags belong to the whole activity window, and nothing in this class
        // restores them when the fragment goes away.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Change the window's status bar color
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.header_background)
        // initListener runs before initObserver. The scroll listener reads linearLayoutManager,
        // which stays null until the first non-empty page reaches initRecyclerView.
        initListener()

        initProPic()
        initObserver()
        setAppBarLayout()
    }

    /**
     * Replaces the app bar's CoordinatorLayout behaviour with AppbarZoomBehavior, whose
     * zoomToRefresh callback restarts the listing from page 0. Setting refresh makes the next
     * initRecyclerView show the update toast and send the refresh events. requestLayout makes the
     * coordinator pick up the new behaviour.
     */
    private fun setAppBarLayout () {
        val layoutParams = binding.themePostAppbar.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = AppbarZoomBehavior(object: AppbarZoomBehavior.ZoomRefresh {
            override fun zoomToRefresh() {
                refresh = true
                pageNo = 0
                refreshPostListingData()
            }
        })
        binding.themePostAppbar.requestLayout()
    }

    /**
     * Sends the same listing request that onCreate makes, at the current pageNo. Any exception
     * thrown by the call is caught and dropped, and the list already on screen stays as it is.
     */
    private fun refreshPostListingData() {
        Log.d(TAG, "refreshPostListingData")
        try {
            commonPostListingViewModel.getAllPostListing(sourceTagId, pageNo, CommonPostListingViewModel.PostListingType.THEME_TAG_LISTING)
        } catch (e : Exception){

        }
    }
    /**
     * Wires the header, toolbar and empty-state buttons, the list's scroll listener and the app
     * bar offset listener. Creating a post and opening one's own profile check login first and
     * send guests to toLoginPage.
     */
    private fun initListener() {
        // finish() only asks the activity to close, so the logging below still runs. The two
        // events are sent only when the page was opened with from equal to "fromSearchPost".
        binding.themePostBackButton.setOnClickListener {
            activity?.finish()
            if (from == "fromSearchPost") {
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "報價")
                    .putString("bot_tab",
                        if (isFromTemplateCommunityFragment) getString(R.string.community) else "組合")
                    .putString("theme_tag", themeTagName)
                    .putString("stock", stockId)
                    .putString("event_id", "4876")
                    .logEvent("back")

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_search")
                    .putString("content_type", "post_search")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "個股評論")
                    .putString("bot_tab",
                        if (isFromTemplateCommunityFragment) getString(R.string.community) else "組合")
                    .putString("stock", stockId)
                    .putString("event_id", "4876")
                    .logEvent()
            }
        }
        // The empty-theme back button and the return button below both just close the activity,
        // with no analytics.
        binding.emptyThemeBackButton.setOnClickListener {
            activity?.finish()
        }
        binding.returnButton.setOnClickListener {
            activity?.finish()
        }

        // Opens search with a slide-in-from-bottom animation. From Android 14 (UPSIDE_DOWN_CAKE)
        // the activity-level overrideActivityTransition is used with the background colour. Older
        // versions use overridePendingTransition, which has to come right after startActivity to
        // apply.
        binding.themePostSearchButton.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            startActivity(intent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_bottom,
                    R.anim.fade_out,
                    resources.getColor(R.color.backgroundMain)
                )
            } else {
                activity?.overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.fade_out)}

        }
        // Logs the share tap, then asks the server for the tag's share text, with an empty post
        // id. The reply reaches the shareMsg observer, which opens the system chooser. The toolbar
        // share button uses the themeTagMsg already on hand instead.
        binding.themeTagShareButton.setOnClickListener {
            // theme share btn FA log
            Log.d(TAG, "subSectionShare!")
            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("main_tab", themeTagName)
                .putString("top_tab", categoryName ?: "")
                .putString("bot_tab", "社群")
                .putString("theme_tag", themeTagName)
                .putString("tap_element", themeTagName)
                .putString("event_id", "4701")
                .logEvent("share")
            lifecycleScope.launch {
                commonPostListingViewModel.getShareMessage("THEME_TAG_LISTING", sourceTagId, "")
            }

        }

        // Create-post entry point. Guests go to login, temporary users only see a toast, and full
        // users open the editor in R.id.theme_post_fragment. The editor opens only once
        // themeTagDisplayModel has loaded, but the three analytics events below are sent either
        // way.
        binding.clCreateNewPostLayout.setOnClickListener {
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.community_temp_user),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    communityPostListingViewModel.themeTagDisplayModel?.let { themeTagDisplayModel ->
                        Log.d("themeListing", "mainTag $sourceTagId")
                        toLeaveMessagePage(
                            LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                            themeTagModel = themeTagDisplayModel,
                            mainTag = this.sourceTagId,
                            evenId = "4924",
                            targetLayoutId = R.id.theme_post_fragment,
                            isFromTemplateCommunity = isFromTemplateCommunityFragment
                        )
                    }

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_edit")
                        .putString("content_type", "post_edit")
                        .putString("item_id", "")
                        .putString("bot_tab",
                            if (isFromTemplateCommunityFragment) "社群" else "組合")
                        .putString("stock", stockId)
                        .putString("theme_tag", themeTagName)
                        .putString("source_tag_id", sourceTagId)
                        .putString("event_id", "4870")
                        .logEvent("theme_tag_tap")

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_edit")
                        .putString(
                            "content_type",
                            "theme_tag_search"
                        )
                        .putString("item_id", "")
                        .putString(
                            "bot_tab",
                            if (isFromTemplateCommunityFragment)
                                "社群"
                            else
                                "組合"
                        )
                        .putString("stock", stockId)
                        .putString("source_tag", themeTagName)
                        .putString("source_tag_id", sourceTagId)
                        .putString("event_id", "4870")
                        .logEvent()

                    firebaseLogUtil.clear()
                        .putString(
                            "screen_name",
                            "community_listing"
                        )
                        .putString("content_type", "post")
                        .putString("item_id", "null")
                        .putString("stock", stockId)
                        .putString("top_tab", categoryName ?: "")
                        .putString(
                            "bot_tab",
                            if (isFromTemplateCommunityFragment)
                                "社群"
                            else
                                "組合"
                        )
                        .putString("event_id", "4924")
                        .putString("theme_tag", themeTagName)
                        .logEvent("comment_tap")

                }
            } else {
                toLoginPage()
            }

        }
        // Same login gate and editor launch as the create-post layout above, but with no event id
        // passed and no analytics.
        binding.toCreatePostText.setOnClickListener {
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.community_temp_user),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    communityPostListingViewModel.themeTagDisplayModel?.let { themeTagDisplayModel ->
                        Log.d("themeListing", "mainTag $sourceTagId")
                        toLeaveMessagePage(
                            LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                            themeTagModel = themeTagDisplayModel,
                            mainTag = this.sourceTagId,
                            targetLayoutId = R.id.theme_post_fragment,
                            isFromTemplateCommunity = isFromTemplateCommunityFragment
                        )
                    }
                }
            } else {
                toLoginPage()
            }
        }

        // Does two jobs on each scroll state change. At rest, it loads the next page once the last
        // row is on screen. On every state change, it sends a post_view event when the first
        // visible row has moved.
        binding.themeRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The last row is on screen when the attached child count plus the first visible
                // position equals the item count. Example: with 6 rows shown, first visible 14 and
                // 20 items, 6 + 14 = 20, so page pageNo + 1 is requested; with first visible 10
                // the sum is 16 and nothing happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //check if reach bottom
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if ( (visibleItemCount + pastVisibleItem) == totalItemCount) {
                        lifecycleScope.launch {
                            // Asks for the next page. An empty result moves pageNo back by
                            // one in the loadMore observer.
                            commonPostListingViewModel.getLoadMoreResponse(sourceTagId, ++pageNo, CommonPostListingViewModel.PostListingType.THEME_TAG_LISTING,null, null, null,null)
                        }
                    }
                }

                // This runs on every state change, not only at rest. Before the first page has
                // built a layout manager, linearLayoutManager is null: currentPosition becomes -1
                // and the event goes out with an empty post id and title.
                if (linearLayoutManager == null || currentPosition != linearLayoutManager?.findFirstVisibleItemPosition()) {
                    currentPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
                    // Position 0 is the post-count header and carries no post, so only positions
                    // from 1 up to the list size yield a post id.
                    val postId = if (postListing.isNotEmpty() && postListing.size > currentPosition && currentPosition > 0)
                        postListing[currentPosition].postId ?: ""
                    else
                        ""

                    // The title sent is the first 20 characters of the post title. When the title
                    // is empty it uses the decoded content instead, and an empty decode or missing
                    // content gives "". Example: a 35-character title is sent as its first 20
                    // characters.
                    val postTitle = if (postListing.isNotEmpty() && postListing.size > currentPosition && currentPosition > 0) {
                        if (postListing[currentPosition].title?.isNotEmpty() == true)
                            postListing[currentPosition].title!!.take(20)
                        else
                            postListing[currentPosition].content?.let { content ->
                                StringUtil.decodePostContent(
                                    content,
                                    requireActivity(),
                                    requireContext(),
                                    firebaseLogUtil,
                                    "fromPostListing",
                                    sourceTag = themeTagName,
                                    sourceTagId = sourceTagId,
                                    postCategory = categoryName ?: "",
                                    isFromTemplateCommunity =  isFromTemplateCommunityFragment
                                ).toString()
                            }?.takeIf { it.isNotEmpty() }?.take(20) ?: ""
                    } else
                        ""

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("bot_tab",
                            if (isFromTemplateCommunityFragment)
                                getString(R.string.community)
                            else
                                "組合")
                        .putString("stock", stockId)
                        .putString("item_id", postId)
                        .putString("channel", "iet")
                        .putString("post_id", postId)
                        .putString("post_title", postTitle)
                        .putString("main_topic", themeTagName)
                        .putString("source_tag", themeTagName)
                        .putString("source_tag_id", sourceTagId)
                        .putString("event_id", "4952")
                        .logEvent("post_view")

                }
            }
        })

        // The compact toolbar shows only when the app bar is fully collapsed. Example: with
        // totalScrollRange 300, an offset of -300 shows it, while 0 or -150 hides it.
        binding.themePostAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //  Vertical offset == 0 indicates appBar is fully expanded.

            if (appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange) {
                // Collapsed
                binding.toolbar.visibility = View.VISIBLE
            } else if (verticalOffset == 0) {
                // Expanded
                binding.toolbar.visibility = View.GONE
            } else {
                // Somewhere in between
                binding.toolbar.visibility = View.GONE
            }
        })

        binding.toolBarBackButton.setOnClickListener {
            activity?.finish()
        }

        // Shares themeTagMsg as built by the header observer. If header info never arrived, the
        // shared text is empty.
        binding.toolBarShareButton.setOnClickListener {
            val share = ShareUtil.getShareIntentWithoutHeadeLine(themeTagMsg)
            context?.startActivity(Intent.createChooser(share, "帖文分享"))
        }

        // Opens the signed-in user's own profile in R.id.theme_post_fragment, passing only the
        // user id and the source key. goToUserProfilePage, the path from a row avatar, also passes
        // the user info parcel.
        binding.clCommunityFloatingBtn.iconCardView.setOnClickListener {
            Log.d(TAG, "userIcon on click")

            if (loginUtil.isLogin()) {

                val profileFragment = CommunityUserProfileFragment.newInstance()
                val args = Bundle()
                args.putString(
                    "COMMUNITY_USER_ID",
                    loginUtil.userId()
                )
                args.putString("FROM_WHERE", "THEME_LISTING_COMMUNITY")
                profileFragment.arguments = args
                replaceFragment(R.id.theme_post_fragment, profileFragment)

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "widget")
                    .putString("item_id", "")
                    .putString("top_tab", categoryName ?: "")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", stockId)
                    .putString("theme_tag", themeTagName)
                    .putString("tap_element", loginUtil.userId())
                    .putString("event_id", "4712")
                    .logEvent("profile_icon_tap")

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab",
                        getString(R.string.community))
                    .putString("source_tag", loginUtil.userNickName())
                    .putString("source_tag_id", loginUtil.userId())
                    .putString("author_id", loginUtil.userId())
                    .putString("theme_tag", themeTagName)
                    .putString("event_id", "4712")
                    .logEvent()

            } else {
                toLoginPage()
            }
        }
    }

    /**
     * Connects the view models' LiveData to the screen. The observers are bound to
     * viewLifecycleOwner, so they stop with the view and are added again when the view is created
     * again.
     */
    private fun initObserver() {
        commonPostListingViewModel.firstPagePostListing.observe(viewLifecycleOwner) { posts ->
            postList = posts
            // A null total counts as 0. This count seeds the header row and every later
            // adjustment.
            postTotalNum = posts.total ?: 0
            // Stores this tag in the recent-view list with the post count and the view model's
            // current tag name, once per fragment instance.
            if (!haveStoreRecentTag) {
                communityPostListingViewModel.storeInRecentViewTagList(
                    preferencesUtils,
                    postTotalNum,
                    sourceTagId,
                    communityPostListingViewModel.tagName.value ?: ""
                )
                haveStoreRecentTag = true
            }
            // A non-empty first page rebuilds the whole list through initRecyclerView. An empty
            // one shows the no-post layout and puts the small default picture in the banner.
            if (posts.postDetail.isNotEmpty()) {
                if (postList?.postDetail?.isNotEmpty() == true) {
                    binding.noPostLayout.visibility = View.GONE
                    binding.themeRecyclerview.visibility = View.VISIBLE
                    initRecyclerView(postList!!)
                } else {
                    binding.noPostLayout.visibility = View.VISIBLE
                    binding.themeRecyclerview.visibility = View.GONE
                }
            } else {
                binding.noPostLayout.visibility = View.VISIBLE
                binding.themeRecyclerview.visibility = View.GONE
                binding.themeTopBanner.setImageDrawable(context?.resources?.getDrawable(R.drawable.empty_theme_pic_small))
            }
        }

        // Null header info is treated as an all-empty ThemeUserInfo. When every checked field is
        // empty or zero, the tag counts as missing and the empty-theme layout is shown; otherwise
        // the header is filled in.
        communityPostListingViewModel.userInfo.observe(viewLifecycleOwner) { info ->
            val userInfo = info ?: ThemeUserInfo()
            if (userInfo.backgroundImage.isEmpty() && userInfo.width ==0 && userInfo.height == 0 &&
                userInfo.tagName.isEmpty() && userInfo.userIcon.isEmpty() && userInfo.userName.isEmpty())
            {
                binding.existTheme.visibility = View.GONE
                binding.emptyTheme.visibility = View.VISIBLE
            } else {
                binding.existTheme.visibility = View.VISIBLE
                binding.emptyTheme.visibility = View.GONE
                // theme tag top part
                if (userInfo.tagName.isEmpty()) {
                    binding.topicText.text = communityPostListingViewModel.tagName.value
                } else {
                    binding.topicText.text = userInfo.tagName
                    themeTagName = userInfo.tagName
                }
                binding.toolBarText.text = themeTagName
                firebaseLogThemeTag = userInfo.tagName

                // Deep-link analytics are sent on each header emission while either flag is set,
                // and nothing here resets the flags. When both flags are true, the dynamic-link
                // pair is the one sent.
                if (isUniversalLink || isDynamicLink){
                    if (isDynamicLink) {
                        firebaseLogUtil.apply {
                            clear()
                            putString("content_type", "post")
                            putString("stock", stockId ?: "")
                            putString("theme_tag", themeTagName)
                            putString("event_id", "4981")
                            logEvent("dynamic_link")

                            clear()
                            putString("screen_name", "community_listing")
                            putString("content_type", "post")
                            putString("top_tab", categoryName ?: "")
                            putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
                            putString("main_tab", "報價")
                            putString("sub_tab", mContext.getString(R.string.community))
                            putString("theme_tag", themeTagName)
                            putString("stock", stockId ?: "")
                            putString("event_id", "4981")
                            logEvent()
                        }
                    } else {
                        firebaseLogUtil.apply {
                            clear()
                            putString("content_type", "community_listing")
                            putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
                            putString("stock", stockId ?: "")
                            putString("theme_tag", themeTagName)
                            putString("event_id", "4979")
                            logEvent("app_link")

                            clear()
                            putString("screen_name", "community_listing")
                            putString("content_type", "post")
                            putString("top_tab", categoryName ?: "")
                            putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
                            putString("main_tab", "報價")
                            putString("sub_tab", "個股評論")
                            putString("theme_tag", themeTagName)
                            putString("stock", stockId ?: "")
                            putString("event_id", "4979")
                            logEvent()
                        }
                    }
                }

                // The banner URL is built from the image name plus its width and height. Picasso
                // falls back to the small default picture if loading fails. Any exception here is
                // dropped, so themeTagMsg below is still set.
                try {
                    if (userInfo.backgroundImage.isNotEmpty()) {
                        val picWidth = userInfo.width
                        val picHeight = userInfo.height
                        // display content header pic
                        val fullLengthContentHeaderPicResult = StringUtil.getFullLengthPicUrl(
                            userInfo.backgroundImage, preferencesUtils, "TAG_BACKGROUND_PIC",
                            picWidth, picHeight)

                        Picasso.get().load(fullLengthContentHeaderPicResult)
                            .error(R.drawable.empty_theme_pic_small)
                            .into(binding.themeTopBanner)

                    } else {
                        binding.themeTopBanner.setImageDrawable(context?.resources?.getDrawable(R.drawable.empty_theme_pic_small))
                    }
                } catch (exception: Exception) {

                }


                // Title and URL are joined with nothing between them, and a null part counts as
                // empty. With no share message at all, the text is empty.
                themeTagMsg = (userInfo.shareMessage?.title ?: "") + (userInfo.shareMessage?.url ?: "")
            }
        }

        // Each share reply opens the system chooser with the returned text, or with an empty text
        // when the reply has none. Both the header share button and the per-post share callback
        // end up here.
        commonPostListingViewModel.shareMsg.observe(viewLifecycleOwner) { message ->
            val share = ShareUtil.getShareIntentWithoutHeadeLine(message.shareMessage ?:"")
            context?.startActivity(Intent.createChooser(share, "帖文分享"))
        }

        // Handles the delete reply. Success is decided by comparing the returned status with the
        // app's ok_text string. On success, the header count drops by one when it is at least 1.
        // The row at removePosition is removed only if it lies in 1 until size, so neither the
        // header nor the -1 marker is ever removed.
        commonPostListingViewModel.deletePostInfo.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                val statusText = response.deletePostMutation.data?.deleteCommunityPost?.status

                if (statusText == getString(R.string.ok_text)) {
                    Toast.makeText(requireContext(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show()
                    // Example: with postTotalNum 5, list [header, A, B, C] and removePosition 2,
                    // the count becomes 4, B is removed, and row 2 is reported removed before the
                    // full redraw.
                    if (postTotalNum >= 1) {
                        postListing[0].totalPostNum = postTotalNum - 1
                        postTotalNum -= 1
                    }
                    val removed = removePosition in 1 until postListing.size
                    if (removed)
                        postListing.removeAt(removePosition)
                    postRecycleAdapter?.submitList(postListing)
                    if (removed)
                        postRecycleAdapter?.notifyItemRemoved(removePosition)
                    postRecycleAdapter?.notifyDataSetChanged()
                    removePosition = -1
                } else
                    Toast.makeText(requireContext(), getString(R.string.fail_delete), Toast.LENGTH_SHORT).show()
            }
        }

        // A non-empty page is appended. An empty or null page lowers pageNo again. Example: a
        // request for page 3 that returns nothing leaves pageNo at 2, so the next bottom scroll
        // asks for page 3 once more.
        commonPostListingViewModel.loadMorePostListing.observe(viewLifecycleOwner) {
            loadMorePostList = it
            if (loadMorePostList?.postDetail != null && loadMorePostList?.postDetail?.isNotEmpty() == true) {
                updateRecyclerView(loadMorePostList!!)
            } else{

                pageNo -= 1
            }


        }

        // Results from the post editor, delivered through the activity-scoped shared view model,
        // so they arrive after this page's view is shown again. Both Success and Error reset the
        // shared result so it is not handled again when the observer restarts.
        sharedViewModel.createUpdatePostResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    response.data?.also {
                        // An edit replaces the row at posPost. That value is used directly as a
                        // postListing index, so it has to count the header row at 0.
                        if (it.isEditPost) {
                            Log.d(TAG, "test content:" + it.postDetail[0].toString())
                            postListing[it.posPost] = it.postDetail[0]
                            postRecycleAdapter?.notifyDataSetChanged()
                        } else {
                            // A new post is stamped with the seconds-ago label. If there is no
                            // list yet, page 0 is fetched again. Otherwise the post goes in at
                            // index 1, right under the header, and the header count and
                            // postTotalNum each rise by one.
                            if (!it.postDetail.isNullOrEmpty()) {
                                it.postDetail[0].displayDateStr =
                                    context?.getString(R.string.seconds_before).toString()
                                if (postListing.isEmpty()) {
                                    // No header row yet, so the first page is fetched again.
                                    pageNo = 0
                                    refreshPostListingData()
                                } else {
                                    postListing.add(1, it.postDetail[0])
                                    postListing[0].totalPostNum = postTotalNum + 1
                                    postRecycleAdapter?.submitList(postListing)
                                    postRecycleAdapter?.notifyDataSetChanged()
                                    ++postTotalNum
                                }
                            }
                        }

                    }
                    sharedViewModel.resetAPIResult()
                }
                is Result.Error -> {
                    sharedViewModel.resetAPIResult()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Appends a load-more page to postListing, then resubmits the same list object and forces a
     * full redraw of the adapter.
     */
    private fun updateRecyclerView(loadMorePostList: CommunityPostDisplayModel) {
        val tempList = postList?.postDetail?.toMutableList()
        tempList?.addAll(loadMorePostList.postDetail)

        postListing.addAll(loadMorePostList.postDetail)
        Log.d(TAG, "load more list size:" + postListing.size)
        postRecycleAdapter?.submitList(postListing)
        postRecycleAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the list from a first-page reply: a new layout manager and adapter, postListing
     * reset to the header row plus the page's posts, and the three row callbacks attached before
     * the adapter goes into the RecyclerView. Because it runs for every first-page reply, a
     * refresh or a login throws away any load-more pages already appended.
     */
    private fun initRecyclerView(postsDisplay: CommunityPostDisplayModel){

        // refresh is set only by the zoom-to-refresh gesture. The toast and the two refresh events
        // go out once, and the flag is cleared right after.
        if (refresh) {
            Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("stock", stockId)
                .putString("item_id", "null")
                .putString("bot_tab", "組合")
                .putString("source_tag", themeTagName)
                .putString("theme_tag", themeTagName)
                .putString("source_tag_id", sourceTagId)
                .putString("event_id", "4959")
                .logEvent("refresh")

            firebaseLogUtil
                    .clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("stock", stockId)
                    .putString("main_tab", "報價")
                    .putString("sub_tab", requireContext().getString(R.string.community))
                    .putString("bot_tab", "組合")
                    .putString("source_tag", themeTagName)
                    .putString("theme_tag", themeTagName)
                    .putString("source_tag_id", sourceTagId)
                    .putString("event_id", "4959")
                    .logEvent()
        }
        refresh = false
        // recyclerview layout
        linearLayoutManager = LinearLayoutManager(requireContext())

        // The adapter gets the view model's current tag name (or an empty string), the tag id and
        // the FROM_THEME_PAGE source key. The preference store is set on it right after
        // construction.
        postRecycleAdapter = PostRecycleAdapter(requireContext(),requireActivity(),
        loginUtil, firebaseLogUtil,
        communityPostListingViewModel.tagName.value ?: "", sourceTagId, "","FROM_THEME_PAGE",
            isFromTemplateCommunity = isFromTemplateCommunityFragment,
            categoryName = categoryName ?: "")
            .apply {
                this.setPreference(preferencesUtils)
        }

        // The header row is a CommunityPostDetail of type NUM_OF_POST that carries only the total
        // count. Its empty postId never matches a deleted id in onResume.
        postListing.clear()
        postListing.add(CommunityPostDetail(hasLiked = false,
            mainTag = "",
            commentCount = 0,
            postId = "",
            reactionCount = 0,
            shareCount = 0,
            shareMessage = CommunityShareMsg(),
            postDate = "",
            displayDateStr = "",
            userId = "",
            userInfo = CommunityUserInfo(),
            content = null,
            title = null,
            pollDisplayModel = VoteDisplayModel(),
            type = PostDetailType.NUM_OF_POST,
            totalPostNum = postTotalNum))
        postListing.addAll(postsDisplay.postDetail)

        postRecycleAdapter?.submitList(postListing)
        binding.themeRecyclerview.scrollTo(0,0)
        //callback for interaction
        val allPostCallback = object : PostItemOnClickCallBack {
            // Sends the like change through setCommonEmoji with the listing view model, then logs
            // the reaction. bot_tab takes the community string from firebaseLogUtil's own context.
            override fun setEmoji(isLike: Boolean, postId: String) {
                setCommonEmoji(commonPostListingViewModel, isLike, postId)

                firebaseLogUtil
                        .clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("reaction_type", "讚好")
                        .putString("theme_tag", firebaseLogThemeTag)
                        .putString("bot_tab",
                        if (isFromTemplateCommunityFragment)
                        firebaseLogUtil.mContext.getString(R.string.community)
                        else
                            "組合")
                        .putString("item_id", postId)
                        .putString("event_id", "4912")
                        .logEvent("reaction_tap")
            }

            // The callback's sourceTagId and themeTagName parameters shadow the fragment's fields,
            // so the row's own tag id reaches commentButtonToPostDetail. The true argument here,
            // against false in intentToPost, separates the comment button from a plain row tap.
            override fun setComment(postId: String,userId: String, sourceTagId: String, themeTagName: String) {
                if (loginUtil.isLogin()) {
                    if (loginUtil.isTempUser()) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.community_temp_user),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        commentButtonToPostDetail(
                            postId, sourceTagId, true, "FROM_THEME_PAGE",
                            isFromTemplateCommunity = isFromTemplateCommunityFragment
                        )
                    }
                } else {
                    toLoginPage()
                }

            }

            // Asks for a single post's share text with an empty tag id. The reply opens the
            // chooser through the shareMsg observer.
            override fun getShareMsg(themeTagName: String, postId: String) {
                Log.d(TAG,"postListingShare!")
                Log.d(TAG, "stockName: ${stockViewModel.stockName}")
                lifecycleScope.launch {
                    commonPostListingViewModel.getShareMessage("THEME_TAG_LISTING", "", postId)
                }

            }

            // Own posts get the edit and delete menu, and other users' posts get the report menu.
            // Only the own-post path records position in removePosition, so a later onDelete knows
            // which row to drop. The hide-sensitive setting is read from the checkVersion
            // preference on each tap, and more_tap is logged for both menus.
            override fun setMoreAction(
                postId: String,
                title: String,
                content: String,
                userId: String,
                position: Int,
                media: SearchMedia,
                mainTag: String,
                themeTagName: String
            ) {
                if (userId == loginUtil.userId()) {
                    removePosition = position

                    val isSensitive =
                        IntegerUtil.convertIntToBoolean(
                            preferencesUtils.checkVersion.hideCmtySensitiveFunction,
                            true
                        )
                    val communityPostMenuUtil =
                        CommunityPostMenuUtil(requireContext(), this@ThemeListingFragment, isHidePost = isSensitive)
                    communityPostMenuUtil.setButton(
                        "EDIT_DEL",
                        false,
                        "",
                        postId,
                        title = title,
                        content = content,
                        position = position,
                        media = media,
                        mainTag = mainTag
                    )
                    communityPostMenuUtil.showDialog()

                } else {
                    val isSensitive =
                        IntegerUtil.convertIntToBoolean(
                            preferencesUtils.checkVersion.hideCmtySensitiveFunction,
                            true
                        )
                    val communityPostMenuUtil =
                        CommunityPostMenuUtil(requireContext(), this@ThemeListingFragment,
                            isHidePost = isSensitive)
                    communityPostMenuUtil.setButton("REPORT",
                        false,
                        userId,
                        postId,
                        mainTag = mainTag)
                    communityPostMenuUtil.showDialog()
                }

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("theme_tag", firebaseLogThemeTag)
                    .putString("source_tag", binding.topicText.text.toString())
                    .putString("source_tag_id", sourceTagId)
                    .putString("top_tab", categoryName ?: "")
                    .putString("bot_tab",
                        if (isFromTemplateCommunityFragment)
                            "社群"
                        else
                            "組合"
                    )
                    .putString("event_id", "4916")
                    .putString("item_id", postId)
                    .logEvent("more_tap")
            }

            // sourceTagId here is the callback parameter, while themeTagName is the fragment's
            // field. Both events carry the row's own tag id.
            override fun intentToPost(postId: String,userId: String, sourceTagId: String) {
                Log.d(TAG, "test sourceTagId:" + sourceTagId + " and themeTag:" + themeTagName)

                commentButtonToPostDetail(postId, sourceTagId, false, "FROM_THEME_PAGE", themeTagName,
                    isFromTemplateCommunityFragment,
                    categoryName ?: "")

                firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("main_tab", "報價")
                        .putString("sub_tab",
                            mContext.getString(R.string.community))
                        .putString("top_tab", categoryName ?: "null")
                        .putString("bot_tab",
                            if (isFromTemplateCommunityFragment)
                                "社群"
                            else
                                "組合")
                        .putString("tap_element", postId)
                        .putString("theme_tag", firebaseLogThemeTag)
                        .putString("event_id", "4902")
                        .logEvent("post_detail_tap")

                firebaseLogUtil.clear()
                        .putString("screen_name", "community_detail")
                        .putString("content_type", "post")
                        .putString("bot_tab",
                            if (!isFromTemplateCommunityFragment)
                                "組合"
                            else
                                "社群")
                        .putString("author_id", userId)
                        .putString("item_id", postId)
                        .putString("theme_tag", firebaseLogThemeTag)
                        .putString("source_tag", binding.topicText.text.toString())
                        .putString("source_tag_id", sourceTagId)
                        .putString("event_id", "4902")
                        .logEvent()

            }

            // Logs the image tap, then builds a second event step by step. img_name comes from the
            // tapped media item's src when the pattern matches, and is the string "null"
            // otherwise. Any exception while logging, such as currentPosition past the end of the
            // media list, is printed, and the viewer still opens afterwards.
            override fun intentToViewImage(currentPosition: Int, imageList: ArrayList<String>, item: CommunityPostDetail, imageListName: ArrayList<String>, postId: String) {
                try {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("top_tab", categoryName ?: "")
                        .putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
                        .putString("main_tab", "報價")
                        .putString("sub_tab", mContext.getString(R.string.community))
                        .putString("stock", stockId ?: "")
                        .putString("theme_tag", themeTagName)
                        .putString("tap_element", item.postId ?: "")
                        .putString("event_id", "4803")
                        .logEvent("image_tap")

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_image")
                        .putString("content_type", "post")
                        .putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
                        .putString("item_id", item.postId ?: "")
                        .putString("stock", stockId ?: "")
                        .putString("theme_tag", themeTagName)

                    // Each ?: branch writes "null" for a missing media list, item or src.
                    item.media?.mediaItem?.let{ mediaItems ->
                        mediaItems[currentPosition]?.let { mediaItem->
                            mediaItem.src?.let { src ->  // Handle omitted src
                                val matcher = Pattern.compile("\\/p.*?\\/(p.*?_.*?)\\.").matcher(src)
                                val imgName = if (matcher.find()) matcher.group(1) else "null"

                                firebaseLogUtil.putString("img_name", imgName) ?: firebaseLogUtil.putString("img_name", "null")
                            } ?: firebaseLogUtil.putString("img_name", "null")
                        } ?: firebaseLogUtil.putString("img_name", "null")
                    } ?: firebaseLogUtil.putString("img_name", "null")

                    firebaseLogUtil.putString("event_id", "4803")
                        .logEvent()
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }

                // Opens the viewer in R.id.theme_post_fragment at the tapped index, with the image
                // list and names. setThemeTagInfo is called before replaceFragment, so the viewer
                // has the tag name and id when it starts.
                val intentToViewImageFragment = ViewImageFragment.newInstance(requireContext(), imageList, imageListName, currentPosition, mainStockId = stockId, postIdAndCommentId = postId, isFromTemplateCommunity = isFromTemplateCommunityFragment, postCategory = categoryName ?: "")
                intentToViewImageFragment.setThemeTagInfo(themeTagName, sourceTagId)

                replaceFragment(R.id.theme_post_fragment, intentToViewImageFragment)
            }

            // Shows the badge description in a bottom sheet. The analytics call is wrapped so that
            // a logging failure cannot affect the sheet.
            override fun verificationBadgeAction(desc: String, postId: String, postUserId: String) {
                val dialog = BottomSheetDialog(requireContext())
                dialog.setVerificationBadgeDesc(activity,dialog,desc)
                try {
                    firebaseLogUtil.clear()
                            .putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("top_tab", "個股評論區")
                            .putString("bot_tab",
                                if(isFromTemplateCommunityFragment)
                                    getString(R.string.community)
                                else
                                    "組合")
                            .putString("stock", stockId ?: "")
                            .putString("item_id", postId)
                            .putString("author_id", postUserId)
                            .putString("theme_tag", themeTagName)
                            .putString("tap_element", desc)
                            .putString("event_id", "4877")
                            .logEvent("verification_tap")
                } catch (e: Exception) {
                }
            }

            // Opens another user's profile in the same container, passing the row's
            // CommunityUserInfo as a parcel together with the id and the source key.
            override fun goToUserProfilePage(userId: String, userInfo: CommunityUserInfo, postId: String) {
                Log.d(TAG, "theme listing to user profile")
                // go to profile page
                val profileFragment = CommunityUserProfileFragment.newInstance()
                val args = Bundle()
                args.putString("COMMUNITY_USER_ID", userId)
                args.putString("FROM_WHERE", "THEME_LISTING_COMMUNITY")
                args.putParcelable("COMMUNITY_USER_INFO", userInfo)
                profileFragment.arguments = args
                replaceFragment(R.id.theme_post_fragment, profileFragment)

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("item_id", postId).putString(
                        "top_tab", categoryName ?: "")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", stockId ?: "")
                    .putString("theme_tag", themeTagName)
                    .putString("author_id", userId)
                    .putString("event_id", "4711")
                    .logEvent("profile_icon_tap")

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab",
                        getString(R.string.community))
                    .putString("source_tag", userInfo.name ?: "")
                    .putString("source_tag_id", userId)
                    .putString("author_id", userId)
                    .putString("theme_tag", themeTagName)
                    .putString("event_id", "4711")
                    .logEvent()
            }

            override fun goToLoginPage() {
                toLoginPage()
            }

        }
        // Poll callbacks from the adapter's vote views. onEdit and onCancelView do nothing on this
        // page.
        val voteViewCallback = object : CommunityVoteViewCreator.CommunityVoteViewCallback {
            override fun onEdit() {
            }

            override fun onCancelView() {
            }

            // Logs a poll_view when a poll row is created. Titles longer than 20 characters are
            // cut to their first 20; a 12-character title goes whole. opt_count is the option
            // count as text, or "null" when the view has no vote model, because toString on a null
            // Int gives "null".
            override fun onListingPageCreateView(
                postId: String,
                viewCreator: CommunityVoteViewCreator,
                postTitle: String
            ) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "poll")
                    .putString("top_tab", categoryName ?: "")
                    .putString("bot_tab",
                        if (isFromTemplateCommunityFragment)
                            getString(R.string.community) else "組合")
                    .putString("stock", stockId)
                    .putString("item_id", viewCreator.postId)
                    .putString("post_id", viewCreator.postId)
                    .putString("post_title",
                        if (postTitle.length > 20)
                            postTitle.subSequence(0, 20).toString()
                        else  postTitle.subSequence(0, postTitle.length).toString())
                    .putString("main_topic", viewCreator.voteDisplayModel?.voteTitle ?: "")
                    .putString("channel", "iet")
                    .putString("opt_count", viewCreator.voteDisplayModel?.voteItemList?.size.toString())
                    .putString("theme_tag", themeTagName)
                    .putString("event_id", "4861")
                    .logEvent("poll_view")
            }

            // Sends the vote in a coroutine and logs right away without waiting for it, so the
            // logged selection is the isSelect state at tap time. Nothing happens when the view
            // has no vote model.
            override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int) {
                viewCreator.voteDisplayModel?.let { voteDataModel ->
                    lifecycleScope.launch{
                        communityPostPollViewModel.updateVote(voteDataModel, viewCreator.isUserCurrentVote)
                    }
                    var tapElement = ""
                    var position = ""
                    // Selected option ids and their indexes are each joined with a trailing comma.
                    // Example: options 0 and 2, with ids 11 and 13, give tap_element "11,13," and
                    // position "0,2,".
                    voteDataModel.voteItemList.forEachIndexed indexed@ { index, voteItem ->
                        if (voteItem.isSelect) {
                            tapElement += "${voteItem.optionId},"
                            position += "$index,"
                        }
                    }

                    firebaseLogUtil
                        .clear()
                        .putString("theme_tag", firebaseLogThemeTag)
                        .putString("source_tag", binding.topicText.text.toString())
                        .putString("source_tag_id", sourceTagId)
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "poll")

                    // top_tab is added only when a category name exists, while the second event
                    // below writes an empty string instead.
                    categoryName?.let { firebaseLogUtil.putString("top_tab", it) }

                    firebaseLogUtil
                        .putString("bot_tab",
                            if (isFromTemplateCommunityFragment)
                                "社群" else
                                "組合")
                        .putString("item_id", voteDataModel.pollId ?: "")
                        .putString("stock", stockId)
                        .putString("tap_element", tapElement)
                        .putString("position", position)
                        .putString("main_topic", voteDataModel.voteTitle)
                        .putString("opt_count", voteDataModel.voteItemList.size.toString())
                        .putString("event_id", "4860")
                        .logEvent("vote_poll")

                    firebaseLogUtil
                        .clear()
                        .putString("theme_tag", firebaseLogThemeTag)
                        .putString("source_tag", binding.topicText.text.toString())
                        .putString("source_tag_id", sourceTagId)
                        .putString("screen_name", "community_discussion")
                        .putString("content_type", "poll")
                        .putString("top_tab", categoryName ?: "")
                        .putString("bot_tab",
                            if (isFromTemplateCommunityFragment)
                                "社群" else "組合")
                        .putString("item_id", voteDataModel.pollId ?: "")
                        .putString("stock", stockId)
                        .putString("tap_element", tapElement)
                        .putString("main_topic", voteDataModel.voteTitle)
                        .putString("opt_count", voteDataModel.voteItemList.size.toString())
                        .putString("event_id", "4864")
                        .logEvent("vote_poll")
                }
            }

        }
        // Logs a file tap twice, once for the detail screen and once for the listing; nothing else
        // is done with the file here.
        val communityFileCallback = object : CommunityFileCallback {
            override fun onClickFile(
                postId: String,
                userId: String,
                fileTitle: String,
                postTitle: String,
                themeTagName: String
            ) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_detail")
                    .putString("content_type", "file")
                    .putString("author_id", userId)
                    .putString("top_tab", "")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("title", fileTitle)
                    .putString("event_id", "4723")
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("item_id", postId)
                    .putString("post_id", postId)
                    .putString("post_title", postTitle)
                    .putString("theme_tag", themeTagName)
                    .putString("top_tab", "")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("tap_element", fileTitle)
                    .putString("event_id", "4723")
                    .logEvent("open_file")
            }

        }
        // The callbacks are attached before the adapter and layout manager go into the
        // RecyclerView, so no row is bound without them.
        postRecycleAdapter?.setPostItemOnClickCallBack(allPostCallback)
        postRecycleAdapter?.setCommunityVoteViewCallback(voteViewCallback)
        postRecycleAdapter?.setCommunityFileCallback(communityFileCallback)
        binding.themeRecyclerview.adapter = postRecycleAdapter
        binding.themeRecyclerview.layoutManager = linearLayoutManager

    }
    /**
     * For a logged-in user, collects the profile picture flow in the fragment's lifecycleScope and
     * shows each new value. collectLatest drops a display still running when a newer value
     * arrives. Guests get the default community icon. onActivityResult calls this again after a
     * successful login.
     */
    private fun initProPic() {
        var profilePic = binding.clCommunityFloatingBtn.ivProfileIcon
        if (loginUtil.isLogin()) {
            try {
                lifecycleScope.launch {
                    profilePicPlusViewModel.getProfilePic().collectLatest {
                        profilePic?.let { profilePic -> showProfilePic(it, profilePic) }
                    }
                }
            } catch (e: Exception) {

            }
        } else
            profilePic.setImageDrawable(context?.resources?.getDrawable(R.drawable.community_default_profile_icon))
    }

    /**
     * Opens the editor in edit mode with the post's fields and its list position. The edited post
     * comes back through createUpdatePostResult, where that position picks the row to replace.
     * Four analytics events follow.
     */
    override fun onEdit(
        postId: String,
        commentId: String,
        title: String,
        content: String,
        media: SearchMedia,
        position: Int,
        mainTag: String,
    ) {
        Log.d("themeListing", "mainTag onEdit $mainTag")
        toLeaveMessagePage(
            LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
            mainTag = mainTag,
            postId = postId,
            title= title,
            content = content,
            media = media,
            position = position,
            sourceTagId = this.sourceTagId,
            sourceTagName = communityPostListingViewModel.tagName.value ?: "",
            targetLayoutId = R.id.theme_post_fragment,
            isFromTemplateCommunity = isFromTemplateCommunityFragment)

        firebaseLogUtil
            .clear()
            .putString("screen_name", "community_listing")
            .putString("content_type", "post")
            .putString("item_id", postId)
            .putString("top_tab", categoryName ?: "")
            .putString("bot_tab",
                if(isFromTemplateCommunityFragment)
                    "社群"
                else
                    "組合"
            )
            .putString("theme_tag", firebaseLogThemeTag)
            .putString("source_tag", binding.topicText.text.toString())
            .putString("source_tag_id", this.sourceTagId)
            .putString("event_id", "4919")
            .logEvent("edit_post_tap")

        firebaseLogUtil
            .clear()
            .putString(
                "screen_name",
                "community_edit"
            )
            .putString(
                "content_type",
                "post_edit"
            )
            .putString(
                "bot_tab", "組合"
            )
            .putString("theme_tag", firebaseLogThemeTag)
            .putString("event_id", "4919")
            .logEvent()

        firebaseLogUtil
            .clear()
            .putString("screen_name", "community_edit")
            .putString("content_type", "post_edit")
            .putString("item_id", postId)
            .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
            .putString("stock", stockId)
            .putString("theme_tag", themeTagName)
            .putString("source_tag_id", this.sourceTagId)
            .putString("event_id", "4870")
            .logEvent("theme_tag_tap")

        firebaseLogUtil
            .clear()
            .putString("screen_name", "community_edit")
            .putString("content_type", "theme_tag_search")
            .putString("item_id", postId)
            .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
            .putString("stock", stockId)
            .putString("source_tag", themeTagName)
            .putString("source_tag_id", this.sourceTagId)
            .putString("event_id", "4870")
            .logEvent()


    }

    /**
     * Sends the delete through the shared deletePost helper. The list changes only when the reply
     * reaches the deletePostInfo observer, which removes the row recorded in removePosition by
     * setMoreAction.
     */
    override fun onDelete(postId: String, commentId: String, userId: String) {
        deletePost(commonPostListingViewModel, postId)

        firebaseLogUtil
            .clear()
            .putString("screen_name", "community_listing")
            .putString("content_type", "post")
            .putString("item_id", postId)
            .putString("top_tab", categoryName ?: "")
            .putString("bot_tab",
                if(isFromTemplateCommunityFragment)
                    "社群"
                else
                    "組合")
            .putString("theme_tag", firebaseLogThemeTag)
            .putString("source_tag", binding.topicText.text.toString())
            .putString("source_tag_id", sourceTagId)
            .putString("event_id", "4920")
            .logEvent("delete_post_tap")

    }

    /**
     * Guests go to login and temporary users see a toast. report_post_tap is logged for any
     * logged-in user, temporary ones included, but only full users reach the report screen.
     */
    override fun onReport(userId: String, postId: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                toReportPost(false, userId, postId)
            }

            firebaseLogUtil
                .clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("top_tab", categoryName ?: "")
                .putString("bot_tab",
                    if (isFromTemplateCommunityFragment)
                        "社群"
                    else
                        "組合")
                .putString("theme_tag", firebaseLogThemeTag)
                .putString("source_tag", binding.topicText.text.toString())
                .putString("source_tag_id", sourceTagId)
                .putString("event_id", "4918")
                .logEvent("report_post_tap")
        } else {
            toLoginPage()
        }
    }


    // report user post & block user
    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                toReportPost(true,userId,postId)
                firebaseLog     // report author tap
                    .clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("item_id", postId)
                    .putString("top_tab", "")
                    .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
                    .putString("stock", stockViewModel.stockCode)
                    .putString("tap_element", userId)
                    .putString("theme_tag", themeTagName)
                    .putString("event_id", "4966")
                    .logEvent("report_author_tap")

            }
        }else{
            toLoginPage()
        }
    }

    /**
     * Logs the block tap and the block itself back to back; this method takes no other action. Six
     * arguments select the private logFirebaseEvent, because Kotlin prefers the overload that
     * needs no default values.
     */
    override fun onBlockUser(userId: String, postId: String) {
        logFirebaseEvent( // FA block user tap
            "4967",
            "block_author_tap",
            null,
            null,
            postId,
            userId
        )

        logFirebaseEvent( // FA block user
            "4968",
            "block_author",
            null,
            null,
            postId,
            userId
        )
    }

    /**
     * Same pattern as onBlockUser: a tap event and a hide event, both carrying the page's stockId.
     */
    override fun onHidePost(userId: String, postId: String) {
        logFirebaseEvent("4964",
            "hide_post_tap",
            null,
            stockId,
            postId,
            userId)

        logFirebaseEvent("4965",
            "hide_post",
            null,
            stockId,
            postId,
            userId)
    }

    /**
     * Starts login with request code 0 and asks it to return to this tag; onActivityResult acts
     * only on code 0. sourceTagName is null when the view model has no tag name yet.
     */
    fun toLoginPage(){
        Log.d(TAG, "toLoginPage")
        val intent = Intent(activity, UserLoginRegActivity::class.java)
        intent.putExtra("backToThemeTag",true)
        intent.putExtra("sourceTagId", sourceTagId)
        intent.putExtra("sourceTagName", communityPostListingViewModel.tagName.value)
        startActivityForResult(intent,0)
    }

    /**
     * REPORT_TYPE is "user" or "post" depending on isUser. sourceTagId goes into both THEME_TAG_ID
     * and KEY_MAINTAG.
     */
    private fun toReportPost(isUser: Boolean, userId: String, postId: String){
        val intent = Intent(context, ReportPostActivity::class.java);
        intent.putExtra("menuHeader",false)
        intent.putExtra("stockPostUserId",userId)
        intent.putExtra("stockPostId",postId)
        intent.putExtra("THEME_TAG",themeTagName)
        intent.putExtra("THEME_TAG_ID",sourceTagId)
        intent.putExtra("REPORT_TYPE", if (isUser) "user" else "post")
        intent.putExtra("KEY_MAINTAG", sourceTagId)
        startActivity(intent)
    }

    /**
     * Builds one event from optional fields. Each non-null value is written under its key and null
     * ones are skipped, except post_id, which becomes the string "null" when no id is given. A
     * non-null eventName is sent as a named event; otherwise logEvent() is called with no name.
     */
    fun logFirebaseEvent(
        screenName: String? = null,
        contentType: String? = null,
        botTab: String? = null,
        postId : String? = null,
        themeTag: String? = null,
        eventId: String? = null,
        eventName: String? = null
    ){
        firebaseLogUtil.clear()
        screenName?.let {
            firebaseLogUtil.putString("screen_name", it)
        }
        contentType?.let {
            firebaseLogUtil.putString("content_type", it)
        }
        if (!( postId?.let { firebaseLogUtil.putString("post_id", it) } != null))
            firebaseLogUtil.putString("post_id", "null")
        themeTag?.let {
            firebaseLogUtil.putString("theme_tag", it)
        }
        botTab?.let {
            firebaseLogUtil.putString("bot_tab", it)
        }
        eventId?.let {
            firebaseLogUtil.putString("event_id", it)
        }

        when {
            eventName != null -> firebaseLogUtil.logEvent(eventName)
            else -> firebaseLogUtil.logEvent()
        }
    }

    /**
     * Event helper for the menu actions. screen_name is always community_listing, and the
     * screenName argument fills content_type, which defaults to post when null or empty. top_tab,
     * stock and author_id are added only when non-null, and item_id falls back to the string
     * "null". A null or empty eventName logs without a name.
     */
    private fun logFirebaseEvent(eventID: String,
                                 eventName: String?,
                                 screenName:String?,
                                 stock: String?,
                                 postId:String?,
                                 authorId:String?) {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "community_listing")
        if (!screenName.isNullOrEmpty()) {
            firebaseLogUtil
                .putString("content_type", screenName)
        } else {
            firebaseLogUtil
                .putString("content_type", "post")
        }
        categoryName?.let {
            firebaseLogUtil
                .putString("top_tab", it)
        }
        firebaseLogUtil
            .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
        stock?.let {
            firebaseLogUtil
                .putString("stock", stock)
        }
        authorId?.let {
            firebaseLogUtil
                .putString("author_id", it)
        }
        if (postId?.let { firebaseLogUtil.putString("item_id", it) } == null)
            firebaseLogUtil.putString("item_id", "null")
        firebaseLogUtil
            .putString("theme_tag", themeTagName)
        firebaseLogUtil
            .putString("event_id", eventID)

        if (!eventName.isNullOrEmpty())
            firebaseLogUtil
                .logEvent(eventName)
        else
            firebaseLogUtil
                .logEvent()
    }

    /**
     * Handles the return from the login screen opened by toLoginPage. After a successful login it
     * requests the listing again at the current pageNo and reloads the profile icon; the new reply
     * rebuilds the adapter through initRecyclerView. A cancelled or failed login leaves the page
     * as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG,"onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 0) return
        val login = LoginUtil.isLogin()
        Log.d(TAG,"back from UserLoginRegActivity, LoginUtil.isLogin() = $login")
        if (login) {
            // Detaching the adapter empties the list on screen until the new reply rebuilds it.
            binding.themeRecyclerview.adapter = null
            refreshPostListingData()
            initProPic()
        }
    }
    override fun onSort(oldToNew: Boolean) {
    }
}
