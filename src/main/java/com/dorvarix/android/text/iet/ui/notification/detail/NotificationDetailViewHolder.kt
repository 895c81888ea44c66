/*
 * Binds one notification detail row and defines how rows are diffed. bind sets the data-binding
 * model and lifecycle owner and loads the icon. It also switches which text view is visible,
 * depending on whether the notification targets a community post page. Clicks are forwarded to the
 * listener. The nested diff callback treats equal items as the same and compares only content for
 * changes.
 */
package com.dorvarix.android.text.iet.ui.notification.detail

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel
import com.dorvarix.android.text.iet.ui.notification.detail.listener.NotificationDetailActionListener
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.news.databinding.ItemNotificationDetailBinding

class NotificationDetailViewHolder(
    private val itemDataBinding: ItemNotificationDetailBinding
) : RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(
        item: NotificationDetailDisplayModel,
        owner: LifecycleOwner,
        listener: NotificationDetailActionListener,
    ) {
        itemDataBinding.apply {
            viewModel = item
            lifecycleOwner = owner
            // Loads the icon with crossfade enabled.
            ivNotificationDetailIcon.load(item.icon) {
                crossfade(true)
            }
            // Community post notifications show notificationDate and hide appCompatTextView. All
            // other rows show the opposite pair.
            if(isNotificationToCommunityPost(item)){
                notificationDate.visibility = View.VISIBLE
                appCompatTextView.visibility = View.GONE
            } else {
                notificationDate.visibility = View.GONE
                appCompatTextView.visibility = View.VISIBLE
            }
            // Registers the click listener anew on each bind, so it always refers to the item most
            // recently bound to this row.
            root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    class NotificationDetailDiffCallback :
        DiffUtil.ItemCallback<NotificationDetailDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: NotificationDetailDisplayModel,
            newItem: NotificationDetailDisplayModel,
        ): Boolean {
            // Identity is full equality, so two items count as the same only when equals() holds.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationDetailDisplayModel,
            newItem: NotificationDetailDisplayModel
        ): Boolean {
            // Only the content field decides whether a row's contents changed. A difference in
            // isRead alone is not detected here.
            return oldItem.content == newItem.content
        }
    }

    /**
     * Any null along the chain, or an empty contents list, gives a null pageId. It then matches
     * neither community page id and the result is false.
     */
    private fun isNotificationToCommunityPost(item: NotificationDetailDisplayModel) : Boolean {
        val pageId = item.customData?.appNotification?.contents?.firstOrNull()?.page?.appNavigation?.custom?.page?.page
        var isPos = false
        if(item.customData?.appNotification != null){
            if(pageId == PageIdType.COMMUNITY_POST_DETAIL.pageId || pageId == PageIdType.COMMUNITY_POST.pageId){
                isPos = true
            }
        }
        return isPos
    }
}
