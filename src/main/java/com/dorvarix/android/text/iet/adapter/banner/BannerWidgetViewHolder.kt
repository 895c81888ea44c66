/*
 * Builds a banner inside the row's creator layout: every bind makes a new BannerViewCreator for
 * that layout, with the optional click listener, and hands it the item.
 */
package com.dorvarix.android.text.iet.adapter.banner

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.news.databinding.CreatorViewLayoutBinding

class BannerWidgetViewHolder(val context: Context, val binding: CreatorViewLayoutBinding,
    val callBack: BannerViewCreator.BannerOnItemClickListener? = null) :
    RecyclerView.ViewHolder(binding.root){

    var creator : BannerViewCreator? = null

    fun onBind(item: MiniProgramBannerDisplayModel){
        val viewGroup = binding.llCreatorLayout
        // Each bind replaces the previous creator, so creator only refers to the instance built
        // for the latest item.
        creator = BannerViewCreator(context, viewGroup, callBack)
        creator?.setData(item)
    }

}
