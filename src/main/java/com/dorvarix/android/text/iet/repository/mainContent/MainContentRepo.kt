/*
 * Declares the suspend calls that fetch the main content screens' data: template listings, focus
 * indexes, article and video lists, ads and banners, portfolios, mini-program entries, member
 * events and raw content widgets. Most calls take a URL plus optional header and query maps, so
 * the caller decides which endpoint is hit. Where defaults are given they live here, since Kotlin
 * overrides cannot declare their own defaults and always use these. Overloaded pairs differ only
 * in whether extra parameters are passed.
 */
package com.dorvarix.android.text.iet.repository.mainContent

import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.article.ArticleResponse
import com.dorvarix.android.text.iet.model.article.HotDiscussionResponse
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
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Index

interface MainContentRepo {

    suspend fun getDynamicTemplateListing(columnName: String): TemplateListing
    /**
     * date may be left out; a TemplateListing can also be fetched by column name alone through the
     * call above.
     */
    suspend fun getTemplateListing(pageId: String, date: String = ""): TemplateListing
    /**
     * Both overloads return the same Index: one takes an open parameter map, the other only a
     * chart flag.
     */
    suspend fun getFocusIndex(url: String, mapParams: Map<String, Any>): Index
    suspend fun getFocusIndex(url: String, includeChart: Boolean): Index

    /**
     * page defaults to 1.
     */
    suspend fun getAIArticleListing(url: String, page: Int = 1): ArticleResponse

    /**
     * Returns a plain String rather than a model, so any parsing falls to the caller; each omitted
     * map defaults to a new empty LinkedHashMap per call, which keeps insertion order.
     */
    suspend fun getContentWidget(
        url: String,
        pageNum: Int,
        httpMethod: String,
        headerParam: Map<String, String> = LinkedHashMap(),
        queryParams: Map<String, String> = LinkedHashMap(),
        bodyJson: String
    ): String

    /**
     * Same parameters, defaults and return type as getContentWidget, so only the method name
     * chosen by the caller tells the two apart.
     */
    suspend fun getContentWidgetWithJwt(
        url: String,
        pageNum: Int,
        httpMethod: String,
        headerParam: Map<String, String> = LinkedHashMap(),
        queryParams: Map<String, String> = LinkedHashMap(),
        bodyJson: String
    ): String

    /**
     * Nothing is defaulted here: both maps and the method string must be supplied.
     */
    suspend fun getAdListWidget(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>,
        httpMethod: String
    ): List<Banner>

    /**
     * httpMethod is a free String defaulting to lowercase "get"; the interface does not restrict
     * its values.
     */
    suspend fun getHketProHitWidget(
        url: String,
        httpMethod: String = "get",
        headerParams: Map<String, String> = LinkedHashMap(),
        queryParams: Map<String, String> = LinkedHashMap()
    ): ArticleResponse

    suspend fun getHotDiscussion(
        url: String,
        httpMethod: String = "get",
        headerParams: Map<String, String> = LinkedHashMap(),
        queryParams: Map<String, String> = LinkedHashMap()
    ): HotDiscussionResponse
    /**
     * pageNum comes last, so a caller that wants to set it while skipping the maps must use a
     * named argument.
     */
    suspend fun getContentArticleListing(
        url: String,
        headerParams: Map<String, String> = LinkedHashMap(),
        queryParams: Map<String, String> = LinkedHashMap(),
        pageNum: Int = 1,
    ): ArticleResponse

    /**
     * Unlike most calls here, query values are typed Any, not String.
     */
    suspend fun getAd(url: String, queryParams: Map<String, Any>): List<Ad>

    suspend fun getFullListInFocus(url: String): FocusListing
    /**
     * GET and POST variants share one signature and return type; callers pick by name.
     */
    suspend fun postFullListInFocus(url: String): FocusListing
    suspend fun getFullListInFocusWithParam(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): FocusListing
    suspend fun postFullListInFocusWithParam(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): FocusListing
    /**
     * The overload at the end of this interface omits mapParams but keeps httpMethod.
     */
    suspend fun getGeneralArticleAndVideoList(
        url: String,
        mapParams: Map<String, Any>,
        httpMethod: String
    ): VideoAndArticleListing

    /**
     * Header values are typed Any here; the one-argument overload below sends none.
     */
    suspend fun getSpecificArticleList(
        url: String,
        headerParams: Map<String, Any>
    ): VideoAndArticleListing

    suspend fun getSpecificArticleList(
        url: String
    ): VideoAndArticleListing

    /**
     * Takes no URL, so the endpoint is fixed by the implementation.
     */
    suspend fun getMainMenuList(): List<MenuTab>
    suspend fun getPortfolioList(
        url: String,
        headerParams: Map<String, String>
    ): List<Portfolio>

    suspend fun getPortfolioList(
        url: String
    ): List<Portfolio>

    suspend fun getMiniProgramList(
        url: String,
        mapParams: Map<String, Any>,
    ): List<AppNavigationStore>

    suspend fun getMiniProgramList(
        url: String,
    ): List<AppNavigationStore>

    suspend fun getVideoList(url: String): VideoListing
    suspend fun getHardCodeVideo(url: String): VideoListing
    suspend fun getSingleVideo(url: String): Video


    suspend fun getGeneralArticleAndVideoList(
        url: String,
        httpMethod: String
    ): VideoAndArticleListing

    /**
     * Neither this nor the next call takes parameters.
     */
    suspend fun getIMoneyPaperInfo() : IMoney

    suspend fun getHotFryStockList(): HotFryStockListDisplayModel

    suspend fun getMemberArticle(url: String): List<ArticleSegments>

    /**
     * Both maps are required here, with no empty-map defaults.
     */
    suspend fun getMemberEventResponse(
        url: String,
        headerParams: Map<String, String>,
        queryParams: Map<String, String>
    ): List<MemberEvent>
}
