package com.dorvarix.android.text.iet.model.community

/**
 * The reaction types a post offers, in server order.
 */
data class Payload(
    var items: MutableList<Item> = mutableListOf()
)
