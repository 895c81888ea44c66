/*
 * Item click listener that also reports scrolling of a RecyclerView with a y value.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import androidx.recyclerview.widget.RecyclerView

interface LoyaltyProductListActionListener<T> : LoyaltyActionListener<T> {

    fun onScrolled(model: T, view: RecyclerView, yPoint: Int)
}
