/*
 * Binds one comment row on a post detail screen: the commenter's badge, author tag, name and
 * avatar, like count, decoded text, date and any nested replies, plus the like, reply and
 * more-menu taps. Replies are shown in an inner list driven by a new ViewCommentDetailAdapter,
 * which gets the same author, helpers and callbacks. Like state lives in two fields that each bind
 * resets from the item; each like tap flips one of them, calls the reaction callback and redraws
 * the count. All three taps check login first: a temporary user gets a toast, and a logged-out
 * user is sent to login. Analytics go through firebaseLog, which reuses one shared FirebaseLogUtil
 * and reads the static stock and tag fields of ViewPostDetailFragment.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.ui.community.CommunityLikeBtnCallback
import com.dorvarix.android.text.iet.ui.community.VerificationBadgeCallBack
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommentItemBinding
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt

/**
 * Holds one comment row. author is matched against each commenter's display name to show the
 * author tag, and isFromTemplateCommunity picks which of two bot_tab labels the analytics events
 * carry.
 */
class ViewCommentDetailViewHolder(
    private val binding: CommentItemBinding,
    private val mContext: Context,
    private val mActivity: Activity,
    private val author: String,
    private val preferencesUtils: PreferencesUtils,
    private val commentCallback: CommunityCommentCallBack,
    private val likeBtnCallback: CommunityLikeBtnCallback,
    private val innerFCallBack: CommentSheetInnerFragment.BottomSheetCallBack,
    private val communityPostMenuUtil: CommunityPostMenuUtil.HandlePostFunctionCallBack,
    private val loginUtil: LoginUtil,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val viewCDCallBack: ViewCDCallBack,
    private val verificationBadgeCallBack: VerificationBadgeCallBack,
    private val isFromTemplateCommunity: Boolean

) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Whether the like button currently shows as liked. Each like tap flips it, and its value
     * chooses between creating and deleting the reaction.
     */
    private var likeIconTick = false
    /**
     * The liked state as loaded in item.hasLiked. Taps never change it, so likeBtn can always work
     * out the shown count from the count given at bind time.
     */
    private var userLiked = false
    /**
     * Set only when the bound item has replies, so it must not be read on a row bound without
     * replies. Each bind with replies replaces it with a new adapter.
     */
    private lateinit var viewCommentDetailAdapter: ViewCommentDetailAdapter
    private val TAG = "ViewPDViewHolder"
    /**
     * Every listener is set again on each bind and captures the current item, so a recycled holder
     * acts on the row it now shows.
     */
    fun onBind(item: PostComment) {
        //setup verification badge
        if (item.userInfo.verifiedBadge){
            binding.verifyBadgeIcon.visibility = View.VISIBLE
        }else{
            binding.verifyBadgeIcon.visibility = View.GONE
        }
        binding.verifyBadgeIcon.setOnClickListener {
            verificationBadgeCallBack.verificationAction(item.userInfo.verifiedBadgeDescription)
        }

        // The tag is chosen by comparing display names, not user ids.
        if (item.userInfo.name == author) {
            binding.authorTag.visibility = View.VISIBLE
        } else {
            binding.authorTag.visibility = View.GONE
        }
        binding.nickname.text = item.userInfo.name
        binding.nickname.setOnClickListener {
            commentCallback.goToUserProfilePage(
                item.userInfo.id,
                item.userInfo.convertToCommunityUserInfo(),
                true
            )
        }
        // A blank imagePath loads the default icon directly. Otherwise the stored path is expanded
        // to a full URL; a null result becomes an empty Uri, and Picasso's error drawable is shown
        // when the load fails.
        if (!item.userInfo.imagePath.isNullOrEmpty()){
            val fullLengthPicUrl = StringUtil.getFullLengthPicUrl(
                item.userInfo.imagePath,
                preferencesUtils,
                "PROFILE_PIC"
            )
            val uriFullLengthPicUrl = if (fullLengthPicUrl!=null){
                Uri.parse(fullLengthPicUrl)
            }else{
                Uri.parse("")
            }
            Picasso.get().load(uriFullLengthPicUrl).error(R.drawable.community_default_profile_icon).into(binding.icon)
        }else{
            Picasso.get().load(R.drawable.community_default_profile_icon).into(binding.icon)
        }
        binding.icon.setOnClickListener {
            commentCallback.goToUserProfilePage(
                item.userInfo.id,
                item.userInfo.convertToCommunityUserInfo(),
                true
            )
        }

        // A count of zero hides the whole like layout instead of showing "0".
        if (item.reactionCount != 0) {
            binding.likeNum.text = item.reactionCount.toString()
            binding.likeLayout.visibility = View.VISIBLE
        } else {
            binding.likeLayout.visibility = View.GONE
        }

        // The decoder gets the comment id and the post's static stock code, stock name and main
        // tag id. The LinkMovementMethod set just below lets links in the returned text react to
        // taps.
        val decodedContent = StringUtil.decodePostContent(
            item.content,
            mActivity,
            mContext,
            firebaseLogUtil,
            "fromViewPost",
            item.commentId,
            ViewPostDetailFragment.fStockCode,
            ViewPostDetailFragment.fStockName,
            ViewPostDetailFragment.fMainTagId
        )
        binding.comment.text = decodedContent
        binding.comment.movementMethod = LinkMovementMethod.getInstance()

        binding.timeDate.text = item.displayDateStr

        // An empty reply list hides the inner list. This matters on a recycled row, which may
        // still show the previous item's replies.
        if (item.reply.list.isNotEmpty()) {
            binding.layerCommentRecycler.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            viewCommentDetailAdapter = ViewCommentDetailAdapter(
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
                verificationBadgeCallBack
            )
            binding.layerCommentRecycler.adapter = viewCommentDetailAdapter
            viewCommentDetailAdapter.submitList(item.reply.list)
            binding.layerCommentRecycler.visibility = View.VISIBLE
        } else {
            binding.layerCommentRecycler.visibility = View.GONE
        }

        // Colour and both flags are reset here so a recycled holder does not keep the last row's
        // like state.
        if (item.hasLiked) {
            binding.like.setTextColor(mContext.getColor(R.color.red_CC0022))
            userLiked = true
            likeIconTick = true
        }else{
            binding.like.setTextColor(mContext.getColor(R.color.text_gray_666666_AEAEAE))
            userLiked = false
            likeIconTick = false
        }
        binding.like.setOnClickListener {
            Log.d(TAG, "like on click in Post Comment")
            if(loginUtil.isLogin()){
                if(loginUtil.isTempUser()){
                    Toast.makeText(mContext, mActivity.resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                }
                else{

                    // Not yet ticked means this tap adds a like. The else branch removes it. Both
                    // pass item.reactionCount from bind time, not the count on screen, so repeated
                    // taps move between just two values.
                    if (!likeIconTick) {
                        likeBtnCallback.createReaction(
                            item.commentId,
                            preferencesUtils.getUserId(mContext)
                        )
                        binding.like.setTextColor(mContext.resources.getColor((R.color.red_CC0022)))
                        likeBtn(true, item.reactionCount, userLiked, item.commentId)
                        likeIconTick = true
                    } else {
                        likeBtnCallback.deleteReaction(
                            item.commentId,
                            preferencesUtils.getUserId(mContext)
                        )
                        binding.like.setTextColor(mContext.resources.getColor((R.color.text_gray_666666_AEAEAE)))
                        likeBtn(false, item.reactionCount, userLiked, item.commentId)
                        likeIconTick = false
                    }
                }
            }
            else{
                commentCallback.intentToLogin()
            }

        }

        // A reply total of -1 marks a nested reply, shown with a smaller icon
        if (item.reply.total == -1) {
            binding.icon.layoutParams.width = dpToPx(30)
            binding.icon.layoutParams.height = dpToPx(30)
            val iconParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            iconParam.setMargins(0, 0, 0, 0)
            binding.commentConLayout.layoutParams = iconParam
        } else {
            binding.icon.layoutParams.width = dpToPx(34)
            binding.icon.layoutParams.height = dpToPx(34)
        }

        binding.reply.setOnClickListener {
            Log.d(TAG, "reply on click in Post Comment")
            if(loginUtil.isLogin()){
                if(loginUtil.isTempUser()){
                    Toast.makeText(
                        mContext,
                        mActivity.resources.getString(R.string.community_temp_user),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else{

                    // For a nested reply, the parent id is the item's own parentId when it is set.
                    // Otherwise viewCDCallBack.findComment resolves it from the comment id. For an
                    // SNS item, findComment's result is also passed as the extra argument.
                    if (item.reply.total == -1) {

                        val parentId: String = if (!item.parentId.isNullOrEmpty()) {
                            item.parentId!!
                        } else {
                            viewCDCallBack.findComment(item.commentId)
                        }
                        firebaseLog("4926", item.commentId)
                        commentCallback.addComment(
                            item.itemId,
                            parentId,
                            preferencesUtils.getUserId(mContext),
                            item.userInfo?.name ?: "",
                            if (item.isFromSNS) viewCDCallBack.findComment(item.commentId) else null,
                            item.isFromSNS
                        )
                    }
                    else {

                        // For a top-level comment with no parentId, the comment itself becomes the
                        // parent of the new reply. The extra SNS argument is this comment's id
                        // only when parentId is non-null.
                        val parentId: String = if (!item.parentId.isNullOrEmpty()) {
                            item.parentId!!
                        } else {
                            item.commentId
                        }
                        firebaseLog("4926", item.commentId)
                        commentCallback.addComment(
                            item.itemId,
                            parentId,
                            preferencesUtils.getUserId(mContext),
                            item.userInfo?.name ?: "",
                            if (item.isFromSNS && item.parentId != null) item.commentId else null,
                            item.isFromSNS
                        )
                    }
                }
            }
            else{
                commentCallback.intentToLogin()
            }

        }

        // The menu helper is built before the login check. Each dialog shown on the tap is a fresh
        // CommunityPostMenuUtil instance.
        binding.menu.setOnClickListener {
            Log.d(TAG, "onclick comment more action")
            val hideCmtySensitiveFunction =
                IntegerUtil.convertIntToBoolean(
                    preferencesUtils.checkVersion.hideCmtySensitiveFunction,
                    true
                )
            val postCommentFunctionUtil = CommunityPostMenuUtil(
                mContext,
                communityPostMenuUtil,
                hideCmtySensitiveFunction,
                "comment"
            )

            if(loginUtil.isLogin()){
                if(loginUtil.isTempUser()){
                    Toast.makeText(mContext, mActivity.resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT).show()
                }
                else{

                    firebaseLog("4928", item.commentId)
                    // The owner of the comment gets "EDIT_DEL", with the comment id in the fifth
                    // position and the content passed along. Anyone else gets "REPORT", with the
                    // comment id in the fourth position and no content.
                    if (item.userId == preferencesUtils.getUserId(mContext)) {
                        postCommentFunctionUtil.setButton(
                            "EDIT_DEL",
                            false,
                            item.userId,
                            "",
                            item.commentId,
                            "",
                            item.content,
                            SearchMedia(),
                            0,
                            "",
                            ""
                        )
                        postCommentFunctionUtil.showDialog()

                    } else {
                        postCommentFunctionUtil.setButton(
                            "REPORT",
                            false,
                            item.userId,
                            item.commentId,
                            "",
                            "",
                            "",
                            SearchMedia(),
                            0,
                            "",
                            ""
                        )
                        postCommentFunctionUtil.showDialog()
                    }
                }
            }
            else{
                commentCallback.intentToLogin()
            }

        }
    }

    /**
     * Scales by screen density and rounds to the nearest pixel. For example, at density 2.75, 30dp
     * gives 82.5, which rounds to 83px, and 34dp gives 93.5, which rounds to 94px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = mContext.resources.displayMetrics.density
        return (dp.toFloat() * density).roundToInt()
    }

    /**
     * Works out the shown count from the bind-time count and whether the user had liked the
     * comment then. Only the add path logs event 4927. For example, with count 5 and not liked at
     * load, a like shows 6 and an unlike shows 5. With count 5 and already liked at load, the
     * count includes the user, so an unlike shows 4 and a like shows 5 again.
     */
    private fun likeBtn(addOrMinus: Boolean, likeNumber: Int, LikedByUser: Boolean, postId: String) {
        if (addOrMinus) {

            firebaseLog("4927", postId)

            var add = likeNumber + 1
            if (LikedByUser == false) {
                binding.likeNum.text = add.toString()

            } else if (LikedByUser == true) {
                add = likeNumber
                binding.likeNum.text = add.toString()

            }

            // The layout is shown again once the count text is anything but "0". It may have been
            // hidden at bind time when the count was zero.
            if (binding.likeNum.text != "0") {
                binding.likeLayout.visibility = View.VISIBLE
            }
        } else {
            var minus = likeNumber - 1
            if (LikedByUser == false) {
                minus = likeNumber
                binding.likeNum.text = minus.toString()
            } else if (LikedByUser == true) {
                binding.likeNum.text = minus.toString()
            }

            // Hides the layout when an unlike brings the shown count to "0", matching how onBind
            // treats a zero count.
            if (binding.likeNum.text == "0") {
                binding.likeLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Each branch first clears the shared FirebaseLogUtil so keys from an earlier event do not
     * carry over. Both "stock" and "source_tag" get the stock code. A logNum not listed here logs
     * nothing.
     */
    private fun firebaseLog(logNum: String, postId: String) {
        when (logNum) {
            "4926" -> {

                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "community_detail")
                    firebaseLogUtil.putString("content_type", "comment")
                    firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    firebaseLogUtil.putString("item_id", postId)
                    firebaseLogUtil.putString("stock", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag_id", ViewPostDetailFragment.fMainTagId)
                    firebaseLogUtil.putString("event_id", "4926")
                    firebaseLogUtil.logEvent("comment_tap")

                    // Event 4926 sends a second event for the edit screen, typed as a post, using
                    // the logEvent overload that takes no event name.
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "community_edit")
                    firebaseLogUtil.putString("content_type", "post")
                    firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    firebaseLogUtil.putString("item_id", postId)
                    firebaseLogUtil.putString("stock", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag_id", ViewPostDetailFragment.fMainTagId)
                    firebaseLogUtil.putString("event_id", "4926")
                    firebaseLogUtil.logEvent()
                }

            "4927" -> {

                    // Event 4927 has the same fields as a comment tap, plus a fixed reaction_type,
                    // and is logged as reaction_tap.
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "community_detail")
                    firebaseLogUtil.putString("content_type", "comment")
                    firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    firebaseLogUtil.putString("item_id", postId)
                    firebaseLogUtil.putString("stock", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag_id", ViewPostDetailFragment.fMainTagId)
                    firebaseLogUtil.putString("reaction_type", "讚好")
                    firebaseLogUtil.putString("event_id", "4927")
                    firebaseLogUtil.logEvent("reaction_tap")
                }
            "4928" -> {

                    // Event 4928 marks opening the more menu and is logged before the menu dialog
                    // is shown.
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "community_detail")
                    firebaseLogUtil.putString("content_type", "comment")
                    firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    firebaseLogUtil.putString("item_id", postId)
                    firebaseLogUtil.putString("stock", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag", ViewPostDetailFragment.fStockCode)
                    firebaseLogUtil.putString("source_tag_id", ViewPostDetailFragment.fMainTagId)
                    firebaseLogUtil.putString("event_id", "4928")
                    firebaseLogUtil.logEvent("more_tap")
                
            }
        }
    }

    /**
     * Implemented by the owner of the list. findComment maps a comment id to the string used as
     * the parent id when replying to a nested reply, and as the extra SNS argument.
     */
    interface ViewCDCallBack {
        fun findComment(commentId: String): String

    }


}
