/*
 * Lists product categories as rows, each bound by ProductCategoryViewHolder, which nests its own
 * product list. The adapter hands every row the same lifecycle owner, item and category listeners,
 * and view model. DiffUtil matches rows by category and rebinds a row when its model is no longer
 * equal.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductListActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemProductCategoryBinding

class ProductCategoryAdapter(
    private val owner: LifecycleOwner, private val listener: LoyaltyActionListener<ProductListDisplayModel>,
    private val catListener: LoyaltyProductListActionListener<ProductCatDisplayModel>,
    private val viewModel: LoyaltyProductListViewModel
) : ListAdapter<ProductCatDisplayModel, ProductCategoryViewHolder>(
    ProductCatDiffCallback()
) {
    /**
     * Overwritten on each onCreateViewHolder, so it holds only the most recently inflated row;
     * reading it before the first inflation throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ItemProductCategoryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryViewHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_product_category, parent,
            false
        )
        return ProductCategoryViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int) {
        val item = getItem(position)
        // Shared collaborators go to every row, so item clicks and scroll events from all
        // categories reach the same listeners.
        holder.bind(item, owner, listener, catListener, viewModel)
    }

    class ProductCatDiffCallback : DiffUtil.ItemCallback<ProductCatDisplayModel>() {

        /**
         * Identity is the category key alone: an update with the same category but new fields is
         * treated as a change to that row, not as a removal followed by an insertion.
         */
        override fun areItemsTheSame(oldItem: ProductCatDisplayModel, newItem: ProductCatDisplayModel): Boolean {
            return oldItem.category == newItem.category
        }

        /**
         * Relies on ProductCatDisplayModel's equals; an equal pair causes no rebind, so the nested
         * list observer is not re-attached for it.
         */
        override fun areContentsTheSame(oldItem: ProductCatDisplayModel, newItem: ProductCatDisplayModel): Boolean {
            return oldItem == newItem
        }
    }
}
