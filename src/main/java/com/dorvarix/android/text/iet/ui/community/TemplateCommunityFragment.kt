/*
 * Shows the community post listing for one menu page and routes every tap in it to navigation,
 * dialogs or analytics. On the first creation of its view it loads the profile picture, reports
 * community engagement, wires the create-post button, scroll logging and profile icon, and asks
 * TemplateCommunityViewModel for the page's result list, its category menu (selectList) and its
 * default tags. The combineListModel observer then builds the list adapter and attaches the
 * callback objects declared below, which the adapter's widgets call back into. Edit, create and
 * delete results patch the adapter and write the returned list back into
 * combineListModel.value.fullList, so that model matches what is on screen. pageNo and isRefresh,
 * both held by the base class, are shared by fetchData, pull-to-refresh, load-more and that
 * observer. getCurrentPageInfo() derives the current category from selectList, and many navigation
 * extras and analytics parameters come from it.
 */
package com.dorvarix.android.text.iet.ui.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.adapter.community.PostRecycleAdapter
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.ViewImageDisplayModel
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.PostDetailType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.MainViewModel
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityHotTopicViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityTopickListingViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.util.widget.FamilygroupTopicbarCreator
import com.dorvarix.android.text.iet.util.widget.HotCommunityViewCreator
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentTemplatePostListingBinding
import com.dorvarix.news.databinding.LeaveMessageBottomSheetBinding
import com.dorvarix.news.databinding.LeaveMessageCommunityBottomSheetItemBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

/**
 * The Hilt-generated base class supplies injection. The HandlePostFunctionCallBack methods
 * (onEdit, onDelete, onReport, onReportUser, onBlockUser, onHidePost, onSort) are called by the
 * CommunityPostMenuUtil dialog that setMoreAction builds, because this fragment is passed to it as
 * the callback.
 */
@AndroidEntryPoint
class TemplateCommunityFragment : Hilt_TemplateCommunityFragment(), CommunityPostMenuUtil.HandlePostFunctionCallBack {
    /**
     * className comes from the base class, so log lines are tagged with this fragment's class
     * name.
     */
    private val TAG = className

    /**
     * Within this class stockCode keeps its initial value. It is only read as the "stock"
     * analytics parameter for share, poll-view and scroll events.
     */
    private var stockCode = "00000"
    /**
     * Nullable. getMainTag and most analytics calls turn null into "", but goToLogin and the
     * report intents pass it as it is.
     */
    private var resultStockCode: String? = "00000"

    /**
     * Kept across view recreation so that onCreateView can hand back the same root. It is null
     * only until the first onCreateView, and that null is what tells a first load apart from a
     * later one.
     */
    private var mRootView: ViewGroup? = null
    /**
     * Assigned only on the first onCreateView. Later inflations are thrown away, so binding always
     * refers to the views inside mRootView.
     */
    private lateinit var binding: FragmentTemplatePostListingBinding
    private var postRecycleAdapter: PostRecycleAdapter? = null
    /**
     * Fragment-scoped view models, created per instance of this fragment. The activityViewModels()
     * ones below are shared with every fragment of the hosting activity.
     */
    private val communityPostListingViewModel: CommunityPostListingViewModel by viewModels()
    internal val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()
    private val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()
    /**
     * Activity-scoped, so a create or edit result posted to createUpdatePostResult by the
     * leave-message screen in the same activity reaches the observer in initObserver.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    internal val stockViewModel: StockViewModel by activityViewModels()
    private val mainActivityViewModel: MainViewModel by activityViewModels()

    /**
     * Position of the first visible item for which scroll analytics were last logged. It starts at
     * -1, which differs from any real position, so the first idle scroll over a non-empty list
     * logs.
     */
    private var currentPosition = -1
    private var postTotalNum: Int? = null
    /**
     * Set by setMoreAction when the menu opens for the user's own post. Here it is only read by
     * the log line in onDelete.
     */
    private var removePosition = -1
    /**
     * Read by the scroll listener to find the post id and title at currentPosition. Index lookups
     * are guarded by a size check and by try blocks.
     */
    private val postListing: MutableList<CommunityPostDetail> = mutableListOf()

    /**
     * Filled by getCommunityMenu in init(). getCurrentPageInfo() picks the selected entry from it,
     * and openCreatePostBottomSheet lists every entry except the first.
     */
    internal var selectList: List<CommunitySelectorDisplayModel> = emptyList()
    /**
     * Filled by getDefaultTagList in init(). It is used to map a category name to its category id
     * (create post) and to its thumbnail URL (bottom sheet).
     */
    internal var defaultTagList: List<ThemeTagDisplayModel> = emptyList()
    /**
     * Sent as KEY_MAINTAG when a post is created directly in a page other than "1000".
     */
    internal val tagId = "70be22c8-3ea2-4a66-a922-c334ca1a1412"

    internal val viewModel: TemplateCommunityViewModel by viewModels()

    /**
     * True only for the onCreateView call that kept a fresh binding. onViewCreated uses it to run
     * the one-time setup once per retained root view.
     */
    private var mIsFirstLoad = false

    val fragmentList = ArrayList<Fragment>()

    /**
     * fromL1 and toPage are set only by newInstance. When fromL1 is true, init() fetches toPage
     * instead of the menu id and also passes both values to getCommunityMenu.
     */
    private var fromL1 = false
    private var toPage: String = ""
    private var fromPortfolio = false

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Left empty: loading is driven from onViewCreated through init() instead.
     */
    override fun lazyLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity is kept as mContext, and toasts, intents, the menu dialog and the
        // bottom sheet are built from it rather than from the fragment's own context.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding is inflated on every call, but it is kept only when there is no retained root
        // yet. Otherwise the previous root is returned and the new binding is discarded.
        val binding = FragmentTemplatePostListingBinding.inflate(inflater, container, false)
        // Reset on every view creation. setComment passes fromWhere on to
        // commentButtonToPostDetail.
        fromWhere = "fromPostListing"
        // mIsFirstLoad records which branch ran, so onViewCreated can tell whether the views are
        // new or reused.
        if (mRootView == null) {
            this.binding = binding
            mRootView = binding.clRootLayout
            mIsFirstLoad = true
        } else {
            mIsFirstLoad = false
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This one-time setup runs only for a new root. A reused root keeps its listeners, adapter
        // and loaded data.
        if (mIsFirstLoad) {
            initProPic()
            updateEnageCommunity()
            initListener()
            initView()
            init()

        }
        // These steps run on every view creation. Observers bound to viewLifecycleOwner are
        // removed when the view is destroyed, so they must be registered again for the new view
        // lifecycle.
        setDefaultStatusBarColor()
        disableScrollHideHeader()
        initSwipe()
        initObserver()
    }

    private fun initView() {
        binding.apply { }
    }

    private fun init() {
        // The two collect calls run one after the other in a single coroutine. getDefaultTagList
        // is only collected once the menu flow completes, so defaultTagList stays empty until
        // then.
        lifecycleScope.launch {
            // With fromL1 set, toPage is fetched even if it is "". Otherwise the menu id is used,
            // and a null menu means no list request is made here.
            if (fromL1) {
                fetchData(toPage)
            } else if (menu != null) {
                fetchData(menu!!.id.toString())
            }

            // Each emission replaces selectList as a whole, which changes what
            // getCurrentPageInfo() returns from then on.
            viewModel.getCommunityMenu(fromL1, toPage).collect {
                selectList = it
            }


            viewModel.getDefaultTagList().collect {
                defaultTagList = it
            }
        }
    }

