/*
 * Shows the posts of one CommunityPostDisplayModel in a RecyclerView, one community widget per
 * entry in its postDetail list. Each holder gets the activity, context and logger when it is
 * created, and on bind it receives the post at that position plus the position itself.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.viewHolder.CommunityWidgetViewHolder
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommunityWidgetBinding

class CarouselCommunityAdapter (private val mContext:Context,private val mActivity: Activity?, private val communityList: CommunityPostDisplayModel,  private val firebaseLogUtil: FirebaseLogUtil):RecyclerView.Adapter<CommunityWidgetViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityWidgetViewHolder {
        // The layout is inflated twice, once as a plain view and once through DataBindingUtil, and
        // the holder receives both the view and the binding.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.community_widget,parent,false)
        val binderUi: CommunityWidgetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.community_widget, parent, false
        )
        return CommunityWidgetViewHolder(itemView,binderUi,mActivity, mContext,firebaseLogUtil)
    }

    override fun onBindViewHolder(holder: CommunityWidgetViewHolder, position: Int) {
        holder.onBind(communityList.postDetail[position], position)
    }

    /**
     * The count follows postDetail, the same list onBindViewHolder indexes, so every bound
     * position maps to an existing post.
     */
    override fun getItemCount(): Int =communityList.postDetail.size

}
