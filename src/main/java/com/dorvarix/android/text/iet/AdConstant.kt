/*
 * Holds the fixed ad-slot identifier strings, the integer list-position arrays and the bundle key
 * names used across the app, all in one object. The index-taking getters turn a 1-based slot
 * number into one of the identifier strings. Each getter has a default identifier for an index
 * outside its range, so it never fails on 0, a negative value or an index that is too large.
 * @JvmStatic exposes the same properties and functions to Java as static members.
 */
package com.dorvarix.android.text.iet

import kotlin.jvm.JvmStatic

object AdConstant {
    /**
     * The getter returns the shared FIXED_AD_POSITION array itself, not a copy, so writing into
     * the result changes it for every later caller; the other position getters below behave the
     * same way.
     */
    @JvmStatic
    val fixedAdPosition: IntArray
        get() = FIXED_AD_POSITION

    @JvmStatic
    val fixedAdOneBigSixSmallPosition: IntArray
        get() = FIXED_AD_ONE_BIG_SIX_SMALL_POSITION

    @JvmStatic
    val fixedPortfolioAdPosition: IntArray
        get() = FIXED_PORTFOLIO_AD_POSITION

    @JvmStatic
    val fixedSectorAdPosition: IntArray
        get() = FIXED_SECTOR_AD_POSITION

    @JvmStatic
    val fixedEditorialAdPosition: IntArray
        get() = FIXED_EDITORIAL_AD_POSITION

    @JvmStatic
    val fixedVideoAdPosition: IntArray
        get() = FIXED_VIDEO_AD_POSITION

    @JvmStatic
    val fixedVideoAdRelatedPosition: IntArray
        get() = FIXED_VIDEO_AD_RELATED_POSITION

    @JvmStatic
    val fixedQuotePosition: IntArray
        get() = FIXED_QUOTE_FIX_POSITION

    @JvmStatic
    val fixedStockRelatedPosition: IntArray
        get() = FIXED_STOCK_RELATED_POSITION

    @JvmStatic
    val defaultAllSmallPosition: IntArray
        get() = DEFAULT_ALL_SMALL

    @JvmStatic
    val detailEndArticle: String
        get() = DETAIL_END_ARTICLE

    @JvmStatic
    fun getDetailFixed(index: Int): String {
        // Only index 1 selects DETAIL_FIXED_01; every other value, including 0 and 2, yields
        // DETAIL_FIXED_02.
        return when (index) {
            1 -> DETAIL_FIXED_01
            else -> DETAIL_FIXED_02
        }
    }

    @JvmStatic
    val detailInArticle: String
        get() = DETAIL_IN_ARTICLE

    @JvmStatic
    val detailMain: String
        get() = DETAIL_MAIN

    @JvmStatic
    val detailTop: String
        get() = DETAIL_TOP

    @JvmStatic
    fun getListingFixed(index: Int): String {
        // adCode starts at LISTING_FIXED_01, so an index outside 1..8, such as 0 or 9, returns the
        // first slot unchanged.
        var adCode = LISTING_FIXED_01
        when (index) {
            1 -> adCode = LISTING_FIXED_01
            2 -> adCode = LISTING_FIXED_02
            3 -> adCode = LISTING_FIXED_03
            4 -> adCode = LISTING_FIXED_04
            5 -> adCode = LISTING_FIXED_05
            6 -> adCode = LISTING_FIXED_06
            7 -> adCode = LISTING_FIXED_07
            8 -> adCode = LISTING_FIXED_08
        }
        return adCode
    }

    @JvmStatic
    fun getListingFourFixed(index: Int): String {
        // Same mapping as getListingFixed but capped at 4: getListingFourFixed(5) returns
        // LISTING_FIXED_01 while getListingFixed(5) returns LISTING_FIXED_05.
        var adCode = LISTING_FIXED_01
        when (index) {
            1 -> adCode = LISTING_FIXED_01
            2 -> adCode = LISTING_FIXED_02
            3 -> adCode = LISTING_FIXED_03
            4 -> adCode = LISTING_FIXED_04
        }
        return adCode
    }

    @JvmStatic
    fun getListingVideoFixed(index: Int): String {
        // Indexes 1 to 4 pick the matching video slot; any other value falls back to
        // IET_APPTX4_VIDEO_FIXED01.
        return when (index) {
            1 -> IET_APPTX4_VIDEO_FIXED01
            2 -> IET_APPTX4_VIDEO_FIXED02
            3 -> IET_APPTX4_VIDEO_FIXED03
            4 -> IET_APPTX4_VIDEO_FIXED04
            else -> IET_APPTX4_VIDEO_FIXED01
        }
    }

    @JvmStatic
    fun getQuoteFixed(index: Int): String {
        // Only 2 selects QUOTE_FIXED02, so the default here is the first slot, the reverse of
        // getDetailFixed, where only 1 selects the first.
        return when (index) {
            2 -> QUOTE_FIXED02
            else -> QUOTE_FIXED01
        }
    }

    @JvmStatic
    fun getQuoteSmallFixed(index: Int): String {
        // An index outside 1..4 leaves the initial QUOTE_SMALL_FIXED01 in place.
        var adCode = QUOTE_SMALL_FIXED01
        when (index) {
            1 -> adCode = QUOTE_SMALL_FIXED01
            2 -> adCode = QUOTE_SMALL_FIXED02
            3 -> adCode = QUOTE_SMALL_FIXED03
            4 -> adCode = QUOTE_SMALL_FIXED04
        }
        return adCode
    }

    @JvmStatic
    fun getSmallListingFixed(index: Int): String {
        // Same 1..4 mapping as getQuoteSmallFixed, with LISTING_SMALL_FIXED_01 as the result for
        // any other index.
        return when (index) {
            1 -> LISTING_SMALL_FIXED_01
            2 -> LISTING_SMALL_FIXED_02
            3 -> LISTING_SMALL_FIXED_03
            4 -> LISTING_SMALL_FIXED_04
            else -> LISTING_SMALL_FIXED_01
        }
    }

