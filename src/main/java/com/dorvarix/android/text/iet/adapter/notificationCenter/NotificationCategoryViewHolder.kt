/*
 * Fills one notification category row from a NotificationCatCombinedList: the topic name, an icon
 * loaded with Picasso, the latest message title and date, and an unread red dot. The dot and the
 * content text depend on firstRecord and on login state. The login check runs last, so it
 * overrides the unread result. Clicks forward the whole item to the listener.
 */
package com.dorvarix.android.text.iet.adapter.notificationCenter

import android.net.Uri
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.MessageTargetType
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.listener.NotificationCategoryListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NotificationCategoryItemBinding
import com.squareup.picasso.Picasso

class NotificationCategoryViewHolder(private val itemDataBinding: NotificationCategoryItemBinding) : RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(item: NotificationCatCombinedList, owner: LifecycleOwner, isLogin: Boolean, listener: NotificationCategoryListener) {
        // Lets layout expressions in the binding observe LiveData using the given owner.
        itemDataBinding.lifecycleOwner = owner

        itemDataBinding.notificationTopic.text = item.displayName
        // If loading fails, the default profile icon is shown instead.
        Picasso.get().load(Uri.parse(item.iconUrl))
            .error(R.drawable.community_default_profile_icon)
            .into(itemDataBinding.notificationIcon)

        // The dot shows only when the first record is unread and its title is not the placeholder
        // no-message text, so an empty category never looks unread.
        if (!item.firstRecord.read && item.firstRecord.newMsgTitle != itemDataBinding.root.context.getString(R.string.notification_cat_no_message_content)) {
            itemDataBinding.notificationRedDot.visibility = View.VISIBLE
        } else {
            itemDataBinding.notificationRedDot.visibility = View.INVISIBLE
        }

        // For a logged-out user on an APP_USER category, this replaces the message with a login
        // reminder. It also hides the dot even when the record is unread.
        if (!isLogin && item.endpointTarget == MessageTargetType.APP_USER) {
            itemDataBinding.notificationContent.text = itemDataBinding.root.context.getString(R.string.notification_login_reminder_message)
            itemDataBinding.notificationRedDot.visibility = View.INVISIBLE
        } else {
            itemDataBinding.notificationContent.text = item.firstRecord.newMsgTitle
        }

        itemDataBinding.notificationDate.text = item.firstRecord.displayDateString

        itemDataBinding.notificationCatItem.setOnClickListener{
            listener.onItemClick(item)
        }
    }

    /**
     * Items match only when they are fully equal, while their contents count as the same whenever
     * the category ids match.
     */
    class NotificationCategoryDiffCallback: DiffUtil.ItemCallback<NotificationCatCombinedList>() {
        override fun areItemsTheSame(
            oldItem: NotificationCatCombinedList,
            newItem: NotificationCatCombinedList
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationCatCombinedList,
            newItem: NotificationCatCombinedList
        ): Boolean {
            return oldItem.notificationCatId == newItem.notificationCatId
        }
    }
}
