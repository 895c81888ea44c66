/*
 * Shows one community member's profile: a collapsing header with name, avatar, verification badge
 * and action buttons, above a paged, pull-to-refresh list of that member's posts. The arguments
 * read in onCreate fix userId and fromWhere. onViewCreated then checks the blocked-user list
 * (skipped for the viewer's own profile), requests user info and the first page, and registers
 * LiveData observers that fill the header and the list. postListing is the in-memory list handed
 * to the adapter: delete results, load-more pages and the shared create/edit result all change it
 * in place, while the refresh, edited, deleted and created flags decide whether a first-page
 * emission may replace what is shown. onResume makes the status bar transparent, and onDestroyView
 * restores it according to fromWhere.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.dorvarix.android.text.iet.model.community.displaymodel.ViewImageDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.CommonPostListingFeatureFragment
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.widget.dialog.GeneralConfirmDialogFragment
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentCommunityUserProfileBinding
import com.dorvarix.news.databinding.LeaveMessageBottomSheetBinding
import com.dorvarix.news.databinding.LeaveMessageCommunityBottomSheetItemBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Profile page fragment that also acts as the post-menu callback (HandlePostFunctionCallBack). The
 * edit, delete and report choices made in the CommunityPostMenuUtil dialogs it opens come back to
 * onEdit, onDelete, onReport and onReportUser below.
 */
