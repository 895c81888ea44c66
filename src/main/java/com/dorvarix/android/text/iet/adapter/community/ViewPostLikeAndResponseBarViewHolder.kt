/*
 * Renders the bar under a community post that shows reaction, comment and share counts and the
 * comment-sort label, and updates those counts in place after user actions. The long constructor
 * stores the binding, context and callbacks. onBind then fills each count label from a
 * PostContent, hides any label whose count is zero, and shows the separator dot only when both the
 * comment and share labels are visible. likeBtn and addShareNum change the labels directly without
 * a rebind. addShareNum builds on the shareNum that the last onBind recorded. The sort label
 * follows a flag shared on ViewPostDetailFragment, so every bound holder reads the same ordering.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.ui.community.SortOnClickCallBack
import com.dorvarix.android.text.iet.ui.community.VerificationBadgeCallBack
import com.dorvarix.android.text.iet.ui.community.ViewImageCallback
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ViewPostLikeAndResponseBarBinding

class ViewPostLikeAndResponseBarViewHolder : RecyclerView.ViewHolder {

    /**
     * Share count currently shown. addShareNum increments it, and onBind overwrites it from the
     * item, so a recycled holder never carries over another post's count.
     */
    private var shareNum = 0
    private val TAG = "ViewPostLikeResViewHolder"

    private var postId: String = ""
    private var postCategory: String = ""
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var binding: ViewPostLikeAndResponseBarBinding
    private var preferencesUtils: PreferencesUtils? = null
    private var loginUtil: LoginUtil? = null
    private var commentCallback: CommunityCommentCallBack? = null
    private var firebaseLogUtil: FirebaseLogUtil? = null
    private var viewImageCallback: ViewImageCallback? = null
    private lateinit var sortOnClickCallBack: SortOnClickCallBack
    private var communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback? = null
    private var communityFileCallback: CommunityFileCallback? = null
    private var verificationBadgeCallBack: VerificationBadgeCallBack? = null
    private var isFromTemplateCommunity: Boolean = false

    /**
     * Sets none of the lateinit fields, so only a holder built through the longer constructor may
     * be bound or updated.
     */
    constructor(view: View) : super(view)

    /**
     * The item view becomes binding.root, which ties this holder to the given binding's layout.
     */
    constructor(binding: ViewPostLikeAndResponseBarBinding,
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
                isFromTemplateCommunity: Boolean) : this(binding.root) {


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
     * The position argument is not read. Every label gets its visibility set in both branches, so
     * a recycled holder shows nothing left over from the previous post.
     */
    fun onBind(position: Int, item: PostContent) {


        this.binding.apply {

            if (item.reactionCount != 0) {
                // For example, a reactionCount of 12 gives the text "12人".
                likeNum.text = "${item.reactionCount}人"
                likeIcon.visibility = View.VISIBLE
                likeNum.visibility = View.VISIBLE
            } else {
                likeIcon.visibility = View.GONE
                likeNum.visibility = View.GONE
            }

            if (item.commentCount != 0) {
                // The count comes first, followed by the localized suffix from resources.
                comment.text = "${item.commentCount}" + mContext.getString(R.string.community_then_respond)
                comment.visibility = View.VISIBLE
            } else {
                comment.visibility = View.GONE
            }

            if (item.shareCount != 0) {
                share.text = "${item.shareCount}次分享"
                share.visibility = View.VISIBLE
                shareNum = item.shareCount
            } else {
                share.visibility = View.GONE
                shareNum = 0
            }

            // Only comment and share are weighed here. The like label never affects the dot.
            if(comment.visibility == View.VISIBLE && share.visibility == View.VISIBLE){
                dot.visibility = View.VISIBLE
            }else{
                dot.visibility = View.GONE
            }
            // Shown for every post, whatever the counts.
            commentTopicLayout.visibility = View.VISIBLE


            // Sorting only makes sense with comments. The listener is set again on each bind,
            // replacing any earlier one.
            if(item.commentCount!=0) {
                sortingLayout.setOnClickListener {
                    sortOnClickCallBack.sortOnClick()
                }
                sortingLayout.visibility = View.VISIBLE
                // Reads the shared ordering flag so the label matches the current sort even after
                // recycling.
                initSortButton(ViewPostDetailFragment.isOldToNew)
            } else {
                sortingLayout.visibility = View.GONE
            }


        }

    }



    /**
     * Can also be called from outside after the user toggles sorting, to relabel without a full
     * rebind.
     */
    fun initSortButton(oldToNew: Boolean){
        if(oldToNew){
            binding.sorting.text = mContext.getString(R.string.old_to_new)
        }else{
            binding.sorting.text = mContext.getString(R.string.new_to_old)
        }
    }

    /**
     * likeNumber is the base count. userLiked tells whether that count already includes this
     * user's reaction. Adding with likeNumber 4 shows "5人" when userLiked is false and "4人" when
     * it is true. Removing with likeNumber 1 and userLiked true shows "0人" and hides the icon and
     * label.
     */
    fun likeBtn(addOrMinus: Boolean, likeNumber: Int, userLiked: Boolean) {

        if (addOrMinus) {
            if (!userLiked) {
                binding.likeNum.text = "${likeNumber + 1}人"
            } else if (userLiked) {
                binding.likeNum.text = "${likeNumber}人"
            }
            // Adding can only reveal the label and removing can only hide it. The check works by
            // comparing the rendered text with "0人".
            if (binding.likeNum.text != "0人") {
                binding.likeIcon.visibility = View.VISIBLE
                binding.likeNum.visibility = View.VISIBLE
            }
        } else {
            if (!userLiked) {
                binding.likeNum.text = "${likeNumber}人"
            } else if (userLiked) {
                binding.likeNum.text = "${likeNumber - 1}人"
            }
            if (binding.likeNum.text == "0人") {
                binding.likeIcon.visibility = View.GONE
                binding.likeNum.visibility = View.GONE
            }
        }
    }


    /**
     * For example, with shareNum 0 this shows "1次分享" and makes the label visible, shows the dot if
     * comments are visible, then sets shareNum to 1. When shareNum is already above zero, the
     * visibility of the label and the dot is left unchanged.
     */
    fun addShareNum() {
        binding.share.text = "${shareNum + 1}次分享"
        if (shareNum == 0) {
            binding.share.visibility = View.VISIBLE
            if(binding.comment.visibility == View.VISIBLE){
                binding.dot.visibility = View.VISIBLE
            }else{
                binding.dot.visibility = View.GONE
            }
        }
        // Incremented after writing the text, so the next call shows the following number.
        shareNum += 1
    }

}
