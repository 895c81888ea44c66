/*
 * Binds one coupon row by putting the display model and lifecycle owner into the data-bound
 * layout. The coupon status then picks the label and the colour of the right-hand panel. Every
 * branch sets both text and colour, so a recycled holder never keeps the look of its previous
 * coupon.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemMyEcouponBinding

class ECouponListViewHolder(
    val itemDataBinding: ItemMyEcouponBinding
) : RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(item: ECouponDisplayModel, owner: LifecycleOwner, listener: LoyaltyActionListener<ECouponDisplayModel>) {
        itemDataBinding.viewModel = item
        // Lets LiveData expressions in the layout observe with the given owner.
        itemDataBinding.lifecycleOwner = owner

        when (item.couponStatus) {
            // Redeemed and Expired both use gray and differ only in label, while NORMAL uses red.
            CouponStatus.Redeemed -> {
                // Redeemed rows set a click handler here as well, and the handler set after the
                // when covers every status.
                itemDataBinding.root.setOnClickListener { listener.onItemClick(item) }
                itemDataBinding.tvUseTitle.text = itemDataBinding.root.context.getString(R.string.loyalty_my_ecoupon_status_used)
                itemDataBinding.clECouponRight.setBackgroundColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context,
                        R.color.gray_999999
                    )
                )
            }
            CouponStatus.Expired -> {
                itemDataBinding.tvUseTitle.text = itemDataBinding.root.context.getString(R.string.loyalty_my_ecoupon_status_expire)
                itemDataBinding.clECouponRight.setBackgroundColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context,
                        R.color.gray_999999
                    )
                )
            }
            CouponStatus.NORMAL -> {
                itemDataBinding.tvUseTitle.text = itemDataBinding.root.context.getString(R.string.loyalty_my_ecoupon_status_using)
                itemDataBinding.clECouponRight.setBackgroundColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context,
                        R.color.red_CC0022
                    )
                )
            }
        }
        // Set after the status branch, so every row, whatever its state, reports clicks with its
        // own item.
        itemDataBinding.root.setOnClickListener { listener.onItemClick(item) }
    }
}
