/*
 * Hands the creator helper this row's creator layout once, when the holder is built. Each later
 * bind passes only the new display model, so the creator must draw into the view it was given
 * first.
 */
package com.dorvarix.android.text.iet.adapter.topic.hotDiscussion

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.util.widget.listing.HotDiscussionCreator
import com.dorvarix.android.text.iet.util.widget.listing.HotDiscussionDisplayModel
import com.dorvarix.news.databinding.CreatorViewLayoutBinding

class HotDiscussionViewHolder(
    val context: Context,
    val binding: CreatorViewLayoutBinding,
    val creator: HotDiscussionCreator
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = "HotDiscussionViewHolder"

    init {
        creator.setView(binding.llCreatorLayout)
    }

    fun onBind(displayModel: HotDiscussionDisplayModel) {
        creator.setData(displayModel)
    }

}
