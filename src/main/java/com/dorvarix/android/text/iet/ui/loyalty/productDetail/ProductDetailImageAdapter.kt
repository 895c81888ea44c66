/*
 * Shows a list of image strings on a product detail screen. Each string is set as the viewModel
 * variable of the item layout, together with a LifecycleOwner so that the layout's bindings can
 * observe lifecycle-aware data. The diff callback compares strings by value for both identity and
 * contents, so an entry whose string changes is treated as a removal plus an insertion.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLoyaltyProductImagesBinding

class ProductDetailImageAdapter(
    private val owner: LifecycleOwner
) : ListAdapter<String, ProductDetailImageAdapter.ProductDetailImageViewHolder>(ProductDetailImageDiffCallback()) {

    /**
     * The same owner is passed to every row.
     */
    override fun onBindViewHolder(holder: ProductDetailImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, owner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailImageViewHolder {
        // The cast is needed because DataBindingUtil.inflate is generic over the binding type.
        val dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_loyalty_product_images,
            parent,
            false
        ) as ItemLoyaltyProductImagesBinding
        return ProductDetailImageViewHolder(dataBinding)
    }

    class ProductDetailImageDiffCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter instance.
     */
    inner class ProductDetailImageViewHolder(
        private val itemDataBinding: ItemLoyaltyProductImagesBinding,
    ) : RecyclerView.ViewHolder(itemDataBinding.root) {

        fun bind(
            item: String,
            owner: LifecycleOwner
        ) {
            // The lifecycle owner is set before the item, so that bindings driven by the item
            // already have an owner when they update.
            itemDataBinding.lifecycleOwner = owner

            itemDataBinding.viewModel = item
        }
    }
}
