/*
 * Shows one community post and its comments inside the post-detail activity. The post and comment
 * lists live in an activity-scoped StockViewModel; this fragment requests them, observes its
 * LiveData, and rebuilds or patches a ViewPostAdapter from the lists the view model returns. Every
 * collaborator comes from newInstance, so that call must happen before the view is built.
 * onViewCreated either reuses data the view model already holds, when the host's detachType is
 * set, or fetches afresh and registers observers. Paging, sort order and SNS-comment mode live in
 * pageNo, the companion flags and isSNSCommentExpanded, and firebaseLog turns numbered keys into
 * analytics events on one reused builder.
 */
package com.dorvarix.android.text.iet.ui.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.community.ViewCommentDetailViewHolder
import com.dorvarix.android.text.iet.adapter.community.ViewPostAdapter
import com.dorvarix.android.text.iet.adapter.community.ViewPostLikeAndResponseBarViewHolder
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ViewPostFragmentBinding
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt injects only firebaseLogUtil; every other collaborator is a lateinit field filled by
 * newInstance. The overrides further down (onSort, onEdit, onDelete, onReport, createReaction and
 * so on) are how the adapter's view holders and the post menu report user actions back. Because
 * those fields are not read back from a saved Bundle, an instance built any other way throws
 * UninitializedPropertyAccessException the first time one of them is touched.
 */