    /**
     * pageNo is increased before the request, so the first load-more after fetchData (which reset
     * pageNo to 0) asks for page 1. The result is observed as templateCommunityLoadMoreList in
     * initObserver and passed to updateAdapter.
     */
    override fun onLoadMore(recyclerView: RecyclerView, newState: Int) {
        lifecycleScope.launch {
            pageNo++
            commonPostListingViewModel.templateLoadMorePostList(
                getCurrentPageInfo().categoryId,
                pageNo,
                CommonPostListingViewModel.PostListingType.RECOMMEND_LISTING,
                null,
                null,
                false
            ).collect(LoadMoreCollector(this@TemplateCommunityFragment))
        }
    }

    /**
     * Any exception from the engagement update is caught and dropped, so a failure does not end
     * the lifecycleScope coroutine or reach the UI.
     */
    private fun updateEnageCommunity() {
        lifecycleScope.launch {
            try {
                loginViewModel.updateUserEngageCommunity()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Restarts paging at 0. The result arrives through the combineListModel observer, not as a
     * return value.
     */
    private fun fetchData(pageId: String) {
        pageNo = 0
        Log.d(TAG, "fetchData pageId:$pageId")
        // On a normal load the adapter is detached, so the old list disappears until the new
        // result arrives. During pull-to-refresh the old list stays visible under the spinner.
        if (!isRefresh) {
            binding.postListingRecyclerView.adapter = null
        }
        viewModel.getTemplateResultList(pageId)
    }

    /**
     * Falls back to the "社群最新" entry with the COMMUNITY_NEW page id when selectList is empty or
     * nothing in it is selected.
     */
    private fun getCurrentPageInfo(): CommunitySelectorDisplayModel {
        val pageId = PageIdType.COMMUNITY_NEW.pageId
        var current = CommunitySelectorDisplayModel("社群最新", pageId, true, "")

        // The loop does not stop at the first match, so the last selected entry wins. Example:
        // [A(false), B(true), C(true)] returns C.
        this.selectList.forEach {
            if (it.isSelect) current = it
        }

        return current
    }

    /**
     * A logged-in user's picture is loaded with Picasso on each emission of the profile flow, with
     * the default icon as placeholder and on error. A logged-out user gets the default icon at
     * once.
     */
    private fun initProPic() {
        binding.apply {
            if (loginUtil.isLogin()) {
                lifecycleScope.launch {
                    try {
                        // collectLatest drops the work for an older emission when a newer one
                        // arrives. Exceptions from the flow are caught and ignored, which leaves
                        // whatever image is already shown.
                        profilePicPlusViewModel.getProfilePic().collectLatest {
                            Picasso.get()
                                .load(StringUtil.getFullLengthPicUrl(it.profile_url, preferencesUtils, CommunityImageType.PROFILE_PIC.name))
                                .error(R.drawable.community_default_profile_icon)
                                .placeholder(R.drawable.community_default_profile_icon)
                                .into(clCommunityFloatingBtn.ivProfileIcon)
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                clCommunityFloatingBtn.ivProfileIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.community_default_profile_icon))
            }
        }
    }

    private fun initObserver() {
        val binding = binding
        // Starts loading the main tag for the stock code, with "" when none is set. setComment and
        // both report intents later read communityPostListingViewModel.mainTag.value.
        this.communityPostListingViewModel.getMainTag(resultStockCode ?: "")

        // Runs for each list emitted by fetchData or the refresh listener. isRefresh is cleared on
        // every emission, so the next fetchData detaches the adapter again unless another
        // pull-to-refresh sets it.
        viewModel.combineListModel.observe(this.viewLifecycleOwner, {
            Log.d(TAG, "combineListModel observe")
            if (isRefresh) {
                Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                binding.slRefresh.isRefreshing = false
            }
            isRefresh = false
            binding.postListingRecyclerView.visibility = View.VISIBLE

            // A null list changes nothing on screen. The recycler view is still made visible and
            // the refresh state is still cleared.
            if (it != null) {
                // The adapter is rebuilt from the full model on every non-null emission. The
                // widget callbacks are therefore set again right after initAdapter, so the adapter
                // in newsMainListAdapter always carries this fragment's handlers.
                this.initAdapter(binding.postListingRecyclerView, it, null)
                newsMainListAdapter?.setPostItemOnClickCallBack(allPostCallback)
                newsMainListAdapter?.setCommunityTopickListingCallBack(communityTopickListingCallBack)
                newsMainListAdapter?.setHotCommunityCallBack(hotCommunityCallBack)
                newsMainListAdapter?.setFamilygroupTopicbarCallBack(familygroupTopicbarCallBack)
                newsMainListAdapter?.setHotTopicCallBack(hotTopicCallBack)
                newsMainListAdapter?.setBannerCallBack(bannerCallBack)
                newsMainListAdapter?.setCommunityVoteViewCallback(communityVoteViewCallback)
                newsMainListAdapter?.setCommunityFileCallback(communityFileCallback)
                // Repeated for each non-null list. For logged-in users this starts the
                // loyalty-mission chain: missionItem → getMissionTicket → pointResult → popup.
                initLoyaltyMissionViewPage()
            }
        })

        commonPostListingViewModel.templateCommunityLoadMoreList.observe(this.viewLifecycleOwner, {
            // Each load-more page emitted by commonPostListingViewModel is handed to
            // updateAdapter.
            this.updateAdapter(it!!)
        })

        // The delete call counts as successful only when the returned status equals the localized
        // R.string.ok_text. Any other status, including a null one, shows the failure toast.
        this.commonPostListingViewModel.deletePostInfo.observe(this.viewLifecycleOwner, {
            if (it != null) {
                if (it.deletePostMutation?.data?.deleteCommunityPost?.status == getString(
                        R.string.ok_text
                    )
                ) {
                    // The adapter removes the post by id and returns its new list. That list is
                    // written back into combineListModel.value, which must already hold a value,
                    // so later edits start from the current rows.
                    val updatedList = newsMainListAdapter?.deletePost(it.postId)
                    if (updatedList != null) {
                        viewModel.combineListModel.value!!.fullList = updatedList
                    }
                    Toast.makeText(mContext, getString(R.string.delete_success), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(mContext, getString(R.string.fail_delete), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })

        // Opens the system chooser with the post's share text, using "" when the message is null,
        // then logs the share submission for the current category.
        commonPostListingViewModel.shareMsg.observe(this.viewLifecycleOwner, {
            val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(it.shareMessage.orEmpty())
            mContext.startActivity(Intent.createChooser(shareIntent, "帖文分享"))

            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("top_tab", getCurrentPageInfo().categoryName)
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", stockCode)
                .putString("item_id", it.postId)
                .putString("event_id", "4957")
                .logEvent("share_submit")
        })

        // Receives create and edit results from the shared view model. resetAPIResult is called
        // after a success or an error because LiveData hands its latest value to every new
        // observer, and without the reset a recreated view would apply the same post again.
        sharedViewModel.createUpdatePostResult.observe(this.viewLifecycleOwner, {
            when (it) {
                is Result.Success<CommunityPostDisplayModel?> -> {
                    val displayModel = it.data
                    if (displayModel != null) {
                        // An edit replaces the adapter's copy of the first returned post detail.
                        // Nothing happens when the detail list is null or empty.
                        if (displayModel.isEditPost) {
                            Log.d(TAG, "test content:" + displayModel.postDetail.getOrNull(0).toString())
                            if (!displayModel.postDetail.isNullOrEmpty()) {
                                val updatedList =
                                    newsMainListAdapter?.editPost(displayModel.postDetail[0])
                                if (updatedList != null) {
                                    viewModel.combineListModel.value!!.fullList = updatedList
                                }
                            }
                        } else {
                            if (!displayModel.postDetail.isNullOrEmpty()) {
                                // A new post is stamped with the localized seconds_before text as
                                // its display date before it is added to the adapter. Its updated
                                // list is then stored back into combineListModel.
                                displayModel.postDetail[0].displayDateStr =
                                    context?.getString(R.string.seconds_before).toString()
                                val updatedList =
                                    newsMainListAdapter?.addCreatePost(displayModel.postDetail[0], true)
                                if (updatedList != null) {
                                    viewModel.combineListModel.value!!.fullList = updatedList
                                }
                            }
                        }
                    }
                    sharedViewModel.resetAPIResult()
                }
                is Result.Error -> {
                    sharedViewModel.resetAPIResult()

                }
                else -> {}
            }
        })

        // A mission ticket is requested only for a non-null mission that reports itself available.
        commonPostListingViewModel.missionItem.observe(this.viewLifecycleOwner, {
            Log.d(TAG, "missionItem.observe: $it")
            if (it != null && it.isAvailable) {
                commonPostListingViewModel.getMissionTicket()
            }
        })

        // On success the completion popup shows the current itemScore. pointResult is then reset
        // to null, so the popup does not appear again when the observer is re-registered on view
        // recreation.
        commonPostListingViewModel.pointResult.observe(this.viewLifecycleOwner, {
            if (it is Result.Success) {
                Log.d(TAG, "pointResult.observe: $it")
                val loyaltyMission = LoyaltyMissionCreator(requireContext(),
                    addBottomBarHeight = true,
                    adUtil = adUtil,
                    activity = requireActivity() as Activity
                )
                loyaltyMission.showCompletePopup(commonPostListingViewModel.itemScore.value.toString())
                commonPostListingViewModel.pointResult.postValue(null)
            }
        })
    }

    /**
     * Handles taps on a post row. Each handler reads getCurrentPageInfo() at call time, so the
     * reported category follows the current selectList.
     */
    private val allPostCallback: PostItemOnClickCallBack = object : PostItemOnClickCallBack {
        // The like or unlike goes through the base-class helper with the shared listing view
        // model, then the reaction tap is logged.
        override fun setEmoji(isLike:Boolean, postId: String) {
            setCommonEmoji(commonPostListingViewModel, isLike, postId)

            logFirebaseEvent(
                "4912",
                "reaction_tap",
                "community_listing",
                "post",
                postId,
                getCurrentPageInfo().categoryName,
                mContext.getString(R.string.community),
                resources.getString(R.string.community_comment_like_title)
            )
        }

        // There are three outcomes: a logged-out user is sent to login, a temporary user gets a
        // toast, and anyone else opens the post detail with the comment flag true. Both analytics
        // events are logged only in the last case.
        override fun setComment(postId: String, userId: String, sourceTagId: String, themeTagName: String) {
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.community_temp_user),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // mainTag is "" until getMainTag in initObserver has produced a value.
                    val mainTag = communityPostListingViewModel.mainTag.value ?: ""
                    commentButtonToPostDetail(
                        postId,
                        mainTag,
                        true,
                        fromWhere,
                        categoryName = getCurrentPageInfo().categoryName,
                        isFromTemplateCommunity = true
                    )
                    logFirebaseEvent(
                        "4924",
                        "comment_tap",
                        "community_listing",
                        "post",
                        postId,
                        getCurrentPageInfo().categoryName,
                        mContext.getString(R.string.community)
                    )
                    logFirebaseEvent(
                        "4924",
                        screenName = "community_edit",
                        contentType = "post",
                        itemId = postId,
                        botTab = mContext.getString(R.string.community),
                        sourceTagId = sourceTagId
                    )
                }
            } else {
                goToLogin()
            }
        }


        // The share text is loaded in a coroutine, and the chooser opens from the shareMsg
        // observer. Because launch returns at once, the tap event is logged before the load
        // finishes.
        override fun getShareMsg(themeTagName:String, postId: String) {
            Log.d(TAG, "postListingShare!")

            lifecycleScope.launch {
                loadShareMessage(themeTagName, postId)
            }

            logFirebaseEvent(
                "4914",
                "share_tap",
                "community_listing",
                "post",
                postId,
                getCurrentPageInfo().categoryName,
                mContext.getString(R.string.community)
            )
        }

        // The post belongs to the user when userId equals the logged-in user id. Their menu offers
        // EDIT_DEL and carries title, content and media for editing; anyone else's post gets the
        // REPORT menu. The chosen action comes back through onEdit, onDelete, onReport and the
        // other interface methods, and the tap is logged either way.
        override fun setMoreAction(postId: String, title: String, content: String, userId: String, position: Int, media: SearchMedia, mainTag: String, themeTagName: String) {
            if (userId == loginUtil.userId()) {
                removePosition = position

                val util = CommunityPostMenuUtil(
                    mContext,
                    this@TemplateCommunityFragment,
                    IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction, true)
                )
                util.setButton(
                    "EDIT_DEL",
                    false,
                    "",
                    postId,
                    title = title,
                    content = content,
                    media = media,
                    position = position,
                    mainTag = mainTag
                )
                util.showDialog()
            } else {
                val util = CommunityPostMenuUtil(
                    mContext,
                    this@TemplateCommunityFragment,
                    IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction, true)
                )
                util.setButton(
                    "REPORT",
                    false,
                    userId,
                    postId,
                    mainTag = mainTag
                )
                util.showDialog()
            }
            logFirebaseEvent(
                "4842",
                "more_tap",
                "community_discussion",
                "post",
                postId,
                mContext.getString(R.string.community)
            )
        }

        // Opens the post detail with the comment flag false and the source tag as main tag. The
        // static flag on ViewPostDetailActivity is set after the navigation call.
        override fun intentToPost(postId:String, userId: String, sourceTagId: String) {
            commentButtonToPostDetail(
                postId,
                sourceTagId,
                false,
                categoryName = getCurrentPageInfo().categoryName,
                isFromTemplateCommunity = true
            )
            logFirebaseEvent(
                "4902",
                "post_detail_tap",
                "community_listing",
                "post",
                topTab = getCurrentPageInfo().categoryName,
                botTab = mContext.getString(R.string.community),
                stock = resultStockCode,
                mainTab = mContext.getString(R.string.stock_header),
                subTab = "個股評論",
                tapElement = postId
            )
            logFirebaseEvent(
                "4902",
                screenName = "community_detail",
                contentType = "post",
                itemId = postId,
                botTab = mContext.getString(R.string.community),
                stock = resultStockCode,
                authorId = userId,
                sourceTagId = sourceTagId
            )
            ViewPostDetailActivity.fromTemplateCommunityFragment = true
        }

        // Builds the image viewer model from the tapped image position and lists. The post id is
        // passed as postIdAndCommentId, and the viewer is opened through the nav graph with the
        // current category name.
        override fun intentToViewImage(
            currentPosition: Int,
            imageList: ArrayList<String>,
            item: CommunityPostDetail,
            imageListName: ArrayList<String>,
            postId: String
        ) {
            val model = ViewImageDisplayModel(
                imageList = imageList,
                imageNameList = imageListName,
                currentPosition = currentPosition,
                postIdAndCommentId = postId
            )
            val args = ViewImageFragment.createBundle(model, true, getCurrentPageInfo().categoryName)
            navToPage(R.id.viewImageDest, args)
        }

        // Shows the badge description in a bottom sheet. The logging that follows is wrapped in
        // try so an analytics failure cannot break the tap.
        override fun verificationBadgeAction(desc: String, postId: String, postUserId: String) {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setVerificationBadgeDesc(activity, bottomSheetDialog, desc)

            try {
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("top_tab", "個股評論區")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", resultStockCode ?: "")
                    .putString("item_id", postId)
                    .putString("author_id", postUserId)
                    .putString("theme_tag", "null")
                    .putString("tap_element", desc)
                    .putString("event_id", "4877")
                    .logEvent("verification_tap")
            } catch (e: Exception) {

            }
        }

        // Opens the tapped author's profile with the user info as a Parcelable and the current
        // category name. Two events are then logged under the same event id, one for the listing
        // screen and one for the profile screen.
        override fun goToUserProfilePage(
            userId: String,
            userInfo: CommunityUserInfo,
            postId: String
        ) {
            val args = Bundle()
            Log.d(TAG, "Post listing to user profile (userId=$userId)")
            args.putString("COMMUNITY_USER_ID", userId)
            args.putString("FROM_WHERE", "TEMPLATE_COMMUNITY")
            args.putParcelable("COMMUNITY_USER_INFO", userInfo)
            args.putBoolean("IS_FROM_TEMPLATE_COMMUNITY", true)
            args.putString("CATEGORY_NAME", getCurrentPageInfo().categoryName)
            navToPage(R.id.communityUserProfileDest, args)

            this@TemplateCommunityFragment.firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("top_tab", getCurrentPageInfo().categoryName)
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", "")
                .putString("theme_tag", "")
                .putString("author_id", userId)
                .putString("event_id", "4711")
                .logEvent("profile_icon_tap")

            this@TemplateCommunityFragment.firebaseLogUtil.clear()
                .putString("screen_name", "community_profile")
                .putString("content_type", "post")
                .putString("bot_tab", getString(R.string.community))
                .putString("source_tag", userInfo.name.orEmpty())
                .putString("source_tag_id", userId)
                .putString("author_id", userId)
                .putString("theme_tag", "")
                .putString("event_id", "4711")
                .logEvent()
        }

        override fun goToLoginPage() {
            goToLogin()
        }
    }

    /**
     * Handles the topic-listing widget: jumping to another community page, opening one topic, or
     * opening the topic search.
     */
    private val communityTopickListingCallBack: CommunityTopickListingViewCreator.CommunityTopickListingCallBack =
        object : CommunityTopickListingViewCreator.CommunityTopickListingCallBack {
            // Navigates only when the host is MainActivity. Under any other activity the tap does
            // nothing.
            override fun toParentChildCommunity(pageId: String) {
                val activity = requireActivity()
                if (activity is MainActivity) {
                    activity.toCommunityPage(pageId, FromWhereEnum.communityListing, getString(R.string.community))
                }

            }

            // The widget's 0-based position is logged as 1-based, so the first topic is reported
            // as "1".
            override fun toTopicPost(title: String, id: String, position: Int) {
                val intent = Intent(this@TemplateCommunityFragment.context, ThemeListingActivity::class.java)
                intent.putExtra("THEME_CONTENT", id)
                intent.putExtra("THEME_DISPLAYNAME", title)
                intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", true)
                intent.putExtra("CATEGORY_NAME", getCurrentPageInfo().categoryName)
                Log.d("TopicPost", (position + 1).toString())

                this@TemplateCommunityFragment.firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("top_tab", getCurrentPageInfo().categoryName)
                    .putString("main_tab", title)
                    .putString("bot_tab", "社群")
                    .putString("theme_tag", title)
                    .putString("event_id", "2039")
                    .logEvent("sv")

                this@TemplateCommunityFragment.firebaseLogUtil.clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("main_tab", "null")
                    .putString("top_tab", "")
                    .putString("bot_tab", "新聞")
                    .putString("position", (position + 1).toString())
                    .putString("tap_element", getCurrentPageInfo().categoryName)
                    .putString("widget_name", "親子谷")
                    .putString("event_id", "2039")
                    .logEvent("widget_tap")

                context?.startActivity(intent)
            }

            // With an empty category id the tap does nothing: no event is logged and no navigation
            // happens.
            override fun toMoreTopic(catIdArg: String) {
                if (catIdArg.isNotEmpty()) {
                    this@TemplateCommunityFragment.firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("top_tab", getCurrentPageInfo().categoryName)
                        .putString("main_tab", "話題")
                        .putString("bot_tab", "社群")
                        .putString("event_id", "2040")
                        .logEvent("sv")

                    this@TemplateCommunityFragment.firebaseLogUtil.clear()
                        .putString("screen_name", "listing")
                        .putString("content_type", "article")
                        .putString("main_tab", "null")
                        .putString("top_tab", "")
                        .putString("bot_tab", "新聞")
                        .putString("tap_element", "更多")
                        .putString("widget_name", "親子谷")
                        .putString("event_id", "2040")
                        .logEvent("more_tap")

                    val args = LeaveMessageThemeTagFragment.createBundle(
                        catId = catIdArg,
                        showCommunityCategory = true
                    )
                    navToPage(R.id.searchThemeTag, args)
                }
            }
        }

    /**
     * Reloads this same fragment's list with the tapped community's page id. selectList is not
     * changed, so getCurrentPageInfo() still reports the previously selected category.
     */
    private val hotCommunityCallBack: HotCommunityViewCreator.HotCommunityCallBack = object : HotCommunityViewCreator.HotCommunityCallBack {
        override fun toCommunity(model: HotCommunityItemDisplayModel) {
            fetchData(model.pageId)
        }
    }


    /**
     * Handles the hot-topic bar widget: the more button, tag taps and horizontal scrolls.
     */
    private val familygroupTopicbarCallBack: FamilygroupTopicbarCreator.FamilygroupTopicbarCallback = object : FamilygroupTopicbarCreator.FamilygroupTopicbarCallback {
        override fun onMoreClick() {
            logFirebaseEvent(
                    "4706",
                    "more_tap",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = "",
                    widgetName = "熱議話題"
            )
            // Positional arguments to createBundle: true, the current category id, true. The
            // theme-tag search therefore opens scoped to the current category.
            val args = LeaveMessageThemeTagFragment.createBundle(true, getCurrentPageInfo().categoryId, true)
            navToPage(R.id.searchThemeTag, args)
            logFirebaseEvent(
                    "4706",
                    "sv",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = "話題"
            )
        }

        // Opens the tag's listing, with the tag's mainTab as the content id and its themeTag as
        // the title. The position is logged 1-based.
        override fun onTagClick(displayModel: ThemeTagDisplayModel, position: Int) {
            logFirebaseEvent(
                    "4705",
                    "theme_tag_tap",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = displayModel.themeTag,
                    themeTag = displayModel.themeTag,
                    position = "${position + 1}",
                    widgetName = "熱議話題"
            )
            logFirebaseEvent(
                    "4705",
                    "sv",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = displayModel.themeTag,
                    themeTag = displayModel.themeTag
            )

            val intent = Intent(this@TemplateCommunityFragment.context, ThemeListingActivity::class.java)
            intent.putExtra("THEME_CONTENT", displayModel.mainTab)
            intent.putExtra("THEME_DISPLAYNAME", displayModel.themeTag)
            intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", true)
            intent.putExtra("CATEGORY_NAME", getCurrentPageInfo().categoryName)
            context?.startActivity(intent)
        }

        // Only logs the swipe. No state changes.
        override fun onScroll() {
            logFirebaseEvent(
                    "4707",
                    "theme_tag_bar_swipe",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = "",
                    themeTag = "",
                    widgetName = "熱議話題"
            )
        }
    }


    /**
     * Handles the hot-topic widget: opening one theme listing, or the theme search for a category.
     */
    private val hotTopicCallBack: CommunityHotTopicViewCreator.HotTopicCallBack = object : CommunityHotTopicViewCreator.HotTopicCallBack {
        override fun toThemeListing(id: String, title: String, position: Int) {
            logFirebaseEvent(
                    "4708",
                    "sv",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = title,
                    themeTag = title
            )
            logFirebaseEvent(
                    "4708",
                    "theme_tag_tap",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = title,
                    themeTag = title,
                    position = "${position + 1}",
                    widgetName = "熱議話題"
            )
            val intent = Intent(this@TemplateCommunityFragment.context, ThemeListingActivity::class.java)
            intent.putExtra("THEME_CONTENT", id)
            intent.putExtra("THEME_DISPLAYNAME", title)
            intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", true)
            intent.putExtra("CATEGORY_NAME", getCurrentPageInfo().categoryName)
            context?.startActivity(intent)
        }

        // Unlike the topic bar, this passes the catId given by the widget rather than the current
        // page's category id.
        override fun toThemeSearch(catId: String) {
            logFirebaseEvent(
                    "4709",
                    "sv",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = "話題"
            )
            logFirebaseEvent(
                    "4709",
                    "more_tap",
                    "community_listing",
                    "post",
                    topTab = getCurrentPageInfo().categoryName,
                    botTab = "社群",
                    mainTab = "",
                    widgetName = "熱議話題"
            )
            val args = LeaveMessageThemeTagFragment.createBundle(true, catId, true)
            navToPage(R.id.searchThemeTag, args)
        }
    }

    /**
     * Does nothing when the banner has no appNav. The OS-setting event is logged only for that
     * open method, and navigation happens for any non-null appNav.
     */
    private val bannerCallBack: BannerViewCreator.BannerOnItemClickListener = object : BannerViewCreator.BannerOnItemClickListener {
        override fun onItemClick(model: MiniProgramBannerDisplayModel) {
            model.appNav?.let {
                if (model.appNav.custom?.openMethod == OpenType.OS_SETTING.displayString) {
                    logFirebaseEvent("2056", "open_noti_tap", "listing", "article",
                            topTab = getCurrentPageInfo().categoryName, botTab = "社群")
                }
                ToPageUtil.openAppNavigation(mContext, it)
            }
        }
    }

    /**
     * Vote widget callbacks. onEdit and onCancelView have no listing behaviour here.
     */
    private val communityVoteViewCallback = object : CommunityVoteViewCreator.CommunityVoteViewCallback {
        override fun onEdit() {

        }

        override fun onCancelView() {

        }

        override fun onListingPageCreateView(postId: String, viewCreator: CommunityVoteViewCreator, postTitle: String) {
            // Keeps at most the first 20 characters: a 25-character title is cut to 20, an
            // 8-character one is kept whole.
            val sliceTitle = if(postTitle.length > 20)  postTitle.subSequence(0,20) else postTitle.subSequence(0, postTitle.length)
            val displayModel = viewCreator.voteDisplayModel


            firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "poll")
                    .putString("top_tab", getCurrentPageInfo().categoryName)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", stockCode)
                    .putString("item_id", postId)
                    .putString("post_id", postId)
                    .putString("post_title", sliceTitle.toString())
                    .putString("main_topic", displayModel?.voteTitle?:"")
                    .putString("channel", "iet")
                    .putString("opt_count", "${displayModel?.voteItemList?.size}")
                    .putString("theme_tag", "null")
                    .putString("event_id", "4861")
                    .logEvent("poll_view")
        }

        // Does nothing when the widget has no display model. Otherwise the vote update runs in a
        // coroutine while the vote event is logged at once.
        override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int) {
            val displayModel = viewCreator.voteDisplayModel

            if (displayModel != null) {
                lifecycleScope.launch {
                    updateCommunityVote(displayModel, viewCreator)
                }

                // Builds comma-terminated lists of the selected options. Example: ids a, b, c with
                // a and c selected give "a,c," and "0,2,". These positions are 0-based, unlike the
                // 1-based ones used by other widgets.
                var optionIdStr = ""
                var optionPosition = ""
                var index = 0
                displayModel.voteItemList.forEach {
                    if (it.isSelect) {
                        optionIdStr += it.optionId + ","
                        optionPosition += "" + index + ","
                    }
                    index++
                }

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("theme_tag", "null")
                        .putString("source_tag", stockViewModel.stockName)
                        .putString("source_tag_id", stockViewModel.stockCode)
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "poll")
                        .putString("top_tab", getCurrentPageInfo().categoryName)
                        .putString("bot_tab", "社群")
                        .putString("item_id", displayModel.pollId)
                        .putString("stock", resultStockCode ?: "")
                        .putString("tap_element", optionIdStr)
                        .putString("main_topic", displayModel.voteTitle)
                        .putString("opt_count", "${displayModel.voteItemList.size}")
                        .putString("position", optionPosition)
                        .putString("event_id", "4860")
                        .logEvent("vote_poll")
            }

        }
    }

