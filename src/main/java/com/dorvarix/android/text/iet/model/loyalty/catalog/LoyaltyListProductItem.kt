/*
 * Holds one item of a loyalty product list as a plain value type. It has a required current price,
 * while originalPrice, quantity and available may be null.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPrice
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyTag

data class LoyaltyListProductItem (val id: Long, val brand: String, val name: String, val cover: String, val price: LoyaltyPrice, val originalPrice: LoyaltyPrice?, val promotionLabel: String, val quantity: Long?, val isCoupon: Boolean, val isPublishable: Boolean, val group: String, val available: Long?, val tags: List<LoyaltyTag>, val publishStart: String, val isUpcoming: Boolean)
