/*
 * Wraps a list of HkStockDetail entries in one read-only field.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class HkStockListing(val details: List<HkStockDetail>)
