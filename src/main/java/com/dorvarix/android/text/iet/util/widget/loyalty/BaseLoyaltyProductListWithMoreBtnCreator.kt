/*
 * Shared base for product list widgets that a subclass builds from its own data-binding layout and
 * ProductListAdapter. getView and setView run initView first, so the adapter is attached before
 * the root view is handed out. setData, written by each subclass, fills the view and ends by
 * calling submitList.
 */
package com.dorvarix.android.text.iet.util.widget.loyalty

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus
import com.dorvarix.android.text.iet.ui.loyalty.productList.ProductListAdapter

abstract class BaseLoyaltyProductListWithMoreBtnCreator {
    val TAG = this::class.java.simpleName

    fun getView(): View {
        initView()
        return getBinding().root
    }

    abstract fun setData(displayModel: LoyaltyProductListWithMoreBtnDisplayModel)

    fun setView(view: LinearLayout) {
        // Marks the container as having transient state, then clears any earlier children so it
        // holds only this creator's root.
        view.setHasTransientState(true)
        view.removeAllViews()
        view.addView(getView())
    }

    abstract fun initView()

    abstract fun getBinding(): ViewDataBinding
    abstract fun getAdapter(): ProductListAdapter

    /**
     * A null product throws at the !!. That error, or any error from the adapter, is caught and
     * only logged at debug level, so a missing list never breaks setData.
     */
    fun submitList(model: ProductCatDisplayModel) {
        try {
            getAdapter().submitList(model.product!!.value)
        } catch (e: Exception) {
            Log.d(TAG, e.message.toString())
        }
    }

    /**
     * Sample data: one product object is added four times, so the list holds four references to
     * the same instance.
     */
    fun getDemoDataList(): ProductCatDisplayModel {
        val tempList = mutableListOf<ProductListDisplayModel>().apply {
            ProductListDisplayModel(
                productTitle = "productTitle1",
                productBrand = "123",
                productRequirePoint = "1234",
                productOriginalPoint = "12345",
                productImage = "https://cdn.example/manual_list/icon/20230208-172146-140d0cde.svg",
                productStatus = ProductStatus.NORMAL
            ).run {
                add(this)
                add(this)
                add(this)
                add(this)
            }
        }
        return ProductCatDisplayModel("", product = MutableLiveData(tempList))
    }
}
