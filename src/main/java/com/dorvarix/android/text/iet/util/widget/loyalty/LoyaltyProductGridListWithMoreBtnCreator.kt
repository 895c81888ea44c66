/*
 * Grid variant of the product list creator. At construction it inflates its own binding with no
 * parent and creates a NORMAL-type adapter. setData wires the more button and item clicks to the
 * optional callback, then submits the products. initView attaches the adapter to the list.
 */
package com.dorvarix.android.text.iet.util.widget.loyalty

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productList.ProductListAdapter
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLoyaltyProductListLatestWithMoreBtnBinding

class LoyaltyProductGridListWithMoreBtnCreator(
    private val mContext: Context,
    private val owner: LifecycleOwner,
    private val callback: LoyaltyCallBack?,
) : BaseLoyaltyProductListWithMoreBtnCreator() {

    override fun getBinding(): ViewDataBinding = bindingImpl

    override fun getAdapter(): ProductListAdapter = adapterImpl

    private var bindingImpl: ItemLoyaltyProductListLatestWithMoreBtnBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_loyalty_product_list_latest_with_more_btn,
            null,
            false
        )

    private var adapterImpl = ProductListAdapter(ProductListAdapter.LoyaltyRewardProductType.NORMAL, owner, null)

    override fun setData(displayModel: LoyaltyProductListWithMoreBtnDisplayModel) {
        bindingImpl.apply {
            bnMore.setOnClickListener {
                // Unlike the list variant, no tag id is passed here, only the title, which may be
                // empty.
                callback?.loyaltyMoreOnClick("", displayModel.title)
            }
        }
        adapterImpl.setListener(object :
            LoyaltyActionListener<ProductListDisplayModel> {
            override fun onItemClick(model: ProductListDisplayModel) {
                // An empty title falls back to a fixed default name, so the detail page always
                // receives a non-empty title.
                callback?.openProductDetail(
                    model,
                    displayModel.title.ifEmpty { 
                        "最新上架"
                    }
                )
            }
        })
        submitList(displayModel.productCatDisplayModel)
    }

    override fun initView() {
        bindingImpl.apply {
            rvProductListing.adapter = getAdapter()
            // Nested scrolling is turned off, so this list does not take part in scrolling
            // together with a scrolling parent.
            rvProductListing.isNestedScrollingEnabled = false
        }
    }
}
