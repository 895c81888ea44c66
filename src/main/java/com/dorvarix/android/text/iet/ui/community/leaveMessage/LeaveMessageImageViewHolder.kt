/*
 * Binds one image tile. It sets the item and lifecycle owner on the data binding. It blinks the
 * status icon while the image uploads and loads the image into the tile with Coil. Taps on the
 * remove icon go to the listener.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.view.animation.AnimationUtils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLeaveMessageImageBinding

class LeaveMessageImageViewHolder(private val itemDataBinding: ItemLeaveMessageImageBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {


    fun bind(
        item: ImageGalleryDisplayModel,
        owner: LifecycleOwner,
        listener: LeaveMessageActionListener<ImageGalleryDisplayModel>
    ) {
        itemDataBinding.apply {
            viewModel = item
            lifecycleOwner = owner

            // Holders are reused. Without the clearAnimation branch, a tile rebound from an
            // uploading item would keep blinking.
            if(item.processStatus == ImageProcessStatus.UPLOADING_IMAGE) {
                ivInvalidDesc.startAnimation(
                    AnimationUtils.loadAnimation(
                        itemDataBinding.root.context,
                        R.anim.blink
                    )
                )
            } else {
                ivInvalidDesc.clearAnimation()
            }

            val imageLoader = Coil.imageLoader(vLeaveImage.context)
            val localUrl = item.localUrl
            // Loads localUrl, not displayUrl, which the adapter's diffing uses. Crossfade is off.
            val request = ImageRequest.Builder(vLeaveImage.context)
                .data(localUrl)
                .target(vLeaveImage)
                .crossfade(false)
                .build()
            imageLoader.enqueue(request)

            // The listener is replaced on every bind, so a tap reports the item bound last.
            ivRemove.setOnClickListener {
                listener.onRemoveClick(item)
            }
        }
    }
}
