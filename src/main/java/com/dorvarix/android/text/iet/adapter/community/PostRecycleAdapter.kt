/*
 * Shows a feed of community posts in a RecyclerView. Each row is one of three kinds, chosen from
 * the item's type: a full post card, a total-post-count row, or a strip of recommended theme tags.
 * Build the adapter with one of the two constructors that take a context, then call setPreference
 * and the callback setters before any post row is bound, because onBindViewHolder passes context,
 * activity, loginUtil and preferencesUtils straight to the post holder. getItemViewType turns each
 * PostDetailType into a HolderType ordinal, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder picks the bind path from the holder's class. The post holder fills in content,
 * counts, like state, images, poll and files, and sends every user action to
 * PostItemOnClickCallBack.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.PostDetailType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityFileViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator.CommunityVoteViewCallback
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator.From
import com.dorvarix.android.text.iet.util.widget.MultiImage
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PostListingRecommendTagLayoutBinding
import com.dorvarix.news.databinding.StockPostItemBinding
import com.dorvarix.news.databinding.TotalPostNumBinding
import com.squareup.picasso.Picasso

/**
 * Item diffing comes from StockPostItemCallback through the no-arg constructor. Configuration
 * lives in mutable fields, and onBind reads them when each row is bound, not when the adapter is
 * built.
 */
class PostRecycleAdapter : ListAdapter<CommunityPostDetail, RecyclerView.ViewHolder> {
    /**
     * May stay null. Every click handler in the post holder checks it first, so with no callback
     * set, taps do nothing.
     */
    private var mPostItemOnClickCallBack: PostItemOnClickCallBack? = null
    private var mCommunityVoteViewCallback: CommunityVoteViewCallback? = null
    private var communityFileCallback: CommunityFileCallback?= null
    private val TAG = "PostRecycleAdapter"
    /**
     * Controls how post content is decoded. Only four specific values reach decodePostContent
     * unchanged; every other value is sent as "fromPostListing".
     */
    private var fromDes: String = ""
    /**
     * lateinit: set only by the two context-taking constructors. The no-arg constructor leaves it
     * unset, and the first bind or recommend-tag inflate would then throw.
     */
    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var loginUtil: LoginUtil
    /**
     * Only the general-listing constructor sets this; for theme-tag listings it stays empty.
     */
    private var resultStockCode = ""
    private lateinit var firebaseLogUtil : FirebaseLogUtil
    private var stockCode = ""
    private var sourceTagName = ""
    private var sourceTagId = ""
    /**
     * lateinit with no constructor path: only setPreference assigns it, so it must be called
     * before the first post row is bound.
     */
    private lateinit var preferencesUtils: PreferencesUtils
    private var sourcePosition : SourcePosition? = null
    /**
     * Only the theme-tag constructor sets this. It is passed to decodePostContent for every post.
     */
    private var themeTag: String = ""
    /**
     * Only the general-listing constructor sets these two. Theme-tag listings hand null click
     * handlers to the recommend-tag adapter.
     */
    private var themeTagItemClick : ((themeTag: String) -> Unit)? = null
    private var allThemeButtonClick : (() -> Unit)? = null
    private var isFromTemplateCommunity: Boolean = false
    private var categoryName: String=""

    enum class SourcePosition {
        THEME_TAG_LISTING,
        GENERAL_POST_LISTING,
    }

    /**
     * Base constructor. It only registers the diff callback and leaves all lateinit fields
     * unassigned, so the other constructors delegate to it and then fill them in.
     */
    constructor() : super(StockPostItemCallback())

    /**
     * Builds the adapter for a theme-tag listing. It records the tag name and id as the source and
     * marks sourcePosition THEME_TAG_LISTING. resultStockCode and stockCode stay empty, and the
     * theme-tag click lambdas stay null.
     */
    constructor(
        context: Context, activity: Activity, loginUtil: LoginUtil
        , firebaseLogUtil: FirebaseLogUtil
        , themeTagName: String
        , mainTagId: String
        , themeTag: String =""
        , fromDes: String = "fromPostListing",
        isFromTemplateCommunity: Boolean,
        categoryName: String
    ) : this() {
        this.context = context
        this.activity = activity
        this.loginUtil  = loginUtil
        this.firebaseLogUtil = firebaseLogUtil
        this.sourceTagName = themeTagName
        this.sourceTagId = mainTagId
        this.sourcePosition = SourcePosition.THEME_TAG_LISTING
        this.fromDes = fromDes
        this.themeTag = themeTag
        this.isFromTemplateCommunity = isFromTemplateCommunity
        this.categoryName = categoryName
    }

