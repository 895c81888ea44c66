/*
 * Mutable entry holding a request method, destination, URL, ad positions and two flags; every
 * field has a default.
 */
package com.dorvarix.android.text.iet.model.paidZone

data class PaidZoneHomeItem(
        var id: Int = 0,
        var name: String = "",
        var type: String = "",
        var httpMethod: String = "",
        var destination: String = "",
        var adPosition: List<Int> = arrayListOf(),
        var noMore: Boolean = false,
        var disable: Boolean = false,
        var url: String = "")
