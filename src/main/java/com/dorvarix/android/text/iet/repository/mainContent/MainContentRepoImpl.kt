/*
 * Fetches home-screen content (menus, listings, widgets, ads, portfolios, articles, discussions)
 * for MainContentRepo. Each method either delegates to MainContentService or MemberService, or
 * sends a request through jwtUtil and parses the returned JSON with GsonUtil. Endpoint state
 * (domain, the two template URL patterns and their HTTP methods) is built at construction and
 * rebuilt by setValue. Only getTemplateListing calls setValue, so the other methods read whatever
 * values those fields last held. The jwtUtil-based methods return a default-constructed model when
 * the request fails. Service calls ending in !! throw NullPointerException if the service yields
 * null.
 */
package com.dorvarix.android.text.iet.repository.mainContent

import android.util.Log
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.article.AiArticleResponse
import com.dorvarix.android.text.iet.model.article.ArticleResponse
import com.dorvarix.android.text.iet.model.article.HotDiscussionResponse
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.iMoney.IMoney
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.FocusListing
import com.dorvarix.android.text.iet.model.listing.TemplateListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.preset.Api
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService
import com.dorvarix.android.text.iet.util.general.EncodeUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil

class MainContentRepoImpl constructor(
    private val mainContentService: MainContentService,
    private val memberService: MemberService,
    private val preferencesUtils: PreferencesUtils,
    private val jwtUtil: JWTUtil,
) : MainContentRepo {
    private val TAG = "MainContentRepoImpl"
    /**
     * Login snapshot taken at construction; setValue overwrites all three with the current
     * LoginUtil values.
     */
    private var userId: String = LoginUtil.userId
    private var deviceId: String? = LoginUtil.deviceId
    private var token: String = LoginUtil.token
    /**
     * Base host for the template URLs, the hot-concept call and the AI recommender fallback. It
     * can be empty here; init and setValue substitute the default host in that case.
     */
    private var domain: String = preferencesUtils.getAPIEndpoint().endpoints.template.url
    /**
     * Pattern whose "{columnName}" placeholder getDynamicTemplateListing replaces. It is built
     * from domain as it stood when this initializer ran.
     */
    private var urlGetColumn: String = domain + "/template/getColumn/{columnName}"
    private var urlTemplatePageId: String = domain + "/template/get/{pageId}"
    /**
     * Template API settings from the preset; either may be null, which is why both HTTP methods
     * below default to "get".
     */
    private var api: Api? = preferencesUtils.getPreset().service?.template?.api
    private var templateApiHttpMethod: String = api?.templateApiHttpMethod ?: "get"
    private var columApiHttpMethod: String = api?.columnApiHttpMethod ?: "get"


    /**
     * Kotlin runs property initializers and init blocks in textual order, so the URL fields above
     * were already built from the raw endpoint. This block rebuilds them after the fallback so
     * they never start with an empty host. Any exception from preferencesUtils is swallowed,
     * leaving the initializer values in place.
     */
    init {
        // Fall back to the default host when no template endpoint is configured
        try {
            if (preferencesUtils.getAPIEndpoint().endpoints.template.url.isEmpty())
                domain = "https://mobile-api.example"
            urlGetColumn = domain + "/template/getColumn/{columnName}"
            urlTemplatePageId = domain + "/template/get/{pageId}"
        } catch (e: Exception) {
        }

    }

    override suspend fun getMainMenuList(): List<MenuTab> {
        return mainContentService.getMainMenuList()
    }

    /**
     * The !! turns a null service result into a NullPointerException instead of returning null to
     * callers expecting a non-null FocusListing.
     */
    override suspend fun postFullListInFocus(url: String): FocusListing {
        return mainContentService.postFullListInFocus(url)!!
    }

    override suspend fun getFullListInFocus(url: String): FocusListing {
        return mainContentService.getFullListInFocus(url)!!
    }

    override suspend fun postFullListInFocusWithParam(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): FocusListing {
        return mainContentService.postFullListInFocusWithParam(
            url,
            queryParams = queryParams,
            headerParams = headerParams
        )!!
    }

    override suspend fun getFullListInFocusWithParam(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): FocusListing {
        return mainContentService.getFullListInFocusWithParam(
            url,
            queryParams = queryParams,
            headerParams = headerParams
        )!!
    }

    /**
     * setValue runs first, so login, endpoint or preset changes since construction are picked up.
     * For example, pageId "home" gives domain + "/template/get/home", sent with
     * templateApiHttpMethod and the date.
     */
    override suspend fun getTemplateListing(pageId: String, date: String): TemplateListing {
        setValue()
        var api = urlTemplatePageId.replace("{pageId}", pageId)


        // The date is passed only to jwtUtil; the listing is parsed from the data field of its
        // response.
        val encryptResponse = jwtUtil.getEncryptResponse(api, templateApiHttpMethod, date)

        return GsonUtil.jsonToTemplateListing(
            encryptResponse.data
        )
    }

    /**
     * Unlike getTemplateListing, this does not call setValue, so it uses the column URL and method
     * from construction or the last getTemplateListing call. The column name is Base64-encoded
     * before it replaces the placeholder.
     */
    override suspend fun getDynamicTemplateListing(
        columnName: String,
    ): TemplateListing {
        var api = urlGetColumn.replace("{columnName}", EncodeUtil.encodeBase64(columnName))


        val encryptResponse = jwtUtil.getEncryptResponse(api, columApiHttpMethod)

        return GsonUtil.jsonToTemplateListing(
            encryptResponse.data
        )
    }


    override suspend fun getContentWidget(
        url: String,
        pageNum: Int,
        httpMethod: String,
        headerParam: Map<String, String>,
        queryParams: Map<String, String>,
        bodyJson: String
    ): String {
        val map = mutableMapOf<String, String>()
        map.putAll(headerParam)
        // The page number goes out twice: as the "pageNum" header and as the "page" query entry.
        // The caller's headers are copied in first, so this value replaces any "pageNum" they
        // held.
        map["pageNum"] = pageNum.toString()
        val query = queryParams.toMutableMap()
        query["page"] = pageNum.toString()
        // The method name is compared case-insensitively, and anything other than "get" is sent as
        // a POST. An empty bodyJson selects the overload without a body.
        when (httpMethod.lowercase()) {
            "get" -> {
                if (bodyJson.isEmpty())
                    return mainContentService.getContentWidget(url, map, query)
                else
                    return mainContentService.getContentWidget(url, map, query, bodyJson)
            }
            else -> {
                if (bodyJson.isEmpty())
                    return mainContentService.postContentWidget(url, map, query)
                else
                    return mainContentService.postContentWidget(url, map, query, bodyJson)
            }
        }
    }

    /**
     * Header precedence is the reverse of getContentWidget. pageNum is written first and
     * putIfAbsent never overwrites it, so a caller's "pageNum" header is dropped. For example,
     * headerParam pageNum=1 with pageNum argument 3 sends 3. No "page" query entry is added here.
     */
    override suspend fun getContentWidgetWithJwt(
        url: String,
        pageNum: Int,
        httpMethod: String,
        headerParam: Map<String, String>,
        queryParams: Map<String, String>,
        bodyJson: String
    ): String {
        val map = mutableMapOf<String, String>()
        map["pageNum"] = pageNum.toString()
        for ((_key, _value) in headerParam.entries) {
            map.putIfAbsent(_key, _value)
        }


        val encryptResponse = jwtUtil.getEncryptResponseString(
            url = url,
            httpMethod = httpMethod,
            queryParams = queryParams,
            headerParam = map,
            body = bodyJson
        )

        // On failure the caller receives an empty string rather than an exception.
        return if(encryptResponse.isSuccess) encryptResponse.getOrThrow() else {
            encryptResponse.exceptionOrNull()
            ""
        }
    }

    override suspend fun getMiniProgramList(
        url: String,
        mapParams: Map<String, Any>
    ): List<AppNavigationStore> {
        // mapParams must hold string maps under "params" and "header". A missing key or a value of
        // another map type makes these casts throw.
        val map = mapParams.get("params") as MutableMap<String, String>
        val mapHeader = mapParams.get("header") as MutableMap<String, String>
        return mainContentService.getMiniProgramList(url, map, mapHeader)
    }

    override suspend fun getMiniProgramList(url: String): List<AppNavigationStore> {
        return mainContentService.getMiniProgramList(url)
    }

    override suspend fun getFocusIndex(url: String, mapParams: Map<String, Any>): Index {
        // Same "params"/"header" contract as getMiniProgramList.
        val map = mapParams.get("params") as MutableMap<String, String>
        val mapHeader = mapParams.get("header") as MutableMap<String, String>
        return mainContentService.getFocusIndex(url, map, mapHeader)!!
    }

    override suspend fun getFocusIndex(url: String, includeChart: Boolean): Index {
        return mainContentService.getFocusIndex(url, includeChart)!!
    }

    override suspend fun getVideoList(url: String): VideoListing {
        return mainContentService.getVideoList(url)!!
    }

    /**
     * Any httpMethod other than "get" (case-insensitive) goes to the POST variant, with the same
     * "params"/"header" map contract as above.
     */
    override suspend fun getGeneralArticleAndVideoList(
        url: String,
        mapParams: Map<String, Any>,
        httpMethod: String
    ): VideoAndArticleListing {
        val map = mapParams.get("params") as MutableMap<String, String>
        val mapHeader = mapParams.get("header") as MutableMap<String, String>
        return when (httpMethod.lowercase()) {
            "get" -> mainContentService.getGeneralArticleAndVideoList(url, map, mapHeader)!!
            else -> mainContentService.postGeneralArticleAndVideoList(url, map, mapHeader)!!
        }
    }

    override suspend fun getGeneralArticleAndVideoList(
        url: String,
        httpMethod: String
    ): VideoAndArticleListing {
        return when (httpMethod.lowercase()) {
            "get" -> mainContentService.getGeneralArticleAndVideoList(url)!!
            else -> mainContentService.postGeneralArticleAndVideoList(url)!!
        }
    }

    override suspend fun getSpecificArticleList(
        url: String,
        mapParams: Map<String, Any>
    ): VideoAndArticleListing {
        // This overload reads its query map from the "query" key, not "params" as the other
        // mapParams methods do.
        val map = mapParams.get("query") as MutableMap<String, String>
        val mapHeader = mapParams.get("header") as MutableMap<String, String>
        return mainContentService.getSpecificArticleList(url, map, mapHeader)!!
    }

    override suspend fun getSpecificArticleList(url: String): VideoAndArticleListing {
        return mainContentService.getSpecificArticleList(url)!!
    }

    override suspend fun getAd(url: String, mapParams: Map<String, Any>): List<Ad> {
        val map = mapParams.get("params") as MutableMap<String, String>
        val mapHeader = mapParams.get("header") as MutableMap<String, String>
        // Same "params"/"header" contract; a null ad list from the service throws through !!.
        return mainContentService.getAd(url, map, mapHeader)!!
    }

    override suspend fun getPortfolioList(
        url: String,
        headerParams: Map<String, String>
    ): List<Portfolio> {
        return mainContentService.getPortfolioList(url, headerParams)!!
    }

    override suspend fun getPortfolioList(url: String): List<Portfolio> {
        return mainContentService.getPortfolioList(url)!!
    }

    override suspend fun getHardCodeVideo(url: String): VideoListing {
        return mainContentService.getHardCodeVideo(url)!!
    }

    override suspend fun getAdListWidget(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>,
        httpMethod: String
    ): List<Banner> {
        // The service receives headers before query parameters, the reverse of this method's
        // parameter order. A non-"get" method means POST.
        return when (httpMethod.lowercase()) {
            "get" -> mainContentService.getAdListWidget(url, headerParams, queryParams)
            else -> mainContentService.postAdListWidget(url, headerParams, queryParams)

        }

    }

    override suspend fun getMemberArticle(url: String): List<ArticleSegments> {
        return mainContentService.getMemberArticle(url)
    }

    override suspend fun getIMoneyPaperInfo(): IMoney {
        return mainContentService.getIMoneyPaperInfo()!!
    }

    /**
     * Starts from an empty display model and replaces it only when the hot-concept request
     * succeeds, so a failed request yields the empty model. Parse errors inside onSuccess still
     * propagate.
     */
    override suspend fun getHotFryStockList(): HotFryStockListDisplayModel {
        var displayModel = HotFryStockListDisplayModel()
        jwtUtil.getEncryptResponseString(domain + "/finance/stock/hotConcept")
            .onSuccess {
                displayModel = GsonUtil.jsonToHotFryStockDataDTO(it).toHotFryStockListDisplayModel()
            }
        return displayModel
    }

    override suspend fun getSingleVideo(url: String): Video {
        return mainContentService.getSingleVideo(url)!!
    }

    override suspend fun getAIArticleListing(
        url: String,
        page: Int
    ): ArticleResponse {
        // An empty url falls back to the recommender list under the current domain. The page is
        // sent as a header, not a query entry.
        var aiArticleResponse = AiArticleResponse()
        jwtUtil.getEncryptResponseString(
            url.ifEmpty { "$domain/recommender/AI/user/list" },
            "get",
            headerParam = mutableMapOf("page" to page.toString())
        ).onSuccess {
            aiArticleResponse = GsonUtil.jsonToAiArticleResponse(it)
        }
        // Returns the data of the parsed response, or of a default AiArticleResponse when the
        // request failed.
        return aiArticleResponse.data
    }

    override suspend fun getContentArticleListing(
        url: String,
        headerParams: Map<String, String>,
        queryParams: Map<String, String>,
        pageNum: Int,
    ): ArticleResponse {
        var aiArticleResponse = AiArticleResponse()
        // The page number is written only when the caller already supplied a "pageNum" header.
        val headers = headerParams.toMutableMap()
        // For example, headers {pageNum=1} with pageNum 4 sends pageNum=4; headers without that
        // key are sent unchanged.
        if (headers.containsKey("pageNum"))
            headers["pageNum"] = pageNum.toString()
        jwtUtil.getEncryptResponseString(
            url, "get",
            headerParam = headers,
            queryParams = queryParams
        ).onSuccess {
            aiArticleResponse = GsonUtil.jsonToAiArticleResponse(it)
        }.onFailure {
            // The failure is only logged; the method still returns the data of the default
            // AiArticleResponse.
            Log.e(TAG, "getArticleListing failed, url:$url")
        }
        return aiArticleResponse.data
    }

    /**
     * Stores the raw string through preferencesUtils; this method and the getter below are not
     * MainContentRepo overrides.
     */
    fun setMyFavouriteColumnistResponse(res: String) {
        preferencesUtils.setMyFavouriteSubscriptions(res)
    }

    fun getMyFavouriteColumnistResponse(): MyFavouriteColumnistResponse {
        return preferencesUtils.getMyFavouriteSubscriptions()
    }

    override suspend fun getHotDiscussion(
        url: String,
        httpMethod: String,
        headerParams: Map<String, String>,
        queryParams: Map<String, String>
    ): HotDiscussionResponse {
        // A failed request returns this default response. A JSON parse error in onSuccess is not
        // caught and reaches the caller.
        var hotDiscussionResponse = HotDiscussionResponse()
        jwtUtil.getEncryptResponseString(
            url, httpMethod,
            headerParam = headerParams,
            queryParams = queryParams
        ).onSuccess {
            hotDiscussionResponse = GsonUtil.jsonToHotDiscussionResponse(it)
        }
        return hotDiscussionResponse
    }

    /**
     * Transport failures and parse failures both yield an empty ArticleResponse. This differs from
     * getHotDiscussion, where parse errors escape.
     */
    override suspend fun getHketProHitWidget(
        url: String,
        httpMethod: String,
        headerParams: Map<String, String>,
        queryParams: Map<String, String>
    ): ArticleResponse {
        var res = jwtUtil.getEncryptResponseString(
            url,
            httpMethod,
            headerParam = headerParams,
            queryParams = queryParams
        )

        return if (res.isSuccess) {
            try {
                GsonUtil.jsonToAiArticleResponse(res.getOrThrow()).data
            } catch (e: Exception) {
                ArticleResponse()
            }
        } else {
            ArticleResponse()
        }
    }


    /**
     * Re-reads login state, endpoint and preset, applying the same empty-domain fallback and "get"
     * defaults as the initializers. The URL patterns are rebuilt after domain so they use the
     * refreshed host.
     */
    private fun setValue() {
        userId = LoginUtil.userId
        deviceId = LoginUtil.deviceId
        token = LoginUtil.token
        domain = preferencesUtils.getAPIEndpoint().endpoints.template.url
        if (domain.isEmpty())
            domain = "https://mobile-api.example"
        urlGetColumn = domain + "/template/getColumn/{columnName}"
        urlTemplatePageId = domain + "/template/get/{pageId}"
        api = preferencesUtils.getPreset().service?.template?.api
        templateApiHttpMethod = api?.templateApiHttpMethod ?: "get"
        columApiHttpMethod = api?.columnApiHttpMethod ?: "get"
    }

    override suspend fun getMemberEventResponse(
        url: String,
        headerParams: Map<String, String>,
        queryParams: Map<String, String>
    ): List<MemberEvent> {
        // MemberService takes the query map before the header map, the reverse of this method's
        // parameter order.
        return memberService.postMemberEventTemplate(url, queryParams, headerParams)
    }
}
