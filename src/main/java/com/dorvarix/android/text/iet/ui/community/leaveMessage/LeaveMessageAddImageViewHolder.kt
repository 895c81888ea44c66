/*
 * Shows the add-image cell of an image list and sends taps on it to a shared action listener.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.news.databinding.ItemLeaveMessageAddImageBinding

class LeaveMessageAddImageViewHolder(private val itemDataBinding: ItemLeaveMessageAddImageBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {


    /**
     * Each call overwrites the bound item, the owner and the click listener, so a recycled holder
     * keeps nothing from before.
     */
    fun bind(
        item: ImageGalleryDisplayModel,
        owner: LifecycleOwner,
        listener: LeaveMessageActionListener<ImageGalleryDisplayModel>
    ) {
        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner
        // The whole row takes the click, and the listener is not passed the item.
        itemDataBinding.root.setOnClickListener {
            listener.onAddImageClick()
        }
    }


}
