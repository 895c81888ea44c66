/*
 * Binds one term option row: it sets the model and lifecycle owner on the binding, forwards row
 * clicks to the listener, and styles the row by its isClicked flag.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemProductDetailTermBinding

class ProductDetailTermsViewHolder(
    val itemDataBinding: ItemProductDetailTermBinding,
) : RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(
        item: TermOptionDisplayModel,
        owner: LifecycleOwner,
        listener: LoyaltyActionListener<TermOptionDisplayModel>? = null
    ) {

        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        itemDataBinding.root.setOnClickListener {
            listener?.onItemClick(item)
        }

        // Selected rows get the blue rounded background and white text, and other rows get the
        // default background and black_white text. Both branches set both properties so that
        // recycled rows do not keep the old style.
        if(item.isClicked) {
            itemDataBinding.clContainer.setBackgroundResource(R.drawable.round_blue_radius_button)
            itemDataBinding.productTerms.setTextColor(
                ContextCompat.getColor(itemDataBinding.root.context,
                R.color.white))
        }else{
            itemDataBinding.clContainer.setBackgroundResource(R.drawable.loyalty_point_round_bg)
            itemDataBinding.productTerms.setTextColor(
                ContextCompat.getColor(itemDataBinding.root.context,
                R.color.black_white))
        }
    }
}
