/*
 * Holds the request parameter keys, ad unit names and list slot positions used to place ads, all
 * as constants on one shared object. The slot getters turn a slot number into an ad unit name, and
 * the position arrays list which list indexes carry an ad. getAdKeyMap joins the two by pairing
 * each position with the name a callback gives for that position's array index. Every array getter
 * returns the held array itself, so a write into a returned array is seen by every other caller.
 */
package com.dorvarix.android.text.iet.util.general

import kotlin.jvm.JvmStatic

object AdConstant {
    // Param
    const val SECTION = "section"
    /**
     * Holds the same string as SECTION, so either constant gives the same key.
     */
    const val ARTICLE_SECTION = "section"
    const val SECTION_ID = "section_id"
    const val CONTENTTAG_ID = "contenttag_id"
    const val FORMAL_TAG = "formal_tag"
    const val ADHOC_TAG = "adhoc_tag"
    const val VISITOR_KEY = "visitor_key"
    const val ARTICLE_ID = "article_id"
    const val VIDEO_ID = "video_id"
    const val STOCK_ID = "stock_id"
    const val DISTRICT = "district"
    const val LIVE = "live"


    const val APP_OPEN_AD_01 = "iET_AppTX4_App_Open_01"
    const val APP_OPEN_AD_02 = "iET_AppTX4_App_Open_02"
    const val OPENING_SPLASH = "iET_AppTX4_Opening_Splash"
    const val OPENING_SPLASH_02 = "iET_AppTX4_App_Open_StartUp"
    const val DETAIL_PAGE_FILP = "iET_AppTX4_Detail_Flip"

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

    const val QUOTE_FIXED01 = "iET_AppTX4_Quote_Fixed01"
    const val QUOTE_FIXED02 = "iET_AppTX4_Quote_Fixed02"
    const val QUOTE_NATIVE01 = "iET_AppTX4_Quote_Native01"
    const val QUOTE_SMALL_FIXED01 = "iET_AppTX4_Quote_SmallFixed01"
    const val QUOTE_SMALL_FIXED02 = "iET_AppTX4_Quote_SmallFixed02"
    const val QUOTE_SMALL_FIXED03 = "iET_AppTX4_Quote_SmallFixed03"
    const val QUOTE_SMALL_FIXED04 = "iET_AppTX4_Quote_SmallFixed04"

    const val PAID_ZONE_FIXED01 = "iET_AppTX4_PaidSection_Fixed01"
    const val IET_APPTX4_VIDEO_FIXED01 = "iET_AppTX4_Video_Fixed01"
    const val IET_APPTX4_VIDEO_FIXED02 = "iET_AppTX4_Video_Fixed02"
    const val IET_APPTX4_VIDEO_FIXED03 = "iET_AppTX4_Video_Fixed03"
    const val IET_APPTX4_VIDEO_FIXED04 = "iET_AppTX4_Video_Fixed04"

    const val DETAIL_TOP = "iET_AppTX4_Detail_Top"
    const val DETAIL_MAIN = "iET_AppTX4_Detail_Main"
    const val DETAIL_IN_ARTICLE = "iET_AppTX4_Detail_InArticle"
    const val DETAIL_END_ARTICLE = "iET_AppTX4_Detail_EndArticle"
    const val DETAIL_FIXED_01 = "iET_AppTX4_Detail_Fixed01"
    const val DETAIL_FIXED_02 = "iET_AppTX4_Detail_Fixed02"
    const val DETAIL_FLOATING = "iET_AppTX4_Detail_Floating"
    const val DETAIL_LIGHT_BOX = "iET_AppTX4_Detail_Lightbox"
    const val DETAIL_LIGHT_BOX_FLIP = "iET_AppTX4_Detail_LightboxFlip"


    /**
     * Every sixth index starting at 6: 6, 12, 18, 24.
     */
    val FIXED_AD_ONE_BIG_SIX_SMALL_POSITION: IntArray = IntArray(size = 4) { index -> (index + 1) * 6 }

