/*
 * Names the states a product display model can be in.
 */
package com.dorvarix.android.text.iet.ui.loyalty.displayModel

enum class ProductStatus {
    NORMAL,
    COMING_SOON,
    Redeemed
}
