/*
 * Runs a keyword search over community posts inside one tag and shows the results as a paged,
 * pull-to-refreshable list with per-post actions and analytics events. Typing, refreshing or
 * returning from login calls fetchSearch, which asks CommonPostListingViewModel for a page. The
 * results come back through LiveData observers: the first page rebuilds the adapter in
 * initRecyclerView, and later pages are appended by updateRecyclerView. postListing and pageNo are
 * shared by the scroll listener, the observers and the adapter callbacks. The post menu opened
 * from a list item calls back into this fragment through
 * CommunityPostMenuUtil.HandlePostFunctionCallBack. mActivity must be set by a factory or by
 * onCreate before the close button is pressed.
 */
package com.dorvarix.android.text.iet.ui.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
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
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment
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
import com.dorvarix.news.databinding.SearchCommunityPostFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Passes itself as the menu callback in setMoreAction, so the edit, delete, report, block and hide
 * choices all come back to methods of this same instance. Hilt fills the injected fields when the
 * fragment is attached, so they are ready before onCreate and before any listener logs an event.
 */
@AndroidEntryPoint
class SearchCommunityPostFragment : Hilt_SearchCommunityPostFragment(),
    CommunityPostMenuUtil.HandlePostFunctionCallBack {
    private lateinit var binding: SearchCommunityPostFragmentBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * A single shared event builder. Each event chain below starts with clear() and ends with
     * logEvent, so fields from one event do not carry into the next. Two events are logged back to
     * back in many places, and each is cleared separately.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    /**
     * Chooses which of the two literal bot_tab labels most events carry. It is also forwarded to
     * the adapter, the image viewer and the post detail screen.
     */
    var isFromTemplateCommunity: Boolean = false
    private var isThemeTag: Boolean = false
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the last load-more page delivered by the view model. updateRecyclerView receives it
     * only when its postDetail list is non-empty.
     */
    private var loadMorePostList: CommunityPostDisplayModel? = null
    private lateinit var mActivity: Activity
    lateinit var mContext: Context
    /**
     * Zero-based page index sent with every request. A new keyword or a pull-to-refresh resets it
     * to 0, and each end-of-list scroll raises it by one.
     */
    var pageNo: Int = 0
    var postRecycleAdapter: PostRecycleAdapter? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Set by pull-to-refresh and read by initRecyclerView to decide whether to show the update
     * toast and log the refresh events. Every first-page result clears it.
     */
    private var refresh = false
    val TAG: String = "SearchCommunityPostF"
    var keyword: String = ""
    private var type: String = ""
    /**
     * Starts at -1, which no valid first-visible index equals, so the first idle scroll always
     * logs a post_view.
     */
    private var currentPosition = -1
    /**
     * List index of the user's own post whose menu was last opened. The delete observer removes
     * this index once the server reports success.
     */
    private var removePosition = -1
    private val searchCommunityPostViewModel: SearchCommunityPostViewModel by viewModels()
    val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    val commonPostListingViewModel: CommonPostListingViewModel by viewModels()
    val stockViewModel: StockViewModel by activityViewModels()
    /**
     * The list handed to the adapter. A first page replaces its contents and load-more appends to
     * it. Delete and edit results change it in place, and the scroll listener reads it for
     * analytics.
     */
    val postListing: MutableList<CommunityPostDetail> = mutableListOf()
    var resultStockCode: String = ""
    /**
     * Scopes every search request and is forwarded to the report, comment, detail and adapter
     * code.
     */
    var tagId = ""
    private var stockName: String = ""
    private var sourceTagName: String = ""
    private var categoryName: String = ""

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy type:$type, keyword:$keyword")
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen event every time the fragment resumes, which includes coming back from
        // the report, login or image screens.
        firebaseLogUtil.clear().putString("screen_name", "community_search")
            .putString("content_type", "post_search")
            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
            .putString("stock", resultStockCode)
            .putString("event_id", "4811").logEvent()
    }

    override fun onSort(oldToNew: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        mContext = requireContext()
        // When a factory creates the fragment, mActivity is already set and is kept. After the
        // system recreates the fragment, no factory runs, so the host activity is used instead.
        if (!::mActivity.isInitialized) mActivity = requireActivity()
        // Restores the same seven keys that onSaveInstanceState writes. Each current field value
        // is the default when a key is absent.
        savedInstanceState?.let {
            resultStockCode = it.getString(STOCK, resultStockCode)
            tagId = it.getString("tagId", tagId)
            stockName = it.getString("stockName", stockName)
            sourceTagName = it.getString("sourceTagName", sourceTagName)
            categoryName = it.getString("categoryName", categoryName)
            isThemeTag = it.getBoolean("isThemeTag", isThemeTag)
            isFromTemplateCommunity = it.getBoolean("isFromTemplateCommunity", isFromTemplateCommunity)
        }
    }

    /**
     * Only these seven values survive recreation. keyword, pageNo and postListing are not among
     * them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STOCK, resultStockCode)
        outState.putString("tagId", tagId)
        outState.putString("stockName", stockName)
        outState.putString("sourceTagName", sourceTagName)
        outState.putString("categoryName", categoryName)
        outState.putBoolean("isThemeTag", isThemeTag)
        outState.putBoolean("isFromTemplateCommunity", isFromTemplateCommunity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SearchCommunityPostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated type:$type")
        // The listeners and observers set up next use binding, so they must run after onCreateView
        // has inflated it. initRecyclerView later replaces this manager with the one it installs
        // on the RecyclerView.
        linearLayoutManager = LinearLayoutManager(mContext)
        initView()
        initListener()
        initObserver()
        initSwipe()
    }

    fun initView() {
        // Any exception from this visibility change is ignored.
        try {
            binding.searchBarLayout.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    private fun initListener() {
        // Paging and post-view logging happen only when a scroll settles, not on every scroll
        // frame.
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // childCount is the number of row views currently laid out, not an index. For
                    // example, with 25 items, first visible position 20 and 5 rows on screen, 5 +
                    // 20 == 25, so the next page is requested.
                    val lastVisibleItemPosition = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (totalItemCount != null && (lastVisibleItemPosition + firstVisibleItemPosition) == totalItemCount) {
                        // reached the end of the list: load the next page
                        lifecycleScope.launch {
                            // lifecycleScope dispatches on Main.immediate, so this increment runs
                            // before the logging below. The first load-more therefore sends page 1
                            // and logs scr_count as "2".
                            pageNo++
                            commonPostListingViewModel.getAllPostListing(
                                tagId,
                                pageNo,
                                CommonPostListingViewModel.PostListingType.SEARCH_POST_LISTING,
                                null,
                                keyword
                            )
                        }
                        firebaseLogUtil.clear().putString("screen_name", "community_search")
                            .putString("content_type", "post_search")
                            .putString("scr_count", (pageNo + 1).toString())
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("stock", resultStockCode)
                            .putString("event_id", "4830").logEvent("listing_scroll")
                        // A second event with the same event_id and the same fields except
                        // scr_count, logged without an event name.
                        firebaseLogUtil.clear().putString("screen_name", "community_search")
                            .putString("content_type", "post_search")
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("stock", resultStockCode)
                            .putString("event_id", "4830").logEvent()
                    }
                    // Logs a post_view only when the first visible position differs from the last
                    // one logged. If the field manager is null, the event is still logged and
                    // currentPosition becomes 0.
                    if (linearLayoutManager == null || currentPosition != linearLayoutManager!!.findFirstVisibleItemPosition()) {
                        currentPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                        var item_id = ""
                        var post_title = ""
                        // The bounds check protects the index. With an empty or shorter list,
                        // item_id and post_title stay empty, but the event is still logged.
                        if (postListing.isNotEmpty() && postListing.size > currentPosition) {
                            item_id = postListing[currentPosition].postId ?: ""
                            if (!postListing[currentPosition].title.isNullOrEmpty()) {
                                // Titles are cut to their first 20 characters. A 30-character
                                // title logs characters 0–19, while a 12-character title is logged
                                // whole.
                                post_title = if (postListing[currentPosition].title!!.length > 20)
                                    postListing[currentPosition].title!!.subSequence(0, 20)
                                        .toString()
                                else
                                    postListing[currentPosition].title!!.subSequence(
                                        0,
                                        postListing[currentPosition].title!!.length
                                    ).toString()
                            } else {
                                // Without a title, the post content is decoded with
                                // StringUtil.decodePostContent, turned into a string and cut to 20
                                // characters the same way. Null content gives an empty string.
                                post_title = (postListing[currentPosition].content?.let {
                                    StringUtil.decodePostContent(
                                        it, requireActivity(), mContext, firebaseLogUtil,
                                        "fromSearchPost", resultStockCode, sourceTagName, tagId,
                                        "", "", categoryName, isFromTemplateCommunity
                                    ).toString()
                                } ?: "").let { post_title ->
                                    if (post_title.isNotEmpty()) {
                                        if (post_title.length > 20) post_title.subSequence(0, 20)
                                            .toString() else post_title.subSequence(
                                            0,
                                            post_title.length
                                        ).toString()
                                    } else ""
                                }
                            }
                        }
                        // Logged once per change of the first visible post, with item_id also sent
                        // as post_id.
                        firebaseLogUtil.clear().putString("screen_name", "community_search")
                            .putString("content_type", "post_search")
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("stock", resultStockCode)
                            .putString("item_id", item_id)
                            .putString("channel", "iet")
                            .putString("post_id", item_id)
                            .putString("post_title", post_title)
                            .putString("main_topic", stockName)
                            .putString("event_id", "4814").logEvent("post_view")
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        binding.searchBarView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each non-empty edit restarts at page 0 and sends a request, so typing a five-letter
            // word sends five searches. Emptying the field sends nothing and leaves the current
            // results on screen.
            override fun afterTextChanged(s: Editable?) {
                keyword = s?.toString() ?: ""
                if (keyword.isNotEmpty()) {
                    pageNo = 0
                    fetchSearch(tagId, keyword)
                }
            }
        })
        // Only the Send action is consumed here, and it just clears focus and hides the keyboard,
        // since the text watcher has already started the search. Returning false for other actions
        // lets the default handling run.
        binding.searchBarView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                binding.searchBarView.clearFocus()
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else {
                false
            }
        }
        binding.clearSearchBarButton.setOnClickListener {
            // Setting empty text fires afterTextChanged with an empty keyword, which makes no
            // request.
            binding.searchBarView.setText("")
        }
        binding.closeBtn.setOnClickListener{
            firebaseLogUtil.clear().putString("screen_name", "community_search")
                .putString("content_type", "post_search")
                .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                .putString("event_id", "4812").logEvent("back")
            // Finishes the whole host activity, not just this fragment.
            mActivity.finish()
        }
    }

    private fun initObserver() {
        // Handles the first-page result. A positive total shows the list; otherwise the
        // empty-result image is shown and the refresh state is ended here.
        commonPostListingViewModel.firstPagePostListing.observe(viewLifecycleOwner) { data ->
            try {
                // If total is null, !! throws. The empty catch below swallows it, so the screen
                // stays as it was.
                if (data.total!! > 0) { //result exist
                    binding.recycleView.visibility = View.VISIBLE
                    binding.noPostResultImage.visibility = View.GONE

                    // A static flag on ViewPostDetailActivity, set before the adapter is built for
                    // this result.
                    ViewPostDetailActivity.fromSearchFragment = true
                    initRecyclerView(data)
                } else {
                    binding.recycleView.visibility = View.GONE
                    binding.noPostResultImage.visibility = View.VISIBLE
                    // The spinner and refresh flag are cleared here because initRecyclerView,
                    // which normally clears them, is not called for an empty result.
                    binding.communitySearchLaySwipe.isRefreshing = false
                    refresh = false

                }
            } catch (_: Exception) {
            }
        }
        commonPostListingViewModel.loadMorePostListing.observe(viewLifecycleOwner) { data ->
            loadMorePostList = data
            // Null or empty pages are dropped, so a load-more past the last page changes nothing
            // on screen, though pageNo has already gone up.
            if ((loadMorePostList?.postDetail?.isNotEmpty() == true)) {
                updateRecyclerView(loadMorePostList!!)
            }
        }
        // Reply to deletePost. A null response is ignored. Only a status equal to the ok_text
        // string resource counts as success; any other status, including null, shows the failure
        // toast.
        commonPostListingViewModel.deletePostInfo.observe(viewLifecycleOwner) { res ->
            val status = res?.deletePostMutation?.data?.deleteCommunityPost?.status
            if (res != null) {
                if (status == getString(R.string.ok_text)) {
                    Toast.makeText(
                        mContext, getString(R.string.delete_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The adapter is told about the removal at removePosition first, then the
                    // entry is dropped from postListing, but only when that index is within the
                    // list.
                    postRecycleAdapter?.notifyItemRemoved(removePosition)
                    if (postListing.size > removePosition) {
                        postListing.removeAt(removePosition)
                    }
                } else {
                    Toast.makeText(
                        mContext, getString(R.string.fail_delete),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Delivered after getShareMsg asks the view model for text. A null message becomes an
        // empty string, and a chooser is started from mContext.
        commonPostListingViewModel.shareMsg.observe(viewLifecycleOwner) { data ->
            val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(data.shareMessage ?: "")
            mContext.startActivity(Intent.createChooser(shareIntent, "帖文分享"))

            firebaseLogUtil.clear().putString("screen_name", "community_search")
                .putString("content_type", "post_search")
                .putString("stock", resultStockCode)
                .putString("item_id", data.postId)
                .putString(
                    "bot_tab",
                    if (isFromTemplateCommunity) "社群" else "組合"
                )
                .putString("event_id", "4823").logEvent("share_submit")

        }

        // Activity-scoped result shared with the post editor. An edit overwrites postListing at
        // posPost with the first returned post detail. A result whose isEditPost is false is not
        // added to the list here.
        sharedViewModel.createUpdatePostResult.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                result.data?.let {
                    if (it.isEditPost) {
                        postListing[it.posPost] = it.postDetail[0]
                        postRecycleAdapter?.notifyDataSetChanged()
                    }
                }
                // The shared result is reset after a Success or an Error. Any other Result state
                // is left untouched.
                sharedViewModel.resetAPIResult()
            } else if (result is Result.Error) {
                sharedViewModel.resetAPIResult()
            }
        }
    }

    /**
     * Sends the current pageNo field, not a page parameter, so callers wanting the first page set
     * pageNo to 0 before calling.
     */
    fun fetchSearch(tagId: String, keyword: String) {
        lifecycleScope.launch {
            Log.d(TAG,"test tagId:"+tagId)
            commonPostListingViewModel.getAllPostListing(
                tagId,
                pageNo,
                CommonPostListingViewModel.PostListingType.SEARCH_POST_LISTING,
                null,
                keyword
            )
        }
    }

    /**
     * Logs the more_tap event twice: once through the helper and once through the shared builder
     * with its own fields. It then opens the editor in edit mode inside the
     * community_search_fragment container, passing the list position. The createUpdatePostResult
     * observer writes the edit back to the index it carries as posPost.
     */
    override fun onEdit(postId: String, commentId: String, title: String, content: String, media: SearchMedia, position: Int, mainTag: String) {
        logFirebaseEvent("4827", eventName = "more_tap", stockId = resultStockCode, postId = postId)
        firebaseLogUtil.clear().putString("screen_name", "community_search")
            .putString("content_type", "post_search")
            .putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
            .putString("event_id", "4827").logEvent()
        toLeaveMessagePage(
            LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
            postId = postId, title = title, content = content, mainTag = mainTag, evenId = "4919",
            media = media, position = position, targetLayoutId = R.id.community_search_fragment)
    }

    /**
     * removePosition was set in setMoreAction when the menu opened. The server's reply arrives in
     * the deletePostInfo observer.
     */
    override fun onDelete(postId: String, commentId: String, userId: String) {
        logFirebaseEvent("4828", eventName = "delete_post_tap", stockId = resultStockCode, postId = postId)
        deletePost(commonPostListingViewModel, postId)
    }

    /**
     * Users who are not logged in are sent to login, and temporary users only see a toast.
     * Everyone else gets the report screen with REPORT_TYPE "post" and the stock and tag extras.
     */
    override fun onReport(userId: String, postId: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                   context,
                   resources.getString(R.string.community_temp_user),
                   Toast.LENGTH_SHORT).show()
            } else {
                logFirebaseEvent("4826", eventName = "report_post_tap", stockId = resultStockCode, postId = postId)
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockName)
                intent.putExtra("KEY_MAINTAG", tagId)
                intent.putExtra("REPORT_TYPE", "post")
                startActivity(intent)
            }
        } else {
            goToLogin()
        }
    }

    /**
     * Same login gate as onReport, but REPORT_TYPE is "user". The stock field in its event comes
     * from stockViewModel.stockCode rather than resultStockCode.
     */
    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                firebaseLogUtil.clear().putString("screen_name", "community_search")
                    .putString("content_type", "community_search")
                    .putString("item_id", postId)
                    .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    .putString("tap_element", userId)
                    .putString("stock", stockViewModel.stockCode)
                    .putString("event_id", "4833").logEvent("report_author_tap")

                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("REPORT_TYPE", "user")
                intent.putExtra("KEY_STOCK_ID", resultStockCode)
                intent.putExtra("KEY_STOCK_NAME", stockName)
                intent.putExtra("KEY_MAINTAG", tagId)
                startActivity(intent)
            }
        } else {
            goToLogin()
        }
    }

    /**
     * In this fragment, blocking only logs the tap event and the block event.
     */
    override fun onBlockUser(userId: String, postId: String) {
        logFirebaseEvent("4834", eventName = "block_author_tap",
            stockId = resultStockCode, postId = postId, userId = userId)
        logFirebaseEvent("4835", eventName = "block_author",
            stockId = resultStockCode, postId = postId, userId = userId)
    }

    /**
     * In this fragment, hiding only logs the tap event and the hide event.
     */
    override fun onHidePost(userId: String, postId: String) {
        logFirebaseEvent("4831", eventName = "hide_post_tap",
            stockId = resultStockCode, postId = postId)
        logFirebaseEvent("4832", eventName = "hide_post",
            stockId = resultStockCode, postId = postId)
    }

    /**
     * Builds a fresh FirebaseLogUtil for each call, so it never resets the shared firebaseLogUtil
     * builder. content_type defaults to post_search, and bot_tab is always the PORTFOLIO tab name.
     * item_id is the literal "null" when postId is null. The event is logged under eventName when
     * one is given, otherwise with the unnamed logEvent.
     */
    private fun logFirebaseEvent(eventId: String, eventName: String? = null,
                                 contentType: String? = null,
                                 stockId: String? = null,
                                 postId: String? = null, userId: String? = null) {
        FirebaseLogUtil(mContext = requireActivity(), firebaseAnalytics = firebaseAnalytics).also { firebaseLogUtil ->
            firebaseLogUtil.clear()
                .putString("screen_name", "community_search")
            if (!contentType.isNullOrEmpty()) {
                firebaseLogUtil.putString("content_type", contentType) } else {
                firebaseLogUtil.putString("content_type", "post_search")
            }
            firebaseLogUtil.putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
            stockId?.let { firebaseLogUtil.putString("stock", it) }
            userId?.let { firebaseLogUtil.putString("author_id", it) }
            postId?.let { firebaseLogUtil.putString("item_id", it) } ?: firebaseLogUtil.putString("item_id", "null")
            firebaseLogUtil.putString("event_id", eventId)
            if (!eventName.isNullOrEmpty()) {
                firebaseLogUtil.logEvent(eventName)
            } else {
                firebaseLogUtil.logEvent()
            }
        }
    }

    /**
     * Builds a new adapter for every first page, so a new search or refresh replaces the whole
     * list rather than merging into it. The refresh toast and the two refresh events appear only
     * when the refresh flag is set.
     */
    private fun initRecyclerView(postList: CommunityPostDisplayModel) {
        binding.communitySearchLaySwipe.isRefreshing = false
        if (refresh) {
            Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()

            firebaseLogUtil.clear().putString("screen_name", "community_search")
                .putString("content_type", "post_search")
                .putString("stock", resultStockCode)
                .putString("bot_tab", "組合")
                .putString("event_id", "4837").logEvent("refresh")

            firebaseLogUtil.clear().putString("screen_name", "community_search")
                .putString("content_type", "post_search")
                .putString("stock", resultStockCode)
                .putString("main_tab", "報價")
                .putString("sub_tab", mContext.getString(R.string.community))
                .putString("bot_tab", "組合")
                .putString("event_id", "4837").logEvent()
        }
        refresh = false
        linearLayoutManager = LinearLayoutManager(mContext)

        // Theme-tag searches use the adapter constructor keyed by the source tag name, and stock
        // searches use the one keyed by stock code and name.
        if (isThemeTag) {
            postRecycleAdapter = PostRecycleAdapter(
                mContext, requireActivity(), loginUtil, firebaseLogUtil,
                sourceTagName, tagId, "","fromSearchPost",
                isFromTemplateCommunity, categoryName)
        } else {
            postRecycleAdapter = PostRecycleAdapter(
                mContext, requireActivity(), loginUtil, resultStockCode, firebaseLogUtil,
                resultStockCode, stockName, tagId,"fromSearchPost",
                null,null,
                isFromTemplateCommunity, categoryName
            )
        }

        postRecycleAdapter?.setPreference(preferencesUtils)

        // Cleared before the refill, so results from an earlier keyword never mix with the new
        // page.
        postListing.clear()
        postListing.addAll(postList.postDetail)
        Log.d(TAG, "general list size:" + postListing.size)
        postRecycleAdapter?.submitList(postListing)

        // Handlers for taps inside a list item. Each one reads the fragment's current keyword, tag
        // and stock fields when it fires.
        val postItemOnClickCallBack = object: PostItemOnClickCallBack {
            override fun setEmoji(isLike: Boolean, postId: String) {
                // Sends the reaction through setCommonEmoji with this fragment's view model. The
                // logged reaction_type is a fixed literal whatever isLike is.
                setCommonEmoji(commonPostListingViewModel, isLike, postId)

                firebaseLogUtil.clear().putString("screen_name", "community_search")
                    .putString("content_type", "post_search")
                    .putString("stock", resultStockCode)
                    .putString("reaction_type", "讚好")
                    .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    .putString("item_id", postId)
                    .putString("event_id", "4821").logEvent("reaction_tap")
            }

            override fun setComment(
                postId: String, userId: String, sourceTagId: String,
                themeTagName: String
            ) {
                // Same gate as reporting: login for guests, a toast for temporary users, otherwise
                // the post detail opens with the comment flag set to true.
                if (loginUtil.isLogin()) {
                    if (loginUtil.isTempUser()) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.community_temp_user),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        commentButtonToPostDetail(
                            postId,
                            tagId,
                            true,
                            themeTag = null,
                            isFromTemplateCommunity = isFromTemplateCommunity,
                            categoryName = categoryName
                        )

                        firebaseLogUtil.clear().putString("screen_name", "community_search")
                            .putString("content_type", "post_search")
                            .putString("item_id", postId)
                            .putString("stock", resultStockCode)
                            .putString(
                                "bot_tab",
                                if (isFromTemplateCommunity) "社群" else "組合"
                            )
                            .putString("event_id", "4824").logEvent("comment_tap")

                        // edit
                        firebaseLogUtil.clear().putString("screen_name", "community_edit")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("stock", resultStockCode)
                            .putString(
                                "bot_tab",
                                if (isFromTemplateCommunity) "社群" else "組合"
                            )
                            .putString("source_tag", stockName)
                            .putString("source_tag_id", tagId)
                            .putString("event_id", "4824").logEvent()
                    }
                } else {
                    goToLogin()
                }
            }



            // Only starts the request. The chooser is opened later by the shareMsg observer.
            override fun getShareMsg(themeTagName: String, postId: String) {
                Log.d(TAG,"postListingShare!")
                Log.d(TAG,"stockName: ${stockViewModel.stockName}")
                lifecycleScope.launch {
                    commonPostListingViewModel.getShareMessage(themeTagName, postId)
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
                logFirebaseEvent("4825", eventName = "more_tap", stockId = resultStockCode, postId = postId)

                // The user's own posts get the EDIT_DEL menu, and the list position is remembered
                // for delete. Other users' posts get the REPORT menu. Both menus call back into
                // this fragment's HandlePostFunctionCallBack methods.
                if (userId == loginUtil.userId()) {
                    removePosition = position
                    // The hideCmtySensitiveFunction value from the version check goes through
                    // IntegerUtil.convertIntToBoolean with true as its second argument.
                    CommunityPostMenuUtil(
                        mContext, this@SearchCommunityPostFragment,
                        IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction, true),
                        ""
                    ).also { menuUtil ->
                        menuUtil.setButton(
                            "EDIT_DEL", false, "", postId, "",
                            title, content, media, position, mainTag, "")
                    }.showDialog()
                } else {
                    CommunityPostMenuUtil(
                        mContext, this@SearchCommunityPostFragment,
                        IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction, true),
                        ""
                    ).also { menuUtil ->
                        menuUtil.setButton(
                            "REPORT", false, userId, postId,
                            mainTag = mainTag)
                    }.showDialog()
                }
            }

            // Opens the post detail without the comment flag, then logs the listing-side tap,
            // including the search keyword as query, and the detail-side view.
            override fun intentToPost(postId: String, userId: String, sourceTagId: String) {
                commentButtonToPostDetail(
                    postId, tagId, false, themeTag = null,
                    isFromTemplateCommunity = isFromTemplateCommunity, categoryName = categoryName
                )

                firebaseLogUtil.clear().putString("screen_name", "community_search")
                    .putString("content_type", "post_search")
                    .putString("stock", resultStockCode)
                    .putString("main_tab", "報價")
                    .putString("query", keyword)
                    .putString(
                        "bot_tab",
                        if (isFromTemplateCommunity) "社群" else "組合"
                    )
                    .putString("tap_element", postId)
                    .putString("event_id", "4815").logEvent("post_detail_tap")

                firebaseLogUtil.clear().putString("screen_name", "community_detail")
                    .putString("content_type", "post")
                    .putString("stock", resultStockCode)
                    .putString(
                        "bot_tab",
                        if (!isFromTemplateCommunity) "組合" else "社群"
                    )
                    .putString("author_id", userId)
                    .putString("item_id", postId)
                    .putString("source_tag", stockName)
                    .putString("source_tag_id", tagId)
                    .putString("event_id","4815").logEvent()
            }

            override fun intentToViewImage(
                currentPosition: Int, imageList: ArrayList<String>, item: CommunityPostDetail,
                imageListName: ArrayList<String>, postId: String
            ) {
                // Opens the image viewer in the community_search_fragment container at the tapped
                // image index.
                val newFragment = ViewImageFragment.newInstance(
                    mContext, imageList, imageListName, currentPosition, false, resultStockCode,
                    null, null, postId, null, true,
                    isFromTemplateCommunity, categoryName
                )
                replaceFragment(R.id.community_search_fragment, newFragment)
            }

            override fun verificationBadgeAction(
                desc: String, postId: String, postUserId: String
            ) {
                // Shows the badge description in a bottom sheet. The event that follows is wrapped
                // so that a logging exception is ignored.
                val mBottomSheetDialog = BottomSheetDialog(requireContext())
                mBottomSheetDialog.setVerificationBadgeDesc(activity, mBottomSheetDialog, desc)

                try {
                    firebaseLogUtil.clear().putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("top_tab", "個股評論區")
                        .putString("bot_tab", if (isFromTemplateCommunity) mContext.getString(R.string.community) else "組合")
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

            // Opens the author's profile in the same container. The user id, a fixed origin marker
            // and the parcelable user info are passed as arguments.
            override fun goToUserProfilePage(userId: String,  userInfo: CommunityUserInfo, postId: String) {
                Log.d(TAG, "search result to user profile")
                val fragment = CommunityUserProfileFragment.newInstance()
                val args = Bundle()
                args.putString("COMMUNITY_USER_ID", userId)
                args.putString("FROM_WHERE", "SEARCH_COMMUNITY_POST")
                args.putParcelable("COMMUNITY_USER_INFO", userInfo)
                fragment.arguments = args
                replaceFragment(R.id.community_search_fragment, fragment)


                firebaseLogUtil.clear().putString("screen_name", "community_listing")
                    .putString("content_type", "post")
                    .putString("item_id", postId)
                    .putString("top_tab", categoryName ?: "")
                    .putString("bot_tab",
                        mContext.getString(R.string.community))
                    .putString("stock", "")
                    .putString("theme_tag", "")
                    .putString("author_id", userId).putString("event_id", "4711").logEvent("profile_icon_tap")

                firebaseLogUtil.clear().putString("screen_name", "community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab",
                        mContext.getString(R.string.community))
                    .putString("source_tag", userInfo.name ?: "")
                    .putString("source_tag_id", userId)
                    .putString("author_id", userId)
                    .putString("theme_tag", "").putString("event_id", "4711").logEvent()
            }

            override fun goToLoginPage() { goToLogin() }
        }

        // All three callbacks are attached before the adapter is set on the RecyclerView, so the
        // first bound rows already have them.
        postRecycleAdapter?.setPostItemOnClickCallBack(postItemOnClickCallBack = postItemOnClickCallBack)
        postRecycleAdapter?.setCommunityVoteViewCallback(voteCallBack)
        postRecycleAdapter?.setCommunityFileCallback(communityFileCallback)
        binding.recycleView.adapter = postRecycleAdapter
        binding.recycleView.layoutManager = linearLayoutManager
        postRecycleAdapter?.notifyDataSetChanged()
    }


    /**
     * Appends a load-more page to the shared list and redraws the whole adapter.
     */
    private fun updateRecyclerView(loadMorePostList: CommunityPostDisplayModel) {
        postListing.addAll(loadMorePostList.postDetail)
        Log.d(TAG, "load more list size:" + postListing.size)
        postRecycleAdapter?.submitList(postListing)
        postRecycleAdapter?.notifyDataSetChanged()
    }

    /**
     * Poll callbacks for the adapter. Only poll display and voting do work here; cancel and edit
     * do nothing.
     */
    private val voteCallBack =
        object: CommunityVoteViewCreator.CommunityVoteViewCallback {
            override fun onCancelView() {
            }

            override fun onEdit() {

            }

            override fun onListingPageCreateView(postId: String, viewCreator: CommunityVoteViewCreator, postTitle: String) {
                // Poll titles are cut to 20 characters. For example, a 25-character title logs its
                // first 20, and shorter titles are logged whole. Two poll_view events follow, one
                // for the listing screen and one for the search screen.
                val title = if (postTitle.count() > 20) { postTitle.subSequence(0, 20) } else {
                    postTitle.subSequence(0, postTitle.length) }
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_listing")
                    .putString("content_type", "poll")
                    .putString("top_tab", categoryName)
                    .putString("bot_tab", if (isFromTemplateCommunity) mContext.getString(R.string.community) else "組合")
                    .putString("stock", stockName ?: "").putString("item_id", postId ?: "")
                    .putString("post_id", postId ?: "")
                    .putString("post_title", title.toString())
                    .putString ("main_topic", viewCreator.voteDisplayModel?.voteTitle ?: "")
                    .putString("channel", "iet")
                    .putString ("opt_count", viewCreator.voteDisplayModel?.voteItemList?.size.toString())
                    .putString("theme_tag", "null")
                    .putString("event_id", "4861").logEvent("poll_view")

                firebaseLogUtil.clear()
                    .putString("screen_name", "community_search")
                    .putString("content_type", "poll")
                    .putString("bot_tab", if (isFromTemplateCommunity) mContext.getString(R.string.community) else "組合")
                    .putString("stock", stockName ?: "").putString("item_id", postId ?: "")
                    .putString("post_id", postId ?: "")
                    .putString("post_title", title.toString())
                    .putString ("main_topic", viewCreator.voteDisplayModel?.voteTitle ?: "")
                    .putString("channel", "iet")
                    .putString ("opt_count", viewCreator.voteDisplayModel?.voteItemList?.size.toString())
                    .putString("theme_tag", "null")
                    .putString("event_id", "4867").logEvent("poll_view")
            }

            override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int){
                // Without a vote model, nothing is sent or logged.
                val voteDisplayModel = viewCreator.voteDisplayModel ?: return
                lifecycleScope.launch {
                    communityPostPollViewModel.updateVote(voteDisplayModel, viewCreator.isUserCurrentVote)
                }
                val arrChoice = voteDisplayModel.voteItemList
                var selIdx: String = ""
                var selVal: String = ""
                // Joins the selected option ids and their indices, each followed by a comma. For
                // example, if options at index 0 and 2 with ids A and C are selected, tap_element
                // is "A,C," and position is "0,2,". With no selection, both are empty.
                for ((i, data) in arrChoice.withIndex()) {
                    if (data.isSelect) {
                        selVal += data.optionId + ","
                        selIdx += "$i,"
                    }
                }
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("theme_tag", "null")
                firebaseLogUtil.putString("source_tag", stockName)
                firebaseLogUtil.putString("source_tag_id", resultStockCode)

                firebaseLogUtil.putString("screen_name", "community_search")
                firebaseLogUtil.putString("content_type", "poll")
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                firebaseLogUtil.putString("item_id", voteDisplayModel.pollId)
                firebaseLogUtil.putString("stock", resultStockCode)
                firebaseLogUtil.putString("tap_element", selVal)
                firebaseLogUtil.putString("position", selIdx)
                firebaseLogUtil.putString("main_topic", voteDisplayModel.voteTitle)
                firebaseLogUtil.putString ("opt_count", voteDisplayModel.voteItemList.size.toString())
                firebaseLogUtil.putString("event_id", "4866")
                    firebaseLogUtil.logEvent("vote_poll")
            }
        }

    /**
     * Opening a file from a list item logs two events, one in detail-screen form and one in
     * listing-screen form, both with the same event_id.
     */
    private val communityFileCallback = object: CommunityFileCallback{
        override fun onClickFile(postId: String, userId: String, fileTitle: String, postTitle: String, themeTagName: String) {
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
                .putString("post_id", postId ?: "")
                .putString("post_title", postTitle ?: "")
                .putString("theme_tag", themeTagName)
                .putString("top_tab", "")
                .putString("bot_tab", getString(R.string.community))
                .putString("tap_element", fileTitle)
                .putString("event_id", "4723")
                .logEvent("open_file")
        }
    }

    // region swipe refresh
    private fun initSwipe() {
        // Pull-to-refresh restarts at page 0, but fetches only when a keyword exists. refresh
        // stays set until the next first-page result arrives, or is cleared at once without a keyword.
        binding.communitySearchLaySwipe.setOnRefreshListener {
            binding.communitySearchLaySwipe.isRefreshing = true
            refresh = true
            pageNo = 0

            if(keyword.length > 0) {
                pageNo = 0
                fetchSearch(tagId, keyword)
            } else {
                binding.communitySearchLaySwipe.isRefreshing = false
                refresh = false
            }
        }
        // The refresh spinner cycles through these four framework colours.
        binding.communitySearchLaySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }
    // end region
    override fun lazyLoad() {

    }

    /**
     * Request code 0 is the value onActivityResult checks for. The extras tell the login screen to
     * return to the community and which stock was in view.
     */
    private fun goToLogin() {
        Log.d(TAG, "goToLogin")
        val intent = Intent(activity, UserLoginRegActivity::class.java)
        intent.putExtra("backToCommunity", true)
        intent.putExtra("stockCode", resultStockCode)
        startActivityForResult(intent, 0)
    }

    /**
     * Only the login request is handled. After a successful login, the search is sent again with
     * the current keyword and pageNo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            val isLogin = LoginUtil.isLogin()
            Log.d(TAG, "back from UserLoginRegActivity, LoginUtil.isLogin() = $isLogin")
            if (isLogin) {
                // Detaching the adapter empties the screen until the next first-page result
                // installs a new adapter through initRecyclerView.
                binding.recycleView.adapter = null
                fetchSearch(tagId, keyword)
            }
        }
    }

    companion object {
        const val STOCK = "stock"

        /**
         * Stock-scoped search. The stock name doubles as sourceTagName, and isThemeTag stays
         * false, so the stock adapter constructor is used.
         */
        @JvmStatic
        fun newInstance(
            resultStockCode: String, tagId: String, activity: Activity,
            stockName: String, isFromTemplateCommunityFragment: Boolean, categoryName: String
        ) =
            SearchCommunityPostFragment().apply {
                this.resultStockCode = resultStockCode
                this.tagId = tagId
                // mActivity is assigned in the factories, or from the host in onCreate after a
                // recreation, and the close button finishes it.
                this.mActivity = activity
                this.stockName = stockName
                this.sourceTagName = stockName
                this.isFromTemplateCommunity = isFromTemplateCommunityFragment
                this.categoryName = categoryName
            }

        /**
         * Theme-tag search. resultStockCode and stockName stay empty strings, and isThemeTag
         * decides which adapter constructor initRecyclerView uses.
         */
        @JvmStatic
        fun newInstance(
            tagId: String, activity: Activity, themeTagName: String, isThemeTag: Boolean,
            isFromTemplateCommunityFragment: Boolean, categoryName: String
        ) =
            SearchCommunityPostFragment().apply {
                this.tagId = tagId
                this.mActivity = activity
                this.sourceTagName = themeTagName
                this.isThemeTag = isThemeTag
                this.isFromTemplateCommunity = isFromTemplateCommunityFragment
                this.categoryName = categoryName
            }
    }
}
