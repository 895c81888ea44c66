/*
 * Holds a hot community widget row. One HotCommunityViewCreator is made when the holder is
 * constructed and reused for every bind. Each bind gives it the current callBack property, then
 * the container view with the model, then the model's data, in that order.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.HotCommunityDisplayModel
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.util.widget.HotCommunityViewCreator
import com.dorvarix.news.databinding.HotCommunityWidgetContainerBinding

class HotCommunityViewHolder(
    var binding: HotCommunityWidgetContainerBinding,
    var mContext: Context,
    var callBack: HotCommunityViewCreator.HotCommunityCallBack?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built once per holder rather than per bind, so the same creator serves every model this
     * holder is bound to.
     */
    val mCreator  = HotCommunityViewCreator(mContext)
    fun onBind(model: HotCommunityDisplayModel) {
        // The callback is set again on each bind, so a new value assigned to callBack is picked up
        // at the next bind.
        mCreator.setCallBack(callBack)
        mCreator.setView(binding.communityHotWidgetContainer, model)
        mCreator.setData(model)
    }

    /**
     * Returns a HotCommunityDisplayModel with three hard-coded community items.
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
