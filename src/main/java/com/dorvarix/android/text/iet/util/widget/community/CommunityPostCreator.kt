/*
 * Renders one community post as a card: it inflates a StockPostItemBinding once, fills its text,
 * counts, author row, images, poll and attachments from a CommunityPostDetail, and routes every
 * tap to PostItemOnClickCallBack. A caller puts the card into a container with setView and fills
 * it with setData. Both use the same lazily inflated binding, so the calls can come in either
 * order and inflation happens only once. The like button keeps its toggle state in a local
 * variable that its click listener captures, so the state lasts as long as that listener does.
 * Polls go to CommunityVoteViewCreator and attachments to CommunityFileViewCreator, each drawing
 * into its own layout inside the card.
 */
package com.dorvarix.android.text.iet.util.widget.community

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.adapter.community.PostRecycleAdapter
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityFileViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.util.widget.MultiImage
import com.dorvarix.news.R
import com.dorvarix.news.databinding.StockPostItemBinding
import com.squareup.picasso.Picasso

/**
 * Holds everything one card needs. position goes to the poll creator as its parent list position,
 * while pos is what setMoreAction receives. fromSearchPost decides which source label content
 * decoding gets, and stockCode, sourceTagName, sourceTagTagId, postCategory and
 * isFromTemplateCommunity are passed unchanged into decodePostContent.
 */
