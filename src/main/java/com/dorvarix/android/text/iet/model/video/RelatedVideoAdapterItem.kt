/*
 * Pairs an integer view type with an untyped, nullable item, defaulting to zero and null.
 */
package com.dorvarix.android.text.iet.model.video

data class RelatedVideoAdapterItem(
    var viewType: Int = 0,
    var itemData: Any? = null,
)
