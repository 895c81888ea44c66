/*
 * Fetches share messages for the app's screens and returns them as ShareMsgModel objects. Each
 * method reads its own endpoint URL from preferencesUtils when it is called. It puts a page_id,
 * extra ids and a JSON more_details string into a map, as its inputs allow, and passes the URL and
 * map to invokeJWTApiCall. That helper asks jwtUtil for the response string and, on success,
 * parses it with GsonUtil. The methods keep no state of their own between calls, so they can be
 * called in any order.
 */
package com.dorvarix.android.text.iet.repository.shareMsg

import android.util.Log
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.shareMsg.ArticleDetailMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.ArticleListingMoreDetails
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
import com.dorvarix.android.text.iet.util.general.EncodeUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

/**
 * Both dependencies are injected. preferencesUtils supplies the endpoint URLs and jwtUtil performs
 * the request, so the class holds no network or config code of its own.
 */
class ShareMsgRepoImpl constructor(
        private val preferencesUtils: PreferencesUtils,
        private val jwtUtil: JWTUtil
) : ShareMsgRepo {

    /**
     * The log tag comes from the runtime class name, so log lines from this class carry that name.
     */
    var TAG = javaClass.simpleName
    var domain = preferencesUtils.getAPIEndpoint().endpoints.template.url

    init {
        try {
            if (preferencesUtils.getAPIEndpoint().endpoints.template.url.isEmpty()) {
                domain = "https://mobile-api.example"
            }
        } catch (e: Exception) {
        }
    }

    override suspend fun getGeneralShareMsg(pageId: String, moreDetail: CategoryMoreDetails): ShareMsgModel? {
        TODO("Not yet implemented")
    }

    /**
     * A null or empty columnName sends only page_id. Any other value also adds a more_details
     * entry built from an ArticleListingMoreDetails.
     */
    override suspend fun getArticleListingShareMsg(pageId: String, columnName: String?): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingArticleListing.url
        val headerParam: MutableMap<String, String>
        if (!columnName.isNullOrEmpty()) {
            // Of all the methods here, only this one runs its input through
            // EncodeUtil.escapeUnicode before serializing.
            val model = ArticleListingMoreDetails(listingName = EncodeUtil.escapeUnicode(columnName))
            val moreDetails = Gson().toJson(model)
            // Gson writes each backslash in a string value as two backslashes. The replace
            // collapses every such pair back to one, so a value a\b serialized as "a\\b" is sent
            // as "a\b". The other methods repeat this step on their more_details strings.
            headerParam = mutableMapOf("page_id" to pageId, "more_details" to moreDetails.replace("\\\\", "\\"))
        } else {
            headerParam = mutableMapOf("page_id" to pageId)
        }
        Log.d(TAG, "getArticleListingShareMsg headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Sends four entries: page_id, channel_id, section_id and the serialized moreDetail.
     */
    override suspend fun getArticleDetailShareMsg(pageId: String, channelId: String, sectionId: String, moreDetail: ArticleDetailMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingArticleDetails.url
        val moreDetailStr = Gson().toJson(moreDetail)
        // The map is built in one expression. Its order of insertion is the order in which the
        // entries appear in the log line below.
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId, "channel_id" to channelId, "section_id" to sectionId, "more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "getArticleDetailShareMsg headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Follows the same steps as getArticleDetailShareMsg, with a different endpoint and a
     * VideoDetailMoreDetails payload.
     */
    override suspend fun getVideoDetailShareMsg(pageId: String, channelId: String, sectionId: String, moreDetail: VideoDetailMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingVideoDetails.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId, "channel_id" to channelId, "section_id" to sectionId, "more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "getVideoDetailShareMsg headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }


    /**
     * Only page_id is sent, so no Gson serialization takes place here.
     */
    override suspend fun getHomeCommunityShareMsg(pageId: String): ShareMsgModel? {
        Log.d(TAG, "calling community home")
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingCommunityHome.url
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId)

        return invokeJWTApiCall(url, headerParam)
    }

    override suspend fun getCategorizedCommunityShareMsg(pageId: String, moreDetail: CategoryMoreDetails): ShareMsgModel? {
        // The debug log serializes moreDetail once for its own use, and the line below serializes
        // it again for the request.
        Log.d(TAG, "calling community cat with $pageId and moreDetail ${Gson().toJson(moreDetail)}")

        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingCommunityCategory.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId,
                "more_details" to moreDetailStr.replace("\\\\", "\\"))

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Theme listings use the sharingCommunityThemeTag endpoint, not a separate theme endpoint.
     */
    override suspend fun getThemeListingFragmentShareMsg(pageId: String, moreDetail: ThemeMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingCommunityThemeTag.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId, "more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Sends page_id plus the post's serialized details.
     */
    override suspend fun getCommunityPostShareMsg(pageId: String, moreDetail: PostMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingCommunityPost.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId, "more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Same two-entry map as the other page_id methods, sent to the stock quote endpoint.
     */
    override suspend fun getStockQuoteShareMsg(pageId: String, moreDetail: StockQuoteMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingStockQuote.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId, "more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Uses the sharingStockTag endpoint and a StockTagMoreDetails payload.
     */
    override suspend fun getStockTagCommunityShareMsg(pageId: String, moreDetail: StockTagMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingStockTag.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId, "more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "headerParam: $headerParam")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * This method writes no debug log of its map.
     */
    override suspend fun getLoyaltyProductShareMsg(pageId: String, moreDetail: LoyaltyProductMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingLoyaltyProduct.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("page_id" to pageId,
                "more_details" to moreDetailStr.replace("\\\\", "\\"))

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Takes no pageId, so more_details is the only entry in the map.
     */
    override suspend fun getCommunityUserShareMsg(moreDetail: CommunityUserMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingCommunityUser.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("more_details" to moreDetailStr.replace("\\\\", "\\"))

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Like getCommunityUserShareMsg, this sends more_details alone, here to the loyalty referral
     * endpoint.
     */
    override suspend fun getLoyaltyReferralMsg(moreDetail: LoyaltyReferralMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingLoyaltyReferral.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "headerParam: ${headerParam}")

        return invokeJWTApiCall(url, headerParam)
    }

    /**
     * Sends only more_details. Compare getArticleListingShareMsg, which puts a column name in a
     * listingName field and adds page_id.
     */
    override suspend fun getColumnListingShareMsg(moreDetail: ColumnListingMoreDetails): ShareMsgModel? {
        val url = preferencesUtils.getAPIEndpoint().endpoints.sharingColumnListing.url
        val moreDetailStr = Gson().toJson(moreDetail)
        val headerParam: MutableMap<String, String> = mutableMapOf("more_details" to moreDetailStr.replace("\\\\", "\\"))
        Log.d(TAG, "headerParam column listing is: ${headerParam}")

        return invokeJWTApiCall(url, headerParam)
    }

    // Returns null when the request fails; the failure is only logged.
    private suspend fun invokeJWTApiCall(url: String, headerParam: Map<String, String>): ShareMsgModel? {
        // Starts as null and is set only on the success path.
        var model: ShareMsgModel? = null
        // The call returns a Kotlin Result. isSuccess, getOrThrow and exceptionOrNull below read
        // that one value, so the request is made only once.
        val result = jwtUtil.getEncryptResponseString(url = url, headerParam = headerParam)
        if (result.isSuccess) {
            // getOrThrow cannot throw here, because the isSuccess check above runs first. The JSON
            // body goes to GsonUtil for parsing.
            model = GsonUtil.jsonToShareMsgModel(result.getOrThrow())
        }
        // exceptionOrNull is null for a successful result, so this line logs only on failure, and
        // it logs just the cause's message.
        result.exceptionOrNull()?.let { cause -> Log.d(TAG, "get share msg failed with ${cause.message}") }
        // On success this returns whatever GsonUtil produced, and on failure it returns null.
        return model
    }
}
