/*
 * Shows the filter options as a RecyclerView list. Each created row inflates
 * item_ecoupon_filter_option, and each bind hands the option, the lifecycle owner and the click
 * listener to ECouponOptionFilterVideHolder. List updates are diffed by FilterOptionDiffCallback.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemEcouponFilterOptionBinding

class ECouponOptionFilterAdapter(
    private val owner: LifecycleOwner, private val listener: LoyaltyActionListener<TermOptionDisplayModel>
) : ListAdapter<TermOptionDisplayModel, ECouponOptionFilterVideHolder>(FilterOptionDiffCallback()) {

    /**
     * Reassigned in every onCreateViewHolder, so it holds only the binding of the most recently
     * created row.
     */
    lateinit var dataBinding: ItemEcouponFilterOptionBinding

    override fun onBindViewHolder(holder: ECouponOptionFilterVideHolder, position: Int) {
        holder.bind(getItem(position), owner, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ECouponOptionFilterVideHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_ecoupon_filter_option, parent, false
        )
        return ECouponOptionFilterVideHolder(dataBinding)
    }

    class FilterOptionDiffCallback : DiffUtil.ItemCallback<TermOptionDisplayModel>() {

        override fun areItemsTheSame(oldItem: TermOptionDisplayModel, newItem: TermOptionDisplayModel): Boolean {
            // Two options count as the same row only when both id and term match.
            return oldItem.id == newItem.id && oldItem.term == newItem.term
        }

        override fun areContentsTheSame(oldItem: TermOptionDisplayModel, newItem: TermOptionDisplayModel): Boolean {
            // Relies on the equals of TermOptionDisplayModel to decide whether a row's contents
            // changed and it must be rebound.
            return oldItem == newItem
        }
    }
}
