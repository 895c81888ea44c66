/*
 * Shows one community post by hosting ViewPostDetailFragment in R.id.community_fragment, and
 * serves as the callback target for its comment, post-menu and comment-sheet events. onCreate
 * reads the post id and its stock, tag and category context from the intent extras, sets up the
 * header, then builds the post fragment. Viewing images, opening a profile and editing the post
 * each replace that container and go on the back stack, and a back-stack listener hides or shows
 * the header to match. Menu actions check the login state and compare the author held in
 * stockViewModel with the current user. Companion flags, shared by all instances, choose which
 * analytics events onFinish sends when the screen is left.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.Media
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityViewPostBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewPostDetailActivity :
    Hilt_ViewPostDetailActivity(),
    CommunityCommentCallBack,
    CommunityPostMenuUtil.HandlePostFunctionCallBack,
    CommentSheetInnerFragment.BottomSheetCallBack {

    private val TAG = "ViewPostDetailActivity"
    /**
     * Nullable because it is read with a safe call on the extras. It is handed to the post
     * fragment through setAutoPopupCommentBox.
     */
    private var autoPopUpCommentBox: Boolean? = false
    private var postId: String = ""
    /**
     * These context values are copied from the intent extras in onCreate. They are passed on to
     * the post fragment, the image viewer, comment sheets, report screens and analytics events.
     */
    var mainStockId: String? = null
    var mainTag: String? = null
    var mainStockName: String? = null
    var themeTag: String? = null
    var categoryName: String? = null
    /**
     * True only when the DEEPLINK_TO_POST_DETAIL extra is set. onCreate then logs event 1032, and
     * the post fragment receives the flag too.
     */
    var deepLinkFirebase: Boolean = false
    private val stockViewModel: StockViewModel by viewModels()
    private lateinit var mContext: Context
    lateinit var binding: ActivityViewPostBinding
    private lateinit var commentSheetFragment: CommentSheetFragment
    /**
     * Null until initFragment builds it. Forwards to the post page use a safe call, so events that
     * arrive before that point are dropped. The image callback uses !! instead.
     */
    internal var newPostFragment: ViewPostDetailFragment? = null
    /**
     * Picks the logging branch in onFinish and in the request-6 result, where it is compared
     * against FROM_THEME_PAGE, fromPostListing and fromViewPost.
     */
    var fromWhere: String = ""
    var isFromTemplateCommunity: Boolean? = false
    var isFromNotification: Boolean? = false
    var isFromNotificationCenter: Boolean? = false
    /**
     * Empty when SNS_COMMENT_ID is absent. It is passed unchanged to the post fragment.
     */
    var snsCommentId: String = ""
    /**
     * Companion fields belong to the class rather than to an instance, so they outlive each
     * activity and every instance in the process sees them. onFinish resets fromNoPostContent and
     * fromPortfolioListFragment after using them. A successful delete leaves the post id in
     * deletedPostId.
     */
    companion object {
        var deletedPostId = ""
        var fromPortfolioListFragment = false
        var fromSearchFragment = false
        var fromTemplateCommunityFragment = false
        var fromThemeTag = false
        var fromNoPostContent = false
        var detachType = ""
        var mainStockIdFromListing = ""
        /**
         * Public extra keys that onCreate reads for the notification flags and the SNS comment id.
         */
        const val IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION"
        const val IS_FROM_NOTIFICATION_CENTER = "IS_FROM_NOTIFICATION_CENTER"
        const val SNS_COMMENT_ID = "SNS_COMMENT_ID"
    }

    /**
     * Empty while logged out. It is set in initFragment and refreshed in showMenu, where it is
     * compared with the post author to pick edit/delete or report.
     */
    private var currentUserId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved fragments are not restored: their collaborators are set by newInstance, so a
        // fragment the system rebuilds has none. initFragment builds the post page again.
        super.onCreate(null)
        mContext = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_post)
        val extras = intent.extras
        autoPopUpCommentBox = extras?.getBoolean("autoPopUpCommentBox", false)
        mainStockId = extras?.getString("KEY_STOCK_ID", null)
        mainTag = extras?.getString("KEY_MAINTAG", null)
        mainStockName = extras?.getString("KEY_STOCK_NAME", null)
        themeTag = extras?.getString("THEME_TAG", null)
        categoryName = extras?.getString("categoryName", null)
        isFromTemplateCommunity = extras?.getBoolean("IS_FROM_TEMPLATE_COMMUNITY", false)
        // Bundle.getString with a default returns the empty string when the key is absent.
        // toString turns a null result, which comes from a missing bundle, into the text null.
        fromWhere = extras?.getString("FROM_WHERE", "").toString()
        // The ?: false turns a missing bundle into false, so these flags are non-null from here
        // on.
        deepLinkFirebase = extras?.getBoolean("DEEPLINK_TO_POST_DETAIL", false) ?: false
        isFromNotification = extras?.getBoolean(IS_FROM_NOTIFICATION, false) ?: false
        isFromNotificationCenter = extras?.getBoolean(IS_FROM_NOTIFICATION_CENTER, false) ?: false
        snsCommentId = extras?.getString(SNS_COMMENT_ID, "") ?: ""
        // The intent must carry extras, because the !! throws otherwise. A missing stockPostId
        // gives an empty post id, which then flows into the fragment, login, report and delete
        // calls.
        postId = extras!!.getString("stockPostId", "")
        if (deepLinkFirebase) {
            // After the named eventId, the arguments are positional. The trailing values fill
            // eventName (null), postId, authorId, sourceTag, sourceTagId, themeTag and subTab in
            // that order. So the post id is sent as both post_id and author_id, and topTab, being
            // null, is left out of the event.
            logFirebaseEvent("community_detail",
                "post",
                null,
                "報價",
                "組合",
                eventId = "1032",
                null,
                postId,
                postId,
                mainStockName,
                mainTag ?: "",
                themeTag,
                mContext.getString(R.string.community)
            )
        }
        Log.d("viewPostAct", categoryName.toString())
        // initHeader assigns communityDetailMenu, which the fragment's setHeader and hideMenu
        // callbacks read later.
        initHeader()
        initFragment()
    }

    /**
     * A fragment on the back stack is popped by the default handling; otherwise onFinish logs and
     * finishes. The header back button calls onFinish directly.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            onFinish()
        }
    }

    private fun onFinish() {
        // The branches exclude each other and are checked in this order. A theme-page entry
        // therefore wins over any companion flag, and each branch sends its events before finish()
        // is called.
        if (fromWhere == "FROM_THEME_PAGE") {
            newPostFragment?.firebaseLog("4903", themeTag = themeTag)
            newPostFragment?.firebaseLog("4978", themeTag = themeTag)
        } else if (fromNoPostContent) {
            newPostFragment?.firebaseLog("4978")
            fromNoPostContent = false
        } else if (fromPortfolioListFragment) {
            // Two events are sent: first a back event for this detail screen, then one for the
            // listing screen. The clear() between them keeps item_id and source_tag_id of the
            // first out of the second.
            firebaseLogUtil.clear()
                .putString("screen_name", "community_detail")
                .putString("content_type", "post")
            firebaseLogUtil.putString("bot_tab", resources.getString(R.string.community))
            firebaseLogUtil.putString("item_id", postId)
                .putString("source_tag_id", mainTag ?: "")
                .putString("event_id", "4903").logEvent("back")
            // categoryName must be set on this path, because the !! throws when the categoryName
            // extra was absent.
            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("top_tab", categoryName!!)
                .putString("bot_tab", resources.getString(R.string.community))
                .putString("main_tab", resources.getString(R.string.stock_header))
                .putString("sub_tab", "個股評論")
                .putString("event_id", "4903")
                .logEvent()
            fromPortfolioListFragment = false
        } else if (fromSearchFragment) {
            firebaseLogUtil.clear()
                .putString("screen_name", "community_detail")
                .putString("content_type", "post")
                .putString("bot_tab", if (isFromTemplateCommunity == true) "社群" else "組合")
                .putString("item_id", postId)
                .putString("stock", mainStockId ?: "")
                .putString("source_tag", mainStockName ?: "")
                .putString("source_tag_id", mainTag ?: "")
                .putString("event_id", "4816").logEvent("back")
            firebaseLogUtil.clear()
                .putString("screen_name", "community_search")
                .putString("content_type", "post_search")
                .putString("bot_tab", if (isFromTemplateCommunity == true) "社群" else "組合")
                .putString("main_tab", "報價")
                .putString("sub_tab", mContext.getString(R.string.community))
                .putString("stock", mainStockId ?: "")
                .putString("event_id", "4816")
                .logEvent()
        } else {
            // Default path: the fragment logs 4903 and then 4978, with no theme tag.
            newPostFragment?.firebaseLog("4903")
            newPostFragment?.firebaseLog("4978")
        }
        // Every branch ends here. Other ways out, such as the fragment's finish callback or a
        // successful delete, call finish() directly and skip these events.
        finish()
    }

    private fun initHeader() {
        // Lays out the header in normalBack style. Its back button is routed to onFinish, so it
        // logs the same way as the system Back does on an empty back stack.
        HeaderUtil.headerTypeSetUp(
            this,
            binding.viewPostHeader,
            "normalBack",
            PreferencesUtils.getInstance(this)
        )
        binding.viewPostHeader.hidMid?.headerText?.visibility = View.VISIBLE
        binding.viewPostHeader.hidMid?.headerText?.text =
            getString(R.string.stock_related_comments_post)
        binding.viewPostHeader.hidLeft?.headerBack?.setOnClickListener {
            onFinish()
        }

        // The cast throws when the view is missing or is not an ImageView. The exception is
        // swallowed, which leaves communityDetailMenu unchanged and the menu icon not made
        // visible.
        try {
            communityDetailMenu = findViewById<View>(R.id.community_detail_menu) as ImageView
            communityDetailMenu?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    private fun initFragment() {
        Log.d(TAG, "initFragment")
        // A logged-out user keeps an empty currentUserId, and that empty value is what
        // setAutoPopupCommentBox receives below.
        if (loginUtil.isLogin()) {
            currentUserId = loginUtil.userId()
        }
        // Runs after every back-stack change and checks whichever fragment now fills the
        // container, matching by simple class name. The message editor and image viewer hide the
        // header, and the post page shows it. Any other fragment, such as the user profile, leaves
        // the header as it was. Renaming these classes changes this outcome without any compile
        // error.
        this@ViewPostDetailActivity.supportFragmentManager.addOnBackStackChangedListener {
            val fragment = this@ViewPostDetailActivity.supportFragmentManager.findFragmentById(R.id.community_fragment)
            fragment?.let {
                if ((
                        it.javaClass.simpleName
                            != "LeaveMessageFragment" &&
                            it.javaClass.simpleName != "ViewImageFragment"
                    )
                ) {
                    if (it.javaClass.simpleName == "ViewPostDetailFragment") {
                        isHideHeader(false)
                    }
                } else {
                    isHideHeader(true)
                }
            }
        }
        // Stored as the literal text null when no stock id was passed. For example, an intent
        // without KEY_STOCK_ID gives mainStockIdFromListing = "null".
        mainStockIdFromListing = mainStockId ?: "null"
        var fragment = this.supportFragmentManager.findFragmentByTag("ViewPostDetailFragment")

        // The as? cast yields null for a fragment of another type, so only a
        // ViewPostDetailFragment under this tag skips the build below. The replace further down
        // adds its fragment without a tag.
        fragment = fragment as? ViewPostDetailFragment ?: null

        Log.d("isFromTemplateCommunity", isFromTemplateCommunity.toString())
        if (fragment == null) {
            newPostFragment =
                ViewPostDetailFragment.newInstance(
                    context = this,
                    activity = this,
                    postId = postId,
                    communityCallback = this,
                    innerFCallBack = this,
                    loginUtil = loginUtil,
                    vpdFragmentCallBack = object : VPDFragmentCallBack {
                        // Called by the post fragment. It attaches the header menu click to
                        // showMenu when initHeader found the menu icon.
                        override fun setHeader() {
                            val view = binding

                            communityDetailMenu?.setOnClickListener {
                                showMenu()
                            }
                        }

                        // Ends the activity directly, without onFinish's back events.
                        override fun finish() {
                            this@ViewPostDetailActivity.finish()
                        }

                        // Hides the header menu icon, so no post menu can be opened from the
                        // header.
                        override fun hideMenu() {
                            val view = binding
                            communityDetailMenu?.visibility = View.GONE
                        }
                    },
                    mainTag = mainTag,
                    viewImageCallback = object : ViewImageCallback {
                        override fun intentToViewImage(
                            currentPosition: Int,
                            list: java.util.ArrayList<String>,
                            media: Media,
                            imageNameList: java.util.ArrayList<String>
                        ) {
                            // currentPosition indexes media.list here and the list inside the
                            // viewer, so it must be in range for both. The !! relies on the post
                            // fragment having been built, which holds once initFragment has run.
                            newPostFragment!!.firebaseLog(
                                "4800",
                                media.list[currentPosition].mediaId
                            )
                            val fragment: ViewImageFragment = ViewImageFragment
                                .newInstance(
                                    mContext,
                                    list,
                                    imageNameList,
                                    currentPosition,
                                    true,
                                    mainStockId,
                                    mainStockName,
                                    mainTag,
                                    postIdAndCommentId = postId,
                                    isFromTemplateCommunity = isFromTemplateCommunity ?: false,
                                    postCategory = categoryName ?: ""

                                )
                            // The viewer replaces the post page and is added to the back stack, so
                            // Back pops back to the post. The back-stack listener hides the header
                            // while the viewer is showing.
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.community_fragment, fragment)
                                .addToBackStack("")
                                .commit()
                        }
                    },
                    themeTagName = themeTag,
                    deepLinkFirebase = deepLinkFirebase,
                    botTab = (if (isFromTemplateCommunity == true) resources.getString(R.string.community) else "組合"),
                    topTab = categoryName ?: "",
                    isFromTemplateCommunity = isFromTemplateCommunity ?: false,
                    isFromNotification = isFromNotification ?: false,
                    isFromNotificationCenter = isFromNotificationCenter ?: false,
                    snsCommentId = snsCommentId
                )
            // newPostFragment was assigned just above, so the !! holds. The search flag and
            // comment-box settings are set before the transaction below is committed.
            newPostFragment!!.setIsFromSearchPost(fromSearchFragment)
            newPostFragment!!.setAutoPopupCommentBox(
                postId,
                currentUserId,
                autoPopUpCommentBox
            )
            // There is no addToBackStack here, so the post page is the root of the container, and
            // Back on an empty stack reaches onFinish.
            supportFragmentManager.beginTransaction()
                .replace(R.id.community_fragment, newPostFragment!!)
                .commit()
        }
    }

    private fun showMenu() {
        // A flag from the stored version check is converted with a default of true and handed to
        // CommunityPostMenuUtil to decide whether its offensive-content button is hidden.
        val isHideOffensiveBtn: Boolean = IntegerUtil.convertIntToBoolean(
            value = preferencesUtils.checkVersion.hideCmtySensitiveFunction,
            defaultValue = true
        )
        val cpmu =
            CommunityPostMenuUtil(this, this, isHideOffensiveBtn)

        // There are three outcomes. Logged-out users are sent to login, temporary users get a
        // toast and no menu, and full users get a menu built from stockViewModel.
        if (loginUtil.isLogin()) {
            if (loginUtil.isTempUser()) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.community_temp_user),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                newPostFragment?.firebaseLog("4917")
                // currentUserId is refreshed here so a login after initFragment is picked up.
                // Only the post's author gets edit and delete; everyone else gets report.
                currentUserId = loginUtil.userId()
                if (stockViewModel.postUserId == currentUserId) {
                    val titleOfPost = stockViewModel.titleOfPost
                    val contentOfPost = stockViewModel.contentOfPost
                    val mMedia = stockViewModel.mMedia
                    // EDIT_DEL carries the current user id together with the post's title, content
                    // and media, as held in stockViewModel.
                    cpmu.setButton(
                        "EDIT_DEL",
                        false,
                        currentUserId,
                        postId,
                        "",
                        titleOfPost,
                        contentOfPost,
                        mMedia,
                        0,
                        mainTag ?: "",
                        ""
                    )
                    cpmu.showDialog()
                } else {
                    val postUserId = stockViewModel.postUserId
                    // REPORT carries the author's id instead of the viewer's, with empty title and
                    // content and an empty SearchMedia.
                    cpmu.setButton(
                        "REPORT",
                        false,
                        postUserId,
                        postId,
                        "",
                        "",
                        "",
                        SearchMedia(),
                        0,
                        mainTag ?: "",
                        ""
                    )
                    cpmu.showDialog()
                }
            }
        } else {
            intentToLogin()
        }
    }

    override fun addComment(
        itemId: String,
        commentId: String,
        userId: String,
        replayUserName: String,
        linkingCommentId: String?,
        isFromSNS: Boolean

    ) {
        // A new sheet is built on every call and replaces the stored one. It receives the item,
        // comment and user ids, the stock, tag and category context, and the SNS and linking ids.
        // The replayUserName parameter becomes the sheet's replyUserName.
        commentSheetFragment = CommentSheetFragment(
            CommentSheetInnerFragment.CommentType.CREATE_COMMENT,
            itemId,
            commentId,
            userId,
            "",
            this,
            mainStockId,
            mainStockName,
            mainTag,
            replyUserName = replayUserName,
            isFromTemplateCommunity = isFromTemplateCommunity ?: false,
            categoryName = categoryName ?: "",
            isFromSNS = isFromSNS,
            linkingCommentId = linkingCommentId
        )

        // isOnVisible is read from the sheet just built. If it reports visible, the sheet is
        // closed; otherwise it is shown in pop_up_comment_fragment.
        if (commentSheetFragment.isOnVisible) {
            commentSheetFragment.close()
        } else {
            commentSheetFragment.show(this, R.id.pop_up_comment_fragment)
        }
    }

    override fun intentToLogin() {
        // Does nothing for a logged-in user. Request code 0 is what onActivityResult checks before
        // reloading the post after login. stockPostId and backToViewPost go along to the login
        // screen.
        if (!loginUtil.isLogin()) {
            val intent = Intent(this, UserLoginRegActivity::class.java)
            intent.putExtra("stockPostId", postId)
            intent.putExtra("backToViewPost", true)
            startActivityForResult(intent, 0)
            // overrideActivityTransition exists from API 34. Older versions fall back to
            // overridePendingTransition with the same slide-in and fade-out animations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_bottom,
                    R.anim.fade_out,
                    resources.getColor(R.color.backgroundMain)
                )
            } else {
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
    }

    override fun goToUserProfilePage(
        userId: String,
        userInfo: CommunityUserInfo?,
        isClickOnComment: Boolean
    ) {
        Log.d(TAG, "post detail to user profile")
        // The profile fragment gets the user id, its origin and the parcelable user info through
        // its arguments. It then replaces the post page on the back stack, so Back returns to the
        // post. The header listener leaves the header unchanged for this fragment.
        val communityUserProfileFragment = CommunityUserProfileFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("COMMUNITY_USER_ID", userId)
        bundle.putString("FROM_WHERE", "VIEW_POST_DETAIL_ACTIVITY")
        bundle.putParcelable("COMMUNITY_USER_INFO", userInfo)
        communityUserProfileFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.community_fragment, communityUserProfileFragment)
            .addToBackStack("").commit()

        // Two events follow: the avatar tap on the detail screen, then the profile screen itself.
        // Both use event 4714 when the tap was on a comment's avatar, and 4713 when it was on the
        // post's.
        firebaseLogUtil.clear()
            .putString("screen_name", "community_detail")
            .putString("content_type", if (isClickOnComment) "comment" else "post")
            .putString("item_id", postId)
            .putString("top_tab", categoryName ?: "")
            .putString("bot_tab", getString(R.string.community))
            .putString("stock", stockViewModel.stockCode)
            .putString("theme_tag", themeTag ?: "")
            .putString("tap_element", userId)
            .putString(
                "event_id",
                if (isClickOnComment) "4714"
                else "4713"
            )
            .logEvent("profile_icon_tap")
        firebaseLogUtil.clear()
            .putString("screen_name", "community_profile")
            .putString("content_type", "post")
            .putString("bot_tab", getString(R.string.community))
            .putString("source_tag", userInfo?.name ?: "")
            .putString("source_tag_id", userId)
            .putString("author_id", userId)
            .putString("theme_tag", themeTag ?: "")
            .putString(
                "event_id",
                if (isClickOnComment) "4714"
                else "4713"
            )
            .logEvent()
    }

    override fun onSort(oldToNew: Boolean) {}

    /**
     * Switches the whole header root between GONE and VISIBLE. The back-stack listener calls it
     * with the result of its class-name check.
     */
    override fun isHideHeader(hideHeader: Boolean) {
        if (hideHeader) {
            binding.viewPostHeader.headerRoot.visibility = View.GONE
        } else {
            binding.viewPostHeader.headerRoot.visibility = View.VISIBLE
        }
    }

    override fun addComment(
        item: List<CreateCommunityCommentMutation.Item>,
        type: CommentSheetInnerFragment.LayerComment,
        parentId: String,
        linkingCommentId: String?,
        isFromSNS: Boolean
    ) {
        // The comment sheet's new comment items are forwarded unchanged to the post page's
        // addComment. They are dropped when the page has not been built.
        newPostFragment?.addComment(item, type, parentId, linkingCommentId, isFromSNS)
    }

    override fun updateComment(item: List<UpdateCommunityCommentMutation.Item>) {
        // Edited comment items reach the post page the same way, through a safe call.
        newPostFragment?.updateComment(item)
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
        newPostFragment?.firebaseLog("4922")
        // Logs 4922, then opens LeaveMessageFragment over the post page. Its updateContent
        // callback hands the saved PostContent back to the post page. Back returns to the post
        // because the editor is on the back stack, and the header listener hides the header while
        // the editor is open.
        val fragment = LeaveMessageFragment.newInstance(
            object : LeaveMessageFragment.LeaveMessageCallBack {
                override fun updateContent(newContent: PostContent) {
                    newPostFragment?.updateContent(newContent)
                }
            }
        )
        // The bundle puts the editor in EDIT_POST_ACTION mode. It carries the post id, title,
        // content, media and main tag, the event id 4922 and the container the editor sits in.
        val bundle = LeaveMessageFragment.createBundle(
            LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
            null,
            null,
            mainTag,
            postId,
            title,
            content,
            true,
            evenId = "4922",
            media = media,
            containerId = R.id.community_fragment
        )
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.community_fragment, fragment)
            .addToBackStack("")
            .commit()
    }

    override fun onDelete(postId: String, commentId: String, userId: String) {
        Log.d(TAG, "onDelete $postId")
        newPostFragment?.firebaseLog("4923")
        val dialogMessage = getString(R.string.community_confirm_delete)
        // A confirmation dialog with cancel and confirm buttons, listed in that order. Cancel only
        // dismisses it.
        val alertDialogUtil = AlertDialogUtil(this, dialogMessage, false)

        alertDialogUtil.dismissCallBack = object : AlertDialogUtil.DismissCallBack {
                override fun onDismiss() {
                    Log.d(TAG, "onDismiss")
                }
            }
        val list: MutableList<AlertDialogUtil.AlertButton> = java.util.ArrayList()
        list.add(
            AlertDialogUtil.AlertButton(
                getString(R.string.cancel),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        Log.d(TAG, "liftButton onclick")
                        alertDialogUtil.dismiss()
                    }
                }
            )
        )
        list.add(
            AlertDialogUtil.AlertButton(
                getString(R.string.confirm_dialog),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        Log.d(TAG, "right Button onclick")
                        try {
                            // Its result arrives through the deletePostInfo observer below, not from
                            // this call.
                            stockViewModel.deletePost(postId)
                            // Earlier observers are removed first. Otherwise confirming twice
                            // would register two handlers, each of which would toast and finish.
                            stockViewModel.deletePostInfo.removeObservers(this@ViewPostDetailActivity)
                            stockViewModel.deletePostInfo.observe(
                                this@ViewPostDetailActivity
                            ) {
                                // On a nullable String, equals returns false for null. So a
                                // missing response, a missing status or any status other than ok
                                // all lead to the failure toast.
                                if (it?.data?.deleteCommunityPost?.status.equals("ok")) {
                                    newPostFragment?.firebaseLog("4955")
                                    // deletedPostId lives in the companion, so it remains after
                                    // this activity finishes. The finish() below skips onFinish's
                                    // back events.
                                    deletedPostId = postId
                                    Toast.makeText(
                                        this@ViewPostDetailActivity,
                                        getString(R.string.success_delete_post),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    this@ViewPostDetailActivity.finish()
                                } else {
                                    Toast.makeText(
                                        this@ViewPostDetailActivity,
                                        getString(R.string.fail_delete),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // The dialog closes right after the request is sent, without waiting for
                        // the result. An exception from the request or from the observer setup is
                        // swallowed, and the dialog still closes.
                        alertDialogUtil.dismiss()
                    }
                }
            )
        )
        alertDialogUtil.setButton(list)
        alertDialogUtil.showDialog()
    }

    override fun onReport(userId: String, postId: String) {
        newPostFragment?.firebaseLog("4921")
        // Opens ReportPostActivity for the post, with the stock and tag context attached.
        // onReportUser differs only in REPORT_TYPE user and its event id 4973.
        val intent = Intent(this, ReportPostActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("stockPostUserId", userId)
        intent.putExtra("stockPostId", postId)
        intent.putExtra("REPORT_TYPE", "post")
        intent.putExtra("KEY_STOCK_ID", mainStockId)
        intent.putExtra("KEY_STOCK_NAME", mainStockName)
        intent.putExtra("KEY_MAINTAG", mainTag)
        startActivity(intent)
    }

    override fun onReportUser(userId: String, postId: String, themeTagName: String) {
        newPostFragment?.firebaseLog("4973")
        val intent = Intent(this, ReportPostActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("stockPostUserId", userId)
        intent.putExtra("stockPostId", postId)
        intent.putExtra("REPORT_TYPE", "user")
        intent.putExtra("KEY_STOCK_ID", mainStockId)
        intent.putExtra("KEY_STOCK_NAME", mainStockName)
        intent.putExtra("KEY_MAINTAG", mainTag)
        startActivity(intent)
    }

    override fun onBlockUser(userId: String, postId: String) {
        // Only the two events are logged; this method sends no block request. onHidePost likewise
        // only logs its two events.
        newPostFragment?.firebaseLog("4971", userId)
        newPostFragment?.firebaseLog("4972", userId)
    }

    override fun onHidePost(userId: String, postId: String) {
        newPostFragment?.firebaseLog("4969")
        newPostFragment?.firebaseLog("4970")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)
        // Request 0 comes from intentToLogin, and after a successful login the post page reloads
        // its data. No call in this class starts requests 5 or 6; for them, only RESULT_OK leads
        // to logging.
        when (requestCode) {
            /* Login Activity. */
            0 -> {
                if (loginUtil.isLogin()) {
                    newPostFragment?.refreshData()
                }
            }
            5 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        newPostFragment?.firebaseLog("4907")
                    }
                }
            }
            6 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val extras = data?.extras
                        // url is null when the result has no extras or no url entry, and toString
                        // then logs the text null. Any fromWhere value other than the three listed
                        // logs nothing.
                        val url = extras?.getString("url", "")
                        when (fromWhere) {
                            "fromPostListing" ->
                                newPostFragment?.firebaseLog("4911", url.toString())
                            "fromViewPost" ->
                                newPostFragment?.firebaseLog("4911", url.toString())
                            "FROM_THEME_PAGE" ->
                                newPostFragment?.firebaseLog("4911", url.toString(), themeTag)
                        }
                    }
                }
            }
        }
    }

    fun logFirebaseEvent(
        screenName: String? = null,
        contentType: String? = null,
        topTab: String? = null,
        mainTab: String? = null,
        botTab: String? = null,
        eventId: String? = null,
        eventName: String? = null,
        postId: String? = null,
        authorId: String? = null,
        sourceTag: String? = null,
        sourceTagId: String? = null,
        themeTag: String? = null,
        subTab: String? = null,
    ) {
        // Starts a fresh event and puts one parameter for each non-null argument. It sends the
        // event under eventName or, when that is null, through the parameterless logEvent. postId
        // is stored as post_id, whereas onFinish uses item_id. For example,
        // logFirebaseEvent(screenName = "x", eventId = "7") sends only screen_name and event_id,
        // with the default event name.
        firebaseLogUtil.clear()
        if (screenName != null) {
            firebaseLogUtil.putString("screen_name", screenName)
        }
        if (contentType != null) {
            firebaseLogUtil.putString("content_type", contentType)
        }
        if (topTab != null) {
            firebaseLogUtil.putString("top_tab", topTab)
        }
        if (mainTab != null) {
            firebaseLogUtil.putString("main_tab", mainTab)
        }
        if (botTab != null) {
            firebaseLogUtil.putString("bot_tab", botTab)
        }
        if (eventId != null) {
            firebaseLogUtil.putString("event_id", eventId)
        }
        if (postId != null) {
            firebaseLogUtil.putString("post_id", postId)
        }
        if (authorId != null) {
            firebaseLogUtil.putString("author_id", authorId)
        }
        if (sourceTag != null) {
            firebaseLogUtil.putString("source_tag", sourceTag)
        }
        if (sourceTagId != null) {
            firebaseLogUtil.putString("source_tag_id", sourceTagId)
        }
        if (themeTag != null) {
            firebaseLogUtil.putString("theme_tag", themeTag)
        }
        if (subTab != null) {
            firebaseLogUtil.putString("sub_tab", subTab)
        }
        if (eventName != null) {
            firebaseLogUtil.logEvent(eventName)
        } else {
            firebaseLogUtil.logEvent()
        }
    }
}
