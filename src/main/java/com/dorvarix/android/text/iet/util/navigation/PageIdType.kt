/*
 * Maps named pages to numeric page ids kept as strings, each with an optional appOpenAdSection
 * label that defaults to "". getPageIdType turns an id string back into its constant.
 */
package com.dorvarix.android.text.iet.util.navigation

/**
 * Nine constants set a label: the five NEWS_MAIN_* entries of the first set, TV_MAIN_LATEST,
 * MARKET_STOCK_ENTRY_PAGE, MINE and COMMUNITY_NEW. All others keep the default empty label.
 */
enum class PageIdType(val pageId: String, val appOpenAdSection: String = "") {
    NEWS_MAIN_FOCUS("100", "焦點"),
    NEWS_MAIN_FINANCE("200", "財經"),
    NEWS_MAIN_PROPERTY("300", "地產"),
    NEWS_MAIN_TOPICK("400", "Topick"),
    NEWS_MAIN_AI_SUGGEST("1200", "推薦"),

    PAPER_DAILY_MAIN("505"),

    PAID_ZONE_HAMBURGER_YESTERDAY_NEW("501"),

    TV_MAIN_LATEST("600", "TV"),

    MARKET_STOCK_ENTRY_PAGE("700", "報價"),

    MARKET_STOCK_MAIN_PAGE("701"),

    PORTFOLIO("710"),

    BIG_MARKET("720"),

    MARKET_SECTOR_MAINPAGE("760"),

    HOT_FRY_STOCK("771"),

    COMMUNITY_POST("780"),

    MINI_PROGRAM_SERVICE("800"),
    EBOOK_DOWNLOAD("8001"),

    MINE("900", "我的"),

    MINE_PROFILE("901"),

    LOGIN("902"),

    REGISTRATION("903"),

    SETTING("910"),

    PROBLEM_REPORT("911"),

    LOYALTY_PRODUCT_LIST("920"),

    LOYALTY_PRODUCT_DETAIL("921"),

    LOYALTY_MISSION_LISTING("924"),

    LOYALTY_REFERRAL_PROGRAM("926"),

    MEMBER_DISCOUNT("930"),

    MEMBER_EVENT_HKET("931"),

    MEMBER_EVENT_TOPICK("932"),

    COMMUNITY_NEW("1000", "社群"),

    COMMUNITY_POST_DETAIL("1001"),

    COMMUNITY_FAMILY("1010"),

    COMMUNITY_INVEST("1020"),

    COMMUNITY_THEME("1030"),

    COMMUNITY_USER_LISTING("1040"),

    // TOPIC
    TOPIC_WIDGET("1300"),

    IMONEY("2091"),

    PAPER_DAILY_MAIN_R013("5022"),

    DOWNLOAD_ARTICLE("5033"),

    STOCK_COMMUNITY_LIST("70102"),

    PAID_ZONE_NEWS("5000"),// 新聞
    PAID_ZONE_INVEST("5013"),// 理財

    PAID_ZONE_HOT("50001"), // 精華新聞
    PAID_ZONE_MARKET_ANALYSIS("50002"), // 市場分析

    NEWS_HAMBURGER_V2_CUSTOM_SORTING("3100"),

    NEWS_MAIN_V2_SUGGEST("2000"),
    NEWS_MAIN_V2_REAL_TIME("2100"),
    NEWS_MAIN_V2_FINANCE("2200"),
    NEWS_MAIN_V2_PROPERTY("2300"),
    NEWS_MAIN_V2_SOCIAL_NEWS("2400"),
    NEWS_MAIN_V2_FAMILY("2500"),
    NEWS_MAIN_V2_HEALTH("2600"),
    NEWS_MAIN_V2_ENTERTAINMENT("2700"),
    NEWS_MAIN_V2_SUGGEST_PAID("5100"),

    ALL_COLUMNIST("5035"),
    ALL_COLUMNIST_V2("5501");

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose pageId equals
         * the argument exactly, or null if none does. No pageId repeats here, so the order does
         * not change the result. The comparison is plain string equality, so "0100" or " 100"
         * would not find NEWS_MAIN_FOCUS. values() builds a new array on every call.
         */
        fun getPageIdType(pageId: String): PageIdType? {
            PageIdType.values().forEach {
                if (it.pageId == pageId) {
                    return it
                }
            }
            return null
        }
    }
}
