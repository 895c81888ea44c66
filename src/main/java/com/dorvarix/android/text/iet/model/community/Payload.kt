package com.dorvarix.android.text.iet.model.community

/**
 * The reactions a post offers.
 */
data class Payload(
    var items: MutableList<Item> = mutableListOf()
)