class CommunityPostCreator (
        val item:CommunityPostDetail,
        val mPostItemOnClickCallBack: PostItemOnClickCallBack?,
        val communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback?,
        val communityFileCallback: CommunityFileCallback?,
        val context: Context,
        val position: Int,
        val activity: Activity,
        val resultStockCode: String,
        val firebaseLogUtil: FirebaseLogUtil,
        val loginUtil: LoginUtil? = null,
        val stockCode: String,
        val sourceTagName: String,
        val sourceTagTagId: String,
        val preferencesUtils: PreferencesUtils,
        val fromSearchPost: String,
        val pos: Int,
        val postCategory: String = "",
        val isFromTemplateCommunity: Boolean = false,
) {
    /**
     * Inflated on first access, from either setView or setData, with no parent. The root view only
     * gets layout params when setView adds it to the container.
     */
    private val binding: StockPostItemBinding by lazy {
        StockPostItemBinding.inflate(LayoutInflater.from(context))
    }

    private var TAG = "CommunityPostCreator"
    /**
     * Copied from fromSearchPost once. setData compares it against three labels to decide whether
     * it is forwarded or replaced by a fixed listing label.
     */
    private var fromDes = fromSearchPost
    private var sourcePosition: PostRecycleAdapter.SourcePosition? = null
    private var mCommunityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback? = null
    private var sourceTagId = ""
    /**
     * Sent as the themeTag argument of decodePostContent. It is not reassigned anywhere in this
     * class.
     */
    private var themeTag = ""
    private var themeTagItemClick: ((String) -> Unit)? = null


    private var allThemeButtonClick: (() -> Unit)? = null


    /**
     * Clears the container first so that it holds only this card. binding.root may have only one
     * parent, so calling this again with a different container while the root is still attached
     * elsewhere makes addView throw IllegalStateException.
     */
    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(binding.root)
    }


    /**
     * Binds the item to the views and attaches all click listeners. Each call replaces the
     * previous listeners, and each call starts a new local like flag for the emoji listener to
     * capture.
     */
    fun setData() {
        binding.apply {
            // Records whether the thumbs-up currently shows as liked. It is seeded from
            // item.hasLiked further down, and every accepted tap on emojiReaction flips it.
            var isEmojiOnClick = false
            val resources = context.resources

            postContentMain.setOnClickListener {
                // TextView reports -1 for both ends when it has no selection. Only a plain tap
                // with no selection opens the post, so a tap that leaves a selection in the text
                // does not navigate.
                if (postContentMain.selectionStart == -1 && postContentMain.selectionEnd == -1) {
                    mPostItemOnClickCallBack?.intentToPost(item.postId, item.userId
                            ?: "",item.mainTag?:"")
                }
            }
            Log.d(TAG, "setData item: ${item}")
            Log.d(TAG, "item.file: ${item.file}")


            val resultContentSpannableStringBuilder: SpannableStringBuilder? = run {
                // For these three labels, fromDes is forwarded as is. Any other value is decoded
                // under the fixed label "fromPostListing". A null content skips decoding in both
                // branches, and the result is null.
                if (fromDes == "fromSearchPost" || fromDes == "from_L1" || fromDes == "FROM_THEME_PAGE") {
                    item.content?.let {
                        StringUtil.decodePostContent(it,
                                activity,
                                context,
                                firebaseLogUtil,
                                fromDes,
                                item.postId ?: "",
                                stockCode,
                                sourceTagName,
                                sourceTagTagId,
                                themeTag,
                                postCategory,
                                isFromTemplateCommunity)
                    }
                } else {
                    item.content?.let {
                        StringUtil.decodePostContent(it, activity, context, firebaseLogUtil,"fromPostListing", item.postId ?: "", stockCode, sourceTagName, sourceTagTagId,themeTag,postCategory,isFromTemplateCommunity)
                    }
                }
            }
            // Covers null content as well as a decode that yields no characters. In both cases the
            // content view is hidden and no draw listener is added.
            if (resultContentSpannableStringBuilder.isNullOrEmpty()) {
                postContentMain.visibility = View.GONE
            } else {
                postContentMain.visibility = View.VISIBLE
                postContentMain.text = resultContentSpannableStringBuilder
                // Without a movement method, clickable spans produced by decodePostContent would
                // not react to taps.
                postContentMain.movementMethod = LinkMovementMethod.getInstance()

                val viewTreeObserver: ViewTreeObserver = postContentMain.getViewTreeObserver()
                // The listener removes itself after its first draw, so the truncation below runs
                // once, after the text has a Layout and a real line count. It is removed from the
                // view's current observer: the one captured here is dead once the view is
                // attached, and removing a listener inside onDraw throws IllegalStateException.
                viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
                    override fun onDraw() {
                        val listener = this
                        postContentMain.post {
                            val observer = postContentMain.viewTreeObserver
                            if (observer.isAlive) {
                                observer.removeOnDrawListener(listener)
                            }
                        }
                        // Example: if maxLines is 3 and the text lays out in 5 lines,
                        // getLineEnd(2) gives the offset just past the third line, say 120. The
                        // text is cut to 117 characters and "..." is appended, so the three dots
                        // take the place of the last three visible characters.
                        val maxLines = postContentMain.maxLines // get maximum limit of lines which can be displayed
                        // for TextView
                        val countLines: Int = postContentMain.getLineCount() //Get total lines in the text

                        if (countLines > maxLines) {
                            val layout: Layout = postContentMain.getLayout()
                            val lastLineStartIndex = layout.getLineEnd(maxLines - 1)
                            // subSequence on the spanned text keeps the spans inside the kept
                            // range, and append copies them into the new builder, so links stay
                            // clickable after truncation.
                            val newString = postContentMain.getText().subSequence(0, lastLineStartIndex - 3)
                            if (newString.isNotEmpty()) {
                                val lastLineWithMoreText = SpannableStringBuilder().append(newString).append("...")
                                postContentMain.setText(lastLineWithMoreText)
                            }
                        }

                    }
                })
            }
            // Hidden by default, then shown if either the pin flag or the manual pinned-list flag
            // is true.
            pinIcon.visibility = View.GONE
            if (item.pin == true) {
                pinIcon.visibility = View.VISIBLE
            }
            if (item.isPinnedMannualListPost == true) {
                pinIcon.visibility = View.VISIBLE
            }
            item.userInfo?.imagePath?.let {
                if (it.isNotEmpty()) {
                    // Loads the raw imagePath. A few lines further on, the same icon is loaded
                    // again from the full-length URL, and Picasso cancels the earlier request for
                    // the same ImageView target, so the later load is the one that shows.
                    Picasso.get().load(item.userInfo.imagePath).error(R.drawable.community_default_profile_icon).into(icon)
                }
            }

            // && binds tighter than ||, so the summary row appears when any one count is positive.
            // Example: commentCount null, reactionCount 2 and shareCount 0 gives a visible row.
            if (item.commentCount != null && item.commentCount > 0 || item.reactionCount > 0 || item.shareCount != null && item.shareCount > 0) {
                postEmojiShareCommentCount.visibility = View.VISIBLE
            } else {
                postEmojiShareCommentCount.visibility = View.GONE
            }
            if (item.commentCount != null && item.commentCount > 0) {
                commentCount.visibility = View.VISIBLE
                commentCount.text = item.commentCount.toString() + context.getString(R.string.community_then_respond)
            } else {
                commentCount.visibility = View.GONE
            }
            // reactionCount is compared without a null check, unlike the comment and share counts.
            // At 0 or below, both the number and its icon are hidden.
            if (item.reactionCount <= 0) {
                likeCountText.visibility = View.GONE
                likeCountIcon.visibility = View.GONE
            } else {
                likeCountText.visibility = View.VISIBLE
                likeCountIcon.visibility = View.VISIBLE
                likeCountText.text = item.reactionCount.toString() + "人"
            }
            // Only an explicit true shows the liked state. Both false and null show the grey icon
            // and set the local flag to false.
            if (item.hasLiked == true) {
                likeIcon.setImageDrawable(resources.getDrawable(R.drawable.comyiconemojithumbsup))
                likeText.setTextColor(ContextCompat.getColor(context, R.color.red_CC0022))
                isEmojiOnClick = true
            } else {
                likeIcon.setImageDrawable(resources.getDrawable(R.drawable.thumbsup2))
                likeText.setTextColor(ContextCompat.getColor(context, R.color.text_gray_666666_AEAEAE))
                isEmojiOnClick = false
            }
            if (item.shareCount != null && item.shareCount > 0) {
                shareCount.visibility = View.VISIBLE
                shareCount.text = item.shareCount.toString() + "次分享"
            } else {
                commentShareDot.visibility = View.GONE
                shareCount.visibility = View.GONE
            }

            // Worked out again after the share block, so the dot depends only on this test: it is
            // visible only when both counts are at least 1. Example: shares 3 and comments 0 hide
            // it.
            if (item.shareCount != null && item.shareCount >= 1 && item.commentCount != null && item.commentCount >= 1) {
                commentShareDot.visibility = View.VISIBLE
            } else {
                commentShareDot.visibility = View.GONE
            }

            if (item.userInfo?.imagePath.isNullOrEmpty()) {
                icon.setImageDrawable(
                        context.resources.getDrawable(
                                R.drawable.community_default_profile_icon))
            } else {
                // Builds the avatar URL with the "PROFILE_PIC" size key. If the load fails, the
                // default profile icon is shown instead.
                val innerThumbnailUrl = StringUtil.getFullLengthPicUrl(item.userInfo?.imagePath ?: "", PreferencesUtils.getInstance(context), "PROFILE_PIC")
                Picasso.get()
                        .load(Uri.parse(innerThumbnailUrl))
                        .error(R.drawable.community_default_profile_icon)
                        .into(icon)
            }

            postDisplayName.text = item.userInfo?.name

            // When the date string is null or empty, the view keeps whatever text it had, which is
            // the layout's text on a fresh binding.
            if (!item.displayDateStr.isNullOrEmpty()) {
                userInfoDate.text = item.displayDateStr
            }

            if (item.title.isNullOrEmpty()) {
                postContentTitle.visibility = View.GONE
            } else {
                postContentTitle.visibility = View.VISIBLE
                var tempTitle = item.title
                try {
                    // If tag checking throws, the exception is swallowed and the raw title is
                    // shown.
                    tempTitle = StringUtil.checkInvalidTag(tempTitle)
                } catch (e: Exception) {

                }
                postContentTitle.text = tempTitle
            }

            // verifiedBadge can be null. Only true shows the badge, and both false and null hide
            // it.
            if (item.userInfo.verifiedBadge != null) {
                if (item.userInfo.verifiedBadge == true) {
                    verifyBadgeIcon.visibility = View.VISIBLE
                } else {
                    verifyBadgeIcon.visibility = View.GONE
                }
            } else {
                verifyBadgeIcon.visibility = View.GONE
            }

            verifyBadgeIcon.setOnClickListener {
                mPostItemOnClickCallBack?.verificationBadgeAction(item.userInfo.verifiedBadgeDescription,item.postId,item.userId?:"")
            }

            // A tap anywhere on the card opens the post. Any exception the callback throws is
            // printed and does not escape the listener.
            wholePost.setOnClickListener {
                try {
                    mPostItemOnClickCallBack?.intentToPost(item.postId, item.userId
                            ?: "",item.mainTag?:"")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            postDisplayName.setOnClickListener {
                mPostItemOnClickCallBack?.goToUserProfilePage(item.userInfo.id,item.userInfo,item.postId)
            }

            icon.setOnClickListener {
                mPostItemOnClickCallBack?.goToUserProfilePage(item.userInfo.id,item.userInfo,item.postId)
            }

            emojiReaction.setOnClickListener {
                Log.d(TAG, "emojiReaction on click in Template Listing")
                // Guests are sent to login, and temporary users get a toast asking them to verify
                // their email. In both cases the like state and the counts stay unchanged.
                if (!LoginUtil.isLogin()) {
                    mPostItemOnClickCallBack?.goToLoginPage()
                    return@setOnClickListener
                }

                if (LoginUtil.isTempUser()) {
                    Toast.makeText(context, "請檢查你的電子郵箱並驗證您的帳戶，方可使用此功能。", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (!isEmojiOnClick) {
                    likeIcon.setImageDrawable(resources.getDrawable(R.drawable.comyiconemojithumbsup))
                    likeText.setTextColor(ContextCompat.getColor(context, R.color.red_CC0022))
                    // The displayed count is always worked out from the server values in item,
                    // never from earlier taps, so repeated toggling cannot drift. Example: with
                    // reactionCount 5 and hasLiked false, liking shows 6 and unliking shows 5
                    // again.
                    val newReactionCount = if (item.hasLiked == true) {
                        item.reactionCount
                    } else {
                        item.reactionCount + 1
                    }
                    if (newReactionCount > 0) {
                        postEmojiShareCommentCount.visibility = View.VISIBLE
                        likeCountIcon.visibility = View.VISIBLE
                        likeCountText.visibility = View.VISIBLE
                    } else {
                        likeCountIcon.visibility = View.GONE
                        likeCountText.visibility = View.GONE
                    }
                    likeCountText.text = "$newReactionCount" + "人"
                    isEmojiOnClick = true
                    mPostItemOnClickCallBack?.setEmoji(true, item.postId)
                } else {
                    likeIcon.setImageDrawable(resources.getDrawable(R.drawable.thumbsup2))
                    likeText.setTextColor(ContextCompat.getColor(context, R.color.text_gray_666666_AEAEAE))
                    // Mirrors the like branch. Example: with reactionCount 5 and hasLiked true,
                    // unliking shows 4 and liking shows 5 again. A result of 0 or less hides the
                    // count and its icon.
                    val newReactionCount = if (item.hasLiked == true) {
                        item.reactionCount - 1
                    } else {
                        item.reactionCount
                    }
                    if (newReactionCount <= 0) {
                        likeCountText.visibility = View.GONE
                        likeCountIcon.visibility = View.GONE
                    } else {
                        likeCountText.visibility = View.VISIBLE
                        likeCountIcon.visibility = View.VISIBLE
                    }
                    likeCountText.text = "$newReactionCount" + "人"
                    isEmojiOnClick = false
                    // The views change right away, but item itself is not changed. Persisting the
                    // reaction is left to the callback, which receives the new state and the post
                    // id.
                    mPostItemOnClickCallBack?.setEmoji(false, item.postId)
                }
            }

            commentReaction.setOnClickListener {
                Log.d(TAG, "commentReaction on click in Template Listing")
                // The current user's id is read from the PreferencesUtils singleton, not from the
                // preferencesUtils constructor argument.
                mPostItemOnClickCallBack?.setComment(item.postId,
                        PreferencesUtils.getInstance(context)
                                .getUserId(context), item.mainTag?:"",
                        item.themeTagName)
            }

            shareReaction.setOnClickListener {
                Log.d(TAG, "on click share!")
                mPostItemOnClickCallBack?.getShareMsg(item.themeTagName, item.postId)
            }

            moreActionIcon.setOnClickListener {
                // The whole condition is true whenever title is non-null. So a null title becomes
                // an empty string, and any other value, including an empty one, passes through
                // unchanged. content and userId below follow the same rule.
                val title = if ((item.title != null && item.title.isNotEmpty()) || item.title != null) {
                    item.title
                } else {
                    ""
                }
                val content = if ((item.content != null && item.content.isNotEmpty()) || item.content != null) {
                    item.content
                } else {
                    ""
                }
                val userId = if ((item.userId != null && item.userId.isNotEmpty()) || item.userId != null) {
                    item.userId
                } else {
                    ""
                }
                // Media with a positive total is passed as it is. Otherwise the callback gets
                // item.media, or a new SearchMedia when that is null, so it always receives a
                // non-null media object.
                if (item.media != null && (item.media.total ?: 0) > 0) {
                    mPostItemOnClickCallBack?.setMoreAction(
                            item.postId,
                            title,
                            content,
                            userId,
                            this@CommunityPostCreator.pos,
                            item.media,
                            item.mainTag?:"",
                            item.themeTagName)
                } else {
                    mPostItemOnClickCallBack?.setMoreAction(
                            item.postId,
                            title,
                            content,
                            userId,
                            this@CommunityPostCreator.pos,
                            media = item.media ?: SearchMedia(),
                            mainTag = item.mainTag?:"",
                            themeTagName = item.themeTagName)
                }
            }

            try {
                // The !! throws when media or its total is null. The empty catch at the end of
                // this block swallows that and any other failure here, and postPicture keeps its
                // layout visibility.
                if (item.media?.total!! > 0) {
                    postPicture.visibility = View.VISIBLE
                    var imageList: ArrayList<String> = ArrayList()
                    var imageThumbnailList: ArrayList<String> = ArrayList()
                    var imageMediaIdList: ArrayList<String> = ArrayList()

                    // Fills three parallel lists with one entry per media item at the same index:
                    // a detail-size URL, a preview-size URL and the media id. The viewer callbacks
                    // rely on this matching order.
                    for (mediaItem in item.media.mediaItem) {
                        imageList.add(StringUtil.getFullLengthPicUrl(mediaItem.src, preferencesUtils, "POST_DETAIL_PIC", mediaItem.width, mediaItem.height))
                        imageThumbnailList.add(StringUtil.getFullLengthPicUrl(mediaItem.src, preferencesUtils, "POST_PREVIEW_PIC", mediaItem.width, mediaItem.height))
                        imageMediaIdList.add(mediaItem.mediaId)
                    }
                    // The layout is picked by the number of media items, not by total. Example: a
                    // total of 3 with one item in mediaItem uses the single-image layout. An empty
                    // mediaItem list falls through to the multi-image widget.
                    when (imageList.size) {
                        1 -> {
                            oneImageLayout.visibility = View.VISIBLE
                            twoImageLayout.visibility = View.GONE
                            imageMulti.visibility = View.GONE

                            val finalImageList = imageList
                            val finalImageMediaIdList = imageMediaIdList

                            // The single image loads the preview URL as a bitmap and sets it on
                            // oneImage by hand once it is ready, while tapping it opens the
                            // full-size list.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(Uri.parse(imageThumbnailList[0]))
                                    .error(R.drawable.default_image)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            val bitmapWidth = resource.width
                                            val bitmapHeight = resource.height
                                            Log.d(TAG, "Glide resource bitmap width: $bitmapWidth")
                                            Log.d(TAG, "Glide resource bitmap height: $bitmapHeight")
                                            oneImage.setImageBitmap(resource)
                                        }
                                    }
                                    )

                            // Opens the viewer at index 0 with the detail-size URLs and their
                            // media ids.
                            oneImage.setOnClickListener {
                                Log.d("PreviewPostCreator", "oneImage clicked!")
                                mPostItemOnClickCallBack?.intentToViewImage(0, finalImageList, item, finalImageMediaIdList, item.postId)
                            }
                        }
                        2 -> {
                            twoImageLayout.visibility = View.VISIBLE
                            oneImageLayout.visibility = View.GONE
                            imageMulti.visibility = View.GONE

                            // Two-image posts load the detail-size URLs into both slots, not the
                            // preview ones.
                            Picasso.get()
                                    .load(Uri.parse(imageList[0]))
                                    .error(R.drawable.default_image)
                                    .into(twoImage1)

                            Picasso.get()
                                    .load(Uri.parse(imageList[1]))
                                    .error(R.drawable.default_image)
                                    .into(twoImage2)

                            val finalImageList = imageList
                            val finalImageMediaIdList = imageMediaIdList
                            // Each slot opens the viewer at its own index, 0 or 1, over the same
                            // two-entry lists.
                            twoImage1.setOnClickListener {
                                mPostItemOnClickCallBack?.intentToViewImage(0, finalImageList, item, finalImageMediaIdList, item.postId)
                            }

                            twoImage2.setOnClickListener {
                                mPostItemOnClickCallBack?.intentToViewImage(1, finalImageList, item, finalImageMediaIdList, item.postId)
                            }
                        }
                        else -> {
                            // Three or more items go to the MultiImage widget, which gets the
                            // detail-size URLs and a fresh MultiImage loader.
                            twoImageLayout.visibility = View.GONE
                            oneImageLayout.visibility = View.GONE
                            imageMulti.visibility = View.VISIBLE
                            imageMulti.setImagesData(imageList)
                            imageMulti.multiImageLoader = MultiImage()
                            // The widget reports which image was tapped, and that index is passed
                            // with the outer URL and media id lists, so the viewer opens on the
                            // same image.
                            imageMulti.setOnItemImageClickListener { context, imageView, index, photos ->
                                var positionClick = index
                                var finalPhotos: ArrayList<String> = ArrayList()
                                for (i in 0 until photos.size) {
                                    finalPhotos.add(photos[i].toString())
                                }
                                mPostItemOnClickCallBack?.intentToViewImage(positionClick, imageList, item, imageMediaIdList, item.postId)
                            }
                        }
                    }
                } else {
                    postPicture.visibility = View.GONE
                }
            } catch (e: Exception) {
            }

            // A poll is drawn only when the item carries a poll model. The creator's position, not
            // pos, becomes its parent list position.
            item.pollDisplayModel?.let {
                communityVoteView(activity, context, communityVoteViewCallback, it, position)
            }
            // Called on every bind. The method itself returns early when the item has no attached
            // files.
            communityAttachFileView()
        }
    }


    /**
     * Does nothing when the poll has no options, leaving communityVoteLayout as the layout defines
     * it. Otherwise it creates a listing-mode vote creator, then sets its list position, its
     * container and the optional callback, and passes the poll data last.
     */
    private fun communityVoteView(activity: Activity, context: Context, communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback?, data: VoteDisplayModel, position: Int) {
        binding.apply {
            if (data.voteItemList.isEmpty()) {
                return
            }
            // Only the post title is passed to the vote creator as the post's text. A null title
            // becomes an empty string.
            val postContent = (item.title ?: "")
            val communityVoteCreator = CommunityVoteViewCreator(activity, context, CommunityVoteViewCreator.From.POST_LISTING, item.postId, postContent, mPostItemOnClickCallBack)
            communityVoteCreator.parentListPosition = position
            communityVoteCreator.setView(communityVoteLayout)
            communityVoteViewCallback?.let {
                communityVoteCreator.setCallback(it)
            }
            communityVoteCreator.setVoteData(data)
        }
    }


    /**
     * Returns without touching communityFileLayout when the file list is empty. Otherwise a
     * CommunityFileViewCreator draws into that layout, and the layout is made visible.
     */
    private fun communityAttachFileView() {
        binding.apply {
            if (item.file.list.isEmpty()) {
                return
            }
            val communityFileViewCreator = CommunityFileViewCreator(context, item, 3, communityFileCallback)
            communityFileViewCreator.setView(communityFileLayout)
            communityFileLayout.visibility = View.VISIBLE
        }
    }

}