    /**
     * Logs the file open twice, for the detail screen and for the listing screen. Opening the file
     * itself is not done here.
     */
    private val communityFileCallback = object : CommunityFileCallback {
        override fun onClickFile(postId: String, userId: String, fileTitle: String, postTitle: String, themeTagName: String) {
            firebaseLogUtil.clear()
                    .putString("screen_name", "community_detail")
                    .putString("content_type", "file")
                    .putString("author_id", userId)
                    .putString("top_tab", getCurrentPageInfo().categoryName)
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
                    .putString("top_tab", getCurrentPageInfo().categoryName)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("tap_element", fileTitle)
                    .putString("event_id", "4723")
                    .logEvent("open_file")
        }
    }

    /**
     * Request code 0 is what onActivityResult matches to refetch after login. The extras tell the
     * login screen to come back to the community page, along with the stock code.
     */
    private fun goToLogin() {
        Log.d(TAG, "goToLogin")
        val intent = Intent(mContext, UserLoginRegActivity::class.java)
        intent.putExtra("backToCommunity", true)
        intent.putExtra("stockCode", resultStockCode)
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)
        // After login the current menu page is fetched again if the user is now logged in,
        // whatever resultCode is. This reads menu, which newInstance sets and keeps in the
        // arguments.
        if (requestCode == 0) {
            val isLogin: Boolean = LoginUtil.isLogin()
            Log.d(TAG, "back from UserLoginRegActivity, LoginUtil.isLogin = $isLogin")
            if (isLogin) {
                fetchData(menu!!.id.toString())
            }
        }
    }

    companion object {

        var heightResultStatic = 0

        /**
         * toPage and fromL1 are stored as plain fields, so they are present only on instances
         * built here. menu also goes into the arguments, from which a recreated instance reads it
         * back in BaseListingFragment.onCreate.
         */
        @JvmStatic
        fun newInstance(menu: MenuNew, toPage: String = "", fromL1: Boolean = false) =
            TemplateCommunityFragment().apply {
                this.menu = menu
                arguments = bundleOf("MENU" to menu)
                this.toPage = toPage
                this.fromL1 = fromL1
            }
    }

    /**
     * Called by the menu dialog for the user's own post. It opens the leave-message page in edit
     * mode with the post's title, content, media and position, and the saved result returns
     * through createUpdatePostResult with isEditPost set.
     */
    override fun onEdit(
        postId: String,
        commentId: String,
        title: String,
        content: String,
        media: SearchMedia,
        position: Int,
        mainTag: String
    ) {
        Log.d("templateComunnityOnEdit", mainTag)
        toLeaveMessagePage(
            LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
            themeTagModel = null,
            model = null,
            mainTag = mainTag,
            evenId = "4844",
            fromWhere = "",
            postId = postId,
            title = title,
            content = content,
            media = media,
            position = position,
            sourceTagId = "",
            sourceTagName = "",
            pollModel = null
        )
        logFirebaseEvent(
            "4844",
            "edit_post_tap",
            "community_discussion",
            "post",
            postId,
            mContext.getString(R.string.community)
        )
    }

    /**
     * Starts the delete through the shared listing view model. The toast and the list update
     * happen in the deletePostInfo observer, not here.
     */
    override fun onDelete(postId: String, commentId: String, userId: String) {
        Log.d(TAG, "test postId :$postId, removeposition:$removePosition")
        deletePost(commonPostListingViewModel, postId)
        logFirebaseEvent(
            "4845",
            "delete_post_tap",
            "community_discussion",
            "post",
            postId,
            mContext.getString(R.string.community),
            userId = userId
        )
    }

    /**
     * Applies the same login gate as setComment. The report screen receives the post, its author,
     * the stock, the main tag and the tab names. The event below is logged in every branch, even
     * when the user is sent to login.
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
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockViewModel.stockName)
                intent.putExtra("KEY_MAINTAG", communityPostListingViewModel.mainTag.value)
                intent.putExtra("REPORT_TYPE", "post")
                intent.putExtra("TOP_TAB_NAME", getCurrentPageInfo().categoryName)
                intent.putExtra("BOT_TAB_NAME", mContext.getString(R.string.community))
                startActivity(intent)
            }
        } else {
            goToLogin()
        }
        logFirebaseEvent(
                "4843",
                "report_post_tap",
                "community_discussion",
                "post",
                postId,
                mContext.getString(R.string.community),
                userId = userId
        )
    }

    /**
     * This reports the author rather than the post (REPORT_TYPE "user"). The event inside the gate
     * is logged only for full users, the event after it for any logged-in user, and nothing is
     * logged when the user is sent to login.
     */
    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                ).show()
            }else {
                logFirebaseEvent("4966", "report_author_tap","community_listing",
                    "post", postId,
                    getCurrentPageInfo().categoryName,
                    botTab = mContext.getString(R.string.community),
                    stock = "",
                    tapElement = userId,
                    themeTag = themeTagName
                )
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("REPORT_TYPE", "user")
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockViewModel.stockName)
                intent.putExtra("KEY_MAINTAG", communityPostListingViewModel.mainTag.value)
                startActivity(intent)
            }
            logFirebaseEvent(
                "4847",
                "report_author_tap",
                "community_discussion",
                "post",
                postId,
                mContext.getString(R.string.community),
                userId = userId
            )
        } else {
            goToLogin()
        }
    }

    /**
     * Within this class blocking only logs its three events.
     */
    override fun onBlockUser(userId: String, postId: String) {
        logFirebaseEvent("4967", "block_author_tap","community_listing",
                "post", postId,
                getCurrentPageInfo().categoryName,
                botTab = mContext.getString(R.string.community)
        )
        logFirebaseEvent("4968", "block_author","community_listing",
                "post", postId,
                getCurrentPageInfo().categoryName,
                botTab = mContext.getString(R.string.community)
        )
        logFirebaseEvent(
            "4848",
            "block_author_tap",
            "community_discussion",
            "post",
            postId,
            mContext.getString(R.string.community),
            userId = userId
        )

    }

    /**
     * Within this class hiding only logs its three events.
     */
    override fun onHidePost(userId: String, postId: String) {
        logFirebaseEvent(
            "4846",
            "hide_post_tap",
            "community_discussion",
            "post",
            postId,
            mContext.getString(R.string.community)
        )
        logFirebaseEvent("4964", "hide_post_tap","community_listing",
                "post", postId,
                getCurrentPageInfo().categoryName,
                botTab = mContext.getString(R.string.community)
        )
        logFirebaseEvent("4965", "hide_post","community_listing",
                "post", postId,
                getCurrentPageInfo().categoryName,
                botTab = mContext.getString(R.string.community)
        )
    }

    /**
     * Sorting has no effect on this listing.
     */
    override fun onSort(oldToNew: Boolean) {}

    /** Opens the leave-message page through the navigation graph with the bundle as given. */
    internal fun goToLeaveMessagePage(bundle: Bundle) {
        navToPage(R.id.leaveMessageDest, bundle)
    }

    private fun openSingleThemeTag(tagId: String) {
        val intent = Intent(mContext, ThemeListingActivity::class.java)
        intent.putExtra("THEME_CONTENT", tagId)
        activity?.startActivity(intent)
    }

    private fun openAllThemeTag() {
        val args = LeaveMessageThemeTagFragment.createBundle(searchAllTag = true)
        navToPage(R.id.searchThemeTag, args)
    }

    /**
     * Uses the static LoginUtil check rather than the injected loginUtil. The mission lookup uses
     * the fixed page ids given here, and its result arrives through the missionItem observer.
     */
    private fun initLoyaltyMissionViewPage() {
        if (LoginUtil.isLogin()) {
            lifecycleScope.launch {
                commonPostListingViewModel.getMissionListById(missionPageId = "view_page", pageId = "1000")
            }
        }
    }

    /**
     * Wires the create-post button, scroll analytics and the floating profile icon. Called only on
     * the first load, since the listeners stay on the retained views.
     */
    private fun initListener() {
        val binding = binding

        // Applies the same login and temporary-user gate as commenting. On page "1000" the user
        // first picks a category in the bottom sheet; on any other page the post is created
        // directly in the current page.
        binding.clCreateNewPostLayout.setOnClickListener {
            Log.d(TAG, "test stockSearchDisplayModel:" + stockViewModel.getStockSearchDisplayModel())
            if (loginUtil.isLogin()) {
                if(loginUtil.isTempUser()) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.community_temp_user),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val currentPage = this.getCurrentPageInfo()

                    if (currentPage.pageId == "1000"){
                        openCreatePostBottomSheet()
                    } else {
                        val args = bundleOf(
                            "KEY_MAINTAG" to tagId,
                            "KEY_ACTION_TYPE" to LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                            "KEY_COMMUNITY_PAGE_ID" to currentPage.pageId,
                            "KEY_COMMUNITY_PAGE_TITLE" to currentPage.categoryName,
                            "KEY_COMMUNITY_CAT_ID" to viewModel.mapSelectListAndDefaultTagListForCatId(
                                    defaultTagList,
                                    currentPage.categoryName,
                                )
                        )
                        navToPage(R.id.leaveMessageDest, args)
                    }

                }
            } else {
                goToLogin()
            }
        }

        // Analytics fire only when scrolling comes to rest and the first visible item has changed,
        // so flinging back and forth over the same top item logs once. The cast assumes the list
        // uses a LinearLayoutManager.
        binding.postListingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d(TAG, "postListing Scrolling!")

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    Log.d(
                        TAG,
                        "currentPosition: $currentPosition, findFirstVisibleItemPosition: ${
                            (binding.postListingRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        }"
                    )
                    if (currentPosition != (binding.postListingRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                        currentPosition =
                            (binding.postListingRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        Log.d(TAG, "currentPosition:$currentPosition")
                        Log.d(TAG, "postListing:${postListing.toString()}")
                        var postId = ""
                        var postTitle = ""
                        // postId and postTitle stay "" unless postListing has an entry at
                        // currentPosition. The size check also rejects -1, which NO_POSITION would
                        // otherwise send into the index.
                        if (postListing.isNotEmpty() && postListing.size > currentPosition) {
                            try {
                                postId = postListing[currentPosition].postId
                            } catch (e: Exception) {
                            }
                            try {
                                // The title is cut to 20 characters. An empty or null title falls
                                // back to the decoded content, cut the same way: a 30-character
                                // body gives its first 20, and null content gives "".
                                postTitle =
                                    if (postListing[currentPosition].title.isNullOrEmpty()) {
                                        val content = postListing[currentPosition].content
                                        val desc = if (content != null) StringUtil.decodePostContent(
                                            content,
                                            requireActivity(),
                                            mContext,
                                            firebaseLogUtil,
                                            from = "fromPostListing",
                                            stockId = stockViewModel.stockCode,
                                            sourceTag = stockViewModel.stockName,
                                            sourceTagId = stockViewModel.stockMainTagId,
                                            themeTag = getCurrentPageInfo().categoryName,
                                            isFromTemplateCommunity = true
                                        ).toString() else null
                                        if (desc.isNullOrEmpty()) "" else if (desc.length > 20) desc.subSequence(
                                            0,
                                            20
                                        ).toString() else desc.subSequence(0, desc.length).toString()
                                    } else if (postListing[currentPosition].title!!.length > 20) {
                                        postListing[currentPosition].title!!.subSequence(0, 20).toString()
                                    } else {
                                        postListing[currentPosition].title!!.subSequence(
                                            0,
                                            postListing[currentPosition].title!!.length
                                        ).toString()
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("top_tab", getCurrentPageInfo().categoryName)
                            .putString("bot_tab", resources.getString(R.string.community))
                            .putString("item_id", postId)
                            .putString("post_id", postId)
                            .putString("post_title", postTitle)
                            .putString("main_topic", stockViewModel.stockName)
                            .putString("channel", "iet")
                            .putString("event_id", "4952")
                            .logEvent("post_view")

                        // scr_count is 1-based on pageNo: after the first load it is "1", after
                        // two load-mores "3".
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("scr_count", (pageNo + 1).toString())
                            .putString("top_tab", getCurrentPageInfo().categoryName)
                            .putString("bot_tab", resources.getString(R.string.community))
                            .putString("item_id", postId)
                            .putString("event_id", "4953")
                            .logEvent("listing_scroll")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("top_tab", getCurrentPageInfo().categoryName)
                            .putString("bot_tab", resources.getString(R.string.community))
                            .putString("stock", stockCode)
                            .putString("item_id", postId)
                            .putString("event_id", "4953")
                            .logEvent("sv")
                    }
                }
            }
        })

        // Opens the logged-in user's own profile and logs two events with the user's id and
        // nickname. A logged-out user is sent to login instead.
        binding.clCommunityFloatingBtn.iconCardView.setOnClickListener {
            Log.d(TAG, "iconCardView on click")
            if (loginUtil.isLogin()) {
                val args = Bundle()
                args.putString("COMMUNITY_USER_ID", loginUtil.userId())
                args.putString("FROM_WHERE", "TEMPLATE_COMMUNITY")
                navToPage(R.id.communityUserProfileDest, args)

                this@TemplateCommunityFragment.firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "widget")
                    .putString("item_id", "")
                    .putString("top_tab", getCurrentPageInfo().categoryName)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", "")
                    .putString("theme_tag", "")
                    .putString("tap_element", loginUtil.userId())
                    .putString("event_id", "4712")
                    .logEvent("profile_icon_tap")

                this@TemplateCommunityFragment.firebaseLogUtil.clear()
                    .putString("screen_name", "community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("source_tag", loginUtil.userNickName())
                    .putString("source_tag_id", loginUtil.userId())
                    .putString("author_id", loginUtil.userId())
                    .putString("theme_tag", "")
                    .putString("event_id", "4712")
                    .logEvent()
            } else {
                goToLogin()
            }
        }
    }

    /**
     * Shared logging helper. It clears the log util, puts event_id, then adds each parameter that
     * is not null under its analytics key. Arguments are positional in the declared order, so a
     * sixth positional argument fills topTab and a seventh fills botTab.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        screenName: String? = null,
        contentType: String? = null,
        itemId: String? = null,
        topTab: String? = null,
        botTab: String? = null,
        reactionType: String? = null,
        stock: String? = null,
        userId: String? = null,
        authorId: String? = null,
        scrCount: String? = null,
        mainTab: String? = null,
        subTab: String? = null,
        tapElement: String? = null,
        sourceTag: String? = null,
        sourceTagId: String? = null,
        themeTag: String? = null,
        position: String? = null,
        widgetName: String? = null,
    ) {
        this.firebaseLogUtil.clear()
        firebaseLogUtil.putString("event_id", eventId)
        screenName?.let { firebaseLogUtil.putString("screen_name", screenName) }
        contentType?.let { firebaseLogUtil.putString("content_type", contentType) }
        itemId?.let { firebaseLogUtil.putString("item_id", itemId) }
        topTab?.let { firebaseLogUtil.putString("top_tab", topTab) }
        botTab?.let { firebaseLogUtil.putString("bot_tab", botTab) }
        reactionType?.let { firebaseLogUtil.putString("reaction_type", reactionType) }
        stock?.let { firebaseLogUtil.putString("stock", stock) }
        // userId and authorId both write author_id. authorId is put second, so it wins when both
        // are passed.
        userId?.let { firebaseLogUtil.putString("author_id", userId) }
        authorId?.let { firebaseLogUtil.putString("author_id", authorId) }
        scrCount?.let { firebaseLogUtil.putString("scr_count", scrCount) }
        mainTab?.let { firebaseLogUtil.putString("main_tab", mainTab) }
        subTab?.let { firebaseLogUtil.putString("sub_tab", subTab) }
        tapElement?.let { firebaseLogUtil.putString("tap_element", tapElement) }
        sourceTag?.let { firebaseLogUtil.putString("source_tag", sourceTag) }
        sourceTagId?.let { firebaseLogUtil.putString("source_tag_id", sourceTagId) }
        themeTag?.let { firebaseLogUtil.putString("theme_tag", themeTag) }
        position?.let { firebaseLogUtil.putString("position", position) }
        widgetName?.let { firebaseLogUtil.putString("widget_name", widgetName) }
        // Without an event name the event is sent through the no-argument logEvent.
        if (eventName != null) {
            firebaseLogUtil.logEvent(eventName)
        } else {
            firebaseLogUtil.logEvent()
        }
    }

    private fun dummyData(model: CommunityPostDisplayModel): CombineListModel {

        val list: MutableList<MainContentResultModel> = mutableListOf()
        val adList = Banner("", "", "https://cdn.example/app/banner/banner_paid_202212_winter.jpg", "https://event.example:8443/article/3000170")
        val adModel = mutableListOf(adList,adList)
        val adRow = MainContentResultModel()
        adRow.type = "ad_list_widget"
        adRow.item = adModel
        Log.d(TAG,"adListadList:$adModel")
        list.add(adRow)

        val dummy = CommunityPostDetail(
            false,
            "70be22c8-3ea2-4a66-a922-c334ca1a1412",
            "2022/07/14",
            9,
            "{\n" +
                    "  {\n" +
                    "    hket: tag-stockdisplay=\"騰訊控股(00700)\"\n" +
                    "  }\n" +
                    "}70be22c8-3ea2-4a66-a922-c334ca1a1412{\n" +
                    "  {\n" +
                    "    /hket: tag-stock\n" +
                    "  }\n" +
                    "}準備反彈😂",
            2,
            3,
            null,
            "2022-07-1416: 04: 37",
            "bdd3200b-3a05-4cfc-98bf-46f8e6fdaa98",
            "示例新聞App「騰訊控股(00700)」《社群》討論好精彩，快啲睇吓，兼參與討論！)",
            "10031993",
            CommunityUserInfo(name = "name hi", verifiedBadge = true),
            SearchMedia(),
            "",
            "bdd3200b-3a05-4cfc-98bf-46f8e6fdaa98",
            null,
            PostDetailType.POST,
            0,
            true,
            null
        )

        val combineListModel = CombineListModel()

        when {
            model.postDetail.isNotEmpty() -> {
                list.clear()
                model.postDetail.forEach { data ->
                    val postRow = MainContentResultModel()
                    postRow.type = "cmty_listing_widget"
                    postRow.item = data
                    list.add(postRow)
                }
                combineListModel.fullList = list
            }
            else -> {
                val dummyRow = MainContentResultModel()
                dummyRow.type = "cmty_listing_widget"
                dummyRow.item = dummy
                list.clear()
                for (i in 0..8) {
                    list.add(dummyRow)
                }
                combineListModel.fullList = list
            }
        }
        return combineListModel
    }

    /**
     * Builds a category picker from selectList with its first entry dropped, one radio row per
     * remaining category. The dialog cannot be dragged closed; it closes through the cancel
     * button.
     */
    private fun openCreatePostBottomSheet() {

        val bottomSheetDialog = BottomSheetDialog(mContext)
        val binding= LeaveMessageBottomSheetBinding
            .inflate(LayoutInflater.from(context), null, false)

        // For n entries there are n-1 rows with indexes 0..n-2. Example: 4 entries give rows 0..2,
        // built from entries 1..3.
        selectList.drop(1).forEachIndexed { index, model ->
            val communityModelBinding = LeaveMessageCommunityBottomSheetItemBinding
                .inflate(LayoutInflater.from(context), null, false)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            communityModelBinding.root.layoutParams = layoutParams

            communityModelBinding.communityRadioTitle.text = model.categoryName

            // A tap anywhere on the row is forwarded to the radio button, so both paths run the
            // same navigation and logging.
            communityModelBinding.communityBottomSheetGroupSelectClickArea.setOnClickListener {
                communityModelBinding.selectRadioButton.performClick()
            }

            communityModelBinding.selectRadioButton.setOnClickListener {

                // navigateToCreatePost runs in a coroutine and receives the dialog. The two
                // category events are logged at once with the fixed "社群最新" top tab.
                lifecycleScope.launch {
                    navigateToCreatePost(communityModelBinding, model, bottomSheetDialog)
                }

                logFirebaseEvent(
                    "4700",
                    eventName = "category_tap",
                    screenName = "community_listing",
                    contentType = "post",
                    itemId = "",
                    topTab = "社群最新",
                    botTab = "社群",
                )

                logFirebaseEvent(
                    "4700",
                    eventName = "sv",
                    screenName = "community_edit",
                    contentType = "post_edit",
                    topTab = "社群最新",
                    botTab = "社群",
                )
            }

            // The thumbnail URL is looked up in defaultTagList by category name. A null or empty
            // result loads the no-image drawable directly.
            val categoryImg = viewModel.mapSelectListAndDefaultTagListForImageUrl(
                defaultTagList,
                model.categoryName
            )

            if (categoryImg.isNullOrEmpty()) {
                Picasso
                        .get()
                        .load(R.drawable.comy_hot_widget_default_no_image)
                        .error(R.drawable.comy_hot_widget_default_no_image)
                        .placeholder(R.drawable.comy_hot_widget_default_no_image)
                        .into(communityModelBinding.communityThumbail)
            } else {
                Picasso
                        .get()
                        .load(categoryImg)
                        .error(R.drawable.comy_hot_widget_default_no_image)
                        .placeholder(R.drawable.comy_hot_widget_default_no_image)
                        .into(communityModelBinding.communityThumbail)
            }

            // The divider is hidden only on the last row, whose index is selectList.size - 2
            // because the first entry was dropped.
            if (index == selectList.size - 2) {
                communityModelBinding.view25.visibility = View.GONE
            }

            binding.communityRadioGroup.addView(communityModelBinding.root)
        }

        binding.bottomSheetCancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        binding.btnCustomerService.setOnClickListener {
            Log.d(TAG, "on click btnCustomerService")

            // Despite its name, this value is a page descriptor: the problem-report page, opened
            // by page id, with the current category as top tab.
            val activity = OpenPageDisplayModel(
                pageId = PageIdType.PROBLEM_REPORT.pageId,
                    openType = OpenType.PAGE_ID
            )

            ToPageUtil.openPageId(
                mContext,
                activity,
                fromWhereEnum = FromWhereEnum.communityListing,
                topTab = getCurrentPageInfo().categoryName,
                mainTab = getString(R.string.community)
            )
        }
        bottomSheetDialog.behavior.isDraggable = false
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }

    /**
     * Pull-to-refresh handling. It is set up on every view creation, replacing any earlier refresh
     * listener on the same view.
     */
    private fun initSwipe() {
        val binding = binding

        binding.slRefresh.setOnRefreshListener {
            binding.slRefresh.isRefreshing = true
            // isRefresh must be set before fetchData so the current adapter stays attached. The
            // combineListModel observer then shows the success toast, stops the spinner and clears
            // the flag.
            isRefresh = true
            pageNo = 0

            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("top_tab", getCurrentPageInfo().categoryName)
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", stockViewModel.stockCode)
                .putString("item_id", "null")
                .putString("event_id", "4959")
                .logEvent("refresh")

            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("stock", stockViewModel.stockCode)
                .putString("top_tab", getCurrentPageInfo().categoryName)
                .putString("bot_tab", getString(R.string.community))
                .putString("main_tab", "報價")
                .putString("sub_tab", mContext.getString(R.string.community))
                .putString("event_id", "4959")
                .logEvent()

            // Refresh always fetches the menu's own id, also when the fragment was opened with
            // fromL1 and toPage.
            fetchData(menu!!.id.toString())
        }
        // The spinner cycles through these four platform colours while refreshing.
        binding.slRefresh.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
        )

    }
}
