/*
 * Wraps a mutable list of HomeItem entries, which is empty by default.
 */
package com.dorvarix.android.text.iet.model.home

data class HomeList(
    var details: MutableList<HomeItem> = mutableListOf(),
)
