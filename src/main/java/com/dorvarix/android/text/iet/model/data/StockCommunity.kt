/*
 * Top-level wrapper that holds the nested share data in its single field.
 */
package com.dorvarix.android.text.iet.model.data

data class StockCommunity(val share: StockCommunityShare)