    /**
     * Builds the adapter for a general post listing. The stock name and main tag id become the
     * source tag, and the theme-tag and all-themes lambdas are kept for RecommendTagViewHolder.
     * themeTag stays empty here.
     */
    constructor(
        context: Context, activity: Activity, loginUtil: LoginUtil
        , resultStockCode: String, firebaseLogUtil: FirebaseLogUtil
        , stockCode: String
        , stockName: String
        , stockMainTagId: String
        , fromDes: String = "fromPostListing"
        , themeTagItemClick : ((themeTagName: String) -> Unit)? = null
        , allThemeButtonClick : (() -> Unit)? = null,
        isFromTemplateCommunity: Boolean,
        categoryName: String
    ) : this() {
        this.context = context
        this.activity = activity
        this.loginUtil  = loginUtil
        this.resultStockCode = resultStockCode
        this.firebaseLogUtil = firebaseLogUtil
        this.stockCode = stockCode
        this.sourceTagName = stockName
        this.sourceTagId = stockMainTagId
        this.sourcePosition = SourcePosition.GENERAL_POST_LISTING
        this.fromDes = fromDes
        this.themeTagItemClick = themeTagItemClick
        this.allThemeButtonClick = allThemeButtonClick
        this.isFromTemplateCommunity = isFromTemplateCommunity
        this.categoryName = categoryName
    }

    /**
     * fromDes is read during bind, so rows already on screen keep their decoded content until they
     * are bound again.
     */
    fun setFrom(fromDes : String) {
        this.fromDes = fromDes
    }

    /**
     * The holder gets this callback as a bind argument. Rows bound before the call keep the
     * earlier value, or null, in their click listeners.
     */
    fun setPostItemOnClickCallBack(postItemOnClickCallBack : PostItemOnClickCallBack) {
        this.mPostItemOnClickCallBack = postItemOnClickCallBack
    }

    fun setPreference(preferencesUtils: PreferencesUtils) {
        this.preferencesUtils = preferencesUtils
    }

    fun setCommunityVoteViewCallback(communityVoteViewCallback : CommunityVoteViewCallback) {
        this.mCommunityVoteViewCallback = communityVoteViewCallback
    }

    /**
     * Read when each row's file view is built, so it should be set before the list is submitted.
     */
    fun setCommunityFileCallback(callback : CommunityFileCallback) {
        this.communityFileCallback = callback
    }

    /**
     * Only the ordinals are used, as RecyclerView view-type ints. getItemViewType and
     * onCreateViewHolder both go through ordinal, so the two sides stay in step if entries are
     * reordered.
     */
    enum class HolderType {
        POST,
        NUM_OF_POST,
        RECOMMEND_THEME_TAG_LISTING,
    }

