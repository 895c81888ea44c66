/*
 * Supplies theme tag models to a RecyclerView. The ListAdapter compares submitted lists with
 * ThemeTagDiffCallBack. Each new row is inflated from item_leave_message_theme_tag through data
 * binding. Binding passes the model, lifecycle owner, listener and position to
 * LeaveMessageThemeTagViewHolder.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLeaveMessageThemeTagBinding

class LeaveMessageThemeTagAdapter(
    private val owner: LifecycleOwner,
    private val listener: LeaveMessageActionListener<ThemeTagDisplayModel>,
) : ListAdapter<ThemeTagDisplayModel, LeaveMessageThemeTagViewHolder>(ThemeTagDiffCallBack()) {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row, not to any particular bound one.
     */
    lateinit var dataBinding: ItemLeaveMessageThemeTagBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveMessageThemeTagViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_leave_message_theme_tag,
            parent,
            false
        )
        return LeaveMessageThemeTagViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: LeaveMessageThemeTagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, owner, listener, position)
    }
}
