/*
 * Binds one full-size loyalty product row, showing the original-points block only when that value
 * is present and sending row clicks to the listener. The holder keeps a private LifecycleRegistry
 * that the adapter drives through markAttach and markDetach, while the lifecycle property it
 * exposes as a LifecycleOwner is the one passed in.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.databinding.ItemProductListItemBinding

open class ProductListViewHolder(val itemDataBinding: ItemProductListItemBinding, override val lifecycle: Lifecycle):
    RecyclerView.ViewHolder(itemDataBinding.root), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    fun bind(item: ProductListDisplayModel, owner: LifecycleOwner, listener: LoyaltyActionListener<ProductListDisplayModel>?) {
        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner
        // Null and empty strings both hide the block with GONE, so it takes no space; the else
        // branch also resets a recycled row that showed it.
        if (!item.productOriginalPoint.isNullOrEmpty()) {
            itemDataBinding.layoutProductOriginalPoint.root.visibility = View.VISIBLE
            itemDataBinding.layoutProductOriginalPoint.tvProductOriginalPoint.text = item.productOriginalPoint
        } else {
            itemDataBinding.layoutProductOriginalPoint.root.visibility = View.GONE
        }
        itemDataBinding.root.setOnClickListener {
            listener?.onItemClick(item)
        }
    }

    fun markAttach() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun markDetach() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

}
