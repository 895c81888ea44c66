/*
 * Renders a community post by handing the entire layout to CommunityPostCreator. Each onBind
 * builds a new creator from the post, the callbacks, this holder's positions and the flags,
 * attaches it to llCreatorLayout, and then fills it. The holder itself keeps no post state between
 * binds.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.util.widget.community.CommunityPostCreator
import com.dorvarix.news.databinding.CreatorViewLayoutBinding

class CommunityPostViewHolder(private val context: Context,
                              private val activity: Activity,
                              private val binding: CreatorViewLayoutBinding,
                              private val firebaseLogUtil: FirebaseLogUtil,
                              private val loginUtil: LoginUtil? = null,
                              private val postItemOnClickCallBack: PostItemOnClickCallBack,
                              private val communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback? = null,
                              private val communityFileCallback: CommunityFileCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * postCategory and isFromTemplateCommunity default to empty and false, and they are passed
     * through to the creator unchanged.
     */
    fun onBind(item: CommunityPostDetail, postCategory:String = "", isFromTemplateCommunity:Boolean = false) {
        Log.d("debugCommUserProfile", "creator userId ${item.userId} && ${item.userInfo}")
        // The empty string literals fill the creator's unnamed positional parameters in order.
        // Both position and absoluteAdapterPosition are read at bind time, and preferences are
        // fetched through getInstance(context) on every bind.
        CommunityPostCreator(
            item,
            postItemOnClickCallBack,
            communityVoteViewCallback,
            communityFileCallback,
            context = context,
            position = position,
            activity = activity,
            "",
            firebaseLogUtil = firebaseLogUtil,
            loginUtil = loginUtil,
            "",
            "",
            "",
            preferencesUtils = PreferencesUtils.getInstance(context),
            "",
            pos = absoluteAdapterPosition,
            postCategory = postCategory,
            isFromTemplateCommunity = isFromTemplateCommunity,
        ).run {
            // setView runs before setData, so the creator has its target layout before the post
            // data is filled in.
            setView(binding.llCreatorLayout)
            setData()
        }
    }
}
