/*
 * Shows the sub-topic rows under one main topic as a list of switches, each showing the sub-topic
 * name and its subscription state. A row is greyed and forced off unless the parent topic allows
 * custom choices and the app's notifications are enabled system-wide. Toggling a row reports the
 * change through the shared callback with the parent topic's name. The click that follows then
 * passes the row's latest checked state to mainToggleCallback so the parent row can react.
 */
package com.dorvarix.android.text.iet.adapter.notificationCenter.notificationSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.notification.NotificationSubTopic
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NotificationSubCategoryItemBinding

class NotificationSubTopicAdapter(
    private val mContext: Context,
    private val callback: NotificationTopicAdapter.NotificationTopicCallback,
    private val topicName: String,
    private val mainTopicCustomEnabled: Boolean,
    private val mainToggleCallback: (Boolean) -> Unit
) : ListAdapter<NotificationSubTopic, NotificationSubTopicAdapter.NotificationSubTopicViewHolder>(
    DiffCallback
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSubTopicViewHolder {
        val binding = NotificationSubCategoryItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return NotificationSubTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationSubTopicViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * The stable id is the sub-topic id, which only takes effect when the owner calls
     * setHasStableIds(true), as NotificationTopicAdapter does.
     */
    override fun getItemId(position: Int): Long = getItem(position).subTopicId.toLong()

    object DiffCallback : DiffUtil.ItemCallback<NotificationSubTopic>() {
        override fun areItemsTheSame(
            oldItem: NotificationSubTopic,
            newItem: NotificationSubTopic
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationSubTopic,
            newItem: NotificationSubTopic
        ): Boolean {
            return oldItem.subTopicId == newItem.subTopicId &&
                    oldItem.subscribed == newItem.subscribed
        }
    }

    inner class NotificationSubTopicViewHolder(val binding: NotificationSubCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Mirrors the switch state for the click listener. On a tap the switch toggles and fires
         * the checked-change listener before the click listener runs, so this already holds the
         * new value.
         */
        var buttonChecked = false

        fun onBind(model: NotificationSubTopic) {
            // Read on every bind, so a system-level change shows up the next time the rows are
            // rebound.
            val isNotificationEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
            binding.apply {
                subItemKey.text = model.name
                // Cleared first so that setting isChecked below on a recycled view doesn't fire
                // the previous item's listener and report a toggle the user never made.
                subCategoryToggle.setOnCheckedChangeListener(null)
                if(mainTopicCustomEnabled && isNotificationEnabled){
                    subItemKey.setTextColor(mContext.getColor(R.color.text_black_D8D8D8))
                    // Comparing with true makes a null subscribed value count as unsubscribed.
                    buttonChecked = model.subscribed == true
                    subCategoryToggle.isChecked = model.subscribed == true
                } else {
                    subItemKey.setTextColor(mContext.getColor(R.color.gray_D8D8D8_gray_66666))
                    subCategoryToggle.let {
                        it.isEnabled = false
                        buttonChecked = false
                        subCategoryToggle.isChecked = false
                    }
                }
                subCategoryToggle.setOnCheckedChangeListener { _, isChecked ->
                    buttonChecked = isChecked
                    // A null sub-topic name is sent as an empty string.
                    callback.subTopicToggle(isChecked, model.subTopicId, topicName, model.name ?: "")
                }
                subCategoryToggle.setOnClickListener {
                    // For example, tapping an off row on passes true, so the parent may switch its
                    // main toggle on. Tapping a row off passes false, which
                    // NotificationTopicAdapter.setToggle ignores.
                    mainToggleCallback.invoke(buttonChecked)
                }
            }
        }
    }
}
