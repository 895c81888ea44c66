/*
 * Pairs a list of TopTransaction rows with their timestamp string.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class TopTransactionList(var content: List<TopTransaction> = arrayListOf(), var timestamp: String = "")
