/*
 * Holds a banner slot's settings and its mutable Banner list.
 */
package com.dorvarix.android.text.iet.model.banner

/**
 * destination and adPosition are nullable although their defaults are non-null.
 */
data class NewBanner(
        var id:Int=0,
        var name: String = "",
        var type: String = "",
        var destination: String? = "",
        var httpMethod: String = "",
        var adPosition: Int? = 0,
        var noMore: Boolean = true,
        var disable: Boolean = false,
        var url:String= "",
        var bannerList: MutableList<Banner> = mutableListOf()
)
