/*
 * Holds a manually defined loyalty product list: a title, display assets, a list type, item ids
 * and publish window strings.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

/**
 * When omitted, subtitle and background default to an empty string and metadata to null. Callers
 * may still pass null explicitly.
 */
data class LoyaltyManualProduct(val id: Int,
                                val title: String,
                                val subtitle: String? = "",
                                val background: String? = "",
                                val icon: String,
                                val listType: String,
                                val listItemIds: List<Int>,
                                val publishStart: String,
                                val publishEnd: String,
                                val metadata: Map<String, String>? = null
)
