/*
 * Holds one mutable record in which only name has a default, the empty string.
 */
package com.dorvarix.android.text.iet.model.myDetail

/**
 * destination, adPosition and response may be null.
 */
data class MyDetail(
        var id: Int, var name: String = "",
        var type: String,
        var destination: String?, var httpMethod: String,
        var adPosition: String?, var noMore: Boolean,
        var disable: Boolean, var url: String, var response:String?
)
