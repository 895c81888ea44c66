/*
 * Holds one page of loyalty tags with its paging info; the items list may be null.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyTag

data class LoyaltyProductTags (
    val pageInfo: LoyaltyPageInfo,
    val items : List<LoyaltyTag>?
)
