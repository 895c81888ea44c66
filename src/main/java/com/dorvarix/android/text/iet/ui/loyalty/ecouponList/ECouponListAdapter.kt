/*
 * Shows ECouponDisplayModel items in a RecyclerView, inflating one data-bound row per holder. Each
 * bind receives the lifecycle owner and the click listener. Submitted lists are diffed by
 * ECouponDiffCallback, so only changed rows rebind.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemMyEcouponBinding

class ECouponListAdapter(
    private val owner: LifecycleOwner,
    private val listener: LoyaltyActionListener<ECouponDisplayModel>
) :
    ListAdapter<ECouponDisplayModel, ECouponListViewHolder>(ECouponDiffCallback()) {

    /**
     * Holds only the binding from the latest onCreateViewHolder call, while each holder keeps its
     * own.
     */
    lateinit var dataBinding: ItemMyEcouponBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ECouponListViewHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_my_ecoupon,
            parent,
            false
        )

        return ECouponListViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ECouponListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, owner, listener)
    }

    class ECouponDiffCallback : DiffUtil.ItemCallback<ECouponDisplayModel>() {

        override fun areItemsTheSame(oldItem: ECouponDisplayModel, newItem: ECouponDisplayModel): Boolean {
            // Rows with the same couponId count as one item, so a changed coupon updates in place.
            return oldItem.couponId == newItem.couponId
        }

        override fun areContentsTheSame(oldItem: ECouponDisplayModel, newItem: ECouponDisplayModel): Boolean {
            // Data-class equality compares all six fields, so a change in any of them triggers a
            // rebind.
            return oldItem == newItem
        }
    }
}
