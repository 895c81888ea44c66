/*
 * Single-method contract; implementers define what updateResetBtn does, taking no arguments.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

interface LoyaltyFilterCallback {
    fun updateResetBtn()
}
