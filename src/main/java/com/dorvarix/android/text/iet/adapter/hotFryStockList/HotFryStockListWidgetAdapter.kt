/*
 * Feeds a list of hot fry stock display models into a RecyclerView, one card per stock showing its
 * name and icon. A click on a card goes back through the optional callback together with the
 * adapter's whole list model. The nested DiffCallback decides how submitted lists are compared, so
 * only changed rows are rebound.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotFryStockListItemBinding
import com.squareup.picasso.Picasso

class HotFryStockListWidgetAdapter(val hotFryStockListCallback: HotFryStockListCreator.HotFryStockListCallback?,
                                   val mContext: Context,
                                   val hotFryStockListDisplayModel: HotFryStockListDisplayModel) :
    ListAdapter<HotFryStockDisplayModel, HotFryStockListWidgetAdapter.HotFryStockItemViewHolder>(DiffCallback) {

    inner class HotFryStockItemViewHolder(var binding: HotFryStockListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun onBind(item: HotFryStockDisplayModel, position: Int) {
            binding.apply {
                hotFryStockName.text = item.name
                hotFryStockItemCardView.setOnClickListener {
                    // Passes the position given at bind time and the whole list model, not the
                    // tapped item itself; with a null callback the click does nothing.
                    hotFryStockListCallback?.toStockItem(position, hotFryStockListDisplayModel)
                }
            }

            val picasso = Picasso.get()
            // A non-empty URL is fetched and falls back to the placeholder only if loading fails;
            // a null or empty URL skips the request and shows the placeholder directly.
            if (!item.imageUrl.isNullOrEmpty()) {
                picasso
                    .load(item.imageUrl)
                    .error(R.drawable.hot_fry_stock_placeholder)
                    .into(binding.ivHotStockListIcon)
            } else {
                picasso
                    .load(R.drawable.hot_fry_stock_placeholder)
                    .into(binding.ivHotStockListIcon)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotFryStockItemViewHolder {
        val itemBinding = HotFryStockListItemBinding.inflate(LayoutInflater.from(mContext), null, false)
        return HotFryStockItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: HotFryStockItemViewHolder,
        position: Int
    ) {
        // Binding goes through the inner holder so its click listener can reach the adapter's
        // callback and list model.
        holder.onBind(getItem(position)!!, position)
    }


    object DiffCallback : DiffUtil.ItemCallback<HotFryStockDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: HotFryStockDisplayModel, newItem: HotFryStockDisplayModel
        ): Boolean {
            // Items count as the same only when the whole model is equal, so a change in any field
            // is treated as a removal plus an insertion, not an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HotFryStockDisplayModel, newItem: HotFryStockDisplayModel
        ): Boolean {
            // Only called for pairs already judged the same item; comparing just the name decides
            // whether such a row is rebound.
            return oldItem.name == newItem.name
        }
    }
}
