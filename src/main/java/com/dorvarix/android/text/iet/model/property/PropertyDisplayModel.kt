/*
 * Immutable display data holding one top-level direct link and a list of property items, both
 * empty by default.
 */
package com.dorvarix.android.text.iet.model.property

data class PropertyDisplayModel(
        val directLink: String = "",
        val list: List<Item> = listOf()
) {


    /**
     * Only the two prices are nullable, yet every field defaults to an empty string, so a price
     * may be either null or empty.
     */
    data class Item(
            val name: String = "",
            val description: String = "",
            val area: String = "",
            val sellPrice: String? = "",
            val rentPrice: String? = "",
            val imageUrl: String = "",
            val directLink: String =""
    )



}
