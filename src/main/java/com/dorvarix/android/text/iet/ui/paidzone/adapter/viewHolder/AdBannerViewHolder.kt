package com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One banner image of the paid zone's ad banner strip; the adapter binds its image.
 */
class AdBannerViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