@AndroidEntryPoint
class CommunityUserProfileFragment : Hilt_CommunityUserProfileFragment(),
    CommunityPostMenuUtil.HandlePostFunctionCallBack {
    /**
     * Set by pull-to-refresh. It makes the next first-page emission apply to the list and show the
     * success toast, and that observer then clears it.
     */
    private var refresh = false
    /**
     * Set after a successful delete. Together with edited and created, it makes the next
     * first-page emission skip the list update so the local change stays on screen; that observer
     * clears all three.
     */
    private var deleted = false
    /**
     * Set when the shared result reports an edited post.
     */
    private var edited = false
    /**
     * Set when the shared result reports a newly created post.
     */
    private var created = false
    internal val TAG = "debugCommUserProfile"
    /**
     * Page counter for the member's post listing. Pull-to-refresh resets it to 0, and the
     * load-more observer steps it back by one when a page comes back empty.
     */
    internal var pageNo = 0
    /**
     * Index in postListing of the post being deleted, or -1 for none. It is set from the
     * more-action menu or from onResume, and read by the deletePostInfo observer, which removes a
     * row only when 0 <= removePosition < postListing.size.
     */
    private var removePosition = -1
    /**
     * The list behind the adapter. Most submitList calls pass this same instance after it has been
     * changed in place, each followed by notifyDataSetChanged; updateRecyclerView instead submits
     * a fresh copy of the first page.
     */
    private var postListing = mutableListOf<CommunityPostDetail>()
    /**
     * Gate for the scroll-triggered load-more. An empty page turns it off, and only
     * pull-to-refresh turns it back on.
     */
    private var canLoadMore = true
    /**
     * Inflated in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCommunityUserProfileBinding
    /**
     * Fragment-scoped. Supplies the tag name given to the adapter and to the edit page, and the
     * blocked-user list flow.
     */
    internal val communityPostListingViewModel: ThemeListingViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; its
     * createUpdatePostResult carries created or edited posts back into this list.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    /**
     * Source of the first page, load-more pages, user info and delete results, all observed in
     * initObserver.
     */
    internal val commonPostListingViewModel: CommonPostListingViewModel by viewModels()
    internal val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()
    /**
     * Only its stockCode is read here, as the stock field of analytics events.
     */
    internal val stockViewModel: StockViewModel by viewModels()
    /**
     * Supplies the community menu and default tag flows collected in initFetch, and the thumbnail
     * lookup used by the create-post sheet.
     */
    internal val templateCommunityViewModel: TemplateCommunityViewModel by viewModels()
    /**
     * Built in onCreateView, but attached to the RecyclerView by initAdapter only when a first
     * page arrives.
     */
    private var adapter: PostRecycleAdapter? = null
    /**
     * Profile of the member being shown. It is set only when the userInfo observer gets a
     * non-empty id and name; until then, analytics fields built from it fall back to empty
     * strings.
     */
    internal var userInfo: CommunityUserInfo? = null
    /**
     * Id of the profile being shown. It comes from the arguments, or is the logged-in user's id
     * when that argument is absent, and is compared with loginUtil.userId() to decide whether
     * owner-only controls appear.
     */
    internal var userId = ""
    /**
     * Origin key, expected to be one of the companion constants. It picks the back behaviour, the
     * edit and create-post routes, and the status bar colours restored in onDestroyView.
     */
    private var fromWhere = ""
    /**
     * From the arguments; passed to the adapter and sent as top_tab when reporting an author.
     */
    private var categoryName = ""
    /**
     * Read by initFetch to show the blocked layout instead of fetching posts, and by
     * initProfileHeader to skip loading the avatar.
     */
    internal var isBlockedUser = false
    /**
     * From the arguments; passed to the adapter and chooses between two fixed bot_tab labels when
     * reporting an author.
     */
    private var isFromTemplateCommunityFragment = false
    /**
     * Community categories offered in the create-post sheet; the first entry is skipped when rows
     * are built. It starts empty, in which case the sheet has no rows.
     */
    internal var selectList: List<CommunitySelectorDisplayModel> = listOf()
    /**
     * Default tags, matched by category name to find each sheet row's thumbnail.
     */
    internal var defaultTagList: List<ThemeTagDisplayModel> = listOf()

    /**
     * Injected by Hilt. Read for the skin setting, for the check-version flag passed to post menus
     * and for building image URLs, and also handed to the adapter.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Handles taps inside each post row. The analytics events here take source_tag and
     * source_tag_id from userInfo, the profile owner, rather than from the row's arguments.
     */
    private val postItemCallback = object : PostItemOnClickCallBack {
        override fun setEmoji(isLike: Boolean, postId: String) {
            Log.d(TAG, "user profile page like post (isLike=$isLike)")
            // The reaction itself goes through setCommonEmoji with the list view model. Only a
            // like, not an unlike, is then logged as reaction_tap with event_id 4716.
            setCommonEmoji(commonPostListingViewModel, isLike, postId)

            if (isLike) {
                firebaseLog.clear()
                    .putString("screen_name", "community_profile")
                    .putString("content_type", "post")
                    .putString("item_id", postId)
                    .putString("bot_tab", getString(R.string.community))
                    .putString("stock", stockViewModel.stockCode)
                    .putString("source_tag", userInfo?.name ?: "")    // source_tag = author_name
                    .putString("source_tag_id", userInfo?.id ?: "")   // source_tag_id = author_id
                    .putString("author_id", userInfo?.id ?: "")
                    .putString("theme_tag", "")
                    .putString("tap_element", "like")
                    .putString("event_id", "4716")
                    .logEvent("reaction_tap")
            }
        }

        override fun setComment(postId: String, userId: String, sourceTagId: String, themeTagName: String) {
            Log.d(TAG, "user profile setComment")
            // Guests are sent to login and logged-in temporary users only get a toast. Full
            // members open the post detail with the comment flag set to true.
            if (loginUtil.isLogin()) {
                when {
                    loginUtil.isTempUser() -> Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                    else -> {
                        commentButtonToPostDetail(postId, sourceTagId, true, "FROM_THEME_PAGE")

                        // Both events share event_id 4718: this one is for the profile screen with
                        // the tapped theme tag, and the next one is for the edit screen with
                        // content_type comment.
                        firebaseLog.clear()
                            .putString("screen_name", "community_profile")
                            .putString("content_type", "post")
                            .putString("item_id", postId)
                            .putString("bot_tab", getString(R.string.community))
                            .putString("stock", stockViewModel.stockCode)
                            .putString("source_tag", userInfo?.name ?: "")        // source_tag = author_name
                            .putString("source_tag_id", userInfo?.id ?: "")   // source_tag_id = author_id
                            .putString("author_id", userInfo?.id ?: "")
                            .putString("theme_tag", themeTagName)
                            .putString("tap_element", postId)
                            .putString("event_id", "4718")
                            .logEvent("comment_tap")

                        firebaseLog.clear()
                            // For community edit page
                            .putString("screen_name", "community_edit")
                            .putString("content_type", "comment")
                            .putString("item_id", postId)
                            .putString("bot_tab", getString(R.string.community))
                            .putString("stock", stockViewModel.stockCode)
                            .putString("event_id", "4718")
                            .logEvent()
                    }
                }
            }else{
                // Uses LoginUtil's static goToLogin with the fragment's context, not this
                // fragment's own goToLogin that goToLoginPage uses.
                LoginUtil.goToLogin(requireContext(), true)
            }
        }

        override fun getShareMsg(themeTagName: String, postId: String) {
            Log.d(TAG, "user profile getShareMsg")
            // The share runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // before it finishes.
            lifecycleScope.launch {
                shareAndLogPost(postId, themeTagName)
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
            Log.d(TAG, "user profile click post more action")
            // Logged on every tap, before either menu is chosen.
            firebaseLog.clear()
                .putString("screen_name", "community_profile")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("top_tab", "")
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", stockViewModel.stockCode)
                .putString("source_tag", userInfo?.name ?: "")
                .putString("source_tag_id", userInfo?.id ?: "")
                .putString("author_id", userInfo?.id ?: "")
                .putString("theme_tag", themeTagName)
                .putString("event_id", "4721")
                .logEvent("more_tap")

            // The post's author id decides the menu: the viewer's own post gets edit and delete,
            // anyone else's gets report.
            if (userId == loginUtil.userId()) {
                // Remembered so the delete result can remove the right row.
                removePosition = position
                // isHidePost comes from the check-version field hideCmtySensitiveFunction,
                // converted by IntegerUtil with true as its second argument.
                CommunityPostMenuUtil(
                    requireContext(),
                    this@CommunityUserProfileFragment,
                    isHidePost = IntegerUtil.convertIntToBoolean(
                        preferencesUtils.getCheckVersion().hideCmtySensitiveFunction,
                        true
                    )
                ).apply {
                    // "EDIT_DEL" along with title, content, media, position and mainTag lets the
                    // menu pass these back to onEdit, which opens the edit page with them.
                    setButton(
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
                }.showDialog()
            } else {
                CommunityPostMenuUtil(
                    requireContext(),
                    this@CommunityUserProfileFragment,
                    isHidePost = IntegerUtil.convertIntToBoolean(
                        preferencesUtils.getCheckVersion().hideCmtySensitiveFunction,
                        true
                    )
                ).apply {
                    // The post author's id goes in the third slot, so onReport and onReportUser
                    // receive whom to report.
                    setButton(
                        "REPORT",
                        false,
                        userId,
                        postId,
                        mainTag = mainTag,
                        themeTagName = themeTagName
                    )
                }.showDialog()
            }

        }

        // Opens the post detail without the comment flag. It then logs two events under event_id
        // 4715, one for the profile screen and one for the detail screen; author_id in both is the
        // post's userId argument.
        override fun intentToPost(postId: String, userId: String, sourceTagId: String) {
            Log.d(TAG, "user profile to post detail")
            commentButtonToPostDetail(postId, sourceTagId, false, "FROM_THEME_PAGE", "", false, "")

            firebaseLog.clear()
                .putString("screen_name", "community_profile")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", stockViewModel.stockCode)
                .putString("source_tag", userInfo?.name ?: "")    // source_tag = author_name
                .putString("source_tag_id", userInfo?.id ?: "")   // source_tag_id = author_id
                .putString("author_id", userId)
                .putString("theme_tag", "")
                .putString("event_id", "4715")
                .logEvent("post_detail_tap")

            firebaseLog.clear()
                .putString("screen_name", "community_detail")
                .putString("content_type", "post")
                .putString("bot_tab", getString(R.string.community))
                .putString("item_id", postId)
                .putString("author_id", userId)    // author_id = user_id of post detail
                .putString("source_tag", userInfo?.name ?: "")    // source_tag = author_name
                .putString("source_tag_id", userInfo?.id ?: "")   // source_tag_id = author_id
                .putString("theme_tag", "")
                .putString("stock", stockViewModel.stockCode)
                .putString("event_id", "4715")
                .logEvent()
            }



        override fun intentToViewImage(
            currentPosition: Int,
            imageList: ArrayList<String>,
            item: CommunityPostDetail,
            imageListName: ArrayList<String>,
            postId: String
        ) {
            // Carries the full image list, the names and the tapped index, so the viewer opens on
            // the image that was tapped.
            val imageDisplayModel = ViewImageDisplayModel(
                imageList = imageList,
                imageNameList = imageListName,
                currentPosition = currentPosition,
                postIdAndCommentId = postId,
            )
            // createBundle receives true and an empty string for its other two parameters; the
            // bundle is then passed to navToPage for viewImageDest.
            val bundle = ViewImageFragment.createBundle(imageDisplayModel, true, "")
            navToPage(R.id.viewImageDest, bundle)
        }


        override fun verificationBadgeAction(desc: String, postId: String, userId: String) {
            // The sheet is only constructed here; setVerificationBadgeDesc receives it together
            // with the activity and the badge text.
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setVerificationBadgeDesc(activity, bottomSheetDialog, desc)
        }

        override fun goToLoginPage() {
            // Goes through this fragment's goToLogin, so returning with request code 0 lets
            // onActivityResult reload the page after a login.
            goToLogin()
        }

        override fun goToUserProfilePage(userId: String, userInfo: CommunityUserInfo, postId: String) {
        }

    }

    /**
     * Only onVoteClick acts. It ignores clicks whose view creator has no vote model yet, and
     * otherwise runs updateVoteFromProfile in lifecycleScope with this fragment and the creator.
     */
    private val communityVoteViewCallback = object : CommunityVoteViewCreator.CommunityVoteViewCallback {
        override fun onVoteClick(viewCreator: CommunityVoteViewCreator, parentListPosition: Int) {
            val voteDisplayModel = viewCreator.voteDisplayModel
            if (voteDisplayModel != null) {
                lifecycleScope.launch {
                    updateVoteFromProfile(this@CommunityUserProfileFragment, voteDisplayModel, viewCreator)
                }
            }
        }

        override fun onCancelView() {
        }

        override fun onEdit() {
        }

        override fun onListingPageCreateView(postId: String, viewCreator: CommunityVoteViewCreator, postTitle: String) {
        }
    }




    /**
     * Opening a file logs two events with event_id 4725: a file event for the detail screen, and
     * an open_file event for the profile screen that uses the file title as tap_element.
     */
    private val communityFileCallback = object : CommunityFileCallback {
        override fun onClickFile(
            postId: String,
            userId: String,
            fileTitle: String,
            postFirst20Words: String,
            themeTagName: String
        ) {
            firebaseLog.clear()
                .putString("screen_name", "community_detail")
                .putString("content_type", "file")
                .putString("author_id", userId)
                .putString("top_tab", "")
                .putString("bot_tab", getString(R.string.community))
                .putString("title", fileTitle)
                .putString("event_id", "4725")
                .logEvent()

            firebaseLog.clear()
                .putString("screen_name", "community_profile")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("post_id", postId)
                .putString("post_title", postFirst20Words)
                .putString("source_tag", userInfo?.name ?: "")
                .putString("source_tag_id", userInfo?.id ?: "")
                .putString("author_id", userInfo?.id ?: "")
                .putString("theme_tag", themeTagName)
                .putString("top_tab", "")
                .putString("bot_tab", getString(R.string.community))
                .putString("tap_element", fileTitle)
                .putString("event_id", "4725")
                .logEvent("open_file")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so userId, fromWhere, categoryName and the
        // template flag are already set when onCreateView passes them to the adapter.
        initArgument()
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView")
        // A new adapter is built on every view creation. The tag name is read from the view model
        // at this moment and is empty if it has no value yet.
        adapter = PostRecycleAdapter(
            requireContext(),
            requireActivity(),
            loginUtil,
            firebaseLog,
            communityPostListingViewModel.tagName.value ?: "",
            "",
            fromDes = "fromUserProfile",
            isFromTemplateCommunity = isFromTemplateCommunityFragment,
            categoryName = categoryName
        )
        // The three callbacks and the preferences are set here, before initAdapter attaches the
        // adapter to the list.
        adapter?.setPostItemOnClickCallBack(postItemCallback)
        adapter?.setCommunityVoteViewCallback(communityVoteViewCallback)
        adapter?.setCommunityFileCallback(communityFileCallback)
        adapter?.setPreference(preferencesUtils)
        // Inflated with the fragment's own layoutInflater rather than the inflater argument; the
        // root becomes the fragment's view.
        binding = FragmentCommunityUserProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        // Fetching starts before initObserver registers the observers. LiveData keeps its latest
        // value and delivers it once an observer starts observing, so early results are still
        // received.
        initCheckBlockedUserList()
        initListener()
        initSwipe()
        initObserver()
        // Inside ViewPostDetailActivity, that activity's own header is hidden while this profile
        // is shown.
        if (activity is ViewPostDetailActivity) {
            (activity as ViewPostDetailActivity).isHideHeader(true)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun lazyLoad() { //do nothing
    }

    override fun onResume() {
        Log.d(TAG, "onResume and $fromWhere")
        super.onResume()
        // Observers are registered once in onViewCreated, so the deletePostInfo observer is
        // already in place for the delete request just below.

        if (ViewPostDetailActivity.deletedPostId.isNotEmpty()) {
            ViewPostDetailActivity.deletedPostId.let { postId ->
                removePosition = -1
                // The loop has no break, so if the id appears more than once the last matching
                // index wins. With no match, removePosition stays -1 and the observer removes no
                // row.
                for (i in 0 until postListing.size) {
                    if (postListing[i].postId == postId) {
                        removePosition = i
                    }
                }
                // The row is removed only when the deletePostInfo observer sees a successful
                // status.
                commonPostListingViewModel.deletePost(postId)
            }
            ViewPostDetailActivity.deletedPostId = ""
        }
        // From STOCK_COMMUNITY inside MainActivity, the header and bottom navigation are hidden on
        // every resume; the back buttons show them again before popping.
        if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
            Log.d(TAG, "calling this in user profile on resume to remove header")
            HeaderUtil.hideHeaderBottomNavigationLayout(activity as MainActivity)
        }

        // Together with the transparent colour below, this lets the collapsing header extend
        // behind the status bar; onDestroyView undoes it.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE  // draw the layout behind the status bar
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each origin gets header_background except MY_DETAIL, which gets new_light_indigo. Four
        // origins add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; the rest, including the default branch,
        // clear the light-status-bar flag.
        when (fromWhere) {
            // make it back to the original one
            THEME_LISTING_COMMUNITY -> {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
            }

            MY_DETAIL -> {
                resetStatusBarTextColor()
                requireActivity().window.statusBarColor = resources.getColor(R.color.new_light_indigo)
            }

            SPECIFIC_STOCK_COMMUNITY -> {
                resetStatusBarTextColor()
                requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
            }

            VIEW_POST_DETAIL_ACTIVITY -> {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
            }

            SEARCH_COMMUNITY_POST -> {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
            }

            TEMPLATE_COMMUNITY -> {
                resetStatusBarTextColor()
                requireActivity().window.statusBarColor =
                    resources.getColor(R.color.header_background)
            }

            MAIN_ACTIVITY -> {
                resetStatusBarTextColor()
                requireActivity().window.statusBarColor =
                    resources.getColor(R.color.header_background)
            }

            STOCK_COMMUNITY -> {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
            }

            else -> {
                resetStatusBarTextColor()
                requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
            }
        }

        // This assignment replaces the whole systemUiVisibility value, including the fullscreen
        // flags set in onResume. The result is dark status bar icons unless the skin is
        // "styleTwo", and no flags otherwise.
        if(preferencesUtils.getSkinChange() != "styleTwo"){
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR  // for dark-colored status bar icons
        }else{
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE // clear the status bar flags
        }
    }

    private fun initCheckBlockedUserList() {
        // The viewer's own profile is fetched directly. For anyone else, the blocked-user list is
        // collected first and each list is passed to checkBlockedUserList; collectLatest cancels
        // handling of an older list when a newer one arrives.
        if (userId == loginUtil.userId()) {
            initFetch()
        } else{
            lifecycleScope.launch {
                // initializing blocked user list
                communityPostListingViewModel.getBlockedUserList().collectLatest {
                    checkBlockedUserList(this@CommunityUserProfileFragment, it)
                }
            }
        }
    }

    internal fun initFetch() {
        // User info is always requested. Posts, the community menu and default tags are requested
        // only when the member is not blocked; otherwise the blocked layout replaces the list.
        commonPostListingViewModel.getCommunityUserInfo(userId)
        if (isBlockedUser) {
            showBlockedUserLayout(true)
        } else {
            commonPostListingViewModel.getAllPostListing(
                type = CommonPostListingViewModel.PostListingType.USER_RELATED_LISTING,
                userId = userId,
                readerUserId = loginUtil.userId()
            )
            // collect suspends until its flow completes, so the default tag list is collected only
            // after the menu flow finishes.
            lifecycleScope.launch {
                templateCommunityViewModel.getCommunityMenu().collect(SelectListCollector(this@CommunityUserProfileFragment))
                templateCommunityViewModel.getDefaultTagList().collect(DefaultTagListCollector(this@CommunityUserProfileFragment))
            }
        }
    }

    private fun initArgument() {
        // Missing arguments keep the field defaults, and a missing user id means the viewer's own
        // profile. For example, newInstance() with no userId stores no COMMUNITY_USER_ID, so
        // userId becomes loginUtil.userId() and the owner-only settings and first-post buttons
        // appear.
        arguments?.let {
            fromWhere = it.getString(FROM_WHERE, "")
            userId = it.getString(COMMUNITY_USER_ID, loginUtil.userId())
            isFromTemplateCommunityFragment = it.getBoolean(IS_FROM_TEMPLATE_COMMUNITY, false)
            categoryName = it.getString(CATEGORY_NAME, "")
        }
        Log.d(TAG, "after argument set userId: $userId and ${loginUtil.userId()}")
    }

    private fun initProfileHeader(result: CommunityUserInfo) {
        // Puts the name in both the expanded header and the collapsed bar. The share and more
        // buttons become visible only once valid user info has arrived.
        binding.realCollapseAppBar.apply {
            username.text = result.name
            smallName.text = result.name
            shareButton.isVisible = true
            communityMoreButton.isVisible = true

            // StringUtil expands the path with the PROFILE_PIC type, and Picasso loads it into
            // both the large and the small avatar. An empty path or a blocked member leaves both
            // images as the layout draws them.
            if (result.imagePath.isNotEmpty() && !isBlockedUser) {
                val imagePath = StringUtil.getFullLengthPicUrl(result.imagePath, preferencesUtils, "PROFILE_PIC")
                Picasso.get().load(imagePath).placeholder(R.drawable.community_default_profile_icon)
                    .error(R.drawable.community_default_profile_icon)
                    .into(binding.realCollapseAppBar.profilePic)
                Picasso.get().load(imagePath).placeholder(R.drawable.community_default_profile_icon)
                    .error(R.drawable.community_default_profile_icon)
                    .into(binding.realCollapseAppBar.smallProfilePic)
            }
            // Only an explicit true shows the badge; false or null hides it.
            if (result.verifiedBadge == true) {
                verifiedBadgeDesc.text = result.verifiedBadgeDescription
                verifiedUser.isVisible = true
            } else {
                verifiedUser.isVisible = false
            }


            if (userId == loginUtil.userId()) {
                settingBtn.isVisible = true
            } else {
                settingBtn.isVisible = false
            }

        }
        // The list and the profile layout are revealed only once user info arrives.
        binding.relatedPost.relatedPostRv.isVisible = true
        binding.userProfileLayout.isVisible = true
    }

    /**
     * Wires the header buttons, the collapse crossfade, load-more on scroll, and the buttons of
     * the empty and not-found layouts. Each check on it.isVisible ignores taps while that button
     * itself is not VISIBLE.
     */
    private fun initListener() {

        with(binding) {
            realCollapseAppBar.profileBackButton.setOnClickListener {
                if (it.isVisible) {
                    // check to fromWhere
                    when (fromWhere) {
                        // These four origins pop this fragment off the parent fragment manager
                        // immediately; every other origin uses navBack.
                        THEME_LISTING_COMMUNITY, VIEW_POST_DETAIL_ACTIVITY, SEARCH_COMMUNITY_POST, STOCK_COMMUNITY -> {
                            // From STOCK_COMMUNITY in MainActivity, the header and bottom
                            // navigation hidden in onResume are shown again before the pop.
                            if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
                                HeaderUtil.showHeaderBottomNavigationLayout(activity as MainActivity)
                            }
                            parentFragmentManager.popBackStackImmediate()
                        }

                        else -> navBack()
                    }
                }
            }
            // Same routing as the real back button, for its copy on the collapsed bar.
            realCollapseAppBar.llBackButtonFake.setOnClickListener {
                if (it.isVisible) {
                    // check to fromWhere
                    when (fromWhere) {
                        THEME_LISTING_COMMUNITY, VIEW_POST_DETAIL_ACTIVITY, SEARCH_COMMUNITY_POST, STOCK_COMMUNITY -> {
                            if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
                                HeaderUtil.showHeaderBottomNavigationLayout(activity as MainActivity)
                            }
                            parentFragmentManager.popBackStackImmediate()
                        }

                        else -> navBack()
                    }
                }
            }
            // The not-found layout's back button routes the same way, but without the visibility
            // check.
            noMem.profileBackButton.setOnClickListener {
                // check to fromWhere
                when (fromWhere) {
                    THEME_LISTING_COMMUNITY, VIEW_POST_DETAIL_ACTIVITY, SEARCH_COMMUNITY_POST, STOCK_COMMUNITY -> {
                        if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
                            HeaderUtil.showHeaderBottomNavigationLayout(activity as MainActivity)
                        }
                        parentFragmentManager.popBackStackImmediate()
                    }

                    else -> navBack()
                }
            }
            // for current user edit their own account
            realCollapseAppBar.settingBtn.setOnClickListener {
                Log.d(TAG, "user profile edit user info")
                // Both owner-only entry points, this button and the edit item in the more menu,
                // start UserProfileEditActivity for a result; onActivityResult does nothing for
                // that request code.
                startActivityForResult(
                    Intent(context, UserProfileEditActivity::class.java),
                    ToPageUtil.COMMUNITY_PROFILE_TO_USER_RPOFILE_REQUEST_CODE
                )

                // Two events under event_id 4720: account_tap for the profile screen, and a
                // listing-screen event carrying the main tab labels.
                firebaseLog.clear()
                    // user_profile page
                    .putString("screen_name", "community_profile")
                    .putString("content_type", "post")
                    .putString("bot_tab", getString(R.string.community))
                    .putString("source_tag", userInfo?.name ?: "")
                    .putString("source_tag_id", userInfo?.id ?: "")
                    .putString("author_id", userInfo?.id ?: "")
                    .putString("theme_tag", "")
                    .putString("tap_element", userInfo?.name ?: "")
                    .putString("event_id", "4720")
                    .logEvent("account_tap")

                firebaseLog.clear()
                    // article_listing page
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("author_id", userInfo?.id ?: "")
                    .putString("top_tab", getString(R.string.main_tab))
                    .putString("bot_tab", getString(R.string.bottom_item1))
                    .putString("event_id", "4720")
                    .logEvent()
            }

            // The real and fake share buttons call different helpers, observeUserShareMsg5 and
            // observeUserShareMsg6, each of which receives this fragment.
            realCollapseAppBar.shareButton.setOnClickListener {
                Log.d(TAG, "user profile share")
                if (it.isVisible) {
                    lifecycleScope.launch {
                        observeUserShareMsg5(this@CommunityUserProfileFragment)
                    }
                }
            }

            realCollapseAppBar.shareButtonFake.setOnClickListener {
                Log.d(TAG, "user profile share")
                if (it.isVisible) {
                    lifecycleScope.launch {
                        observeUserShareMsg6(this@CommunityUserProfileFragment)
                    }
                }
            }

            // Both more buttons open the same bottom menu built by showAlertDialog.
            realCollapseAppBar.communityMoreButton.setOnClickListener {
                if (it.isVisible) {
                    showAlertDialog()
                }
            }

            realCollapseAppBar.communityMoreButtonFake.setOnClickListener {
                if (it.isVisible) {
                    showAlertDialog()
                }
            }

            // Crossfades the expanded header content into the collapsed bar as the app bar
            // scrolls.
            profileHeader.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val current = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange * 100
                val alpha = 1 - current.toInt() / 100f

                realCollapseAppBar.realContent.alpha = alpha
                realCollapseAppBar.fakeCollapseAppBar.alpha = 1 - alpha

                ObjectAnimator.ofFloat(realCollapseAppBar.realContent, View.ALPHA.name, realCollapseAppBar.realContent.alpha, alpha).apply {
                    duration = 1L
                    start()
                }

                ObjectAnimator.ofFloat(realCollapseAppBar.fakeCollapseAppBar, View.ALPHA.name, realCollapseAppBar.fakeCollapseAppBar.alpha, 1 - alpha).apply {
                    duration = 1L
                    start()
                }

                // Exact-match states: fully collapsed when the offset equals the whole scroll
                // range, fully expanded at 0, and anything else counts as in between.
                when (abs(verticalOffset)) {
                    appBarLayout.totalScrollRange -> {
                        //  Collapsed
                        realCollapseAppBar.fakeCollapseAppBar.isVisible = true
                        realCollapseAppBar.realContent.visibility = View.INVISIBLE
                        // The small badge appears only once userInfo has loaded with a true badge
                        // flag. The in-between state hides it again, while the expanded state
                        // leaves it as it was.
                        if (userInfo != null && userInfo?.verifiedBadge == true) {
                            realCollapseAppBar.smallBadge.isVisible = true
                        }
                        // When collapsed, the status bar icons turn dark unless the skin is
                        // "styleTwo"; the other two states clear that flag.
                        setInvertedStatusBarTextColor()
                    }

                    0 -> {
                        //  Expanded
                        realCollapseAppBar.fakeCollapseAppBar.visibility = View.INVISIBLE
                        realCollapseAppBar.realContent.isVisible = true
                        resetStatusBarTextColor()
                    }
                    else -> {
                        //  Somewhere in between
                        realCollapseAppBar.fakeCollapseAppBar.visibility = View.INVISIBLE
                        realCollapseAppBar.realContent.isVisible = true
                        realCollapseAppBar.smallBadge.visibility = View.INVISIBLE
                        resetStatusBarTextColor()
                    }
                }
            })

            // for loading more option while scrolling to end and loadmore by page
            relatedPost.relatedPostRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checked only when scrolling comes to rest, so one fling requests at most one
                    // page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val visibleItemCount = recyclerView.childCount
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                        // Fires when the attached children reach the end of the item count. For
                        // example, first visible item 8, 3 attached children and 11 items gives 8
                        // + 3 >= 11, so the next page is requested if canLoadMore is still true.
                        if (
                            firstVisibleItemPosition + visibleItemCount >= totalItemCount &&
                            canLoadMore) {
                            lifecycleScope.launch {
                                loadMoreUserPosts(this@CommunityUserProfileFragment)
                            }
                        }
                    }
                }
            })

            noMem.noMemBack.setOnClickListener {
                // From the not-found layout, this starts the main news page built by ToPageUtil
                // with 0 and false.
                startActivity(ToPageUtil.goMainPageNews(requireContext(), 0, false))
            }

            relatedPost.goOpenFirstPost.setOnClickListener {
                // Temporary users get a toast instead of the create-post sheet.
                if (loginUtil.isTempUser()) {
                    Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                } else {
                    openCreatePostBottomSheet()
                }
            }
        }

    }

    private fun initSwipe() {
        with(binding.relatedPost) {
            // A pull-to-refresh resets pageNo and load-more and sets refresh, so the next first
            // page is applied even after local edits and a success toast is shown.
            swipeLayout.setOnRefreshListener {
                swipeLayout.isRefreshing = true
                refresh = true
                pageNo = 0
                canLoadMore = true
                // Refresh re-runs the blocked-user check as well, so user info, the menu and the
                // tags are fetched again along with the posts.
                initCheckBlockedUserList()
            }

            swipeLayout.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light
            )
        }
    }

    private fun initObserver() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // if the view is recreated.
        commonPostListingViewModel.firstPagePostListing.observe(
            viewLifecycleOwner
        ) { result ->
            Log.d(TAG, "firstPage loaded")
            // The refresh toast is shown even when the emission below skips the list update.
            if (refresh) {
                binding.relatedPost.swipeLayout.isRefreshing = false
                Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT)
                    .show()
            }
            Log.d(
                TAG,
                "refresh || !edited || !deleted || !created is ${refresh} ${!edited} ${!deleted} ${!created}, result : ${(refresh || (!edited && !deleted && !created))}"
            )

            // The adapter and a layout manager are attached again on every first-page emission.
            initAdapter()
            // Applies the page only on a refresh, or when no local edit, delete or create happened
            // since the last emission. For example, after a successful delete sets deleted, the
            // next emission leaves the list untouched and only clears the flag, so the emission
            // after that is applied again.
            if ((refresh || (!edited && !deleted && !created))) {
                // The result becomes postListing only while postListing is empty; otherwise
                // postListing keeps its items, and updateRecyclerView shows the view model's first
                // page.
                if (postListing.isEmpty()) postListing = result.postDetail.toMutableList()
                if (postListing.isEmpty()) {
                    setNoPostLayout(true)
                } else {
                    setNoPostLayout(false)
                    updateRecyclerView(result)
                }
            }
            // All four flags are cleared whether or not the page was applied.
            edited = false
            deleted = false
            created = false
            refresh = false
        }

        commonPostListingViewModel.userInfo.observe(viewLifecycleOwner) { result ->
            Log.d(TAG, "userInfo loaded")
            // A missing id or name is treated as a member who does not exist; userInfo then keeps
            // its previous value.
            if (result.id.isNullOrEmpty() || result.name.isNullOrEmpty()) {
                initNotFoundUserLayout()
            } else {
                initProfileHeader(result)
                userInfo = result
            }
        }

        commonPostListingViewModel.deletePostInfo.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Handles the outcome of a delete started from onDelete or onResume. Success is
                // recognised by the mutation status matching the ok_text string resource.
                if (result.deletePostMutation.data?.deleteCommunityPost?.status == getString(R.string.ok_text)) {
                    Toast.makeText(requireContext(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show()
                    // Before the removal, the first post's totalPostNum becomes the size minus
                    // one, but only when the list holds more than one post. For example, 5 posts
                    // give 4.
                    if (postListing.size > 1) postListing[0].totalPostNum = postListing.size - 1
                    // A position of -1 or one past the end skips the removal, but the toast and
                    // the count update below still happen.
                    if (removePosition >= 0 && postListing.size > removePosition) postListing.removeAt(removePosition)
                    // The count label is decremented from its current text; if that text is not a
                    // number, it falls back to the remaining size. For example, "12" becomes "11",
                    // while a non-numeric label with 4 posts left becomes (4 + 1) - 1 = "4".
                    if (postListing.isEmpty()) {
                        setNoPostLayout(true)
                        binding.communityPostNumber.text = "0"
                    } else binding.communityPostNumber.text = ((binding.communityPostNumber.text.toString().toIntOrNull() ?: (postListing.size + 1)) - 1).toString()
                    // The changed list is submitted again, followed by an item-removed and a
                    // full-change notification so the rows rebind.
                    adapter?.submitList(postListing)
                    adapter?.notifyItemRemoved(removePosition)
                    adapter?.notifyDataSetChanged()
                    // Marks a local change so the next first-page emission does not overwrite it.
                    deleted = true
                } else {
                    Toast.makeText(requireContext(), getString(R.string.fail_delete), Toast.LENGTH_SHORT).show()
                }
            }
        }

        commonPostListingViewModel.loadMorePostListing.observe(
            viewLifecycleOwner
        ) { result ->
            Log.d(TAG, "loadMore: $result")
            // Appends the next page to postListing in place. A null postDetail is treated the same
            // as an empty page.
            if (!result.postDetail.isNullOrEmpty()) {
                postListing.addAll(result.postDetail)
                adapter?.submitList(postListing)
                adapter?.notifyDataSetChanged()
            } else {
                // An empty page rolls pageNo back by one and turns load-more off until the next
                // pull-to-refresh.
                pageNo -= 1
                canLoadMore = false
            }
        }

        // Picks up posts created or edited elsewhere in the activity through the shared view
        // model.
        sharedViewModel.createUpdatePostResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        // An edit replaces the post at posPost with the first returned post, which
                        // requires posPost to be a valid index. postListing is then written back
                        // into the first-page value, so updateRecyclerView later reads the edited
                        // list.
                        if (it.isEditPost) {
                            Log.d(TAG, "editPost with postdetail : ${it.postDetail[0]}, postListing.size ${postListing.size}")
                            postListing[it.posPost] = it.postDetail[0]
                            commonPostListingViewModel.firstPagePostListing.value?.postDetail = postListing
                            adapter?.submitList(postListing)
                            adapter?.notifyDataSetChanged()
                            edited = true
                        } else {
                            // A create result with an empty postDetail changes nothing.
                            if (!it.postDetail.isNullOrEmpty()) {
                                val newPost = it.postDetail[0]
                                // The new post is labelled with the seconds_before string instead
                                // of a date from the result.
                                newPost.displayDateStr = context?.getString(R.string.seconds_before).toString()
                                val originalCount = postListing.size
                                // With posts already listed, the new post goes in at index 1,
                                // after the first post, and the first post's totalPostNum becomes
                                // the old size plus one. For example, 10 posts become 11, with
                                // totalPostNum 11 on the first. On an empty list, the returned
                                // posts become the list and the label shows total, or "0" when
                                // total is null.
                                if (postListing.isNotEmpty()) {
                                    postListing[0].totalPostNum = originalCount + 1
                                    postListing.add(1, it.postDetail[0])
                                } else {
                                    postListing = it.postDetail.toMutableList()
                                    if (it.total != null) {
                                        binding.communityPostNumber.text = it.total.toString()
                                    } else {
                                        binding.communityPostNumber.text = "0"
                                    }
                                }
                                setNoPostLayout(false)
                                adapter?.submitList(postListing)
                                adapter?.notifyDataSetChanged()
                                created = true
                            }
                        }
                    }
                    // Success and Error both call resetAPIResult on the shared model after
                    // handling; any other Result state is left alone.
                    sharedViewModel.resetAPIResult()
                }

                is Result.Error -> {
                    sharedViewModel.resetAPIResult()
                }

                else -> {
                    //do nothing
                }
            }
        }

    }

    private fun initAdapter() {
        // Sets the adapter and a new vertical LinearLayoutManager each time it is called, which is
        // on every first-page emission.
        binding.relatedPost.relatedPostRv.adapter = adapter
        binding.relatedPost.relatedPostRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Shows the first page from the view model's current value rather than from result's own list;
     * the edit handler may have replaced that value's postDetail with postListing.
     */
    private fun updateRecyclerView(result: CommunityPostDisplayModel) {
        val newDataList = mutableListOf<CommunityPostDetail>()
        // The copy is made only when result has posts; otherwise an empty list is submitted.
        if (!result.postDetail.isNullOrEmpty()) {
            newDataList.addAll(
                commonPostListingViewModel.firstPagePostListing.value?.postDetail as MutableList<CommunityPostDetail>
            )
        }

        // The label shows total as text when present, falls back to the number of posts in result
        // when that text is empty, and shows "0" when total is null.
        if (result.total != null) {
            binding.communityPostNumber.text = result.total.toString().ifEmpty {
                result.postDetail.size.toString()
            }
        } else {
            binding.communityPostNumber.text = "0"
        }
        adapter?.submitList(newDataList)
        adapter?.notifyDataSetChanged()
    }

    private fun initNotFoundUserLayout() {
        // Shows the not-found overlay and turns the status bar icons dark unless the skin is
        // "styleTwo".
        binding.noMem.noMemLayout.isVisible = true
        setInvertedStatusBarTextColor()
    }

    /**
     * true hides the refreshable list behind the no-post layout and zeroes the count; false shows
     * the list again.
     */
    private fun setNoPostLayout(showLayout: Boolean) {
        with(binding) {
            if (showLayout) {
                relatedPost.noPostLayout.isVisible = true
                relatedPost.swipeLayout.isVisible = false
                binding.communityPostNumber.text = "0"

                if (userId == loginUtil.userId()) {  // login uid = user profile page, then show, else hide from other person's user_profile page
                    relatedPost.goOpenFirstPost.isVisible = true
                } else {
                    relatedPost.goOpenFirstPost.isVisible = false
                }
            } else {
                relatedPost.noPostLayout.isVisible = false
                relatedPost.swipeLayout.isVisible = true
            }
        }
    }

    /**
     * true shows the content-unavailable layout instead of the list and hides the post count and
     * header buttons, dimming the image to half opacity under the "styleTwo" skin. false restores
     * only the list, not the count or the buttons.
     */
    internal fun showBlockedUserLayout(showLayout: Boolean) {
        with(binding) {
            if (showLayout) {
                relatedPost.contentUnavailableLayout.isVisible = true
                relatedPost.swipeLayout.isVisible = false
                binding.postCount.isVisible = false
                binding.realCollapseAppBar.buttonsLayout.isVisible = false
                binding.relatedPost.contentUnavailableImage.alpha = if (preferencesUtils.getSkinChange() == "styleTwo") 0.5f else 1f

            } else {
                relatedPost.contentUnavailableLayout.isVisible = false
                relatedPost.swipeLayout.isVisible = true
            }
        }
    }

    /**
     * Adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR while keeping the other flags; under the "styleTwo"
     * skin the flags are left unchanged.
     */
    private fun setInvertedStatusBarTextColor() {
        if(preferencesUtils.getSkinChange() != "styleTwo"){
            requireActivity().window.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Clears only the light-status-bar flag and keeps the others; unlike
     * setInvertedStatusBarTextColor, it does not check the skin.
     */
    private fun resetStatusBarTextColor() {
        requireActivity().window.decorView.systemUiVisibility =   // clear the light status bar flag
            (requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }

    /**
     * Builds a sheet listing the community categories to post in, with cancel and customer-service
     * buttons.
     */
    private fun openCreatePostBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding = LeaveMessageBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

        // The first selector entry is skipped. index counts rows in the shortened list, so index
        // == selectList.size - 2 is the last row: with 5 entries there are 4 rows, indices 0 to 3,
        // and row 3 loses its divider.
        selectList.drop(1).forEachIndexed { index, communitySelectorDisplayModel ->
            val singleItemBinding =
                LeaveMessageCommunityBottomSheetItemBinding.inflate(LayoutInflater.from(context), null, false)
            singleItemBinding.root.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            singleItemBinding.communityRadioTitle.text = communitySelectorDisplayModel.categoryName
            // A tap anywhere on the row is forwarded to the radio button. Its click runs
            // selectCreatePost with this row's binding, the category and the sheet.
            singleItemBinding.communityBottomSheetGroupSelectClickArea.setOnClickListener {
                singleItemBinding.selectRadioButton.performClick()
            }
            singleItemBinding.selectRadioButton.setOnClickListener {
                lifecycleScope.launch {
                    selectCreatePost(singleItemBinding, communitySelectorDisplayModel, bottomSheetDialog)
                }

            }
            // The thumbnail is looked up by category name in defaultTagList; a null or empty URL
            // loads the default no-image drawable instead.
            val defaultTagImageUrl = templateCommunityViewModel.mapSelectListAndDefaultTagListForImageUrl(defaultTagList, communitySelectorDisplayModel.categoryName)
            if (defaultTagImageUrl.isNullOrEmpty()) {
                Picasso.get().load(R.drawable.comy_hot_widget_default_no_image)
                    .error(R.drawable.comy_hot_widget_default_no_image)
                    .placeholder(R.drawable.comy_hot_widget_default_no_image).into(singleItemBinding.communityThumbail)
            } else {
                Picasso.get().load(defaultTagImageUrl)
                    .error(R.drawable.comy_hot_widget_default_no_image)
                    .placeholder(R.drawable.comy_hot_widget_default_no_image)
                    .into(singleItemBinding.communityThumbail)
            }

            if (index == selectList.size - 2) {
                singleItemBinding.view25.isVisible = false
            }

            bottomSheetBinding.communityRadioGroup.addView(singleItemBinding.root)
        }

        bottomSheetBinding.bottomSheetCancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.btnCustomerService.setOnClickListener {
            // Opens the problem-report page id through ToPageUtil, tagged as coming from the
            // community listing; the sheet itself stays open.
            ToPageUtil.openPageId(
                requireContext(),
                OpenPageDisplayModel(
                    openType = OpenType.PAGE_ID,
                    pageId = PageIdType.PROBLEM_REPORT.pageId,
                ),
                fromWhereEnum = FromWhereEnum.communityListing
            )
        }
        val behavior = bottomSheetDialog.behavior
        // Dragging is turned off before the content is set and the sheet is shown.
        behavior.isDraggable = false
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
    }

    internal fun goToLeaveMessagePage(bundle: Bundle) {
        // Three origins navigate to leaveMessageDest with the bundle as is. The others open the
        // leave-message page in this fragment's container id, reading the page id, title and
        // category id from the bundle with defaults of COMMUNITY_NEW, "" and "".
        when (fromWhere) {
            MY_DETAIL, SPECIFIC_STOCK_COMMUNITY, TEMPLATE_COMMUNITY -> {
                navToPage(R.id.leaveMessageDest, args = bundle)
            }
            else -> toLeaveMessagePage(
                        type = LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
                        targetLayoutId = id,
                        communityPageId = bundle.getString("KEY_COMMUNITY_PAGE_ID", PageIdType.COMMUNITY_NEW.pageId),
                        communityCategory = bundle.getString("KEY_COMMUNITY_PAGE_TITLE", ""),
                        communityCateId = bundle.getString("KEY_COMMUNITY_CAT_ID", "")
                    )
        }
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
        // The four origins in the first branch also pass the tag name, this fragment's container
        // id and isFromCommUserProfile. The second branch and the default branch are identical and
        // pass only the post fields.
        when (fromWhere) {
            THEME_LISTING_COMMUNITY, VIEW_POST_DETAIL_ACTIVITY, SEARCH_COMMUNITY_POST, STOCK_COMMUNITY -> {
                toLeaveMessagePage(
                    type = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
                    mainTag = mainTag,
                    postId = postId,
                    title = title,
                    content = content,
                    media = media,
                    position = position,
                    sourceTagName = communityPostListingViewModel.tagName.value ?: "",
                    targetLayoutId = id,
                    isFromTemplateCommunity = false,
                    isFromCommUserProfile = true,
                )
            }
            MY_DETAIL, SPECIFIC_STOCK_COMMUNITY, TEMPLATE_COMMUNITY -> {
                toLeaveMessagePage(
                    type = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
                    mainTag = mainTag,
                    postId = postId,
                    title = title,
                    content = content,
                    media = media,
                    position = position,
                )
            }
           else -> toLeaveMessagePage(
                        type = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
                        mainTag = mainTag,
                        postId = postId,
                        title = title,
                        content = content,
                        media = media,
                        position = position,
                    )

        }

    }

    override fun onDelete(postId: String, commentId: String, userId: String) {
        // The row later removed is the removePosition set when the menu was opened.
        deletePost(commonPostListingViewModel, postId)
    }

    override fun onReport(userId: String, postId: String) {
        // Guests are sent to login and temporary users get a toast; anyone else opens the report
        // screen for the post.
        if (loginUtil.isLogin()) {
            when {
                loginUtil.isTempUser() -> Toast.makeText( context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                else -> toReportPost(false, userId, postId)
            }
        } else {
            LoginUtil.goToLogin(requireContext(), true)
        }
    }

    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        // Same gate as onReport, but this reports the author and logs report_author_tap under the
        // listing screen name. bot_tab is one of two fixed labels chosen by
        // isFromTemplateCommunityFragment.
        if (loginUtil.isLogin()) {
            when {
                loginUtil.isTempUser() -> Toast.makeText(context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                else -> {
                    toReportPost(true, userId, postId)

                    firebaseLog.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("item_id", postId)
                        .putString("top_tab", categoryName)
                        // check by 2 kind of fromWhere
                        .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
                        .putString("stock", stockViewModel.stockCode)
                        .putString("tap_element", userId)
                        .putString("theme_tag", themeTagName)
                        .putString("event_id", "4966")
                        .logEvent("report_author_tap")
                }
            }
        } else {
            LoginUtil.goToLogin(requireContext(), true)
        }
    }

    private fun toReportPost(isUser: Boolean, postUserId: String, postId: String) {
        // Opens ReportPostActivity with the post and author ids, empty theme-tag and main-tag
        // extras, and a REPORT_TYPE of "user" or "post". Only user reports then log
        // report_user_tap, which uses the profile owner's id as tap_element.
        startActivity(Intent(context, ReportPostActivity::class.java).apply {
            putExtra(
                "menuHeader",
                false
            )
            putExtra("stockPostUserId", postUserId)
            putExtra("stockPostId", postId)
            putExtra("THEME_TAG", "")
            putExtra("THEME_TAG_ID", "")
            putExtra(
                "REPORT_TYPE",
                if (isUser) "user" else "post"
            )   //both used for report and report user
            putExtra("KEY_MAINTAG", "")
        })

        if (isUser) {
            firebaseLog.clear()
                .putString("screen_name", "community_profile")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", stockViewModel.stockCode)
                .putString("source_tag", userInfo?.name ?: "")    // source_tag = author_name
                .putString("source_tag_id", userInfo?.id ?: "")   // source_tag_id = author_id
                .putString("author_id", userInfo?.id ?: "")
                .putString("tap_element", userInfo?.id ?: "")
                .putString("event_id", "4722")
                .logEvent("report_user_tap")
        }
    }

    override fun onSort(oldToNew: Boolean) {}

    private fun showAlertDialog() {
        // Bottom-aligned menu built from the post_menu layout with four slots. Slots 2 and 3 and
        // their dividers are always hidden here.
        val alertDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.post_menu, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(alertDialogView)
            .create()

        val bt1_text = alertDialogView.findViewById<TextView>(R.id.bt1_text)
        val bt4_text = alertDialogView.findViewById<TextView>(R.id.bt4_text)
        val bt1 = alertDialogView.findViewById<ConstraintLayout>(R.id.bt1_layout)
        val bt2 = alertDialogView.findViewById<ConstraintLayout>(R.id.bt2_layout)
        val bt3 = alertDialogView.findViewById<ConstraintLayout>(R.id.bt3_layout)
        val bt2_bt3_line = alertDialogView.findViewById<LinearLayout>(R.id.bt2_bt3_line)
        val bt4 = alertDialogView.findViewById<ConstraintLayout>(R.id.bt4_layout)
        val bt3_bt4_line = alertDialogView.findViewById<LinearLayout>(R.id.bt3_bt4_line)
        val cancel = alertDialogView.findViewById<LinearLayout>(R.id.cancel_layout)

        // Ownership is judged by userInfo, not by userId; when userInfo is null the comparison
        // fails and the report and block options appear.
        if (loginUtil.userId() == userInfo?.id) {
            bt1_text.text = "編輯"
            bt1.setOnClickListener {
                // Same edit entry point as the settings button.
                startActivityForResult(
                    Intent(context, UserProfileEditActivity::class.java),
                    ToPageUtil.COMMUNITY_PROFILE_TO_USER_RPOFILE_REQUEST_CODE
                )
                dialog.dismiss()
            }
            bt4.isVisible = true  // view blocked list
            bt4_text.text = resources.getString(R.string.community_view_blocked_users)
            bt4.setOnClickListener {
                Log.d(TAG, "on click 查看封鎖名單")
                dialog.dismiss()
                goToBlockedUserListPage()
            }
        } else {
            bt1_text.text = resources.getString(R.string.community_report_user)
            // This user report sends only the member id and REPORT_TYPE "user", unlike
            // toReportPost, which also sends the post and tag extras.
            bt1.setOnClickListener {
                startActivity(
                    Intent(context, ReportPostActivity::class.java)
                        .apply {
                            putExtra("menuHeader", false)
                            putExtra("stockPostUserId", userId)
                            putExtra(
                                "REPORT_TYPE",
                                "user"
                            ) //both used for report and report user
                        }
                )
                dialog.dismiss()
            }
            bt4.isVisible = true  //block user
            bt4_text.text = resources.getString(R.string.community_block_user)
            bt4.setOnClickListener {
                Log.d(TAG, "on click 封鎖用戶")
                dialog.dismiss()
                // Blocking needs a login. Guests are sent to goToLogin, and after a successful
                // login onActivityResult re-runs the blocked-user check.
                if (loginUtil.isLogin()) {
                    showBlockUserDialog()
                } else {
                    goToLogin()
                }
            }
        }

        bt2_bt3_line.isVisible = false    //  hide item 2
        bt2.isVisible = false
        bt3_bt4_line.isVisible = false    //  hide item 3
        bt3.isVisible = false

        cancel.setOnClickListener { dialog.dismiss() }

        val dialogWindow = dialog.window
        // Bottom gravity and outside-touch cancel are set before show; the dim amount and the
        // transparent background are applied just after.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        dialogWindow?.setDimAmount(0.5f)
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showBlockUserDialog() {
        // Nothing is shown when the fragment has no activity. Both texts replace "{username}" with
        // userInfo's name, or with nothing when userInfo has not loaded.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val dialogTitle =
                resources.getString(R.string.community_block_user_dialog).replace("{username}", userInfo?.name ?: "")
            val dialogMessage =
                resources.getString(R.string.community_block_user_desc).replace("{username}", userInfo?.name ?: "")
            GeneralConfirmDialogFragment.newInstance(
                dialogTitle = dialogTitle,
                dialogDesc = dialogMessage,
                confirmBtnText = resources.getString(R.string.community_block),
                callback = object : GeneralConfirmDialogFragment.ConfirmDialogCallback {
                    override fun onClickCancelBtn() {
                        Log.d(TAG, "onClickCancelBtn")
                    }

                    // Confirm runs blockUser in lifecycleScope with the activity's fragment
                    // manager; cancel only logs.
                    override fun onClickConfirmBtn(button: TextView) {
                        Log.d(TAG, "onClickConfirmBtn")
                        lifecycleScope.launch {
                            blockUser(fragmentManager)
                        }
                    }
                }).show(fragmentManager, "CommunityBlockUserDialog")
        }
    }

    private fun goToBlockedUserListPage() {
        val bundle = Bundle()
        // Inside MainActivity this navigates to the blocked-user destination; elsewhere it
        // replaces the user_profile_layout container with a new
        // CommunityBlockedUserListingFragment.
        if (activity is MainActivity) {
            Log.d(TAG, "goToBlockedUserListPage navToPage")
            navToPage(R.id.communityBlockedUserListingDest)
        } else {
            Log.d(TAG, "goToBlockedUserListPage replaceFragment")
            replaceFragment(
                R.id.user_profile_layout,
                CommunityBlockedUserListingFragment.newInstance(),
            )
        }
    }

    private fun goToLogin() {
        Log.d(TAG, "goToLogin")
        // Opens UserLoginRegActivity with STAY_ON_THE_PAGE set and request code 0, which
        // onActivityResult handles, then plays a slide-in-from-bottom and fade-out transition.
        val intent = Intent(activity, UserLoginRegActivity::class.java)
        intent.putExtra("STAY_ON_THE_PAGE", true)
        startActivityForResult(intent, 0)
        activity?.let {
            // Android 14 and later use overrideActivityTransition with a background colour; older
            // versions use the deprecated overridePendingTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out, resources.getColor(R.color.backgroundMain)
                )
            } else {
                @Suppress("DEPRECATION")
                it.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // back from the login page
            0 -> {
                Log.d(TAG, "back from UserLoginRegActivity, loginUtil.isLogin(): ${loginUtil.isLogin()}")
                // Coming back from login with a logged-in session re-runs
                // initCheckBlockedUserList, reloading the page for that viewer; without a login
                // nothing changes.
                if (loginUtil.isLogin()) {
                    initCheckBlockedUserList()
                }
            }
            ToPageUtil.COMMUNITY_PROFILE_TO_USER_RPOFILE_REQUEST_CODE -> {
            }
        }
    }

    override fun onBlockUser(userId: String, postId: String) {
    }

    override fun onHidePost(userId: String, postId: String) {

    }

    /**
     * Argument keys and fromWhere origin values. fromWhere is matched against these by exact
     * string, so any other value falls into the default branches.
     */
    companion object {
        const val COMMUNITY_USER_INFO = "COMMUNITY_USER_INFO"
        const val COMMUNITY_USER_ID = "COMMUNITY_USER_ID"
        const val FROM_WHERE = "FROM_WHERE"
        const val SEARCH_COMMUNITY_POST = "SEARCH_COMMUNITY_POST"
        const val THEME_LISTING_COMMUNITY = "THEME_LISTING_COMMUNITY"
        const val TEMPLATE_COMMUNITY = "TEMPLATE_COMMUNITY"
        const val SPECIFIC_STOCK_COMMUNITY = "SPECIFIC_STOCK_COMMUNITY"
        const val MAIN_ACTIVITY = "MAIN_ACTIVITY"
        const val STOCK_COMMUNITY = "STOCK_COMMUNITY"
        const val MY_DETAIL = "MY_DETAIL"
        const val VIEW_POST_DETAIL_ACTIVITY = "VIEW_POST_DETAIL_ACTIVITY"
        const val IS_FROM_TEMPLATE_COMMUNITY = "IS_FROM_TEMPLATE_COMMUNITY"
        const val CATEGORY_NAME = "CATEGORY_NAME"

        fun newInstance(
            userId: String? = null,
            fromWhere: String = "",
            isFromTemplateCommunityFragment: Boolean = false,
            categoryName: String = "",                  //  for top tab part
        ): CommunityUserProfileFragment {
            val args = Bundle()
            // A null or empty userId is left out of the bundle, so initArgument falls back to the
            // logged-in user's own profile.
            if (!userId.isNullOrEmpty()) {
                args.putString(COMMUNITY_USER_ID, userId)
            }
            args.putString(FROM_WHERE, fromWhere)
            args.putBoolean(IS_FROM_TEMPLATE_COMMUNITY, isFromTemplateCommunityFragment)
            args.putString(CATEGORY_NAME, categoryName)
            val fragment = CommunityUserProfileFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
