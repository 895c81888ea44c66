/*
 * Callback pair a filter bottom sheet's host implements: confirmed filter model, plus red-bubble
 * visibility.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

interface FilterBottomSheetCallback {
    fun onClickConfirm(displayModel: LoyaltyProductFilterDisplayModel)
    fun isShowRedBubble(isShow: Boolean)
}
