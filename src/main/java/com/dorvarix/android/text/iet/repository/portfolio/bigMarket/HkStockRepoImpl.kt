/*
 * Repository for Hong Kong stock data. The listing, index, top-20 and sector-group methods pass
 * straight through to HkStockService. The hot-concept list, related articles and quote detail
 * instead append a path to hotFryStockListDomain and fetch it through
 * jwtUtil.getEncryptResponseString, then parse the JSON string with GsonUtil. These three methods
 * log failures and return null or an empty default object instead of throwing.
 */
package com.dorvarix.android.text.iet.repository.portfolio.bigMarket

import android.os.Build
import android.util.Log

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockRelatedArticles.HotFryStockArticleResponse
import com.dorvarix.android.text.iet.model.portfolio.HkStockListing
import com.dorvarix.android.text.iet.model.portfolio.SectorGroup
import com.dorvarix.android.text.iet.model.stock.newStockModel.StockResponse
import com.dorvarix.android.text.iet.model.top20.Top20
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil

class HkStockRepoImpl(
    val hkStockService: HkStockService,
    val jwtUtil: JWTUtil,
    val preferencesUtils: PreferencesUtils
) : HkStockRepo {

    /**
     * Base domain shared by all three URL-building methods; it is set before the init block runs,
     * so init can overwrite it.
     */
    private var hotFryStockListDomain = preferencesUtils.getAPIEndpoint().endpoints.template.url
    private val TAG = "HkStockRepoImpl"

    init {
        // Only this second read is guarded; on an exception the message is logged and the domain
        // keeps its value from the property initializer.
        try {
            // Fall back to the default domain when no endpoint is configured
            if (preferencesUtils.getAPIEndpoint().endpoints.template.url.isEmpty())
                hotFryStockListDomain = "https://mobile-api.newsportal.example"
        } catch (e: Exception) {
            Log.d(TAG, e.message.toString())
        }
    }

    override suspend fun getHkFragmentDetail(): HkStockListing {
        return hkStockService.getHkFragmentDetail()
    }

    suspend fun getHkFragmentDetail2(): HkStockListing {
        // The first response is discarded; the second one is returned
        hkStockService.getHkFragmentDetail()
        return hkStockService.getHkFragmentDetail()
    }

    /**
     * includeChart and setMarket are forwarded unchanged; a null index result is passed back to
     * the caller as null.
     */
    override suspend fun getHkStockIndex(includeChart: Boolean, setMarket: String?): Index? {
        return hkStockService.getHkStockIndex(includeChart, setMarket)
    }

    override suspend fun getTop20HkStock(): List<Top20> {
        return hkStockService.getTop20HkStock()
    }

    override suspend fun getHkStockAllSectorGroup(
        filterFocusSector: Boolean,
        shortByChange: Boolean
    ): List<SectorGroup> {
        return hkStockService.getHkStockAllSectorGroup(filterFocusSector, shortByChange)
    }

    override suspend fun getHotFryStockList(): HotFryStockListDisplayModel? {

        var url = hotFryStockListDomain + "/finance/stock/hotConcept"

        var response = jwtUtil.getEncryptResponseString(url)
            .onSuccess {
                val result = GsonUtil.jsonToHotFryStockDataDTO(it)
                    .toHotFryStockListDisplayModel()

                Log.d(TAG, "getHotFryStockList Success: $result")

                // This return sits in a lambda and still compiles, so onSuccess must be inlined;
                // it therefore exits getHotFryStockList, and the code after the chain runs only
                // when the request did not succeed.
                return result
            }.onFailure {
                Log.d(TAG, "getHotFryStockList Error: $it")
            }

        // Null tells callers that the fetch or its parse did not succeed.
        return null
    }

    override suspend fun getHotFryStockRelatedArticles(
        stockListName: String,
        stockCodes: String
    ): HotFryStockArticleResponse {

        var url = hotFryStockListDomain + "/finance/stock/related"

        val headerParam = mutableMapOf<String, String>()
        // Only the list name goes through StringUtil.encodeString; the stock codes are put in the
        // map exactly as the caller passed them.
        headerParam["stock_list_name"] = StringUtil.encodeString(stockListName).toString()
        headerParam["stock_codes"] = stockCodes

        Log.d(TAG, "getHotFryStockRelatedArticles headerParam: $headerParam")

        var response = jwtUtil.getEncryptResponseString(url, "get", headerParam = headerParam)
            .onSuccess {
                val result = GsonUtil.jsonToStockRelatedArticleResponse(it)
                return result
            }.onFailure {
                Log.e(TAG, "getHotFryStockRelatedArticles onFailure: $it")
            }

        // On failure callers get an empty response object, never null.
        return HotFryStockArticleResponse()
    }

    override suspend fun getStockQuoteDetail(
        stockId: String
    ): StockResponse {

        Log.d(TAG,"getStockQuoteDetail stockId=$stockId")

        val headerParam = mutableMapOf<String, String>()
        // is_login is sent as the text "true" or "false"; os_version is the Android release
        // string.
        headerParam["is_login"] = LoginUtil.isLogin().toString()
        headerParam["os_version"] = Build.VERSION.RELEASE
        headerParam["stock_codes"] = stockId

        // Exceptions thrown while building, sending or parsing are printed here, while a failed
        // result is logged at the onFailure step; both paths end at the empty StockResponse below.
        try {
            val url = "$hotFryStockListDomain/finance/stock/quote"

            val response = jwtUtil.getEncryptResponseString(
                url,
                headerParam = headerParam
            )
                .onSuccess {
                    val result = GsonUtil.jsonToContentStockResponse(it)
                    return result

                }.onFailure {
                    Log.e(TAG,"getStockQuoteDetail onFailure: $it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return StockResponse()
    }

}
