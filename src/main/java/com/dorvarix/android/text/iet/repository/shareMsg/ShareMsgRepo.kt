/*
 * Declares one suspend lookup per shareable screen, each returning that screen's share message
 * model or null. Most lookups take a page id plus a details object specific to the screen. Article
 * and video detail also take channel and section ids. Column listing, community user and loyalty
 * referral take only their details, and home community takes only the page id.
 */
package com.dorvarix.android.text.iet.repository.shareMsg

import com.dorvarix.android.text.iet.model.shareMsg.ArticleDetailMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.CategoryMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.ColumnListingMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.CommunityUserMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.LoyaltyProductMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.LoyaltyReferralMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.PostMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.ShareMsgModel
import com.dorvarix.android.text.iet.model.shareMsg.StockQuoteMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.StockTagMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.ThemeMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.VideoDetailMoreDetails

interface ShareMsgRepo {
    /**
     * Unlike the rest, this takes an optional column name in place of a details object; it
     * defaults to null when left out.
     */
    suspend fun getArticleListingShareMsg(pageId: String, columnName: String? = null): ShareMsgModel?
    suspend fun getLoyaltyProductShareMsg(pageId: String, moreDetail: LoyaltyProductMoreDetails): ShareMsgModel?
    suspend fun getColumnListingShareMsg(moreDetail: ColumnListingMoreDetails): ShareMsgModel?
    suspend fun getThemeListingFragmentShareMsg(pageId: String, moreDetail: ThemeMoreDetails): ShareMsgModel?
    suspend fun getArticleDetailShareMsg(pageId: String, channelId: String, sectionId: String, moreDetail: ArticleDetailMoreDetails): ShareMsgModel?
    suspend fun getVideoDetailShareMsg(pageId: String, channelId: String, sectionId: String, moreDetail: VideoDetailMoreDetails): ShareMsgModel?
    suspend fun getCategorizedCommunityShareMsg(pageId: String, moreDetail: CategoryMoreDetails): ShareMsgModel?
    suspend fun getCommunityPostShareMsg(pageId: String, moreDetail: PostMoreDetails): ShareMsgModel?
    suspend fun getCommunityUserShareMsg(moreDetail: CommunityUserMoreDetails): ShareMsgModel?
    suspend fun getHomeCommunityShareMsg(pageId: String): ShareMsgModel?
    suspend fun getStockTagCommunityShareMsg(pageId: String, moreDetail: StockTagMoreDetails): ShareMsgModel?
    suspend fun getLoyaltyReferralMsg(moreDetail: LoyaltyReferralMoreDetails): ShareMsgModel?
    suspend fun getGeneralShareMsg(pageId: String, moreDetail: CategoryMoreDetails): ShareMsgModel?
    suspend fun getStockQuoteShareMsg(pageId: String, moreDetail: StockQuoteMoreDetails): ShareMsgModel?
}
