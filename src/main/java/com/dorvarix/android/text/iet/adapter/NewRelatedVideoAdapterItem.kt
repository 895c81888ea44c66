/*
 * Pairs an integer row type with an untyped payload for one list row.
 */
package com.dorvarix.android.text.iet.adapter

data class NewRelatedVideoAdapterItem (

    var viewType: Int=0,
    var itemData: Any ?= null

) {
}
