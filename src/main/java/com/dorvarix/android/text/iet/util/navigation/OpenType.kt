/*
 * Lists the ways a navigation target can be opened, each with its lowercase string form. That
 * string usually matches the constant name in snake_case, but STOCK_DATA uses "stockdata" and
 * STOCK_PAGE uses "stock". Matching on the name instead of displayString would therefore miss
 * those two constants.
 */
package com.dorvarix.android.text.iet.util.navigation

enum class OpenType(val displayString: String) {
    PAGE_ID("page_id"),
    PAGE_SIGNATURE_CODE("page_signature_code"),
    WEBVIEW_URL("webview_url"),
    CUSTOM("custom"),
    BY_COLUMN("by_column"),
    ARTICLE("article"),
    VIDEO("video"),
    LISTING("listing"),
    STOCK_DATA("stockdata"),
    COMMUNITY_STOCK("community_stock"),
    COMMUNITY_POST("community_post"),
    COMMUNITY_USER("community_user"),
    STOCK_PAGE("stock"),
    STOCK_SUBSCRIBE("stock_subscribe"),
    PORTFOLIO("portfolio"),
    COMMUNITY_THEME("community_theme"),
    HOME_SUBLIST("home_sublist"),
    HOME_LIST("home_list"),
    MINE_MAIN("mine_main"),
    PRODUCT_DETAIL_LOYALTY("product_detail_loyalty"),
    PRODUCT_LIST_LOYALTY("product_list_loyalty"),
    MISSION_LIST_LOYALTY("mission_list_loyalty"),
    LOYALTY("loyalty"),
    COMMUNITY("community"),
    NOTIFICATION_DEEPLINK("notification_deeplink"),
    MINI_PROGRAM("mini_program"),
    OS_SETTING("os_setting"),
    TOPIC("topic"),
    NONE("none");
}
