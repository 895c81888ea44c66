/*
 * Shows a message's images as tiles in a list, each tile being either an image or the add-image
 * tile. getItemViewType turns each item's LeaveMessageImageType into an int code,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder hands the item, the
 * lifecycle owner and the listener to whichever holder it got. Items are diffed only by
 * displayUrl, so a change to any other field must be pushed through refreshItemData.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLeaveMessageAddImageBinding
import com.dorvarix.news.databinding.ItemLeaveMessageImageBinding

class LeaveMessageImageAdapter(
    private val owner: LifecycleOwner,
    private val listener: LeaveMessageActionListener<ImageGalleryDisplayModel>
) : ListAdapter<ImageGalleryDisplayModel, RecyclerView.ViewHolder>(LeaveMessageImageListDiffCallback()) {

    lateinit var dataBinding: ItemLeaveMessageImageBinding

    companion object {
        const val UPLOAD_IMAGE = 0
        const val ADD_IMAGE = 2
    }

    /**
     * Any code other than UPLOAD_IMAGE, ADD_IMAGE included, gets the add-image layout. Rows are
     * inflated with attachToParent false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == UPLOAD_IMAGE) {
            val inflater = LayoutInflater.from(parent.context)
            LeaveMessageImageViewHolder(
                DataBindingUtil.inflate<ItemLeaveMessageImageBinding>(
                    inflater,
                    R.layout.item_leave_message_image,
                    parent,
                    false
                )
            )
        } else {
            val inflater = LayoutInflater.from(parent.context)
            LeaveMessageAddImageViewHolder(
                DataBindingUtil.inflate<ItemLeaveMessageAddImageBinding>(
                    inflater,
                    R.layout.item_leave_message_add_image,
                    parent,
                    false
                )
            )
        }

    /**
     * Dispatch goes by holder class, so a holder of neither class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaveMessageImageViewHolder) {
            holder.bind(getItem(position), owner, listener)
        } else if (holder is LeaveMessageAddImageViewHolder) {
            holder.bind(getItem(position), owner, listener)
        }
    }

    /**
     * Compares with ==, so which entries match depends on the model's equals. Every matching index
     * is notified, so two equal entries are both redrawn, and no match means nothing is redrawn.
     */
    fun refreshItemData(model: ImageGalleryDisplayModel) {
        currentList.forEachIndexed { index, data ->
            if(data == model){
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The when covers every constant of the enum, so adding a constant fails to compile until it
     * is mapped here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).type) {
            LeaveMessageImageType.UPLOAD_IMAGE -> UPLOAD_IMAGE
            LeaveMessageImageType.ADD_IMAGE -> ADD_IMAGE
        }


    class LeaveMessageImageListDiffCallback : DiffUtil.ItemCallback<ImageGalleryDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: ImageGalleryDisplayModel,
            newItem: ImageGalleryDisplayModel
        ): Boolean =
            oldItem.displayUrl == newItem.displayUrl


        /**
         * Only displayUrl is compared. Two items with the same URL but a different processStatus
         * count as unchanged, so submitList alone does not rebind them.
         */
        override fun areContentsTheSame(
            oldItem: ImageGalleryDisplayModel,
            newItem: ImageGalleryDisplayModel
        ): Boolean =
            oldItem.displayUrl == newItem.displayUrl

    }


}
