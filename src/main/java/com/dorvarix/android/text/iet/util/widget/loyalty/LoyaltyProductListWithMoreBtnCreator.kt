/*
 * Builds a product list card with a title, subtitle, background, icon and more button, backed by a
 * THIN-type adapter. setData fills these views from the display model and wires the more button
 * and item clicks to the optional callback. It also installs a scroll listener that tracks the
 * last horizontal scroll direction and reports it when a drag starts. The direction lives in a
 * field that is shared across calls. The listener reference is kept so that a later setData
 * replaces the listener instead of adding a second one.
 */
package com.dorvarix.android.text.iet.util.widget.loyalty

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productList.ProductListAdapter
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.android.text.iet.widget.view.loadUrl
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLoyaltyProductListWithMoreBtnBinding

class LoyaltyProductListWithMoreBtnCreator(
    private val mContext: Context,
    private val owner: LifecycleOwner,
    private val callback: LoyaltyCallBack?,
    private val positionAmongAllTagList: Int
) : BaseLoyaltyProductListWithMoreBtnCreator() {

    /**
     * Last horizontal direction seen in onScrolled. It starts as Right and is kept across setData
     * calls.
     */
    private var scrollDirection = HotFryStockListCreator.ScrollDirection.Right

    /**
     * Listener added by the most recent setData, or null before the first call.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun getBinding(): ViewDataBinding = bindingImpl

    override fun getAdapter(): ProductListAdapter = adapterImpl

    private var bindingImpl: ItemLoyaltyProductListWithMoreBtnBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_loyalty_product_list_with_more_btn,
            null,
            false
        )

    private var adapterImpl = ProductListAdapter(ProductListAdapter.LoyaltyRewardProductType.THIN, owner, null)

    override fun setData(displayModel: LoyaltyProductListWithMoreBtnDisplayModel) {
        Color.parseColor("#FFFF00")

        bindingImpl.apply {
            tvTitle.text = displayModel.title
            tvSubtitle.text = displayModel.subtitle

            
            // itemPageTextColor must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB". An empty string keeps the layout's colour; anything else makes it throw.
            if (!displayModel.itemPageTextColor.isNullOrEmpty()) {
                tvTitle.setTextColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            displayModel.itemPageTextColor ?: ""))
                )
                tvSubtitle.setTextColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            displayModel.itemPageTextColor ?: ""))
                )
            }
    
            ivBackground.loadUrl(displayModel.backgroundUrl)
    
            // A URL ending in .json in any letter case, such as icon.JSON, is played as an
            // animation from that URL. Any other URL is loaded as an image.
            if (displayModel.iconUrl.endsWith(".json", true)) {
                ivIcon.setAnimationFromUrl(displayModel.iconUrl)
            } else {
                ivIcon.loadUrl(displayModel.iconUrl)
            }

            bnMore.setOnClickListener {
                callback?.loyaltyMoreOnClick(
                    displayModel.productTagId,
                    displayModel.title
                )
            }

            // Without this removal, each setData would add another listener, and every drag would
            // report onScroll once for each call made so far.
            scrollListener?.let { rvProductListing.removeOnScrollListener(it) }
            rvProductListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dx is recorded as Left and a negative dx as Right. A dx of 0, for
                    // example dx 0 with dy 5, leaves the previous value unchanged.
                    when {
                        dx > 0 -> {
                            scrollDirection = HotFryStockListCreator.ScrollDirection.Left
                        }
                        dx < 0 -> {
                            scrollDirection = HotFryStockListCreator.ScrollDirection.Right
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the start of a drag is reported, not flings or settling. The report
                    // carries the direction last recorded (Right if no horizontal scroll has
                    // happened yet), the title and this list's position among all tags.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        callback?.onScroll(scrollDirection, displayModel.title, positionAmongAllTagList)
                    }
                }
            }.also { scrollListener = it })
        }

        adapterImpl.setListener(object : LoyaltyActionListener<ProductListDisplayModel> {
            override fun onItemClick(model: ProductListDisplayModel) {
                callback?.openProductDetail(model, displayModel.title)
            }
        })

        submitList(displayModel.productCatDisplayModel)
    }

    override fun initView() {
        bindingImpl.apply {
            rvProductListing.adapter = getAdapter()
            rvProductListing.isNestedScrollingEnabled = false
        }
    }

}
