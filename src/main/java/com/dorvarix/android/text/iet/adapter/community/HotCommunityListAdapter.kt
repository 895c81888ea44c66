/*
 * ListAdapter that shows hot community items as fixed-size cards. Each bind sets the card's width
 * and end margin in pixels from dp values, shows the title, sends the model to the callback on
 * tap, and loads a background with Picasso. Position 0 always gets the comy_hot_widget_comynews
 * drawable. Other positions load their imageUrl, falling back to the no-image drawable on error,
 * or show that drawable directly when the URL is empty. DiffCallback treats items as the same when
 * equals holds and compares contents by title.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.util.widget.HotCommunityViewCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotCommunityListingItemBinding
import com.squareup.picasso.Picasso

class HotCommunityListAdapter(var mContext: Context, var callback: HotCommunityViewCreator.HotCommunityCallBack?) : ListAdapter<HotCommunityItemDisplayModel, HotCommunityListAdapter.CommunityHotListViewHolder>(DiffCallback) {
    inner class CommunityHotListViewHolder(var binding: HotCommunityListingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: HotCommunityItemDisplayModel, position: Int) {

            // The cast requires the card's layout params to be MarginLayoutParams; any other type
            // throws ClassCastException here.
            val params = binding.hotCommunity.layoutParams as ViewGroup.MarginLayoutParams
            // With density 2.0, 9 dp becomes 18 px and 109 dp becomes 218 px.
            params.marginEnd = sizeToDP(9)
            params.width = sizeToDP(109)
            // The params object is assigned back to the view so the new width and margin take
            // effect in the next layout pass.
            binding.hotCommunity.layoutParams = params
            binding.hotCommunity.setOnClickListener {
                callback?.toCommunity(model)
            }
            binding.hotCommunityTitle.text = model.title
            // At the first position, the bundled drawable is shown and the item's imageUrl is
            // never read.
            if (position == 0) {
                Picasso.get()
                    .load(R.drawable.comy_hot_widget_comynews)
                    .into(binding.hotWidgetItemBg)
            }else {
                if (model.imageUrl.isNotEmpty()) {
                    Picasso.get()
                        .load(model.imageUrl)
                        .error(if(position == 0) R.drawable.comy_hot_widget_comynews else R.drawable.comy_hot_widget_default_no_image)
                        .into(binding.hotWidgetItemBg)

                }else {
                    Picasso.get()
                        .load(R.drawable.comy_hot_widget_default_no_image)
                        .into(binding.hotWidgetItemBg)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): CommunityHotListViewHolder {
        // A null parent means the item root's XML layout params are not applied at inflation.
        // RecyclerView gives the root default params when it is added.
        val binding = HotCommunityListingItemBinding.inflate(LayoutInflater.from(mContext), null, false)
        return CommunityHotListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommunityHotListViewHolder, position: Int) {
        getItem(position)?.let { holder.onBind(it, position) }
    }

    object DiffCallback : DiffUtil.ItemCallback<HotCommunityItemDisplayModel>() {
        override fun areItemsTheSame(oldItem: HotCommunityItemDisplayModel, newItem: HotCommunityItemDisplayModel): Boolean {
            // Items count as the same only when equals returns true, so any field change makes the
            // diff treat an entry as a new item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HotCommunityItemDisplayModel, newItem: HotCommunityItemDisplayModel): Boolean {
            // Contents are compared on title alone.
            return oldItem.title == newItem.title
        }
    }

    // Converts a dp value to pixels
    private fun sizeToDP(sizeDP: Int): Int {
        // A zero size returns 0 without reading the display density. Otherwise, 9 dp at density
        // 2.625 gives 9 × 2.625 + 0.5 = 24.125, which truncates to 24 px; the 0.5 makes the
        // truncation round to nearest.
        val scale: Float = if (sizeDP != 0) mContext.resources.displayMetrics.density else return 0
        return (sizeDP * scale + 0.5f).toInt()
    }

}
