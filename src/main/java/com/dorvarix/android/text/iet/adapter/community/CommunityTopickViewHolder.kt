/*
 * Binds one container row that holds a topic listing built by CommunityTopickListingViewCreator.
 * Each holder keeps a single creator for its whole lifetime. On every bind it hands that creator
 * the callback first, then the container view with the model, then the model's data.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.CommunityTopickListingViewModel
import com.dorvarix.android.text.iet.util.widget.CommunityTopickListingViewCreator
import com.dorvarix.news.databinding.CommunityTopickListingContainerBinding

class CommunityTopickViewHolder(
    private val mBinding: CommunityTopickListingContainerBinding,
    private val communityTopickListingCallaBack: CommunityTopickListingViewCreator.CommunityTopickListingCallBack?,
    private val mContext: Context
) :
    RecyclerView.ViewHolder(mBinding.root) {
    private var mCreator: CommunityTopickListingViewCreator = CommunityTopickListingViewCreator(
        mContext
    )

    fun onBind(model: CommunityTopickListingViewModel) {
        mCreator.setCallBack(communityTopickListingCallaBack)
        mCreator.setView(mBinding.communityTopickListingContainer, model)
        mCreator.setData(model)
    }
}
