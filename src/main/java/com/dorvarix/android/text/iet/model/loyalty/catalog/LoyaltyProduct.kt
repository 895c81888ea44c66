/*
 * Wraps one loyalty product item as this class's only field.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

data class LoyaltyProduct(
        val item: LoyaltyProductItem,
)
