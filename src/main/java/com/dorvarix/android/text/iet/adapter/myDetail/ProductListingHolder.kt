/*
 * Binds one product-category section: the holder fills its inner RecyclerView with the category's
 * products through a new ProductListAdapter and wires up its more button. Item taps and the more
 * button are both forwarded to the optional LoyaltyCallBack, and a tap passes the tapped product
 * together with the section's category.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productList.ProductListAdapter
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.news.databinding.MyDetailProductListingLayoutBinding

class ProductListingHolder(
    private val owner: LifecycleOwner?,
    val binding: MyDetailProductListingLayoutBinding,
    private val callback: LoyaltyCallBack?
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(productCatDisplayModel: ProductCatDisplayModel) {
        // An adapter is built only when an owner is present; with a null owner nothing is
        // submitted and the inner list's adapter is set to null.
        val adapter =
            owner?.let {
                ProductListAdapter(ProductListAdapter.LoyaltyRewardProductType.NORMAL, it, object : LoyaltyActionListener<ProductListDisplayModel> {
                    override fun onItemClick(model: ProductListDisplayModel) {
                        callback?.openProductDetail(model, productCatDisplayModel.category)
                    }
                })
            }
        // Only the value present at bind time is submitted, and this method sets up no observation
        // of later changes.
        adapter?.submitList(productCatDisplayModel.product?.value)
        binding.moreBtn.setOnClickListener {
            callback?.productMoreAction()
        }
        binding.productListingRecyclerview.adapter = adapter
        // Turning off nested scrolling lets the enclosing scrolling view handle scroll gestures
        // made over the inner list.
        binding.productListingRecyclerview.isNestedScrollingEnabled = false
    }
}
