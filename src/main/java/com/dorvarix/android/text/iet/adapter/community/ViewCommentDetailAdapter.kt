/*
 * Shows post comments in a RecyclerView and works out list updates by comment id first, then by
 * full equality. Each new row inflates a comment item binding. It then builds a
 * ViewCommentDetailViewHolder from the same context, activity, author, preferences, callbacks and
 * utilities the adapter was given. Binding hands the comment at that position to the holder's
 * onBind. New lists come in through ListAdapter's submitList, which computes the diff off the main
 * thread before it updates rows.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment
import com.dorvarix.android.text.iet.ui.community.CommunityCommentCallBack
import com.dorvarix.android.text.iet.ui.community.CommunityLikeBtnCallback
import com.dorvarix.android.text.iet.ui.community.VerificationBadgeCallBack
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.databinding.CommentItemBinding

class ViewCommentDetailAdapter(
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
    private val viewCDCallBack: ViewCommentDetailViewHolder.ViewCDCallBack,
    private val verificationBadgeCallBack: VerificationBadgeCallBack
) :
    ListAdapter<PostComment, ViewCommentDetailViewHolder>(CommentItemCallBack()) {
    private class CommentItemCallBack : DiffUtil.ItemCallback<PostComment>() {
        override fun areItemsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
            // Comments with equal commentId count as the same row, so a changed comment is updated
            // in place instead of removed and re-inserted.
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
            // Relies on PostComment's equals; any difference it reports makes the row rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewCommentDetailViewHolder {
        // Inflating from parent.context keeps the parent's theme. Passing false leaves attaching
        // the row to RecyclerView itself.
        val binding =
            CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The final false is passed the same way for every row this adapter creates.
        return ViewCommentDetailViewHolder(
            binding,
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
            false
        )
    }

    override fun onBindViewHolder(
        holder: ViewCommentDetailViewHolder,
        position: Int
    ) {
        // getItem reads the list ListAdapter is currently showing, so the position must belong to
        // that list.
        val comment = getItem(position)
        holder.onBind(comment)
    }
}
