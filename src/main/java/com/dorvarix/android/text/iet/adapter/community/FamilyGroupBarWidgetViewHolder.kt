/*
 * Hosts a topic bar inside a recycler row. Each bind builds a new FamilygroupTopicbarCreator from
 * the held context and callback, hands it the row's llCreatorLayout and then the tag list.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.HotCommunityDisplayModel
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.widget.FamilygroupTopicbarCreator
import com.dorvarix.news.databinding.CreatorViewLayoutBinding

class FamilyGroupBarWidgetViewHolder(private var mContext: Context,
                                     var binding: CreatorViewLayoutBinding,
                                     private var callBack: FamilygroupTopicbarCreator.FamilygroupTopicbarCallback?
): RecyclerView.ViewHolder(binding.root) {

    fun onBind(displayModelList: List<ThemeTagDisplayModel>) {
        // A fresh creator is made on every bind, so the holder keeps no creator from an earlier
        // bind.
        val mCreator = FamilygroupTopicbarCreator(mContext, callBack)
        // The creator gets its target layout before it is given the headings to show.
        mCreator.setView(binding.llCreatorLayout)
        mCreator.setHeadings(displayModelList)
    }

    /**
     * Returns a HotCommunityDisplayModel whose communityList holds three hard-coded items, each
     * built from a title, an empty second argument and a third string.
     */
    private fun demoData(): HotCommunityDisplayModel {
        val displayModel = HotCommunityDisplayModel()
        displayModel.communityList = arrayListOf(
            HotCommunityItemDisplayModel("社群最新", "","123123",),
            HotCommunityItemDisplayModel("親子谷", "","12312",),
            HotCommunityItemDisplayModel("投資谷", "","https://picsum.photos/200"),
        )
        return displayModel
    }
}
