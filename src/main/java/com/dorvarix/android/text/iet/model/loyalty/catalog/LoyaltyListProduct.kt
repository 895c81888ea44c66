/*
 * Pairs a LoyaltyPageInfo with a list of LoyaltyListProductItem that may be null.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo

data class LoyaltyListProduct(val pageInfo: LoyaltyPageInfo, val items: List<LoyaltyListProductItem>?)
