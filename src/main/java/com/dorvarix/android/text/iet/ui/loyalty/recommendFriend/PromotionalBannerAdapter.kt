/*
 * Shows a fixed list of banners, one image row each, loading the image through Glide with a
 * default drawable on failure and opening the banner's link through ToPageUtil on tap. The list is
 * read at construction and the adapter has no way to replace it.
 */
package com.dorvarix.android.text.iet.ui.loyalty.recommendFriend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemPromotionalBannerBinding

class PromotionalBannerAdapter(private val context:Context,private val bannerList:List<Banner>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPromotionalBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PromotionalBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PromotionalBannerViewHolder){
            holder.onBind(bannerList[position])
        }
    }

    /**
     * Inner so onBind can use the adapter's context for both Glide and the link opener.
     */
    inner class PromotionalBannerViewHolder(val binding:ItemPromotionalBannerBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(banner: Banner){
            // Both values are copied to locals, so the click lambda opens the url of the banner
            // bound at that time.
            val bannerUrl = banner.url
            val imageUrl = banner.imageUrl
            binding.ivPromotionalBanner.setOnClickListener {
                ToPageUtil.openUrlLink(context,bannerUrl)
            }
            Glide.with(context).load(imageUrl).error(R.drawable.default_image).into(binding.ivPromotionalBanner)
        }
    }
}
