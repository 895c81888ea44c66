/*
 * Binds a MemberEvent into a text-only win-list row with headline, section and relative time, and
 * forwards row taps to the adapter's listener. The viewed state from PreferencesUtils makes the
 * title gray or black. onClick applies the viewed_article_video color instead, so a tapped row's
 * color can differ from what the next bind sets.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.content.Context
import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventAdapter
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.WinListItemBinding

class WinListItemViewHolder(
    private val binding: WinListItemBinding,
    private val onMemberEventClickListener: MemberEventAdapter.OnMemberEventClickListener,
    private val preferencesUtils: PreferencesUtils,
    private val context: Context
) : MemberEventViewHolder(binding.root) {
    
    private val TAG = "WinListItemViewHolder"
    
    init {
        // The root view handles clicks, so taps anywhere in the row reach onClick.
        binding.root.setOnClickListener(this)
    }
    
    override fun bind(item: MemberEvent) {
        binding.apply {
            // The title color is set before the text on each bind, so a reused row never keeps the
            // previous item's viewed color.
            if (preferencesUtils.isViewedArticleVideo(item.articleId.toString())) {
                title.setTextColor(context.getColor(R.color.gray_9FA3A8))
            } else {
                title.setTextColor(context.getColor(R.color.black))
            }
            title.text = item.headline
            subtitle.text = item.sectionName
            // The separator is hidden when either the section or the date is null or empty, and
            // shown only when both have text.
            if (item.sectionName.isNullOrEmpty() || item.publishDate.isNullOrEmpty()) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            if (item.publishDate != null) {
                try {
                    // publishDate must be a number in text form. An empty or non-numeric string
                    // throws NumberFormatException, which the catch logs under TAG.
                    val getDateTime = item.publishDate!!.toLong()
                    binding.time.text = DateUtil.countDate(context, getDateTime)
                } catch (e: Exception) {
                    Log.e(TAG, "convert datetime error: $e")
                }
            } else {
                binding.time.text = ""
            }
        }
    }
    
    override fun onClick(view: View) {
        // Forwards bindingAdapterPosition so the adapter can look up the tapped item in its
        // current list.
        binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
        onMemberEventClickListener.onMemberEventClick(bindingAdapterPosition)
    }
    
}
