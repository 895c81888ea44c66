/*
 * Lists menu kinds, each paired with the snake_case string key it is identified by; this enum has
 * no lookup from key to constant.
 */
package com.dorvarix.android.text.iet.util.navigation

enum class MenuKeyType(val key: String) {
    NEW_HAMBURGER("news_hamburger"),
    NEW_HAMBURGER_V2_TOP("news_hamburger_v2_top"),
    NEW_HAMBURGER_V2_MAIN("news_hamburger_v2_main"),
    NEWS_MAIN("news_main"),
    NEWS_MAIN_V2("news_main_v2"),
    NEWS_MAIN_V2_FREE("news_main_v2_free"),
    NEWS_MAIN_V2_PAID("news_main_v2_paid"),
    TV_MAIN("tv_main"),
    COMMUNITY_MAIN("community_main"),
}
