/*
 * Shows one community post and its comments as a single RecyclerView built from a flat, mixed
 * list. The list can hold post body and like-and-response bar entries, comments, an older-comments
 * button and a no-comment placeholder. getItemViewType picks a row type from each entry's runtime
 * class. onCreateViewHolder hands the matching holder the helpers and callbacks the constructor
 * stored, and onBindViewHolder feeds it the entry at that position. The older-comments button also
 * reads static state on ViewPostDetailFragment, so that state must be updated before rows are
 * rebound, for example through notifyDataChanged.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.community.ViewCommentDetailViewHolder.ViewCDCallBack
import com.dorvarix.android.text.iet.model.community.OlderCommentBtn
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.model.community.PostContentType
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.ui.community.CommunityLikeBtnCallback
import com.dorvarix.android.text.iet.ui.community.OlderCommentClickCallBack
import com.dorvarix.android.text.iet.ui.community.SortOnClickCallBack
import com.dorvarix.android.text.iet.ui.community.VerificationBadgeCallBack
import com.dorvarix.android.text.iet.ui.community.ViewImageCallback
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil.HandlePostFunctionCallBack
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator.CommunityVoteViewCallback
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommentItemBinding
import com.dorvarix.news.databinding.ViewPostContentBinding
import com.dorvarix.news.databinding.ViewPostLikeAndResponseBarBinding
import com.dorvarix.news.databinding.ViewPostNoCommentBinding
import com.dorvarix.news.databinding.ViewPostOlderCommentBtnBinding

/**
 * The empty primary constructor leaves every lateinit field unset, so the adapter must be built
 * through the secondary constructor before onCreateViewHolder runs; otherwise the first holder
 * creation throws UninitializedPropertyAccessException.
 */
class ViewPostAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "ViewPostAdapter"

    /**
     * Holds entries of several unrelated classes. Only PostContent, OlderCommentBtn and
     * PostComment get their own row types, and any other object becomes a NO_COMMENT row.
     */
    private val list: MutableList<Any> = mutableListOf()
    private lateinit var author: String
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var commentCallback: CommunityCommentCallBack
    private lateinit var likeBtnCallback: CommunityLikeBtnCallback
    private lateinit var innerFCallBack: CommentSheetInnerFragment.BottomSheetCallBack
    private lateinit var communityPostMenuUtil: HandlePostFunctionCallBack
    private lateinit var loginUtil: LoginUtil
    private lateinit var firebaseLogUtil: FirebaseLogUtil
    private lateinit var viewImageCallback: ViewImageCallback
    private lateinit var sortOnClickCallback: SortOnClickCallBack
    private lateinit var olderCommentClickCallBack: OlderCommentClickCallBack
    private lateinit var communityVoteViewCallback: CommunityVoteViewCallback
    private lateinit var communityFileCallback: CommunityFileCallback
    private lateinit var viewCDCallBack: ViewCDCallBack
    private lateinit var verificationBadgeCallBack: VerificationBadgeCallBack

    /**
     * postCategory defaults to "" in the constructor and is only forwarded to the body and
     * like-bar holders.
     */
    private lateinit var postCategory: String
    private lateinit var postId: String
    private var isFromTemplateCommunity: Boolean = false

    /**
     * Ordinals serve as the integer view types on both the create and get sides, so they stay
     * consistent with each other: CONTENT is 0, LIKE_AND_RESPONSE_BAR 1, COMMENT 2,
     * OLDER_COMMENT_BTN 3 and NO_COMMENT 4.
     */
    enum class ItemType {
        CONTENT,
        LIKE_AND_RESPONSE_BAR,
        COMMENT, // A single Comment,
        OLDER_COMMENT_BTN, // Older Comment Button
        NO_COMMENT
    }

    constructor(dataList: List<Any>,
                postId: String,
                context: Context,
                activity: Activity,
                author: String,
                preferencesUtils: PreferencesUtils,
                commentCallback: CommunityCommentCallBack,
                likeBtnCallback: CommunityLikeBtnCallback,
                innerFCallBack: CommentSheetInnerFragment.BottomSheetCallBack,
                communityPostMenuUtil: HandlePostFunctionCallBack,
                loginUtil: LoginUtil,
                firebaseLogUtil: FirebaseLogUtil,
                viewImageCallback: ViewImageCallback,
                sortOnClickCallback: SortOnClickCallBack,
                olderCommentClickCallBack: OlderCommentClickCallBack,
                communityVoteViewCallback: CommunityVoteViewCallback,
                communityFileCallback: CommunityFileCallback,
                viewCDCallBack: ViewCDCallBack,
                verificationBadgeCallBack: VerificationBadgeCallBack,
                postCategory: String = "",
                isFromTemplateCommunity: Boolean) : this() {
        // addAll copies the caller's element references into this adapter's own list. Adding or
        // removing entries in dataList afterwards does not change what the adapter shows.
        if (list.isNotEmpty()) {
            list.clear()
        }
        list.addAll(dataList)
        // Logs the whole incoming list at debug level, which can be long for posts with many
        // comments.
        Log.d(TAG, "constructor dataList: $dataList")
        this.author = author
        this.postId = postId
        this.mContext = context
        this.mActivity = activity
        this.preferencesUtils = preferencesUtils
        this.commentCallback = commentCallback
        this.likeBtnCallback = likeBtnCallback
        this.innerFCallBack = innerFCallBack
        this.communityPostMenuUtil = communityPostMenuUtil
        this.loginUtil = loginUtil
        this.firebaseLogUtil = firebaseLogUtil
        this.viewImageCallback = viewImageCallback
        this.sortOnClickCallback = sortOnClickCallback
        this.olderCommentClickCallBack = olderCommentClickCallBack
        this.communityVoteViewCallback = communityVoteViewCallback
        this.communityFileCallback = communityFileCallback;
        this.viewCDCallBack = viewCDCallBack
        this.verificationBadgeCallBack = verificationBadgeCallBack
        this.postCategory = postCategory;
        this.isFromTemplateCommunity = isFromTemplateCommunity
    }

    /**
     * For example, a PostContent with viewType BODY gives 0, an OlderCommentBtn gives 3, and a
     * plain placeholder object gives 4. The inner when is an expression over PostContentType, so
     * BODY and LIKE_AND_RESPONSE_BAR are its only cases.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is PostContent -> {
                when ((list[position] as PostContent).viewType) {
                    PostContentType.BODY -> ItemType.CONTENT.ordinal
                    PostContentType.LIKE_AND_RESPONSE_BAR -> ItemType.LIKE_AND_RESPONSE_BAR.ordinal
                }
            }
            is OlderCommentBtn -> ItemType.OLDER_COMMENT_BTN.ordinal
            is PostComment -> ItemType.COMMENT.ordinal
            else -> ItemType.NO_COMMENT.ordinal
        }
    }

    /**
     * Inflates against the parent without attaching, as RecyclerView requires. The body and
     * like-bar holders receive the same set of helpers, while the comment holder additionally
     * needs the post author and the like, sheet and menu callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.CONTENT.ordinal -> {
                val binding = ViewPostContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewPostContentViewHolder(binding,
                        mContext,
                        mActivity,
                        preferencesUtils,
                        loginUtil,
                        commentCallback,
                        firebaseLogUtil,
                        viewImageCallback,
                        sortOnClickCallback,
                        communityVoteViewCallback,
                        communityFileCallback,
                        verificationBadgeCallBack,
                        postCategory,
                        isFromTemplateCommunity)
            }
            ItemType.OLDER_COMMENT_BTN.ordinal -> {
                val binding = ViewPostOlderCommentBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // isOldToNew is passed when the holder is created; onBind reads the current static
                // value, so a recycled holder follows later changes of the order.
                OlderCommentBtnViewHolder(mContext,
                        binding,
                        olderCommentClickCallBack,
                        ViewPostDetailFragment.isOldToNew)
            }
            // author is the value given to the constructor; it is passed unchanged to every
            // comment row.
            ItemType.COMMENT.ordinal -> {
                val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewCommentDetailViewHolder(binding,
                        mContext,
                        mActivity,
                        author,
                        preferencesUtils,
                        commentCallback,
                        likeBtnCallback,
                        innerFCallBack,
                        communityPostMenuUtil,
                        loginUtil,
                        firebaseLogUtil,
                        viewCDCallBack,
                        verificationBadgeCallBack,
                        isFromTemplateCommunity)
            }
            // The placeholder needs postId so that its click handler can start a comment on this
            // post.
            ItemType.NO_COMMENT.ordinal -> {
                val binding = ViewPostNoCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NoCommentViewHolder(mContext,
                        binding,
                        loginUtil,
                        postId,
                        preferencesUtils,
                        commentCallback)
            }
            // Uses the same dependency list as the CONTENT branch, so any change to one
            // constructor signature likely applies to both.
            ItemType.LIKE_AND_RESPONSE_BAR.ordinal -> {
                val binding = ViewPostLikeAndResponseBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewPostLikeAndResponseBarViewHolder(binding,
                        mContext,
                        mActivity,
                        preferencesUtils,
                        loginUtil,
                        commentCallback,
                        firebaseLogUtil,
                        viewImageCallback,
                        sortOnClickCallback,
                        communityVoteViewCallback,
                        communityFileCallback,
                        verificationBadgeCallBack,
                        postCategory,
                        isFromTemplateCommunity)
            }
            else -> {
                val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewCommentDetailViewHolder(binding,
                        mContext,
                        mActivity,
                        author,
                        preferencesUtils,
                        commentCallback,
                        likeBtnCallback,
                        innerFCallBack,
                        communityPostMenuUtil,
                        loginUtil,
                        firebaseLogUtil,
                        viewCDCallBack,
                        verificationBadgeCallBack,
                        isFromTemplateCommunity)
            }
        }
    }

    /**
     * Dispatch is by holder class rather than by item. The casts rely on getItemViewType having
     * chosen the holder from the same entry, so the list must not change without a matching notify
     * call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewPostContentViewHolder -> {
                // The body holder gets the untyped entry together with its position.
                holder.onBind(position,list[position])
            }
            is OlderCommentBtnViewHolder -> {
                holder.onBind(list[position] as OlderCommentBtn)
            }
            is ViewCommentDetailViewHolder -> {
                holder.onBind(list[position] as PostComment)
            }
            is NoCommentViewHolder -> {
                // The placeholder ignores the list entry and only resets its own view.
                holder.setNoComment()
            }
            is ViewPostLikeAndResponseBarViewHolder -> {
                // Only a PostContent entry is bound here; any other entry leaves the bar holder
                // showing its previous content.
                val item = list[position]
                if (item is PostContent) {
                    holder.onBind(position, item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Shows a button that loads earlier comments, visible only while comments are listed oldest
     * first.
     */
    class OlderCommentBtnViewHolder(
            private val mContext: Context,
            private val binding: ViewPostOlderCommentBtnBinding,
            private val olderCommentClickCallBack: OlderCommentClickCallBack,
            private val oldToNew: Boolean) : RecyclerView.ViewHolder(binding.root) {

        /**
         * For SNS content, visibility depends on this item's count; for other content, it depends
         * on the shared static remaining count. Example: with oldest-first order and isFromSNS
         * true, a count of 1 hides the button, while a count of 5 shows it with "{num}" replaced
         * by "5".
         */
        fun onBind(content: OlderCommentBtn) {
            binding.apply {
                if (ViewPostDetailFragment.isOldToNew) {
                    if (content.isFromSNS) {
                        if (content.noOfOlderComment > 1) {
                            // The "{num}" token in the string resource is substituted by plain
                            // text replacement, not by format arguments.
                            checkOlderCommentBtn.text = mContext.getString(R.string.check_older_comment_sns_string).replace("{num}", content.noOfOlderComment.toString())
                            checkOlderCommentBtn.visibility = View.VISIBLE
                            checkOlderCommentBtn.setOnClickListener {
                                olderCommentClickCallBack.olderCommentOnClick()
                            }
                        } else {
                            checkOlderCommentBtn.visibility = View.GONE
                        }
                    } else {
                        // The decision here uses totalNoOfCommentLeft, but the label still shows
                        // content.noOfOlderComment. For example, with 3 comments left and an item
                        // count of 10, the button is shown and reads 10.
                        if (ViewPostDetailFragment.totalNoOfCommentLeft > 0) {
                            checkOlderCommentBtn.text = mContext.getString(R.string.check_older_comment_string).replace("{num}", content.noOfOlderComment.toString())
                            checkOlderCommentBtn.apply {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    olderCommentClickCallBack.olderCommentOnClick()
                                    // This runs right after the callback returns, so it sees only
                                    // what the callback changed synchronously. A remaining count
                                    // of 0 or less hides the button.
                                    if (ViewPostDetailFragment.totalNoOfCommentLeft <= 0) {
                                        checkOlderCommentBtn.text = mContext.getString(R.string.check_older_comment_string).replace("{num}", content.noOfOlderComment.toString())
                                        checkOlderCommentBtn.visibility = View.GONE
                                    } else {
                                        // The label is rebuilt from the same content captured at
                                        // bind time, so its number changes only when the row is
                                        // bound again with a new OlderCommentBtn.
                                        checkOlderCommentBtn.text = mContext.getString(R.string.check_older_comment_string).replace("{num}", content.noOfOlderComment.toString())
                                    }
                                }
                            }
                        } else {
                            checkOlderCommentBtn.visibility = View.GONE
                        }
                    }

                } else {
                    // Newest-first order hides the button whatever the item holds.
                    checkOlderCommentBtn.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Placeholder row for a post with no comments, whose text starts a new comment.
     */
    class NoCommentViewHolder(private val mContext: Context,
                              private val binding: ViewPostNoCommentBinding,
                              private val loginUtil: LoginUtil,
                              private val postId: String,
                              private val preferencesUtils: PreferencesUtils,
                              private val commentCallback: CommunityCommentCallBack) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click goes to the login flow for signed-out users and shows a toast to temporary
         * users. Only a fully signed-in user reaches addComment, which receives the post id, an
         * empty second argument and the stored user id.
         */
        fun setNoComment() {
            binding.apply {
                noCommentLayout.visibility = View.VISIBLE
                toCreatePostText.setOnClickListener {
                    if (loginUtil.isLogin()) {
                        if (loginUtil.isTempUser()) {
                            Toast.makeText(mContext,
                                    mContext.resources.getString(R.string.community_temp_user),
                                    Toast.LENGTH_SHORT).show()
                        } else {
                            // The user id is read from preferences on each click, not when the
                            // holder is built.
                            val userId = preferencesUtils.getUserId(mContext)
                            commentCallback.addComment(postId, "", userId)
                        }
                    } else {
                        commentCallback.intentToLogin()
                    }
                }
            }
        }
    }

    /**
     * The cast is unchecked because generics are erased, so any ArrayList passes and a wrong
     * element type only fails later at a bind-time cast. notifyDataSetChanged rebinds every row,
     * which also makes the older-comments button pick up new static order and count values.
     */
    fun notifyDataChanged(changedList: ArrayList<*>) {
        list.clear()
        list.addAll(changedList as MutableList<Any>)
        notifyDataSetChanged()
    }

}
