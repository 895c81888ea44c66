/*
 * Shows notification detail rows in a RecyclerView through a ListAdapter. Item differences are
 * worked out by the view holder's diff callback. Each row is bound with the owner and the action
 * listener passed to the constructor. updateRead marks matching items as read in place and redraws
 * their rows.
 */
package com.dorvarix.android.text.iet.ui.notification.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel
import com.dorvarix.android.text.iet.ui.notification.detail.listener.NotificationDetailActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemNotificationDetailBinding

class NotificationDetailListAdapter(
    private val owner: LifecycleOwner,
    private val listener: NotificationDetailActionListener
) : ListAdapter<NotificationDetailDisplayModel, NotificationDetailViewHolder>(
    NotificationDetailViewHolder.NotificationDetailDiffCallback()
) {

    /**
     * Holds only the binding inflated most recently. Each new view holder overwrites it, so it
     * does not point to any particular row.
     */
    lateinit var dataBinding: ItemNotificationDetailBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_notification_detail,
            parent,
            false
        )
        return NotificationDetailViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: NotificationDetailViewHolder, position: Int) {
        holder.bind(getItem(position), owner, listener)
    }

    /**
     * Walks the whole current list and uses equals() rather than identity. Each equal item gets
     * isRead = true and its position is redrawn, so duplicates are all updated.
     */
    fun updateRead(model: NotificationDetailDisplayModel) {
        currentList.forEachIndexed { index, notificationDetailDisplayModel ->
            if (notificationDetailDisplayModel == model) {
                notificationDetailDisplayModel.isRead = true
                notifyItemChanged(index)
            }
        }
    }
}
