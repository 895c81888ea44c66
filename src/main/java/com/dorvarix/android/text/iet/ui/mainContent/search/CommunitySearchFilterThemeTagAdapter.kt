/*
 * Lists theme tags under section headers, choosing between two row layouts by each model's type.
 * Title entries get a header view that shows only their text, and all other entries get a tag row
 * with a post count and a click handler. The search term, when present, is colored inside the tag
 * text. updateData replaces the whole list and redraws all rows.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemTagBinding
import com.dorvarix.news.databinding.ItemTagHeaderBinding

class CommunitySearchFilterThemeTagAdapter(
    val listener: LeaveMessageActionListener<ThemeTagDisplayModel>,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tagList: List<ThemeTagDisplayModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 stands for header rows and 1 for tag rows, matching getItemViewType.
        return if (viewType == 0) {
            TagHeaderViewHolder(
                ItemTagHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            TagViewHolder(
                ItemTagBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TagHeaderViewHolder -> {
                // A null tag text gives an empty header instead of a failure.
                holder.bind(tagList[position].themeTag ?: "")
            }
            is TagViewHolder -> {
                // Only tag rows receive the listener, so tapping a header does nothing.
                holder.bind(tagList[position], listener, context = context)
            }
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only THEME_TAG_TITLE entries count as headers; every other type falls through to a tag
        // row.
        return if (tagList[position].type == ThemeTagType.THEME_TAG_TITLE) 0 else 1
    }

    fun updateData(tagList: List<ThemeTagDisplayModel>) {
        // Keeps the given list itself and redraws every row, since no per-item change is reported.
        this.tagList = tagList
        notifyDataSetChanged()
    }


    class TagHeaderViewHolder(val holder: ItemTagHeaderBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bind(title: String) {
            holder.tvTitle.text = title
        }
    }

    class TagViewHolder(val holder: ItemTagBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bind(
            tag: ThemeTagDisplayModel,
            listener: LeaveMessageActionListener<ThemeTagDisplayModel>,
            context: Context,
        ) {
            // A null or empty searchText takes the plain branch.
            if (tag.searchText?.isNotEmpty() == true) {
                // The span is built from the full tag text and the search term, using the color
                // resource given here.
                val spannable = SpannableString(tag.themeTag).setColorSpan(
                    context,
                    tag.searchText,
                    R.color.leave_msg_theme_search_text_span_color,
                    true
                )
                holder.tvTitle.text = spannable
            } else {
                // Setting plain text here also clears any span left on a recycled row from an
                // earlier search.
                holder.tvTitle.text = tag.themeTag
            }
            holder.tvPostCount.text = tag.themeTagNumber
            // The listener gets the model bound at this call, so a recycled row reports its
            // current tag.
            holder.root.setOnClickListener {
                listener.onItemClick(tag)
            }
        }
    }
}
