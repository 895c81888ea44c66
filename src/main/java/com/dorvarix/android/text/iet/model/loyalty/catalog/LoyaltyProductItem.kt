/*
 * Describes one loyalty catalogue product: current and original prices, stock and per-user
 * purchase limits, publishing window and flags, and optional tags, gallery, delivery options,
 * required missions and stores.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPrice
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyTag

/**
 * Only tags, deliveryOptions, requiredMissions and stores default to an empty list when omitted,
 * yet stay nullable, so callers must handle null and empty alike; publishStart and publishEnd are
 * kept as unparsed strings.
 */
data class LoyaltyProductItem(
        val id: Long,
        val brand: String,
        val name: String,
        val cover: String,
        val price: LoyaltyPrice,
        val originalPrice: LoyaltyPrice,
        val promotionLabel: String?,
        val quantity: Long?,
        val isCoupon: Boolean,
        val isPublishable: Boolean,
        val isPurchasable: Boolean,
        val group: String,
        val available: Long?,
        val tags: List<LoyaltyTag>? = emptyList(),
        val gallery: List<String>?,
        val description: String,
        val terms: String,
        val remarks: String,
        val deliveryOptions: List<String>? = emptyList(),
        val maxPurchasePerUser: Long,
        val publishStart: String,
        val publishEnd: String,
        val requiredMissions: List<RequiredMission>? = emptyList(),
        val isUpcoming: Boolean,
        val hideAvailableStocks: Boolean,
        val stores: List<Store>? = emptyList(),
)
