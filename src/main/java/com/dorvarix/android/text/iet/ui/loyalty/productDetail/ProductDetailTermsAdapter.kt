/*
 * Lists TermOptionDisplayModel options for a product detail screen. Binding and click handling are
 * delegated to ProductDetailTermsViewHolder, which receives the adapter's LifecycleOwner and its
 * optional listener. Rows are matched by id and term together, and contents are compared with
 * equality.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemProductDetailTermBinding

class ProductDetailTermsAdapter(
    private val owner: LifecycleOwner,
    private val listener: LoyaltyActionListener<TermOptionDisplayModel>? = null
) : ListAdapter<TermOptionDisplayModel, ProductDetailTermsViewHolder>(TermsDiffCallback()) {

    /**
     * This is reassigned on every onCreateViewHolder call, so it refers to whichever row binding
     * was created most recently. Reading it before any row has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ItemProductDetailTermBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailTermsViewHolder {
        val dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_detail_term,
            parent,
            false
        ) as ItemProductDetailTermBinding
        this.dataBinding = dataBinding
        return ProductDetailTermsViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ProductDetailTermsViewHolder, position: Int) {
        val item = getItem(position)
        // A null listener is passed through unchanged, and the holder then ignores clicks.
        holder.bind(item, owner, listener)
    }

    class TermsDiffCallback : DiffUtil.ItemCallback<TermOptionDisplayModel>() {

        /**
         * Both id and term must match, so changing the term of an option is treated as a removal
         * plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: TermOptionDisplayModel, newItem: TermOptionDisplayModel): Boolean {
            return oldItem.id == newItem.id && oldItem.term == newItem.term
        }

        override fun areContentsTheSame(oldItem: TermOptionDisplayModel, newItem: TermOptionDisplayModel): Boolean {
            return oldItem == newItem
        }
    }
}
