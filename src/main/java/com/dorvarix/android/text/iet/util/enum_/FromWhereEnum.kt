/*
 * Describes where a screen was opened from, with its screen name, content type and bottom tab
 * label.
 */
package com.dorvarix.android.text.iet.util.enum_

enum class FromWhereEnum(val screenName: String, val contentType: String, val botTab: String) {
    listing("listing", "article", "新聞"),
    tv("tv", "video", "TV"),
    portfo("portfo", "portfo", "組合"),
    maStore("ma_store", "miniapp", "服務"),
    mine("mine", "article", "我的"),
    paidListing("paid_listing", "article", "付費區"),
    communityListing("community_listing", "post", "社群"),
    ;

    companion object {
        /**
         * The lookup matches the constant name, such as "maStore", not screenName "ma_store"; any
         * name that does not match falls back to listing.
         */
        fun fromString(name: String) = try {
            FromWhereEnum.valueOf(name)
        } catch (ex: Exception) {
            listing
        }
    }
}
