/*
 * Shows a paged list of community posts inside a portfolio screen and keeps that list in step with
 * server results and with edits made on other screens. newInstance supplies the context, root
 * view, header callback and flags. Each setMenuVisibility call rebuilds the adapter in init and
 * then asks CommonPostListingViewModel for page pageNo. The LiveData observers registered in
 * onViewCreated then update the one shared postListing: a first page replaces it, a load-more page
 * is appended, a confirmed delete removes the row at removePosition, and a create or edit result
 * inserts or replaces a row. Row taps and the CommunityPostMenuUtil menu route back into this
 * fragment, which opens other screens and logs analytics through the shared firebaseLogUtil.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.adapter.community.PostRecycleAdapter
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostActivity
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.android.text.util.EncryptUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PostListingFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Deprecated("change to use TemplateCommunityFragment instead")
class PortfolioCommunityListingFragment : Hilt_PortfolioCommunityListingFragment(),
    CommunityPostMenuUtil.HandlePostFunctionCallBack {
    /**
     * Assigned in onCreateView. setMenuVisibility and every observer write through it, so they
     * rely on the view having been inflated first.
     */
    private lateinit var binding: PostListingFragmentBinding

    private val TAG = "PCLFragment"
    /**
     * Nothing in this class reassigns it. init parses it with toInt and zero-pads it, so it must
     * stay numeric; "00000" becomes 0 and then "00000" again.
     */
    private var stockCode: String = "00000"
    /**
     * Page requested by fetchData. A swipe refresh resets it to 0, and the scroll log reports it
     * plus one. It is internal rather than private, so code elsewhere in the module can reach it.
     */
    internal var pageNo = 0
    /**
     * Set only by newInstance, and used for toasts, intents and the adapter in place of
     * requireContext.
     */
    private lateinit var mContext: Context
    /**
     * Rebuilt by setAdapter on every visibility change. initRecyclerView attaches whichever
     * instance is current when a first page arrives.
     */
    private lateinit var postRecycleAdapter: PostRecycleAdapter
    /**
     * Nullable until the first page reports a total. After that, each confirmed delete lowers it
     * by one.
     */
    private var postTotalNum: Int? = null
    /**
     * Last first-page model, kept only for updateRecyclerView to read.
     */
    private var postList: CommunityPostDisplayModel? = null
    private var loadMorePostList: CommunityPostDisplayModel? = null
    /**
     * Set by a swipe and cleared by the next initRecyclerView, so the success toast shows once per
     * pull-to-refresh.
     */
    private var refresh: Boolean = false
    /**
     * The create-post layout's click handler acts only while this is false.
     */
    private var fromPortfolio: Boolean = false
    /**
     * Only its id is used, as the container for the edit-post page opened in onEdit.
     */
    private lateinit var rootLayout: View

    /**
     * Five-digit form of stockCode, written by init. It stays "00000" until setMenuVisibility has
     * run. initObserver reads it in onViewCreated for getMainTag, so the value it sees depends on
     * which of the two ran first.
     */
    private var resultStockCode: String = "00000"
    /**
     * Row index shared between the menu or onResume, which set it, and the delete observer, which
     * consumes it. -1 means no row to remove.
     */
    private var removePosition: Int = -1
    /**
     * The single list instance handed to the adapter through submitList. Every observer mutates it
     * in place rather than replacing it.
     */
    private val postListing: MutableList<CommunityPostDetail> = mutableListOf()
    /**
     * Last first-visible row that was logged. Starting at -1 makes the first idle scroll always
     * produce a log.
     */
    private var currentPosition: Int = -1

    /**
     * These three view models are fragment-scoped, so their state is dropped with this fragment.
     * The activity-scoped ones below are shared with other screens of the same activity.
     */
    private val communityPostListingViewModel: CommunityPostListingViewModel by viewModels()
    internal val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()

    private val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()
    /**
     * Activity-scoped so that a result posted by the leave-message page reaches the
     * createUpdatePostResult observer here.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * One shared parameter builder. Every event in this class calls clear before putting its
     * parameters, so values from an earlier event never leak into a later one.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Supplies the encrypted category id in fetchData, the hideCmtySensitiveFunction flag for the
     * menus, and the adapter's preference object.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var matomoInLogUtil: MatomoInLogUtil

    private var categoryName = ""
    private var isFromTemplateCommunity: Boolean = false
    /**
     * Set only by newInstance. intentToViewImage calls it to hide the header and footer before
     * showing the image page.
     */
    private lateinit var hideHeaderFooterCallBack: PortfolioCommunityFragment.HideHFCallBack

    /**
     * Activity-scoped stock state. It provides the name, code, main tag id and search model used
     * by the adapter, the create-post buttons and the vote logs.
     */
    private val stockViewModel: StockViewModel by activityViewModels()

    internal val commonPostListingViewModel: CommonPostListingViewModel by viewModels()

    companion object {
        // The fragment must be created through this method. mContext, hideHeaderFooterCallBack and
        // rootLayout are lateinit fields that nothing else in the class assigns, and the fragment
        // reads them later. The values are stored in fields directly, not in the arguments Bundle.
        @JvmStatic
        fun newInstance(
            mContext: Context,
            hideHeaderFooterCallBack: PortfolioCommunityFragment.HideHFCallBack,
            rootLayout: View,
            isFromTemplateCommunity: Boolean,
            categoryName: String
        ): PortfolioCommunityListingFragment {
            val fragment = PortfolioCommunityListingFragment()
            fragment.mContext = mContext
            fragment.hideHeaderFooterCallBack = hideHeaderFooterCallBack
            fragment.rootLayout = rootLayout
            fragment.isFromTemplateCommunity = isFromTemplateCommunity
            fragment.categoryName = categoryName
            return fragment
        }
    }

    /**
     * Left empty because loading is driven by setMenuVisibility instead.
     */
    override fun lazyLoad() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PostListingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * ViewPostDetailActivity.deletedPostId is a static hand-off from the detail screen. If several
     * rows match, the last matching index wins, and it becomes the row the delete observer
     * removes (-1 when the post is not in this list). Resetting it to "" makes each deletion be
     * handled once, not on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (ViewPostDetailActivity.deletedPostId.isNotEmpty()) {
            val postIdToRemove = ViewPostDetailActivity.deletedPostId
            removePosition = -1
            for (i in postListing.indices) {
                if (postListing[i].postId == postIdToRemove) removePosition = i
            }
            // The delete request is sent even when the post is not in this list. The delete
            // observer then still shows the toast and lowers the counter, but with removePosition
            // at -1 it removes no row.
            commonPostListingViewModel.deletePost(postIdToRemove)
            ViewPostDetailActivity.deletedPostId = ""
        }
    }


    /**
     * Runs on every visibility change, whether visible is true or false. Each call hides the stock
     * header and search bar, rebuilds the adapter and fetches the current page again.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)

        binding.communityStockLayout.visibility = View.GONE
        binding.searchPostLayout.visibility = View.GONE

        // These fresh MATCH_PARENT params replace the swipe layout's XML params, including any
        // RelativeLayout positioning rules, so the list fills the whole container once the other
        // layouts are hidden.
        val params =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        binding.communityPostLaySwipe.layoutParams = params
        binding.clCreateNewPostLayout.visibility = View.GONE

        // init must come before fetchData, because the first-page observer calls initRecyclerView,
        // which needs postRecycleAdapter to exist already.
        init()
        fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, so results from requests started later are delivered to
        // a live observer.
        initObserver()
        initProPic()
        initListener()
        initSwipe()
        updateEnageCommunity()
    }

    private fun init() {
        // A non-numeric stockCode makes toInt throw here. For numeric input, "700" becomes 700 and
        // then "00700".
        resultStockCode = String.format("%05d", stockCode.toInt())
        setAdapter()
    }

    private fun setAdapter() {
        try {
            Log.d(TAG, "stockName:" + stockViewModel.stockName)
            Log.d(TAG, "stockMainTagId:" + stockViewModel.stockMainTagId)

            // The two lambdas send theme-tag taps from the rows to openSingleThemeTag and
            // openAllThemeTag. The stock fields are read from the activity-scoped StockViewModel
            // at the moment the adapter is built.
            postRecycleAdapter = PostRecycleAdapter(
                mContext, requireActivity(), loginUtil, resultStockCode,
                firebaseLogUtil, stockViewModel.stockCode, stockViewModel.stockName,
                stockViewModel.stockMainTagId, "from_L1", themeTagItemClick = {
                openSingleThemeTag(it)
            },
                allThemeButtonClick = {
                    openAllThemeTag()
                },
                isFromTemplateCommunity = isFromTemplateCommunity,
                categoryName = categoryName
            ).apply {
                setPreference(preferencesUtils)
            }
        } catch (e: Exception) {
            // A failure is only printed. The field keeps its previous adapter, if there was one.
            e.printStackTrace()
        }
    }

    private fun updateEnageCommunity() {
        // Runs once per view creation. Any exception from the update is swallowed, so the screen
        // loads the same way whether or not it succeeds.
        lifecycleScope.launch {
            try {
                loginViewModel.updateUserEngageCommunity()
            } catch (_: Exception) {
            }
        }
    }

    private fun fetchData() {
        try {
            // the category id is stored encrypted in the preset
            val encryptedCategoryId = preferencesUtils.preset.setting?.community?.portfoEntryListCateId
            // A missing or empty preset value requests the listing with an empty category id
            // instead of calling decrypt.
            val categoryId =
                if (!encryptedCategoryId.isNullOrEmpty()) EncryptUtil.decrypt(encryptedCategoryId) else ""
            // Nothing is returned here. The response arrives through the firstPagePostListing or
            // loadMorePostListing observers in initObserver.
            commonPostListingViewModel.getAllPostListing(
                categoryId,
                pageNo,
                CommonPostListingViewModel.PostListingType.RECOMMEND_LISTING,
            )
        } catch (_: Exception) {

        }
    }

    private fun initProPic() {
        val ivProfileIcon = binding.clCommunityFloatingBtn.ivProfileIcon
        if (loginUtil.isLogin()) {
            try {
                // Each call, including every swipe refresh, launches another collector in
                // lifecycleScope. That collector lives until the fragment itself is destroyed.
                lifecycleScope.launch {
                    profilePicPlusViewModel.getProfilePic().collectLatest { pic ->
                        if (parentFragment != null) {
                            ProfilePicBinder(this@PortfolioCommunityListingFragment, ivProfileIcon).bind(pic)
                        }
                    }
                }
            } catch (_: Exception) {
            }
        } else {
            // Logged-out users always see the default community icon, and no profile picture
            // request is made.
            ivProfileIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.community_default_profile_icon))
        }
    }

    private fun initObserver() {
        Log.d(TAG, "test resultStockCode:$resultStockCode")
        // Loads the main tag that setComment, the search button and the report intents read later
        // from communityPostListingViewModel.mainTag.
        communityPostListingViewModel.getMainTag(resultStockCode)
        // A first page, either the initial load or a swipe refresh, replaces the whole list. The
        // counter shows the server total even when the page has no rows.
        commonPostListingViewModel.firstPagePostListing.observe(viewLifecycleOwner) {
            postList = it
            postTotalNum = it.total
            binding.communityPostNumber.text = postTotalNum.toString()
            Log.d(TAG, "default list size:" + postList?.postDetail?.size)
            if (!postList?.postDetail.isNullOrEmpty()) {
                binding.noPostLayout.visibility = View.GONE
                binding.postListingRecyclerView.visibility = View.VISIBLE
                initRecyclerView(postList!!)
            } else {
                binding.noPostLayout.visibility = View.VISIBLE
                binding.postListingRecyclerView.visibility = View.GONE
            }
        }

        // A load-more page is appended only when it has rows, so an empty page leaves the list and
        // scroll position untouched.
        commonPostListingViewModel.loadMorePostListing.observe(viewLifecycleOwner) {
            loadMorePostList = it
            if (!loadMorePostList?.postDetail.isNullOrEmpty()) {
                updateRecyclerView(loadMorePostList!!)
            }
        }

        commonPostListingViewModel.deletePostInfo.observe(viewLifecycleOwner) {
            it?.let { item ->
                if (item.deletePostMutation?.data?.deleteCommunityPost?.status == getString(R.string.ok_text)) {
                    Toast.makeText(mContext, getString(R.string.delete_success), Toast.LENGTH_SHORT)
                        .show()
                    // The elvis check covers both a null and a zero total, so the counter never
                    // shows -1. The !! cannot fail because the value is at least 1. postTotalNum
                    // is decremented along with the displayed text, so each deletion lowers it.
                    if ((postTotalNum ?: 0) >= 1) {
                        postTotalNum = postTotalNum!! - 1
                        binding.communityPostNumber.text = postTotalNum.toString()
                    }
                    // removePosition comes from setMoreAction or onResume. The range check keeps
                    // -1 (a post not in this list) from removing a row, and the position is spent
                    // once used.
                    if (removePosition >= 0 && postListing.size > removePosition) {
                        postRecycleAdapter.notifyItemRemoved(removePosition)
                        postListing.removeAt(removePosition)
                    }
                    // The position is cleared even when the range check failed, so a stale index
                    // can never remove a later row.
                    removePosition = -1
                } else {
                    Toast.makeText(mContext, getString(R.string.fail_delete), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        commonPostListingViewModel.shareMsg.observe(viewLifecycleOwner) {
            // The share text comes from the view model, and the system chooser lets the user pick
            // the target app.
            val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(it.shareMessage)
            mContext.startActivity(Intent.createChooser(shareIntent, "帖文分享"))
        }

        sharedViewModel.createUpdatePostResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let { item ->
                        if (item.isEditPost) {
                            Log.d(TAG, "test content:" + item.postDetail?.get(0))
                            // The edited row is replaced at posPost in postListing. Both that
                            // index and a non-empty postDetail are required here, because both are
                            // read with !!.
                            postListing[item.posPost!!] = item.postDetail!![0]
                            postRecycleAdapter.notifyDataSetChanged()
                        } else {
                            if (!item.postDetail.isNullOrEmpty()) {
                                // A new post is shown at the top right away, with a relative date
                                // from the seconds_before resource instead of waiting for a server
                                // refresh.
                                item.postDetail!![0].displayDateStr =
                                    context?.getString(R.string.seconds_before).toString()
                                postListing.add(0, item.postDetail!![0])
                                // submitList receives the same postListing instance each time, and
                                // notifyDataSetChanged follows to redraw every row.
                                postRecycleAdapter.submitList(postListing)
                                postRecycleAdapter.notifyDataSetChanged()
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
        }
    }

    /**
     * Called only from the first-page observer, with a model already checked to have rows, so
     * postDetail!! cannot fail here. It rebuilds the list, re-registers both adapter callbacks and
     * attaches a new LinearLayoutManager on every first page.
     */
    private fun initRecyclerView(postList: CommunityPostDisplayModel) {
        binding.communityPostLaySwipe.isRefreshing = false
        if (refresh) Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT)
            .show()
        refresh = false
        postListing.clear()
        postListing.addAll(postList.postDetail!!)
        postRecycleAdapter.submitList(postListing)
        binding.postListingRecyclerView.scrollTo(0, 0)
        postRecycleAdapter.setPostItemOnClickCallBack(object : PostItemOnClickCallBack {
            override fun setEmoji(isLike: Boolean, postId: String) {
                // setCommonEmoji sends the like or unlike through the same view model that handles
                // deletes, so the row's state is not changed here.
                setCommonEmoji(commonPostListingViewModel, isLike, postId)
                logFirebaseEvent(
                    eventId = "4838",
                    eventName = "reaction_tap",
                    screenName = "community_discussion",
                    contentTYpe = "post",
                    itemId = postId,
                    topTab = mContext.getString(R.string.community),
                    reactionType = "讚好",
                )

            }

            override fun setComment(
                postId: String,
                userId: String,
                sourceTagId: String,
                themeTagName: String
            ) {
                // This is the login gate used throughout the class. Logged-in temporary users only
                // get a toast, full members proceed, and logged-out users are sent to the login
                // screen.
                if (loginUtil.isLogin()) {
                    if (loginUtil.isTempUser()) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.community_temp_user),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // The detail page opens with the comment box raised. Its source tag is the
                        // view model's main tag, not the sourceTagId parameter, which is only used
                        // in the second log below.
                        commentButtonToPostDetail(
                            postId = postId,
                            sourceTagId = communityPostListingViewModel.mainTag.value.orEmpty(),
                            autoPopUpCommentBox = true,
                            isFromTemplateCommunity = isFromTemplateCommunity,
                            categoryName = categoryName
                        )
                        logFirebaseEvent(
                            eventId = "4841",
                            eventName = "comment_tap",
                            screenName = "community_discussion",
                            contentTYpe = "post",
                            itemId = postId,
                            topTab = mContext.getString(R.string.community)
                        )
                        logFirebaseEvent(
                            eventId = "4841",
                            eventName = "comment_tap",
                            screenName = "community_edit",
                            contentTYpe = "post",
                            sourceTagId = sourceTagId
                        )
                    }
                } else {
                    // Started through the activity with request code 0, so any result goes to the
                    // hosting activity's onActivityResult, not to this fragment.
                    val intent = Intent(activity, UserLoginRegActivity::class.java)
                    intent.putExtra("backToCommunity", true)
                    intent.putExtra("stockCode", resultStockCode)
                    activity?.startActivityForResult(intent, 0)
                }
            }

            // Only writes a debug log. No share request is made from this callback.
            override fun getShareMsg(themeTagName: String, postId: String) {
                Log.d(TAG, "postListingShare!")
            }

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
                // Authors of the post get the edit/delete menu and everyone else gets the report
                // menu. The menu's choice comes back through onEdit, onDelete or onReport, because
                // this fragment is passed in as its callback.
                if (userId == loginUtil.userId()) {
                    // Remembered so that the delete observer can remove this row once the server
                    // confirms.
                    removePosition = position
                    val showDeleteBtn = IntegerUtil.convertIntToBoolean(
                        preferencesUtils.checkVersion.hideCmtySensitiveFunction, true
                    )
                    val communityPostMenuUtil =
                        CommunityPostMenuUtil(mContext, this@PortfolioCommunityListingFragment, showDeleteBtn)
                    communityPostMenuUtil.setButton(
                        "EDIT_DEL",
                        false,
                        "",
                        postId,
                        "",
                        title,
                        content,
                        media,
                        position,
                        mainTag
                    )

                    communityPostMenuUtil.showDialog()
                } else {
                    val showDeleteBtn = IntegerUtil.convertIntToBoolean(
                        preferencesUtils.checkVersion.hideCmtySensitiveFunction, true
                    )
                    val communityPostMenuUtil =
                        CommunityPostMenuUtil(mContext, this@PortfolioCommunityListingFragment, showDeleteBtn)
                    // The named mainTag argument lets the call skip the title, content, media and
                    // position parameters that the EDIT_DEL menu needs.
                    communityPostMenuUtil.setButton(
                        "REPORT",
                        false,
                        userId,
                        postId,
                        mainTag = mainTag
                    )

                    communityPostMenuUtil.showDialog()
                }
                logFirebaseEvent(
                    eventId = "4842",
                    eventName = "more_tap",
                    screenName = "community_discussion",
                    contentTYpe = "post",
                    itemId = postId,
                    topTab = mContext.getString(R.string.community)
                )

            }

            override fun intentToPost(postId: String, userId: String, sourceTagId: String) {
                // Opens the detail page with the comment box closed, using the row's own source
                // tag, unlike setComment.
                commentButtonToPostDetail(
                    postId = postId,
                    sourceTagId = sourceTagId,
                    autoPopUpCommentBox = false,
                    isFromTemplateCommunity = isFromTemplateCommunity,
                    categoryName = categoryName
                )
                logFirebaseEvent(
                    eventId = "4852",
                    eventName = "post_detail_tap",
                    screenName = "community_discussion",
                    contentTYpe = "post",
                    topTab = mContext.getString(R.string.community),
                    mainTab = "報價",
                    tabElement = postId
                )

                logFirebaseEvent(
                    eventId = "4852",
                    screenName = "community_discussion",
                    contentTYpe = "post",
                    itemId = postId,
                    userId = userId,
                    sourceTagId = sourceTagId
                )
                // Static flag left set for ViewPostDetailActivity to read. Nothing in this class
                // clears it.
                ViewPostDetailActivity.fromPortfolioListFragment = true
            }

            // The currentPosition parameter here is the index of the tapped image, and it shadows
            // the scroll-tracking field of the same name.
            override fun intentToViewImage(
                currentPosition: Int,
                imageList: ArrayList<String>,
                item: CommunityPostDetail,
                imageListName: ArrayList<String>,
                postId: String
            ) {
                val viewImageFragment =
                    ViewImageFragment.newInstance(
                        mContext,
                        imageList,
                        imageListName,
                        currentPosition,
                        mainStockId = resultStockCode,
                        postIdAndCommentId = postId,
                        showHFCAllBack = hideHeaderFooterCallBack,
                        isFromTemplateCommunity = isFromTemplateCommunity,
                        postCategory = categoryName
                    )
                // The header and footer are hidden before the image page replaces the
                // community_listing_layout container. The same callback is passed to the image
                // page so it can show them again.
                hideHeaderFooterCallBack.hideHeaderFooterCallBack(true)
                replaceFragment(
                    R.id.community_listing_layout,
                    viewImageFragment
                )
            }

            override fun verificationBadgeAction(
                desc: String,
                postId: String,
                postUserId: String
            ) {

                val bottomSheetDialog = BottomSheetDialog(requireContext())
                // The sheet is shown before logging, so a logging failure, which the try below
                // swallows, never blocks it.
                bottomSheetDialog.setVerificationBadgeDesc(activity, bottomSheetDialog, desc)

                try {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("top_tab", "個股評論區")
                        .putString(
                            "bot_tab",
                            if (isFromTemplateCommunity)
                                getString(R.string.community)
                            else
                                "組合"
                        )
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

            override fun goToUserProfilePage(
                userId: String,
                userInfo: CommunityUserInfo,
                postId: String
            ) {
                Log.d(TAG, "portfolio to user profile")
            }

            override fun goToLoginPage() {
                TODO("Not yet implemented")
            }
        })

        postRecycleAdapter.setCommunityVoteViewCallback(object :
            CommunityVoteViewCreator.CommunityVoteViewCallback {
            override fun onListingPageCreateView(
                postId: String,
                viewCreator: CommunityVoteViewCreator,
                postTitle: String
            ) {
                // The title is cut to at most 20 characters. A 25-character title logs its first
                // 20 characters, and an 8-character title logs all 8.
                val endPosition = if (postTitle.length > 20) {
                    20
                } else {
                    postTitle.length
                }
                val contentTitlle = postTitle.subSequence(0, endPosition)
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "poll")
                    .putString("top_tab", categoryName)
                    .putString(
                        "bot_tab",
                        if (isFromTemplateCommunity)
                            getString(R.string.community)
                        else
                            "組合"
                    )
                    .putString("stock", stockCode)
                    .putString("item_id", postId)
                    .putString("post_id", postId)
                    .putString("post_title", contentTitlle.toString())
                    .putString("main_topic", viewCreator.voteDisplayModel?.voteTitle.orEmpty())
                    .putString("channel", "iet")
                    .putString("opt_count", viewCreator.voteDisplayModel?.voteItemList?.size.toString())
                    .putString("theme_tag", "null")
                    .putString("event_id", "4861")
                    .logEvent("poll_view")
            }

            override fun onCancelView() {}

            override fun onEdit() {}

            // The VoteUpdater coroutine is launched and the analytics below run immediately,
            // without waiting for it. They read the isSelect flags as they are at tap time.
            override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int) {
                viewCreator.voteDisplayModel?.let { votePollModel ->
                    lifecycleScope.launch {
                        VoteUpdater(this@PortfolioCommunityListingFragment, votePollModel, viewCreator).update()
                    }

                    var voteOrderIndex = ""
                    var voteOptionId = ""
                    // voteOrderIndex collects option ids and voteOptionId collects list indexes,
                    // each followed by a comma. Selected items at indexes 0 and 2, with option ids
                    // a and c, give "a,c," and "0,2,".
                    votePollModel.voteItemList?.forEachIndexed { index, voteItemDisplayModel ->
                        if (voteItemDisplayModel.isSelect) {
                            voteOrderIndex += "${voteItemDisplayModel.optionId},"
                            voteOptionId += "$index,"
                        }
                    }

                    // The first event uses screen_name community_listing. It is built by hand
                    // rather than through logFirebaseEvent, so bot_tab is set explicitly instead
                    // of taken from BottomTab.PORTFOLIO.
                    firebaseLogUtil.clear()

                    firebaseLogUtil.putString("theme_tag", "null")
                    firebaseLogUtil.putString(
                        "source_tag",
                        stockViewModel.stockName
                    )
                    firebaseLogUtil.putString(
                        "source_tag_id",
                        stockViewModel.stockCode
                    )
                    firebaseLogUtil.putString(
                        "screen_name",
                        "community_listing"
                    )
                    firebaseLogUtil.putString(
                        "content_type",
                        "poll"
                    )
                    firebaseLogUtil.putString("top_tab", "null")
                    firebaseLogUtil.putString("bot_tab", "組合")
                    firebaseLogUtil.putString(
                        "item_id",
                        votePollModel.pollId
                    )
                    firebaseLogUtil.putString("stock", resultStockCode)
                    firebaseLogUtil.putString("tap_element", voteOrderIndex)
                    firebaseLogUtil.putString("position", voteOptionId)
                    firebaseLogUtil.putString("main_topic", votePollModel.voteTitle)
                    firebaseLogUtil.putString(
                        "opt_count",
                        votePollModel.voteItemList?.size.toString()
                    )
                    firebaseLogUtil.putString(
                        "event_id",
                        "4860"
                    )
                    firebaseLogUtil.logEvent("vote_poll")

                    // Cleared again so that the second event, with screen_name
                    // community_discussion and a bot_tab that depends on isFromTemplateCommunity,
                    // starts with no parameters from the first.
                    firebaseLogUtil.clear()

                    firebaseLogUtil.putString("theme_tag", "null")
                    firebaseLogUtil.putString(
                        "source_tag",
                        stockViewModel.stockName
                    )
                    firebaseLogUtil.putString(
                        "source_tag_id",
                        stockViewModel.stockCode
                    )
                    firebaseLogUtil.putString(
                        "screen_name",
                        "community_discussion"
                    )
                    firebaseLogUtil.putString(
                        "content_type",
                        "poll"
                    )
                    firebaseLogUtil.putString("top_tab", categoryName)
                    firebaseLogUtil.putString(
                        "bot_tab",
                        if (isFromTemplateCommunity)
                            "社群"
                        else
                            "組合"
                    )
                    firebaseLogUtil.putString(
                        "item_id",
                        votePollModel.pollId
                    )
                    firebaseLogUtil.putString("stock", resultStockCode)
                    firebaseLogUtil.putString("tap_element", voteOrderIndex)
                    firebaseLogUtil.putString("position", voteOptionId)
                    firebaseLogUtil.putString("main_topic", votePollModel.voteTitle)
                    firebaseLogUtil.putString(
                        "opt_count",
                        votePollModel.voteItemList?.size.toString()
                    )
                    firebaseLogUtil.putString(
                        "event_id",
                        "4864"
                    )
                    firebaseLogUtil.logEvent("vote_poll")
                }
            }
        })

        // The adapter is attached only after both callbacks are registered, so no row is bound
        // without them.
        binding.postListingRecyclerView.adapter = postRecycleAdapter
        val layoutManager = LinearLayoutManager(mContext)
        binding.postListingRecyclerView.layoutManager = layoutManager
    }

    private fun updateRecyclerView(loadMorePostList: CommunityPostDisplayModel) {
        // 取得RecyclerView之前已顯示之content 亦即 postList
        // 再加入 load more postlist
        val totalPostList = postList?.postDetail?.toMutableList()
        totalPostList?.addAll(loadMorePostList.postDetail!!)
        // postListing, not postList, is what the adapter shows. Appending to it keeps the earlier
        // pages together with any rows inserted or removed locally since the first page.
        postListing.addAll(loadMorePostList.postDetail!!)
        Log.d(TAG, "load more list size:" + postListing.size)
        postRecycleAdapter.submitList(postListing)
        postRecycleAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        binding.searchPostButton.setOnClickListener {
            Log.d(TAG, "searchPostButton " + binding.searchPostButton)
            // The search screen receives the padded stock code, the current main tag and the stock
            // name, then slides in from the right.
            val intent = Intent(mContext, SearchCommunityPostActivity::class.java)
            intent.putExtra("stockCode", resultStockCode)
            intent.putExtra(
                "tagId",
                communityPostListingViewModel.mainTag.value
            )
            intent.putExtra("stockName", stockViewModel.stockName)
            startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.fade_in
            )
        }
        // This handler uses the same login gate as setComment and does nothing while fromPortfolio
        // is true. The create page opens only when the stock view model has a search model, and it
        // targets the stock_activity container.
        binding.clCreateNewPostLayout.setOnClickListener {
            Log.d(TAG, "test stockSearchDisplayModel:" + stockViewModel.getStockSearchDisplayModel())
            if (!fromPortfolio) {
                if (loginUtil.isLogin()) {
                    if (loginUtil.isTempUser()) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.community_temp_user),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        stockViewModel.getStockSearchDisplayModel()?.let { stockSearch ->
                            toLeaveMessagePage(
                                LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                                model = stockSearch,
                                mainTag = stockSearch.mainTab,
                                evenId = "4924",
                                targetLayoutId = R.id.stock_activity,
                            )
                        }
                    }
                } else {
                    val intent = Intent(activity, UserLoginRegActivity::class.java)
                    intent.putExtra("backToCommunity", true)
                    intent.putExtra("stockCode", resultStockCode)
                    activity?.startActivityForResult(intent, 0)
                }
            }
        }

        // Same flow as the layout click above, but without the fromPortfolio check and with its
        // own event id.
        binding.toCreatePostText.setOnClickListener {
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.community_temp_user),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    stockViewModel.getStockSearchDisplayModel()?.let { stockSearch ->
                        toLeaveMessagePage(
                            LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                            model = stockSearch,
                            mainTag = stockSearch.mainTab,
                            evenId = "4932",
                            targetLayoutId = R.id.stock_activity,
                        )
                    }
                }
            } else {
                val intent = Intent(activity, UserLoginRegActivity::class.java)
                intent.putExtra("backToCommunity", true)
                intent.putExtra("stockCode", resultStockCode)
                activity?.startActivityForResult(intent, 0)
            }
        }

        binding.postListingRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // Work is done only once scrolling stops, so a fling triggers at most one load check.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = recyclerView.childCount
                    val itemCount = recyclerView.layoutManager?.itemCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Load-more fires when the last adapter item is on screen. With 20 items, the
                    // first visible at 16 and 4 children, 16 + 4 equals 20 and another page is
                    // requested. A null item count never matches.
                    val totalItemCount = (visibleItemCount + firstVisibleItemPosition)
                    if (itemCount == totalItemCount) {
                        lifecycleScope.launch {
                            // Every idle stop at the bottom launches ScrollLoadMorePosts again.
                            // Updating pageNo is left to that code.
                            ScrollLoadMorePosts(this@PortfolioCommunityListingFragment)()
                        }
                    }
                    // log view post content title from first view to last view
                    if (currentPosition != (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                        currentPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val contentId: String
                        val postTitle: String
                        val postId: String
                        if (postListing.isNotEmpty() && postListing.size > currentPosition) {
                            postId = postListing[currentPosition].postId.orEmpty()
                            postTitle = if (postListing[currentPosition].title.isNullOrEmpty()) {
                                val content = postListing[currentPosition].content
                                val replyTagStr =
                                    content?.let {

                                        StringUtil.decodePostContent(
                                            it, requireActivity(), mContext,
                                            firebaseLogUtil, "from_L1",
                                            stockViewModel.stockCode,
                                            stockViewModel.stockName,
                                            stockViewModel.stockMainTagId
                                        ).toString()

                                    }
                                val endPosition = if (replyTagStr.isNullOrEmpty()) {
                                    ""
                                } else if (replyTagStr.length > 20) {
                                    replyTagStr.subSequence(0, 20)
                                } else {
                                    replyTagStr.subSequence(0, replyTagStr.length)
                                }
                                endPosition.toString()
                            } else {
                                val postTitle = postListing[currentPosition].title.orEmpty()
                                val endPosition =
                                    if (postTitle.isEmpty()) {
                                        ""
                                    } else if (postTitle.length > 20) {
                                        postTitle.subSequence(0, 20)
                                    } else {
                                        postTitle.subSequence(0, postTitle.length)
                                    }
                                endPosition.toString()
                            }
                            contentId = postId // same as post id
                        } else {
                            postTitle = ""
                            contentId = ""
                        }
                        // scr_count is the page number counted from one, so the first page logs
                        // "1".
                        logFirebaseEvent(
                            eventId = "4850",
                            eventName = "listing_scroll",
                            screenName = "community_discussion",
                            contentTYpe = "post",
                            topTab = mContext.getString(R.string.community),
                            scrCount = (pageNo + 1).toString()
                        )
                        logFirebaseEvent(
                            eventId = "4850",
                            screenName = "community_discussion",
                            contentTYpe = "post",
                            topTab = mContext.getString(R.string.community)
                        )
                    }
                }
            }
        })
    }

    private fun initSwipe() {
        // A swipe resets paging to the first page and marks refresh so the next first-page result
        // shows the success toast. It then refetches and relaunches the profile picture collector.
        binding.communityPostLaySwipe.setOnRefreshListener {
            binding.communityPostLaySwipe.isRefreshing = true
            refresh = true
            pageNo = 0
            fetchData()
            initProPic()
        }
        // The spinner cycles through these four platform colours while the refresh runs.
        binding.communityPostLaySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
        )
    }

    /**
     * Called by CommunityPostMenuUtil when the author picks edit. The edit page later posts its
     * result to sharedViewModel, and the createUpdatePostResult observer replaces the row there.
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
        toLeaveMessagePage(
            LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
            mainTag = mainTag,
            postId = postId,
            title = title,
            content = content,
            evenId = "4844",
            media = media,
            position = position,
            pollModel = postRecycleAdapter.currentList?.get(position)?.pollDisplayModel,
            targetLayoutId = rootLayout.id,
        )

        // The header and bottom navigation are hidden so the edit page, placed in rootLayout,
        // covers the screen.
        HeaderUtil.hideHeaderBottomNavigationLayout(requireActivity())

        logFirebaseEvent(
            eventId = "4844",
            eventName = "edit_post_tap",
            screenName = "community_discussion",
            contentTYpe = "post",
            topTab = mContext.getString(R.string.community),
            itemId = postId
        )
    }

    override fun onDelete(postId: String, commentId: String, userId: String) {
        Log.d(TAG, "test postId :" + postId + ", removeposition:" + removePosition)
        // The row is not removed here. Removal waits for the deletePostInfo observer, which uses
        // the removePosition stored by setMoreAction.
        deletePost(commonPostListingViewModel, postId)

        logFirebaseEvent(
            eventId = "4845",
            eventName = "delete_post_tap",
            screenName = "community_discussion",
            contentTYpe = "post",
            topTab = mContext.getString(R.string.community),
            userId = userId, itemId = postId
        )
    }

    /**
     * The report screen receives the post, its author, the stock and the main tag, with
     * REPORT_TYPE set to post. The event below is logged in every branch, including for logged-out
     * users.
     */
    override fun onReport(userId: String, postId: String) {
        val isLogin = loginUtil.isLogin()
        if (isLogin) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockViewModel.stockName)
                intent.putExtra(
                    "KEY_MAINTAG",
                    communityPostListingViewModel.mainTag.value
                )
                intent.putExtra("REPORT_TYPE", "post")
                startActivity(intent)
            }
        } else {
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            intent.putExtra("backToCommunity", true)
            intent.putExtra("stockCode", resultStockCode)
            activity?.startActivityForResult(intent, 0)
        }

        logFirebaseEvent(
            eventId = "4843",
            eventName = "report_post_tap",
            screenName = "community_discussion",
            contentTYpe = "post",
            topTab = mContext.getString(R.string.community),
            userId = userId,
            itemId = postId
        )
    }

    /**
     * Same as onReport but with REPORT_TYPE set to user. Here the event is logged only for
     * logged-in users, temporary ones included.
     */
    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("REPORT_TYPE", "user")
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockViewModel.stockName)
                intent.putExtra(
                    "KEY_MAINTAG",
                    communityPostListingViewModel.mainTag.value
                )
                startActivity(intent)
            }
            logFirebaseEvent(
                eventId = "4847",
                eventName = "report_author_tap",
                screenName = "community_discussion",
                contentTYpe = "post",
                topTab = mContext.getString(R.string.community),
                userId = userId,
                itemId = postId
            )
        } else {
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            intent.putExtra("backToCommunity", true)
            intent.putExtra("stockCode", resultStockCode)
            activity?.startActivityForResult(intent, 0)
        }
    }

    /**
     * Only logs the tap. No block request is made from this fragment.
     */
    override fun onBlockUser(userId: String, postId: String) {
        logFirebaseEvent(
            eventId = "4848",
            eventName = "block_author_tap",
            screenName = "community_discussion",
            contentTYpe = "post",
            topTab = mContext.getString(R.string.community),
            userId = userId,
            itemId = postId
        )
    }

    /**
     * Only logs the tap. The row stays in postListing.
     */
    override fun onHidePost(userId: String, postId: String) {
        logFirebaseEvent(
            eventId = "4846",
            eventName = "hide_post_tap",
            screenName = "community_discussion",
            contentTYpe = "post",
            topTab = mContext.getString(R.string.community),
            itemId = postId
        )
    }

    private fun openSingleThemeTag(tagId: String) {
        val intent = Intent(mContext, ThemeListingActivity::class.java)
        // The tapped tag id is passed as the THEME_CONTENT extra and opened by the host activity.
        intent.putExtra("THEME_CONTENT", tagId)
        activity?.startActivity(intent)
    }

    private fun openAllThemeTag() {
        // The flag passed to createBundle is fixed to true for this entry point, and the page
        // opens through navigation to the searchThemeTag destination.
        val bundle = LeaveMessageThemeTagFragment.createBundle(true)
        navToPage(
            resId = R.id.searchThemeTag,
            args = bundle
        )
    }

    /**
     * Logs a Firebase event on the portfolio bottom tab; parameters left null are not logged.
     * Without an event name the default event is logged.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        screenName: String? = null,
        contentTYpe: String? = null,
        itemId: String? = null,
        topTab: String? = null,
        reactionType: String? = null,
        stockId: String? = null,
        userId: String? = null,
        scrCount: String? = null,
        mainTab: String? = null,
        tabElement: String? = null,
        sourceTagId: String? = null
    ) {
        // Clearing first means only the parameters passed to this call are sent.
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("event_id", eventId)
        // bot_tab is always the portfolio tab here, whatever isFromTemplateCommunity says, unlike
        // the hand-built poll and badge events.
        firebaseLogUtil.putString(
            "bot_tab",
            FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
        )

        screenName?.let { firebaseLogUtil.putString("screen_name", it) }
        contentTYpe?.let { firebaseLogUtil.putString("content_type", it) }
        itemId?.let { firebaseLogUtil.putString("item_id", it) }
        topTab?.let { firebaseLogUtil.putString("top_tab", it) }
        reactionType?.let { firebaseLogUtil.putString("reaction_type", it) }
        stockId?.let { firebaseLogUtil.putString("stock", it) }
        // The parameter names differ from the logged keys: userId goes under author_id, tabElement
        // under tap_element and stockId under stock.
        userId?.let { firebaseLogUtil.putString("author_id", it) }
        scrCount?.let { firebaseLogUtil.putString("scr_count", it) }
        mainTab?.let { firebaseLogUtil.putString("main_tab", it) }
        tabElement?.let { firebaseLogUtil.putString("tap_element", it) }
        sourceTagId?.let { firebaseLogUtil.putString("source_tag_id", it) }

        if (eventName != null) {
            firebaseLogUtil.logEvent(eventName)
        } else {
            firebaseLogUtil.logEvent()
        }
    }

    /**
     * Does nothing, so a sort choice leaves postListing in the order the server sent.
     */
    override fun onSort(oldToNew: Boolean) {

    }
}