    /**
     * Unknown view types fall back to a post card, so a row always gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        if (viewType == HolderType.POST.ordinal) {
            val binding = StockPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = StockPostRecycleAdapterViewHolder(binding)
        }
        else if (viewType == HolderType.NUM_OF_POST.ordinal) {
            val binding = TotalPostNumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = TotalPostNumViewHolder(binding)
        } else if (viewType == HolderType.RECOMMEND_THEME_TAG_LISTING.ordinal) {
            // Unlike the other branches, this inflates with the adapter's stored context instead
            // of the parent's. It therefore needs one of the context-taking constructors.
            val binding = PostListingRecommendTagLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            view = RecommendTagViewHolder(binding)
        }
        else {
            val binding = StockPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = StockPostRecycleAdapterViewHolder(binding)
        }

        return view
    }

    /**
     * Each holder reads its item with getItem(position). Only the post holder also gets the
     * adapter's configuration, passed in as arguments.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StockPostRecycleAdapterViewHolder -> {
                val currentPost = getItem(position)
                holder.onBind(currentPost, mPostItemOnClickCallBack
                    , mCommunityVoteViewCallback, context, position, activity, loginUtil, resultStockCode, firebaseLogUtil
                    , stockCode, sourceTagName, sourceTagId, preferencesUtils, fromDes)
            }
            is TotalPostNumViewHolder -> {
                val currentPost = getItem(position)
                holder.onBind(currentPost)
            }
            is RecommendTagViewHolder -> {
                val currentPost = getItem(position)
                holder.onBind(currentPost)
            }
        }
    }

    /**
     * The value from super is thrown away. The type comes from the item at currentList[position];
     * for example, a NUM_OF_POST item gives HolderType.NUM_OF_POST.ordinal, which is 1, and any
     * other type falls back to the post ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (currentList[position].type) {
            PostDetailType.POST -> HolderType.POST.ordinal
            PostDetailType.NUM_OF_POST -> HolderType.NUM_OF_POST.ordinal
            PostDetailType.RECOMMEND_THEME_TAG_LISTING -> HolderType.RECOMMEND_THEME_TAG_LISTING.ordinal
            else -> HolderType.POST.ordinal
        }
    }



    /**
     * Shows the recommended theme tags as a nested horizontal list.
     */
    inner class RecommendTagViewHolder(val binding: PostListingRecommendTagLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: CommunityPostDetail) {
            // When the listing is null nothing is changed, so a recycled row keeps whatever nested
            // adapter it had before.
            val list = item.recommendTagListing?.list
            if (list != null) {
                // A new nested adapter is made on each bind. It carries the adapter-level
                // theme-tag and all-themes click lambdas, which may be null.
                val adapter = PortfolioPostThemeTagAdapter(context, themeTagItemClick, allThemeButtonClick)
                binding.themeTagListingRecyclerview.adapter = adapter
                adapter.submitList(list)
            }
        }
    }

    /**
     * Holds one full post card: text, author, counters, reactions, images, poll and attachments.
     */
    inner class StockPostRecycleAdapterViewHolder(val binding: StockPostItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets up the card from item and replaces every click listener on each bind, so recycled
         * views never keep handlers that point at an earlier item. The context, activity and
         * callback parameters hide the adapter fields of the same names inside this method.
         */
        fun onBind(item: CommunityPostDetail, mPostItemOnClickCallBack: PostItemOnClickCallBack?
                   , communityVoteViewCallback: CommunityVoteViewCallback?
                   , context: Context, position: Int
                   , activity: Activity
                   , loginUtil: LoginUtil
                   , resultStockCode: String
                   , firebaseLogUtil: FirebaseLogUtil
                   , stockCode: String
                   , sourceTagName : String
                   , sourceTagTagId : String
                   , preferencesUtils: PreferencesUtils
                   , fromSearchPost: String
        ) {
            // Tracks whether the card currently shows the liked state. It starts from
            // item.hasLiked and is flipped by the reaction click listener, which captures it for
            // this bind only.
            var emojiOnClick = false
            binding.run {

                // These resources are used for the like-icon drawables here and inside the click
                // listener below.
                val resources = context.resources

                // Starts empty, so a post with null content stays empty and its text view is
                // hidden below.
                var content: Spannable = SpannableStringBuilder()

                binding.postContentMain.setOnClickListener {
                    Log.d("debugWrongIntentToPost", "trigger here 3")
                    // only open the post when no text is selected
                    if (binding.postContentMain.selectionStart == -1 && binding.postContentMain.selectionEnd == -1) {
                        // As in the whole-post listener, exceptions from opening the post,
                        // including the !! on userId and mainTag, are printed.
                        try {
                            mPostItemOnClickCallBack?.intentToPost(item.postId, item.userId!!, item.mainTag!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // These four source values pass the adapter's fromDes through to
                // decodePostContent. Any other source, such as "fromPostListing" or an unlisted
                // string, is decoded as a plain post listing.
                if (fromDes == "fromSearchPost" || fromDes == "from_L1" || fromDes == "FROM_THEME_PAGE" || fromDes == "FROM_COMMUNITY_PROFILE_PAGE") {
                    if(item.content != null) content =
                        item.content?.let {
                            StringUtil.decodePostContent(
                                it,
                                activity,
                                context,
                                firebaseLogUtil,
                                fromDes,
                                item.postId ?: "",
                                stockCode,
                                sourceTagName,
                                sourceTagTagId,
                                themeTag,
                                categoryName,
                                isFromTemplateCommunity )
                        }!!
                } else {
                    // Same decode as the branch above, except the source is fixed to
                    // "fromPostListing". All other arguments are the same.
                    if(item.content != null) content =
                        StringUtil.decodePostContent(
                            item.content!!,
                            activity,
                            context,
                            firebaseLogUtil,
                            "fromPostListing",
                            item.postId ?: "",
                            stockCode,
                            sourceTagName,
                            sourceTagTagId,
                            themeTag,
                            categoryName,
                            isFromTemplateCommunity)
                }

                // Content that is empty after decoding hides the text view, so a recycled row does
                // not show an earlier post's text.
                if (content.isNullOrEmpty()) {
                    binding.postContentMain.visibility = View.GONE
                } else {
                    binding.postContentMain.visibility = View.VISIBLE
                    binding.postContentMain.text = content
                    // LinkMovementMethod lets clickable spans from the decoded content respond to
                    // taps inside the text.
                    binding.postContentMain.movementMethod = LinkMovementMethod.getInstance()

                    // A new draw listener is added on every bind. Each one removes itself after
                    // its first draw.
                    val viewTreeObserver: ViewTreeObserver =
                        binding.postContentMain.getViewTreeObserver()
                    // cut the text at the last visible line and end it with "..."
                    viewTreeObserver.addOnDrawListener(object :
                        ViewTreeObserver.OnDrawListener {
                        // Runs on the first draw, once the text has been laid out and lineCount
                        // and layout are known.
                        override fun onDraw() {
                            val listener = this
                            // The removal is posted instead of done here, because ViewTreeObserver
                            // rejects removing an OnDrawListener while onDraw is being dispatched.
                            // isAlive guards against an observer that has since been replaced.
                            binding.postContentMain.post {
                                val observer = binding.postContentMain.viewTreeObserver
                                if (observer.isAlive) observer.removeOnDrawListener(listener)
                            }

                            val max = binding.postContentMain.maxLines
                            val ellipsized = binding.postContentMain.lineCount > max
                            if (ellipsized) {
                                val layout = binding.postContentMain.layout
                                // The text is cut from the view's current text, and spans inside
                                // the kept range are carried into the new builder. Links in the
                                // visible part therefore still work.
                                val newContent = binding.postContentMain.getText()
                                    .subSequence(
                                        0,
                                        maxOf(layout.getLineEnd(max - 1) - "...".length, 0)
                                    )
                                // If the last visible line ends within the first three characters,
                                // the cut is clamped to 0 and the text is left unchanged.
                                if (newContent.length> 0) {
                                    val seeMoreContent: Spanned =
                                        SpannableStringBuilder().append(newContent)
                                            .append("...")
                                    binding.postContentMain.setText(seeMoreContent)
                                }
                            }
                        }
                    })
                }


                // check if it is pin post ( both pinMannualMustRead and pinMannual)
                binding.pinIcon.visibility = View.GONE
                // Either pin flag shows the icon. The icon is hidden first, so a recycled row only
                // shows it when one of the flags is true.
                if(item.pin != null && item.pin == true) {
                    binding.pinIcon.visibility = View.VISIBLE
                }
                if(item.isPinnedMannualListPost != null && item.isPinnedMannualListPost == true) {
                    binding.pinIcon.visibility = View.VISIBLE
                }

                //set icon
                if(item.userInfo.imagePath.length > 0) {
                    // This load into binding.icon is replaced by the full-length URL load further
                    // down. Picasso cancels an earlier pending request for the same ImageView.
                    Picasso.get().load(item.userInfo.imagePath).error(R.drawable.community_default_profile_icon).into(binding.icon);

                }
                // Tapping the avatar opens the profile. A null userId is sent as an empty string.
                binding.icon.setOnClickListener {
                    if (mPostItemOnClickCallBack != null) {
                        mPostItemOnClickCallBack.goToUserProfilePage(item.userId ?: "", item.userInfo, item.postId)
                    }
                }

                // The summary row shows when at least one of the comment, reaction or share counts
                // is positive. For example, 0 comments, 0 reactions and 2 shares still shows it.
                if ((item.commentCount != null && item.commentCount!! > 0) || item.reactionCount > 0 || item.shareCount != null && item.shareCount!! > 0){
                    binding.postEmojiShareCommentCount.visibility = View.VISIBLE
                }
                else {
                    binding.postEmojiShareCommentCount.visibility = View.GONE
                }

                if (item.commentCount != null && item.commentCount!! > 0){
                    binding.commentCount.visibility = View.VISIBLE
                    // The number is followed by a localized string resource.
                    binding.commentCount.text = "${item.commentCount}" + context.getString(R.string.community_then_respond)
                }
                else {
                    binding.commentCount.visibility = View.GONE
                }

                if (item.reactionCount <= 0) {
                    binding.likeCountText.visibility = View.GONE
                    binding.likeCountIcon.visibility = View.GONE
                }
                else {
                    binding.likeCountText.visibility = View.VISIBLE
                    binding.likeCountIcon.visibility = View.VISIBLE
                    // The reaction count is shown with a fixed suffix. The same format is used
                    // again when the like is toggled.
                    binding.likeCountText.text = "${item.reactionCount}人"
                }

                // The starting icon and color come from hasLiked. emojiOnClick is set to match, so
                // the first tap flips the right way.
                if (item.hasLiked == true) {
                    binding.likeIcon.setImageDrawable(resources.getDrawable(R.drawable.comyiconemojithumbsup))
                    binding.likeText.setTextColor(ContextCompat.getColor(context, R.color.red_CC0022))
                    emojiOnClick = true
                }
                else {
                    binding.likeIcon.setImageDrawable(resources.getDrawable(R.drawable.thumbsup2))
                    binding.likeText.setTextColor(ContextCompat.getColor(context, R.color.text_gray_666666_AEAEAE))
                    emojiOnClick = false
                }

                if (item.shareCount != null && item.shareCount!! > 0) {
                    binding.shareCount.visibility = View.VISIBLE
                    // The share count is shown with a fixed text suffix.
                    binding.shareCount.text = "${item.shareCount}次分享"
                }
                else {
                    binding.commentShareDot.visibility = View.GONE
                    binding.shareCount.visibility = View.GONE
                }

                // The dot separating comments and shares shows only when both counts are at least
                // 1. This overrides the visibility set above; for example, shares 2 and comments 0
                // leave it hidden.
                if(item.shareCount != null && item.shareCount!! >= 1 && item.commentCount != null && item.commentCount!! >= 1){
                    binding.commentShareDot.visibility = View.VISIBLE
                }
                else binding.commentShareDot.visibility = View.GONE

                // Builds the profile image URL with the "PROFILE_PIC" size from the
                // PreferencesUtils singleton. A missing path shows the default icon, so recycled
                // rows do not keep an earlier avatar.
                if (item.userInfo.imagePath?.isNullOrEmpty() == false) {
                    val iconURL = StringUtil.getFullLengthPicUrl(
                        item.userInfo?.imagePath ?: "",
                        PreferencesUtils.getInstance(context),
                        "PROFILE_PIC")
                    Picasso.get()
                        .load(Uri.parse(iconURL))
                        .error(R.drawable.community_default_profile_icon)
                        .into(binding.icon)
                } else {
                    binding.icon.setImageDrawable(context.resources.getDrawable(R.drawable.community_default_profile_icon))
                }
                binding.postDisplayName.text = item.userInfo?.name
                binding.postDisplayName.setOnClickListener {
                    if (mPostItemOnClickCallBack != null) {
                        mPostItemOnClickCallBack.goToUserProfilePage(item.userId ?: "", item.userInfo, item.postId)
                    }
                }
                // Cleared to an empty string when missing, so a recycled row does not show an
                // earlier post's date.
                if (!item.displayDateStr.isNullOrEmpty()) {
                    binding.userInfoDate.text = item.displayDateStr
                } else {
                    binding.userInfoDate.text = ""
                }

                // An empty or null title hides the title view altogether.
                if (item.title.isNullOrEmpty()) {
                    binding.postContentTitle.visibility = View.GONE
                }
                else {
                    binding.postContentTitle.visibility = View.VISIBLE
                    var title = item.title
                    // If checkInvalidTag throws, the error is ignored and the raw title is shown.
                    try {
                        title = StringUtil.checkInvalidTag(title)
                    } catch (e: Exception) {
                    }
                    binding.postContentTitle.text = title
                }

                //show verified badge
                item.userInfo?.verifiedBadge?.let {
                    if (it) {
                        binding.verifyBadgeIcon.visibility = View.VISIBLE
                    }
                    else {
                        binding.verifyBadgeIcon.visibility = View.GONE
                    }
                } ?: run {
                    binding.verifyBadgeIcon.visibility = View.GONE
                }

                binding.verifyBadgeIcon.setOnClickListener {
                    if (mPostItemOnClickCallBack != null) {
                        // The badge description is passed to the callback with the post and user
                        // ids. A null userId becomes an empty string.
                        mPostItemOnClickCallBack.verificationBadgeAction(item.userInfo.verifiedBadgeDescription, item.postId, item.userId ?: "")
                    }
                }

                //open the post on click of the whole item
                binding.wholePost.setOnClickListener {
                    // A null userId or mainTag throws at the !! operator. The exception is
                    // printed, and the post is not opened.
                    if (mPostItemOnClickCallBack != null) {
                        try {
                            mPostItemOnClickCallBack.intentToPost(
                                item.postId,
                                item.userId!!,
                                item.mainTag!!
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                //set on click of emoji icon
                binding.emojiReaction.setOnClickListener {
                    Log.d(TAG, "onclick emojiReaction")
                    // Checks run in this order: a logged-out user goes to login, a temporary user
                    // gets a toast, and only after both checks does the like toggle run.
                    if (!loginUtil.isLogin()) {
                        if (mPostItemOnClickCallBack != null) {
                            mPostItemOnClickCallBack.goToLoginPage()
                        }
                        return@setOnClickListener
                    }

                    if (loginUtil.isTempUser()) {
                        Toast.makeText(context, "請檢查你的電子郵箱並驗證您的帳戶，方可使用此功能。", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }
                    // The view updates at once, before the callback reports the change. Counts are
                    // always worked out from the item's original reactionCount and hasLiked, not
                    // from the last number shown, so repeated toggles stay consistent.
                    if (!emojiOnClick) {
                        binding.likeIcon.setImageDrawable(resources.getDrawable(R.drawable.comyiconemojithumbsup))

                        binding.likeText.setTextColor(ContextCompat.getColor(context, R.color.red_CC0022))

                        // Example: hasLiked false and reactionCount 4 shows 5 when liked. hasLiked
                        // true and reactionCount 5 shows 5 again when re-liked after an unlike.
                        val numberText = if(item.hasLiked == true) {
                            item.reactionCount
                        } else {
                            item.reactionCount+1
                        }

                        // A positive count also shows the summary row, which may have been hidden
                        // when every count was zero.
                        if (numberText > 0) {
                            binding.postEmojiShareCommentCount.visibility = View.VISIBLE
                            binding.likeCountIcon.visibility = View.VISIBLE
                            binding.likeCountText.visibility = View.VISIBLE
                        }
                        else {
                            binding.likeCountIcon.visibility = View.GONE
                            binding.likeCountText.visibility = View.GONE
                        }
                        binding.likeCountText.text = "${numberText}人"
                        emojiOnClick = true
                        if (mPostItemOnClickCallBack != null) {
                            // The callback gets the new state and the post id. Any network request
                            // or state change outside this view is up to the callback.
                            mPostItemOnClickCallBack.setEmoji(true, item.postId)
                        }

                    }
                    else {
                        binding.likeIcon.setImageDrawable(resources.getDrawable(R.drawable.thumbsup2))
                        binding.likeText.setTextColor(ContextCompat.getColor(context, R.color.text_gray_666666_AEAEAE))

                        // Example: hasLiked true and reactionCount 5 shows 4 when unliked.
                        // hasLiked false and reactionCount 4 shows 4 after a like followed by an
                        // unlike.
                        val numberText = if(item.hasLiked == true) {
                            item.reactionCount-1
                        } else {
                            item.reactionCount
                        }

                        // At zero or below, only the like count and icon are hidden. The summary
                        // row keeps its current visibility.
                        if (numberText <= 0) {
                            binding.likeCountText.visibility = View.GONE
                            binding.likeCountIcon.visibility = View.GONE
                        }
                        else {
                            binding.likeCountText.visibility = View.VISIBLE
                            binding.likeCountIcon.visibility = View.VISIBLE

                        }
                        binding.likeCountText.text = "${numberText}人"
                        emojiOnClick = false
                        if (mPostItemOnClickCallBack != null) {
                            mPostItemOnClickCallBack.setEmoji(false, item.postId)
                        }

                    }
                }

                // The current user's id is read from the PreferencesUtils singleton at click time,
                // not taken from the item.
                binding.commentReaction.setOnClickListener {
                    if (mPostItemOnClickCallBack != null) {
                        mPostItemOnClickCallBack.setComment(
                            item.postId,
                            PreferencesUtils.getInstance(context)
                                .getUserId(context),
                            item.mainTag ?: "", item.themeTagName
                        )
                    }
                }

                binding.shareReaction.setOnClickListener {
                    Log.d(TAG, "postShare!")
                    Log.d(TAG, "themeTagName: ${item.themeTagName}")
                    if (mPostItemOnClickCallBack != null) {
                        mPostItemOnClickCallBack.getShareMsg(item.themeTagName, item.postId)
                    }
                }

                // Each of the three values below ends up as the item's field, or an empty string
                // when the field is null.
                binding.moreActionIcon.setOnClickListener {
                    val title = if (item.title?.length?: 0 > 0 || item.title != null) {
                        item.title ?: ""
                    } else{
                        ""
                    }
                    val content = if ( item?.content?.length?: 0 > 0 || item.content != null) {
                        item.content ?: ""
                    } else{
                        ""
                    }
                    val userId = if ( item.userId?.length?: 0 > 0 || item.userId != null ) {
                        item.userId ?: ""
                    } else{
                        ""
                    }
                    // The position is read at click time, so it reflects the row's current place
                    // in the adapter, not the position from bind. It is RecyclerView.NO_POSITION
                    // if the row has been removed.
                    val position = this@StockPostRecycleAdapterViewHolder.absoluteAdapterPosition
                    // A null media counts as no images.
                    if ((item.media?.total ?: 0) > 0) {
                        if (mPostItemOnClickCallBack != null) {
                            mPostItemOnClickCallBack.setMoreAction(item.postId, title, content, userId, position, item.media!!, item.mainTag?: "", item.themeTagName)
                        }
                    }
                    else{
                        if (mPostItemOnClickCallBack != null) {
                            mPostItemOnClickCallBack.setMoreAction(item.postId, title, content, userId, position, SearchMedia(), item.mainTag?: "", item.themeTagName)
                        }
                    }

                }


                //handling media images posted
                try {
                    // Any exception while setting up images is caught and ignored. The image area
                    // is then left as it was when the exception happened.
                    if ((item.media?.total ?: 0) > 0) {
                        binding.postPicture.visibility = View.VISIBLE
                        val previewImages = ArrayList<String>()
                        val images = ArrayList<String>()
                        val originalImages = ArrayList<String>()

                        // For each media item, two sized URLs are built ("POST_DETAIL_PIC" for
                        // previewImages and "POST_PREVIEW_PIC" for images) and the mediaId is
                        // kept. The three lists share the same index order.
                        for ( media in item.media!!.mediaItem) {
                            previewImages.add(StringUtil.getFullLengthPicUrl(media.src, preferencesUtils, "POST_DETAIL_PIC", media.width, media.height))
                            images.add(StringUtil.getFullLengthPicUrl(media.src, preferencesUtils, "POST_PREVIEW_PIC", media.width, media.height))
                            originalImages.add(media.mediaId)
                        }

                        // The layout depends on how many media items there are, not on
                        // media.total. One and two items get fixed layouts; every other count,
                        // including zero, uses the multi-image view.
                        when(previewImages.size) {
                            1 -> {
                                binding.oneImageLayout.visibility = View.VISIBLE
                                binding.twoImageLayout.visibility = View.GONE
                                binding.imageMulti.visibility = View.GONE

                                // The single-image layout loads from the images list, while the
                                // two-image and multi-image layouts load from previewImages.
                                Picasso.get().load(Uri.parse(images[0]))

                                    .error(R.drawable.default_image).into(binding.oneImage)

                                binding.oneImage.setOnClickListener(View.OnClickListener { view: View? ->
                                    Log.d("PreviewPostAdapter","oneImage clicked!")
                                    if (mPostItemOnClickCallBack != null) {
                                        // Every image click sends the tapped index together with
                                        // previewImages and the mediaId list to the image viewer
                                        // callback.
                                        mPostItemOnClickCallBack.intentToViewImage(0, previewImages, item, originalImages, item.postId)
                                    }
                                })
                            }
                            2 -> {
                                binding.twoImageLayout.visibility = View.VISIBLE
                                binding.oneImageLayout.visibility = View.GONE
                                binding.imageMulti.visibility = View.GONE


                                Picasso.get().load(Uri.parse(previewImages[0]))

                                    .error(R.drawable.default_image).into(binding.twoImage1)
                                Picasso.get().load(Uri.parse(previewImages[1]))

                                    .error(R.drawable.default_image).into(binding.twoImage2)

                                binding.twoImage1.setOnClickListener(View.OnClickListener { view: View? ->

                                    if (mPostItemOnClickCallBack != null) {
                                        mPostItemOnClickCallBack.intentToViewImage(0, previewImages, item, originalImages, item.postId)
                                    }
                                })

                                binding.twoImage2.setOnClickListener(View.OnClickListener { view: View? ->
                                    if (mPostItemOnClickCallBack != null) {
                                        mPostItemOnClickCallBack.intentToViewImage(1, previewImages, item, originalImages, item.postId)
                                    }
                                })
                            }
                            else -> {
                                binding.imageMulti.visibility = View.VISIBLE
                                binding.oneImageLayout.visibility = View.GONE
                                binding.twoImageLayout.visibility = View.GONE
                                // The multi-image view gets the previewImages list and a
                                // MultiImage loader, and reports the tapped index in its click
                                // listener.
                                binding.imageMulti.setImagesData(previewImages)
                                binding.imageMulti.setMultiImageLoader(MultiImage())
                                binding.imageMulti.setOnItemImageClickListener { view, imageViews, position, images ->

                                    val imagesNewArr = ArrayList<String>()
                                    for (i in 0 until images.size) {
                                        imagesNewArr.add(images[i].toString())
                                    }

                                    if (mPostItemOnClickCallBack != null) {
                                        // The index comes from the multi-image view's click. It is
                                        // not the adapter position from onBind, which this lambda
                                        // parameter hides.
                                        mPostItemOnClickCallBack.intentToViewImage(position, previewImages, item, originalImages, item.postId)
                                    }
                                }
                            }
                        }

                    }
                    else {
                        binding.postPicture.visibility = View.GONE
                    }
                } catch (e: Exception) {

                }

                // The poll view is built only when the item has a poll model. Rows without one
                // hide communityVoteLayout.
                item.pollDisplayModel?.let {
                    // The bind position goes to the poll view creator, so poll callbacks can
                    // identify which row they belong to.
                    communityVoteView(activity, context, communityVoteViewCallback, it, position, item.postId, item.title?: "")
                } ?: run {
                    binding.communityVoteLayout.visibility = View.GONE
                }

                // Attachments are set up last, for every post. They are hidden when there are
                // none.
                communityAttachFileView(item)
            }

        }

        /**
         * Hides communityVoteLayout and returns early when there are no vote items. Otherwise a
         * new creator is made and wired to communityVoteLayout on every bind.
         */
        private fun communityVoteView(activity: Activity, context: Context, communityVoteViewCallback: CommunityVoteViewCallback?, data: VoteDisplayModel?, position: Int, postId:String?="", postTitle:String = "") {
            // A null data does nothing and leaves the layout's visibility unchanged. The caller
            // only passes a non-null model.
            with(binding) {
                data?.let {
                    if (it.voteItemList.isNullOrEmpty()) {
                        communityVoteLayout.visibility = View.GONE
                        return
                    }

                    // mPostItemOnClickCallBack here is the adapter's field, not a bind parameter,
                    // so the poll view uses the callback set on the adapter.
                    val communityVoteViewCreator = CommunityVoteViewCreator(activity, context, From.POST_LISTING, postId ?: "", postTitle,mPostItemOnClickCallBack = mPostItemOnClickCallBack)
                    communityVoteViewCreator.parentListPosition = position
                    communityVoteViewCreator.setView(communityVoteLayout)
                    communityVoteLayout.visibility = View.VISIBLE
                    // The vote callback is attached only when one is provided. Otherwise the
                    // creator runs without one.
                    communityVoteViewCallback?.let {
                        communityVoteViewCreator.setCallback(it)
                    }
                    // The vote data is set last, after the view and callback are attached.
                    communityVoteViewCreator.setVoteData(it)
                }
            }
        }

        private fun communityAttachFileView(item: CommunityPostDetail) {
            with(binding) {
                // With no files, communityFileLayout is hidden and nothing else is built.
                if (item.file.list.isEmpty()) {
                    communityFileLayout.visibility = View.GONE
                    return
                }

                context.let {
                    // Builds the file list for this item into communityFileLayout. It uses the
                    // adapter's communityFileCallback as it is when the row is bound.
                    val communityFileView = CommunityFileViewCreator(it, item, 3, communityFileCallback)
                    communityFileView.setView(communityFileLayout)
                    communityFileLayout.visibility = View.VISIBLE
                }
            }
        }

    }


    /**
     * Shows the total number of posts as plain text.
     */
    inner class TotalPostNumViewHolder(val binding: TotalPostNumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: CommunityPostDetail) {
            with(binding) {
                // The text is the string form of item.totalPostNum.
                binding.postNumber.text = "${item.totalPostNum}"
            }
        }
    }
}
