/*
 * Lists notification categories. Each created holder gets a freshly inflated data binding, and
 * binding hands the item, lifecycle owner, login state and click listener to
 * NotificationCategoryViewHolder.bind. setAllRead marks every shown category as read in place.
 */
package com.dorvarix.android.text.iet.adapter.notificationCenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.listener.NotificationCategoryListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NotificationCategoryItemBinding

class NotificationCategoryAdapter(
    private val owner: LifecycleOwner,
    private val isLogin: Boolean,
    private val listener: NotificationCategoryListener,
) : ListAdapter<NotificationCatCombinedList, NotificationCategoryViewHolder>(
    NotificationCategoryViewHolder.NotificationCategoryDiffCallback()
) {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the binding of the most
     * recently created holder.
     */
    lateinit var dataBinding: NotificationCategoryItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationCategoryViewHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.notification_category_item,
            parent,
            false
        )

        return NotificationCategoryViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: NotificationCategoryViewHolder, position: Int) {
        val currentItem = getItem(position)

        holder.bind(currentItem, owner, isLogin, listener)
    }

    /**
     * The read flags are changed on the existing list objects, so ListAdapter's diffing cannot see
     * any change. notifyDataSetChanged forces every row to rebind, which hides each red dot now
     * that the first records are read.
     */
    fun setAllRead() {
        for(currentCombinedList in currentList) {
            currentCombinedList.firstRecord.read = true
        }

        notifyDataSetChanged()
    }
}
