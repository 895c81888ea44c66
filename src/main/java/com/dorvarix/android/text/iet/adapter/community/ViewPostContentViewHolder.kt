/*
 * Binds one PostContent item into a post-detail row. It fills in the verification badge, an image
 * area chosen by image count, the author's name and avatar, the date, the title and the decoded
 * body, then the vote and attached-file sections. The secondary constructor stores every
 * collaborator and callback in lateinit fields, so the holder has to be built through it before
 * onBind runs. onBind wraps the image block and the text block in separate try/catch sections, so
 * a failure in one still lets the other and the vote and file sections run. Clicks are not handled
 * here; they are passed on to the injected callbacks.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.ui.community.SortOnClickCallBack
import com.dorvarix.android.text.iet.ui.community.VerificationBadgeCallBack
import com.dorvarix.android.text.iet.ui.community.ViewImageCallback
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityFileViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.util.widget.MultiImage
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ViewPostContentBinding
import com.squareup.picasso.Picasso

class ViewPostContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val TAG = "ViewPostViewHolder"

    /**
     * Overwritten with the id of each item passed to onBind.
     */
    private var postId = ""
    private var shareNum = 0
    /**
     * Forwarded to StringUtil.decodePostContent when the post body is decoded.
     */
    private var postCategory = ""

    private lateinit var mActivity: Activity
    private lateinit var mContext: Context
    private lateinit var binding: ViewPostContentBinding
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var loginUtil: LoginUtil
    private lateinit var commentCallback: CommunityCommentCallBack
    private lateinit var firebaseLogUtil: FirebaseLogUtil
    private lateinit var viewImageCallback: ViewImageCallback
    private lateinit var sortOnClickCallBack: SortOnClickCallBack
    private lateinit var communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback
    private lateinit var communityFileCallback: CommunityFileCallback
    private lateinit var verificationBadgeCallBack: VerificationBadgeCallBack
    /**
     * Also forwarded to StringUtil.decodePostContent alongside postCategory.
     */
    private var isFromTemplateCommunity: Boolean = false

    /**
     * Passes binding.root to the primary constructor, so itemView is the inflated layout. Every
     * lateinit field is assigned here, so a holder made with only the primary constructor would
     * throw UninitializedPropertyAccessException on the first onBind.
     */
    constructor(
        binding: ViewPostContentBinding,
        context: Context,
        activity: Activity,
        preferenceUtil: PreferencesUtils,
        loginUtil: LoginUtil,
        commentCallback: CommunityCommentCallBack,
        firebaseLogUtil: FirebaseLogUtil,
        viewImageCallback: ViewImageCallback,
        sortOnClickCallBack: SortOnClickCallBack,
        communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback,
        communityFileCallback: CommunityFileCallback,
        verificationBadgeCallBack: VerificationBadgeCallBack,
        postCategory: String,
        isFromTemplateCommunity: Boolean
    ) : this(binding.root) {
        mContext = context
        mActivity = activity
        this.binding = binding
        this.preferencesUtils = preferenceUtil
        this.loginUtil = loginUtil
        this.commentCallback = commentCallback
        this.firebaseLogUtil = firebaseLogUtil
        this.viewImageCallback = viewImageCallback
        this.sortOnClickCallBack = sortOnClickCallBack
        this.communityVoteViewCallback = communityVoteViewCallback
        this.communityFileCallback = communityFileCallback
        this.verificationBadgeCallBack = verificationBadgeCallBack
        this.postCategory = postCategory
        this.isFromTemplateCommunity = isFromTemplateCommunity
    }

    /**
     * item is typed Any?, so null or any other type returns at once and leaves the views showing
     * whatever was bound before.
     */
    fun onBind(position: Int, item: Any?) {
        if (item !is PostContent) {
            return
        }
        val binding = binding
        // Posted Picture
        try {
            // Verification badge
            if(item.userInfo.verifiedBadge){
                binding.verifyBadgeIcon.visibility = View.VISIBLE
            }else{
                binding.verifyBadgeIcon.visibility = View.GONE
            }
            // The listener is attached whether or not the badge is visible; a GONE badge simply
            // receives no taps.
            binding.verifyBadgeIcon.setOnClickListener {
                verificationBadgeCallBack.verificationAction(item.userInfo.verifiedBadgeDescription)
            }
            // The layout is chosen from media.total, but the URLs come from media.list. If the
            // list holds fewer entries than the total demands, indexing below throws and the catch
            // hides imageLayout.
            val postImgNum: Int = item.media.total
            if ((postImgNum != 0) && item.media.list != null) {
                // All three sub-layouts are hidden first because a recycled holder may still show
                // the layout for a previous post's image count. Only the one that matches this
                // post is turned back on.
                binding.oneImageLayout.visibility = View.GONE
                binding.twoImageLayout.visibility = View.GONE
                binding.imageMulti.visibility = View.GONE
                // The URLs here use the "POST_PREVIEW_PIC" sizing and feed the two-image and grid
                // thumbnails.
                val multiImage = ArrayList<String>()
                for (j in 0 until item.media.list!!.size) {
                    val imageUrl = StringUtil.getFullLengthPicUrl(
                        item.media.list!![j].src,
                        preferencesUtils,
                        "POST_PREVIEW_PIC",
                        item.media.list!![j].width,
                        item.media.list!![j].height
                    )
                    multiImage.add(imageUrl)
                }
                // The URLs here use the "POST_DETAIL_PIC" sizing and are what the image viewer
                // receives. The single-image layout also loads from this list.
                val imageUrls = ArrayList<String>()
                // Filled in the same loop as imageUrls, so each media id sits at the same index as
                // its URL.
                val imageMeiaIds = ArrayList<String>()
                for (j in 0 until item.media.list!!.size) {
                    val imageUrl = StringUtil.getFullLengthPicUrl(
                        item.media.list!![j].src,
                        preferencesUtils,
                        "POST_DETAIL_PIC",
                        item.media.list!![j].width,
                        item.media.list!![j].height
                    )
                    imageUrls.add(imageUrl)
                    val imageMediaId = item.media.list!![j].mediaId
                    imageMeiaIds.add(imageMediaId)
                }
                // For example, a total of 1 uses oneImageLayout, 2 uses twoImageLayout, and 3 or
                // more uses the imageMulti grid.
                if (postImgNum == 1) {
                    Picasso.get().load(Uri.parse(imageUrls[0]))
                        .error(R.drawable.default_image).into(binding.oneImage)
                    binding.oneImage.setOnClickListener {
                        Log.d("ViewPostDetail", "oneImage clicked!")
                        // The first argument is the index the viewer opens at. It is 0 for the
                        // single image, 0 or 1 for the pair, and the tapped index for the grid.
                        viewImageCallback.intentToViewImage(0, imageUrls, item.media, imageMeiaIds)
                    }
                    binding.oneImageLayout!!.visibility = View.VISIBLE
                } else {
                    if (postImgNum == 2) {
                        Picasso.get().load(Uri.parse(multiImage[0]))
                            .error(R.drawable.default_image).into(binding.twoImage1)
                        Picasso.get().load(Uri.parse(multiImage[1]))
                            .error(R.drawable.default_image).into(binding.twoImage2)
                        binding.twoImage1.setOnClickListener {
                            viewImageCallback.intentToViewImage(0, imageUrls, item.media, imageMeiaIds)
                        }
                        binding.twoImage2.setOnClickListener {
                            viewImageCallback.intentToViewImage(1, imageUrls, item.media, imageMeiaIds)
                        }
                        binding.twoImageLayout!!.visibility = View.VISIBLE
                    } else if (postImgNum >= 3) {
                        binding.imageMulti.setImagesData(multiImage)
                        binding.imageMulti.setMultiImageLoader(MultiImage())
                        // The grid reports which cell was tapped, so the viewer opens at that
                        // image rather than the first.
                        binding.imageMulti.setOnItemImageClickListener { _, _, index, _ ->
                            viewImageCallback.intentToViewImage(index, imageUrls, item.media, imageMeiaIds)
                        }
                        binding.imageMulti.visibility = View.VISIBLE
                    }
                }
                binding.imageLayout.visibility = View.VISIBLE
            } else {
                binding.imageLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception in the image block hides the whole image area instead of leaving a
            // half-filled layout.
            binding.imageLayout.visibility = View.GONE
            e.printStackTrace()
        }
     try {
            val userInfo = item.userInfo
            postId = item.postId

            binding.nickname.text = userInfo.name
            // Both the name and the avatar open the author's profile with the same id and
            // converted user info.
            binding.nickname.setOnClickListener { commentCallback.goToUserProfilePage(userInfo.id, userInfo.convertToCommunityUserInfo()) }

            binding.icon.visibility = View.VISIBLE
            // A null or empty imagePath shows the bundled default icon without a network load.
            // Otherwise Picasso falls back to the same icon if loading fails.
            if (userInfo.imagePath!=null && userInfo.imagePath!!.isNotEmpty() ){
                val imageUrl: String? = StringUtil.getFullLengthPicUrl(userInfo.imagePath!!, preferencesUtils, "PROFILE_PIC")
                // If getFullLengthPicUrl returns null, an empty string is parsed, so the request
                // fails and the error drawable is shown.
                Picasso.get().load(Uri.parse(imageUrl ?: "")).error(
                    R.drawable.community_default_profile_icon
                ).into(binding.icon)
            }else{
                binding.icon.setImageDrawable(mContext.resources.getDrawable(R.drawable.community_default_profile_icon))
            }
            binding.icon.setOnClickListener { commentCallback.goToUserProfilePage(userInfo.id, userInfo.convertToCommunityUserInfo()) }

            binding.timeDate.text = item.displayDateStr
            if (item.title != null && item.title.isNotEmpty()) {
                var titleText = item.title
                try {
                    // If checkInvalidTag throws, titleText still holds the raw title, and that is
                    // what gets displayed.
                    titleText = StringUtil.checkInvalidTag(titleText)
                } catch (e: java.lang.Exception) {
                    // keep the unchecked title
                }
                binding.postTopic.text = titleText
                binding.postTopic.visibility = View.VISIBLE
            } else {
                binding.postTopic.visibility = View.GONE
            }

            if (item.content != null && item.content.isNotEmpty()) {
                val contentText: String? = item.content
                // Besides the text, this reads fStockCode, fStockName and fMainTagId from
                // ViewPostDetailFragment. The result depends on whatever values that fragment last
                // stored there.
                val contentSS:SpannableStringBuilder = StringUtil.decodePostContent(contentText ?: "", mActivity, mContext,
                    firebaseLogUtil,"fromViewPost", item.postId, ViewPostDetailFragment.fStockCode,
                    ViewPostDetailFragment.fStockName, ViewPostDetailFragment.fMainTagId,
                    postCategory = postCategory, isFromTemplateCommunity = isFromTemplateCommunity)
                binding.postContent.text = contentSS
                binding.postContent.visibility = View.VISIBLE
                // Without LinkMovementMethod, the clickable spans produced by decodePostContent
                // would not react to taps.
                binding.postContent.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.postContent.visibility = View.GONE
            }
        } catch (e: Exception) {
            // If the text block throws partway, the fields set before the failure keep their new
            // values and the rest keep their old ones.
            e.printStackTrace()
        }

        // These two calls sit outside both try blocks, so exceptions from the vote or file
        // creators reach the caller. A null title is passed to the vote view as an empty string.
        communityVoteView(mActivity, mContext, communityVoteViewCallback, item.voteDisplayModel, item.postId, item.title ?: "")
        communityAttachFileView(item)
    }

    /**
     * A new CommunityVoteViewCreator is built on every bind. The view is attached to
     * communityVoteLayout and made visible, the callback is set only when one is given, and the
     * vote data is supplied last.
     */
    private fun communityVoteView(
        activity: Activity,
        context: Context,
        communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback?,
        data: VoteDisplayModel?,
        postId: String,
        postTitle: String
    ) {
        val binding = binding
        // With no vote items, communityVoteLayout is hidden and the method returns.
        if (data == null || data.voteItemList.isNullOrEmpty()) {
            binding.communityVoteLayout.visibility = View.GONE
            return
        }

        // From.POST_DETAIL, the post id and the title tell the creator where it is being used.
        // commentCallback is the same one used for the profile clicks in onBind.
        val creator = CommunityVoteViewCreator(
            activity,
            context,
            CommunityVoteViewCreator.From.POST_DETAIL,
            postId,postTitle,
            commentCallback = commentCallback
        )

        creator.setView(binding.communityVoteLayout)
        binding.communityVoteLayout.visibility = View.VISIBLE

        if (communityVoteViewCallback != null) {
            creator.setCallback(communityVoteViewCallback)
        }

        creator.setVoteData(data)
    }

    private fun communityAttachFileView(
        item: PostContent
    ) {
        val binding = binding
        // The item is repackaged as a CommunityPostDetail only to feed the file creator.
        // pollDisplayModel and userInfo receive fresh default instances instead of the item's own
        // vote model and author.
        val postDetail = CommunityPostDetail(
            postId = item.postId,
            userId = item.userId,
            title = item.title,
            content = item.content,
            themeTagName = item.tagName,
            file = item.file,
            hasLiked = item.hasLiked,
            commentCount = item.commentCount,
            mainTag = item.tagId,
            pollDisplayModel = VoteDisplayModel(),
            postDate = item.postDate,
            shareCount = item.shareCount,
            userInfo = CommunityUserInfo()
        )

        // Posts without attached files hide communityFileLayout and return here.
        if (postDetail.file.list.isEmpty()) {
            binding.communityFileLayout.visibility = View.GONE
            return
        }

        // maxDisplayFile is passed as null, and communityFileCallback receives file interactions
        // from the created view.
        val creator = CommunityFileViewCreator(
            mContext,
            postDetail,
            maxDisplayFile = null,
            communityFileCallback
        )

        creator.setView(binding.communityFileLayout)
        // The layout is shown only after the creator has been attached to it, and only when the
        // post has at least one file.
        binding.communityFileLayout.visibility = View.VISIBLE
    }
}
