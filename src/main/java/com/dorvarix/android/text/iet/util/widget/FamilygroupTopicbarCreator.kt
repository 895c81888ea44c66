package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.community.FamilyGroupBarAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.news.databinding.LayoutFamilygroupHottopicbarBinding

/**
 * The hot-topic bar of a community page: a row of theme tags and a "more" button. Taps go to the
 * callback.
 */
class FamilygroupTopicbarCreator(
    private val mContext: Context,
    private val callback: FamilygroupTopicbarCallback?
) {
    private val binding = LayoutFamilygroupHottopicbarBinding.inflate(LayoutInflater.from(mContext), null, false)

    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setHeadings(list: List<ThemeTagDisplayModel>) {
        binding.rvFamilygroupHottopicbar.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFamilygroupHottopicbar.adapter = FamilyGroupBarAdapter(list, callback)
        binding.llMoreButton.setOnClickListener {
            callback?.onMoreClick()
        }
    }

    interface FamilygroupTopicbarCallback {
        fun onMoreClick()
        fun onTagClick(displayModel: ThemeTagDisplayModel, position: Int)
    }
}
