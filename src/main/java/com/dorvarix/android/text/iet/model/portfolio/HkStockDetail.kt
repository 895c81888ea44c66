/*
 * Holds one listing entry in mutable fields, where only destination and adPosition may be null.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class HkStockDetail(
    var id: Int, var name: String, var type: String, var destination: String?,
    var httpMethod: String, var adPosition: String?,
    var noMore: Boolean, var disable: Boolean, var url: String
)