    /**
     * One less than the array above, giving 5, 11, 17, 23.
     */
    val FIXED_AD_POSITION: IntArray = IntArray(size = 4) { index -> (index + 1) * 6 - 1 }

    /**
     * Gives 5, 10, 15, 20, the same values as FIXED_QUOTE_FIX_POSITION, but it is a separate
     * array, so changing one leaves the other as it is.
     */
    val FIXED_PORTFOLIO_AD_POSITION: IntArray = IntArray(size = 4) { index -> (index + 1) * 5 }

    /**
     * Only three slots: 6, 12, 18.
     */
    val FIXED_SECTOR_AD_POSITION: IntArray = IntArray(size = 3) { index -> (index + 1) * 6 }

    /**
     * Only two slots: 6 and 12.
     */
    val FIXED_EDITORIAL_AD_POSITION: IntArray = IntArray(size = 2) { index -> (index + 1) * 6 }

    /**
     * Every third index: 3, 6, 9, 12.
     */
    val FIXED_VIDEO_AD_POSITION: IntArray = IntArray(size = 4) { index -> (index + 1) * 3 }

    val FIXED_QUOTE_FIX_POSITION: IntArray = IntArray(size = 4) { index -> (index + 1) * 5 }

    /**
     * Starts at an offset instead of a multiple: index * 6 + 3 gives 3, 9, 15.
     */
    val FIXED_STOCK_RELATED_POSITION: IntArray = IntArray(size = 3) { index -> index * 6 + 3 }

    /**
     * index * 5 + 4 gives 4, 9, 14, 19.
     */
    val FIXED_VIDEO_AD_RELATED_POSITION: IntArray = IntArray(size = 4) { index -> index * 5 + 4 }

    /**
     * Maps slot numbers 1 to 8 to their own listing unit. Any other value, including 0 and
     * negatives, falls back to the first unit, so 0 and 1 both return LISTING_FIXED_01.
     */
    @JvmStatic
    fun getListingFixed(position: Int): String {
        return when (position) {
            1 -> LISTING_FIXED_01
            2 -> LISTING_FIXED_02
            3 -> LISTING_FIXED_03
            4 -> LISTING_FIXED_04
            5 -> LISTING_FIXED_05
            6 -> LISTING_FIXED_06
            7 -> LISTING_FIXED_07
            8 -> LISTING_FIXED_08
            else -> LISTING_FIXED_01
        }
    }


    /**
     * Same mapping as getListingFixed but capped at four slots, so 5 to 8 fall back to the first
     * unit instead of getting their own.
     */
    @JvmStatic
    fun getListingFourFixed(position: Int): String {
        return when (position) {
            1 -> LISTING_FIXED_01
            2 -> LISTING_FIXED_02
            3 -> LISTING_FIXED_03
            4 -> LISTING_FIXED_04
            else -> LISTING_FIXED_01
        }
    }

    /**
     * Only two quote slots exist, so any value other than 2 returns the first unit.
     */
    @JvmStatic
    fun getQuoteFixed(adPosition: Int): String {
        return when (adPosition) {
            1 -> QUOTE_FIXED01
            2 -> QUOTE_FIXED02
            else -> QUOTE_FIXED01
        }
    }

    @JvmStatic
    fun getQuoteSmallFixed(adPosition: Int): String {
        return when (adPosition) {
            1 -> QUOTE_SMALL_FIXED01
            2 -> QUOTE_SMALL_FIXED02
            3 -> QUOTE_SMALL_FIXED03
            4 -> QUOTE_SMALL_FIXED04
            else -> QUOTE_SMALL_FIXED01
        }
    }


    @JvmStatic
    fun getListingVideoFixed(adPosition: Int): String {
        return when (adPosition) {
            1 -> IET_APPTX4_VIDEO_FIXED01
            2 -> IET_APPTX4_VIDEO_FIXED02
            3 -> IET_APPTX4_VIDEO_FIXED03
            4 -> IET_APPTX4_VIDEO_FIXED04
            else -> IET_APPTX4_VIDEO_FIXED01
        }
    }