    /* Key */
    const val SECTION_ID = "section_id"
    const val STOCK_ID = "stock_id"
    const val VIDEO_ID = "video_id"
    const val CONTENTTAG_ID = "contenttag_id"
    const val SECTION = "section"
    const val DISTRICT = "district"
    const val ARTICLE_ID = "article_id"
    /**
     * ARTICLE_SECTION holds the same string as SECTION, so a value stored under one key is found
     * under the other.
     */
    const val ARTICLE_SECTION = "section"
    const val LIVE = "live"
    const val ADHOC_TAG = "adhoc_tag"
    const val FORMAL_TAG = "formal_tag"
    const val VISITOR_KEY = "visitor_key"


    /* Paid Section */
    const val PAID_ZONE_FIXED01 = "iET_AppTX4_PaidSection_Fixed01"

    /* Ad slot positions in lists */
    val FIXED_AD_ONE_BIG_SIX_SMALL_POSITION = intArrayOf(6, 12, 18, 24)
    /**
     * The values advance in steps of 6 from 5, while FIXED_AD_ONE_BIG_SIX_SMALL_POSITION above is
     * the same series shifted by one (6, 12, 18, 24).
     */
    val FIXED_AD_POSITION = intArrayOf(5, 11, 17, 23)
    val FIXED_PORTFOLIO_AD_POSITION = intArrayOf(5, 10, 15, 20)
    val FIXED_SECTOR_AD_POSITION = intArrayOf(6, 12, 18)
    val FIXED_EDITORIAL_AD_POSITION = intArrayOf(6, 12)
    val FIXED_VIDEO_AD_POSITION = intArrayOf(3, 6, 9, 12)
    val FIXED_QUOTE_FIX_POSITION = intArrayOf(5, 10, 15, 20)
    val FIXED_STOCK_RELATED_POSITION = intArrayOf(3, 9, 15)
    val FIXED_VIDEO_AD_RELATED_POSITION = intArrayOf(4, 9, 14, 19)
    /**
     * Advances in steps of 7 (5, 12, 19, 26), wider than any other array here, which step by 3 to
     * 6.
     */
    val DEFAULT_ALL_SMALL = intArrayOf(5, 12, 19, 26)

    /* ===Opening=== */
    const val OPENING_SPLASH = "iET_AppTX4_Opening_Splash"

    /* ===Detail=== */
    const val DETAIL_MAIN = "iET_AppTX4_Detail_Main"
    const val DETAIL_TOP = "iET_AppTX4_Detail_Top"
    const val DETAIL_FIXED_01 = "iET_AppTX4_Detail_Fixed01"
    const val DETAIL_FIXED_02 = "iET_AppTX4_Detail_Fixed02"
    const val DETAIL_IN_ARTICLE = "iET_AppTX4_Detail_InArticle"
    const val DETAIL_PAGE_FILP = "iET_AppTX4_Detail_Flip"
    const val DETAIL_LIGHT_BOX = "iET_AppTX4_Detail_Lightbox"
    const val DETAIL_FLOATING = "iET_AppTX4_Detail_Floating"
    const val DETAIL_END_ARTICLE = "iET_AppTX4_Detail_EndArticle"

    /* ===Listing=== */
    const val LISTING_FIXED_01 = "iET_AppTX4_Listing_Fixed01"
    const val LISTING_FIXED_02 = "iET_AppTX4_Listing_Fixed02"
    const val LISTING_FIXED_03 = "iET_AppTX4_Listing_Fixed03"
    const val LISTING_FIXED_04 = "iET_AppTX4_Listing_Fixed04"
    const val LISTING_FIXED_05 = "iET_AppTX4_Listing_Fixed05"
    const val LISTING_FIXED_06 = "iET_AppTX4_Listing_Fixed06"
    const val LISTING_FIXED_07 = "iET_AppTX4_Listing_Fixed07"
    const val LISTING_FIXED_08 = "iET_AppTX4_Listing_Fixed08"
    const val LISTING_SMALL_FIXED_01 = "iET_AppTX4_Listing_SmallFixed01"
    const val LISTING_SMALL_FIXED_02 = "iET_AppTX4_Listing_SmallFixed02"
    const val LISTING_SMALL_FIXED_03 = "iET_AppTX4_Listing_SmallFixed03"
    const val LISTING_SMALL_FIXED_04 = "iET_AppTX4_Listing_SmallFixed04"

    /* ===Quote=== */
    const val QUOTE_FIXED01 = "iET_AppTX4_Quote_Fixed01"
    const val QUOTE_FIXED02 = "iET_AppTX4_Quote_Fixed02"
    const val QUOTE_SMALL_FIXED01 = "iET_AppTX4_Quote_SmallFixed01"
    const val QUOTE_SMALL_FIXED02 = "iET_AppTX4_Quote_SmallFixed02"
    const val QUOTE_SMALL_FIXED03 = "iET_AppTX4_Quote_SmallFixed03"
    const val QUOTE_SMALL_FIXED04 = "iET_AppTX4_Quote_SmallFixed04"

    /* ===Video=== */
    const val IET_APPTX4_VIDEO_FIXED01 = "iET_AppTX4_Video_Fixed01"
    const val IET_APPTX4_VIDEO_FIXED02 = "iET_AppTX4_Video_Fixed02"
    const val IET_APPTX4_VIDEO_FIXED03 = "iET_AppTX4_Video_Fixed03"
    const val IET_APPTX4_VIDEO_FIXED04 = "iET_AppTX4_Video_Fixed04"
}
