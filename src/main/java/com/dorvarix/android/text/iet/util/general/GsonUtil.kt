/*
 * Turns JSON text, or in one case an already parsed JsonElement, into the app's model objects, and
 * turns a few of those models back into JSON. Almost every parser follows one pattern: build a
 * default instance of the target type, try to replace it with the result of a fresh Gson's
 * fromJson call, and if anything throws, print the stack trace and return the default. Callers get
 * an object back instead of an exception on bad input, but the return value alone cannot show
 * whether parsing failed. Generic targets such as lists, maps and wrapper types are described with
 * anonymous TypeToken subclasses so their element types survive erasure. The object holds no
 * fields, so calls share no state and can be made in any order.
 */
package com.dorvarix.android.text.iet.util.general

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.JwtApiStringResult
import com.dorvarix.android.text.iet.model.LiveBanner
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.appStart.APIEndpoint
import com.dorvarix.android.text.iet.model.article.AiArticleResponse
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.ArticleResponse
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.HotDiscussionResponse
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.article.ToPage
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.checkVersion.CheckVersionData
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewResponse
import com.dorvarix.android.text.iet.model.content.ContentVideo
import com.dorvarix.android.text.iet.model.data.stockFinReport.StockFinReport
import com.dorvarix.android.text.iet.model.editorial.EditoriaUserFollow
import com.dorvarix.android.text.iet.model.editorial.EditorialChart
import com.dorvarix.android.text.iet.model.editorial.EditorialDetailsList
import com.dorvarix.android.text.iet.model.editorial.EditorialHSIChart
import com.dorvarix.android.text.iet.model.editorial.EditorialHistorialcalRecord
import com.dorvarix.android.text.iet.model.editorial.EditorialProfile
import com.dorvarix.android.text.iet.model.editorial.EditorialProfileList
import com.dorvarix.android.text.iet.model.editorial.EditorialSummaryList
import com.dorvarix.android.text.iet.model.home.HomeList
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDataDTO
import com.dorvarix.android.text.iet.model.hotFryStockRelatedArticles.HotFryStockArticleResponse
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.AppNavigationMain
import com.dorvarix.android.text.iet.model.listing.AppNavigationResponse
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.AppNotification
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.ColumnInfoAttribute
import com.dorvarix.android.text.iet.model.listing.ContentModel
import com.dorvarix.android.text.iet.model.listing.RequestData
import com.dorvarix.android.text.iet.model.listing.TemplateListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.WuHanPneumonia
import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.login.UserPromptsType
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyMissionCategory
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramResponse
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.model.myDetail.OtherInterest
import com.dorvarix.android.text.iet.model.myDetail.PortfolioRanking
import com.dorvarix.android.text.iet.model.notification.NotificationCommunityUserAccount
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeResponse
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.model.portfolio.TopTransactionList
import com.dorvarix.android.text.iet.model.preset.ErrorMessagesData
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.model.preset.ViewCount
import com.dorvarix.android.text.iet.model.search.HotNewProps
import com.dorvarix.android.text.iet.model.search.HotNewPropsResponse
import com.dorvarix.android.text.iet.model.shareMsg.ShareMsgModel
import com.dorvarix.android.text.iet.model.stock.newStockModel.StockResponse
import com.dorvarix.android.text.iet.model.top20.Top20List
import com.dorvarix.android.text.iet.model.video.AiVideoResponse
import com.dorvarix.android.text.iet.model.video.VideoResponse
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.RecentSearchTag

object GsonUtil {

    /**
     * Parses an EditorialSummaryList. If json is malformed, for example the truncated text "{",
     * Gson throws inside the try and the caller gets the EditorialSummaryList() built just below.
     */
    @JvmStatic
    fun jsonToEditorialSummary(json: String): EditorialSummaryList {
        // The default instance doubles as the failure result. The suppression only silences the
        // compiler's nullability-mismatch warning on the Gson assignment and changes nothing at
        // run time.
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: EditorialSummaryList =
            EditorialSummaryList()

        try {
            // The anonymous TypeToken subclass only carries the target type; for a non-generic
            // class like this it resolves to the same type as EditorialSummaryList::class.java. A
            // new Gson is built on every call.
            dataObj = Gson().fromJson(json, object : TypeToken<EditorialSummaryList>() {}.type)
        } catch (e: Exception) {
            // Catching Exception covers Gson's JsonSyntaxException and JsonIOException as well as
            // errors thrown from model code; the trace is only printed, never rethrown or logged
            // under a tag.
            e.printStackTrace()
        }

        // Either the parsed object or the untouched default, and the caller cannot tell which from
        // the value alone.
        return dataObj
    }

