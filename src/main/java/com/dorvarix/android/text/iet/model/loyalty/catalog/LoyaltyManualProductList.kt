/*
 * Pairs a list of manual loyalty products with the page, size and total counts describing it.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

data class LoyaltyManualProductList(
        val items: List<LoyaltyManualProduct>,
        val pageInfo: PageInfo) {
    data class PageInfo(val page: Int,
                        val size: Int,
                        val totalPages: Int,
                        val total: Int)
}
