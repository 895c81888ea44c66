/*
 * Binds a ProductListDisplayModel to a thin product row, showing the original-point block only
 * when that text is non-empty and forwarding row clicks to an optional listener. The holder also
 * keeps its own LifecycleRegistry, which the caller moves from INITIALIZED to STARTED and then
 * DESTROYED through markAttach and markDetach.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.databinding.ItemLoyaltyThinProductBinding

class LoyaltyThinRewardProductViewHolder(
    val itemDataBinding: ItemLoyaltyThinProductBinding,
    override val lifecycle: Lifecycle
) :
    RecyclerView.ViewHolder(itemDataBinding.root), LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    fun bind(
        item: ProductListDisplayModel, owner: LifecycleOwner,
        listener: LoyaltyActionListener<ProductListDisplayModel>?
    ) {
        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner
        // A null productOriginalPoint counts as empty through the elvis fallback, so both null and
        // "" hide the block.
        if (item.productOriginalPoint?.isNotEmpty()?:false) {
            itemDataBinding.layoutProductOriginalPoint.root.visibility = View.VISIBLE
            itemDataBinding.layoutProductOriginalPoint.tvProductOriginalPoint.text = item.productOriginalPoint
        } else {
            // Hiding must be explicit because recycled holders would otherwise keep the block
            // visible from an earlier item.
            itemDataBinding.layoutProductOriginalPoint.root.visibility = View.GONE
        }
        // A new click listener is set on every bind so it captures the current item; with a null
        // listener, clicks do nothing.
        itemDataBinding.root.setOnClickListener {
            listener?.onItemClick(item)
        }

    }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    fun markAttach() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun markDetach() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
