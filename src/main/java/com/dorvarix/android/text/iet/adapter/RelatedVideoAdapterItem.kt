/*
 * Pairs a row's view type code with an untyped payload object.
 */
package com.dorvarix.android.text.iet.adapter

data class RelatedVideoAdapterItem(
        var viewType: Int = 0,
        var itemData: Any? = null
)
