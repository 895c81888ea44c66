/*
 * Feeds a RecyclerView of loyalty products from a differ-backed list, building every row with one
 * of two data-bound layouts picked once by the type given at construction rather than per item.
 * Submitted lists are compared by productId and by model equality. Each committed list change asks
 * the optional refresh callback to scroll to the top, and bound rows receive the owner and the
 * current click listener.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLoyaltyThinProductBinding
import com.dorvarix.news.databinding.ItemProductListItemBinding

class ProductListAdapter( private val loyaltyRewardProductType: LoyaltyRewardProductType, private val owner: LifecycleOwner, private var listener: LoyaltyActionListener<ProductListDisplayModel>?, private val productListRefreshCallback: ProductListRefreshCallback? = null):ListAdapter<ProductListDisplayModel, RecyclerView.ViewHolder>(
    ProductListDiffCallback()
) {


    /**
     * viewType is ignored: THIN gives the thin layout for every row and NORMAL falls to the else
     * branch, so one adapter never mixes the two holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (loyaltyRewardProductType) {
            LoyaltyRewardProductType.THIN -> LoyaltyThinRewardProductViewHolder(
                DataBindingUtil.inflate<ItemLoyaltyThinProductBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_loyalty_thin_product,
                    parent,
                    false
                ),
                owner.lifecycle
            )
            else -> ProductListViewHolder(
                DataBindingUtil.inflate<ItemProductListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_product_list_item,
                    parent,
                    false
                ),
                owner.lifecycle
            )
        }
    }

    /**
     * Both holder kinds are marked attached before binding; holders of any other class are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoyaltyThinRewardProductViewHolder) {
            holder.markAttach()
            holder.bind(getItem(position), owner, listener)
        } else if (holder is ProductListViewHolder) {
            holder.markAttach()
            holder.bind(getItem(position), owner, listener)
        }
    }

    /**
     * Only ProductListViewHolder is marked detached here; the thin holder gets no call on detach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ProductListViewHolder) {
            holder.markDetach()
        }
    }

    /**
     * Runs after a submitted list has been committed, so a scroll-to-top request follows every
     * accepted update, even one that changes only item contents.
     */
    override fun onCurrentListChanged(previousList: MutableList<ProductListDisplayModel?>, currentList: MutableList<ProductListDisplayModel?>) {
        super.onCurrentListChanged(previousList, currentList)
        productListRefreshCallback?.scrollToTop()
    }

    /**
     * Later binds use the new listener; a ProductListViewHolder already on screen keeps the one
     * captured by its click lambda until it is rebound.
     */
    fun setListener(listener: LoyaltyActionListener<ProductListDisplayModel>?) {
        this.listener = listener
    }

    enum class LoyaltyRewardProductType {
        NORMAL,
        THIN
    }

    /**
     * Rows with the same productId count as the same item and are rebound in place only when the
     * models are unequal; a new productId is handled as a removal plus an insertion.
     */
    class ProductListDiffCallback : DiffUtil.ItemCallback<ProductListDisplayModel>() {

        override fun areItemsTheSame(oldItem: ProductListDisplayModel, newItem: ProductListDisplayModel): Boolean {
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(oldItem: ProductListDisplayModel, newItem: ProductListDisplayModel): Boolean {
            return oldItem == newItem
        }
    }
}
