/*
 * Binds one filter option row: it sets the option and the lifecycle owner on the binding, forwards
 * row clicks to the listener with that option, and styles the row from isClicked.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemEcouponFilterOptionBinding

class ECouponOptionFilterVideHolder(
    val itemDataBinding: ItemEcouponFilterOptionBinding
) : RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(item: TermOptionDisplayModel, owner: LifecycleOwner, listener: LoyaltyActionListener<TermOptionDisplayModel>) {

        itemDataBinding.apply {
            viewModel = item
            lifecycleOwner = owner
            // A new listener is set on every bind, so a recycled row reports its current item.
            root.setOnClickListener {
                listener.onItemClick(item)
            }
            // Selected options get a black background with white text, and others get white with
            // black text. Both branches set both values, so a recycled row never keeps the
            // previous row's style.
            if (item.isClicked) {
                clContainer.setBackgroundResource(R.drawable.rounded_black_bg_radius_14)
                filterOption.setTextColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context, R.color.white
                    )
                )
            } else {
                clContainer.setBackgroundResource(R.drawable.rounded_white_bg_radius_14)
                filterOption.setTextColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context, R.color.black
                    )
                )

            }
        }
    }
}
