/*
 * Wraps one mutable string, with equality and copying generated by the data class.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class AllStockTags(var allStocks: String)
