/*
 * Binds a titled horizontal row of products. It sets the title, sends taps on the more button to
 * productMoreAction, and fills the recycler with a ProductListAdapter of thin items. A new adapter
 * is built on every bind. Tapping a product passes that product and the bound model's category to
 * openProductDetail.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productList.ProductListAdapter
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.news.databinding.LoyaltyProductHorizontalListingBinding

class LoyaltyRewardProductListingHolder(private val owner: LifecycleOwner?, val binding: LoyaltyProductHorizontalListingBinding, private val callback: LoyaltyCallBack?): RecyclerView.ViewHolder(binding.root) {
    fun onBind(widgetTitle: String, productCatDisplayModel: ProductCatDisplayModel){
        binding.tvWidgetTitle.text = widgetTitle
        binding.moreBtn.setOnClickListener{
            callback?.productMoreAction()
        }
        // When owner is null the adapter is null. The recycler's adapter is then cleared and no
        // list is submitted.
        val adapter = owner?.let {
            ProductListAdapter(ProductListAdapter.LoyaltyRewardProductType.THIN, it, object : LoyaltyActionListener<ProductListDisplayModel> {
                override fun onItemClick(model: ProductListDisplayModel) {
                    callback?.openProductDetail(model, productCatDisplayModel.category)
                }
            })
        }
        // Only the value read at bind time is submitted. Later changes to product are not observed
        // here.
        adapter?.submitList(productCatDisplayModel.product?.value)
        binding.rvProductListing.adapter = adapter
        // Disabling nested scrolling leaves scroll handling to the enclosing scrolling parent.
        binding.rvProductListing.isNestedScrollingEnabled = false
    }
}
