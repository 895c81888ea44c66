/*
 * Binds one theme tag row and switches its layout by the model's type. Title rows show only the
 * heading, in the hints color, and take no clicks. Content and search rows show the tag icon,
 * content, divider and number, report clicks to the listener, and color the search match inside
 * the tag text. The binding variables are set first so layout expressions see the current model.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLeaveMessageThemeTagBinding

class LeaveMessageThemeTagViewHolder(
    private val itemDataBinding: ItemLeaveMessageThemeTagBinding
) : RecyclerView.ViewHolder(itemDataBinding.root) {

    private val TAG = javaClass.simpleName

    fun bind(
        item: ThemeTagDisplayModel,
        owner: LifecycleOwner,
        listener: LeaveMessageActionListener<ThemeTagDisplayModel>,
        position: Int
    ) {
        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner

        val type = item.type
        when (type) {
            ThemeTagType.THEME_TAG_TITLE -> {
                itemDataBinding.tvThemeTitle.setTextColor(itemView.context.getColor(R.color.community_hints_color))
                itemDataBinding.ivThemeTag.visibility = View.GONE
                itemDataBinding.tvThemeContent.visibility = View.GONE
                itemDataBinding.vLine1.visibility = View.GONE
                itemDataBinding.tvThemeNumber.visibility = View.GONE
                itemDataBinding.tvThemeTitle.visibility = View.VISIBLE
                // Clearing the listener matters because a recycled holder that last showed a
                // content row would otherwise still fire onItemClick.
                itemDataBinding.root.setOnClickListener(null)
            }
            ThemeTagType.THEME_TAG_CONTENT,
            ThemeTagType.THEME_TAG_SEARCH -> {
                itemDataBinding.ivThemeTag.visibility = View.VISIBLE
                itemDataBinding.tvThemeContent.visibility = View.VISIBLE
                itemDataBinding.vLine1.visibility = View.VISIBLE
                itemDataBinding.tvThemeNumber.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the title's layout space in content rows.
                itemDataBinding.tvThemeTitle.visibility = View.INVISIBLE
                itemDataBinding.root.setOnClickListener {
                    Log.d(TAG, "on click theme tag")
                    // position is the value captured at bind time; it is passed as is and not
                    // re-read when the click happens.
                    listener.onItemClick(item, position)
                }

                // Highlight the matched search text inside the tag
                val spanColor = R.color.red_CC0022
                val searchText = item.searchText
                // The match ignores case, so themeTag "Travel" with searchText "AV" passes. A null
                // or empty searchText skips highlighting, and this branch then leaves
                // tvThemeContent's text untouched.
                if (!searchText.isNullOrEmpty() && item.themeTag.contains(searchText, true)) {
                    val spannableString = SpannableString(item.themeTag)
                    spannableString.setColorSpan(itemDataBinding.root.context, searchText, spanColor, true)
                    itemDataBinding.tvThemeContent.text = spannableString
                }

            }
            else -> {}
        }
    }

}
