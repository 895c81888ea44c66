/*
 * Single-method contract; implementers supply scrollToTop, which takes no arguments and returns
 * nothing.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

interface ProductListRefreshCallback {
    fun scrollToTop()
}
