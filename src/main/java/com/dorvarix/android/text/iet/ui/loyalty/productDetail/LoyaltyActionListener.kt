/*
 * Generic callback that hands a clicked item of type T to its listener.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

interface LoyaltyActionListener<T> {

    fun onItemClick(model: T)
}
