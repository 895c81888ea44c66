/*
 * Holds a hot topic widget row with one CommunityHotTopicViewCreator made at construction and
 * reused for every bind. Each bind sets the container view, then the callback, then the tag list.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityHotTopicViewCreator
import com.dorvarix.news.databinding.CommunityHotTopicContainerBinding

class HotTopicWidgetViewHolder(val binding: CommunityHotTopicContainerBinding,
                               val callBack: CommunityHotTopicViewCreator.HotTopicCallBack?,
                               val mContext: Context): RecyclerView.ViewHolder(binding.root) {
    /**
     * Built from the holder's context once, so every bind of this holder drives the same creator.
     */
    val mCreator = CommunityHotTopicViewCreator(mContext)
    fun onBind(model: List<ThemeTagDisplayModel>) {
        mCreator.setView(binding.communityHotTopicContainer)
        mCreator.setCallBack(callBack)
        mCreator.setData(model)
    }
}
