/*
 * Shows one stock's community posts in a swipe-to-refresh list, with a stock price header, paging,
 * post actions and analytics logging. The arguments give the stock. setMenuVisibility builds the
 * adapter, sets the five-digit resultStockCode on the first visible call, and asks the view models
 * for the main tag and the first page. Observers registered once fill postListing, append later
 * pages, and apply deletions, edits and new posts to it; postListing is the one list every path
 * edits and hands to PostRecycleAdapter. Menu choices come back through the
 * HandlePostFunctionCallBack overrides, and actions that need an account open the login screen,
 * whose result triggers a fresh fetch.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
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
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.displaymodel.ViewImageDisplayModel
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.CommonPostListingFeatureFragment
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostActivity
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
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
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PostListingFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunityPostListingFragment :  Hilt_CommunityPostListingFragment(), CommunityPostMenuUtil.HandlePostFunctionCallBack {

    /**
     * Set only on the first onCreateView. Later view creations reuse it together with mRootView,
     * so every lookup through binding addresses the same inflated layout.
     */
    private lateinit var binding: PostListingFragmentBinding
    /**
     * Non-null after the first onCreateView. Its presence is what marks later calls as reusing the
     * existing view, which decides whether observers get registered.
     */
    private var mRootView: View? = null
    /**
     * Assigned in newInstance and again in onCreate from requireContext, so once onCreate has run
     * it holds the context the fragment is attached to.
     */
    lateinit var mContext: Context

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * False until the first setMenuVisibility(true). It gates the one-time header fill, the
     * pending create-post jump and the formatting of resultStockCode, and onDestroy resets it.
     */
    private var isPageInit: Boolean = false
    private val TAG = "CommunityPostListing"
    /**
     * Raw stock code taken from the arguments. resultStockCode is derived from it by zero padding,
     * while several log events still send this raw value.
     */
    var stockCode = "00000"
    /**
     * Formats the nominal price with grouping and three decimals. For example 1234.5 becomes
     * 1,234.500 and 12.5 becomes 12.500.
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    /**
     * Signed three-decimal format used for the price change. For example 0.05 becomes +0.050 and
     * -1.2 becomes -1.200.
     */
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")
    /**
     * Five-digit form of stockCode. It is used for requests, the search, report and login extras,
     * and most log events. It stays "00000" until the first visible setMenuVisibility call formats
     * it, so anything that reads it earlier sees that default.
     */
    var resultStockCode: String =  "00000"
    private var stockName: String = ""

    /**
     * Index into postListing of the post that a pending delete refers to, or -1 for none.
     * setMoreAction sets it for the user's own posts and onResume sets it for deletions made on
     * the detail screen. The deletePostInfo observer consumes it.
     */
    private var removePosition = -1

    /**
     * The list handed to the adapter. A first page replaces its contents and later pages append to
     * it. New posts are inserted at index 0, edits replace an entry in place, and successful
     * deletions remove an entry by index.
     */
    private val postListing: MutableList<CommunityPostDetail> = mutableListOf()

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Chooses between the two bot_tab values in the log events. It is also passed on to every
     * screen and adapter opened from here.
     */
    private var isFromTemplateCommunityFragment = false
    private var categoryName = ""

    /**
     * Fragment-scoped. It supplies mainTag, which the comment, search and report screens receive.
     * Until the tag loads, they get an empty string or null instead.
     */
    private val communityPostListingViewModel: CommunityPostListingViewModel by viewModels()
    /**
     * Receives the vote updates sent from onVoteClick.
     */
    internal val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()
    /**
     * Supplies the profile-picture flow that initProPic collects for logged-in users.
     */
    private val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()
    /**
     * Activity-scoped, so the result of a create or edit done on another screen of the same
     * activity reaches createUpdatePostResult here.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    /**
     * Activity-scoped. This fragment uses it only for the engagement update in
     * updateEnageCommunity.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Activity-scoped and shared with the stock screens. It provides the stock code, name and main
     * tag id used in logs and in the adapter, the cached header data, the stock search model and
     * the pending create-post flag.
     */
    internal val stockViewModel: StockViewModel by activityViewModels()
    /**
     * Holds the first-page, load-more, delete and share results observed in initObserver. It also
     * takes the delete requests made from onResume.
     */
    internal val commonPostListingViewModel: CommonPostListingViewModel by viewModels()

    private var postRecycleAdapter: PostRecycleAdapter? = null

    /**
     * Latest first-page result. postTotalNum is read from its total and is then lowered by one for
     * each successful delete.
     */
    private var postList: CommunityPostDisplayModel? = null
    private var postTotalNum: Int? = null
    private var loadMorePostList: CommunityPostDisplayModel? = null

    /**
     * True only when onCreateView inflated a new root. onViewCreated uses it so that observers are
     * registered a single time.
     */
    private var mIsFirstLoad = false
    /**
     * Set by a swipe so that the next non-empty first page shows the update toast and logs the
     * refresh events. It is cleared when the first page arrives, whether that page is empty or
     * not.
     */
    private var refresh = false

    /**
     * Page index passed to getAllPostListing. A swipe resets it to 0, and it steps back by one
     * when a later page comes back empty.
     */
    var pageNo = 0

    /**
     * First visible position at the time of the last post_view log. It starts at -1, so the first
     * idle scroll always logs; after that, a log happens only when the top post changed.
     */
    private var currentPosition = -1

    companion object {

        @JvmStatic
        fun newInstance(
            mContext: Context,
            stockCode: String,
            stockName: String,
            isFromTemplateCommunityFragment: Boolean,
            categoryName: String,
        ) =
            CommunityPostListingFragment().apply {
                // The stock, its name and where the page is shown lie in the arguments, which
                // onCreate reads back with the context, so a page that the system restores shows
                // the same stock's posts.
                this.mContext = mContext
                arguments = bundleOf("stockCode" to stockCode, "stockName" to stockName,
                    "isFromTemplateCommunityFragment" to isFromTemplateCommunityFragment, "categoryName" to categoryName)
                Log.d("CommunityPostList","test stockCode:$stockCode")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the context set by newInstance with the attached one. This also covers
        // instances the system recreates without going through newInstance.
        mContext = requireContext()
        arguments?.let {
            // Missing keys keep the field defaults, so a bundle without stockCode leaves "00000".
            // A missing isFromTemplateCommunityFragment reads as false.
            stockCode = it.getString("stockCode", stockCode)
            stockName = it.getString("stockName", stockName)
            isFromTemplateCommunityFragment = it.getBoolean("isFromTemplateCommunityFragment")
            categoryName = it.getString("categoryName", categoryName)
        }
    }

    /**
     * Does nothing for this page. Loading starts from setMenuVisibility, the swipe listener and
     * the login result instead.
     */
    override fun lazyLoad() {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("debugCommUserProfile", "create community post list")
        // The first inflated root and its binding are kept and returned on every later call.
        // mIsFirstLoad is true only for that first creation, and onViewCreated registers observers
        // only when it is true.
        if (mRootView == null) {
            binding = PostListingFragmentBinding.inflate(inflater, container, false)
            mRootView = binding.root
            mIsFirstLoad = true
        } else {
            mIsFirstLoad = false
        }
        return mRootView!!
    }

    override fun onResume() {
        super.onResume()
        // The detail screen leaves the deleted id in a static field. The last matching index
        // becomes removePosition for the deletePostInfo observer (-1 when the post is not in this
        // list), and the field is cleared so the same deletion is handled once.
        if(ViewPostDetailActivity.deletedPostId.isNotEmpty()) {
            val deletedPostId = ViewPostDetailActivity.deletedPostId
            removePosition = -1
            for ((index, item) in postListing.withIndex()) {
                if(item.postId == deletedPostId) {
                    removePosition = index
                }
            }
            commonPostListingViewModel.deletePost(deletedPostId)
            ViewPostDetailActivity.deletedPostId = ""
        }

        // A screen event is logged on every resume, using the padded stock code and fixed tab
        // values.
        firebaseLogUtil.clear()
            .putString("screen_name", "community_listing")
            .putString("content_type", "post")
            .putString("stock", resultStockCode)
            .putString("bot_tab", "組合")
            .putString("main_tab", "報價")
            .putString("sub_tab", getString(R.string.community))
            .putString("event_id", "4812")
            .logEvent()
    }

    /**
     * init and fetchData run on every call, visible or not, so each call builds a new adapter and
     * requests page pageNo again. Only the first visible call also fills the header, consumes a
     * pending create-post request and formats resultStockCode.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if(menuVisible && !isPageInit) { // will set up the content and layout with respect to the current content and layout
            stockViewModel.getContentStockInfo()?.let { initStockLayout(it) }

            if(stockViewModel.getCreatePostAction()) { // jump to the add post
                // The flag is cleared before navigating, so the jump happens only once. If there
                // is no stock search model, nothing opens, but the flag still stays cleared.
                stockViewModel.setCreatePostAction(false)
                stockViewModel.getStockSearchDisplayModel()?.let { stockSearchDisplayModel ->
                    toLeaveMessagePage(
                        LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                        null,
                        stockSearchDisplayModel,
                        stockSearchDisplayModel.mainTab,
                        null,
                        null,
                        null,
                        "4962",
                        "from_stock_page",
                        SearchMedia(),
                        0,
                        "",
                        "",
                        null,
                        R.id.stock_activity,
                        isFromTemplateCommunity = isFromTemplateCommunityFragment
                    )
                }
            }

            // Pads the code to five digits, so "5" becomes "00005" and "700" becomes "00700".
            // stockCode must parse as an Int. fetchData below sees the new value only because it
            // runs after this block.
            resultStockCode = String.format("%05d", stockCode.toInt())
            Log.d("CommunityPostList","test resultStockCode:$resultStockCode")

            isPageInit = true
        }

        init()

        fetchData()
    }

    /**
     * Runs on every view creation. Observers are added only for a newly inflated root. The profile
     * icon, click listeners, swipe handler and engagement update are set up every time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mIsFirstLoad)
            initObserver()
        initProPic()
        initListener()
        initSwipe()
        updateEnageCommunity()
    }

    private fun init() {
        setAdapter()
    }

    /**
     * Creates a fresh PostRecycleAdapter on each call with the current stock values. It is not
     * attached to the RecyclerView here; that happens only in initRecyclerView, once a non-empty
     * first page arrives. Any exception, for example mContext not yet set, is printed and leaves
     * the previous adapter in place.
     */
    private fun setAdapter() {
        try {
            // This manager is only stored here. initRecyclerView replaces it with the one it
            // actually attaches to the list.
            linearLayoutManager = LinearLayoutManager(mContext!!)
            Log.d(TAG, "stockName:" + stockViewModel!!.stockName)
            Log.d(TAG, "stockMainTagId:" + stockViewModel!!.stockMainTagId)
            postRecycleAdapter = PostRecycleAdapter(
                mContext!!,
                requireActivity(),
                loginUtil,
                resultStockCode,
                firebaseLogUtil,
                stockViewModel!!.stockCode, stockViewModel!!.stockName,
                stockViewModel!!.stockMainTagId,
                isFromTemplateCommunity = isFromTemplateCommunityFragment,
                categoryName = categoryName
            ).apply {
                setPreference(preferencesUtils)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun updateEnageCommunity() {
        // Calls updateUserEngageCommunity on the activity-scoped login view model inside
        // lifecycleScope. Any exception it throws is dropped.
        lifecycleScope.launch {
            try {
                loginViewModel.updateUserEngageCommunity()
            } catch (e: Exception) {

            }
        }
    }

    private fun fetchData() {
        // Asks for the main tag of resultStockCode, redraws the header from cached stock info,
        // then requests page pageNo of the stock-tag listing. The results come back through the
        // observers in initObserver. An exception in any step skips the steps after it.
        try {
            communityPostListingViewModel.getMainTag(resultStockCode)

            stockViewModel.getContentStockInfo()?.let { initStockLayout(it) }

            commonPostListingViewModel.getAllPostListing(tagId = null, page = pageNo, CommonPostListingViewModel.PostListingType.STOCK_TAG_LISTING, stockCode = resultStockCode)

        } catch (e: Exception) {

        }
    }

    private fun initProPic() {
        // Logged-in users get their picture from the collected profile flow, drawn through
        // ProfilePicLoader. Everyone else gets the default community icon. It runs from
        // onViewCreated, from a swipe and after a successful login.
        binding.clCommunityFloatingBtn.run {


            if(loginUtil.isLogin()) {
                try {
                    lifecycleScope.launch {
                        profilePicPlusViewModel.getProfilePic().collectLatest {
                            ProfilePicLoader(this@CommunityPostListingFragment, ivProfileIcon)(it)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            else{
                ivProfileIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.community_default_profile_icon, null)
                )
            }
        }
    }

    private fun initObserver() {
        // Bound to the fragment, not to its view: they are registered once, for the root view that
        // onCreateView keeps and returns again.
        stockViewModel.getContentStockInfo()?.let { initStockLayout(it) }
        // Each first page replaces the list. The count label shows the total, or the text "null"
        // when total is null. An empty page shows the no-post layout instead of the list.
        commonPostListingViewModel.firstPagePostListing.observe(this) {
            postList = it
            postTotalNum = postList?.total

            binding.communityPostNumber.text = postTotalNum.toString()
            Log.d(TAG, "default list size:" + postList?.postDetail?.size)

            if(postList?.postDetail.isNullOrEmpty()) { // for the post listing not having any post
                binding.noPostLayout.visibility = View.VISIBLE
                binding.postListingRecyclerView.visibility = View.GONE
                // initRecyclerView doesn't run, so a swipe ends here
                binding.communityPostLaySwipe.isRefreshing = false
                refresh = false
            } else {
                binding.noPostLayout.visibility = View.GONE
                binding.postListingRecyclerView.visibility = View.VISIBLE

                initRecyclerView(postList!!)
            }
        }

        // A non-empty later page is appended through updateRecyclerView, which keeps the rows
        // already shown.
        commonPostListingViewModel.loadMorePostListing.observe(this) {
            loadMorePostList = it
            if(loadMorePostList?.postDetail.isNullOrEmpty()) {
                pageNo-- // so that the incremental loading will stop
            } else {
                updateRecyclerView(loadMorePostList!!)
            }
        }

        // Handles the delete result from either path, the menu delete or the one started in
        // onResume. Success means the returned status equals the ok_text string. The counter never
        // drops below zero: 5 becomes 4, but 0 stays 0.
        commonPostListingViewModel.deletePostInfo.observe(this) {
            if(it != null) {
                if(it.deletePostMutation.data?.deleteCommunityPost?.status == getString(R.string.ok_text)) {
                    Toast.makeText(mContext, getString(R.string.delete_success), Toast.LENGTH_SHORT).show()
                    if(postTotalNum != null && postTotalNum!! >= 1) {
                        postTotalNum = postTotalNum!! - 1
                        binding.communityPostNumber.text = postTotalNum.toString()
                    }
                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("stock", stockViewModel!!.stockCode)
                        .putString("item_id", it.postId)
                        .putString("bot_tab", if(isFromTemplateCommunityFragment) "社群" else "組合")
                        .putString("source_tag", stockViewModel!!.stockName)
                        .putString("source_tag_id", stockViewModel!!.stockMainTagId)
                        .putString("event_id", "4956")
                        .logEvent("delete_post_submit")
                    // The row is announced as removed before it is taken out of postListing. A
                    // post that is not in this list (-1) removes no row, and the position is
                    // spent once used.
                    if(removePosition in postListing.indices) {
                        postRecycleAdapter?.notifyItemRemoved(removePosition)
                        postListing.removeAt(removePosition)
                    }
                    removePosition = -1
                } else {
                    Toast.makeText(mContext, getString(R.string.fail_delete), Toast.LENGTH_SHORT).show()
                }
            }
        }

        commonPostListingViewModel.shareMsg.observe(this) {
            // Opens the system share chooser with the message built for the post, then logs the
            // share with the raw stockCode.
            val share = ShareUtil.getShareIntentWithoutHeadeLine(it.shareMessage)
            mContext.startActivity(Intent.createChooser(share, "帖文分享"))
            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("stock", stockCode)
                .putString("item_id", it.postId)
                .putString("bot_tab", "組合")
                .putString("source_tag", stockViewModel.stockName)
                .putString("source_tag_id", stockViewModel.stockMainTagId)
                .putString("event_id", "4957")
                .logEvent("share_submit")

        }

        // A success with isEditPost replaces the entry at posPost with the first returned post.
        // Any other success inserts the first returned post at the top, stamped with the
        // seconds_before text. Loading and other states are ignored.
        sharedViewModel.createUpdatePostResult.observe(this) {
            when(it) {
                is Result.Success -> {
                    it.data?.also { postDisplayModel ->
                        if(postDisplayModel.isEditPost) {
                            // posPost must still index the same post in postListing that was being
                            // edited when the edit page opened from onEdit.
                            postListing[postDisplayModel.posPost] = postDisplayModel.postDetail[0]
                            postRecycleAdapter?.notifyDataSetChanged()
                        } else {
                            try {
                                // An empty result inserts nothing. Any exception here is
                                // swallowed, so the resetAPIResult call below still runs.
                                if (!postDisplayModel.postDetail.isNullOrEmpty()) {
                                    postDisplayModel.postDetail[0].displayDateStr = context?.getString(R.string.seconds_before).toString()
                                    postListing.add(0, postDisplayModel.postDetail[0])
                                    // The same list instance is submitted again, and then every
                                    // row is redrawn.
                                    postRecycleAdapter?.submitList( postListing )
                                    postRecycleAdapter?.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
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
     * Called for every non-empty first page. It stops the swipe spinner, and when the load came
     * from a swipe it shows the update toast and logs. Then it replaces postListing and installs
     * the three adapter callbacks, a new layout manager and the adapter on the RecyclerView.
     */
    private fun initRecyclerView(it: CommunityPostDisplayModel) {
        binding.communityPostLaySwipe.isRefreshing = false
        if(refresh){
            Toast.makeText(
                context,
                R.string.updateSucess,
                Toast.LENGTH_SHORT
            ).show()
            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("stock", stockViewModel.stockCode)
                .putString("item_id","null")
                .putString("bot_tab","組合")
                .putString("source_tag",stockViewModel.stockName)
                .putString("source_tag_id",stockViewModel.stockMainTagId)
                .putString("event_id", "4959")
                .logEvent("refresh")
            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("stock", stockViewModel.stockCode)
                .putString("main_tab", "報價")
                .putString("sub_tab", mContext.getString(R.string.community))
                .putString("bot_tab", "組合")
                .putString("source_tag",stockViewModel.stockName)
                .putString("source_tag_id",stockViewModel.stockMainTagId)
                .putString("event_id", "4959")
                .logEvent()
        }
        refresh = false

        // Clearing and refilling keeps the same list instance, which the adapter and the callbacks
        // below share.
        postListing.clear()
        postListing.addAll(it.postDetail)
        postRecycleAdapter?.submitList(postListing)
        // Returns the view to the top for the new first page.
        binding.postListingRecyclerView.scrollTo(0,0)

        postRecycleAdapter?.setPostItemOnClickCallBack(object: PostItemOnClickCallBack {
            // Sends the reaction through setCommonEmoji and adjusts the local copy without waiting
            // for a reply. Each entry with this postId gains or loses one reaction and takes the
            // new hasLiked value; for example, 3 reactions plus a like give 4.
            override fun setEmoji(isLike: Boolean, postId: String) {
                setCommonEmoji(commonPostListingViewModel, isLike, postId)
                for (i in 0 until postListing.size) {
                    if (postListing[i].postId == postId){
                        if (isLike)
                            postListing[i].reactionCount++
                        else
                            postListing[i].reactionCount--

                        postListing[i].hasLiked = isLike
                    }
                }
                postRecycleAdapter?.submitList(postListing)
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("stock", stockCode)
                    .putString("reaction_type", "讚好")
                    .putString("bot_tab", "組合")
                    .putString("item_id", postId)
                    .putString("event_id", "4912")
                    .logEvent("reaction_tap")
            }

            override fun setComment(postId: String, userId: String, sourceTagId: String, themeTagName: String) {
                // Guests are sent to login and temporary users get a toast. Everyone else opens
                // the post detail with the comment flag true and the main tag, or an empty string
                // if the tag has not loaded yet.
                if (loginUtil.isLogin()) {
                    if (loginUtil.isTempUser()){
                        Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                    }else{
                        commentButtonToPostDetail(postId, communityPostListingViewModel.mainTag.value ?: "", true, "fromPostListing",
                            isFromTemplateCommunity = isFromTemplateCommunityFragment,
                            categoryName = categoryName)
                    }
                } else
                    goToLogin()
            }

            override fun getShareMsg(themeTagName: String, postId: String) {
                Log.d(TAG, "postListingShare!")
                Log.d(TAG, "stockName: ${stockViewModel.stockName}")
                lifecycleScope.launch {
                    PostShareMessageLoader(this@CommunityPostListingFragment, themeTagName, postId)()
                }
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
                // Only the author gets the edit/delete menu, and removePosition is set to the row,
                // so a later onDelete can remove that row when the result arrives. Other users get
                // the report menu, and removePosition keeps its previous value.
                if (userId == loginUtil.userId() ) {
                    removePosition = position

                    CommunityPostMenuUtil(
                        mContext,
                        this@CommunityPostListingFragment,
                        IntegerUtil.convertIntToBoolean(preferencesUtils!!.checkVersion.hideCmtySensitiveFunction, true)
                    ).apply {
                        setButton("EDIT_DEL", false, "", postId, title = title, content = content, media = media, position = position, mainTag = mainTag)
                    }.showDialog()
                } else {
                    CommunityPostMenuUtil(
                        mContext,
                        this@CommunityPostListingFragment,
                        IntegerUtil.convertIntToBoolean(preferencesUtils!!.checkVersion.hideCmtySensitiveFunction, true)
                    ).apply {
                        setButton("REPORT", false, userId, postId, mainTag = mainTag)
                    }.showDialog()

                }
                // Logged for both menus, with top_tab taken from the category name.
                firebaseLogUtil.clear()
                    .putString("screen_name","community_listing")
                    .putString("content_type", "post")
                    .putString("stock", stockCode)
                    .putString("source_tag", stockViewModel.stockName)
                    .putString("source_tag_id", stockViewModel.stockMainTagId)
                    .putString("top_tab", categoryName)
                    .putString(
                        "bot_tab",
                        if(isFromTemplateCommunityFragment) "社群"
                        else "組合"
                    )
                    .putString("event_id", "4916")
                    .putString("item_id", postId)
                    .logEvent("more_tap")
            }

            override fun intentToPost(postId: String, userId: String, sourceTagId: String) {
                // Opens the post detail with the comment flag false, then logs two events: the tap
                // on this listing and a view of the detail screen.
                commentButtonToPostDetail(postId, communityPostListingViewModel.mainTag.value ?: "", false, "fromPostListing",
                    isFromTemplateCommunity = isFromTemplateCommunityFragment,
                    categoryName = categoryName)
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("stock", this@CommunityPostListingFragment.stockCode)
                    .putString("main_tab", "報價").putString("sub_tab", mContext.getString(R.string.community))
                    .putString("top_tab", categoryName)
                    .putString(
                        "bot_tab",
                        if(isFromTemplateCommunityFragment) getString(R.string.community)
                        else "組合"
                    )
                    .putString("tap_element", postId)
                    .putString("event_id", "4902")
                    .logEvent("post_detail_tap")
                firebaseLogUtil.clear()
                    .putString("screen_name","community_detail")
                    .putString("content_type", "post")
                    .putString("stock", this@CommunityPostListingFragment.stockCode)
                    .putString(
                        "bot_tab",
                        if(isFromTemplateCommunityFragment) getString(R.string.community)
                        else "組合"
                    )
                    .putString("author_id", userId)
                    .putString("item_id", postId)
                    .putString("source_tag", stockViewModel.stockName)
                    .putString("source_tag_id", stockViewModel.stockMainTagId)
                    .putString("event_id", "4902")
                    .logEvent()
            }

            override fun intentToViewImage(
                currentPosition: Int,
                imageList: ArrayList<String>,
                item: CommunityPostDetail,
                imageListName: ArrayList<String>,
                postId: String
            ) {
                try {
                    firebaseLogUtil.clear()
                        .putString("screen_name","community_listing")
                        .putString("content_type", "post")
                        .putString("top_tab", categoryName)
                        .putString(
                            "bot_tab",
                            if(isFromTemplateCommunityFragment) getString(R.string.community)
                            else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                        )
                        .putString("main_tab", "報價")
                        .putString("sub_tab", mContext.getString(R.string.community))
                        .putString("stock", resultStockCode)
                        .putString("tap_element", item.postId)
                        .putString("event_id", "4803")
                        .logEvent("image_tap")
                    firebaseLogUtil.clear().putString("screen_name", "community_image")
                        .putString("content_type", "post")
                        .putString("top_tab", categoryName)
                        .putString(
                            "bot_tab",
                            if(isFromTemplateCommunityFragment) getString(R.string.community)
                            else FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                        )
                        .putString("item_id", item.postId)
                        .putString("stock", resultStockCode)
                    // The image at currentPosition gives the logged file name, and missing media
                    // logs "null". An index outside the media list throws into the catch below,
                    // which skips only the rest of the logging, so navigation still runs.
                    val src = item.media?.mediaItem?.get(currentPosition)?.src
                    if(src != null) {
                        // image name is the "p..._..." file name part of the image path
                        val matcher = Pattern.compile("/p.*?/(p.*?_.*?)\\.").matcher(src)
                        if(firebaseLogUtil.putString(
                                "img_name",
                                if (matcher.find()) matcher.group(1) else "null"
                            ) == null) {
                            firebaseLogUtil.putString("img_name", "null")
                        }
                    } else {
                        firebaseLogUtil.putString("img_name", "null")
                    }
                    firebaseLogUtil.putString("event_id", "4803")
                    firebaseLogUtil.logEvent()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A MainActivity host navigates by destination id with a bundle. Any other host
                // swaps a new ViewImageFragment into the stock_activity container, passing the
                // stock and category as well.
                when(activity) {
                    is MainActivity -> {
                        navToPage(
                            R.id.viewImageDest,
                            ViewImageFragment.createBundle(
                                ViewImageDisplayModel(
                                    currentPosition = currentPosition,
                                    imageList = imageList,
                                    imageNameList = imageListName,
                                    postIdAndCommentId = postId
                                )
                            )
                        )

                    }
                    else -> {
                        replaceFragment(R.id.stock_activity, ViewImageFragment.newInstance(
                            mContext = mContext,
                            currentPosition = currentPosition,
                            imageList = imageList,
                            imageNameList = imageListName,
                            mainStockId = resultStockCode,
                            postIdAndCommentId = postId,
                            isFromTemplateCommunity = isFromTemplateCommunityFragment,
                            postCategory = categoryName
                        ))
                    }
                }

            }

            override fun verificationBadgeAction(desc: String, postId: String, postUserId: String) {

                // Shows the badge description in a bottom sheet. The logging is wrapped so that a
                // failure there has no effect on the sheet.
                val bottomSheetDialog = BottomSheetDialog(requireContext())
                bottomSheetDialog.setVerificationBadgeDesc(activity, bottomSheetDialog, desc)

                try {
                    firebaseLogUtil.clear()
                        .putString("screen_name","community_listing")
                        .putString("content_type", "post")
                        .putString("top_tab", "個股評論區")
                        .putString(
                            "bot_tab",
                            if(isFromTemplateCommunityFragment) getString(R.string.community)
                            else "組合"
                        )
                        .putString("stock", resultStockCode)
                        .putString("item_id", postId)
                        .putString("author_id", postUserId)
                        .putString("theme_tag", "null")
                        .putString("tap_element", desc)
                        .putString("event_id", "4877")
                        .logEvent("verification_tap")
                } catch (e: Exception) {}
            }

            override fun goToUserProfilePage(
                userId: String,
                userInfo: CommunityUserInfo,
                postId: String) {

                Log.d(TAG, "stock community post to user profile")
                // fragment.arguments holds this same Bundle object, so the FROM_WHERE value added
                // in either branch still reaches it. In the MainActivity branch the fragment
                // object is unused, and only the bundle travels through navigation.
                val fragment = CommunityUserProfileFragment.newInstance()
                val bundle = Bundle().apply {
                    putString("COMMUNITY_USER_ID", userId)
                    putParcelable("COMMUNITY_USER_INFO", userInfo)
                }
                fragment.arguments = bundle
                when(activity) {
                    is MainActivity -> {
                        bundle.putString("FROM_WHERE", "SPECIFIC_STOCK_COMMUNITY")
                        navToPage(R.id.communityUserProfileDest, bundle)
                    }
                    else -> {
                        bundle.putString("FROM_WHERE", "STOCK_COMMUNITY")
                        replaceFragment(R.id.stock_activity, fragment)
                    }
                }

                firebaseLogUtil.clear()
                    .putString("screen_name","community_listing")
                    .putString("content_type", "post")
                    .putString("item_id", postId)
                    .putString("top_tab", categoryName)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", stockCode)
                    .putString("theme_tag", "")
                    .putString("author_id", userId)
                    .putString("event_id", "4711")
                    .logEvent("profile_icon_tap")
                firebaseLogUtil.clear()
                    .putString("screen_name","community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("source_tag", userInfo.name)
                    .putString("source_tag_id", userId)
                    .putString("author_id", userId)
                    .putString("theme_tag", "")
                    .putString("event_id", "4711")
                    .logEvent()
            }

            override fun goToLoginPage() {
                goToLogin()
            }

        })
        postRecycleAdapter?.setCommunityVoteViewCallback(object : CommunityVoteViewCreator.CommunityVoteViewCallback {
            override fun onListingPageCreateView(
                postId: String,
                viewCreator: CommunityVoteViewCreator,
                postTitle: String,
            ) {
                // Keeps at most the first 20 characters for the logs, so a 30-character title is
                // cut to its first 20.
                val postTitleSub = if (postTitle.length > 20) postTitle.subSequence(0, 20) else postTitle.subSequence(0, postTitle.length)
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "poll")
                    .putString("top_tab", categoryName)
                    .putString(
                        "bot_tab",
                        if(isFromTemplateCommunityFragment) getString(R.string.community)
                        else "組合"
                    )
                    .putString("stock", stockCode)
                    .putString("item_id", postId)
                    .putString("post_id", postId)
                    .putString("post_title", postTitleSub.toString())
                    .putString("main_topic", viewCreator.voteDisplayModel?.voteTitle ?: "")
                    .putString("channel", "iet")
                    .putString("opt_count", viewCreator.voteDisplayModel?.voteItemList?.size.toString())
                    .putString("theme_tag", "null")
                    .putString("event_id", "4861")
                    .logEvent("poll_view")

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_discussion")
                    .putString("content_type", "poll")
                    .putString(
                        "bot_tab",
                        if(isFromTemplateCommunityFragment) getString(R.string.community)
                        else "組合"
                    )
                    .putString("stock", stockCode)
                    .putString("item_id", postId)
                    .putString("post_id", postId)
                    .putString("post_title", postTitleSub.toString())
                    .putString(
                        "main_topic",
                        viewCreator.voteDisplayModel?.voteTitle ?: ""
                    )
                    .putString("channel", "iet")
                    .putString(
                        "opt_count",
                        viewCreator.voteDisplayModel?.voteItemList?.size.toString()
                    )
                    .putString("theme_tag", "null")
                    .putString("event_id","4865")
                    .logEvent("poll_view")
            }

            override fun onEdit() {}
            // The vote update runs in a coroutine. The two vote_poll events are logged right away
            // from the options currently selected, without waiting for the update to finish.
            override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int) {
                val voteDisplayModel = viewCreator.voteDisplayModel
                if(voteDisplayModel != null) {
                    lifecycleScope.launch {
                        communityPostPollViewModel.updateVote(voteDisplayModel, viewCreator.isUserCurrentVote)
                    }
                    var indexList = ""
                    var optionIds = ""
                    // Builds comma-terminated lists. For example, selected options at indexes 0
                    // and 2 with ids 7 and 9 give optionIds "7,9," and indexList "0,2,".
                    voteDisplayModel.voteItemList.forEachIndexed { i, voteItem ->
                        if(voteItem.isSelect) {
                            optionIds += "${voteItem.optionId},"
                            indexList += "$i,"
                        }
                    }
                    firebaseLogUtil.clear()
                        .putString("theme_tag", "null")
                        .putString("source_tag", communityPostListingViewModel.TAG)
                        .putString("source_tag_id", communityPostListingViewModel.mainTag.value ?: "")
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "poll")
                        .putString("top_tab", "null")
                        .putString("bot_tab", "組合")
                        .putString("item_id", voteDisplayModel.pollId)
                        .putString("stock", stockViewModel.stockMainTagId)
                        .putString("tap_element", optionIds)
                        .putString("position", indexList)
                        .putString("main_topic", voteDisplayModel.voteTitle)
                        .putString("opt_count", voteDisplayModel.voteItemList.size.toString())
                        .putString("event_id", "4860")
                        .logEvent("vote_poll")

                    firebaseLogUtil.clear()
                        .putString("theme_tag", "null")
                        .putString("source_tag", stockViewModel.stockName)
                        .putString("source_tag_id", stockViewModel.stockCode)
                        .putString("screen_name", "community_discussion")
                        .putString("content_type", "poll")
                        .putString("top_tab", categoryName)
                        .putString(
                            "bot_tab",
                            if(isFromTemplateCommunityFragment)  "社群"
                            else  "組合"
                        )
                        .putString("item_id", voteDisplayModel.pollId)
                        .putString("stock", resultStockCode)
                        .putString("tap_element", optionIds)
                        .putString("position", indexList)
                        .putString("main_topic", voteDisplayModel.voteTitle)
                        .putString("opt_count", voteDisplayModel.voteItemList.size.toString())
                        .putString("event_id", "4864")
                        .logEvent("vote_poll")
                }
            }

            override fun onCancelView() {

            }
        })
        postRecycleAdapter?.setCommunityFileCallback(object: CommunityFileCallback {
            // Opening a file only logs two events here: one for the detail screen and one for the
            // listing.
            override fun onClickFile(
                postId: String,
                userId: String,
                fileTitle: String,
                postTitle: String,
                themeTagName: String
            ) {
                firebaseLogUtil.clear()
                    .putString("screen_name","community_detail")
                    .putString("content_type", "file")
                    .putString("author_id", userId)
                    .putString("top_tab", "")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("title", fileTitle)
                    .putString("event_id", "4723")
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString("screen_name","community_listing")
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

        })
        // The scroll listener reads the manager stored in linearLayoutManager for its visibility
        // checks. Assigning the same new instance here keeps that field in step with the view.
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.postListingRecyclerView.adapter = postRecycleAdapter
        binding.postListingRecyclerView.layoutManager = linearLayoutManager
        binding.postListingRecyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun updateRecyclerView(loadMorePostDisplayModel: CommunityPostDisplayModel) {
       // Appends a later page to postListing, which keeps the first-page entries, then redraws
       // every row.
       postList?.postDetail?.toMutableList()?.addAll(loadMorePostDisplayModel.postDetail)
       postListing.addAll(loadMorePostDisplayModel.postDetail)
       Log.d(TAG, "load more list size:" + postListing.size)
       postRecycleAdapter?.submitList(postListing)
       postRecycleAdapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        // Registers the search, create-post, scroll, share and profile-icon handlers on the
        // current binding.
        binding.searchPostButton.setOnClickListener {
            Log.d(TAG, "searchPostButton "+ binding.searchPostButton)
            var intent = Intent(mContext, SearchCommunityPostActivity::class.java)
            // The search screen gets the padded code, the main tag (null if not yet loaded) and
            // the stock name.
            intent.putExtra("stockCode", resultStockCode)
            intent.putExtra("tagId", communityPostListingViewModel.mainTag.value)
            intent.putExtra("stockName", stockViewModel.stockName)
            startActivity(intent)
            // On UPSIDE_DOWN_CAKE and later, the transition is set with
            // overrideActivityTransition, which also takes a background colour. Older releases use
            // overridePendingTransition with the same slide and fade.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_right,
                    R.anim.fade_in,
                    resources.getColor(R.color.backgroundMain)
                )
            }
            else{
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_in)
            }

            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("bot_tab", "組合")
                .putString("main_tab", "報價")
                .putString("sub_tab", mContext.getString(R.string.community))
                .putString("stock", resultStockCode)
                .putString("tap_element", resultStockCode)
                .putString("event_id", "4811")
                .logEvent("search_button_tap")
        }

        binding.clCreateNewPostLayout.setOnClickListener {
            Log.d(TAG, "test stockSearchDisplayModel:"+stockViewModel.getStockSearchDisplayModel())
            // The same three-way gate as the other create actions: guests go to login, temporary
            // users get a toast, and others open the create page. The create page opens only when
            // a stock search model is present.
            if( loginUtil.isLogin() ) {
                if( loginUtil.isTempUser() )
                    Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                else {
                    stockViewModel.getStockSearchDisplayModel()?.let { stockSearchDisplayModel ->
                        toLeaveMessagePage(
                            LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                            null,
                            stockSearchDisplayModel,
                            stockSearchDisplayModel.mainTab,
                            null,
                            null,
                            null,
                            "4924",
                            "",
                            SearchMedia(),
                            0,
                            "",
                            "",
                            null,
                            R.id.stock_activity,
                            isFromTemplateCommunity = isFromTemplateCommunityFragment
                        )
                    }

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("item_id", "null")
                        .putString("stock", stockViewModel.stockCode)
                        .putString("bot_tab", "組合")
                        .putString("event_id", "4924")
                        .logEvent("comment_tap")
                }
            }
            else
                goToLogin()

        }

        binding.toCreatePostText.setOnClickListener {
            // Works like the create layout above. It differs only in the event id given to the
            // create page and in the logged event.
            if( loginUtil.isLogin() ) {
                if( loginUtil.isTempUser() )
                    Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                else {
                    stockViewModel.getStockSearchDisplayModel()?.let { stockSearchDisplayModel ->
                        toLeaveMessagePage(
                            LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                            null,
                            stockSearchDisplayModel,
                            stockSearchDisplayModel.mainTab,
                            null,
                            null,
                            null,
                            "4932",
                            "",
                            SearchMedia(),
                            0,
                            "",
                            "",
                            null,
                            R.id.stock_activity,
                            isFromTemplateCommunity = isFromTemplateCommunityFragment
                        )
                    }

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("stock", stockCode)
                        .putString("item_id","null")
                        .putString("bot_tab", "組合")
                        .putString("source_tag", stockViewModel.stockName)
                        .putString("source_tag_id", stockViewModel.stockMainTagId)
                        .putString("event_id", "4932")
                        .logEvent("create_post_tap")
                }
            }
            else
                goToLogin()
        }

        binding.postListingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Check if we have reached the end of the list and if so, fetch the next page of data
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val adapterTotal = recyclerView.layoutManager?.itemCount
                    val currentItemCount = recyclerView.childCount
                    // Position just past the last attached child. For example, first visible 10
                    // with 5 children gives 15, which matches an item count of 15 and triggers
                    // loading more.
                    val last = (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + currentItemCount
                    // Checking when reached the bottom
                    if (adapterTotal != null) {
                        if (last == adapterTotal){
                            lifecycleScope.launch {
                                LoadMorePostsOnScroll(this@CommunityPostListingFragment)()
                            }
                        }
                    }

                    if( linearLayoutManager == null ||
                        currentPosition != linearLayoutManager!!.findFirstVisibleItemPosition())
                    {
                        currentPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                        val first = currentPosition

                        var content = ""
                        var idPost = ""
                        // The logged title is the post title, or the decoded content when the
                        // title is empty. Either one is cut to 20 characters, and any failure
                        // leaves an empty string.
                        if (postListing.isNotEmpty() && postListing.size > first){
                            idPost = try{
                                postListing[first].postId
                            }catch (e: Exception) {""}
                            content = try {
                                if (postListing[first].title!= null && postListing[first].title!!.isNotEmpty()) postListing[first].title!! else
                                    StringUtil.decodePostContent(postListing[first].content!!, requireActivity() as Activity, mContext, firebaseLogUtil, "fromPostListing",
                                        stockViewModel!!.stockCode, stockViewModel!!.stockName, stockViewModel!!.stockMainTagId, isFromTemplateCommunity = isFromTemplateCommunityFragment).toString()
                            }catch (e: Exception) {""}
                            try {
                                if (content!= null && content.isNotEmpty()) {
                                    val contentSub = if (content.length > 20) content.subSequence(0, 20) else content.subSequence(0, content.length)
                                    content = contentSub.toString()
                                }
                            }catch (e: Exception) {e.printStackTrace()}
                        }
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("bot_tab", "組合")
                            .putString("stock", stockCode)
                            .putString("item_id", idPost)
                            .putString("channel", "iet")
                            .putString("post_id", idPost)
                            .putString("post_title", content)
                            .putString("main_topic", stockViewModel.stockName)
                            .putString("source_tag", stockViewModel!!.stockName)
                            .putString("source_tag_id", stockViewModel!!.stockMainTagId)
                            .putString("event_id", "4952")
                            .logEvent("post_view")
                    }
                }
            }

        })

        binding.stockShareBtn.setOnClickListener{
            Log.d(TAG, "community share")
            lifecycleScope.launch {
                StockTagShareMsgCollector(this@CommunityPostListingFragment)()
            }
        }

        binding.clCommunityFloatingBtn.iconCardView.setOnClickListener {
            Log.d(TAG, "icon on click")
            // Logged-in users open their own profile, using the same MainActivity/other-host split
            // as goToUserProfilePage. Guests go to login.
            if(loginUtil.isLogin()) {
                val fragment = CommunityUserProfileFragment.newInstance()
                val bundle = Bundle().apply {
                    putString("COMMUNITY_USER_ID", loginUtil.userId())
                }
                fragment.arguments = bundle
                when(activity) {
                    is MainActivity -> {
                        bundle.putString("FROM_WHERE", "SPECIFIC_STOCK_COMMUNITY")
                        navToPage(R.id.communityUserProfileDest, bundle)
                    }
                    else -> {
                        bundle.putString("FROM_WHERE", "STOCK_COMMUNITY")
                        replaceFragment(R.id.stock_activity, fragment)
                    }
                }
                firebaseLogUtil.clear()
                    .putString("screen_name","community_listing")
                    .putString("content_type", "widget")
                    .putString("item_id", "")
                    .putString("top_tab", categoryName)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", stockCode)
                    .putString("theme_tag", "")
                    .putString("tap_element", loginUtil.userId())
                    .putString("event_id", "4712")
                    .logEvent("profile_icon_tap")
                firebaseLogUtil.clear()
                    .putString("screen_name","community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("source_tag", loginUtil.userNickName())
                    .putString("source_tag_id", loginUtil.userId())
                    .putString("author_id", loginUtil.userId())
                    .putString("theme_tag", "")
                    .putString("event_id", "4712")
                    .logEvent()
            } else
                goToLogin()
        }
    }

    /**
     * Fills the stock header from cached stock info. The code is zero-padded to five digits, and a
     * formatting failure leaves the old text. The name falls back through the traditional,
     * simplified and English names, and finally to an empty string.
     */
    private fun initStockLayout(stockInfo: ContentStockInfoNested) {
        binding.communityStockLayout.visibility = View.VISIBLE
        try {
            binding.communityStockCode.text = String.format("%05d", stockInfo.code)
        } catch (e: Exception){

        }
        binding.communityStockName.text = stockInfo.name ?: stockInfo.traditionalChiName ?: stockInfo.simplifiedChiName ?: stockInfo.engName ?: ""
        // `and` evaluates both sides. A value is shown only when it is non-empty and not a single
        // dash; otherwise "--" is shown. For example, nominal "12.5" shows as 12.500.
        if(StringUtil.isNotEmpty(stockInfo.nominal) and (stockInfo.nominal != "-"))
            binding.communityStockPrice.text = threeFormat.format(stockInfo.nominal.toString().toDouble())
        else
            binding.communityStockPrice.text = "--"
        if(StringUtil.isNotEmpty(stockInfo.change) and (stockInfo.change != "-")) {
            binding.communityStockPriceChange.text =
                percent3Format.format(stockInfo.change.toString().toDouble())
        }
        else
            binding.communityStockPriceChange.text = "--"
        if(StringUtil.isNotEmpty(stockInfo.percentageChange) and (stockInfo.percentageChange != "-"))
            // The percentage change is shown exactly as received, without reformatting.
            binding.communityStockPercentChange.text = stockInfo.percentageChange
        else
            binding.communityStockPercentChange.text = "--"
        updateStockColor(stockInfo)
    }

    /**
     * Picks one colour for the icon and the three price texts from the sign of change. With the
     * "Up Red Down Green" setting, matched in any case, a rise uses plate_down and a fall uses
     * plate_up; other settings use the reverse. A missing or dash change counts as zero and gets
     * plate_unchange with no icon. A non-numeric change is caught and leaves the colours as they
     * were.
     */
    private fun updateStockColor(stockInfo: ContentStockInfoNested) {
        try {
            val change = if (StringUtil.isNotEmpty(stockInfo.change) && (stockInfo.change != "-")) stockInfo.change.toString().toFloat() else 0f
            when {
                change > 0 -> {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", true)) {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                    } else {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                    }
                    binding.communityStockChangeIcon.text = getString(R.string.general_stock_icon_up)
                }
                change < 0 -> {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", true)) {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                    } else {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                    }
                    binding.communityStockChangeIcon.text =
                        getString(R.string.general_stock_icon_down)
                }
                change == 0f -> {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_unchange))
                    binding.communityStockChangeIcon.text = ""
                }
            }
        }catch (e: Exception){

        }
    }

    private fun setStockColor(color: Int) {
        binding.communityStockChangeIcon.setTextColor(color)
        binding.communityStockPrice.setTextColor(color)
        binding.communityStockPriceChange.setTextColor(color)
        binding.communityStockPercentChange.setTextColor(color)
    }

    private fun initSwipe() {
        // A swipe restarts paging at 0 and sets refresh, so the next first page replaces the list
        // and, if non-empty, shows the update toast. The profile picture is reloaded as well.
        binding.communityPostLaySwipe.setOnRefreshListener{
            binding.communityPostLaySwipe.isRefreshing = true
            refresh = true
            pageNo = 0
            fetchData()
            initProPic()
        }
        // Configure the refreshing colors
        binding.communityPostLaySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    private fun goToLogin() {
        // Starts the login screen with request code 0, which onActivityResult handles. It passes
        // the padded stock code and sets backToCommunity to true.
        Log.d(TAG, "goToLogin")
        val intent = Intent(activity, UserLoginRegActivity::class.java)
        intent.putExtra("backToCommunity", true)
        intent.putExtra("stockCode", resultStockCode)
        startActivityForResult(intent, 0)

    }


    /**
     * Does nothing for this listing.
     */
    override fun onSort(oldToNew: Boolean) {

    }

    override fun onEdit(
        postId: String,
        commentId: String,
        title: String,
        content: String,
        media: SearchMedia,
        position: Int,
        mainTag: String
    ) {
        // Reads the poll of the tapped row from the adapter's current list and opens the edit page
        // with the post, media and position. The createUpdatePostResult observer later writes the
        // edit back at posPost, which is expected to match this row index.
        val pollDisplayModel = postRecycleAdapter?.currentList?.get(position)?.pollDisplayModel
        toLeaveMessagePage(LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION, null, null, mainTag, postId, title, content, "4919", "", media, position, "", "", pollDisplayModel, R.id.stock_activity, isFromTemplateCommunity = isFromTemplateCommunityFragment)
        firebaseLogUtil.clear()
            .putString("screen_name","community_listing")
            .putString("content_type", "post")
            .putString("stock", stockCode)
            .putString("item_id", postId)
            .putString("top_tab", categoryName)
            .putString(
                "bot_tab",
                if(isFromTemplateCommunityFragment) "社群"
                else "組合"
            )
            .putString("source_tag", stockViewModel!!.stockName)
            .putString("source_tag_id", stockViewModel!!.stockMainTagId)
            .putString("event_id", "4919")
            .logEvent("edit_post_tap")
    }

    override fun onDelete(postId: String, commentId: String, userId: String) {
        // Requests the delete through deletePost. Removing the row waits for the deletePostInfo
        // observer, which uses the removePosition set when the menu was opened.
        Log.d(TAG, "test postId :"+ postId + ", removeposition:"+ removePosition )

        deletePost(commonPostListingViewModel, postId)
        firebaseLogUtil.clear()
            .putString("screen_name","community_listing")
            .putString("content_type", "post")
            .putString("stock", stockCode)
            .putString("item_id", postId)
            .putString("top_tab", categoryName)
            .putString(
                "bot_tab",
                if(isFromTemplateCommunityFragment) "社群"
                else "組合"
            )
            .putString("source_tag", stockViewModel!!.stockName)
            .putString("source_tag_id", stockViewModel!!.stockMainTagId)
            .putString("event_id", "4920")
            .logEvent("delete_post_tap")
    }

    override fun onReport(userId: String, postId: String) {
        // Guests go to login and temporary users get a toast; others open the report screen for
        // the post. The report_post_tap event is logged in every case, including when login is
        // required.
        if( loginUtil.isLogin() ) {
            if( loginUtil.isTempUser() )
                Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
            else{
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockViewModel.stockName)
                intent.putExtra("KEY_MAINTAG", communityPostListingViewModel.mainTag.value)
                intent.putExtra("REPORT_TYPE", "post")
                startActivity(intent)
            }
        } else {
            goToLogin()
        }

        firebaseLogUtil.clear()
            .putString("screen_name","community_listing")
            .putString("content_type", "post")
            .putString("stock", stockCode)
            .putString("item_id", postId)
            .putString("top_tab", categoryName)
            .putString(
                "bot_tab",
                if(isFromTemplateCommunityFragment) "社群"
                else "組合"
            )
            .putString("source_tag", stockViewModel!!.stockName)
            .putString("source_tag_id", stockViewModel!!.stockMainTagId)
            .putString("event_id", "4918")
            .logEvent("report_post_tap")
    }

    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        // The same gate as onReport, but with REPORT_TYPE set to user. The event is logged only
        // for full accounts, just before the report screen opens.
        if(loginUtil.isLogin()) {
            if(loginUtil.isTempUser())
                Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
            else{
                firebaseLog.clear()
                    .putString("screen_name","community_listing")
                    .putString("content_type", "post")
                    .putString("item_id", postId)
                    .putString("top_tab", categoryName)
                    .putString(
                        "bot_tab",
                        if(isFromTemplateCommunityFragment) "社群"
                        else "組合"
                    )
                    .putString("stock", stockViewModel!!.stockCode)
                    .putString("tap_element", userId)
                    .putString("theme_tag", themeTagName)
                    .putString("event_id", "4966")
                    .logEvent("report_author_tap")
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
        } else {
            goToLogin()
        }
    }

    /**
     * Only logs the tap and the block. The tap event carries no stock, while the block event does.
     */
    override fun onBlockUser(userId: String, postId: String) {
        logFirebaseEvent("4967", "block_author_tap", null, null, postId, userId)
        logFirebaseEvent("4968", "block_author", null, resultStockCode, postId, userId)
    }

    /**
     * Only logs the tap and the hide, both with the padded stock code.
     */
    override fun onHidePost(userId: String, postId: String) {
        logFirebaseEvent("4964", "hide_post_tap", null, resultStockCode, postId, userId)
        logFirebaseEvent("4965", "hide_post", null, resultStockCode, postId, userId)
    }

    /**
     * Builds one listing event on a new FirebaseLogUtil instead of the injected one. content_type
     * defaults to post, and stock and author_id are added only when given. An empty event name
     * uses the plain logEvent call. For example, onBlockUser's first call logs block_author_tap
     * with no stock.
     */
    private fun logFirebaseEvent(eventId: String, eventName: String? = null, contentType: String? = null, stockId: String? = null, postId: String? = null, userId: String? = null) {
        val firebaseLogUtil = FirebaseLogUtil(requireActivity(), firebaseAnalytics)
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "community_listing")

        if (contentType.isNullOrEmpty())
            firebaseLogUtil.putString("content_type", "post")
        else
            firebaseLogUtil.putString("content_type", contentType)

        firebaseLogUtil.putString("top_tab", categoryName)

        firebaseLogUtil.putString(
            "bot_tab",
            if(isFromTemplateCommunityFragment) "社群"
            else "組合"
        )

        if (stockId != null)
            firebaseLogUtil.putString("stock", stockId)

        if (userId != null)
            firebaseLogUtil.putString("author_id", userId)

        // A null postId, or a putString that returns null, records item_id as "null".
        if (postId == null || firebaseLogUtil.putString("item_id", postId) == null)
            firebaseLogUtil.putString("item_id", "null")

        firebaseLogUtil.putString("event_id", eventId)

        if (eventName.isNullOrEmpty())
            firebaseLogUtil.logEvent()
        else
            firebaseLogUtil.logEvent(eventName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears isPageInit so that the next visible setMenuVisibility on this instance redoes the
        // one-time setup.
        isPageInit = false
    }

    /**
     * Request 0 is the login started by goToLogin. After a successful login, the adapter is
     * detached, and the list and profile picture are fetched again. initRecyclerView re-attaches
     * the adapter when a non-empty first page arrives. Other request codes and a failed login do
     * nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data);
        when (requestCode) {
            0 -> { // back from login
                val isLogin = LoginUtil.isLogin()
                Log.d(TAG, "back from UserLoginRegActivity, LoginUtil.isLogin() = $isLogin")
                if (isLogin) {
                    binding.postListingRecyclerView.adapter = null
                    fetchData()
                    initProPic()
                }
            }
        }
    }
}