    @JvmStatic
    fun getSmallListingFixed(adPosition: Int): String {
        return when (adPosition) {
            1 -> LISTING_SMALL_FIXED_01
            2 -> LISTING_SMALL_FIXED_02
            3 -> LISTING_SMALL_FIXED_03
            4 -> LISTING_SMALL_FIXED_04
            else -> LISTING_SMALL_FIXED_01
        }
    }

    /**
     * Unlike the other slot getters, the fallback here is the second unit, so 0, 3 or any other
     * unlisted value returns DETAIL_FIXED_02.
     */
    @JvmStatic
    fun getDetailFixed(adPosition: Int): String {
        return when (adPosition) {
            1 -> DETAIL_FIXED_01
            2 -> DETAIL_FIXED_02
            else -> DETAIL_FIXED_02
        }
    }

    @JvmStatic
    fun getDetailMain(): String {
        return DETAIL_MAIN
    }

    @JvmStatic
    fun getDetailTop(): String {
        return DETAIL_TOP
    }

    @JvmStatic
    fun getDetailInArticle(): String {
        return DETAIL_IN_ARTICLE
    }

    @JvmStatic
    fun getDetailEndArticle(): String {
        return DETAIL_END_ARTICLE
    }

    @JvmStatic
    fun getFixedAdPosition(): IntArray {
        return FIXED_AD_POSITION
    }

    @JvmStatic
    fun getFixedAdOneBigSixSmallPosition(): IntArray {
        return FIXED_AD_ONE_BIG_SIX_SMALL_POSITION
    }

    @JvmStatic
    fun getFixedPortfolioAdPosition(): IntArray {
        return FIXED_PORTFOLIO_AD_POSITION
    }

    @JvmStatic
    fun getFixedSectorAdPosition(): IntArray {
        return FIXED_SECTOR_AD_POSITION
    }

    @JvmStatic
    fun getFixedEditorialAdPosition(): IntArray {
        return FIXED_EDITORIAL_AD_POSITION
    }

    @JvmStatic
    fun getFixedVideoAdPosition(): IntArray {
        return FIXED_VIDEO_AD_POSITION
    }

    @JvmStatic
    fun getFixedVideoAdRelatedPosition(): IntArray {
        return FIXED_VIDEO_AD_RELATED_POSITION
    }


    @JvmStatic
    fun getFixedQuotePosition(): IntArray {
        return FIXED_QUOTE_FIX_POSITION
    }

    @JvmStatic
    fun getFixedStockRelatedPosition(): IntArray {
        return FIXED_STOCK_RELATED_POSITION
    }

    /**
     * Spaced seven apart and written out rather than computed.
     */
    val DEFAULT_ALL_SMALL: IntArray = intArrayOf(5, 12, 19, 26)

    @JvmStatic
    fun getDefaultAllSmallPosition(): IntArray {
        return DEFAULT_ALL_SMALL
    }

    /**
     * Every fourth index, five slots ending at 20.
     */
    val SUB_SECTION: IntArray = intArrayOf(4, 8, 12, 16, 20)

    @JvmStatic
    fun getSubSectionPosition(): IntArray {
        return SUB_SECTION
    }

    /**
     * The callback receives the zero-based array index, not the position value. For example,
     * positions [5, 11] with { i -> getListingFixed(i + 1) } give 5 to LISTING_FIXED_01 and 11 to
     * LISTING_FIXED_02. An empty array gives an empty map, and a repeated position keeps the name
     * from its last occurrence.
     */
    @JvmStatic
    fun getAdKeyMap(adPositions: IntArray, getAdKey: (Int) -> String): Map<Int, String> {
        val adKeyMap = mutableMapOf<Int, String>()
        for (idx in adPositions.indices) {
            adKeyMap[adPositions[idx]] = getAdKey(idx)
        }
        return adKeyMap
    }
}
