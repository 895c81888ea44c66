/*
 * Turns one category model into a row holding a nested product list that follows the category's
 * LiveData of products. Each bind builds a fresh ProductListAdapter, drops the observers on the
 * LiveData this row watched before, and observes the new one. Every delivered list is submitted to
 * the nested adapter, toggles the no-result view and sets the view model's canLoadMore flag.
 * Scroll events of the nested list are passed to the category listener with the current item.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductListActionListener
import com.dorvarix.news.databinding.ItemProductCategoryBinding

class ProductCategoryViewHolder(val itemDataBinding: ItemProductCategoryBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {
    private val TAG = "ProductCategoryViewHold"
    /**
     * The products of the category this row showed last, whose observer goes when the row shows
     * another.
     */
    private var observedProduct: MutableLiveData<List<ProductListDisplayModel>>? = null
    fun bind(
        item: ProductCatDisplayModel,
        owner: LifecycleOwner,
        listener: LoyaltyActionListener<ProductListDisplayModel>,
        catListener: LoyaltyProductListActionListener<ProductCatDisplayModel>,
        viewModel: LoyaltyProductListViewModel
    ) {
        itemDataBinding.lifecycleOwner = owner
        // A new adapter per bind means the nested list stays empty until the observer delivers
        // this category's products.
        itemDataBinding.rvProductList.adapter =
            ProductListAdapter(
                ProductListAdapter.LoyaltyRewardProductType.NORMAL,
                owner,
                listener,
                object : ProductListRefreshCallback {
                    override fun scrollToTop() {
                        // Scrolls back only when the category is on page 1, so appending page 2 or
                        // later keeps the position; a null pageInfo never scrolls.
                        if (item.pageInfo?.page == 1L) {
                            itemDataBinding.rvProductList.scrollToPosition(0)
                        }
                    }
                }
            )
        // Without this, a recycled row would keep receiving the previous category's lists and mix
        // them into this one.
        observedProduct?.removeObservers(owner)
        observedProduct = item.product
        item.product?.observe(owner) {
            // postValue sets the flag asynchronously on the main thread, so it may land after the
            // list below is submitted.
            viewModel.canLoadMore.postValue(true)
            (itemDataBinding.rvProductList.adapter as ProductListAdapter).submitList(it)
            if (it.isEmpty()) {
                itemDataBinding.noResult.visibility = View.VISIBLE
            } else {
                itemDataBinding.noResult.visibility = View.GONE
            }
        }
        // Clearing first keeps a recycled row from reporting scrolls for its previous category,
        // and also drops any other scroll listener on this list.
        itemDataBinding.rvProductList.clearOnScrollListeners()
        itemDataBinding.rvProductList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // dy is positive while scrolling toward later items and negative toward
                    // earlier ones.
                    catListener.onScrolled(item, itemDataBinding.rvProductList, dy)
                } catch (e: Exception) {
                    // errors raised by the scroll callback are ignored
                }
            }
        })
    }
}