    /**
     * Same parse-or-default flow as jsonToEditorialSummary, with EditorialDetailsList() as the
     * fallback.
     */
    @JvmStatic
    fun jsonToEditorialDetails(json: String): EditorialDetailsList {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: EditorialDetailsList =
            EditorialDetailsList()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<EditorialDetailsList>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Returns Login() with its constructor defaults whenever parsing throws, so a failed parse
     * reaches the caller as that default object, not as an error.
     */
    @JvmStatic
    fun jsonToLogin(json: String): Login {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Login =
            Login()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Login>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Takes an already parsed JsonElement, so Gson binds straight from the tree and no text
     * parsing happens here.
     */
    @JvmStatic
    fun jsonToAd(json: JsonElement): Ad {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Ad =
            Ad()

        try {
            // Failures here come from the tree not fitting Ad's fields rather than from text
            // syntax, and they still end in the Ad() fallback.
            dataObj = Gson().fromJson(json, object : TypeToken<Ad>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Turns the editorialProfile list inside an EditorialProfileList into a lookup table keyed by
     * each profile's id rendered as a string.
     */
    @JvmStatic
    fun jsonToEditorialProfileList(json: String): MutableMap<String, EditorialProfile> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObjHashMap: MutableMap<String, EditorialProfile> = mutableMapOf()

        try {
            // The wrapper is parsed first; only its editorialProfile list reaches the caller, and
            // the rest of the wrapper is dropped.
            val dataObjList: EditorialProfileList =
                Gson().fromJson(json, object : TypeToken<EditorialProfileList>() {}.type)

            // Duplicate ids collapse to one key with the later profile winning: ids 7, 9, 7 give
            // keys "7" and "9", with "7" mapped to the third profile.
            for (editProfile in dataObjList.editorialProfile) {
                // Keys are strings, so lookups must use the same text form that id.toString()
                // produces; an id of 12 is stored under "12".
                dataObjHashMap[editProfile.id.toString()] = editProfile
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObjHashMap
    }

    /**
     * Parses a single EditorialProfile, the same element type that jsonToEditorialProfileList
     * indexes by id.
     */
    @JvmStatic
    fun jsonToEditorialProfile(json: String): EditorialProfile {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: EditorialProfile =
            EditorialProfile()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<EditorialProfile>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    @JvmStatic
    fun jsonToEditorialChart(json: String): EditorialChart {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: EditorialChart =
            EditorialChart()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<EditorialChart>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * The parameterless EditorialHistorialcalRecord() is both the starting value and the result on
     * any parse error.
     */
    @JvmStatic
    fun jsonToEditorialHistoricalRecord(json: String): EditorialHistorialcalRecord {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: EditorialHistorialcalRecord =
            EditorialHistorialcalRecord()

        try {
            dataObj =
                Gson().fromJson(json, object : TypeToken<EditorialHistorialcalRecord>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a top-level JSON array. The token names ArrayList, so Gson builds an ArrayList, which
     * satisfies the MutableList return type.
     */
    @JvmStatic
    fun jsonToEditorialUserFollowList(json: String): MutableList<EditoriaUserFollow> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<EditoriaUserFollow> =
            mutableListOf<EditoriaUserFollow>()

        try {
            // A top-level object instead of an array makes Gson throw, leaving the empty list from
            // above as the result.
            dataObj =
                Gson().fromJson(json, object : TypeToken<ArrayList<EditoriaUserFollow>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Same array handling as jsonToEditorialUserFollowList: an ArrayList token, elements in input
     * order, and an empty mutable list on failure.
     */
    @JvmStatic
    fun jsonToEditorialHSIChartList(json: String): MutableList<EditorialHSIChart> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<EditorialHSIChart> =
            mutableListOf<EditorialHSIChart>()

        try {
            dataObj =
                Gson().fromJson(json, object : TypeToken<ArrayList<EditorialHSIChart>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a ToPage object; ToPage() is the failure result.
     */
    @JvmStatic
    fun jsonToToPage(json: String): ToPage {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ToPage =
            ToPage()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ToPage>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }


    /**
     * Parses a HomeList; on error the caller gets HomeList() as constructed with no arguments.
     */
    @JvmStatic
    fun jsonToHomeList(json: String): HomeList {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: HomeList =
            HomeList()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<HomeList>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    Index
    @JvmStatic
    fun jsonToIndex(json: String): Index {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Index =
            Index()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Index>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    @JvmStatic
    fun jsonToArticleListing(json: String): ArticleListing {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ArticleListing =
            ArticleListing()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ArticleListing>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses one ArticleSegments object; jsonToArticleSegmentsList handles a JSON array of the
     * same model.
     */
    @JvmStatic
    fun jsonToArticleSegments(json: String): ArticleSegments {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ArticleSegments =
            ArticleSegments()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ArticleSegments>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Reads a JSON array of ArticleSegments, keeping the array's element order.
     */
    @JvmStatic
    fun jsonToArticleSegmentsList(json: String): MutableList<ArticleSegments> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<ArticleSegments> = mutableListOf()
        try {
            // The token says List, but Gson builds an ArrayList for a List target, which is why
            // the result fits the MutableList variable.
            dataObj = Gson().fromJson(json, object : TypeToken<List<ArticleSegments>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Returns ArrayList while the token names MutableList; the assignment works because Gson
     * builds an ArrayList at run time for any list target.
     */
    @JvmStatic
    fun jsonToVideoAndArticleSegmentsList(json: String): ArrayList<VideoAndArticleSegment> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: ArrayList<VideoAndArticleSegment> = arrayListOf()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<MutableList<VideoAndArticleSegment>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Unlike its siblings this parser also writes the input JSON to the debug log under the tag
     * debugGsonToVideoList before printing the trace.
     */
    @JvmStatic
    fun jsonToVideoListing(json: String): VideoListing {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: VideoListing =
            VideoListing()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<VideoListing>() {}.type)
        } catch (e: Exception) {
            // The message embeds the whole json argument, so the payload that failed shows up in
            // logcat next to the stack trace.
            Log.d("debugGsonToVideoList","converting json $json have exception")
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * WuHanPneumonia() is returned unchanged if Gson throws.
     */
    @JvmStatic
    fun jsonToWuHanPneumonia(json: String): WuHanPneumonia {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: WuHanPneumonia =
            WuHanPneumonia()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<WuHanPneumonia>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses an Article. With Gson's default field mapping, unknown keys are skipped and missing
     * keys are not an error, so a partial payload still yields a parsed Article rather than the
     * fallback.
     */
    @JvmStatic
    fun jsonToArticle(json: String): Article {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Article =
            Article()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Article>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a Video; Video() is returned on failure.
     */
    @JvmStatic
    fun jsonToVideo(json: String): Video {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Video =
            Video()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Video>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a MemberAttribute; MemberAttribute() is returned on failure.
     */
    @JvmStatic
    fun jsonToMemberAttribute(json: String): MemberAttribute {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: MemberAttribute =
            MemberAttribute()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<MemberAttribute>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * An empty array "[]" parses to an empty list, the same result as a failed parse, so callers
     * cannot tell the two apart.
     */
    @JvmStatic
    fun jsonToOtherInterestList(json: String): MutableList<OtherInterest> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<OtherInterest> = mutableListOf()

        try {
            // Any element that does not fit OtherInterest fails the whole array; the caller never
            // receives a list with just that element left out.
            dataObj = Gson().fromJson(json, object : TypeToken<List<OtherInterest>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    portfolio
    @JvmStatic
    fun jsonToOPortfolioRankingList(json: String): MutableList<PortfolioRanking> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<PortfolioRanking> = mutableListOf()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<List<PortfolioRanking>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a TopTransactionList; TopTransactionList() is the failure result.
     */
    @JvmStatic
    fun jsonToTopTransactionList(json: String): TopTransactionList {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: TopTransactionList =
            TopTransactionList()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<TopTransactionList>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    paid zone home
    @JvmStatic
    fun jsonToPaidZoneHomeList(json: String): PaidZoneHomeList {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: PaidZoneHomeList =
            PaidZoneHomeList()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<PaidZoneHomeList>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Reads a JSON array of PaidZoneMiniProgramMenu; both the parsed list and the empty fallback
     * are mutable, so callers can append to either.
     */
    @JvmStatic
    fun jsonToPaidZoneMiniProgramMenuList(json: String): MutableList<PaidZoneMiniProgramMenu> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<PaidZoneMiniProgramMenu> = mutableListOf()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<List<PaidZoneMiniProgramMenu>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    Menu
    @JvmStatic
    fun jsonToMiniProgramMenuList(json: String): MutableList<MiniProgram> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<MiniProgram> = mutableListOf()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<List<MiniProgram>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    Ad List
    @JvmStatic
    fun jsonToAdList(json: String): MutableList<Ad> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: MutableList<Ad> =
            mutableListOf<Ad>()

        try {
            // One element that does not fit Ad makes the whole call fail and return the empty
            // list, not a list without that element.
            dataObj = Gson().fromJson(json, object : TypeToken<List<Ad>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    Menu List
    @JvmStatic
    fun jsonToMenuTabList(json: String): MutableList<MenuTab> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: MutableList<MenuTab> =
            mutableListOf()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<List<MenuTab>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    TOP20
    @JvmStatic
    fun jsonToTop20List(json: String): Top20List {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Top20List =
            Top20List()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Top20List>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    FinReport
    @JvmStatic
    fun jsonToStockFinReportList(json: String): StockFinReport {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: StockFinReport =
            StockFinReport()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<StockFinReport>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a LiveBanner; LiveBanner() is returned on failure.
     */
    @JvmStatic
    fun jsonToLiveBanner(json: String): LiveBanner {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: LiveBanner =
            LiveBanner()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<LiveBanner>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //     preset
    @JvmStatic
    fun convertPresetToString(clsObj: Any): String? {
        return Gson().toJson(clsObj, object : TypeToken<Preset>() {}.type)
    }

    /**
     * Reads the format convertPresetToString writes; any exception leaves Preset() as the result.
     */
    @JvmStatic
    fun jsonToPreset(json: String): Preset {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Preset =
            Preset()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Preset>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //     checkVersion
    @JvmStatic
    fun convertCheckVersionToString(clsObj: Any): String? {
        return Gson().toJson(clsObj, object : TypeToken<CheckVersionData>() {}.type)
    }

    /**
     * Parses a CheckVersionData; CheckVersionData() is returned on failure.
     */
    @JvmStatic
    fun jsonToCheckVersion(json: String): CheckVersionData {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: CheckVersionData =
            CheckVersionData()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<CheckVersionData>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //  ViewCount
    @JvmStatic
    fun jsonToViewCount(json: String): ViewCount {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ViewCount =
            ViewCount()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ViewCount>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Writes clsObj through ViewCount's adapter with no error handling, the inverse of
     * jsonToViewCount.
     */
    @JvmStatic
    fun convertViewCountToString(clsObj: Any): String? {
        return Gson().toJson(clsObj, object : TypeToken<ViewCount>() {}.type)
    }

    //    map
    @JvmStatic
    fun jsonToMap(json: String): MutableMap<String, Any> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableMap<String, Any> = mutableMapOf()

        try {
            // Gson builds a LinkedTreeMap for a map with String keys, which keeps the keys in
            // input order.
            dataObj = Gson().fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Gson's string adapter also accepts JSON numbers and booleans, turning {"a":1,"b":true} into
     * "1" and "true"; a nested object or array as a value throws, and the empty map comes back.
     */
    @JvmStatic
    fun jsonToStringMap(json: String): MutableMap<String, String> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableMap<String, String> = mutableMapOf()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Values must fit an Int: {"a":3} works, while {"a":1.5} or a value above 2147483647 throws a
     * number error inside Gson, so the whole map is lost and an empty one is returned.
     */
    @JvmStatic
    fun jsonToIntMap(json: String): MutableMap<String, Int> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableMap<String, Int> = mutableMapOf()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<Map<String, Int>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses a UserPromptsType; UserPromptsType() is returned if Gson throws.
     */
    @JvmStatic
    fun jsonToUserPrompts(json: String): UserPromptsType {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: UserPromptsType =
            UserPromptsType()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<UserPromptsType>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //     recent search tag
    @JvmStatic
    fun convertTagListToString(clsObj: Any): String? {
        return Gson().toJson(clsObj, object : TypeToken<MutableList<RecentSearchTag>>() {}.type)
    }

    /**
     * Reads the array format written by convertTagListToString, keeping the tags in the order they
     * were stored.
     */
    @JvmStatic
    fun jsonToTagList(json: String): MutableList<RecentSearchTag> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        var dataObj: MutableList<RecentSearchTag> = mutableListOf()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<MutableList<RecentSearchTag>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

//    article detail src
    @JvmStatic
    fun jsonToArticleDetailSrc(json: String): ArticleDetailSrc {
        return Gson().fromJson(json, ArticleDetailSrc::class.java)
    }

    fun jsonToTemplateListing(json: String): TemplateListing {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: TemplateListing =
            TemplateListing()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<TemplateListing>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    影视
    @JvmStatic
    fun jsonToVideoAndArticleListing(json: String): VideoAndArticleListing {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: VideoAndArticleListing =
            VideoAndArticleListing()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<VideoAndArticleListing>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    // columnist
    @JvmStatic
    fun jsonToMyFavouriteColumnist(json: String): MyFavouriteColumnistResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: MyFavouriteColumnistResponse =
            MyFavouriteColumnistResponse()
        try {
            dataObj =
                Gson().fromJson(json, object : TypeToken<MyFavouriteColumnistResponse>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Takes the concrete response type rather than Any, so only a MyFavouriteColumnistResponse
     * compiles here; any serialization error propagates to the caller.
     */
    @JvmStatic
    fun convertMyFavouriteColumnistResponseToString(clsObj: MyFavouriteColumnistResponse): String? {
        return Gson().toJson(
            clsObj,
            object : TypeToken<MyFavouriteColumnistResponse>() {}.type
        )
    }


    fun jsonToRequestData(json: String): RequestData {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: RequestData =
            RequestData()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<RequestData>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    app navigation
    fun jsonToAppNavigationStoreList(json: String): List<AppNavigationStore> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: List<AppNavigationStore> =
            listOf()
        try {
            // Building the Type first is the same as the inline token used elsewhere; the subclass
            // keeps List<AppNavigationStore> visible to Gson at run time.
            val type = object : TypeToken<List<AppNavigationStore>>() {}.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses an AppNavigationResponse; AppNavigationResponse() is returned on failure.
     */
    fun jsonToAppNavigationResponse(json: String): AppNavigationResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: AppNavigationResponse =
            AppNavigationResponse()
        try {
            val type = object : TypeToken<AppNavigationResponse>() {}.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses an AppNavigationMain; AppNavigationMain() is returned on failure.
     */
    fun jsonToAppNavigationMain(json: String): AppNavigationMain {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: AppNavigationMain =
            AppNavigationMain()
        try {
            val type = object : TypeToken<AppNavigationMain>() {}.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses a single AppNavigation; AppNavigation() is returned on failure.
     */
    fun jsonToAppNavigation(json: String): AppNavigation {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: AppNavigation =
            AppNavigation()
        try {
            val type = object : TypeToken<AppNavigation>() {}.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    svp player
    fun jsonToSVPPlayer(json: String): ContentVideo {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ContentVideo =
            ContentVideo()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ContentVideo>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    //    api endpoint
    @JvmStatic
    fun jsonToAPIEndpoint(json: String): APIEndpoint {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: APIEndpoint =
            APIEndpoint()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<APIEndpoint>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    MiniProgramSection
    @JvmStatic
    fun jsonToTemplateMiniProgramSection(json: String): List<TemplateMiniProgramSection> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: List<TemplateMiniProgramSection> =
            listOf()
        try {
            val typeToken = object : TypeToken<List<TemplateMiniProgramSection>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    MiniProgram
    fun jsonToMiniProgramResponse(json: String): MiniProgramResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: MiniProgramResponse =
            MiniProgramResponse()

        try {
            dataObj = Gson().fromJson(json, object : TypeToken<MiniProgramResponse>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    Error message data
    @JvmStatic
    fun jsonToErrorMessages(json: String): ErrorMessagesData {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ErrorMessagesData =
            ErrorMessagesData()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ErrorMessagesData>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    ContentModel
    fun jsonToContentModel(json: String): ContentModel {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ContentModel =
            ContentModel()
        try {
            val type = object : TypeToken<ContentModel>() {}.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses a ShareMsgModel; ShareMsgModel() is returned if Gson throws.
     */
    @JvmStatic
    fun jsonToShareMsgModel(json: String): ShareMsgModel {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ShareMsgModel =
            ShareMsgModel()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<ShareMsgModel>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * The result is a single LoyaltyMissionCategory built from the whole JSON text; parse errors
     * give LoyaltyMissionCategory().
     */
    @JvmStatic
    fun jsonToLoyaltyMissionCategoryList(json: String): LoyaltyMissionCategory {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: LoyaltyMissionCategory =
            LoyaltyMissionCategory()
        try {
            val typeToken = object : TypeToken<LoyaltyMissionCategory>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses an AppNotification; AppNotification() is returned on failure.
     */
    @JvmStatic
    fun jsonToAppNotification(json: String): AppNotification {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: AppNotification =
            AppNotification()

        try {
            val typeToken = object : TypeToken<AppNotification>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataObj
    }

    // Hot Fry Stock
    @JvmStatic
    fun jsonToHotFryStockDataDTO(json: String): HotFryStockDataDTO {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: HotFryStockDataDTO =
            HotFryStockDataDTO()
        try {
            val typeToken = object : TypeToken<HotFryStockDataDTO>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses an ArticleResponse; ArticleResponse() is returned on failure.
     */
    @JvmStatic
    fun jsonToArticleResponse(json: String): ArticleResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: ArticleResponse =
            ArticleResponse()
        try {
            val typeToken = object : TypeToken<ArticleResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses a bare VideoResponse; jsonToVideoResponseString reads the same model inside
     * JwtApiStringResult.
     */
    @JvmStatic
    fun jsonToVideoResponse(json: String): VideoResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: VideoResponse =
            VideoResponse()
        try {
            val typeToken = object : TypeToken<VideoResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Target type is StockResponse from the newStockModel package; StockResponse() is the
     * fallback.
     */
    @JvmStatic
    fun jsonToContentStockResponse(json: String): StockResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: StockResponse =
            StockResponse()
        try {
            val typeToken = object : TypeToken<StockResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses an AiArticleResponse; AiArticleResponse() is returned if Gson throws.
     */
    @JvmStatic
    fun jsonToAiArticleResponse(json: String): AiArticleResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: AiArticleResponse =
            AiArticleResponse()
        try {
            val typeToken = object : TypeToken<AiArticleResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses an AiVideoResponse; AiVideoResponse() is returned if Gson throws.
     */
    @JvmStatic
    fun jsonToAiVideoResponse(json: String): AiVideoResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: AiVideoResponse =
            AiVideoResponse()
        try {
            val typeToken = object : TypeToken<AiVideoResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses a HotFryStockArticleResponse. It has no suppression annotation, but the flow is the
     * same: the default-built response is returned when Gson throws.
     */
    @JvmStatic
    fun jsonToStockRelatedArticleResponse(json: String): HotFryStockArticleResponse {
        var dataObj: HotFryStockArticleResponse =
            HotFryStockArticleResponse()
        try {
            val typeToken = object : TypeToken<HotFryStockArticleResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    Hot Discussion
    @JvmStatic
    fun jsonToHotDiscussionResponse(json: String): HotDiscussionResponse {
        var dataObj = HotDiscussionResponse()
        try {
            val typeToken = object : TypeToken<HotDiscussionResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    // columnist
    @JvmStatic
    fun jsonToColumnResponse(json: String): JwtApiStringResult<ColumnOverviewResponse> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: JwtApiStringResult<ColumnOverviewResponse> =
            JwtApiStringResult()
        try {
            val typeToken = object : TypeToken<JwtApiStringResult<ColumnOverviewResponse>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * The token keeps the nested List<Column> inside the wrapper, so each list element is read as
     * a Column.
     */
    @JvmStatic
    fun jsonToColumnRankingResponse(json: String): JwtApiStringResult<List<Column>> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: JwtApiStringResult<List<Column>> =
            JwtApiStringResult()
        try {
            val typeToken = object : TypeToken<JwtApiStringResult<List<Column>>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    Remote Sns
    @JvmStatic
    fun jsonToRemoteSnsSubscribeDataModel(json: String): RemoteSnsSubscribeResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: RemoteSnsSubscribeResponse =
            RemoteSnsSubscribeResponse()
        try {
            val typeToken = object : TypeToken<RemoteSnsSubscribeResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses one Menu object; Menu() is returned on failure.
     */
    @JvmStatic
    fun jsonToMenu(json: String): Menu {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: Menu = Menu()
        try {
            val typeToken = object : TypeToken<Menu>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * A top-level JSON object here, instead of an array, makes Gson's collection adapter throw, so
     * the read-only empty listOf() comes back.
     */
    @JvmStatic
    fun jsonToMenuList(json: String): List<Menu> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: List<Menu> = listOf()
        try {
            val typeToken = object : TypeToken<List<Menu>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * The token names List while the declared result holds a MutableList; Gson builds an ArrayList
     * for that list, so the contents are mutable at run time.
     */
    @JvmStatic
    fun jsonToColumnInfoAttribute(json: String): JwtApiStringResult<MutableList<ColumnInfoAttribute>> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: JwtApiStringResult<MutableList<ColumnInfoAttribute>> =
            JwtApiStringResult()
        try {
            val typeToken = object : TypeToken<JwtApiStringResult<List<ColumnInfoAttribute>>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses JwtApiStringResult wrapping a NotificationCommunityUserAccount; an empty
     * JwtApiStringResult() is returned on failure.
     */
    @JvmStatic
    fun jsonToNotificationCommunityUserAccount(json: String): JwtApiStringResult<NotificationCommunityUserAccount> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: JwtApiStringResult<NotificationCommunityUserAccount> =
            JwtApiStringResult()
        try {
            val typeToken = object : TypeToken<JwtApiStringResult<NotificationCommunityUserAccount>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    fun jsonToVideoResponseString(json: String): JwtApiStringResult<VideoResponse> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: JwtApiStringResult<VideoResponse> =
            JwtApiStringResult()
        try {
            dataObj = Gson().fromJson(json, object : TypeToken<JwtApiStringResult<VideoResponse>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * The ? in the token has no effect at run time, because Java types carry no nullability; the
     * Kotlin type only lets callers treat the wrapped value as possibly null.
     */
    @JvmStatic
    fun jsonToSingleColumnInfoAttribute(json: String): JwtApiStringResult<ColumnInfoAttribute?> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: JwtApiStringResult<ColumnInfoAttribute?> =
            JwtApiStringResult()
        try {
            val typeToken = object : TypeToken<JwtApiStringResult<ColumnInfoAttribute?>>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    //    search
    @JvmStatic
    fun jsonToHotNewPropsResponse(json: String): HotNewPropsResponse {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: HotNewPropsResponse =
            HotNewPropsResponse()
        try {
            val typeToken = object : TypeToken<HotNewPropsResponse>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

    /**
     * Parses a bare HotNewProps; HotNewProps() is returned if Gson throws.
     */
    @JvmStatic
    fun jsonToHotNewProps(json: String): HotNewProps {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") var dataObj: HotNewProps =
            HotNewProps()
        try {
            val typeToken = object : TypeToken<HotNewProps>() {}
            val type = typeToken.type
            dataObj = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataObj
    }

}
