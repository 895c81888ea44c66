/*
 * Shows a horizontal list of banner images from plain URL strings. Each row inflates
 * AdBannerItemBinding and has Glide load its URL into the row's image view.
 */
package com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.news.databinding.AdBannerItemBinding

/**
 * Both identity and contents are plain string equality, so resubmitting the same URLs in the same
 * order rebinds nothing, and two equal URLs count as the same item.
 */
class AdBannerAdapter(val context: Context) : ListAdapter<String, AdBannerViewHolder>(object : DiffUtil.ItemCallback<String>(){
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerViewHolder {
        val binding = AdBannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdBannerViewHolder, position: Int) {
        val binding = holder.binding as AdBannerItemBinding
        getItem(position)?.also {
            // The URL goes through MainActivity.urlCacheHandle before loading, and Glide is keyed
            // to the adapter's context, not the row's view.
            Glide.with(context).load(MainActivity.urlCacheHandle(it)).into(DrawableImageViewTarget(binding.image))
        }
    }
}
