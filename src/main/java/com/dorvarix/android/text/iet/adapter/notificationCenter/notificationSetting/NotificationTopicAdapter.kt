/*
 * Lists the main notification topics, each row holding its own switch and a nested list of its
 * toggleable sub-topics. Each bind builds a fresh NotificationSubTopicAdapter for the row and
 * passes it the shared callback, the topic name and whether custom choices are allowed. The
 * sub-adapter calls back into setToggle, so switching any sub-topic on also turns the main switch
 * on. A main switch click flips a locally tracked state, reports it through mainTopicToggle and
 * rebinds the sub-rows. Both kinds of switch are greyed and forced off when custom choices are off
 * or the app's notifications are disabled system-wide.
 */
package com.dorvarix.android.text.iet.adapter.notificationCenter.notificationSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.LayoutManager.ForcePredictAnimationLinearLayoutManager
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NotificationSettingItemBinding

class NotificationTopicAdapter(
    private val mContext: Context,
    private val callback: NotificationTopicCallback,
) : ListAdapter<NotificationTopicListItem, NotificationTopicAdapter.NotificationTopicViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationTopicViewHolder {
        val binding = NotificationSettingItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return NotificationTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationTopicViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * The stable id comes from the hash of the topic name, so topics with equal names share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position).mainTopic.name.hashCode()
        .toLong()

    object DiffCallback : DiffUtil.ItemCallback<NotificationTopicListItem>() {
        override fun areItemsTheSame(
            oldItem: NotificationTopicListItem,
            newItem: NotificationTopicListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationTopicListItem,
            newItem: NotificationTopicListItem
        ): Boolean {
            return oldItem.mainTopic.name == newItem.mainTopic.name
        }
    }

    /**
     * Both methods receive the new desired state; sub-topic calls also carry the sub-topic id and
     * the parent topic's name.
     */
    interface NotificationTopicCallback {
        fun mainTopicToggle(subscribe: Boolean, topicName: String)
        fun subTopicToggle(subscribe: Boolean, topicId : Int, topicName: String, subTopicName: String)
    }

    inner class NotificationTopicViewHolder(val binding: NotificationSettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var adapter: NotificationSubTopicAdapter? = null
        /**
         * Tracked apart from the view, because the click listener flips this value rather than
         * reading isChecked.
         */
        private var mainButtonChecked = false
        fun onBind(model: NotificationTopicListItem) {
            val isNotificationEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
            binding.apply {
                keyTopic.text = model.mainTopic.name
                if(model.mainTopic.customEnabled && isNotificationEnabled){
                    keyTopic.setTextColor(mContext.getColor(R.color.text_black_D8D8D8))
                    mainCategoryToggle.isEnabled = true
                    mainButtonChecked = model.mainTopic.subscribed
                    mainCategoryToggle.isChecked = model.mainTopic.subscribed
                } else {
                    keyTopic.setTextColor(mContext.getColor(R.color.gray_D8D8D8_gray_66666))
                    mainCategoryToggle.let {
                        it.isEnabled = false
                        mainButtonChecked = false
                        mainCategoryToggle.isChecked = false
                    }
                }
                // A new sub-adapter is created on every bind, so a recycled holder drops the
                // previous topic's adapter and rows. The lambda routes sub-row clicks to setToggle
                // on this holder.
                adapter = NotificationSubTopicAdapter(mContext, callback, model.mainTopic.name, model.mainTopic.customEnabled) { needToCheck ->
                    setToggle(needToCheck)
                }
                subCategoryRecyclerView.layoutManager = ForcePredictAnimationLinearLayoutManager(mContext).apply { orientation = RecyclerView.VERTICAL }
                // This must run before the adapter is attached, because setHasStableIds throws
                // once the adapter has registered observers.
                adapter?.setHasStableIds(true)
                subCategoryRecyclerView.adapter = adapter
                // Only sub-topics flagged isToggleEnabled are shown. A null subTopic list submits
                // null, which clears the nested list.
                adapter?.submitList(model.subTopic?.filter { it.isToggleEnabled }?.toMutableList())
                mainCategoryToggle.setOnClickListener {
                    // For example, a tracked false becomes true, and mainTopicToggle(true, name)
                    // is sent.
                    mainButtonChecked = !mainButtonChecked
                    callback.mainTopicToggle(mainButtonChecked, model.mainTopic.name)
                    // Rebinds every sub-row from its current item data.
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Only ever turns the main switch on. If needToCheck is false or the switch is already on,
         * nothing changes. No mainTopicToggle is sent here, because setting isChecked doesn't
         * trigger the click listener.
         */
        internal fun setToggle(needToCheck: Boolean){
            if(needToCheck && !mainButtonChecked){
                mainButtonChecked = true
                binding.mainCategoryToggle.isChecked = true
            }
        }


    }

}