@AndroidEntryPoint
class ViewPostDetailFragment : Hilt_ViewPostDetailFragment(),
    CommunityPostMenuUtil.HandlePostFunctionCallBack, CommunityLikeBtnCallback {

    /**
     * Assigned in onCreateView and used by nearly every method, so nothing that touches views may
     * run before the view is created.
     */
    private lateinit var binding: ViewPostFragmentBinding
    /**
     * Receives login redirects and comment-box requests (intentToLogin, addComment) from the like,
     * comment and auto-popup handlers.
     */
    private lateinit var communityCallback: CommunityCommentCallBack
    /**
     * Handed to the adapter and to StringUtil.decodePostContent; requireActivity() is used instead
     * wherever views are looked up.
     */
    private lateinit var mActivity: Activity
    lateinit var mContext: Context
    /**
     * Passed unchanged to the adapter and to each CommentSheetFragment opened for editing.
     */
    private lateinit var innerFCallBack: CommentSheetInnerFragment.BottomSheetCallBack

    /**
     * Hilt fills this field when the fragment attaches. firebaseLog and the file callback reuse
     * this one builder, calling clear() before most events so earlier fields do not leak into
     * later ones.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private lateinit var loginUtil: LoginUtil
    private lateinit var preferencesUtils: com.dorvarix.android.text.iet.util.general.PreferencesUtils
    /**
     * Scoped to the hosting activity, so its post, comment lists and LiveData outlive this
     * fragment's view; that is what lets the detachType path in onViewCreated redraw without
     * fetching.
     */
    internal val stockViewModel: StockViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used only to send poll votes from onVoteClick.
     */
    private val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()

    private val TAG = "ViewPostDetailFragment"
    /**
     * Whether the server reported the post as liked when content was last initialised; the like
     * count arithmetic subtracts it so the server's count is not double-counted.
     */
    private var userLiked = false
    /**
     * Current on-screen like state, flipped on each tap; the like handler reads it to decide
     * between create and delete.
     */
    private var likeIconTick = false
    var postId: String = ""
    /**
     * Comment page counter. refreshData and the non-SNS branch of onSort reset it to 0, and
     * loadMoreComment increments it before every request, so the first extra request asks for page
     * 1.
     */
    private var pageNo: Int = 0
    /**
     * Set by the swipe listener and cleared by initContent, so the "updated" toast shows once per
     * pull-to-refresh and not on the first load.
     */
    private var refresh = false
    private var totalNoOfComment = 0
    /**
     * Copied from the view model when the full comment list arrives and passed to the adapter on
     * the next setAdapter call.
     */
    private var userName: String = ""
    private val categoryName = ""

    /**
     * Null until setAdapter runs and set back to null visually by fetchData; all updates use ?. so
     * a list change that arrives without an adapter only changes the view model.
     */
    var viewPostAdapter: ViewPostAdapter? = null
    /**
     * Rebuilt by setShareMessage each time post detail arrives.
     */
    var shareMsg: CommunityShareMsg = CommunityShareMsg()
    var deepLinkFirebase = false

    /**
     * Host hooks used here for setHeader after a post loads and for hideMenu and finish on the
     * not-found screen.
     */
    private lateinit var vpdFragmentCallBack: VPDFragmentCallBack

    /**
     * mainStockName, mainTag and mainStockId are used for report intents, the edit comment sheet
     * and analytics; mainTag also decides which source tag some events record.
     */
    var mainStockName: String? = null
    var mainTag: String? = null
    var mainStockId: String? = null

    /**
     * Never null because newInstance maps a null argument to an empty string; several events log
     * it as source_tag only when it and mainTag are both non-empty.
     */
    var themeTagName: String = ""
    var botTab = ""
    var topTab = ""
    private lateinit var viewImageCallback: ViewImageCallback


    /**
     * Together with isFromNotificationOrSNS this drives isFromCommentSNS, which switches comment
     * loading, sorting and paging into single-comment mode.
     */
    var snsCommentId = ""
    var isFromNotificationOrSNS = false
    var isFromTemplateCommunity = false
    var isFromNotificationCenter = false

    /**
     * Companion fields are static, shared by every instance and readable from other classes, so
     * they keep their values when the fragment is recreated. canLoadMoreComment gates scroll
     * paging; fStock fields are copied from the view model when a post arrives and read by the
     * verification and post-view events; isOldToNew holds the sort order and is reset to true only
     * on a fresh fetch.
     */
    companion object {
        var canLoadMoreComment = false
        var totalNoOfCommentLeft = 0
        var fStockName = ""
        var fStockCode = ""
        var fMainTagId = ""
        var isOldToNew = true

        /**
         * The only place the lateinit fields get values. themeTagName falls back to an empty
         * string when null, and the isFromNotification argument is stored as
         * isFromNotificationOrSNS. The optional notification arguments default to false and an
         * empty SNS comment id, which keeps the fragment in normal post mode.
         */
        fun newInstance(context: Context, activity: Activity, postId: String, communityCallback: CommunityCommentCallBack,
                        innerFCallBack: CommentSheetInnerFragment.BottomSheetCallBack, loginUtil: LoginUtil
                        , vpdFragmentCallBack: VPDFragmentCallBack, mainStockId: String? = null, mainStockName: String? = null,
                        mainTag: String? = null, viewImageCallback: ViewImageCallback, themeTagName: String? = null,
                        deepLinkFirebase: Boolean, botTab: String, topTab:String, isFromTemplateCommunity: Boolean,
                        isFromNotification: Boolean = false, snsCommentId: String = "", isFromNotificationCenter: Boolean = false): ViewPostDetailFragment {

            val fragment = ViewPostDetailFragment()
            fragment.mContext = context
            fragment.mActivity = activity
            fragment.postId = postId
            fragment.communityCallback = communityCallback
            // Looked up from the passed context, not from the fragment, so it is available even
            // before the fragment is attached.
            fragment.preferencesUtils = com.dorvarix.android.text.iet.util.general.PreferencesUtils.getInstance(context)
            fragment.innerFCallBack = innerFCallBack
            fragment.loginUtil = loginUtil
            fragment.mainStockName = mainStockName
            fragment.mainTag = mainTag
            fragment.mainStockId = mainStockId
            fragment.vpdFragmentCallBack = vpdFragmentCallBack
            fragment.viewImageCallback = viewImageCallback
            fragment.themeTagName = themeTagName?:""
            fragment.deepLinkFirebase = deepLinkFirebase
            fragment.botTab = botTab
            fragment.topTab = topTab
            fragment.isFromTemplateCommunity = isFromTemplateCommunity
            fragment.isFromNotificationOrSNS = isFromNotification
            fragment.snsCommentId = snsCommentId
            fragment.isFromNotificationCenter = isFromNotificationCenter
            return fragment
        }
    }

    /**
     * Only inflates the binding; all wiring waits for onViewCreated, when viewLifecycleOwner
     * exists for the observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ViewPostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Chooses between two start-up paths and then logs how the screen was reached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty detachType means the activity-scoped view model still holds this post, so
        // the list is redrawn from it without fetching. The flag is cleared first so the next
        // creation fetches again. This path registers no LiveData observers, which is why the
        // older-comments tap registers them on demand.
        if (ViewPostDetailActivity.detachType != "") {
            ViewPostDetailActivity.detachType = ""
            initContent()
            firebaseLog("4960", themeTag = themeTagName)
            setAdapter()
            initListener()
            initSwipe()
        } else {
            // A fresh open always starts oldest-first, because the companion value may still hold
            // another post's choice. fetchData can run before initObserver because LiveData hands
            // its latest value to an observer once it becomes active.
            isOldToNew = true
            fetchData()
            initObserver()
            initListener()
            initSwipe()
            dynamicLinkFirebaseLog()
        }
        // The notification-centre flag wins: when it is set, event 6113 is logged whatever
        // isFromNotificationOrSNS holds; otherwise event 1070 is logged only for notification or
        // SNS entries.
        if (isFromNotificationOrSNS && !isFromNotificationCenter) {
            firebaseLog("1070")
        } else if (isFromNotificationCenter) {
            firebaseLog("6113")
        }
    }


    /**
     * Detaches the adapter so the old post is not shown while loading, and clears the view model's
     * list when it holds anything. An empty postId skips the request and shows the not-found
     * screen. A thrown exception is only printed, so the list stays empty and noContent is not
     * shown.
     */
    private fun fetchData() {
        lifecycleScope.launch {
            binding.viewPostRecycler.adapter = null
            if (stockViewModel.wholeList.isNotEmpty()) stockViewModel.updateList("refresh")
            try {
                if (postId.isNotEmpty()) {
                    stockViewModel.getCommunityPostByPostId(postId)
                } else {
                    noContent()
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Registers the three observers that carry fetch results into the UI, all bound to
     * viewLifecycleOwner so they stop with the view.
     */
    private fun initObserver() {

        // A non-null post reveals the content views, copies stock identifiers into the companion,
        // updates the header, and then logs event 4960. fStock fields must be set before that log,
        // because its branch passes them to decodePostContent. initContent reads the view model's
        // contentList rather than it, so the view model must have filled contentList before
        // posting. A null value shows the not-found screen instead.
        stockViewModel.getPostDetailByPostId.observe(viewLifecycleOwner, {
            Log.d(TAG, "getPostDetailByPostId_observe: ${it?.file}")
            if (it != null) {
                initProfileHeaderInfo(it)
                binding.laySwipe.visibility = View.VISIBLE
                binding.viewPostRecycler.visibility = View.VISIBLE
                binding.addCommentLayout.visibility = View.VISIBLE
                binding.noContentLayout.visibility = View.GONE
                totalNoOfComment = it.commentCount
                fStockName = stockViewModel.stockName
                fStockCode = stockViewModel.stockCode
                fMainTagId = stockViewModel.stockMainTagId
                vpdFragmentCallBack.setHeader()
                initContent()
                firebaseLog("4960", themeTag = themeTagName)
                // Comments are requested only after the post itself arrived, using the current
                // sort order.
                initComment(isOldToNew)
                setShareMessage(
                    stockViewModel.shareMsgRemark,
                    stockViewModel.shareMsgUrl,
                    stockViewModel.shareMsgTitle
                )
            } else {
                noContent()
            }
        })

        // Each non-empty comment list rebuilds the whole adapter and re-enables scroll paging; an
        // empty or null list changes nothing, leaving the adapter detached by fetchData.
        stockViewModel.getWholeListByPostId.observe(viewLifecycleOwner, {
            if (it?.isNotEmpty() == true) {
                totalNoOfCommentLeft = stockViewModel.getNoOfCommentNotShown()
                userName = stockViewModel.userName
                setAdapter()
                canLoadMoreComment = true
            }
        })

        // A paging result patches the existing adapter. Paging is re-enabled even when the value
        // is null, so a failed page does not block later scroll loads.
        stockViewModel.getMoreCommentList.observe(viewLifecycleOwner, {
            //get more comment success
            totalNoOfCommentLeft = stockViewModel.getNoOfCommentNotShown()
            it?.let { viewPostAdapter?.notifyDataChanged(it) }
            canLoadMoreComment = true
        })
    }

    /**
     * Same handling as the whole-list observer in initObserver, registered lazily for the
     * detachType path where initObserver never ran.
     */
    private fun restoreWholeListObserverOnEditPost() {
        stockViewModel.getWholeListByPostId.observe(viewLifecycleOwner, {
            if (it?.isNotEmpty() == true) {
                Log.d("debugComment","--s enter3 ${totalNoOfCommentLeft}}")
                totalNoOfCommentLeft = stockViewModel.getNoOfCommentNotShown()
                userName = stockViewModel.userName
                Log.d("debugComment","--s enter4 ${totalNoOfCommentLeft}}")
                setAdapter()
                canLoadMoreComment = true
            }
        })
    }

    /**
     * Lazy counterpart of the more-comments observer, for the same path.
     */
    private fun restoreMoreCommentListObserverOnEditPost() {
        stockViewModel.getMoreCommentList.observe(viewLifecycleOwner, {
            //get more comment success
            totalNoOfCommentLeft = stockViewModel.getNoOfCommentNotShown()
            it?.let { viewPostAdapter?.notifyDataChanged(it) }
            canLoadMoreComment = true
        })
    }


    /**
     * Fills the small author name and avatar in the activity header. Both views must exist in the
     * host layout, otherwise nothing happens, and any exception from the lookup or loading is
     * swallowed. Picasso shows the default profile icon when the image fails.
     */
    private fun initProfileHeaderInfo(content: PostContent) {
        val profileIcon = requireActivity().findViewById<ImageView>(R.id.small_profile_pic)
        val userName = requireActivity().findViewById<TextView>(R.id.small_name)

        if (profileIcon != null && userName != null) {
            try {
                userName.text = content.userInfo.name
                // Builds the full picture URL from the stored image path, using the preferences
                // and the "PROFILE_PIC" kind.
                val urlPic = StringUtil.getFullLengthPicUrl(
                    content.userInfo.imagePath,
                    preferencesUtils,
                    "PROFILE_PIC"
                )
                Picasso.get()
                    .load(urlPic)
                    .error(R.drawable.community_default_profile_icon)
                    .into(profileIcon)
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Switches the screen to the not-found layout and sets the host's static fromNoPostContent
     * flag. Any exception leaves the screen as it was.
     */
    private fun noContent() {
        try {
            ViewPostDetailActivity.fromNoPostContent = true
            vpdFragmentCallBack.hideMenu()
            binding.laySwipe.visibility = View.GONE
            binding.viewPostRecycler.visibility = View.GONE
            binding.addCommentLayout.visibility = View.GONE
            binding.noContentLayout.visibility = View.VISIBLE

            firebaseLog("4974")

            // Both branches finish the host; the only difference is the analytics sent first,
            // event 4836 when opened from search and 4978 otherwise.
            binding.postNotFoundBackPage.setOnClickListener {
                if (fromSearchPost) {
                    firebaseLog("4836")
                    vpdFragmentCallBack.finish()
                }
                else {
                    firebaseLog("4978")
                    vpdFragmentCallBack.finish()
                }
            }

        } catch (ex: Exception) {

        }
    }


    /**
     * Runs after post detail arrives and in the detachType path. It ends the swipe spinner, sets a
     * new vertical LinearLayoutManager that the scroll listeners later cast to, and sets the
     * bottom like button from contentList.hasLiked.
     */
    private fun initContent() {
        binding.laySwipe.isRefreshing = false
        if (refresh) {
            Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
        }
        refresh = false

        binding.viewPostRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        // userLiked and likeIconTick both start from the server state here; after this they
        // diverge only through taps.
        if (stockViewModel.contentList.hasLiked) {
            binding.likeButton.setImageDrawable(resources.getDrawable(R.drawable.thumbsup))
            binding.likeButton.setColorFilter(resources.getColor(android.R.color.transparent))
            likeIconTick = true
            userLiked = true
        } else {
            binding.likeButton.setImageDrawable(resources.getDrawable(R.drawable.thumbsup2))
            binding.likeButton.setColorFilter(resources.getColor(R.color.text_black_D8D8D8))
            likeIconTick = false
            userLiked = false
        }
        // The reaction count and postId are captured now, so each later tap works from this
        // snapshot until initContent runs again and replaces the listener.
        initLikeBtn(stockViewModel.contentList.reactionCount, stockViewModel.contentList.postId)
        initCommentListener(stockViewModel.contentList.postId)
    }


    /**
     * While false, an entry from an SNS comment loads only that comment, and sorting or scrolling
     * do not page; once true, normal paged loading applies.
     */
    var isSNSCommentExpanded = false
    /**
     * Picks the request for the first comment load: the single SNS comment on the first pass from
     * such an entry, otherwise page pageNo of the full list in the given order.
     */
    private fun initComment(oldToNew: Boolean) {
        lifecycleScope.launch {
            if ((isFromCommentSNS() && !fromSNSHaveScrolled && !isSNSCommentExpanded))
                stockViewModel.getSNSComment(snsCommentId)
            else {
                stockViewModel.getCommentListByPostId(postId, pageNo, oldToNew)
            }
        }
    }

    /**
     * Read only by the not-found back button to choose which analytics event precedes finishing.
     */
    var fromSearchPost = false
    fun setIsFromSearchPost(fromSearchPost: Boolean) {
        this.fromSearchPost = fromSearchPost
    }

    /**
     * Null remark or title become empty strings; the url is stored as given.
     */
    private fun setShareMessage(remark: String?, url: String, title: String?) {
        shareMsg = CommunityShareMsg(remark ?: "", url, title ?: "")
    }


    /**
     * The view model merges the edited post and returns the list to draw. Exceptions are
     * swallowed, so a failure leaves the old content on screen.
     */
    fun updateContent(newContent:PostContent){
        try {
            val newList = stockViewModel.updatePostContent(newContent)
            viewPostAdapter?.notifyDataChanged(newList)
        }catch (ex:Exception){

        }
    }

    /**
     * Builds a fresh adapter over the view model's wholeList with the callbacks it needs,
     * replacing any previous adapter, and attaches the scroll listener.
     */
    private fun setAdapter() {
        val list = stockViewModel.wholeList
        val sortOnClickCallback = object : SortOnClickCallBack{
            // Opens the post menu in SORT mode with the current order; this fragment is the menu's
            // callback, and its onSort override handles the choice.
            override fun sortOnClick() {
                // Whether sensitive community menu entries are hidden comes from the stored
                // version check, converted to a boolean with true as the fallback.
                val showCommunityMenu = IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction,true)
                val communityPostMenuUtil = CommunityPostMenuUtil(mContext, this@ViewPostDetailFragment,showCommunityMenu )
                communityPostMenuUtil.setButton("SORT", isOldToNew, "", mainTag = mainTag?:"")
                communityPostMenuUtil.showDialog()
            }
        }
        val olderCommentClickCallBack = object : OlderCommentClickCallBack{
            override fun olderCommentOnClick() {
                // In the detachType path no observers exist, so results from the calls below would
                // reach no one; they are registered here only when none are active, which avoids
                // duplicate observers after a normal start.
                if (!stockViewModel.getWholeListByPostId.hasActiveObservers()) {
                    restoreWholeListObserverOnEditPost()
                }
                if (!stockViewModel.getMoreCommentList.hasActiveObservers()) {
                    restoreMoreCommentListObserverOnEditPost()
                }

                // In unexpanded SNS mode the tap goes through updateCommentByPostId with the
                // current page and order. Otherwise it loads the next page with oldToNew fixed to
                // true, whatever isOldToNew holds.
                if (isFromCommentSNS() && !isSNSCommentExpanded) {
                    Log.d("debugComment","enter here sns old btn click postId $postId, pageNum $pageNo")
                    stockViewModel.updateCommentByPostId(postId,pageNo,isOldToNew,this@ViewPostDetailFragment)
                }
                else {
                    loadMoreComment(true)
                }
            }
        }
        val viewCDCallBack = object : ViewCommentDetailViewHolder.ViewCDCallBack{
            // Lets the comment-detail holder resolve a comment id through the view model.
            override fun findComment(commentId: String): String {
                return stockViewModel.findComment(commentId)
            }
        }
        val verificationBadgeCallBack = object : VerificationBadgeCallBack{
            // Opens a bottom sheet with the badge description and logs event 4878 with that
            // description as the tap element.
            override fun verificationAction(desc: String) {
                val verificationBadgeBottomSheetDialog = BottomSheetDialog(requireContext())
                verificationBadgeBottomSheetDialog.setVerificationBadgeDesc(activity, verificationBadgeBottomSheetDialog, desc)
                firebaseLog("4878", desc)
            }
        }
        // The fragment itself fills two callback slots, and the list is cast unchecked to
        // List<Any> for the adapter.
        viewPostAdapter = ViewPostAdapter(
            list as List<Any>,
            postId,
            mContext,
            mActivity,
            userName,
            preferencesUtils,
            communityCallback,
            this,
            innerFCallBack,
            this,
            loginUtil,
            firebaseLogUtil,
            viewImageCallback,
            sortOnClickCallback,
            olderCommentClickCallBack,
            voteViewCallBack,
            communityFileCallback,
            viewCDCallBack,
            verificationBadgeCallBack,
            topTab,
            isFromTemplateCommunity
        )
        // Attaching the adapter replaces whatever was shown; the scroll listener is added after
        // it.
        binding.viewPostRecycler.adapter = viewPostAdapter
        initCommentListener()
    }



    /**
     * Set once the automatic scroll to the comments has run; it stops the global-layout handler
     * from scrolling again and makes initComment stop asking for the single SNS comment.
     */
    var fromSNSHaveScrolled = false

    /**
     * Adds one listener that pages in more comments when scrolling stops at the end and fades the
     * header name by scroll position.
     */
    private fun initCommentListener() {
        binding.viewPostRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The flag drops to false while a page is in flight and only an observer sets it
                // back, so one idle event per page can start a request.
                if (canLoadMoreComment) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // If scroll reach to bottom position
                        val lastOneVisible = recyclerView.childCount
                        val count = recyclerView.layoutManager?.itemCount

                        // grab the current visible item id
                        val lastPos = lastOneVisible + (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (count != null) {
                            // Scroll paging applies only to newest-first order, where older pages
                            // appear at the bottom; in oldest-first order more comments come from
                            // the older-comments tap instead. Unexpanded SNS mode never pages
                            // here.
                            if (lastPos == count && !isOldToNew && (!isFromCommentSNS() || (isFromCommentSNS() && isSNSCommentExpanded))) {
                                loadMoreComment(false)
                                canLoadMoreComment = false
                            }
                        }
                    }
                }
            }

            // Runs on every scroll step; the header shows the author name when item 0 is not the
            // first visible row. The host must be ViewPostDetailActivity or the cast throws.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstPos == 0) {
                    HeaderUtil.fadeOutFadeInUserNameForPostDetail((activity as ViewPostDetailActivity).binding.viewPostHeader,true)
                } else {
                    HeaderUtil.fadeOutFadeInUserNameForPostDetail((activity as ViewPostDetailActivity).binding.viewPostHeader, false)
                }
            }
        })
    }

    /**
     * Advances the page before launching, so the request asks for the next page. The page number
     * is logged as the scroll count of event 4954 after the request call returns.
     */
    private fun loadMoreComment(oldToNew: Boolean) {
        pageNo += 1
        lifecycleScope.launch {
            stockViewModel.getMoreComment(postId, pageNo, oldToNew)
            firebaseLog("4954", pageNo.toString())
        }
    }

    /**
     * Handles taps on the bottom like button for the post, requiring a logged-in, non-temporary
     * user; otherwise it shows a toast or asks the callback to open login.
     */
    private fun initLikeBtn(reactionCount: Int, postId: String) {
        binding.likeButton.setOnClickListener() {
            Log.d(TAG, "likeButton on click in Post Detail")
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                } else {
                    try {
                        // The like/response bar is expected at layout position 1. When it is not
                        // laid out its update is skipped, and likeFunction still runs for that tap.
                        if (!likeIconTick) {
                            binding.likeButton.setImageDrawable(resources.getDrawable(R.drawable.thumbsup))
                            binding.likeButton.setColorFilter(resources.getColor(android.R.color.transparent))
                            (binding.viewPostRecycler.findViewHolderForLayoutPosition(1) as? ViewPostLikeAndResponseBarViewHolder)?.likeBtn(true, reactionCount, userLiked)
                            likeFunction(postId, true, "content", "POST")
                            likeIconTick = true
                        } else {
                            binding.likeButton.setImageDrawable(resources.getDrawable(R.drawable.thumbsup2))
                            binding.likeButton.setColorFilter(resources.getColor(R.color.text_black_D8D8D8))
                            (binding.viewPostRecycler.findViewHolderForLayoutPosition(1) as? ViewPostLikeAndResponseBarViewHolder)?.likeBtn(false, reactionCount, userLiked)
                            likeFunction(postId, false, "content", "POST")
                            likeIconTick = false
                        }
                        // New count is the snapshot plus the current tap state minus the server
                        // state. Example: 10 reactions with userLiked true; unliking gives 10 + 0
                        // − 1 = 9, liking again gives 10 + 1 − 1 = 10. With userLiked false,
                        // liking gives 11.
                        stockViewModel.likeAndResponseList.reactionCount = reactionCount + (if (likeIconTick) 1 else 0) - (if (userLiked) 1 else 0)
                    } catch (e: Exception) {
                        Log.e(TAG,"like btn error: $e")
                        e.printStackTrace()
                    }
                }
            } else {
                communityCallback.intentToLogin()
            }
        }
    }

    /**
     * Opens the comment box for the post after the same login and temporary-user checks as the
     * like button. A logged-in user must have a stored user id, since a null one throws at the !!
     * operator.
     */
    private fun initCommentListener(itemId: String) {
        binding.commentEdit.setOnClickListener() {
            Log.d(TAG, "commentEdit on click in Post Detail")
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                } else {
                    val userId = preferencesUtils.getUserId(context)
                    communityCallback.addComment(itemId, "", userId!!)
                    firebaseLog("4925")
                }
            } else {
                communityCallback.intentToLogin()
            }
        }
    }

    /**
     * Wires sharing and the one-time auto scroll used when the post is opened from a notification
     * or SNS link.
     */
    private fun initListener() {
        binding.shareButton.setOnClickListener {
            Log.d(TAG, "postDetailShare!")
            // The flow is collected to completion with an empty collector; the share sheet opens
            // from the shareMsg observer below, and event 4915 is logged after collection ends.
            lifecycleScope.launch {
                stockViewModel.getShareMsg(stockViewModel.stockName, postId).collect {}
                firebaseLog("4915")
            }
        }

        // Every share message posted by the view model logs event 4958 and opens the system
        // chooser with the built intent.
        stockViewModel.shareMsg.observe(viewLifecycleOwner, {
            firebaseLog("4958")
            val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(it)
            mContext.startActivity(Intent.createChooser(shareIntent, "帖文分享"))
        })



        // Runs on every layout pass of the list. It acts only once at least the post and one more
        // row exist and the entry came from a notification or SNS, padding the list bottom so row
        // 1 can be scrolled to the top of the screen.
        binding.viewPostRecycler.viewTreeObserver.addOnGlobalLayoutListener {
            val list = binding.viewPostRecycler.adapter
            if (list != null && list.itemCount >= 2) {
                if (!fromSNSHaveScrolled && isFromNotificationOrSNS) {
                    val layoutUtil = LayoutUtil.getInstance(requireActivity())

                    // The swipe container is taken as the visible height, the full scroll range as
                    // the content height, item 0 as the post height (0 if it is not laid out), and
                    // spaceRead as the content below the post.
                    val heightOfScreen = binding.laySwipe.height
                    val heightOfRecycler = binding.viewPostRecycler.computeVerticalScrollRange()
                    val firstHolder = binding.viewPostRecycler.layoutManager?.findViewByPosition(0)
                    val heightOfFirst = (firstHolder?.height ?: 0)
                    val spaceRead = (heightOfRecycler - heightOfFirst).toInt()
                    // pad the list bottom so that the comment section can be scrolled to the top
                    val paddingBottom: Int = if (heightOfRecycler <= heightOfScreen) {
                        if (heightOfScreen >= heightOfFirst * 2) {
                            Log.d("debugPadding","enter 2")
                            (heightOfScreen - heightOfFirst).coerceAtMost(500)
                        }
                        else {
                            Log.d("debugPadding","enter 1")
                            heightOfFirst
                        }
                    } else if (heightOfFirst <= heightOfScreen) {
                        //firstContent size less than 1 screen
                        if (heightOfFirst > spaceRead) {
                            Log.d("debugPadding","enter 6 $heightOfFirst")
                            val difference = heightOfScreen - heightOfFirst
                            if (spaceRead + difference >= heightOfFirst)
                                difference
                            else
                                500
                        }
                        else {
                            // Integer division. Example: screen 2000, post 800, content 3000 gives
                            // spaceRead 2200 and portion 2; the rest overflows the screen and
                            // portion exceeds 1, so no padding. With post 1200 and content 3300,
                            // portion is 1 and padding is 2100 − 1200 = 900.
                            val portion = spaceRead / heightOfFirst
                            Log.d("debugPadding","enter 7  portion is $portion")
                            if ((heightOfScreen - spaceRead) < 0) {
                                if (portion > 1) {
                                    0
                                }
                                else
                                    spaceRead - heightOfFirst
                            }
                            else {
                                heightOfScreen - spaceRead
                            }
                        }
                    } else {
                        // Simplifies to screen height minus spaceRead. Example: screen 2000, post
                        // 2500, content 3000 gives spaceRead 500 and padding 1500; a negative
                        // result falls back to 500.
                        val estimated = heightOfFirst - (heightOfFirst - heightOfScreen) - spaceRead
                        if (estimated >= 0) {
                            Log.d("debugPadding","enter 5")
                            estimated
                        }
                        else 500
                    }

                    Log.d("debugPadding","paddingBottom is $paddingBottom")

                    layoutUtil.setPadding(binding.viewPostRecycler, 0, 0, 0, paddingBottom)

                    // SNAP_TO_START places row 1 at the top of the list rather than just bringing
                    // it into view.
                    val smoothScroller = object : LinearSmoothScroller(requireContext()) {
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }
                    smoothScroller.targetPosition = 1
                    // The scroll is delayed 200 ms on the main looper. The flag flips only when
                    // the delayed runnable runs, not when it is posted.
                    Handler(Looper.getMainLooper()).postDelayed({

                        (binding.viewPostRecycler.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
                        fromSNSHaveScrolled = true
                    }, 200)
                }
            }
        }
    }


    /**
     * Creates or deletes the reaction through the view model without waiting for a result. Event
     * 4913 is logged only for the post's own like, marked by type "content"; comment reactions
     * pass an empty type.
     */
    private fun likeFunction(itemId: String, like: Boolean, type: String, reactionType: String) {
        if (like) {
            stockViewModel.createLikeReaction(itemId, reactionType)
        } else {
            stockViewModel.deleteLikeReaction(itemId, reactionType)
        }
        if (type == "content") {
            firebaseLog("4913")
        }
    }


    /**
     * A pull sets the refresh flag so initContent shows the success toast once the reload
     * finishes; the four colours cycle in the spinner.
     */
    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            binding.laySwipe.isRefreshing = true
            refresh = true
            refreshData()
        }

        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    /**
     * Clears the view model's list, stops scroll paging and restarts at page 0. The sort order is
     * kept, unlike a fresh open, which resets it to oldest-first.
     */
    fun refreshData() {
        stockViewModel.updateList("refresh")
        canLoadMoreComment = false
        pageNo = 0
        fetchData()
    }

    /**
     * Comments from the comment sheet are linked to linkingCommentId when it is non-empty,
     * otherwise to parentId; for example a reply with a null linking id attaches to its parent.
     * The view model inserts them for the current order and returns the list to draw. Exceptions
     * are swallowed.
     */
    fun addComment(
        item: List<CreateCommunityCommentMutation.Item>,
        type: CommentSheetInnerFragment.LayerComment,
        parentId: String,
        linkingCommentId: String?,
        isFromSNS: Boolean
    ) {
        try {
            var commentId = parentId
            if (linkingCommentId != null && linkingCommentId.isNotEmpty()) {
                commentId = linkingCommentId
            }
            Log.d("debugComment", "fragment add comment, commentId to link with is $commentId")
            val list = stockViewModel.addComment(mContext, item, type, isOldToNew, commentId,isFromSNS,parentId)
            viewPostAdapter?.notifyDataChanged(list)
        }catch (ex: Exception){
        }
    }

    /**
     * The view model applies the edited comment items and returns the list to redraw; failures are
     * swallowed.
     */
    fun updateComment(item: List<UpdateCommunityCommentMutation.Item>) {
        try {
            val list = stockViewModel.onUpdateComment(item)
            viewPostAdapter?.notifyDataChanged(list)
        }
        catch (ex: Exception) {

        }
    }

    /**
     * True only for a notification or SNS entry that names a comment; an entry with an empty
     * comment id behaves like a normal post open.
     */
    private fun isFromCommentSNS() = isFromNotificationOrSNS && snsCommentId.isNotEmpty()


    /**
     * In unexpanded SNS mode only the stored order and the sort button on adapter row 1 change,
     * with no reload. Otherwise paging restarts from page 0, the view model's list is reset for
     * sorting and comments are requested in the new order.
     */
    override fun onSort(oldToNew: Boolean) {
        if (isFromCommentSNS() && !isSNSCommentExpanded) {
            isOldToNew = oldToNew
            val holder = binding.viewPostRecycler.findViewHolderForAdapterPosition(1)
            if (holder != null && holder is ViewPostLikeAndResponseBarViewHolder) holder.initSortButton(oldToNew)
        }
        else {
            pageNo = 0
            isOldToNew = oldToNew
            stockViewModel.updateList("onSort")
            initComment(oldToNew)
        }
    }

    /**
     * Logs event 4930 with the comment id, then builds an edit sheet prefilled with the comment
     * content and shows it in the host's pop_up_comment_fragment container. The host must be
     * ViewPostDetailActivity for the cast.
     */
    override fun onEdit(postId: String, commentId: String, title: String, content: String, media: SearchMedia, position: Int, mainTag: String) {
        Log.d(TAG, "onEdit comment postId:$postId , commentId: $commentId , title:$title , content\u0192v:$content")
        firebaseLog("4930", commentId)

        val commentSheetFragment = CommentSheetFragment(CommentSheetInnerFragment.CommentType.EDIT_COMMENT, postId, commentId, "", content, innerFCallBack, mainStockId, stockViewModel.stockName, mainTag, themeTagName, isFromTemplateCommunity = isFromTemplateCommunity, categoryName = categoryName)
        if (commentSheetFragment.isOnVisible) {
            commentSheetFragment.close()
        } else {
            commentSheetFragment.show(activity as ViewPostDetailActivity, R.id.pop_up_comment_fragment)
        }
    }

    /**
     * Asks for confirmation before deleting. Cancel only dismisses; confirm launches deleteComment
     * in the lifecycle scope and dismisses straight away without waiting for the result. Any
     * exception while building the dialog is swallowed.
     */
    override fun onDelete(postId: String, commentId: String, userId: String) {
        Log.d(TAG, "onDelete $commentId")
        try {
            firebaseLog("4931", commentId)

            val alertDiaUtil = AlertDialogUtil(mContext, getString(R.string.community_confirm_delete), false)
            alertDiaUtil.dismissCallBack = object : AlertDialogUtil.DismissCallBack {
                override fun onDismiss() {
                    Log.d(TAG, "onDismiss")
                }
            }
            val list = ArrayList<AlertDialogUtil.AlertButton>()

            list.add(AlertDialogUtil.AlertButton(getString(R.string.cancel), object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    Log.d(TAG, "liftButton onclick")
                    alertDiaUtil.dismiss()
                }
            }))

            list.add(AlertDialogUtil.AlertButton(getString(R.string.confirm_dialog), object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    Log.d(TAG, "right Button onclick")
                    try {
                        lifecycleScope.launch {
                            deleteComment(commentId)
                        }
                    } catch (ex: Exception) {

                    }
                    alertDiaUtil.dismiss()
                }
            }))
            alertDiaUtil.setButton(list)
            alertDiaUtil.showDialog()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the report screen for a comment with no login check. The stock id comes from the
     * mainStockId given at creation, not from the view model.
     */
    override fun onReport(userId: String, postId: String) {
        firebaseLog("4929", postId)
        val intent = Intent(activity, ReportPostActivity::class.java)
        intent.putExtra("menuHeader", false) //to determine is from menu or not
        intent.putExtra("stockPostUserId", userId)
        intent.putExtra("stockPostId", postId)
        intent.putExtra("REPORT_TYPE", "comment")
        intent.putExtra("KEY_STOCK_ID",mainStockId)
        intent.putExtra("KEY_STOCK_NAME", mainStockName)
        intent.putExtra("KEY_MAINTAG", mainTag)
        startActivity(intent)
    }

    /**
     * Reporting a user needs a logged-in, non-temporary account, and stock code and name are taken
     * from the view model.
     */
    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(mContext, ReportPostActivity::class.java)
                intent.putExtra("menuHeader", false) //to determine is from menu or not
                intent.putExtra("stockPostUserId", userId)
                intent.putExtra("stockPostId", postId)
                intent.putExtra("REPORT_TYPE", "user")
                intent.putExtra("KEY_STOCK_ID",stockViewModel.stockCode)
                intent.putExtra("KEY_STOCK_NAME", stockViewModel.stockName)
                intent.putExtra("KEY_MAINTAG", mainTag)
                startActivity(intent)
            }
        } else {
            communityCallback.intentToLogin()
        }
    }

    /**
     * Acts only when isPopUp is true; null or false do nothing. A temporary user gets a popup
     * rather than the toast used elsewhere, and the caller supplies the user id.
     */
    fun setAutoPopupCommentBox(itemId: String, userId: String, isPopUp: Boolean?) {
        if (isPopUp == true) { //try to popup the Comment Box
            if (loginUtil.isLogin()) {
                if (loginUtil.isTempUser()) {
                    CommunityUtil.successPopup(mContext, resources.getString(R.string.community_temp_user))
                } else {
                    communityCallback.addComment(itemId, "", userId)
                }
            } else {
                communityCallback.intentToLogin()
            }
        }
    }

    /**
     * Comment reactions are updated optimistically: the request starts and the view model's list
     * is updated and redrawn at once. deleteReaction below mirrors this with false.
     */
    override fun createReaction(commentId: String, userId: String) {
        likeFunction(commentId, true, "","COMMENT")
        val newList = stockViewModel.reactionHandle(commentId, true)
        viewPostAdapter?.notifyDataChanged(newList)
    }

    override fun deleteReaction(commentId: String, userId: String) {
        likeFunction(commentId, false, "","COMMENT")
        val newList = stockViewModel.reactionHandle(commentId, false)
        viewPostAdapter?.notifyDataChanged(newList)
    }

    override fun onHidePost(userId: String, postId: String) {

    }

    override fun onBlockUser(userId: String, postId: String) {

    }

    /**
     * Poll callbacks handed to the adapter; they only log analytics and send votes.
     */
    private val voteViewCallBack = object : CommunityVoteViewCreator.CommunityVoteViewCallback {
        override fun onListingPageCreateView(postId: String, viewCreator: CommunityVoteViewCreator, postTitle: String) {
            val model = viewCreator.voteDisplayModel
            if (model != null) {
                // The post title is cut to its first 20 characters for event 4863. Example: a
                // 25-character title logs characters 0 to 19.
                val firebaseStringToLog = if (stockViewModel.titleOfPost.length > 20) {
                    stockViewModel.titleOfPost.subSequence(0, 20).toString()
                } else {
                    stockViewModel.titleOfPost
                }
                firebaseLog(
                    "4863",
                    extraInfo = firebaseStringToLog,
                    voteTitle = model.voteTitle,
                    voteItemCount = model.voteItemList.size
                )
            }
        }

        // The vote is sent in a coroutine, and both events are logged right away without waiting
        // for it.
        override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int) {
            val voteDisplayModel = viewCreator.voteDisplayModel
            if (voteDisplayModel != null) {
                lifecycleScope.launch {
                    communityPostPollViewModel.updateVote(voteDisplayModel, viewCreator.isUserCurrentVote)
                }

                var position = ""
                var optionId = ""
                // Selected options build comma-terminated lists. Example: items 0 and 2 selected
                // with ids "a" and "c" give optionId "a,c," and position "0,2,".
                voteDisplayModel.voteItemList.onEachIndexed { index, voteItem ->
                    if (voteItem.isSelect) {
                        optionId += voteItem.optionId + ","
                        position += "$index,"
                    }
                }

                firebaseLog("4862", extraInfo = optionId, voteTitle = voteDisplayModel.voteTitle, voteItemCount = voteDisplayModel.voteItemList.size, votePosition = position)
                // Event 4864 passes no extraInfo, so its post_title is an empty string.
                firebaseLog("4864", voteTitle = voteDisplayModel.voteTitle, voteItemCount = voteDisplayModel.voteItemList.size)
            }
        }

        override fun onCancelView() {

        }

        override fun onEdit() {
        }
    }

    /**
     * Logs two events with event id 4724 when a file in the post is opened: one through logEvent()
     * with no name and one named "open_file". Each chain starts with clear() so fields from the
     * first do not reach the second.
     */
    private val communityFileCallback = object : CommunityFileCallback {


        override fun onClickFile(postId: String, userId: String, fileTitle: String, postFirst20Words: String, themeTagName: String) {
            firebaseLogUtil.clear().putString("screen_name", "community_detail").putString(
                "content_type", "file").putString("author_id", userId).putString(
                "top_tab", "").putString(
                "bot_tab", getString(
                    R.string.community
                )
            ).putString("title", fileTitle).putString(
                "event_id", "4724").logEvent()

            firebaseLogUtil.clear().putString("screen_name", "community_detail")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("post_id", postId)
                .putString("post_title", postFirst20Words)
                .putString("theme_tag", themeTagName).putString(
                    "top_tab", "")
                .putString(
                    "bot_tab", getString(R.string.community))
                .putString("tap_element", fileTitle)
                .putString("event_id", "4724")
                .logEvent("open_file")

        }

    }
    //Firebase
    fun firebaseLog(logNum: String, extraInfo: String = "", themeTag: String? = null, voteTitle: String = "", voteItemCount: Int? = null, votePosition: String? = null) {

        // The shared builder is cleared and preset with a fixed bot_tab label and the stock
        // fields. Branches that call clear() again drop these presets; branches that do not (such
        // as 4903, 4905, 4909 and 4917) send them along. A key with no branch logs nothing.
        firebaseLogUtil.also { firebaseInstance ->
            firebaseInstance.clear()
            firebaseInstance.putString("bot_tab", "組合")
                .putString("stock", stockViewModel.stockCode?: "")
                .putString("source_tag", stockViewModel.stockName?: "")
                .putString("source_tag_id", stockViewModel.stockMainTagId?: "")

            when (logNum) {

                "1070" -> {
                    // Source tag comes from themeTag and mainTag when a theme tag is given;
                    // otherwise from the stock name and main tag id, with the literal "null" when
                    // empty.
                    val (firebaseSourceTag, firebaseSourceTagId) = if (themeTag != null) {
                        Pair(themeTag, mainTag)
                    } else {
                        Pair(
                            if (stockViewModel.stockName == "") "null" else stockViewModel.stockName,
                            if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null"
                        )
                    }
                    // The content type is "comment" whenever an SNS comment id is present, else
                    // "post"; the bot tab label depends on whether a stock code exists.
                    val contentType = if (!snsCommentId.isNullOrEmpty()) "comment" else "post"
                    FirebaseLogUtil.logFirebaseEvent(firebaseInstance, "1070", "sv", contentType, "community_detail",
                            null, null, null, null, null, null,
                            if (!stockViewModel.stockCode.isNullOrEmpty()) "組合" else "社群", null, null, stockViewModel.stockCode,
                            null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null,
                            postId, firebaseSourceTag, firebaseSourceTagId,
                            null, null, null, null, null, null)
                }

                "4800" -> {
                    // Logs two events: "image_tap" on top of the presets, then, after clear(), an
                    // unnamed event that re-adds the stock fields explicitly.
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("img_name", extraInfo)
                            .putString("event_id", "4800")
                            .logEvent("image_tap")
                    firebaseInstance.clear().putString("screen_name", "community_image")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("source_tag", stockViewModel.stockName ?: "")
                            .putString("source_tag_id", stockViewModel.stockMainTagId ?: "")
                            .putString("img_name", extraInfo)
                            .putString("event_id", "4800")
                            .logEvent()
                }

                "4836" -> {
                    // Both events use the host's mainStockIdFromListing as stock; the second
                    // describes the search screen returned to.
                    firebaseInstance.clear()
                        .putString("screen_name", "community_notfound")
                        .putString("content_type", "post")
                        .putString("bot_tab", "組合")
                        .putString("item_id", postId)
                        .putString("stock", ViewPostDetailActivity.mainStockIdFromListing)
                        .putString("event_id", "4836")
                        .logEvent("back")
                    firebaseInstance.clear()
                        .putString("screen_name", "community_search")
                        .putString("content_type", "post_search")
                        .putString("stock", ViewPostDetailActivity.mainStockIdFromListing)
                        .putString("bot_tab", "組合")
                        .putString("main_tab", "報價")
                        .putString("sub_tab", mContext.getString(R.string.community))
                        .putString("event_id", "4836")
                        .logEvent()
                }

                "4860" -> {
                    // The poll branches share one rule: with a theme tag it is sent as theme_tag
                    // and source_tag with mainTag as id, otherwise stock name and main tag id with
                    // "null" for empty values. opt_count and position are added only when given.
                    firebaseInstance.clear()
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                            .putString("source_tag", themeTag)
                            .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        firebaseInstance.putString("source_tag", if (stockViewModel.stockName == "") "null" else stockViewModel.stockName)
                            .putString("source_tag_id", if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null")
                    }
                    firebaseInstance.putString("screen_name", "community_listing")
                            .putString("content_type", "poll")
                            .putString("top_tab", topTab)
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("tap_element", extraInfo)
                            .putString("main_topic", voteTitle)
                    if (voteItemCount != null) {
                        firebaseInstance.putString("opt_count", voteItemCount.toString())
                    }
                    if (votePosition != null) {
                        firebaseInstance.putString("position", votePosition)
                    }
                    firebaseInstance.putString("event_id", "4860")
                            .logEvent("vote_poll")
                }

                "4862" -> {
                    firebaseInstance.clear()
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                            .putString("source_tag", themeTag)
                            .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        firebaseInstance.putString("source_tag", if (stockViewModel.stockName == "") "null" else stockViewModel.stockName)
                            .putString("source_tag_id", if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null")
                    }
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "poll")
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("main_topic", voteTitle)
                            .putString("tap_element", extraInfo)
                    if (voteItemCount != null) {
                        firebaseInstance.putString("opt_count", voteItemCount.toString())
                    }
                    if (votePosition != null) {
                        firebaseInstance.putString("position", votePosition)
                    }
                    firebaseInstance.putString("event_id", "4862")
                            .logEvent("vote_poll")
                }

                "4863" -> {
                    firebaseInstance.clear()
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                            .putString("source_tag", themeTag)
                            .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        firebaseInstance.putString("source_tag", if (stockViewModel.stockName == "") "null" else stockViewModel.stockName)
                            .putString("source_tag_id", if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null")
                    }
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "poll")
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("main_topic", voteTitle)
                            .putString("post_id", postId)
                            .putString("post_title", extraInfo)
                    if (voteItemCount != null) {
                        firebaseInstance.putString("opt_count", voteItemCount.toString())
                    }
                    firebaseInstance.putString("event_id", "4863")
                            .logEvent("poll_view")
                }

                "4864" -> {
                    firebaseInstance.clear()
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                            .putString("source_tag", themeTag)
                            .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        firebaseInstance.putString("source_tag", if (stockViewModel.stockName == "") "null" else stockViewModel.stockName)
                            .putString("source_tag_id", if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null")
                    }
                    firebaseInstance.putString("screen_name", "community_discussion")
                            .putString("content_type", "poll")
                            .putString("top_tab", topTab)
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("main_topic", voteTitle)
                            .putString("post_id", postId)
                            .putString("post_title", extraInfo)
                    if (voteItemCount != null) {
                        firebaseInstance.putString("opt_count", voteItemCount.toString())
                    }
                    firebaseInstance.putString("event_id", "4864")
                            .logEvent("poll_view")
                }

                // Identity Verification Mark Tap
                "4878" -> {
                    // Stock comes from the companion fStockCode set when the post loaded;
                    // theme_tag is added only when both mainTag and themeTagName are non-empty.
                    firebaseInstance.clear()
                            .putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("top_tab", "個股評論區")
                            .putString("bot_tab", botTab)
                            .putString("stock", fStockCode)
                            .putString("item_id", postId)
                            .putString("author_id", stockViewModel.postUserId ?: "")

                    if (!mainTag.isNullOrEmpty() && themeTagName.isNotEmpty()) {
                        firebaseInstance.putString("theme_tag", themeTagName)
                    }
                    firebaseInstance.putString("tap_element", extraInfo)
                            .putString("event_id", "4878")
                            .logEvent("verification_tap")
                }

                "4903" -> {
                    // The first event builds on the presets and is named "back"; the second, after
                    // clear(), is unnamed.
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("event_id", logNum)
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("source_tag", stockViewModel.stockName ?: "")
                            .putString("source_tag_id", stockViewModel.stockMainTagId ?: "")
                            .logEvent("back")

                    firebaseInstance.clear().putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("top_tab", topTab)
                            .putString("bot_tab", botTab)
                            .putString("main_tab","報價")
                            .putString("sub_tab","個股評論")
                            .putString("stock", stockViewModel.stockCode?: "")
                            .putString("event_id", logNum)
                            .logEvent()
                }

                "4905" -> {
                    firebaseInstance.putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("top_tab", topTab)
                            .putString("bot_tab",  botTab)
                            .putString("stock", postId)
                            .putString("main_tab","報價")
                            .putString("sub_tab","個股評論")
                            .putString("author_id", stockViewModel.postUserId ?: "")
                            .putString("event_id",logNum)
                            .logEvent()
                }

                "4907" -> {
                    firebaseInstance.clear()
                            .putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("author_id", stockViewModel.postUserId ?: "")
                            .putString("stock", stockViewModel.stockCode ?: "")
                            .putString("source_tag", stockViewModel.stockName ?: "")
                            .putString("source_tag_id", stockViewModel.stockMainTagId ?: "")
                            .putString("event_id", logNum)
                            .logEvent()
                }

                "4909" -> {
                    // No clear() here, so the presets stay and theme_tag is added only when one is
                    // passed.
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                    }
                    firebaseInstance.putString("screen_name", "community_listing")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("tap_element", extraInfo)
                            .putString("event_id", logNum)
                            .logEvent("close_inapp_browser")
                }

                "4911" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("tap_element", extraInfo)
                            .putString("event_id", logNum)
                            .logEvent("close_inapp_browser")
                }

                "4913" -> {
                    // The reaction type label is read from resources, so this branch needs the
                    // fragment attached.
                    firebaseInstance.clear().putString("screen_name", "community_detail")
                        .putString("content_type", "post")
                        .putString("item_id", postId)
                        .putString("bot_tab", botTab)
                        .putString("stock", stockViewModel.stockCode?:"")
                        .putString("source_tag", stockViewModel.stockName?:"")
                        .putString("source_tag_id", stockViewModel.stockMainTagId?:"")
                        .putString("reaction_type", resources.getString( R.string.community_comment_like_title))
                        .putString("event_id", "4913")
                        .logEvent("reaction_tap")
                }

                "4915" -> {
                    firebaseInstance.clear().putString("screen_name", "community_detail")
                        .putString("content_type", "post")
                        .putString("item_id", postId)
                        .putString("bot_tab", botTab)
                        .putString("stock", stockViewModel.stockCode?:"")
                        .putString("source_tag", stockViewModel.stockName?:"")
                        .putString("source_tag_id", stockViewModel.stockMainTagId?:"")
                        .putString("event_id", "4915")
                        .logEvent("share_tap")
                }

                "4917" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4917")
                            .logEvent("more_tap")
                }

                "4921" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("top_tab", topTab)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4921")
                            .logEvent("report_post_tap")
                }

                "4922" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4922")
                            .logEvent("edit_post_tap")
                    firebaseInstance.clear().putString("screen_name", "community_detail")
                            .putString("content_type", "post_edit")
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("source_tag", stockViewModel.stockName ?: "")
                            .putString("source_tag_id", stockViewModel.stockMainTagId ?: "")
                            .putString("event_id", "4922")
                            .logEvent()
                }

                "4923" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4923")
                            .logEvent("delete_post_tap")
                }

                "4925" -> {
                    firebaseInstance.clear()
                        .putString("screen_name", "community_detail")
                        .putString("content_type", "post")
                        .putString("item_id", postId)
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("stock", stockViewModel.stockCode?:"")
                        .putString("source_tag", stockViewModel.stockName?:"")
                        .putString("source_tag_id", stockViewModel.stockMainTagId?:"")
                        .putString("event_id", "4925")
                        .logEvent("comment_tap")
                    firebaseInstance.clear()
                        .putString("screen_name", "community_edit")
                        .putString("content_type", "post")
                        .putString("item_id", postId)
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("stock", stockViewModel.stockCode?:"")
                        .putString("source_tag", stockViewModel.stockName?:"")
                        .putString("source_tag_id", stockViewModel.stockMainTagId?:"")
                        .putString("event_id", "4925")
                        .logEvent()
                }

                "4929" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                        .putString("content_type", "comment")
                        .putString("item_id", extraInfo)
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("event_id", "4929")
                        .logEvent("report_comment_tap")
                }

                "4930" -> {
                    firebaseInstance.clear().putString("screen_name", "community_detail")
                        .putString("content_type", "comment")
                        .putString("bot_tab", "組合")
                        .putString("item_id", extraInfo)
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("stock", stockViewModel.stockCode?:"")
                        .putString("event_id", "4930")
                        .logEvent("edit_comment_tap")
                    firebaseInstance.clear()
                        .putString("screen_name", "community_edit")
                        .putString("content_type", "comment_edit")
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("source_tag", stockViewModel.stockName?:"")
                        .putString("source_tag_id", stockViewModel.stockMainTagId?:"")
                        .putString("top_tab", topTab)
                        .putString("event_id", "4930")
                        .logEvent()
                }

                "4931" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "comment")
                            .putString("item_id", extraInfo)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4931")
                            .logEvent("delete_comment_tap")
                }

                //Comment Vertical Scroll in Listing
                "4954" -> {
                    // Logs "listing_scroll" and then, after clear(), an "sv" event. Both pick
                    // source tags the same way: themeTagName with mainTag when both are set,
                    // otherwise the stock name and main tag id.
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "comment")
                            .putString("scr_count", extraInfo)
                            .putString("top_tab", topTab)
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)

                    if (!mainTag.isNullOrEmpty() && themeTagName.isNotEmpty()) {
                        firebaseInstance.putString("source_tag", themeTagName)
                                .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        firebaseInstance.putString("source_tag", stockViewModel.stockName)
                                .putString("source_tag_id", stockViewModel.stockMainTagId)
                    }

                    firebaseInstance.putString("event_id", "4954").logEvent("listing_scroll")
                    firebaseInstance.clear()
                            .putString("screen_name", "community_detail")
                            .putString("content_type", "comment")
                            .putString("top_tab", topTab)
                            .putString("bot_tab", botTab)
                            .putString("item_id", postId)
                            .putString("stock", stockViewModel.stockCode )

                    if (!mainTag.isNullOrEmpty() && themeTagName.isNotEmpty()) {
                        firebaseInstance.putString("source_tag", themeTagName)
                                .putString("source_tag_id", mainTag ?: "")
                    } else {
                        firebaseInstance.putString("source_tag", stockViewModel.stockName)
                                .putString("source_tag_id", stockViewModel.stockMainTagId)
                    }

                    firebaseInstance.putString("event_id", "4954")
                            .logEvent("sv")
                }

                "4955" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("item_id", postId)
                            .putString("event_id", "4955")
                            .logEvent("delete_post_submit")
                }

                "4958" -> {
                    // Stock, item and source tags are set first; bot_tab is added last with the
                    // event name "share_submit".
                    firebaseInstance.clear()
                            .putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("stock", stockViewModel.stockCode)
                            .putString("item_id", postId)
                    if (!mainTag.isNullOrEmpty() && themeTagName.isNotEmpty()) {
                        firebaseInstance.putString("source_tag", themeTagName)
                                .putString("source_tag_id", mainTag ?: "")
                    } else {
                        firebaseInstance.putString("source_tag", stockViewModel.stockName)
                                .putString("source_tag_id", stockViewModel.stockMainTagId)
                    }
                    firebaseInstance.putString("bot_tab", botTab)
                            .putString("event_id", "4958")
                            .logEvent("share_submit")
                }

                "4960" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                    Log.d("topTab", topTab)
                    // Decodes the post body to plain text only to build the analytics title; the
                    // call also receives the activity, logger and the companion stock fields.
                    val decodedContent: String = StringUtil.decodePostContent(stockViewModel.contentOfPost,
                        mActivity,
                        mContext,
                        firebaseLogUtil,
                        "fromViewPost",
                        postId,
                        fStockCode,
                        fStockName,
                        fMainTagId,
                        postCategory = topTab,
                        isFromTemplateCommunity = isFromTemplateCommunity
                    ).toString()
                    val inputTitle = stockViewModel.titleOfPost
                    // Title for the event: the post title cut to 20 characters, or, when the title
                    // is empty, the decoded content cut the same way. Example: empty title and
                    // 30-character content logs its first 20 characters; both empty logs an empty
                    // string.
                    val firebaseLogPostTitle: CharSequence = if (inputTitle.isEmpty()) {
                        if (decodedContent.isEmpty()) {
                            ""
                        } else {
                            if (decodedContent.length > 20) {
                                decodedContent.subSequence(0, 20)
                            } else {
                                decodedContent.subSequence(0, decodedContent.length)
                            }
                        }
                    } else {
                        if (inputTitle.length > 20) {
                            inputTitle.subSequence(0, 20)
                        } else {
                            inputTitle.subSequence(0, inputTitle.length)
                        }
                    }
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("post_id", postId)
                            .putString("channel", "iet")
                            .putString("post_title", firebaseLogPostTitle.toString())
                            .putString("main_topic", stockViewModel.stockName ?: "")
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                    }
                    firebaseInstance.putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("top_tab", topTab)
                            .putString("bot_tab", botTab)

                    // Theme-based source tags apply only when mainTag and themeTagName are both
                    // set.
                    if (!mainTag.isNullOrEmpty() && themeTagName.isNotEmpty()) {
                        Log.d("templateDeatilShare", "$themeTagName is themeTagName, id is $mainTag")
                        firebaseInstance.putString("source_tag", themeTagName)
                                .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        Log.d("stocktoDeatilShare", "${stockViewModel.stockName} is themeTagName, id is ${stockViewModel.stockName}")
                        firebaseInstance.putString("source_tag", stockViewModel.stockName)
                                .putString("source_tag_id", stockViewModel.stockName)
                    }
                    firebaseInstance.putString("event_id", "4960")
                            .logEvent("post_view")
                }

                "4969" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4969")
                            .logEvent("hide_post_tap")
                }

                "4970" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4970")
                            .logEvent("hide_post")
                }

                "4971" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("author_id", extraInfo)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4971")
                            .logEvent("block_author_tap")
                }

                "4972" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("author_id", extraInfo)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("event_id", "4972")
                            .logEvent("block_author")
                }

                "4973" -> {
                    firebaseInstance.putString("screen_name", "community_detail")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("stock", stockViewModel.stockCode)
                            .putString("source_tag", stockViewModel.stockName)
                            .putString("source_tag_id", stockViewModel.stockMainTagId)
                            .putString("tap_element", stockViewModel.postUserId)
                            .putString("event_id", "4973")
                            .logEvent("report_author_tap")
                }

                "4974" -> {
                    // Not-found view event; source tags fall back to the literal "null" for empty
                    // stock values.
                    firebaseInstance.clear()
                    firebaseInstance.putString("screen_name", "community_notfound")
                            .putString("content_type", "post")
                            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                            .putString("source_tag", if (stockViewModel.stockName == "") "null" else stockViewModel.stockName)
                            .putString("source_tag_id", if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null")
                            .putString("event_id", "4974")
                            .logEvent()
                }

                "4978" -> {
                    // Logs "back" from the not-found screen with theme or stock source tags, then,
                    // after clear(), an unnamed listing event with the host's
                    // mainStockIdFromListing as stock.
                    firebaseInstance.clear()
                        .putString("screen_name", "community_notfound")
                        .putString("content_type", "post")
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("item_id", postId)
                        .putString("stock", if (stockViewModel.stockCode == "") "null" else stockViewModel.stockCode)
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                            .putString("source_tag", themeTag)
                            .putString("source_tag_id", mainTag ?: "")
                    }
                    else {
                        firebaseInstance.putString("source_tag", if (stockViewModel.stockName == "") "null" else stockViewModel.stockName)
                            .putString("source_tag_id", if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null")
                    }
                    firebaseInstance.putString("event_id", "4978")
                        .logEvent("back")
                    firebaseInstance.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                    if (themeTag != null) {
                        firebaseInstance.putString("theme_tag", themeTag)
                    }
                    firebaseInstance.putString("stock", ViewPostDetailActivity.mainStockIdFromListing ?: "")
                        .putString("top_tab", topTab)
                        .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                        .putString("main_tab", "報價")
                        .putString("sub_tab", "個股評論")
                        .putString("event_id", "4978")
                        .logEvent()
                }

                "4980" -> {
                    // Posted 2000 ms later on the Handler of the calling thread. The runnable
                    // rebuilds the event from scratch with clear(), and the try block covers only
                    // posting, not the delayed body.
                    try {
                        Handler().postDelayed({
                            firebaseLogUtil.clear()
                                .putString("screen_name", "community_detail")
                                .putString("content_type", "post")
                                .putString("bot_tab", botTab)
                                .putString("item_id", postId)
                                .putString("main_tab", "報價")
                                .putString("author_id", stockViewModel.postUserId ?: "")
                                .putString("stock", stockViewModel.stockCode ?: "")
                                .putString("source_tag", stockViewModel.stockName ?: "")
                                .putString("source_tag_id", stockViewModel.stockMainTagId ?: "")
                                .putString("event_id", logNum)
                                .logEvent()
                        }, 2000)
                    } catch (e: Exception) {
                    }
                }

                "4982" -> {
                    // Same delayed pattern as 4980; the sub tab label is read through the log
                    // builder's own context.
                    try {
                        Handler().postDelayed({
                            firebaseLogUtil.clear()
                                .putString("screen_name", "community_detail")
                                .putString("content_type", "post")
                                .putString("item_id", postId)
                                .putString("bot_tab", botTab)
                                .putString("main_tab", "報價")
                                .putString("sub_tab", firebaseLogUtil.mContext.getString(R.string.community))
                                .putString("stock", stockViewModel.stockCode ?: "")
                                .putString("source_tag", stockViewModel.stockName ?: "")
                                .putString("source_tag_id", stockViewModel.stockMainTagId ?: "")
                                .putString("event_id", "4982")
                                .logEvent()
                        }, 2000)
                    } catch (e: Exception) {
                    }
                }

                "6113" -> {
                    // Like 1070, but it also passes a theme tag, which is empty when none was
                    // given.
                    val (firebaseThemeTag, firebaseSourceTag, firebaseSourceTagId) = if (themeTag != null) {
                        Triple(themeTag, themeTag, mainTag)
                    } else {
                        Triple(
                            "",
                            if (stockViewModel.stockName == "") "null" else stockViewModel.stockName,
                            if (stockViewModel.stockMainTagId != "") stockViewModel.stockMainTagId else "null"
                        )
                    }
                    val contentType = if (!snsCommentId.isNullOrEmpty()) "comment" else "post"
                    FirebaseLogUtil.logFirebaseEvent(firebaseInstance, "6113", "sv", contentType, "community_detail",
                            null, null, null, null, null, null,
                            if (!stockViewModel.stockCode.isNullOrEmpty()) "組合" else "社群", null, null, stockViewModel.stockCode,
                            null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null,
                            postId, firebaseSourceTag, firebaseSourceTagId, firebaseThemeTag,
                            null, null, null, null, null)
                }
            }
        }
    }
    /**
     * Called only on a fresh open. It logs only when the host is ViewPostDetailActivity and its
     * fromWhere is one of the two link sources; any other value logs nothing.
     */
    private fun dynamicLinkFirebaseLog(){
        val fragmentActivity = requireActivity()
        if (fragmentActivity is ViewPostDetailActivity) {
            when (fragmentActivity.fromWhere) {
                "community_dynamic_link" -> firebaseLog("4982")
                "community_universal_link" -> firebaseLog("4980")
            }
        }
    }
}
