/*
 * Lists LoyaltyMissionItem missions on a product detail screen. Each bind hands the holder the
 * adapter's context, LifecycleOwner, action listener and current darkModeStyle. Rows are matched
 * by itemId and compared by equality.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemProductDetailMissionBinding

class RequestMissionAdapter(
    private val context: Context,
    private val owner: LifecycleOwner,
    private val listener: LoyaltyActionListener<LoyaltyMissionItem>
) : ListAdapter<LoyaltyMissionItem, RequestMissionViewHolder>(RequestMissionDiffCallBack()) {

    /**
     * This is reassigned on each onCreateViewHolder call, so it holds the most recently created
     * row binding. Reading it before any row exists throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ItemProductDetailMissionBinding
    /**
     * The value is read only inside onBindViewHolder, so rows that are already bound show a new
     * value only after they are rebound.
     */
    var darkModeStyle: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestMissionViewHolder {
        val dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_detail_mission,
            parent,
            false
        ) as ItemProductDetailMissionBinding
        this.dataBinding = dataBinding
        return RequestMissionViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: RequestMissionViewHolder,
                                  position: Int) {
        val item = getItem(position)
        // The holder gets the adapter's context rather than parent.context, so resources resolve
        // against the context given at construction.
        holder.bind(item, context, owner, listener, darkModeStyle)
    }

    class RequestMissionDiffCallBack : DiffUtil.ItemCallback<LoyaltyMissionItem>() {

        override fun areItemsTheSame(oldItem: LoyaltyMissionItem, newItem: LoyaltyMissionItem): Boolean {
            // Only itemId decides identity, and equal ids with different contents produce a change
            // rather than a move.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: LoyaltyMissionItem, newItem: LoyaltyMissionItem): Boolean {
            return oldItem == newItem
        }
    }
}
