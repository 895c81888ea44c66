/*
 * Paging counters as Long values: page, size, total and totalPages.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyPageInfo (
    val page: Long,
    val size: Long,
    val total: Long,
    val totalPages: Long)
